/*
 * Declares a report detail callback and a NotDataResponseBean callback for report results that
 * carry no detail bean.
 */
package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;

public interface SelfDiagnosisReportDetailListener {
    void onSelfDiagnosisReportDetail(SelfDiagnosisReportDetailCallbackBean diagnosisReportDetailCallbackBean);
    void onSelfDiagnosisReportResult(NotDataResponseBean notDataBean);
}
