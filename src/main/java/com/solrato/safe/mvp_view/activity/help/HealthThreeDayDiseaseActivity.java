/*
 * Shows a health web page in a WebView, in one of two modes chosen by whether the intent carries a
 * wear user id. Without one, it loads the URL and share texts passed in the intent. With one, it
 * asks HealthHomePresenter for data, and onThreeDayDisease builds the page URL from the returned
 * detail URL plus a seven-day date window, then loads it. The share button fetches a tracking
 * point id through SharePointPresenter and opens ShareDialog, and the picked platform shares a
 * link carrying the invite code and that id. JsBridge lets the page's scripts open the report,
 * doctor and shop screens with this screen's user extras.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewPregnantActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;

import app.log.AppLog;
import app.log.DebugLog;
import app.help.callback.HealthHomeListener;
import app.callback.personal2.ShareStatisticCallback;
import app.personal.presenter.SharePointPresenter;
import app.presenter.HealthHomePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.WarningListCallBack;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.realm.bean.HealthData;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * Acts as the listener for its own clicks, the share dialog, the health presenter and the
 * share-statistic presenter, so every result arrives back in this class.
 */
public class HealthThreeDayDiseaseActivity extends BaseActivity implements View.OnClickListener, SharePlatformListener, HealthHomeListener, ShareStatisticCallback {

    private ImageView titleLeftImage;
    private TextView titleText;
    /**
     * Set to the current date on each data request and used later as the end of the page's date
     * window.
     */
    private String startTime;//开始时间
    private ShareDialog shareDialog;//分享dialog
    private LinearLayout noNetLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    /**
     * Empty or null selects the mode that loads a URL passed in the intent; otherwise the page URL
     * is fetched from the server.
     */
    private String wearUserId;//腕表id
    private ProgressBar progressBar;
    private WebView webView;
    private HealthHomePresenter presenter;
    private ImageView shareImage;//分享
    /**
     * Comes from the intent or is built in onThreeDayDisease; refresh reloads it, and sharing uses
     * it as the base of the shared link.
     */
    private String webUrl;//加载网页地址
    private String detailUrl;//详细地址
    private String shareIcon;//分享图标
    private String shareTitle;//分享主题
    private String shareInfo;//分享内容
    private String inviteCode;//邀请码
    private String ownerName;
    private String nickName;
    /**
     * Null until onShareStatisticLoaded succeeds; the share link takes whatever value it holds
     * when a platform is picked.
     */
    private String pointId;//埋点id
    private SharePointPresenter shareStatisticPresenter;//埋点统计
    private String deviceId;
    private int nickNameId;//昵称id
    private boolean isPregnant;//是否是孕期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_three_day_disease);
        // initViews must run first, because initData sets the title text and the visibility of the
        // views it looks up.
        initViews();
        initData();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Read once here and appended to every shared link.
        inviteCode = SharedPrefUtil.getUserString("invitationCode");
        shareDialog = new ShareDialog(context, this);
        presenter = new HealthHomePresenter(context, this);
        wearUserId = getIntent().getStringExtra("WearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        ownerName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        deviceId = getIntent().getStringExtra("deviceId");
        isPregnant = getIntent().getBooleanExtra("isPregnant", false);
        // Same mode test as the refresh button, so both paths behave the same.
        if (TextUtils.isEmpty(wearUserId)) {
            webUrl = getIntent().getStringExtra("mWebviewUrl");
            shareInfo = getIntent().getStringExtra("mShareInfo");
            shareIcon = getIntent().getStringExtra("mShareIcon");
            shareTitle = getIntent().getStringExtra("mShareTitle");
            DebugLog.debug("安顿基金页面" + shareInfo);
            // Replaces the title set in initViews, because this mode shows arbitrary passed-in
            // content.
            titleText.setText("详情");
            // When there is no network, the page is not loaded and sharing is hidden until refresh
            // succeeds.
            if (hasNetwork()) {
                isRootActivity(webUrl);
            } else {
                noNetLayout.setVisibility(View.VISIBLE);
                shareImage.setVisibility(View.GONE);
                showToast2(getResources().getString(R.string.network_connect_error));
            }
        } else {
            requestHealthData();
        }
        // Created only after the branch above, but it is used only from clicks and callbacks,
        // which cannot run before onCreate returns.
        shareStatisticPresenter = new SharePointPresenter(this, this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        noNetLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        webView = findView(R.id.healthdata_webview_day);
        titleLeftImage = findView(R.id.title_iv_left_disease);
        titleLeftImage.setOnClickListener(this);
        titleText = findView(R.id.cententitle_disease);
        shareImage = findView(R.id.healthdata_share_img);
        shareImage.setOnClickListener(this);
        titleText.setText("未来一月疾病风险概率");
    }

    /**
     * Shows the loading indicator, stamps the current date and asks the presenter for the user's
     * data; the code here dismisses the indicator only in onThreeDayDisease.
     */
    private void requestHealthData() {
        showLoading();
        startTime = DateFormatUtil2.getCurrentDate();
        DebugLog.debug("wearUserId" + wearUserId);
        presenter.requestRecordDelete(wearUserId);
    }


    /***加载网页
     * @param mWebviewUrl
     */
    private void isRootActivity(String mWebviewUrl) {
        webView.clearCache(true);
        // The progress bar is looked up on first use here rather than in initViews, so it stays
        // null until a page has been loaded.
        progressBar = findView(R.id.pr_days_disease);
        WebSettings settings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        //是否支持缩放
        settings.setSupportZoom(false);
        //关闭应用缓存，开启本地DOM存储
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        //设置文字缩放比例
        settings.setTextZoom(100);
        //使用当前WebView处理跳转
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {               //载入进度改变而触发
                // At 100 the bar is hidden; below that, it only has its value updated.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//更新进度
                }
            }
        });
        DebugLog.debug("加载网页地址---" + mWebviewUrl);
        // Registered under the name Android, so page scripts call Android.goReport,
        // Android.askDoctor and Android.clickEcGradualOpen.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(mWebviewUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left_disease:
                onBackPressed();
                break;
            // Refresh repeats the initial path: reload the passed URL if the network is up, or
            // request the data again.
            case R.id.Refresh_text:
                if (TextUtils.isEmpty(wearUserId)) {
                    if (hasNetwork()) {
                        noNetLayout.setVisibility(View.GONE);
                        shareImage.setVisibility(View.VISIBLE);
                        isRootActivity(webUrl);
                    } else {
                        showToast2(getResources().getString(R.string.network_connect_error));
                    }
                } else {
                    requestHealthData();
                }
                break;
            case R.id.networkSetting_text:
                //网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.healthdata_share_img:
                // The point id request is asynchronous; the dialog opens at once, so the id may
                // still be unset when a platform is tapped.
                shareStatisticPresenter.requestSharePointId();
                // Guards against stacking a second dialog when the icon is tapped again while one
                // is open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(HealthThreeDayDiseaseActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(HealthThreeDayDiseaseActivity.class.getSimpleName());
    }

    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType eventType) {
        //分享网页
        UMWeb web = new UMWeb(webUrl + "&share=0&inviteCode=" + inviteCode + "&pointId=" + pointId);
        AppLog.logDebug("mShareIcon", shareIcon);
        web.setThumb(new UMImage(this, shareIcon));  //缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述
        // Each platform records the share with its own type constant before sharing; for WeChat
        // and QQ, nothing is recorded unless the app is installed.
        if (eventType == ShareDialog.SharePlatformType.SINA) {//新浪微博
            shareStatisticPresenter.recordShareStatistic(pointId, SharePointPresenter.codeFive, "30天疾病预测", SharePointPresenter.typeFour);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                    .share();

        } else if (eventType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            if (isWeChatInstalled(this)) {  // 判断用户是否安装微信
                shareStatisticPresenter.recordShareStatistic(pointId, SharePointPresenter.codeFive, "30天疾病预测", SharePointPresenter.typeOne);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (eventType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (isWeChatInstalled(this)) { // 判断用户是否安装微信
                shareStatisticPresenter.recordShareStatistic(pointId, SharePointPresenter.codeFive, "30天疾病预测", SharePointPresenter.typeTwo);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (eventType == ShareDialog.SharePlatformType.QQ_FRIEND) {//qq好友
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) { // 判断用户是否安装QQ
                shareStatisticPresenter.recordShareStatistic(pointId, SharePointPresenter.codeFive, "30天疾病预测", SharePointPresenter.typeThree);
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * Left empty, like the other empty callbacks below: this screen reacts only to the disease
     * data and the point id.
     */
    public void onNoDataResponse(NotDataResponseBean app) {

    }

    @Override
    public void onHealthData(int errorCode, String msg, HealthData callBeanData) {

    }

    @Override
    public void onHomePagePregnant(HealthHomePagePregnantCallBack back) {

    }

    /**
     * Handles the server reply to requestHealthData: 200 loads the page, 100 shows the no-network
     * layout, and any other code shows the message and hides the page.
     */
    @Override
    public void onThreeDayDisease(int errorCode, String msg, HealthThreeDayDisease callBeanData) {
        dismissLoading();
        switch (errorCode) {
            case 200:
                noNetLayout.setVisibility(View.GONE);
                String phone = SharedPrefUtil.getUserString("phone");
                // The window spans seven calendar days ending on the request date: a start time of
                // day D gives a start of D minus 6 and an end of D, formatted as the start and end
                // of those days.
                String startTime1 = DateFormatUtil2.formatStartTime(DateUtil.addDays(startTime, -6));
                String endTime = DateFormatUtil2.formatEndTime(startTime);
                DebugLog.debug("开始时间" + startTime1 + "结束时间" + endTime + "手机号" + phone);
                // The detail URL and all three share texts come from the same nested share object;
                // they replace any values the intent supplied.
                detailUrl = callBeanData.getData().getShare().getDetailUrl();
                shareInfo = callBeanData.getData().getShare().getShareInfo();
                shareIcon = callBeanData.getData().getShare().getShareIcon();
                shareTitle = callBeanData.getData().getShare().getShareTitle();
                // Each value is encoded with Uri.encode, so names, phone numbers or times that
                // contain spaces or symbols do not break the query; type=1 is a fixed value.
                webUrl = detailUrl + "?wearUserId=" + Uri.encode(wearUserId) + "&ownerName=" + Uri.encode(ownerName) + "&phoneNum=" + Uri.encode(phone) + "&startTime=" + Uri.encode(startTime1) + "&endTime=" + Uri.encode(endTime) + "&type=1";
                DebugLog.debug("30天加载地址" + webUrl);
                isRootActivity(webUrl);
                // The page and share icon are shown again here, because codes 100 and other
                // failures hide them.
                webView.setVisibility(View.VISIBLE);
                shareImage.setVisibility(View.VISIBLE);
                DebugLog.debug("1++" + webUrl);
                DebugLog.debug("2++" + shareInfo);
                DebugLog.debug("3++" + shareIcon);
                DebugLog.debug("4++" + shareTitle);
                break;
            // Code 100 only switches to the no-network layout, with no message and no logout
            // handling.
            case 100:
                noNetLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                shareImage.setVisibility(View.GONE);
                break;
            default:
                DebugLog.debug("-----------------------------------------------实时数据1");
                showToast2(msg);
                noNetLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                shareImage.setVisibility(View.GONE);
                // Called last, so the message and the no-network layout are set before any logout
                // handling runs.
                handleLogout(errorCode, msg);
                break;
        }

    }

    @Override
    public void onXiaoAnWindows(HealthXiaoAnWindowsCallBackBean bean) {

    }

    @Override
    public void onHealthLocationSwitch(HealthisOpenCloseLocationBean bean) {

    }

    @Override
    public void onWarningList(WarningListCallBack back) {

    }

    @Override
    public void onStateResult(NotDataResponseBean app) {

    }

    @Override
    public void onThreeDayResult(NotDataResponseBean app) {

    }

    @Override
    public void onXiaoAnResult(NotDataResponseBean app) {

    }

    @Override
    public void onDialogAction2(DialogType type, String flag, Object o) {

    }

    @Override
    public void onShareRecorded(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onHomePageResult(NotDataResponseBean bean) {

    }

    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean callbackBean) {
        // Only code 200 stores an id; any other code keeps the earlier value, which may still be
        // null, and is passed to handleLogout.
        switch (callbackBean.getCode()) {
            case 200://查询成功
                pointId = callbackBean.getData().getPointId();//埋点id
                DebugLog.debug("获得的埋点id：" + pointId);
                break;
            default:
                handleLogout(callbackBean.getCode(), callbackBean.getMsg());
                break;

        }
    }

    /**
     * Its methods are called from page scripts on a WebView thread, not the main thread; they only
     * build intents and start activities.
     */
    class JsBridge {//与js交互
        /**
         * 跳转健康报告
         */
        @JavascriptInterface
        public void goReport(String goAppId) {
            // Both report screens receive the same four extras; only the target activity depends
            // on the pregnancy flag.
            if (!isPregnant) {
                Intent reportIntent = new Intent(context, HealthReportNewActivity.class);
                reportIntent.putExtra("wearUserId", wearUserId);
                reportIntent.putExtra("nickNameId", nickNameId);
                reportIntent.putExtra("deviceId", deviceId);
                reportIntent.putExtra("userName", ownerName);
                startActivity(reportIntent);
            } else {
                Intent reportIntent = new Intent(context, HealthReportNewPregnantActivity.class);
                reportIntent.putExtra("wearUserId", wearUserId);
                reportIntent.putExtra("nickNameId", nickNameId);
                reportIntent.putExtra("deviceId", deviceId);
                reportIntent.putExtra("userName", ownerName);
                startActivity(reportIntent);
            }
        }

        /**
         * 跳转问诊
         */
        @JavascriptInterface
        public void askDoctor(String type) {
            Intent intent = new Intent(context, CommunityDoctorActivty.class);
            intent.putExtra("wearUserId", wearUserId);
            // The user name goes under the key UserName here, while goReport uses userName.
            intent.putExtra("UserName", ownerName);
            intent.putExtra("nickName", nickName);
            // Only the exact string 1 maps to the cancer key; every other value maps to default.
            if (type.equals("1")) {
                intent.putExtra("recommendKey", "cancer");
            }else {
                intent.putExtra("recommendKey", "default");
            }
            intent.putExtra("isPregnant", isPregnant);
            startActivity(intent);
        }

        /**
         * 电商专利款
         */
        @JavascriptInterface
        public void clickEcGradualOpen(String goodsId) {
            DebugLog.debug("电商专利款开通服务：" + goodsId);
            // Passes the goods id from the page straight through, along with the wear user id.
            Intent businessService = new Intent(context, ShoppingWebViewForPatent.class);
            businessService.putExtra("goodsId", goodsId);
            businessService.putExtra("wearUserId", wearUserId);
            startActivity(businessService);
        }
    }
}
