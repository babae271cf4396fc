/*
 * Pairs a HealthDataAnalyzeCallBackBean callback with a NotDataResponseBean callback, so responses
 * with and without a data bean arrive through different methods.
 */
package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;

/**
 * 描    述：健康数据分析回调接口
 */
public interface HealthDataAnalyzeListener {
    void onHealthDataAnalyze(HealthDataAnalyzeCallBackBean healthDataAnalyzeCallBackBean);

    /**
     *
     * 描    述：返回数据中无具体数据的回调接口
     */
    void onHealthDataAnalyzeResult(NotDataResponseBean notDataBean);
}
