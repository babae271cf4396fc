/*
 * Shows a history health-analysis web page for one wearer and connects that page to native
 * screens, sharing and analytics. onCreate binds the views, copies the launching Intent's extras
 * into fields, then loads the page URL in a WebView, or shows a no-network panel. JavaScript in
 * the page calls the JsBridge methods under the name "Android". Those calls read the stored extras
 * and open other activities, or start a month-data request whose reply arrives in
 * onHealthDataList. Sharing is a two-step flow: the share button requests a point id, and the
 * platform picked in the dialog later builds the shared link from that id.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalListActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingChineseHerbalTeaOrMealsActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;

import app.help.callback.HealthDataListListener;
import app.callback.personal.PregnantManageCallback;
import app.callback.personal2.ShareStatisticCallback;
import app.log.DebugLog;
import app.health.presenter.MonthlyAnalysisPresenter;
import app.account.presenter.PregnantPresenter;
import app.personal.presenter.SharePointPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * @describe 佩戴用户-历史健康解析页面
 */
public class HistoryHeallthDetailActivity extends BaseActivity implements View.OnClickListener, SharePlatformListener, HealthDataListListener, ShareStatisticCallback, PregnantManageCallback {
    /*导航栏*/
    private Toolbar toolbar;
    private RelativeLayout titleLayout;
    private LinearLayout backLayout;//返回键
    private TextView backDemoText;
    private TextView healthTitleText;
    private RelativeLayout shareLayout;

    private WebView webView;
    private ProgressBar progressBar;//进度条
    private LinearLayout noNetworkLayout;//无网络情况
    private TextView refreshText;//刷新加载数据
    private TextView networkSettingText;//设置网络

    private String title;//页面标题
    private String url, data;//加载的地址
    private String illnessUrl;//疾病介绍页面
    private String organUrl;//器官参数页面
    private String shareTitle;//分享标题
    private String shareInfo;//分享信息
    private String shareIcon;//分享图标
    /**
     * Starts as an empty string but is overwritten by the "condition" extra; the values "1", "2"
     * and "3" choose the banner background, and any other value leaves it unchanged.
     */
    private String condition = "";//健康状态  1.健康  2.亚健康  3.疾病
    //用于记录历史健康解析入参的变量
    private String wearUserId;
    private int nickNameId;
    private String deviceId;
    private String userName,nickName;

    /**
     * Only the value 1 lets setPregnancy open the pregnancy screens; any other value makes that
     * bridge call show a toast and return.
     */
    private int flag;//标记是否为主账户  1:主账户

    private int locationBtnSign;//下级定位入口标记,
    private String mToday;//周期日期
    private int isSugar = 0;//是否是血糖的标识
    private int temperature;//体温
    private int breathe;//呼吸率

    private ShareDialog shareDialog;//分享弹窗
    private boolean pregnantVersion = false;//是否是孕妇版解析
    /**
     * Starts from the "pregnantStatus" extra, defaulting to 1, and may be replaced by
     * onPregnantSettingLoaded. Its latest value is forwarded by setPregnancy and
     * clickPregnancyDailyState.
     */
    private int pregnantStatus = 1;// 保存怀孕状态值
    private PregnantPresenter pregnantPresenter;

    //------------------------------用于记录点击事件的变量------------------------
    private long lastClickTime = 0;

    //---------------------------------历史健康数据分析变量--------------------------------
    private MonthlyAnalysisPresenter healthDataPresenter;
    /**
     * Set by the page through goHistory and read later in onHealthDataList. It must hold a value
     * of at least 8 characters in the yyyy-MM-dd layout for the substring calls there.
     */
    private String startTime;//当前切换时间
    private String healthDataUrl;
    private String serverShareTitle;//分享抬头
    private String serverShareInfo;//分享内容
    private String serverShareIcon;//分享图片

    //---------------------健康解析分享------------------
    private SharePointPresenter sharePresenter;//分享打点presenter
    /**
     * Stays null until onShareStatisticLoaded receives a 200 reply, and is appended to the shared
     * link in onPlatformSelected.
     */
    private String pointId;//记录分享id
    private String shareStatisticContent;//记录分享的内容

    /**
     * Order matters: initViews must run first because readIntentExtras writes into the title,
     * share and toolbar views, and readIntentExtras must run before reloadPage because reloadPage
     * loads the url field it sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_history_healthdetail);
        initViews();
        readIntentExtras();//读取传参
        reloadPage();//判断网络，重新加载
        immersionBar.titleBar(toolbar).init();

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Closes the analytics page span opened in onResume under the same page name, so the two
     * strings must stay identical.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("历史健康解析");
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*页面启动统计*/
        MobclickAgent.onPageStart("历史健康解析");
        // Only the pregnancy layout refreshes the pregnancy status, on every resume, so a status
        // changed on a screen opened from this page is picked up on return.
        if (pregnantVersion) {
            DebugLog.debug("健康解析页onResume请求怀孕状态值");
            //请求怀孕状态值
            pregnantPresenter.savePregnantInfo(wearUserId);
        }
    }

    /*
     * 判断网络，重新加载
     * */
    private void reloadPage() {
        // Also runs from the refresh text's click handler. Each call with a network rebuilds the
        // WebView clients and reloads url, and without a network only the no-network panel is
        // shown.
        if (hasNetwork()) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            isRootActivity(url);//加载网页
        } else {//无网络
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    private void readIntentExtras() {
        // The title extra is shown directly in the header, so the header text is whatever the
        // caller sent, null included.
        title = getIntent().getStringExtra("title");
        healthTitleText.setText(title);
        //读取传参
        url = getIntent().getStringExtra("url");
        data = getIntent().getStringExtra("data");
        DebugLog.debug("历史健康解析传参data：" + data);
        shareTitle = getIntent().getStringExtra("shareTitle");
        // Share button visibility depends on the raw shareTitle extra before any "$" replacement:
        // an empty or missing title hides sharing completely.
        if (TextUtils.isEmpty(shareTitle)) {
            shareLayout.setVisibility(View.GONE);
        } else {
            shareLayout.setVisibility(View.VISIBLE);
        }
        /*替换标题的$符号*/
        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(data)) {
            // Every "$" is replaced by the data extra, e.g. a title "$分析" with data "3月7日" becomes
            // "3月7日分析"; if either string is empty the title is kept as is.
            shareTitle = shareTitle.replace("$", data);
        }
        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");
        DebugLog.debug("分享标题------" + shareTitle);
        DebugLog.debug(" 分享信息-----" + shareInfo);
        DebugLog.debug("分享图标------" + shareIcon);
        //设置标识判断来源页
        if (getIntent().getBooleanExtra("demoModel", false)) {
            backLayout.setVisibility(View.GONE);
            backDemoText.setVisibility(View.VISIBLE);
        }
        //图标标识状态
        condition = getIntent().getStringExtra("condition");
        // These wearer values are stored only to be forwarded unchanged to the screens opened from
        // the bridge, and wearUserId also goes into the history URL and the pregnancy request.
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        deviceId = getIntent().getStringExtra("deviceId");
        userName = getIntent().getStringExtra("userName");
        nickName=getIntent().getStringExtra("nickName");
        flag = getIntent().getIntExtra("flag", 0);
        mToday = getIntent().getStringExtra("mToday");
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        DebugLog.debug("健康解析详情-mPSign：" + locationBtnSign + "------" + wearUserId + "-----时间：" + mToday);
        isSugar = getIntent().getIntExtra("isSugar", 0);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);
        //是否是孕妇版解析
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        // The presenter is created whether or not this is the pregnancy layout, but onResume only
        // calls it when pregnantVersion is true.
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        pregnantPresenter = new PregnantPresenter(this, this);
        // The pregnancy layout takes priority: when pregnantVersion is true the condition extra
        // does not affect the banner colour.
        if (pregnantVersion) {
            //toolbar背景设置成孕妇背景颜色
            toolbar.setBackgroundResource(R.drawable.shape_conclusion_pregnant_top);
            titleLayout.setBackgroundResource(R.drawable.shape_conclusion_pregnant_top);
        } else {
            switch (condition) {
                case "1":
                    // 横幅的背景
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                    break;
                case "2":
                    // 横幅的背景
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                    break;
                case "3":
                    // 横幅的背景
                    toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    titleLayout.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                    break;
            }
        }

        //读取疾病介绍传参
        illnessUrl = getIntent().getStringExtra("illnessMeaning");
        DebugLog.debug("illnessMeaning：" + illnessUrl);
        // A missing or empty extra falls back to a fixed help page, so organTip and illness always
        // have a URL to open; the organ URL below follows the same rule.
        if (TextUtils.isEmpty(illnessUrl)||illnessUrl==null) {
            illnessUrl = "https://app.vendor.example/vendor-system/userWeb/index.html#/about-illness";
        }
        //读取器官介绍传参
        organUrl = getIntent().getStringExtra("organMeaning");
        DebugLog.debug("organMeaning：" + organUrl);
        if (TextUtils.isEmpty(organUrl)||organUrl==null) {
            organUrl = "https://app.vendor.example/vendor-system/userWeb/index.html#/about-organ";
        }
    }

    private void initViews() {
        //mToolbar设置
        toolbar = findViewById(R.id.toolbar_historyHealthDetail);
        // Toolbar and title layout are both recoloured later from the same drawable, so the two
        // must stay in step.
        titleLayout = findView(R.id.Title_Rel);

        backLayout = findView(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        backDemoText = findView(R.id.Back_Lin_demoMode);
        backDemoText.setOnClickListener(this);
        healthTitleText = findView(R.id.Health_Title);
        shareLayout = (RelativeLayout) findViewById(R.id.rel_healthdetail_share);
        shareLayout.setOnClickListener(this);

        progressBar = findViewById(R.id.userhelpwebview_pb);//进度条
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);//无网络情况
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);//刷新加载数据
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        // The dialog reports the chosen platform back through onPlatformSelected, because this
        // activity is passed as its SharePlatformListener.
        shareDialog = new ShareDialog(context, this);

        // Both presenters take this activity as their callback, so their replies arrive in
        // onHealthDataList and onShareStatisticLoaded.
        healthDataPresenter = new MonthlyAnalysisPresenter(this,this);
        //---------------健康解析打点分享------------
        sharePresenter=new SharePointPresenter(this,this);
    }

    @Override
    public void onClick(View view) {
        // Both back views lead to the same handler because only one of them is visible at a time,
        // depending on demo mode.
        switch (view.getId()) {
            case R.id.Back_Lin:
            case R.id.Back_Lin_demoMode:
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新数据
                reloadPage();
                break;
            case R.id.networkSetting_text://设置网络
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.rel_healthdetail_share:
                // The point-id request is asynchronous: its id reaches pointId only through
                // onShareStatisticLoaded. The dialog opens at once, so the id is read when a
                // platform is picked, not here. The share content extra is re-read on each click.
                sharePresenter.requestSharePointId();
                shareStatisticContent = getIntent().getStringExtra("shareStatisticContent");
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
        }
    }

    /**
     * 加载网页
     */
    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String url) {
        // Each call sets up the settings and clients again and registers JsBridge under the name
        // "Android", which is the object the page's script calls. The progress bar is hidden at
        // 100 percent and otherwise updated to the new value.
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.setDomStorageEnabled(true);//设置页面是否支持本地存储
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);//设置文本的缩放倍数，默认为 100
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        //webView与js交互
        webView.addJavascriptInterface(new JsBridge(), "Android");
        //网络加载
        webView.loadUrl(url);
    }

    /*
     * 历史健康数据分析解析回调
     * */
    @Override
    public void onHealthDataList(HealthDataListCallbackBean data) {
        // The loading indicator shown by goHistory is dismissed before the code check, so it
        // closes on failure too. Only code 200 opens MyUserHelpWebView, with a URL built from the
        // returned health-data path plus wearUserId, nickNameId and startTime as query parameters.
        dismissLoading();
        if (data.getCode() == 200) {
            healthDataUrl = data.getData().getHealthData() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&startTime=" + startTime;
            serverShareTitle = data.getData().getShareTitle();
            serverShareInfo = data.getData().getShareInfo();
            serverShareIcon = data.getData().getShareIcon();
            /*截取后台返回的时间*/
            String data1 = startTime.substring(8);
            DebugLog.debug("后台时间" + startTime + "截取时间" + data1);
            if (data1.substring(0, 1).equals("0")) {
                data1 = data1.substring(1, data1.length());
            }
            String data2 = startTime.substring(5, 7);
            if (data2.substring(0, 1).equals("0")) {
                data2 = data2.substring(1, data2.length());
            }
            String date = data2 + "月" + data1 + "日";
            Intent intent = new Intent(this, MyUserHelpWebView.class);
            intent.putExtra("url", healthDataUrl);
            intent.putExtra("title", date + "监测数据");
            intent.putExtra("type", 3);
            intent.putExtra("shareTitle", serverShareTitle);
            intent.putExtra("shareInfo", serverShareInfo);
            intent.putExtra("shareIcon", serverShareIcon);
            intent.putExtra("data", date);
            DebugLog.debug("1**"+serverShareTitle );
            DebugLog.debug("2**"+serverShareInfo );
            DebugLog.debug("3**"+serverShareIcon);
            startActivity(intent);
        }
    }

    /*
     * 打点分享回调
     * */
    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean data) {
        // A 200 reply stores the id and returns; every other code is passed with its message to
        // handleLogout.
        if (data.getCode() == 200) {
            pointId = data.getData().getPointId();
            DebugLog.debug("获得的埋点id：" + pointId);
            return;
        }
        handleLogout(data.getCode(), data.getMsg());//token异常处理
    }

    /*
     * 分享平台监听
     * */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType type) {
        //点击分享,截取带type的分享
        if (url.contains("&type=1")) {
            url = url.replace("&type=1", "");
        }
        // The "&type=1" marker is removed from the url field itself, so later reloads also use the
        // stripped address. The shared link then gets "&share=0" and the current pointId; before a
        // 200 point-id reply arrives, string concatenation writes "null" there. The url must
        // already contain a query string for the "&" parameters to be read as query parameters.
        UMWeb web = new UMWeb(url + "&share=0" + "&pointId=" + pointId);
        DebugLog.debug("分享的地址：" + (url + "&share=0" + "&pointId=" + pointId));
        web.setThumb(new UMImage(this, shareIcon));
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Each branch records the share statistic with a different type constant before calling
        // ShareAction. The two chat-app branches and the QQ branch first check that the app is
        // installed and only show a toast if it is missing, so no statistic is recorded then.
        if (type == ShareDialog.SharePlatformType.SINA) {
            sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeOne, shareStatisticContent, SharePointPresenter.typeFour);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (BaseActivity.isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeOne, shareStatisticContent, SharePointPresenter.typeOne);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (BaseActivity.isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeOne, shareStatisticContent, SharePointPresenter.typeTwo);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.QQ_FRIEND) {
            DebugLog.debug("QQ分享回调111111");
            if (BaseActivity.isQQInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeOne, shareStatisticContent, SharePointPresenter.typeThree);
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /*
     * 友盟分享回调
     * */
    UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // All four callbacks only write a debug log; no result of the share changes this
            // page's state.
            DebugLog.debug("分享onStart");
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            DebugLog.debug("分享成功了");
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DebugLog.debug("分享失败了");
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DebugLog.debug("分享取消了");
        }
    };

    /*
     * 获得孕产备状态值回调
     * */
    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean data) {
        // Only a 200 reply replaces pregnantStatus; on other codes the earlier value, from the
        // extra or a previous load, is kept.
        if (data.getCode() == 200) {
            int status = data.getData().getPregnantConfig().getStatus();
            DebugLog.debug("获得的怀孕状态：" + status);
            pregnantStatus = status;
        }
    }

    /**
     * js 与webView建立通信
     */
    class JsBridge {

        /**
         * The bridge methods are called from the page's script, on the WebView's JavaScript thread
         * rather than the UI thread. Their params argument is ignored unless the method reads it.
         */
        @JavascriptInterface
        public void organTip(String params) {
            DebugLog.debug("交互------器官疑问");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "器官状态解释");
            intent.putExtra("url", organUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void illness(String params) {
            DebugLog.debug("交互------疾病解释");
            //跳转到WebView页面，加载的是illnessMeaning参数
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "疾病一定是生病了么？");
            intent.putExtra("url", illnessUrl);
            startActivity(intent);
        }

        /*
         * 查看勋章列表页面
         * */
        @JavascriptInterface
        public void lookMyMedal(String params) {
            // params must hold an id and a name joined by "@", split at the first "@": "u1@nick"
            // gives wearId "u1" and name "nick", and any later "@" stays in the name.
            DebugLog.debug("勋章列表点击交互：" + params);
            Intent intent = new Intent(context, MedalListActivity.class);
            int index = params.indexOf("@");
            String wearId = params.substring(0, index);
            String nickName = params.substring(index + 1);
            intent.putExtra("wearUserId", wearId);
            intent.putExtra("userName", nickName);
            startActivity(intent);
        }

        //孕产备状态设置交互
        @JavascriptInterface
        public void setPregnancy(String params) {
            // Non-main accounts are stopped here, before params is read. The value "1" opens the
            // pregnancy record screen with the current pregnantStatus, and any other value opens
            // the pregnancy management details.
            if (flag != 1) {
                showToast2("仅限主账户操作");
                return;
            }
            if (params.equals("1")) {//孕产备状态入口
                Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("pregnantStatus", pregnantStatus);
                startActivity(intent);
            } else {//跳转到孕期管理详情页面
                Intent intent = new Intent(context, PregnantManageDetailsActivity.class);
                intent.putExtra("username", userName);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickName", nickName);
                startActivity(intent);
            }
        }

        /*
         * 点击上个月或下个月交互
         * */
        @JavascriptInterface
        public void goHistory(String params) {
            // The field startTime keeps the page's date for the label and URL in onHealthDataList.
            // The local startTime and endTime span the month from DateUtil.getYearMonth(), day 1
            // to its last day, e.g. "Y-05" with maxDay 31 gives "Y-05-1" to "Y-05-31".
            startTime = params;
            DebugLog.debug("goHistory的参数startTime："+startTime);
            String date = DateUtil.getYearMonth();//日期
            int maxDay = DateUtil.getMaxDayOfMonth(date);
            String startTime = date.concat("-1");
            String endTime = date.concat("-").concat(String.valueOf(maxDay));
            showLoading();
            healthDataPresenter.requestHealthData(wearUserId, startTime, endTime);
        }

        /**
         * 跳转到艾灸方案交互
         */
        @JavascriptInterface
        public void goMoxibustion(String params) {
            // A 500 ms debounce on uptime: after an accepted call at 10000, a call at 10300 is
            // ignored and one at 10600 is accepted. An ignored call leaves lastClickTime
            // unchanged, so the window is measured from the last accepted call.
            long time = SystemClock.uptimeMillis();
            if (time - lastClickTime <= 500) {
                DebugLog.debug("交互操作------快速点击");
            } else {
                lastClickTime = time;
                DebugLog.debug("交互------艾灸方案");
                Intent intent = new Intent(context, MoxibustionWebActivity.class);
                // The page's params string is appended unchanged as the query string of the stored
                // base URL, so it must already be in key=value form.
                String url = SharedPrefUtil.getSystemString("moxibustionUrl") + "?" + params;
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }

        /*
         * 点击中药茶饮购买按钮传递茶饮id
         * */
        @JavascriptInterface
        public void buyTea(String id) {
            // Tea and meal purchases open the same activity, told apart by teaOrMeals 1 here and 2
            // in buyMeals, with the page's id passed through unchanged.
            DebugLog.debug("中药茶饮购买：" + id);
            Intent intent = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intent.putExtra("teaOrMeals", 1);
            intent.putExtra("teaOrMealsId", id);
            startActivity(intent);
        }

        /*
         * 点击中药膳食购买按钮传递膳食id
         * */
        @JavascriptInterface
        public void buyMeals(String id) {
            DebugLog.debug("中药膳食购买：" + id);
            Intent intent = new Intent(context, ShoppingChineseHerbalTeaOrMealsActivity.class);
            intent.putExtra("teaOrMeals", 2);
            intent.putExtra("teaOrMealsId", id);
            startActivity(intent);
        }
        //电商专辑-逐步开通服务
        @JavascriptInterface
        public void clickEcGradualOpen(String value) {
            // The page supplies only the goods id; the wearer id comes from this activity's
            // extras.
            DebugLog.debug("电商专利款开通服务：" + value);
            Intent intent = new Intent(context, ShoppingWebViewForPatent.class);
            intent.putExtra("goodsId", value);//商品id
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }
        //电商专辑-点击被保人信息进入下级信息页面
        @JavascriptInterface
        public void clickGoUserInfo(String value) {
            //电商被保人信息点击交互
            Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
            // The page's value is not read; the target screen gets only the current wearUserId.
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }
        //跳转到健康数据分析页面
        @JavascriptInterface
        public void clickPregnancyDailyState(String value) {
            // Opens the analysis screen always marked as the pregnancy layout, and forwards every
            // stored wearer extra together with the current pregnantStatus.
            DebugLog.debug("孕妇版分析依据点击交互："+value);
            Intent intent=new Intent(context, HealthDataAnalyzeActivity.class);
            intent.putExtra("nickNameId",nickNameId);
            intent.putExtra("wearUserId",wearUserId);
            // value must be a decimal integer, since Integer.parseInt throws otherwise. Positions
            // 0 to 5 pick a title; any other number sends no title extra but still sends
            // webTitlePosition.
            int position=Integer.parseInt(value);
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
            intent.putExtra("isSugar",isSugar);
            intent.putExtra("nickName",nickName);
            intent.putExtra("deviceId",deviceId);
            intent.putExtra("mToday",mToday);
            intent.putExtra("userName",userName);
            intent.putExtra("flag",flag);
            DebugLog.debug("下级定位按钮的传递psign："+locationBtnSign);
            intent.putExtra("locationBtnSign", locationBtnSign);
            // The string condition is sent as an int: "2" becomes 2, and null or empty becomes 0.
            intent.putExtra("condition",TextUtils.isEmpty(condition) ? 0 : Integer.parseInt(condition));
            intent.putExtra("temperature",temperature);
            intent.putExtra("breathe",breathe);
            intent.putExtra("pregnantVersion",true);
            intent.putExtra("pregnantStatus",pregnantStatus);
            startActivity(intent);
        }
    }

    /**
     * These interface callbacks have empty bodies, so any reply they deliver changes no state on
     * this page.
     */
    @Override
    public void onShareRecorded(NotDataResponseBean data) {

    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean data) {

    }

    @Override
    public void onPregnantActionDone(NotDataResponseBean data) {

    }

    @Override
    public void onDialogAction2(DialogType type, String id, Object tag) {

    }
}
