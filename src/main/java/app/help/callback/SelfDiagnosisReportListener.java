/*
 * Declares one callback delivering the self-diagnosis report bean.
 */
package app.help.callback;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

public interface SelfDiagnosisReportListener {
    void onSelfDiagnosisReport(SelfDiagnosisReportCallbackBean reportCallbackBean);
}
