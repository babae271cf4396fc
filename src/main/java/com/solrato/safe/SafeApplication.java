/*
 * Application subclass that prepares the process. attachBaseContext installs MultiDex first.
 * onCreate stores the application context and gives it to SharedPrefUtil, registers the Glide
 * loader with the preview library, runs the library setup sequence, and finally registers
 * lifecycle callbacks. Those callbacks count started activities and turn foreground/background
 * transitions into show/hide calls on the floating window. Public static fields such as appContext
 * and wxApi are filled here for the rest of the app to read.
 */
package com.solrato.safe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.alex.voice.SPlayer;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.inuker.bluetooth.library.BluetoothContext;
import com.previewlibrary.ZoomMediaLoader;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alyunreceiver.NotificationChannels;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.address.AddressDataLoader;
import app.log.AppLog;
import app.log.DebugLog;
import app.sdk.SdkInitializer;
import solrato.log.logger.FileLogger;
import solrato.log.logger.LogLevel;
import solrato.utilpackage.SharedPrefUtil;

public class SafeApplication extends Application {
    public static final boolean DEBUG = false;

    private static Context appContext;
    private CloudPushService cloudPushService;
    public static IWXAPI wxApi; // IWXAPI 是第三方app和微信通信的openapi接口

    public static int appState;
    public static boolean isLoadDeviceSuccess;

    /**
     * Description:Application生命周期
     */
    private int activityCount = 0;
    /**
     * Counts activities between onStart and onStop. Because the next activity starts before the
     * previous one stops, switching screens goes 1, 2, 1 and never reaches 0; only leaving every
     * screen drops the count to 0.
     */
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            AppLog.logWarn("----------onActivityStarted----------" + activityCount);
            // Reaching exactly 1 marks the move from background; starts that bring the count
            // higher skip this block.
            if (activityCount == 1) {
                isForeground = true;
                AppLog.logWarn("---------Application-----------从后台进入到了前台");
                boolean floatState = FloatWindowManager.getInstance().isWindowShowing();
                FloatWindowManager.getInstance().getPlayState();
                // The window is made visible again only if the manager still reports it as
                // showing, which mirrors the hide done in onActivityStopped.
                if (floatState) {
                    DebugLog.debug("******进入前台后，判断悬浮窗口显示时，布局显示");
                    FloatWindowManager.getInstance().setFloatVisible(true);
                }
            }

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            --activityCount;
            // Zero means no activity is started, so the app counts as backgrounded and a showing
            // float window is hidden until the next transition to 1.
            if (activityCount == 0) {
                isForeground = false;
                AppLog.logWarn("---------Application-----------应用进入后台运行");
                boolean floatState = FloatWindowManager.getInstance().isWindowShowing();
                FloatWindowManager.getInstance().getPlayState();
                if (floatState) {
                    DebugLog.debug("**********进入后台运行时，悬浮窗口不显示");
                    FloatWindowManager.getInstance().setFloatVisible(false);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static boolean appInForeground;
    private boolean isForeground;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files are loadable before onCreate
        // touches any class in them.
        MultiDex.install(this);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The context is set before initLibraries, which writes screen size and version data
        // through SharedPrefUtil.
        SharedPrefUtil.setContext(appContext);
        GlidePreviewImageLoader glidePreviewImageLoader = new GlidePreviewImageLoader();
        ZoomMediaLoader.getInstance().init(glidePreviewImageLoader);

        initLibraries();

        // Registered last; no activity starts before Application.onCreate returns, so
        // activityCount correctly begins at 0.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Description:项目初始化
     */
    private void initLibraries() {
        BluetoothContext.set(this);//蓝牙初始化
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Default display width and height in pixels are stored under the keys "width" and
        // "height", with "system" passed as the second argument.
        SharedPrefUtil.putIntIn("width", "system", windowManager.getDefaultDisplay().getWidth());//屏幕宽度
        SharedPrefUtil.putIntIn("height", "system", windowManager.getDefaultDisplay().getHeight());//屏幕高度
        initWeChat();//微信初始化
        saveVersionInfo();//版本信息
        initRealm();//realm初始化
        initLogger();//日志
        AddressDataLoader.importAddressData(this);

        disableHiddenApiWarning();
        SdkInitializer.init(this);
        initPush(this);//推送初始化

        NotificationChannels.createChannels(this);

        SPlayer.init(this);
        // The shared player is configured without a wake lock, without a Wi-Fi lock and without
        // caching.
        SPlayer.instance()
                .useWakeMode(false)
                .useWifiLock(false)
                .setUseCache(false);
    }

    /**
     * Description:阿里云热修复初始化
     */
    private void initSophix() {
        // Fallback version used when the package lookup throws; the empty catch leaves it in
        // place.
        String appVersion = "1.0.0";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setAesKey(null)
                .setEnableDebug(true)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlerVersion) {
                        Log.i("Sophix", "回调码" + code + "消息" + info);
                        // Code 1 logs a patch-loaded message, 12 and 13 each log their own
                        // guidance text, and any other code logs the code and info.
                        if (code == 1) {
                            Log.i("Sophix", "补丁加载成功");
                        } else if (code == 12) {
                            Log.i("Sophix", "用户可以监听进入后台事件, 然后应用自杀");
                        } else if (code == 13) {
                            Log.i("Sophix", "内部引擎异常, 推荐此时清空本地补丁, 防止失败补丁重复加载");
                        } else {
                            Log.i("Sophix", " 其它错误信息" + code + "-----消息------" + info);
                        }
                    }
                }).initialize();
    }

    /**
     * Description:微信初始化
     */
    private void initWeChat() {
        // The same app id string is given to createWXAPI and registerApp, and both must match for
        // the client to accept requests from wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Description:获取版本信息
     */
    private void saveVersionInfo() {
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // Version code and name are cached in system preferences; if the lookup fails nothing
            // is stored and the trace is printed.
            SharedPrefUtil.putSystemInt("appVersionCode", packageInfo.versionCode);
            SharedPrefUtil.putSystemString("appVersionName", packageInfo.versionName);
            DebugLog.error("项目启动版本号versionCode:" + packageInfo.versionCode + "     versionName:" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Description:数据库初始化
     */
    private void initRealm() {
        Realm.init(this);
        // deleteRealmIfMigrationNeeded means a schema change wipes the local database file instead
        // of requiring a migration.
        RealmConfiguration.Builder config = new RealmConfiguration.Builder().name("safeRealm.realm").deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(config.build());
    }

    /**
     * Description:初始化日志工具
     */
    private void initLogger() {
        // A positive AppLog level adds LogLevel.FULL; otherwise the logger keeps its default
        // level. Both branches keep three method lines per entry and hide thread info.
        if (AppLog.getLevel() > 0) {
            FileLogger.init("Safe").methodCount(3).hideThreadInfo().logLevel(LogLevel.FULL);
        } else {
            FileLogger.init("Safe").methodCount(3).hideThreadInfo();
        }
    }

    private void initEmptyStepOne() {
    }

    private void initEmptyStepTwo() {
    }

    /**
     * Description: 阿里云推送初始化
     */
    private void initPush(SafeApplication application) {
        PushServiceFactory.init(application);
        cloudPushService = PushServiceFactory.getCloudPushService();
        // Registration is asynchronous; cloudPushService is assigned just above, so the callback
        // can read the device id from it.
        cloudPushService.register(application, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                String deviceId = cloudPushService.getDeviceId();
                DebugLog.debug("阿里云推送初始化成功，设备ID:" + deviceId);
                // A null or empty id is not written, so a previously saved id is kept.
                if (!TextUtils.isEmpty(deviceId)) {
                    SharedPrefUtil.putSystemString("al_push_deviceID", deviceId);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                DebugLog.debug("阿里云推送初始化失败：init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * 通过反射关闭隐藏 API 的使用警告
     */
    private void disableHiddenApiWarning() {
        try {
            Class.forName("android.content.pm.PackageParser$Package").getDeclaredConstructor(String.class)
                    .setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block, so a failure in the first lookup does not skip this one.
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver; the flag is
            // then set on the instance it returns.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
