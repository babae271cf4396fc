/*
 * Shows the web page named by the intent's "url" extra under the "title" extra, after a network
 * check that swaps between the WebView and a no-network panel with refresh and settings buttons.
 * onCreate must run getIntentData before initTitle and refreshPage, because both read the title
 * and url fields. The system preference flag "isClickLaunchAdsEnterType5" changes how the screen
 * is left: while it is set, the back icon and onDestroy clear it and open MainActivity instead of
 * a plain back. onResume and onPause pair Umeng page start and end calls under a statistics title
 * built from the intent title.
 */
package com.solrato.safe.mvp_view.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.DebugLog;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 广告图片跳转活动页面
 *
 */
public class LaunchAdsPictureWebView extends BaseActivity implements View.OnClickListener {

    private ProgressBar progressBar;
    private LinearLayout noNetLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private WebView webView;
    private String title;
    private String url;

    /**
     * 刷新页面
     */
    private void refreshPage() {
        // Runs at startup and on every Refresh tap. When online it calls isRootActivity again, so
        // the settings, clients and URL load are applied afresh on each refresh.
        if (!isNetworkConnected()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            isRootActivity(url);
        }
    }

    /**
     * Both extras come straight from the intent. The title must be present, because onResume calls
     * contains on it.
     */
    private void getIntentData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);
        noNetLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);
        webView = (WebView) findViewById(R.id.userhelp_webview);
        refreshText = (TextView) findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // leftImage and centerTitleText are inherited title-bar views. onCreate calls bindViews
        // before this method.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String modelUrl) {

        DebugLog.debug("加载的网络地址**" + modelUrl);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setTextZoom(100); // 设置WebView的字体大小比例，默认为100正常比例
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP subresources. The setter exists only from Lollipop,
            // hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 设置WebView自身处理
        webView.setWebViewClient(new WebViewClient());
        // 设置 WebChromeClient的相关事件函数
        webView.setWebChromeClient(new WebChromeClient() {
            // 标题回调
            public void onReceivedTitle(WebView view, final String newTitle) {
                // Only defers to the default behaviour. The page title does not replace the header
                // set from the intent.
                super.onReceivedTitle(view, newTitle);
            }

            // 网页加载进度回调
            public void onProgressChanged(WebView view, int newProgress) {
                // refreshPage made the bar visible before the load. It is hidden again at full
                // progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        // Page scripts reach the JsBridge object under the name "Android".
        webView.addJavascriptInterface(new JsBridge(), "Android"); // 添加js监听 这样html就能调用客户端
        webView.loadUrl(modelUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:

                // The flag is cleared before navigating. This makes it one-shot: finish then
                // triggers onDestroy, which reads false and does not open MainActivity a second
                // time.
                boolean isMainActivity = SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType5", false);
                if (isMainActivity) {
                    SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType5", false);
                    navigateTo(MainActivity.class);
                    finish();
                } else {
                    // Without the flag, the icon behaves like the system back key.
                    this.onBackPressed();
                }

                break;
            case R.id.Refresh_text:
                refreshPage();
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_launch_ads);
        bindViews();
        initViews();
        getIntentData();
        initTitle();
        refreshPage();

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        DebugLog.debug("销毁了");
        // Handles exits that skip the back icon, such as a side swipe or the system back key. If
        // the flag is still set, it is cleared and MainActivity is opened.
        boolean isMainActivity = SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType5", false);
        if (isMainActivity) {
            DebugLog.debug("广告图进来的，侧滑销毁了");
            SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType5", false);
            navigateTo(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计 和下面的onResume 结对出现
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        // pageTitle is an inherited field set in onResume, so start and end are reported under the
        // same name.
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Drops everything up to the first "日" from date-style titles. Example: "3月5日活动" gives
        // indexOf 3 and substring(4) = "活动". A title ending in "日" yields an empty name.
        if (title.contains("月") && title.contains("日")) {
            int day = title.indexOf("日");
            pageTitle = title.substring(day + 1); // 保存统计标题
        } else {
            pageTitle = title;
        }

        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }

    /***
     * js与android的交互
     */
    class JsBridge {
    }


    /**
     * Dialog callback required by the base class. This screen shows no dialog, so there is nothing
     * to do.
     */
    @Override
    public void onDialogAction2(DialogType type, String leftOrRight, Object data) {

    }
}
