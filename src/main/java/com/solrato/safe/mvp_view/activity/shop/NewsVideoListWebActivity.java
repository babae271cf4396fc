/*
 * Hosts two swipeable web pages of videos, a recommended list and a popular list, inside a
 * ViewPager, and connects them to native screens. onCreate reads the video id and phone, builds
 * one URL and one inflated card view per tab, and loads the first page when a network is present.
 * Tab clicks, swipes and the refresh text all keep currentTab, the tab styles and the loaded page
 * in step. The pages call back through a JS bridge to open a detail screen or the share dialog,
 * and the result of a share is turned into a medal request on resume. Full-screen video moves into
 * a decor overlay and restores the scroll position afterwards.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;
import com.solrato.safe.mvp_view.adapter.viewpager.ViewPagerAdapter;

import app.account.presenter.MedalPresenter;
import app.callback.personal.MedalGainTaskCallback;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedalGainDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SelectIntListener;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 百科视频列表
 * <p>
 * （包括："推荐"和"热门"类目下的视频列表）
 */
public class NewsVideoListWebActivity extends BaseActivity implements View.OnClickListener, SharePlatformListener, PageSelectListener , MedalGainTaskCallback, SelectIntListener {
    /**
     * 传给详情页的标记：是否从视频列表进入
     */
    public static String EXTRA_FROM_VIDEO_LIST = "isFormVideoList";
    /**
     * 是否从视频列表详情页返回，返回时需要刷新列表
     */
    public static boolean isReturnFromVideoList;
    private ProgressBar progressBar;
    private LinearLayout noNetworkLayout;   //无网络布局
    private TextView refreshText;               //刷新网络文本框
    private ViewPager viewPager;
    private LayoutInflater layoutInflater;  //加载布局的工具类
    private WebView webView;
    /**
     * 视频列表传过来的需要显示的视频id
     */
    private int informationId;
    /**
     * 保存登录用户的手机号
     */
    private String phone;
    private ImageView backButton;       //返回
    private TextView recommendTab, hotTab;
    /**
     * Only 0 and 1 are ever assigned; this value picks which page the refresh text reloads and
     * which branch onResume takes.
     */
    private int currentTab=0;  //0-推荐    1-热门
    private ImageView searchButton;    //搜索按钮

    /**
     * Index 0 holds the recommended URL and index 1 the popular URL, matching pageViews and the
     * pager positions.
     */
    private List<String> pageUrls = new ArrayList<>();
    /**
     * Parallel to pageUrls: the card view at each index hosts the WebView that loadPage fills with
     * the URL at the same index.
     */
    private List<View> pageViews = new ArrayList<>();
    private TextView networkSettingText; //立即设置网络
    private ShareDialog shareDialog;    //分享弹出框
    /**
     * 分享地址
     */
    private String shareUrl;
    /**
     * 分享信息
     */
    private String shareInfo;
    /**
     * 分享标题图标地址
     */
    private String shareIcon;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * Sends the medal-gain request after a share; its answer comes back through onMedalGained on
     * this activity.
     */
    private MedalPresenter statusHelper;
    private MedalGainDialog medalDialog;
    /**
     * 记录是否分享开始
     */
    private boolean shareStarted=false;
    /**
     * 判断从视频列表到详情页或其他页，保存的视频id
     */
    private int videoId;
    /**
     * Kept as one instance so setupViewPager can remove it before adding it again on every
     * rebuild.
     */
    private final TabPageChangeListener tabPageChangeListener = new TabPageChangeListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_newsvideo);

        layoutInflater = getLayoutInflater();
        // Must run before setupViewPager, because the page URLs are built from the phone and
        // informationId that initViews reads.
        initViews();
        setupViewPager();


        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initViews() {
        // Falls back to 0 when the launching intent carries no id, and that 0 is then embedded in
        // the recommended URL.
        informationId = getIntent().getIntExtra("informationId", 0);
        // The stored phone is placed in both page URLs as the user id query value.
        phone = SharedPrefUtil.getUserString("phone");

        backButton = (ImageView) findViewById(R.id.img_video_Back);
        backButton.setOnClickListener(this);

        recommendTab = (TextView) findViewById(R.id.tv_video_recommend);
        recommendTab.setOnClickListener(this);
        hotTab = (TextView) findViewById(R.id.tv_video_hot);
        hotTab.setOnClickListener(this);


        searchButton = (ImageView) findViewById(R.id.img_news_search);
        searchButton.setOnClickListener(this);


        progressBar = (ProgressBar) findViewById(R.id.userhelpwebview_pb);      //进度条
        viewPager = (ViewPager) findViewById(R.id.newsvideo_viewpager);
        noNetworkLayout = (LinearLayout) findViewById(R.id.userhelpwebview_nonte_lin);        //无网络布局
        refreshText = (TextView) findViewById(R.id.Refresh_text);                                    //刷新网络文本框
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        // The dialog reports the chosen platform back through onPlatformSelected, which builds the
        // share from the fields set by shareVideoList.
        shareDialog = new ShareDialog(context,this);
        statusHelper = new MedalPresenter(this,this);


    }

    private void setupViewPager() {
        // Clearing first lets onResume call this again without leaving stale URLs behind; the new
        // recommended URL picks up the current informationId.
        pageUrls.clear();
        //推荐
        pageUrls.add("https://app.health.example/portal-system/userWeb/index.html#/video-list-rec?type=1&appUserId=" + phone + "&informationId=" + informationId);
        //热门
        pageUrls.add("https://app.health.example/portal-system/userWeb/index.html#/video-list-hot?type=1&appUserId=" + phone);


        // Two fresh card views replace the old ones on each call, so a rebuild starts both pages
        // from a blank WebView.
        pageViews.clear();
        pageViews.add(createPageView());
        pageViews.add(createPageView());
        // The activity is passed to the adapter as its listener, which is how onPrimaryPageSet
        // gets called.
        viewPager.setAdapter(new ViewPagerAdapter(pageViews, this, this));
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // Removing before adding makes sure repeated rebuilds never register the same listener
        // twice, which would load a page twice per swipe.
        viewPager.removeOnPageChangeListener(tabPageChangeListener);
        viewPager.addOnPageChangeListener(tabPageChangeListener);

        // Loads page 0 straight away, since selecting the first pager item at setup does not load
        // anything by itself.
        updateVisibility();
    }

    private View createPageView() {
        return layoutInflater.inflate(R.layout.item_newsvideo_card_view, null);
    }

    /**
     * Each call configures the WebView inside the given card, installs fresh clients and a new
     * bridge object, and loads the URL. It also points the shared webView field at this WebView,
     * so back handling and onResume act on whichever page was loaded most recently. The M
     * requirement comes from setOnScrollChangeListener, which the platform added in API 23.
     */
    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void loadPage(View view, String url) {
        DebugLog.debug("加载的网络地址**" + url);

        //加载 Web 视图
        webView = (WebView) view.findViewById(R.id.newsvideo_item_cardview);
        // JavaScript and DOM storage are switched on because the list pages are script-driven; a
        // fixed text zoom of 100 keeps system font scaling from changing their layout.
        webView.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
        webView.getSettings().setUseWideViewPort(true); // 将图片调整到适合webView的大小
        webView.getSettings().setDomStorageEnabled(true); // 开启 DOM
        webView.getSettings().setSupportZoom(false); // 设置不支持缩放
        webView.getSettings().setTextZoom(100);

        // One bridge per load; the WebViewClient below keeps its pageUrl current so that the
        // bridge can check where each call comes from.
        final VideoListJsInterface jsInterface = new VideoListJsInterface();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Written at the start of every navigation, including redirects and in-page links,
                // so isAppPage always judges the page that is currently loading.
                jsInterface.pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                //退出全屏视频时的处理
                hideCustomViewTime = System.currentTimeMillis();//记录时间
                exitFullscreen();
            }

            @Override
            public void onProgressChanged(WebView view, int p) {
                // The bar is hidden at 100 and never shown again here; updateVisibility and
                // onClick set it visible before the next load.
                if (p == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setProgress(p);//更新加载进度
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            @Override
            public View getVideoLoadingProgressView() {//播放网络视频时全屏会被调用的方法
                // Returns an empty full-size frame, so video loading shows no spinner of its own.
                final FrameLayout frameLayout = new FrameLayout(NewsVideoListWebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                return frameLayout;
            }


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                //播放网络视频的时候会被调用
                savedScrollX = scrollX;
                // Copies the last position recorded by the scroll listener so that
                // exitFullscreen's scroll event can jump back to it.
                savedScrollY = scrollY;
                DebugLog.debug("webView全屏前的坐标：" + savedScrollX + "  " + savedScrollY);
                showCustomView(view, callback);
            }
        });
        // Pages reach the bridge as window.Android; only methods marked with JavascriptInterface
        // are exposed to them.
        webView.addJavascriptInterface(jsInterface, "Android");    //注入JS交互对象，JS中以Android调用
        webView.loadUrl(url); // 载入界面

        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                DebugLog.debug("webView偏移      x：" + scrollX + "    y：" + scrollY);
                DebugLog.debug("webView原位置 oldx：" + oldScrollX + " oldy：" + oldScrollY);

                // The old position is the one kept, because entering full screen can fire a scroll
                // event that already holds the shifted position.
                NewsVideoListWebActivity.this.scrollX = oldScrollX;
                NewsVideoListWebActivity.this.scrollY = oldScrollY;
                DebugLog.debug("webView原位置 mCurrentX：" + NewsVideoListWebActivity.this.scrollX + "  mCurrentY：" + NewsVideoListWebActivity.this.scrollY);

                // A nonzero hideCustomViewTime marks a pending restore: the first scroll event
                // after leaving full screen clears it and scrolls back once. For example, with
                // saved 0,1200 the page returns to y=1200 even if the layout change moved it.
                if (hideCustomViewTime > 0) {
                    //退出全屏后恢复全屏前的滑动位置
                    DebugLog.debug("执行滑动归位:" + savedScrollX + "  " + savedScrollY);
                    hideCustomViewTime = 0;
                    webView.scrollTo(savedScrollX, savedScrollY);
                }


            }
        });

    }

    /**
     * Keeps currentTab and the tab styles in line with the pager and loads the page for the
     * position that was selected. A selected tab is drawn at 18 in dark grey and the other at 16
     * in light grey.
     */
    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            DebugLog.debug("页面滑动：" + position);
            // 滑动至第一页
            if (position == 0) {
                currentTab = 0;
                recommendTab.setTextSize(18);
                recommendTab.setTextColor(Color.parseColor("#FF333333"));
                hotTab.setTextSize(16);
                hotTab.setTextColor(Color.parseColor("#FF999999"));
                // Loads the page again on every selection, so swiping back to a tab refreshes its
                // list.
                loadPage(pageViews.get(0), pageUrls.get(0));            //加载推荐页
            }

            if (position == 1) {
                currentTab=1;
                recommendTab.setTextSize(16);
                recommendTab.setTextColor(Color.parseColor("#FF999999"));
                hotTab.setTextSize(18);
                hotTab.setTextColor(Color.parseColor("#FF333333"));
                loadPage(pageViews.get(1), pageUrls.get(1));            //加载热门页
            }

        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Shrinks and fades pages as they move off centre. Pages outside [-1, 1] are left unchanged,
     * because they are off screen.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float ALPHA_BASE = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-∞, -1)
                // This page is way off-screen to the left.
            } else if (position <= 1) { // [-1, 1]
                // Scale falls linearly with distance from centre and stops at 0.85; for example
                // position 0.1 gives 0.9, and any |position| of 0.15 or more gives 0.85.
                float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
                float vertMargin = pageHeight * (1 - scale) / 2;
                float horzMargin = pageWidth * (1 - scale) / 2;
                // Moves a shrunken page back toward the centre by the horizontal margin less half
                // the vertical one. For example, with width 1000, height 2000 and scale 0.9 the
                // margins are 50 and 100, so the shift is 50 − 50 = 0.
                if (position < 0){
                    view.setTranslationX(horzMargin - vertMargin / 2);
                }else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                view.setScaleX(scale);
                view.setScaleY(scale);
                // Maps scale from [0.85, 1] onto alpha [0.5, 1]; scale 0.9 gives 0.5 + (0.05 /
                // 0.15) × 0.5 ≈ 0.667.
                view.setAlpha(ALPHA_BASE + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - ALPHA_BASE));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
            }

        }


    }


    /**
     * Shows the no-network layout in place of the pager when offline; otherwise it shows the pager
     * and progress bar and loads the recommended page.
     */
    private void updateVisibility() {
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            loadPage(pageViews.get(0), pageUrls.get(0));//加载推荐页

        }

    }

    @Override
    public void onClick(View v) {
        // Each tab branch sets currentTab and the styles at once, even when offline, and then
        // moves the pager so that TabPageChangeListener loads the page.
        switch (v.getId()) {
            //返回按钮
            case R.id.img_video_Back:
                onBackPressed();
                break;
            //推荐标签
            case R.id.tv_video_recommend:
                currentTab=0;
                recommendTab.setTextSize(18);
                recommendTab.setTextColor(Color.parseColor("#FF333333"));
                hotTab.setTextSize(16);
                hotTab.setTextColor(Color.parseColor("#FF999999"));

                if (!hasNetwork()) {
                    progressBar.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    noNetworkLayout.setVisibility(View.GONE);

                    // The tab branches show the pager before switching to it, so the page becomes
                    // visible after an offline spell.
                    viewPager.setCurrentItem(0);
                }
                break;
            //热门标签
            case R.id.tv_video_hot:
                currentTab=1;
                recommendTab.setTextSize(16);
                recommendTab.setTextColor(Color.parseColor("#FF999999"));
                hotTab.setTextSize(18);
                hotTab.setTextColor(Color.parseColor("#FF333333"));

                if (!hasNetwork()) {
                    progressBar.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    noNetworkLayout.setVisibility(View.GONE);
                    viewPager.setCurrentItem(1);
                }
                break;

            //跳入网络搜索页面
            case R.id.img_news_search:
                navigateTo(NewsSearchActivity.class);
                break;

            //刷新网络
            case R.id.Refresh_text:
                if (!hasNetwork()) {
                    progressBar.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    noNetworkLayout.setVisibility(View.GONE);

                    // Reloads only the page of the current tab; the other tab is left alone until
                    // it is selected.
                    if (currentTab==0){
                        loadPage(pageViews.get(0), pageUrls.get(0));//加载推荐页
                    }else if (currentTab==1){
                        loadPage(pageViews.get(1), pageUrls.get(1));//加载热门页
                    }

                }
                break;
            //网络设置
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;


        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled in priority order: leave full-screen video first, then go back in the
        // active WebView's history, and only then close the activity. Returning true consumes the
        // key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    exitFullscreen();
                } else if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * These fields describe the full-screen video overlay; customView is non-null exactly while
     * the overlay is attached to the decor view.
     */
    private FrameLayout fullscreenContainer;    //全屏翻转对象
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    private View customView;        //自定义视图
    /**
     * Used as a flag rather than a time: any value above 0 tells the scroll listener to restore
     * savedScrollX and savedScrollY.
     */
    private long hideCustomViewTime;        //隐藏自定义视图的时间

    /**
     * 记录webview的偏移
     */
    private int scrollX;
    private int scrollY;
    /**
     * 全屏前保存的偏移
     */
    private int savedScrollX;
    private int savedScrollY;

    /**
     * Undoes showCustomView in reverse: it restores the window flags, detaches the overlay, clears
     * the state, tells the WebView the view is gone, and returns to portrait. Returning early when
     * customView is null makes a repeated call harmless.
     */
    private void exitFullscreen() {
        if (customView == null) {
            return;
        }
        setStatusBarVisible(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Lets the WebView take its video back inline; the callback is the one stored by
        // showCustomView.
        customViewCallback.onCustomViewHidden();
        //显示当前布局为垂直方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 设置是否显示状态栏
     *
     * @param visible 为 true 时退出全屏，为 false 时全屏
     */
    private void setStatusBarVisible(boolean visible) {
        // The mask limits the change to FLAG_FULLSCREEN: passing 0 clears it so the status bar
        // shows, and passing the flag sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Puts the WebView's video view into a black overlay on the decor view, hides the status bar
     * and forces landscape orientation.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // When an overlay is already up, the new view is refused at once through its own callback,
        // so only one full-screen view exists at a time.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // The overlay swallows touches that the video leaves unhandled, so they never reach the
        // pages beneath it.
        fullscreenContainer = new TouchConsumingFrameLayout(this);
        fullscreenContainer.addView(view, MATCH_PARENT_PARAMS);
        decorView.addView(fullscreenContainer, MATCH_PARENT_PARAMS);
        customView = view;
        setStatusBarVisible(false);
        //显示当前布局为水平方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        customViewCallback = callback;
    }

    @Override
    protected void onPause() {
        // Ends the analytics page that onResume started, under the same name.
        super.onPause();
        DebugLog.debug("友盟统计标记停止：" + pageTitle);
        MobclickAgent.onPageEnd(pageTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The name is set before onPageStart so that the start and end calls report the same page.
        pageTitle = "中医视频列表页";
        DebugLog.debug("友盟统计标记开始：" + pageTitle);
        //友盟统计标记
        MobclickAgent.onPageStart(pageTitle);

        //只有当从视频列表详情页返回时才刷新webview
        if (isReturnFromVideoList){
            // The static flag is cleared first, so a later resume without a new return from the
            // detail screen does not refresh the list again.
            isReturnFromVideoList=false;
            //如果是在推荐页，则先把推荐页的id改为当前选择id
            if (currentTab==0){
                // The recommended URL carries the video id, so the URLs must be rebuilt through
                // setupViewPager to show the video last opened from the list.
                informationId=videoId;

                setupViewPager();
            }else {
                // The popular URL has no video id, so reloading that page is enough.
                loadPage(pageViews.get(1), pageUrls.get(1));
                webView.reload();
            }

        }

        /**
         * 在此判断用户是否从分享页面回来
         */
        DebugLog.debug("--进入前台");
        // A share that started and then left the app marks shareStarted; on return the medal
        // request is sent once, with both medal types joined by a comma.
        if (shareStarted){
            shareStarted=false;
            statusHelper.requestMedalGain( MedalPresenter.SHARE_TALENT_TYPE+","+MedalPresenter.APP_AMBASSADOR_TYPE);

        }


    }

    /**
     * Full-screen container that paints black behind the video and returns true for every touch it
     * receives.
     */
    static class TouchConsumingFrameLayout extends FrameLayout {
        public TouchConsumingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }


    /**
     * Receives calls from the list pages and acts on them only while the current page is on the
     * app's own https host.
     */
    class VideoListJsInterface {

        /**
         * Bridge methods run on a WebView background thread while onPageStarted writes on the UI
         * thread; volatile lets the bridge see the latest URL.
         */
        private volatile String pageUrl;

        /**
         * Reads the field once into a local so the null check and the parse see the same value; a
         * null URL, meaning no page has started yet, counts as foreign.
         */
        private boolean isAppPage() {
            String url = pageUrl;
            if (url == null) {
                return false;
            }
            Uri uri = Uri.parse(url);
            return "https".equalsIgnoreCase(uri.getScheme()) && "app.health.example".equalsIgnoreCase(uri.getHost());
        }

        @JavascriptInterface
        public void commentVideoList(String commentJsonListStr) {
            // Calls from any other origin are dropped before their JSON is read.
            if (!isAppPage()) {
                return;
            }
            DebugLog.debug("视频列表-评论交互json:" + commentJsonListStr);
            // Malformed JSON stops the call here and opens nothing; missing keys later fall back
            // to an empty string or 0.
            JSONObject commentJson = null;
            try {
                commentJson = new JSONObject(commentJsonListStr);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            Intent intent2 = new Intent(context, MyUserHelpWebView.class);
            intent2.putExtra("url", commentJson.optString("shareUrl"));
            intent2.putExtra("userTitle", "资讯详情");
            // The title falls back to a fixed default when titleBar is missing or empty, and
            // otherwise uses it.
            if (TextUtils.isEmpty(commentJson.optString("titleBar"))) {
                intent2.putExtra("userTitle", "内容详情");
            } else {
                intent2.putExtra("userTitle", commentJson.optString("titleBar"));
            }
            intent2.putExtra("type", 0);
            intent2.putExtra("shareTitle", commentJson.optString("shareTitle"));
            intent2.putExtra("shareInfo", commentJson.optString("shareInfo"));
            intent2.putExtra("shareIcon", commentJson.optString("shareIcon"));
            intent2.putExtra("id", commentJson.optInt("id"));
            intent2.putExtra("comment", "comment");
            intent2.putExtra("likeId", commentJson.optString("likeId"));
            intent2.putExtra("colectId", commentJson.optString("colectId"));
            intent2.putExtra("isCollect_int", commentJson.optInt("isCollect"));

            intent2.putExtra("commentShow", commentJson.optInt("commentShow"));
            intent2.putExtra("collectShow", commentJson.optInt("collectShow"));
            intent2.putExtra("likedShow", commentJson.optInt("likedShow"));
            intent2.putExtra("isShare", commentJson.optInt("isShare"));
            intent2.putExtra("shareShow", commentJson.optInt("shareShow"));

            intent2.putExtra(EXTRA_FROM_VIDEO_LIST,true);

            // Saved so that onResume can rebuild the recommended list around this video when the
            // detail screen sends the user back; a missing id saves 0.
            videoId=commentJson.optInt("id");
            startActivity(intent2);
        }

        //分享交互
        @JavascriptInterface
        public void shareVideoList(String shareJsonListStr) {
            if (!isAppPage()) {
                return;
            }
            DebugLog.debug("视频列表-分享交互json：" + shareJsonListStr);

            JSONObject shareJson = null;
            try {
                shareJson = new JSONObject(shareJsonListStr);

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            // The id is appended as the first query parameter, and onPlatformSelected adds one
            // more. For example, a base B with id 42 becomes B?informationId=42, and is shared as
            // B?informationId=42&share=0.
            shareUrl = shareJson.optString("shareUrl");
            shareUrl =shareUrl+ "?informationId=" + shareJson.optString("id");
            shareInfo = shareJson.optString("shareInfo");
            shareIcon = shareJson.optString("shareIcon");
            shareTitle = shareJson.optString("shareTitle");

            DebugLog.debug("分享交互url------" + shareUrl);
            DebugLog.debug("分享交互标题------" + shareTitle);
            DebugLog.debug("分享交互icon------" + shareIcon);
            DebugLog.debug("分享交互Info------" + shareInfo);

            // The dialog must be shown on the UI thread, and the network check there shows a toast
            // rather than the dialog when offline.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!hasNetwork()) {
                        showToast2(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    if (shareDialog != null && !shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }
            });
        }

    }

    /**
     * 分享结果回调
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            DebugLog.debug("分享onStart");
            // Only the start of a share is recorded; success, failure and cancel just log, so any
            // share that started leads to the medal request in onResume.
            shareStarted=true;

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
         * @param t 错误原因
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




    /**
     * 分享页面弹出框---选中要分享的平台
     *
     * @param sharePlatformType     平台
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // Builds the shared web card from the fields that shareVideoList set last, so it needs a
        // prior shareVideoList call.
        DebugLog.debug("----------分享地址--------" + shareUrl+"&share=0");
        UMWeb web = new UMWeb(shareUrl+"&share=0");
        web.setThumb(new UMImage(this,shareIcon));    //缩略图
        web.setTitle(shareTitle);    //标题
        web.setDescription(shareInfo);//描述

        ShareAction shareAction=new ShareAction(this);

        // One branch per dialog option, each with the matching share platform; any other option
        // shares nothing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA){
            shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();

        }else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND){

            // The app-installed check comes before sharing, and a toast is shown instead when the
            // target app is missing.
            if (isWeChatInstalled(this)){
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            }else {
                showToast2("尚未安装微信，请安装后分享");
            }


        }else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE){

            if (isWeChatInstalled(this)){
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            }else {
                showToast2("尚未安装微信，请安装后分享");
            }

        }else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND){
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)){
                shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();

            }else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) {
        //勋章获得
        if (medalGainCallbackBean.getCode()==200){
            // A 200 response shows the medal dialog only when both data and medal info are
            // present; otherwise it shows nothing.
            if (medalGainCallbackBean.getData()!=null) {
                if (medalGainCallbackBean.getData().getMedalInfoBean()!=null){
                    medalDialog=new MedalGainDialog(this,this);
                    medalDialog.showMedal(medalGainCallbackBean.getData().getMedalInfoBean().getMedalImgFinish(),medalGainCallbackBean.getData().getMedalInfoBean().getMedalName());

                }
            }
        }else {
            // Any code other than 200 shows the server message as a toast.
            showToast2(medalGainCallbackBean.getMsg());
        }
    }

    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) {
        //勋章任务信息获得

    }

    /**
     * Opens the medal web page when a listener this activity was registered with reports this
     * event.
     */
    @Override
    public void onPrimaryPageSet(int position) {
        //勋章获得弹出框
        navigateTo(MedalWebActivity.class);
    }

    @Override
    public void onItemSelected(int value) {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String commonType, Object data) {

    }
}
