package com.solrato.safe.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Tells the user why a position is not at hand: location is off, or an address lookup failed.
 */
public class LocationUtils {

    /**
     * An empty message shows the default hint to turn location on.
     */
    public static void showLocationTip(Context context, String message) {
        Toast.makeText(context, TextUtils.isEmpty(message) ? "请打开定位服务后重试" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * rCode is the map search's result code; anything but success ends here.
     */
    public static void showGeocodeError(Context context, int rCode) {
        Toast.makeText(context, "地址解析失败（" + rCode + "）", Toast.LENGTH_SHORT).show();
    }
}
