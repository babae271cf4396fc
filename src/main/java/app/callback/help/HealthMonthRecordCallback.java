/*
 * Delivers monthly health records and monthly habit records to a listener. It also reports credit
 * task outcomes: whether credit was earned and whether the task is completed.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;

public interface HealthMonthRecordCallback {

    //成功获取健康月度记录
    void onMonthRecord(HealthMonthRecordCallbackBean bean);

    //成功获取健康习惯月度记录
    void onMonthHabitRecord(HealthMonthHabitRecordCallbackBean bean);

    /**
     * 任务赚取积分回调
     *
     * @param bean
     */
    void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean);

    /**
     * 任务是否完成
     *
     * @param bean
     */
    void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean bean);

    /**
     * The only failure method in this listener, carrying a NotDataResponseBean; no request here
     * has its own error method.
     */
    void onMonthRecordError(NotDataResponseBean bean);
}
