package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.ToastResponseCallback;
import app.listener.personal.ToastListener;
import app.request.FeedbackRequest;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * Sends feedback. The stored login phone is sent as the account identity, and the phone argument
 * is sent separately as given, so the two may differ.
 */
public class SimpleRequestPresenter extends BasePresenter implements ToastListener {
    private ToastResponseCallback view;

    private FeedbackRequest model;

    public SimpleRequestPresenter(Context context, ToastResponseCallback view) {
        this.context = context;
        this.view = view;
        model = new FeedbackRequest(this);
    }

    public void requestWithPhoneToken(String opinion, String phone) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestFeedback(phoneNum, token, opinion, phone);
    }

    /**
     * Every response reaches the view with the full bean, whatever its code; nothing is filtered
     * here.
     */
    @Override
    public void onFeedbackResult(NotDataResponseToastBean bean) {
        view.onToastResponse(bean.getCode(), bean.getMsg(), bean);
    }
}
