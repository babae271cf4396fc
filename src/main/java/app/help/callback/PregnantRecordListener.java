/*
 * Declares eight callbacks for pregnancy records: monthly pregnant and preparation records, a
 * daily record, a check-switch bean, two NotDataResponseBean results and two credit task
 * callbacks. onPregnantRecordResult and onPregnantRecordSaved share one type, so the method called
 * is the only thing distinguishing a general result from a save result.
 */
package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;

public interface PregnantRecordListener {
    void onMonthPregnantRecord(HealthMonthPregnantRecordPregnantCallbackBean
                                       monthPregnantRecordPregnantCallbackBean);
    /**
     * Has its own bean type for the preparation stage, distinct from the type taken by
     * onMonthPregnantRecord.
     */
    void onMonthPreparationRecord(HealthMonthPregnantRecordPreparationCallbackBean
                                          monthPregnantRecordPreparationCallbackBean);

    void onPregnantDailyRecord(HealthPregnantRecordDailyCallbackBean
                                       healthPregnantRecordDailyCallbackBean);

    void onPregnantRecordResult(NotDataResponseBean notDataBean);

    void onPregnantRecordSaved(NotDataResponseBean notDataBean);

    void onPregnantRecordCheckSwitch(HealthPregnantRecordCheckUpdateSwitchCallbackBean
                                                          healthPregnantRecordCheckUpdateSwitchCallbackBean);

    /**
     * Uses the same credit bean types as HealthDetailListener and HealthMonthRecordListener, so
     * one award handler could accept the beans from all three.
     */
    void onPregnantRecordCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean);

    void onPregnantRecordTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean);

}
