/*
 * Single-method listener receiving the registration outcome as a RegisterCallbackBean.
 */
package app.callback.register;

import solrato.entitybean.register.RegisterCallbackBean;

/**
 * 注册结果回调
 */
public interface RegisterResultCallback {

    void onRegisterResult(RegisterCallbackBean bean);
}
