/*
 * Looks up information about a device, identified by its number, for a given user and hospital,
 * and hands the result to a DeviceInfoCallback. The service call runs on RxJava's io scheduler,
 * and the callback runs on the Android main thread on success and on failure alike.
 */
package app.device.request;

import app.api.ApiClient;
import app.device.DeviceInfoCallback;
import app.log.AppLog;

import solrato.entitybean.device.DeviceInfoCallBackBean;

/**
 * 请求添加设备相关信息
 */
public class DeviceInfoRequest {
    private DeviceInfoCallback view;

    public DeviceInfoRequest(DeviceInfoCallback view) {
        this.view = view;
    }

    /**
     * 设备编号、用户id、医院id
     */
    public void requestDeviceInfo(String deviceNo, String userId, String hospitalId) {
        ApiClient.getService().getDeviceInfo(deviceNo, userId, hospitalId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<DeviceInfoCallBackBean>() {

            @Override
            public void call(DeviceInfoCallBackBean deviceInfoCallBackBean) {
                view.onDeviceInfo(deviceInfoCallBackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failure becomes a bean with code -1 and the exception message, so the view
                // handles errors through the same onDeviceInfo call as server replies. Because
                // getMessage may return null, msg can be null.
                AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                DeviceInfoCallBackBean deviceInfoCallBackBean = new DeviceInfoCallBackBean();
                deviceInfoCallBackBean.setCode(-1);
                deviceInfoCallBackBean.setMsg(throwable.getMessage());
                view.onDeviceInfo(deviceInfoCallBackBean);
            }
        });
    }
}
