/*
 * Requests a month's daily analysis list and a health data list for one wear user, reporting both
 * to a single MonthlyAnalysisCallback. Each call runs on the RxJava io scheduler and is delivered
 * on the Android main thread. Errors are replaced by a bean of the expected type with code -1 and
 * the exception message, so the callback receives a bean in both cases.
 */
package app.health.request;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.health.MonthlyAnalysisCallback;
import app.log.AppLog;
import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;

/**
 * Two independent requests sharing one callback; their results arrive on different callback
 * methods, so they may run concurrently.
 */
public class HealthDataRequest {
    /**
     * Used by both methods' handlers; it must be non-null.
     */
    private MonthlyAnalysisCallback callback; // 访问数据的回调接口
    public HealthDataRequest(MonthlyAnalysisCallback callback) {
        this.callback = callback;
    }

    /**
     * 月内每日分析列表
     */
    public void getMonthlyAnalysisList(String token, String userId, String familyId,String wearUserId,String month) {
        // month is passed through as given; no format is checked here, so validation is left to
        // the server.
        ApiClient.getApiService().getMonthlyAnalysisList(token, userId, familyId, wearUserId,month)
                .subscribeOn(Schedulers.io())// 在后台线程加载数据
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new Action1<MonthlyAnalysisListCallbackBean>() {
                    @Override
                    public void call(MonthlyAnalysisListCallbackBean bean) {
                        callback.onMonthlyAnalysis(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        MonthlyAnalysisListCallbackBean bean = new MonthlyAnalysisListCallbackBean();
                        // Code -1 signals a local failure; msg may be null if the exception has no
                        // message.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onMonthlyAnalysis(bean);
                    }
                });
    }

    /**
     * 查询健康数据列表接口
     */
    public void getHealthDataList(String token, String userId, String familyId,String wearUserId,String date) {
        // date is forwarded unchanged, with the same positional order as the monthly request.
        ApiClient.getApiService().getHealthDataList(token, userId, familyId, wearUserId,date)
                .subscribeOn(Schedulers.io())// 在后台线程加载数据
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new Action1<HealthDataListCallbackBean>() {
                    @Override
                    public void call(HealthDataListCallbackBean bean) {
                        callback.onHealthDataList(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestMonthlyAnalysisList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        HealthDataListCallbackBean bean = new HealthDataListCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Failure goes to onHealthDataList, not onMonthlyAnalysis, so each request
                        // reports only on its own method.
                        callback.onHealthDataList(bean);
                    }
                });
    }
}
