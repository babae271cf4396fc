/*
 * Shows a weekly, monthly or yearly health report in a WebView for the user given by the
 * wearUserId extra, or loads a page URL passed in directly. onCreate reads the intent extras and
 * sets up voice broadcast, views and the WebView, then initData picks a mode from reportType. For
 * report types, the report presenter is asked to build a report over a date range ending today,
 * and onHeartRateAnalysis stores the returned share fields and URL, sets reportType to 3 and runs
 * initData again so the page loads. Sharing builds a link from webUrl, the invitation code and a
 * statistics point id. The FloatWindowManager singleton plays this page's voice text, keyed by
 * reportId, and drives the headset icon through the listener callbacks.
 */
package com.solrato.safe.mvp_view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.alvoice.VoiceBroadcastListener;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterWeekBean;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.MoxibustionWebActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;

import app.callback.personal2.ShareStatisticCallback;
import app.health.callback.HeartRateAnalysisListener;
import app.health.presenter.HealthReportPresenter;
import app.personal.presenter.SharePointPresenter;
import app.log.AppLog;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.HealthReportCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.ConfirmCommonDialog;
import solrato.view.dialog.CreateReportDialog;
import solrato.view.dialog.callback.ActionListener;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * Description：周月年分析页面
 */
public class HealthAnalysisActivity extends BaseActivity implements View.OnClickListener, SharePlatformListener, ShareStatisticCallback, HeartRateAnalysisListener, VoiceBroadcastListener, ActionListener {
    /**
     * Filled only by a successful onShareStatisticLoaded and null until then; appended to every
     * shared link and sent with every share record.
     */
    private String pointId;//统计唯一id
    private String wearUserId;
    private String wearUserName;
    /**
     * onCreate and initData read every parameter from this bundle, so the launching intent must
     * carry extras or the first getString call fails.
     */
    private Bundle intentExtras;
    private TextView titleView;
    /**
     * Comes either from the "url" extra (types above 3) or from the report callback (types 0 to 2,
     * via type 3); it is what initData loads and the base of the shared link.
     */
    private String webUrl;
    private String shareTitle, shareDescribe, shareIcon;
    /**
     * Read from the "isshow_global_voice" system preference in initVoiceBroadcast, before
     * initViews uses it to show or hide the headset button; onResume reads it again.
     */
    private boolean voiceEnabled = false;//是否显示播报图标
    private ImageView voiceButton, voiceGuideImage;
    /**
     * Identifies this page's content to FloatWindowManager; it is compared with getSource and with
     * callback titles to decide whether current playback belongs to this page.
     */
    private String reportId;//报告ID
    /**
     * Text handed to the float window for speech; initData prepends shareStatisticContent and a
     * comma.
     */
    private String voiceBroadcastText = "周月年报页面语音播报内容，语音合成服务，通过先进的深度学习技术，将文本转换成自然流畅的语音。目前有多种音色可供选择，并提供调节语速、语调、音量等功能。适用于智能客服、语音交互、文学有声阅读和无障碍播报等场景。周月年报页面语音播报内容播放完毕";
    private String shareStatisticContent;//播放标题
    /**
     * Taken from the "shareStatisticType" extra, defaulting to 0; sent with share records and
     * passed to the voice parameters.
     */
    private int shareStatisticType;
    /**
     * 0：加载周报告
     * 1：加载月报告
     * 2：加载年报告
     * 3：加载已生成的报告地址
     * 其他：直接加载传入的页面
     */
    private int reportType;

    /**
     * Its button events come back to onAction and onDialogAction2, both of which do nothing.
     */
    private ConfirmCommonDialog tipDialog;//提示弹窗
    private ProgressBar progressBar;
    private WebView webView;

    private ImageView shareButton;
    private ShareDialog shareDialog;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    /**
     * Shown by requestReport and dismissed at the start of onHeartRateAnalysis, whatever the
     * result code.
     */
    private CreateReportDialog reportDialog;
    private Animation slideAnimation;
    /**
     * Read once in initViews from user preferences and used only in the shared link.
     */
    private String invitationCode;
    private HealthReportPresenter reportPresenter;
    private SharePointPresenter shareStatistics;
    /*** 艾灸按钮上次点击时间 */
    private long lastMoxibustionClickTime = 0;
    /**
     * Set to today in initData before requestReport runs; all three report ranges end on this day.
     */
    private String endDate;
    /*** 语音播放引导点击次数 */
    private int voiceGuideClickCount = 0;

    /**
     * Methods exposed to page script under the name "Android" by initWebView. The WebView calls
     * them on a background thread, and each one only builds an Intent and starts an activity.
     */
    class JsBridge {
        //JS交互 艾灸
        @JavascriptInterface
        public void moxibustion(String params) {
            // uptimeMillis is monotonic, so changes to the wall clock cannot open or close the 500
            // ms window.
            long currTime = SystemClock.uptimeMillis(); //获取从开机到现在所不包括休眠时间的毫秒数
            // A call within 500 ms of the last accepted one is dropped. Only accepted calls move
            // the timestamp: with calls at 1000, 1400 and 1600 ms, the second is dropped and the
            // third passes, because 1600 - 1000 = 600.
            if ((currTime - lastMoxibustionClickTime) <= 500) {
                DebugLog.debug("交互操作------快速点击");
                return; //快速点击操作
            } else {
                lastMoxibustionClickTime = currTime;
            }
            DebugLog.debug("交互------艾灸方案");
            Intent intent = new Intent(context, MoxibustionWebActivity.class);
            // The page's params string is joined after a "?" to the moxibustion base URL from
            // system preferences, so it should be a bare query string.
            String moxibustionUrl = SharedPrefUtil.getSystemString("moxibustionUrl");
            intent.putExtra("url", moxibustionUrl + "?" + params);
            startActivity(intent);
        }


        //JS交互 电商专利款开通
        @JavascriptInterface
        public void clickEcGradualOpen(String goodsId) {
            // The page supplies goodsId, and this activity adds its own wearUserId.
            DebugLog.debug("电商专利款开通服务：" + goodsId);
            Intent intent = new Intent(context, ShoppingWebViewForPatent.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }


        //跳转到用户信息
        @JavascriptInterface
        public void clickGoUserInfo(String data) {
            // The data argument is not used; only wearUserId is passed on.
            Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. reportId is read before initVoiceBroadcast compares it with the float
        // window source. initVoiceBroadcast sets voiceEnabled before initViews uses it. The views
        // and the WebView exist before initData touches them, reportType is read before initData,
        // and bindVoiceParams runs last so it sees the title and URL.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_analysis);
        intentExtras = getIntent().getExtras();
        reportId = intentExtras.getString("reportId");
        initVoiceBroadcast();//有声播放
        initViews();
        initWebView();
        reportType = intentExtras.getInt("type");
        DebugLog.debug("----------------类别--------------" + reportType);
        initData();
        bindVoiceParams();
        // Status and navigation bars are drawn white with dark status icons, and the layout fits
        // system windows.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * Here type 1, 2 and 3 mean week, month and year (reportType plus one); any other value shows
     * the dialog but sends nothing. The start day is counted inclusively: for end day N, a week
     * starts at N-6, giving 7 days, and a month and a year span 30 and 365 days.
     */
    private void requestReport(int type) {
        // Without network, the method returns before the progress dialog is shown, and no report
        // request is made.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        reportDialog.show();
        String startDate;
        if (type == 1) {
            DebugLog.debug("创建健康周报——————————————————————————————————————");
            startDate = DateUtil.addDays(endDate, -6);
            reportPresenter.requestReport(wearUserId, DateFormatUtil2.formatStartDate(startDate), DateFormatUtil2.formatEndDate(endDate), wearUserName);
            DebugLog.debug("参数一" + wearUserId + "参数二" + DateFormatUtil2.formatStartDate(startDate) + "参数三" + DateFormatUtil2.formatEndDate(endDate) + "姓名" + wearUserName);
        } else if (type == 2) {
            DebugLog.debug("创建健康月报++++++++++++++++++++++++++++++++++");
            startDate = DateUtil.addDays(endDate, -29);
            reportPresenter.requestReport(wearUserId, DateFormatUtil2.formatStartDate(startDate), DateFormatUtil2.formatEndDate(endDate), wearUserName);
            DebugLog.debug("参数一" + wearUserId + "参数二" + DateFormatUtil2.formatStartDate(startDate) + "参数三" + DateFormatUtil2.formatEndDate(endDate) + "姓名" + wearUserName);
        } else if (type == 3) {
            DebugLog.debug("创建健康年报++++++++++++++++++++++++++++++++++");
            startDate = DateUtil.addDays(endDate, -364);
            reportPresenter.requestReport(wearUserId, DateFormatUtil2.formatStartDate(startDate), DateFormatUtil2.formatEndDate(endDate), wearUserName);
            DebugLog.debug("参数一" + wearUserId + "参数二" + DateFormatUtil2.formatStartDate(startDate) + "参数三" + DateFormatUtil2.formatEndDate(endDate) + "姓名" + wearUserName);
        }
    }

    /**
     * 显示语音播放引导页
     */
    private void showVoiceGuide(int clickCount) {
        // A count of 1 switches to the second guide image. A count of 2 hides the guide and stores
        // false, so onResume stops showing it. Higher counts do nothing.
        switch (clickCount) {
            case 1:
                //第二步引导
                voiceGuideImage.setBackgroundResource(R.mipmap.voice_playback_guid_week_two);
                break;
            case 2:
                voiceGuideImage.setVisibility(View.GONE);
                SharedPrefUtil.putSystemBoolean("isFirstEnterVoiceBroadcast", false);
                break;
        }
    }

    //初始化数据
    private void initData() {
        // Runs from onCreate and again from onHeartRateAnalysis with reportType 3. Each pass
        // creates the dialogs and presenters again and rereads the extras.
        tipDialog = new ConfirmCommonDialog(this, this);
        wearUserId = intentExtras.getString("wearUserId");
        DebugLog.debug("报告ID********：" + reportId);
        wearUserName = intentExtras.getString("wearUserName");
        AppLog.logDebug("wearUserId", "wearUserId" + wearUserId);
        endDate = DateFormatUtil2.getToday();
        reportPresenter = new HealthReportPresenter(context, this);
        // Types 0, 1 and 2 only start a report request; the page itself loads later, when
        // onHeartRateAnalysis calls back into this method.
        if (reportType == 0) {
            progressBar.setProgress(0);
            titleView.setText("健康周报");
            requestReport(1);
        } else if (reportType == 1) {
            progressBar.setProgress(0);
            titleView.setText("健康月报");
            requestReport(2);
        } else if (reportType == 2) {
            progressBar.setProgress(0);
            titleView.setText("健康年报");
            requestReport(3);
        } else if (reportType == 3) {
            // Loads the URL stored by onHeartRateAnalysis. stopLoading cancels any earlier load
            // before the bar restarts at 0.
            AppLog.logDebug("healthtest", "" + reportType);
            webView.stopLoading();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            webView.loadUrl(webUrl);
        } else {
            // Any other type takes the title, share fields and URL directly from the extras.
            titleView.setText(intentExtras.getString("title"));
            shareTitle = intentExtras.getString("shareTitle");
            shareDescribe = intentExtras.getString("shareDescribe");
            shareIcon = intentExtras.getString("icon");
            webUrl = intentExtras.getString("url");//报告地址
            DebugLog.debug("赋值---------------" + webUrl);
            webView.stopLoading();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            webView.loadUrl(webUrl);
        }
        shareDialog = new ShareDialog(context, this);

        shareStatistics = new SharePointPresenter(this, this);
        shareStatisticType = getIntent().getIntExtra("shareStatisticType", 0);
        shareStatisticContent = getIntent().getStringExtra("shareStatisticContent");
        // The prefix is added once: with content "Weekly", the text becomes "Weekly,..." on the
        // first pass, and on the second pass startsWith matches so nothing is added.
        if (!voiceBroadcastText.startsWith(shareStatisticContent + ",")) {
            voiceBroadcastText = shareStatisticContent + "," + voiceBroadcastText;
        }
        DebugLog.debug("最新的播放文案：" + voiceBroadcastText);
    }


    /**
     * 初始化语音播报
     */
    private void initVoiceBroadcast() {
        // With voice off, nothing is set up. With voice on and the manager not initialized, it is
        // initialized with this activity as context and listener. If it is already initialized,
        // the activity is bound only when the window is showing this reportId.
        voiceEnabled = SharedPrefUtil.getSystemBoolean("isshow_global_voice", false);
        boolean isVoiceBroadcastsubjectInit = FloatWindowManager.getInstance().isInitialized();
        DebugLog.debug("语音播报是否初始化：" + isVoiceBroadcastsubjectInit);
        String previousPageTitle = FloatWindowManager.getInstance().getSource();
        boolean isShowFloatWindow = FloatWindowManager.getInstance().isWindowShowing();
        if (voiceEnabled && !isVoiceBroadcastsubjectInit) {
            DebugLog.debug("周月年报页面,语音播报未初始化，进行初始化操作");
            FloatWindowManager.getInstance().initialize(this, this, this);
        } else if (isVoiceBroadcastsubjectInit && voiceEnabled) {
            // reportId must be non-null here, since equals is called on it whenever voice is on
            // and the manager is initialized.
            if (isShowFloatWindow && reportId.equals(previousPageTitle)) {
                DebugLog.debug("已初始化，仅仅做绑定操作");
                FloatWindowManager.getInstance().bindWindow(this, this, this);
            }
        }
    }

    /**
     * 绑定语音参数
     */
    private void bindVoiceParams() {
        // Passes the page state to the float window. The values are read once, when onCreate calls
        // this; later changes made by onHeartRateAnalysis are not sent again.
        FloatWindwoParameterWeekBean weekBean = new FloatWindwoParameterWeekBean();
        weekBean.setTitle(titleView.getText().toString());
        weekBean.setUrl(webUrl);
        weekBean.setShareStatisticContent(shareStatisticContent);
        weekBean.setShareStatisticType(shareStatisticType);
        weekBean.setShareTitle(shareTitle);
        weekBean.setShareDescribe(shareDescribe);
        weekBean.setIcon(shareIcon);
        weekBean.setType(reportType);
        FloatWindowManager.getInstance().setWeekParams(weekBean);
    }

    //初始化view
    private void initViews() {
        // voiceEnabled must already be set, which is why onCreate runs initVoiceBroadcast first.
        invitationCode = SharedPrefUtil.getUserString("invitationCode");
        titleView = findView(R.id.HealthAnalysisActivity_tv_Title);
        //返回
        findView(R.id.HealthAnalysisActivity_iv_Back).setOnClickListener(this);
        //分享
        shareButton = findView(R.id.HealthAnalysisActivity_iv_Share);
        shareButton.setOnClickListener(this);
        reportDialog = new CreateReportDialog(this);
        noDataLayout = findView(R.id.No_Data_Lin);
        noDataText = findView(R.id.tv_no_data_tex);

        voiceButton = (ImageView) findViewById(R.id.iv_health_headset_week);
        // this::onClick behaves the same as passing this, so headset taps reach the shared onClick
        // switch.
        voiceButton.setOnClickListener(this::onClick);
        if (voiceEnabled) {//显示周月年报页面语音入口按钮
            DebugLog.debug("周月年报页面语音入口显示");
            voiceButton.setVisibility(View.VISIBLE);
        } else {//隐藏周月年报页面语音入口按钮
            DebugLog.debug("周月年报页面语音入口隐藏");
            voiceButton.setVisibility(View.GONE);
        }

        voiceGuideImage = (ImageView) findViewById(R.id.rel_voice_playback_guide_week);
        // Each tap advances the two-step guide through voiceGuideClickCount.
        voiceGuideImage.setOnClickListener(this::onClick);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        webView = findView(R.id.HealthAnalysisActivity_wv_WebContainer);
        progressBar = findView(R.id.HealthAnalysisActivity_pb_WebProgressBar);
        // JavaScript is needed for the page to call the JsBridge methods.
        webView.getSettings().setJavaScriptEnabled(true);//设置使用够执行JS脚本
        // Fixing text zoom at 100 keeps page text the same size whatever the system font-size
        // setting.
        webView.getSettings().setTextZoom(100);
        //设置progressBar进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; only initData makes it visible again, and only for
                // type 3 and direct URLs.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        // Page script reaches the bridge as window.Android.
        webView.addJavascriptInterface(new JsBridge(), "Android");//js交互
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the back, share, headset and guide views.
        switch (v.getId()) {
            case R.id.HealthAnalysisActivity_iv_Back://返回
                onBackPressed();
                break;
            case R.id.HealthAnalysisActivity_iv_Share://分享
                // A point id is requested on each tap; onPlatformSelected uses whatever pointId
                // the latest successful callback stored.
                shareStatistics.requestSharePointId();
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.iv_health_headset_week://点击语音播报图标
                //判断网络
                if (!hasNetwork()) {
                    showToast2("网络异常，无法播放");
                    return;
                }
                AudioManager audioMaganermeger = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int maxVolume = audioMaganermeger.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//最大音量
                int currentVolume = audioMaganermeger.getStreamVolume(AudioManager.STREAM_MUSIC);//当前音量
                DebugLog.debug("音乐音量最大：" + maxVolume + "当前音量：" + currentVolume);
                // Only a music-stream volume of 0 blocks playback; the maximum volume is only
                // logged.
                if (currentVolume == 0) {//手机音量为空则令其前去调节音量
                    tipDialog.showSingleButton("当前手机音量为0，请调节音量");
                    return;
                }
                String previousPageTitle = FloatWindowManager.getInstance().getCurrentPageName();
                DebugLog.debug("原始显示页面：" + previousPageTitle);
                boolean isShowFloatWindow = FloatWindowManager.getInstance().isWindowShowing();
                int broadcastState = FloatWindowManager.getInstance().getPlayState();
                DebugLog.debug("-----------窗口是否显示" + isShowFloatWindow + "---语音是否播放" + broadcastState);
                // States 1 and 2 are playing or paused and 3 is stopped. With state 1 or 2 and the
                // window hidden, or with any other state, nothing happens.
                if (broadcastState == 1 || broadcastState == 2) {
                    if (isShowFloatWindow) {
                        //播放、暂停状态下的操作
                        if (FloatWindowManager.getInstance().getSource().equals(reportId)) {//点击的原来的内容
                            DebugLog.debug("点的原内容，执行播放或暂停");
                            FloatWindowManager.getInstance().togglePlayback(this, this, this);
                        } else {//点击的不是原内容，先停止，后播放新内容
                            DebugLog.debug("点的不是原内容，先停止，后播放新内容");
                            FloatWindowManager.getInstance().stopPlayback();
                            FloatWindowManager.getInstance().showAndSpeak(this, this, this,
                                    voiceBroadcastText, reportId, shareStatisticContent, isShowFloatWindow);
                        }
                    }
                } else if (broadcastState == 3) {
                    //停止状态下的操作
                    if (!isShowFloatWindow) {
                        // Stopped with no window: the window is shown and this page's text starts.
                        DebugLog.debug("停止状态，悬浮窗未显示，申请权限并显示悬浮窗口");
                        FloatWindowManager.getInstance().showAndSpeak(this, this, this,
                                voiceBroadcastText, reportId, shareStatisticContent, isShowFloatWindow);
                    } else {
                        if (FloatWindowManager.getInstance().getSource().equals(reportId)) {//还在原页面,重播
                            DebugLog.debug("播放结束，在原始显示页面，窗口在显示，重播");
                            // Same content, already finished: replay is enabled and the text is
                            // played again.
                            FloatWindowManager.getInstance().setReplayEnabled(true);
                            FloatWindowManager.getInstance().replay(false);
                        } else {//不是原页面，播放新内容
                            DebugLog.debug("播放结束，不在原始显示页面，窗口在显示,播放新内容");
                            FloatWindowManager.getInstance().showAndSpeak(this, this, this,
                                    voiceBroadcastText, reportId, shareStatisticContent, isShowFloatWindow);
                        }
                    }
                }
                break;
            case R.id.rel_voice_playback_guide_week://点击周月年第一步语音播放引导
                // Incremented before the call, so the first tap passes 1.
                ++voiceGuideClickCount;
                showVoiceGuide(voiceGuideClickCount);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is emptied and destroyed after the base class; it must not be used after
        // this point.
        super.onDestroy();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected void onPause() {
        // Together with onPageStart in onResume, this brackets the page's visible time for
        // analytics, named by the class's simple name.
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(HealthAnalysisActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否开启语音播报
        voiceEnabled = SharedPrefUtil.getSystemBoolean("isshow_global_voice", false);
        boolean isShowVoiceGuide = SharedPrefUtil.getSystemBoolean("isFirstEnterVoiceBroadcast", true);
        // The guide shows while voice is on and "isFirstEnterVoiceBroadcast" is still at its
        // default of true; showVoiceGuide stores false after the second tap.
        if (isShowVoiceGuide && voiceEnabled) {
            voiceGuideImage.setVisibility(View.VISIBLE);
        }
        //友盟统计
        MobclickAgent.onPageStart(HealthAnalysisActivity.class.getSimpleName());
    }

    /**
     * 播放中回调
     *
     * @param globalVoiceState 语音播放状态
     */
    @Override
    public void onVoicePlayStateChanged(int globalVoiceState, String title) {
        DebugLog.debug("---------------------语音播放状态回调" + globalVoiceState);
        // Events for other titles are ignored. State 1 shows the broadcasting icon, and any other
        // state shows the idle icon.
        if (title.equals(reportId)) {
            if (globalVoiceState == 1) {
                voiceButton.setBackgroundResource(R.mipmap.voice_broadcast_black);
            } else {
                voiceButton.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
            }
        }
    }


    /**
     * 悬浮窗消失回调
     */
    @Override
    public void onFloatWindowHidden(boolean isScreenOrClean) {
        DebugLog.debug("悬浮窗口消失，主页面变换");
        // When the flag is true the icon is left as it is; otherwise it resets to idle.
        if (!isScreenOrClean) {
            voiceButton.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
        }
    }

    /**
     * 分享统计id回调
     */
    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean statisticCallbackBean) {
        // Any code other than 200 goes to handleLogout, and pointId keeps its previous value.
        if (statisticCallbackBean.getCode() != 200) {
            handleLogout(statisticCallbackBean.getCode(), statisticCallbackBean.getMsg());
        } else {
            pointId = statisticCallbackBean.getData().getPointId();
            DebugLog.debug("获得的埋点id：" + pointId);
        }
    }


    /**
     * 选择分享
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platform) {
        // Parameters are appended with "&", so webUrl is expected to already contain a query:
        // "...?id=5" becomes "...?id=5&share=0&inviteCode=ABC&pointId=P1".
        UMWeb web = new UMWeb(webUrl + "&share=0&inviteCode=" + invitationCode + "&pointId=" + pointId);
        web.setThumb(new UMImage(this, shareIcon));
        web.setTitle(shareTitle);
        web.setDescription(shareDescribe);
        DebugLog.debug("分-------------------------------" + webUrl + "&share=0");
        if (platform == ShareDialog.SharePlatformType.SINA) {//分享到微博
            // Each platform is recorded under its own SharePointPresenter type constant before
            // sharing. The two WeChat targets and QQ first check that the app is installed and
            // record nothing when it is missing; Sina has no such check.
            shareStatistics.recordShareStatistic(pointId, shareStatisticType, shareStatisticContent, SharePointPresenter.typeFour);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (platform == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//分享到微信好友
            if (isWeChatInstalled(this)) {
                shareStatistics.recordShareStatistic(pointId, shareStatisticType, shareStatisticContent, SharePointPresenter.typeOne);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platform == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//分享到微信朋友圈
            if (isWeChatInstalled(this)) {
                shareStatistics.recordShareStatistic(pointId, shareStatisticType, shareStatisticContent, SharePointPresenter.typeTwo);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platform == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ好友
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {
                shareStatistics.recordShareStatistic(pointId, shareStatisticType, shareStatisticContent, SharePointPresenter.typeThree);
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * 请求报告回调
     */
    @Override
    public void onHeartRateAnalysis(int code, String message, HealthReportCallbackBean.DataBean.HeartRateAnalysisObjBean analyseObjBean) {
        // The dialog closes whatever the result. On 200, the share fields and URL are saved,
        // reportType becomes 3, and initData loads the page.
        reportDialog.stopAndDismiss();
        if (code == 200) {
            shareTitle = analyseObjBean.getTitle();
            shareDescribe = analyseObjBean.getDescribe();
            shareIcon = analyseObjBean.getIcon();
            webUrl = analyseObjBean.getUrl();
            reportType = 3;
            initData();
        } else {
            handleLogout(code, message);
            // After handleLogout, code 118 returns "118" as a string extra with RESULT_OK and
            // finishes the activity; any other failure hides the web, bar and share views and
            // shows the message in the no-data layout.
            if (code == 118) {
                Intent intent = new Intent();
                intent.putExtra("code", "118");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                noDataText.setText(message);
                DebugLog.debug("创建失败消息" + message);
            }
        }
    }

    /**
     * The result of recordShareStatistic is not used.
     */
    @Override
    public void onShareRecorded(NotDataResponseBean shareStatisticResultBean) {

    }

    /**
     * The tip dialog's button does nothing beyond closing the dialog itself.
     */
    @Override
    public void onAction() {

    }

    /**
     * 弹出提示框中按钮的点击事件
     */
    @Override
    public void onDialogAction2(DialogType type, String text, Object object) {

    }
}
