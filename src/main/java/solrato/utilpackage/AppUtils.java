/*
 * Static Android helpers with no shared state. They cover permission checks, string tests and
 * masking, number formatting, saving to external or private storage, task and service queries,
 * store-page intents, a layout listener that sets text gravity, and device identifier collection.
 * Some helpers build on others: the MAC lookup calls hasPermission, the device JSON calls the MAC
 * lookup, and isPackageInstalled decides between launching and downloading. The chat-list save and
 * load methods share one file format, as do the credential save and read methods. Many failure
 * paths print or swallow the exception and return false, null, an empty value or -1 instead of
 * throwing.
 */
package solrato.utilpackage;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.DebugLog;
import solrato.log.logger.FileLogger;

public class AppUtils {

    /**
     * Returns true only when the calling app holds the permission, and a null context gives false.
     * From API 23 the check calls Context.checkSelfPermission through reflection, and any failure
     * in that call leaves the result false. Older releases ask the PackageManager about this app's
     * own package.
     */
    public static boolean hasPermission(Context context, String permisssion) {
        if (context == null)
            return false;

        boolean hasPermission = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> contextCompat = Class.forName("android.content.Context");
                Method checkSelfPermission = contextCompat.getMethod("checkSelfPermission", String.class);
                Integer result = (Integer) checkSelfPermission.invoke(context, permisssion);
                hasPermission = result == 0; //PERMISSION_GRANTED = 0
            } catch (Throwable exp) {
            }
        } else {
            int checkPermission = context.getPackageManager().checkPermission(permisssion, context.getPackageName());
            hasPermission = checkPermission == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }


    /**
     * Removes zeros from the end of a decimal string, and removes the point too once nothing is
     * left after it. Strings without a point, such as 100, come back unchanged. Trace: 12.500
     * becomes 12.50, then 12.5, and stops at the 5. 3.00 becomes 3.0, then 3., and the point is
     * dropped to give 3. Each pass removes at most one character.
     */
    public static String trimTrailingZeros(String number) {
        if (!number.contains(".")) {
            return number;
        }
        String returnNub = number;
        for (int i = 0; i < number.length(); i++) {
            if (returnNub.substring(returnNub.length() - 1).equals("0")) {
                returnNub = returnNub.substring(0, returnNub.length() - 1);
                if (returnNub.substring(returnNub.length() - 1).equals(".")) {
                    returnNub = returnNub.substring(0, returnNub.length() - 1);
                    break;
                }
            } else {
                break;
            }
        }
        return returnNub;
    }

    /**
     * Divides in float and rounds the quotient to two decimals half-up (4 is
     * BigDecimal.ROUND_HALF_UP) before scaling by 100, so 1 of 4 gives 0.25 and then 25.0. A zero
     * denominator produces Infinity or NaN, which the BigDecimal constructor rejects with
     * NumberFormatException.
     */
    public static double percentOf(int nume, int denom) {
        return new BigDecimal((float) nume / denom).
                setScale(2, 4).doubleValue() * 100;
    }

    public static boolean containsDigit(String s) {
        return Pattern.compile(".*\\d+.*").matcher(s).matches();
    }

    /**
     * Reads the JSON array that saveJsonListToSdcard writes, from a path relative to the external
     * storage root, and keeps each element's who and chat values. A read failure returns null. A
     * JSON failure, including an element that lacks either key, stops parsing and returns the maps
     * collected so far, which may be an empty list.
     */
    public static List<Map<String, Object>> loadChatRecords(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        String result = null;
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // available() is taken as the file size and one read() fills the buffer; the bytes are
            // decoded with the platform default charset.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            result = new String(buffer);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("读文件出错");
            return null;
        }
        List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = new JSONObject(jsonArray.get(i).toString());
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("who", jsonObj.get("who"));
                    map.put("chat", jsonObj.get("chat"));
                    results.add(map);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("转化list出错");
        }
        return results;
    }

    /**
     * List.toString wraps the JSON objects in brackets with comma-and-space separators, which is a
     * valid JSON array that loadChatRecords can parse. The file is overwritten only when storage
     * reports MEDIA_MOUNTED. Otherwise, or when the write throws, false is returned.
     */
    public static boolean saveJsonListToSdcard(String path, List<HashMap<String, Object>> list) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        List<String> jsonlist = new ArrayList<>();
        boolean isWriten = false;
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = new JSONObject(list.get(i));
            jsonlist.add(jsonObject.toString());
        }
        String json = jsonlist.toString();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                outputStream.write(json.getBytes());
                outputStream.close();
                isWriten = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isWriten;
    }

    /**
     * Looks for any character from U+1F000 to U+1F7FF, written here as surrogate pairs, or from
     * U+2600 to U+27FF. find() stops at the first hit, so a single such character makes the result
     * true.
     */
    public static boolean containsEmoji(String source) {
        boolean isEmoji = false;
        String pattern = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        Matcher emoji = Pattern.compile(pattern).matcher(source);
        if (emoji.find()) {
            isEmoji = true;
        }
        return isEmoji;
    }

    /**
     * 读取info.txt文件并返回该用户的账户名和密码
     *
     * @return
     */
    public static Map<String, String> readSavedCredentials(Context context) {
        // Reads only the first line of the private info.txt and splits it on the ## separator that
        // saveCredentials writes. A missing file, an empty file (readLine gives null) or a line
        // with no separator throws before either put, so the map comes back empty, not null.
        Map<String, String> userMap = new HashMap<String, String>();
        try (FileInputStream inputStream = context.openFileInput("info.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String lines = reader.readLine();
            String[] split = lines.split("##");
            String name = split[0];
            String password = split[1];
            userMap.put("name", name);
            userMap.put("password", password);
            return userMap;
        } catch (Exception e) {
            e.printStackTrace();
            return userMap;
        }
    }

    /**
     * 摘取固定示例字符串中的数字（参数 s 未使用）
     *
     * @param s
     * @return
     */
    public static int extractDigits(String s) {
        String regEx = "[^0-9]";// [^a-z] 表示匹配非a-z之间的字符,这里表示匹配非数字
        Pattern pattern = Pattern.compile(regEx);
        // The matcher runs on a fixed literal. Removing its non-digits always leaves 232343423,
        // which parseInt returns.
        Matcher matcher = pattern.matcher("love23next234csdn3423javaeye");
        return Integer.parseInt(matcher.replaceAll("").trim());// 整数
    }

    /**
     * MODE_PRIVATE replaces any earlier content, so info.txt holds just the latest name##password
     * line for readSavedCredentials. Returns false if opening or writing throws.
     */
    public static boolean saveCredentials(Context context, String name, String password) {
        // 创建完整的字符串
        String credentials = name + "##" + password;
        try {
            FileOutputStream outputStream = context.openFileOutput("info.txt",
                    Context.MODE_PRIVATE);
            outputStream.write(credentials.getBytes());
            outputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A single character in U+4E00 to U+9FA5 is enough to return true.
     */
    public static boolean containsChinese(String s) {
        boolean containsHanzi = false;
        if (Pattern.compile("[\u4e00-\u9fa5]").matcher(s).find()) {
            containsHanzi = true;
        }
        return containsHanzi;
    }


    /**
     * The pattern must match the whole string, so an empty string returns true, while a sign,
     * space or decimal point returns false.
     */
    public static boolean isAllDigits(String s) {
        boolean isAllDigits = false;
        if (!Pattern.compile("[0-9]*").matcher(s).matches()) {
            isAllDigits = false;
        } else {
            isAllDigits = true;
        }
        return isAllDigits;
    }


    /**
     * Checks at most 100 tasks and compares each task's base activity package with packageName.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);

        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches services by uid, not by package name, and checks at most 200 of them. getAppUid
     * supplies the uid, and any service sharing that uid counts.
     */
    public static boolean isServiceRunning(Context context, int uid) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> list = activityManager.getRunningServices(200);

        if (list.size() > 0) {
            for (ActivityManager.RunningServiceInfo info : list) {
                if (uid == info.uid) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取应用 uid
     */
    public static int getAppUid(Context context, String packageName) {
        // Keeps -1 when the lookup throws, for example for an unknown package. A uid that is found
        // is also passed to FileLogger.
        int uid = -1;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (appInfo != null) {
                uid = appInfo.uid;
                FileLogger.log(uid);
            }
        } catch (Exception e) {
        }

        return uid;
    }

    private static void emptyHook(Context context) {

    }

    /**
     * 通过应用宝打开本应用的详情页
     */
    public static void openTencentAppStore(Context context) {
        DebugLog.log("跳转-----");
        // The URI names a fixed package id, not the caller's own, and setClassName pins the intent
        // to one store app's activity. If that app is absent, the caught exception means nothing
        // opens.
        Uri uri = Uri.parse("market://details?id=com.solrato.safe");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过手机自带的应用商店打开本应用的详情页
     */
    public static void toAPKShop(Context context) {
        // No component is set, so the system picks whichever store handles a market URI for this
        // app's own package.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过乐视应用商店打开本应用的详情页
     */
    private static void openLetvAppStore(Context context) {
        // Sends the target package as an extra on an explicit component with a custom action.
        // There is no catch here, so ActivityNotFoundException reaches the caller.
        Intent intent = new Intent();
        intent.setClassName("com.letv.app.appstore", "com.letv.app.appstore.appmodule.details.DetailsActivity");
        intent.setAction("com.letv.app.appstore.appdetailactivity");
        intent.putExtra("packageName", "com.solrato.safe");
        context.startActivity(intent);
    }

    /**
     * 通过三星应用商店打开本应用的详情页
     */
    public static void openSamsungAppStore(Context context) {
        // The page is addressed by an http URL carried as intent data, but setClassName sends it
        // to a specific store activity rather than a browser.
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=com.solrato.safe");
        Intent intent = new Intent();
        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 已安装则打开该程序，否则去市场下载应用宝
     */
    public static void launchOrDownloadAppStore(Activity activity, String packageName) {
        // When isPackageInstalled is false, the market page opened is for a fixed package id,
        // whatever packageName was passed.
        if (isPackageInstalled(activity, packageName)) {
            DebugLog.log("已安装应用宝，打开程序");
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            activity.startActivity(intent);
        } else {
            DebugLog.log("没有安装应用宝，下载程序");
            Uri uri = Uri.parse("market://details?id=com.tencent.android.qqdownloader");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 18位证件号只保留首尾各一位
     */
    public static String maskIdNumber(String s) {
        // Masks only 18-character input, keeping the first and last characters around sixteen
        // asterisks, so ABCDEFGHIJKLMNOPQR becomes A, sixteen asterisks, then R.
        return s.length() == 18 ? s.substring(0, 1) + "****************" + s.substring(17, s.length()) : s;
    }

    /**
     * 长度不少于6时用****替换最后四位
     */
    public static String maskLastFour(String s) {
        // abcdef becomes ab****; abcde, being shorter than six, is returned unchanged.
        return s.length() >= 6 ? s.substring(0, s.length() - 4) + "****" : s;
    }

    /**
     * The width is known only after layout. The listener is never removed, so it runs again on
     * every later layout pass.
     */
    public static void autoCenterText(final TextView textView) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(
                new viewObserverFunc(textView)
        );
    }


    /**
     * Measures the full text with the view's own paint and compares that pixel width with the view
     * width.
     */
    static class viewObserverFunc implements ViewTreeObserver.OnGlobalLayoutListener {
        private TextView textView;

        public viewObserverFunc(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onGlobalLayout() {
            TextPaint tp = textView.getPaint();
            tp.setTextSize(textView.getTextSize());
            int size = (int) tp.measureText(textView.getText().toString());
            // Text wider than the view gets FILL_VERTICAL, which has no horizontal centring; text
            // that fits is centred on both axes.
            if (size > textView.getWidth()) {
                textView.setGravity(Gravity.FILL_VERTICAL);
            } else {
                textView.setGravity(Gravity.CENTER);
            }
        }
    }


    /**
     * 判断程序是否安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isPackageInstalled(Context context, String packageName) {

        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // 从packageInfos中将包名逐一取出，加入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * 获取文件扩展名
     *
     * @param filename
     * @return
     */
    public static String getFileExtension(String filename) {
        // With no dot, lastIndexOf gives -1 and the whole name is returned. a.tar.gz gives gz, and
        // a trailing dot gives an empty string.
        return filename.substring(filename.lastIndexOf(".") + 1);
    }

    /**
     * 去掉字符串前面的0
     *
     * @param value
     * @return
     */
    public static String stripLeadingZeros(String value) {
        // 007 gives 7 and 000 gives an empty string; inner and trailing zeros stay.
        return value.replaceFirst("^0*", "");
    }

    /**
     * 获取设备mac地址
     *
     * @param context
     * @return
     */
    public static String getDeviceMac(Context context) {
        // Before API 23 the WifiManager value is used. From API 23 the network interfaces are
        // tried first, and WifiManager is used only when they return nothing.
        if (context == null)
            return "";
        String mac = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getMacFromWifi(context);
        } else {
            mac = getMacFromInterfaces();
            if (TextUtils.isEmpty(mac)) {
                mac = getMacFromWifi(context);
            }
        }
        return mac;
    }

    /**
     * 从wifi中获取mac
     *
     * @param context
     * @return
     */
    private static String getMacFromWifi(Context context) {
        if (context == null)
            return "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Reads the address only when ACCESS_WIFI_STATE is granted; otherwise, or on any
            // Throwable, returns the empty string.
            if (hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                return wifiManager.getConnectionInfo().getMacAddress();
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * 从网络接口中获取mac
     *
     * @return
     */
    @TargetApi(9)
    private static String getMacFromInterfaces() {
        // Returns the first wlan0 or eth0 address as lowercase colon-separated hex. Returns null
        // when no such interface exists or enumeration throws. It also returns null when the first
        // match has no hardware address, because that case breaks out of the loop.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if ("wlan0".equals(networkInterface.getName()) || "eth0".equals(networkInterface.getName())) {
                    byte[] mHardwareAddress = networkInterface.getHardwareAddress();
                    if (mHardwareAddress == null || mHardwareAddress.length == 0) {
                        break;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte b : mHardwareAddress) {
                        // Negative bytes print as unsigned: 0x0A and 0xFF give 0A:FF:. The
                        // trailing colon is removed next and lowercasing gives 0a:ff.
                        stringBuilder.append(String.format("%02X:", b));
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    return stringBuilder.toString().toLowerCase(Locale.getDefault());
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 获取手机唯一id
     *
     * @param context
     * @return
     */
    public static String buildDeviceInfoJson(Context context) {
        // device_id is chosen in order: the telephony device id when READ_PHONE_STATE is granted,
        // then the MAC, then the ANDROID_ID secure setting. Any exception returns null.
        try {
            String imei = null;
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (AppUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                imei = tm.getDeviceId();
            }
            String mac = getDeviceMac(context);
            json.put("mac", mac);
            if (TextUtils.isEmpty(imei)) {
                imei = mac;
            }
            if (TextUtils.isEmpty(imei)) {
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", imei);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
