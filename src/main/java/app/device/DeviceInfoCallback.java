package app.device;

import solrato.entitybean.device.DeviceInfoCallBackBean;

/**
 * 设备信息接口结果
 */
public interface DeviceInfoCallback {
    /*家庭(获取手表详情)接口返回成功*/
    public void onDeviceInfo(DeviceInfoCallBackBean deviceInfoCallBackBean);
}
