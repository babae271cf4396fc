/*
 * Reports a health data analysis either as a successful result bean or as a NotDataResponseBean
 * failure.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;

public interface HealthDataAnalyzeCallback {

    //获取健康数据分析成功
    void onHealthDataAnalyzed(HealthDataAnalyzeCallBackBean bean);

    void onAnalyzeError(NotDataResponseBean bean);
}
