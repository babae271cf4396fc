/*
 * Delivers the pregnancy-period examination month list to a listener once it has been fetched
 * successfully.
 */
package app.callback.health;

import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;

public interface MonthlyAnalysisPregnantListCallback {

    /**
     * 成功获取体检月份列表
     *
     * @param monthlyAnalysisPregnantListCallbackBean
     */
    void onMonthlyPregnantList(MonthlyAnalysisPregnantListCallbackBean monthlyAnalysisPregnantListCallbackBean);

}
