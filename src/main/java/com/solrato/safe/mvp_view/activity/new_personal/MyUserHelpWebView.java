/*
 * Shows a web page (help, news, customer-service question or e-record detail) in a WebView and
 * wraps it with a title bar, share dialog and a bottom bar for comment, like, collect and share.
 * initViews reads the launch extras and appends query parameters to pageUrl, setupTitleBar picks
 * the title and which bottom buttons show, and refreshPage either loads the page or shows the
 * no-network layout. The page calls back through the JsBridge object registered as "Android", and
 * actions go to CommentPresenter, MedalPresenter and SharePointPresenter, whose callbacks update
 * icons, SharedPrefUtil keys and resultIntent. A credit task runs a Handler-driven ring animation
 * that pauses in onStop and resumes in onResume, and full-screen web video is shown over the decor
 * view.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterUserHelpBean;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.comment.CommentListActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesIdentifySuccessActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.NewsVideoListWebActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import app.callback.personal.MedalGainTaskCallback;
import app.callback.personal2.ShareStatisticCallback;
import app.callback.shop2.CommentCallback;
import app.log.DebugLog;
import app.presenter2.CommentPresenter;
import app.account.presenter.MedalPresenter;
import app.personal.presenter.SharePointPresenter;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.CommentDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedalGainDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.SelectIntListener;
import solrato.view.dialog.callback.SharePlatformListener;
import solrato.view.round.RoundWaittingViewForCredit;

/**
 * 用户帮助、资讯等网页的展示页面
 */
public class MyUserHelpWebView extends BaseActivity implements View.OnClickListener, SharePlatformListener, CommentCallback, DialogSubmitListener, MedalGainTaskCallback, SelectIntListener, ShareStatisticCallback {
    public TextView titleText;
    private WebView webView;
    private LinearLayout shareLayout;
    private LinearLayout commentLayout;
    private LinearLayout fabulousLayout;
    private LinearLayout collectionLayout;
    private ImageView backImage;
    private ProgressBar progressBar;
    private ImageView shareImage;
    private TextView refreshText;
    private TextView networkSettingText;
    private LinearLayout noNetworkLayout;

    /**
     * Text that replaces every "$" in shareTitle during initViews; for example shareTitle "report
     * of $" with data "X" becomes "report of X".
     */
    private String shareData;
    /**
     * Starts as the "url" extra and has query parameters appended in initViews; shareMe and the
     * annual-report share icon strip "&type=1", the share click rebuilds it for questions, and
     * onPlatformSelected adds share parameters to a copy.
     */
    private String pageUrl;
    /**
     * Chooses the title in setupTitleBar: 0 shows userTitle, 1 and 2 show fixed texts, 3 shows the
     * "title" extra; other values leave the layout's text.
     */
    private int pageType;
    private String title;
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private ShareDialog shareDialog;
    /**
     * When true, both back paths return RESULT_OK with resultIntent so the caller can read the
     * like and collect changes.
     */
    private Boolean fromMessagePage;
    private LinearLayout bottomCommentLayout;
    private CommentDialog commentDialog;
    private CommentPresenter commentPresenter;
    private ImageView bottomCommentImage;
    private ImageView collectionImage;
    private TextView collectionText;
    private ImageView fabulousImage;
    private TextView fabulousText;
    /**
     * Cleared once the item is known to be liked, which stops ll_fabulous from sending another
     * like request.
     */
    private Boolean canFabulous = true;
    private Boolean showLeaving;
    private ImageView privateMessageImage;
    /**
     * Decides in the ll_collection click whether a collect or an uncollect request is sent;
     * updated by setupTitleBar and onCommentsLoaded.
     */
    private Boolean isCollected = false;
    private MedalPresenter medalPresenter;
    private MedalGainDialog medalDialog;
    /**
     * Only the value "comment" turns on the credit tasks, share statistics and the bottom action
     * bar in setupTitleBar.
     */
    private String commentFlag; //资讯评论标识
    /**
     * Replaced in initViews by the "userTitle" extra, so this default only lasts until then.
     */
    private String userTitle = "用户帮助";
    private RelativeLayout creditAnimationLayout;
    private RoundWaittingViewForCredit creditRoundView;
    private ImageView creditEarnedImage;
    /**
     * Shared by the full-screen container and the video view it holds so both fill the decor view.
     */
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
    );

    /**
     * When true and a like or collect succeeded, the title back button writes
     * refreshShoppingFragment = 1 to SharedPrefUtil.
     */
    private Boolean refreshShoppingFragment = false;
    /**
     * Set by a successful like or collect; read only by the title back button.
     */
    private Boolean actionDone = false;
    /**
     * From the isCollect_int extra, default 2; only 0 and 1 change the collect icon, so 2 leaves
     * the layout's default icon.
     */
    private int collectState = 2;
    private String collectId;
    private String likeId;
    private String shareFlag;
    private int collectResult = 2;//收藏点击的结果 0：取消收藏；1：收藏
    private int infoId;
    /**
     * Collects likeId and isCollect_int extras as actions succeed; handed to setResult only when
     * fromMessagePage is true.
     */
    private Intent resultIntent = new Intent();
    private String invitationCode;//我的邀请码
    private boolean nextEnabled = true;//为false时地址追加next=no
    private String questionBaseUrl;//咨询模块传进来的原始url
    private String doctorName;//医生名称
    private String searchPhoneNum;//咨询模块传进来的电话号码
    private int questionId;//咨询问题ID，大于0时才拼接咨询参数
    private int isOrdinary;//问题来源
    private int mainAccountId;//子主帐户id
    private String wearUserId; //当前电子档案用户id
    private int erecordSubject; //科页
    private int currentCid; //当前用户cid
    private int managerId;//点击医生跳转带进来的id
    private boolean creditTaskEnabled = false;//评论、分享任务是否可开启
    private boolean creditTaskPaused = false;//是否执行积分任务时暂停
    private boolean exiting = false;//是否正在关闭当前页面
    /**
     * Runs from 0 up to 361 while the credit ring fills; each handler tick adds one degree.
     */
    private int creditAngle = 0;//积分动画当前角度
    private String learnTaskType = "learn_knowledge";//学习任务
    private String shareTaskType = "share_knowledge";//分享任务
    /**
     * Set when a task completion reply with code 200 arrives; onResume then shows
     * creditEarnMessage and clears it.
     */
    private boolean creditEarnedPending = false;//是否等待显示获得积分提示
    private String creditEarnMessage = "";//保存任务获得积分返回提示信息
    private String shareStatisticContent;//分享的内容
    private int shareStatisticType;//分享的类型：是从哪进入我的咨询分享的
    private ImageView voiceHeadsetImage;//全局语音播放器打开按钮
    private ImageView voicePlaybackGuideImage; //语音播放的引导页
    /**
     * Fetched in onResume and appended to the shared URL; statistics are recorded only when it is
     * not empty.
     */
    private String pointId;//资讯分享的埋点ID
    private int scrollX;//webview滑动的位置---x坐标
    private int scrollY;//webview滑动的位置---y坐标
    private int savedScrollX;//在打开全屏前记录 scrollX
    private int savedScrollY;//在打开全屏前记录 scrollY
    private boolean showFloatingWindow;//是否显示悬浮窗
    /**
     * Taps on the voice guide image; updateVoiceGuide reacts to 1 and 2 only.
     */
    private int voiceClickCount;//语音播放引导页，点击次数
    private boolean globalVoiceEnabled;//全局语音开关

    /**
     * 设置语音引导
     *
     * @param clickCount 点击次数
     */
    private void updateVoiceGuide(int clickCount) {
        // The first tap swaps to the second guide image; the second tap hides the guide and stores
        // false under isFirstEnterVoiceBroadcast so onResume stops showing it; later taps match no
        // case and do nothing.
        switch (clickCount) {
            case 1:
                voicePlaybackGuideImage.setBackgroundResource(R.mipmap.voice_playback_article_two);
                break;
            case 2:
                voicePlaybackGuideImage.setVisibility(View.GONE);
                SharedPrefUtil.putSystemBoolean("isFirstEnterVoiceBroadcast", false);
                break;
        }
    }

    /**
     * 标记从视频列表返回，需要刷新点赞收藏状态
     */
    private void markReturnFromVideoList() {
        // Sets the static NewsVideoListWebActivity.isReturnFromVideoList flag only when this page
        // was opened with EXTRA_FROM_VIDEO_LIST; called after a successful comment, like or
        // collect so the list knows its states changed.
        boolean isFromVideoList = getIntent().getBooleanExtra(NewsVideoListWebActivity.EXTRA_FROM_VIDEO_LIST, false);
        if (isFromVideoList) {
            NewsVideoListWebActivity.isReturnFromVideoList = true;
        }
    }

    /**
     * 刷新界面
     */
    private void refreshPage() {
        // Without network, hides the page, progress bar and share icon and shows the retry layout
        // whose Refresh_text calls this method again; with network it shows the progress bar,
        // which onProgressChanged hides at 100.
        if (!hasNetwork()) {//无网络，显示无网络提示页面
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            shareImage.setVisibility(View.GONE);
            showToast2(getResources().getString(R.string.network_connect_error));
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(shareFlag)) {
                if ("noshare".equals(shareFlag)) {
                    shareImage.setVisibility(View.GONE);
                }
            }
            // Clearing the cache including disk files makes each refresh fetch the page again
            // instead of showing the stored copy.
            webView.clearCache(true);//清除缓存
            loadWebPage(pageUrl);
        }
    }

    /**
     * Undoes showCustomView; the null check makes a second call harmless, since both
     * onHideCustomView and the back key in onKeyUp can reach here.
     */
    private void exitFullscreen() {
        if (customView == null) {
            return;
        }
        // 退出全屏
        setFullscreen(true);
        // The container must leave the decor view before customView is cleared and the WebView is
        // told the view is hidden; the orientation then returns to portrait.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    class JsBridge {

        @JavascriptInterface
        public void showToast() {
            // Opens CommentListActivity for the current item, passing infoId as a string under
            // "informationId".
            Intent intent = new Intent(MyUserHelpWebView.this, CommentListActivity.class);
            intent.putExtra("informationId", "" + infoId);
            DebugLog.debug("用户点击了查看更多按钮" + infoId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void anotherQs(int id, String title) {
            DebugLog.debug("用户点击了问题ID--------" + id + "-------title:" + title);
            // The stored user phone becomes ServiceSearchphoneNum, which the new instance puts
            // into phoneNum.
            String userString = SharedPrefUtil.getUserString("phone");
            Intent intent = new Intent(MyUserHelpWebView.this, MyUserHelpWebView.class);
            intent.putExtra("url", questionBaseUrl);//单条的问题详情地址  不填写questionId
            intent.putExtra("userTitle", "问题详情");
            intent.putExtra("questionId", id);//点击提问进来的
            intent.putExtra("ServiceSearchphoneNum", userString);//点击提问进来的
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", title);
            intent.putExtra("shareInfo", title);
            intent.putExtra("shareIcon", shareIcon);
            intent.putExtra("next", false);
            intent.putExtra("shareStatisticContent", title);
            startActivity(intent);
        }

        /**
         * 资讯交互
         *
         * @param jsonString
         */
        @JavascriptInterface
        public void recommendVideoNews(String jsonString) {
            DebugLog.debug("视频列表-评论交互json:" + jsonString);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(context, MyUserHelpWebView.class);
            intent.putExtra("url", jsonObject.optString("shareUrl"));
            // An empty or missing titleBar falls back to the fixed news-detail title.
            if (TextUtils.isEmpty(jsonObject.optString("titleBar"))) {
                intent.putExtra("userTitle", "资讯详情");
            } else {
                intent.putExtra("userTitle", jsonObject.optString("titleBar"));
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", jsonObject.optString("shareTitle"));
            intent.putExtra("shareInfo", jsonObject.optString("shareInfo"));
            intent.putExtra("shareIcon", jsonObject.optString("shareIcon"));
            // A positive id makes the new instance append informationId, phoneNum and type=1 to
            // shareUrl in its initViews.
            intent.putExtra("id", jsonObject.optInt("id"));
            intent.putExtra("comment", "comment");

            intent.putExtra("likeId", jsonObject.optString("likeId"));
            intent.putExtra("colectId", jsonObject.optString("colectId"));
            intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));//是否收藏（0没收藏，1已收藏）
            intent.putExtra("commentShow", jsonObject.optInt("commentShow"));//评论是否显示（0隐藏，1显示）
            intent.putExtra("collectShow", jsonObject.optInt("collectShow"));//收藏是否显示（0隐藏，1显示）
            intent.putExtra("likedShow", jsonObject.optInt("likedShow"));//点赞是否显示（0隐藏，1显示）
            intent.putExtra("isShare", jsonObject.optInt("isShare"));//分享是否显示（0隐藏，1显示）
            intent.putExtra("shareShow", jsonObject.optInt("shareShow"));//分享是否显示（0隐藏，1显示）
            startActivity(intent);
        }

        /**
         * 资讯交互
         *
         * @param jsonString
         */
        @JavascriptInterface
        public void recommendNews(String jsonString) {
            DebugLog.debug("交互------推荐的资讯：" + jsonString);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(context, MyUserHelpWebView.class);
            intent.putExtra("url", jsonObject.optString("shareUrl"));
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
            intent.putExtra("isCollect_int", jsonObject.optInt("isCollect"));//是否收藏（0没收藏，1已收藏）
            intent.putExtra("commentShow", jsonObject.optInt("commentShow"));//评论是否显示（0隐藏，1显示）
            intent.putExtra("collectShow", jsonObject.optInt("collectShow"));//收藏是否显示（0隐藏，1显示）
            intent.putExtra("likedShow", jsonObject.optInt("likedShow"));//点赞是否显示（0隐藏，1显示）
            intent.putExtra("isShare", jsonObject.optInt("isShare"));//分享是否显示（0隐藏，1显示）
            intent.putExtra("shareShow", jsonObject.optInt("shareShow"));//分享是否显示（0隐藏，1显示）
            startActivity(intent);
        }

        /**
         * 资讯交互---直接分享
         *
         * @param jsonString 分享平台
         */
        @JavascriptInterface
        public void directSharePlatform(String jsonString) {
            DebugLog.debug("资讯分享交互：platform：" + jsonString);
            if (!SafeApplication.appInForeground) {
                navigateTo(OneKeyLoginActivity.class);
                return;
            }
            showToast2("请升级悦康正式版，体验更多功能！");
        }

        /**
         * 资讯点赞交互
         *
         * @param learn 点赞学习任务标识
         */
        @JavascriptInterface
        public void bingoNews(String learn) {
            DebugLog.debug("执行交互积分任务进来");
            if (!SafeApplication.appInForeground) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DebugLog.debug("执行交互--开始积分任务的判断及执行");
                    loadFabulousState(learnTaskType);
                }
            });
        }

        /**
         * 打开电子档案报告的编辑页面
         *
         * @param recordId 报告id
         * @param cid      电子档案用户id
         */
        @JavascriptInterface
        public void editReport(String recordId, String cid) { //电子档案主页面
            Intent intent = new Intent(MyUserHelpWebView.this, ElectronicArchivesIdentifySuccessActivity.class);
            intent.putExtra("reportId", recordId);
            intent.putExtra("wearUserId", cid);
            intent.putExtra("erecordSubject", erecordSubject);
            intent.putExtra("cid", currentCid);
            DebugLog.debug("用户点击了编辑按钮-----" + recordId);
            DebugLog.debug("用户点击了编辑按钮-----" + cid);
            startActivity(intent);
        }

        /**
         * 交互------年报分享得大奖
         *
         * @param phNum 手机号码
         */
        @JavascriptInterface
        public void shareMe(String phNum) {
            DebugLog.debug("交互------年报分享得大奖");
            if (pageUrl.contains("&type=1")) {
                pageUrl = pageUrl.replace("&type=1", "");
            }
            DebugLog.debug("年报分享的url：" + pageUrl);
            // The dialog is shown on the UI thread and only if it is not already showing, so
            // repeated calls from the page open it once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (shareDialog != null) {
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }

                    }
                }
            });
        }

        /**
         * 交互------年报点赞排行榜查看
         *
         * @param phNum 手机号码
         */
        @JavascriptInterface
        public void goRank(String phNum) {
            DebugLog.debug("交互------年报点赞排行榜查看");
            Intent intent = new Intent(context, MyUserHelpWebView.class);
            intent.putExtra("userTitle", "2019年个人年度账单");
            intent.putExtra("url", getIntent().getStringExtra("annualReportRankUrl"));
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareInfo", shareInfo);
            intent.putExtra("shareIcon", shareIcon);
            intent.putExtra("MyUserHelpWebViewSelfSecond", true);
            startActivity(intent);
        }

        /**
         * 交互------详情页面加载外链H5跳转
         *
         * @param urlString URL地址
         */
        @JavascriptInterface
        public void jumpSourceLink(String urlString) {
            if (TextUtils.isEmpty(urlString)) {
                return;
            }
            Uri uri = Uri.parse(urlString);
            String scheme = uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                DebugLog.debug("不支持的外链地址：" + urlString);
                return;
            }
            // Clearing component and selector keeps the intent implicit and browsable, so the
            // system chooses a browser for the link.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    // 分享回调
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            DebugLog.debug("分享onStart");
            if (creditTaskEnabled) {
                deleteCommentItem(shareTaskType);
            }
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            DebugLog.debug("分享成功了");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DebugLog.debug("分享失败了");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DebugLog.debug("分享取消了");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuserhelp_webview);

        voicePlaybackGuideImage = findViewById(R.id.rel_voice_playback_guide_helpwebview);
        voicePlaybackGuideImage.setOnClickListener(this::onClick);
        globalVoiceEnabled = SharedPrefUtil.getSystemBoolean("isshow_global_voice", false);
        showFloatingWindow = getIntent().getBooleanExtra("isShowFloatingWindow", false);
        initViews();
        setupTitleBar();
        refreshPage();
        updateFloatParams();

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * Copies the current page state into a bean for FloatWindowManager so the page can be opened
     * again from the floating window; pageUrl already holds the appended parameters, and the five
     * show flags default to 1 when absent.
     */
    private void updateFloatParams() {
        FloatWindwoParameterUserHelpBean parameterUserHelpBean = new FloatWindwoParameterUserHelpBean();
        parameterUserHelpBean.setUrl(pageUrl);
        parameterUserHelpBean.setUserTitle(userTitle);
        parameterUserHelpBean.setType(pageType);
        parameterUserHelpBean.setShareTitle(shareTitle);
        parameterUserHelpBean.setShareInfo(shareInfo);
        parameterUserHelpBean.setShareIcon(shareIcon);
        parameterUserHelpBean.setId(infoId);
        parameterUserHelpBean.setComment(commentFlag);

        parameterUserHelpBean.setLikeId(likeId);
        parameterUserHelpBean.setColectId(collectId);
        parameterUserHelpBean.setIsCollect_int(collectState);
        parameterUserHelpBean.setRefreshShopingFragment(refreshShoppingFragment);

        parameterUserHelpBean.setCommentShow(getIntent().getIntExtra("commentShow", 1));
        parameterUserHelpBean.setCollectShow(getIntent().getIntExtra("collectShow", 1));
        parameterUserHelpBean.setLikedShow(getIntent().getIntExtra("likedShow", 1));
        parameterUserHelpBean.setIsShare(getIntent().getIntExtra("isShare", 1));
        parameterUserHelpBean.setShareShow(getIntent().getIntExtra("shareShow", 1));
        parameterUserHelpBean.setShowFloatingWindow(showFloatingWindow);

        FloatWindowManager.getInstance().setUserHelpParams(parameterUserHelpBean);
    }

    @Override
    public void onItemSelected(int id) {
        navigateTo(MedalWebActivity.class);
    }

    /**
     * Binds views and reads every launch extra; the parameter branches below run in order
     * (informationId, managerId, questionId, erecordSubject) and each appends its own "?..." query
     * to pageUrl.
     */
    void initViews() {
        voiceHeadsetImage = findViewById(R.id.iv_health_headset_userhelp);
        voiceHeadsetImage.setOnClickListener(this::onClick);
        // The headset icon shows only when the global voice switch is on and the page was opened
        // with isShowFloatingWindow; every other combination hides it.
        if (globalVoiceEnabled) {
            if (showFloatingWindow) {
                DebugLog.debug("服务页面语音入口显示");
                voiceHeadsetImage.setVisibility(View.VISIBLE);
            } else {
                DebugLog.debug("服务页面语音入口隐藏");
                voiceHeadsetImage.setVisibility(View.GONE);
            }
        } else {
            DebugLog.debug("服务页面语音入口隐藏");
            voiceHeadsetImage.setVisibility(View.GONE);
        }

        shareImage = findViewById(R.id.HealthDetail_Share_Img_userhelp);
        // Visible by default; setupTitleBar and refreshPage hide it for "noshare" or when the news
        // share flags are off.
        shareImage.setVisibility(View.VISIBLE);
        shareImage.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.IncludeTitle_tv_CenterTitle_userhelp);
        invitationCode = SharedPrefUtil.getUserString("invitationCode");
        fromMessagePage = getIntent().getBooleanExtra("isFromTheMessagepage", false);//是否从资讯的那个位置跳转到了消息
        // This activity is the dialog's submit listener, so comment text and the dismiss signal
        // arrive in onDialogSubmit.
        commentDialog = new CommentDialog(this, "", this);
        commentPresenter = new CommentPresenter(this, this);
        collectionImage = (ImageView) findViewById(R.id.iv_collection);
        collectionText = (TextView) findViewById(R.id.tv_collection);
        fabulousImage = (ImageView) findViewById(R.id.iv_fabulous);
        fabulousText = (TextView) findViewById(R.id.tv_fabulous);
        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        shareLayout.setOnClickListener(this);
        collectionLayout = (LinearLayout) findViewById(R.id.ll_collection);
        collectionLayout.setOnClickListener(this);
        commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
        commentLayout.setOnClickListener(this);
        fabulousLayout = (LinearLayout) findViewById(R.id.ll_fabulous);
        fabulousLayout.setOnClickListener(this);
        shareDialog = new ShareDialog(context, this);
        webView = findView(R.id.UserHelp_Webview);
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        noNetworkLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        bottomCommentLayout = (LinearLayout) findViewById(R.id.ll_bottom_comment);
        bottomCommentImage = (ImageView) findViewById(R.id.iv_bottom_comment);
        privateMessageImage = findViewById(R.id.Img_private_message);    //添加私信图标
        privateMessageImage.setOnClickListener(this);
        showLeaving = getIntent().getBooleanExtra("isShowLeaving", false);
        refreshShoppingFragment = getIntent().getBooleanExtra("isRefreshShopingFragment", false);
        commentFlag = getIntent().getStringExtra("comment");
        likeId = getIntent().getStringExtra("likeId");
        collectId = getIntent().getStringExtra("colectId");
        collectState = getIntent().getIntExtra("isCollect_int", 2);
        DebugLog.debug("是否点赞-------------**" + likeId);
        DebugLog.debug("2-------------**" + collectId);
        DebugLog.debug("是否收藏-------------**" + collectState);
        shareFlag = getIntent().getStringExtra("isshare");
        infoId = getIntent().getIntExtra("id", 0);
        shareData = getIntent().getStringExtra("data");
        pageUrl = getIntent().getStringExtra("url");
        nextEnabled = getIntent().getBooleanExtra("next", true);
        DebugLog.debug("原始" + pageUrl);
        //id大于0时多传一个id和phone参数
        if (infoId > 0) {
            String phone = SharedPrefUtil.getUserString("phone");
            pageUrl = pageUrl + "?informationId=" + infoId + "&phoneNum=" + phone + "&type=1";
            DebugLog.debug("加载咨询网页地址" + pageUrl);
        }
        //判断标题
        pageType = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        userTitle = getIntent().getStringExtra("userTitle");//用户标题超过15个字时，显示前12个字+...
        shareTitle = getIntent().getStringExtra("shareTitle");
        // Replacement happens only when both strings are non-empty; otherwise shareTitle stays as
        // given.
        if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareData)) {
            shareTitle = shareTitle.replace("$", shareData);
        }
        shareInfo = getIntent().getStringExtra("shareInfo");
        shareIcon = getIntent().getStringExtra("shareIcon");
        DebugLog.debug("分享标题------" + shareTitle);
        DebugLog.debug(" 分享信息-----" + shareInfo);
        DebugLog.debug("分享图标------" + shareIcon);
        managerId = getIntent().getIntExtra("managerId", 0);    //判断是否携带了服务人id
        mainAccountId = getIntent().getIntExtra("mCoreId", 0);   //判断是否携带核心账号id
        wearUserId = getIntent().getStringExtra("wearUserId");
        DebugLog.debug("用户ID------" + managerId + "----wearUserId-----" + wearUserId + "--子主帐户--" + mainAccountId);
        // Runs only when both a positive managerId and a wearUserId are present; the
        // private-message icon additionally needs isShowLeaving.
        if (managerId > 0 && !TextUtils.isEmpty(wearUserId)) {
            DebugLog.debug("来自悦康医生页面----");
            String phone = SharedPrefUtil.getUserString("phone");
            pageUrl = pageUrl + "?managerId=" + managerId + "&wearUserId=" + wearUserId + "&main=" + mainAccountId + "&phoneNum=" + phone;
            if (showLeaving) {
                privateMessageImage.setVisibility(View.VISIBLE);//如果有服务人，显示私信
            }
            doctorName = getIntent().getStringExtra("doctorName");
        }
        questionId = getIntent().getIntExtra("questionId", 0);
        isOrdinary = getIntent().getIntExtra("isOrdinary", 0);//问题来源
        searchPhoneNum = getIntent().getStringExtra("ServiceSearchphoneNum");
        DebugLog.debug("-----------" + questionId + "-------ServiceSearchphoneNum--------" + searchPhoneNum);
        // questionBaseUrl keeps the address before the question query so the share click and
        // anotherQs can build new queries from it.
        if (questionId > 0) {
            DebugLog.debug("来自我的客服模块--------------" + nextEnabled);
            questionBaseUrl = pageUrl;
            // With "next" true the query ends at version=1; with false it also gets "&next=no",
            // e.g. questionId 7 gives
            // "U?questionId=7&phoneNum=S&type=1&isOrdinary=0&version=1&next=no".
            if (nextEnabled) {
                pageUrl = pageUrl + "?questionId=" + questionId + "&phoneNum=" + searchPhoneNum + "&type=1&isOrdinary=" + isOrdinary + "&version=1";
            } else {
                pageUrl = pageUrl + "?questionId=" + questionId + "&phoneNum=" + searchPhoneNum + "&type=1&isOrdinary=" + isOrdinary + "&version=1&next=no";
            }
            shareStatisticContent = getIntent().getStringExtra("shareStatisticContent");
            // Question pages record share statistics under codeFifteen; news pages use
            // codeThirteen in setupTitleBar.
            shareStatisticType = SharePointPresenter.codeFifteen;
            DebugLog.debug("mShareStatisticContent：" + shareStatisticContent);
        }

        currentCid = getIntent().getIntExtra("mCurrentCid", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");//判断是否携带用户ID--
        erecordSubject = getIntent().getIntExtra("erecordSubject", 0);    //判断是否携带科页
        // E-record pages need both a positive subject and a wearUserId; the title is set here
        // because pageType may not choose one.
        if (erecordSubject > 0 && !TextUtils.isEmpty(wearUserId)) {
            pageUrl = pageUrl + "?wearUserId=" + wearUserId + "&erecordSubject=" + erecordSubject + "&sign=1";
            DebugLog.debug("电子档案详情----地址---" + pageUrl);
            titleText.setText(userTitle);
        }

        // Both presenters report back to this activity through the callback interfaces it
        // implements.
        medalPresenter = new MedalPresenter(this, this);
        sharePointPresenter = new SharePointPresenter(this, this);
    }

    /**
     * Sets the back button and title, swaps to the annual-report title bar when needed, and in
     * comment mode lays out the bottom bar and reads the saved like and collect states.
     */
    void setupTitleBar() {
        backImage = (ImageView) findViewById(R.id.IncludeTitle_iv_Left_userhelp);//获取返回键,并且添加事件
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(this);
        if (pageType == 0) {//用户帮助
            titleText.setText(userTitle);
            // Titles longer than 15 characters show their first 12 plus "...", so a 20-character
            // title is shown as 15 characters.
            if (userTitle.length() > 15) {
                titleText.setText(userTitle.substring(0, 12) + "...");
            }
        } else if (pageType == 1) {//如何绑定设备
            titleText.setText("如何绑定设备");
        } else if (pageType == 2) {//服务协议
            titleText.setText("服务协议");
        } else if (pageType == 3) {
            titleText.setText(title);
        }
        //判断是否需要隐藏右边的分享按钮
        if (!TextUtils.isEmpty(shareFlag)) {
            if ("noshare".equals(shareFlag)) {
                shareImage.setVisibility(View.GONE);
            }
        }
        RelativeLayout rl_titleLayout_frame = findView(R.id.rl_titleLayout_frame);
        ImageView img_back = findView(R.id.img_back);
        TextView tv_title = findView(R.id.tv_title);
        ImageView img_rank = findView(R.id.img_rank);
        ImageView img_share = findView(R.id.img_share);
        // A userTitle containing the annual-report text hides the standard title bar and uses the
        // alternate frame with its own back, share and rank icons.
        if (userTitle != null && userTitle.contains("年度账单")) {
            findView(R.id.include_title).setVisibility(View.GONE);
            rl_titleLayout_frame.setVisibility(View.VISIBLE);
            img_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            tv_title.setText(userTitle);
            img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same as shareMe: the shared link drops "&type=1" before the dialog opens.
                    if (pageUrl.contains("&type=1")) {
                        pageUrl = pageUrl.replace("&type=1", "");
                    }
                    DebugLog.debug("年报分享的url：" + pageUrl);
                    if (shareDialog != null) {
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }

                    }
                }
            });
            // Pages opened from the rank icon or goRank carry MyUserHelpWebViewSelfSecond, so they
            // hide the rank icon instead of opening yet another rank page.
            if (!getIntent().getBooleanExtra("MyUserHelpWebViewSelfSecond", false)) {
                img_rank.setVisibility(View.VISIBLE);
                img_rank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MyUserHelpWebView.class);
                        intent.putExtra("userTitle", "2019年个人年度账单");
                        intent.putExtra("url", getIntent().getStringExtra("annualReportRankUrl"));
                        intent.putExtra("shareTitle", shareTitle);
                        intent.putExtra("shareInfo", shareInfo);
                        intent.putExtra("shareIcon", shareIcon);
                        intent.putExtra("MyUserHelpWebViewSelfSecond", true);
                        startActivity(intent);
                    }
                });
            } else {
                img_rank.setVisibility(View.GONE);
            }
        }
        // Comment mode turns on the credit tasks and share statistics, then applies the five show
        // flags, each defaulting to 1 (shown) when the extra is absent.
        if (!TextUtils.isEmpty(commentFlag)) {
            if ("comment".equals(commentFlag)) {
                creditTaskEnabled = true;
                shareStatisticContent = userTitle;
                shareStatisticType = SharePointPresenter.codeThirteen;
                DebugLog.debug("mShareStatisticContent：" + shareStatisticContent);

                int commentShow = getIntent().getIntExtra("commentShow", 1);//评论是否显示（0隐藏，1显示）
                int collectShow = getIntent().getIntExtra("collectShow", 1);//收藏是否显示（0隐藏，1显示）
                int likedShow = getIntent().getIntExtra("likedShow", 1);//点赞是否显示（0隐藏，1显示）
                int isShare = getIntent().getIntExtra("isShare", 1);//分享是否显示（0隐藏，1显示）
                int shareShow = getIntent().getIntExtra("shareShow", 1);//分享是否显示（0隐藏，1显示）
                DebugLog.debug("资讯控制分享、评论、收藏、点赞 的显示：");
                DebugLog.debug("资讯控制评论的显示：" + commentShow);
                DebugLog.debug("资讯控制收藏的显示：" + collectShow);
                DebugLog.debug("资讯控制点赞的显示：" + likedShow);
                DebugLog.debug("资讯控制分享的显示：" + isShare);
                DebugLog.debug("资讯控制分享的显示：" + shareShow);

                // The share icon needs both isShare and shareShow to be 1; either being 0 hides
                // it.
                if ((isShare == 1) && (shareShow == 1)) {
                    //isShare 和 shareShow 都等于1时才显示分享按钮
                    shareImage.setVisibility(View.VISIBLE);
                } else {
                    shareImage.setVisibility(View.GONE);
                }

                // The whole bar is hidden only when comment, like and collect are all 0 and
                // sharing is off by either flag.
                if ((commentShow == 0) && ((isShare == 0) || (shareShow == 0))
                        && (collectShow == 0) && (likedShow == 0)) {
                    bottomCommentLayout.setVisibility(View.GONE);
                    bottomCommentImage.setVisibility(View.GONE);
                } else {
                    bottomCommentLayout.setVisibility(View.VISIBLE);//显示底部评论区域父布局
                    bottomCommentImage.setVisibility(View.VISIBLE);

                    // A hidden comment button uses GONE only when the other three are all shown;
                    // otherwise INVISIBLE keeps its slot, e.g. commentShow 0 with likedShow 0
                    // leaves an empty gap.
                    if (commentShow == 0) {
                        if ((isShare == 1) && (shareShow == 1) && (likedShow == 1) && (collectShow == 1)) {
                            commentLayout.setVisibility(View.GONE);
                        } else {
                            commentLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        commentLayout.setVisibility(View.VISIBLE);
                    }

                    if ((isShare == 1) && (shareShow == 1)) {
                        shareLayout.setVisibility(View.VISIBLE);
                    } else {
                        shareLayout.setVisibility(View.GONE);
                    }

                    if (likedShow == 0) {
                        fabulousLayout.setVisibility(View.GONE);
                    } else {
                        fabulousLayout.setVisibility(View.VISIBLE);
                        //判断是该条资讯是否点过赞，如果点了将点赞图片变红，点赞后不能再次点赞
                        String likeIdLocal = SharedPrefUtil.getSystemString("liked" + infoId);
                        DebugLog.debug("likeIdLocal:" + likeIdLocal);
                        if (!TextUtils.isEmpty(likeIdLocal)) {
                            likeId = likeIdLocal;
                        }
                        DebugLog.debug("likeId:" + likeId);
                        if (!TextUtils.isEmpty(likeId)) {
                            canFabulous = false;
                            fabulousImage.setImageResource(R.mipmap.icon_fabulous);
                            fabulousText.setTextColor(Color.parseColor("#FFFB6B6B"));
                        }
                    }

                    if (collectShow == 0) {
                        collectionLayout.setVisibility(View.GONE);
                    } else {
                        collectionLayout.setVisibility(View.VISIBLE);
                        // Opened from the video list, the isCollect_int extra is used as is;
                        // otherwise the saved state under ""+infoId wins, with -1 meaning nothing
                        // saved so the extra is used instead.
                        if (!getIntent().getBooleanExtra(NewsVideoListWebActivity.EXTRA_FROM_VIDEO_LIST, false)) {
                            int localCollectState = SharedPrefUtil.getSystemIntDefaultNegative("" + infoId);
                            if (localCollectState == -1) {
                                if (collectState == 1) {
                                    collectionImage.setImageResource(R.mipmap.icon_collection);
                                    collectionText.setTextColor(Color.parseColor("#FFF5A22F"));
                                    isCollected = true;
                                } else if (collectState == 0) {
                                    collectionImage.setImageResource(R.mipmap.icon_collection_gray);
                                    collectionText.setTextColor(Color.parseColor("#FF999999"));
                                    isCollected = false;
                                }
                            } else {
                                if (localCollectState == 1) {
                                    collectionImage.setImageResource(R.mipmap.icon_collection);
                                    collectionText.setTextColor(Color.parseColor("#FFF5A22F"));
                                    isCollected = true;
                                } else if (localCollectState == 0) {
                                    collectionImage.setImageResource(R.mipmap.icon_collection_gray);
                                    collectionText.setTextColor(Color.parseColor("#FF999999"));
                                    isCollected = false;
                                }
                            }
                        } else if (collectState == 1) {
                            collectionImage.setImageResource(R.mipmap.icon_collection);
                            collectionText.setTextColor(Color.parseColor("#FFF5A22F"));
                            isCollected = true;
                        } else if (collectState == 0) {
                            collectionImage.setImageResource(R.mipmap.icon_collection_gray);
                            collectionText.setTextColor(Color.parseColor("#FF999999"));
                            isCollected = false;
                        }
                    }
                }
                //积分动画提示
                creditAnimationLayout = findView(R.id.rel_CreditAnimation);
                creditAnimationLayout.setOnClickListener(this);
                creditRoundView = findView(R.id.roundWaittingViewForCredit);
                creditEarnedImage = findView(R.id.CreditAnimationEarned);
            }
        }
    }

    /**
     * 从0度开始播放积分动画
     */
    public void startCreditAnimation() {
        // Resets the ring to 0 degrees and posts message 291 at once, so the handler starts
        // ticking.
        creditAngle = 0;
        creditHandler.sendEmptyMessage(291);
    }

    /**
     * 积分任务计时器
     */
    private Handler creditHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 291:
                    if (creditAngle <= 360) {
                        creditRoundView.setAngel(++creditAngle);
                        // 每隔27毫秒执行一次
                        creditHandler.sendEmptyMessageDelayed(291, 27L);
                        if (creditAngle == 30) {
                            creditEarnedImage.setImageResource(R.mipmap.credit_animation);
                        }
                    } else {
                        // Removes any pending 291 before submitting, so the task is sent once per
                        // completed ring.
                        stopCreditAnimation();
                        creditEarnedImage.setImageResource(R.mipmap.credit_animation_earned);
                        //动画结束，提交学习任务
                        loadCommentDetail(learnTaskType);
                    }
                    break;
            }
        }
    };

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {//抬起返回键时，广告页进来的回到首页
        // On back key release with the launch-ad flag set, clears the flag, opens MainActivity and
        // finishes; the event still goes to super, so onKeyUp also sees it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            DebugLog.debug("按下返回键-------------------dispatchKeyEvent");
            DebugLog.debug("销毁了");
            if (SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType3", false)) {
                DebugLog.debug("广告图进来的，侧滑销毁了");
                SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType3", false);
                navigateTo(MainActivity.class);
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 积分动画取消
     */
    public void stopCreditAnimation() {
        DebugLog.debug("移除积分任务handle");
        // Only removes pending ticks; creditAngle keeps its value, which lets onResume continue
        // from it.
        creditHandler.removeMessages(291);
    }

    /**
     * 返回键按下
     */
    @Override
    public void onBackPressed() {
        // exiting stops onTaskCreditEarned from starting a new ring after the page begins closing.
        exiting = true;//是否正在关闭当前页面：true-是
        stopCreditAnimation();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Share needs SafeApplication.appInForeground to be true, otherwise
            // OneKeyLoginActivity opens.
            case R.id.HealthDetail_Share_Img_userhelp:
            case R.id.ll_share: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                if ((questionId > 0) && (!TextUtils.isEmpty(searchPhoneNum))) {
                    // For questions the shared address is rebuilt without type and version, e.g.
                    // "U?questionId=7&phoneNum=S&isOrdinary=0"; this also replaces the page
                    // address kept in pageUrl.
                    pageUrl = questionBaseUrl + "?questionId=" + questionId + "&phoneNum=" + searchPhoneNum + "&isOrdinary=" + isOrdinary;
                }
                if (shareDialog != null) {
                    if (!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
            }
            break;
            case R.id.iv_health_headset_userhelp:
                DebugLog.debug("---------------------------语音播报入口");
                break;
            case R.id.IncludeTitle_iv_Left_userhelp://左上角返回键
            case R.id.IncludeTitle_tv_Left_userhelp:
                // A page reached from the launch ad returns to MainActivity; otherwise the refresh
                // flag and activity result are set before the normal back handling.
                if (SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType3", false)) {//广告页过来的
                    SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType3", false);
                    navigateTo(MainActivity.class);
                    finish();
                } else {
                    if (actionDone) {
                        if (refreshShoppingFragment) {
                            SharedPrefUtil.putSystemInt("refreshShoppingFragment", 1);
                        }
                    }
                    if (fromMessagePage) {
                        setResult(RESULT_OK, resultIntent);
                    }
                    stopCreditAnimation();
                    onBackPressed();
                }
                break;
            case R.id.Refresh_text://刷新界面
                refreshPage();
                break;
            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.rel_voice_playback_guide_helpwebview:
                voiceClickCount++;
                updateVoiceGuide(voiceClickCount);
                break;
            case R.id.ll_comment:
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // The keyboard toggle runs 100 ms later on a Timer thread, after the dialog has
                // been shown and focused; the timer cancels itself after its single run.
                commentDialog.showAndFocus();
                final Timer inputTimer = new Timer();
                inputTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        inputTimer.cancel();
                    }
                }, 100L);
                break;
            case R.id.ll_fabulous:
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // A like is sent through queryComments only while canFabulous is true, so a liked
                // item ignores taps.
                if (canFabulous) {
                    commentPresenter.queryComments(infoId + "");
                }
                break;
            case R.id.ll_collection:
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // An id saved by an earlier collect result replaces the extra, so uncollecting and
                // collecting again reuse it.
                String collectionIDLocal = SharedPrefUtil.getSystemString("collection" + infoId);
                DebugLog.debug("collectionIDLocal:" + collectionIDLocal);
                if (!TextUtils.isEmpty(collectionIDLocal)) {
                    collectId = collectionIDLocal;
                }
                // Not collected: sends collect "1" with the known id, or null id and flag when
                // none is known; collected: sends "0" with the id and no item id.
                if (!isCollected) {//收藏
                    if (!TextUtils.isEmpty(collectId)) {
                        commentPresenter.submitComment(infoId + "", collectId, "1");
                    } else {
                        commentPresenter.submitComment(infoId + "", null, null);
                    }
                } else {
                    commentPresenter.submitComment(null, collectId, "0");
                }
                break;
            case R.id.rel_CreditAnimation:
                // The credit ring opens the credits page only with network; otherwise a connection
                // error toast shows.
                if (hasNetwork()) {
                    navigateTo(MyintegralWebview.class);
                } else {
                    showToast2(getResources().getString(R.string.network_connect_error));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置是否开启全局语音播报功能
        globalVoiceEnabled = SharedPrefUtil.getSystemBoolean("isshow_global_voice", false);
        // The voice guide shows only on the first visit (isFirstEnterVoiceBroadcast still true),
        // with global voice on and the floating-window extra set.
        if (SharedPrefUtil.getSystemBoolean("isFirstEnterVoiceBroadcast", true)) {
            if (globalVoiceEnabled) {
                if (getIntent().getBooleanExtra("isShowFloatingWindow", false)) {
                    voicePlaybackGuideImage.setVisibility(View.VISIBLE);
                }
            }
        }

        //友盟统计的页面名称
        String tagPageTitle = titleText.getText().toString();
        // For analytics, a title holding both 月 and 日 keeps only the text after the first 日, e.g.
        // "3月5日健康资讯" becomes "健康资讯"; onPause ends the same pageTitle.
        if (tagPageTitle.contains("月") && tagPageTitle.contains("日")) {
            pageTitle = tagPageTitle.substring(tagPageTitle.indexOf("日") + 1);
        } else {
            pageTitle = tagPageTitle;
        }
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        MobclickAgent.onPageStart(pageTitle);
        // Another screen can ask for a reload by writing refreshMyUserHelpWebView = 1; it is reset
        // here so the reload happens once.
        if (SharedPrefUtil.getSystemInt("refreshMyUserHelpWebView") == 1) {
            SharedPrefUtil.putSystemInt("refreshMyUserHelpWebView", 0);
            webView.reload();
        }

        /*电子档案识别成功*/
        if (SharedPrefUtil.getSystemInt("ElectronicArchivesIdentifySuccess") == 1) {
            DebugLog.debug("电子档案识别成功后   从详情页面   回到电子档案首页");
            finish();
        }
        /*电子档案保存或者删除成功*/
        if (SharedPrefUtil.getSystemInt("ElectronicArchivesIdentifySuccess") == 2) {
            int mfragmentCount = SharedPrefUtil.getSystemInt("LaboratoryFragmentCount");
            DebugLog.debug("电子档案保存或者删除成功后   重新加载页面---" + mfragmentCount);
            if (mfragmentCount > 0) {//有数据 刷新
                webView.reload();
            } else {
                finish();//没数据 关闭页面
            }
        }
        DebugLog.debug("--进入前台");
        if (SafeApplication.appInForeground) {
            //执行积分任务未完成，执行中暂停，恢复后继续执行
            if (creditTaskEnabled && creditTaskPaused) {
                creditTaskPaused = false;
                creditHandler.sendEmptyMessage(291);
                DebugLog.debug("--暂停执行的积分任务继续，当前mAngel：" + creditAngle);
            }
            //积分任务结果提示
            if (creditEarnedPending) {
                creditEarnedPending = false;
                showToast2(creditEarnMessage);
                if (creditTaskEnabled) {
                    medalPresenter.requestMedalGain(MedalPresenter.SHARE_TALENT_TYPE + "," + MedalPresenter.APP_AMBASSADOR_TYPE);
                }
            }
            //资讯分享埋点
            if (!TextUtils.isEmpty(shareStatisticContent)) {
                sharePointPresenter.requestSharePointId();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onDestroy() {
        exiting = true;//是否正在关闭当前页面：true-是
        stopCreditAnimation();//停止积分动画
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Outside the message flow, back first leaves full-screen video, then goes back in WebView
        // history, and finishes only when there is no history; the event is consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!fromMessagePage) {
                if (customView != null) {
                    exitFullscreen();
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
            }
            // From the message page the result is set before the default back handling runs.
            setResult(RESULT_OK, resultIntent);
            DebugLog.debug("按下返回键-----------onKeyUp");
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugLog.debug("--进入后台");
        // Only a visible credit ring is paused: ticks stop and the angle drops 50 degrees, e.g.
        // 200 becomes 150, so the user sees part of the ring again after returning.
        if (creditTaskEnabled) {
            if (creditAnimationLayout.getVisibility() == View.VISIBLE) {
                creditTaskPaused = true;
                creditHandler.removeMessages(291);
                DebugLog.debug("--执行中的积分任务暂停，当前mAngel：" + creditAngle);
                creditAngle -= 50;//回到前台后回退50度继续执行
                creditRoundView.setAngel(creditAngle);
                DebugLog.debug("--执行中的积分任务暂停，处理后的mAngel：" + creditAngle);
            }
        }
    }

    /**
     * 分享开始时提交分享积分任务
     */
    private void deleteCommentItem(String taskCode) {
        // Passes the share task code to commentPresenter.deleteComment; called from
        // shareListener.onStart.
        commentPresenter.deleteComment(taskCode);
    }

    /**
     * 积分动画结束后提交积分任务
     */
    private void loadCommentDetail(String taskCode) {
        // Passes the task code to commentPresenter.queryCommentDetail; called when the ring
        // reaches its end.
        commentPresenter.queryCommentDetail(taskCode);
    }

    /**
     * 资讯点赞后查询积分任务
     */
    private void loadFabulousState(String taskCode) {
        // Passes the task code to commentPresenter.queryFabulous; called from bingoNews.
        commentPresenter.queryFabulous(taskCode);
    }

    /**
     * 评论回调
     */
    @Override
    public void onCommentFailed(int result, String message) {
        // Despite the name, a result of 200 means the comment was posted: the page reloads to show
        // it and the video list is marked for refresh; any other result shows the server message.
        if (result == 200) {
            DebugLog.debug("评论成功-------------------------------");
            webView.reload();
            markReturnFromVideoList();
        } else {
            showToast2(message);
        }
    }


    /**
     * 加载网页
     */
    void loadWebPage(String pagePath) {
        DebugLog.debug("加载的网络地址**" + pagePath);
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        // JavaScript must be on for the page and for the "Android" bridge; text zoom 100 keeps
        // page text from following the system font size.
        WebSettings webSettings = webView.getSettings();//设置网页样式
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);//设置手机字体不随系统而改变
        //禁止缩放
        webSettings.setSupportZoom(false);
        // 禁用网页缓存
        webSettings.setAppCacheEnabled(false);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100; refreshPage shows it again for the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//关闭进度条
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Scroll positions are saved before the video goes full screen.
                savedScrollX = scrollX;
                savedScrollY = scrollY;
                DebugLog.debug("webView全屏前的坐标：" + savedScrollX + "  " + savedScrollY);
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // The hide time is stored before exitFullscreen tears the container down.
                hideCustomViewTime = System.currentTimeMillis();
                exitFullscreen();
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(MyUserHelpWebView.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });
        // The bridge is added before loadUrl, so the page's scripts can use the "Android" object
        // from the first load.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.loadUrl(pagePath);
    }

    /**
     * 切换窗口全屏标志
     *
     * @param showStatusBar true：清除全屏标志；false：设置全屏标志
     */
    private void setFullscreen(boolean showStatusBar) {
        // The mask limits the change to FLAG_FULLSCREEN: true passes 0 and clears it, false sets
        // it, and other window flags stay as they were.
        int flags = showStatusBar ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Black full-screen holder for web video, added over the decor view by showCustomView.
     */
    static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Our container blocks touch events from reaching the WebView
            return true;
        }
    }

    @Override
    public void onTaskCreditEarnFailed(CompleteTaskEarnCreditCallbackBean mCompleteTaskEarnCreditCallbackBean) {
        if (mCompleteTaskEarnCreditCallbackBean.getCode() == 200) {
            creditEarnedPending = true;
            creditEarnMessage = mCompleteTaskEarnCreditCallbackBean.getMsg();
        }
    }

    /**
     * Non-null while web video is full screen; exitFullscreen and onKeyUp check it.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private long hideCustomViewTime;

    /**
     * Puts the page's video view in a black container over the whole window, sets the full-screen
     * flag and forces landscape; exitFullscreen reverses each step.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // 1. Stash the current state
        customView = view;
        // 2. Stash the custom view callback
        customViewCallback = callback;
        // 3. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.addView(fullscreenContainer = new FullscreenContainer(this), MATCH_PARENT_PARAMS);
        fullscreenContainer.addView(customView, MATCH_PARENT_PARAMS);
        // 4. Change the state of the window
        setFullscreen(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platformType) {
        // The shared link is pageUrl plus share=0, the invite code and the point id if known, e.g.
        // "U?informationId=12&phoneNum=P&type=1&share=0&inviteCode=C&pointId=K".
        String url = pageUrl + "&share=0" + "&inviteCode=" + invitationCode;
        if (!TextUtils.isEmpty(pointId)) {
            url = url + "&pointId=" + pointId;
        }
        UMWeb web = new UMWeb(url);
        DebugLog.debug("分享的地址：" + url);
        UMImage umImage = new UMImage(this, shareIcon);
        web.setThumb(umImage);  //缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述
        // Each platform records statistics with its own type (typeFour, typeOne, typeTwo,
        // typeThree) before sharing, and only when a pointId exists; WeChat and QQ check the app
        // is installed and show a toast if not; an unmatched type does nothing.
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            if (!TextUtils.isEmpty(pointId)) {
                sharePointPresenter.recordShareStatistic(pointId, shareStatisticType, shareStatisticContent, SharePointPresenter.typeFour);
            }
            new ShareAction(MyUserHelpWebView.this).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                    .setCallback(shareListener).share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                if (!TextUtils.isEmpty(pointId)) {
                    sharePointPresenter.recordShareStatistic(pointId, shareStatisticType, shareStatisticContent, SharePointPresenter.typeOne);
                }
                new ShareAction(MyUserHelpWebView.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }

        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {

            if (isWeChatInstalled(this)) {
                if (!TextUtils.isEmpty(pointId)) {
                    sharePointPresenter.recordShareStatistic(pointId, shareStatisticType, shareStatisticContent, SharePointPresenter.typeTwo);
                }
                new ShareAction(MyUserHelpWebView.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(shareListener).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }

        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {
                if (!TextUtils.isEmpty(pointId)) {
                    sharePointPresenter.recordShareStatistic(pointId, shareStatisticType, shareStatisticContent, SharePointPresenter.typeThree);
                }
                new ShareAction(MyUserHelpWebView.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                        .setCallback(shareListener).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onFabulousLoaded(int result, String msg, FabulousBean bean) {
        // 100 shows the failure message; 200 marks the item liked, saves "liked"+infoId so later
        // openings start liked, and adds likeId to resultIntent; other codes are ignored.
        if (result == 100) {
            DebugLog.debug("点赞失败");
            showToast2(msg);
        } else if (result == 200) {

            actionDone = true;
            canFabulous = false;
            fabulousImage.setImageResource(R.mipmap.icon_fabulous);
            fabulousText.setTextColor(Color.parseColor("#FFFB6B6B"));
            SharedPrefUtil.putSystemString("liked" + infoId, "liked");
            if (fromMessagePage) {
                resultIntent.putExtra("likeId", "likeId");
            }
            markReturnFromVideoList();
        }
    }

    @Override
    public void onCommentsLoaded(int result, String msg, CommentListBean bean) {
        if (result == 100) {
            DebugLog.debug("收藏失败");
        } else if (result == 200) {
            actionDone = true;
            collectId = bean.getData().getId();
            collectResult = bean.getData().getIsCollect();
            if (collectResult == 0) {
                collectionImage.setImageResource(R.mipmap.icon_collection_gray);
                collectionText.setTextColor(Color.parseColor("#FF999999"));
                SharedPrefUtil.putSystemInt("" + infoId, 0);
                SharedPrefUtil.putSystemString("collection" + infoId, collectId);
                showToast2(bean.getMsg());
                isCollected = false;
                if (fromMessagePage) {
                    resultIntent.putExtra("isCollect_int", 0);
                }
            }
            if (collectResult == 1) {
                showToast2(bean.getMsg());
                collectionImage.setImageResource(R.mipmap.icon_collection);
                collectionText.setTextColor(Color.parseColor("#FFF5A22F"));
                SharedPrefUtil.putSystemInt("" + infoId, 1);
                SharedPrefUtil.putSystemString("collection" + infoId, collectId);
                isCollected = true;
                if (fromMessagePage) {
                    resultIntent.putExtra("isCollect_int", 1);
                }
            }
            markReturnFromVideoList();
        }
    }

    @Override
    public void onCreditsTaskChecked(CreditsTaskIsCopletedCallbackBean mCreditsTaskIsCopletedCallbackBean) {
        if (mCreditsTaskIsCopletedCallbackBean.getCode() != 200) {
            showToast2(mCreditsTaskIsCopletedCallbackBean.getMsg());
            handleLogout(mCreditsTaskIsCopletedCallbackBean.getCode(), mCreditsTaskIsCopletedCallbackBean.getMsg());
        } else if (mCreditsTaskIsCopletedCallbackBean.getData().getRemainingTimes() > 0) {
            creditAnimationLayout.setVisibility(View.VISIBLE);
            startCreditAnimation();
        }
    }

    @Override
    public void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean mCompleteTaskEarnCreditCallbackBean) {
        switch (mCompleteTaskEarnCreditCallbackBean.getCode()) {
            case 200:
                if (mCompleteTaskEarnCreditCallbackBean.getData().getRemainingTimes() > 0) {
                    creditRoundView.setResetPending(true);
                    if (!exiting) {
                        startCreditAnimation();
                    }
                } else {
                    creditAnimationLayout.setVisibility(View.GONE);
                }
                break;
            case 201:
                break;
            default:
                showToast2(mCompleteTaskEarnCreditCallbackBean.getMsg());
                handleLogout(mCompleteTaskEarnCreditCallbackBean.getCode(), mCompleteTaskEarnCreditCallbackBean.getMsg());
        }
    }

    @Override
    public void onDialogSubmit(DialogType dialogType, String modifyValue, Object mManager) {
        // The && checks the text first, so mManager is cast only for "fanhui"; "fanhui" with true
        // dismisses the dialog, and anything else is sent as comment text for infoId.
        if ("fanhui".equals(modifyValue) && (Boolean) mManager) {
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
        } else {
            commentPresenter.reportComment(infoId, modifyValue);
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String modifyValue, Object mManager) {

    }

    @Override
    public void onMedalGained(MedalGainCallbackBean mMedalGainCallbackBean) {
        if (mMedalGainCallbackBean.getCode() == 200) {
            if (mMedalGainCallbackBean.getData() != null && mMedalGainCallbackBean.getData().getMedalInfoBean() != null) {
                medalDialog = new MedalGainDialog(MyUserHelpWebView.this, this);
                medalDialog.showMedal(mMedalGainCallbackBean.getData().getMedalInfoBean().getMedalImgFinish(), mMedalGainCallbackBean.getData().getMedalInfoBean().getMedalName());
            }
        } else {
            showToast2(mMedalGainCallbackBean.getMsg());
        }
    }

    /**
     * Created in initViews; supplies the point id and records share statistics in
     * onPlatformSelected.
     */
    private SharePointPresenter sharePointPresenter;//资讯分享埋点管理

    /**
     * 资讯分享埋点id回调
     *
     * @param mShareStatisticGetPointIdCallbackBean
     */
    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean mShareStatisticGetPointIdCallbackBean) {
        // A 200 reply stores the point id that the next share appends; other codes go to
        // handleLogout and keep the previous id.
        if (mShareStatisticGetPointIdCallbackBean.getCode() == 200) {
            pointId = mShareStatisticGetPointIdCallbackBean.getData().getPointId();
            DebugLog.debug("获得的埋点id：" + pointId);
        } else {
            handleLogout(mShareStatisticGetPointIdCallbackBean.getCode(), mShareStatisticGetPointIdCallbackBean.getMsg());
        }
    }

    @Override
    public void onShareRecorded(NotDataResponseBean mNotDataResponseBean) {
    }

    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean mMedalTaskInfoCallbackBean) {
    }

}
