/*
 * Static wrappers over android.util.Log that pick error, info or debug level. The overloads
 * without a class name pass an empty tag, and the Throwable-only ones also pass an empty message,
 * so only the stack trace carries content.
 */
package com.solrato.safe;

import android.util.Log;

public class LogUtil {

    public static final void logErrorWithThrowable(String className, String msg,
                                                   Throwable e) {
        Log.e(className,
              msg,
              e);
    }

    public static final void logError(String className, String msg) {
        Log.e(className, msg);
    }

    public static final void logInfo(String className, String msg) {
        Log.i(className, msg);
    }

    public static final void logDebug(String className, String msg) {
        Log.d(className, msg);
    }

    public static final void logError(String msg) {
        Log.e("", msg);
    }

    public static final void logInfo(String msg) {
        Log.i("", msg);
    }

    public static final void logDebug(String msg) {
        Log.d("", msg);
    }

    public static final void logError(Throwable e) {
        Log.e("", "", e);
    }

    public static final void logInfo(Throwable e) {
        Log.i("", "", e);
    }

    public static final void logDebug(Throwable e) {
        Log.d("", "", e);
    }

}
