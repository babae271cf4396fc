/*
 * Shows a health leaderboard web page in a WebView and routes the page's script calls to native
 * screens. onCreate binds the views, reads the title, url, wearUserId and device fields from the
 * launching intent, then either loads the url or shows an offline layout. The page calls JsBridge
 * under the name Android to open user details, medal lists, the integral page or relation setup,
 * and to report its current area and scope, which are kept for the share screen. Each onResume
 * reloads the page and asks AccountOwnerPresenter whether the current owner matches this
 * leaderboard, and onAccountOwnerLoaded shows or hides the share button from that answer.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalListActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;

import app.log.DebugLog;
import app.callback.personal2.AccountOwnerCallback;
import app.personal.presenter.AccountOwnerPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.utilpackage.KeyboardUtils;
import solrato.view.dialog.DialogType;

/**
 * 健康排行榜
 */
public class MyHealthLeaderBoardWebView extends BaseActivity implements View.OnClickListener, AccountOwnerCallback {

    /**
     * Read from the "isPregnant" extra in initViews; when true the toolbar and title bar get the
     * pregnancy background instead of the layout default.
     */
    private boolean isPregnant = false;//孕产样式标识
    /*标题栏*/
    private LinearLayout backLayout;//返回
    private TextView titleText;//标题
    private RelativeLayout shareLayout;//分享
    /**
     * Both stay null until the page calls healthRankAreaClick; the share click passes them on as
     * they are, and optString turns a missing key into an empty string rather than null.
     */
    private String healthRankAreaId;//排行榜切换-id
    private String healthRankScope;//排行榜scope

    private ProgressBar progressBar;//进度条
    private LinearLayout noNetworkLayout;//无网络布局
    private WebView webView;//网页
    private TextView refreshText;//刷新
    private TextView networkSettingText;//网络设置

    private String title;//标题
    private String url;//链接
    /**
     * Compared with the account owner's wearUserId in onAccountOwnerLoaded to decide whether
     * sharing is offered, and forwarded to the user-detail and share screens.
     */
    private String wearUserId;//当前排行榜的wearUserId
    /**
     * nickNameId and deviceStatus default to 0 when the intent lacks them and are only forwarded
     * to DeviceDetailActivity from clicksetRelation.
     */
    private int nickNameId;
    private int deviceStatus;// 设备状态
    private Toolbar toolbar;
    private RelativeLayout titleLayout;
    private AccountOwnerPresenter presenter;//账户-获取当前用户是否为主账户的Presenter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_health_leaderboard);
        // initViews must run before initData, which writes the title into titleText, and both
        // before refreshContent, which needs url and the progress, WebView and offline views.
        initViews();
        initData();
        refreshContent();
        immersionBar.titleBar(toolbar).statusBarDarkFont(true).init();

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * 有网络时加载页面，无网络时显示无网络布局
     */
    private void refreshContent() {
        // Also run from the refresh text on the offline layout, so a retry after reconnecting
        // makes the progress bar visible again before the page loads.
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // Reapplies the WebView settings and loads url on every call, not only the first.
            isRootActivity(url);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug( "友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before onPageStart so that onPause ends the same page name it started.
        pageTitle = "健康排行榜";
        DebugLog.debug( "友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);

        // Reloads on every resume, including the first one right after onCreate's load, so changes
        // made on screens opened from the bridge show on return.
        webView.reload();

        // Asked again on each resume; the answer arrives in onAccountOwnerLoaded and decides the
        // share button.
        presenter.requestAccountOwner();//账户-获取当前用户是否为主账户的

        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        deviceStatus = getIntent().getIntExtra("deviceStatus", 0);

        titleText.setText(title);

        // Created in onCreate, before the first onResume calls requestAccountOwner on it.
        presenter = new AccountOwnerPresenter(this, this);
    }


    private void initViews() {

        /*标题栏*/
        toolbar = findView(R.id.toolbar_leaderBoard);
        titleLayout = findView(R.id.Title_Rel);
        isPregnant = getIntent().getBooleanExtra("isPregnant", false);
        if (isPregnant) {
            toolbar.setBackgroundResource(R.drawable.shape_leaderboard_top_pregnant);
            titleLayout.setBackgroundResource(R.drawable.shape_leaderboard_top_pregnant);
        }
        backLayout = findView(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        titleText = findView(R.id.tv_leaderBoardTitle);
        shareLayout = findView(R.id.rel_leaderBoard_share);
        shareLayout.setOnClickListener(this);

        progressBar = findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = findViewById(R.id.userhelpwebview_nonte_lin);
        webView = findViewById(R.id.userhelp_webview);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 配置WebView并加载页面
     * url 加载的地址
     */
    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        WebSettings webViewInfo = webView.getSettings();
        webViewInfo.setJavaScriptEnabled(true);
        webViewInfo.setDomStorageEnabled(true);// 启用或禁用DOM缓存DOM 存储API
        webViewInfo.setSupportZoom(false);
        webViewInfo.setTextZoom(100);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below that only its progress is set, so once hidden it
                // stays hidden until refreshContent makes it visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(android.view.View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Exposes JsBridge's @JavascriptInterface methods to page script as the global object
        // Android, e.g. Android.clickGoUserInfo("2").
        webView.addJavascriptInterface(new JsBridge(), "Android");

        webView.loadUrl(url);
    }

    /**
     * Its methods are invoked by the page's script on a WebView background thread rather than the
     * UI thread; each one either starts an Activity, finishes this one, or stores the area fields.
     */
    class JsBridge {

        //排行榜查看用户资料
        @JavascriptInterface
        public void clickGoUserInfo(String type) {
            DebugLog.debug("排行榜查看用户资料type："+type);
            Intent intent = new Intent(context, ShoppingAssureeDetailActivity.class);
            intent.putExtra("wearUserId",wearUserId);
            // Type "2" also asks the detail screen to show its address guide; any other value
            // opens it plainly.
            if (type.equals("2")){
                intent.putExtra("showAddressGuide",true);
            }
            DebugLog.debug("排行榜查看用户资料wearUserId："+wearUserId);
            startActivity(intent);

        }
        //排行榜点击adornIntegral
        @JavascriptInterface
        public void clickadornIntegral(String str) {
            // When this page was opened from the integral page with that flag, finishing returns
            // there instead of stacking a second integral page on top.
            if (getIntent().getBooleanExtra("isFormIntegralActivityWebView", false)) {
                finish();
            } else {
                //跳转我的健康积分页面
                Intent intent = new Intent(context, MyHealthIntegralActivityWebView.class);
                intent.putExtra("isFormLeaderBoard",true);
                startActivity(intent);
            }
        }
        //设置关系
        @JavascriptInterface
        public void clicksetRelation(String str) {
            //跳转到设置关系引导的设备详情页
            Intent intent =new Intent(context, DeviceDetailActivity.class);
            intent.putExtra("nickNameId", nickNameId);
            intent.putExtra("deviceStatus", deviceStatus);
            intent.putExtra("comefrom", "HelpFragment");
            intent.putExtra("showRelationGuide",true);//显示设置关系引导
            startActivity(intent);
        }
            //排行榜切换全国、省、市
            @JavascriptInterface
            public void healthRankAreaClick(String str) {
                DebugLog.debug("交互------排行榜切换全国、省、市："+str);
                try {
                    JSONObject json = new JSONObject(str);
                    // Example: {"areaId":"31","scope":"city"} stores "31" and "city"; malformed
                    // JSON throws in the constructor, is only logged, and keeps the previous
                    // values.
                    healthRankAreaId = json.optString("areaId");
                    healthRankScope = json.optString("scope");
                    DebugLog.debug("排行榜切换全国、省、市：areaId"+healthRankAreaId);
                    DebugLog.debug("排行榜切换全国、省、市：scope"+healthRankScope);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        //勋章列表点击交互
        @JavascriptInterface
        public void lookyetMedal(String str) {
            DebugLog.debug("勋章列表点击交互："+str);
            Intent intent =new Intent(context, MedalListActivity.class);
            // The string is split at its first "@": "12@Li" gives index 2, owner id "12" and name
            // "Li".
            int index = str.indexOf("@");
            String ownerWearUserId = str.substring(0, index);
            String ownerName = str.substring(index + 1);

            intent.putExtra("wearUserId",ownerWearUserId);
            intent.putExtra("userName",ownerName);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back_Lin://返回
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新
                refreshContent();
                break;
            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.rel_leaderBoard_share:
                // Sends the area and scope last reported by the page, and the page title as
                // shareStatisticContent.
                Intent intent =new Intent(MyHealthLeaderBoardWebView.this,HealthLeaderBoardShareImgActivity.class);
                intent.putExtra("wearUserId",wearUserId);
                intent.putExtra("healthRankAreaId",healthRankAreaId);
                intent.putExtra("healthRankScope",healthRankScope);
                intent.putExtra("shareStatisticContent",title);
                startActivity(intent);
                break;
        }
    }

    /**
     * 账户-获取当前用户是否为主账户的回调
     */
    @Override
    public void onAccountOwnerLoaded(AccountOwnerAndSelfCallbackBean accountOwnerAndSelfCallbackBean) {
        // Only code 200 counts as success; any other code shows the message and passes code and
        // message to handleLogout.
        if (accountOwnerAndSelfCallbackBean.getCode() == 200) {//请求成功
            DebugLog.debug("账户有-主账户且为本人-角色");
            if (accountOwnerAndSelfCallbackBean.getData().getWearUserBean() != null) {
                if (!TextUtils.isEmpty(accountOwnerAndSelfCallbackBean.getData().getWearUserBean().getWearUserId())) {
                    DebugLog.debug("账户-主账户且本人的wearUserId："+accountOwnerAndSelfCallbackBean.getData().getWearUserBean().getWearUserId());
                    DebugLog.debug("账户-当前排行榜的wearUserId："+wearUserId);
                    // Share is shown only when this leaderboard's wearUserId equals the owner's; a
                    // mismatch leaves the button's visibility as it was.
                    if (wearUserId != null && wearUserId.equals(accountOwnerAndSelfCallbackBean.getData().getWearUserBean().getWearUserId())) {
                        shareLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An owner bean with an empty wearUserId, like no owner bean at all, hides the
                    // share button.
                    shareLayout.setVisibility(View.GONE);
                }
            } else {
                DebugLog.debug("账户无-主账户且为本人-角色");
                //当前角色不为本人
                shareLayout.setVisibility(View.GONE);
            }
        } else {
            // 失败后相应处理
            showToast2(accountOwnerAndSelfCallbackBean.getMsg());
            handleLogout(accountOwnerAndSelfCallbackBean.getCode(), accountOwnerAndSelfCallbackBean.getMsg());
        }
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String num, Object object) {

    }

}
