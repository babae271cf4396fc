package com.inuker.bluetooth.library;

import android.content.Context;

/**
 * Stand-in for BluetoothKit: holds the application context the Bluetooth client works with.
 */
public class BluetoothContext {
    private static Context context;

    public static void set(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
