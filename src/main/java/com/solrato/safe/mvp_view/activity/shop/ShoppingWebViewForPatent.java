/*
 * Shows the service detail of a patent-type product and leads from it into ordering, upgrading and
 * sharing. On creation it reads goodsId and wearUserId from the intent and asks
 * ShoppingDetailPatentPresenter for the detail. onShoppingPatentLoaded then caches the product,
 * wearer, package and share data, fills the title, the upgrade button and the bottom price, and
 * loads the detail URL into the WebView. The dialogs built in initData get this activity as
 * listener, and its onSelected and onServerTypeSelected callbacks each start
 * ShoppingServiceForPatentDownOrderActivity with the cached values. Until the detail arrives, the
 * lists stay empty and the cached strings are null, so the buttons work on whatever the last
 * successful response left.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;
import app.callback.personal2.ShareStatisticCallback;
import app.callback.shop2.ShoppingPatentCallback;
import app.personal.presenter.SharePointPresenter;
import app.presenter2.ShoppingDetailPatentPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.MoneyFormatUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.EarlyWarningDialog;
import solrato.view.dialog.IntSelectListener;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.UpgradeServiceDialog;
import solrato.view.dialog.callback.ServerTypeListener;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 功能描述：电商-专利款-商品服务详情
 */
public class ShoppingWebViewForPatent extends BaseActivity implements View.OnClickListener, ShoppingPatentCallback, IntSelectListener,
        SharePlatformListener, ShareStatisticCallback, ServerTypeListener {
    private WebView webView;
    private RelativeLayout detailLayout;
    private TextView titleText, upgradePackageText, buyNowText, payMoneyText;
    private ImageView backImage;
    private String goodsId;
    private UpgradeServiceDialog upgradeDialog;
    private EarlyWarningDialog earlyWarningDialog;
    private ProgressBar progressBar;
    private ShoppingDetailPatentPresenter patentPresenter;
    /**
     * Service types from the last successful detail response; onTypeCountChanged keeps at most one
     * of them selected, and handleServerTypes reads the yearly pledge price from it.
     */
    private List<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> serverTypeList = new ArrayList<>();
    private String goodsName, serviceName;
    /**
     * Rebuilt on every successful detail response as a single entry whose colour name is the
     * service name, so it always holds one item after loading.
     */
    private List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colorList = new ArrayList<>();
    private String wearUserId;
    /**
     * Set only by handleServerTypes from the service named 1年期; stays 0 if no such service has
     * arrived.
     */
    private int pledgePrice;
    private ShareDialog shareDialog;
    private String inviteCode;
    private SharePointPresenter sharePresenter;
    /**
     * Filled by onShareStatisticLoaded and appended to every share link built afterwards.
     */
    private String pointId;
    private String goodsHeaderImg;
    private String productName;
    private String goodsInfo;
    /**
     * A value of 1 shows the upgrade-package button and stores both package lists and their money
     * values; any other value hides the button.
     */
    private int isShowSetMeal;
    private int credits;
    private String userName;
    private String deviceId;
    private int deviceRemainingDays;
    /**
     * shareUrl is the detail URL plus the goodsId query, set in loadWebPage; the other three come
     * from the detail response's share section.
     */
    private String shareUrl, shareInfo, shareIcon, shareTitle;
    private Context shareContext;
    List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoodsList = new ArrayList<>();//可选择的套餐商品列表
    List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoodsList = new ArrayList<>();//不可选择的套餐商品列表
    private int haveBsTotalMoney, noBsTotalMoney;//可选择商品的总费用,不可选择商品的总费用,可选择商品的优惠费用,不可选择商品的优惠费用
    /**
     * Passed unchanged to UpgradeServiceDialog and, through onSelected, to the order screen.
     */
    private int haveBsDiscountMoney, noBsDiscountMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_shopping_patent);
        webView = findViewById(R.id.webview_patent_id);
        // Transparent, so the layout behind shows until the page draws.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Must be set before initData, because the ShareDialog is constructed with this context.
        shareContext = this;
        initTitleBar();
        // The views must exist before initData starts the detail request, since its callback
        // writes to them.
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        backImage = findViewById(R.id.IncludeTitle_iv_Left_patent);
        backImage.setOnClickListener(this::onClick);
        titleText = findViewById(R.id.IncludeTitle_tv_centerTitle);
    }

    private void initViews() {
        // Read once at creation; a code changed later in this session is not seen by the share
        // links.
        inviteCode = SharedPrefUtil.getUserString("invitationCode");
        detailLayout = findViewById(R.id.rel_healthdetail_patent);
        detailLayout.setOnClickListener(this::onClick);
        upgradePackageText = findViewById(R.id.tv_upgrade_package);
        upgradePackageText.setOnClickListener(this::onClick);
        buyNowText = findViewById(R.id.tv_shopping_buy_now);
        buyNowText.setOnClickListener(this::onClick);
        payMoneyText = findViewById(R.id.pay_money_patent);
    }

    /**
     * 加载web
     */
    private void loadWebPage(String url) {
        // The progress bar is looked up only here, so onProgressChanged runs only after a page
        // load has begun.
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar_);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DebugLog.debug("--------------" + url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any later progress value only updates the hidden bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        // The URL gets ?goodsId= appended, so a detail URL such as X loads as X?goodsId=G;
        // onPlatformSelected later adds further parameters with &.
        webView.loadUrl(url + "?goodsId=" + goodsId);
        DebugLog.debug("网页加载地址---" + url + "?goodsId=" + goodsId);
        shareUrl = url + "?goodsId=" + goodsId;
        DebugLog.debug("分享地址-----" + shareUrl);
    }

    @Override
    public void onSelected(int msg) {
        DebugLog.debug("升级下单：" + msg);
        Intent mIntent = new Intent(this, ShoppingServiceForPatentDownOrderActivity.class);
        mIntent.putExtra("mType", msg);
        mIntent.putExtra("isUseIntegral", false);
        if (msg == 1) {
            mIntent.putExtra("setMealValue", (Serializable) haveBsGoodsList);//可选择的套餐商品列表
            mIntent.putExtra("mHaveBsGoodsDiscountMoney", haveBsDiscountMoney);
            mIntent.putExtra("mHaveBsGoodsTotalMoney", haveBsTotalMoney);
        } else if (msg == 2) {
            mIntent.putExtra("setMealValue", (Serializable) noBsGoodsList);//不可选择的套餐商品列表
            mIntent.putExtra("mNoBsGoodsDiscountMoney", noBsDiscountMoney);
            mIntent.putExtra("mNoBsGoodsTotalMoney", noBsTotalMoney);
        }
        // These wearer and credit values come from the detail response; before it arrives they are
        // null or 0.
        mIntent.putExtra("mWearUserId", wearUserId);
        mIntent.putExtra("deviceId", deviceId);
        mIntent.putExtra("mUserName", userName);
        mIntent.putExtra("credits", credits);
        mIntent.putExtra("deviceRemainingDays", deviceRemainingDays);
        startActivity(mIntent);
    }

    @Override
    public void onDialogAction2(DialogType type, String msg, Object object) {

    }

    @Override
    public void onTypeIndexChanged(int position) {
        colorList.get(position).setSelected(true);
    }

    void initData() {
        earlyWarningDialog = new EarlyWarningDialog(this, this);
        upgradeDialog = new UpgradeServiceDialog(this, this);
        patentPresenter = new ShoppingDetailPatentPresenter(this, this);
        goodsId = getIntent().getStringExtra("goodsId");
        wearUserId = getIntent().getStringExtra("wearUserId");
        DebugLog.debug("电商专利款商品服务详情页mGoodsId：" + goodsId);
        DebugLog.debug("电商专利款商品服务详情页mWearUserId：" + wearUserId);
        // The response arrives in onShoppingPatentLoaded; nothing else in this class calls the
        // presenter again.
        patentPresenter.requestPatentDetail(goodsId, wearUserId);
        shareDialog = new ShareDialog(shareContext, this);
        sharePresenter = new SharePointPresenter(this,this);
    }

    @Override
    public void onTypeCountChanged(int position) {
        for (int i = 0; i < serverTypeList.size(); i++) {
            if (i == position) {//如果循环的i与当前点击的position相等
                serverTypeList.get(i).setSelected(true);
            } else {
                serverTypeList.get(i).setSelected(false);
            }
        }
        // Only logs the name of the selected service.
        for (int i = 0; i < serverTypeList.size(); i++) {
            if (serverTypeList.get(i).isSelected()) {
                DebugLog.debug("选中的类型：" + serverTypeList.get(i).getServiceName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left_patent://返回
                onBackPressed();
                break;
            case R.id.rel_healthdetail_patent://分享
                // The isShowing check keeps a second tap from showing the dialog again while it is
                // open.
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
            case R.id.tv_upgrade_package://升级套餐
                // Uses the current lists and money values, which are empty and 0 until a response
                // with isShowSetMeal 1 has arrived.
                upgradeDialog.showMealData(haveBsGoodsList, noBsGoodsList, haveBsDiscountMoney, haveBsTotalMoney, noBsDiscountMoney, noBsTotalMoney);
                break;
            case R.id.tv_shopping_buy_now://立即购买
                // The buy dialog gets the colour list, the service types and the header image; the
                // image is null before loading.
                earlyWarningDialog.setupData(colorList, serverTypeList, goodsHeaderImg);
                break;
            default:
                break;
        }
    }

    /**
     * 电商-专利款-商品服务详情数据回调
     *
     * @param bean 返回成功信息
     */
    @Override
    public void onShoppingPatentLoaded(ShoppingDetailPatentCallBackBean bean) {
        // Only code 200 updates the screen; any other code shows the message and passes the code
        // to handleLogout.
        if (bean.getCode() == 200) {
            //商品图片获取
            goodsHeaderImg = bean.getData().getGoodsInfo().getGoodsHeaderImg();
            productName = bean.getData().getGoodsInfo().getGoodsName();
            goodsInfo = bean.getData().getGoodsInfo().getGoodsInfo();
            isShowSetMeal = bean.getData().getIsShowSetMeal();//是否显示升级套餐按钮
            credits = bean.getData().getCredits();//积分
            userName = bean.getData().getWearUserGoodsInfo().getUsername();
            deviceId = bean.getData().getWearUserGoodsInfo().getDeviceId();
            deviceRemainingDays = bean.getData().getWearUserGoodsInfo().getDeviceRemainingDays();
            if (isShowSetMeal == 1) {
                upgradePackageText.setVisibility(View.VISIBLE);
                buyNowText.setBackgroundResource(R.drawable.shape_shopping_webview_buy_right);
                // Each list is replaced only when the new one is non-empty, so an empty or null
                // list keeps the previous entries.
                if (bean.getData().getHaveBsGoodsList() != null && bean.getData().getHaveBsGoodsList().size() > 0) {
                    haveBsGoodsList.clear();
                    haveBsGoodsList.addAll(bean.getData().getHaveBsGoodsList());
                }
                if (bean.getData().getNoBsGoodsList() != null && bean.getData().getNoBsGoodsList().size() > 0) {
                    noBsGoodsList.clear();
                    noBsGoodsList.addAll(bean.getData().getNoBsGoodsList());
                }
                haveBsDiscountMoney = bean.getData().getHaveBsGoodsDiscountMoney();
                haveBsTotalMoney = bean.getData().getHaveBsGoodsTotalMoney();
                noBsDiscountMoney = bean.getData().getNoBsGoodsDiscountMoney();
                noBsTotalMoney = bean.getData().getNoBsGoodsTotalMoney();
            } else {
                upgradePackageText.setVisibility(View.GONE);
                buyNowText.setBackgroundResource(R.drawable.shape_shopping_webview_buy);
            }
            /** 商品名*/
            goodsName = bean.getData().getGoodsInfo().getGoodsName();
            titleText.setText(goodsName);
            /** 服务名*/
            serviceName = bean.getData().getGoodsInfo().getServiceName();
            /** 颜色列表*/
            colorList.clear();
            ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean deviceColorListBean = new ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean();
            deviceColorListBean.setSelected(true);//默认选中第一个
            deviceColorListBean.setColorName(serviceName);
            colorList.add(deviceColorListBean);
            //分享的数据
            shareInfo = bean.getData().getGoodsShare().getShareInfo();
            shareIcon = bean.getData().getGoodsShare().getShareIcon();
            shareTitle = bean.getData().getGoodsShare().getShareTitle();
            DebugLog.debug("分享信息-----" + shareInfo);
            DebugLog.debug("mShareIcon-----" + shareIcon);
            DebugLog.debug("mShareTitle-----" + shareTitle);
            //处理服务类型
            handleServerTypes(bean.getData().getServerTypeList());
            /**加载网页*/
            loadWebPage(bean.getData().getGoodsShare().getDetailUrl());
            //底部价格
            String text = MoneyFormatUtil.formatMoney(pledgePrice / 100.0) + "元/年";
            SpannableString spannableString = new SpannableString(text);
            // For 365.00元/年 the dot is at index 3, so the size span below covers indexes 4 to 6,
            // the two digits after the dot.
            int indexStart = text.indexOf(".");
            //上对应：0-sring.length()表示的是下面的样式作用于字符串的第几位到哪一位，
            //粗体
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // The bold span covers the whole text, including the unit.
            spannableString.setSpan(styleSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //字体大小
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(45);
            // The span assumes at least two characters after the dot; with no dot, indexStart is
            // -1 and the span covers indexes 0 to 2.
            spannableString.setSpan(sizeSpan, indexStart + 1, indexStart + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            payMoneyText.setText(spannableString);
        } else {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * 处理服务类型
     */
    private void handleServerTypes(List<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> list) {
        // A null or empty list leaves both serverTypeList and pledgePrice as they were.
        if (list != null && list.size() > 0) {
            serverTypeList.clear();
            serverTypeList.addAll(list);
            for (int i = 0; i < serverTypeList.size(); i++) {
                DebugLog.debug("类型是否选择***：" + serverTypeList.get(i).isSelected());
            }
            // If several entries carry the name 1年期, the last one sets pledgePrice.
            for (int i = 0; i < serverTypeList.size(); i++) {
                if ("1年期".equals(serverTypeList.get(i).getServiceName())) {
                    pledgePrice = serverTypeList.get(i).getGoodsPledge();
                }
            }
        }
    }

    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platformType) {
        // Adds share=0, the stored inviteCode and the current pointId to the detail URL; pointId
        // is null until onShareStatisticLoaded has stored one.
        String url = shareUrl + "&share=0&inviteCode=" + inviteCode + "&pointId=" + pointId;//分享地址
        UMWeb umWeb = new UMWeb(url);
        // The thumbnail is built from the shareIcon string in the detail response.
        UMImage image = new UMImage(this, shareIcon);//网络图片获取
        umWeb.setThumb(image);
        umWeb.setTitle(shareTitle);
        umWeb.setDescription(shareInfo);
        // Weibo is shared without an install check, and the share statistic is recorded before the
        // share starts; for WeChat and QQ, nothing is recorded when the app is missing.
        if (platformType == ShareDialog.SharePlatformType.SINA) {//新浪微博
            // Each platform passes its own type constant with the same code and the goods name, so
            // statistics can be told apart by platform.
            sharePresenter.recordShareStatistic(pointId,SharePointPresenter.codeFourteen,goodsName,SharePointPresenter.typeFour);
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).share();
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {//微信好友
            if (isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,SharePointPresenter.codeFourteen,goodsName,SharePointPresenter.typeOne);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {//朋友圈
            if (isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,SharePointPresenter.codeFourteen,goodsName,SharePointPresenter.typeTwo);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {//QQ
            DebugLog.debug("QQ分享回调111111");
            if (isQQInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,SharePointPresenter.codeFourteen,goodsName,SharePointPresenter.typeThree);
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }



    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean bean) {
        // Only code 200 stores a new pointId; other codes go to handleLogout and keep the previous
        // one.
        if (bean.getCode() == 200){
            pointId = bean.getData().getPointId();
            DebugLog.debug("获得的埋点id："+pointId);
        }else {
            handleLogout(bean.getCode(),bean.getMsg());
        }
    }

    @Override
    public void onServerTypeSelected(ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean bean) {
        Intent mIntent = new Intent(this, ShoppingServiceForPatentDownOrderActivity.class);
        mIntent.putExtra("mType", 3);
        mIntent.putExtra("isUseIntegral", true);
        mIntent.putExtra("mWearUserId", wearUserId);
        mIntent.putExtra("deviceId", deviceId);
        mIntent.putExtra("mUserName", userName);
        mIntent.putExtra("credits", credits);
        mIntent.putExtra("mGoodsId", bean.getId());
        mIntent.putExtra("mSinglePrice", bean.getGoodsPledge());
        // Product name, info and image come from the cached detail response and are null before it
        // loads.
        mIntent.putExtra("goodsHeaderImg", goodsHeaderImg);//商品图片
        mIntent.putExtra("goodsName", productName);//商品名
        mIntent.putExtra("goodsInfo", goodsInfo);//商品信息
        mIntent.putExtra("serviceTime", bean.getServiceName());//服务的年限
        mIntent.putExtra("deviceRemainingDays", deviceRemainingDays);
        startActivity(mIntent);
    }

    @Override
    public void onShareRecorded(NotDataResponseBean bean) {

    }

}
