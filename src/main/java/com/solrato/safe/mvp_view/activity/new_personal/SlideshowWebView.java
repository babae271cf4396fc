/*
 * Shows a banner page in a WebView, optionally lets the user share it, and reports view and share
 * events to the server. onCreate calls bindViews, initView, initData, initTitleBar and
 * updateNetworkState in that order, because the last two read title, isShare and url, which
 * initData fills from intent extras. initData also builds the share address with the invitation
 * code and sends a view event through BannerPresenter. When a platform is picked in ShareDialog,
 * onPlatformSelected sends a share event and shares the page through the Umeng ShareAction. Page
 * scripts can reach JsBridge to replace the share content and open the dialog, or to open the
 * value-added service page.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;

import app.callback.shop2.ExchangeCallback;
import app.log.DebugLog;
import app.presenter2.BannerPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 轮播图
 */
public class SlideshowWebView extends BaseActivity implements View.OnClickListener, SharePlatformListener, ExchangeCallback {
    /**
     * 进度条
     */
    private ProgressBar progressBar;
    /**
     * 获取标题名称
     */
    private String title;
    /**
     * 获取服务地址
     */
    private String url;
    /**
     * 无网络提示
     */
    private LinearLayout noNetworkLayout;
    /**
     * WebView加载
     */
    private WebView webView;
    /**
     * 刷新文本
     */
    private TextView refreshText;
    /**
     * 网络设置
     */
    private TextView networkSettingText;
    /**
     * 分享地址
     */
    private String shareUrl;
    /**
     * 是否分享
     */
    private int isShare;
    /**
     * 分享title
     */
    private String shareTitle;
    /**
     * 分享内容
     */
    private String shareInfo;
    /**
     * 分享icon
     */
    private String shareIcon;
    /**
     * 邀请码
     */
    private String invitationCode;
    /**
     * 轮播图id
     */
    private int slideshowId;
    /**
     * 轮播图
     */
    private BannerPresenter presenter;
    /**
     * 分享弹窗
     */
    private ShareDialog shareDialog;


    /**
     * 更新网络状态
     */
    private void updateNetworkState() {
        // The share icon is hidden while offline and set again from isShare once online; the
        // Refresh_text click calls this method again to retry loading.
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            shareImageView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            if (isShare == 1) {
                shareImageView.setVisibility(View.VISIBLE);
                shareImageView.setOnClickListener(this);
            } else {
                shareImageView.setVisibility(View.GONE);
            }
            // Every retry sets the WebView up again and reloads url from the start.
            isRootActivity(url);
        }

    }

    /**
     * 初始化数据
     */
    private void initData() {
        presenter = new BannerPresenter(this, this);
        invitationCode = SharedPrefUtil.getString("invitationCode");
        shareDialog = new ShareDialog(context, this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        //分享地址附带邀请码
        shareUrl = getIntent().getStringExtra("shareUrl");
        // Picks the separator from whether a query already exists: "a?b=1" becomes
        // "a?b=1&share=0&inviteCode=C", and "a" becomes "a?share=0&inviteCode=C".
        if (shareUrl.contains("?")) {
            shareUrl = shareUrl + "&share=" + 0 + "&inviteCode=" + invitationCode;
        } else {
            shareUrl = shareUrl + "?share=" + 0 + "&inviteCode=" + invitationCode;
        }
        // A missing extra defaults to 0, which hides the share icon; only the value 1 shows it.
        isShare = getIntent().getIntExtra("isShare", 0);
        shareTitle = getIntent().getStringExtra("shareTitle");

        shareInfo = getIntent().getStringExtra("shareInfo");

        shareIcon = getIntent().getStringExtra("shareIcon");
        DebugLog.d("分享标题：" + shareTitle);
        DebugLog.d("分享信息：" + shareInfo);

        DebugLog.d("分享icon：" + shareIcon);
        DebugLog.d("分享地址：" + shareUrl);

        slideshowId = getIntent().getIntExtra("slideshowId", 0);

        // The second argument marks the event type, with 1 for a view and 2 for a share; the reply
        // only reaches onExchangeResponse, which just logs it.
        presenter.requestBanner(slideshowId, 1);   //浏览1，分享2
    }


    /**
     * 初始化控件数据
     */
    private void initView() {
        progressBar = (ProgressBar) findViewById(R.id.pb_userhelpwebview);
        noNetworkLayout = (LinearLayout) findViewById(R.id.sildesshowwebview_nontelin);
        webView = (WebView) findViewById(R.id.slidesshow_webview);
        refreshText = (TextView) findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 初始化titlebar
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);

        if (isShare == 1) {
            shareImageView.setVisibility(View.VISIBLE);
            shareImageView.setOnClickListener(this);
        } else {
            shareImageView.setVisibility(View.GONE);
        }
    }

    private void isRootActivity(String url) {
        DebugLog.d("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage gives page scripts localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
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
        // Exposes JsBridge to page scripts as window.Android, and only its @JavascriptInterface
        // methods can be called from JavaScript.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
    }


    /**
     * 轮播图浏览、分享统计响应
     *
     * @param notDataResponseBean
     */
    @Override
    public void onExchangeResponse(NotDataResponseBean notDataResponseBean) {
        if (notDataResponseBean.getCode() == 200) {
            DebugLog.d("轮播图浏览、分享统计请求成功");
        } else {
            DebugLog.d("轮播图浏览、分享统计请求失败");
        }
    }

    class JsBridge {
        @JavascriptInterface
        public void temporaryActivityShare(String json) {//节日活动页面分享
            DebugLog.d("节日活动分享交互json：" + json);
            JSONObject jsonObject = null;
            // Malformed JSON is logged and the method returns, leaving the earlier share content
            // unchanged and the dialog closed.
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            // optString yields an empty string for a missing key, so absent fields overwrite
            // earlier values with empty text rather than null.
            shareIcon = jsonObject.optString("shareIcon");
            shareTitle = jsonObject.optString("shareTitle");
            shareInfo = jsonObject.optString("shareInfo");
            // The address is rebuilt from the loaded url with only share=0 appended (after & when
            // url already has a query), replacing the intent shareUrl and its invite code.
            shareUrl = url + (url.contains("?") ? "&" : "?") + "share=" + 0;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The isShowing check stops a second show call while the dialog is already
                    // open.
                    if (shareDialog != null && !shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
            });

        }


        @JavascriptInterface
        public void temporaryActivityWelfare(String json) {//跳转福利页面
            Intent welfareintent = new Intent(context, ValueaddedserviceActivity.class);

            // Passes source 3 so the target activity can tell this entry point apart from others.
            welfareintent.putExtra("source", 3);

            startActivity(welfareintent);
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.HealthDetail_Share_Img:// 分享
                // Same guard as the JavaScript-triggered share, so the icon and the page can't
                // stack two dialogs.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.Refresh_text:
                updateNetworkState();
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slidesshow_webview);
        bindViews();
        initView();
        initData();
        initTitleBar();
        updateNetworkState();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, using the simple class name as the page name, so the
        // analytics record the time this page spent in the foreground.
        MobclickAgent.onPageEnd(SlideshowWebView.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(SlideshowWebView.class.getSimpleName());
    }

    /**
     * 分享弹窗， 选择分享平台
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType shareType) {

        // The share event is reported on every platform choice before sharing starts, even when
        // the app for that platform is missing and only a toast follows.
        presenter.requestBanner(slideshowId, 2);  //浏览1，分享2

        UMWeb web = new UMWeb(shareUrl);
        // shareIcon is treated as a path appended to a fixed server base to form the thumbnail
        // address.
        web.setThumb(new UMImage(SlideshowWebView.this, "https://files.example:8085/" + shareIcon));  // 缩略图
        web.setTitle(shareTitle);// 标题
        web.setDescription(shareInfo);// 描述
        // A platform type other than the four checked below sends only the stats event and shares
        // nothing.
        if (shareType == ShareDialog.SharePlatformType.SINA) {
            new ShareAction(SlideshowWebView.this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {// 分享到微信好友
            if (BaseActivity.isWeChatInstalled(SlideshowWebView.this)) {
                new ShareAction(SlideshowWebView.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }

        } else if (shareType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) { // 分享到微信朋友圈
            if (BaseActivity.isWeChatInstalled(SlideshowWebView.this)) {
                new ShareAction(SlideshowWebView.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }

        } else if (shareType == ShareDialog.SharePlatformType.QQ_FRIEND) { // 分享到QQ 好友
            DebugLog.d("QQ分享回调111111");
            if (BaseActivity.isQQInstalled(SlideshowWebView.this)) {
                new ShareAction(SlideshowWebView.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String dialogId, Object object) {

    }

}
