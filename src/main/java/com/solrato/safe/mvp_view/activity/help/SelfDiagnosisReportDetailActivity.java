/*
 * Shows one self-diagnosis report in a WebView and lets the user share it, rate it helpful or not
 * helpful, or go back to take the test again. initView binds the views and creates the presenter.
 * initData then reads the intent extras and asks the presenter for the report detail. The
 * presenter replies through onSelfDiagnosisReportDetail, which loads the report page, restores any
 * earlier rating and stores the share fields that onPlatformSelected reads. Rating clicks send a
 * code through the presenter, and onSelfDiagnosisReportResult handles the reply. onCreate must
 * call initView before initData, because initData uses titleText, diagnosisAgainLayout and the
 * presenter.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import app.log.DebugLog;
import app.help.callback.SelfDiagnosisReportDetailListener;
import app.presenter.SelfDiagnosisReportDetailPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 自诊报告详情页面
 */
public class SelfDiagnosisReportDetailActivity extends BaseActivity implements View.OnClickListener, SharePlatformListener, SelfDiagnosisReportDetailListener {
    private TextView titleText;
    private ImageView returnImage;
    private LinearLayout returnLayout;
    private WebView webView;
    private ProgressBar webProgressBar;
    private ImageView shareImage;
    private ShareDialog shareDialog;
    private String title;//标题
    /**
     * Created in initView with this activity as both context and listener, so its replies arrive
     * in onSelfDiagnosisReportDetail and onSelfDiagnosisReportResult.
     */
    private SelfDiagnosisReportDetailPresenter presenter;
    private String wearUserId, diagnosisId;//用户id号，自诊id号
    private LinearLayout bottomLayout, noHelpLayout, helpfulLayout, diagnosisAgainLayout;//底部布局,有帮助，没帮助，再测一次布局
    private ImageView noHelpImage, helpfulImage;
    /**
     * The layout's own icons, saved before any click replaces them, so a failed rating request can
     * put them back.
     */
    private Drawable noHelpDefault, helpfulDefault;
    private boolean hideDiagnosisAgain = false;//隐藏再测一次

    /**
     * 初始化控件
     */
    private void initView() {
        // Must exist before initData calls requestReportDetailShare.
        presenter = new SelfDiagnosisReportDetailPresenter(this, this);
        returnImage = findView(R.id.return_Img);
        returnLayout = findViewById(R.id.ll_return);
        shareImage = findView(R.id.share_Img);
        titleText = findView(R.id.tv_title);


        returnImage.setOnClickListener(this);
        returnLayout.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        webProgressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        webView = findViewById(R.id.webview_id);
        webView.setBackgroundColor(Color.TRANSPARENT);

        bottomLayout = findView(R.id.ll_bottom__callBack);
        // Hidden until the WebView reports 100% progress, so the rating bar never appears under a
        // page that is still loading.
        bottomLayout.setVisibility(View.GONE);

        noHelpLayout = findView(R.id.ll_callBack_noHelp);
        noHelpLayout.setOnClickListener(this);
        noHelpImage = findView(R.id.img_noHelp);
        // Read here, before either rating click swaps in a selected icon.
        noHelpDefault = noHelpImage.getDrawable();

        helpfulLayout = findView(R.id.ll_callBack_helpful);
        helpfulLayout.setOnClickListener(this);
        helpfulImage = findView(R.id.img_helpful);
        helpfulDefault = helpfulImage.getDrawable();

        diagnosisAgainLayout = findView(R.id.ll_diagnosis_again);
        diagnosisAgainLayout.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing extras come back as null strings and are passed unchanged to the presenter;
        // hideDiagnosisAgain defaults to false.
        title = getIntent().getStringExtra("title");
        wearUserId = getIntent().getStringExtra("wearUserId");
        diagnosisId = getIntent().getStringExtra("diagnosisId");
        hideDiagnosisAgain = getIntent().getBooleanExtra("hideDiagnosisAgain", false);
        titleText.setText(title);
        if (hideDiagnosisAgain) {
            // INVISIBLE rather than GONE keeps the button's space in the bottom bar.
            diagnosisAgainLayout.setVisibility(View.INVISIBLE);
        }

        // Created before the request, but onPlatformSelected does nothing until a successful reply
        // has set shareUrl.
        shareDialog = new ShareDialog(context, this);
        // When appInForeground is false, no request is made, so the page stays empty and share,
        // rate and load results never arrive.
        if (SafeApplication.appInForeground) {
            showLoading();
            presenter.requestReportDetailShare(wearUserId, diagnosisId);//请求接口
        }
    }

    /**
     * 加载网页
     */
    void isRootActivity(String contentPath) {
        // Configures the WebView and loads contentPath; it is called once per successful detail
        // reply.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);  //设置Web视图是否支持变焦
        // 设置WebView字体的大小，适应22sp 16sp 12sp大小,默认100
        webView.getSettings().setTextZoom(100);
        // Setting any WebViewClient makes links open inside this WebView rather than in an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {// WebChromeClient: 这个类用来辅助WebView 处理Javascript的对话框，网站图标，网站title，加载进度等

            @Override
            public void onProgressChanged(WebView view, int newProgress) {  //该方法回调了当前网页加载的进度
                // At 100 the progress bar goes away and the rating bar appears; earlier values
                // only move the bar.
                if (newProgress == 100) {
                    webProgressBar.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);

                } else {
                    webProgressBar.setProgress(newProgress);
                }
            }
        });
        webView.loadUrl(contentPath); // 载入网页数据
        DebugLog.e("网页加载地址---" + contentPath);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_Img://返回
            case R.id.ll_return://点击空白区域返回
                // The back icon and the surrounding layout both act as the system back button.
                onBackPressed();
                break;
            case R.id.share_Img://分享
                if (SafeApplication.appInForeground) {
                    // Both checks together stop the dialog from being shown a second time while it
                    // is already open.
                    if (shareDialog != null && !shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                } else {
                    navigateTo(OneKeyLoginActivity.class);
                }
                break;
            case R.id.ll_callBack_helpful://有帮助
                if (SafeApplication.appInForeground) {
                    helpfulImage.setImageResource(R.mipmap.helpful_select);
                    // Feedback code 1 means helpful and 2 means not helpful, the same values read
                    // back from getIsHelp. The icon changes before the reply arrives. Both buttons
                    // are locked while the request is pending and unlocked if it does not answer 200.
                    noHelpLayout.setClickable(false);
                    helpfulLayout.setClickable(false);
                    presenter.requestSetDiagnosisHelpful(1, diagnosisId);//请求是否有帮助接口接口
                } else {
                    navigateTo(OneKeyLoginActivity.class);
                }
                break;
            case R.id.ll_callBack_noHelp://无帮助
                if (SafeApplication.appInForeground) {
                    noHelpImage.setImageResource(R.mipmap.nohelp_select);
                    noHelpLayout.setClickable(false);
                    helpfulLayout.setClickable(false);
                    presenter.requestSetDiagnosisHelpful(2, diagnosisId);//请求是否有帮助接口接口
                } else {
                    navigateTo(OneKeyLoginActivity.class);
                }
                break;
            case R.id.ll_diagnosis_again://再测一次
                // Returns RESULT_OK with diagnosisAgain set to true, so the caller can start a new
                // test, and then closes this page.
                Intent data = new Intent();
                data.putExtra("diagnosisAgain", true);
                this.setResult(RESULT_OK, data);
                this.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfdiagnosis_reportdetail);
        initView();
        initData();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so Umeng analytics times this page only while it is
        // visible.
        MobclickAgent.onPageEnd(SelfDiagnosisReportDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(SelfDiagnosisReportDetailActivity.class.getSimpleName());
    }


    /*****************************分享相关回调信息*******************************/
    String shareUrl, shareTitle, shareInfo, shareIcon;//分享地址，标题，内容，图标

    //分享
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {
        // Null until a successful detail reply, so choosing a platform before then shares nothing.
        if (shareUrl == null) {
            return;
        }
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setThumb(new UMImage(SelfDiagnosisReportDetailActivity.this, shareIcon));
        umWeb.setTitle(shareTitle);
        umWeb.setDescription(shareInfo);
        DebugLog.e("自诊分享-----：" + shareUrl);
        // Only Sina, WeChat friend, WeChat moments and QQ friend are handled; any other platform
        // type does nothing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {//新浪
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            // The WeChat and QQ branches check that the app is installed and show a toast instead
            // of sharing when it is not.
            if (BaseActivity.isWeChatInstalled(SelfDiagnosisReportDetailActivity.this)) {
                new ShareAction(SelfDiagnosisReportDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .share();

            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//微信朋友圈
            if (BaseActivity.isWeChatInstalled(SelfDiagnosisReportDetailActivity.this)) {
                new ShareAction(SelfDiagnosisReportDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//qq好友
            DebugLog.e("QQ分享回调111111");
            if (BaseActivity.isQQInstalled(SelfDiagnosisReportDetailActivity.this)) {
                new ShareAction(SelfDiagnosisReportDetailActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .share();

            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    /**
     * 自诊报告是否有用返回结果
     */
    @Override
    public void onSelfDiagnosisReportResult(NotDataResponseBean bean) {
        // Any code other than 200 restores the icons, unlocks both buttons and goes to
        // handleLogout. On 200 both buttons stay locked so the feedback is sent only once.
        if (bean.getCode() != 200) {
            noHelpImage.setImageDrawable(noHelpDefault);
            helpfulImage.setImageDrawable(helpfulDefault);
            noHelpLayout.setClickable(true);
            helpfulLayout.setClickable(true);
            handleLogout(bean.getCode(), bean.getMsg());
        } else {
            noHelpLayout.setClickable(false);
            helpfulLayout.setClickable(false);
        }
    }

    /**
     * 自诊报告详情页面内容返回
     */
    @Override
    public void onSelfDiagnosisReportDetail(SelfDiagnosisReportDetailCallbackBean bean) {
        // The loading indicator shown in initData is dismissed first, whether the reply succeeded
        // or failed.
        dismissLoading();
        if (bean.getCode() != 200) {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        } else {
            String contentPath = bean.getData().getSharePojo().getDetailUrl();
            // The same detail URL is later used to build shareUrl.
            isRootActivity(contentPath);
            //1有帮助   2没帮助
            if (bean.getData().getIsHelp() == 1) {//有帮助
                helpfulImage.setImageResource(R.mipmap.helpful_select);
                noHelpLayout.setClickable(false);
                helpfulLayout.setClickable(false);
            } else if (bean.getData().getIsHelp() == 2) {//无帮助
                noHelpImage.setImageResource(R.mipmap.nohelp_select);
                noHelpLayout.setClickable(false);
                helpfulLayout.setClickable(false);
            }

            // The suffix begins with '&', so it extends a query string already in the URL. For
            // example, "…?id=7" becomes "…?id=7&share=0".
            shareUrl = bean.getData().getSharePojo().getDetailUrl() + "&share=0";//分享地址
            shareIcon = bean.getData().getSharePojo().getShareIcon();//分享icon
            shareInfo = bean.getData().getSharePojo().getShareInfo();//分享内容
            shareTitle = bean.getData().getSharePojo().getShareTitle();//分享标题
        }
    }
}
