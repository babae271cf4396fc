/*
 * Shows a web page in a WebView with share and history buttons in the title bar, and lets the page
 * open the doctor list. onCreate binds views, copies the intent extras into fields in initViews,
 * and sets the title. refreshPage then either shows the no-network layout or loads url through
 * isRootActivity. The share button asks SharePointPresenter for a point id and opens the share
 * dialog. onShareStatisticLoaded stores that id, and onPlatformSelected puts it into the shared
 * link, records a share statistic and hands the link to a ShareAction for the chosen platform.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.help.HealthDataTumourHistoryActivity;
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
 * 描述：肿瘤风险的网页显示
 */
public class TumourRiskWebView extends BaseActivity implements View.OnClickListener, SharePlatformListener, ShareStatisticCallback {
    private WebView webView;
    private TextView refreshText;
    private LinearLayout noNetLayout;
    private TextView networkSettingText;

    private SharePointPresenter sharePresenter;

    private String url;
    private String userTitle;//H5界面的标题
    private int type;//标题类型：0 使用传入的标题，1 如何绑定设备，2 服务协议
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private String wearUserId;
    private int nickNameId;
    private String userName;
    private String nickName;
    private ProgressBar progressBar;

    private String invitationCode;//邀请码
    private ShareDialog shareDialog;//分享的弹框
    /**
     * Set only by onShareStatisticLoaded after a code-200 reply; onPlatformSelected reads whatever
     * value it holds at that moment.
     */
    private String pointId;//分享的埋点id
    private boolean showHistory; //是否显示历史按钮
    private int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tumourrisk_webview);
        bindViews();
        initViews();
        initTitleBar();
        // Runs after initTitleBar, so when offline it can hide the share and history buttons that
        // the earlier steps made visible.
        refreshPage();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object obj) {

    }

    /**
     * 绑定UI
     */

    void initViews() {
        // Read from the user's stored preferences and appended as inviteCode to every shared link.
        invitationCode = SharedPrefUtil.getUserString("invitationCode");
        // The dialog reports the chosen platform back through this activity's onPlatformSelected.
        shareDialog = new ShareDialog(context, this);

        webView = findView(R.id.tumourrisk_webview);
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        noNetLayout = findView(R.id.tumorurisk_nonet_Lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        url = getIntent().getStringExtra("url");
        userTitle = getIntent().getStringExtra("userTitle");
        // A missing extra defaults to 0, so the title comes from userTitle.
        type = getIntent().getIntExtra("type", 0);
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        showHistory = getIntent().getBooleanExtra("showHistory", false);

        // refreshPage repeats this same check when it reloads, so the history button comes back
        // after an offline refresh hides it.
        if (showHistory) {
            DebugLog.debug("--肿瘤页面，显示历史列表按钮");
            historyImageView.setVisibility(View.VISIBLE);
            historyImageView.setOnClickListener(this);
        }

        DebugLog.debug("分享标题------" + shareTitle);
        DebugLog.debug(" 分享信息-----" + shareInfo);
        DebugLog.debug("分享图标------" + shareIcon);
        DebugLog.debug("mWearUserId------" + wearUserId);
        DebugLog.debug("mNickNameId------" + nickNameId);
        //埋点
        sharePresenter = new SharePointPresenter(this, this);
    }

    void initTitleBar() {
        shareImageView.setVisibility(View.VISIBLE);
        shareImageView.setOnClickListener(this);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        // Any type other than 0, 1 or 2 leaves the title text as the layout set it.
        if (type == 0) {
            centerTitleText.setText(userTitle);
        } else if (type == 1) {
            centerTitleText.setText("如何绑定设备");
        } else if (type == 2) {
            centerTitleText.setText("服务协议");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only logs the back key release; the event still goes to super, so normal back handling
        // is unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            DebugLog.debug("按下返回键-------------------dispatchKeyEvent");
        }
        return super.dispatchKeyEvent(event);
    }

    //配置WebView并加载网页
    void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址**" + url);
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // Fixing text zoom at 100 percent keeps the page layout independent of the system font
        // size setting.
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(false);

        //关闭缓存
        webSettings.setAppCacheEnabled(false);
        // 开启DOM storage API
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading finishes; refreshPage makes it visible again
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

        // Page scripts reach JsBridge as window.Android; only its methods marked with
        // @JavascriptInterface can be called from JavaScript.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        // Loads the field rather than the parameter; refreshPage passes that same field, so both
        // hold the same address.
        webView.loadUrl(this.url);
    }


    /**
     * Runs when the page's JavaScript calls Android.askDoctor. It opens CommunityDoctorActivty
     * with the wearer's id and names taken from the intent extras.
     */
    class JsBridge {
        @JavascriptInterface
        public void askDoctor(String recommendkey) {
            //跳转到医生列表界面
            Intent intent = new Intent(context, CommunityDoctorActivty.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("UserName", userName);
            intent.putExtra("nickName", nickName);
            intent.putExtra("recommendKey", "cancer");
            startActivity(intent);
        }
    }

    /**
     * 刷新界面
     */
    private void refreshPage() {
        //判断网络是否连接成功
        if (!hasNetwork()) {
            // Offline state: hides the page, progress bar, history and share buttons, shows the
            // retry layout, and shows a toast.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            historyImageView.setVisibility(View.GONE);
            shareImageView.setVisibility(View.GONE);
            showToast2(getResources().getString(R.string.network_connect_error));
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            if (showHistory) {
                DebugLog.debug("--肿瘤页面，显示历史列表按钮");
                historyImageView.setVisibility(View.VISIBLE);
            }
            shareImageView.setVisibility(View.VISIBLE);
            // Clears the memory and disk cache before every load, so each refresh fetches the page
            // again.
            webView.clearCache(true);
            isRootActivity(url);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Refresh_text:
                refreshPage();
                break;
            case R.id.HealthData_History_Img://查看肿瘤风险的历史列表
                // The history list opens only when the page title contains the tumour-risk text;
                // for other titles the tap does nothing.
                if (userTitle.contains("肿瘤风险")) {
                    Intent intent = new Intent(this, HealthDataTumourHistoryActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("nickNameId", nickNameId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("nickName", nickName);
                    startActivity(intent);
                }

                break;
            case R.id.HealthDetail_Share_Img:
                // The point id arrives later in onShareStatisticLoaded, while the dialog opens at
                // once. A platform picked before that reply uses the previous pointId value.
                sharePresenter.requestSharePointId();
                // Prevents a second show call while the dialog is already open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }

                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        int ketUp = event.getKeyCode();
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 统计
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session that onResume started, using the class simple name as
        // the page key.
        MobclickAgent.onPageEnd(TumourRiskWebView.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TumourRiskWebView.class.getSimpleName());
    }

    /**
     * 分享
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType type) {
        // Appends fixed query parameters with '&', so url is expected to already carry a query.
        // For example, "page?id=1" with invite code ABC and point id 42 becomes
        // "page?id=1&share=0&inviteCode=ABC&pointId=42".
        UMWeb web = new UMWeb(url + "&share=0&inviteCode=" + invitationCode + "&pointId=" + pointId);
        DebugLog.debug("分享的地址：" + url + "&share=0&inviteCode=" + invitationCode + "&pointId=" + pointId);
        web.setThumb(new UMImage(this, shareIcon));
        web.setTitle(shareTitle);
        web.setDescription(shareInfo);
        // Each branch records the statistic with its own type constant before sharing. The WeChat
        // and QQ branches first check that the app is installed and only show a toast if it is
        // not. The Sina branch shares without that check.
        if (type == ShareDialog.SharePlatformType.SINA) {

            //参数一，分享点id
            //参数二，分享来源
            //参数三，分享内容
            //参数四，分享的App
            sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeSix, userTitle, SharePointPresenter.typeFour);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .share();
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (BaseActivity.isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeSix, userTitle, SharePointPresenter.typeOne);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();

            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (BaseActivity.isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeSix, userTitle, SharePointPresenter.typeTwo);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (type == ShareDialog.SharePlatformType.QQ_FRIEND) {
            DebugLog.debug("QQ分享回调111111");
            if (BaseActivity.isQQInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId, SharePointPresenter.codeSix, userTitle, SharePointPresenter.typeThree);
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }

        }
    }

    //获取分享点id的回调
    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        // Any code other than 200 is passed with its message to handleLogout, and pointId keeps
        // its old value.
        if (shareStatisticGetPointIdCallbackBean.getCode() != 200) {
            handleLogout(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        } else {
            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            DebugLog.debug("获得的埋点id：" + pointId);
        }
    }

    //分享统计记录的回调
    @Override
    public void onShareRecorded(NotDataResponseBean notDataResponseBean) {

    }
}
