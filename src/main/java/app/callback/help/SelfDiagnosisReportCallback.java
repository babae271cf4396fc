/*
 * Delivers fetched self-diagnosis report information to a listener.
 */
package app.callback.help;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

public interface SelfDiagnosisReportCallback {

    //成功抓取自诊断报告信息
    void onReport(SelfDiagnosisReportCallbackBean bean);

}
