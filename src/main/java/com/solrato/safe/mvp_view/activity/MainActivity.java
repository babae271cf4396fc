/*
 * Runs the app's main screen: a bottom bar switches four fragments (health, shopping, messages,
 * mine) in one container, a locked left drawer lists warnings, and overlay layouts and dialogs
 * show promotions. Each resume runs a chain of automatic pop-ups in a fixed order: version update,
 * device promotion, expiry reminder, notification permission, pregnancy notice, medal, holiday
 * image and coupons. Each step either shows a dialog whose button callback starts the next step or
 * calls the next step directly. Presenters reply asynchronously through the callback interfaces
 * the class implements, and timestamps and one-shot flags in SharedPrefUtil decide which steps
 * run. A private receiver, registered in onCreate and unregistered in onDestroy, lets other
 * screens switch tabs, change the SOS button, refresh unread counts or open the drawer.
 */
package com.solrato.safe.mvp_view.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.BailoutActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.public_class.HolidayActivityWebView;
import com.solrato.safe.mvp_view.activity.shop.CounselliingListActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebView;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.service.VersionUpdateService;
import com.solrato.safe.pager.WarningListAdapter;

import app.callback.coupon.CouponSpringFrameCallback;
import app.callback.main.DialogDataCallback;
import app.callback.main.VersionCallback;
import app.callback.personal.MedalGainTaskCallback;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;
import coupon2.CouponSpringPresenter;
import solrato.presenter.main.HomeDialogPresenter;
import solrato.presenter.main.HomePresenter;
import app.account.presenter.MedalPresenter;
import app.presenter2.NewsDetailPresenter;
import app.presenter2.ValueAddedServicePresenter;
import gif.loader.ImageLoader;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.WarningListBean;
import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.VersionInfoCallbackBean;
import solrato.entitybean.main.YunYingDeviceDialogCallbackBean;
import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.BandUpdateDialog;
import solrato.view.dialog.CouponDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedalGainDialog;
import solrato.view.dialog.NotificationOpenDialog;
import solrato.view.dialog.PregnantPublishDialog;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.VersionUpdateDialog;
import solrato.view.dialog.VideoGuideDialog;
import solrato.view.dialog.callback.CountListener;
import solrato.view.dialog.callback.CouponIndexListener;
import solrato.view.dialog.callback.CouponPopupListener;
import solrato.view.dialog.callback.DialogTwoTextListener;
import solrato.view.dialog.callback.LevelListener;
import solrato.view.dialog.callback.PositionListener;
import solrato.view.dialog.callback.SelectIntListener;

/**
 * @Description:主页面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, DialogDataCallback, DialogTwoTextListener, VersionCallback, MedalGainTaskCallback, SelectIntListener, LevelListener, CouponIndexListener, PositionListener, CountListener, ValueAddedServiceCallback, NewsDetailCallback, CouponSpringFrameCallback, CouponPopupListener {

    public static final String INDEX_KEY = "index";
    private static final int TAB_DEFAULT = 0;
    private static final int TAB_ONE = 1;
    private static final int TAB_TWO = 2;
    public com.solrato.safe.mvp_view.activity.help.HealthHomeFragment helpListFragment;
    /**
     * Public and static, so it can be read without an instance; it holds one of the tab constants
     * below and is written by initHomeFragment and updateTabSelection.
     */
    public static int currentTab;//当前选中的Tab
    private RelativeLayout yunYingDeviceLayout;//运营版购表弹框布局
    private ImageView yunYingImgView, yunYingCloseImgView;//运营设备图，运营设备弹框关闭按钮
    public static int tabHealth = 1;//首页Fragment页面
    public static int tabShopping = 2;//商城Fragment页面
    public static int tabMessage = 3;//消息Fragment页面
    public static int tabMine = 4;//我的Fragment页面
    private RecyclerView menuRecyclerView;
    private WarningListAdapter menuAdapter;
    private LinearLayout menuNoDataLayout;//没有消息的界面
    private CouponSpringPresenter couponPresenter;
    private CouponDialog couponDialog;
    /**
     * The same list object is handed to couponDialog in its constructor; onCouponSpringFrame
     * clears and refills it in place and then passes it again through updatePopupList.
     */
    private List<CouponSpringFrameCallbackBean.DataBean.PopupListBean> popupList = new ArrayList<>();//优惠券弹窗列表
    //Fragment
    private com.solrato.safe.mvp_view.activity.help.HomeFragment healthFragment;
    private com.solrato.safe.mvp_view.activity.shop.ShoppingFragment2 shoppingFragment;
    private com.solrato.safe.mvp_view.activity.fragment.MyMessageFragment messageFragment;
    private com.solrato.safe.mvp_view.activity.new_personal.NewPersonalFragment mineFragment;
    private FragmentManager fragmentManager;
    /**
     * The fragment now visible in the container; switchFragment hides it before showing the next
     * one, so it must always point at the shown fragment.
     */
    private Fragment currentFragment;
    private int selectedTabIndex;
    // 底部tab布局
    private LinearLayout healthLayout, shoppingLayout, messageLinearLayout, mineLayout, sosLayout;
    private RelativeLayout messageLayout;
    //底部按钮
    private ImageView healthImage;
    private TextView healthText;
    //底部按钮
    private ImageView shoppingImage;
    private TextView shoppingText;
    //底部按钮
    private ImageView messageImage;
    private TextView messageText;
    //底部按钮
    private ImageView mineImage;
    private TextView mineText;
    //退出时的时间
    private long lastBackPressTime = 0;
    private PromptDialog commonDialog;
    /**
     * Used here only for the version info request, answered in onVersionInfo.
     */
    private HomePresenter messagePresenter;
    /**
     * Sends the promotion, unread status, push id, video guide and activity click requests.
     */
    private HomeDialogPresenter devicePresenter;
    private MainReceiver mainReceiver;
    //当前被选中的Tab
    private View currentTabView;
    //版本更新对话框
    private VersionUpdateDialog updateProgressDialog;
    private VersionUpdateService versionUpdateService;
    /**
     * Non-null only after a bind attempt; onDestroy unbinds through it.
     */
    private ServiceConnection versionServiceConnection;
    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1104:
                    refreshUpdateProgress();
                    break;
            }
        }
    };
    /**
     * Last value from the "sos" broadcast; only 1 shows the SOS button, and the "checkHealth"
     * broadcast applies it again.
     */
    private int sosState;//sos状态
    /**
     * Set by the "fragmentflag" broadcast; onResume acts on 4 once and then resets it to 0.
     */
    private int fragmentFlag;//需要切换的Fragment标识，4为消息
    /**
     * Passed to BailoutActivity; while it is empty or null, the SOS click does nothing.
     */
    private String wearUserId;
    //侧边菜单
    public DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private RelativeLayout mLeftDrawerLayout;
    /**
     * Replaced on each "menu" broadcast by the list parsed from its JSON extra.
     */
    private List<WarningListBean> warningList = new ArrayList<>();
    //节日活动弹框
    private int holidayDialogStatus;//节日活动弹窗状态1弹窗
    private RelativeLayout holidayLayout, userGuideLayout;//节日活动弹框,操作指南弹框
    private ImageView holidayImage, holidayCloseImage;//节日活动图，节日活动弹框关闭按钮
    private MedalPresenter medalPresenter;//勋章展示请求
    private MedalGainDialog medalDialog;//勋章弹窗
    private NewsDetailPresenter informationRequest;//资讯详情请求
    private ValueAddedServicePresenter goodsRequest;//运营版商品升级购买请求
    /**
     * Copy of the stored "localisPrompt" flag, read again on every showDeviceExpiryPrompt call.
     */
    private boolean localPromptFlag = false;//本地设备到期弹窗控制
    /**
     * Every caller sets this before calling loadValueAddedServices, because
     * onValueAddedServiceLoaded matches the returned goods against whatever value is held when the
     * reply arrives.
     */
    private String goodsId;//商品Id
    private String infoId;//资讯Id
    private VideoGuideDialog guideVideoDialog;//操作视频弹窗
    private NotificationOpenDialog notificationDialog;//通知弹窗
    private boolean notificationEnabled = false;//通知权限是否开启
    private PregnantPublishDialog pregnantDialog;//孕妇版上线通知
    private String jumpType = "";//点击跳转的类型
    private String healthSelectImg = "", healthUnselectImg = "", shoppingSelectImg = "", shoppingUnselectImg = "", messageSelectImg = "", messageUnselectImg = "", mineSelectImg = "", mineUnselectImg = "";
    private String selectColor = "#3FA0EF", unselectColor = "#4C4C4C";//底部导航字体颜色
    private int tabBarStatus = 0;//导航栏状态1自定义0默认
    private BandUpdateDialog versionUpdateDialog;
    /**
     * Set in onBandGuideLoaded just before the guide dialog opens; onPositionChanged reads it when
     * the user picks the guide.
     */
    private BandCompleteVideoGuideDialogBean.DataBean.TeachingPopUpBeanBean.InformationVoBean operationGuideInfo;//操作指南信息
    private TextView unreadCountText;//未读消息数量文字


    /**
     * 检查APP版本：比对新版和当前版本
     */
    private void checkAppVersion() {
        // Both codes are read from stored system settings. onVersionInfo in this class writes only
        // the update tip and refresh fields, and onResume sends its version request after this
        // check, so a tip stored by that reply is read on a later resume.
        int currentVersionCode = SharedPrefUtil.getSystemInt("appVersionCode");
        int newVersionCode = SharedPrefUtil.getSystemInt("newVersionCode");
        DebugLog.debug("主页面-----------****************----------：当前版本" + currentVersionCode + "最新版本" + newVersionCode);

        // Equal version codes count as up to date. When a newer code is stored, the update dialog
        // opens; the chain resumes from onDialogConfirmWithText when "关闭" or "不再提示" is chosen.
        if (currentVersionCode >= newVersionCode) {
            //主页面
            showYunYingDeviceDialog();
        } else {
            // The activity is passed as the listener, so the dialog's buttons arrive in
            // onDialogConfirmWithText, which resumes the chain or starts an update.
            updateProgressDialog = new VersionUpdateDialog(this, this, DialogType.VERSION_UPDATE);
            updateProgressDialog.bindInfo(SharedPrefUtil.getSystemString("updateTip"), String.valueOf(newVersionCode), true, 0, SharedPrefUtil.getSystemString("newVersionName"));
            updateProgressDialog.showDialog();
        }
    }

    /**
     * 设备到期提醒
     */
    private void showDeviceExpiryPrompt() {
        // Read again on each call; the stored flag, not this field, decides what later calls see.
        localPromptFlag = SharedPrefUtil.getUserBoolean("localisPrompt");
        // The reminder needs the server flag isPrompt == 1 and the local flag still true; if
        // either fails or the content is empty, the chain moves straight on to the notification
        // step.
        if (SharedPrefUtil.getUserInt("isPrompt") == 1 && localPromptFlag) {
            String content = SharedPrefUtil.getUserString("promptContent");
            if (!TextUtils.isEmpty(content)) {
                // Cleared before showing, so the same reminder appears at most once until the flag
                // becomes true again; the dialog's buttons answer in onDialogAction2.
                SharedPrefUtil.putUserBoolean("localisPrompt", false);

                commonDialog.showTitledMessageWithClose(DialogType.CONFIM_DIALOG_CLOSE, "设备到期提醒", content, true);
            } else {
                DebugLog.debug("通知弹框1");
                showNotificationDialog();
            }
        } else {
            DebugLog.debug("通知弹框2");
            showNotificationDialog();
        }
    }

    /**
     * 运营设备弹窗
     */
    private void showYunYingDeviceDialog() {
        //判断运营设备是否需要弹窗，间隔6小时
        long nowTime = System.currentTimeMillis();
        // Example: seven hours after the last request, 25,200,000 ms is more than 21,600,000 ms (6
        // × 60 × 60 × 1000), so the request is sent again.
        long lastShowTime = SharedPrefUtil.getSystemLong("YunYingDeviceImgLastShowTime");
        DebugLog.debug("运营设备弹窗nowTime：" + nowTime + " ，lastShowTime：" + lastShowTime);
        DebugLog.debug("运营设备弹窗设置的间隔时间：" + 21600000L);
        if (nowTime - lastShowTime > 21600000L) {
            //请求运营设备弹窗
            SharedPrefUtil.putSystemLong("YunYingDeviceImgLastShowTime", nowTime);
            // The reply arrives in onYunYingDeviceLoaded, which shows the promotion overlay or
            // moves on to the expiry reminder.
            devicePresenter.requestOperationDialog();
        } else {
            DebugLog.debug("无需弹出运营设备的弹窗，检查设备到期弹框");
            // Inside the six-hour window the chain continues only while
            // SafeApplication.appInForeground is set; otherwise it stops here.
            if (SafeApplication.appInForeground) {
                showDeviceExpiryPrompt();
            }
        }
    }

    /**
     * 打开下载页面
     */
    private void openDownloadActivity() {
        startActivity(new Intent(this, DownLoadActivity.class));
    }

    /**
     * Creates the dialogs and presenters the pop-up chain needs, each with this activity as its
     * callback; onCreate calls it before any onResume can use them.
     */
    private void initPresenters() {
        //通知弹窗
        commonDialog = new PromptDialog(this, this);
        messagePresenter = new HomePresenter(context, this);
        devicePresenter = new HomeDialogPresenter(context, this);
        medalPresenter = new MedalPresenter(this, this);
        couponPresenter = new CouponSpringPresenter(this, this);

        couponDialog = new CouponDialog(this, this, popupList);
        // The unread status request goes out at creation only while
        // SafeApplication.appInForeground is set; the receiver's unread actions send it again
        // later.
        if (SafeApplication.appInForeground) {
            refreshUnreadMessages();
        }
    }

    /**
     * 检查自动弹窗的项目
     */
    private void checkAutoDialogs() {
        // The default is true, so the chain starts at the version check until the user picks
        // "不再提示" in the update dialog; after that it starts at the device promotion.
        if (SharedPrefUtil.getSystemBoolean("nolongerprompt", true)) {
            checkAppVersion();
        } else {
            //运营版弹窗
            showYunYingDeviceDialog();
        }
    }

    /**
     * 首页
     */
    private void initHomeFragment() {
        // Kept in a field because switchFragment begins a new transaction from it on every tab
        // change.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // checkSOS is 1 while health is the chosen tab; the shopping, mine and outer message
        // handlers set it to 0.
        SharedPrefUtil.putSystemInt("checkSOS", 1);
        currentTab = tabHealth;//首页Fragment页面
        // The first health fragment; healthTab reuses this instance for users without the flag, so
        // after this it is only hidden and shown again.
        healthFragment = com.solrato.safe.mvp_view.activity.help.HomeFragment.newInstance(1, true);
        // commitAllowingStateLoss does not throw when the state has already been saved; the class
        // name is used as the tag, as in switchFragment.
        transaction.add(R.id.MainActivity_fl_FragmentContainer, healthFragment, healthFragment.getClass().getName()).commitAllowingStateLoss();
        currentTabView = healthLayout;
        currentFragment = healthFragment;
        //处理节日导航栏
        tabBarStatus = SharedPrefUtil.getSystemInt("Holiday_tabBar_status");
        tabBarStatus = 0;
        // With status 1 the tab icons load from stored image addresses through Glide, with the
        // bundled mipmaps as placeholder and error image; otherwise the selected state of the
        // default views marks the tab.
        if (tabBarStatus == 1) {
            selectColor = SharedPrefUtil.getSystemString("Holiday_tabBar_selectColor");
            healthSelectImg = SharedPrefUtil.getSystemString("Holiday_tabBar_health_selectImg");
            healthUnselectImg = SharedPrefUtil.getSystemString("Holiday_tabBar_health_unSelectImg");
            shoppingSelectImg = SharedPrefUtil.getSystemString("Holiday_tabBar_shopping_selectImg");
            shoppingUnselectImg = SharedPrefUtil.getSystemString("Holiday_tabBar_shopping_unSelectImg");
            messageSelectImg = SharedPrefUtil.getSystemString("Holiday_tabBar_message_selectImg");
            messageUnselectImg = SharedPrefUtil.getSystemString("Holiday_tabBar_message_unSelectImg");
            mineSelectImg = SharedPrefUtil.getSystemString("Holiday_tabBar_mine_selectImg");
            mineUnselectImg = SharedPrefUtil.getSystemString("Holiday_tabBar_mine_unSelectImg");
            //健康-默认选中
            Glide.with(this).load(healthSelectImg).asBitmap().placeholder(R.mipmap.health_select).error(R.mipmap.health_select).into(healthImage);
            healthText.setTextColor(Color.parseColor(selectColor));
            //商城-未选中
            Glide.with(this).load(shoppingUnselectImg).asBitmap().placeholder(R.mipmap.shopping_unselect).error(R.mipmap.shopping_unselect).into(shoppingImage);
            //消息-未选中
            Glide.with(this).load(messageUnselectImg).asBitmap().placeholder(R.mipmap.news_unselected).error(R.mipmap.news_unselected).into(messageImage);
            //我的-未选中
            Glide.with(this).load(mineUnselectImg).asBitmap().placeholder(R.mipmap.personal_unselected).error(R.mipmap.personal_unselected).into(mineImage);
        } else {
            //健康-默认选中
            healthImage.setSelected(true);
            healthText.setSelected(true);
        }
    }

    /**
     * 显示节日弹框
     */
    private void showHolidayDialog() {
        // The overlay shows only when the stored status is 1 and the configured interval has
        // passed; otherwise the chain moves on to the coupon request.
        holidayDialogStatus = SharedPrefUtil.getSystemInt("Holiday_dialog_status");
        long nowTime = System.currentTimeMillis();
        long lastShowTime = SharedPrefUtil.getSystemLong("holidayImgLastShowTime");
        DebugLog.debug("节日弹框nowTime：" + nowTime + " ，lastShowTime：" + lastShowTime);
        // The stored interval is in minutes: 30 minutes gives 30 × 60 × 1000 = 1,800,000 ms.
        long intervalTime = SharedPrefUtil.getSystemInt("Holiday_dialog_intervalTime") * 60 * 1000;
        DebugLog.debug("节日弹框设置的间隔时间：" + intervalTime);
        if (holidayDialogStatus == 1 && (nowTime - lastShowTime > intervalTime)) {
            String picUrl = SharedPrefUtil.getSystemString("Holiday_dialog_resourceUrl");
            DebugLog.debug("首页加载节日gif图：" + picUrl);
            // Addresses containing ".gif" go to ImageLoader, which can play the animation; any
            // other image loads through Glide as a still bitmap.
            if (picUrl.contains(".gif")) {
                ImageLoader.getInstance().with(context).load(SharedPrefUtil.getSystemString("Holiday_dialog_resourceUrl")).into(holidayImage);
            } else {
                Glide.with(this).load(picUrl).asBitmap().into(holidayImage);
            }
            // The overlay becomes visible one second later and stays until its image or close
            // button is clicked; onClick then continues or leaves the chain.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    holidayLayout.setVisibility(View.VISIBLE);
                }
            }, 1000);
            // Stamped when the overlay is scheduled, so the interval counts from the last display.
            SharedPrefUtil.putSystemLong("holidayImgLastShowTime", nowTime);

        } else {
            //请求优惠券接口
            DebugLog.debug("没有活动弹框，检查优惠券弹框");
            // The reply reaches onCouponSpringFrame, the last step of the pop-up chain.
            couponPresenter.checkCouponPopup();
        }
    }

    /**
     * 注册更新广播
     */
    private void registerMainReceiver() {
        // Registered once in onCreate and unregistered in onDestroy, so broadcasts reach the
        // activity for its whole life, also while it is paused.
        mainReceiver = new MainReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("updateUnreadMessage");
        filter.addAction("updateLocalUnreadMessage");
        filter.addAction("destroyMainActivity");
        filter.addAction("addLeaseInfo");
        filter.addAction("updateLeaseList");
        filter.addAction("tokenOverdue");
        filter.addAction("pushDiscon");
        filter.addAction("checkHealth");
        filter.addAction("checkShopping");
        filter.addAction("unReadMessage");
        filter.addAction("sos");
        filter.addAction("menu");
        filter.addAction("fragmentflag");
        filter.addAction("checkMine");
        // The three-argument call exists from API 26. RECEIVER_NOT_EXPORTED (honoured from API 33)
        // means only broadcasts from this app are delivered. An action reaches onReceive only if it
        // is added to this filter; a case in onReceive alone is not enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mainReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mainReceiver, filter);
        }
    }

    /**
     * 绑定控件
     */
    private void bindPageViews() {
        //操作指南弹框
        userGuideLayout = findViewById(R.id.rel_user_ugide_helpfragment);
        userGuideLayout.setOnClickListener(this);
        //节日活动弹框
        holidayLayout = findViewById(R.id.rel_HolidayOrActivity_main);
        holidayImage = findViewById(R.id.img_HolidayOrActivity_main);
        holidayImage.setOnClickListener(this);
        holidayCloseImage = findViewById(R.id.img_HolidayOrActivity_main_close);
        holidayCloseImage.setOnClickListener(this);
        //运营版购表弹框
        yunYingDeviceLayout = findViewById(R.id.rel_YunYingDevice_main);
        yunYingImgView = findViewById(R.id.img_YunYingDevice_main);
        yunYingImgView.setOnClickListener(this);
        yunYingCloseImgView = findViewById(R.id.img_YunYingDevice_main_close);
        yunYingCloseImgView.setOnClickListener(this);
        //消息
        messageLayout = findView(R.id.MainActivity_Rel_Message);
        messageLayout.setOnClickListener(this);
        messageLinearLayout = findView(R.id.MainActivity_ll_Message);
        messageLinearLayout.setOnClickListener(this);
        messageImage = findView(R.id.MainActivity_img_Message);
        messageText = findView(R.id.MainActivity_tv_Message);
        // 我的
        mineLayout = findView(R.id.MainActivity_ll_mine);
        mineLayout.setOnClickListener(this);
        mineImage = findView(R.id.MainActivity_img_mine);
        mineText = findView(R.id.MainActivity_tv_mine);
        // 商城
        shoppingLayout = findView(R.id.MainActivity_ll_shopping);
        shoppingLayout.setOnClickListener(this);
        shoppingImage = findView(R.id.MainActivity_img_shopping);
        shoppingText = findView(R.id.MainActivity_tv_shopping);
        //健康
        healthLayout = findView(R.id.MainActivity_ll_health);
        healthLayout.setOnClickListener(this);
        healthImage = findView(R.id.MainActivity_img_health);
        healthText = findView(R.id.MainActivity_tv_health);
        //SOS
        sosLayout = findView(R.id.MainActivity_btn_sos);
        sosLayout.setOnClickListener(this);
        //未读消息数量
        unreadCountText = findView(R.id.unReadState);
    }

    /**
     * 展示运营版升级正式版弹窗
     */
    private void showVideoUpgradeDialog() {
        // One-shot: the flag is cleared before the dialog shows, so the dialog appears once each
        // time the flag is set. onResume sets it when it requests the video guide.
        if (SharedPrefUtil.getSystemBoolean("showYunYingUpdateDialog", false)) {
            SharedPrefUtil.putSystemBoolean("showYunYingUpdateDialog", false);
            versionUpdateDialog = new BandUpdateDialog(this, this);
            versionUpdateDialog.show();
        }
    }

    /**
     * 设置侧滑
     */
    private void initDrawerLayout() {
        // Builds the left drawer that only the "menu" broadcast opens. onCreate runs this after
        // registering the receiver. That is fine because onReceive runs on the main thread, so it
        // can only run after onCreate returns.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
        // Alpha 0x88 dims the content behind an open drawer to about 53% black.
        mDrawerLayout.setScrimColor(Color.parseColor("#88000000"));
        mLeftDrawerLayout = (RelativeLayout) findViewById(R.id.main_left_drawer_layout);
        // No toolbar is passed; the two string resources fill the open and close description slots
        // of the toggle.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, null, R.string.apply_reason_is_null, R.string.goods_address_null) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                DebugLog.debug("侧边菜单栏打开");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                DebugLog.debug("侧边菜单栏关闭");
            }
        };
        mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
        mActionBarDrawerToggle.syncState();
        // Locked closed: swipes cannot open the drawer, but openDrawer and closeDrawer from code
        // still work, and openLeftLayout relies on that.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //列表
        menuRecyclerView = (RecyclerView) findViewById(R.id.recycler_menu_warningList);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 0, 0));
        menuAdapter = new WarningListAdapter(context);
        menuRecyclerView.setAdapter(menuAdapter);
        menuNoDataLayout = (LinearLayout) findViewById(R.id.ll_menu_noData);
        // These clickable areas take taps inside the drawer so they do not reach the views
        // beneath; onClick does nothing for them.
        menuNoDataLayout.setOnClickListener(this);
        findViewById(R.id.ll_menu_top).setOnClickListener(this);
        findViewById(R.id.img_menu_close).setOnClickListener(this);
    }

    /**
     * 弹出通知弹窗
     */
    private void showNotificationDialog() {
        // Asks NotificationManagerCompat whether notifications are enabled for the app; the
        // reminder is considered only when they are off.
        notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        DebugLog.debug("通知权限开启状态：" + notificationEnabled);
        if (!notificationEnabled) {
            long nowTime = System.currentTimeMillis();
            long lastShowTime = SharedPrefUtil.getSystemLong("notificationReminderTime");
            DebugLog.debug("通知弹框nowTime：" + nowTime + " ，lastReminderTime：" + lastShowTime);
            // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the reminder shows at most once a day.
            long intervalTime = 24 * 60 * 60 * 1000;//一天一次
            if (nowTime - lastShowTime > intervalTime) {
                // The dialog's choice arrives in onLevelChanged: 1 continues to the medal request,
                // and any other value opens the notification settings.
                notificationDialog = new NotificationOpenDialog(this, this);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        notificationDialog.show();
                    }
                }, 1000);
                // Stamped when the dialog is scheduled, one second before it actually shows.
                SharedPrefUtil.putSystemLong("notificationReminderTime", nowTime);
            } else {
                DebugLog.debug("通知弹框弹过一次，24小时之内只弹一次，检查孕妇版上线弹窗");
                showPregnantDialogOrRequestMedal();
            }
        } else {
            //直接弹孕妇版上线弹窗和请求勋章接口
            DebugLog.debug("没有通知弹框，直接请求孕妇版上线弹窗");
            showPregnantDialogOrRequestMedal();
        }
    }

    /**
     * 显示孕妇上线通知弹框或者请求勋章
     */
    private void showPregnantDialogOrRequestMedal() {
        DebugLog.debug("后台控制是否弹起孕妇版上线弹窗：" + SharedPrefUtil.getSystemBoolean("pregnant_dialog_show_backstage", false));
        // There are two switches. The server one defaults to false and the local one to true, so
        // the notice shows once, and only after the server turns it on.
        if (SharedPrefUtil.getSystemBoolean("pregnant_dialog_show_backstage", false)) {
            //后台开关值为打开-弹起
            DebugLog.debug("本地控制是否弹起孕妇版上线弹窗：" + SharedPrefUtil.getSystemBoolean("pregnant_dialog_show", true));
            if (SharedPrefUtil.getSystemBoolean("pregnant_dialog_show", true)) {
                //关闭，永久不再弹窗
                SharedPrefUtil.putSystemBoolean("pregnant_dialog_show", false);
                pregnantDialog = new PregnantPublishDialog(this, this);
                pregnantDialog.show();
            } else {
                DebugLog.debug("没有孕妇版上线弹窗，直接请求勋章接口");
                // The reply arrives in onMedalTaskInfoLoaded, which shows the medal dialog or
                // moves on to the holiday overlay.
                medalPresenter.requestMedalTaskInfo(MedalPresenter.HEALTH_INVESTOR_TYPE);
            }
        } else {
            DebugLog.debug("没有孕妇版上线弹窗，直接请求勋章接口");
            medalPresenter.requestMedalTaskInfo(MedalPresenter.HEALTH_INVESTOR_TYPE);
        }
    }

    /**
     * 未读消息盒子
     */
    private void updateUnreadCount() {
        // Badge rules: 1–9 use the small background, 10–99 the wider one, and 100 or more show
        // "99+" (150 gives "99+"). Zero or less hides the badge.
        int unreadCount = SharedPrefUtil.getUserInt("unreadMessageCount");
        if (unreadCount > 0) {
            unreadCountText.setVisibility(View.VISIBLE);
            if (unreadCount < 10) {
                unreadCountText.setText(unreadCount + "");
                unreadCountText.setBackgroundResource(R.drawable.shape_notify_count_bg);
            } else if (unreadCount <= 99) {
                unreadCountText.setText(unreadCount + "");
                unreadCountText.setBackgroundResource(R.drawable.shape_notify_count_bg_more);
            } else {
                unreadCountText.setText("99+");
                unreadCountText.setBackgroundResource(R.drawable.shape_notify_count_bg_more);
            }
        } else {
            unreadCountText.setVisibility(View.GONE);
        }
    }

    //1检查节日活动弹框，否则进入勋章页面
    @SuppressLint("RestrictedApi")
    @Override
    public void onItemSelected(int index) {
        // Index 1 continues the chain at the holiday overlay; any other value opens
        // MedalWebActivity, and the chain stops there.
        if (index == 1) {
            showHolidayDialog();
        } else {
            navigateTo(MedalWebActivity.class);
        }
    }

    @Override
    public void onCountChanged(int count) {
        // Only a count of 1 acts; other values are ignored.
        if (count == 1) {
            //下载App
            openDownloadActivity();//跳转下载App页面
        }
    }

    @Override
    protected void onDestroy() {
        // unbindService throws for a connection that was never bound, so it is called only when a
        // bind attempt created one. The receiver is unregistered without a check because onCreate
        // always registers it.
        super.onDestroy();
        if (versionServiceConnection != null) {
            unbindService(versionServiceConnection);
        }
        unregisterReceiver(mainReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double-press exit: the first back press shows a toast and stores its time, and a second
        // press within 2000 ms ends the process. Presses at 10,000 and 11,500 ms differ by 1,500
        // ms, so the second one exits. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                showToast2("再按一次退出程序");
                lastBackPressTime = currentTime;
                return false;
            } else {
                DebugLog.debug("退出应用");
                System.exit(0);
                moveTaskToBack(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //刷新下载进度条
    public void refreshUpdateProgress() {
        // onServiceConnected sets versionUpdateService before it posts the first 1104 message that
        // leads here.
        int progress = versionUpdateService.getProgress();
        // For 0–99 the next poll is posted after 1500 ms; at 100 or any negative value polling
        // stops, and the dialog still receives that final status.
        if (progress >= 0 && progress < 100) {
            updateHandler.sendEmptyMessageDelayed(1104, 1500); //更新进度
        }
        updateProgressDialog.setStatus(progress);
    }

    public void refreshUnreadMessages() {
        // Called at start-up and for both unread broadcasts; the presenter replies through the
        // callback methods of this activity.
        devicePresenter.requestMessageStatus();
    }

    @Override
    public void onBackPressed() {
        // Same 2000 ms double-press rule as onKeyDown.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            showToast2("再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            DebugLog.debug("退出应用");
            System.exit(0);
            moveTaskToBack(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles every click listener set in bindPageViews and initDrawerLayout, dispatched by
        // view id.
        switch (v.getId()) {
            case R.id.MainActivity_Rel_Message:// 消息外层布局
                // Tab fragments are created on the first visit and kept in fields, so later visits
                // show the same instance again.
                if (messageFragment == null) {
                    messageFragment = com.solrato.safe.mvp_view.activity.fragment.MyMessageFragment.newInstance(0, true);
                }
                // Tabs other than health hide the SOS button with state 2.
                updateSosState(2);
                SharedPrefUtil.putSystemInt("checkSOS", 0);
                // updateTabSelection does not know the outer layout's id, so the inner message
                // layout is looked up and passed instead.
                updateTabSelection(v.findViewById(R.id.MainActivity_ll_Message));
                switchFragment(messageFragment);
                break;
            case R.id.MainActivity_ll_Message:// 消息
                if (messageFragment == null) {
                    messageFragment = com.solrato.safe.mvp_view.activity.fragment.MyMessageFragment.newInstance(0, true);
                }
                updateSosState(2);
                updateTabSelection(v);
                switchFragment(messageFragment);
                break;
            case R.id.MainActivity_ll_shopping:// 商城
                if (shoppingFragment == null) {
                    shoppingFragment = com.solrato.safe.mvp_view.activity.shop.ShoppingFragment2.newInstance(0, true);
                }
                updateSosState(2);
                SharedPrefUtil.putSystemInt("checkSOS", 0);
                updateTabSelection(v);
                switchFragment(shoppingFragment);
                break;
            case R.id.MainActivity_ll_mine:// 我的
                if (mineFragment == null) {
                    mineFragment = com.solrato.safe.mvp_view.activity.new_personal.NewPersonalFragment.newInstance(1, true);
                }
                SharedPrefUtil.putSystemInt("checkSOS", 0);
                updateTabSelection(v);
                switchFragment(mineFragment);
                break;
            case R.id.MainActivity_ll_health:// 健康
                updateTabSelection(v);
                // healthTab picks the fragment by SafeApplication.appInForeground; the SOS button
                // keeps its current visibility here.
                switchFragment(healthTab());
                break;
            case R.id.MainActivity_btn_sos://sos
                // The wearer id comes from the last "sos" broadcast.
                if (!TextUtils.isEmpty(wearUserId)) {
                    Intent intent = new Intent(this, BailoutActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);
                }
                break;
            case R.id.img_YunYingDevice_main://运营设备弹窗图-跳转到运营版购表页面
                yunYingDeviceLayout.setVisibility(View.GONE);//运营设备弹框隐藏
                // This fixed id is the goods entry that onValueAddedServiceLoaded searches for in
                // the reply.
                goodsId = "S0124A";
                DebugLog.debug("点击跳转mGoodsId：" + goodsId);
                goodsRequest = new ValueAddedServicePresenter(this, this);
                goodsRequest.loadValueAddedServices();
                break;
            case R.id.img_YunYingDevice_main_close://运营设备弹窗关闭按钮-关闭运营设备弹框
                // Closing the promotion resumes the chain at the expiry reminder, but only while
                // the flag is set.
                yunYingDeviceLayout.setVisibility(View.GONE);//关闭运营设备弹框
                if (SafeApplication.appInForeground) {
                    //弹窗关闭后、继续执行后面的页面弹窗
                    DebugLog.debug("--------------点击运营手表弹窗关闭后，请求设备到期弹窗");
                    if (SafeApplication.appInForeground) {
                        showDeviceExpiryPrompt();
                    }
                }
                break;
            case R.id.img_HolidayOrActivity_main://节日或活动弹窗图-点击跳转到相应页面
                // The stored jump link; its "type=" parameter chooses the target screen.
                String holidayJumpUrl = SharedPrefUtil.getSystemString("Holiday_dialog_skipUrl");
                String picUrl = SharedPrefUtil.getSystemString("Holiday_dialog_windowId");
                DebugLog.debug("点击节日活动图跳转链接：" + holidayJumpUrl);
                holidayLayout.setVisibility(View.GONE);//隐藏节日活动弹框
                if (!TextUtils.isEmpty(holidayJumpUrl)) {
                    //上报点击节日活动
                    devicePresenter.reportActivityClick(picUrl);
                    // Only the one character after "type=" is read: for a link ending in
                    // "type=3&informationId=77", jumpType is "3".
                    int typeIndex = holidayJumpUrl.indexOf("type=");
                    jumpType = holidayJumpUrl.substring(typeIndex + 5, typeIndex + 6);
                    DebugLog.debug("点击跳转type：" + jumpType);
                    // Type to target: "1"→0, "2"→1, "3"→2, "4"→3, "6"→4; "5" and any other type
                    // reach the default web page in siege.
                    switch (jumpType) {
                        case "1"://价值增值服务页面
                            siege(0, holidayJumpUrl);
                            break;
                        case "2"://跳转运营版商品
                            siege(1, holidayJumpUrl);
                            break;
                        case "3"://跳转资讯详情
                            siege(2, holidayJumpUrl);
                            break;
                        case "4"://跳转操作指南详情
                            siege(3, holidayJumpUrl);
                            break;
                        case "5":
                            siege(5, holidayJumpUrl);
                            break;
                        case "6"://勋章
                            siege(4, holidayJumpUrl);
                            break;
                        default:
                            siege(-1, holidayJumpUrl);
                            break;
                    }
                } else {
                    // An empty link closes the overlay and continues the chain at the coupon step;
                    // a link leaves the chain for the opened screen.
                    DebugLog.debug("节日活动图点击链接为空，不跳转");
                    //节日活动弹窗弹框关闭后，继续执行后面的弹窗显示
                    DebugLog.debug("--------------节日活动图点击链接为空，请求优惠券");
                    couponPresenter.checkCouponPopup();
                }
                break;
            case R.id.img_HolidayOrActivity_main_close://节日或活动弹窗关闭按钮-关闭节日或活动弹框
                // Closing the overlay continues the chain at the coupon request.
                holidayLayout.setVisibility(View.GONE);
                //节日活动弹窗弹框关闭后，继续执行后面的弹窗显示
                DebugLog.debug("--------------点击节日活动关闭后，请求优惠券");
                couponPresenter.checkCouponPopup();
                break;
            case R.id.img_menu_close:
                mDrawerLayout.closeDrawer(mLeftDrawerLayout);//关闭侧边
                break;
            case R.id.ll_menu_noData:
                DebugLog.debug("消费点击事件,不往下分发");
                break;
            default:
                break;
        }
    }

    /**
     * 节日活动图点击后跳转到对应页面
     *
     * @param targetIndex 跳转目标
     * @param jumpUrl     节日活动跳转链接
     */
    private void siege(int targetIndex, String jumpUrl) {
        // targetIndex comes from the link's type in onClick. Targets 1 and 2 first wait for a
        // server reply, and the others open a screen at once.
        switch (targetIndex) {
            case 0://价值增值服务页面
                Intent intent = new Intent(MainActivity.this, ValueaddedserviceActivity.class);
                intent.putExtra("source", 3);//活动标识
                intent.putExtra("picUrl", SharedPrefUtil.getSystemString("Holiday_dialog_windowId"));//图片id
                startActivity(intent);
                break;
            case 1://跳转运营版商品
                int index = jumpUrl.indexOf("goodsId=");
                // 8 is the length of "goodsId=", and everything after it is taken, so the id must
                // be the link's last parameter: "…type=2&goodsId=A12" gives "A12".
                goodsId = jumpUrl.substring(index + 8);
                DebugLog.debug("点击跳转mGoodsId：" + goodsId);
                goodsRequest = new ValueAddedServicePresenter(this, this);
                goodsRequest.loadValueAddedServices();
                break;
            case 2://跳转资讯详情
                index = jumpUrl.indexOf("informationId=");
                // 14 is the length of "informationId=", and the rest of the link is taken:
                // "…&informationId=77" gives "77".
                infoId = jumpUrl.substring(index + 14);
                DebugLog.debug("点击跳转mInfoId：" + infoId);
                informationRequest = new NewsDetailPresenter(MainActivity.this, this);
                // The reply arrives in onNewsDetailLoaded, which opens the article page.
                informationRequest.requestNewsDetail(infoId);
                break;
            case 3://跳转操作指南列表
                intent = new Intent(MainActivity.this, CounselliingListActivity.class);
                intent.putExtra("id", "3");//3操作指南
                intent.putExtra("title", "操作指南");
                startActivity(intent);
                break;
            case 4:// 勋章
                navigateTo(MedalWebActivity.class);
                break;
            default://活动详情网页
                // The default target loads the jump link itself in a web page, with the same
                // source and window id extras as target 0.
                intent = new Intent(MainActivity.this, HolidayActivityWebView.class);
                intent.putExtra("source", 3);//活动标识
                intent.putExtra("picUrl", SharedPrefUtil.getSystemString("Holiday_dialog_windowId"));//图片id
                intent.putExtra("title", "活动详情");
                intent.putExtra("url", jumpUrl);
                intent.putExtra("isShare", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout is set before views are bound, the views before
        // initHomeFragment styles them, and the presenters before any onResume uses them.
        super.onCreate(savedInstanceState);
        initWindow();
        SharedPrefUtil.putSystemInt("refresh_main", 0);
        setContentView(R.layout.activity_main);
        initBaseView();
        bindPageViews();
        initPresenters();
        initHomeFragment();
        registerMainReceiver();
        DebugLog.debug("主页面创建-------");
        DebugLog.debug("-----------当前是否登录--------：" + SafeApplication.appInForeground);

        // 侧边栏
        initDrawerLayout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume for page statistics.
        MobclickAgent.onPageEnd("MainActivity");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        DebugLog.error("Maintest..............");
    }

    @Override
    protected void onResume() {
        // This work runs on every resume, not only the first: the pop-up chain, a pending switch
        // to the message tab, saving the push id and the version request.
        super.onResume();
        //运营版页面弹窗-跳转商品选购页面
        if (SharedPrefUtil.getSystemBoolean("YunYingDeviceDialog_toLoginAndShop", false)) {
            SharedPrefUtil.putSystemBoolean("YunYingDeviceDialog_toLoginAndShop", false);
            goodsId = "S0124A";
            DebugLog.debug("运营版自动跳转mGoodsId：" + goodsId);
            goodsRequest = new ValueAddedServicePresenter(this, this);
            goodsRequest.loadValueAddedServices();
            return;
        }
        //初始化页面弹窗
        DebugLog.debug("------------初始化所有自动弹框");
        // With the flag set the chain starts in checkAutoDialogs. Without it the chain starts at
        // the device promotion, and each of its follow-ups stops before the expiry reminder while
        // the flag is unset.
        if (SafeApplication.appInForeground) {
            checkAutoDialogs();
        } else {
            //如果没登陆时，登录弹窗
            DebugLog.debug("未登录的运营手表弹窗");
            showYunYingDeviceDialog();
        }
        //友盟统计每个页面
        MobclickAgent.onPageStart("MainActivity");

        DebugLog.error("主页面Main.................................................................................." + fragmentFlag);
        // A 4 from the "fragmentflag" broadcast switches to messages once and is then reset, so
        // later resumes stay on the current tab.
        if (fragmentFlag == 4) { //消息
            if (messageFragment == null) {
                messageFragment = com.solrato.safe.mvp_view.activity.fragment.MyMessageFragment.newInstance(0, true);
            }
            updateSosState(2);
            updateTabSelection(messageLinearLayout);
            switchFragment(messageFragment);
            fragmentFlag = 0;
        }


        //阿里推送
        String alMsg = SharedPrefUtil.getSystemString("al_push_deviceID");
        // The id is sent only when one is stored and the flag is set, and it is sent again on
        // every such resume.
        if (!TextUtils.isEmpty(alMsg)) {
            //阿里推送
            DebugLog.debug("主页面---保存阿里推送帐号");
            if (SafeApplication.appInForeground) {

                devicePresenter.savePushDeviceId(alMsg);
            }
        }

        int taskId = getTaskId();
        DebugLog.debug("APP-taskId：" + taskId);
        // The current task id is published in SafeApplication.appState on each resume.
        SafeApplication.appState = taskId;

        //请求版本信息
        messagePresenter.requestVersionInfo(1);
        //运营版提示升级正式版弹窗
        boolean showOperationGuide = SharedPrefUtil.getSystemBoolean("showVideoGuideDialog", false);
        // When the guide flag is set, the guide request runs first and the upgrade flag is set.
        // showVideoUpgradeDialog then shows the upgrade dialog after the guide reply or the guide
        // dialog; otherwise the upgrade dialog is checked right away.
        if (showOperationGuide) {
            SharedPrefUtil.putSystemBoolean("showVideoGuideDialog", false);
            devicePresenter.requestVideoGuideDialog();
            SharedPrefUtil.putSystemBoolean("showYunYingUpdateDialog", true);//展示
        } else {
            //展示运营版升级正式版弹窗
            showVideoUpgradeDialog();
        }
    }

    //打开或关闭左侧的布局
    public void openLeftLayout(View view) {
        // A toggle, so a "menu" broadcast that arrives while the drawer is open closes it. The
        // view argument is not read.
        if (mDrawerLayout.isDrawerOpen(mLeftDrawerLayout))
            mDrawerLayout.closeDrawer(mLeftDrawerLayout);
        else
            mDrawerLayout.openDrawer(mLeftDrawerLayout);
    }

    //通知弹窗：1关闭后检查勋章，否则跳转通知权限设置
    @SuppressLint("RestrictedApi")
    @Override
    public void onLevelChanged(int level) {
        // Level 1 continues the chain at the medal request. Any other value opens the system
        // notification settings with the extras each API range uses, and the chain stops there.
        if (level == 1) {
            DebugLog.debug("通知弹框，用户点击了关闭，检查勋章弹框");
            medalPresenter.requestMedalTaskInfo(MedalPresenter.HEALTH_INVESTOR_TYPE);
        } else {
            //跳转权限设置页面
            Intent intent = new Intent();

            int apiVersion = Build.VERSION.SDK_INT;

            if (apiVersion >= Build.VERSION_CODES.O) {
                // From API 26 the settings screen takes the package through EXTRA_APP_PACKAGE.
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplication().getPackageName());
            } else if (apiVersion >= Build.VERSION_CODES.LOLLIPOP) {  //5.0以上到8.0以下
                // API 21 to 25 pass the package and uid in the "app_package" and "app_uid" extras.
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getApplication().getPackageName());
                intent.putExtra("app_uid", getApplication().getApplicationInfo().uid);
            } else if (apiVersion == Build.VERSION_CODES.KITKAT) {
                //4.4
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // API 19 opens the app details screen for this package instead.
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
            } else if (apiVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getApplication().getPackageName(),
                        null));
            }
            startActivity(intent);
        }
    }

    //孕妇版上线弹窗：0关闭后请求勋章，1购买孕妇版
    @Override
    public void onCouponIndex(int index) {
        // 0 means the pregnancy notice was closed and the chain goes on. 1 looks up goods "Wyf4A"
        // behind a loading indicator, which onValueAddedServiceLoaded dismisses.
        if (index == 0) {
            DebugLog.debug("关闭了孕妇版上线弹窗，直接请求勋章接口");
            medalPresenter.requestMedalTaskInfo(MedalPresenter.HEALTH_INVESTOR_TYPE);
        } else if (index == 1) {//购买孕妇版页面
            goodsId = "Wyf4A";
            DebugLog.debug("点击跳转mGoodsId：" + goodsId);
            goodsRequest = new ValueAddedServicePresenter(this, this);
            showLoading();
            goodsRequest.loadValueAddedServices();
        }
    }

    @Override
    public void onIconLoaded(BitmapDrawable bitmapDrawable) {

    }

    @Override
    public void onMedalGained(MedalGainCallbackBean bean) {

    }

    @Override
    public void onVersionInfo(int responseCode, String message, VersionInfoCallbackBean.DataBean.VersionBean versionBean) {
        // On 200 the update tip and refresh fields are stored; checkAppVersion reads the tip on a
        // later resume. Other codes change nothing.
        if (responseCode == 200) {
            DebugLog.debug("主页面刷新地址----" + versionBean.getRefreshImg());
            DebugLog.debug("主页面刷新状态----" + versionBean.getIsRefresh());
            DebugLog.debug("----------------------------------------------------------主页面返回:更新提示：" + versionBean.getUpdateTip());
            SharedPrefUtil.putSystemString("updateTip", versionBean.getUpdateTip());
            SharedPrefUtil.putSystemInt("refreshStatus", versionBean.getIsRefresh());
            SharedPrefUtil.putSystemString("refreshImage", versionBean.getRefreshImg());
            if (versionBean.getIsRefresh() == 1) {
                TextUtils.isEmpty(versionBean.getRefreshImg());
            }
        }
    }

    //勋章信息返回：弹勋章弹窗或继续检查节日活动弹框
    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean bean) {
        // The medal dialog shows only when the task is finished (isFinish 1) and not yet reminded
        // (isRemind 0). Missing data, any other state or a non-200 code moves on to the holiday
        // overlay, and a non-200 code also shows its message.
        if (bean.getCode() == 200) {
            if (bean.getData() != null && bean.getData().getMedalInfoBean() != null) {
                if (bean.getData().getMedalInfoBean().getIsFinish() == 1 && bean.getData().getMedalInfoBean().getIsRemind() == 0) {
                    //弹窗勋章
                    medalDialog = new MedalGainDialog(this, this);
                    medalDialog.showMedal(bean.getData().getMedalInfoBean().getMedalImgFinish(), bean.getData().getMedalInfoBean().getMedalName());
                } else {
                    DebugLog.debug("没有勋章，检查活动gif图1");
                    showHolidayDialog();
                }
            } else {
                DebugLog.debug("没有勋章，检查活动gif图2");
                showHolidayDialog();
            }
        } else {
            showToast2(bean.getMsg());
            DebugLog.debug("勋章请求报错，检查活动gif图3");
            showHolidayDialog();
        }
    }

    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean bean) {
        // On 200 the article opens in MyUserHelpWebView with its share, like and collect fields,
        // and an empty title bar falls back to "资讯详情". Other codes only show the message.
        if (bean.getCode() == 200) {
            NewsDetailCallbackBean.DataBean.Information information = bean.getData().getInformation();
            // 跳转WebView
            Intent intent = new Intent(MainActivity.this, MyUserHelpWebView.class);
            intent.putExtra("url", information.getShareUrl());
            if (TextUtils.isEmpty(information.getTitleBar())) {
                intent.putExtra("userTitle", "资讯详情");
            } else {
                intent.putExtra("userTitle", information.getTitleBar());
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", information.getShareTitle());
            intent.putExtra("shareInfo", information.getShareInfo());
            intent.putExtra("shareIcon", information.getShareIcon());
            intent.putExtra("id", information.getId());
            intent.putExtra("comment", "comment");
            intent.putExtra("likeId", information.getLikeId());
            intent.putExtra("colectId", information.getColectId());
            intent.putExtra("isCollect_int", information.getIsCollect());
            intent.putExtra("isRefreshShopingFragment", true);
            intent.putExtra("commentShow", information.getCommentShow());
            intent.putExtra("collectShow", information.getCollectShow());
            intent.putExtra("likedShow", information.getLikedShow());
            intent.putExtra("isShare", information.getIsShare());
            intent.putExtra("shareShow", information.getShareShow());
            startActivity(intent);
        } else {
            showToast2(bean.getMsg());
        }
    }

    //运营版购表
    @Override
    public void onValueAddedServiceLoaded(int responseCode, String message, ValueaddedServicebean valueaddedServicebean) {
        // Dismissed first on every reply, because onCouponIndex shows a loading indicator before
        // this request.
        dismissLoading();
        if (responseCode == 200) {
            String useDueTime = valueaddedServicebean.getData().getUseDueTime();
            DebugLog.debug("返回数据大小" + valueaddedServicebean.getData().getGoods().size() + "-----useDueTime----" + useDueTime);
            List<ValueaddedServicebean.DataBean.GoodsBean> mList = new ArrayList<>();
            if (valueaddedServicebean.getData().getGoods().size() > 0) {
                mList.addAll(valueaddedServicebean.getData().getGoods());
                DebugLog.debug("商城数据大小---------------------------------------" + mList.size());
            }
            // Every entry whose id equals goodsId opens ShoppingWebView; when none matches,
            // nothing opens and no message is shown.
            for (int i = 0; i < mList.size(); i++) {
                if (goodsId.equals(mList.get(i).getId())) {
                    DebugLog.debug("点击条目跳购买商品页面。。。。。。" + mList.get(i).getId());
                    Intent intent = new Intent(MainActivity.this, ShoppingWebView.class);
                    intent.putExtra("goodsId", mList.get(i).getId());
                    intent.putExtra("goodsPledge", mList.get(i).getGoodsPledge());
                    // 商品名称
                    intent.putExtra("shoppingTitle", mList.get(i).getGoodsName());
                    // 商品介绍
                    intent.putExtra("valuead_info", mList.get(i).getGoodsInfo());
                    // 商品使用时限
                    intent.putExtra("useDueTime", useDueTime);
                    intent.putExtra("isSelectionBeneficiaries", true);
                    intent.putExtra("goodsAppIncer", mList.get(i).getGoodsAppIncer());
                    intent.putExtra("goodsHeaderImg", mList.get(i).getGoodsHeaderImg());
                    intent.putExtra("goodsName", mList.get(i).getGoodsName());
                    intent.putExtra("goodsInfo", mList.get(i).getGoodsInfo());
                    // Same source 3 and window id extras as the holiday targets in siege.
                    intent.putExtra("picUrl", SharedPrefUtil.getSystemString("Holiday_dialog_windowId"));//图片id
                    intent.putExtra("source", 3);//活动标识

                    DebugLog.debug("购买路径标识：picUrl：" + SharedPrefUtil.getSystemString("Holiday_dialog_windowId"));
                    DebugLog.debug("购买路径标识：source：3");
                    startActivity(intent);
                }
            }

        } else {
            showToast2(message);

        }
    }

    @Override
    public void onBandGuideLoaded(BandCompleteVideoGuideDialogBean bean) {
        // A failure or isPopUp false goes straight to the upgrade dialog. Otherwise the guide info
        // is kept and the video dialog opens, and its answer reaches onPositionChanged.
        if (bean.getCode() != 200) {
            //提示升级运营版弹窗
            DebugLog.debug("3+2视频弹窗请求报错，运营版提示升级正式版弹窗");
            showVideoUpgradeDialog();
        } else {
            DebugLog.debug("请求3+2弹窗是否弹出：" + bean.getData().getTeachingPopUpBean().isPopUp());
            if (bean.getData().getTeachingPopUpBean().isPopUp()) {
                operationGuideInfo = bean.getData().getTeachingPopUpBean().getInformationVo();
                guideVideoDialog = new VideoGuideDialog(this, this);
                guideVideoDialog.show();
            } else {
                //提示升级运营版弹窗
                DebugLog.debug("没有3+2视频弹窗，运营版提示升级正式版弹窗");
                showVideoUpgradeDialog();
            }
        }
    }

    @Override
    public void onYunYingDeviceLoaded(YunYingDeviceDialogCallbackBean bean) {
        // A failure or an empty image address skips to the expiry reminder while the flag is set.
        // An address shows the promotion overlay one second later, and its buttons continue in
        // onClick.
        if (bean.getCode() != 200) {
            DebugLog.debug("弹窗运营设备弹窗请求失败，接着走设备到期弹窗");
            if (SafeApplication.appInForeground) {
                showDeviceExpiryPrompt();
            }
        } else {
            String operateDialogImgUrl = bean.getData().getUrl();
            if (!TextUtils.isEmpty(operateDialogImgUrl)) {
                //弹窗运营弹窗图片
                DebugLog.debug("需弹窗运营设备弹窗");
                DebugLog.debug("运营设备弹窗图：" + operateDialogImgUrl);
                if (operateDialogImgUrl.contains(".gif")) {
                    ImageLoader.getInstance().with(context).load(operateDialogImgUrl).into(yunYingImgView);
                } else {
                    Glide.with(this).load(operateDialogImgUrl).asBitmap().into(yunYingImgView);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        yunYingDeviceLayout.setVisibility(View.VISIBLE);
                    }
                }, 1000);
            } else {
                //不弹窗显示
                DebugLog.debug("无需弹窗运营设备弹窗，接着走设备到期弹窗");
                if (SafeApplication.appInForeground) {
                    showDeviceExpiryPrompt();
                }
            }
        }
    }

    @Override
    public void onCouponSpringFrame(CouponSpringFrameCallbackBean couponSpringIndexCallBackBean) {
        // Last step of the chain: a non-200 code goes to handleLogout and shows the message; an
        // empty list shows nothing.
        if (couponSpringIndexCallBackBean.getCode() != 200) {
            handleLogout(couponSpringIndexCallBackBean.getCode(), couponSpringIndexCallBackBean.getMsg());
            showToast2(couponSpringIndexCallBackBean.getMsg());
        } else {
            if (couponSpringIndexCallBackBean.getData().getPopupList().size() > 0) {
                popupList.clear();
                popupList.addAll(couponSpringIndexCallBackBean.getData().getPopupList());
                couponDialog.updatePopupList(popupList);
                DebugLog.debug("--------------------######-------------优惠券接口请求成功,优惠券张数：" + popupList.size());
                // The height argument is the coupon count capped at 3: 1 gives 1, 2 gives 2, and 5
                // gives 3.
                if (popupList.size() > 2) {
                    couponDialog.showWithHeight(DialogType.CONFIM_DIALOG_CLOSE, null, 3);
                } else if (popupList.size() == 2) {
                    couponDialog.showWithHeight(DialogType.CONFIM_DIALOG_CLOSE, null, 2);
                } else if (popupList.size() == 1) {
                    couponDialog.showWithHeight(DialogType.CONFIM_DIALOG_CLOSE, null, 1);
                }
            } else {
                DebugLog.debug("--------------------############-------------优惠券接口请求成功，无优惠券");
            }
        }
    }

    //优惠券弹窗点击：查看我的优惠券，或前往价值增值服务
    @Override
    public void onCouponPopupAction(CouponSpringFrameCallbackBean.DataBean.PopupListBean popupListBean, boolean isStatus) {
        // true opens the user's coupon list and false opens the value-added services; the chosen
        // coupon itself is not passed on.
        if (isStatus) {//去优惠券
            startActivity(new Intent(this, MyCouponActivity.class));
        } else {
            startActivity(new Intent(this, ValueaddedserviceActivity.class));
        }
    }

    private void updateSosState(int state) {
        // 1: the shown card's wearer is in condition 3 or 4; 2: any other card or tab.
        sosLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * An inner class, so it uses the activity's fields and methods directly; registerReceiver
     * without a handler delivers to the main thread.
     */
    private class MainReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only actions added to the filter arrive; a registered action without a case here,
            // such as "unReadMessage", falls to default and does nothing.
            switch (intent.getAction()) {
                case "updateUnreadMessage":
                    refreshUnreadMessages();
                    break;
                case "updateLocalUnreadMessage":
                    refreshUnreadMessages();
                    break;
                case "destroyMainActivity":
                    DebugLog.debug("主页面收到广播，关闭页面");
                    finish();
                    break;
                case "pushDiscon"://推送断开广播
                    DebugLog.error("MainActivity    极光推送已断开");
                    break;
                case "tokenOverdue"://token过期
                    DebugLog.debug("token------过期");
                    // A fixed code 101 and message are passed to the inherited handleLogout.
                    handleLogout(101, "对不起您的账号在另一个地方登录");
                    break;
                case "sos":
                    // A missing extra gives 0, which hides the button just as 2 does.
                    sosState = intent.getIntExtra("sosState", 0);
                    wearUserId = intent.getStringExtra("wearUserId");
                    DebugLog.error("mwearUserId" + sosState + "..");
                    updateSosState(sosState);

                    break;
                case "fragmentflag":
                    fragmentFlag = intent.getIntExtra("fragmentflag", 0);
                    break;
                case "checkHealth"://回到首页
                    // Going home restores the last SOS state instead of hiding the button.
                    updateSosState(sosState);
                    SharedPrefUtil.putSystemInt("checkSOS", 1);
                    updateTabSelection(healthLayout);
                    switchFragment(healthTab());
                    break;
                case "checkShopping":
                    if (shoppingFragment == null) {
                        shoppingFragment = com.solrato.safe.mvp_view.activity.shop.ShoppingFragment2.newInstance(0, true);
                    }
                    updateSosState(2);
                    SharedPrefUtil.putSystemInt("checkSOS", 0);
                    updateTabSelection(shoppingLayout);
                    switchFragment(shoppingFragment);
                    break;
                case "checkMine":
                    if (mineFragment == null) {
                        mineFragment = com.solrato.safe.mvp_view.activity.new_personal.NewPersonalFragment.newInstance(1, true);
                    }
                    updateSosState(2);
                    SharedPrefUtil.putSystemInt("checkSOS", 0);
                    updateTabSelection(mineLayout);
                    switchFragment(mineFragment);
                    break;
                case "addLeaseInfo"://添加租赁设备
                case "updateLeaseList":
                    break;
                case "menu"://点击菜单，显示菜单信息
                    String warningListJson = intent.getStringExtra("warningList");
                    Type result = new TypeToken<ArrayList<WarningListBean>>() {
                    }.getType();
                    // The TypeToken keeps the element type for Gson, so the result is a list of
                    // WarningListBean rather than of generic maps.
                    warningList = new Gson().fromJson(warningListJson, result);
                    if (warningList.size() > 0) {
                        menuRecyclerView.setVisibility(View.VISIBLE);
                        menuNoDataLayout.setVisibility(View.GONE);
                        menuAdapter.setData(warningList);
                    } else {
                        menuRecyclerView.setVisibility(View.GONE);
                        menuNoDataLayout.setVisibility(View.VISIBLE);
                    }
                    // Toggles the drawer, so the list is shown whether or not it was open.
                    openLeftLayout(mLeftDrawerLayout);
                    break;
                default:
                    break;
            }
        }
    }

    //switch Fragment
    /** The health tab: the wearers' health cards for a signed-in user, else the introductions. */
    private Fragment healthTab() {
        // Users with the flag get HealthHomeFragment, and others get the HomeFragment instance
        // from initHomeFragment; each is created at most once.
        if (SafeApplication.appInForeground) {
            if (helpListFragment == null) {
                helpListFragment = com.solrato.safe.mvp_view.activity.help.HealthHomeFragment.newInstance(2, true);
            }
            return helpListFragment;
        }
        if (healthFragment == null) {
            healthFragment = com.solrato.safe.mvp_view.activity.help.HomeFragment.newInstance(2, true);
        }
        return healthFragment;
    }

    private void switchFragment(Fragment hideTo) {
        // With no current fragment nothing is committed, but the argument is still recorded as
        // current. Otherwise the current fragment is hidden and the argument is shown if already
        // added, or else added under its class name. Fragments are hidden, never removed, so they
        // keep their state.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            if (hideTo.isAdded()) { // 已添加则直接显示
                transaction.hide(currentFragment).show(hideTo).commitAllowingStateLoss();

            } else {
                transaction.hide(currentFragment).add(R.id.MainActivity_fl_FragmentContainer, hideTo, hideTo.getClass().getName()).commitAllowingStateLoss();
            }
        }
        currentFragment = hideTo;
    }


    //改变底部切换按钮的状态
    private void updateTabSelection(View tabView) {
        // Two passes: first unstyle the tab stored in currentTabView, then style tabView and
        // record it in currentTabView and currentTab. An id that matches no case leaves that pass
        // without effect.
        switch (currentTabView.getId()) {
            case R.id.MainActivity_ll_Message:
                if (tabBarStatus == 1) {
                    Glide.with(this).load(messageUnselectImg).asBitmap().placeholder(R.mipmap.news_unselected).error(R.mipmap.news_unselected).into(messageImage);
                    messageText.setTextColor(Color.parseColor(unselectColor));
                } else {
                    messageImage.setSelected(false);
                    messageText.setSelected(false);
                }
                break;
            case R.id.MainActivity_ll_health:
                if (tabBarStatus == 1) {
                    Glide.with(this).load(healthUnselectImg).asBitmap().placeholder(R.mipmap.health_unselect).error(R.mipmap.health_unselect).into(healthImage);
                    healthText.setTextColor(Color.parseColor(unselectColor));
                } else {
                    healthImage.setSelected(false);
                    healthText.setSelected(false);
                }
                break;
            case R.id.MainActivity_ll_mine:
                if (tabBarStatus == 1) {
                    Glide.with(this).load(mineUnselectImg).asBitmap().placeholder(R.mipmap.personal_unselected).error(R.mipmap.personal_unselected).into(mineImage);
                    mineText.setTextColor(Color.parseColor(unselectColor));
                } else {
                    mineImage.setSelected(false);
                    mineText.setSelected(false);
                }
                break;
            case R.id.MainActivity_ll_shopping:
                if (tabBarStatus == 1) {
                    Glide.with(this).load(shoppingUnselectImg).asBitmap().placeholder(R.mipmap.shopping_unselect).error(R.mipmap.shopping_unselect).into(shoppingImage);
                    shoppingText.setTextColor(Color.parseColor(unselectColor));
                } else {
                    shoppingImage.setSelected(false);
                    shoppingText.setSelected(false);
                }
                break;
            default:
                break;
        }
        switch (tabView.getId()) {
            case R.id.MainActivity_ll_Message:
                if (tabBarStatus == 1) {
                    Glide.with(this).load(messageSelectImg).asBitmap().placeholder(R.mipmap.news_selected).error(R.mipmap.news_selected).into(messageImage);
                    messageText.setTextColor(Color.parseColor(selectColor));
                } else {
                    messageImage.setSelected(true);
                    messageText.setSelected(true);
                }
                currentTabView = tabView;
                currentTab = tabMessage;
                break;
            case R.id.MainActivity_ll_health:
                if (tabBarStatus == 1) {
                    Glide.with(this).load(healthSelectImg).asBitmap().placeholder(R.mipmap.health_select).error(R.mipmap.health_select).into(healthImage);
                    healthText.setTextColor(Color.parseColor(selectColor));
                } else {
                    healthImage.setSelected(true);
                    healthText.setSelected(true);
                }
                currentTabView = tabView;
                currentTab = tabHealth;
                break;
            case R.id.MainActivity_ll_mine:
                if (tabBarStatus == 1) {
                    Glide.with(this).load(mineSelectImg).asBitmap().placeholder(R.mipmap.personal_selected).error(R.mipmap.personal_selected).into(mineImage);
                    mineText.setTextColor(Color.parseColor(selectColor));
                } else {
                    mineImage.setSelected(true);
                    mineText.setSelected(true);
                }
                currentTabView = tabView;
                currentTab = tabMine;
                break;
            case R.id.MainActivity_ll_shopping:
                if (tabBarStatus == 1) {
                    Glide.with(this).load(shoppingSelectImg).asBitmap().placeholder(R.mipmap.shopping_select).error(R.mipmap.shopping_select).into(shoppingImage);
                    shoppingText.setTextColor(Color.parseColor(selectColor));
                } else {
                    shoppingImage.setSelected(true);
                    shoppingText.setSelected(true);
                }
                currentTabView = tabView;
                currentTab = tabShopping;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogConfirmWithText(DialogType dialogType, String buttonStatus, String data) {
        // Only version update events are handled; data carries the label of the pressed button.
        if (dialogType == DialogType.VERSION_UPDATE) {
            switch (data) {
                case "关闭"://关闭对话框。不更新

                    DebugLog.debug("点击了关闭，继续检查设备到期提醒");
                    showYunYingDeviceDialog();
                    return;
                case "不再提示"://也关闭对话框。不更新
                    // Sets nolongerprompt to false, so checkAutoDialogs skips the version check
                    // from now on, and the chain continues at the device promotion.
                    SharedPrefUtil.putSystemBoolean("nolongerprompt", false);
                    showYunYingDeviceDialog();
                    return;
                case "立即更新"://进入商店下载APP
                    //判断品牌，选择跳转商店
                    String brand = Build.MANUFACTURER;
                    // The listed manufacturers go to their own store through AppUtils.toAPKShop;
                    // the others try the store app named by the package string and open
                    // DownLoadActivity when its uid is not positive.
                    if (brand.equalsIgnoreCase("vivo") || brand.equalsIgnoreCase("HUAWEI") || brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("OnePlus")) {
                        AppUtils.toAPKShop(this);
                        return;
                    } else {
                        int uid = AppUtils.getAppUid(this, "com.tencent.android.qqdownloader");
                        if (uid > 0) {
                            boolean running = AppUtils.isAppRunning(this, "com.tencent.android.qqdownloader");
                            boolean serviceRunning = AppUtils.isServiceRunning(this, uid);
                            if (running || serviceRunning) {
                                AppUtils.openTencentAppStore(this);
                            } else {
                                // When that store app has neither a running process nor a running
                                // service, a stored brand containing "xiaomi" or "vivo" uses
                                // launchOrDownloadAppStore, and other brands open the store
                                // directly.
                                String mManufacturer = SharedPrefUtil.getSystemString("brand");
                                if (!TextUtils.isEmpty(mManufacturer) && (mManufacturer.toLowerCase().contains("xiaomi") || mManufacturer.toLowerCase().contains("vivo"))) {
                                    AppUtils.launchOrDownloadAppStore(this, "com.tencent.android.qqdownloader");
                                } else {
                                    AppUtils.openTencentAppStore(this);
                                }
                            }
                        } else {
                            startActivity(new Intent(this, DownLoadActivity.class));
                        }
                        return;
                    }
                case "立即安装"://安装APP
                    // The path comes from the bound download service, so versionUpdateService must
                    // already be set.
                    File file = new File(versionUpdateService.getApkPath());
                    Intent install_intent = new Intent(Intent.ACTION_VIEW);
                    install_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri apkUri = FileProvider.getUriForFile(this, "com.solrato.safe.lite.fileprovider", file);
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        install_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        install_intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        install_intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    startActivity(install_intent);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * 绑定版本更新服务，下载安装包
     *
     * @param action 下载地址
     */
    private void isRootActivity(String action) {
        //检查网络
        if (!hasNetwork()) {
            ToastUtil.show(context, getResources().getString(R.string.network_connect_error));
            return;
        }
        updateProgressDialog.setStatus(1);
        if (versionServiceConnection != null) {
            unbindService(versionServiceConnection);
        }
        versionServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                versionUpdateService = ((VersionUpdateService.DownloadBinder) binder).getService();
                updateHandler.sendEmptyMessageDelayed(1104, 1500); //打开进度条
            }
        };
        Intent intent = new Intent(context, VersionUpdateService.class);
        intent.putExtra("action", 1100);//下载
        intent.putExtra("url", action);
        bindService(intent, versionServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onVersionError(int responseCode, String message) {
    }


    @Override
    public void onDialogError(int responseCode, String message) {
        DebugLog.error("responseCode" + responseCode + "message" + message);
        if (responseCode != 200) {
            handleLogout(responseCode, message);
        } else {
            updateUnreadCount();
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String buttonStatus, Object data) {
        // Answer from the expiry reminder: "close" goes on to the notification step, and any other
        // button opens the value-added services and ends the chain.
        if ("close".equals(buttonStatus)) {
            DebugLog.debug("设备到期提醒点击关闭后，检查通知弹框");
            showNotificationDialog();
        } else {
            Intent intent = new Intent(this, ValueaddedserviceActivity.class);
            startActivity(intent);
            return;
        }

    }

    //操作指南详情
    @Override
    public void onPositionChanged(int position) {
        // Position 1 opens the guide article held in operationGuideInfo; any other value closes
        // the guide and shows the upgrade dialog if its flag is set.
        if (position == 1) {
            Intent intent = new Intent(context, MyUserHelpWebView.class);
            intent.putExtra("url", operationGuideInfo.getShareUrl());
            intent.putExtra("userTitle", "操作指南详情");
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", operationGuideInfo.getShareTitle());
            intent.putExtra("shareInfo", operationGuideInfo.getShareInfo());
            intent.putExtra("shareIcon", operationGuideInfo.getShareIcon());
            intent.putExtra("id", operationGuideInfo.getId());
            intent.putExtra("comment", "comment");
            intent.putExtra("likeId", operationGuideInfo.getLikeId());
            intent.putExtra("colectId", operationGuideInfo.getColectId());
            intent.putExtra("isCollect_int", operationGuideInfo.getIsCollect());
            startActivity(intent);

        } else {
            //提示升级运营版弹窗
            DebugLog.debug("关闭3+2视频弹窗，运营版提示升级正式版弹窗");
            showVideoUpgradeDialog();
        }
    }

}
