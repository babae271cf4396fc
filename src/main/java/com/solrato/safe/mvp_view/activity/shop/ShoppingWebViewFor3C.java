/*
 * Shows a goods detail screen: it reads the goods and user identifiers from the launching intent,
 * asks the shopping presenter for the goods detail, and on a successful reply fills in the title
 * and yearly price and loads the returned detail URL into the web view. The same reply supplies
 * the share title, icon and text. Tapping the share icon both requests a tracking point ID from
 * the share presenter and opens the share dialog. Choosing a platform in that dialog builds a web
 * share link from the detail URL and point ID, records a share statistic and passes the link to
 * the share action. The pay button forwards the stored identifiers to the order activity.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;
import app.callback.personal2.ShareStatisticCallback;
import app.callback.shop2.ShoppingDetailUrlCallback;
import app.menu.listener.ActionListener;
import app.personal.presenter.SharePointPresenter;
import app.presenter2.ShoppingPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.MoneyFormatUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 描述：商品详情页
 */

public class ShoppingWebViewFor3C extends BaseActivity implements View.OnClickListener, ShoppingDetailUrlCallback, SharePlatformListener, ActionListener, ShareStatisticCallback {

    private ProgressBar progressBar;
    private TextView titleText, priceText, payText;

    private ShoppingPresenter presenter;

    /**
     * Read from the launching intent in initData, sent with the detail request, and forwarded to
     * the order screen.
     */
    private String goodsId;


    private ShareDialog shareDialog;//分享弹窗
    private SharePointPresenter statisticHelper;//埋点统计
    /**
     * Filled in asynchronously by onShareStatisticLoaded after a share tap, then appended to the
     * shared link.
     */
    private String pointId;//埋点ID
    /**
     * All four stay null until a successful detail reply reaches onShoppingDetailUrlLoaded.
     */
    private String detailsUrl, shareTitle, shareIconUrl, shareInfo;//详情页URL、分享对应的title、分享图标、分享内容


    private ImageView backIcon, shareIcon;//标题栏返回键、分享键
    private RelativeLayout shareLayout;//分享区域
    private WebView webView;

    /**
     * Taken from the launching intent and only passed on to the order activity when pay is tapped.
     */
    private String wearUserId,userName,deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_shopping_for3c);

        webView = findViewById(R.id.webview_id);

        webView.setBackgroundColor(Color.TRANSPARENT);

        // Views must be found before initData starts the detail request, because the reply
        // callback writes to titleText and priceText.
        initViews();
        initPayViews();
        initData();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void initViews() {
        backIcon = findViewById(R.id.IncludeTitle_iv_Left);
        backIcon.setOnClickListener(this);
        //为分享准备
        shareIcon = findViewById(R.id.HealthDetail_Share_Img);
        shareIcon.setOnClickListener(this);
        shareLayout = findViewById(R.id.rel_healthdetail);
        shareLayout.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.IncludeTitle_tv_CenterTitle);

        shareIcon.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        backIcon.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化显示数据
     */
    void initData() {

        goodsId = getIntent().getStringExtra("goodsId");
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        deviceId = getIntent().getStringExtra("deviceId");
        DebugLog.debug("\u5546\u54c1ID----" + goodsId);
        presenter = new ShoppingPresenter(this, this);

        // The reply arrives through onShoppingDetailUrlLoaded. The second argument is passed as an
        // empty string.
        presenter.requestGoodDetail(goodsId, "");

        shareDialog = new ShareDialog(context, this);//分享弹窗
        statisticHelper = new SharePointPresenter(this, this);//分享埋点统计
    }

    void initPayViews() {
        priceText = findView(R.id.Pay_Money);
        payText = (TextView) findViewById(R.id.Shopping_Pay_text);
        payText.setOnClickListener(this);
    }


    /**
     * Configures the web view and loads the given URL into it. It is called only from the success
     * branch of the detail reply, and the progress bar is looked up here before the chrome client
     * that updates it is set.
     */
    void isRootActivity(String url) {

        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        //设置支持js
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置H5页面不支持缩放
        settings.setSupportZoom(false);
        //显示页面文字
        settings.setTextZoom(100);
        //拦截页面内所有链接跳转，含tel的链接改为拨打电话
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DebugLog.debug("--------------" + url);
                // Matches only links whose scheme is "tel".
                if ("tel".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    String telephone = url.substring(url.lastIndexOf("/") + 1);
                    DebugLog.debug("---------------" + telephone);
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    // The call intent is started only when CALL_PHONE is already granted.
                    // Otherwise the tap does nothing, and no permission is requested.
                    if (ContextCompat.checkSelfPermission(ShoppingWebViewFor3C.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and nothing in this class makes it visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.loadUrl(url);
        DebugLog.debug("\u7f51\u9875\u52a0\u8f7d\u5730\u5740---" + url);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Shopping_Pay_text:
                Intent intent = new Intent(this, ShoppingServiceFor3cDownOrderActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("userName", userName);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
                break;
            case R.id.HealthDetail_Share_Img://分享图标和连接
            case R.id.rel_healthdetail://为了扩大区域
                // The point ID request and the dialog display happen side by side. pointId is set
                // later by onShareStatisticLoaded, so a platform chosen before that uses whatever
                // value pointId holds at that moment.
                statisticHelper.requestSharePointId();//获取埋点
                if (shareDialog != null &&!shareDialog.isShowing()) {
                    shareDialog.show();//显示对话框
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计结束
        MobclickAgent.onPageEnd(ShoppingWebViewFor3C.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计开始
        MobclickAgent.onPageStart(ShoppingWebViewFor3C.class.getSimpleName());
    }

    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platformType) {//分享监听事件
        //总入口
        UMWeb web = new UMWeb(detailsUrl +"?share=0"+"&pointId="+pointId);//分享连接
        UMImage image = new UMImage(this, shareIconUrl);//图片
        web.setThumb(image);  //设置缩略图
        web.setTitle(shareTitle);//标题
        web.setDescription(shareInfo);//描述
        //新浪微博
        if (platformType == ShareDialog.SharePlatformType.SINA) {
            // Every platform records the statistic with the same code and page title but its own
            // type constant. For the two WeChat targets and QQ, the record and the share happen
            // only when the app is installed; otherwise a toast is shown instead.
            statisticHelper.recordShareStatistic(pointId, SharePointPresenter.codeFourteen, titleText.getText().toString(), SharePointPresenter.typeFour);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        }
        //微信好友
        else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            if (isWeChatInstalled(this)) {
                statisticHelper.recordShareStatistic(pointId, SharePointPresenter.codeFourteen, titleText.getText().toString(), SharePointPresenter.typeOne);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast2("\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5b89\u88c5\u540e\u5206\u4eab");
            }

        }
        //微信朋友圈
        else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            if (isWeChatInstalled(this)) {
                statisticHelper.recordShareStatistic(pointId, SharePointPresenter.codeFourteen, titleText.getText().toString(), SharePointPresenter.typeTwo);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast2("\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5b89\u88c5\u540e\u5206\u4eab");
            }
        }
        //QQ好友
        else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            DebugLog.debug("QQ\u5206\u4eab\u56de\u8c03111111");
            if (isQQInstalled(this)) {
                statisticHelper.recordShareStatistic(pointId, SharePointPresenter.codeFourteen, titleText.getText().toString(), SharePointPresenter.typeThree);
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast2("\u5c1a\u672a\u5b89\u88c5QQ\uff0c\u8bf7\u5b89\u88c5\u540e\u5206\u4eab");
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String content, Object object) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onConfirm() {
        // Reopens the share dialog only if it is not already showing, so a repeated confirm never
        // stacks dialogs.
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void onShoppingDetailUrlLoaded(ShoppingDetailUrlCallBackBean bean) {
        // The loading indicator is dismissed for both success and failure replies.
        dismissLoading();
        // Only code 200 counts as success. Any other code shows the server message and hands the
        // code and message to handleLogout.
        if (bean.getCode() == 200) {

            titleText.setText(bean.getData().getGoodsBean().getGoodsName());
            // The pledge is in hundredths of a yuan, e.g. 12900 gives "129.00" and 12950 gives
            // "129.50", followed by the unit suffix.
            String yearText = MoneyFormatUtil.formatMoney(bean.getData().getGoodsBean().getGoodsPledge() / 100.0) + "\u5143/\u5e74";
            SpannableString spannableString = new SpannableString(yearText);
            // Index of the first dot, which is the one appended above, so the next two characters
            // are the hundredths.
            int dotIndex = yearText.indexOf(".");
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // Bold covers the whole string, while the size span below affects only the two digits
            // after the dot.
            spannableString.setSpan(styleSpan, 0, yearText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The single-argument AbsoluteSizeSpan constructor takes a size in pixels, so these
            // digits are 45 px regardless of screen density.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(45);
            spannableString.setSpan(span, (dotIndex + 1), (dotIndex + 3), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);
            detailsUrl = bean.getData().getGoodsDetailsUrl();
            // The web view is set up only here, so it stays empty if the detail request fails.
            isRootActivity(detailsUrl);
            DebugLog.debug("url---" + detailsUrl);
            // The share fields are filled only on success, so sharing before this reply builds the
            // link and media from null values.
            shareInfo = bean.getData().getGoodsShare().getShareInfo();
            shareIconUrl = bean.getData().getGoodsShare().getShareIcon();
            shareTitle = bean.getData().getGoodsShare().getShareTitle();
        } else {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }
    /**
     * 获取分享相关联的埋点信息
     *
     * @param bean
     */
    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean bean) {

        // On success the ID is stored for the next platform selection. On failure pointId keeps
        // its previous value and handleLogout receives the code.
        if (bean.getCode() == 200) {
            pointId = bean.getData().getPointId();
            DebugLog.debug("\u83b7\u5f97\u7684\u57cb\u70b9id\uff1a" + pointId);
        } else {
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }
    /**
     * 发送成功记录，暂不处理
     *
     * @param bean
     */
    @Override
    public void onShareRecorded(NotDataResponseBean bean) {

    }

}
