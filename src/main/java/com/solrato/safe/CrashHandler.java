/*
 * Installs itself as the process-wide default uncaught-exception handler. When a throwable
 * arrives, it gathers package version data and every static field of Build into a map. It writes
 * those key/value lines, followed by the stack traces, to a timestamped text file under the crash
 * directory, then exits the process. init must run with a Context before any crash, because
 * collectDeviceInfo reads the package manager through it. The previously installed handler is kept
 * and only receives a null throwable.
 */
package com.solrato.safe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import solrato.utilpackage.FilePathUtil;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Eager singleton created at class load; getInstance always returns this same object, so
     * deviceInfo keeps its entries between calls.
     */
    private static CrashHandler instance = new CrashHandler();
    private Context context;
    /**
     * Handler that was the default before init ran; null if none had been set.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private final Map<String, String> deviceInfo = new HashMap<String, String>();
    /**
     * Pattern uses hyphens only, so the file name built from it contains no spaces or colons.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    /**
     * Holds the literal string "null" until collectDeviceInfo replaces it from PackageInfo.
     */
    private String versionName = "null";

    /**
     * 获取CrashHandler实例
     *
     * @return CrashHandler
     */
    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 初始化程序崩溃捕获
     */
    public void init(Context ctx) {
        context = ctx;
        // The current default must be captured before replacing it; in the other order
        // defaultHandler would point at this object and delegation would call back into itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * UncaughtExceptionHandler接口的方法
     * 捕捉到未被处理的异常时由系统来调用这个函数
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable; for any other it ends the
        // process itself, so the delegation below runs only in the null case.
        if (!handleException(ex) && defaultHandler != null) {
            logInfo("ANR system to process : " + new Date().getTime());
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 将错误信息记录到文件中
     */
    private String saveCrashInfoToFile(Throwable ex) {
        // Report header is one "key = value" line per deviceInfo entry, in the HashMap's
        // unspecified order.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + " = " + value + "\n");
        }
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // The top-level trace is printed, then each getCause() link in turn is printed into the
        // same writer, and the whole text is appended after the header.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {
            String time = dateFormat.format(new Date());
            String fileName = "crash-" + time + ".txt";
            // The file is written only when external storage reports mounted; otherwise nothing is
            // written but the name is still returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(FilePathUtil.getCrashDir(),
                                     fileName);
                // Closing in finally releases the stream even if write throws; any exception then
                // reaches the outer catch, which logs it and the method returns null.
                FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
                try {
                    fos.write(sb.toString().getBytes());
                } finally {
                    fos.close();
                }
            }

            return fileName;
        } catch (Exception e) {
            logError("writing crash file failure", e);
        }

        return null;
    }

    /**
     * java 端的崩溃信息处理
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        // Collection must come before saving because the report header is read from deviceInfo;
        // the returned file name is ignored and the process then exits with status 0.
        collectDeviceInfo();
        saveCrashInfoToFile(ex);
        System.exit(0);
        return true;
    }

    /**
     * 收集设备参数信息
     */
    private void collectDeviceInfo() {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                                               PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null versionName is stored as the string "null", so the map never receives a
                // null value.
                versionName = pi.versionName == null ? "null" : pi.versionName;
                // Concatenation turns the int into text, e.g. 7 becomes "7".
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            logError("collect package info failure", e);
        }
        // Reads every declared field of Build statically via get(null); a field whose value is
        // null throws on toString, and the per-field catch logs it and moves on to the next field.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                logInfo(field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                logError("collect crash info failure", e);
            }
        }
    }

    /**
     * Logs at debug level, tagged with this class's simple name.
     */
    private void logInfo(String msg) {
        LogUtil.logDebug(CrashHandler.class.getSimpleName(),
                         msg);
    }

    private void logError(String msg, Exception e) {
        LogUtil.logErrorWithThrowable(CrashHandler.class.getSimpleName(),
                                      msg,
                                      e);
    }

}
