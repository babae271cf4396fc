/*
 * Thin static wrappers over SharedPreferences. Each method opens the preferences file called name
 * in private mode and reads or writes one key, and every write is committed synchronously. Readers
 * return fixed defaults for a missing key: an empty string, true, 0, 0L, null and 0f.
 */
package solrato.utilpackage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SpUtil {

	public static void putString(Context context, String name, String key, String value) {
		// MODE_PRIVATE is the static Context constant reached through the instance; the file is
		// readable only by this app.
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// An existing key is removed and committed first, then the new value is put and committed
		// on the same editor, so replacing a value costs two synchronous writes.
		if(sp.contains(key)){
			editor.remove(key);
			editor.commit();
		}
		editor.putString(key, value);
		// commit writes to disk before returning; its boolean result is not checked here or in the
		// other setters.
		editor.commit();
	}
	
	

	public static String getString(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		String string = sp.getString(key, "");
		return string;
	}

	public static void putBoolean(Context context, String name, String key, boolean value) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key , value);
		editor.commit();
	}

	public static boolean getBoolean(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		// A missing key reads as true, not false, so callers see a flag that was never set as on.
		boolean value = sp.getBoolean(key, true);
		return value;
	}

	public static void putInt(Context context, String name, String key, int value) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key , value);
		editor.commit();
	}

	public static int getInt(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		return sp.getInt(key, 0);
	
	}

	public static void putLong(Context context, String name, String key, long value) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putLong(key , value);
		editor.commit();
	}

	public static long getLong(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		return sp.getLong(key, 0);
	}

	public static void putStringSet(Context context, String name, String key, Set<String> value) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putStringSet(key , value);
		editor.commit();
	}

	public static Set<String> getStringSet(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		Set<String> set = null;
		// Passing null as the default makes a missing key return null rather than an empty set.
		set = sp.getStringSet(key, set);
		return set;
	}

	public static void putFloat(Context context, String name, String key, float value) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putFloat(key , value);
		editor.commit();
	}

	public static float getFloat(Context context, String name, String key) {
		SharedPreferences sp = context.getSharedPreferences(name, context.MODE_PRIVATE);
		return sp.getFloat(key, 0);
	}
}
