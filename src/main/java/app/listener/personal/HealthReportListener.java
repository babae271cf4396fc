package app.listener.personal;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

/**
 * Single-method callback handed a HealthReportListNewCallbackBean result.
 */
public interface HealthReportListener {
    void onHealthReportListResult(HealthReportListNewCallbackBean bean);
}
