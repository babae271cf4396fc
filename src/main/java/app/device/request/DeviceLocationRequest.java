/*
 * Sends the device-detail, location on/off, location-switch and location-to-doctor requests, and
 * reports each result to one DeviceLocationCallback. All four methods follow one pattern. The
 * service call is subscribed on the io scheduler, its result is delivered on the Android main
 * thread, and any error is turned into a bean whose code is -1 and whose msg is the exception
 * message. Because of that conversion, each callback method is reached on both paths, so the view
 * tells failures apart by the code. The methods share no state beyond the callback, and nothing
 * here fixes an order between them.
 */
package app.device.request;

import app.api.ApiClient;
import app.device.DeviceLocationCallback;
import app.log.AppLog;

import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;

/**
 * 设备详情、开启、关闭、亲情位置,发送这些请求
 */
public class DeviceLocationRequest {
    /**
     * Shared by all four requests. Each method calls a single one of its methods, on both success
     * and failure.
     */
    private DeviceLocationCallback view;

    public DeviceLocationRequest(DeviceLocationCallback view) {
        this.view = view;
    }

    /**
     * 设备详情
     */
    public void requestDeviceDetail(String deviceId, int loadModel, String token) {
        ApiClient.getService().getDeviceDetail(deviceId, loadModel, token).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<DeviceDetailCallBackBean>() {
            @Override
            public void call(DeviceDetailCallBackBean deviceDetailCallBackBean) {
                view.onDeviceDetail(deviceDetailCallBackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // getMessage may return null, in which case this synthetic bean carries a null
                // msg.
                DeviceDetailCallBackBean deviceDetailCallBackBean = new DeviceDetailCallBackBean();
                deviceDetailCallBackBean.setCode(-1);
                deviceDetailCallBackBean.setMsg(throwable.getMessage());
                view.onDeviceDetail(deviceDetailCallBackBean);
            }
        });
    }

    /**
     * 设备位置开启、关闭
     */
    public void requestLocationOpenClose(String deviceId, String token, String ext, String trackingId) {
        // The service takes its arguments as deviceId, ext, token, trackingId, so ext and token
        // swap places compared with this method's own parameters. Keep that order when editing.
        ApiClient.getService().openCloseLocation(deviceId, ext, token, trackingId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<DeviceOpenCloseLocationBean>() {
            @Override
            public void call(DeviceOpenCloseLocationBean deviceOpenBean) {
                // Only this method's success and failure branches reach onLocationOpen.
                view.onLocationOpen(deviceOpenBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                DeviceOpenCloseLocationBean deviceDetailCallBackBean = new DeviceOpenCloseLocationBean();
                deviceDetailCallBackBean.setCode(-1);
                deviceDetailCallBackBean.setMsg(throwable.getMessage());
                view.onLocationOpen(deviceDetailCallBackBean);
            }
        });
    }

    /**
     * 设备切换亲情位置
     */
    public void requestLocationSwitch(String token, String deviceId, String type) {
        // The service receives deviceId before token, the reverse of this method's parameter
        // order.
        ApiClient.getService().locationSwitch(deviceId, token, type).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<DeviceOpenCloseLocationBean>() {
            @Override
            public void call(DeviceOpenCloseLocationBean deviceOpenBean) {
                view.onLocationSwitch(deviceOpenBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                DeviceOpenCloseLocationBean deviceDetailCallBackBean = new DeviceOpenCloseLocationBean();
                deviceDetailCallBackBean.setCode(-1);
                deviceDetailCallBackBean.setMsg(throwable.getMessage());

                view.onLocationSwitch(deviceDetailCallBackBean);
            }
        });
    }

    /**
     * 开启关闭位置传到医生端
     */
    public void requestLocationToDoctor(String mac, String token, String ext, int isOpenCloseDate) {
        // Both the reply and the synthetic failure bean go to onLocationClose. isOpenCloseDate is
        // forwarded as is and does not change which callback is used.
        ApiClient.getService().locationToDoctor(mac, token, ext, isOpenCloseDate).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<DeviceOpenCloseLocationBean>() {
            @Override
            public void call(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
                view.onLocationClose(deviceOpenCloseLocationBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestDeviceOpenCloseLocationToDoctor   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                DeviceOpenCloseLocationBean deviceDetailCallBackBean = new DeviceOpenCloseLocationBean();
                deviceDetailCallBackBean.setCode(-1);
                deviceDetailCallBackBean.setMsg(throwable.getMessage());
                view.onLocationClose(deviceDetailCallBackBean);
            }
        });
    }

}
