package com.jaeger.library;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for StatusBarUtil (status bar colour helper): sets the window's status bar colour and
 * the dark-icon flag.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
