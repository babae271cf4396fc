/*
 * Shows a web page named by the "url" extra and uses a JavaScript bridge to send the user's saved
 * choices back to the calling screen as an activity result. onCreate reads the "title" and "url"
 * extras and then calls refreshWebState. That method either shows a no-network panel or sets up
 * the WebView and loads the page, with a progress bar tracking the load. Page scripts call the
 * WebJsInterface methods. Each call either finishes this screen with RESULT_OK and a "leukorrhea"
 * or "symptom" extra, or opens a new copy of this screen on a fixed tips page. onResume and
 * onPause bracket an analytics page view whose name comes from the title.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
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

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.DebugLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solrato.view.dialog.DialogType;

/**
 * @desc 孕检 网页
 */
public class PregnantPublicWebView extends BaseActivity implements View.OnClickListener {

    private ProgressBar progressBar;
    private WebView webView;
    /**
     * Both come from the launching intent. title fills the title bar and names the analytics page,
     * and url is what loadUrl receives.
     */
    private String title, url;
    private LinearLayout noNetworkLayout;
    private TextView refreshText;
    private TextView networkSettingText;//网络设置
    /**
     * Computed in onResume and reused in onPause, so the start and end events carry the same name.
     */
    private String umengPageName;


    /**
     * Chooses between the no-network panel and the web content. The refresh link calls this again,
     * so a page that could not load offline is loaded fresh once the device is back online.
     */
    private void refreshWebState() {
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // The url is loaded only on the online branch, so the WebView is never given the url
            // while the panel is shown.
            isRootActivity(url);
        }
    }

    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    private void initViews() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);

        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        centerTitleText.setText(title);
    }

    // 配置网页并加载地址
    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String url) {
        // Runs on every successful refresh, so the settings, clients and bridge are applied again
        // before each load.
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to reach the "Android" bridge added below. Fixing
        // text zoom at 100 keeps the page text at its own size whatever the system font scale.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once progress reaches 100 and is shown again only by the next
                // refreshWebState.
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
        // Page scripts reach the WebJsInterface methods as window.Android.<method>(...). Only
        // methods marked @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new WebJsInterface(), "Android");
        webView.loadUrl(url);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String dialogBundleType, Object anyType) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新
                refreshWebState();
                break;
            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pregnant_public_webview);
        bindViews();
        initViews();
        // The extras are read before the title bar is set and the page is loaded, because both use
        // title and url.
        readIntentExtras();
        initTitleBar();
        refreshWebState();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The WebView calls these methods from page scripts on its own background thread, not on the
     * main thread.
     */
    class WebJsInterface {

        // 点击保存按钮 json
        @JavascriptInterface
        public void leucorrheaSave(String json) {
            DebugLog.debug("白带点击保存按钮json：" + json);
            Intent intent = new Intent();
            // The raw JSON string is passed back unparsed under the "leukorrhea" key, and any
            // parsing is left to the receiver.
            intent.putExtra("leukorrhea", json);
            setResult(RESULT_OK, intent);
            finish();
        }


        // 点击保存按钮 json
        @JavascriptInterface
        public void pregnancySymptomSave(String json) {
            DebugLog.debug("症状点击保存按钮json：" + json);
            // Joins the checked items and the free-text symptom with "@". For
            // {"checkList":["a","b"],"restSymptom":"c"} the result is "a@b@c". With no checkList
            // and restSymptom "c" it is "c", and with both empty it is the empty string.
            String result = "";
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray checkList = jsonObject.optJSONArray("checkList");
                if (checkList == null) {
                    // A missing checkList is treated as empty, so only restSymptom can contribute
                    // to the result.
                    checkList = new JSONArray();
                }
                DebugLog.debug("症状checkList：" + checkList.toString());
                String restSymptom = jsonObject.optString("restSymptom");
                DebugLog.debug("症状restSymptom：" + restSymptom);

                if (checkList.length() > 0) {
                    for (int i = 0; i < checkList.length(); i++) {
                        if (i == 0) {
                            result = result + checkList.getString(i);
                        } else {
                            result = result + "@" + checkList.getString(i);
                        }
                    }
                }

                if (!TextUtils.isEmpty(restSymptom)) {
                    if (!TextUtils.isEmpty(result)) {
                        result = result + "@" + restSymptom;
                    } else {
                        result = restSymptom;
                    }
                }
                DebugLog.debug("症状选中结果：" + result);

                Intent intent = new Intent();
                intent.putExtra("symptom", result);
                setResult(RESULT_OK, intent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        //  点击白带小知识
        @JavascriptInterface
        public void clickLeucorrheaTips(String json) {
            // Opens a new copy of this screen on a fixed tips page while this one stays
            // underneath. It is started without a request code, so any result the tips copy sets
            // is not delivered here.
            Intent intent = new Intent(context, PregnantPublicWebView.class);
            intent.putExtra("title", "白带小知识");
            String url = "https://app.health.example/system/userWeb/index.html#/pregnancy-leucorrhea-tips";
            intent.putExtra("url", url);
            startActivity(intent);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + umengPageName);
        MobclickAgent.onPageEnd(umengPageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title containing both 月 and 日 is cut after the first 日, so "3月5日产检" gives "产检". Any
        // other title is used whole.
        if (title.contains("月") && title.contains("日")) {
            umengPageName = title.substring(title.indexOf("日") + 1);
        } else {
            umengPageName = title;
        }
        DebugLog.debug("友盟统计标记开始：" + umengPageName);
        MobclickAgent.onPageStart(umengPageName);
    }
}
