/*
 * Shows a web page in a WebView and lets that page open native screens through a JavaScript bridge
 * named "Android". onCreate binds the views, reads the launch extras into fields, sets the title
 * and then calls refreshPage. refreshPage shows either the no-network layout or the WebView, and
 * in the second case configures the WebView and loads url. The bridge methods run when the page
 * calls them and pass the stored extras on to the screens they start. onResume and onPause open
 * and close MobclickAgent page tracking under pageTitle, which is derived from title.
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

import app.log.DebugLog;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

public class FetalPositionMonitorWebActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Only the value 1 lets the page's "3" service request through in healthService; any other
     * value shows a toast instead.
     */
    private int flag;//是否是主账户（1是主帐号）
    private String wearUserId;//该用户的ID
    private String deviceId;//该设备的id
    private int nickNameId;//昵称ID
    private String nickName;//用户姓名
    private String userName;//用户帐号
    private int locationBtnSign;
    private int condition;//定位提示条件
    private String title;
    private ProgressBar progressBar;
    private WebView webView;
    private LinearLayout noNetworkLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private String url;
    private String today;
    private boolean pregnantVersion = false;//是否是怀孕版
    private int pregnantStatus = 1;//怀孕状态
    private int isSugar;//血糖仪
    private int temperature;//温湿度
    private int breathe;//呼吸率


    /**
     * Called from onCreate and from the Refresh text. Each call made while online reconfigures the
     * WebView and loads url again from the start.
     */
    private void refreshPage() {
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            // The progress bar is shown again here because onProgressChanged hides it once a load
            // reaches 100.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            isRootActivity(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_fetal_position_monitor);
        bindViews();
        bindPageViews();
        // Must run before setupTitleBar and refreshPage, which read title and url from the fields
        // it fills.
        readIntentExtras();//接收传值
        setupTitleBar();//布局加载完后初始化
        refreshPage();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void setupTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    /**
     * Turns on JavaScript and DOM storage and fixes text zoom at 100 percent so page text size
     * does not follow the system font scale. It then installs the clients, registers the bridge
     * and loads the page. Every refresh repeats all of these steps on the same WebView.
     */
    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String webUrl) {
        DebugLog.debug("加载的网络地址**" + webUrl);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webview, int newProgress) {
                // A finished load hides the bar. Any lower value only moves it, so the bar stays
                // visible until the page completes.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
            }
        });
        // 页面通过 "Android" 调用健康指南与健康服务
        webView.addJavascriptInterface(new HealthJsBridge(), "Android");

        webView.loadUrl(webUrl);
    }

    class HealthJsBridge {

        /**
         * 健康指南
         */
        @JavascriptInterface
        public void healthGuide(String strHealth) {
            DebugLog.debug("交互------健康指南资讯：" + strHealth);
            // This is a substring test on the raw string, not a JSON key check. Any payload that
            // contains the text articleUrl anywhere takes the article branch.
            if (strHealth.contains("articleUrl")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(strHealth);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(FetalPositionMonitorWebActivity.this.context, MyUserHelpWebView.class);
                // The article screen is opened with the payload's shareUrl value, not articleUrl.
                // optString gives an empty string for a missing key and optInt gives 0, so absent
                // fields reach the next screen as "" or 0.
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // A missing or empty titleBar falls back to a fixed default title.
                if (TextUtils.isEmpty(jsonObject.optString("titleBar"))){
                    intent.putExtra("userTitle", "资讯详情");
                }else {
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
                FetalPositionMonitorWebActivity.this.startActivity(intent);
            } else {
                // Any payload without articleUrl, including an empty string, opens the tag search
                // screen with a fixed tag and the current wearer ID.
                Intent intent = new Intent(FetalPositionMonitorWebActivity.this.context, NewsLabelSearchActivity.class);
                intent.putExtra("tag", "胎位");
                intent.putExtra("wearUserId", wearUserId);
                FetalPositionMonitorWebActivity.this.startActivity(intent);
            }

        }

        /**
         * 健康服务
         */
        @JavascriptInterface
        public void healthService(String strHealth) {

            DebugLog.debug("健康服务三模块-id：" + strHealth);
            // The three checks are independent equals tests on the exact strings "1", "2" and "3".
            // Any other value starts nothing.
            if (strHealth.equals("1")) {
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);
                intent.putExtra("wearUserId", wearUserId);//用户ID
                intent.putExtra("deviceId", deviceId);//绑定的设备ID
                intent.putExtra("nickNameId", nickNameId);//昵称ID
                intent.putExtra("userName", userName);//用户帐号
                intent.putExtra("nickName", nickName);//用户姓名
                intent.putExtra("flag", flag);
                DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", condition);

                // The pregnancy extras are attached only for the pregnancy version. Otherwise the
                // detail screen falls back to its own defaults for them.
                if (pregnantVersion) {//怀孕版本
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }
                intent.putExtra("isSugar", isSugar);//血糖仪
                intent.putExtra("temperature", temperature);//温湿度
                intent.putExtra("breathe", breathe);//呼吸率
                FetalPositionMonitorWebActivity.this.startActivity(intent);
            }
            if (strHealth.equals("2")) {
                // Stores a system-level flag before opening the doctor screen, so the value is in
                // place by the time that screen or a later one reads it.
                SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);//刷新健康帮页面
                Intent intent = new Intent(context, CommunityDoctorActivty.class);
                intent.putExtra("wearUserId", wearUserId);//用户ID
                // This screen receives the account under the key "UserName", unlike the "userName"
                // key used by the other targets.
                intent.putExtra("UserName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("isPregnant", pregnantVersion);
                DebugLog.debug("是否是主帐号------" + flag);
                DebugLog.debug("UserName------" + userName);
                FetalPositionMonitorWebActivity.this.startActivity(intent);
            }
            if (strHealth.equals("3")) {
                //是否是主帐户判断
                if (flag == 1) {
                    Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                    intent.putExtra("wearUserId", wearUserId);//用户ID
                    intent.putExtra("userName", userName);
                    intent.putExtra("nickName", nickName);//昵称
                    intent.putExtra("nickNameId", nickNameId);//昵称ID
                    intent.putExtra("pregnantStatus", pregnantStatus);//怀孕状态
                    FetalPositionMonitorWebActivity.this.startActivity(intent);
                } else {
                    showToast2("仅限主账户操作");
                }
            }
        }
    }

    //接收传值
    private void readIntentExtras() {
        // Missing string extras leave their fields null. Missing int extras become 0, except
        // pregnantStatus, which defaults to 1; pregnantVersion defaults to false.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        DebugLog.debug("胎位监测加载的链接：" + url);
        today = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");//用户ID
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);//昵称ID
        nickName = getIntent().getStringExtra("nickName");//昵称
        userName = getIntent().getStringExtra("userName");//用户帐号
        flag = getIntent().getIntExtra("flag", 0);//是否是主帐户
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);//是否是怀孕版
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        isSugar = getIntent().getIntExtra("isSugar", 0);//血糖仪
        temperature = getIntent().getIntExtra("temperature", 0);//温湿度
        breathe = getIntent().getIntExtra("breathe", 0);//呼吸率
    }

    /**
     * 绑定布局
     */
    private void bindPageViews() {
        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);
        webView = (WebView) findViewById(R.id.userhelp_webview);

        refreshText = (TextView) findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reloads through refreshPage, so the network check runs again first.
            case R.id.Refresh_text://重新加载
                refreshPage();
                break;
            case R.id.IncludeTitle_iv_Left: //返回
                onBackPressed();
                break;
            case R.id.networkSetting_text://网络设置
                // Opens the network prompt screen. The page is not reloaded on return until
                // Refresh is tapped.
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends tracking with the same pageTitle string that onResume started it with, so each
        // start has a matching end.
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When title contains both 月 and 日, everything up to and including the first 日 is dropped.
        // For example, "2月8日胎位监测" gives "胎位监测". If 日 is the last character, pageTitle becomes an
        // empty string.
        if (title.contains("月") && title.contains("日")) {// 判断是否包含 2月8日
            pageTitle = title.substring(title.indexOf("日") + 1);
        } else {
            pageTitle = title;
        }
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }

    @Override
    public void onDialogAction2(DialogType type, String doAction, Object data) {

    }
}
