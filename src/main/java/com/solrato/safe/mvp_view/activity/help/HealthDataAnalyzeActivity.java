/*
 * Shows one wearer's health interpretation page in a WebView, loading a URL the server returns.
 * initData copies the launch extras into fields and calls loadHealthData, which asks
 * HealthDataPresenter for the page data. onHealthDataAnalyze then builds the query string from
 * those fields, stores the share text and help URLs, and calls isRootActivity to load the page.
 * The page calls back through the HealthJsBridge object, registered as "Android", to open detail,
 * doctor, record, article and help screens, or to start a blood-sugar renewal lookup whose result
 * opens a shop page. Sharing needs a tracking id from SharePointPresenter, and after a share
 * starts the next onResume requests a medal check.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebView;

import app.log.DebugLog;
import app.help.callback.HealthDataAnalyzeListener;
import app.help.callback.SugarRenewalListener;
import app.callback.personal.MedalGainTaskCallback;
import app.callback.personal2.ShareStatisticCallback;
import app.presenter.HealthDataPresenter;
import app.presenter.SugarRenewalPresenter;
import app.account.presenter.MedalPresenter;
import app.personal.presenter.SharePointPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;
import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.BloodSugarTipsDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedalGainDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SelectIntListener;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 健康服务详细信息健康解读三代H5页面
 *
 */
public class HealthDataAnalyzeActivity extends BaseActivity implements View.OnClickListener, SharePlatformListener,
        HealthDataAnalyzeListener, SugarRenewalListener, MedalGainTaskCallback,SelectIntListener, ShareStatisticCallback {
    private ImageView leftButton, historyButton, shareButton;//左边按钮,历史按钮,分享按钮
    private TextView titleText, refreshText, networkSettingText;//标题案例,刷新,网络设置
    private LinearLayout noNetLayout;//判断有无网络布局
    private WebView webView;//加载webView布局
    private String wearUserId, userName, nickName,title,today,invitationCode;//首页返回穿戴人id,用户名,穿戴人昵称,标题
    /**
     * flag is 1 for the main account, which unlocks the "mine" record pages in healthService;
     * expressEdition of 1 or 2 adds the bp/bo query parameters and takes part in the
     * history-button rule.
     */
    private int nickNameId, temperature, breathe, flag, webTitlePosition,locationBtnSign,condition,expressEdition;//昵称id,标题位置,体温,呼吸,是否是主账号,详细界面定位按钮标识
    private ShareDialog shareDialog;//底部分享dialog
    private ProgressBar progressBar;//加载布局
    private HealthDataPresenter dataPresenter;//健康详情p
    private SugarRenewalPresenter renewalPresenter;//血糖续费p
    private BloodSugarTipsDialog tipsDialog;//提示dialog
    private String deviceVersion, deviceId,shareTitle,shareIcon,shareInfo;//绑定设备版本,健康管理卡绑定设备，分享标题,分享图标,分享内容
    /**
     * Set to true only when the first- or second-generation device prompt is shown;
     * onDialogAction2 clears it, so each prompt triggers at most one follow-up request.
     */
    private boolean needChangeDeviceNotice = false;//是否需要显示切换三代设备提示弹框
    /**
     * Comes from the "isShowDialog" extra; it has an effect only together with webTitlePosition 3,
     * in onProgressChanged.
     */
    private boolean showDialog;//是否显示血糖设备提示弹框
    /**
     * Filled from the server response in onHealthDataAnalyze, so they stay null until the first
     * successful response; bloodpress and bloodsugar pass them on as the help-page URL.
     */
    private String aboutBloodSugarUrl, aboutBloodPressUrl;//血糖疑问H5请求地址,血压疑问H5请求地址 ,用于点击跳转疑问按钮
    private int sugarFlag, bloodPressureEdition, bloodOxyEdition;//是否是血糖元素页面,血压版本,血氧版本
    /**
     * Set by the bloodsugar bridge call and consumed once in onResume, which then reloads the
     * WebView.
     */
    private boolean needReload=false;//是否需重新加载webView
    private MedalPresenter helpPresenter;//勋章获得p
    private MedalGainDialog medalDialog;//下拉勋章获得dialog
    private boolean isPregnantVersion;//是否是孕妇版
    /**
     * A value of 3 makes onHealthDataAnalyze append "&ispregnant=1" to the pregnant-version URL.
     */
    private int pregnantStatus = 1;//针对于孕妇的 1是会员，2 是准妈妈，3是宝爸
    private SharePointPresenter sharePresenter;//分享埋点P
    /**
     * Taken once in initView, so every share link built during this activity's life carries the
     * same start time.
     */
    private String startTime;//开始时间
    /**
     * Written only by onShareStatisticLoaded on a 200 response; it is appended to the share link
     * and passed to recordShareStatistic.
     */
    private String pointId;//埋点id
    /**
     * Built in onHealthDataAnalyze; onPlatformSelected strips "&type=1" from this field in place
     * before appending the share parameters.
     */
    private String webUrl;//分享和新窗口H5地址
    /**
     * Set to true by shareListener.onStart and reset in onResume, which links one started share to
     * one medal request.
     */
    private boolean isSharing=false;//是否进入分享
    /**
     * Chosen from title keywords when the share button is pressed; a title with none of the
     * keywords keeps the previous value, which is 0 before any match.
     */
    private int shareType;//分类埋点


    /**
     * initView must run before initData, because initData writes to titleText and historyButton,
     * which only initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthdateanalyze);
        initView();
        initData();
        //状态栏样式设置
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so the analytics tool times each stay in the
        // foreground as one page view.
        MobclickAgent.onPageEnd(HealthDataAnalyzeActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(HealthDataAnalyzeActivity.class.getSimpleName());
        DebugLog.debug("--进入前台");
        // The medal request asks for two medal types at once, joined by a comma, and fires on the
        // first resume after a share has started, such as returning from the share target app.
        if(isSharing){
            isSharing=false;
            helpPresenter.requestMedalGain(MedalPresenter.SHARE_TALENT_TYPE + "," + MedalPresenter.APP_AMBASSADOR_TYPE);

        }
        // The flag is set only by the bloodsugar bridge method, so this reload happens once, on
        // coming back from the blood-sugar help page.
        if(needReload){
            needReload=false;
            webView.reload();
        }
    }


    /**
     * Binds the title bar, WebView and no-network views, and routes all clicks to onClick on this
     * activity.
     */
    void initView() {
        webView = findView(R.id.HealthData_WebView);
        historyButton = findView(R.id.HealthData_History);
        historyButton.setOnClickListener(this);
        shareButton = findView(R.id.HealthData_Share_Img);
        shareButton.setOnClickListener(this);
        leftButton = findView(R.id.Title_iv_Left);
        leftButton.setOnClickListener(this);
        titleText = findView(R.id.CentenTitle);
        noNetLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        startTime = DateFormatUtil2.getCurrentTime();//开始时间
        DebugLog.debug("-----------------------------------时间" + startTime);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Title_iv_Left://返回按钮
                onBackPressed();
                break;
            case R.id.HealthData_History://跳转历史记录页面
                // A title containing the temperature keyword opens the temperature history with
                // only wearUserId; every other title opens the general history, which also
                // receives nickNameId.
                if (title.contains("体温")){//判断是体温页面点击按钮跳转到体温历史记录
                    Intent intent=new Intent(this,TemperatureDataMouthsDayHistoryActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);
                }else {//一般页面跳转到传统历史记录
                    Intent intent = new Intent(this, HealthDataMouthsDayHistoryActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("nickNameId",nickNameId);
                    startActivity(intent);
                }

                break;
            case R.id.HealthData_Share_Img://跳转分享窗口
                // The point-id request is asynchronous and the dialog opens without waiting; the
                // id arrives later through onShareStatisticLoaded.
                sharePresenter.requestSharePointId();
                // The checks run in order, so the first keyword found wins: for example a title
                // "血压详情" gives codeEight, and a title holding both 心率 and 血压 gives codeSeven.
                if (title.contains("心率")){//判断是否是心率页面分享
                    shareType=SharePointPresenter.codeSeven;
                }else if (title.contains("血压")){//判断是否是血压页面分享
                    shareType=SharePointPresenter.codeEight;
                }else if (title.contains("血氧")){//判断是否是血氧页面分享
                    shareType=SharePointPresenter.codeNine;
                }else if (title.contains("血糖")){//判断是否是血糖页面分享
                    shareType=SharePointPresenter.codeTen;
                }
                // The dialog opens only if it is not already showing, so repeated taps do not
                // stack dialogs.
                if (shareDialog != null && !shareDialog.isShowing())
                    shareDialog.show();
                break;
            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.Refresh_text://刷新重新加载
                // Runs the same request as on creation; if it succeeds, onHealthDataAnalyze hides
                // the no-network layout and reloads the page.
                loadHealthData();
                break;
            default:
                break;
        }
    }

    /**
     * Missing int extras default to 0 (pregnantStatus to 1) and missing booleans to false, while
     * missing string extras come back null. The presenters are created here because their results
     * come back through this activity's listener methods.
     */
    void initData() {
        invitationCode=SharedPrefUtil.getUserString("invitationCode");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);//昵称id
        nickName = getIntent().getStringExtra("nickName");//登陆用户昵称
        // Kept as a string and compared with "1" and "2" in onProgressChanged; any other value,
        // including "3", shows no device prompt.
        deviceVersion = getIntent().getStringExtra("deviceVersion");//判断绑定是几代设备,1是一代，2是二代包含两代，3是三代
        deviceId = getIntent().getStringExtra("deviceId");//绑定设备号
        showDialog = getIntent().getBooleanExtra("isShowDialog", false);//是否显示弹框
        wearUserId = getIntent().getStringExtra("wearUserId");//穿戴人id
        title = getIntent().getStringExtra("title");//标题
        DebugLog.debug("标题111 ------------------"+title);
        webTitlePosition = getIntent().getIntExtra("webTitlePosition", 0);//详情界面标题位置


        sugarFlag = getIntent().getIntExtra("isSugar", 0);//判断是否需要二次刷新血糖页面1是需要刷新
        temperature = getIntent().getIntExtra("temperature", 0);//是否有体温数据1有0无
        bloodPressureEdition=getIntent().getIntExtra("expressEditionBloodPressure",0);//血压元素1有0无
        bloodOxyEdition=getIntent().getIntExtra("expressEditionBloodOxy",0);//血氧元素1有0无
        breathe = getIntent().getIntExtra("breathe", 0);//是否有呼吸数据1有0无
        isPregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);//true是孕妇版,false非孕妇版
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);//1是会员，2 是准妈妈，3是宝爸
        today = getIntent().getStringExtra("mToday");//服务推送时间
        userName = getIntent().getStringExtra("userName");//手机号
        // Only the value 1 passes the main-account check in healthService id "3".
        flag = getIntent().getIntExtra("flag", 0);//判断是否是副账号
        locationBtnSign=getIntent().getIntExtra("locationBtnSign",0);//下级定位按钮标识
        condition=getIntent().getIntExtra("condition",0);//上级传来的动画状态
        expressEdition=getIntent().getIntExtra("expressEdition",0);//心率元素

        titleText.setText(title);//设置标题

        // This decides whether the history button shows at start. changeTitle repeats the title
        // rule when the H5 page renames itself.
        historyButton.setVisibility(historyHidden() ? View.GONE : View.VISIBLE);

        shareDialog = new ShareDialog(context, this);
        tipsDialog = new BloodSugarTipsDialog(this);

        dataPresenter = new HealthDataPresenter(this, this);
        renewalPresenter = new SugarRenewalPresenter(this, this);
        // Starts the first page request; the WebView is loaded only after onHealthDataAnalyze
        // receives a 200 code.
        loadHealthData();

        helpPresenter = new MedalPresenter(this, this);
        sharePresenter=new SharePointPresenter(this,this);
    }

    /**
     * 收到1105消息时显示提示框
     */
    private Handler tipsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 1105 shows the blood-sugar tips dialog; any other code is ignored.
            // The Handler is created during construction on the main thread, so handleMessage runs
            // there.
            switch (msg.what) {
                case 1105:
                    tipsDialog.showTips();
                    break;
            }
        }
    };

    /**
     * 加载健康解读用来的三代解读
     */
    private void loadHealthData() {
        // The loading indicator shown here is dismissed at the start of onHealthDataAnalyze,
        // whatever the response code.
        showLoading();
        dataPresenter.requestHealthAnalysis(nickNameId);
    }

    /**
     * 设置webView 网页 加载
     */
    void isRootActivity(String url) {
        // Called on every successful page response, so a refresh sets up the clients and the
        // bridge again and loads the new URL.
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to call the methods of the bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//不允许缩放
        webSettings.setDomStorageEnabled(true);//增加localstorge支持
        // The host of the first URL is captured once here and used by the navigation filter for
        // the life of this client.
        final String pageHost = Uri.parse(url).getHost();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                Uri target = Uri.parse(requestUrl);
                String scheme = target.getScheme();
                if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                        && pageHost != null && pageHost.equalsIgnoreCase(target.getHost())) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 percent the progress bar is hidden; below that it just shows the current
                // percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    // The device check applies only to the blood-sugar position 3 opened with
                    // showDialog; it warns that generation 1 and 2 devices cannot provide the
                    // blood-sugar service.
                    if (webTitlePosition == 3&&showDialog) {//针对于血糖显示是否是三代
                        if (deviceVersion.equals("1")) {
                            needChangeDeviceNotice = true;
                            // Writes the refreshCurrentHelpView flag to shared preferences, the
                            // same flag the doctor-community jump sets.
                            SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                            // signOutDialog comes from BaseActivity; confirming it leads to
                            // onDialogAction2, which acts on needChangeDeviceNotice.
                            signOutDialog.showMessage(DialogType.PROMPT_DIALOG, "尊敬的用户您好，您关注的【" + nickName + "】所佩戴的为一代设备，无法提供血糖服务，请更换为三代设备。");
                        } else if (deviceVersion.equals("2")) {
                            needChangeDeviceNotice = true;
                            SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                            signOutDialog.showMessage(DialogType.PROMPT_DIALOG, "尊敬的用户您好，您关注的【" + nickName + "】所佩戴的为二代设备，无法提供血糖服务，请更换为三代设备。");
                        }
                    }
                } else {
                    progressBar.setProgress(newProgress);//设置加载进度
                }
            }

        });
        // Page scripts reach the @JavascriptInterface methods below under the name Android.
        // WebView runs these calls on its own thread, not the UI thread.
        webView.addJavascriptInterface(new HealthJsBridge(), "Android");
        webView.loadUrl(url);
        DebugLog.debug("加载地址----" + url);
    }

    /**
     * 用于h5交互方法
     */
    class HealthJsBridge {
        @JavascriptInterface
        public void healthService(String id) {//调转指标详情或我的页面
            DebugLog.debug("健康服务三模块-id：" + id);
            if (id.equals("1")) {//跳转指标详情
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);//服务推送时间
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);//设备号
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);
                DebugLog.debug("下级定位按钮的传递psign："+locationBtnSign);
                intent.putExtra("locationBtnSign",locationBtnSign);
                intent.putExtra("condition",condition);
                // The pregnant extras are added only for the pregnant version, so the detail page
                // falls back to its own defaults otherwise.
                if (isPregnantVersion) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }

                intent.putExtra("isSugar", sugarFlag);
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            }
            if (id.equals("2")) {//跳转咨询医生社区
                Intent intent = new Intent(context, CommunityDoctorActivty.class);//咨询医生社区
                // Sets the refreshCurrentHelpView preference before leaving for the doctor
                // community.
                SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("UserName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("isPregnant", isPregnantVersion);
                DebugLog.debug("是否是主帐号------" + flag);
                DebugLog.debug("UserName------" + userName);
                startActivity(intent);
            }
            if (id.equals("3")) {//跳转我的
                // Non-main accounts get only a toast; the main account goes to the pregnant record
                // page (with pregnantStatus) or to the habit record page (with only wearUserId and
                // nickNameId).
                if (flag == 1) {//判断是否为主账号
                    if (isPregnantVersion) {//判断是否为孕妇版本
                        Intent mineIntent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                        mineIntent.putExtra("wearUserId", wearUserId);
                        mineIntent.putExtra("userName", userName);
                        mineIntent.putExtra("nickName", nickName);
                        mineIntent.putExtra("nickNameId", nickNameId);
                        mineIntent.putExtra("pregnantStatus", pregnantStatus);
                        startActivity(mineIntent);
                    } else {//请传递昵称id
                        Intent mineIntent = new Intent(context, HealthMonthsHabitRecordActivity.class);
                        mineIntent.putExtra("wearUserId", wearUserId);
                        mineIntent.putExtra("nickNameId", nickNameId);
                        startActivity(mineIntent);
                    }

                } else {
                    showToast2("仅限主账户操作");
                }
            }
        }

        @JavascriptInterface
        public void changeTitle(String title) {//修改标题
            // Views may only be changed on the UI thread, and bridge calls arrive on a WebView
            // thread, so the title update is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Storing the new title matters because onClick later reads it to choose the
                    // history screen and the share type.
                    HealthDataAnalyzeActivity.this.title = title;
                    titleText.setText(HealthDataAnalyzeActivity.this.title);//设置标题
                    // Applies only the keyword part of historyHidden; the expressEdition check is
                    // not applied here.
                    if (HealthDataAnalyzeActivity.this.title.contains("胎心")||HealthDataAnalyzeActivity.this.title.contains("胎动")||HealthDataAnalyzeActivity.this.title.contains("呼吸")){//判断是否是胎心界面 胎心 胎动隐藏
                        historyButton.setVisibility(View.GONE);
                    }else {
                        historyButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void askDoctor(String type) {//与医生社区交互
            Intent intent = new Intent(context, CommunityDoctorActivty.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("UserName", userName);
            intent.putExtra("nickName", nickName);
            DebugLog.debug("实时数据咨询医生交互参数：type："+type);
            // Type "1" sends the "bs" recommend key without the pregnant flag; any other type
            // sends "default" plus isPregnant.
            if (type.equals("1")){
                intent.putExtra("recommendKey", "bs");
            }else {
                intent.putExtra("recommendKey", "default");
                intent.putExtra("isPregnant", isPregnantVersion);
            }
            startActivity(intent);
        }

        @JavascriptInterface
        public void payBS(String id) {//续费血糖
            DebugLog.debug("交互------续费血糖");
            // The loading shown here is dismissed in onSugarRenewalFee, which opens the shop page
            // on success.
            showLoading();
            renewalPresenter.requestSugarRenewal(wearUserId);
        }

        @JavascriptInterface
        public void healthGuide(String url) {//健康指南
            DebugLog.debug("交互------健康指南资讯："+url);
            // The argument is either JSON text containing "articleUrl" or a numeric topic code.
            // JSON opens the article page, where optString gives "" and optInt gives 0 for missing
            // keys. Note that the article URL extra is taken from the "shareUrl" key.
            if (url.contains("articleUrl")) {//判断是否是H5源生交互方式
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // An empty or missing titleBar falls back to the fixed article-detail title.
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", jsonObject.optString("titleBar"));
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));
                intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));
                intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));
                intent.putExtra("id", jsonObject.optInt("id"));
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", jsonObject.optString("likeId")); //点赞返回id
                intent.putExtra("colectId", jsonObject.optString("colectId")); //收藏返回id
                intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));//是否被收藏
                intent.putExtra("commentShow", jsonObject.optInt("commentShow"));//是否显示评论盒子
                intent.putExtra("collectShow", jsonObject.optInt("collectShow"));//是否显示底部收藏
                intent.putExtra("likedShow", jsonObject.optInt("likedShow"));//是否显示底部点赞
                intent.putExtra("isShare", jsonObject.optInt("isShare"));//是否可分享
                intent.putExtra("shareShow", jsonObject.optInt("shareShow"));//是否显示底部分享
                startActivity(intent);
            }else {//源生H5交互方式
                Intent intent = new Intent(context, NewsLabelSearchActivity.class);
                String tagValue="";//接口对应的类型
                // Maps a topic code to a search tag, with codes "4" and "5" both giving
                // temperature; an unmatched code leaves the tag as the empty string.
                switch (url) {
                    case "1"://心率
                        tagValue="心率";
                        break;
                    case "2"://血压
                        tagValue="血压";
                        break;
                    case "3"://血氧
                        tagValue="血氧";
                        break;
                    case "4"://体温
                    case "5"://体温
                        tagValue="体温";
                        break;
                    case "10"://胎心
                        tagValue="胎心";
                        break;
                    case "11"://胎动
                        tagValue="胎动";
                        break;
                    case "20"://呼吸频率
                        tagValue="呼吸频率";
                        break;
                    case "21"://睡眠呼吸暂停
                        tagValue="睡眠呼吸暂停";
                        break;
                }
                intent.putExtra("tag", tagValue);
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void fetalHeartExplain(String url) {//调取胎心页面提供的解释
            DebugLog.debug("交互------胎心答疑");
            // Opens the help WebView with a fixed title and URL; the same pattern repeats for the
            // help methods below, none of which sets needReload.
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "胎心答疑");
            intent.putExtra("url", "https://app.healthwear.example/health-system/userWeb/index.html#/pregnancy-fetal-heart");
            startActivity(intent);
        }

        @JavascriptInterface
        public void hemoglobin(String url) {//调取血红蛋白答疑服务
            DebugLog.debug("交互------糖化血红蛋白答疑");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "糖化血红蛋白答疑");
            intent.putExtra("url", "https://app.healthwear.example/health-system/userWeb/index.html#/about-hemoglobin");
            startActivity(intent);
        }

        @JavascriptInterface
        public void objectiveScope(String url) {//调取目标范围内时间答疑服务
            DebugLog.debug("交互------目标范围内时间答疑");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "目标范围内时间答疑");
            intent.putExtra("url", "https://app.healthwear.example/health-system/userWeb/index.html#/about-scope");
            startActivity(intent);
        }
        @JavascriptInterface
        public void breathePause(String url) {//调取睡眠呼吸暂停答疑
            DebugLog.debug("交互------目标范围内时间答疑");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "睡眠呼吸暂停答疑");
            intent.putExtra("url", "https://app.healthwear.example/health-system/userWeb/index.html#/about-breathepause");
            startActivity(intent);
        }

        @JavascriptInterface
        public void breatheFrequency(String url) {//调取呼吸频率答疑
            DebugLog.debug("交互------目标范围内时间答疑");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "呼吸频率答疑");
            intent.putExtra("url", "https://app.healthwear.example/health-system/userWeb/index.html#/about-breathefrequency");
            startActivity(intent);
        }
        @JavascriptInterface
        public void bloodpress(String url) {//调取血压疑问页面URL
            DebugLog.debug("交互------血压疑问");
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "血压疑问");
            // Uses the URL the server sent in the last successful response, which stays null if no
            // response has succeeded yet.
            intent.putExtra("url", aboutBloodPressUrl);
            startActivity(intent);
        }
        /**
         * 调取血糖疑问页面
         */
        @JavascriptInterface
        public void bloodsugar(String url) {//调取血糖疑问页面URL
            DebugLog.debug("交互------血糖疑问");
            // Setting needReload makes onResume reload this page once when the user returns from
            // the blood-sugar help page.
            needReload=true;
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "血糖疑问");
            intent.putExtra("url", aboutBloodSugarUrl);
            startActivity(intent);
        }


    }

    /**
     * 二次刷新页面成功后提示框确认
     *
     * @param type 消息类型
     * @param msg  消息内容
     * @param t    内容
     */
    @Override
    public void onDialogAction2(DialogType type, String msg, Object t) {
        // Any confirmed dialog reaches this method, but only a pending device prompt sends
        // requestHealthData; clearing the flag first keeps a second confirmation from sending it
        // again. The result arrives in onHealthDataAnalyzeResult.
        if (needChangeDeviceNotice) {//已经阅读了需要切换设备，二次刷新页面
            DebugLog.debug("告知后台已知悉三代换二代");
            needChangeDeviceNotice = false;
            dataPresenter.requestHealthData(wearUserId);
        }
    }

    /**
     * 下拉勋章选择
     */
    @Override
    public void onItemSelected(int indexid) {
        // Every selected index opens the same medal page.
        navigateTo(MedalWebActivity.class);
    }

    /**
     * 健康解读二次刷新点击我知道了后返回结果
     */
    @Override
    public void onHealthDataAnalyzeResult(NotDataResponseBean notDateResponseBean) {
        // A non-200 code shows the server message and passes the code to handleLogout from the
        // base class; a 200 code is only logged.
        if (notDateResponseBean.getCode() != 200) {
            showToast2(notDateResponseBean.getMsg());
            handleLogout(notDateResponseBean.getCode(),notDateResponseBean.getMsg());
        } else {
            DebugLog.debug("告知后台成功，后续血糖不再三代换二代弹框提示");
        }
    }

    /**
     * 分享窗口选择回调
     *
     * @param platformType type类型{@link ShareDialog.SharePlatformType}
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platformType) {//分享H5地址
        // Removes the page-mode parameter before the share parameters are appended. For example
        // "X?wearUserId=5&breathe=0&type=1&phoneNum=P" becomes
        // "X?wearUserId=5&breathe=0&phoneNum=P&share=0&startTime=T&inviteCode=C&pointId=I".
        // Because the field itself is changed, later shares start from the stripped URL.
        if (webUrl.contains("&type=1")){//判断是三代H5，还是解读H5
            webUrl=webUrl.replace("&type=1", "");
        }
        DebugLog.debug("分享地址："+webUrl + "&share=0" + "&startTime=" + startTime+"&inviteCode="+invitationCode+"&pointId="+pointId);
        UMWeb web = new UMWeb(webUrl + "&share=0" + "&startTime=" + startTime+"&inviteCode="+invitationCode+"&pointId="+pointId);
        DebugLog.error("mShareIcon    "+shareIcon);
        web.setThumb(new UMImage(this, shareIcon));
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Each platform records the share statistic with its own type code (typeFour, typeOne,
        // typeTwo, typeThree) right before sharing. The WeChat and QQ branches first check that
        // the app is installed and record nothing when it is missing.
        if (platformType == ShareDialog.SharePlatformType.SINA) {//新浪微博
            sharePresenter.recordShareStatistic(pointId,shareType,title,SharePointPresenter.typeFour);
            new ShareAction(HealthDataAnalyzeActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            if (isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,shareType,title,SharePointPresenter.typeOne);
                new ShareAction(HealthDataAnalyzeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,shareType,title,SharePointPresenter.typeTwo);
                new ShareAction(HealthDataAnalyzeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//qq好友
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,shareType,title,SharePointPresenter.typeThree);
                new ShareAction(HealthDataAnalyzeActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * 第三方分享回掉
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            DebugLog.debug("分享onStart");
            // This is the only place that sets isSharing; the result, error and cancel callbacks
            // below only log.
            isSharing=true;
            //分享开始的回调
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

    /**
     * 获得勋章
     *
     * @param medalGainCallbackBean 勋章获得
     */
    @Override
    public void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) {
        // A dialog is shown only when the response carries medal info. A new dialog is made each
        // time with this activity as its listener, so selecting in it calls onItemSelected.
        if (medalGainCallbackBean.getCode() == 200) {
            if (medalGainCallbackBean.getData()!=null&&medalGainCallbackBean.getData().getMedalInfoBean()!=null){
                medalDialog = new MedalGainDialog(HealthDataAnalyzeActivity.this,this);
                medalDialog.showMedal(medalGainCallbackBean.getData().getMedalInfoBean().getMedalImgFinish(),medalGainCallbackBean.getData().getMedalInfoBean().getMedalName());
            }

        } else {
            showToast2(medalGainCallbackBean.getMsg());
        }
    }

    /**
     * 血糖续费查询
     */
    @Override
    public void onSugarRenewalFee(HealthSugarRenewalFeeCallBackBean healthSugarRenewalFeeCallBackBean) {
        // Dismisses the loading started by payBS before checking the code, so it also closes on
        // failure.
        dismissLoading();
        if (healthSugarRenewalFeeCallBackBean.getCode() != 200) {//状态码不是200
            handleLogout(healthSugarRenewalFeeCallBackBean.getCode(),healthSugarRenewalFeeCallBackBean.getMsg());
            showToast2(healthSugarRenewalFeeCallBackBean.getMsg());
        } else {//交互数据成功
            // On success the shop page gets the goods fields from the response, a fixed one-year
            // term, and false for switching users.
            HealthSugarRenewalFeeCallBackBean.DataBean dataBean = healthSugarRenewalFeeCallBackBean.getData();
            DebugLog.debug("点击条目跳购买商品页面。。。。。。" + dataBean.getGood().getId());
            Intent intent1 = new Intent(HealthDataAnalyzeActivity.this, ShoppingWebView.class);
            intent1.putExtra("goodsId", dataBean.getGood().getId());//商品id
            intent1.putExtra("goodsPledge", dataBean.getGood().getGoodsPledge());//商品价格
            intent1.putExtra("shoppingTitle", dataBean.getGood().getGoodsName());//商品名称
            intent1.putExtra("valuead_info", dataBean.getGood().getGoodsInfo());//商品介绍
            intent1.putExtra("deviceId", deviceId);//设备号
            intent1.putExtra("canBuy", dataBean.getCanBuy());//是否在续费周期
            intent1.putExtra("wearUserId",wearUserId);//穿戴人id
            intent1.putExtra("useDueTime", "1年");//使用期限
            intent1.putExtra("userName", dataBean.getWearUser().getUsername());//vip开通人
            intent1.putExtra("isSelectionBeneficiaries", false);//是否切换用户
            DebugLog.debug("佩戴人-----" + dataBean.getWearUser().getUsername());
            DebugLog.debug("血糖价格-----" + dataBean.getGood().getGoodsPledge());
            startActivity(intent1);

        }
    }

    /**
     * 获取分享埋点回调
     */
    @Override
    public void onShareStatisticLoaded( ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        // On a non-200 code pointId keeps its previous value, which is null if no request has
        // succeeded yet.
        if (shareStatisticGetPointIdCallbackBean.getCode() != 200) {//状态码不是200
            handleLogout(shareStatisticGetPointIdCallbackBean.getCode(),shareStatisticGetPointIdCallbackBean.getMsg());
        } else {//交互数据成功
            pointId=shareStatisticGetPointIdCallbackBean.getData().getPointId();
            DebugLog.debug("获得的埋点id："+pointId);
        }
    }

    /**
     * 返回分享埋点记录成功
     *
     * @param notDateResponseBean 返回分享记录
     */
    @Override
    public void onShareRecorded( NotDataResponseBean notDateResponseBean) {

    }

    /**
     * The history button is hidden on a heart-rate page without blood pressure or blood oxygen, and
     * on the fetal heart, fetal movement and breathing pages.
     */
    private boolean historyHidden() {
        // Hidden when expressEdition is 1 or 2 and either bloodPressureEdition or bloodOxyEdition
        // is 0, or when the title names fetal heart, fetal movement or breathing. For example
        // expressEdition 1 with bp 1 and bo 0 hides it; expressEdition 1 with bp 1, bo 1 and title
        // "心率" shows it; expressEdition 0 leaves only the title keywords.
        return ((expressEdition==1||expressEdition==2)&&(bloodPressureEdition==0||bloodOxyEdition==0))//收缩压或者舒张压 无元素时，设为消失
                ||title.contains("胎心")||title.contains("胎动")||title.contains("呼吸");//判断是否是胎心界面 胎心 胎动隐藏
    }

    /**
     * 健康解读数据回调，拼接并加载H5页面
     */
    @Override
    public void onHealthDataAnalyze(HealthDataAnalyzeCallBackBean healthDataAnalyzeCallBackBean) {//健康解读H5页面加载
        // A failed response shows the no-network layout with its refresh and settings buttons and
        // hides both title-bar buttons, then lets handleLogout act on the code.
        dismissLoading();
        if (healthDataAnalyzeCallBackBean.getCode() != 200) {//状态码不是200
            showToast2(healthDataAnalyzeCallBackBean.getMsg());
            noNetLayout.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.GONE);
            historyButton.setVisibility(View.GONE);
            handleLogout(healthDataAnalyzeCallBackBean.getCode(),healthDataAnalyzeCallBackBean.getMsg());
        } else {
            noNetLayout.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            // On success the history button is only ever made visible here, never hidden, so it
            // keeps its earlier state when historyHidden is true.
            if (!historyHidden()) {
                historyButton.setVisibility(View.VISIBLE);
            }
            // The query carries wearer, nickname, page position, data flags, type=1 and the stored
            // phone number. For example it gives
            // "U?wearUserId=5&nickNameId=2&title=3&sugar=1&temperature=0&breathe=0&type=1&phoneNum=P".
            webUrl = healthDataAnalyzeCallBackBean.getData().getHealthWearUserBean().getHealthDetailUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" +
                    nickNameId + "&title=" + webTitlePosition
                    + "&sugar=" + sugarFlag + "&temperature=" + temperature + "&breathe=" + breathe + "&type=1" + "&phoneNum=" + SharedPrefUtil.getUserString("phone");

            // The blood pressure and blood oxygen flags are sent only for expressEdition 1 or 2.
            if (expressEdition==1||expressEdition==2){//产生血压加载H5
                webUrl=webUrl+"&bp="+bloodPressureEdition+"&bo="+bloodOxyEdition;
            }
            if (isPregnantVersion) {//是孕妇版本
                // The pregnant version replaces the whole server URL with a fixed page, which also
                // drops any bp and bo parameters added above.
                webUrl = "https://app.healthwear.example/health-system/userWeb/index.html#/pregnancy-state" + "?wearUserId=" + wearUserId + "&nickNameId=" +
                        nickNameId + "&title=" + webTitlePosition + "&sugar="
                        + sugarFlag + "&temperature=" + temperature + "&breathe=" + breathe + "&type=1" + "&phoneNum=" + SharedPrefUtil.getUserString("phone");
                if (pregnantStatus == 3) {//是宝爸
                    webUrl = webUrl + "&ispregnant=1";
                }
            }

            aboutBloodPressUrl = healthDataAnalyzeCallBackBean.getData().getAboutBloodPress();
            aboutBloodSugarUrl = healthDataAnalyzeCallBackBean.getData().getAboutBloodSugar();
            // The help URLs are stored before the load, and the share text right after it; the
            // share text is read only later, when a platform is chosen.
            isRootActivity(webUrl);
            shareInfo = healthDataAnalyzeCallBackBean.getData().getHealthWearUserBean().getShareInfo();
            shareIcon=healthDataAnalyzeCallBackBean.getData().getHealthWearUserBean().getShareIcon();
            shareTitle=healthDataAnalyzeCallBackBean.getData().getHealthWearUserBean().getShareTitle();
        }
    }

    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
        //勋章摘取
    }
}
