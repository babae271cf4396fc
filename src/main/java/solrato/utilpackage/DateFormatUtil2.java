package solrato.utilpackage;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers over the "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss" forms the server and screens use.
 * Like DateUtil, meant for the main thread.
 */
public class DateFormatUtil2 {

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(DatePatterns.datePattern, Locale.CHINA);
    }

    public static SimpleDateFormat getDateTimeFormat() {
        return new SimpleDateFormat(DatePatterns.dateTimePattern, Locale.CHINA);
    }

    public static Date now() {
        return new Date();
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return getDateFormat().format(now());
    }

    public static String getCurrentDate() {
        return getToday();
    }

    /** The time of day now as "HH:mm". */
    public static String getCurrentTime() {
        return new SimpleDateFormat(DatePatterns.shortTimePattern, Locale.CHINA).format(now());
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when none fits. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        String[] patterns = {DatePatterns.dateTimePattern, DatePatterns.dateTimeMinutePattern, DatePatterns.datePattern};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static Date toDate(String text) {
        return parseDate(text);
    }

    public static String format(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String formatDate(Date date, DateFormat format) {
        return format.format(date);
    }

    /** A server time shown as its date, "yyyy-MM-dd"; text that does not parse is shown as it is. */
    public static String formatDate(String time) {
        Date date = parseDate(time);
        return date == null ? time : getDateFormat().format(date);
    }

    /** A server time shown to the minute, "yyyy-MM-dd HH:mm"; text that does not parse is shown as it is. */
    public static String formatTime(String time) {
        Date date = parseDate(time);
        return date == null ? time : new SimpleDateFormat(DatePatterns.dateTimeMinutePattern, Locale.CHINA).format(date);
    }

    /** The start of a "yyyy-MM-dd" day: "yyyy-MM-dd 00:00:00". */
    public static String formatStartDate(String date) {
        return date + " 00:00:00";
    }

    /** The end of a "yyyy-MM-dd" day: "yyyy-MM-dd 23:59:59". */
    public static String formatEndDate(String date) {
        return date + " 23:59:59";
    }

    public static String formatStartTime(String date) {
        return formatStartDate(date);
    }

    public static String formatEndTime(String date) {
        return formatEndDate(date);
    }

    /** A "yyyy-MM-dd" date moved by a number of days (negative goes back). */
    public static String addDays(String date, int days) {
        return DateUtil.addDays(date, days);
    }

    public static String offsetDays(String date, int days) {
        return addDays(date, days);
    }

    public static String shiftDate(String date, int days) {
        return addDays(date, days);
    }

    /** A date-time moved by a number of hours, as "yyyy-MM-dd HH:mm:ss". */
    public static String addHours(String time, int hours) {
        return shift(time, Calendar.HOUR_OF_DAY, hours);
    }

    /** The date-time a number of minutes before the given one, as "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeBefore(String time, int minutes) {
        return shift(time, Calendar.MINUTE, -minutes);
    }

    private static String shift(String time, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(time));
        calendar.add(field, amount);
        return getDateTimeFormat().format(calendar.getTime());
    }

    /** Full years from the given date to today. */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        int monthDiff = now.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        if (monthDiff < 0 || (monthDiff == 0 && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }

    public static int calculateAge(Date birthday) {
        return getAge(birthday);
    }

    public static int yearsAgo(Date date) {
        return getAge(date);
    }
}
