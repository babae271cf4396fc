/*
 * Shows a single web page whose address comes from the launching intent, but only when a network
 * connection exists. Without one it hides the page and shows a notice with a retry action and a
 * link to the network settings screen. initViews must run before readIntentExtras, because reading
 * the extras calls updateWebState at once, and that method uses the views. Resume and pause report
 * a fixed page name to the analytics agent.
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

public class PregnantWebActivity extends BaseActivity  implements View.OnClickListener{

    /**
     * Taken from the "url" extra; the retry action loads it again.
     */
    private String url;
    private LinearLayout backLayout;
    private ProgressBar progressBar;
    private WebView webView;
    private TextView refreshText,networkSettingText;
    private LinearLayout noteLayout;

    /**
     * Swaps between the web page and the offline notice; when online it sets up and loads the page
     * again, so each tap on retry reloads it from the start.
     */
    private void updateWebState(){

        if (!hasNetwork()){
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noteLayout.setVisibility(View.VISIBLE);
        }else {
            // The progress bar is shown again here because onProgressChanged hides it at 100, so a
            // reload would otherwise run with no progress shown.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.GONE);
            initWebView(url);
        }
    }

    /**
     * Calls updateWebState right after reading the URL, so this must come after initViews.
     */
    private void readIntentExtras() {

        url=getIntent().getStringExtra("url");

        updateWebState();
    }



    private void initViews() {

        backLayout=findViewById(R.id.Back_Lin);
        backLayout.setOnClickListener(this);

        progressBar=findViewById(R.id.pregnantWebview_pb);
        webView=findViewById(R.id.pregnant_webview);
        noteLayout=findViewById(R.id.pregnantWebview_nonte_lin);
        refreshText=findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        // Found through the base class's findView, unlike the other views, and cast to TextView.
        networkSettingText=(TextView) findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Refresh_text:
                updateWebState();
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.Back_Lin:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eugenics_pregnant);
        initViews();
        readIntentExtras();

        // status bar and navigation bar styling
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.pregnant_topbar)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same name, so each visible period is
        // counted once.
        MobclickAgent.onPageEnd("孕妇优生");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("孕妇优生");
    }

    private void initWebView(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        // The page needs JavaScript and DOM storage to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);

        // Fixes text scaling at 100 percent, so the system font size doesn't change the page
        // layout.
        webSettings.setTextZoom(100);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden instead of left full; all lower values update its
                // progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else { progressBar.setProgress(newProgress);
                }
            }
            @Override
            public void onReceivedTitle(WebView view, String tl) {
                super.onReceivedTitle(view, tl);
            }
        });
        webView.loadUrl(url);
    }




    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object data) {

    }
}
