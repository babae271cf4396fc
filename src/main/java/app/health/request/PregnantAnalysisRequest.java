/*
 * Requests the daily pregnancy-week analysis list for one wear user and month and passes the
 * resulting bean to a MonthlyAnalysisPregnantListCallback. The request runs on the RxJava io
 * scheduler and its result is handled on the Android main thread. Errors produce a bean with code
 * -1 and the exception message, so the callback still receives a result.
 */
package app.health.request;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.health.MonthlyAnalysisPregnantListCallback;
import app.log.AppLog;
import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;

/**
 * Holds one callback and a single request method.
 */
public class PregnantAnalysisRequest {
    private MonthlyAnalysisPregnantListCallback callback; // 访问数据的回调接口
    public PregnantAnalysisRequest(MonthlyAnalysisPregnantListCallback callback) {
        this.callback = callback;
    }

    /**
     * 月内孕周每日分析列表
     */
    public void getMonthlyAnalysisPregnantList(String token, String userId, String familyId,String wearUserId,String month) {
        // The month value is forwarded unchanged after wearUserId; its format is not checked here.
        ApiClient.getApiService().getMonthlyAnalysisPregnantList(token, userId, familyId, wearUserId,month)
                .subscribeOn(Schedulers.io())// 在后台线程加载数据
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new Action1<MonthlyAnalysisPregnantListCallbackBean>() {
                    @Override
                    public void call(MonthlyAnalysisPregnantListCallbackBean bean) {
                        callback.onMonthlyPregnantList(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestMonthlyAnalysisPregnantList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        MonthlyAnalysisPregnantListCallbackBean bean = new MonthlyAnalysisPregnantListCallbackBean();
                        // Code -1 marks a failure built locally instead of a server response; msg
                        // may be null.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onMonthlyPregnantList(bean);
                    }
                });
    }
}
