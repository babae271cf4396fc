/*
 * Converts 15-digit ID numbers to 18 digits and reads the birth date and gender of an 18-digit
 * number from fixed character positions. convert15To18 inserts "19" after the six-digit prefix and
 * appends a check character taken from a weighted digit sum. The getters and their parse* aliases
 * do no length check, so a 15-digit number has to be converted first.
 */
package solrato.utilpackage;

/**
 * 身份证号解析：15 位转 18 位，出生年月日与性别（18 位号码）。
 */
public class IdCardParser {
    /**
     * Weight of each of the first 17 digits, in order, matched by index to body positions 0 to 16.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11, so it needs exactly 11 entries.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 15 位号码补上世纪 "19" 与校验位，成为 18 位；其他长度原样返回 */
    public static String convert15To18(String idCard) {
        if (idCard == null || idCard.length() != 15) {
            return idCard;
        }
        // For example, prefix "110105" plus "19" plus the remaining nine digits gives a
        // 17-character body.
        String body = idCard.substring(0, 6) + "19" + idCard.substring(6);
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        return body + CHECK_CODES[sum % 11];
    }

    public static String convertTo18(String idCard) {
        return convert15To18(idCard);
    }

    public static int getYear(String idCard) {
        // Characters 6 to 9 of an 18-digit number are the four-digit birth year; a shorter or
        // non-numeric string throws from substring or parseInt.
        return Integer.parseInt(idCard.substring(6, 10));
    }

    public static int getMonth(String idCard) {
        return Integer.parseInt(idCard.substring(10, 12));
    }

    public static int getDay(String idCard) {
        return Integer.parseInt(idCard.substring(12, 14));
    }

    /** 1：男（第 17 位为奇数），2：女 */
    public static int getGender(String idCard) {
        // Character 16 is the 17th digit, e.g. '3' gives 1 and '4' gives 2.
        return (idCard.charAt(16) - '0') % 2 == 1 ? 1 : 2;
    }

    public static Integer parseYear(String idCard) {
        return getYear(idCard);
    }

    public static Integer parseMonth(String idCard) {
        return getMonth(idCard);
    }

    public static Integer parseDay(String idCard) {
        return getDay(idCard);
    }

    public static int parseGender(String idCard) {
        return getGender(idCard);
    }
}
