/*
 * Declares one callback that passes the calendar cells, the health date list, and year and day
 * counts as strings, plus a code and an error.
 */
package app.health.callback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDate;

public interface HealthCalendarListener {
    void onHealthCalendar(int code, String error, ArrayList<CalendarBean> calendarBeanList,
                          List<HealthDate> dataList, String currentYear, String elapsedDays,
                          String lastYearNumber, String currentYearNumber);
}
