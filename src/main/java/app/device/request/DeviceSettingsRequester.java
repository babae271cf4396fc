/*
 * Wraps two device-settings calls, fetching unbind reasons and reporting a location on/off flag,
 * and routes both results to one shared DeviceUnbindCallback. Each call subscribes on the io
 * scheduler and delivers on the Android main thread. A network failure is replaced by a new bean
 * of the expected type, with code -1 and the exception message, and is sent through the same
 * callback method as a success.
 */
package app.device.request;

import app.api.ApiClient;
import app.device.DeviceUnbindCallback;
import app.log.AppLog;
import rx.functions.Action1;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;

/**
 * 设备设置接口
 */
public class DeviceSettingsRequester {

    private DeviceUnbindCallback callback;
    /**
     * One callback receives the results of both requests, so it must be non-null before either
     * method is called.
     */
    public DeviceSettingsRequester(DeviceUnbindCallback callback) {
        this.callback= callback;
    }

    // 查询设备解绑理由
    public void requestDeviceUnbindReason(String equipment_number,String userId) {

        ApiClient.getApiService().deviceUnbindReason(equipment_number,userId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceUnbindReasonCallBackBean>() {
                    @Override
                    public void call(DeviceUnbindReasonCallBackBean unbindReasonCallBackBean) {
                        callback.onUnbindReason(unbindReasonCallBackBean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // This logs under the requestDeviceInfo tag, as the location request below
                        // does, so the log line alone does not show which call failed.
                        AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        DeviceUnbindReasonCallBackBean callBackBean=new  DeviceUnbindReasonCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onUnbindReason(callBackBean);

                    }
                });
    }

    // 上报开启关闭定位标识符
    public void requestDeviceOpenCloseLocation(String deviceSn, String userId, String loginToken, String flag) {
        // The service takes the login token first, ahead of deviceSn, userId and flag, so the
        // order here differs from this method's parameter order.
        ApiClient.getApiService().deviceOpenCloseLocation(loginToken,deviceSn,userId,flag)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceOpenCloseLocationBean>() {
                    @Override
                    public void call(DeviceOpenCloseLocationBean callBackBean) {
                        callback.onOpenCloseLocation(callBackBean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        DeviceOpenCloseLocationBean callBackBean=new  DeviceOpenCloseLocationBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onOpenCloseLocation(callBackBean);

                    }
                });
    }
}
