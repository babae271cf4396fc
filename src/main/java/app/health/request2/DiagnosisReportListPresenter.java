/*
 * Fetches the self-service form report list for a view: the request goes through the shared API
 * service on an IO thread, and its single result, or a blank bean on failure, is handed to the
 * view on the Android main thread.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.SelfDiagnosisReportCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

public class DiagnosisReportListPresenter {
    /**
     * Receiver of every result. It is set once in the constructor and called on the main thread,
     * so it must not be null when a response arrives.
     */
    private SelfDiagnosisReportCallback view;

    public DiagnosisReportListPresenter(SelfDiagnosisReportCallback view) {
        this.view = view;
    }

    /**
     * 返回自助填表报告列表
     */
    public void loadDiagnosisReportList(String accessToken, String token, String reportTime, int reportType) {
        // subscribeOn runs the network call on RxJava's IO scheduler, and observeOn brings the
        // result back to the Android main thread, so onReport may update UI widgets directly.
        ApiClient.getApiService().loadDiagnosisReportList(accessToken,
                token,
                reportTime, reportType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelfDiagnosisReportCallbackBean>() {
                             @Override
                             public void call(SelfDiagnosisReportCallbackBean selfDiagnosisReportCallbackBean) {
                                 view.onReport(selfDiagnosisReportCallbackBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // No code or message is set on this failure bean. The view
                                // receives it as its no-argument constructor leaves it and must
                                // recognise failure from that state.
                                SelfDiagnosisReportCallbackBean selfDiagnosisReportCallbackBean = new SelfDiagnosisReportCallbackBean();
                                view.onReport(selfDiagnosisReportCallbackBean);
                                AppLog.logDebug("requestDiagnosisReportList   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }
}
