/*
 * Fetches the pregnancy health report list for one date through ApiClient and delivers it to a
 * PregnantReportListener. The request runs on the io scheduler and the listener is called on the
 * Android main thread. Both a server reply and an error end in exactly one
 * onPregnantHealthReportListResult call. In the error case the bean carries code -1 and the
 * throwable's message.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.PregnantReportListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

/**
 * 查询日月年健康报告列表
 *
 */
public class PregnantHealthReportRequest {

    private PregnantReportListener view;

    public PregnantHealthReportRequest(PregnantReportListener view) {
        this.view = view;
    }

    /**
     * 查询日月年孕产妇健康报告列表
     *
     * @param userId       用户id
     * @param authText     密级
     * @param reportListDate 查询日期
     */
    public void requestPregnantHealthReportList(String userId, String authText, String reportListDate) {
        // userId, authText and reportListDate pass straight through to pregnantHealthReportList.
        // No date formatting or validation happens here.
        ApiClient.getApi().pregnantHealthReportList(userId, authText, reportListDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HealthReportListPregnantNewCallbackBean>() {
                    @Override
                    public void call(HealthReportListPregnantNewCallbackBean healthReportListPregnantNewCallbackBean) {
                        view.onPregnantHealthReportListResult(healthReportListPregnantNewCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The listener is called before logging. If
                        // onPregnantHealthReportListResult throws, the debug log and stack trace
                        // below are skipped.
                        HealthReportListPregnantNewCallbackBean healthReportListPregnantNewCallbackBean = new HealthReportListPregnantNewCallbackBean();
                        healthReportListPregnantNewCallbackBean.setCode(-1);
                        healthReportListPregnantNewCallbackBean.setMsg(throwable.getMessage());
                        view.onPregnantHealthReportListResult(healthReportListPregnantNewCallbackBean);

                        AppLog.logDebug("requestHealthReportList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

}
