/*
 * Runs the order page for a device service renewal: it shows the goods, lets the user combine
 * points, a returning-user discount and a coupon, asks the server for the real price, then places
 * an Alipay or WeChat order and reports the payment outcome. Goods data comes either from intent
 * extras or from a goods-detail request. Either way, loading ends in a coupon-count query whose
 * first result applies default selections in refreshPriceState. Every later toggle or coupon
 * change goes through isRootActivity to a server price calculation, whose answer in onCalcPrice
 * sets payAmount. submitOrder sends that payAmount with the order, and the payment SDK result
 * comes back through payHandler or the WeChat broadcast receiver, which both report the order
 * state.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.personal.SelectCouponActivity;
import com.solrato.safe.utils.PayResult;

import app.log.AppLog;
import app.log.DebugLog;
import app.callback.coupon.CouponCountCallback;
import app.device.callback.DeviceRenewListener;
import app.callback.personal.PersonalCenterCallback;
import app.callback.shop2.ShoppingDetailUrlCallback;
import coupon2.CouponPresenter;
import app.device.presenter.DeviceRenewPresenter;
import app.account.presenter.PersonalCenterPresenter;
import app.presenter2.ShoppingPresenter;

import java.text.DecimalFormat;
import java.util.Map;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ServiceReminderDialog;
import solrato.view.dialog.callback.TabListener;

/**
 * Implements several presenter callback interfaces, so network results arrive in the on... methods
 * below rather than as return values. All money values are integers in hundredths of a yuan and
 * are divided by 100 only for display.
 */
public class ShoppingWatchRenewDownOrderActivity extends BaseActivity implements View.OnClickListener, TabListener, DeviceRenewListener, PersonalCenterCallback, ShoppingDetailUrlCallback, CouponCountCallback {


    /**
     * Views are looked up once in initViews, which must run before initData because the extras
     * path writes to these views at once.
     */
    private TextView totalPriceText, actualPaymentText, pointsDeductionText, deductionText,
            userNameText, deviceIdText, goodsTitleText, goodsInfoText, priceText, couponCountText, oldUserDiscountText;
    /**
     * The three selection icons swap between the vip_selected and vip_unselected images; the icon
     * always mirrors the matching int or boolean flag.
     */
    private ImageView goodsImage, pointsSelectDiscountIcon, pointsSelectIcon, wechatIcon, alipayIcon, purchaseNeedsIcon, oldUserDiscountCheck;
    /**
     * couponLayout opens coupon selection, and availableCouponLayout carries the highlighted
     * background only while coupons are available and none is applied.
     */
    private RelativeLayout alipayLayout, wechatLayout, paymentLayout, couponLayout, availableCouponLayout;
    private TextView purchaseNeedsText;
    private LinearLayout pointsDeductionLayout, oldUserDiscountLayout;
    /**
     * Only the two payment click cases change these flags, and each sets one true and the other
     * false, so exactly one is true at any time.
     */
    private boolean alipaySelected = true, wechatSelected = false;//是否选择微信、支付宝
    /**
     * Coupon discount in hundredths, as returned by the last price calculation; reset to 0 when
     * that calculation yields a negative real price.
     */
    private int couponPrice;//优惠券优惠价格
    /**
     * Null or empty means no coupon; sent with orders and price or count queries, and cleared when
     * the real price would drop below zero.
     */
    private String discountCouponId;//传递到后台的优惠券ID
    private String userName, deviceId, goodsName;
    /**
     * wearUserId is sent with orders, price queries and order-state reports; goodsId must be
     * non-empty or every order and price request is refused with a toast.
     */
    private String wearUserId, goodsId;//用户ID//商品ID

    /**
     * refreshCouponCount starts true so the first coupon-count result applies default selections;
     * every later query from a toggle sets it false first, and nothing in this class sets it back
     * to true.
     */
    private boolean purchaseNeedsChecked = false, directRenewal = false, refreshCouponCount = true;//是否选中已知晓，是否是首页直接续费进入
    /**
     * creditsSelected and discountSelected hold only 0 or 1 and decide whether pointsDeduction and
     * discountsPrice are sent with price and order requests.
     */
    private int goodsPrice, creditsSelected = 0, discountSelected = 0;//商品价格,是否用积分抵扣(1:使用)，是否用老用户优惠(1:使用)
    /**
     * Passed in the type position of order and price requests; the separate buyerType parameter of
     * those calls carries 1 for Alipay or 2 for WeChat.
     */
    private int buyerType = 2;//订单类型
    /**
     * pointsDeduction is the largest deduction currently allowed, one point per hundredth of a
     * yuan; pointsApplied is only written by refreshPriceState for the first label; originalPrice
     * copies goodsPrice and is the base for updatePointsDeduction.
     */
    private int credits = 0, pointsDeduction = 0, pointsApplied = 0, originalPrice;//总积分,积分抵扣价格,显示的可用积分,原价
    /**
     * Set from the server realPrice in onCalcPrice, or estimated locally in refreshPriceState
     * before that answer arrives; a value of 0 makes the order callbacks skip the payment SDK.
     */
    private int payAmount;//实付款
    /**
     * Decides the default selections: with any coupon available, points and the returning-user
     * discount start unselected.
     */
    private int availableCouponCount;//可用优惠券数量
    private String orderNumber, goodsHeaderImg, goodsInfo;
    /**
     * Created and registered in initData, then used to launch the WeChat payment request.
     */
    private IWXAPI wxApi;
    /**
     * isDiscounts is 1 when the returning-user discount applies to this user and its row is shown;
     * discountsPrice is that discount in hundredths.
     */
    private int isDiscounts, discountsPrice;//是否老用户优惠,老用户优惠价格
    private String discountsDetails, discountsPopupDetails, picUrl;
    /**
     * Read from the "source" extra, default 0, and forwarded unchanged with every order and price
     * request.
     */
    private int sourceType;//购买来源
    /**
     * Despite its name, this presenter creates both the Alipay order (createRenewOrderWithCoupon)
     * and the WeChat order (createRenewOrder).
     */
    private DeviceRenewPresenter wechatPayPresenter;//下单
    /**
     * Created only on the extras path, where points come from the personal center request; the
     * direct path reads points from the goods-detail response.
     */
    private PersonalCenterPresenter pricePresenter;
    /**
     * Created in initData before either path needs it, since the direct path calls
     * requestGoodDetail on it at once.
     */
    private ShoppingPresenter orderPresenter;//请求商品详情,上报订单状态
    /**
     * Used for coupon-count queries and for both price calculations; created in onCreate before
     * initData, whose callbacks end in queryCouponCount.
     */
    private CouponPresenter payPresenter;
    /**
     * Shows the returning-user discount explanation when the question icon next to that row is
     * tapped.
     */
    private ServiceReminderDialog reminderDialog;


    /**
     * Receives the broadcast with action "weChatPay_rechargeVip" and reads errCode from its
     * extras. Code 0 opens the success page and reports state 1; any other code reports state 2
     * and leaves the user on this page.
     */
    private class WeChatPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip":
                    // getExtras must be non-null here; a missing errCode key reads as 0 and is
                    // treated as success.
                    int code = intent.getExtras().getInt("errCode");
                    DebugLog.debug("微信支付code:" + code);
                    switch (code) {
                        case 0:
                            DebugLog.debug("广播接收者-----微信支付成功跳转支付成功页面");
                            // Uses orderNumber saved by onWeChatPayOrderInfo, so the broadcast is
                            // only meaningful after an order has been created on this page.
                            openSuccessPage();
                            //上报支付成功
                            reportOrderState(orderNumber, wearUserId, 1);
                            break;
                        default:
                            //上报支付失败
                            reportOrderState(orderNumber, wearUserId, 2);
                            break;
                    }

                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Registered in onCreate and unregistered in onDestroy, so WeChat results are only seen while
     * this activity exists.
     */
    private WeChatPayResultReceiver payResultReceiver;//微信支付结果广播


    /**
     * A no-argument Handler binds to the looper of the thread that creates it; this field is set
     * while the activity is built on the main thread, so the Alipay result from the worker thread
     * is handled where views and navigation may be used.
     */
    private Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Matches the what value set by the worker thread in onAlipayOrderInfo; other
                // messages are ignored.
                case 2101:
                    // Wraps the raw map returned by PayTask.payV2 so status and result can be read
                    // by name.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    DebugLog.debug("支付code" + resultStatus);
                    DebugLog.debug("resultInfo" + resultInfo);
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        DebugLog.debug("验证真实性------111");
                        // Reports success before opening the success page; the WeChat receiver
                        // does these two steps in the opposite order.
                        reportOrderState(orderNumber, wearUserId, 1);
                        openSuccessPage();
                    } else {
                        DebugLog.debug("验证真实性------222");
                        // On any non-success status the failure is reported and the user stays on
                        // this page to retry.
                        reportOrderState(orderNumber, wearUserId, 2);

                    }
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Coupon sharing flags as strings from the coupon picker: creditsShare "1" keeps the coupon
     * when points are toggled, "2" drops it, any other value blocks selecting points;
     * otherDiscountShare "0" blocks the returning-user discount. Both start at "2" and are reset
     * to "2" on each coupon-count result.
     */
    private String otherDiscountShare = "2", creditsShare = "2";
    /**
     * specialCaseHandled is set and consumed within one onCalcPrice call when the server price
     * goes negative.
     */
    private boolean specialCaseHandled = false, refreshCouponFlag = true;

    /**
     * Order matters: views first, then goodsId, which initData may send at once, then
     * payPresenter, which the callbacks triggered by initData call, then the receiver so WeChat
     * results can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_watchrenewdownorder);
        initViews();
        goodsId = getIntent().getStringExtra("goodsId");
        payPresenter = new CouponPresenter(this, this);
        initData();
        registerPayReceiver();
        bindViews();
        initTitle();
        // Fits the layout to system windows with white status and navigation bars and dark
        // status-bar icons.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * Paired with onPageEnd in onPause under the same page name so the analytics library can time
     * the page view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingWatchRenewDownOrderActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingWatchRenewDownOrderActivity.class.getSimpleName());
    }

    /**
     * Balances registerPayReceiver in onCreate; unregistering a receiver that was never registered
     * would throw.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
    }

    /**
     * The left title image routes to the IncludeTitle_iv_Left case in onClick, which calls
     * onBackPressed.
     */
    void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    /**
     * Two paths fill the goods fields. With isDirectRenewal true, goods, discount and points data
     * all come from requestGoodDetail and are handled in onShoppingDetailUrlLoaded. Otherwise they
     * come from intent extras and only points are requested. Both paths end in queryCouponCount.
     */
    private void initData() {
        orderPresenter = new ShoppingPresenter(this, this);
        wechatPayPresenter = new DeviceRenewPresenter(this, this);
        picUrl = getIntent().getStringExtra("picUrl");
        sourceType = getIntent().getIntExtra("source", 0);
        DebugLog.debug("下单页接收的购买来源picUrl：" + picUrl);
        DebugLog.debug("下单页接收的购买来源source：" + sourceType);
        //用户ID，用户名，设备号
        wearUserId = getIntent().getStringExtra("mWearUserId");
        userName = getIntent().getStringExtra("userName");
        deviceId = getIntent().getStringExtra("deviceId");
        //是否是首页直接续费进入,是则需要请求商品数据
        directRenewal = getIntent().getBooleanExtra("isDirectRenewal", false);
        // On the direct path no views are filled here; onShoppingDetailUrlLoaded fills them when
        // the detail arrives.
        if (directRenewal) {
            DebugLog.debug("----------------首页进入，请求接口");
            orderPresenter.requestGoodDetail(goodsId, wearUserId);
        } else {
            DebugLog.debug("----------------走正常流程,只请求积分");
            pricePresenter = new PersonalCenterPresenter(this, this);
            //商品信息
            goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
            goodsName = getIntent().getStringExtra("goodsName");
            // Price in hundredths from the "mGoodsPledge" extra; a missing extra gives 0, which
            // lets submitOrder pass its below-zero check.
            goodsPrice = getIntent().getIntExtra("mGoodsPledge", 0);
            originalPrice = goodsPrice;
            goodsInfo = getIntent().getStringExtra("goodsInfo");
            isDiscounts = getIntent().getIntExtra("isDiscounts", 0);
            discountsPrice = getIntent().getIntExtra("discountsPrice", 0);
            DebugLog.debug("老用户优惠价格：----------------------------" + discountsPrice);
            discountsDetails = getIntent().getStringExtra("discountsDetails");
            discountsPopupDetails = getIntent().getStringExtra("discountsPopupDetails");
            //展示商品信息
            goodsTitleText.setText(goodsName);
            goodsInfoText.setText(goodsInfo);
            // Example: 12800 becomes 128.0 and formats as "128.00". dotIndex is 3, so the size
            // span covers characters 4 to 6, the two decimals.
            double showTotalMoney = goodsPrice / 100.00;
            // The "###.00" pattern drops a leading zero, so 50 formats as ".50" with dotIndex 0;
            // the span range still covers the two decimals.
            String yuanText = (new DecimalFormat("###.00")).format(showTotalMoney);
            DebugLog.debug("修改后------" + yuanText);
            SpannableString ss = new SpannableString(yuanText);
            int dotIndex = yuanText.indexOf(".");
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, yuanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan(30) without the dip flag is in pixels and sizes only the decimals,
            // while the bold span covers the whole text.
            ss.setSpan(new AbsoluteSizeSpan(30), dotIndex + 1, dotIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(ss);
            userNameText.setText(userName);
            deviceIdText.setText(deviceId);
            // Builds the image address by appending goodsHeaderImg to a fixed host and loads it as
            // a bitmap into goodsImage.
            Glide.with(this).load("https://img.example:8085/" + goodsHeaderImg).asBitmap().into(goodsImage);
            // The loading indicator is dismissed in onPersonalCenterLoaded, whether the result
            // succeeds or fails.
            showLoading();
            //请求积分
            pricePresenter.requestPersonalCenter();
        }
        // Passes this activity as the TabListener; onTabSelected does nothing, so the dialog is
        // only informational.
        reminderDialog = new ServiceReminderDialog(this, this);

        // Created and registered before any order can be placed, since onWeChatPayOrderInfo calls
        // sendReq on this instance.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("WECHAT_APP_ID");
    }

    /**
     * 广播，接受微信支付结果
     */
    private void registerPayReceiver() {
        //实例化过滤器并设置要过滤的广播
        payResultReceiver = new WeChatPayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_rechargeVip");

        // From API 33 a runtime receiver can be flagged as not exported, so only broadcasts from
        // this app reach it; older releases use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, intentFilter);//使用registerReceiver(BroadcastReceiver,IntentFilter)方法把广播定义时的接收器实例和过滤器绑定
        }
    }

    /**
     * Looks up every view once and sets this activity as the click listener, so all taps go
     * through the single onClick switch.
     */
    private void initViews() {
        goodsImage = (ImageView) findViewById(R.id.iv_watchrenew_imageicon);
        //标题
        goodsTitleText = (TextView) findViewById(R.id.tv_watchrenew_title);
        //标题下
        goodsInfoText = (TextView) findViewById(R.id.tv_watchrenew_info);
        //价格
        priceText = (TextView) findViewById(R.id.tv_watchrenew_price);
        userNameText = (TextView) findViewById(R.id.tv_watchrenew_right);
        // Fake bold is applied to the paint directly, so it stays on whatever text is set later.
        userNameText.getPaint().setFakeBoldText(true);
        //设备号
        deviceIdText = (TextView) findViewById(R.id.tv_watchrenew_devicenumber);
        deviceIdText.getPaint().setFakeBoldText(true);
        //老用户优惠布局
        oldUserDiscountLayout = (LinearLayout) findViewById(R.id.ll_watchrenew_oldUserDiscount);
        //老用户优惠提醒控件
        oldUserDiscountCheck = (ImageView) findViewById(R.id.img_oldUserDiscount_usk);
        // Tapping the question icon opens reminderDialog with discountsPopupDetails.
        oldUserDiscountCheck.setOnClickListener(this);
        //老用户优惠文案
        oldUserDiscountText = (TextView) findViewById(R.id.tv_oldUserDiscount);
        //老用户优惠选中
        pointsSelectDiscountIcon = (ImageView) findViewById(R.id.img_watchrenew_pointsselect_discount);
        // This icon is the only control for the returning-user discount toggle.
        pointsSelectDiscountIcon.setOnClickListener(this);
        //积分抵扣
        pointsDeductionLayout = (LinearLayout) findViewById(R.id.ll_watchrenew_ntegraldeduction);
        //可用积分
        pointsDeductionText = (TextView) findViewById(R.id.tv_watchrenew_integraldeduction);
        //抵扣
        deductionText = (TextView) findViewById(R.id.tv_watchrenew_deduction);
        // Tapping the deduction text toggles points the same way as tapping the points icon.
        deductionText.setOnClickListener(this);
        //积分选中
        pointsSelectIcon = (ImageView) findViewById(R.id.img_watchrenew_pointsselect);
        pointsSelectIcon.setOnClickListener(this);
        //支付方式(支付宝支付)
        alipayLayout = (RelativeLayout) findViewById(R.id.rel_zhifubao_rel);
        alipayLayout.setOnClickListener(this);
        //支付宝选中状态
        alipayIcon = (ImageView) findViewById(R.id.iv_alipay_img);
        alipayIcon.setOnClickListener(this);
        //支付方式(微信支付)
        wechatLayout = (RelativeLayout) findViewById(R.id.rel_weixin_rel);
        wechatLayout.setOnClickListener(this);
        //微信支付选中状态
        wechatIcon = (ImageView) findViewById(R.id.iv_weixin_img);
        wechatIcon.setOnClickListener(this);
        //实付款金额
        totalPriceText = (TextView) findViewById(R.id.tv_all_singleprice);
        //最终实付款
        actualPaymentText = (TextView) findViewById(R.id.tv_actual_payment);
        // The final amount is set through showTotalPrice, which adds its own spans on top of this
        // fake bold paint.
        actualPaymentText.getPaint().setFakeBoldText(true);
        //支付
        paymentLayout = (RelativeLayout) findViewById(R.id.rel_payment);
        paymentLayout.setOnClickListener(this);
        //已知晓购买须知
        purchaseNeedsText = (TextView) findViewById(R.id.tv_purchase_needs);
        purchaseNeedsText.setOnClickListener(this);
        //已知晓购买须知状态
        purchaseNeedsIcon = (ImageView) findViewById(R.id.iv_purchase_needs);
        // Both the notice icon and its text toggle purchaseNeedsChecked, which submitOrder
        // requires to be true.
        purchaseNeedsIcon.setOnClickListener(this);
        //购买须知，标题设置颜色
        SpannableString textContentSpan = new SpannableString("购买须知\n1.我已知晓购买本续费服务后，将自动在原服务期结束后延长1年；\n2.本服务适用于1年期/2年期/3年期示例预警手表；\n3.本产品仅用于延长服务期，不包含手表硬件质保；\n4.购买完成后，立即生效，不可退换。");
        // The range 0 to 4 covers exactly the four-character heading before the first newline, so
        // only the heading is coloured.
        textContentSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        purchaseNeedsText.setText(textContentSpan);
        //优惠券布局
        couponLayout = (RelativeLayout) findViewById(R.id.ll_coupon_ntegraldeduction);
        // The method reference calls the same onClick as passing this, so the coupon row is
        // handled in the ll_coupon_ntegraldeduction case.
        couponLayout.setOnClickListener(this::onClick);
        //优惠券可用数量
        couponCountText = (TextView) findViewById(R.id.tv_available_coupon);
        //可用优惠券
        availableCouponLayout = (RelativeLayout) findViewById(R.id.rel_available_coupon);
    }

    //选择优惠券返回后，发起计算价格请求
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the startActivityForResult call in onClick; cancelled or other
        // results change nothing.
        if (resultCode == RESULT_OK && requestCode == 200) {
            discountCouponId = data.getStringExtra("discountCouponId");
            creditsShare = data.getStringExtra("isCreditsShare");
            otherDiscountShare = data.getStringExtra("isOtherDiscountShare");
            DebugLog.debug("获取到的优惠券ID" + discountCouponId);
            // Missing or empty sharing flags from the picker default to "2", so points then drop
            // the coupon instead of blocking.
            if (TextUtils.isEmpty(creditsShare)) {
                creditsShare = "2";
            }
            if (TextUtils.isEmpty(otherDiscountShare)) {
                otherDiscountShare = "2";
            }
            DebugLog.debug("是否和积分共用" + creditsShare);
            DebugLog.debug("是否和老用户优惠共用" + otherDiscountShare);
            // An empty coupon id means no coupon was chosen: the count label is refreshed and the
            // price is recalculated without a coupon. refreshCouponCount is left as it is, so if
            // it is still true the count result also reapplies the default selections.
            if (TextUtils.isEmpty(discountCouponId)) {
                DebugLog.debug("同时更新优惠券可用张数, 实付款积分是否选中：" + creditsSelected);
                queryCouponCount(creditsSelected, discountSelected, "onActivityResult");
                isRootActivity(null);
            } else {
                DebugLog.debug("=================更新实付款");
                // With a coupon chosen, only the price is recalculated; the label then shows the
                // coupon amount from onCalcPrice.
                isRootActivity(discountCouponId);
            }
        }
    }

    /**
     * Checks run in order, price first and the notice second, so only one toast shows. The order
     * amount is payAmount from the last price calculation, not a local sum. Deductions are sent
     * only for the options currently selected.
     */
    private void submitOrder() {
        //下单前判断
        if (goodsPrice < 0) {
            showToast2("支付金额不能小于0元");
        } else if (!purchaseNeedsChecked) {
            showToast2("请勾选购买须知");
        } else {
            int discountsPrice = 0;
            //老用户是否被选中
            if (discountSelected == 1) {
                discountsPrice = this.discountsPrice;
            }
            //积分是否被选中
            int pointsDeduction = 0;
            if (creditsSelected == 1) {
                pointsDeduction = this.pointsDeduction;
            }
            //支付宝支付
            if (alipaySelected) {
                DebugLog.debug("支付宝请求数据-----");
                payAlipay(1, payAmount, 1, wearUserId, goodsId, buyerType, goodsPrice, pointsDeduction, discountsPrice);
            } else if (wechatSelected) {    //微信支付
                DebugLog.debug("微信请求数据-----");
                payWechat(1, payAmount, 2, wearUserId, goodsId, buyerType, goodsPrice, pointsDeduction, discountsPrice);
            }

        }
    }

    /**
     * Despite its name, this sends a price calculation through CouponPresenter with the current
     * discountCouponId; the from argument only labels the log line.
     */
    private void queryCouponCount(Integer creditsSelected, Integer discountSelected, String from) {
        DebugLog.debug("查询可用优惠券数量来源：" + from);
        //获取可用优惠券的个数
        payPresenter.calcPrice(goodsId, creditsSelected, discountSelected, discountCouponId);
    }


    //支付宝下单
    private void payAlipay(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int credits, int discounts) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
        } else if (TextUtils.isEmpty(ShoppingWatchRenewDownOrderActivity.this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
        } else {
            showLoading();
            DebugLog.debug("支付宝支付：mouthnumber---" + mouthnumber);
            DebugLog.debug("支付宝支付：totalMoney---" + totalMoney);
            DebugLog.debug("支付宝支付:buyerType---" + buyerType);
            DebugLog.debug("支付宝支付:wearUserId---" + wearUserId);
            DebugLog.debug("支付宝支付:goodsId---" + goodsId);
            DebugLog.debug("支付宝支付:type---" + type);
            DebugLog.debug("支付宝支付:totalMoneyBefore---" + totalMoneyBefore);
            DebugLog.debug("支付宝支付设备号：---" + deviceId);
            DebugLog.debug("支付宝支付积分抵扣价格：---" + credits);
            DebugLog.debug("支付宝支付老用户优惠：---" + discounts);
            wechatPayPresenter.createRenewOrderWithCoupon(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, credits,
                    discounts, picUrl, sourceType, discountCouponId);
        }

    }

    //微信下单
    private void payWechat(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int credits, int discounts) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
        } else if (TextUtils.isEmpty(ShoppingWatchRenewDownOrderActivity.this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
        } else {
            showLoading();
            DebugLog.debug("微信支付mouthnumber---" + mouthnumber);
            DebugLog.debug("微信支付totalMoney---" + totalMoney);
            DebugLog.debug("微信支付buyerType---" + buyerType);
            DebugLog.debug("微信支付wearUserId---" + wearUserId);
            DebugLog.debug("微信支付goodsId---" + goodsId);
            DebugLog.debug("微信支付type---" + type);
            DebugLog.debug("微信支付totalMoneyBefore---" + totalMoneyBefore);
            DebugLog.debug("微信支付mDeviceId---" + deviceId);
            DebugLog.debug("微信支付积分抵扣价格：---" + credits);
            DebugLog.debug("微信支付老用户优惠：---" + discounts);
            wechatPayPresenter.createRenewOrder(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, credits,
                    discounts, picUrl, sourceType, discountCouponId);
        }

    }

    //支付宝方式计算价格
    private void calcPriceAlipay(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int credits, int discounts, String couponId) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
        } else if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
        } else {
            showLoading();
            DebugLog.debug("计算价格，支付宝支付：mouthnumber---" + mouthnumber);
            DebugLog.debug("计算价格，支付宝支付：totalMoney---" + totalMoney);
            DebugLog.debug("计算价格，支付宝支付:buyerType---" + buyerType);
            DebugLog.debug("计算价格，支付宝支付:wearUserId---" + wearUserId);
            DebugLog.debug("计算价格，支付宝支付:goodsId---" + goodsId);
            DebugLog.debug("计算价格，支付宝支付:type---" + type);
            DebugLog.debug("计算价格，支付宝支付:totalMoneyBefore" + totalMoneyBefore);
            DebugLog.debug("计算价格，支付宝支付设备号：---" + deviceId);
            DebugLog.debug("计算价格，支付宝支付积分抵扣价格：" + credits);
            DebugLog.debug("计算价格，支付宝支付老用户优惠：" + discounts);
            // The Alipay price calculation goes through CouponPresenter.submitOrderWithDiscount;
            // the answer is expected in onCalcPrice, which dismisses the loading shown above.
            payPresenter.submitOrderWithDiscount(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, credits,
                    discounts, picUrl, sourceType, couponId);
        }

    }

    //微信方式计算价格
    private void calcPriceWechat(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int credits, int discounts, String couponId) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
        } else if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
        } else {
            showLoading();
            DebugLog.debug("计算价格,微信支付mouthnumber---" + mouthnumber);
            DebugLog.debug("计算价格，微信支付totalMoney---" + totalMoney);
            DebugLog.debug("计算价格，微信支付buyerType---" + buyerType);
            DebugLog.debug("计算价格，微信支付wearUserId---" + wearUserId);
            DebugLog.debug("计算价格，微信支付goodsId---" + goodsId);
            DebugLog.debug("计算价格，微信支付type---" + type);
            DebugLog.debug("计算价格，微信支付totalMoneyBefore---" + totalMoneyBefore);
            DebugLog.debug("计算价格，微信支付mDeviceId---" + deviceId);
            DebugLog.debug("计算价格，微信支付积分抵扣价格：---" + credits);
            DebugLog.debug("计算价格，微信支付老用户优惠：---" + discounts);
            payPresenter.createOrder(mouthnumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, credits,
                    discounts, picUrl, sourceType, couponId);
        }

    }

    /**
     * Central recalculation entry point: it turns the selection flags into amounts and asks the
     * server for the real price with the given coupon. Example: discountSelected 1 with
     * discountsPrice 1000 and creditsSelected 0 sends discounts 1000 and credits 0. The current
     * payAmount is sent as totalMoney and goodsPrice as totalMoneyBefore.
     */
    private void isRootActivity(String couponId) {
        if (goodsPrice < 0) {
            showToast2("支付金额不能小于0元");
        } else {
            int discountsPrice = 0;
            //老用户是否被选中
            if (discountSelected == 1) {
                DebugLog.debug("111111111111111111");
                discountsPrice = this.discountsPrice;
                DebugLog.debug("1老用户优惠价格：" + discountsPrice);
            } else {
                DebugLog.debug("2老用户优惠价格：" + discountsPrice);
            }
            //积分是否被选中
            int pointsDeduction = 0;
            if (creditsSelected == 1) {
                // pointsDeduction must already match the current discount and coupon, which is why
                // the discount toggle calls updatePointsDeduction before calling this method.
                pointsDeduction = this.pointsDeduction;
                DebugLog.debug("3积分抵扣：" + pointsDeduction);
            } else {
                DebugLog.debug("4积分抵扣：" + pointsDeduction);
            }
            DebugLog.debug("老用户优惠价格：" + discountsPrice);
            DebugLog.debug("积分抵扣价格：" + pointsDeduction);
            DebugLog.debug("优惠券优惠价格：" + couponPrice);
            if (alipaySelected) {
                DebugLog.debug("支付宝请求数据-----计算价格");
                calcPriceAlipay(1, payAmount, 1, wearUserId, goodsId, buyerType, goodsPrice, pointsDeduction, discountsPrice, couponId);
            } else if (wechatSelected) {    //微信支付
                DebugLog.debug("微信请求数据-----计算价格");
                calcPriceWechat(1, payAmount, 2, wearUserId, goodsId, buyerType, goodsPrice, pointsDeduction, discountsPrice, couponId);
            }

        }
    }


    @Override
    public void onClick(View v) {
        // Each selection case updates its flag and icon first and then recalculates, so the
        // request always sees the new state.
        switch (v.getId()) {
            case R.id.img_oldUserDiscount_usk:
                //提醒
                reminderDialog.showReminder(1, discountsPopupDetails);
                break;
            // Switching the payment method only changes flags and icons; the price is not
            // recalculated, and the choice is read later in submitOrder and isRootActivity.
            case R.id.iv_alipay_img:
            case R.id.rel_zhifubao_rel://选择支付宝支付
                wechatSelected = false;
                alipaySelected = true;
                alipayIcon.setImageResource(R.mipmap.vip_selected);
                wechatIcon.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.iv_weixin_img:
            case R.id.rel_weixin_rel://选择微信支付
                wechatSelected = true;
                alipaySelected = false;
                alipayIcon.setImageResource(R.mipmap.vip_unselected);
                wechatIcon.setImageResource(R.mipmap.vip_selected);
                break;

            // Toggles the purchase notice; submitOrder refuses to proceed while it is unchecked.
            case R.id.iv_purchase_needs:
            case R.id.tv_purchase_needs:
                //已知晓购买须知
                if (purchaseNeedsChecked) {
                    purchaseNeedsChecked = false;
                    purchaseNeedsIcon.setImageResource(R.mipmap.vip_unselected);

                } else {
                    purchaseNeedsChecked = true;
                    purchaseNeedsIcon.setImageResource(R.mipmap.vip_selected);
                }
                break;
            case R.id.rel_payment:
                submitOrder();
                break;
            case R.id.IncludeTitle_iv_Left:
                //返回
                onBackPressed();
                break;
            // Points toggle. Turning points off with creditsShare "1" keeps the coupon, with "2"
            // drops it, and with any other value just clears the flag without recalculating.
            // Turning points on with "1" or "2" behaves the same way, but any other value shows a
            // toast and leaves points off.
            case R.id.img_watchrenew_pointsselect://选择积分
            case R.id.tv_watchrenew_deduction://所选抵扣字段
                //当积分选中时，取消积分选中；
                if (creditsSelected == 1) {
                    creditsSelected = 0;
                    pointsSelectIcon.setImageResource(R.mipmap.vip_unselected);
                    //积分共用关系
                    if ("1".equals(creditsShare)) {
                        DebugLog.debug("3333333333333333333333");
                        //与积分共用：保留优惠券id
                        DebugLog.debug("点击积分选中：" + discountCouponId);
                        isRootActivity(discountCouponId);
                    } else if ("2".equals(creditsShare)) {
                        DebugLog.debug("444444444444444");
                        //不共用：去掉优惠券id
                        isRootActivity(null);
                    }

                    //显示可用张数时，重新请求可用优惠券数量
                    if (couponCountText.getText().toString().contains("可用")) {
                        DebugLog.debug("---------------------------刷新可用张数1");
                        refreshCouponCount = false;
                        queryCouponCount(creditsSelected, discountSelected, "点击积分选择");
                    }

                } else if (creditsSelected == 0) {//未选中积分
                    //判断选中的优惠券和积分共用关系
                    if ("1".equals(creditsShare)) {
                        //选中积分
                        pointsSelectIcon.setImageResource(R.mipmap.vip_selected);
                        creditsSelected = 1;
                        //与积分共用：保留优惠券id
                        DebugLog.debug("点击积分选中：" + discountCouponId);
                        isRootActivity(discountCouponId);
                        //显示可用张数时，重新请求可用优惠券数量
                        if (couponCountText.getText().toString().contains("可用")) {
                            DebugLog.debug("---------------------------刷新可用张数2");
                            refreshCouponCount = false;
                            queryCouponCount(creditsSelected, discountSelected, "点击积分选择");
                        }

                    } else if ("2".equals(creditsShare)) {
                        DebugLog.debug("22222222222222");
                        //选中积分
                        pointsSelectIcon.setImageResource(R.mipmap.vip_selected);
                        creditsSelected = 1;
                        //不共用：去掉优惠券id
                        isRootActivity(null);
                        //显示可用张数时，重新请求可用优惠券数量
                        if (couponCountText.getText().toString().contains("可用")) {
                            DebugLog.debug("---------------------------刷新可用张数3");
                            refreshCouponCount = false;
                            queryCouponCount(creditsSelected, discountSelected, "点击积分选择");
                        }

                    } else {
                        //优惠券和积分不共用
                        showToast2("该优惠券不可与积分共同使用");
                    }
                }

                break;
            // Returning-user discount toggle. Turning it off is always allowed; turning it on is
            // blocked only when otherDiscountShare is "0". updatePointsDeduction runs before
            // isRootActivity so the request carries the points cap for the new choice.
            case R.id.img_watchrenew_pointsselect_discount:
                if (discountSelected == 1) {//老用户选择图标(可选中和取消)
                    discountSelected = 0;
                    pointsSelectDiscountIcon.setImageResource(R.mipmap.vip_unselected);
                    //重新计算当前最多可抵扣的积分,以及显示可用的积分
                    updatePointsDeduction();
                    DebugLog.debug("老用户不选中，计算价格：" + discountCouponId);
                    //点击老用户优惠计算实付款
                    isRootActivity(discountCouponId);
                } else if (discountSelected == 0) {
                    //判断优惠券与老用户优惠共用关系
                    if ("0".equals(otherDiscountShare)) {
                        showToast2("该优惠券不可与老用户优惠共同使用");
                    } else {//优惠券老用户优惠共用，
                        discountSelected = 1;
                        pointsSelectDiscountIcon.setImageResource(R.mipmap.vip_selected);
                        //当选择老用户优惠时，重新计算最多可抵扣的积分
                        updatePointsDeduction();
                        DebugLog.debug("优惠价格：" + couponPrice);
                        DebugLog.debug("老用户优惠价格：" + discountsPrice);
                        DebugLog.debug("选择优惠券计算价格：" + discountCouponId);
                        isRootActivity(discountCouponId);
                    }


                }
                //显示可用张数时，重新请求可用优惠券数量
                if (couponCountText.getText().toString().contains("可用")) {
                    DebugLog.debug("---------------------------刷新可用张数0");
                    refreshCouponCount = false;
                    queryCouponCount(creditsSelected, discountSelected, "点击老用户优惠选择");
                }

                break;
            // Opens the coupon picker with the current points, discount and coupon state; the
            // result comes back in onActivityResult under request code 200.
            case R.id.ll_coupon_ntegraldeduction:
                //跳转选择优惠券
                Intent intent1 = new Intent(this, SelectCouponActivity.class);
                intent1.putExtra("creditsSelected", creditsSelected);
                intent1.putExtra("mGoodsId", goodsId);
                intent1.putExtra("discountCouponId", discountCouponId);
                //添加选中老用户优惠
                intent1.putExtra("mIsDiscounts", discountSelected);
                //添加积分是否共享
                intent1.putExtra("isCreditsShare", creditsShare);
                DebugLog.debug("积分是否选择：" + creditsSelected);
                DebugLog.debug("商品ID：" + goodsId);
                DebugLog.debug("优惠券ID：" + discountCouponId);
                DebugLog.debug("是否存在老用户优惠：" + discountSelected);
                DebugLog.debug("是否和积分共用：" + creditsShare);

                startActivityForResult(intent1, 200);
                break;

            default:
                break;
        }
    }

    /**
     * 根据老用户优惠是否选择，重新计算最多可抵扣的积分：
     * 未选择老用户优惠：总积分和（原价-优惠券）中选最小值
     * 选择老用户优惠：总积分和（原价-老用户优惠-优惠券）中选最小值
     */
    private void updatePointsDeduction() {
        DebugLog.debug("积分处理,优惠券ID:" + discountCouponId);
        DebugLog.debug("积分处理,参数原价：" + originalPrice);
        DebugLog.debug("积分处理,优惠券价格：" + couponPrice);
        DebugLog.debug("积分处理,总积分：" + credits);
        DebugLog.debug("积分处理,老用户优惠价格：" + discountsPrice);
        // Caps points at the remaining price, one point per hundredth of a yuan. Example:
        // originalPrice 10000, couponPrice 2000, credits 5000: 8000 is greater than 5000, so
        // pointsDeduction is 5000 and the label reads "抵扣¥50.0". With 9000 credits the cap is
        // 8000. With the discount of 1000 selected the remaining price is 7000. pointsApplied is
        // not changed here.
        if (discountSelected == 0) {
            //老用户没选中
            if (originalPrice - couponPrice > credits) {
                pointsDeduction = credits;
                pointsDeductionText.setText("可用积分" + pointsDeduction);
                // Dividing by 100.0 yields a double, so the label uses Java's default double text,
                // such as 50.0 rather than 50.00.
                deductionText.setText("抵扣¥" + pointsDeduction / 100.0);
                DebugLog.debug("-------1-----最多可用积分" + pointsDeduction + "抵扣金额" + (pointsDeduction / 100.0));
            }
            //积分可以完全抵扣
            else {
                pointsDeduction = originalPrice - couponPrice;
                pointsDeductionText.setText("可用积分" + pointsDeduction);
                deductionText.setText("抵扣¥" + pointsDeduction / 100.0);
                DebugLog.debug("-------2-----最多可用积分" + pointsDeduction + "抵扣金额" + (pointsDeduction / 100.0));
            }
        } else if (discountSelected == 1) {
            //老用户选中
            if (originalPrice - discountsPrice - couponPrice > credits) {
                pointsDeduction = credits;
                pointsDeductionText.setText("可用积分" + pointsDeduction);
                deductionText.setText("抵扣¥" + pointsDeduction / 100.0);
                DebugLog.debug("------3------最多可用积分" + pointsDeduction + "抵扣金额" + (pointsDeduction / 100.0));
            } else {
                pointsDeduction = originalPrice - discountsPrice - couponPrice;
                pointsDeductionText.setText("可用积分" + pointsDeduction);
                deductionText.setText("抵扣¥" + pointsDeduction / 100.0);
                DebugLog.debug("------4------最多可用积分" + pointsDeduction + "抵扣金额" + (pointsDeduction / 100.0));
            }

        }

    }

    //计算积分是否显示,以及默认的积分和老用户优惠选择
    private void refreshPriceState() {
        // Applies the default selections after the first coupon count. With coupons available,
        // points and the discount start off so a coupon can take the room; with none, both start
        // on when offered. payAmount and labels are then estimated locally, and the closing
        // isRootActivity(null) asks the server for the real price.
        if (credits > 0) {
            //积分大于0，则显示可用积分
            pointsDeductionLayout.setVisibility(View.VISIBLE);
            if (availableCouponCount > 0) {
                creditsSelected = 0;
                pointsSelectIcon.setImageResource(R.mipmap.vip_unselected);
                DebugLog.debug("首次进入，有可用优惠券" + creditsSelected);
            } else {
                //默认积分选中
                creditsSelected = 1;
                pointsSelectIcon.setImageResource(R.mipmap.vip_selected);
                DebugLog.debug("首次进入，无可用优惠券，积分选中" + creditsSelected);
            }
            // When points cover the full price, the amount due is 0 and "0.00" is shown directly.
            // Example: goodsPrice 10000, credits 12000, discount 1000 offered, no coupons: the
            // discount is selected and pointsDeduction is 9000.
            if (credits >= goodsPrice) {
                //判断是否含有老用户优惠
                if (isDiscounts == 1) {
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(discountsDetails);
                    //实付款
                    payAmount = 0;
                    //已抵扣金额
                    if (availableCouponCount > 0) {
                        //有可用优惠券
                        discountSelected = 0;
                        pointsSelectDiscountIcon.setImageResource(R.mipmap.vip_unselected);
                        pointsDeduction = goodsPrice;
                        pointsApplied = pointsDeduction;
                    } else {
                        discountSelected = 1;
                        pointsSelectDiscountIcon.setImageResource(R.mipmap.vip_selected);
                        pointsDeduction = goodsPrice - this.discountsPrice;
                        pointsApplied = pointsDeduction;
                    }
                } else {
                    discountSelected = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    pointsDeduction = goodsPrice;
                    pointsApplied = pointsDeduction;
                    //实付款
                    payAmount = 0;
                }
                //展示积分
                pointsDeductionText.setText("可用积分" + pointsApplied);

                deductionText.setText("抵扣¥" + pointsDeduction / 100.0);

                //实付款
                String yuanText = "0.00";
                SpannableString ss = new SpannableString(yuanText);
                // Bold covers all four characters of "0.00", and the size span 2 to 4 covers the
                // two decimals, matching the layout showTotalPrice gives other amounts.
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(45), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalPriceText.setText(ss);
            } else if (credits < goodsPrice) {
                //判断是否含有老用户优惠
                if (isDiscounts == 1) {
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(discountsDetails);
                    //已抵扣金额
                    if (availableCouponCount > 0) {
                        //有可用优惠券
                        discountSelected = 0;
                        pointsSelectDiscountIcon.setImageResource(R.mipmap.vip_unselected);
                        // Inside this branch credits is already below goodsPrice, so the
                        // comparison always yields credits.
                        pointsDeduction = credits > goodsPrice ? goodsPrice : credits;
                        pointsApplied = pointsDeduction;
                        //实付款
                        payAmount = goodsPrice - pointsDeduction;
                    } else {
                        discountSelected = 1;
                        pointsSelectDiscountIcon.setImageResource(R.mipmap.vip_selected);
                        pointsDeduction = credits > (goodsPrice - this.discountsPrice) ? (goodsPrice - this.discountsPrice) : credits;
                        pointsApplied = pointsDeduction;
                        //实付款
                        payAmount = goodsPrice - this.discountsPrice - pointsDeduction;
                    }
                } else {
                    discountSelected = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    pointsDeduction = credits;
                    pointsApplied = pointsDeduction;
                    //实付款
                    payAmount = goodsPrice - pointsApplied;
                }
                //展示积分
                pointsDeductionText.setText("可用积分" + pointsApplied);
                deductionText.setText("抵扣¥" + pointsApplied / 100.0);
                //展示实付款
                showTotalPrice(payAmount / 100.0);
            }
        } else {
            // With no points the points row is hidden and points stay unselected; only the
            // discount default decides the local estimate.
            DebugLog.debug("------------------------------------------积分等于0");
            //积分等于0时
            creditsSelected = 0;
            pointsDeductionLayout.setVisibility(View.GONE);
            pointsDeduction = 0;
            if (isDiscounts == 1) {
                oldUserDiscountLayout.setVisibility(View.VISIBLE);
                oldUserDiscountText.setText(discountsDetails);
                if (availableCouponCount > 0) {
                    //有可用优惠券
                    discountSelected = 0;
                    pointsSelectDiscountIcon.setImageResource(R.mipmap.vip_unselected);
                    payAmount = goodsPrice;
                } else {
                    discountSelected = 1;
                    pointsSelectDiscountIcon.setImageResource(R.mipmap.vip_selected);
                    payAmount = goodsPrice - this.discountsPrice;
                }
            } else {
                discountSelected = 0;
                oldUserDiscountLayout.setVisibility(View.GONE);
                payAmount = goodsPrice;
            }
            showTotalPrice(payAmount / 100.0);
        }
        DebugLog.debug("原有，页面加载结束后，重新计算价格,积分选择：" + creditsSelected);
        // Always ends with a server recalculation without a coupon, because no coupon is chosen
        // during the initial load.
        isRootActivity(null);
    }


    /**
     * 上报订单支付状态
     *
     * @param orderNumber 订单编号
     * @param wearUserId  佩戴者id
     * @param methodName  1，支付成功；2，支付失败
     */
    private void reportOrderState(String orderNumber, String wearUserId, int methodName) {
        DebugLog.debug("订单编号：" + orderNumber);
        DebugLog.debug("wearUserId：" + wearUserId);
        DebugLog.debug("state：" + methodName);
        // Sends the order number, wearer id and state (1 success, 2 failure) through
        // ShoppingPresenter.requestHerbalInfo; orderNumber comes from the last order callback.
        orderPresenter.requestHerbalInfo(orderNumber, wearUserId, methodName);
    }


    /**
     * Required by TabListener for reminderDialog; no dialog tab changes anything on this page.
     */
    @Override
    public void onTabSelected(int tab) {


    }

    /**
     * Required by DeviceRenewListener; this page does not use a plain renewal result.
     */
    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean mDeviceReNewCallBackbean) {
    }

    @Override
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) {
        // Dismisses the loading shown by payAlipay before either branch, so the page is usable
        // again on failure.
        dismissLoading();
        // Any code other than 200 goes to handleLogout with the code and message, then to a toast;
        // no order number is stored.
        if (aPayOrderInfoCallbackBean.getCode() != 200) {
            handleLogout(aPayOrderInfoCallbackBean.getCode(), aPayOrderInfoCallbackBean.getMsg());
            showToast2(aPayOrderInfoCallbackBean.getMsg());
        } else {
            orderNumber = aPayOrderInfoCallbackBean.getData().getOrderFormId();
            DebugLog.debug("支付宝支付成功订单编号：-------" + orderNumber);
            // A zero amount needs no SDK payment, so the success page opens directly; this path
            // makes no reportOrderState call.
            if (payAmount == 0) {
                openSuccessPage();
            } else {
                // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread
                // and posts the result map to payHandler with what 2101.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShoppingWatchRenewDownOrderActivity.this);
                        Map<String, String> result = alipay.payV2(aPayOrderInfoCallbackBean.getData().getOrderInfo(), true);
                        Message msg = Message.obtain();
                        msg.what = 2101;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    //支付成功后跳转到支付成功页面
    private void openSuccessPage() {
        DebugLog.debug("微信或支付宝支付成功回调-----------------------");
        Intent intent = new Intent(ShoppingWatchRenewDownOrderActivity.this, ShoppingWatchRenewSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        startActivity(intent);
    }

    @Override
    public void onWeChatPayOrderInfo(WeChatPayOrderInfoCallbackBean mWeChatPayOrderInfoCallbackBean) {
        // Dismisses the loading shown by payWechat; failures go to handleLogout and a toast, as in
        // the Alipay callback.
        dismissLoading();
        if (mWeChatPayOrderInfoCallbackBean.getCode() != 200) {
            handleLogout(mWeChatPayOrderInfoCallbackBean.getCode(), mWeChatPayOrderInfoCallbackBean.getMessage());
            this.showToast2(mWeChatPayOrderInfoCallbackBean.getMessage());
        } else {
            orderNumber = mWeChatPayOrderInfoCallbackBean.getOrderNumber();
            DebugLog.debug("微信支付成功订单编号：------" + orderNumber);
            //保存微信支付页面的标识符(手表续费)
            SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_rechargeVip");
            // A zero amount skips the WeChat request and opens the success page directly, with no
            // state report.
            if (payAmount == 0) {
                openSuccessPage();
            } else {
                // Builds the PayReq from the server's prepay fields and sends it with wxApi on a
                // new thread; the outcome is handled in WeChatPayResultReceiver when its broadcast
                // arrives.
                new Thread() {
                    @Override
                    public void run() {
                        PayReq request = new PayReq();
                        request.appId = "WECHAT_APP_ID";
                        request.partnerId = "WECHAT_PARTNER_ID";
                        request.prepayId = mWeChatPayOrderInfoCallbackBean.getPrepayid();
                        request.packageValue = mWeChatPayOrderInfoCallbackBean.getPackageValue();
                        request.nonceStr = mWeChatPayOrderInfoCallbackBean.getNoncestr();
                        request.timeStamp = mWeChatPayOrderInfoCallbackBean.getTimestamp();
                        request.sign = mWeChatPayOrderInfoCallbackBean.getSign();
                        wxApi.sendReq(request);
                    }
                }.start();
            }
        }
    }


    /**
     * 查询优惠券成功函数
     */
    @Override
    public void onCouponCount(CouponCountCallbackBean couponCountCallbackBean) {
        // No dismissLoading here; the loading for the price request is dismissed in onCalcPrice.
        if (couponCountCallbackBean.getCode() != 200) {
            handleLogout(couponCountCallbackBean.getCode(), couponCountCallbackBean.getMsg());
            showToast2(couponCountCallbackBean.getMsg());
        } else {
            availableCouponCount = couponCountCallbackBean.getData().getAvailableCouponCount();
            DebugLog.debug("优惠券可用数量" + availableCouponCount);
            //需要重置老用户优惠和积分是否共用状态
            otherDiscountShare = "2";
            creditsShare = "2";
            if (availableCouponCount > 0) {
                // The "张可用" and "暂无可用" texts both contain "可用", which onClick checks before
                // re-querying counts.
                couponCountText.setText(availableCouponCount + "张可用");
                couponCountText.setTextColor(Color.parseColor("#FF4848"));
                availableCouponLayout.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {
                couponCountText.setText("暂无可用");
                couponCountText.setTextColor(Color.parseColor("#999999"));
                availableCouponLayout.setBackground(null);
            }

            //计算积分和老用户优惠的默认选择
            if (refreshCouponCount) {
                refreshPriceState();
            }
        }
    }

    @Override
    public void onCalcPrice(CalcPriceCallbackBean bean) {
        // Only a 200 code updates anything; on other codes the page keeps its previous amounts
        // without a toast.
        dismissLoading();
        if (bean.getCode() == 200) {
            DebugLog.debug("优惠券优惠价格：" + bean.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            couponPrice = bean.getData().getGoodsPriceDetails().getDiscountCouponPrice();
            DebugLog.debug("后台返回优惠价格：" + couponPrice);
            // Shows the coupon amount in place of the count. Example: 500 gives 5.0, which rounds
            // to itself, so the label is "- ¥ 5"; 550 gives 5.5 and shows "- ¥ 5.5". The
            // background highlight is removed while a coupon is applied.
            if (bean.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) {
                double couponYuan = bean.getData().getGoodsPriceDetails().getDiscountCouponPrice() / 100.0;
                DebugLog.debug("计算：" + couponYuan);
                if (Math.round(couponYuan) - couponYuan == 0) {
                    long wholeYuan = (long) couponYuan;
                    DebugLog.debug("计算结果A：" + String.valueOf(wholeYuan));
                    couponCountText.setText("- ¥ " + String.valueOf(wholeYuan));
                } else {
                    DebugLog.debug("计算结果B：" + couponYuan);
                    couponCountText.setText("- ¥ " + couponYuan);
                }
                availableCouponLayout.setBackground(null);

            }
            //修改实付款
            DebugLog.debug("计算的实际支付价格：" + bean.getData().getGoodsPriceDetails().getRealPrice() / 100.0);
            // The server's realPrice becomes the amount used by submitOrder and by the zero-amount
            // shortcuts in the order callbacks.
            payAmount = bean.getData().getGoodsPriceDetails().getRealPrice();
            DebugLog.debug("#################################实际支付价格：" + payAmount);
            // A negative real price is clamped to 0, and the coupon id and coupon amount are
            // cleared so the follow-up requests below run without a coupon.
            if (payAmount < 0) {
                //实付款小于0时，等于0
                DebugLog.debug("---------------特殊情况处理打开");
                payAmount = 0;
                //去掉优惠券ID再次请求
                discountCouponId = null;
                couponPrice = 0;
                specialCaseHandled = true;
            }

            //更新积分情况
            updatePointsDeduction();
            // Runs at most once per negative result: the flag is cleared first, refreshCouponCount
            // is set false so defaults stay, and both the count and the price are re-requested
            // without a coupon.
            if (specialCaseHandled) {
                DebugLog.debug("---------------特殊情况处理执行");
                specialCaseHandled = false;
                refreshCouponCount = false;
                queryCouponCount(creditsSelected, discountSelected, "最终计算价格");
                isRootActivity(null);
            }

            DebugLog.debug("老用户优惠是否选择：" + discountSelected);
            DebugLog.debug("积分是否选择：" + creditsSelected);
            //展示实付款
            double payYuan = payAmount / 100.0;
            AppLog.logWarn("显示价格：" + payYuan);
            showTotalPrice(payYuan);
        }
    }


    @Override
    public void onPersonalCenterLoaded(PersonalCenterCallbackBean mPersonalCenterCallbackBean) {
        // Ends the loading started in initData for the extras path.
        dismissLoading();
        if (mPersonalCenterCallbackBean.getCode() == 200) {
            credits = mPersonalCenterCallbackBean.getData().getCredits();
            DebugLog.debug("总积分:" + credits);
            DebugLog.debug("总价:" + goodsPrice);
            DebugLog.debug("老用户优惠:" + isDiscounts);
            // Points are passed as not selected because defaults are not chosen yet;
            // refreshPriceState sets them when the count result arrives.
            queryCouponCount(0, discountSelected, "请求积分数量回调");
        } else {
            showToast2(mPersonalCenterCallbackBean.getMsg());
        }
    }

    /**
     * Direct renewal path: fills the same fields the extras path reads, plus credits, so the
     * personal center request is not needed. It then shows the goods with the same price
     * formatting as initData and queries the coupon count.
     */
    @Override
    public void onShoppingDetailUrlLoaded(ShoppingDetailUrlCallBackBean mShoppingDetailUrlCallBackBean) {
        dismissLoading();
        if (mShoppingDetailUrlCallBackBean.getCode() == 200) {
            goodsHeaderImg = mShoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsHeaderImg();
            goodsName = mShoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsName();
            goodsPrice = mShoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsPledge();
            originalPrice = goodsPrice;
            goodsInfo = mShoppingDetailUrlCallBackBean.getData().getGoodsBean().getGoodsInfo();
            isDiscounts = mShoppingDetailUrlCallBackBean.getData().getWearUserRenewBean().getIsDiscounts();
            discountsPrice = mShoppingDetailUrlCallBackBean.getData().getWearUserRenewBean().getDiscountsPrice();
            DebugLog.debug("-----------------老用户优惠价格---------------" + discountsPrice);
            discountsDetails = mShoppingDetailUrlCallBackBean.getData().getWearUserRenewBean().getDiscountsDetails();
            discountsPopupDetails = mShoppingDetailUrlCallBackBean.getData().getWearUserRenewBean().getDiscountsPopupDetails();
            credits = mShoppingDetailUrlCallBackBean.getData().getCredits();
            double showTotalMoney = goodsPrice / 100.00;
            String yuanText = (new DecimalFormat("###.00")).format(showTotalMoney);
            DebugLog.debug("修改后------" + yuanText);
            SpannableString ss = new SpannableString(yuanText);
            int dotIndex = yuanText.indexOf(".");
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, yuanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Same decimal span as in initData; see the example there for how dotIndex picks the
            // two decimals.
            ss.setSpan(new AbsoluteSizeSpan(30), dotIndex + 1, dotIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //价格
            priceText.setText(ss);
            goodsTitleText.setText(goodsName);
            goodsInfoText.setText(goodsInfo);
            userNameText.setText(userName);
            //显示设备号
            deviceIdText.setText(deviceId);
            Glide.with(this).load("https://img.example:8085/" + goodsHeaderImg).asBitmap().into(goodsImage);
            DebugLog.debug("总积分:" + credits);
            DebugLog.debug("总价:" + goodsPrice);
            DebugLog.debug("1总价:" + isDiscounts);
            DebugLog.debug("2总价:" + discountSelected);
            // Starts the same chain as the extras path: the count result applies defaults through
            // refreshPriceState, which requests the server price.
            queryCouponCount(0, discountSelected, "首页直接续费请求商品信息");
        } else {
            showToast2(mShoppingDetailUrlCallBackBean.getMsg());
        }
    }

    /**
     * Formats yuan with two decimals and a leading zero, so 0.5 shows as "0.50", unlike the
     * "###.00" pattern used for the goods price. Example: 19.9 gives "19.90", dotIndex 2, and the
     * 45-pixel span covers characters 3 to 5.
     */
    private void showTotalPrice(double yuan) {

        String yuanText = (new DecimalFormat("##0.00")).format(yuan);
        DebugLog.debug("修改后------" + yuanText);
        SpannableString ss = new SpannableString(yuanText);
        int dotIndex = yuanText.indexOf(".");
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, yuanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(45), dotIndex + 1, dotIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceText.setText(ss);

    }

    /**
     * Required by the dialog callback interface; no dialog action changes this page.
     */
    @Override
    public void onDialogAction2(DialogType type, String action, Object bundle) {
    }
}
