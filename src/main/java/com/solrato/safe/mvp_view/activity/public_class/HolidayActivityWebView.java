/*
 * Shows a festival event web page in a WebView and lets the page or the title bar open a share
 * dialog. onCreate binds views, reads the intent extras, appends the user's invitation code to the
 * share URL, sets up the title bar, then refreshPage either shows the no-network layout or loads
 * the page URL with type and inviteCode added. Page scripts call ShareJsBridge, registered as
 * "Android", to replace the share fields and open the dialog, or to open the value-added service
 * screen. Picking a platform runs onPlatformSelected; when sharing starts the festival task is
 * requested, and a 200 reply is held until onResume shows its message. While the system flag
 * isClickLaunchAdsEnterType5 is true, leaving the page clears it and opens MainActivity.
 */
package com.solrato.safe.mvp_view.activity.public_class;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.personal2.NotDataResponseCallback;
import app.log.DebugLog;
import app.personal.presenter.FestivalPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 节日活动活页
 */
public class HolidayActivityWebView extends BaseActivity implements View.OnClickListener, SharePlatformListener, NotDataResponseCallback {
    private ShareDialog shareDialog;
    private Toolbar toolbar;

    private ProgressBar progressBar;//进度

    private LinearLayout noNetworkLayout; //无网络
    private TextView refreshText;//刷新

    private TextView networkSettingText;//设置网络
    private WebView webView;
    private String url;
    private String title;
    /**
     * Read from the "isShare" extra with default 0; initTitleBar and refreshPage show the share
     * icon only when it is 1.
     */
    private int shareType; // 0不分享 1分享
    /**
     * Starts as the intent value with share=0 and inviteCode appended, but the JS bridge
     * overwrites it with the page's own value, which gets nothing appended.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    /**
     * Set on a 200 reply and cleared in onResume, so the reply message waits for the next onResume
     * and is shown once.
     */
    private boolean hasPendingLoad = false;
    private String pendingMessage = "";
    /**
     * Read from user prefs in readIntentExtras, which runs before refreshPage in onCreate, so both
     * the share URL and the loaded URL carry it.
     */
    private String inviteCode = "";
    private FestivalPresenter shareHelper;

    @Override
    public void onResponseReceived(NotDataResponseBean bean) {
        DebugLog.debug("活动任务完成，请求回调");
        switch (bean.getCode()) {//创建 200请求成功
            case 200:
                hasPendingLoad = true;
                pendingMessage = bean.getMsg();
                break;
            case 201:

                break;
            default:
                handleLogout(bean.getCode(), bean.getMsg());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                // The flag is cleared before finish so that onDestroy, which checks the same flag,
                // does not open MainActivity a second time.
                if (SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType5", false)) {
                    //是广告点击进来的，才跳转到主页面
                    SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType5", false);
                    navigateTo(MainActivity.class);

                    webView.destroy();
                    finish();
                } else {
                    webView.destroy();
                    onBackPressed();
                }
                break;
            case R.id.HealthDetail_Share_Img:
                //显示分享弹窗
                if (shareDialog != null) {
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
                break;
            case R.id.Refresh_text://刷新
                refreshPage();
                break;
            case R.id.networkSetting_text://设置网络
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindPageViews and readIntentExtras must run before initTitleBar and refreshPage, which
        // read the views, title, shareType, url and inviteCode those set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.holiday_webview);
        bindViews();
        bindPageViews();
        readIntentExtras();
        initTitleBar();
        refreshPage();

        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.debug("销毁了");
        // If the activity ends some other way while the ad flag is still true, this path clears it
        // and opens MainActivity instead.
        webView.destroy();

        if (SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType5", false)) {
            DebugLog.debug("广告图进来的，侧滑销毁了");
            //是广告点击进来的，才跳转到主页面
            SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType5", false);
            navigateTo(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(HolidayActivityWebView.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(HolidayActivityWebView.class.getSimpleName());
        // Shows the message saved by onResponseReceived and resets the flag so it is not shown
        // again.
        if (hasPendingLoad) {
            hasPendingLoad = false;
            showToast2(pendingMessage);
        }

    }

    /**
     * js交互类
     */
    class ShareJsBridge {

        @JavascriptInterface
        public void temporaryActivityShare(String json) {
            DebugLog.debug("节日活动分享交互json：" + json);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The page's values replace the intent-derived share fields; optString gives an empty
            // string for any key the JSON lacks.
            shareIcon = jsonObject.optString("shareIcon");
            shareTitle = jsonObject.optString("shareTitle");
            shareInfo = jsonObject.optString("shareInfo");
            shareUrl = jsonObject.optString("shareUrl");
            DebugLog.debug("活动交互分享url：" + shareUrl);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //显示分享弹窗
                    if (shareDialog != null) {
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }
                    }

                }
            });
        }

        @JavascriptInterface
        public void temporaryActivityWelfare(String json) {
            // Forwards this activity's own "source" extra (default 0) and "picUrl" extra to
            // ValueaddedserviceActivity.
            Intent intent = new Intent(context, ValueaddedserviceActivity.class);
            Intent intent1 = HolidayActivityWebView.this.getIntent();
            intent.putExtra("source", intent1.getIntExtra("source", 0));
            intent.putExtra("picUrl", intent1.getStringExtra("picUrl"));
            startActivity(intent);
        }
    }

    /**
     * Only onStart has an effect: the festival task is requested as soon as sharing starts, not
     * when it succeeds.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            DebugLog.debug("分享onStart");
            startShareHelper();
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
     * 分享开始时请求活动任务
     */
    private void startShareHelper() {
        shareHelper.requestFestivalTask();
    }

    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType type) {
        //创建分享内容
        UMWeb web = new UMWeb(shareUrl);
        UMImage umImage = new UMImage(this, shareIcon);//网络图片

        //logo
        web.setThumb(umImage);
        //title		//标题
        web.setTitle(shareTitle);
        //description      //描述
        web.setDescription(shareInfo);
        if (type == ShareDialog.SharePlatformType.SINA) {
            //新浪微博--
            //分享内容
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            //微信好友--
            if (isWeChatInstalled(this)) {
                //分享内容
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            //微信朋友圈--
            if (isWeChatInstalled(this)) {
                //分享内容
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.QQ_FRIEND) {
            //QQ好友--
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {
                //分享内容
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType type, String result, Object object) {

    }

    private void bindPageViews() {
        toolbar = findViewById(R.id.toolbar_holiday);
        progressBar = (ProgressBar) findViewById(R.id.pb_userhelpwebview);//进度
        noNetworkLayout = (LinearLayout) findViewById(R.id.sildesshowwebview_nontelin);//没有网
        webView = (WebView) findViewById(R.id.slidesshow_webview);
        refreshText = (TextView) findViewById(R.id.Refresh_text);//刷新
        refreshText.setOnClickListener(this);

        networkSettingText = findView(R.id.networkSetting_text);//设置网络
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 读取传参
     */
    private void readIntentExtras() {
        // Both take this activity as callback: the presenter replies to onResponseReceived and the
        // dialog reports the chosen platform to onPlatformSelected.
        shareHelper = new FestivalPresenter(context, this);
        shareDialog = new ShareDialog(context, this);

        title = this.getIntent().getStringExtra("title");
        url = this.getIntent().getStringExtra("url");
        shareType = this.getIntent().getIntExtra("isShare", 0);
        shareUrl = this.getIntent().getStringExtra("shareUrl");

        inviteCode = SharedPrefUtil.getUserString("invitationCode");
        // An empty or missing shareUrl is left alone; "a/b?x=1" becomes
        // "a/b?x=1&share=0&inviteCode=K", while "a/b" becomes "a/b?share=0&inviteCode=K".
        if (!TextUtils.isEmpty(shareUrl)) {
            if (shareUrl.contains("?")) {
                shareUrl = shareUrl + "&share=0&inviteCode=" + inviteCode;
            } else {
                shareUrl = shareUrl + "?share=0&inviteCode=" + inviteCode;
            }
        }

        shareTitle = this.getIntent().getStringExtra("shareTitle");
        shareInfo = this.getIntent().getStringExtra("shareInfo");
        shareIcon = this.getIntent().getStringExtra("shareIcon");
        DebugLog.debug("分享标题：" + shareTitle);
        DebugLog.debug("分享信息：" + shareInfo);
        DebugLog.debug("分享icon：" + shareIcon);
        DebugLog.debug("分享地址：" + shareUrl);

    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);

        if (shareType == 1) {
            shareImageView.setVisibility(View.VISIBLE);
            shareImageView.setOnClickListener(this);
        } else {
            shareImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onCreate and from the refresh text; without network it hides the progress bar,
     * WebView and share icon and shows the no-network layout.
     */
    private void refreshPage() {
        if (!hasNetwork()) { //没有网络显示没有网络界面
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            shareImageView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            // The share icon is shown again here because the offline branch hides it.
            if (shareType == 1) {
                shareImageView.setVisibility(View.VISIBLE);
                shareImageView.setOnClickListener(this);
            } else {
                shareImageView.setVisibility(View.GONE);
            }

            // The separator depends on an existing query: "p?id=5" with code K loads
            // "p?id=5&type=1&inviteCode=K", and "p" loads "p?type=1&inviteCode=K".
            isRootActivity(url + (url != null && url.contains("?") ? "&" : "?") + "type=1&inviteCode=" + inviteCode);
        }
    }

    /**
     * Reapplies settings, installs new clients and adds the bridge on every refresh, then loads
     * the given URL.
     */
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        //设置WebView的相关配置
        WebSettings settings = webView.getSettings();
        //支持javavScript
        settings.setJavaScriptEnabled(true);
        //开启DOM存储
        settings.setDomStorageEnabled(true);

        //关闭WebView的自然缩放
        settings.setSupportZoom(false);
        settings.setTextZoom(100); // webview组件加载一个站点时，所有文本字体的排版比例。100是标准

        //设置网页加载的视图
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            //加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; refreshPage makes it visible again before the next
                // load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//动画结束
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });

        // Added before loadUrl so the loaded page can reach these methods as window.Android.
        webView.addJavascriptInterface(new ShareJsBridge(), "Android");

        //加载的网络地址
        DebugLog.debug("活页加载的页面：" + url);
        webView.loadUrl(url);
    }
}
