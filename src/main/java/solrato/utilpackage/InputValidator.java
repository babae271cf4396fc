/*
 * Whole-string regex checks for a mainland mobile number, a nickname of Chinese characters,
 * letters, digits and underscore, and text free of control and four-byte characters; each returns
 * false for null.
 */
package solrato.utilpackage;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、昵称、文本内容。
 */
public class InputValidator {
    /**
     * Eleven digits in total: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CHINESE_ALNUM_UNDERSCORE = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_]+$");
    /** 不含表情等四字节字符和控制字符 */
    private static final Pattern PRINTABLE = Pattern.compile("^[^\\p{Cntrl}\\x{10000}-\\x{10FFFF}]*$");

    public static boolean isChinaMobile(String phone) {
        return phone != null && CHINA_MOBILE.matcher(phone).matches();
    }

    public static boolean isChineseAlnumUnderscore(String text) {
        return text != null && CHINESE_ALNUM_UNDERSCORE.matcher(text).matches();
    }

    public static boolean isPrintableText(String text) {
        // Line feeds are removed first because \n is a control character and would fail the check;
        // empty text passes, since the pattern allows zero characters.
        return text != null && PRINTABLE.matcher(text.replace("\n", "")).matches();
    }
}
