/*
 * Formats an amount with two decimals, rounding half up.
 */
package solrato.utilpackage;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示：保留两位小数，例如 5 显示为 "5.00"
 */
public class MoneyFormatUtil {

    public static String formatMoney(double money) {
        // String.valueOf keeps 2.675 exact, so it rounds to "2.68", not "2.67".
        return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
