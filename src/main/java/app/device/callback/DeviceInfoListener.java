/*
 * Declares one callback that hands its receiver a DeviceInfoCallBackBean.
 */
package app.device.callback;

import solrato.entitybean.device.DeviceInfoCallBackBean;

/**
 *
 * 描    述：获取设备信息等回调
 */
public interface DeviceInfoListener {
    void onDeviceInfo(DeviceInfoCallBackBean deviceInfoCallBackBean);
}
