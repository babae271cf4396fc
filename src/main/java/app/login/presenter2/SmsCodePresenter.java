/*
 * Checks whether a phone number is already registered. The number goes to a PhoneCheckRequest,
 * which calls back onRegisterCodeError. That result is passed on unchanged to the RegisterCallback
 * view through onRegisterResult.
 */
package app.login.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.login3.RegisterCallback;
import app.callback.register.RegisterCodeCallback;
import app.register.PhoneCheckRequest;
import solrato.entitybean.base.NotDataRegisterResponseBean;

/**
 * 项目描述:验证手机号是否注册
 *
 * @function:验证手机号是否注册
 */
public class SmsCodePresenter extends BasePresenter implements RegisterCodeCallback {
    private RegisterCallback view;
    private PhoneCheckRequest model;

    public SmsCodePresenter(Context context, RegisterCallback mRegisterCallback) {
        this.context = context;
        this.view = mRegisterCallback;
        model = new PhoneCheckRequest(this);
    }

    /**
     * 请求验证手机号是否注册
     * @param phoneNum
     */
    public void requestSmsCode(String phoneNum) {
        model.requestCheckPhone(phoneNum);
    }

    /**
     * 验证手机号的结果，发送数据给View层
     * @param code
     * @param responseBean
     */
    @Override
    public void onRegisterCodeError(int code, NotDataRegisterResponseBean responseBean) {
        // Both the separate code and the whole response bean go to the view, which makes any
        // decision based on the code.
        view.onRegisterResult(code, responseBean);
    }

}
