/*
 * Declares five callbacks for a monthly health record: the calendar month view, the record detail,
 * a NotDataResponseBean result, a credit award and a task completion check. The two credit
 * callbacks take the same bean types as HealthDetailListener and PregnantRecordListener.
 */
package app.help.callback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;

public interface HealthMonthRecordListener {
    /**
     * Carries the month view as flat arguments: calendar cells, day numbers as an Integer list,
     * habit records per date, record, target and percentage strings, plus typeData and unit ints.
     */
    void onMonthRecord(int code, String error, ArrayList<CalendarBean> calendarBeen, ArrayList<Integer> listDate,
                       List<HealthMonthHabitRecordCallbackBean.DataBean.DateListBean> dataBeenList, String lastYearDays,
                       String monthRecord, String monthTarget, String targetPercent, String historyDate, int typeData,
                       int unit);
    void onMonthRecordDetail(HealthMonthRecordCallbackBean healthMonthRecordCallbackBean);
    void onMonthRecordResult(NotDataResponseBean notDataResponseBean);
    void onMonthRecordCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean);
    void onMonthRecordTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean);

}
