/*
 * Shows a web page from the launching Intent in a WebView and lets the user share it through Umeng
 * to Sina, WeChat, WeChat Moments or QQ. onCreate reads the page address, share texts and user ids
 * from the Intent, sets up the title bar, then either loads the page or shows an offline panel,
 * depending on network state. Tapping share asks SharePointPresenter for a tracking point id and
 * opens ShareDialog. The id returned in onShareStatisticLoaded is kept in a field, then appended
 * to the shared link and sent with the share statistic once a platform is picked.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.DebugLog;
import app.callback.personal2.ShareStatisticCallback;
import app.personal.presenter.SharePointPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * Serves as its own click listener, share-platform listener and share-statistic callback, so
 * events from the views, the dialog and the presenter all land in this one instance.
 */
public class TemperatureWebView extends BaseActivity implements View.OnClickListener, SharePlatformListener, ShareStatisticCallback {

    private WebView webView;
    /**
     * Page address from the Intent; isRootActivity loads it, and onPlatformSelected uses it as the
     * base of the shared link.
     */
    private String url;
    private String title;
    private ProgressBar progressBar;
    private LinearLayout noNetLayout;
    private TextView refreshText, networkSettingText;
    private int nickNameId;
    private String userName, nickName;

    private ShareDialog shareDialog;


    private String shareTitle;
    private String shareInfo;
    private String shareIcon;

    private String data;
    private String today;

    private int flag, locationBtnSign, condition, expressEdition;
    /**
     * 是否显示历史记录按钮
     */
    private boolean showHistory;


    private String invitationCode;

    private String wearUserId;
    private String   deviceId;
    /**
     * 分享统计
     */
    private SharePointPresenter shareStatistics;

    /**
     * 分享埋点id
     */
    private String pointId;

    /**
     * 重新加载页面
     */
    private void refreshPage() {
        // With no network, the WebView, progress bar and share button are hidden, and the offline
        // panel is shown with its retry and settings links; the retry link calls back into this
        // method.
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            shareImageView.setVisibility(View.GONE);
            showToast2(getResources().getString(R.string.network_connect_error));
        } else {
            //若网络恢复就调用，重新显示loading框。
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            shareImageView.setVisibility(View.VISIBLE);
            // clearCache(true) also drops the disk cache files, so a retry fetches the page again
            // instead of showing a stored copy.
            webView.clearCache(true);
            isRootActivity(url);
        }

    }

    /**
     * Runs after bindViews and before initTitleBar and refreshPage; refreshPage needs the webView,
     * progressBar, noNetLayout and url set here.
     */
    void initData() {
        invitationCode = SharedPrefUtil.getUserString("invitationCode");
        shareDialog = new ShareDialog(context, this);

        webView = findView(R.id.tumourrisk_webview);
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        noNetLayout = findView(R.id.tumorurisk_nonet_Lin);
        //重新加载
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        //网络设置
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);


        url = getIntent().getStringExtra("url");
        // The history button stays hidden unless the caller passes showHistory as true, and its
        // click listener is wired only in that case.
        showHistory = getIntent().getBooleanExtra("showHistory", false);
        if (showHistory) {
            DebugLog.debug("--体温页面，显示历史列表按钮");
            historyImageView.setVisibility(View.VISIBLE);
            historyImageView.setOnClickListener(this);
        }
        shareTitle = getIntent().getStringExtra("shareTitle");//标题

        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");

        data = getIntent().getStringExtra("data");
        if ((!TextUtils.isEmpty(shareTitle)) && (!TextUtils.isEmpty(data))) {
            // String.replace swaps every literal $, so a title "Temp $" with data "36.8" becomes
            // "Temp 36.8"; if either value is null or empty, the title is kept as it is.
            shareTitle = shareTitle.replace("$", data);
        }
        today = getIntent().getStringExtra("mToday");

        wearUserId = getIntent().getStringExtra("wearUserId");
        deviceId = getIntent().getStringExtra("deviceId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        flag = getIntent().getIntExtra("flag", 0);
        locationBtnSign = getIntent().getIntExtra("locationBtnSign", 0);
        condition = getIntent().getIntExtra("condition", 0);
        expressEdition = getIntent().getIntExtra("expressEdition", 0);
        DebugLog.debug("分享标题------" + shareTitle);
        DebugLog.debug(" 分享信息-----" + shareInfo);
        DebugLog.debug("分享图标------" + shareIcon);
        DebugLog.debug("mWearUserId------" + wearUserId);
        DebugLog.debug("mNickNameId------" + nickNameId);

        // The presenter reports back to this activity through onShareStatisticLoaded and
        // onShareRecorded.
        shareStatistics = new SharePointPresenter(this, this);

    }

    /**
     * title is read here, not in initData, and onClick and the share statistics reuse it later.
     */
    void initTitleBar() {
        shareImageView.setVisibility(View.VISIBLE);
        shareImageView.setOnClickListener(this);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        title = getIntent().getStringExtra("title");
        centerTitleText.setText(title);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only logs back-key releases; every event still goes to the default dispatch, so back
        // handling is unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            DebugLog.debug("按下返回键-------------------dispatchKeyEvent");
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reapplies the settings and both clients each time it runs, then loads the url field;
     * refreshPage calls it on every retry.
     */
    void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**"+ url );
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //设置支持脚本
        // Pinning text zoom at 100 keeps the system font-size setting from rescaling the page.
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setAppCacheEnabled(false); //关闭H5(APPCache)缓存功能
        webSettings.setDomStorageEnabled(true);  //开启 DOM storage 功能
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than filled; refreshPage makes it visible again
                // before the next load.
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
        // Exposes a JsBridge instance to the page's scripts under the name Android.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(this.url);
    }

    class JsBridge {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //返回键
                onBackPressed();
                break;
            case R.id.HealthData_History_Img:
                // The history screen opens only when the title contains "体温", and it receives the
                // wearUserId from the launching Intent.
                if (title.contains("体温")) {
                    // 跳转体温历史列表
                    Intent intent = new Intent(TemperatureWebView.this, TemperatureDataMouthsDayHistoryActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);
                }
                break;
            case R.id.HealthDetail_Share_Img:
                //分享点击
                //  记录分享情况
                shareStatistics.requestSharePointId();
                // The point-id request and the dialog run side by side. pointId changes only when
                // onShareStatisticLoaded gets code 200, so a platform picked before that reply
                // uses the earlier value, which is null on the first share. The isShowing check
                // stops repeated taps from opening the dialog twice.
                if (null != shareDialog && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;

            case R.id.Refresh_text:
                //刷新
                refreshPage();
                break;
            case R.id.networkSetting_text:
                //网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temperature_webview);
        // The order matters: each of the following init calls depends on fields or views set by
        // the one before it.
        bindViews();
        initData();
        initTitleBar();
        refreshPage();

        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();

    }

    /**
     * 监听返回键
     */

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:  //返回键
                return super.onKeyUp(keyCode, event);
            default:
                return super.onKeyUp(keyCode, event);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The page name given to onPageEnd matches the one given to onPageStart in onResume, so
        // Umeng can pair the two calls into one visit.
        MobclickAgent.onPageEnd(TemperatureWebView.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TemperatureWebView.class.getSimpleName());
    }

    /**
     * 选择的平台，分享
     *
     * @param type 回传的平台，对应微信，微信朋友圈，新浪，qq
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType type) {
        // Adds share=0, the invite code and the point id with &, which expects url to already
        // carry a query string. For example, "page?id=5" becomes
        // "page?id=5&share=0&inviteCode=C&pointId=P".
        UMWeb web = new UMWeb(url + "&share=0&inviteCode=" + invitationCode+"&pointId="+pointId);
        DebugLog.debug("分享的地址："+url + "&share=0&inviteCode=" + invitationCode+"&pointId="+pointId);

        UMImage thumb = new UMImage(this, shareIcon);
        web.setThumb(thumb);
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Each platform records the statistic before the share starts: typeFour for Sina, typeOne
        // for WeChat, typeTwo for Moments and typeThree for QQ. Sina is shared without an app
        // check. The others share only if the app is installed; otherwise they show a toast and
        // record nothing. Any other platform type does nothing.
        if (type == ShareDialog.SharePlatformType.SINA) {
            // 记录分享
            shareStatistics.recordShareStatistic(pointId, SharePointPresenter.codeSixteen, title, SharePointPresenter.typeFour);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                    .share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                // 记录分享
                shareStatistics.recordShareStatistic(pointId, SharePointPresenter.codeSixteen, title, SharePointPresenter.typeOne);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                // 记录分享
                shareStatistics.recordShareStatistic(pointId, SharePointPresenter.codeSixteen, title, SharePointPresenter.typeTwo);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.QQ_FRIEND) {
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {
                // 记录分享
                shareStatistics.recordShareStatistic(pointId, SharePointPresenter.codeSixteen,title, SharePointPresenter.typeThree);
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String result, Object data) {

    }


    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        // Any code other than 200 goes to handleLogout with the server message and leaves pointId
        // unchanged; on 200 the new id replaces the previous one.
        if (shareStatisticGetPointIdCallbackBean.getCode() != 200) {
            handleLogout(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        } else {
            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            DebugLog.debug("获得的埋点id：" + pointId);
        }
    }

    @Override
    public void onShareRecorded(NotDataResponseBean shareRecordCallBackBean) {

    }
}
