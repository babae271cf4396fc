/*
 * Fetches a shared report's detail and records whether a report was helpful. Each request goes
 * through the shared API service on an IO thread, with delivery on the main thread. Detail replies
 * go to onReportDetail, and a failed fetch becomes a bean with code -1 and the error message. The
 * helpfulness mark reports both its reply and its failure to onReportDetailError, but its failure
 * bean carries no code or message. The two requests take beiyongId in different types, a string
 * for the detail and an int for the mark, so a caller holding one form must convert it.
 */
package app.health.request2;

import app.api.ApiClient;
import app.callback.help.SelfDiagnosisReportDetailCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;

public class SelfDiagnosisReportPresenter {
    /**
     * Assigned once in the constructor; both requests report to it.
     */
    private SelfDiagnosisReportDetailCallback view;

    public SelfDiagnosisReportPresenter(SelfDiagnosisReportDetailCallback view) {
        this.view = view;
    }

    /**
     * 获取报告分享详情
     */
    public void loadReportDetailShare(String accessToken,
                                      String token,
                                      String beiyongId,
                                      String reportId) {
        // beiyongId and reportId are both strings and are passed through in this order.
        ApiClient.getApiService().loadReportDetailShare(accessToken,
                token,
                beiyongId,
                reportId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelfDiagnosisReportDetailCallbackBean>() {
                             @Override
                             public void call(SelfDiagnosisReportDetailCallbackBean selfDiagnosisReportDetailCallbackBean) {
                                 view.onReportDetail(selfDiagnosisReportDetailCallbackBean);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the view receives code -1 with the error's message.
                                SelfDiagnosisReportDetailCallbackBean selfDiagnosisReportDetailCallbackBean = new SelfDiagnosisReportDetailCallbackBean();
                                selfDiagnosisReportDetailCallbackBean.setCode(-1);
                                selfDiagnosisReportDetailCallbackBean.setMsg(throwable.getMessage());
                                view.onReportDetail(selfDiagnosisReportDetailCallbackBean);
                                // Logging comes after the view has been told, so whatever the view
                                // does with the failure runs before the stack trace is printed.
                                AppLog.logDebug("requestReportDetailShareData   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * 设置报告是否有帮助
     */
    public void markReportHelpfulness(String accessToken,
                                      String token,
                                      int beiyongId,
                                      String isHave) {
        // isHave is a string and is forwarded unchanged. beiyongId here is an int, unlike the
        // string form used for the detail request.
        ApiClient.getApiService().markReportHelpfulness(accessToken,
                token,
                beiyongId,
                isHave).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                             @Override
                             public void call(NotDataResponseBean basePager) {
                                 view.onReportDetailError(basePager);
                             }
                         },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Delivered with no code or message set, so the view has to
                                // recognise this failure from the bean's initial state.
                                NotDataResponseBean selfDiagnosisReportDetailCallbackBean = new NotDataResponseBean();
                                view.onReportDetailError(selfDiagnosisReportDetailCallbackBean);
                                AppLog.logDebug("requestSetReportIsOrNoHelpful   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });
    }
}
