/*
 * Listener for two separate results: a password reset bean and a device list bean, each on its own
 * method.
 */
package app.callback.device;

import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.resetpwd.ResetPwdCallbackBean;

/**
 * 设备列表/重置密码回调
 */
public interface DeviceListCallback {

    void onResetPwdResult(ResetPwdCallbackBean bean);

    void onDeviceList(DeviceListCallbackBean bean);
}
