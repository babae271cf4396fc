/*
 * Drives password recovery in two calls. requestResetPwd asks a ResetPwdCodePresenter to send a
 * code for the number. requestChangePwd then submits the code the user entered for checking. The
 * helper reports through two callbacks, mapped onto the view's failed and passed methods, each
 * given the response's code and message.
 */
package app.resetpwd.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.device.DeviceActionCallback;
import app.callback.verify.CheckCallback;
import app.presenter.account.ResetPwdCodePresenter;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 项目描述:请求找回密码
 *
 * @function: 请求找回密码
 */
public class ResetPwdPresenter extends BasePresenter implements DeviceActionCallback {
    private ResetPwdCodePresenter model;
    private CheckCallback view;

    public ResetPwdPresenter(Context context, CheckCallback view) {
        this.context = context;
        this.view = view;
        model = new ResetPwdCodePresenter(this);
    }

    /**
     * 重置密码 发送验证码
     * @param phoneNum
     * @param checkCodeType
     * @param secretKey
     */
    public void requestResetPwd(String phoneNum, int checkCodeType,String secretKey) {
        // Sending goes through the helper's checkResetPwdCheckCode, together with the key.
        model.checkResetPwdCheckCode(phoneNum, checkCodeType,secretKey);
    }


    /**
     * 验证验证码
     * @param phoneNum
     * @param checkCodeType
     * @param code
     */
    public void requestChangePwd(String phoneNum, int checkCodeType, String code) {
        // Checking the entered code goes through the helper's sendResetPwdCheckCode.
        model.sendResetPwdCheckCode(phoneNum, checkCodeType, code);
    }

    @Override
    public void onDeviceActionFailed(NotDataResponseBean responseBean) {
        // The callback mapping is: onDeviceActionFailed to onCheckFailed, and onDeviceUnbindFailed
        // to onCheckPassed.
        view.onCheckFailed(responseBean.getCode(), responseBean.getMsg());
    }

    @Override
    public void onDeviceUnbindFailed(NotDataResponseBean responseBean) {
        view.onCheckPassed(responseBean.getCode(), responseBean.getMsg());
    }
}
