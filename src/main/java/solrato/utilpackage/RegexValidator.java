/*
 * Whole-string pattern checks for form text, names, mobile numbers and ID numbers, plus digit
 * helpers. Each check needs the pattern to cover the entire string, so a valid number with a
 * trailing space fails. stripNonDigits is the only method that returns text, and it turns null
 * into an empty string.
 */
package solrato.utilpackage;

import java.util.regex.Pattern;

/**
 * Input checks used by the forms: each returns false for null or empty text.
 */
public class RegexValidator {

    /** Letters, digits, punctuation, symbols of text and spaces; no emoji or control characters. */
    private static final Pattern PRINTABLE = Pattern.compile("[\\p{L}\\p{M}\\p{N}\\p{P}\\p{Sm}\\p{Sc}\\p{Sk}\\s]+");
    /**
     * Only the CJK block from u4e00 to u9fa5 is accepted, so Chinese characters outside that range
     * are rejected.
     */
    private static final Pattern ALNUM_CHINESE = Pattern.compile("[a-zA-Z0-9\\u4e00-\\u9fa5]+");
    /**
     * The middle dots · and • allow names written as parts joined by a dot.
     */
    private static final Pattern CHINESE_OR_LETTER_NAME = Pattern.compile("[a-zA-Z\\u4e00-\\u9fa5·•]+");
    /**
     * Both ASCII and full-width parentheses are accepted.
     */
    private static final Pattern NAME_WITH_PARENS = Pattern.compile("[a-zA-Z\\u4e00-\\u9fa5·•()（）]+");
    private static final Pattern CHINA_MOBILE = Pattern.compile("1[3-9]\\d{9}");
    /**
     * Either 15 digits, or 17 digits followed by a digit or X/x; the check character itself is not
     * verified.
     */
    private static final Pattern ID_CARD = Pattern.compile("\\d{15}|\\d{17}[\\dXx]");

    public static boolean isPrintableText(String text) {
        return matches(PRINTABLE, text);
    }

    public static boolean isAlnumChinese(String text) {
        return matches(ALNUM_CHINESE, text);
    }

    public static boolean isChineseOrLetterName(String text) {
        return matches(CHINESE_OR_LETTER_NAME, text);
    }

    public static boolean isNameWithParens(String text) {
        return matches(NAME_WITH_PARENS, text);
    }

    public static boolean isChinaMobile(String text) {
        return matches(CHINA_MOBILE, text);
    }

    public static boolean isIdCard(String text) {
        return matches(ID_CARD, text);
    }

    public static boolean isDigitsOnly(String text) {
        // Without UNICODE_CHARACTER_CLASS, \d in Java matches only ASCII 0-9.
        return text != null && text.matches("\\d+");
    }

    public static boolean isFifteenDigits(String text) {
        return text != null && text.matches("\\d{15}");
    }

    public static String stripNonDigits(String text) {
        // e.g. "138-0013 8000" becomes "13800138000".
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    private static boolean matches(Pattern pattern, String text) {
        // matcher().matches() anchors at both ends, so the patterns need no ^ or $.
        return text != null && pattern.matcher(text).matches();
    }
}
