/*
 * Shows a family member's latest health analysis in a WebView and surrounds it with native
 * actions: device location, emergency help, contacting a doctor, history, sharing, voice broadcast
 * and a timed credit task. onCreate reads the member id, prepares voice broadcast, binds views and
 * then reads the other launch extras, which sends the detail request. A successful detail callback
 * builds the page address and loads it through isRootActivity. Script calls from the page arrive
 * on the nested bridge class, which refuses them unless the current page has the same host as the
 * loaded address; most of them open other screens and forward the launch values. Server results
 * come back through the listener callbacks, which set fields that later clicks and bridge calls
 * read.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.VoiceBroadcastListener;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterDayBean;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.health.DeviceLocationActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalListActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingChineseHerbalTeaOrMealsActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewFor3C;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;

import app.help.callback.HealthDataListListener;
import app.help.callback.HealthDetailListener;
import app.callback.personal.MedalGainTaskCallback;
import app.callback.personal.PregnantManageCallback;
import app.callback.personal2.ShareStatisticCallback;
import app.log.AppLog;
import app.log.DebugLog;
import app.health.presenter.MonthlyAnalysisPresenter;
import app.presenter.HealthDetailPresenter;
import app.account.presenter.MedalPresenter;
import app.account.presenter.PregnantPresenter;
import app.personal.presenter.SharePointPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.ConfirmCommonDialog;
import solrato.view.dialog.ConfirmPromptDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedalGainDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.ActionListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.SelectIntListener;
import solrato.view.dialog.callback.SharePlatformListener;
import solrato.view.round.RoundWaittingViewForCredit;
import solrato.view.zoom.UserViewInfo;

/**
 * 最新健康解析页面
 */
public class HealthDetailActivtiy extends BaseActivity implements View.OnClickListener, VoiceBroadcastListener,
        ActionListener, HealthDetailListener, SharePlatformListener, DialogSubmitListener, MedalGainTaskCallback,
        SelectIntListener, HealthDataListListener, ShareStatisticCallback, PregnantManageCallback {
    private Toolbar toolbar;
    private ImageView locationButton;                //定位按钮
    private ImageView sosButton;
    private ImageView contactDoctorImage;
    private ImageView backImage;                  //返回按钮
    private LinearLayout backLayout;
    private ImageView historyImage;               //加载历史按钮
    private ImageView shareImage;                 //加载分享按钮
    private LinearLayout noNetworkLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private RelativeLayout titleLayout;
    private TextView titleText;
    private RelativeLayout shareLayout;
    private ProgressBar webProgressBar;
    private ShareDialog shareDialog;
    private WebView webView;
    private RelativeLayout contentLayout;
    private RelativeLayout creditLayout;
    private RelativeLayout voiceGuideLayout;
    /**
     * Launch values from here down are read once in initData and forwarded unchanged to most child
     * screens and bridge targets. mWearUserId is the exception: onCreate reads it first because
     * voice set-up compares it with the floating window's source.
     */
    private String mToday;       //当前页面时间
    private String mDeviceId;    //设备id
    private int mNickNameId;    //成员编号
    private String mWearUserId;  //账号id
    private String mUserName;    //用户名
    private String mNickName;    //成员的注册昵称
    /**
     * Only 1 lets setPregnancy proceed and, in onDialogSubmit, takes the device-detail path. Any
     * other value is refused by setPregnancy and dials the number in onDialogSubmit.
     */
    private int mFlag;          //1：主账户
    /**
     * 0, which is also the default when the extra is missing, hides the location button in
     * initData; any other value shows it. The value is passed on to every child screen that has
     * its own location button.
     */
    private int locationBtnSign;          //定位按钮标记,1:显示定位
    /**
     * Taken from the detail response: 1 shows the contact-doctor button and any other value hides
     * it.
     */
    private int showActionButton;          //是否显示右上角联系医生按钮：1显示
    /**
     * Read by the history button. A value of 1 together with historyEnabled 0 sends the member to
     * the purchase page instead of the history screens.
     */
    private int mallType;            //是否是3C,0：不是，1：是3C
    private int isSugar;  //糖化功能  isSugar 0 不是 1是
    /**
     * Both this field and mallType stay at 0 until a successful detail response sets them, so
     * before that response the history button never routes to the purchase page.
     */
    private int historyEnabled = 0;  //是否开通了历史解析功能：0没开通，1,开通
    private String loginPhone;          //登录手机
    private String token;                 //token
    /**
     * Built in onHealthDetail and already holds a query string, so every later part, both for
     * loading and for the shared link, is appended with '&'.
     */
    private String healthUrl;            //最新健康解析web数据请求路径
    private String historyUrl;          //历史数据请求路径
    /**
     * Wall-clock time of the last location tap. It is updated on every tap, including taps that
     * were ignored.
     */
    private long lastLocationClick = 0L;         //上次手动获取位置的时间
    private long clickTimestamp;        //当前点击的时间戳，计算允许点击的最小间隔
    private ConfirmCommonDialog tipDialog; //提示弹窗
    private String phoneNumber;            //登录手机号
    private ConfirmPromptDialog privacyDialog;     //隐私保护弹窗
    /**
     * Permission marker from the location-switch response. onDialogSubmit reads it again to choose
     * between dialling and opening the device screen, so it has to be set before the privacy
     * dialog can be confirmed.
     */
    private String locationPermission;         //定位权限标记
    /**
     * Shared by organTip and goMoxibustion, so a tap on either one within 500 ms of an accepted
     * tap on the other is also dropped. It uses uptime, so changing the wall clock does not affect
     * the window.
     */
    private long lastJsClick = 0L;         // 上次js点击的时间
    private String shareInfo, shareIcon, shareTitle;       //分享内容跳转的内容，图标和标题
    /**
     * Set by onShareStatisticLoaded and appended both to the shared link and to the share
     * statistic record.
     */
    private String pointId;                   //分享内容埋点id
    private String nickName;
    private SharePointPresenter sharePresenter;                        //封装与分享相关的业务
    private HealthDetailPresenter healthPresenter;                        //健康详情相关请求
    /**
     * Explanation addresses from the detail response. The bridge opens them directly and the
     * normal history screen receives them as extras. Both stay null until a successful response.
     */
    private String illnessMeaning;                  //疾病含义解释
    private String organMeaning;                    //器官含义解释
    /**
     * Set by the page's goHistory call before the month request is sent. onHealthDataList then
     * reads it by fixed character positions to build the title.
     */
    private String historyStartTime;                                  //历史数据时间
    private String historyShareTitle, historyShareInfo, historyShareIcon;  //历史分享内容跳转的内容，图标和标题
    private MonthlyAnalysisPresenter historyPresenter;      //历史解析的请求接口
    private TextView headerText;
    private ImageView voiceButton;        // 语音播报入口
    private MedalPresenter creditPresenter;
    /**
     * Ring progress, advanced by one on each handler tick. A normal run goes from 0 to 361, but
     * onStop takes 50 off, which gives a negative value when the ring is paused before 50.
     */
    private int creditAngle = 0; //进度值最大360
    private MedalGainDialog medalDialog;
    /**
     * Set when leaving by the back control or in onDestroy. Once set, onCompleteTaskCredit no
     * longer restarts the ring.
     */
    private boolean isExiting = false;   // 页面是否正在销毁
    /**
     * Set by onStop only while the credit layout is visible, and cleared by onResume, which then
     * restarts the ticks from the reduced angle.
     */
    private boolean creditPaused = false;    //进入后台时暂停了积分任务
    private boolean isPregnant = false; //是否是孕妇版
    /**
     * Starts from the launch extra (default 1). onPregnantSettingLoaded can replace it, and it is
     * forwarded to every pregnancy screen opened from here.
     */
    private int pregnantStatus = 1;   // 孕妇状态
    private PregnantPresenter pregnantPresenter;        //封装与孕妇版设置相关的业务

    private RoundWaittingViewForCredit creditRoundView;           //圆圈
    private ImageView creditEarnedImage;                             //积分获得图片
    /**
     * Read in initViews and appended to the shared link.
     */
    private String inviteCode;                                       //邀请码
    //语音播报文本
    private String voiceText = "健康详情页语音播报内容，语音合成服务，通过先进的深度学习技术，将文本转换成自然流畅的语音。目前有多种音色可供选择，并提供调节语速、语调、音量等功能。适用于智能客服、语音交互、文学有声阅读和无障碍播报等场景。";
    /**
     * Set in initVoiceBroadcast before initViews uses it to show or hide the headset button. Each
     * onResume reads it again.
     */
    private boolean isVoiceEnabled; // 全局语音配置开关。true：显示声音图标。false：隐藏声音图标
    /**
     * Counts taps on the voice guide. updateVoiceGuide reacts only to the counts 1 and 2.
     */
    private int voiceClickCount = 0;//第一次打开健康详情，语音引导点击次数

    /**
     * Created in a field initializer while the activity is built on the main thread, so its
     * messages run on the main looper and can update views. Message 291 drives the credit ring,
     * and each tick schedules the next one 27 ms later.
     */
    private Handler creditHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 291:         //积分任务
                    // Counting from 0, ticks continue while the angle is at most 360: that is 361
                    // increments of 27 ms, about 9.7 s. The next tick finds 361, stops the chain
                    // and reports the task finished. The image changes when the angle reaches 30,
                    // about 0.8 s in.
                    if (creditAngle <= 360) {
                        creditRoundView.setAngel(++creditAngle);
                        // The next tick is queued before the image check, so the chain keeps
                        // running until stopCreditAnimation removes the queued 291 messages.
                        creditHandler.sendEmptyMessageDelayed(291, 27);
                        if (creditAngle == 30) {
                            creditEarnedImage.setImageResource(R.mipmap.credit_animation);
                        }
                    } else {
                        stopCreditAnimation();
                        creditEarnedImage.setImageResource(R.mipmap.credit_animation_earned);
                        reportTaskCompleted(creditTaskKey);
                    }
                    break;
            }
        }
    };

    private boolean isCreditRunning = false;
    /**
     * Key of the page-view credit task. bingoHealth sends it through executeCreditTask, and
     * reportTaskCompleted sends it when the ring passes 360.
     */
    private String creditTaskKey = "care_for_health";      //积分执行相关-查看健康解析
    // 积分-分享
    private String shareTaskKey = "share_health";      //积分执行相关-分享健康解析
    /**
     * One-shot flag. onCompleteTaskCreditUpdate sets it together with the server message on code
     * 200. The next onResume shows that message, clears the flag and requests the share-related
     * medals.
     */
    private boolean hasPendingMessage = false;
    private String pendingMessage = "";

    /**
     * Methods called by page script under the name 'Android'. WebView runs them on its own bridge
     * thread rather than the main thread. Each one first checks isPageFromHealthHost and returns
     * silently when the current page is on another host or no page has started yet.
     */
    class HealthJsBridge {
        @JavascriptInterface
        public void goHistory(String startTime) {
            if (!isPageFromHealthHost()) {
                return;
            }
            historyStartTime = startTime;
            DebugLog.debug("goHistory的参数startTime：" + historyStartTime);

            String yearMonth = DateUtil.getYearMonth();             //获取当前年月
            int maxDate = DateUtil.getMaxDayOfMonth(yearMonth);     //获取当月最后一天
            String beginTime = yearMonth.concat("-1");
            String endTime = yearMonth.concat("-").concat(String.valueOf(maxDate));
            // The loading indicator shown here is dismissed in onHealthDataList, whatever the
            // result code.
            showLoading();
            historyPresenter.requestHealthData(mWearUserId, beginTime, endTime);
        }

        @JavascriptInterface
        public void organTip(String organTip) {
            if (!isPageFromHealthHost()) {
                return;
            }
            long currentTime = SystemClock.uptimeMillis();          //获取从开机到现在的时间
            // The time difference is compared before lastJsClick is updated, so only accepted taps
            // restart the window. A tap 300 ms after the last accepted one is dropped; a tap 600
            // ms after it goes through.
            if ((currentTime - lastJsClick) <= 500) {   //两次点击小于500毫秒认为是快速点击，舍弃该次点击
                DebugLog.debug("快速点击--------------------------");
            } else {
                lastJsClick = currentTime;
                DebugLog.debug("交互------器官疑问");
                Intent intent = new Intent(context, UserHelpWebView.class);
                intent.putExtra("title", "器官状态解释");
                intent.putExtra("url", organMeaning);
                intent.putExtra("isShowHeadset", true);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void illness(String illness) {
            if (!isPageFromHealthHost()) {
                return;
            }
            DebugLog.debug("交互------疾病解释");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "疾病一定是生病了么？");
            intent.putExtra("url", illnessMeaning);
            startActivity(intent);
        }

        @JavascriptInterface
        public void intoTalk(String intoTalk) {
            if (!isPageFromHealthHost()) {
                return;
            }
            DebugLog.debug("交互------自诊入口");
            if (!hasNetwork()) {
                showToast2(getResources().getString(R.string.network_connect_error));
                return;
            }

            Intent intent = new Intent(context, SelfDiagnosisActivity.class);
            intent.putExtra("wearUserId", mWearUserId);
            intent.putExtra("userName", mUserName);
            startActivity(intent);
        }

        @JavascriptInterface
        public void bingoHealth(String bingoHealth) {
            if (!isPageFromHealthHost()) {
                return;
            }
            DebugLog.debug("执行交互积分任务进来");
            /** 执行交互积分任务：积分任务的判断及执行*/
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DebugLog.debug("执行交互--开始积分任务的判断及执行");
                    executeCreditTask(creditTaskKey);
                }
            });
        }

        // 中药膳食详情
        @JavascriptInterface
        public void buyMeals(String pointId) {
            if (!isPageFromHealthHost()) {
                return;
            }
            DebugLog.debug("中药膳食购买：" + pointId);
            Intent intent = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intent.putExtra("teaOrMeals", 2);
            intent.putExtra("teaOrMealsId", pointId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void buyTea(String pointId) {
            if (!isPageFromHealthHost()) {
                return;
            }
            DebugLog.debug("中药茶饮购买：" + pointId);
            Intent intent = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intent.putExtra("teaOrMeals", 1);
            intent.putExtra("teaOrMealsId", pointId);
            startActivity(intent);
        }

        // 电商点击购买
        @JavascriptInterface
        public void clickEcGradualOpen(String goodId) {
            if (!isPageFromHealthHost()) {
                return;
            }
            DebugLog.debug("电商专利款开通服务：" + goodId);
            Intent intent = new Intent(context, ShoppingWebViewForPatent.class);
            intent.putExtra("goodsId", goodId);
            intent.putExtra("wearUserId", mWearUserId);
            startActivity(intent);
        }

        /**
         * 跳转个人信息页
         */
        @JavascriptInterface
        public void clickGoUserInfo(String username) {
            if (!isPageFromHealthHost()) {
                return;
            }
            Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
            intent.putExtra("wearUserId", mWearUserId);
            startActivity(intent);
        }

        /**
         * 跳转勋章页
         *
         * @param msgPostion wearUserId@userName
         */
        @JavascriptInterface
        public void lookMyMedal(String msgPostion) {
            if (!isPageFromHealthHost()) {
                return;
            }
            DebugLog.debug("勋章列表点击交互：" + msgPostion);
            Intent intent = new Intent(context, MedalListActivity.class);
            int postion = msgPostion.indexOf("@");
            String wearUserId = msgPostion.substring(0, postion);
            String userName = msgPostion.substring(postion + 1);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("userName", userName);
            startActivity(intent);
        }

        /**
         * 怀孕版的跳转
         *
         * @param setting 1跳转怀孕设置
         */
        @JavascriptInterface
        public void setPregnancy(String setting) {
            if (!isPageFromHealthHost()) {
                return;
            }
            if (mFlag == 1) {
                if (setting.equals("1")) {      //妊娠状态设置的跳转
                    Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                    intent.putExtra("wearUserId", mWearUserId);
                    intent.putExtra("userName", mUserName);
                    intent.putExtra("nickName", mNickName);
                    intent.putExtra("nickNameId", mNickNameId);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PregnantManageDetailsActivity.class);
                    intent.putExtra("username", mUserName);
                    intent.putExtra("wearUserId", mWearUserId);
                    intent.putExtra("nickName", mNickName);
                    startActivity(intent);
                }
            } else {
                showToast2("仅限主账户操作");
            }
        }

        /**
         * 怀孕版数据分析页面的跳转
         */
        @JavascriptInterface
        public void clickPregnancyDailyState(String num) {
            if (!isPageFromHealthHost()) {
                return;
            }
            DebugLog.debug("孕妇版分析依据点击交互：" + num);
            Intent intent = new Intent(context, HealthDataAnalyzeActivity.class);
            intent.putExtra("nickNameId", mNickNameId);
            intent.putExtra("wearUserId", mWearUserId);

            int position = Integer.parseInt(num);
            switch (position) {
                case 0:
                    intent.putExtra("title", "心率健康动态");
                    break;
                case 1:
                    intent.putExtra("title", "血压健康动态");
                    break;
                case 2:
                    intent.putExtra("title", "血氧健康动态");
                    break;
                case 3:
                    intent.putExtra("title", "血糖健康动态");
                    break;
                case 4:
                    intent.putExtra("title", "胎心健康动态");
                    break;
                case 5:
                    intent.putExtra("title", "胎动健康动态");
                    break;
            }
            intent.putExtra("webTitlePosition", position);
            intent.putExtra("isSugar", isSugar);
            intent.putExtra("nickName", mNickName);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("mToday", mToday);
            intent.putExtra("userName", mUserName);
            intent.putExtra("flag", mFlag);
            DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
            intent.putExtra("locationBtnSign", locationBtnSign);
            // The condition extra is forwarded as it was received at launch, not recomputed from
            // the pregnancy styling.
            intent.putExtra("condition", getIntent().getIntExtra("condition", 0));

            // temperature and breathe are launch extras read in initData; this page only passes
            // them on.
            intent.putExtra("temperature", temperature);
            intent.putExtra("breathe", breathe);

            intent.putExtra("pregnantVersion", true);
            intent.putExtra("pregnantStatus", pregnantStatus);
            startActivity(intent);
        }


        /**
         * 排卵监测
         */
        @JavascriptInterface
        public void ovulateForecast(String phoneNum) {
            if (!isPageFromHealthHost()) {
                return;
            }
            Intent intent = new Intent(context, OvulationMonitorWebActivity.class);

            intent.putExtra("url", "https://app.healthapp.example/health-system/userWeb/index.html#" +
                    "/pregnancy-ovulate?wearUserId=" + mWearUserId + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&startTime=" + mToday);
            intent.putExtra("title", "排卵监测");
            intent.putExtra("mToday", mToday);
            intent.putExtra("wearUserId", mWearUserId);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("nickNameId", mNickNameId);
            intent.putExtra("userName", mUserName);
            intent.putExtra("nickName", mNickName);
            intent.putExtra("flag", mFlag);
            DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
            intent.putExtra("locationBtnSign", locationBtnSign);
            intent.putExtra("condition", getIntent().getIntExtra("condition", 0));
            intent.putExtra("pregnantVersion", true);
            intent.putExtra("pregnantStatus", pregnantStatus);
            intent.putExtra("isSugar", isSugar);
            intent.putExtra("temperature", temperature);
            intent.putExtra("breathe", breathe);
            startActivity(intent);
        }

        /**
         * 查看网页中图片的大图
         */
        @JavascriptInterface
        public void scale(String imageUrl) {
            if (!isPageFromHealthHost()) {
                return;
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                viewInfo = new UserViewInfo(imageUrl);
                bindViewRect(backLayout, viewInfo);
                GPreviewBuilder.from(HealthDetailActivtiy.this).setSingleData(viewInfo).setSingleFling(false).start();
            }
        }

        /**
         * 体征数据的详情页
         *
         * @param condition 1是器官睡眠，2是运动
         */
        @JavascriptInterface
        public void seeDataDetails(String condition) {
            if (!isPageFromHealthHost()) {
                return;
            }
            if (condition.equals("1")) {  //器官睡眠
                Intent intent = new Intent(context, OrganSleepWebActivity.class);
                intent.putExtra("url", getIntent().getStringExtra("organSleepUrl"));
                intent.putExtra("title", "器官睡眠健康动态");
                intent.putExtra("aboutSleep", getIntent().getStringExtra("aboutSleep"));
                intent.putExtra("mToday", mToday);
                intent.putExtra("wearUserId", mWearUserId);
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("nickNameId", mNickNameId);
                intent.putExtra("userName", mUserName);
                intent.putExtra("nickName", mNickName);
                intent.putExtra("flag", mFlag);
                DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", getIntent().getIntExtra("condition", 0));
                intent.putExtra("expressEdition", mallType);
                if (isPregnant) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }
                intent.putExtra("isSugar", isSugar);
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            } else if (condition.equals("2")) { //运动
                Intent intent = new Intent(context, OxygenSportWebActivity.class);
                intent.putExtra("url", getIntent().getStringExtra("oxygenSportUrl"));
                intent.putExtra("title", "运动健康动态");
                intent.putExtra("mToday", mToday);
                intent.putExtra("wearUserId", mWearUserId);
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("nickNameId", mNickNameId);
                intent.putExtra("userName", mUserName);
                intent.putExtra("nickName", mNickName);
                intent.putExtra("flag", mFlag);
                DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", getIntent().getIntExtra("condition", 0));
                intent.putExtra("expressEdition", mallType);
                if (isPregnant) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }
                intent.putExtra("isSugar", isSugar);
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            }
        }

        /**
         * 艾灸方案
         */
        @JavascriptInterface
        public void goMoxibustion(String moxibustion) {
            if (!isPageFromHealthHost()) {
                return;
            }
            long currentTime = SystemClock.uptimeMillis();          //获取从开机到现在的时间
            if ((currentTime - lastJsClick) <= 500) {   //两次点击小于500毫秒认为是快速点击，舍弃该次点击
                DebugLog.debug("交互操作------快速点击");
            } else {
                lastJsClick = currentTime;
                DebugLog.debug("交互------艾灸方案");

                //跳转艾灸使用说明的web页面
                Intent intent = new Intent(context, MoxibustionWebActivity.class);
                String moxibustionUrl = SharedPrefUtil.getSystemString("moxibustionUrl") + "?" + moxibustion;
                intent.putExtra("url", moxibustionUrl);
                startActivity(intent);
            }
        }
    }

    /**
     * 初始化语音播报：未初始化则初始化，已初始化且悬浮窗在播放本页内容则只做绑定
     */
    private void initVoiceBroadcast() {
        isVoiceEnabled = SharedPrefUtil.getSystemBoolean("isshow_global_voice", false);
        boolean initialized = FloatWindowManager.getInstance().isInitialized();
        DebugLog.debug("语音播报是否初始化：" + initialized);
        String source = FloatWindowManager.getInstance().getSource();
        boolean windowShowing = FloatWindowManager.getInstance().isWindowShowing();
        if (isVoiceEnabled && !initialized) {
            DebugLog.debug("健康详情页面,语音播报未初始化，进行初始化操作");
            FloatWindowManager.getInstance().initialize(this, this, this);
        } else if (initialized && isVoiceEnabled && windowShowing && mWearUserId.equals(source)) {
            DebugLog.debug("已初始化，仅仅做绑定操作");
            FloatWindowManager.getInstance().bindWindow(this, this, this);
        }
    }

    /**
     * Runs after initViews because it writes to views: the location button, the title and the
     * toolbar backgrounds. It reads the launch extras, styles the header, sends the detail request
     * through loadHealthDetail and, at the end, hands the same launch values to FloatWindowManager
     * as day parameters.
     */
    void initData() {
        tipDialog = new ConfirmCommonDialog(this, this);
        healthPresenter = new HealthDetailPresenter(this, this);
        phoneNumber = SharedPrefUtil.getUserString("phone");                        //获取用户手机
        Intent intent = getIntent();
        mDeviceId = intent.getStringExtra("deviceId");
        mNickNameId = intent.getIntExtra("nickNameId", 0);
        mUserName = intent.getStringExtra("userName");
        mNickName = intent.getStringExtra("nickName");
        mFlag = intent.getIntExtra("flag", 0);
        mToday = intent.getStringExtra("mToday");
        locationBtnSign = intent.getIntExtra("locationBtnSign", 0);

        DebugLog.debug("健康解析详情-mPSign：" + locationBtnSign + "------" + mWearUserId + "-----时间：" + mToday);
        if (locationBtnSign == 0) {     //定位按钮标记,不显示
            locationButton.setVisibility(View.INVISIBLE);
        } else {
            locationButton.setVisibility(View.VISIBLE);
        }
        isSugar = intent.getIntExtra("isSugar", 0);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);

        /*********************************************孕妇版本********************************************************/
        isPregnant = intent.getBooleanExtra("pregnantVersion", false);
        pregnantStatus = intent.getIntExtra("pregnantStatus", 1);

        pregnantPresenter = new PregnantPresenter(this, this);

        loginPhone = SharedPrefUtil.getUserString("phone");                        //获取用户手机
        token = SharedPrefUtil.getUserString("token");                        //token

        titleText.setText(mNickName + "的健康解析");
        // Pregnancy styling replaces the condition colours entirely; in that case the condition
        // extra is only forwarded.
        if (isPregnant) {
            toolbar.setBackgroundResource(R.drawable.shape_conclusion_pregnant_top);
            titleLayout.setBackgroundResource(R.drawable.shape_conclusion_pregnant_top);
            //孕妇版联系医生和一键急救按钮改变
            contactDoctorImage.setBackgroundResource(R.mipmap.contact_the_doctor_pregnant);
            sosButton.setBackgroundResource(R.mipmap.healthdetail_sos_pregnant);
            locationButton.setBackgroundResource(R.mipmap.healthdetail_location_pregnant);
        } else {
            /*********************************************普通版************************************************************/

            int condition = intent.getIntExtra("condition", 0);           //获取顶部栏颜色
            // Condition 1 selects the healthy header, 2 the sub-health header, and 3 or 4 the
            // disease header. 0, which is also what a missing extra gives, and any other value
            // fall through to the unknown style.
            switch (condition) {
                case 1:         //健康
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                    break;
                case 2:          //亚健康
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                    break;
                case 3:         //疾病
                case 4:
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    break;
                default:
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                    break;
            }
        }
        // 获取详情数据并加载健康详情页
        loadHealthDetail(mNickNameId);
        // Created after the request has been sent; the share click checks for null before showing
        // it.
        shareDialog = new ShareDialog(context, this);                               //分享弹窗

        DebugLog.debug("参数1*" + mToday);
        DebugLog.debug("参数2*" + mWearUserId);
        DebugLog.debug("参数3*" + mDeviceId);
        DebugLog.debug("参数4*" + mNickNameId);
        DebugLog.debug("参数5*" + mUserName);
        DebugLog.debug("参数6*" + mNickName);
        DebugLog.debug("参数7*" + mFlag);
        DebugLog.debug("参数8*" + locationBtnSign);
        DebugLog.debug("参数9*" + getIntent().getIntExtra("condition", 0));
        DebugLog.debug("参数10*" + getIntent().getBooleanExtra("showSleepAndSportInto", false));
        DebugLog.debug("参数11*" + getIntent().getStringExtra("organSleepUrl"));
        DebugLog.debug("参数12*" + getIntent().getStringExtra("aboutSleep"));
        DebugLog.debug("参数13*" + getIntent().getStringExtra("oxygenSportUrl"));
        DebugLog.debug("参数14*" + isPregnant);
        DebugLog.debug("参数15*" + pregnantStatus);
        DebugLog.debug("参数16*" + isSugar);

        // Copies the launch extras into a parameter bean and stores it on the shared
        // FloatWindowManager instance.
        FloatWindwoParameterDayBean floatWindwoParameterDayBean = new FloatWindwoParameterDayBean();
        floatWindwoParameterDayBean.setmToday(mToday);
        floatWindwoParameterDayBean.setWearUserId(mWearUserId);
        floatWindwoParameterDayBean.setDeviceId(mDeviceId);
        floatWindwoParameterDayBean.setNickNameId(mNickNameId);
        floatWindwoParameterDayBean.setUserName(mUserName);
        floatWindwoParameterDayBean.setNickName(mNickName);
        floatWindwoParameterDayBean.setFlag(mFlag);
        floatWindwoParameterDayBean.setLocationBtnSign(locationBtnSign);
        floatWindwoParameterDayBean.setCondition(getIntent().getIntExtra("condition", 0));
        floatWindwoParameterDayBean.setShowSleepAndSportInto(getIntent().getBooleanExtra("showSleepAndSportInto", false));
        floatWindwoParameterDayBean.setOrganSleepUrl(getIntent().getStringExtra("organSleepUrl"));
        floatWindwoParameterDayBean.setAboutSleep(getIntent().getStringExtra("aboutSleep"));
        floatWindwoParameterDayBean.setOxygenSportUrl(getIntent().getStringExtra("oxygenSportUrl"));
        floatWindwoParameterDayBean.setPregnantVersion(isPregnant);
        floatWindwoParameterDayBean.setPregnantStatus(pregnantStatus);
        floatWindwoParameterDayBean.setIsSugar(isSugar);

        FloatWindowManager.getInstance().setDayParams(floatWindwoParameterDayBean);


    }

    /**
     * 加载健康详情数据
     */
    private void loadHealthDetail(int nicknameId) {
        // Offline, the method shows the no-network layout and hides the share area without sending
        // a request. Online, it shows the loading indicator, which onHealthDetail dismisses
        // whatever the result code. The refresh text calls it again with the same nickname id.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            noNetworkLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.INVISIBLE);
        } else {
            showLoading();
            healthPresenter.requestHealthDetailByNickName(nicknameId);
        }
    }


    /**
     * Binds the views and click handlers and creates the credit, history and share presenters. It
     * must run before initData, and before any bridge call, because the presenters stay null until
     * this point.
     */
    void initViews() {
        // 语音播报引导
        voiceGuideLayout = findViewById(R.id.rel_voice_playback_guide);
        voiceGuideLayout.setOnClickListener(this);

        // If the floating window is already showing and playing (state 1), the headset button
        // starts with the playing icon.
        boolean windowShowing = FloatWindowManager.getInstance().isWindowShowing();
        int playState = FloatWindowManager.getInstance().getPlayState();
        voiceButton = findViewById(R.id.iv_health_headset);
        voiceButton.setOnClickListener(this);
        if (isVoiceEnabled) {
            DebugLog.debug("健康解析页面语音入口显示");
            voiceButton.setVisibility(View.VISIBLE);
        } else {
            DebugLog.debug("健康解析页面语音入口隐藏");
            voiceButton.setVisibility(View.GONE);
        }
        // 悬浮窗显示且正在播放时，显示播放状态
        if (windowShowing && playState == 1) {
            voiceButton.setBackgroundResource(R.mipmap.voice_broadcast);
        }
        // toolbar is assigned here, and onCreate passes it to the immersion bar only after this
        // method has run.
        toolbar = findViewById(R.id.toolbar_healthDetail);
        inviteCode = SharedPrefUtil.getUserString("invitationCode");

        webView = findView(R.id.HealthDetail_WebView);
        webProgressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        locationButton = findView(R.id.HealthDetail_Location);         //设备地图定位
        locationButton.setOnClickListener(this);
        sosButton = findView(R.id.HealthDetail_SoS);
        sosButton.setOnClickListener(this);
        contactDoctorImage = findView(R.id.HealthDetail_ContactDoctor);
        contactDoctorImage.setOnClickListener(this);
        backImage = findView(R.id.Back_Img);
        backImage.setOnClickListener(this);
        backLayout = findView(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        shareImage = findView(R.id.HealthDetail_Share_Img);           //分享按钮
        shareImage.setOnClickListener(this);
        shareLayout = findViewById(R.id.rel_healthdetail_share);
        shareLayout.setOnClickListener(this);
        historyImage = findView(R.id.HealthDetail_History_Img);       //加載歷史數據按鈕
        historyImage.setOnClickListener(this);
        contentLayout = findView(R.id.HealthDetail_Rel);
        noNetworkLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshText = findView(R.id.Refresh_text);                 //刷新
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);  //网络设置
        networkSettingText.setOnClickListener(this);
        titleLayout = findView(R.id.Title_Rel);
        titleText = findView(R.id.Health_Title);

        // 积分任务
        creditLayout = findView(R.id.rel_CreditAnimation);      // 积分任务动画界面布局
        creditLayout.setOnClickListener(this);
        creditRoundView = findView(R.id.HealthDetail_roundWaittingViewForCredit);      // 积分圆圈
        creditEarnedImage = findView(R.id.HealthDetail_CreditAnimationEarned);        // 积分获得背景图片

        creditPresenter = new MedalPresenter(this, this);
        historyPresenter = new MonthlyAnalysisPresenter(this, this);
        sharePresenter = new SharePointPresenter(this, this);
    }

    /**
     * The first tap switches to the second guide image. The second tap hides the guide and stores
     * false under isFirstEnterVoiceBroadcast, so onResume stops showing it. A view with GONE
     * visibility receives no clicks, so later counts never arrive.
     */
    private void updateVoiceGuide(int clickCount) {
        switch (clickCount) {
            case 1:
                voiceGuideLayout.setBackgroundResource(R.mipmap.voice_playback_guide_two);
                break;
            case 2:
                voiceGuideLayout.setVisibility(View.GONE);
                // 语音引导已看完，之后不再显示
                SharedPrefUtil.putSystemBoolean("isFirstEnterVoiceBroadcast", false);
                break;
        }
    }

    /**
     * Resets the angle and removes any queued tick before posting one at once, so two calls in a
     * row never run two tick chains side by side.
     */
    public void startCreditAnimation() {
        creditAngle = 0;
        creditHandler.removeMessages(291);
        creditHandler.sendEmptyMessage(291);
    }

    /**
     * Only removes queued ticks; the angle and the drawn ring stay as they are.
     */
    public void stopCreditAnimation() {
        DebugLog.debug("移除积分任务handle");
        creditHandler.removeMessages(291);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private int temperature;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back_Img:
            case R.id.Back_Lin:
                DebugLog.debug("返回主页面------");
                // isExiting is set before finish, so a credit response that arrives late does not
                // restart the ring.
                isExiting = true;
                stopCreditAnimation();
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case R.id.HealthDetail_Location://健康解析页手动获取位置
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // lastLocationClick is updated even when the tap is ignored. With taps at 0, 0.6
                // and 1.2 s, only the first sends a request, because each later tap is less than 1
                // s after the one before it.
                clickTimestamp = System.currentTimeMillis();
                if (clickTimestamp - lastLocationClick > 1000) {
                    // 当前时间减去上次点击时间，若大于1秒，则请求位置
                    DebugLog.debug("定位页设备ID" + mDeviceId);
                    requestDeviceLocation(mDeviceId);
                }
                lastLocationClick = clickTimestamp;
                break;
            case R.id.HealthDetail_Share_Img:
            case R.id.rel_healthdetail_share:
                // 点击分享【请求分享埋点】--》【弹窗】
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));

                    return;
                }
                // The point-id request is sent and the dialog is shown at the same time. pointId,
                // which onPlatformSelected uses, changes only when onShareStatisticLoaded arrives;
                // until then it keeps its earlier value, null on the first share.
                sharePresenter.requestSharePointId();
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }

                break;
            case R.id.HealthDetail_SoS:                    //一键救助按钮
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));

                    return;
                }
                // The emergency screen receives only the member id.
                Intent sosIntent = new Intent(this, BailoutActivity.class);
                sosIntent.putExtra("wearUserId", mWearUserId);
                startActivity(sosIntent);
                break;


            case R.id.HealthDetail_History_Img:                //加載歷史數據按鈕
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // 3C版且未开通历史解析时，跳转购买页
                if ((mallType == 1) && (historyEnabled == 0)) {
                    Intent intent = new Intent(this, ShoppingWebViewFor3C.class);
                    intent.putExtra("goodsId", "I2021004");
                    intent.putExtra("wearUserId", mWearUserId);
                    intent.putExtra("userName", mUserName);
                    intent.putExtra("deviceId", mDeviceId);
                    startActivity(intent);
                    return;
                }

                // The pregnancy history screen and the normal history screen get different sets of
                // extras. Only the pregnancy one gets the sleep and sport addresses with
                // showSleepAndSportInto set to true; only the normal one gets breathe and the two
                // explanation addresses.
                if (isPregnant) {
                    Intent intent = new Intent(this, HealthMouthsDayAnalysisPregnantActivity.class);
                    intent.putExtra("mToday", mToday);                                     //当天时间
                    /*********************跳转定位界面需要传参数********************************/
                    intent.putExtra("wearUserId", mWearUserId);                          //账号id
                    intent.putExtra("deviceId", mDeviceId);                              //设备id
                    intent.putExtra("nickNameId", mNickNameId);
                    intent.putExtra("userName", mUserName);
                    intent.putExtra("nickName", mNickName);
                    intent.putExtra("flag", mFlag);//添加参数
                    DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
                    intent.putExtra("locationBtnSign", locationBtnSign);

                    intent.putExtra("showSleepAndSportInto", true);
                    intent.putExtra("organSleepUrl", getIntent().getStringExtra("organSleepUrl"));
                    intent.putExtra("aboutSleep", getIntent().getStringExtra("aboutSleep"));
                    intent.putExtra("oxygenSportUrl", getIntent().getStringExtra("oxygenSportUrl"));
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    intent.putExtra("isSugar", isSugar);
                    intent.putExtra("temperature", temperature);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(this, HealthMouthsDayAnalysisActivity.class);
                    //添加传给下级的传参
                    intent.putExtra("wearUserId", mWearUserId);          //账号id
                    intent.putExtra("nickNameId", mNickNameId);
                    intent.putExtra("nickName", mNickName);
                    //跳转到月份对比分析页，需要判断条件，添加传参
                    intent.putExtra("temperature", temperature);
                    intent.putExtra("breathe", breathe);
                    intent.putExtra("illnessMeaning", illnessMeaning);
                    intent.putExtra("organMeaning", organMeaning);
                    startActivity(intent);
                }
                break;
            case R.id.iv_health_headset:
                // 控制语音播报
                if (!hasNetwork()) {
                    showToast2("网络异常，无法播放");
                    return;
                }

                // Only a music-stream volume of exactly 0 blocks playback; any other volume
                // continues.
                AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 音乐音量最大值
                int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC); // 当前音量
                DebugLog.debug("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);
                if (currentVolume == 0) {
                    tipDialog.showSingleButton("当前手机音量为0，请调节音量");
                    return;
                }

                DebugLog.debug("原始显示页面：" + FloatWindowManager.getInstance().getCurrentPageName());

                boolean isWW = FloatWindowManager.getInstance().isWindowShowing();
                int state = FloatWindowManager.getInstance().getPlayState();
                DebugLog.debug("-----------窗口是否显示" + isWW + "---语音是否播放" + state);

                // Outcomes: window showing with state 1 or 2 toggles playback when the source is
                // this member, and otherwise stops and speaks this page. State 3 with the window
                // hidden shows the window and speaks. State 3 with the window showing replays for
                // this member and otherwise speaks new content. Any other combination, such as
                // state 1 with the window hidden, does nothing.
                if (!(state == 1 || state == 2) || !isWW) {
                    //1.点击到了没有播放音乐或者直接关闭界面的图标，显示图标，播放内容(stop页面或者后台非播放)
                    //2.只显示页面的图标
                    if (state == 3 && !isWW) {
                        DebugLog.debug("停止状态，悬浮窗未显示，申请权限并显示悬浮窗口");
                        FloatWindowManager.getInstance().showAndSpeak(this, this, this, voiceText, mWearUserId, "10月18-10月19健康解析", isWW);
                    } else if (state == 3 && isWW) {// 停止后，窗口在显示，判断停止的内容是不是本页面的，如果是则重播，如果不是则播放新内容
                        String sss = FloatWindowManager.getInstance().getSource();
                        if (sss.equals(mWearUserId)) {
                            DebugLog.debug("播放结束，在原始显示页面，窗口在显示，重播");
                            FloatWindowManager.getInstance().setReplayEnabled(true);                  //说明结束后是否并上次当前播放内容，否则播放最新内容
                            FloatWindowManager.getInstance().replay(false);

                        } else {
                            DebugLog.debug("播放结束，不在原始显示页面，窗口在显示,播放新内容");
                            FloatWindowManager.getInstance().showAndSpeak(this, this, this, voiceText, mWearUserId, "10月18-10月19健康解析", isWW);
                        }
                    }
                } else {
                    // 悬浮窗在显示，并且正在播放或暂停
                    String ssss = FloatWindowManager.getInstance().getSource();
                    if (mWearUserId.equals(ssss)) {
                        DebugLog.debug("点的原内容，执行播放或暂停");
                        FloatWindowManager.getInstance().togglePlayback(this, this, this);
                    } else {
                        DebugLog.debug("点的不是原内容，先停止，后播放新内容");
                        FloatWindowManager.getInstance().stopPlayback();
                        FloatWindowManager.getInstance().showAndSpeak(this, this, this, voiceText, mWearUserId, "10月18-10月19健康解析", isWW);
                    }

                }


                break;
            case R.id.rel_voice_playback_guide:
                // 设置向导显示的内容
                voiceClickCount++;
                updateVoiceGuide(voiceClickCount);
                break;

            case R.id.HealthDetail_ContactDoctor:
                //联系医生，启动对应界面
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // The doctor screen receives the member id, user name, nickname and the pregnancy
                // flag.
                Intent intent = new Intent(this, CommunityDoctorActivty.class);
                intent.putExtra("wearUserId", mWearUserId);
                intent.putExtra("UserName", mUserName);
                intent.putExtra("nickName", mNickName);
                intent.putExtra("isPregnant", isPregnant);
                startActivity(intent);
                break;
            case R.id.rel_CreditAnimation:               //积分动画点击事件
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                navigateTo(MyintegralWebview.class);
                break;
            case R.id.Refresh_text:                 //重新刷新健康详情页
                // Sends the same detail request as the first load, with the same offline handling.
                loadHealthDetail(mNickNameId);
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);  //跳转网络设置指引
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthdetail);
        mWearUserId = getIntent().getStringExtra("wearUserId");

        initVoiceBroadcast();
        initViews();
        initData();


        // The toolbar is applied as the title bar before the dark status-bar font is set on a
        // separate immersion bar instance.
        immersionBar.titleBar(toolbar).init();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected void onDestroy() {
        // Removing the queued ticks stops the handler from updating views of a finished activity,
        // and isExiting prevents a late credit callback from queuing new ones.
        isExiting = true;
        // 停止积分动画的Handler
        stopCreditAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts under the same simple class name.
        MobclickAgent.onPageEnd(HealthDetailActivtiy.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        isVoiceEnabled = SharedPrefUtil.getSystemBoolean("isshow_global_voice", false);
        if (SharedPrefUtil.getSystemBoolean("isFirstEnterVoiceBroadcast", true) && isVoiceEnabled) {
            // 第一次进入时显示语音引导界面
            voiceGuideLayout.setVisibility(View.VISIBLE);
        }

        MobclickAgent.onPageStart(HealthDetailActivtiy.class.getSimpleName());

        // A non-empty stored nickname replaces the title once and is then cleared, so later
        // resumes keep that title until another value is stored.
        String nickName = SharedPrefUtil.getUserString("nickname");
        if (!TextUtils.isEmpty(nickName)) {
            titleText.setText(nickName + "的健康分析");
            SharedPrefUtil.putUserString("nickname", null);
        }

        DebugLog.debug("--进入前台");
        // The ring continues from the angle that onStop reduced. One message is enough, because
        // each tick queues the next one.
        if (creditPaused) {
            creditPaused = false;
            creditHandler.sendEmptyMessage(291);
            DebugLog.debug("--暂停执行的积分任务继续，当前mAngel：" + creditAngle);
        }
        // 调用getMedal验证是否获取到徽章
        if (hasPendingMessage) {
            hasPendingMessage = false;
            showToast2(pendingMessage);
            creditPresenter.requestMedalGain(MedalPresenter.SHARE_TALENT_TYPE + "," + MedalPresenter.APP_AMBASSADOR_TYPE);
        }
        if (isPregnant) {
            DebugLog.debug("健康解析页onResume请求怀孕状态值");
            pregnantPresenter.savePregnantInfo(mWearUserId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugLog.debug("--进入后台");
        if (creditLayout.getVisibility() == View.VISIBLE) {   // 如果在执行积分任务，则暂停执行并记录标志位creditPaused=true
            creditPaused = true;
            creditHandler.removeMessages(291);
            DebugLog.debug("--执行中的积分任务暂停，当前mAngel：" + creditAngle);
            creditAngle = creditAngle - 50;
            creditRoundView.setAngel(creditAngle);
            DebugLog.debug("--执行中的积分任务暂停，处理后的mAngel：" + creditAngle);
        }
    }

    /**
     * 健康解析页面记录任务开始
     */
    private void reportTaskStarted(String taskKey) {
        healthPresenter.requestHealthDetail(taskKey);
    }

    /**
     * 健康解析页面记录任务完成
     */
    private void reportTaskCompleted(String taskKey) {
        healthPresenter.requestCreditsTask(taskKey);
    }

    /**
     * 请求设备定位
     */
    private void requestDeviceLocation(String deviceId) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        healthPresenter.requestHealthRecord(mWearUserId, mDeviceId);
    }

    /**
     * 健康解析页面执行积分任务
     *
     * @param taskKey 积分任务标识
     */
    private void executeCreditTask(String taskKey) {
        healthPresenter.requestLocation(taskKey);
    }


    @Override
    public void onVoicePlayStateChanged(int s, String source) {
        DebugLog.debug("mWearUserId:" + mWearUserId);

        DebugLog.debug("标实" + source + "---------------------语音播放状态回调" + s);
        // s 1播放，其他为暂停
        //source是用户的Id
        if (source.equals(mWearUserId)) {
            if (s == 1) {
                DebugLog.debug("健康详情页面,设置为播放状态");
                voiceButton.setBackgroundResource(R.mipmap.voice_broadcast);
            } else {
                DebugLog.debug("健康详情页面，设置为暂停状态");
                voiceButton.setBackgroundResource(R.mipmap.voice_no_broadcast);
            }
        }

    }


    @Override
    public void onCompleteTaskCreditUpdate(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        if (completeTaskEarnCreditCallbackBean.getCode() == 200) {
            hasPendingMessage = true;
            pendingMessage = completeTaskEarnCreditCallbackBean.getMsg();
        }
    }


    @Override
    public void onFloatWindowHidden(boolean isShow) {
        DebugLog.debug("健康详情页面，悬浮窗口消失，主页面变换");
        if (!isShow) {

            voiceButton.setBackgroundResource(R.mipmap.voice_no_broadcast);
        }
    }

    /**
     * 绑定控件的rect坐标
     */
    private void bindViewRect(View view, UserViewInfo userViewInfo) {
        Rect bounds = new Rect();
        if (null != view) {
            view.getGlobalVisibleRect(bounds);
            userViewInfo.setBounds(bounds);
        }
    }

    private String contactDoctor;
    /**
     * The last image that the scale bridge call wrapped.
     */
    private UserViewInfo viewInfo;

    /******************************请求接口回调**************************************/

    /**
     * 加载健康详情
     */
    @Override
    public void onHealthDetail(int code, String msg, HealthDetailBean healthDetailBean, int isShowContact, String illnessExplain, String organExplain,
                               int expressEdition, int isHealthData) {
        dismissLoading();
        if (code == 200) {
            this.showActionButton = isShowContact;
            DebugLog.debug("是否显示按钮-------" + showActionButton);
            if (showActionButton == 1) {
                contactDoctorImage.setVisibility(View.VISIBLE);
            } else {
                contactDoctorImage.setVisibility(View.GONE);
            }
            noNetworkLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            shareImage.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);

            mallType = expressEdition;
            historyEnabled = isHealthData;  //是否开通了历史解析功能：0没开通，1,开通
            DebugLog.debug("是否是3c：" + mallType + "，是否开通了历史解析：" + historyEnabled);

            sosButton.setVisibility(View.VISIBLE);
            if (!isPregnant) {
                // The normal version uses the server's address plus the member id and the nickname
                // id. The pregnancy version ignores the server's address and uses a fixed page
                // address with the member id and the login phone.
                healthUrl = healthDetailBean.getHealthDetailUrl() + "?wearUserId=" + mWearUserId + "&nickNameId=" + mNickNameId;
            } else {
                // 孕妇版
                healthUrl = "https://app.healthapp.example/health-system/userWeb/index.html#" +
                        "/pregnancy-daily?wearUserId=" + mWearUserId + "&phoneNum=" + phoneNumber;
            }

            DebugLog.debug("配置地址++++" + healthUrl);
            shareInfo = healthDetailBean.getShareInfo();
            shareIcon = healthDetailBean.getShareIcon();
            shareTitle = healthDetailBean.getShareTitle();
            DebugLog.debug("后台返回标题------" + shareTitle);
            DebugLog.debug("后台返回icon------" + shareIcon);
            DebugLog.debug("后台返回标题------" + shareTitle);

            illnessMeaning = illnessExplain;
            organMeaning = organExplain;
            DebugLog.debug("mIllnessMeaning：" + illnessMeaning);
            DebugLog.debug("mOrganMeaning：" + organMeaning);

            // showSleepAndSportInto adds showInto=1, and both variants add type=1 and the two buy
            // switches. For example, a healthUrl ending in '?wearUserId=u&nickNameId=3' loads with
            // '&type=1&ifCanBuy=1&ifCanMealsBuy=1' after it when the flag is off.
            if (getIntent().getBooleanExtra("showSleepAndSportInto", false)) {
                isRootActivity(healthUrl + "&type=1&showInto=1&ifCanBuy=1&ifCanMealsBuy=1");
            } else {
                isRootActivity(healthUrl + "&type=1&ifCanBuy=1&ifCanMealsBuy=1");  //普通版
            }
        } else {
            shareImage.setVisibility(View.INVISIBLE);
            shareLayout.setVisibility(View.INVISIBLE);
            historyImage.setVisibility(View.INVISIBLE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            locationButton.setVisibility(View.INVISIBLE);
            sosButton.setVisibility(View.GONE);
            showToast2(msg);
            handleLogout(code, msg);
        }
    }

    /**
     * 手动请求设备定位
     */
    @Override
    public void onHealthOperation(int code, String message, String latitude, String longitude, String time) {
        AppLog.logDebug("预警手表页面定位回调", "code" + code + "message" + message);
        dismissLoading();
        switch (code) {
            case 200:
                //返回成功可以显示位置了
                double lat = Double.parseDouble(latitude);        //将string转成double类型
                double lng = Double.parseDouble(longitude);
                if (lat <= 0 || lng <= 0) {
                    showToast2("未获取到设备当前位置，请稍后再试！");
                    return;
                }
                Intent intent = new Intent(this, DeviceLocationActivity.class);   //跳转页面-》地图显示位置
                intent.putExtra("lat", lat);                       //lat
                intent.putExtra("lng", lng);                       //lng
                intent.putExtra("time", time);                       //time
                intent.putExtra("deviceId", mDeviceId);              //设备id
                startActivity(intent);
                break;
            case 100:
                if (!TextUtils.isEmpty(mWearUserId) && !TextUtils.isEmpty(mDeviceId)) {
                    //刷新
                    if (!hasNetwork()) {
                        showToast2(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    healthPresenter.requestHealthRecord(mWearUserId, mDeviceId);
                }
                break;
            default:
                showToast2(message);
                handleLogout(code, message);
                break;
        }
    }

    /**
     * 请求手表定位是否开启
     */
    @Override
    public void onHealthLocationSwitch(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean) {
        dismissLoading();
        switch (healthisOpenCloseLocationBean.getCode()) {
            case 100:
                showToast2(healthisOpenCloseLocationBean.getMsg());
                break;
            case 200:               //跳转-隐私保护-》三个操作按钮
                String info = healthisOpenCloseLocationBean.getData().getInfo();                //三种类型的隐私保护
                locationPermission = healthisOpenCloseLocationBean.getData().getIsmsign();
                // locationPermission is read with equals, so the response has to carry a marker
                // here; the same value decides the dial path in onDialogSubmit later.
                if (locationPermission.equals("0") || locationPermission.equals("2") || locationPermission.equals("3")) {
                    privacyDialog = new ConfirmPromptDialog(this, this, DialogType.CALL_PHONE, "隐私保护说明");
                    privacyDialog.showPhoneCall(DialogType.CALL_PHONE, info, 2);
                } else {
                    //有定位权限，进行下一个页面跳转-》跳转地图位置
                    Intent intent = new Intent(this, DeviceLocationActivity.class);
                    double lat = Double.parseDouble(healthisOpenCloseLocationBean.getData().getLocationObj().getLatitude());        //将string转成double类型
                    double lng = Double.parseDouble(healthisOpenCloseLocationBean.getData().getLocationObj().getLongitude());
                    intent.putExtra("lat", lat);                       //lat
                    intent.putExtra("lng", lng);                       //lng
                    intent.putExtra("time", healthisOpenCloseLocationBean.getData().getLocationObj().getTime());  //time
                    intent.putExtra("deviceId", mDeviceId);              //设备id
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 积分任务是否完成的回调
     */
    @Override
    public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {
        if (creditsTaskIsCopletedCallbackBean.getCode() == 200) {
            int remainingTimes = creditsTaskIsCopletedCallbackBean.getData().getRemainingTimes();
            if (remainingTimes > 0) {
                creditLayout.setVisibility(View.VISIBLE);
                startCreditAnimation();
            }
        } else {
            showToast2(creditsTaskIsCopletedCallbackBean.getMsg());
            handleLogout(creditsTaskIsCopletedCallbackBean.getCode(), creditsTaskIsCopletedCallbackBean.getMsg());
        }
    }

    /**
     * Guards the request for the three health medals so it is sent at most once for each instance
     * of this page.
     */
    private boolean creditRewarded = false;

    /**
     * 健康任务完成积分返回
     */
    @Override
    public void onCompleteTaskCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        switch (completeTaskEarnCreditCallbackBean.getCode()) {
            case 200:
                int remainingTimes = completeTaskEarnCreditCallbackBean.getData().getRemainingTimes();
                if (remainingTimes > 0) {
                    creditRoundView.setResetPending(true);
                    // 页面未退出才启动动画
                    if (!isExiting) {
                        startCreditAnimation();
                        // 勋章只请求一次
                        if (!creditRewarded) {
                            creditRewarded = true;
                            creditPresenter.requestMedalGain(
                                    MedalPresenter.CHIEF_EXPERIENCE_OFFICER_TYPE + "," +
                                            MedalPresenter.HEALTH_TALENT_TYPE + "," +
                                            MedalPresenter.HEALTH_EXPERT_TYPE
                            );
                        }
                    }
                } else {
                    creditLayout.setVisibility(View.GONE);
                }
                break;
            case 201:
                break;
            default:
                showToast2(completeTaskEarnCreditCallbackBean.getMsg());
                handleLogout(completeTaskEarnCreditCallbackBean.getCode(), completeTaskEarnCreditCallbackBean.getMsg());
                break;
        }
    }

    @Override
    public void onMedalGained(MedalGainCallbackBean getMedalCallbackBean) {
        switch (getMedalCallbackBean.getCode()) {
            case 200:
                // 获取勋章，弹出勋章获取提示框
                if (getMedalCallbackBean.getData() != null && getMedalCallbackBean.getData().getMedalInfoBean() != null) {
                    medalDialog = new MedalGainDialog(this, this);
                    medalDialog.showMedal(getMedalCallbackBean.getData().getMedalInfoBean().getMedalImgFinish(), getMedalCallbackBean.getData().getMedalInfoBean().getMedalName());
                }
                break;
            default:
                showToast2(getMedalCallbackBean.getMsg());
                break;
        }
    }

    /**
     * 历史健康数据回调
     */
    @Override
    public void onHealthDataList(HealthDataListCallbackBean healthDataListCallbackBean) {
        dismissLoading();
        if (healthDataListCallbackBean.getCode() == 200) {
            historyUrl = healthDataListCallbackBean.getData().getHealthData() + "?wearUserId=" + mWearUserId + "&nickNameId=" + mNickNameId + "&startTime=" + historyStartTime;    //- 开始时间
            historyShareTitle = healthDataListCallbackBean.getData().getShareTitle();
            historyShareInfo = healthDataListCallbackBean.getData().getShareInfo();
            historyShareIcon = healthDataListCallbackBean.getData().getShareIcon();

            // Fixed positions assume a yyyy-MM-dd style layout: month at indexes 5–6 and day from
            // index 8. A leading zero is dropped, so month '09' and day '03' give '9月3日'. Text
            // shorter than 8 characters makes substring throw, and so does exactly 8, because the
            // day part is then empty.
            String mm = historyStartTime.substring(8);
            String mmm;
            int st = 0;
            st = mm.substring(0, 1).equals("0") ? 1 : 0;
            if (st == 1) {
                mmm = mm.substring(1, mm.length());
            } else {
                mmm = mm;
            }

            String nn = historyStartTime.substring(5, 7);
            String nnn;
            int n = 0;
            n = nn.substring(0, 1).equals("0") ? 1 : 0;
            if (n == 1) {
                nnn = nn.substring(1, nn.length());
            } else {
                nnn = nn;
            }

            DebugLog.debug("后台时间" + historyStartTime + "截取时间" + mm);
            // The reformatted month and day form both the page title, with the suffix added, and
            // the data extra.
            mm = nnn + "月" + mmm + "日";
            Intent intent = new Intent(this, MyUserHelpWebView.class);
            intent.putExtra("url", historyUrl);                       //请求路径
            intent.putExtra("title", mm + "监测数据");
            intent.putExtra("type", 3);                                  //3是分享健康解析内容type，,2是分享中医诊断和发表心情的type
            intent.putExtra("shareTitle", historyShareTitle);
            intent.putExtra("shareInfo", historyShareInfo);
            intent.putExtra("shareIcon", historyShareIcon);
            intent.putExtra("data", mm);
            DebugLog.debug("1**" + historyShareTitle);
            DebugLog.debug("2**" + historyShareInfo);
            DebugLog.debug("3**" + historyShareIcon);
            startActivity(intent);
        }
    }

    /**
     * 获取分享标识回调
     */
    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean getPointIdCallbackBean) {
        if (getPointIdCallbackBean.getCode() != 200) {
            handleLogout(getPointIdCallbackBean.getCode(), getPointIdCallbackBean.getMsg());
        } else {
            pointId = getPointIdCallbackBean.getData().getPointId();
            DebugLog.debug("获得的埋点id：" + pointId);
        }
    }


    /*****************************隐私保护-》是通过拨打电话**************************************/
    @Override
    public void onDialogSubmit(DialogType dialogType, String info, Object object) {
        if (mFlag == 1) {        //主账号才是有手机号的否则无法跳转
            if (locationPermission.equals("3")) {
                DebugLog.debug("电话号码的info：" + info);
                String mPhoneNum = RegexValidator.stripNonDigits(info);
                DebugLog.debug("电话号码截取得：" + mPhoneNum);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(mPhoneNum)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);              //设置了该flag后该新Activity会获得一个新的task并入栈.
                startActivity(intent);
            } else {
                //主账号进入设备页面
                Intent intent = new Intent(this, DeviceDetailActivity.class);             //跳转设备页面
                intent.putExtra("nickname", mNickName);
                intent.putExtra("nickNameId", mNickNameId);
                intent.putExtra("wearUserId", mWearUserId);                                 //用户id
                intent.putExtra("deviceId", mDeviceId);                                      //设备id
                intent.putExtra("userName", mUserName);                                      //用户名
                startActivity(intent);
            }

        } else {          //获取拨打电话信息
            DebugLog.debug("电话号码" + info);
            String mPhoneNum = RegexValidator.stripNonDigits(info);
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(mPhoneNum)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);              //设置了该flag后该新Activity会获得一个新的task并入栈.
            startActivity(intent);
        }
    }

    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) {
        if (pregnantManageSettingInfoCallBackBean.getCode() == 200) {
            int status = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getStatus();
            DebugLog.debug("获得的怀孕状态：" + status);
            pregnantStatus = status;
        }
    }

    /**
     * Required by the implemented interfaces; this page takes no action on these callbacks.
     */
    @Override
    public void onPregnantActionDone(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {

    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) {

    }

    @Override
    public void onShareRecorded(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onAction() {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String info, Object object) {

    }

    /**
     * 分享记录埋点
     *
     * @param sharePlatformType 分享平台
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        DebugLog.debug("----------分享地址--------" + healthUrl + "&share=" + 0 + "&startTime=" + mToday + "&inviteCode=" + inviteCode + "&pointId=" + pointId);
        UMWeb web = new UMWeb(healthUrl + "&share=" + 0 + "&startTime=" + mToday + "&inviteCode=" + inviteCode + "&pointId=" + pointId);
        UMImage thumbBitmap = new UMImage(this, shareIcon);
        web.setThumb(thumbBitmap);
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        ShareAction shareAction = new ShareAction(this);
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {            //分享到新浪微博
            // mToday.substring(0, 10) needs at least 10 characters; those first 10 characters
            // start the statistic title.
            sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeOne, mToday.substring(0, 10) + "健康解析（日）", SharePointPresenter.typeFour);
            shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {   //微信好友分享
            if (isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeOne, mToday.substring(0, 10) + "健康解析（日）", SharePointPresenter.typeOne);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }

        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {                      //微信朋友圈分享
            if (isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeOne, mToday.substring(0, 10) + "健康解析（日）", SharePointPresenter.typeTwo);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) { // QQ好友分享
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeOne, mToday.substring(0, 10) + "健康解析（日）", SharePointPresenter.typeThree);
                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * Only onStart does any work: it reports the share task as started with shareTaskKey. Result,
     * error and cancel only log, so the start is reported even for a share that is cancelled
     * afterwards.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            DebugLog.debug("分享onStart");
            /** 启动分享时记录分享积分任务 */
            reportTaskStarted(shareTaskKey);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DebugLog.debug("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DebugLog.debug("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DebugLog.debug("分享取消了");
        }
    };

    @Override
    public void onItemSelected(int position) {
        navigateTo(MedalWebActivity.class);
    }

    /**
     * Configures the WebView, records the target host for the bridge checks and loads the address.
     * pageUrl is cleared first, so bridge calls are refused until the new page has started
     * loading.
     */
    void isRootActivity(String url) {
        // Looked up again with the same id that initViews already used.
        webProgressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);

        // 启用Javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // 固定文字缩放比例
        webSettings.setTextZoom(100);
        // 禁用放缩
        webSettings.setSupportZoom(false);

        // 禁用缓存
        webSettings.setAppCacheEnabled(false);

        webSettings.setDomStorageEnabled(true);

        // Host of the requested address. Bridge calls are accepted only from pages whose host
        // matches it.
        pageHost = Uri.parse(url).getHost();
        pageUrl = null;

        // 覆盖WebView默认通过第三方或系统浏览器打开网页的行为，使得网页可以在WebView中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String startedUrl, Bitmap favicon) {
                // Every page that starts, including redirects and links followed inside the page,
                // replaces pageUrl, so moving to another host turns the bridge off until a page on
                // the original host starts again.
                pageUrl = startedUrl;
                super.onPageStarted(view, startedUrl, favicon);
            }
        });

        // 设置Web视图
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; lower values only move its progress.
                if (newProgress == 100) {
                    webProgressBar.setVisibility(View.GONE);
                } else {
                    webProgressBar.setProgress(newProgress);
                }
            }
        });
        //添加交互
        webView.addJavascriptInterface(new HealthJsBridge(), "Android");
        // 加载Web地址
        webView.loadUrl(url);
        DebugLog.debug("加载页面地址-----" + url);
    }

    /**
     * A launch extra that this page only passes on to child screens.
     */
    private int breathe;  //呼吸数据

    /**
     * Declared volatile because the bridge thread reads these two fields while the main thread
     * writes them.
     */
    private volatile String pageHost;   //健康解析页面所在域名
    private volatile String pageUrl;    //WebView当前页面地址

    /**
     * 当前页面是否与健康解析页面同一域名
     */
    private boolean isPageFromHealthHost() {
        String host = pageHost;
        String current = pageUrl;
        if (host == null || current == null) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(current).getHost());
    }

}
