/*
 * Hosts a uric-acid web page and links the page's JavaScript to native screens. onCreate reads a
 * set of user, device and feature values from the launching intent, sets the title bar from the
 * title, and loads the URL only when a network connection exists, otherwise showing a notice with
 * retry and network-settings actions. A bridge object registered as "Android" lets the page open
 * the doctor, article, health-detail, record, shop and help screens, passing along the values
 * stored from the intent. The analytics page name comes from the title, with any leading month-day
 * prefix removed.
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
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewFor3C;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;

import app.log.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;


public class UricAcidWebActivity extends BaseActivity implements View.OnClickListener {
    private String title;
    private String url;
    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout noteLayout;
    private TextView refreshText, networkSettingText;

    /**
     * Values read from the intent once and kept only so they can be passed on to the screens the
     * bridge opens.
     */
    private String todayValue, wearUserId, deviceId, userName, nickName;
    private int nickNameId, flag, locationBtnSign, condition;
    private boolean pregnantVersion = false;
    /**
     * Defaults to 1 when the intent has no "pregnantStatus" extra.
     */
    private int pregnantStatus = 1;
    private int isSugar, temperature, breathe;
    private int expressEdition;


    /**
     * When online it sets up the WebView and loads url again, so the retry action restarts the
     * page each time.
     */
    private void updateWebState() {
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noteLayout.setVisibility(View.VISIBLE);
        } else {
            // The bar is shown again because onProgressChanged hides it at 100.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.GONE);
            initWebView(url);
        }
    }

    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        DebugLog.debug("尿酸页面加载的链接：" + url);
        todayValue = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        // Every missing int extra here becomes 0, except pregnantStatus, which becomes 1.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        expressEdition = getIntent().getIntExtra("expressEdition", 0);

        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);

        isSugar = getIntent().getIntExtra("isSugar", 0);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);

    }

    private void initViews() {
        progressBar = findViewById(R.id.userhelpwebview_pb);
        noteLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left title-bar image gets this listener in setupTitleBar, so this case handles
            // its tap as a back press.
            case R.id.IncludeTitle_iv_Left:
                this.onBackPressed();
                break;
            case R.id.Refresh_text:
                updateWebState();
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_uric_acid);
        // The order matters: inherited title views are bound first, then this screen's views, then
        // the extras; setupTitleBar needs title and updateWebState needs url and the views.
        bindViews();
        initViews();
        readIntentExtras();
        setupTitleBar();
        updateWebState();
        // status bar and navigation bar styling
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void setupTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A title containing both the month and the day character loses everything up to and
        // including the first day character; for example "5月12日尿酸" becomes "尿酸", so the same
        // report counts under one name whatever the date.
        if (title.contains("月") && title.contains("日")) {
            pageTitle = title.substring(title.indexOf("日") + 1);
        } else {
            pageTitle = title;
        }
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        // Fixes text scaling at 100 percent, so the system font size doesn't reflow the page.
        webSettings.setTextZoom(100);
        // A plain WebViewClient keeps navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String tl) {
                super.onReceivedTitle(view, tl);

            }
        });
        // Registered before loadUrl so the page's scripts can reach the bridge as window.Android
        // from the first load.
        webView.addJavascriptInterface(new WebJsBridge(), "Android");
        webView.loadUrl(url);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object data) {

    }


    // Exposed to the page's JavaScript as "Android"
    class WebJsBridge {


        @JavascriptInterface
        public void askDoctor(String value) {
            Intent intent = new Intent(context, CommunityDoctorActivty.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("UserName", userName);
            intent.putExtra("nickName", nickName);
            // Passes the fixed key "ua" to the doctor screen, along with the pregnancy flag.
            intent.putExtra("recommendKey", "ua");
            intent.putExtra("isPregnant", pregnantVersion);
            startActivity(intent);
        }


        @JavascriptInterface
        public void healthGuide(String value) {
            DebugLog.debug("交互------健康指南资讯：" + value);
            // A payload containing "articleUrl" is parsed as a JSON object and opens the article
            // viewer; any other payload opens a search on a fixed tag.
            if (value.contains("articleUrl")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                // The viewer's URL comes from "shareUrl"; optString gives an empty string and
                // optInt gives 0 for a missing key.
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // When "titleBar" is missing or empty, a default article title is used.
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
                // The "comment" extra always carries the fixed string "comment".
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
                Intent intent = new Intent(context, NewsLabelSearchActivity.class);
                // The tag is fixed, so this branch always searches uric-acid content for the
                // current wearer.
                intent.putExtra("tag", "尿酸");
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void healthService(String value) {
            DebugLog.debug("健康服务三模块-id：" + value);
            // The page sends "1", "2" or "3" to choose a service; each is checked by its own if,
            // and any other value opens nothing.
            if (value.equals("1")) {
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", todayValue);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", flag);
                DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", condition);
                // The pregnancy extras are added only for the pregnancy version; otherwise the
                // detail screen receives none of them.
                if (pregnantVersion) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }
                intent.putExtra("isSugar", isSugar);
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            }
            if (value.equals("2")) {
                // Sets the "refreshCurrentHelpView" preference to 1 before the doctor screen
                // opens.
                SharedPrefUtil.putInt("refreshCurrentHelpView", 1);
                Intent intent = new Intent(context, CommunityDoctorActivty.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("UserName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("isPregnant", pregnantVersion);
                DebugLog.debug("是否是主帐号------" + flag);
                DebugLog.debug("UserName------" + userName);
                startActivity(intent);

            }
            if (value.equals("3")) {
                // Monthly records are limited to flag 1; any other value shows a toast instead of
                // opening a screen.
                if (flag == 1) {
                    // The pregnancy version opens the pregnancy record with its status; all other
                    // users get the habit record, which receives only the wearer and nickname ids.
                    if (pregnantVersion) {
                        Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("userName", userName);
                        intent.putExtra("nickName", nickName);
                        intent.putExtra("nickNameId", nickNameId);
                        intent.putExtra("pregnantStatus", pregnantStatus);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, HealthMonthsHabitRecordActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("nickNameId", nickNameId);
                        startActivity(intent);
                    }

                } else {
                    showToast2("仅限主账户操作");
                }

            }
        }

        @JavascriptInterface
        public void payUricAcid(String value) {
            DebugLog.debug("交互------尿酸续费");
            // When expressEdition is 1, the 3C shop opens with a fixed goods id plus user name and
            // device; any other value opens the patent shop with a different fixed goods id and
            // the wearer id only.
            if (expressEdition == 1) {
                Intent intent = new Intent(context, ShoppingWebViewFor3C.class);
                intent.putExtra("goodsId", "I2021010");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("userName", userName);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, ShoppingWebViewForPatent.class);
                intent.putExtra("goodsId", "I2022ua");
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);

            }
        }

        @JavascriptInterface
        public void uricAcidNotes(String value) {
            DebugLog.debug("交互------尿酸答疑");
            // Opens a fixed help page with a fixed title; the value sent by the page is not read.
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "尿酸答疑");
            intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/about-uric-acid");
            startActivity(intent);
        }


    }
}
