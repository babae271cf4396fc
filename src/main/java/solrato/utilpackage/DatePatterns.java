/*
 * Date and time pattern strings in java.text.SimpleDateFormat letter syntax, ranging from
 * date-only and time-only forms to full timestamps.
 */
package solrato.utilpackage;

public class DatePatterns {
    public static final String datePattern = "yyyy-MM-dd";
    public static final String compactDatePattern = "yyyyMMdd";
    public static final String timePattern = "HH:mm:ss";
    public static final String shortTimePattern = "HH:mm";
    public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static final String compactDateTimePattern = "yyyyMMddHHmmss";
    public static final String dateTimeMinutePattern = "yyyy-MM-dd HH:mm";
    /**
     * Milliseconds follow a colon here, not a dot.
     */
    public static final String dateTimeMillisPattern = "yyyy-MM-dd HH:mm:ss:SSS";
}
