/*
 * Static wrappers over SharedPreferences that all use one context stored by setContext. Most reads
 * and writes go through SpUtil with the file name before the key. getUserBoolean,
 * getSystemIntDefaultNegative, getSystemBoolean and clearPrefs read SharedPreferences directly so
 * they can pick their own default or clear a file. The unprefixed accessors (getString, putInt,
 * putLong and the rest) use the "userinfo" file, except getBoolean and putBoolean, which use
 * "system".
 */
package solrato.utilpackage;

import android.content.Context;

/**
 * Preferences of the app without a Context at the call: the user's session and profile ("userinfo",
 * cleared at log-out), the app's own settings ("system"), the remembered accounts ("remember") and
 * the electronic archives ("electronic"). SafeApplication sets the context at start.
 */
public class SharedPrefUtil {
    private static final String USER = "userinfo";
    private static final String SYSTEM = "system";
    /**
     * Used by every method; null until setContext runs, and replaced by any later call.
     */
    private static Context context;

    /**
     * Has to run before any other method here, since the direct SharedPreferences reads call
     * methods on this context.
     */
    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static String getUserString(String key) {
        return SpUtil.getString(context, USER, key);
    }

    public static void putUserString(String key, String value) {
        SpUtil.putString(context, USER, key, value);
    }

    public static int getUserInt(String key) {
        return SpUtil.getInt(context, USER, key);
    }

    public static void putUserInt(String key, int value) {
        SpUtil.putInt(context, USER, key, value);
    }

    public static boolean getUserBoolean(String key) {
        // Read directly so that a missing key gives false.
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putUserBoolean(String key, boolean value) {
        SpUtil.putBoolean(context, USER, key, value);
    }

    public static void putUserLong(String key, long value) {
        SpUtil.putLong(context, USER, key, value);
    }

    /**
     * getString and getStringValue both read the user file, the same as getUserString.
     */
    public static String getString(String key) {
        return getUserString(key);
    }

    public static String getStringValue(String key) {
        return getUserString(key);
    }

    public static void putString(String key, String value) {
        putUserString(key, value);
    }

    public static int getInt(String key) {
        return getUserInt(key);
    }

    public static void putInt(String key, int value) {
        putUserInt(key, value);
    }

    /**
     * Unlike the other unprefixed accessors, this pair uses the system file, so a value saved with
     * putBoolean is not what getUserBoolean reads.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getSystemBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        putSystemBoolean(key, value);
    }

    public static void putLong(String key, long value) {
        putUserLong(key, value);
    }

    public static String getSystemString(String key) {
        return SpUtil.getString(context, SYSTEM, key);
    }

    public static void putSystemString(String key, String value) {
        SpUtil.putString(context, SYSTEM, key, value);
    }

    public static int getSystemInt(String key) {
        return SpUtil.getInt(context, SYSTEM, key);
    }

    public static int getSystemIntDefaultNegative(String key) {
        // Read directly so that a missing key gives -1, which lets callers tell a key that was
        // never saved from one stored as 0.
        return context.getSharedPreferences(SYSTEM, Context.MODE_PRIVATE).getInt(key, -1);
    }

    public static void putSystemInt(String key, int value) {
        SpUtil.putInt(context, SYSTEM, key, value);
    }

    public static boolean getSystemBoolean(String key, boolean defValue) {
        return context.getSharedPreferences(SYSTEM, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putSystemBoolean(String key, boolean value) {
        SpUtil.putBoolean(context, SYSTEM, key, value);
    }

    public static long getSystemLong(String key) {
        return SpUtil.getLong(context, SYSTEM, key);
    }

    public static void putSystemLong(String key, long value) {
        SpUtil.putLong(context, SYSTEM, key, value);
    }

    /**
     * Arguments come key first, then file name, the reverse of the order SpUtil takes.
     */
    public static int getIntIn(String key, String name) {
        return SpUtil.getInt(context, name, key);
    }

    public static void putIntIn(String key, String name, int value) {
        SpUtil.putInt(context, name, key, value);
    }

    /**
     * The "remember" file holds the remembered accounts and is separate from "userinfo", so
     * clearing the user file at log-out leaves it alone.
     */
    public static String getRememberString(String key) {
        return SpUtil.getString(context, "remember", key);
    }

    public static void putRememberString(String key, String value) {
        SpUtil.putString(context, "remember", key, value);
    }

    public static String getElectronicString(String key) {
        return SpUtil.getString(context, "electronic", key);
    }

    public static void putElectronicString(String key, String value) {
        SpUtil.putString(context, "electronic", key, value);
    }

    public static void clearPrefs(String name) {
        // commit() writes synchronously on the calling thread, unlike apply(); with "userinfo" it
        // wipes the session and profile.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
