/*
 * Fetches motion and sleep information through the shared API service and passes the bean to a
 * MotionSleepInfoCallback. Work is subscribed on the RxJava io scheduler and observed on the
 * Android main thread. Errors become a bean with code -1 and the exception message.
 */
package app.health.request;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.health.MotionSleepInfoCallback;
import app.log.AppLog;
import solrato.entitybean.health.MotionSleepInfoCallbackBean;

/**
 * Holds one callback and a single request method.
 */
public class MotionSleepRequest {
    private MotionSleepInfoCallback callback; // 访问数据的回调接口
    public MotionSleepRequest(MotionSleepInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取运动睡眠信息
     */
    public void getMotionSleepInfo(String token, String userId, String familyId) {
        // Only token, userId and familyId are sent; no wear user or date is given, unlike the
        // other health requests.
        ApiClient.getApiService().getMotionSleepInfo(token, userId, familyId)
                .subscribeOn(Schedulers.io())// 在后台线程加载数据
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new Action1<MotionSleepInfoCallbackBean>() {
                    @Override
                    public void call(MotionSleepInfoCallbackBean bean) {
                        callback.onMotionSleepInfo(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestMotionSleepInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        MotionSleepInfoCallbackBean bean = new MotionSleepInfoCallbackBean();
                        // The failure bean carries code -1 and the exception message, which may be
                        // null, and is delivered on the same callback method as success.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onMotionSleepInfo(bean);
                    }
                });
    }
}
