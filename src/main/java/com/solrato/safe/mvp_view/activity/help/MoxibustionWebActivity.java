/*
 * Shows a moxibustion plan web page in a WebView under the fixed title 艾灸方案, with an offline
 * layout and retry. onCreate sets up the title bar and views, then loadIntentData reads the "url"
 * extra and immediately calls refreshPage. refreshPage either shows the offline layout or
 * configures the WebView and loads the URL. No JavaScript interface is registered, so the page
 * cannot call into the app. Analytics page tracking uses the same fixed name.
 */
package com.solrato.safe.mvp_view.activity.help;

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

/**
 * 艾灸方案网页展示
 */
public class MoxibustionWebActivity extends BaseActivity implements View.OnClickListener {

    private String webUrl;//加载的链接

    private ProgressBar progressBar;//加载进度条

    private LinearLayout noNetLayout;//无网络布局

    private TextView refreshText;//刷新
    private TextView networkSettingText;//网络设置
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moxibusion);
        bindViews();
        initTitleBar();
        initViews();
        // Also starts the first page load, so it has to come after initViews has found the views
        // that refreshPage toggles.
        loadIntentData();


        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
        ;
    }

    /**
     * On the online path this reconfigures the WebView and reloads webUrl, so a tap on the refresh
     * text repeats the whole load.
     */
    private void refreshPage() {
        if (!hasNetwork()) {//如果没有网络
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            //有网络加载网页
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            isRootActivity(webUrl);

        }
    }


    /**
     * 跳转此界面加载的数据
     */
    private void loadIntentData() {
        // A missing "url" extra leaves webUrl null.
        webUrl = getIntent().getStringExtra("url");
        refreshPage();//刷新页面
    }

    private void initViews() {

        progressBar = findViewById(R.id.moxibustionWebView_pb);
        noNetLayout = findViewById(R.id.moxibustionWebView_noNet_lin);
        webView = findViewById(R.id.moxibustion_webView);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);


    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        centerTitleText.setText("艾灸方案");
        // The share image is given a voice broadcast icon and a click handler, but it ends up
        // hidden by the last line of this method.
        shareImageView.setVisibility(View.VISIBLE);
        shareImageView.setBackgroundResource(R.mipmap.voice_no_broadcast_black);
        shareImageView.setOnClickListener(this::onClick);
        shareImageView.setVisibility(View.GONE);
    }

    //加载网络
    private void isRootActivity(String url) {

        DebugLog.debug("加载的网络地址**" + url);

        WebSettings setting = webView.getSettings();
        // Only JavaScript, zoom and text zoom are set here; text zoom stays at 100 whatever the
        // system font size.
        setting.setJavaScriptEnabled(true);//支持Js内嵌调用
        setting.setSupportZoom(false);//单独控制是否缩放。
        setting.setTextZoom(100);  //设置字体不进行缩放

        webView.setWebViewClient(new WebViewClient());//不使用系统自带浏览器(强制用本应用webView展示内容)

        /**
         * 加载进度处理
         */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only when progress reaches 100. refreshPage makes it visible
                // again before the next load.
                if (newProgress == 100) {//进度加载完成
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

        webView.loadUrl(url);//加载网页
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新
                refreshPage();
                break;

            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;

            // Only logs the tap; nothing else happens for this button.
            case R.id.HealthDetail_Share_Img://语音播报按钮
                DebugLog.debug("用户点击语音播报按钮");
                break;

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onResume so that the analytics start and end calls pair up.
        MobclickAgent.onPageEnd("艾灸方案");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("艾灸方案");
    }

    /**
     * Left empty, so dialog actions routed to this activity have no effect.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String btn_sure, Object data) {

    }
}
