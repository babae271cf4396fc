/*
 * Returns one item of a self-diagnosis analysis report, or a NotDataResponseBean when the request
 * fails.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;

public interface SelfDiagnosisReportDetailCallback {

    //获取自诊分析单项报告回调
    void onReportDetail(SelfDiagnosisReportDetailCallbackBean bean);

    void onReportDetailError(NotDataResponseBean bean);

}
