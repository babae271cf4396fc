/*
 * Pairs an unbind-reason callback with a location-switch callback that takes the same
 * DeviceOpenCloseLocationBean as DeviceLocationListener's switch callbacks.
 */
package app.device.callback;

import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;

public interface DeviceUnbindListener {
    /**
     * 解绑原因回调
     *
     * @param deviceUnbindReasonCallBackBean
     */
    void onUnbindReason(DeviceUnbindReasonCallBackBean deviceUnbindReasonCallBackBean);

    void onLocationSwitchChecked(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);
}
