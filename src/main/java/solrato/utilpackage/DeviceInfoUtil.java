/*
 * Reads build facts from Build, the app's version name from PackageManager, and whether a package
 * is installed and at what version code. Process state comes from ActivityManager. Each method
 * queries the system afresh and caches nothing.
 */
package solrato.utilpackage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

/**
 * Facts about the phone and the installed apps, for the login's device string and the push routing.
 */
public class DeviceInfoUtil {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Looks up the app's own package; when that lookup fails, the method returns an empty
            // string.
            return "";
        }
    }

    /**
     * The installed version code of the package, or 0 when it is not installed.
     */
    public static int getPackageState(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // A version code below 1 is raised to 1, so 0 is returned only when the package is
            // absent.
            return Math.max(info.versionCode, 1);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches only a process whose name equals the package name exactly; a process
                // whose name adds a ":" suffix does not count.
                if (process.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    // Only IMPORTANCE_FOREGROUND counts as foreground, so a visible but not
                    // foreground process reports true. The method also returns true when the list
                    // is null or none of its entries is the app's own process.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }
}
