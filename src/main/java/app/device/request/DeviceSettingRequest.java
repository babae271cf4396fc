/*
 * Sends device setting changes (nickname, status and work mode) and reports each outcome to a
 * DeviceActionCallback. Each request runs on the io scheduler, and its result is delivered on the
 * Android main thread. A thrown error is replaced by a NotDataResponseBean with code -1 and the
 * exception message. The three methods report through three different callback methods, so a view
 * must implement each one it expects to hear from.
 */
package app.device.request;

import app.api.ApiClient;
import app.device.DeviceActionCallback;
import app.log.AppLog;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 设备设置相关Request
 */
public class DeviceSettingRequest {
    /**
     * Set only by the constructor and shared by all three requests.
     */
    private DeviceActionCallback view;


    public DeviceSettingRequest(DeviceActionCallback view) {
        this.view = view;
    }

    /**
     * 设备修改昵称
     *
     * @param deviceRelationId 为0时不传relationshipId
     */
    public void updateNickname(String deviceId, String modSet, int userId, String nickname, int deviceRelationId) {
        // The observable is built before subscribing, so the two branches differ only in the
        // relationship argument and share one subscription.
        rx.Observable<NotDataResponseBean> observable;
        // For example, 0 sends null while 12 is boxed and sent as 12, so 0 is never passed as an
        // id. Because the service accepts null here, its parameter must be a reference type.
        if (deviceRelationId == 0) {
            observable = ApiClient.getService().updateNickname(deviceId, modSet, userId, nickname, null);
            DebugLog.debug("修改昵称model传值：relationshipId：null");
        } else {
            observable = ApiClient.getService().updateNickname(deviceId, modSet, userId, nickname, deviceRelationId);
            DebugLog.debug("修改昵称model传值：relationshipId：" + deviceRelationId);

        }
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean deviceDetailCallBackBean) {
                // Nickname results, including failures, arrive through onUnbindResult.
                view.onUnbindResult(deviceDetailCallBackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean deviceDetailCallBackBean = new NotDataResponseBean();
                deviceDetailCallBackBean.setCode(-1);
                deviceDetailCallBackBean.setMsg(throwable.getMessage());
                view.onUnbindResult(deviceDetailCallBackBean);
            }
        });
    }

    /**
     * 修改设备状态
     */
    public void updateDeviceStatus(String deviceId, String mac, String isOpenCloseDate, int userId) {
        ApiClient.getService().updateDeviceStatus(deviceId, mac, isOpenCloseDate, userId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean deviceDetailCallBackBean) {
                // The server's msg is logged on every reply before it is forwarded, whatever its
                // code.
                AppLog.logDebug("requestDeviceInfo   异常：" + deviceDetailCallBackBean.getMsg());
                view.onDeviceActionResult(deviceDetailCallBackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Falling back to code -1 means onDeviceActionResult also runs when the request
                // throws.
                NotDataResponseBean deviceDetailCallBackBean = new NotDataResponseBean();
                deviceDetailCallBackBean.setCode(-1);
                deviceDetailCallBackBean.setMsg(throwable.getMessage());
                view.onDeviceActionResult(deviceDetailCallBackBean);
            }
        });
    }

    /**
     * 修改设备模式
     */
    public void updateDeviceMode(String deviceId, String mac, int workModelId) {
        // The work mode change goes through the service method removeNickName with deviceId, mac
        // and workModelId, and its results reach onUpdateResult.
        ApiClient.getService().removeNickName(deviceId, mac, workModelId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override

            public void call(NotDataResponseBean deviceDetailCallBackBean) {
                view.onUpdateResult(deviceDetailCallBackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean deviceDetailCallBackBean = new NotDataResponseBean();
                deviceDetailCallBackBean.setCode(-1);
                deviceDetailCallBackBean.setMsg(throwable.getMessage());
                view.onUpdateResult(deviceDetailCallBackBean);
            }
        });
    }

}
