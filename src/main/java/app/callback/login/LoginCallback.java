/*
 * Receives the login result, the device list and the registration result. Failures come in two
 * forms: a NotDataResponseBean for login errors, and a raw code, message and URL for request
 * errors.
 */
package app.callback.login;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.login.LoginCallbackBean;

public interface LoginCallback {
    //请求成功获取登录回调
    void onLogin(LoginCallbackBean bean);

    //获取设备列表成功回调
    void onDeviceList(DeviceListCallbackBean deviceListCallbackBean);

    //注册回调
    void onRegisterResult(int bean, NotDataRegisterResponseBean code);

    void onLoginError(NotDataResponseBean bean);

    void onRequestError(int beaCode, String beanMessage, String url);
}
