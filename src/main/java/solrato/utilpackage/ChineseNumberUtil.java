package solrato.utilpackage;

/**
 * Writes a count in Chinese numerals, as in "第十二次": 1 to 99 (and 0) are spelled out,
 * 10 to 19 without a leading 一.
 */
public class ChineseNumberUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static String toChineseNumber(int number) {
        if (number < 10) {
            return number < 0 ? String.valueOf(number) : DIGITS[number];
        }
        if (number < 100) {
            int tens = number / 10;
            int units = number % 10;
            return (tens == 1 ? "" : DIGITS[tens]) + "十" + (units == 0 ? "" : DIGITS[units]);
        }
        return String.valueOf(number);
    }
}
