/*
 * Shows the medals of the user named by the "wearUserId" extra as a web page inside a WebView. In
 * initView, onCreate reads the stored phone and the "wearUserId" and "userName" intent extras.
 * initUrl builds the page address from them, and isRootActivity loads it with JavaScript and DOM
 * storage on and text zoom fixed. Script on the page can call back into the app through an object
 * exposed as "Android", whose single method opens MedalWebActivity. A progress bar follows
 * loading, and onResume and onPause mark the page for Umeng analytics.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * @desc : 勋章详情-列表
 */
public class MedalListActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private WebView webView;
    private ProgressBar progressBar;
    private ImageView backButton;
    private TextView titleText;

    private String appUserPhone;//用户电话号码
    private String wearUserId;//查看的用户
    private String userName;//   查看用户的昵称

    private String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_list);
        // initView must run before initUrl. It reads the phone and extras that go into the
        // address, and it finds webView, which isRootActivity then configures.
        initView();
        initUrl();
        //设置系统栏的背景
        immersionBar.titleBar(toolbar).init();
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_medal_list);

        appUserPhone = SharedPrefUtil.getUserString("phone");
        wearUserId = this.getIntent().getStringExtra("wearUserId");
        userName = this.getIntent().getStringExtra("userName");

        backButton = findViewById(R.id.img_medalList_Back);
        backButton.setOnClickListener(this);
        titleText = findViewById(R.id.tv_medalList_title);
        // A missing "userName" extra is concatenated as the text "null".
        titleText.setText(userName + "已获得勋章");
        progressBar = findViewById(R.id.medalListWebView_pb);
        webView = findViewById(R.id.medalListWeb_webview);
    }

    private void initUrl() {
        // The query carries type=1, the stored phone as appUserId and the viewed user's
        // wearUserId. A missing value appears as "null" in the address.
        pageUrl = "https://app.example/system/userWeb/index.html#/medalList?type=1&appUserId=" + appUserPhone
                + "&wearUserId=" + wearUserId;
        isRootActivity(pageUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageTitle = "勋章详情";
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    /*
     * 加载网页的方法
     * */
    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//是否开启JS功能
        webSettings.setDomStorageEnabled(true);//开启DOM存储
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setTextZoom(100);//网页字体不随系统字体变化而变化
        //页面内的跳转仍在本WebView中打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is set to GONE, and no code here makes it visible again, so later
                // page loads in this WebView show no progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // This only forwards to the default behaviour; the page title is not copied into
                // titleText.
                super.onReceivedTitle(view, title);
            }
        });
        // Script on the loaded page reaches MedalJsInterface as window.Android, and only its
        // methods marked @JavascriptInterface can be called.
        webView.addJavascriptInterface(new MedalJsInterface(), "Android");
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_medalList_Back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    /*
     * WebView与js中定义的交互方法
     * */
    class MedalJsInterface {

        /*
         * 查看我的勋章-交互
         * */
        @JavascriptInterface
        public void medalLookMy(String s) {
            DebugLog.debug("查看我的勋章-交互");
            // Bridge calls arrive on a WebView thread, not the main thread, and the string
            // argument is ignored. Because the class is inner and non-static, it can use the outer
            // activity's context and startActivity.
            Intent intent = new Intent(context, MedalWebActivity.class);
            startActivity(intent);
        }
    }
}
