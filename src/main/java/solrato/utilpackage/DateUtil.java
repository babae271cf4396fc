/*
 * Date helpers built on Calendar and SimpleDateFormat: today's year, month and day, month lengths,
 * weekday names and indexes, moving a date by days, and reformatting year-month and year-month-day
 * strings. Every method shares one static GregorianCalendar and resets it with setTime before
 * reading, so no call depends on an earlier one. Parse failures in getMaxDayOfMonth,
 * getYear(String) and getWeekName are printed and give -1 or null.
 */
package solrato.utilpackage;

import app.log.DebugLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {
    /**
     * Both formats use the China locale, so weekFormat yields the Chinese weekday names that
     * getWeekIndex matches.
     */
    private static SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private static SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE",Locale.CHINA);

    /**
     * Shared by every method below; each one calls setTime first, so no value from an earlier call
     * leaks into a result.
     */
    private static Calendar calendar = new GregorianCalendar();
    /**
     * 获取当前日期
     * @return
     */
    public static int getDayOfMonth(){
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前日期所在月份
     * @return
     */
    public static int getMonth(){
        calendar.setTime(new Date());
        // Calendar.MONTH counts from 0, so January comes back as 0 and is raised to 1.
        int month= calendar.get(Calendar.MONTH);
        month++;
        return month;
    }

    /**
     * 获取某一年月的最大天数
     */
    public static int getMaxDayOfMonth(String date){
        // Stays -1 if date does not parse. For "2016-02" the calendar lands on February 2016 and
        // getActualMaximum gives 29.
        int max = -1;
        try {
            calendar.setTime(yearMonthFormat.parse(date));
            max = calendar.getActualMaximum(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return max;
    }
    /**
     * 根据日期获取周名
     * @param date 格式 2017-11-11
     * @return
     */
    public static String getWeekName(String date){
        String name = null;
        try {
            calendar.setTime(yearMonthFormat.parse(date));
            // EEEE with the China locale gives the full Chinese weekday name of the calendar's
            // date.
            name = weekFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 根据日期获取周名的索引
     * @param date 格式 2017-11-11
     * @return
     */
    public static int getWeekIndex(String date){
        String name = getWeekName(date);
        // Maps Monday to Saturday onto 1 to 6 and Sunday onto 0, the same value left for a name
        // that matches no case.
        int index = 0;
        switch (name){
            case "星期一":
                index = 1;
                break;
            case "星期二":
                index = 2;
                break;
            case "星期三":
                index = 3;
                break;
            case "星期四":
                index = 4;
                break;
            case "星期五":
                index = 5;
                break;
            case "星期六":
                index = 6;
                break;
            case "星期日":
                index = 0;
                break;
        }
        return index;
    }

    /**
     * 获取上一天
     * @param date
     * @return
     */
    public static String previousDay(String date){
        Date dd = null;
        try {
            dd = DateFormatUtil2.getDateFormat().parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The calendar is lenient by default, so setting day 0 rolls back into the previous month:
        // November 1 becomes October 31.
        calendar.setTime(dd);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, today-1);
        return DateFormatUtil2.getDateFormat().format(calendar.getTime());
    }

    /**
     * 将年月格式的字符串转化为中文的 如:2017-11转化为2017年11月
     * @param yearMonth
     * @return
     */
    public static String toChineseYearMonth(String yearMonth){
        // yearMonth must contain "-". For example, "2017-11" gives "2017年11月".
        String[] arr = yearMonth.split("-");
        return new StringBuffer().append(arr[0]).append("年").append(arr[1]).append("月").toString();
    }

    /**
     * 格式化时间为 2017-01-04 的形式
     * @return
     */
    public static String formatDate(String date){
        DebugLog.debug("formatDateStr前："+date);
        //截取字符串以及分割
        String year = date.substring(0,4);
        // Year is the first four characters, month lies between the first and last dash, and day
        // follows the last dash. For "2017-1-4" this gives 2017, 1 and 4, which are padded below
        // to "2017-01-04". The input must start with a four-digit year and hold two dashes.
        String month = date.substring(date.indexOf("-")+1,(date.lastIndexOf("-")));
        String day = date.substring(date.lastIndexOf("-")+1);
        // Pads single-digit parts only; a part that already has two digits is kept as it is.
        if (month.length()==1){
            month = "0"+month;
        }
        if (day.length()==1){
            day= "0"+day;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(year).append("-").append(month).append("-").append(day);
        date = sb.toString();
        DebugLog.debug("formatDateStr后："+date);
        return date;
    }

    /**
     * 获取当前年份
     * @return
     */
    public static int getYear(){
        calendar.setTime(new Date());
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取某一年月的年份
     */
    public static int getYear(String date){
        // Returns -1 when date does not parse, as getMaxDayOfMonth does.
        int year = -1;
        try {
            calendar.setTime(yearMonthFormat.parse(date));
            year = calendar.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;
    }

    /**
     * 获取当前年月
     * @return yyyy-M格式字符串
     */
    public static String getYearMonth(){
        calendar.setTime(new Date());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        month++;
        // Month is not padded, so January 2018 gives "2018-1", unlike the two-digit form of
        // formatDate.
        return new StringBuffer().append(year).append("-").append(month).toString();
    }

    /**
     * 增加天数
     *
     * @param date 格式 2017-11-11
     * @param day
     * @return
     */
    public static String addDays(String date,int day){
        Date dd = null;
        try {
            dd = DateFormatUtil2.getDateFormat().parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(dd);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        // Adding to the day field lets the lenient calendar carry into later months and years:
        // November 30 plus 2 gives December 2, and a negative day moves backwards the same way.
        calendar.set(Calendar.DAY_OF_MONTH, today+day);
        return DateFormatUtil2.getDateFormat().format(calendar.getTime());
    }
}
