/*
 * Receives a successfully loaded health report, passed to the implementer as a
 * HealthReportCallbackBean.
 */
package app.callback.health;

import solrato.entitybean.health.HealthReportCallbackBean;

public interface HealthReportCallback {

    /**
     * 成功获取健康报告信息
     *
     * @param healthReportCallbackBean
     */
    void onHealthReport(HealthReportCallbackBean healthReportCallbackBean);
}
