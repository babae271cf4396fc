/*
 * Drives an order screen for one shop service item: it works out the payable amount from the
 * service price, an optional old-user discount, the user's credits and an optional coupon, then
 * pays through Alipay or WeChat. All money values are integers in fen, and credits are set against
 * fen one to one. onCreate first asks for the coupon count. The first successful onCouponCount
 * then runs initData, which loads the goods and purchase-notice data. onVipRechargeLoaded sets the
 * prices and asks the server to calculate a price, and onCalcPrice replaces payPrice with the
 * server's real price. submitOrder creates the pay order, and its reply either opens the success
 * page at once when payPrice is zero or starts the payment SDK. The Alipay result comes back
 * through alipayHandler and the WeChat result through PayResultReceiver, and both report the
 * outcome with reportOrderState.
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

import app.log.DebugLog;
import app.callback.coupon.CouponCountCallback;
import app.callback.shop2.VipRechargeCallback;
import app.device.callback.DeviceRenewListener;
import app.device.presenter.DeviceRenewPresenter;
import app.presenter2.ShoppingPresenter;
import coupon2.CouponPresenter;

import java.text.DecimalFormat;
import java.util.Map;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ServiceReminderDialog;
import solrato.view.dialog.callback.TabListener;

/**
 * @desc :3c商城服务下单
 */
public class ShoppingServiceFor3cDownOrderActivity extends BaseActivity implements View.OnClickListener, TabListener, DeviceRenewListener, VipRechargeCallback, CouponCountCallback {

    /**
     * The widgets below are bound in initViews; those given this activity as click listener there
     * are handled by the matching case in onClick.
     */
    private TextView deviceNumberText;
    private TextView goodsPriceText;
    private TextView goodsInfoText;
    private TextView rightText;
    private TextView deductionText;
    private TextView actualPaymentText;
    private TextView singlePriceText;
    private TextView goodsTitleText;
    private TextView purchaseNeedsText;
    private ImageView discountPointsSwitch;
    private ImageView oldUserDiscountSwitch;
    private ImageView pointsSwitch;
    private ImageView alipayCheck;
    private ImageView wechatCheck;
    private TextView integralDeductionText;
    private ImageView goodsImage;
    private RelativeLayout paymentLayout;
    /**
     * Must be true before submitOrder goes on; tapping either the notice text or its check icon
     * flips it.
     */
    private boolean purchaseNeedsChecked = false;
    private ImageView purchaseNeedsCheck;
    private TextView oldUserDiscountText;
    //优惠
    private LinearLayout oldUserDiscountLayout;
    /**
     * Fixed at 2; submitOrder and isRootActivity pass it as the sixth argument, which the request
     * methods receive as payType.
     */
    private int monthCount = 2;
    /**
     * wearUserId, deviceId and userName come from intent extras in initData, so they stay null
     * until the first successful coupon count.
     */
    private String wearUserId;
    private String deviceId;
    private String userName;
    private RelativeLayout alipayLayout;
    private RelativeLayout wechatLayout;
    /**
     * Amount in fen actually charged. onVipRechargeLoaded and the old-user toggle set it locally,
     * onCalcPrice overwrites it with the server's real price, and a value of 0 skips the payment
     * SDK.
     */
    private int payPrice;
    /**
     * Created in initData; it creates the Alipay and WeChat pay orders whose replies arrive in
     * onAlipayOrderInfo and onWeChatPayOrderInfo.
     */
    private DeviceRenewPresenter payPresenter;
    /**
     * Created and registered in initData before any PayReq can be sent through it.
     */
    private IWXAPI wxApi;
    /**
     * Read from the intent in onCreate before the first count query; all four request methods
     * refuse to run while it is empty.
     */
    private String goodsId;
    /**
     * Service price times 100, so a price of 30 gives 3000 fen; it stays 0 until
     * onVipRechargeLoaded runs.
     */
    private int totalPrice;
    /**
     * Copy of totalPrice taken at load time; onCalcPrice uses it as the base for capping credits.
     */
    private int originalPrice;
    /**
     * 总积分
     */
    private int totalCredits = 0;
    /**
     * 可用积分
     */
    private int usedCredits = 0;
    /**
     * 老用户优惠选中状态 1：老用户优惠选中  0：老用户优惠未选中
     */
    private int oldUserDiscountChecked = 0;

    /**
     * Shown only when the user has credits; otherwise onVipRechargeLoaded hides it and clears the
     * points state.
     */
    private LinearLayout integralDeductionLayout;
    /**
     * 优惠券+积分
     */
    private RelativeLayout couponLayout;
    /**
     * Holds either a count ("N张可用" or "暂无可用") from onCouponCount or a coupon amount ("- ¥ 5") from
     * onCalcPrice; onClick reads this text to decide whether to refresh the count.
     */
    private RelativeLayout availableCouponLayout;
    private TextView availableCouponText;
    /**
     * Set by onCouponCount before initData runs; onVipRechargeLoaded uses it to choose whether
     * credits start selected.
     */
    private int availableCouponCount;
    /**
     * 积分选中状态
     */
    private int pointsChecked = 0;
    /**
     * "1" means the chosen coupon may be combined with credits and "2" means it may not; it starts
     * as "2" and goes back to "2" when the coupon screen returns none.
     */
    private String isCreditsShare = "2";
    //优惠券+积分 结束

    private boolean firstLoad = true;
    /**
     * discountDetails fills the old-user row and discountPopupDetails fills the question-mark
     * dialog; both come from intent extras.
     */
    private String discountDetails;
    private String discountPopupDetails;
    /**
     * Old-user discount in fen, subtracted only while oldUserDiscountChecked is 1; hasDiscount
     * equal to 1 decides whether the row is offered at all.
     */
    private int discountPrice;
    private int hasDiscount;
    /**
     * Created in initData, so it exists only after the first successful coupon count.
     */
    private ServiceReminderDialog discountDialog;

    /**
     * The two flags are always set as a pair in onClick, so at most one is true; isRootActivity
     * and submitOrder pick the request by them, and Alipay is the default.
     */
    private boolean isAlipaySelected = true;
    private boolean isWeChatSelected = false;
    /**
     * Set from the order-info replies, then read by gotoPaySuccess and reportOrderState once the
     * payment result is known.
     */
    private String orderNumber;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private PayResultReceiver payReceiver;
    /**
     * Created in initData; it loads the goods and purchase notice and reports the payment state.
     */
    private ShoppingPresenter mainPresenter;
    /**
     * Null until a coupon is picked; it is sent with the count query, with the price calculation
     * when credits may be shared, and with both pay orders.
     */
    private String discountCouponId;
    /**
     * Created in onCreate before queryCalcPrice, because that first query already uses it.
     */
    private CouponPresenter pricePresenter;
    /**
     * Coupon discount in fen as last reported by onCalcPrice; onCalcPrice uses it to cap credits.
     */
    private int discountCouponPrice;

    /**
     * 点击事件监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Several ids share a case, so tapping an icon or its label row has the same effect.
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.tv_purchase_needs:
            case R.id.iv_purchase_needs:
                // Only flips the flag and icon; nothing is recalculated because the notice affects
                // only whether submitOrder may go on.
                if (purchaseNeedsChecked) {
                    purchaseNeedsChecked = false;
                    purchaseNeedsCheck.setImageResource(R.mipmap.vip_unselected);
                } else {
                    purchaseNeedsChecked = true;
                    purchaseNeedsCheck.setImageResource(R.mipmap.vip_selected);
                }
                break;
            // Pay button; the guards and the choice of payment channel are in submitOrder.
            case R.id.rel_payment://确定支付
                submitOrder();
                break;
            case R.id.iv_alipay_img:
            case R.id.rel_zhifubao_rel:
                // Changing the payment method does not recalculate the price; it only changes
                // which request isRootActivity and submitOrder send later.
                isWeChatSelected = false;
                isAlipaySelected = true;
                alipayCheck.setImageResource(R.mipmap.vip_selected);
                wechatCheck.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.iv_weixin_img:
            case R.id.rel_weixin_rel:
                isWeChatSelected = true;
                isAlipaySelected = false;
                alipayCheck.setImageResource(R.mipmap.vip_unselected);
                wechatCheck.setImageResource(R.mipmap.vip_selected);
                break;
            // This toggle works out payPrice and the credit label locally from totalPrice,
            // discountPrice and totalCredits, without sending a server price request and without
            // using discountCouponPrice.
            case R.id.img_watchrenew_pointsselect_discount://是否选择老用户优惠
                if (oldUserDiscountChecked == 1) {//1选中
                    // Turning the discount off, so the base is the full totalPrice.
                    oldUserDiscountChecked = 0;
                    discountPointsSwitch.setImageResource(R.mipmap.vip_unselected);

                    if (totalCredits > 0) {//可用积分大于0
                        if (pointsChecked == 1) {
                            // Credits cover the whole price, so usedCredits is capped at
                            // totalPrice and nothing is left to pay.
                            if (totalCredits >= totalPrice) {//积分大于等于商品价格

                                usedCredits = totalPrice; //可使用积分
                                payPrice = 0; //实付款

                                integralDeductionText.setText("可用积分" + usedCredits);
                                deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                                // Literal zero price: bold over all four characters and size 45 on
                                // the two decimals, the same styling showRealPrice gives.
                                SpannableString string = new SpannableString("0.00");
                                string.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                string.setSpan(new AbsoluteSizeSpan(45), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                singlePriceText.setText(string);
                            } else if (totalCredits < totalPrice) {
                                // Partial cover, for example 3000 fen with 1200 credits leaves
                                // 1800, shown as "18.00".
                                payPrice = totalPrice - totalCredits;//实付款

                                usedCredits = totalCredits;

                                integralDeductionText.setText("可用积分" + usedCredits);
                                deductionText.setText("抵扣¥" + (usedCredits / 100.0));


                                showRealPrice(payPrice / 100.0);
                            }

                        } else if (pointsChecked == 0) { //积分不选中
                            // With credits not selected the label still shows how much they could
                            // offset, but payPrice keeps the full base.
                            if (totalCredits >= totalPrice) {//积分大于等于商品价格
                                usedCredits = totalPrice;
                                integralDeductionText.setText("可用积分" + usedCredits);
                                deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                            } else if (totalCredits < totalPrice) {
                                usedCredits = totalCredits;
                                integralDeductionText.setText("可用积分" + usedCredits);
                                deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                            }

                            payPrice = totalPrice;

                            showRealPrice(payPrice / 100.0);

                        }
                    } else {//没有可用积分
                        // With no credits the payable amount is simply the base.
                        payPrice = totalPrice;

                        showRealPrice(payPrice / 100.0);
                    }
                } else if (oldUserDiscountChecked == 0) {//0没有选中
                    // Turning the discount on, so the base becomes totalPrice minus discountPrice.
                    oldUserDiscountChecked = 1;
                    discountPointsSwitch.setImageResource(R.mipmap.vip_selected);

                    if (totalCredits > 0) {//可用积分大于0
                        if (pointsChecked == 1) {
                            // For example 3000 fen with a 500 discount and 2000 selected credits:
                            // 2000 is below 2500, so the else branch pays 500 and shows "5.00".
                            if (totalCredits >= totalPrice - discountPrice) {//积分大于等于优惠后价格

                                usedCredits = totalPrice - discountPrice; //可使用积分
                                payPrice = 0; //实付款

                                integralDeductionText.setText("可用积分" + usedCredits);
                                deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                                SpannableString string = new SpannableString("0.00");
                                string.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                string.setSpan(new AbsoluteSizeSpan(45), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                singlePriceText.setText(string);
                            } else if (totalCredits < totalPrice - discountPrice) {
                                payPrice = totalPrice - discountPrice - totalCredits;//实付款

                                usedCredits = totalCredits;

                                integralDeductionText.setText("可用积分" + usedCredits);
                                deductionText.setText("抵扣¥" + (usedCredits / 100.0));


                                showRealPrice(payPrice / 100.0);
                            }

                        } else if (pointsChecked == 0) { //积分不选中
                            // Credits not selected: the label is capped at the discounted base,
                            // but payPrice stays at that base.
                            if (totalCredits >= totalPrice - discountPrice) {//积分大于等于优惠后价格
                                usedCredits = totalPrice - discountPrice;
                                integralDeductionText.setText("可用积分" + usedCredits);
                                deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                            } else if (totalCredits < totalPrice - discountPrice) {
                                usedCredits = totalCredits;
                                integralDeductionText.setText("可用积分" + usedCredits);
                                deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                            }

                            payPrice = totalPrice - discountPrice;


                            showRealPrice(payPrice / 100.0);

                        }
                    } else {//没有可用积分
                        // No credits, so the user pays the discounted price.
                        payPrice = totalPrice - discountPrice;
                        showRealPrice(payPrice / 100.0);
                    }
                }

                break;
            case R.id.img_oldUserDiscount_usk://老用户优惠问号
                // Opens the explanation dialog built in initData with the popup text from the
                // intent.
                discountDialog.showReminder(1, discountPopupDetails);
                break;
            case R.id.ll_coupon_ntegraldeduction_three:
                // Opens coupon selection with the current points state, goods id and coupon id;
                // onActivityResult handles the reply under request code 200.
                Intent intent = new Intent(this, SelectCouponActivity.class);
                intent.putExtra("creditsSelected", pointsChecked);
                intent.putExtra("mGoodsId", goodsId);
                intent.putExtra("discountCouponId", discountCouponId);
                startActivityForResult(intent, 200);
                break;
            case R.id.img_watchrenew_pointsselect:
            case R.id.tv_watchrenew_deduction:
                // Toggling credits goes through the server: isRootActivity sends the coupon only
                // when isCreditsShare is "1" and otherwise sends null.
                if (pointsChecked == 1) {//1选中

                    // Cleared before isRootActivity so the request carries 0 credits.
                    pointsChecked = 0;

                    pointsSwitch.setImageResource(R.mipmap.vip_unselected);

                    //如果优惠券和积分共用
                    if ("1".equals(isCreditsShare)) {
                        DebugLog.debug("3333333333333333333333");
                        DebugLog.debug("点击积分选中：" + discountCouponId);
                        isRootActivity(discountCouponId);
                    } else if ("2".equals(isCreditsShare)) {
                        //不可共用
                        DebugLog.debug("444444444444444");
                        isRootActivity(null);
                    }
                    // The text contains "可用" only while it shows a count from onCouponCount; once
                    // onCalcPrice has put in a coupon amount, the count is not refreshed here.
                    if (availableCouponText.getText().toString().contains("可用")) {
                        DebugLog.debug("---------------------------刷新可用张数1");
                        queryCalcPrice(pointsChecked);
                    }
                } else if (pointsChecked == 0) {//0没有选中
                    // For "1" the coupon is kept, for "2" it is dropped from the calculation, and
                    // any other value leaves credits unselected and shows a toast.
                    if ("1".equals(isCreditsShare)) {
                        //可以公用
                        pointsSwitch.setImageResource(R.mipmap.vip_selected);
                        pointsChecked = 1;
                        DebugLog.debug("点击积分选中：" + discountCouponId);
                        isRootActivity(discountCouponId);
                        if (availableCouponText.getText().toString().contains("可用")) {
                            DebugLog.debug("---------------------------刷新可用张数2");
                            queryCalcPrice(pointsChecked);
                        }
                    } else if ("2".equals(isCreditsShare)) {
                        //不可公用
                        DebugLog.debug("22222222222222");
                        pointsSwitch.setImageResource(R.mipmap.vip_selected);
                        pointsChecked = 1;
                        isRootActivity(null);
                        if (availableCouponText.getText().toString().contains("可用")) {
                            DebugLog.debug("---------------------------刷新可用张数3");
                            queryCalcPrice(pointsChecked);
                        }
                    } else {
                        showToast2("该优惠券不可与积分共同使用");
                    }


                }
                break;
            default:
                break;
        }
    }

    /**
     * 开始页面的初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before anything touches them, pricePresenter and
        // goodsId must exist before queryCalcPrice(0), and the reply to that first query is what
        // leads to initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_service3cdownorder);

        initViews();

        pricePresenter = new CouponPresenter(ShoppingServiceFor3cDownOrderActivity.this, this);
        goodsId = getIntent().getStringExtra("goodsId");
        //首次进入，每次带0
        queryCalcPrice(0);
        //注册广播
        registerPayReceiver();
        // bindViews and showOrderButton run after the receiver is registered; the status bar is
        // then set to a white background with dark icons.
        bindViews();
        showOrderButton();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that onCreate registered, so each registration has one matching
        // removal.
        super.onDestroy();
        //注销广播
        unregisterReceiver(payReceiver);
    }

    //友盟统计
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timer that onResume starts.
        MobclickAgent.onPageEnd(ShoppingServiceFor3cDownOrderActivity.class.getSimpleName());
    }

    //友盟统计
    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page timer that onPause ends.
        MobclickAgent.onPageStart(ShoppingServiceFor3cDownOrderActivity.class.getSimpleName());
    }

    /**
     * leftImage and centerTitleText are not declared here, so they are inherited title-bar views;
     * the left icon is shown with this activity as its click listener.
     */
    void showOrderButton() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(ShoppingServiceFor3cDownOrderActivity.this);
        centerTitleText.setText("下单");
    }

    /**
     * Sends the amounts chosen on screen: discount only while the old-user toggle is on, credits
     * only while points are selected, and 0 for each otherwise.
     */
    private void submitOrder() {
        // totalPrice can only be negative if the service price is; a price that was never loaded
        // stays 0 and passes this check.
        if (totalPrice < 0) {
            showToast2("支付金额不能小于0元");
            return;
        }
        if (!purchaseNeedsChecked) {
            showToast2("请勾选购买须知");
            return;
        }

        int discount = 0;
        //老用户优惠选中
        if (oldUserDiscountChecked == 1) {
            discount = discountPrice;
        }
        //积分抵扣
        int points = 0;
        if (pointsChecked == 1) {
            points = usedCredits;
        }
        // Alipay sends buyerType 1 and WeChat sends 2; the total is the current payPrice and the
        // price before deductions is totalPrice.
        if (isAlipaySelected) {
            DebugLog.debug("支付宝请求数据-----");
            requestAliPay(1, payPrice, 1, wearUserId, goodsId, monthCount, totalPrice, points, discount);

        } else if (isWeChatSelected) {
            DebugLog.debug("微信请求数据-----");
            requestWeChatPay(1, payPrice, 2, wearUserId, goodsId, monthCount, totalPrice, points, discount);
        }
    }

    /**
     * Listens for the one action registered in registerPayReceiver and reads the WeChat errCode,
     * where 0 means success and any other value counts as failure.
     */
    private class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip"://微信支付
                    // The action is the only one in the filter, so every broadcast reaching this
                    // receiver is expected to carry errCode extras.
                    int code = intent.getExtras().getInt("errCode");
                    DebugLog.debug("微信支付code:" + code);

                    if (code != 0) {//微信支付失败
                        reportOrderState(orderNumber, wearUserId, 2);
                    } else {
                        DebugLog.debug("广播接收者-----微信支付成功跳转支付成功页面");
                        // On success the success page is opened first and then state 1 is
                        // reported; on failure only state 2 is reported and the screen stays.
                        gotoPaySuccess();
                        reportOrderState(orderNumber, wearUserId, 1);
                    }
                    break;
            }
        }
    }

    /*
     * 支付宝支付跳转页面
     * */
    private Handler alipayHandler = new Handler() {
        // Created during field initialisation on the main thread, so results posted from the
        // payment thread are handled there; 2101 matches the code set in onAlipayOrderInfo.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2101) {
                // The payment thread puts the raw result map from payV2 in msg.obj; PayResult
                // wraps that map.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultInfo = payResult.getResult();

                String resultStatus = payResult.getResultStatus();
                DebugLog.debug("支付code" + resultStatus);
                DebugLog.debug("resultInfo" + resultInfo);

                // Only status "9000" counts as paid; any other status is reported as state 2 and
                // the page stays open.
                if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                    DebugLog.debug("验证真实性------111");

                    reportOrderState(orderNumber, wearUserId, 1);

                    gotoPaySuccess();
                } else {
                    DebugLog.debug("验证真实性------222");
                    reportOrderState(orderNumber, wearUserId, 2);
                    // 判断resultStatus 为非"9000"则代表可能支付失败

                }


            }
        }
    };

    /**
     * 下单成功跳转页面
     */
    private void gotoPaySuccess() {
        // Sends the order number and goods id to the success page; this screen is not finished, so
        // it stays on the back stack.
        DebugLog.debug("微信或支付宝支付成功回调-----------------------");
        Intent intent = new Intent(ShoppingServiceFor3cDownOrderActivity.this, ShoppingServiceFor3cSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }


    /**
     * 优惠券ID回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 200 is the coupon selection that onClick starts.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 200) {
            discountCouponId = data.getStringExtra("discountCouponId");
            isCreditsShare = data.getStringExtra("isCreditsShare");
            DebugLog.debug("获取到的优惠券ID" + discountCouponId);
            // A missing flag falls back to "2", so an unknown coupon is treated as not combinable
            // with credits.
            if (TextUtils.isEmpty(isCreditsShare)) {
                isCreditsShare = "2";
            }
            DebugLog.debug("是否和积分共用" + isCreditsShare);
            //加载计算价格
            if (TextUtils.isEmpty(discountCouponId)) {//优惠券ID
                DebugLog.debug("同时更新优惠券可用张数, 实付款积分是否选中：" + pointsChecked);
                queryCalcPrice(pointsChecked);
                isRootActivity(null);
            } else {
                DebugLog.debug("=================更新实付款");
                isRootActivity(discountCouponId);

            }
        }
    }


    /**
     * 计算价格
     */
    private void isRootActivity(String discountCouponId) {

        // Builds the same amounts as submitOrder, but asks for a price calculation instead of a
        // pay order, passing the current payPrice as the total and the given coupon id.
        DebugLog.debug("计算价格，优惠券ID" + discountCouponId);
        if (totalPrice < 0) {
            showToast2("支付金额不能小于0元");
            return;
        }


        int discount = 0;
        //老用户优惠选中
        if (oldUserDiscountChecked == 1) {
            discount = discountPrice;
        }
        //积分抵扣
        int points = 0;
        if (pointsChecked == 1) {
            points = usedCredits;
        }
        if (isAlipaySelected) {
            DebugLog.debug("支付宝请求数据-----计算价格");
            requestAliCalcPrice(1, payPrice, 1, wearUserId, goodsId, monthCount, totalPrice, points, discount, discountCouponId);

        } else if (isWeChatSelected) {
            DebugLog.debug("微信请求数据-----计算价格");
            requestWeChatCalcPrice(1, payPrice, 2, wearUserId, goodsId, monthCount, totalPrice, points, discount, discountCouponId);
        }


    }


    /**
     * 初始化页面View
     */
    private void initViews() {

        // Only binds views and click listeners; the content comes later from onVipRechargeLoaded
        // and onCalcPrice.
        goodsImage = (ImageView) findViewById(R.id.iv_watchrenew_imageicon);
        goodsTitleText = (TextView) findViewById(R.id.tv_watchrenew_title);
        goodsInfoText = (TextView) findViewById(R.id.tv_watchrenew_info);
        goodsPriceText = (TextView) findViewById(R.id.tv_watchrenew_price);

        rightText = (TextView) findViewById(R.id.tv_watchrenew_right);
        // Fake bold draws heavier text without needing a bold font file.
        rightText.getPaint().setFakeBoldText(true);
        deviceNumberText = (TextView) findViewById(R.id.tv_watchrenew_devicenumber);
        deviceNumberText.getPaint().setFakeBoldText(true);

        //老用户优惠
        oldUserDiscountLayout = (LinearLayout) findViewById(R.id.ll_watchrenew_oldUserDiscount);
        // This icon is the question mark that opens the discount dialog; the actual old-user
        // on/off switch is discountPointsSwitch below.
        oldUserDiscountSwitch = (ImageView) findViewById(R.id.img_oldUserDiscount_usk);
        oldUserDiscountSwitch.setOnClickListener(this);
        oldUserDiscountText = (TextView) findViewById(R.id.tv_oldUserDiscount);

        discountPointsSwitch = (ImageView) findViewById(R.id.img_watchrenew_pointsselect_discount);
        discountPointsSwitch.setOnClickListener(this);


        //积分抵扣
        integralDeductionLayout = (LinearLayout) findViewById(R.id.ll_watchrenew_ntegraldeduction);
        integralDeductionText = (TextView) findViewById(R.id.tv_watchrenew_integraldeduction);
        deductionText = (TextView) findViewById(R.id.tv_watchrenew_deduction);
        deductionText.setOnClickListener(this);
        pointsSwitch = (ImageView) findViewById(R.id.img_watchrenew_pointsselect);
        pointsSwitch.setOnClickListener(this);

        alipayLayout = (RelativeLayout) findViewById(R.id.rel_zhifubao_rel);
        alipayLayout.setOnClickListener(this);
        alipayCheck = (ImageView) findViewById(R.id.iv_alipay_img);
        alipayCheck.setOnClickListener(this);

        wechatLayout = (RelativeLayout) findViewById(R.id.rel_weixin_rel);
        wechatLayout.setOnClickListener(this);
        wechatCheck = (ImageView) findViewById(R.id.iv_weixin_img);
        wechatCheck.setOnClickListener(this);

        singlePriceText = (TextView) findViewById(R.id.tv_all_singleprice);
        actualPaymentText = (TextView) findViewById(R.id.tv_actual_payment);
        actualPaymentText.getPaint().setFakeBoldText(true);

        paymentLayout = (RelativeLayout) findViewById(R.id.rel_payment);
        paymentLayout.setOnClickListener(this);

        purchaseNeedsText = (TextView) findViewById(R.id.tv_purchase_needs);
        purchaseNeedsText.setOnClickListener(this);
        purchaseNeedsCheck = (ImageView) findViewById(R.id.iv_purchase_needs);
        purchaseNeedsCheck.setOnClickListener(this);
        //优惠券+积分
        couponLayout = (RelativeLayout) findViewById(R.id.ll_coupon_ntegraldeduction_three);
        couponLayout.setOnClickListener(this);
        availableCouponLayout = (RelativeLayout) findViewById(R.id.rel_available_coupon_three);
        availableCouponText = (TextView) findViewById(R.id.tv_available_coupon_three);
    }

    /**
     * 注册广播接收者
     */
    private void registerPayReceiver() {

        // The action string has to match the one that PayResultReceiver switches on and the value
        // onWeChatPayOrderInfo stores under weChat_pay_page.
        payReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weChatPay_rechargeVip");
        // From Android 13 on the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, filter);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Runs once, from the first successful onCouponCount, so availableCouponCount is already
        // known when onVipRechargeLoaded decides the default credits state.
        mainPresenter = new ShoppingPresenter(this, this);
        payPresenter = new DeviceRenewPresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        deviceId = getIntent().getStringExtra("deviceId");
        // Missing extras give 0, which hides the old-user row and makes the discount 0 fen.
        hasDiscount = getIntent().getIntExtra("isDiscounts", 0);
        discountPrice = getIntent().getIntExtra("discountsPrice", 0);
        discountDetails = getIntent().getStringExtra("discountsDetails");
        discountPopupDetails = getIntent().getStringExtra("discountsPopupDetails");
        discountDialog = new ServiceReminderDialog(this, this);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // The loading indicator stays up until onVipRechargeLoaded dismisses it.
        showLoading();

        //加载购买须知
        mainPresenter.requestShopShare(wearUserId, goodsId);
    }


    /**
     * @param monthNumber     月数
     * @param totalMoney      购买实付款(单位分)
     * @param buyerType       购买类型
     * @param wearUserId      选中穿戴设备用户id
     * @param goodsId         商品id
     * @param payType         类型
     * @param totalMoneyBefore 原价(单位分)
     * @param usedCredits     积分抵扣
     * @param discountPrice   优惠的价格
     */
    private void requestWeChatPay(int monthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int payType, int totalMoneyBefore, int usedCredits, int discountPrice) {
        // The guards stop early with a toast, before any loading indicator is shown.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Checks the goodsId field rather than the parameter; the callers pass that same field.
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        // Dismissed again in onWeChatPayOrderInfo.
        showLoading();
        DebugLog.debug("微信支付mouthnumber---" + monthNumber);
        DebugLog.debug("微信支付totalMoney---" + totalMoney);
        DebugLog.debug("微信支付buyerType---" + buyerType);
        DebugLog.debug("微信支付wearUserId---" + wearUserId);
        DebugLog.debug("微信支付goodsId---" + goodsId);
        DebugLog.debug("微信支付type---" + payType);
        DebugLog.debug("微信支付totalMoneyBefore---" + totalMoneyBefore);
        DebugLog.debug("微信支付mDeviceId---" + deviceId);
        DebugLog.debug("微信支付积分抵扣价格：---" + usedCredits);
        DebugLog.debug("微信支付老用户优惠：---" + discountPrice);
        // The coupon id comes from the discountCouponId field, not from a parameter.
        payPresenter.createRenewOrder(monthNumber, totalMoney, "1",
                buyerType, wearUserId, goodsId, payType, totalMoneyBefore,
                deviceId, usedCredits, discountPrice, "", 0, discountCouponId);
    }

    /**
     * 刷新优惠券可用张数
     */
    private void queryCalcPrice(Integer isPoint) {
        // Refreshes the coupon count for the given credits state, using the current coupon id and
        // 0 for the third argument.
        pricePresenter.calcPrice(goodsId, isPoint, 0, discountCouponId);
    }


    /**
     * 支付宝
     *
     * @param monthNumber
     * @param totalMoney
     * @param buyerType
     * @param wearUserId
     * @param goodsId
     * @param payType
     * @param totalMoneyBefore
     * @param usedCredits
     * @param discountPrice
     */
    private void requestAliPay(int monthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int payType, int totalMoneyBefore, int usedCredits, int discountPrice) {
        // Same guards as requestWeChatPay; the loading indicator is dismissed in
        // onAlipayOrderInfo.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        showLoading();
        DebugLog.debug("支付宝支付：优惠券ID---" + discountCouponId);
        DebugLog.debug("支付宝支付：优惠券价格---" + discountCouponPrice);
        DebugLog.debug("支付宝支付：优惠券ID---" + monthNumber);
        DebugLog.debug("支付宝支付：mouthnumber---" + monthNumber);
        DebugLog.debug("支付宝支付：totalMoney---" + totalMoney);
        DebugLog.debug("支付宝支付:buyerType---" + buyerType);
        DebugLog.debug("支付宝支付:wearUserId---" + wearUserId);
        DebugLog.debug("支付宝支付:goodsId---" + goodsId);
        DebugLog.debug("支付宝支付:type---" + payType);
        DebugLog.debug("支付宝支付:totalMoneyBefore---" + totalMoneyBefore);
        DebugLog.debug("支付宝支付设备号：---" + deviceId);
        DebugLog.debug("支付宝支付积分抵扣价格：---" + usedCredits);
        DebugLog.debug("支付宝支付老用户优惠：---" + discountPrice);

        // The Alipay path uses createRenewOrderWithCoupon, while the WeChat path uses
        // createRenewOrder; both pass discountCouponId.
        payPresenter.createRenewOrderWithCoupon(monthNumber, totalMoney, "1",
                buyerType, wearUserId, goodsId, payType, totalMoneyBefore,
                deviceId, usedCredits, discountPrice, "", 0, discountCouponId);
    }


    /**
     * 微信支付
     *
     * @param monthNumber
     * @param totalMoney
     * @param buyerType
     * @param wearUserId
     * @param goodsId
     * @param payType
     * @param totalMoneyBefore
     * @param usedCredits
     * @param discountPrice
     * @param couponId
     */
    private void requestWeChatCalcPrice(int monthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int payType, int totalMoneyBefore, int usedCredits, int discountPrice, String couponId) {
        // Unlike the pay requests, this does not show a loading indicator, although onCalcPrice
        // dismisses one.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        DebugLog.debug("计算价格，微信支付mouthnumber---" + monthNumber);
        DebugLog.debug("计算价格，微信支付totalMoney---" + totalMoney);
        DebugLog.debug("计算价格，微信支付buyerType---" + buyerType);
        DebugLog.debug("计算价格，微信支付wearUserId---" + wearUserId);
        DebugLog.debug("计算价格，微信支付goodsId---" + goodsId);
        DebugLog.debug("计算价格，微信支付type---" + payType);
        DebugLog.debug("计算价格，微信支付totalMoneyBefore---" + totalMoneyBefore);
        DebugLog.debug("计算价格，微信支付mDeviceId---" + deviceId);
        DebugLog.debug("计算价格，微信支付积分抵扣价格：---" + usedCredits);
        DebugLog.debug("计算价格，微信支付老用户优惠：---" + discountPrice);
        // The coupon comes from the couponId parameter, which can be null when credits and coupon
        // may not be combined.
        pricePresenter.createOrder(monthNumber, totalMoney, "1",
                buyerType, wearUserId, goodsId, payType, totalMoneyBefore,
                deviceId, usedCredits, discountPrice, "", 0, couponId);
    }


    /**
     * 支付宝
     *
     * @param monthNumber
     * @param totalMoney
     * @param buyerType
     * @param wearUserId
     * @param goodsId
     * @param payType
     * @param totalMoneyBefore
     * @param usedCredits
     * @param discountPrice
     * @param couponId
     */

    private void requestAliCalcPrice(int monthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int payType, int totalMoneyBefore, int usedCredits, int discountPrice, String couponId) {
        // Guards match requestWeChatCalcPrice; the request goes through pricePresenter instead of
        // payPresenter.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        DebugLog.debug("计算价格，支付宝支付：mouthnumber---" + monthNumber);
        DebugLog.debug("计算价格，支付宝支付：totalMoney---" + totalMoney);
        DebugLog.debug("计算价格，支付宝支付:buyerType---" + buyerType);
        DebugLog.debug("计算价格，支付宝支付:wearUserId---" + wearUserId);
        DebugLog.debug("计算价格，支付宝支付:goodsId---" + goodsId);
        DebugLog.debug("计算价格，支付宝支付:type---" + payType);
        DebugLog.debug("计算价格，支付宝支付:totalMoneyBefore---" + totalMoneyBefore);
        DebugLog.debug("计算价格，支付宝支付设备号：---" + deviceId);
        DebugLog.debug("计算价格，支付宝支付积分抵扣价格：---" + usedCredits);
        DebugLog.debug("计算价格，支付宝支付老用户优惠：---" + discountPrice);

        // The Alipay calculation uses submitOrderWithDiscount, while the WeChat one uses
        // createOrder.
        pricePresenter.submitOrderWithDiscount(monthNumber, totalMoney, "1",
                buyerType, wearUserId, goodsId, payType, totalMoneyBefore,
                deviceId, usedCredits, discountPrice, "", 0, couponId);
    }


    /**
     * A successful reply stores the order number before anything else, because the success page
     * and reportOrderState both read it.
     */
    @Override
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            orderNumber = bean.getData().getOrderFormId();
            DebugLog.debug("支付宝支付成功订单编号：-------" + orderNumber);
            //支付宝支付
            if (payPrice == 0) {
                gotoPaySuccess();
            } else {
                // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and
                // hands its result map to alipayHandler on the main thread.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShoppingServiceFor3cDownOrderActivity.this);
                        Map<String, String> result = alipay.payV2(bean.getData().getOrderInfo(), true);

                        Message msg = Message.obtain();
                        msg.what = 2101;
                        msg.obj = result;
                        alipayHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }


        } else {
            // handleLogout receives the code first, and the server message is shown as a toast in
            // either case.
            handleLogout(bean.getCode(), bean.getMsg());

            showToast2(bean.getMsg());
        }


    }


    /**
     * Handles the WeChat order reply like the Alipay one, but the payment result comes back later
     * as a broadcast rather than through the handler.
     */
    @Override
    public void onWeChatPayOrderInfo(final WeChatPayOrderInfoCallbackBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            orderNumber = bean.getOrderNumber();
            DebugLog.debug("微信支付成功订单编号：------" + orderNumber);
            //微信支付
            SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_rechargeVip");
            if (payPrice == 0) {
                gotoPaySuccess();
            } else {
                // The PayReq is filled from the server's prepay id, package, nonce, timestamp and
                // sign, and sendReq runs on a new thread.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        request.prepayId = bean.getPrepayid();
                        request.packageValue = bean.getPackageValue();
                        request.nonceStr = bean.getNoncestr();
                        request.timeStamp = bean.getTimestamp();
                        request.sign = bean.getSign();

                        wxApi.sendReq(request);
                    }
                };
                thread.start();

            }


        } else {
            // The WeChat bean gives its text through getMessage instead of getMsg.
            handleLogout(bean.getCode(), bean.getMessage());

            showToast2(bean.getMessage());
        }
    }

    /**
     * 购买须知
     *
     * @param bean
     */
    @Override
    public void onVipRechargeLoaded(ShoppingVipRechargeCallBackBean bean) {
        // Sets the goods view, prices and credits state. The local payPrice set here is only a
        // first value: the method ends by calling isRootActivity(null), and onCalcPrice replaces
        // payPrice with the server's figure.
        dismissLoading();

        if (bean.getCode() == 200) {

            //商品的图片
            Glide.with(this).load("https://img.example:8085/" + bean.getData().getRechargeVo().getGoodsUrl()).asBitmap().into(goodsImage);
            goodsTitleText.setText(bean.getData().getRechargeVo().getGoodsName());
            goodsInfoText.setText(bean.getData().getRechargeVo().getGoodsInfo());

            // The service price is turned into fen; originalPrice keeps this base for onCalcPrice.
            totalPrice = bean.getData().getRechargeVo().getServicePrice() * 100;
            originalPrice = totalPrice;

            double price = totalPrice / 100.0;

            //对double类型数据进行格式化，获取String类型数据
            DecimalFormat df = new DecimalFormat("###.00");
            String modify = df.format(price);


            DebugLog.debug("修改后------" + modify);
            SpannableString string = new SpannableString(modify);
            int dotIndex = modify.indexOf(".");
            string.setSpan(new StyleSpan(Typeface.BOLD), 0, modify.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Size 30 covers the two characters after the dot, which are the decimals.
            string.setSpan(new AbsoluteSizeSpan(30), dotIndex + 1, dotIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsPriceText.setText(string);

            rightText.setText(userName);

            // The remaining service days from the reply are built into the notice text.
            String souText = "购买须知：\n我已知晓购买后不可转赠他人，当前设备服务期剩余天数" + bean.getData().getDeviceDueTime() + "天，该产品服务期内有效，逾期后不可使用。";
            SpannableString spaString = new SpannableString(souText);
            // The colour span covers the first four characters, which are the heading before the
            // colon.
            spaString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            purchaseNeedsText.setText(spaString);

            // Credits are compared straight with fen, so 1200 credits offset 12.00.
            totalCredits = bean.getData().getCredits();
            DebugLog.debug("总积分:" + totalCredits);
            DebugLog.debug("总价:" + totalPrice);
            if (totalCredits > 0) {//可用积分大于0，显示积分抵扣layout
                integralDeductionLayout.setVisibility(View.VISIBLE);

                //有可用优惠券时积分默认不选中，否则默认选中
                if (availableCouponCount > 0) {
                    pointsChecked = 0;
                    pointsSwitch.setImageResource(R.mipmap.vip_unselected);
                    DebugLog.debug("首次进入，有可用优惠券" + pointsChecked);
                } else {
                    pointsChecked = 1;
                    pointsSwitch.setImageResource(R.mipmap.vip_selected);
                    DebugLog.debug("首次进入，无可用优惠券，积分选中" + pointsChecked);
                }

                // Here payPrice is worked out with credits taken off, whether or not credits are
                // selected.
                if (totalCredits >= totalPrice) {//积分大于等于商品价格
                    if (hasDiscount == 1) {//1优惠
                        oldUserDiscountChecked = 1;
                        oldUserDiscountLayout.setVisibility(View.VISIBLE);
                        oldUserDiscountText.setText(discountDetails);

                        // With the discount, credits only need to cover the discounted price: 3000
                        // minus 500 means 2500 credits are used and nothing is left to pay.
                        usedCredits = totalPrice - discountPrice;
                        payPrice = 0;
                    } else {
                        oldUserDiscountChecked = 0;
                        oldUserDiscountLayout.setVisibility(View.GONE);
                        usedCredits = totalPrice;
                        payPrice = 0;
                    }


                    integralDeductionText.setText("可用积分" + usedCredits);
                    deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                    SpannableString zeroPrice = new SpannableString("0.00");
                    zeroPrice.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    zeroPrice.setSpan(new AbsoluteSizeSpan(45), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    singlePriceText.setText(zeroPrice);
                } else if (totalCredits < totalPrice) {
                    if (hasDiscount == 1) {
                        oldUserDiscountChecked = 1;
                        oldUserDiscountLayout.setVisibility(View.VISIBLE);
                        oldUserDiscountText.setText(discountDetails);

                        // Takes the smaller of the credits and the discounted price: 3000 fen, a
                        // 500 discount and 1200 credits give usedCredits 1200 and payPrice 1300.
                        usedCredits = totalCredits > totalPrice - discountPrice ? totalPrice - discountPrice : totalCredits;
                        payPrice = totalPrice - discountPrice - usedCredits;

                    } else {
                        oldUserDiscountChecked = 0;
                        oldUserDiscountLayout.setVisibility(View.GONE);

                        usedCredits = totalCredits;
                        // Without a discount, credits below the price are all used: 3000 minus
                        // 1200 leaves 1800.
                        payPrice = totalPrice - usedCredits;

                    }


                    integralDeductionText.setText("可用积分" + usedCredits);
                    deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                    showRealPrice(payPrice / 100.0);
                }


            } else {//没有可用积分
                DebugLog.debug("------------------------------------------积分等于0");
                // With no credits, the credits row is hidden and only the discount, if offered,
                // lowers the price.
                pointsChecked = 0;
                //初始化积分抵扣数据
                integralDeductionLayout.setVisibility(View.GONE);

                usedCredits = 0;

                if (hasDiscount == 1) {
                    oldUserDiscountChecked = 1;
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(discountDetails);

                    payPrice = totalPrice - discountPrice;

                } else {
                    oldUserDiscountChecked = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    payPrice = totalPrice;

                }

                showRealPrice(payPrice / 100.0);


            }

            //计算价格
            isRootActivity(null);

        } else {
            // On a failed reply only a toast is shown, and no price calculation is requested.
            showToast2(bean.getMsg());
        }
    }


    /**
     * 显示实付款
     *
     * @param realPrice
     */
    private void showRealPrice(double realPrice) {
        //对double类型数据进行格式化，获取String类型数据
        DecimalFormat df = new DecimalFormat("##0.00");
        // "##0.00" keeps a leading zero, so 1800 fen as 18.0 shows "18.00" and 0.5 shows "0.50";
        // size 45 then covers the two decimals after the dot.
        String modify = df.format(realPrice);

        DebugLog.debug("修改后------" + modify);
        SpannableString string = new SpannableString(modify);
        int dotIndex = modify.indexOf(".");

        string.setSpan(new StyleSpan(Typeface.BOLD), 0, modify.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(45), dotIndex + 1, dotIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        singlePriceText.setText(string);
    }

    /**
     * The first successful reply also starts initData, which is why the page content loads only
     * after the coupon count has arrived.
     */
    @Override
    public void onCouponCount(CouponCountCallbackBean bean) {
        if (bean.getCode() == 200) {
            availableCouponCount = bean.getData().getAvailableCouponCount();
            DebugLog.debug("优惠券可用数量" + availableCouponCount);
            // A positive count gets red text and the highlighted background; otherwise the text is
            // grey and the background is cleared.
            if (availableCouponCount > 0) {
                availableCouponText.setText(availableCouponCount + "张可用");
                availableCouponText.setTextColor(Color.parseColor("#FF4848"));
                availableCouponLayout.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {
                availableCouponText.setText("暂无可用");
                availableCouponText.setTextColor(Color.parseColor("#999999"));
                availableCouponLayout.setBackground(null);
            }
            // firstLoad becomes false only here, so a failed first reply leaves initData waiting
            // for the next successful count.
            if (firstLoad) {
                DebugLog.debug("===================执行一次初始化操作");

                firstLoad = false;
                //加载数据
                initData();
            }

        } else {
            // On failure the count text stays as it was and initData does not run.
            handleLogout(bean.getCode(), bean.getMsg());
            showToast2(bean.getMsg());
        }
    }

    /**
     * A successful reply replaces payPrice with the server's real price and caps the credit label;
     * any other code only dismisses the loading indicator.
     */
    @Override
    public void onCalcPrice(CalcPriceCallbackBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {

            DebugLog.debug("优惠券优惠价格：" + bean.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            discountCouponPrice = bean.getData().getGoodsPriceDetails().getDiscountCouponPrice();
            DebugLog.debug("后台返回优惠价格：" + discountCouponPrice);
            // Only a positive coupon amount replaces the label, so a zero amount keeps the count
            // text from onCouponCount.
            if (bean.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) {
                //不显示暂无可用，显示对应的优惠券价格
                double disPrice = bean.getData().getGoodsPriceDetails().getDiscountCouponPrice() / 100.0;
                DebugLog.debug("计算：" + disPrice);
                // Whole yuan values drop the decimals: 500 fen gives 5.0, shown as "- ¥ 5", while
                // 550 fen gives 5.5, shown as "- ¥ 5.5".
                if (Math.round(disPrice) - disPrice == 0) {
                    long number = (long) disPrice;
                    DebugLog.debug("计算结果A：" + String.valueOf(number));
                    availableCouponText.setText("- ¥ " + String.valueOf(number));
                } else {
                    DebugLog.debug("计算结果B：" + disPrice);
                    availableCouponText.setText("- ¥ " + disPrice);
                }
                availableCouponLayout.setBackground(null);
            }

            DebugLog.debug("计算的实际支付价格：" + bean.getData().getGoodsPriceDetails().getRealPrice() / 100.0);
            // From here on payPrice is the server's figure, and submitOrder and the zero-price
            // shortcut use it.
            payPrice = bean.getData().getGoodsPriceDetails().getRealPrice();
            DebugLog.debug("#################################实际支付价格：" + payPrice);

            // The credit cap is what is left after the coupon: with originalPrice 3000, a 500
            // coupon and 4000 credits, 2500 is not above 4000, so usedCredits becomes 2500; with
            // 1000 credits it stays at 1000.
            if (oldUserDiscountChecked == 0) {
                if (originalPrice - discountCouponPrice > totalCredits) {
                    usedCredits = totalCredits;
                    integralDeductionText.setText("可用积分" + usedCredits);
                    deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                    DebugLog.debug("-------1-----最多可用积分---" + usedCredits + "抵扣金额" + (usedCredits / 100.0));
                } else {
                    usedCredits = originalPrice - discountCouponPrice;
                    integralDeductionText.setText("可用积分" + usedCredits);
                    deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                    DebugLog.debug("-------2-----最多可用积分---" + usedCredits + "抵扣金额" + (usedCredits / 100.0));
                }

            } else if (oldUserDiscountChecked == 1) {
                // With the old-user discount the cap also removes discountPrice: 3000 minus 500
                // minus 500 leaves 2000.
                if (originalPrice - discountPrice - discountCouponPrice > totalCredits) {
                    usedCredits = totalCredits;

                    integralDeductionText.setText("可用积分" + usedCredits);
                    deductionText.setText("抵扣¥" + (usedCredits / 100.0));

                    DebugLog.debug("------3------最多可用积分---" + usedCredits + "抵扣金额" + (usedCredits / 100.0));
                } else {
                    usedCredits = originalPrice - discountPrice - discountCouponPrice;
                    integralDeductionText.setText("可用积分" + usedCredits);
                    deductionText.setText("抵扣¥" + (usedCredits / 100.0));


                    DebugLog.debug("------4------最多可用积分---" + usedCredits + "抵扣金额" + (usedCredits / 100.0));

                }
            }

            DebugLog.debug("积分是否选中：" + pointsChecked);

            // Refreshes the displayed amount from the server's payPrice, not from the local credit
            // figures worked out above.
            showRealPrice(payPrice / 100.0);

        }

    }

    /**
     * 上报订单支付结果
     *
     * @param orderNumber 订单编号
     * @param wearUserId  用户组织ID
     * @param state       支付结果
     */
    private void reportOrderState(String orderNumber, String wearUserId, int state) {
        // The callers pass 1 after a successful payment and 2 after any other outcome, together
        // with the order number stored from the order reply.
        DebugLog.debug("订单编号：" + orderNumber);
        DebugLog.debug("wearUserId：" + wearUserId);
        DebugLog.debug("state：" + state);
        // The state is sent through mainPresenter, which initData created.
        mainPresenter.requestHerbalInfo(orderNumber, wearUserId, state);
    }

    private void ignoreOrderState(String orderNumber, String wearUserId) {

    }

    /**
     * 续费时长
     *
     * @param bean
     */
    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean bean) {


    }


    @Override
    public void onTabSelected(int tabType) {
    }

    /**
     * @param dialogType
     * @param contect
     * @param objectType
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String contect, Object objectType) {


    }




    @Override
    public void onVipRechargeResponse(NotDataResponseBean bean) {

    }
}
