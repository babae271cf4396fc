/*
 * Runs the checkout page for a pregnancy goods order, from loading the price to handing the order
 * to Alipay or WeChat Pay. initData reads the wearer and goods ids from the Intent and asks
 * orderPresenter for goods data. onVipRechargeLoaded stores the price in fen and the available
 * credits, then refreshDeduction picks the first discount and points selection. onClick toggles
 * the discount, the points, the pay method and the notice checkbox, recomputing payMoneyFen each
 * time, and the pay row runs submitOrder. That asks payPresenter for an order, whose callback
 * either opens the success page for a zero amount or launches the chosen payment SDK, with the
 * result coming back through payHandler or the WeChat broadcast receiver.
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
import com.solrato.safe.utils.PayResult;

import app.log.DebugLog;
import app.callback.shop2.VipRechargeCallback;
import app.device.callback.DeviceRenewListener;
import app.device.presenter.DeviceRenewPresenter;
import app.presenter2.ShoppingPresenter;

import java.text.DecimalFormat;
import java.util.Map;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ServiceReminderDialog;
import solrato.view.dialog.callback.TabListener;

/**
 * 孕期商品下单界面
 */
public class ShoppingPregnantDownOrderActivity extends BaseActivity implements View.OnClickListener, TabListener, VipRechargeCallback, DeviceRenewListener {

    private ImageView goodsImage;//商品图片
    private TextView goodsTitleText;//商品标题
    private TextView goodsInfoText;//商品说明
    private TextView priceText;//商品价格
    private TextView wearUserText;//佩戴人

    private LinearLayout oldUserDiscountLayout;//老用户专享优惠
    private ImageView oldUserDiscountImage;//老用户专享优惠<图标
    private TextView oldUserDiscountText;//老用户专享优惠文字

    private ImageView discountSelectImage;//优惠选择图片
    private LinearLayout integralDeductionLayout;//积分抵扣布局
    private TextView integralDeductionText;//可用积分文字
    private TextView deductionText;//积分抵扣文字
    private ImageView pointsSelectImage;//积分选择图片

    private RelativeLayout alipayLayout;//支付宝支付
    private ImageView alipayImage;//支付宝支付图片
    private RelativeLayout weixinLayout;
    private ImageView weixinImage;
    private TextView singlePriceText;//应付金额
    private TextView actualPaymentText;
    private RelativeLayout paymentLayout;

    private TextView purchaseNeedsText;//购物需知
    private ImageView purchaseNeedsImage;

    private String wearUserId;//佩戴人ID
    private String goodsId;
    private String goodsUrl;//商品图片URL
    private String goodsName;//商品名称
    private String goodsInfo;//商品说明

    /**
     * Held in fen: onVipRechargeLoaded multiplies the service price by 100, and every display
     * divides by 100.0, so a service price of 199 is stored as 19900.
     */
    private int totalMoneyFen;//支付总价格
    private String userName;//名字
    private String deviceId;//设备号
    private ServiceReminderDialog discountDialog;
    /**
     * Fen actually charged: totalMoneyFen, minus oldUserDiscountFen when the discount is selected,
     * minus deductionFen when points are selected. It is sent as the order's totalMoney, and a
     * value of 0 makes the order callbacks skip the payment SDK.
     */
    private int payMoneyFen;//实际支付金额

    private DeviceRenewPresenter payPresenter;//设备续费支付
    private WeChatPayResultReceiver payResultReceiver;
    private IWXAPI wxApi;
    private ShoppingPresenter orderPresenter;

    /**
     * Null until an order reply with code 200 is handled in onAlipayOrderInfo or
     * onWeChatPayOrderInfo; both the success page and reportOrderState read it.
     */
    private String orderNumber;//订单编号

    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, so
     * handleMessage runs there even though the Alipay result is produced on a worker thread.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 2101 is the what value the Alipay worker thread in onAlipayOrderInfo puts on its
                // message, so only that result is handled here.
                case 2101: {
                    // msg.obj is the Map returned by PayTask.payV2; PayResult reads the status and
                    // result entries from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    DebugLog.debug("支付code" + payResult.getResultStatus());
                    DebugLog.debug("resultInfo" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        DebugLog.debug("验证真实性------111");
                        // State 1 is reported first and the success page is started right after.
                        reportOrderState(orderNumber, wearUserId, 1);
                        goToSuccessPage();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        DebugLog.debug("验证真实性------222");
                        // Any other status reports state 2 and leaves the user on this page with
                        // the order number kept, so a later attempt starts a new order through
                        // submitOrder.
                        reportOrderState(orderNumber, wearUserId, 2);
                    }
                    break;
                }


                default:
                    break;
            }
        }

    };
    private boolean purchaseNoticeAgreed = false;//是否同意购物须知
    private boolean useAlipay = true;//是否使用支付宝支付
    private boolean useWeixin = false;//是否使用微信支付
    /**
     * Only ever compared with 1: when it is 1, refreshDeduction shows the old-user layout with
     * oldUserDiscountLabel and preselects the discount.
     */
    private int hasOldUserDiscount = 0;//是否有老用户专享优惠
    private String oldUserDiscountLabel;//老用户优惠标签
    private String couponInfo;//优惠券信息
    /**
     * Fen taken off totalMoneyFen whenever oldUserDiscountSelected is 1, and sent as the order's
     * oldUserDiscount.
     */
    private int oldUserDiscountFen;//老用户优惠价格
    /**
     * Passed to the pay methods as their type argument. Their buyerType argument instead gets 1
     * for Alipay and 2 for WeChat from submitOrder.
     */
    private int buyerType = 2;
    private String picUrl;//购买来源图片地址
    private int source;//购买来源

    /**
     * Compared directly with fen amounts, so one credit counts as one fen: 350 credits cover 3.50
     * of the price.
     */
    private int availableCredits = 0;//可用积分
    /**
     * Fen covered by credits. The discount toggle also fills it when points are not selected, so
     * the label shows what points would cover, but submitOrder sends it only when pointsSelected
     * is 1.
     */
    private int deductionFen = 0;//积分抵扣
    private int oldUserDiscountSelected = 0;//老用户优惠是否选中 0：不选中  1：选中
    private int pointsSelected = 0;//积分抵扣是否选中 0：不选中  1：选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_pregnantdownorder);
        bindViews();
        initTitleBar();
        // initView assigns the view fields before initData creates the presenters and starts the
        // goods request, so any callback that fills the page finds them set.
        initView();
        initData();
        //注册微信支付广播
        registerWeChatReceiver();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();//状态栏颜色白色

    }

    /**
     * activity销毁时的回调
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate through registerWeChatReceiver.
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name is the class's simple name, the same string onResume passes to
        // onPageStart, so the two calls pair up in the analytics SDK.
        MobclickAgent.onPageEnd(ShoppingPregnantDownOrderActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingPregnantDownOrderActivity.class.getSimpleName());
    }


    /**
     * 标题栏
     */
    void initTitleBar() {
        // leftImage and centerTitleText come from the base activity; onClick maps the title's left
        // image id to onBackPressed.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    /**
     * 初始化View控件
     */
    private void initView() {
        goodsImage = (ImageView) findViewById(R.id.iv_pregnant_imageicon);//商品图片
        goodsTitleText = (TextView) findViewById(R.id.tv_pregnant_title);
        goodsInfoText = (TextView) findViewById(R.id.tv_pregnant_info);//商品说明
        priceText = (TextView) findViewById(R.id.tv_pregnant_price);//商品价格
        wearUserText = (TextView) findViewById(R.id.tv_pregnant_wearUser);//佩戴人

        // Fake bold on the paint thickens the text without switching to a bold typeface.
        wearUserText.getPaint().setFakeBoldText(true);//加粗

        oldUserDiscountLayout = (LinearLayout) findViewById(R.id.ll_watchrenew_oldUserDiscount);
        oldUserDiscountImage = (ImageView) findViewById(R.id.img_oldUserDiscount_usk);//老用户专享优惠<图标
        // This arrow only opens the explanation dialog; selecting the discount is handled by
        // discountSelectImage.
        oldUserDiscountImage.setOnClickListener(this);
        oldUserDiscountText = (TextView) findViewById(R.id.tv_oldUserDiscount);//老用户专享优惠文字

        discountSelectImage = (ImageView) findViewById(R.id.img_watchrenew_pointsselect_discount);//老用户专享优惠选择图片
        discountSelectImage.setOnClickListener(this);
        integralDeductionLayout = (LinearLayout) findViewById(R.id.ll_watchrenew_ntegraldeduction);//积分抵扣布局
        integralDeductionText = (TextView) findViewById(R.id.tv_watchrenew_integraldeduction);//可用积分文字
        deductionText = (TextView) findViewById(R.id.tv_watchrenew_deduction);//积分抵扣文字
        // The deduction text and its check image share the same onClick case, so tapping either
        // toggles points.
        deductionText.setOnClickListener(this);
        pointsSelectImage = (ImageView) findViewById(R.id.img_watchrenew_pointsselect);//积分选择图片
        pointsSelectImage.setOnClickListener(this);

        alipayLayout = (RelativeLayout) findViewById(R.id.rel_zhifubao_rel);//支付宝支付
        // The row and its check image each carry the listener, and onClick treats them as one
        // target per pay method.
        alipayLayout.setOnClickListener(this);
        alipayImage = (ImageView) findViewById(R.id.iv_alipay_img);//支付宝支付图片
        alipayImage.setOnClickListener(this);
        weixinLayout = (RelativeLayout) findViewById(R.id.rel_weixin_rel);
        weixinLayout.setOnClickListener(this);
        weixinImage = (ImageView) findViewById(R.id.iv_weixin_img);
        weixinImage.setOnClickListener(this);

        singlePriceText = (TextView) findViewById(R.id.tv_all_singleprice);//应付金额
        actualPaymentText = (TextView) findViewById(R.id.tv_actual_payment);//实际付款

        actualPaymentText.getPaint().setFakeBoldText(true);
        paymentLayout = (RelativeLayout) findViewById(R.id.rel_payment);//付款
        paymentLayout.setOnClickListener(this);

        purchaseNeedsText = (TextView) findViewById(R.id.tv_purchase_needs);//购物需知
        purchaseNeedsText.setOnClickListener(this);
        purchaseNeedsImage = (ImageView) findViewById(R.id.iv_purchase_needs);
        purchaseNeedsImage.setOnClickListener(this);

        SpannableString str = new SpannableString("购买须知：我已知晓购买后不可转赠他人，仅限当前所选佩戴人使用");
        // Only the first four characters, the label before the colon, get the darker color; the
        // span end is exclusive.
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
        purchaseNeedsText.setText(str);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both presenters take this activity as context and listener: orderPresenter loads the
        // goods and reports order state, and payPresenter creates the payment orders.
        orderPresenter = new ShoppingPresenter(this, this);
        payPresenter = new DeviceRenewPresenter(this, this);

        picUrl = getIntent().getStringExtra("picUrl");
        // A missing source defaults to 0; picUrl and source go unchanged into both order requests.
        source = getIntent().getIntExtra("source", 0);

        DebugLog.debug("下单页接收的购买来源picUrl：" + picUrl);
        DebugLog.debug("下单页接收的购买来源source：" + source);

        wearUserId = getIntent().getStringExtra("wearUserId");
        goodsId = getIntent().getStringExtra("goodsId");
        userName = getIntent().getStringExtra("userName");
        deviceId = getIntent().getStringExtra("deviceId");

        // Until a successful goods reply reaches onVipRechargeLoaded, totalMoneyFen and
        // payMoneyFen stay 0.
        orderPresenter.requestShopShare(wearUserId, goodsId);

        // The dialog gets this activity as its TabListener, whose onTabSelected does nothing here.
        discountDialog = new ServiceReminderDialog(this, this);//老用户优惠弹窗

        // The API object is created with a null app id and registered on the next line;
        // onWeChatPayOrderInfo sends its PayReq through this same instance.
        wxApi = WXAPIFactory.createWXAPI(this, null);//微信支付
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 微信支付的广播
     */
    private void registerWeChatReceiver() {
        payResultReceiver = new WeChatPayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The same action string is stored under weChat_pay_page by onWeChatPayOrderInfo, and
        // onReceive switches on it.
        intentFilter.addAction("weChatPay_rechargeVip");
        // From API 33 the receiver is registered as not exported, so it receives only broadcasts
        // from this app; older platforms use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, intentFilter);
        }
    }


    /**
     * 微信支付操作
     */
    private void weixinPay(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int deduction, int oldUserDiscount) {
        // Both guards return before showLoading, so a failed check leaves no loading indicator
        // showing.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Reads the field goodsId rather than the parameter; submitOrder passes that same field in
        // anyway.
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        // dismissLoading is called at the top of the order callbacks.
        showLoading();
        DebugLog.debug("微信支付mouthnumber---" + mouthNumber);
        DebugLog.debug("微信支付totalMoney---" + totalMoney);
        DebugLog.debug("微信支付buyerType---" + buyerType);
        DebugLog.debug("微信支付wearUserId---" + wearUserId);
        DebugLog.debug("微信支付goodsId---" + goodsId);
        DebugLog.debug("微信支付type---" + type);
        DebugLog.debug("微信支付totalMoneyBefore---" + totalMoneyBefore);
        DebugLog.debug("微信支付mDeviceId---" + deviceId);
        DebugLog.debug("微信支付积分抵扣价格：---" + deduction);
        DebugLog.debug("微信支付老用户优惠：---" + oldUserDiscount);
        // The literal "1" and the trailing null are fixed arguments. This WeChat path calls
        // createRenewOrder, while alipayPay calls createRenewOrderWithCoupon with the same
        // arguments.
        payPresenter.createRenewOrder(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, deduction, oldUserDiscount, picUrl, source, null);


    }

    /**
     * 支付宝操作
     */
    private void alipayPay(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, int deduction, int oldUserDiscount) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        showLoading();
        DebugLog.debug("支付宝支付：mouthnumber---" + mouthNumber);
        DebugLog.debug("支付宝支付：totalMoney---" + totalMoney);
        DebugLog.debug("支付宝支付:buyerType---" + buyerType);
        DebugLog.debug("支付宝支付:wearUserId---" + wearUserId);
        DebugLog.debug("支付宝支付:goodsId---" + goodsId);
        DebugLog.debug("支付宝支付:type---" + type);
        DebugLog.debug("支付宝支付:totalMoneyBefore---" + totalMoneyBefore);
        DebugLog.debug("支付宝支付设备号：---" + deviceId);
        DebugLog.debug("支付宝支付积分抵扣价格：---" + deduction);
        DebugLog.debug("支付宝支付老用户优惠：---" + oldUserDiscount);

        // Same argument list as the WeChat request, but sent to createRenewOrderWithCoupon.
        payPresenter.createRenewOrderWithCoupon(mouthNumber, totalMoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, deduction, oldUserDiscount, picUrl, source, null);

    }

    /**
     * 自定义广播内部类，完成微信支付的回调信息
     */
    private class WeChatPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A switch on a String compares with equals; only the action added in
            // registerWeChatReceiver is expected.
            String actionName = intent.getAction();
            switch (actionName) {
                case "weChatPay_rechargeVip":
                    //微信充值会员支付回调
                    Bundle bundle = intent.getExtras();
                    // errCode 0 counts as success and any other value as failure, which is
                    // reported as state 2 while the user stays on this page.
                    int code = bundle.getInt("errCode");
                    DebugLog.debug("微信支付code:" + code);
                    if (code != 0) {
                        reportOrderState(orderNumber, wearUserId, 2);

                    } else {
                        DebugLog.debug("广播接收者-----微信支付成功跳转支付成功页面");

                        // Unlike the Alipay handler, the success page is started before the
                        // state-1 report.
                        goToSuccessPage();
                        reportOrderState(orderNumber, wearUserId, 1);
                    }
                    break;
            }
        }
    }

    /**
     * 支付成功的跳转页面
     */
    private void goToSuccessPage() {
        // Reached from both SDK success paths and from zero-amount orders. It forwards
        // orderNumber, so it must run only after an order reply has set it, and it does not finish
        // this activity, so back returns here.
        DebugLog.debug("微信或支付宝支付成功回调-----------------------");
        Intent intent = new Intent(ShoppingPregnantDownOrderActivity.this, ShoppingPregnantDownOrderSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The points and discount cases keep payMoneyFen and deductionFen consistent with the two
        // selection flags. Every other case only flips a flag and its check image.
        switch (v.getId()) {

            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.img_oldUserDiscount_usk://老用户弹窗
                // Only shows the dialog; neither the discount selection nor any amount changes.
                discountDialog.showReminder(1, couponInfo);
                break;
            case R.id.tv_watchrenew_deduction:
            case R.id.img_watchrenew_pointsselect://积分抵扣
                // Deselecting points zeroes the deduction and rebuilds the price from the total
                // and the discount alone: with a total of 19900 and a selected discount of 2000,
                // payMoneyFen becomes 17900 and shows 179.00.
                if (pointsSelected == 1) {
                    //取消选择积分抵扣
                    pointsSelected = 0;
                    pointsSelectImage.setImageResource(R.mipmap.vip_unselected);
                    if (oldUserDiscountSelected == 1) {
                        payMoneyFen = totalMoneyFen - oldUserDiscountFen;
                        deductionFen = 0;

                    } else {
                        payMoneyFen = totalMoneyFen;
                        deductionFen = 0;
                    }
                    // Only the payable price is redrawn here; the points labels keep the text last
                    // written by refreshDeduction or the discount case.
                    showPayPrice(payMoneyFen / 100.0);
                } else if (pointsSelected == 0) {
                    //选中积分抵扣
                    pointsSelected = 1;
                    pointsSelectImage.setImageResource(R.mipmap.vip_selected);


                    // If the credits reach the full total, points cover whatever the discount
                    // leaves and nothing is charged. For example, a total of 19900, a selected
                    // discount of 2000 and 20000 credits gives a deduction of 17900 and a payment
                    // of 0.
                    if (availableCredits >= totalMoneyFen) {
                        //有积分且多于商品价格
                        if (oldUserDiscountSelected == 1) {
                            //选中老用户优惠
                            deductionFen = totalMoneyFen - oldUserDiscountFen;
                            payMoneyFen = 0;

                        } else {
                            deductionFen = totalMoneyFen;
                            payMoneyFen = 0;

                        }

                        // The zero price is written as the literal 0.00 rather than through
                        // showPayPrice, with the same spans: bold over all four characters and the
                        // smaller size over the two digits after the dot.
                        SpannableString string = new SpannableString("0.00");
                        string.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//整体加粗
                        string.setSpan(new AbsoluteSizeSpan(30), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//后两位数字变小
                        singlePriceText.setText(string);

                    } else if (availableCredits < totalMoneyFen) {
                        //有积分而且低于商品价格
                        if (oldUserDiscountSelected == 1) {
                            //选中老用户优惠
                            if (availableCredits >= totalMoneyFen - oldUserDiscountFen) {
                                //可用积分大于老用户优惠的差额
                                deductionFen = totalMoneyFen - oldUserDiscountFen;
                                payMoneyFen = 0;

                                SpannableString string = new SpannableString("0.00");
                                string.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//整体加粗
                                string.setSpan(new AbsoluteSizeSpan(30), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//后两位数字变小
                                singlePriceText.setText(string);
                            } else {
                                //可用积分小于老用户优惠的差额
                                deductionFen = availableCredits;
                                payMoneyFen = totalMoneyFen - oldUserDiscountFen - deductionFen;
                                showPayPrice(payMoneyFen / 100.0);
                            }
                        } else {
                            // Without the discount the credits reduce the full price: 5000 credits
                            // on 19900 leaves 14900, shown as 149.00.
                            deductionFen = availableCredits;
                            payMoneyFen = totalMoneyFen - deductionFen;
                            showPayPrice(payMoneyFen / 100.0);
                        }
                    }

                }
                break;

            // Besides recomputing payMoneyFen, this case rewrites both points labels, because how
            // much the credits can cover depends on whether the discount is taken.
            case R.id.img_watchrenew_pointsselect_discount:
                //老用户优惠
                if (oldUserDiscountSelected == 1) {
                    //取消选择老用户优惠抵扣
                    oldUserDiscountSelected = 0;
                    discountSelectImage.setImageResource(R.mipmap.vip_unselected);

                    // Dropping the discount measures the credits against the full total. With
                    // points selected, 20000 credits on 19900 cover 19900 and pay 0, while 5000
                    // credits leave 14900.
                    if (availableCredits > 0) {
                        //有积分
                        if (pointsSelected == 1) {
                            //有积分且选择使用积分抵扣
                            if (availableCredits >= totalMoneyFen) {
                                //可用积分大于商品价格
                                deductionFen = totalMoneyFen;
                                payMoneyFen = 0;
                                integralDeductionText.setText("可用积分" + deductionFen);
                                deductionText.setText("抵扣¥" + deductionFen / 100.0);

                                SpannableString string = new SpannableString("0.00");
                                string.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//整体加粗
                                string.setSpan(new AbsoluteSizeSpan(30), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//后两位数字变小
                                singlePriceText.setText(string);

                            } else {
                                //可用积分小于商品价格
                                deductionFen = availableCredits;
                                payMoneyFen = totalMoneyFen - deductionFen;
                                integralDeductionText.setText("可用积分" + deductionFen);
                                deductionText.setText("抵扣¥" + deductionFen / 100.0);
                                showPayPrice(payMoneyFen / 100.0);
                            }
                        } else {
                            //有积分不使用积分抵扣
                            if (availableCredits >= totalMoneyFen) {
                                // With points unselected the deduction is still computed so the
                                // labels show it, but payMoneyFen stays at the full total.
                                deductionFen = totalMoneyFen;
                                integralDeductionText.setText("可用积分" + deductionFen);
                                deductionText.setText("抵扣¥" + deductionFen / 100.0);
                            } else {
                                deductionFen = availableCredits;
                                integralDeductionText.setText("可用积分" + deductionFen);
                                deductionText.setText("抵扣¥" + deductionFen / 100.0);
                            }
                            payMoneyFen = totalMoneyFen;
                            showPayPrice(payMoneyFen / 100.0);
                        }
                    } else {
                        //没有积分
                        payMoneyFen = totalMoneyFen;
                        showPayPrice(payMoneyFen / 100.0);
                    }
                } else if (oldUserDiscountSelected == 0) {
                    //选中老用户优惠
                    oldUserDiscountSelected = 1;
                    discountSelectImage.setImageResource(R.mipmap.vip_selected);

                    // Taking the discount caps the deduction at the total minus the discount: with
                    // 19900, 2000 and 20000 credits the deduction is 17900 and the payment 0.
                    if (availableCredits > 0) {
                        //有积分
                        if (pointsSelected == 1) {
                            //有积分且选择使用积分抵扣
                            if (availableCredits >= totalMoneyFen - oldUserDiscountFen) {
                                //可用积分大于老用户优惠的差额
                                deductionFen = totalMoneyFen - oldUserDiscountFen;
                                payMoneyFen = 0;
                                integralDeductionText.setText("可用积分" + deductionFen);
                                deductionText.setText("抵扣¥" + deductionFen / 100.0);

                                SpannableString string = new SpannableString("0.00");
                                string.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//整体加粗
                                string.setSpan(new AbsoluteSizeSpan(30), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//后两位数字变小
                                singlePriceText.setText(string);

                            } else {
                                //可用积分小于老用户优惠的差额
                                deductionFen = availableCredits;
                                payMoneyFen = totalMoneyFen - oldUserDiscountFen - deductionFen;
                                integralDeductionText.setText("可用积分" + deductionFen);
                                deductionText.setText("抵扣¥" + deductionFen / 100.0);
                                showPayPrice(payMoneyFen / 100.0);
                            }
                        } else {
                            //有积分不使用积分抵扣
                            if (availableCredits >= totalMoneyFen - oldUserDiscountFen) {
                                // The deduction is capped at the discounted remainder for the
                                // labels, while payMoneyFen subtracts only the discount because
                                // points are unselected.
                                deductionFen = totalMoneyFen - oldUserDiscountFen;
                                integralDeductionText.setText("可用积分" + deductionFen);
                                deductionText.setText("抵扣¥" + deductionFen / 100.0);
                            } else {
                                deductionFen = availableCredits;
                                integralDeductionText.setText("可用积分" + deductionFen);
                                deductionText.setText("抵扣¥" + deductionFen / 100.0);
                            }
                            payMoneyFen = totalMoneyFen - oldUserDiscountFen;
                            showPayPrice(payMoneyFen / 100.0);
                        }
                    } else {
                        //没有积分
                        payMoneyFen = totalMoneyFen - oldUserDiscountFen;
                        showPayPrice(payMoneyFen / 100.0);
                    }
                }
                break;
            case R.id.iv_alipay_img:
            case R.id.rel_zhifubao_rel:
                //支付宝支付
                useWeixin = false;
                useAlipay = true;
                alipayImage.setImageResource(R.mipmap.vip_selected);
                weixinImage.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.iv_weixin_img:
            case R.id.rel_weixin_rel:
                //微信支付
                useWeixin = true;
                useAlipay = false;
                alipayImage.setImageResource(R.mipmap.vip_unselected);
                weixinImage.setImageResource(R.mipmap.vip_selected);
                break;
            case R.id.tv_purchase_needs:
            case R.id.iv_purchase_needs:
                //购物须知
                if (purchaseNoticeAgreed) {
                    //取消勾选购物须知
                    purchaseNoticeAgreed = false;
                    purchaseNeedsImage.setImageResource(R.mipmap.vip_unselected);
                } else {
                    //勾选购物须知
                    purchaseNoticeAgreed = true;
                    purchaseNeedsImage.setImageResource(R.mipmap.vip_selected);
                }
                break;
            case R.id.rel_payment:
                //付款
                submitOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 上报订单支付的结果
     *
     * @param mouthNumber
     * @param wearUserId
     * @param state
     */
    private void reportOrderState(String mouthNumber, String wearUserId, int state) {
        // The mouthNumber parameter carries the order number; callers pass state 1 after a success
        // result and 2 after a failure.
        DebugLog.debug("订单编号：" + mouthNumber);
        DebugLog.debug("wearUserId：" + wearUserId);
        DebugLog.debug("state：" + state);
        // requestHerbalInfo is the presenter call that carries the order state for this order and
        // wearer.
        orderPresenter.requestHerbalInfo(mouthNumber, wearUserId, state);
    }

    /**
     * Required by TabListener, which the discount dialog was built with; nothing here reacts to
     * it.
     */
    @Override
    public void onTabSelected(int id) {

    }

    /**
     * 设备续费回调
     *
     * @param deviceReNewCallBackbean
     */
    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean deviceReNewCallBackbean) {
    }

    /**
     * 支付宝充值会员回调订单信息
     *
     * @param apayOrderInfoCallbackBean
     */
    @Override
    public void onAlipayOrderInfo(final APayOrderInfoCallbackBean apayOrderInfoCallbackBean) {
        // Clears the indicator shown by alipayPay before the reply is inspected, whatever the
        // code.
        dismissLoading();
        if (apayOrderInfoCallbackBean.getCode() == 200) {
            //请求成功
            orderNumber = apayOrderInfoCallbackBean.getData().getOrderFormId();

            DebugLog.debug("支付宝支付成功订单编号：-------" + orderNumber);

            // A fully discounted order needs no payment, so the SDK is skipped, but no state
            // report is sent on this path.
            if (payMoneyFen == 0) {
                //支付金额为0直接跳到支付成功页面
                goToSuccessPage();
            } else {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                        // thread and never on the thread that owns payHandler.
                        PayTask alipay = new PayTask(ShoppingPregnantDownOrderActivity.this);
                        Map<String, String> result = alipay.payV2(apayOrderInfoCallbackBean.getData().getOrderInfo(), true);
                        Message msg = Message.obtain();
                        msg.what = 2101;
                        msg.obj = result;
                        // The result map is posted to payHandler so that it is processed, and any
                        // page is started, back on the handler's thread.
                        payHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

        } else {
            // handleLogout receives the failing code and message before the message is also shown
            // as a toast.
            handleLogout(apayOrderInfoCallbackBean.getCode(),apayOrderInfoCallbackBean.getMsg());
            //请求失败
            showToast2(apayOrderInfoCallbackBean.getMsg());
        }
    }

    /**
     * 微信充值会员回调订单信息
     *
     * @param weChatPayOrderInfoCallbackBean
     */
    @Override
    public void onWeChatPayOrderInfo(final WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) {
        dismissLoading();
        if (weChatPayOrderInfoCallbackBean.getCode() == 200) {
            //请求成功
            orderNumber = weChatPayOrderInfoCallbackBean.getOrderNumber();
            DebugLog.debug("微信支付成功订单编号：------" + orderNumber);
            // Stores the receiver's action string under weChat_pay_page in the user's shared
            // preferences.
            SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_rechargeVip");

            if (payMoneyFen == 0) {
                //支付金额为0直接跳到支付成功页面
                goToSuccessPage();
            } else {
                // sendReq runs on a new thread; its outcome arrives later as a broadcast, not as a
                // return value.
                new Thread() {
                    public void run() {
                        PayReq payReq = new PayReq();
                        // appId is the same id registered on wxApi in initData, and partnerId is a
                        // fixed constant.
                        payReq.appId = "YOUR_WECHAT_APP_ID";
                        payReq.partnerId = "YOUR_WECHAT_PARTNER_ID";//微信商户的商户号
                        // These fields are copied unchanged from the order reply.
                        payReq.prepayId = weChatPayOrderInfoCallbackBean.getPrepayid();
                        payReq.packageValue = weChatPayOrderInfoCallbackBean.getPackageValue();
                        payReq.nonceStr = weChatPayOrderInfoCallbackBean.getNoncestr();
                        payReq.timeStamp = weChatPayOrderInfoCallbackBean.getTimestamp();
                        payReq.sign = weChatPayOrderInfoCallbackBean.getSign();
                        wxApi.sendReq(payReq);
                    }
                }.start();
            }

        } else {
            handleLogout(weChatPayOrderInfoCallbackBean.getCode(),weChatPayOrderInfoCallbackBean.getMessage());
            //请求失败
            showToast2(weChatPayOrderInfoCallbackBean.getMessage());
        }
    }

    /**
     * 充值会员的商品回调
     *
     * @param memberBean
     */
    @Override
    public void onVipRechargeLoaded(ShoppingVipRechargeCallBackBean memberBean) {
        // Clears any loading indicator before the reply code is checked.
        dismissLoading();

        if (memberBean.getCode() == 200) {
            goodsUrl = memberBean.getData().getRechargeVo().getGoodsUrl();//商品图片
            goodsName = memberBean.getData().getRechargeVo().getGoodsName();//商品标签
            // The service price is a whole number multiplied by 100 to get fen, so 199 becomes
            // 19900.
            totalMoneyFen = memberBean.getData().getRechargeVo().getServicePrice()*100;//支付总价格
            goodsInfo = memberBean.getData().getRechargeVo().getGoodsInfo();//商品说明
            availableCredits = memberBean.getData().getCredits();//可用积分

            double price = totalMoneyFen / 100.0;

            // The pattern ###.00 always gives two decimals but no leading zero below 1, so 0.5
            // formats as .50 with the dot at index 0. The span indices are taken from the dot
            // either way.
            DecimalFormat format = new DecimalFormat("###.00");
            String priceString = format.format(price);

            DebugLog.debug("修改后------" + priceString);

            SpannableString string = new SpannableString(priceString);
            int dotIndex = priceString.indexOf(".");
            string.setSpan(new StyleSpan(Typeface.BOLD), 0, priceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//整体加粗
            // For 199.00 the dot is at index 3, so the smaller size covers indices 4 to 6, the two
            // decimal digits.
            string.setSpan(new AbsoluteSizeSpan(30), dotIndex + 1, dotIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//后两位数字变小
            priceText.setText(string);

            goodsTitleText.setText(goodsName);//商品标签
            goodsInfoText.setText(goodsInfo);//商品说明

            // userName comes from the launching Intent, not from this reply.
            wearUserText.setText(userName);//穿戴人

            DebugLog.debug("url:" + "https://images.example:8085/");
            DebugLog.debug("url:" + goodsUrl);

            // The image path from the reply is appended to a fixed host prefix before Glide loads
            // it as a bitmap.
            Glide.with(this).load("https://images.example:8085/" + goodsUrl).asBitmap().into(goodsImage);

            DebugLog.debug("总积分:" + availableCredits);
            DebugLog.debug("总价:" + totalMoneyFen);

            // Must follow the assignments above, since every branch of refreshDeduction compares
            // totalMoneyFen and availableCredits.
            refreshDeduction();
        } else {
            //失败
            showToast2(memberBean.getMsg());
        }
    }

    /***
     * 刷新优惠布局
     */
    private void refreshDeduction() {
        // Rebuilds both selection flags, the layouts' visibility, deductionFen and payMoneyFen
        // from scratch, preselecting points whenever there are credits.
        if (availableCredits > 0) {
            //有积分显示积分抵扣布局
            pointsSelected = 1;
            integralDeductionLayout.setVisibility(View.VISIBLE);

            // Credits at or above the total always make the payment 0; the discount only lowers
            // how much of the credits is used.
            if (availableCredits >= totalMoneyFen) {
                //可用积分大于商品价格
                if (hasOldUserDiscount == 1) {
                    //有老用户优惠
                    oldUserDiscountSelected = 1;
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(oldUserDiscountLabel);
                    deductionFen = totalMoneyFen - oldUserDiscountFen;
                    payMoneyFen = 0;

                } else {
                    //无老用户优惠
                    oldUserDiscountSelected = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    deductionFen = totalMoneyFen;
                    payMoneyFen = 0;
                }

                integralDeductionText.setText("可用积分" + deductionFen);
                deductionText.setText("抵扣¥" + deductionFen / 100.0);

                SpannableString string = new SpannableString("0.00");
                string.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//整体加粗
                string.setSpan(new AbsoluteSizeSpan(30), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//后两位数字变小
                singlePriceText.setText(string);

            } else if (availableCredits < totalMoneyFen) {
                //可用积分小于商品价格
                if (hasOldUserDiscount == 1) {
                    //有老用户优惠
                    oldUserDiscountSelected = 1;
                    oldUserDiscountLayout.setVisibility(View.VISIBLE);
                    oldUserDiscountText.setText(oldUserDiscountLabel);

                    // The boundary is inclusive: with 19900, 2000 and exactly 17900 credits the
                    // deduction is 17900 and the payment 0, shown through showPayPrice as 0.00.
                    if (availableCredits <= totalMoneyFen - oldUserDiscountFen) {
                        //可用积分小于老用户优惠的差额
                        deductionFen = availableCredits;
                    } else {
                        //可用积分大于老用户优惠的差额
                        deductionFen = totalMoneyFen - oldUserDiscountFen;
                    }
                    payMoneyFen = totalMoneyFen - oldUserDiscountFen - deductionFen;
                } else {
                    //无老用户优惠
                    oldUserDiscountSelected = 0;
                    oldUserDiscountLayout.setVisibility(View.GONE);
                    // Example: 5000 credits on 19900 with no discount leaves 14900, shown as
                    // 149.00.
                    deductionFen = availableCredits;
                    payMoneyFen = totalMoneyFen - deductionFen;
                }
                integralDeductionText.setText("可用积分" + deductionFen);
                deductionText.setText("抵扣¥" + deductionFen / 100.0);

                showPayPrice(payMoneyFen / 100.0);
            }

        } else {
            //没有积分隐藏积分抵扣布局
            DebugLog.debug("------------------------------------------积分等于0");
            // With no credits the points row is hidden and deselected, so submitOrder sends a
            // deduction of 0.
            pointsSelected = 0;
            integralDeductionLayout.setVisibility(View.GONE);
            deductionFen = 0;
            if (hasOldUserDiscount == 1) {
                //有老用户优惠
                oldUserDiscountSelected = 1;
                oldUserDiscountLayout.setVisibility(View.VISIBLE);
                oldUserDiscountText.setText(oldUserDiscountLabel);

                payMoneyFen = totalMoneyFen - oldUserDiscountFen;
            } else {
                //无老用户优惠
                oldUserDiscountSelected = 0;
                oldUserDiscountLayout.setVisibility(View.GONE);

                payMoneyFen = totalMoneyFen;
            }
            showPayPrice(payMoneyFen / 100.0);
        }
    }

    /**
     * 显示价格
     */
    private void showPayPrice(double price) {
        // The pattern ##0.00 keeps at least one integer digit and exactly two decimals, so 129.0
        // becomes 129.00 and 0.5 becomes 0.50.
        DecimalFormat format = new DecimalFormat("##0.00");

        String priceString = format.format(price);
        DebugLog.debug("修改后------" + priceString);

        SpannableString string = new SpannableString(priceString);
        int dotIndex = priceString.indexOf(".");
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, priceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//整体加粗
        // The span starts just after the dot and covers the two decimal digits, which are drawn at
        // the smaller size.
        string.setSpan(new AbsoluteSizeSpan(30), dotIndex + 1, dotIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//后两位数字变小
        singlePriceText.setText(string);
    }


    //提交订单
    private void submitOrder() {
        // Only totalMoneyFen is checked; payMoneyFen is sent as computed by onClick or
        // refreshDeduction.
        if (totalMoneyFen < 0) {
            showToast2("支付金额不能小于0元");
            return;
        }

        if (!purchaseNoticeAgreed) {
            showToast2("请勾选购买须知");
            return;
        }

        // The discount and the points amount are sent only when their selection flag is 1,
        // matching how payMoneyFen was computed.
        int oldUserDiscount;//老用户优惠
        if (oldUserDiscountSelected == 1) {
            oldUserDiscount = oldUserDiscountFen;
        } else {
            oldUserDiscount = 0;
        }

        int deduction;//积分抵扣
        if (pointsSelected == 1) {
            deduction = deductionFen;
        } else {
            deduction = 0;
        }


        // The third argument is 1 for Alipay and 2 for WeChat, the buyerType field goes in as
        // type, and totalMoneyFen is sent as the amount before deductions.
        if (useAlipay) {
            DebugLog.debug("支付宝请求数据-----");
            alipayPay(1, payMoneyFen, 1, wearUserId, goodsId, buyerType, totalMoneyFen, deduction, oldUserDiscount);
        } else if (useWeixin) {
            DebugLog.debug("微信请求数据-----");
            weixinPay(1, payMoneyFen, 2, wearUserId, goodsId, buyerType, totalMoneyFen, deduction, oldUserDiscount);
        }
    }

    /**
     * 用于各种弹框的点击回调
     *
     * @param type
     */
    @Override
    public void onDialogAction2(DialogType type, String method, Object obj) {

    }

    /**
     * 充值会员
     *
     * @param notDataResponseBean
     */
    @Override
    public void onVipRechargeResponse(NotDataResponseBean notDataResponseBean) {

    }
}
