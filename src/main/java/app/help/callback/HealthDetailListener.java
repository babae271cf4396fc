/*
 * Declares six callbacks for a health detail item, covering the detail itself, operations on it,
 * credit task rewards and the location switch. onCompleteTaskCredit and onCompleteTaskCreditUpdate
 * both take CompleteTaskEarnCreditCallbackBean, so the method called tells a first award from an
 * update.
 */
package app.help.callback;

import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;

public interface HealthDetailListener {
    void onHealthDetail(int code, String error, HealthDetailBean healthDeatilBean, int typeAdd,
                        String customHeath, String motionHeath, int typeData, int customHeathUnit);
    /**
     * Returns the operation outcome as plain strings for goal creation time, goal id and credit
     * award, alongside a code and an error.
     */
    void onHealthOperation(int code,String error,String goalCreateTime,String goalId,String creditAward);

    void onCompleteTaskCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean);

    void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean);

    void onHealthLocationSwitch(
            HealthisOpenCloseLocationBean healthLocationSwitchCallbackBean);

    void onCompleteTaskCreditUpdate(
            CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean);

}
