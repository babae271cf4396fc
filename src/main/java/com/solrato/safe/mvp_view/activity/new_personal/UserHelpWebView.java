/*
 * Shows a help page from the intent's url in a WebView, with the intent's title in its own title
 * bar. onCreate binds views, reads the extras, and calls reloadPage. reloadPage shows either the
 * no-network layout or the loaded page, and the refresh link runs it again. onResume builds the
 * analytics page name from the title, and onPause closes that same page.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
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
 * 描述：使用帮助的界面
 */
public class UserHelpWebView extends BaseActivity implements View.OnClickListener {

    private WebView webView;

    private String title;
    private String url;
    private ImageView backButton;
    private TextView titleText;
    private ImageView headsetButton;//耳机按钮
    private boolean isShowHeadset;//是否显示语音播报按钮
    private ProgressBar progressBar;
    private LinearLayout noNetLayout;
    private TextView refreshText;
    private TextView networkSettingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userhelp_webview);
        initViews();
        // Must run after initViews because it writes to titleText, and before reloadPage because
        // it sets url.
        readIntentData();
        reloadPage();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object obj) {

    }


    private void readIntentData() {
        title = getIntent().getStringExtra("title");
        titleText.setText(title);
        url = getIntent().getStringExtra("url");
        isShowHeadset = getIntent().getBooleanExtra("isShowHeadset", false);

        if (isShowHeadset) {
            // The flag is only logged here; neither this method nor initViews changes the headset
            // button's visibility.
            DebugLog.debug("此开关，另加全局耳机开关，来控制是否显示");
        }

    }

    /**
     * 绑定UI
     */
    private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);
        noNetLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);
        webView = (WebView) findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.IncludeTitle_iv_Left_userhelp);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.IncludeTitle_tv_CenterTitle_userhelp);
        headsetButton = (ImageView) findViewById(R.id.iv_health_headset_userhelp);
        headsetButton.setOnClickListener(this);

    }

    //配置WebView并加载网页
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // Zoom is turned off and text zoom is fixed at 100 percent, so the page ignores the system
        // font size.
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        // Keeps link navigation inside this WebView rather than opening an external browser.
        webView.setWebViewClient(new WebViewClient());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // reloadPage makes the bar visible again before each load, so hiding it at 100
                    // percent lasts only until the next refresh.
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
        webView.loadUrl(url);

    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left_userhelp:
                onBackPressed();
                break;
            case R.id.Refresh_text:
                reloadPage();
                break;
            case R.id.iv_health_headset_userhelp://语音播报
                DebugLog.debug("点击语音播报按鈕");
                break;
            case R.id.networkSetting_text://点击跳转到网络设置界面
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            default:


                break;
        }
    }

    /**
     * 刷新界面
     */
    private void reloadPage() {
        //判断网络是否连接成功
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            // Unlike the tumour risk page, no cache is cleared before loading.
            isRootActivity(url);
        }
    }

    /**
     * 统计
     */
    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        // Uses the pageTitle computed in the latest onResume, so start and end are recorded under
        // the same name.
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title with both the month and day characters keeps only the text after the first day
        // character. For example, "5月12日睡眠" becomes "睡眠", and any other title is used whole.
        if (title.contains("月") && title.contains("日")) {//包含
            pageTitle = title.substring(title.indexOf("日") + 1);//字符串截取操作
        } else {
            pageTitle = title;
        }
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }
}
