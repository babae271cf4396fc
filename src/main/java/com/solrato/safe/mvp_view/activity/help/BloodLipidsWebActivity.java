/*
 * Shows a blood-lipid web page from the intent's url inside a WebView and opens native screens
 * when the page's script calls the bridge. onCreate reads the intent extras and sets the title.
 * reloadPage then either shows an offline layout with Refresh and network-settings buttons, or
 * configures the WebView and loads the page. Most extras are kept only to be forwarded by
 * JsBridge, whose methods pick a target screen from the page's arguments. onResume and onPause
 * report the same derived page name to Umeng analytics.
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

/**
 * @desc 血脂页面
 */
public class BloodLipidsWebActivity extends BaseActivity implements View.OnClickListener {
    private ProgressBar progressBar;//加载动画
    private LinearLayout noNetworkLayout;//无网络引导页面
    private WebView webView;//加载页面
    private String title;//标题
    private String url;//请求链接
    private String wearUserId;//当前头环账号
    private String nickName;//昵称
    private String userName;//用户名

    /**
     * 1 marks the main account; only then does healthService option 3 open the record screens.
     */
    private int accountFlag;//主账号标志
    private String todayDate;//日期
    private String deviceId;//硬件ID
    private int nickNameId;//昵称ID
    /**
     * This field, condition and the sugar, temperature and breathe fields are only forwarded to
     * the record screen in healthService option 1.
     */
    private int locationBtnSign;
    private int condition;
    private int sugarFlag;//血糖
    private int temperatureSign;
    private int breatheSign;
    private boolean isPregnant = false;//是否是孕期版
    private int pregnantStatus = 1;//孕期版本，孕期状态，默认1
    private int expressEdition = 0;//1:新版 其他：专利版
    private TextView refreshText;
    private TextView networkSettingText;

    //加载刷新
    private void reloadPage() {
        // Online, the WebView is set up again and url is reloaded, so Refresh performs a full
        // reload. The progress bar is shown again because onProgressChanged hid it at 100.
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            isRootActivity(url);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        } else if (id == R.id.Refresh_text) {
            //刷新
            reloadPage();
        } else if (id == R.id.networkSetting_text) {
            //网络设置
            navigateTo(NetworkSettingPromptActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_blood_lipids);
        bindViews();
        // readIntentExtras must come before initTitleBar, which shows title, and before
        // reloadPage, which loads url. initViews must come before reloadPage, which uses the
        // views.
        initViews();
        readIntentExtras();
        initTitleBar();
        reloadPage();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    //读取传值
    private void readIntentExtras() {
        // title must be present, since onResume calls contains on it.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        DebugLog.debug("血脂页面加载的链接：" + url);
        todayDate = getIntent().getStringExtra("mToday");
        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        userName = getIntent().getStringExtra("userName");
        accountFlag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        expressEdition = getIntent().getIntExtra("expressEdition", 0);
        isPregnant = getIntent().getBooleanExtra("pregnantVersion", false);
        // Falls back to 1, the same as the field's default.
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);
        sugarFlag = getIntent().getIntExtra("isSugar", 0);
        temperatureSign = getIntent().getIntExtra("temperature", 0);
        breatheSign = getIntent().getIntExtra("breathe", 0);
    }

    //初始化控件
    private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);
        webView = (WebView) findViewById(R.id.userhelp_webview);

        refreshText = (TextView) findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    //初始化标题
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    //暂停 使 友盟能统计用户时长
    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        //友盟统计
        MobclickAgent.onPageEnd(pageTitle);
    }

    //友盟统计页面开始，标题含日期时去掉日期部分
    @Override
    protected void onResume() {
        super.onResume();
        // A title holding both 月 and 日 keeps only the text after the first 日, so "M月D日血脂" is
        // reported as "血脂". A title ending in 日 gives an empty name. pageTitle set here is what
        // onPause reports, so the start and end events carry the same name.
        if (title.contains("月") && title.contains("日")) {
            pageTitle = title.substring(title.indexOf("日") + 1);
        } else {
            pageTitle = title;
        }
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        //友盟统计
        MobclickAgent.onPageStart(pageTitle);
    }

    /**
     * 加载 要跳转的 url
     *
     * @param url
     */
    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        // Runs on every reload and re-applies the same settings and clients before loading.
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        //强制页面不缩放，保证页面中字体大小不缩放
        settings.setSupportZoom(false);
        settings.setTextZoom(100);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        //监听页面加载进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and it stays hidden until reloadPage shows it again.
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
        JsBridge jsBridge = new JsBridge();
        // Page script reaches this object as window.Android, for example
        // Android.healthService("1"). Only methods marked @JavascriptInterface are callable.
        webView.addJavascriptInterface(jsBridge, "Android");
        //加载页面
        webView.loadUrl(url);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object object) {
    }

    //提供给前端调用的方法
    class JsBridge {

        //提问医生----血脂
        @JavascriptInterface
        public void askDoctor(String clickStr) {
            // The WebView calls bridge methods on a background thread, not the main thread. This
            // one ignores its argument and tags the doctor screen with the blood-lipid key.
            Intent intent = new Intent(context, CommunityDoctorActivty.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("UserName", userName);
            intent.putExtra("nickName", nickName);
            intent.putExtra("recommendKey", "bf");//血脂页面的标识
            intent.putExtra("isPregnant", isPregnant);//判断是否是孕期版
            startActivity(intent);

        }

        //血脂答疑跳转
        @JavascriptInterface
        public void bloodFatNotes(String clickStr) {
            DebugLog.debug("交互------血脂答疑");
            // Opens a fixed help page; the argument is unused.
            Intent intent = new Intent(context, UserHelpWebView.class);
            intent.putExtra("title", "血脂答疑");
            intent.putExtra("url", "https://app.health.example/system/userWeb/index.html#/about-blood-fat");
            startActivity(intent);
        }

        //健康服务三模块
        @JavascriptInterface
        public void healthService(String id) {
            // id is compared as a string against "1", "2" and "3". Any other value opens nothing.
            DebugLog.debug("健康服务三模块-id：" + id);
            //1 曲线------记录
            if (id.equals("1")) {
                Intent intent = new Intent(context, HealthDetailActivtiy.class);
                intent.putExtra("mToday", todayDate);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", accountFlag);
                DebugLog.debug("下级定位按钮的传递psign：" + locationBtnSign);
                intent.putExtra("locationBtnSign", locationBtnSign);
                intent.putExtra("condition", condition);
                // The pregnancy keys are added only for the pregnancy version; otherwise the
                // record screen receives neither key.
                if (isPregnant) {
                    intent.putExtra("pregnantVersion", true);//判断是否是孕期版
                    intent.putExtra("pregnantStatus", pregnantStatus);//孕期状态
                }
                intent.putExtra("isSugar", sugarFlag);//血糖返回值
                intent.putExtra("temperature", temperatureSign);//体温返回值
                intent.putExtra("breathe", breatheSign);//呼吸返回值
                startActivity(intent);
            }

            //2 问答
            if (id.equals("2")) {
                // Stores 1 under refreshCurrentHelpView before opening the doctor screen. Unlike
                // askDoctor, no recommendKey is sent on this path.
                SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                Intent intent = new Intent(context, CommunityDoctorActivty.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("UserName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("isPregnant", isPregnant);//判断是否是孕期版
                DebugLog.debug("是否是主帐号------" + accountFlag);
                DebugLog.debug("UserName------" + userName);
                startActivity(intent);
            }

            //3 习惯------记录
            if (id.equals("3")) {
                // Non-main accounts only get a toast. The pregnancy version opens the pregnancy
                // record screen with names and status; otherwise the habit screen gets just the
                // wearer and nickname ids.
                if (accountFlag == 1) {
                    if (isPregnant) {
                        Intent mIntent = new Intent(context, HealthMonthsPregnantRecordActivity.class);
                        mIntent.putExtra("wearUserId", wearUserId);
                        mIntent.putExtra("userName", userName);
                        mIntent.putExtra("nickName", nickName);
                        mIntent.putExtra("nickNameId", nickNameId);
                        mIntent.putExtra("pregnantStatus", pregnantStatus);
                        startActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(context, HealthMonthsHabitRecordActivity.class);
                        mIntent.putExtra("wearUserId", wearUserId);
                        mIntent.putExtra("nickNameId", nickNameId);
                        startActivity(mIntent);
                    }
                } else {
                    showToast2("仅限主账户操作");
                }
            }

        }

        // 血脂续费
        @JavascriptInterface
        public void payBloodFat(String str) {
            DebugLog.debug("交互------血脂续费");
            // A value of 1 opens the 3C shop with its goods id, user name and device id. Any other
            // value, including the default 0, opens the patent shop with a different goods id and
            // only the wearer id.
            if (expressEdition == 1) {
                Intent MgoodsIntent = new Intent(context, ShoppingWebViewFor3C.class);    // 商城页面
                MgoodsIntent.putExtra("goodsId", "I2021009");      // 商品ID
                MgoodsIntent.putExtra("wearUserId", wearUserId);
                MgoodsIntent.putExtra("userName", userName);
                MgoodsIntent.putExtra("deviceId", deviceId);       // 设备ID
                startActivity(MgoodsIntent);
            } else {
                Intent MgoodsIntent = new Intent(context, ShoppingWebViewForPatent.class);   //专利版
                MgoodsIntent.putExtra("goodsId", "I2022bf");       // 商品ID
                MgoodsIntent.putExtra("wearUserId", wearUserId);
                startActivity(MgoodsIntent);
            }

        }

        //健康指南---健康资讯
        @JavascriptInterface
        public void healthGuide(String str) {
            DebugLog.debug("交互------健康指南资讯：" + str);
            // This is a substring test on the raw text, not a JSON key lookup. Text without it
            // falls through to a tag search for 血脂.
            if (str.contains("articleUrl")) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // The detail page gets shareUrl as its url, not articleUrl. optString gives an
                // empty string and optInt gives 0 for absent keys, so missing fields arrive as
                // blanks or zeros.
                Intent intent = new Intent(context, MyUserHelpWebView.class);//健康资讯页面
                intent.putExtra("url", jsonObject.optString("shareUrl"));
                // An empty or absent titleBar falls back to the default detail title.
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
                Intent intent = new Intent(context, NewsLabelSearchActivity.class);
                intent.putExtra("tag", "血脂");
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);
            }
        }

    }


}
