/*
 * Shows a medal page in a WebView and lets the user share it. On create the activity asks
 * `MedalListPresenter` for medal data and shows a loading indicator. The result arrives in
 * `onMedalLoaded`, which builds the page address from the returned detail URL and the stored phone
 * value. If the network is up it loads that page. It also stores the rule, raffle and share
 * fields. The page calls back through the `MedalJsBridge` object to open other screens. The share
 * dialog's selection handler reads the share fields to build a `UMWeb` for the chosen platform.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import app.callback.personal.MedalCallback;
import app.account.presenter.MedalListPresenter;
import app.log.DebugLog;

import solrato.entitybean.personal.MedalCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 勋章网页
 */
public class MedalWebActivity extends BaseActivity implements View.OnClickListener, MedalCallback, SharePlatformListener {

    private Toolbar toolbar;

    private ImageView backImage;//返回
    private ImageView shareImage;//分享

    private ProgressBar progressBar;//加载进度
    private WebView webView;//网页
    private LinearLayout noNetworkLayout;//无网络布局
    private TextView networkSettingText;//网络设置

    private TextView refreshText;

    /**
     * Stays null until `onMedalLoaded` assigns it. The refresh button reuses this same value to
     * retry the load.
     */
    private String webUrl;//默认加载的页面

    private ShareDialog shareDialog;

    /**
     * These seven fields are filled together in `onMedalLoaded`. The JS bridge methods and
     * `onPlatformSelected` read them later, so they hold null until medal data has arrived.
     */
    private String activityRuleUrl;//活动规则
    private String shareTitle;//分享交互-标题
    private String shareIconUrl;//分享交互-icon
    private String shareDescription;//分享交互-Info
    private String medalActivityUrl;//参与抽奖
    private String medalRuleUrl;//勋章规则
    private String shareUrl;//分享交互-url

    private MedalListPresenter presenter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal);

        // Views are bound before the data request starts, because the result handler shows or
        // hides the WebView, progress bar and no-network layout.
        initViews();

        initData();
        //状态栏
        immersionBar.titleBar(toolbar).init();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        presenter = new MedalListPresenter(this, this);
        // The loading indicator is dismissed at the top of `onMedalLoaded`, whatever code the
        // result carries.
        showLoading();
        presenter.requestMedalList();

    }

    /**
     * 布局初始化
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_medal);
        backImage = findViewById(R.id.img_medal_Back);
        backImage.setOnClickListener(this);
        shareImage = findViewById(R.id.img_medal_share);
        shareImage.setOnClickListener(this);
        progressBar = findViewById(R.id.medalWebView_pb);
        webView = findViewById(R.id.medalWeb_webview);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        //分享界面
        shareDialog = new ShareDialog(context, this);

    }

    /**
     * 判断网络是否可用，可用时加载网页，否则显示无网络布局
     *
     * @param webUrl 网页地址
     */
    private void isRootActivity(String webUrl) {
        // With no network, the WebView is never set up or loaded. The user can retry from the
        // no-network layout with the refresh text, or open network settings.
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            setupWebView(webUrl);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebView(String webUrl) {
        DebugLog.debug("加载的网络地址**" + webUrl);
        WebSettings settings = webView.getSettings();

        // JavaScript must be on for the page to run its scripts and call the `Android` bridge
        // registered below.
        settings.setJavaScriptEnabled(true);//启用JavaScript
        settings.setDomStorageEnabled(true);//是否允许脚本访问DOM storage
        settings.setSupportZoom(false);// 不支持缩放
        // A fixed text zoom of 100 keeps the page text at its designed size, whatever the system
        // font scale is.
        settings.setTextZoom(100);// 设置字体缩放倍数

        // Setting a plain `WebViewClient` makes link navigation stay inside this WebView instead
        // of handing URLs to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than filled. Once hidden, it is shown again only
                // when `isRootActivity` runs.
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
        //定义与js交互的对象
        webView.addJavascriptInterface(new MedalJsBridge(), "Android");

        webView.loadUrl(webUrl);//加载网页


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Refresh_text://刷新
                isRootActivity(webUrl);
                break;
            case R.id.img_medal_Back://返回
                // The back button checks the stored flag `isClickLaunchAdsEnterType5`. When it is
                // true, the flag is cleared and the user goes to `MainActivity` instead of the
                // previous screen. Otherwise normal back handling runs.
                if (SharedPrefUtil.getBoolean("isClickLaunchAdsEnterType5", false)) {
                    SharedPrefUtil.putBoolean("isClickLaunchAdsEnterType5", false);
                    navigateTo(MainActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.img_medal_share://分享
                // The `isShowing` check stops a second tap from calling `show` on a dialog that is
                // already open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.debug("销毁了");
        // This repeats the back-button flag handling for exits that do not go through the back
        // image. The flag is cleared, so `MainActivity` is opened only once per set flag.
        if (SharedPrefUtil.getBoolean("isClickLaunchAdsEnterType5", false)) {
            DebugLog.debug("广告图进来的，侧滑销毁了");
            SharedPrefUtil.putBoolean("isClickLaunchAdsEnterType5", false);
            navigateTo(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // `pageTitle` is assigned in `onResume`. The `onPageEnd` call here therefore closes the
        // same analytics page that `onPageStart` opened.
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageTitle = "勋章主页";
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }

    @Override
    public void onDialogAction2(DialogType who, String checkValue, Object o) {

    }

    /**
     * 分享的回调监听
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            DebugLog.debug("分享onStart");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            DebugLog.debug("分享成功了");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DebugLog.debug("分享失败了");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DebugLog.debug("分享取消了");
        }
    };

    /**
     * 分享选择回调
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platformType) {
        // `shareUrl` is null until medal data has loaded, so a platform picked before that shares
        // nothing.
        if (shareUrl == null) {
            return;
        }
        DebugLog.debug("----------分享地址--------" + shareUrl+"&share=0");
        // Because `webUrl` already contains a query string, `&share=0` is appended as one more
        // parameter. For example, "detail?type=1&appUserId=5" becomes
        // "detail?type=1&appUserId=5&share=0".
        UMWeb web = new UMWeb(shareUrl+"&share=0");
        // The thumbnail is built from the icon URL sent by the server, and the title and
        // description come from the same response.
        UMImage umImage = new UMImage(MedalWebActivity.this, shareIconUrl);
        web.setThumb(umImage);  //缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareDescription);//描述
        ShareAction shareAction = new ShareAction(MedalWebActivity.this);

        // Sina is shared without an install check. The WeChat and QQ branches first check that the
        // app is installed and show a toast if not. Any other platform type falls through all four
        // branches and does nothing.
        if (platformType == ShareDialog.SharePlatformType.SINA) { //新浪
            shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) { //微信好友
            if (BaseActivity.isWeChatInstalled(MedalWebActivity.this)) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) { //微信朋友圈
            if (BaseActivity.isWeChatInstalled(MedalWebActivity.this)) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {  //QQ好友
            DebugLog.debug("QQ分享回调111111");
            if (BaseActivity.isQQInstalled(MedalWebActivity.this)) {
                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * js交互
     */
    class MedalJsBridge {

        /**
         * 勋章详情
         */
        @JavascriptInterface
        public void medalLookDetails(String str) {
            DebugLog.debug("交互-点击查看勋章详情" );
            Intent i = new Intent(context, MedalDetailActivity.class);
            i.putExtra("medalId",str);
            startActivity(i);
        }
        /**
         * 勋章规则
         */
        @JavascriptInterface
        public void medalLookRule(String str) {
            DebugLog.debug("交互-勋章规则" );
            // Each of the remaining bridge methods ignores its argument. It opens `PublicWebView`
            // with a URL field taken from the medal response and a fixed title.
            Intent intent = new Intent(context, PublicWebView.class);
            intent.putExtra("url", medalRuleUrl);
            intent.putExtra("title", "勋章答疑");
            startActivity(intent);
        }

        /**
         * 参与抽奖
         */
        @JavascriptInterface
        public void medalActivity(String str) {
            DebugLog.debug("交互-参与抽奖" );
            Intent intent = new Intent(context, PublicWebView.class);
            intent.putExtra("url", medalActivityUrl);
            intent.putExtra("title", "参与抽奖");
            startActivity(intent);
        }

        /**
         * 活动规则
         */
        @JavascriptInterface
        public void medalActivityRule(String str) {
            DebugLog.debug("交互-活动规则" );
            Intent intent = new Intent(context, PublicWebView.class);
            intent.putExtra("url", activityRuleUrl);
            intent.putExtra("title", "活动规则");
            startActivity(intent);
        }

    }


    /**
     * 勋章数据回调
     */
    @Override
    public void onMedalLoaded(MedalCallbackBean medalCallBackBean) {
        dismissLoading();
        // Only code 200 counts as success. Any other code shows the server message and is passed
        // with that message to `handleLogout`.
        if (medalCallBackBean.getCode() == 200) {
            MedalCallbackBean.DataBean.SharePojoBean sharePojo = medalCallBackBean.getData().getSharePojo();

            // The `appUserId` query value is the string stored under the "phone" key. For example,
            // detail URL "detail" and phone "5" give "detail?type=1&appUserId=5".
            webUrl = sharePojo.getDetailUrl() + "?type=1&appUserId=" + SharedPrefUtil.getString("phone");
            // The load starts before the rule and share fields below are assigned. Those
            // assignments run in this same callback, right after the load call.
            isRootActivity(webUrl);

            activityRuleUrl = medalCallBackBean.getData().getMedalActivityExplain();
            medalRuleUrl = medalCallBackBean.getData().getMedalExplain();
            medalActivityUrl = medalCallBackBean.getData().getMedalActivity();

            // The shared link is the same page the user is viewing, plus the extra parameter added
            // in `onPlatformSelected`.
            shareUrl = webUrl;
            shareDescription = sharePojo.getShareInfo();
            shareIconUrl = sharePojo.getShareIcon();
            shareTitle = sharePojo.getShareTitle();

            DebugLog.debug("分享交互url------" + shareUrl);
            DebugLog.debug("分享交互标题------" + shareTitle);
            DebugLog.debug("分享交互icon------" + shareIconUrl);
            DebugLog.debug("分享交互Info------" + shareDescription);
        } else {
            showToast2(medalCallBackBean.getMsg());
            handleLogout(medalCallBackBean.getCode(), medalCallBackBean.getMsg());
            return;
        }
    }


}
