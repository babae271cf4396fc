package app.device;

import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;

/**
 * 解绑信息回调接口
 */
public interface DeviceUnbindCallback {
    /*获取设备解绑原因接口返回结果*/
    public void onUnbindReason(DeviceUnbindReasonCallBackBean deviceUnbindReasonCallBackBean);

    /*设备启动关闭定位回调*/
    public void onOpenCloseLocation(DeviceOpenCloseLocationBean static_deviceId);
}
