/*
 * Hands a listener two separate success results, each in its own bean: the list of examination
 * months and the core examination data list.
 */
package app.callback.health;

import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;

public interface MonthlyAnalysisCallback {

    /**
     * 成功获取体检月份列表数据
     *
     * @param monthPhysicalExaminationBean
     */
    void onMonthlyAnalysis(MonthlyAnalysisListCallbackBean monthPhysicalExaminationBean);

    /**
     * 成功获取核心体检列表数据
     *
     * @param healthDataListCallbackBean
     */
    void onHealthDataList(HealthDataListCallbackBean healthDataListCallbackBean);
}
