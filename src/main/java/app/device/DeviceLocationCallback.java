package app.device;

import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;

/**
 *进入定位界面接口回调
 */
public interface DeviceLocationCallback {
    /*进入定位页面接口回调*/
    public void onDeviceDetail(DeviceDetailCallBackBean deviceDetailCallBackBean);

    /*设备详情定位开关回调*/
    public void onLocationSwitch(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);

    /*设备开启定位回调*/
    public void onLocationOpen(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);

    /*设备启动关闭定位回调*/
    public void onLocationClose(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean);
}
