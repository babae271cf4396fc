/*
 * Hosts the user's points page in a WebView. On resume, if the system flag
 * "MyintegraWebview_reload" is 1, the flag is reset and the current page is reloaded; otherwise
 * PersonalCenterPresenter is asked for the personal center data again. A code-200 reply stores the
 * credits and the rule and record URLs, builds webUrl from the record URL, the stored phone number
 * and type=1, and calls updateNetworkState. That method either shows the no-network layout or
 * configures the WebView and loads webUrl. Script on the page calls back through JsBridge,
 * registered as "Android", to open the exchange, recharge or withdrawal screens, and the question
 * menu opens help pages in UserHelpWebView.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.IntegralExchangeActivity;

import app.account.presenter.PersonalCenterPresenter;
import app.callback.personal.PersonalCenterCallback;
import app.log.DebugLog;

import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * Description:我的积分界面
 */
public class MyintegralWebview extends BaseActivity implements View.OnClickListener, PersonalCenterCallback {

    /**
     * The toolbar is passed to immersionBar.titleBar so its top padding makes room for the status
     * bar.
     */
    private Toolbar toolbar;    // Toolbar
    private ImageView backButton; // 返回按钮
    private ImageView problemButton;//右上角图片按钮

    private ProgressBar progressBar;   // 进度条，等待效果;
    private WebView webView;   // 我的积分WebView
    private PersonalCenterPresenter presenter;
    /**
     * Stays 0 until a successful load; the withdrawal screen receives the latest value.
     */
    private int credits;    //积分个数
    /**
     * Used as the address of the common-problems page; it holds nothing until the first successful
     * load.
     */
    private String creditsRule;
    /**
     * Base address of the points records page; webUrl is built from it.
     */
    private String creditsRecords;
    /**
     * When this equals "InquiryActivity", the loaded credits are also saved to system preferences.
     */
    private String comeFrom;
    /**
     * Built in onPersonalCenterLoaded and loaded again by each refresh tap through
     * updateNetworkState.
     */
    private String webUrl;

    private LinearLayout questionLayout;//问号布局
    private LinearLayout commonProblemLayout;//常见问题
    private LinearLayout rulesLayout;//积分规则
    private TextView networkSettingText; //设置网络

    private TextView refreshText; //刷新

    private LinearLayout noNetworkLayout;//无网络布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myintegral_webview);
        initViews();
        initPresenter();

        // 按Toolbar设置状态栏
        immersionBar.titleBar(toolbar).init();

        //状态栏设置为深色字体
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyintegralWebview.class.getSimpleName());
    }

    /**
     * 重新打开刷新
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Resetting the flag to 0 before the reload means the next resume goes back to a full data
        // request, which rebuilds webUrl and loads the page again.
        if (SharedPrefUtil.getSystemInt("MyintegraWebview_reload") == 1) {
            //清除标志值
            SharedPrefUtil.putSystemInt("MyintegraWebview_reload", 0);
            webView.reload();
        } else {
            showLoading();
            presenter.requestPersonalCenter();
        }
        MobclickAgent.onPageStart(MyintegralWebview.class.getSimpleName());
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_myIntegral);

        // Read once at creation; null when the extra is absent, which the credits-saving check
        // treats as a non-matching source.
        comeFrom = getIntent().getStringExtra("comefrom");

        backButton = findViewById(R.id.iv_myintegral_back);
        backButton.setOnClickListener(this);

        problemButton=findViewById(R.id.img_myIntegral_problem);
        problemButton.setOnClickListener(this);

        questionLayout = findViewById(R.id.ll_question);
        commonProblemLayout=findViewById(R.id.ll_myIntegral_common_problem);
        commonProblemLayout.setOnClickListener(this);
        rulesLayout=findViewById(R.id.ll_myIntegral_rules);
        rulesLayout.setOnClickListener(this);

        progressBar = findViewById(R.id.pb_myintegral_webview);

        noNetworkLayout = findViewById(R.id.myintegralwebview_nontelin);
        webView = findViewById(R.id.myintegral_webview);


        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        // Together with the refresh text, this sits inside the no-network layout that
        // updateNetworkState shows when there is no connection.
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // This runs after initViews and before onResume, which calls requestPersonalCenter on it.
        presenter = new PersonalCenterPresenter(this, this);
    }

    /**
     * 配置WebView并加载网页
     *
     * @param url
     */
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        //加载指定URL
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page script to reach JsBridge.
        webSettings.setJavaScriptEnabled(true);  // 添加js交互支持
        webSettings.setSupportZoom(false); // 设置是否支持缩放
        webSettings.setTextZoom(100);  // 设置网页字体大小不随系统字体大小改变。100表示原大小。

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; updateNetworkState makes it visible again before each
                // new load, so progress shows on every refresh.
                if (newProgress == 100) {
                    // 网页加载完毕，关闭ProgressBar。
                    progressBar.setVisibility(View.GONE);
                } else {
                    // 网页正在加载，更新ProgressBar进度。
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
        // Registered under "Android" before loadUrl so the page loaded next can call the bridge
        // methods; each call of this method sets the clients and the bridge again before loading.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(url);
    }

    //检测网络并加载网页
    private void updateNetworkState() {
        // With no connection only the no-network layout is shown and nothing is loaded; the
        // refresh text inside it calls this method again.
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            //加载网络地址
            isRootActivity(webUrl);
        }
    }

    /**
     * 用户控件点击事件的回调
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_myintegral_back:
                // 销毁当前页面
                onBackPressed();
                break;
                //点击问号图片按钮
            case R.id.img_myIntegral_problem:
                // The question button toggles the help menu, and picking either entry closes it.
                if (questionLayout.getVisibility() == View.VISIBLE) {
                    questionLayout.setVisibility(View.GONE);
                } else {
                    questionLayout.setVisibility(View.VISIBLE);
                }
                break;
                //常见问题
            case R.id.ll_myIntegral_common_problem:
                // The common-problems entry opens the help WebView with the creditsRule address
                // from the last response.
                Intent intent = new Intent(context, UserHelpWebView.class);
                intent.putExtra("title","常见问题");
                intent.putExtra("url", creditsRule);
                    startActivity(intent);
                questionLayout.setVisibility(View.GONE);
                 break;
                 //积分规则
             case R.id.ll_myIntegral_rules:
                 Intent rulesIntent = new Intent(context, UserHelpWebView.class);
                 rulesIntent.putExtra("title","积分规则");
                 // The rules page uses a fixed address rather than one from the server response.
                 rulesIntent.putExtra("url","https://app.example/points-system/userWeb/index.html#/integral-newrule");

                    startActivity(rulesIntent);
                 questionLayout.setVisibility(View.GONE);
                 break;

            case R.id.Refresh_text:
                /**
                 * 检测网络信号
                 */
                updateNetworkState();
                break;

            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType type, String title, Object object) {

    }

    @Override
    public void onPersonalCenterLoaded(PersonalCenterCallbackBean personalCenterCallbackBean) {
        dismissLoading();
        // Code 200 builds and loads the page, code 101 goes to handleLogout, and any other code
        // only shows the server message.
        if (personalCenterCallbackBean.getCode() == 200) {
            credits = personalCenterCallbackBean.getData().getCredits();
            //积分个数
            DebugLog.debug("积分数：" + credits);
            // Credits are saved under the "credits" system preference only when the page was
            // opened with comefrom "InquiryActivity".
            if (!TextUtils.isEmpty(comeFrom) && "InquiryActivity".equals(comeFrom)) {
                SharedPrefUtil.putSystemInt("credits", credits);
            }

            creditsRule = personalCenterCallbackBean.getData().getCreditsRule();
            creditsRecords = personalCenterCallbackBean.getData().getCreditsRecords();
            DebugLog.debug("-------111--------" + creditsRule);
            DebugLog.debug("-------222--------" + creditsRecords);

            /*拼接webView链接（地址+参数），参数：用户手机号码和type
             * */
            webUrl = creditsRecords + "?phoneNum=" + SharedPrefUtil.getUserString("phone") + "&type=1";
            /**
             * 检测网络信号
             */
            updateNetworkState();


        } else if (personalCenterCallbackBean.getCode() == 101) {
            handleLogout(personalCenterCallbackBean.getCode(),personalCenterCallbackBean.getMsg());
        } else {
            showToast2(personalCenterCallbackBean.getMsg());
        }
    }

    /**
     * 供网页JS调用的原生接口，通过addJavascriptInterface注册
     */
    class JsBridge {
        /**
         * Called from page script; the exchangeResult argument is ignored and the exchange screen
         * always opens.
         */
        @JavascriptInterface
        public void clickIntegralExchange(String exchangeResult) {
            //跳转积分兑换
            navigateTo(IntegralExchangeActivity.class);
        }

        @JavascriptInterface
        public void pointsProcessing(String types) {
            // Types "1" opens the recharge screen; any other value opens withdrawal.
            if (types.equals("1")) {
                //跳转获取积分
                DebugLog.debug("交互------充值");
                navigateTo(RechargeIntegralActivity.class);
            } else {
                DebugLog.debug("交互------提现");
                //跳转提现
                Intent intent = new Intent(MyintegralWebview.this.context, CashwithdrawalActivity.class);
                //传递积分
                intent.putExtra("credits", credits);
                startActivity(intent);
            }
        }

    }


}
