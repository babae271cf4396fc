/*
 * Groups health-related service calls that all report to one HealthDetailCallback: health detail,
 * a device location switch, task credit, device position, and task completion status. Each request
 * runs on RxJava's IO scheduler, and the callback is invoked on the Android main thread with the
 * server's bean or, on error, with a locally built bean of the same type. The failure code differs
 * by method: -1 for the detail and location calls, and 100 for the credit, position and task
 * calls. Receivers must test the value that matches each call.
 */
package app.health.request2;

import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.help.HealthDetailCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.health.DevicePositionCallbackBean;
import solrato.entitybean.help.HealthDetailCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;

public class HealthRequester {

    /**
     * Single receiver for all six requests, fixed at construction.
     */
    private HealthDetailCallback callback;

    public HealthRequester(HealthDetailCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取健康情况详情
     */
    public void fetchHealthDetail(int numberData, String userId, final String token) {
        // numberData is passed first, ahead of userId and token. A failure yields a bean with code
        // -1 and the exception message.
        ApiClient.getService().getHealthDetail(numberData, userId, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthDetailCallBackBean>() {
            @Override
            public void call(HealthDetailCallBackBean healthDetailBean) {
                callback.onHealthDetail(healthDetailBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestHealthDetail   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                HealthDetailCallBackBean bean = new HealthDetailCallBackBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                callback.onHealthDetail(bean);
            }
        });
    }

    /**
     * 开关定位
     */
    public void toggleLocation(String device_id, final String token, String longitude, String latitude) {
        // Sends device_id with the given longitude and latitude strings to the service's
        // getLocationState. On error, the bean's data is also set to null explicitly before
        // onLocationToggle is called.
        ApiClient.getService().getLocationState(device_id, token, longitude, latitude).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HealthisOpenCloseLocationBean>() {
            @Override
            public void call(HealthisOpenCloseLocationBean locationBean) {
                callback.onLocationToggle(locationBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestOpenClose   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                HealthisOpenCloseLocationBean callBackBean = new HealthisOpenCloseLocationBean();
                callBackBean.setCode(-1);
                callBackBean.setMsg(throwable.getMessage());
                callBackBean.setData(null);
                callback.onLocationToggle(callBackBean);
            }
        });
    }

    /**
     * 完成任务，增加积分
     */
    public void completeShareTaskAddCredit(String token, String appid, String uid) {
        // Uses the same service call and arguments as completeTaskAddCredit; only the callback
        // differs. Results go to onTaskCreditClaimed here, so the receiver can tell the two
        // requests apart by which method fires.
        ApiClient.getService().completeTaskAddCredit(token, appid, uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {
            @Override
            public void call(CompleteTaskEarnCreditCallbackBean completeTaskOfQuestionBean) {
                callback.onTaskCreditClaimed(completeTaskOfQuestionBean);
            }
        }, new Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCompleteShareTaskAddCredit   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                CompleteTaskEarnCreditCallbackBean failureBean = new CompleteTaskEarnCreditCallbackBean();
                // Failures here use code 100, not -1, so a check for -1 would miss them.
                failureBean.setCode(100);
                failureBean.setMsg(throwable.getMessage());
                callback.onTaskCreditClaimed(failureBean);
            }
        });
    }

    /**
     * 完成任务，增加积分
     */
    public void completeTaskAddCredit(String token, String appid, String uid) {
        // The argument order for this service call is token, appid, uid. queryDevicePosition and
        // queryTaskCompleted take appid first. Both the result and any failure go to
        // onTaskCreditEarned.
        ApiClient.getService().completeTaskAddCredit(token, appid, uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CompleteTaskEarnCreditCallbackBean>() {
            @Override
            public void call(CompleteTaskEarnCreditCallbackBean creditCallbackBean) {
                callback.onTaskCreditEarned(creditCallbackBean);
            }
        }, new Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCompleteTaskAddCredit   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                CompleteTaskEarnCreditCallbackBean creditCallbackBean = new CompleteTaskEarnCreditCallbackBean();
                creditCallbackBean.setCode(100);
                creditCallbackBean.setMsg(throwable.getMessage());
                callback.onTaskCreditEarned(creditCallbackBean);
            }
        });
    }

    /**
     * 查询设备位置
     */
    public void queryDevicePosition(String appid, String token, String uid) {
        // appid, token and uid are forwarded in that order.
        ApiClient.getService().getDevicePosition(appid, token, uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DevicePositionCallbackBean>() {
            @Override
            public void call(DevicePositionCallbackBean devicePositionBean) {
                callback.onDevicePosition(devicePositionBean);
            }
        }, new Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestDevicePosition   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                DevicePositionCallbackBean devicePositionBean = new DevicePositionCallbackBean();
                // Uses code 100, as the credit calls do, which is distinct from the -1 used by
                // fetchHealthDetail and toggleLocation.
                devicePositionBean.setCode(100);
                devicePositionBean.setMsg(throwable.getMessage());
                callback.onDevicePosition(devicePositionBean);
            }
        });
    }

    /**
     * 是否完成任务
     */
    public void queryTaskCompleted(String appid, String token, String uid) {
        // Reports through onCreditsTaskCompleted. A caught error also arrives there, with code 100
        // and the throwable's message, which may be null.
        ApiClient.getService().isTaskCompleted(appid, token, uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CreditsTaskIsCopletedCallbackBean>() {
            @Override
            public void call(CreditsTaskIsCopletedCallbackBean isCopletedByTaskBean) {
                callback.onCreditsTaskCompleted(isCopletedByTaskBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestIsTaskCompleted   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                CreditsTaskIsCopletedCallbackBean isCopletedByTaskBean = new CreditsTaskIsCopletedCallbackBean();
                isCopletedByTaskBean.setCode(100);
                isCopletedByTaskBean.setMsg(throwable.getMessage());
                callback.onCreditsTaskCompleted(isCopletedByTaskBean);
            }
        });
    }
}
