/*
 * Starts the analytics SDK by calling preInit and then init, passing the same app key and channel
 * string to both, with the phone device type and an empty last argument.
 */
package app.sdk;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the analytics SDK that MobclickAgent reports through.
 */
public class SdkInitializer {
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    public static void init(Application application) {
        UMConfigure.preInit(application, UMENG_APP_KEY, "safe");
        UMConfigure.init(application, UMENG_APP_KEY, "safe", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
