/*
 * Shows a liver and kidney function monitoring web page in a WebView and lets the page's script
 * open native screens. onCreate finds the views, copies the launching Intent's extras into fields,
 * fills the title bar, and then calls refreshPage. refreshPage either shows the offline layout or
 * configures the WebView and loads the URL. A JsBridge registered under the name "Android"
 * receives calls from the page and passes the stored user, device, account and pregnancy fields as
 * extras to the screen it chooses. onResume and onPause bracket analytics page tracking, using a
 * page name derived from the title.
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
 * 肝肾功能监测网页展示
 */
public class LiverKidneyMonitorWebActivity extends BaseActivity implements View.OnClickListener {

    private String title;//标题
    private String webUrl;//加载的链接
    private String today;//当天日期
    private String wearUserId;//佩戴用户id
    private String deviceId;//设备id
    private int isSugar;//用户是否有糖尿病
    private int temperature;//体温
    private int breathe;//呼吸

    private int nickNameId;//昵称id
    private String userName;//用户名
    private String nickName;//昵称

    private int accountFlag;//是否是主帐号判断字段
    private boolean pregnantVersion = false;//是否是孕期版本
    private int pregnantStatus = 1;//孕期判断字段
    private int locationBtnSign; //下级定位按钮的传递flag
    /**
     * Read from the "condition" extra (default 0) and only passed on unchanged to the health
     * detail screen.
     */
    private int condition;


    private ProgressBar progressBar;//加载进度条

    private LinearLayout noNetLayout;//无网络布局

    private TextView refreshText;//刷新
    private TextView networkSettingText;//网络设置
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_liver_kidney_monitor);
        bindViews();
        // Must run before refreshPage, which toggles the progress bar, WebView and offline layout
        // found here.
        initViews();
        // Must run before initTitleBar and refreshPage, because those read title and webUrl from
        // the fields set here.
        loadIntentData();
        initTitleBar();


        refreshPage();//刷新页面

        // Makes the status and navigation bars white with dark status text, with content fitted
        // inside the system windows.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * Chooses the offline layout or the WebView according to hasNetwork(). The online path
     * reconfigures the WebView and reloads webUrl, so the refresh button reruns the whole load.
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
        // Extras missing from the Intent leave the String fields null and the ints at the given
        // defaults, which are 0 except pregnantStatus at 1. The "flag" extra becomes accountFlag,
        // where 1 marks the main account checked in healthService.
        title = getIntent().getStringExtra("title");
        webUrl = getIntent().getStringExtra("url");
        DebugLog.debug("肝肾功能加载的链接：" + webUrl);


        today = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");

        accountFlag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);

        isSugar = getIntent().getIntExtra("isSugar", 0);
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);
    }

    private void initViews() {

        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);
        noNetLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);
        webView = (WebView) findViewById(R.id.userhelp_webview);
        refreshText = (TextView) findViewById(R.id.Refresh_text);
        // Both text views send their clicks to this activity's onClick, which dispatches on the
        // view id.
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);


    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // leftImage and centerTitleText belong to the base class's title bar. The back image
        // shares the same onClick as the refresh and settings texts.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);


        centerTitleText.setText(title);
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


        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        // Ends the analytics page started in onResume under the same pageTitle value.
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //标题含日期时去掉日期部分作为统计页面名
        if (title.contains("月") && title.contains("日")) {
            // Everything up to and including the first 日 is dropped. For example, "3月5日肝肾功能"
            // becomes "肝肾功能". If either character is missing, the whole title is used.
            pageTitle = title.substring(title.indexOf("日") + 1);
        } else {
            pageTitle = title;
        }
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
    }

    //加载网络
    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String url) {

        DebugLog.debug("加载的网络地址**" + url);

        WebSettings setting = webView.getSettings();
        // JavaScript must be on for the page to reach JsBridge. A fixed text zoom of 100 keeps
        // page text from following the system font size setting.
        setting.setJavaScriptEnabled(true);//支持Js内嵌调用
        setting.setDomStorageEnabled(true);//启用HTML5中DOM storage内存存储
        setting.setSupportZoom(false);//单独控制是否缩放。
        setting.setTextZoom(100);  //设置字体不进行缩放

        webView.setWebViewClient(new WebViewClient());//不使用系统自带浏览器(强制用本应用webView展示内容)

        /**
         * 加载进度处理
         */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100; intermediate values just move it. refreshPage
                // makes it visible again before each load.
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

        // Exposes JsBridge's @JavascriptInterface methods to page script as window.Android, so the
        // page calls for example Android.healthService("1").
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);//加载网页
    }

    /**
     * Holds the methods page script may call with string arguments. Each one reads fields set by
     * loadIntentData and starts another activity. WebView invokes them on its own background
     * thread, not the UI thread.
     */
    class JsBridge {
        //接受前端传递回来的数据

        /**
         * 跳转健康服务三模块
         */
        @JavascriptInterface
        public void healthService(String clickId) {
            DebugLog.debug("健康服务三模块-id：" + clickId);
            // Id "1" opens the health detail screen with the date, user, device, account,
            // condition and vital-sign fields. The three ids are checked by separate ifs, so a
            // value matching none of them does nothing.
            if (clickId.equals("1")) {
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", today);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", accountFlag);
                DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", condition);
                // The pregnancy extras are added only in the pregnant version; otherwise the
                // receiving screen falls back to its own defaults.
                if (pregnantVersion) {
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                }
                intent.putExtra("isSugar", isSugar);
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breathe);
                startActivity(intent);
            }
            if (clickId.equals("2")) {
                //跳转社区医生
                SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                Intent intent = new Intent(context, CommunityDoctorActivty.class);
                intent.putExtra("wearUserId", wearUserId);
                // Here the user name is sent under the key "UserName", not "userName" as in the
                // other intents built by this class.
                intent.putExtra("UserName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("isPregnant", pregnantVersion);
                DebugLog.debug("是否是主帐号------" + accountFlag);
                DebugLog.debug("UserName------" + userName);
                startActivity(intent);


            }
            if (clickId.equals("3")) {
                // Id "3" proceeds only when accountFlag is 1; any other value shows a toast. The
                // pregnant version opens the pregnancy record screen with the pregnancy status.
                // Otherwise the habit record screen gets only the wear user id and nickname id.
                if (accountFlag == 1) {

                    //跳转填写用户档案
                    if (pregnantVersion) {
                        Intent intent = new Intent(context, HealthMonthsPregnantRecordActivity.class);//孕期跳转孕期的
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


        /**
         * 健康指南资讯
         */
        @JavascriptInterface
        public void healthGuide(String clickId) {
            DebugLog.debug("交互------健康指南资讯：" + clickId);
            //肝功能  或者  肾功能 跳转资讯列表
            if (!clickId.contains("articleUrl")) {
                Intent intent1 = new Intent(context, NewsLabelSearchActivity.class);
                intent1.putExtra("tag", "肝功能,肾功能");
                intent1.putExtra("wearUserId", wearUserId);
                startActivity(intent1);
            } else {


                //跳转资讯详情
                JSONObject object = null;
                try {
                    object = new JSONObject(clickId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                Intent intent = new Intent(context, MyUserHelpWebView.class);//打开新网页
                // Values are read with optString and optInt, so absent keys give "" or 0 instead
                // of throwing.
                intent.putExtra("url", object.optString("shareUrl"));
                // An empty or absent titleBar falls back to the default title 资讯详情.
                if (TextUtils.isEmpty(object.optString("titleBar"))) {
                    intent.putExtra("userTitle", "资讯详情");
                } else {
                    intent.putExtra("userTitle", object.optString("titleBar"));
                }
                intent.putExtra("type", 0);//网页加载类型

                intent.putExtra("shareTitle", object.optString("shareTitle"));
                intent.putExtra("shareInfo", object.optString("shareInfo"));
                intent.putExtra("shareIcon", object.optString("shareIcon"));
                intent.putExtra("id", object.optInt("id"));
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", object.optString("likeId"));
                intent.putExtra("colectId", object.optString("colectId"));
                intent.putExtra("isCollect_int", object.optInt("isCollect"));
                intent.putExtra("commentShow", object.optInt("commentShow"));
                intent.putExtra("collectShow", object.optInt("collectShow"));
                intent.putExtra("likedShow", object.optInt("likedShow"));
                intent.putExtra("isShare", object.optInt("isShare"));
                intent.putExtra("shareShow", object.optInt("shareShow"));
                startActivity(intent);
            }
        }


    }

    /**
     * Left empty, so dialog actions routed to this activity have no effect.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String btn_sure, Object data) {

    }
}
