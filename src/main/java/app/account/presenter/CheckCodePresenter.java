package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.CheckCodeCallback;
import app.listener.personal.CheckCodeListener;
import app.presenter.account.SmsPresenter;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 验证码 Presenter
 */

public class CheckCodePresenter extends BasePresenter implements CheckCodeListener {

    private CheckCodeCallback view;  //  View
    private SmsPresenter presenter;  //  验证码P

    public CheckCodePresenter(Context context, CheckCodeCallback view) {
        this.context = context;
        this.view = view;
        // No stored account or token is used; requests rely only on the given phone number, type
        // and key.
        presenter = new SmsPresenter(this);
    }

    public void sendCheckCode(String phoneNum, int checkCodeType, String secretKey) {
        presenter.requestCheckCode(phoneNum, checkCodeType, secretKey);
    }

    /**
     * Resending uses a separate delegate call and reports through onResendCheckCodeResult, not
     * onSendCheckCodeResult.
     */
    public void resendCheckCode(String phoneNum, int checkCodeType, String secretKey) {
        presenter.requestCheckCodeAgain(phoneNum, checkCodeType, secretKey);
    }

    /**
     * Only code and message reach the view, and the rest of the response is dropped.
     */
    @Override
    public void onResendCheckCodeResult(NotDataResponseBean notDataResponseBean) {
        view.onResendCheckCodeResult(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    @Override
    public void onSendCheckCodeResult(NotDataResponseBean notDataResponseBean) {
        view.onSendCheckCodeResult(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }
}
