/*
 * Serves as the common parent for activities. On creation it registers itself in ActivityStack,
 * reads the screen size from preferences, optionally sets up ImmersionBar, and builds a loading
 * dialog and a prompt dialog; onDestroy releases these and unregisters the page last. Requests to
 * show or hide loading are posted as messages to a Handler, so the dialog is touched from that
 * handler's thread. A back press first closes an active loading dialog, and reopens LaunchActivity
 * when the last remaining page is not a root screen. The click-throttle helpers keep static state
 * shared by every instance, and dialog callbacks are forwarded to the subclass's onDialogAction2.
 */
package com.solrato.safe.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import java.util.List;

import app.log.AppLog;
import app.log.DebugLog;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ProgressLoadDialog;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.callback.DialogCallback;

public abstract class BaseActivity extends FragmentActivity implements DialogCallback {
    private static final String TAG = "Test";

    /**
     * Window in milliseconds within which a second click on the same key counts as a repeat in
     * isFastDoubleClick.
     */
    private static long FAST_CLICK_INTERVAL = 1500L;
    /**
     * Time and key of the last click that was let through, shared by both click checks across all
     * activities; -1 means no click yet.
     */
    private static long lastClickTime;
    private static int lastClickId = -1;

    private static final int minThrottleMs = 500; // 最小防抖间隔，单位：毫秒
    private static long lastBackTime;

    /**
     * Returns true when at least 500 ms have passed since the previous call; every call resets the
     * timestamp, accepted or not. For example, calls at t, t+400 and t+800 return true, false,
     * false, because each rejected call still moves the reference time forward.
     */
    public static boolean isDebounced() {
        long now = System.currentTimeMillis(); // 当前时间
        boolean can = (now - lastBackTime >= minThrottleMs); // 判断是否超过最小防抖间隔
        lastBackTime = now; // 更新最后一次事件时间
        return can;
    }

    /**
     * Matches the simple class name against fixed screens that may close as the only remaining
     * activity without LaunchActivity being reopened; used by onBackPressed.
     */
    private boolean isRootActivity(String activityName) {
        switch (activityName) {
            case "LaunchActivity":  // 启动页
            case "MainActivity":    // 主页
            case "LoginActivity":   // 登录页
            case "RegisterInputPhoneActivity":      // 注册-输入手机号
            case "RegisterInputPasswordActivity":   // 注册-输入密码
            case "RegisterInputCheckCodeActivity":  // 注册-验证码
            case "ResetPwdInputPasswordActivity":   // 重置密码输入密码
                return true;
        }
        return false;
    }

    /**
     * 页面标题名称
     */
    public String pageTitle = "";

    /**
     * 退出登录提示框
     */
    public PromptDialog signOutDialog;

    public TextView centerTitleText;
    public TextView leftTwoText;

    /**
     * 自定义标题栏
     */
    public RelativeLayout titleBarLayout;
    public ImageView leftImage;
    public TextView leftText;

    public TextView rightOneText;
    public TextView rightTwoText;

    /**
     * 右边分享
     */
    public ImageView shareImageView;
    /**
     * 右边查看历史数据
     */
    public ImageView historyImageView;
    /**
     * 右边医生邀请布局
     */
    public RelativeLayout doctorInvitationLayout;
    public TextView doctorInvitationText;
    public ImageView doctorRedDotImage;
    /**
     * 当前Activity上下文参数对象
     */
    protected Context context;
    /**
     * 资源对象
     */
    protected Resources resources;

    /**
     * Read from the "system" preference group in onCreate, so the values are only as current as
     * whatever last stored them there.
     */
    protected int screenWidth;
    protected int screenHeight;

    /**
     * 加载对话框
     */
    private ProgressLoadDialog loadingDialog;

    protected ImmersionBar immersionBar;
    /**
     * Set through setStatusBarLight and read by setStatusBarColor, which setContentView calls; set
     * it before setContentView for it to take effect on that call.
     */
    private boolean statusBarLight;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AppLog.logWarn(TAG, "******" + this.getClass().getSimpleName() + "   onConfigurationChanged() invoked!******");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so that ActivityStack.getActivityCount includes this page in
        // onBackPressed; onDestroy removes it as its last step.
        ActivityStack.pushActivity(this);
        DebugLog.debug("--------------*******--------------------BaseActivity_onCreate");
        AppLog.logWarn(TAG, "******" + this.getClass().getSimpleName() + "   onCreate() invoked!******");
        context = this;
        resources = this.getResources();
        screenWidth = SharedPrefUtil.getIntIn("width", "system");
        screenHeight = SharedPrefUtil.getIntIn("height", "system");

        // 设置沉浸式状态栏
        if (needStatusBar()) {
            initImmersionBar();
        }

        // Both dialogs exist only after onCreate, and onBackPressed and the handler use
        // loadingDialog without a null check; onDestroy nulls them.
        loadingDialog = new ProgressLoadDialog(context);
        // Passing this as the callback routes the prompt's actions through onDialogAction to the
        // subclass.
        signOutDialog = new PromptDialog(context, this);

        // 设置动画
        this.overridePendingTransition(R.anim.activity_open, R.anim.retain);

    }

    @Override
    protected void onDestroy() {
        AppLog.logWarn(TAG, "******" + this.getClass().getSimpleName() + "   onDestroy() invoked!******");
        super.onDestroy();
        // Drops pending show or hide messages so the handler cannot reach loadingDialog after it
        // is set to null below.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.hideLoading();
        loadingDialog = null;
        signOutDialog = null;
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        ActivityStack.removeActivity(this);
    }

    @Override
    protected void onPause() {
        AppLog.logWarn(TAG, "******" + this.getClass().getSimpleName() + "   onPause() invoked!******");
        super.onPause();
    }

    @Override
    protected void onRestart() {
        AppLog.logWarn(TAG, "******" + this.getClass().getSimpleName() + "   onRestart() invoked!******");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        AppLog.logWarn(TAG, "******" + this.getClass().getSimpleName() + "   onResume() invoked!******");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppLog.logWarn(TAG, "******" + this.getClass().getSimpleName() + "   onStart() invoked!******");
        super.onStart();
    }

    @Override
    protected void onStop() {
        AppLog.logWarn(TAG, "******" + this.getClass().getSimpleName() + "   onStop() invoked!******");
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        DebugLog.debug("--------------*******--------------------setContentView");
        setStatusBarColor();
    }

    /**
     * The first ImmersionBar instance is kept in immersionBar so onDestroy can destroy it; a
     * second with(this) chain then applies dark status bar text with alpha 0.2.
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor() {
        // In light mode the bar is left to StatusBarUtil's light setting; otherwise it is painted
        // solid black.
        if (statusBarLight) {
            StatusBarUtil.setLightMode(BaseActivity.this);
        } else {
            StatusBarUtil.setColor(BaseActivity.this, Color.BLACK);
        }
    }

    /**
     * 处理登录失效
     */
    protected void handleLogout(int errorCode, String msg) {
        // Acts only for errorCode 101; any other code leaves the page untouched. It closes a
        // visible sign-out prompt, reports sign-off to MobclickAgent, shows msg, opens
        // OneKeyLoginActivity and finishes this page.
        if (errorCode == 101) {
            if (signOutDialog != null && signOutDialog.isShowing()) {
                signOutDialog.dismiss();
            }

            MobclickAgent.onProfileSignOff();
            showToast2(msg);
            Intent intent = new Intent(this, OneKeyLoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 查询view
     */
    public <V extends View> V findView(int id) {
        try {
            return findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    /**
     * 判断是否有网络
     */
    protected boolean hasNetwork() {
        return NetworkUtil.isNetworkConnected(context);
    }

    protected boolean isNetworkConnected() {
        return hasNetwork();
    }

    /**
     * 无标题的窗口，标题栏由布局自带
     */
    protected void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 绑定标题栏控件
     */
    protected void initBaseView() {
        bindViews();
    }

    /**
     * 展示正在加载中
     */
    protected void showLoading() {
        // Posts code 9999 with no obj, so the handler uses its default loading text; the dialog
        // appears once the message is handled, not during this call.
        handler.sendEmptyMessage(9999);
    }

    /**
     * 展示正在搜索中
     */
    protected void showSearching() {
        // Code 9998 behaves like loading but with the default searching text; if a dialog is
        // already loading, its text is kept.
        handler.sendEmptyMessage(9998);
    }

    /**
     * 关闭加载中
     */
    protected void dismissLoading() {
        // Code 10000 hides the dialog only when it is showing and the page is not finishing.
        handler.sendEmptyMessage(10000);
    }

    /**
     * 显示吐司
     *
     * @param toast 提示文字
     */
    protected void showToast2(String toast) {
        ToastUtil.showToast(context, toast);
    }

    protected void showToast(String toast) {
        showToast2(toast);
    }

    /**
     * 跳转页面
     */
    protected void navigateTo(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Each lookup gives null when the current layout lacks that id, so subclasses must null-check
     * the title-bar fields they use; call after setContentView.
     */
    public void bindViews() {
        titleBarLayout = (RelativeLayout) findViewById(R.id.IncludeTitle_rl_TitleBar);
        leftImage = (ImageView) findViewById(R.id.IncludeTitle_iv_Left);
        leftText = (TextView) findViewById(R.id.IncludeTitle_tv_Left);
        leftTwoText = (TextView) findViewById(R.id.IncludeTitle_tv_LeftTwo);
        centerTitleText = (TextView) findViewById(R.id.IncludeTitle_tv_CenterTitle);
        rightOneText = (TextView) findViewById(R.id.IncludeTitle_tv_RightOne);
        rightTwoText = (TextView) findViewById(R.id.IncludeTitle_tv_RightTwo);
        shareImageView = (ImageView) findViewById(R.id.HealthDetail_Share_Img);//分享
        historyImageView = (ImageView) findViewById(R.id.HealthData_History_Img);//查看历史数据
        doctorInvitationLayout = (RelativeLayout) findViewById(R.id.rel_doctor_invitation);//医生邀请



        doctorInvitationText = (TextView) findViewById(R.id.doctors_invitation);//医生邀请文字
        doctorRedDotImage = (ImageView) findViewById(R.id.iv_doctors_reddot);//红点


    }

    /**
     * 是否初始化沉浸式状态栏，默认为true
     */
    protected boolean needStatusBar() {
        // Read once in onCreate; a subclass returning false skips initImmersionBar, leaving
        // immersionBar null.
        return true;
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarLight(boolean loght) {
        statusBarLight = loght;
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        AppLog.logDebug(getClass().getSimpleName() + "   被回收!");
    }

    @Override
    public void onBackPressed() {
        // While loading, back only posts a dismiss and the page stays open; a later press then
        // goes back normally.
        if (loadingDialog.isLoading()) {
            dismissLoading();
            return;
        }

        super.onBackPressed();
        // super.onBackPressed starts finishing, but onDestroy has not run yet, so this page is
        // still in the stack; a count of 1 means it is the only page left.
        int activitySize = ActivityStack.getActivityCount();
        // For example, a page missing from isRootActivity's list that is the sole activity opens
        // LaunchActivity; any other case just plays the close animation.
        if (activitySize == 1 && !isRootActivity(this.getClass().getSimpleName())) {
            AppLog.logDebug("activitySize==1    activityName:" + this.getClass().getSimpleName());
            navigateTo(LaunchActivity.class);
        } else {
            this.overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }
    }

    /**
     * Receives every callback from dialogs created with this activity as their DialogCallback,
     * including signOutDialog.
     */
    public abstract void onDialogAction2(DialogType dialogType, String action, Object dialog);

    @Override
    public void onDialogAction(DialogType dialogType, String action, Object dialog) {
        onDialogAction2(dialogType, action, dialog);
    }

    /**
     * @return 当前是否是快速点击
     */
    public static boolean isFastDoubleClick(int key) {
        // Reports a repeat only when the same key comes again within 1500 ms of the last accepted
        // click. Key 5 at t, then t+1000, gives true and leaves the stored time at t, so a third
        // click at t+1600 gives false. A different key is always accepted and replaces the stored
        // key.
        long time = System.currentTimeMillis();
        long timeD = lastClickTime;

        if (lastClickId == key && timeD > 0 && (time - timeD) < FAST_CLICK_INTERVAL) {
            DebugLog.debug("短时间内按钮多次触发");
            return true;
        }
        lastClickTime = time;
        lastClickId = key;
        return false;
    }

    /**
     * Applies the same rule with a caller-chosen interval, sharing the stored key and time with
     * isFastDoubleClick, so calls to either affect the other.
     */
    public static boolean isFastDoubleClickWithInterval(int key, long interval) {
        long time = System.currentTimeMillis();
        long nowTime = System.currentTimeMillis();
        long timeD = lastClickTime;

        if (lastClickId == key && timeD > 0 && (nowTime - timeD) < interval) {
            AppLog.logDebug("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }
        lastClickTime = time;
        lastClickId = key;
        return false;
    }

    /**
     * Created during construction, so it handles messages on the looper of the thread that built
     * the activity; it serializes all loading-dialog changes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 9999:// 展示正在加载中
                    // Skipped while finishing so no dialog is shown over a closing window; an
                    // already loading dialog is left as is.
                    if (!isFinishing()) {
                        if (loadingDialog.isLoading()) {
                            return;
                        }
                        // msg.obj must be null or a String; null or empty falls back to the
                        // default text, and the senders in this class post empty messages.
                        String loadMessage = TextUtils.isEmpty((String) msg.obj) ? "加载中" : (String) msg.obj;
                        loadingDialog.showLoading(loadMessage);
                    }
                    break;
                case 9998:// 展示正在搜索中
                    if (!isFinishing()) {
                        if (loadingDialog.isLoading()) {
                            return;
                        }
                        String searchMessage = TextUtils.isEmpty((String) msg.obj) ? "搜索中" : (String) msg.obj;
                        loadingDialog.showLoading(searchMessage);

                    }
                    break;
                case 10000:// 关闭加载中
                    if (!isFinishing() && loadingDialog.isShowing()) {
                        loadingDialog.hideLoading();
                    }
                    break;
            }
        }
    };

    /**
     * @category 检测设备是否安装微信
     */
    public static boolean isWeChatInstalled(Context context) {
        // Walks every installed package on the calling thread, looking for one exact package name;
        // a null list from the package manager gives false.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);

        if (packageInfoList == null) {
            return false;
        }
        for (int i = 0; i < packageInfoList.size(); i++) {

            if (packageInfoList.get(i).packageName.equals("com.tencent.mm")) {

                return true;
            }
        }

        return false;
    }

    /**
     * @category 检测设备是否安装QQ
     */
    public static boolean isQQInstalled(Context context) {
        // Same scan as above, for a different fixed package name.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);

        if (packageInfoList == null) {
            return false;
        }
        for (int i = 0; i < packageInfoList.size(); i++) {


            if (packageInfoList.get(i).packageName.equals("com.tencent.mobileqq")) {

                return true;
            }
        }

        return false;
    }
}
