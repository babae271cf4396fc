/*
 * Serves a pregnancy record screen with monthly records for the pregnancy and preparation phases,
 * daily records, and a switch telling whether a record was updated, each in its own bean. It
 * shares the credit task result types with the monthly record listener and has two error methods.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;

public interface HealthPregnantRecordCallback {

    //获取孕期月度记录数据成功
    void onPregnantMonthRecord(HealthMonthPregnantRecordPregnantCallbackBean bean);

    //获取备孕月度记录数据成功
    void onPreparationMonthRecord(HealthMonthPregnantRecordPreparationCallbackBean bean);

    //获取每日记录成功
    void onDailyRecord(HealthPregnantRecordDailyCallbackBean bean);

    //获取记录是否更新成功
    void onRecordCheckUpdateSwitch(HealthPregnantRecordCheckUpdateSwitchCallbackBean bean);

    void onPregnantRecordError(NotDataResponseBean bean);

    /**
     * Separate from onPregnantRecordError, although both carry a NotDataResponseBean, so only the
     * method called tells the two failures apart.
     */
    void onRecordSaveError(NotDataResponseBean bean);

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

}
