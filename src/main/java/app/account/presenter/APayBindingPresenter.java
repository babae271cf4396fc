/*
 * Connects a payment-account binding screen to APayRequest. Each public method reads the stored
 * phone and token from SharedPrefUtil and passes them, with any caller argument, to one request
 * call. Each listener method hands its result bean unchanged to the matching APayBindingCallback
 * method. The constructor registers this presenter as the request's listener, so results come back
 * here before they reach the view.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.APayBindingCallback;
import app.listener.personal.APayBindingListener;
import app.request.APayRequest;

import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 支付账号绑定 Presenter
 */

public class APayBindingPresenter extends BasePresenter implements APayBindingListener {

    private APayBindingCallback view;  //  View
    private APayRequest presenter;  //  绑定P

    public APayBindingPresenter(Context context, APayBindingCallback view) {
        this.context = context;
        this.view = view;
        // Passing this makes the presenter the receiver of the three result callbacks below, and
        // view is assigned first so it is in place for any result forwarded to it.
        presenter = new APayRequest(this);
    }

    //  绑定账号
    public void bindAccount(String authCode) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The authorization code is sent together with the stored credentials, and the outcome
        // arrives through a listener method rather than as a return value.
        presenter.requestBindAPayUserInfo(account, token, authCode);
    }

    //  查询绑定用户信息
    public void requestAuthInfo() {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Only the stored phone and token are sent; this call takes no caller input.
        presenter.requestBindAPay(account, token);
    }

    //  查询用户信息
    public void queryAccountInfo() {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        presenter.requestAPayUserInfo(account, token);
    }

    @Override
    public void onBindAPayResult(APayBindingCallBackBean aPayBindingCallBackBean) {
        view.onAPayBound(aPayBindingCallBackBean);
    }

    @Override
    public void onBindAPayUserInfoResult(APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean) {
        view.onAPayBindingUserInfoLoaded(aPayBindingUserInfoCallbackBean);
    }

    @Override
    public void onAPayUserInfoResult(APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean) {
        view.onAPayUserInfoLoaded(aPayGetUserinfoCallbackBean);
    }
}
