package app.listener.personal;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

/**
 * Single-method callback handed the pregnancy health-report list bean.
 */
public interface PregnantReportListener {
    void onPregnantHealthReportListResult(HealthReportListPregnantNewCallbackBean bean);
}
