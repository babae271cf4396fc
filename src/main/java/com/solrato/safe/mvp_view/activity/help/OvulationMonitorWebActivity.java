/*
 * Shows the web page named by the launching Intent in a WebView and lets that page's scripts open
 * native screens. onCreate reads the Intent extras and sets the title bar. refreshView then either
 * loads the URL or shows a no-network panel with retry and network-setting actions. JsBridge is
 * registered under the name "Android"; its methods reuse the user and device fields read from the
 * Intent to build Intents for the detail, doctor, record and article screens. onResume and onPause
 * bracket each visit with an analytics page start and end, under a title taken from the Intent's
 * title.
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
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 排卵监测详情
 */
public class OvulationMonitorWebActivity extends BaseActivity implements View.OnClickListener {
    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;
    private WebView webView;
    /**
     * Read from the Intent. The detail screen only receives it when it is true, and the doctor
     * screen always receives it as isPregnant.
     */
    private boolean pregnantVersion = false; // 是否是孕育版

    private TextView refreshText, networkSettingText;

    /**
     * Each string stays null when its extra is absent and is passed on unchanged to the screens
     * that JsBridge opens.
     */
    private String title, url, today, wearUserId, deviceId, nickName,
        userName;
    /**
     * flag must equal 1 for the record branch of healthService to open anything. pregnantStatus
     * starts at 1, the same value readIntentExtras uses as its fallback.
     */
    private int nickNameId, flag, locationBtnSign, condition, pregnantStatus = 1, isSugar, temperature, breathe;

    /**
     * Checks hasNetwork at the moment of the call. It runs from onCreate and again from the retry
     * text, and each online call reconfigures the WebView and reloads url from the start.
     */
    private void refreshView() {
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);

        } else {
            // Shows the bar again because onProgressChanged hid it when an earlier load reached
            // 100.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            isRootActivity(url);
        }
    }

    /**
     * 读取Intent发送过来的数据。
     */
    private void readIntentExtras() {
        // Must run before setupTitleBar and refreshView, which read title and url. Integer extras
        // default to 0, except pregnantStatus, which defaults to 1.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        DebugLog.debug("排卵监测加载的链接：" + url);
        today = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        isSugar = getIntent().getIntExtra("isSugar", 0);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);

    }

    private void findViews() {

        // Looks up views in the layout set by onCreate, so this must follow setContentView. The
        // retry and network-setting texts use this activity as their listener, and onClick
        // dispatches them by id.
        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);
        webView = (WebView) findViewById(R.id.userhelp_webview);
        refreshText = (TextView) findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    /**
     * 标题
     */
    private void setupTitleBar() {

        // leftImage and centerTitleText belong to the base activity; onCreate calls bindViews
        // before this runs.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        centerTitleText.setText(title);
    }

    @Override
    public void onClick(View view) {
        // The left title icon acts as back, the retry text re-runs the network check and load, and
        // the setting text opens the network prompt screen.
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Refresh_text:
                refreshView();
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_ovulation_monitor);
        // Views are bound before the extras are read, and the extras are read before the title bar
        // is set and the page loads, because setupTitleBar and refreshView use title and url.
        bindViews();
        findViews();
        readIntentExtras();
        setupTitleBar();
        refreshView();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page opened in onResume. pageTitle is not changed in between, so the start
        // and end use the same name.
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requires a non-null title extra. For "A月B日排卵", indexOf("日") is 3 and substring(4) gives
        // "排卵"; a title missing either character is used whole.
        if (title.contains("月") && title.contains("日")) {
            pageTitle = title.substring(title.indexOf("日") + 1);
        } else {
            pageTitle = title;
        }
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }

    /**
     * Rebuilds the settings, both clients and the bridge on every call. JavaScript and DOM storage
     * are enabled for the page scripts, and text zoom is pinned at 100 so the system font scale
     * does not resize the page.
     */
    @SuppressLint("JavascriptInterface") private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100; any lower value only moves the bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {

                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Calls only super, so the page's own title never replaces the title bar text.
                super.onReceivedTitle(view, title);
            }
        });
        // Page scripts reach the bridge as window.Android, so this name must match the one the
        // script uses.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String dialogTag, Object object) {

    }

    /**
     * Page JavaScript calls these methods on a WebView thread, not the main thread. Each one
     * builds an Intent from its String argument and this activity's fields.
     */
    class JsBridge { // 这里的对象要和js中调用的对象一样
        @JavascriptInterface public void clickOvulateExplain(String res) { // 这里的Java方法要和js中的一样
            // Ignores res and always opens the same fixed explanation page with a fixed title.
            Intent intents = new Intent(context, PregnantPublicWebView.class);
            intents.putExtra("title", "名词解释");
            intents.putExtra("url", "https://app.vendor.example/health-system/userWeb/index.html#/pregnancy-noun-period");
            startActivity(intents);
        }

        @JavascriptInterface public void healthGuide(String res) { // 这里的Java方法要和js中的一样
            Intent intent;
            DebugLog.debug("交互------健康指南资讯：" + res);
            // Uses a substring test rather than a parse, so any res containing articleUrl is
            // treated as JSON. If parsing fails, the method returns without navigating. Any other
            // res opens the tag search screen with a fixed tag.
            if (res.contains("articleUrl")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                intent = new Intent(context, MyUserHelpWebView.class);
                // The article URL comes from shareUrl. optString gives "" and optInt gives 0 for
                // missing keys, so absent fields arrive as empty or zero.
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // A missing or empty titleBar falls back to the default detail title.
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", jsonObject.optString("titleBar"));
                }
                intent.putExtra("type", 0);
                intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));
                intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));
                intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));
                intent.putExtra("id", jsonObject.optInt("id"));
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", jsonObject.optString("likeId"));
                intent.putExtra("colectId", jsonObject.optString("colectId"));
                intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));
                intent.putExtra("commentShow", jsonObject.optInt("commentShow"));
                intent.putExtra("collectShow", jsonObject.optInt("collectShow"));
                intent.putExtra("likedShow", jsonObject.optInt("likedShow"));
                intent.putExtra("isShare", jsonObject.optInt("isShare"));
                intent.putExtra("shareShow", jsonObject.optInt("shareShow"));
                startActivity(intent);
            } else {
                intent = new Intent(context, NewsLabelSearchActivity.class);
                intent.putExtra("tag", "生理周期");
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);
            }

        }

        @JavascriptInterface public void healthService(String res) { // 这里的Java方法要和js中的一样
            Intent intent;
            DebugLog.debug("健康服务三模块-id：" + res);
            // Three independent equals checks: only "1", "2" or "3" start a screen, and any other
            // value does nothing.
            if (res.equals("1")) {
                intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);
                DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition",
                    condition);
                // The pregnancy extras are added only when the flag is true; otherwise the detail
                // screen falls back to its own defaults.
                if (pregnantVersion) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }
                intent.putExtra("isSugar", isSugar);
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            }
            if (res.equals("2")) {
                // Stores the refresh flag before opening the doctor screen. That screen receives
                // the user name under the key "UserName", capitalised unlike the others.
                SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                intent = new Intent(context, CommunityDoctorActivty.class); // 去多人社区我的医生
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("UserName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("isPregnant", pregnantVersion);
                DebugLog.debug("是否是主帐号------" + flag);
                DebugLog.debug("UserName------" + userName);
                startActivity(intent);
            }
            if (res.equals("3")) {
                // Only flag 1 opens the pregnancy record; any other value shows a toast and opens
                // nothing.
                if (flag == 1) {
                    intent = new Intent(context,
                        HealthMonthsPregnantRecordActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("nickNameId", nickNameId);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    startActivity(intent);
                } else {
                    showToast2("仅限主账户操作");
                }
            }
        }

    }
}
