/*
 * Declares one callback shaped like HealthCalendarListener's, but carrying pregnancy monthly
 * analysis list items in place of HealthDate, along with a code, an error, calendar cells and year
 * strings.
 */
package app.health.callback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import solrato.entitybean.help.CalendarBean;

public interface PregnantMonthlyListener {
    void onPregnantMonthlyList(int code, String error, ArrayList<CalendarBean> calendarBeanList,
                               List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> healthDate,
                               String currentYear, String elapsedDays, String lastYearNumber, String currentYearNumber);
}
