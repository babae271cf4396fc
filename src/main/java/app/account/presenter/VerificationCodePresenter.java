/*
 * Sends verification-code requests through a RegisterCodeRequest, passing the caller's values and
 * reading no stored phone or token, and routes each RegisterActionCallback result to a
 * LoginCallback view method.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.login3.LoginCallback;
import app.callback.register.RegisterActionCallback;
import app.log.DebugLog;
import app.register.RegisterCodeRequest;
import solrato.entitybean.base.NotDataResponseBean;

public class VerificationCodePresenter extends BasePresenter implements RegisterActionCallback {

    private LoginCallback view;

    private RegisterCodeRequest model;

    public VerificationCodePresenter(Context context, LoginCallback view) {
        this.context = context;
        this.view = view;
        model = new RegisterCodeRequest(this);
    }

    public void requestVerificationCode(String userInfo) {
        model.requestRegisterCheckoutPassword(userInfo);
    }

    public void sendCheckCode(String mobile, int type, String requireId) {
        DebugLog.debug("phoneNum:" + mobile);
        DebugLog.debug("checkCodeType:" + type);
        model.requestRegisterSendCheckCode(mobile, type, requireId);
    }

    @Override
    public void onRegisterFailed(NotDataResponseBean bean) {
        // Callback and view names differ: onRegisterFailed results go to onVerifyCodeSent and
        // onRegisterCodeFailed results to onPasswordReset, with code and message only.
        view.onVerifyCodeSent(bean.getCode(), bean.getMsg());
    }

    @Override
    public void onRegisterCodeFailed(NotDataResponseBean bean) {
        view.onPasswordReset(bean.getCode(), bean.getMsg());
    }


    public void requestCheckCode(String mobile, int type, String requireId) {
        // Takes the same mobile, type and requireId as sendCheckCode but calls
        // requestRegisterCheckoutCode.
        model.requestRegisterCheckoutCode(mobile, type, requireId);
    }

    @Override
    public void onRegisterCodeResult(int code, String msg, String phoneNum) {
        // The phone number returned with the result is passed to onLoginResult alongside code and
        // message.
        view.onLoginResult(code, msg, phoneNum);
    }

}
