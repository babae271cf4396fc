/*
 * Listener for two failure cases, unbinding and other device actions, each given a
 * NotDataResponseBean.
 */
package app.callback.device;

import solrato.entitybean.base.NotDataResponseBean;

public interface DeviceActionCallback {

    void onDeviceUnbindFailed(NotDataResponseBean bean);

    void onDeviceActionFailed(NotDataResponseBean bean);
}
