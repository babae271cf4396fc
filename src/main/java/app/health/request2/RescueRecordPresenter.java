/*
 * Loads the first-aid record list for a given time and type through the shared API service,
 * delivering the result or a code -1 failure bean to the view on the main thread.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.RescueRecordCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.RescueRecordCallbackBean;

public class RescueRecordPresenter {
    /**
     * Receives every reply; assigned in the constructor only.
     */
    private RescueRecordCallback view;

    public RescueRecordPresenter(RescueRecordCallback view) {
        this.view = view;
    }

    /**
     * 返回急救记录列表
     */
    public void loadRescueRecords(String accessToken, String token, String reportTime, int reportType) {
        ApiClient.getApiService().loadRescueRecords(accessToken,
                token,
                reportTime,reportType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RescueRecordCallbackBean>() {
                             @Override
                             public void call(RescueRecordCallbackBean rescueRecordCallbackBean) {
                                 view.onRescueRecord(rescueRecordCallbackBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The view is notified before the error is logged. As a result,
                                // the log line and stack trace appear only after the view has
                                // handled code -1 and the throwable's message, which may be null.
                                RescueRecordCallbackBean rescueRecordCallbackBean = new RescueRecordCallbackBean();
                                rescueRecordCallbackBean.setCode(-1);
                                rescueRecordCallbackBean.setMsg(throwable.getMessage());
                                view.onRescueRecord(rescueRecordCallbackBean);
                                AppLog.logDebug("requestHealthReportList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }
}
