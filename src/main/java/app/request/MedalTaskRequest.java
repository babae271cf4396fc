/*
 * Loads medal task information and claims a medal for a user and message id, each as a separate
 * request on the shared API service. Both requests run on the IO scheduler, observe on the Android
 * main thread and report to the one MedalListener given at construction. Each failure is logged
 * and then turned into a bean of the success type with code -1 and the error message. The listener
 * method is therefore reached on both outcomes.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.MedalListener;
import app.log.AppLog;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;

public class MedalTaskRequest {

    /**
     * Both requests share this listener. It is never null-checked, so a null listener fails only
     * when a result arrives.
     */
    private MedalListener callback;


    public MedalTaskRequest(MedalListener callback) {
        this.callback = callback;
    }


    /**
     * 获取勋章任务信息列表
     */
    public void requestMedalTaskInfo(String token, String userId, String imMsgId) {
        ApiClient.getApiService().getMedalTaskInfo(token, userId, imMsgId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MedalTaskInfoCallbackBean>() {
            @Override
            public void call(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
                callback.onMedalTaskInfoLoaded(medalTaskInfoCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestMedalTaskInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                MedalTaskInfoCallbackBean medalTaskInfoCallbackBean = new MedalTaskInfoCallbackBean();
                medalTaskInfoCallbackBean.setCode(-1);
                medalTaskInfoCallbackBean.setMsg(throwable.getMessage());
                callback.onMedalTaskInfoLoaded(medalTaskInfoCallbackBean);
            }
        });
    }

    /**
     * 用户领取勋章
     */
    public void requestMedalGain(String token, String userId, String imMsgId) {
        // Claim results go to onMedalGained rather than onMedalTaskInfoLoaded, so the listener
        // tells a claim reply from a task-info reply by which method fires.
        ApiClient.getApiService().gainMedal(token, userId, imMsgId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MedalGainCallbackBean>() {
            @Override
            public void call(MedalGainCallbackBean medalGainCallbackBean) {
                callback.onMedalGained(medalGainCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestMedalGain   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                MedalGainCallbackBean medalGainCallbackBean = new MedalGainCallbackBean();
                medalGainCallbackBean.setCode(-1);
                medalGainCallbackBean.setMsg(throwable.getMessage());
                callback.onMedalGained(medalGainCallbackBean);
            }
        });
    }

}
