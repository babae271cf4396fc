/*
 * Converts between dp, sp and pixels by multiplying or dividing by the display density and
 * rounding half up. Every other overload delegates to dp2px(float), dip2px, px2dp or sp2px.
 */
package solrato.utilpackage;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp/px conversions. Without a Context the system display metrics are used.
 */
public class DensityUtil {

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest int: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28; -10 dp at 1.5 gives -14.5, which truncates to
        // -14.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font size setting, so sp results change with that
        // setting while dp results do not.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }
}
