/*
 * Shows one medal's detail page in a WebView and lets that page open a share screen. The user's
 * stored phone and the medalId from the intent are put into the page address, which isRootActivity
 * loads after it sets up the WebView. Script on the page can call medalshare on the bridge, which
 * starts MedalDetailShareImgActivity with the same medalId. A progress bar follows loading and is
 * hidden when loading completes.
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
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 功能描述：勋章详情页
 * */
public class MedalDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private WebView webView;
    private ProgressBar progressBar; //进度条
    private Toolbar toolbar;
    private String userPhone;
    private String medalId;
    private String medalUrl;

    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();

        //启用 JS
        webSettings.setJavaScriptEnabled(true);
        // 启用 DOM Storage
        webSettings.setDomStorageEnabled(true);
        // 禁用缩放
        webSettings.setSupportZoom(false);
        // 禁用文字缩放
        webSettings.setTextZoom(100);

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at exactly 100; any lower value just updates the progress
                // shown.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//开始加载网页时显示进度条
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // The page script reaches ShareBridge under the name "Android", so that name must match
        // the one the page uses.
        webView.addJavascriptInterface(new ShareBridge(), "Android");

        webView.loadUrl(url);
    }

    /**
     * medalshare ignores its string argument and always shares the medalId field read in
     * initViews. Bridge calls arrive from the WebView's own thread, not the main thread.
     */
    class ShareBridge {

        @JavascriptInterface
        public void medalshare(String string) {
            DebugLog.debug("勋章详情-分享交互");
            DebugLog.debug("分享获得的勋章medalId：" + medalId);
            Intent intent = new Intent(context, MedalDetailShareImgActivity.class);
            intent.putExtra("medalId", medalId);
            startActivity(intent);
        }
    }

    private void loadMedalUrl() {
        // The stored phone is sent as appUserId together with medalId and type=1, so both fields
        // must be set before this runs.
        medalUrl = "https://app.health.example/health-system/userWeb/index.html#/medalDetails?" +
                "appUserId=" + userPhone + "&medalId=" + medalId + "&type=1";
        isRootActivity(medalUrl);
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar_medal_detail);
        // Reads the logged-in phone from user preferences, and the medal id from the launching
        // intent.
        userPhone = SharedPrefUtil.getUserString("phone");
        medalId = getIntent().getStringExtra("medalId");

        backButton = findViewById(R.id.img_medalDetail_Back);
        backButton.setOnClickListener(this);

        progressBar = findViewById(R.id.medalDetailWebView_pb);
        webView = findViewById(R.id.medalDetailWeb_webview);
    }

    @Override
    public void onDialogAction2(DialogType tag, String action, Object data) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_medalDetail_Back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_detail);
        // initViews must run first, because loadMedalUrl needs userPhone, medalId and the WebView
        // that it sets.
        initViews();
        loadMedalUrl();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面统计结束
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageTitle is set here before the page starts, and onPause reuses it, so both analytics
        // calls use the same key.
        pageTitle = "勋章详情";
        // 页面统计开始
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }
}
