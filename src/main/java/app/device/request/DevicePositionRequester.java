/*
 * Sends a device position request through the API service's updateHealthDataAnalyze call and
 * passes the result to a DeviceStatusCallback. The work runs on the io scheduler and the callback
 * runs on the Android main thread.
 */
package app.device.request;

import app.api.ApiClient;
import app.device.DeviceStatusCallback;
import app.log.AppLog;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 设备定位请求
 */
public class DevicePositionRequester {

    private DeviceStatusCallback callback;
    public DevicePositionRequester(DeviceStatusCallback callback) {
        this.callback= callback;
    }

    /**
     * The three arguments go out in the same order they arrive. The callback field must be
     * non-null because both handlers call it unchecked.
     */
    public void requestDevicePosition(String equipment_number,String userId,String loginToken) {
        ApiClient.getApiService().updateHealthDataAnalyze(equipment_number,userId,loginToken)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean callBackBean) {
                        callback.onDeviceStatusResult(callBackBean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestDevicePosition   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean callBackBean=new NotDataResponseBean();
                        // Unlike the other requesters here, a failure is reported with code 100
                        // rather than -1, so the receiver must test for 100 to spot it.
                        callBackBean.setCode(100);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onDeviceStatusResult(callBackBean);
                    }
                });
    }
}
