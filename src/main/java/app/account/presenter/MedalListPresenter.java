/*
 * Requests the user's medal list with the stored phone and token and hands the response bean to
 * the view unchanged.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.MedalCallback;
import app.listener.personal.MedalInfoListener;
import app.request.MedalInfoRequest;
import solrato.entitybean.personal.MedalCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class MedalListPresenter extends BasePresenter implements MedalInfoListener {

    private MedalCallback view;

    private MedalInfoRequest model;

    public MedalListPresenter(Context context, MedalCallback view) {
        this.context = context;
        this.view = view;
        model = new MedalInfoRequest(this);
    }


    public void requestMedalList() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestMedalInfo(phone, token);
    }

    @Override
    public void onMedalLoaded(MedalCallbackBean bean) {
        // No code check happens here; the view gets the bean whatever its code and must inspect it
        // itself.
        view.onMedalLoaded(bean);
    }

}
