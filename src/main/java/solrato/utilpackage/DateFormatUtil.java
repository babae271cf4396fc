/*
 * Holds one SimpleDateFormat per thread for each field, created on that thread's first get().
 * Wraps the parse and format calls that take one of these formats. Passing a field's get() result
 * gives the calling thread its own instance.
 */
package solrato.utilpackage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Per-thread date formats of the pickers and records (SimpleDateFormat is not thread-safe), and
 * parsing and formatting with them. Dates are "yyyy-MM-dd", times "HH:mm".
 */
public class DateFormatUtil {

    /**
     * Fields with the same pattern are still separate ThreadLocals, so each gives its own
     * instance, and they behave alike.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = withPattern(DatePatterns.datePattern);
    public static final ThreadLocal<SimpleDateFormat> DAY_FORMAT = withPattern(DatePatterns.datePattern);
    public static final ThreadLocal<SimpleDateFormat> TIME_FORMAT = withPattern(DatePatterns.shortTimePattern);
    public static final ThreadLocal<SimpleDateFormat> formatHolder = withPattern(DatePatterns.datePattern);
    public static final ThreadLocal<SimpleDateFormat> dateFormatter = withPattern(DatePatterns.datePattern);
    public static final ThreadLocal<SimpleDateFormat> dateFormat = withPattern(DatePatterns.datePattern);
    public static final ThreadLocal<SimpleDateFormat> timeFormat = withPattern(DatePatterns.shortTimePattern);

    private static ThreadLocal<SimpleDateFormat> withPattern(final String pattern) {
        return ThreadLocal.withInitial(() -> new SimpleDateFormat(pattern, Locale.CHINA));
    }

    /**
     * The date the text stands for, or now when it does not parse.
     */
    public static Date parse(String text, SimpleDateFormat format) {
        try {
            return format.parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static Date parseDate(String text, SimpleDateFormat format) {
        return parse(text, format);
    }

    /**
     * formatNow, currentDate and currentTime give the same result; which part of the time appears
     * depends only on the format passed.
     */
    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String currentDate(SimpleDateFormat format) {
        return formatNow(format);
    }

    public static String currentTime(SimpleDateFormat format) {
        return formatNow(format);
    }
}
