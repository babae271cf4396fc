/*
 * Relays three kinds of request to a RegisterCodeRequest: sending a verification code, code-based
 * login, and an account check. It routes that request's three result callbacks back to the
 * LoginCallback screen. The constructor registers the presenter as the request's callback, so
 * every result returns through the overridden methods here. Each of those methods unpacks the
 * response before calling the view.
 */
package app.login.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.login3.LoginCallback;
import app.callback.register.RegisterActionCallback;
import app.log.DebugLog;
import app.register.RegisterCodeRequest;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 项目描述:发送验证码，密码验证码登录
 *
 * @function: 发送验证码，密码验证码登录
 */
public class LoginPresenter extends BasePresenter implements RegisterActionCallback {
    /**
     * Screen that receives every result; assigned once in the constructor and read by all three
     * callbacks.
     */
    private LoginCallback view;
    private RegisterCodeRequest model;

    public LoginPresenter(Context context, LoginCallback mUserRegisterView) {
        this.context = context;
        this.view = mUserRegisterView;
        // Built after view is set and handed this presenter, so any result it delivers can already
        // reach the view.
        model = new RegisterCodeRequest(this);
    }

    /**
     * 请求发送验证码
     * @param phoneNum
     * @param checkCodeType 验证码类型
     */
    public void requestCheckCode(String phoneNum, int checkCodeType,String secretKey) {
        model.requestRegisterCheckoutCode(phoneNum, checkCodeType,secretKey);
    }


    /**
     * 请求登录验证码
     * @param phoneNum
     * @param checkCodeType
     */
    public void requestLoginByCode( String phoneNum,  int checkCodeType,String secretKey) {
        DebugLog.debug( "phoneNum:" + phoneNum );
        DebugLog.debug( "checkCodeType:" + checkCodeType );
        // Phone number, code type and key go through unchanged; the outcome arrives later through
        // onRegisterCodeResult.
        model.requestRegisterSendCheckCode(phoneNum, checkCodeType,secretKey);
    }


    /**
     * 请求校验账号
     */
    public void requestAccountCheck(String phoneNum) {
        model.requestRegisterCheckoutPassword(phoneNum);
    }


    /**
     * 请求发送验证码的结果，发送数据给View层
     * @param responseBean
     */
    @Override
    public void onRegisterFailed(NotDataResponseBean responseBean) {
        // The response's code and message go to the view as onVerifyCodeSent; nothing from the
        // response is kept here.
        view.onVerifyCodeSent(responseBean.getCode(), responseBean.getMsg());
    }

    /**
     * 请求校验验证码的结果，发送数据给View层
     * @param responseBean
     */

    @Override
    public void onRegisterCodeFailed(NotDataResponseBean responseBean) {
        // The same code-and-message pair is forwarded, this time to the view's onPasswordReset.
        view.onPasswordReset(responseBean.getCode(), responseBean.getMsg());
    }

    /**
     * 登录结果
     *
     * @param code
     * @param msg
     * @param token
     */
    @Override
    public void onRegisterCodeResult(int code, String msg, String token) {
        // The token is passed straight to the view; this presenter does not store it anywhere.
        view.onLoginResult(code, msg, token);
    }
}
