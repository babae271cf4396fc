/*
 * Shows a fixed web page in a WebView, opened with the phone number from the Intent and the token
 * stored from an earlier visit. A JavaScript bridge named Android lets the page call tokenData to
 * store a new token. The token is accepted only while the page's current address shares the
 * scheme, host and port of pageUrl. currentPageUrl is written by WebViewClient callbacks and read
 * by the bridge on another thread. The title back button and the hardware back key both step back
 * through web history before leaving.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 类的介绍：加载网页并接收网页传递的 token
 */
public class YunboTestActivity extends BaseActivity implements View.OnClickListener {
    private String pageUrl;
    private String inputPhone;//手机号码

    private WebView webView;
    private ProgressBar progressBar;
    private String title;
    /**
     * Written on the UI thread by WebViewClient callbacks and read in tokenData, which WebView
     * calls on a background thread, hence volatile.
     */
    private volatile String currentPageUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yunbo_webview);
        bindViews();
        initViews();
        initData();
        initTitle();

        // Runs after initViews and initData, because it needs the views and the final pageUrl.
        refreshWebState();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }
    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }
    private void refreshWebState() {
        // With no network both views are hidden, and the page is not loaded in this activity
        // instance.
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            isRootActivity(pageUrl);
        }
    }

    private void initData() {
        inputPhone = getIntent().getStringExtra("inputphone");
        title = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        // Token saved by an earlier tokenData call under the same key.
        String token = SharedPrefUtil.getString("webviewtoken");
        DebugLog.debug("初始化：------------------------------------");
        // Replaces the url extra outright. Missing values appear as the text null in the query,
        // since Java string concatenation turns a null into that word.
        pageUrl = "https://implant.healthapp.example/healthapp-implant/dist/index.html#/?phoneNum=" + inputPhone + "&token=" + token;
    }

    private void initViews() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        webView = findViewById(R.id.userhelp_webview);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }

    /**
     * 配置WebView并加载Url
     */
    private void isRootActivity(String pageUrl) {
        DebugLog.debug("加载的网络地址**" + pageUrl);

        WebSettings webSettings = webView.getSettings();
        // JavaScript is required both for the page and for the Android bridge added below.
        webSettings.setJavaScriptEnabled(true);
        //默认不支持放大缩小
        webSettings.setSupportZoom(false);
        // Fixes text at 100 percent, so the system font scale does not resize page text.
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(getApplicationContext().getCacheDir().getAbsolutePath());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                currentPageUrl = url;
                DebugLog.debug("666:" + url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageUrl = url;
                DebugLog.debug("1111111------:" + url);
            }

            @Override
            public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击链接后会回调此方法
                //返回true表示自己来处理Url转发
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    //使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
                    DebugLog.debug("111111111111111111111111111");
                    view.loadUrl(url);
                    //响应完成
                    return true;
                }

                DebugLog.debug("打电话操作");
                Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(dialIntent);
                } catch (ActivityNotFoundException e) {
                    DebugLog.debug("no activity for url");
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and only made visible again in refreshWebState, so
                // later navigations show no progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                DebugLog.debug("title:" + title);
                // The page title becomes the screen title, and onClick uses it to decide whether
                // back closes the screen.
                centerTitleText.setText(title);
            }
        });


        // Registered before loadUrl, so the first page can already call
        // window.Android.tokenData(token).
        webView.addJavascriptInterface(new TokenJsInterface(), "Android");

        webView.loadUrl(pageUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                DebugLog.debug("是否有返回页面：" + webView.canGoBack());

                // On these four titles the activity closes; any other title steps back in web
                // history.
                if (centerTitleText.getText().toString().equals("健康监测") || centerTitleText.getText().toString().equals("手机验证") ||
                        centerTitleText.getText().toString().equals("加载失败") || centerTitleText.getText().toString().equals("网页无法打开")) {
                    YunboTestActivity.this.onBackPressed();
                } else {
                    webView.goBack();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the WebView has history; otherwise the default handling
        // closes the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isOwnPage(String url) {
        if (url == null || pageUrl == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri base = Uri.parse(pageUrl);
        return TextUtils.equals(current.getScheme(), base.getScheme())
                && TextUtils.equals(current.getHost(), base.getHost())
                && current.getPort() == base.getPort();
    }

    class TokenJsInterface {
        @JavascriptInterface
        public void tokenData(String token) {
            // 处理网页传递的 token
            DebugLog.debug("token:-------------------------");
            // 将 token 保存到本地
            if (!TextUtils.isEmpty(token) && isOwnPage(currentPageUrl)) {
                SharedPrefUtil.putString("webviewtoken", token);
            }

        }
    }
}
