/*
 * Loads a URL from the intent in a WebView and exposes JsBridge as "Android" so page scripts can
 * close the page, step through account cancellation, or confirm starting medication. Cancellation
 * steps 2 and 3 open new instances of this activity on URLs from user prefs, while steps 1 and 4
 * and the medication confirm send TaskPresenter requests whose replies arrive through the three
 * PersonalResponseCallback methods. The medication confirm takes two stages: takeMedicine sets
 * pendingAction and shows a confirm dialog, and onDialogAction2 then sends the request. The
 * analytics page name comes from the title in onResume.
 */
package com.solrato.safe.mvp_view.activity.public_class;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import com.solrato.safe.mvp_view.activity.personal.LogoutFailActivity;
import com.solrato.safe.mvp_view.activity.personal.LogoutSuccessActivity;
import com.solrato.safe.mvp_view.activity.personal.LogoutVerificationCodeActivity;

import app.callback.personal2.PersonalResponseCallback;
import app.log.DebugLog;
import app.personal.presenter.TaskPresenter;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 公共活页
 */
public class PublicWebView extends BaseActivity implements View.OnClickListener, PersonalResponseCallback {
    private String url;
    private String title;

    /**
     * Read from the intent with default 0 and sent with the reward request once the user confirms.
     */
    private int diagnoseScheduleId;

    /**
     * Starts at 0; takeMedicine sets it to 1 before showing the dialog so that onDialogAction2
     * sends the reward request.
     */
    private int pendingAction;//0：不进行任何操作；1：用户点击了确定按钮后进来的请求
    private TaskPresenter logoutHelper;


    // -----------------控件对象---------------
    private ProgressBar progressBar;//进度

    private LinearLayout noNetworkLayout; //无网络
    private TextView refreshText;//刷新

    private TextView networkSettingText;//设置网络
    private WebView webView;

    /**
     * Read from the intent with default false; only when true does takeMedicine open the confirm
     * dialog.
     */
    private boolean isSponsor;

    @Override
    public void onUpdateSucceeded(NotDataResponseBean result) {
        dismissLoading();

        switch (result.getCode()) {//创建 200请求成功
            case 200:
                navigateTo(LogoutVerificationCodeActivity.class);
                break;
            case 201:
                navigateTo(LogoutFailActivity.class);
                //校验不通过，进入失败页
                finish();
                break;
            default:
                showToast2(result.getMsg());
                handleLogout(result.getCode(), result.getMsg());
                break;
        }
    }

    @Override
    public void onDeleteSucceeded(NotDataResponseBean result) {
        dismissLoading();

        switch (result.getCode()) {//创建 200请求成功
            case 200:
                navigateTo(LogoutSuccessActivity.class);
                finish();
                break;
            case 201:
                navigateTo(LogoutFailActivity.class);
                //校验不通过，进入失败页
                finish();
                break;
            default:
                showToast2(result.getMsg());
                handleLogout(result.getCode(), result.getMsg());
                break;
        }
    }

    @Override
    public void onSaveSucceeded(NotDataResponseBean response) {
        dismissLoading();

        switch (response.getCode()) {//创建 200请求成功
            case 200:
                finish();
                break;
            default:
                showToast2(response.getMsg());
                handleLogout(response.getCode(), response.getMsg());
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType type, String result, Object object) {
        switch (pendingAction) {
            case 0://不执行任何操作
                break;
            //用户点击了确定按钮  用药详情（开始服药）-交互
            case 1:
                showLoading();
                logoutHelper.requestTaskReward(diagnoseScheduleId);
                break;
        }
    }

    /**
     * hybrid交互
     */
    class JsBridge {
        //退出页面
        @JavascriptInterface
        public void appLoginRegister(String json) {
            DebugLog.debug("H5交互" + json);
            showToast2(json);
            finish();
        }

        @JavascriptInterface
        public void appLoginCancel(String json) {
            finish();
        }

        @JavascriptInterface
        public void closePage(String json) {
            DebugLog.debug("注销--我再想想");
            finish();//关闭当前页面
        }

        /**
         * 注销第一个任务
         */
        @JavascriptInterface
        public void logoutStep1(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                    logoutHelper.requestTaskStatus();
                }
            });
        }

        /**
         * 注销第二个任务
         */
        @JavascriptInterface
        public void logoutStep2(String json) {
            Intent intent = new Intent(PublicWebView.this, PublicWebView.class);
            // "?type=1" is appended as is, so a stored value "x/s3" loads "x/s3?type=1" in a new
            // instance titled "注销账号".
            intent.putExtra("url", SharedPrefUtil.getUserString("logout_3") + "?type=" + 1);
            intent.putExtra("title", "注销账号");
            startActivity(intent);
        }

        /**
         * 注销第三个任务
         */
        @JavascriptInterface
        public void logoutStep3(String json) {
            Intent intent = new Intent(PublicWebView.this, PublicWebView.class);
            intent.putExtra("url", SharedPrefUtil.getUserString("logout_4") + "?type=" + 1);
            intent.putExtra("title", "注销账号");
            startActivity(intent);
        }

        /**
         * 注销第四个任务-提交注销
         */
        @JavascriptInterface
        public void logoutStep4(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                    logoutHelper.requestTaskList();
                }
            });
        }

        /**
         * 二维码失效，提示并退出页面
         */
        @JavascriptInterface
        public void qrcodeLose(String json) {
            showToast2(json);
            finish();//关闭当前页面
        }

        /**
         * 关闭页面，并标记积分页需要刷新
         */
        @JavascriptInterface
        public void showInfoFinish(String json) {
            finish();//关闭当前页面
            // Stores 1 under MyintegraWebview_reload as the refresh marker, and the close
            // animation is applied after finish.
            SharedPrefUtil.putSystemInt("MyintegraWebview_reload", 1);
            PublicWebView.this.overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }

        /**
         * 用药详情（开始服药）-交互
         */
        @JavascriptInterface
        public void takeMedicine(String json) {
            DebugLog.debug("用药详情（开始服药）-交互");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Non-sponsors get a toast and pendingAction stays unchanged.
                    if (!isSponsor) {//用户不是发起人
                        showToast2("很抱歉，仅发起人可操作");
                    } else {//发起人
                        pendingAction = 1;
                        signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定开始服药？");
                    }

                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新
                refreshPage();
                break;
            case R.id.networkSetting_text://设置网络
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_public);
        bindViews();
        bindPageViews();
        ///绑定控件    初始化

        readIntentExtras();
        initTitleBar();
        refreshPage();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pageTitle is set in onResume, so the end event uses the same name as the start event.
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    //友盟统计的页面名取自title
    @Override
    protected void onResume() {
        super.onResume();
        // A title with both "月" and "日" keeps only the text after the first "日": "3月8日活动" becomes
        // "活动"; other titles are used whole.
        if (title.contains("月") && title.contains("日")) {//友盟取名称
            pageTitle = title.substring(title.indexOf("日") + 1);
        } else {
            pageTitle = title;
        }

        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);

    }

    /**
     * 读取传参
     */
    private void readIntentExtras() {
        title = this.getIntent().getStringExtra("title");
        url = this.getIntent().getStringExtra("url");
        diagnoseScheduleId = this.getIntent().getIntExtra("diagnoseScheduleId", 0);
        DebugLog.debug("问诊流程：用药详情（开始服药）mDiagnoseScheduleId:" + diagnoseScheduleId);
        isSponsor = this.getIntent().getBooleanExtra("isSponsor", false);

        //注销
        logoutHelper = new TaskPresenter(this, this);

    }

    /**
     * 控件绑定
     */
    private void bindPageViews() {
        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);//进度
        noNetworkLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);//没有网
        webView = (WebView) findViewById(R.id.userhelp_webview);
        refreshText = (TextView) findViewById(R.id.Refresh_text);//刷新
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);//设置网络
        networkSettingText.setOnClickListener(this);
    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    /**
     * Called from onCreate and the refresh text; offline it shows the no-network layout, online it
     * loads the intent URL unchanged.
     */
    private void refreshPage() {
        if (!hasNetwork()) { //没有网络显示没有网络界面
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


    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        //设置WebView的相关配置
        WebSettings settings = webView.getSettings();
        //支持javavScript
        settings.setJavaScriptEnabled(true);
        //开启DOM存储
        settings.setDomStorageEnabled(true);

        //关闭WebView的自然缩放
        settings.setSupportZoom(false);//直接不支持缩放
        settings.setTextZoom(100); // webview组件加载一个站点时，所有文本字体的排版比例。100是标准

        //设置网页加载的视图
        webView.setWebViewClient(new WebViewClient() {
            //桥接对象仅对原始站点开放
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Each navigation compares the link's host with the intent URL's host: the same
                // host gets a new bridge, any other host has "Android" removed; returning false
                // lets the WebView load the link itself.
                if (TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(PublicWebView.this.url).getHost())) {
                    view.addJavascriptInterface(new JsBridge(), "Android");
                } else {
                    view.removeJavascriptInterface("Android");
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            //加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//动画结束
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // shouldOverrideUrlLoading is not called for loadUrl, so the first page gets the bridge
        // from this line.
        webView.addJavascriptInterface(new JsBridge(), "Android");

        //加载的网络地址
        webView.loadUrl(url);
    }
}
