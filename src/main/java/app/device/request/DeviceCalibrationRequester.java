/*
 * Sends one device calibration request through the shared API service and reports the outcome to a
 * DeviceResultCallback. The request runs on the RxJava io scheduler and the callback runs on the
 * Android main thread. A failed call is turned into a new NotDataResponseBean with code -1 and the
 * exception message, so the callback gets a bean on both paths.
 */
package app.device.request;

import app.api.ApiClient;
import app.device.DeviceResultCallback;
import app.log.AppLog;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 设备校准请求
 */
public class DeviceCalibrationRequester {

    private DeviceResultCallback callback;
    public DeviceCalibrationRequester(DeviceResultCallback callback) {
        this.callback= callback;
    }


    /**
     * Both handlers call the stored callback without a null check, so the object given to the
     * constructor must not be null.
     */
    public void requestCalibrationDevice(String equipment_number,String userId,String loginToken,String type) {
        ApiClient.getApiService().calibrationDevice(equipment_number,userId,loginToken,type)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean callBackBean) {
                        callback.onDeviceResult(callBackBean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCalibrationDevice   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failures reach the same onDeviceResult as replies, so the receiver has
                        // to read the code to tell them apart.
                        NotDataResponseBean callBackBean=new NotDataResponseBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        callback.onDeviceResult(callBackBean);
                    }
                });
    }
}
