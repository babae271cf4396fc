/*
 * Shows a web page whose address comes in the "url" extra, or an offline layout when there is no
 * network. updatePageState picks between the two and, with network, configures and loads the
 * WebView, so the refresh link reloads the page through the same path. A progress bar tracks
 * loading, and onResume and onPause report the page start and end for analytics.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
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

import solrato.view.dialog.DialogType;

public class PsychologicalActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;//webview加载
    private LinearLayout backLayout;//返回
    private LinearLayout noNetworkLayout;//无网状态
    private ProgressBar progressBar;//加载进度条
    private TextView refreshText;//网络加载失败重新刷新
    private TextView networkSettingText;//网络设置
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psychological);
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.psychological_topbar).navigationBarColor(R.color
                .hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.psychologicalWebview_pb);
        webView = (WebView) findViewById(R.id.psychological_webview);
        noNetworkLayout = (LinearLayout) findViewById(R.id.psychologicalWebview_nonte_lin);
        refreshText = (TextView) findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        updatePageState();
    }

    /**
     * 页面刷新
     */
    private void updatePageState() {
        // With network, each call reapplies the settings, installs new clients and calls loadUrl
        // again; without network nothing is loaded.
        if (hasNetwork()) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            isRootActivity(url);
        } else {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    // webview加载网络地址
    @SuppressLint("SetJavaScriptEnabled")
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        //webview设置
        //支持JavaScript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //不支持缩放，文字大小固定为100%
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);

        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once the bar is hidden at 100, only updatePageState makes it visible again, so
                // later navigation within the page shows no progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(newProgress);//网页加载中，更新进度条
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadUrl(url);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back_Lin://页面返回
                onBackPressed();
                break;
            case R.id.Refresh_text://网络刷新
                updatePageState();
                break;
            case R.id.networkSetting_text:
                // Nothing reloads on return from the settings screen; the user taps the refresh
                // link to try again.
                navigateTo(NetworkSettingPromptActivity.class);
                break;

        }
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name goes to onPageEnd in onPause so that the two calls pair up into one
        // page visit.
        MobclickAgent.onPageStart("心理评估"); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("心理评估");
    }
}
