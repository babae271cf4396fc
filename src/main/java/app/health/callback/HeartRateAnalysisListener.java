/*
 * Declares one callback passing a code, an error and the nested heart-rate analysis bean.
 */
package app.health.callback;

import solrato.entitybean.health.HealthReportCallbackBean;

public interface HeartRateAnalysisListener {
    void onHeartRateAnalysis(int code, String error, HealthReportCallbackBean.DataBean.HeartRateAnalysisObjBean heartRateAnalysisObjBean);
}
