/*
 * Fetches the health report list for one date through ApiClient and delivers it to a
 * HealthReportListener. The request runs on the io scheduler and results arrive on the Android
 * main thread. On error the listener still receives one HealthReportListNewCallbackBean, built
 * with code -1 and the error message, so it needs no separate failure callback.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.HealthReportListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;

/**
 * 查询日月年健康报告列表
 *
 */
public class HealthReportRequest {

    private HealthReportListener view;

    public HealthReportRequest(HealthReportListener view) {
        this.view = view;
    }

    /**
     * 查询日月年健康报告列表
     *
     * @param userId       用户id
     * @param authText     密级
     * @param reportListDate 查询日期
     */
    public void requestHealthReportList(String userId, String authText, String reportListDate) {
        // reportListDate is forwarded unchanged. Its format is whatever healthReportList accepts,
        // and nothing here parses or checks it.
        ApiClient.getApi().healthReportList(userId, authText, reportListDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthReportListNewCallbackBean>() {
                    @Override
                    public void call(HealthReportListNewCallbackBean healthReportListNewCallbackBean) {
                        view.onHealthReportListResult(healthReportListNewCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Here the listener is notified first and the error is logged after. This
                        // order differs from most request classes in this package. If the listener
                        // method throws, the two log lines below do not run.
                        HealthReportListNewCallbackBean healthReportListNewCallbackBean = new HealthReportListNewCallbackBean();
                        healthReportListNewCallbackBean.setCode(-1);
                        healthReportListNewCallbackBean.setMsg(throwable.getMessage());
                        view.onHealthReportListResult(healthReportListNewCallbackBean);

                        AppLog.logDebug("requestHealthReportList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

}
