/*
 * Wraps two service calls that both report to one HealthDataAnalyzeCallback. fetchDevicePosition
 * reads analysis data for a bound device and delivers it through onHealthDataAnalyzed.
 * updateDevicePosition sends a device id and delivers the status-only response through
 * onAnalyzeError, whichever way the request ends. Both run on the IO scheduler and switch to the
 * Android main thread before the callback. Any stream error becomes a code -1 bean carrying the
 * exception message.
 */
package app.health.request2;

import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.HealthDataAnalyzeCallback;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;

public class DevicePositionRequester {

    private HealthDataAnalyzeCallback callback;

    public DevicePositionRequester(HealthDataAnalyzeCallback callback) {
        this.callback = callback;
    }


    /**
     * This method takes token before userId, but the service receives userId first, so callers
     * must pass arguments in this method's order, not the service's.
     */
    public void fetchDevicePosition(String token, String userId, int bind_device) {
        ApiClient.getService().getHealthDataAnalyze(userId, token, bind_device).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthDataAnalyzeCallBackBean>() {
            @Override
            public void call(HealthDataAnalyzeCallBackBean healthDataBean) {
                callback.onHealthDataAnalyzed(healthDataBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("requestDevicePosition   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                HealthDataAnalyzeCallBackBean bean = new HealthDataAnalyzeCallBackBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onHealthDataAnalyzed(bean);
            }
        });
    }

    /**
     * Success and failure both go to onAnalyzeError, so the receiver has to inspect the code to
     * tell them apart; -1 marks an error caught locally.
     */
    public void updateDevicePosition(String token, String userId, String deviceId) {
        ApiClient.getService().updateHealthDataAnalyze(userId, token, deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onAnalyzeError(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                DebugLog.error("requestDevicePosition   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean bean = new NotDataResponseBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onAnalyzeError(bean);
            }
        });
    }
}
