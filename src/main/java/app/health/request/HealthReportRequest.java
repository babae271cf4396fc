/*
 * Asks the shared API service to create a health report for a time range and data type, then hands
 * the resulting bean to a HealthReportCallback on the Android main thread. The request runs on the
 * RxJava io scheduler. Failures become a bean with code -1 and the exception message.
 */
package app.health.request;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.api.ApiClient;
import app.callback.health.HealthReportCallback;
import app.log.AppLog;
import solrato.entitybean.health.HealthReportCallbackBean;

/**
 * Holds one callback and exposes a single request method.
 */
public class HealthReportRequest {
    private HealthReportCallback callback; // 访问数据的回调接口
    public HealthReportRequest(HealthReportCallback callback) {
        this.callback = callback;
    }

    /**
     * 生成健康报告接口
     */
    public void createHealthReport(String token, String userId, String familyId,String startTime,String endTime,String dataType) {
        // startTime, endTime and dataType are forwarded as given, with no check that the range is
        // ordered or non-empty.
        ApiClient.getApiService().createHealthReport(token, userId, familyId,startTime,endTime,dataType)
                .subscribeOn(Schedulers.io())// 在后台线程加载数据
                .observeOn(AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new Action1<HealthReportCallbackBean>() {
                    @Override
                    public void call(HealthReportCallbackBean bean) {
                        callback.onHealthReport(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        HealthReportCallbackBean bean = new HealthReportCallbackBean();
                        // Code -1 tells the callback the report was not produced by the server;
                        // msg holds the exception message, which may be null.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onHealthReport(bean);
                    }
                });
    }
}
