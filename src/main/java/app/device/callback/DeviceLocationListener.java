/*
 * Declares four location callbacks. One takes a DeviceDetailCallBackBean, and three share
 * DeviceOpenCloseLocationBean, so only the method invoked separates switch, update and query
 * results.
 */
package app.device.callback;

import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;

/**
 * 定位相关回调接口
 */
public interface DeviceLocationListener {
    void onDeviceDetail(DeviceDetailCallBackBean deviceDetailCallBackBean);
    void onLocationSwitch(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);
    void onLocationSwitchUpdate(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);
    void onLocationSwitchQuery(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);
}
