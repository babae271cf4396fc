/*
 * Listener for device action, unbind and update results; all three take the same bean type, so the
 * method called identifies the outcome.
 */
package app.device;

import solrato.entitybean.base.NotDataResponseBean;

public interface DeviceActionCallback {
    void onDeviceActionResult(NotDataResponseBean notDataResponseBean);//设备重启 ，关机  开机 查找设备

    void onUnbindResult(NotDataResponseBean notDataResponseBean);

    void onUpdateResult(NotDataResponseBean notDataResponseBean);
}
