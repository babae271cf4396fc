/*
 * Shows the user's reward-points web page in a WebView and lets it be shared. onCreate finds the
 * views. initData then builds the page address from the stored phone number, creates the share
 * dialog and both presenters, and asks for the account owner. onResume calls refreshWebView, which
 * shows either the offline panel or a freshly configured page. Page script calls back through
 * JsInterface to open other screens, and WebChromeClient callbacks move playing video into a
 * full-screen overlay on the decor view and back again. The share button asks for a tracking point
 * id, which onPlatformSelected later appends to the shared link.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.callback.personal2.AccountOwnerCallback;
import app.callback.personal2.ShareStatisticCallback;
import app.log.DebugLog;
import app.personal.presenter.AccountOwnerPresenter;
import app.personal.presenter.SharePointPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.AccountOwnerAndSelfCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 功    能：伴戴积分
 */
public class MyHealthIntegralActivityWebView extends BaseActivity
        implements View.OnClickListener, SharePlatformListener , AccountOwnerCallback, ShareStatisticCallback{
    /**
     * Set only by onAccountOwnerLoaded on a 200 reply. Until then it is null, and string
     * concatenation puts the text "null" into the leaderboard address built in clickAwardRank.
     */
    private String wearUserId;//被使用者id

    /**
     * Video view handed over by onShowCustomView. It is non-null exactly while the full-screen
     * overlay is on screen, which is how onKeyUp and showCustomView tell whether video is full
     * screen.
     */
    private View customView;
    private FrameLayout customViewContainer;
    /**
     * Told onCustomViewHidden when the overlay is removed, so the WebView can take the video back.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private Toolbar toolbar;

    private LinearLayout backLayout;
    private RelativeLayout shareLayout;
    private TextView refreshText;
    private LinearLayout noNetworkLayout;
    private TextView networkSettingText;
    private WebView webView;
    private ProgressBar progressBar;
    private ShareDialog shareDialog;
    private String shareTitle, shareContent, shareImageUrl;
    private AccountOwnerPresenter statHelper;
    private SharePointPresenter shareTracker;
    /**
     * Stays 0 until the account-owner reply arrives, and is passed as-is to the leaderboard
     * screen.
     */
    private int nickNameId;
    /**
     * Null until onShareStatisticLoaded succeeds. After that it keeps the last id received, and
     * that id is appended to every shared link.
     */
    private String pointId;
    private String pageUrl;
    private long lastHideTimeMillis;

    /**
     * Read only when video enters full screen, where it is copied into savedScrollY; savedScrollX
     * and savedScrollY are only logged.
     */
    private int currentScrollY;

    private int currentScrollX;

    private int savedScrollX;
    private int savedScrollY;

    /**
     * The online branch makes the progress bar visible again because onProgressChanged hides it at
     * 100. It then reconfigures the WebView and reloads pageUrl, so every resume and every refresh
     * tap starts the page over.
     */
    private void refreshWebView() {
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            isRootActivity(pageUrl);
        }
    }

    /**
     * Reverses showCustomView. If no overlay is shown it returns at once. Otherwise it removes the
     * black container from the decor view and clears the view fields, keeping the callback so it
     * can still be notified. Finally it locks portrait again. setFullScreen(true) clears the
     * window's full-screen flag.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setFullScreen(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(this.customViewContainer);
        this.customViewContainer = null;
        this.customView = null;
        this.customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    private void initData() {

        // The phone number comes from shared preferences. Because this address already carries a
        // query after the fragment, onPlatformSelected can add more parameters with "&".
        pageUrl="https://app.example/portal-system/userWeb/index.html#/rank-award?phoneNum="+SharedPrefUtil.getUserString("phone")+"&type=1";

        shareDialog = new ShareDialog(context, MyHealthIntegralActivityWebView.this);
        shareTitle = "乐康伴你行，好礼送不停";
        shareContent = "天天戴乐康，好礼等你拿";
        shareImageUrl = "https://backstage.example/portal-app/images/common/logo.png";

        // The activity is passed as the callback, so the reply lands in onAccountOwnerLoaded,
        // which fills wearUserId and nickNameId.
        statHelper = new AccountOwnerPresenter(this, this);
        statHelper.requestAccountOwner();

        // Replies from this presenter come back through onShareStatisticLoaded and
        // onShareRecorded.
        shareTracker = new SharePointPresenter(this, this);
    }

    /**
     * Only binds views and click listeners. It runs before initData and before onResume's
     * refreshWebView, which change these views.
     */
    private void initViews() {
        toolbar = findView(R.id.toolbar_leaderBoard);

        backLayout = findView(R.id.Back_Lin);
        backLayout.setOnClickListener(this);

        shareLayout = findView(R.id.rel_leaderBoard_share);
        shareLayout.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);
        noNetworkLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);
        webView = (WebView) findViewById(R.id.userhelp_webview);

        refreshText = (TextView) findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 访问网络地址
     *
     * @param localUrl 网络地址
     */
    @SuppressLint("JavascriptInterface")
    private void isRootActivity(String localUrl) {
        // Enables JavaScript and DOM storage, fixes text zoom at 100 percent, turns off zoom,
        // installs both clients and the script bridge, then loads localUrl. It runs on every
        // refreshWebView call, so the clients and the bridge are replaced before each load.
        DebugLog.debug("加载的网络地址**" + localUrl);


        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        webSetting.setUseWideViewPort(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportZoom(false);
        webSetting.setTextZoom(100);


        //设置点击网页里面的链接还是在当前的webview里跳转
        webView.setWebViewClient(new WebViewClient());
        // Progress updates drive the progress bar, and the custom-view callbacks move video in and
        // out of full screen.
        webView.setWebChromeClient(new WebChromeClient() {
            //进度发生变化时调用
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden instead of being filled, and refreshWebView shows it
                // again before the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            //接收到标题的回调
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //Video  进入全屏的时候
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The scroll position is recorded before the overlay covers the page.
                savedScrollX = currentScrollX;
                savedScrollY = currentScrollY;
                DebugLog.debug("webView全屏前的坐标："+savedScrollX+"  "+savedScrollY);

                showCustomView(view, callback);
            }

            //Video    退出全屏的时候
            @Override
            public void onHideCustomView() {
                // The time of leaving full screen is stored before the overlay is torn down.
                lastHideTimeMillis = System.currentTimeMillis();
                hideCustomView();
            }

            //视频加载时进程loading
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is returned, so no spinner is drawn while a video
                // loads.
                FrameLayout frameLayout = new FrameLayout(MyHealthIntegralActivityWebView.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });
        
		// Page scripts reach JsInterface under the name "Android". Only methods marked
		// @JavascriptInterface are callable from the page.
		webView.addJavascriptInterface(new JsInterface(), "Android");
        webView.loadUrl(localUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back_Lin://返回
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新界面
                refreshWebView();
                break;
            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.rel_leaderBoard_share://分享
                // The id request and the dialog start together. If a platform is picked before
                // onShareStatisticLoaded fills pointId, the link carries the previous id or
                // "null".
                shareTracker.requestSharePointId();

                // Prevents a second show() while the dialog is already open.
                if (shareDialog != null && !shareDialog.isShowing())
                    shareDialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.webview_health_integral);
        initViews();
        initData();

        //沉浸式状态栏所需
        immersionBar.titleBar(toolbar).init();
        //白底黑字
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key first leaves full-screen video, then steps back in web history, and
        // finishes only when neither applies. Returning true consumes the key in all three cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else if (webView.canGoBack()) {
                webView.goBack();//浏览历史中的前一页
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Reports the end of the page visit under the title set in onResume, so each onPageStart
        // is paired with an onPageEnd.
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle + "");
        final String pageTitle = this.pageTitle;
        MobclickAgent.onPageEnd(pageTitle);    //手动统计页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume before it is reported. The page reload that follows
        // means returning from another screen shows fresh data.
        pageTitle = "佩戴奖励活动页";
        DebugLog.debug("友盟统计标记开始：" + pageTitle + "");
        MobclickAgent.onPageStart(pageTitle);    //手动统计页面
        refreshWebView();
    }

    /**
     * setFlags applies flag only within the FLAG_FULLSCREEN mask. Passing true sets 0, which
     * clears full screen; passing false sets the flag. showCustomView therefore calls this with
     * false.
     */
    private void setFullScreen(boolean enabled) {
        int flag = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Shared by showCustomView so that the video fills the container and the container fills the
     * decor view.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * If video is already shown, the new callback is told it was hidden at once and the request is
     * dropped. Otherwise the view is wrapped in a black container and laid over the decor view.
     * The window then goes full screen and is locked to landscape, and the callback is kept for
     * hideCustomView.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        // The decor view is cast to FrameLayout so the overlay can be added on top of the activity
        // content.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        this.customViewContainer = new FullScreenFrameLayout(this);
        this.customViewContainer.addView(view, MATCH_PARENT_PARAMS);
        decorView.addView(this.customViewContainer, MATCH_PARENT_PARAMS);
        this.customView = view;
        setFullScreen(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        this.customViewCallback = callback;
    }

    /**
     * The black backdrop behind video. Returning true from onTouchEvent consumes touches that
     * reach it, so they do not pass to views beneath the overlay.
     */
    static class FullScreenFrameLayout extends FrameLayout {
        public FullScreenFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * Methods the page script calls by name. The first three ignore their argument and only open a
     * screen.
     */
    class JsInterface {
        /**
         * h5页面跳转到佩戴设备页面
         */
        @JavascriptInterface
        public void clickBindEquipment(String userId) {
            // Binding a device and setting a relation both open FamilyActivity.
            navigateTo(FamilyActivity.class);
        }

        /**
         * 去绑定关系
         */
        @JavascriptInterface
        public void clicksetRelation(String userId) {
            navigateTo(FamilyActivity.class);
        }

        /**
         * 积分明细
         */
        @JavascriptInterface
        public void clickintegralDetails(String s) {
            navigateTo(MyintegralWebview.class);
        }

        /**
         * 排行榜详情
         */
        @JavascriptInterface
        public void clickAwardRank(String s) {
            // When this screen was opened from the leaderboard, finishing returns to it instead of
            // stacking another copy. Otherwise the leaderboard is opened with a flag so it can
            // make the same choice.
            if (getIntent().getBooleanExtra("isFormLeaderBoard", false)) {
                MyHealthIntegralActivityWebView.this.finish();
            } else {
                //跳转到排行榜webview
                Intent intent = new Intent(context, MyHealthLeaderBoardWebView.class);
                intent.putExtra("isFormIntegralActivityWebView", true);
                intent.putExtra("url", "https://app.example/portal-system/userWeb/index.html#/health-rank?phoneNum="
                        + SharedPrefUtil.getUserString("phone") + "&wearUserId=" + wearUserId + "&type=1");
                // Characters 5 to 7 of the formatted time are the month. A leading zero is
                // dropped, so "03" becomes "3" and the title reads "3月…", while "11" is kept as it
                // is.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String month = format.format(new Date()).substring(5, 7);
                if (month.length() > 1 && month.substring(0, 1).equals("0")) {
                    month = month.substring(1, month.length());
                }
                intent.putExtra("title", month + "月佩戴健康排行榜");
                intent.putExtra("comefrom", "HelpFragment");
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onDialogAction2(DialogType type, String result, Object data) {

    }

    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platformType) {
        // The shared link is pageUrl plus share=0, the stored invitation code and pointId. The
        // image and texts come from initData.
        UMWeb umWeb = new UMWeb(pageUrl + "&share=0&inviteCode=" + SharedPrefUtil.getUserString("invitationCode")+ "&pointId=" + pointId);

        // 构建一个Image图对象
        UMImage thumb = new UMImage(this,shareImageUrl);

        umWeb.setThumb(thumb);
        // 设置标题
        umWeb.setTitle(shareTitle);
        // 设置描述
        umWeb.setDescription(shareContent);

        // Each branch records a statistic with its own type constant and then starts sharing. The
        // later three branches first check that the target app is installed; if it is not, they
        // only show a toast and record nothing. Any platform type not matched here does nothing.
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            shareTracker.recordShareStatistic(pointId, SharePointPresenter.codeTwelve, "乐康预警手表佩戴奖励", SharePointPresenter.typeFour);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).share();

        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            if (isWeChatInstalled(this)) {
                shareTracker.recordShareStatistic(pointId, SharePointPresenter.codeTwelve, "乐康预警手表佩戴奖励", SharePointPresenter.typeOne);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (isWeChatInstalled(this)) {
                shareTracker.recordShareStatistic(pointId, SharePointPresenter.codeTwelve, "乐康预警手表佩戴奖励", SharePointPresenter.typeTwo);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ好友
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {
                shareTracker.recordShareStatistic(pointId, SharePointPresenter.codeTwelve, "乐康预警手表佩戴奖励", SharePointPresenter.typeThree);
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    /**
     * 获取当前账户下的主账户信息回调接口
     *
     * @param callbackBean 返回主账户信息
     */
    @Override
    public void onAccountOwnerLoaded(AccountOwnerAndSelfCallbackBean callbackBean) {
        // Any code other than 200 goes to handleLogout with the server's message, leaving
        // wearUserId and nickNameId unchanged.
        if (callbackBean.getCode() != 200) {//无主账户，且为本人
            DebugLog.debug("账户下无主账户且为本人角色");
            handleLogout(callbackBean.getCode(), callbackBean.getMsg());
        } else {
            wearUserId = callbackBean.getData().getWearUserBean().getWearUserId();
            nickNameId = callbackBean.getData().getWearUserBean().getNickNameId();
        }

    }

    @Override
    public void onShareRecorded(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * 获取分享埋点id回调
     *
     * @param bean 分享埋点id
     */
    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean bean) {
        // On a non-200 reply pointId keeps its earlier value, and handleLogout receives the code
        // and message.
        if (bean.getCode() != 200) {
            handleLogout(bean.getCode(), bean.getMsg());
        } else {
            pointId = bean.getData().getPointId();

            DebugLog.debug("获得的埋点id：" + pointId);
        }
    }
}
