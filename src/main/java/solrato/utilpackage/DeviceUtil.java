package solrato.utilpackage;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id of this phone that log in and register send: Android's id of the device, or, where the
 * phone gives none, a random id made once and kept in the app's settings.
 */
public class DeviceUtil {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = SharedPrefUtil.getSystemString("deviceUniqueId");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                SharedPrefUtil.putSystemString("deviceUniqueId", id);
            }
        }
        return id;
    }

    public static String getUniqueId(Context context) {
        return getDeviceId(context);
    }
}
