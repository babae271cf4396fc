/*
 * An Android checkout screen that shows one item with its price after coupon and credits, lets the
 * user pick Alipay or WeChat and, for device purchases, a shipping address, then creates the order
 * and starts payment. onCreate binds views and calls loadPriceDetail, and the first onCouponCount
 * response runs initData once. initData fills the page from intent extras for device purchases
 * (deviceType 1 or 3, or a fixed list of goods ids) or requests goods data from the server
 * otherwise. Each load ends in isRootActivity, which prices the order through a calculate*Price
 * method. The pay button goes through pay to submitAliPay or submitWeChatPay; onAlipayOrderInfo
 * and onWeChatPayOrderInfo then start the payment SDK or jump straight to a success page, and
 * payHandler or WeChatPayReceiver report the outcome with checkPayResult. These steps share state
 * in fields, chiefly price, originalPrice, maxUsableCredits, creditsSelected, discountCouponId,
 * finalPaymentRmb and orderNumber.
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
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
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
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.utils.PayResult;

import app.callback.coupon.CouponCountCallback;
import app.device.callback.DeviceRenewListener;
import app.callback.personal2.AddressDataCallback;
import app.callback.shop2.VipRechargeCallback;
import app.log.AppLog;
import app.log.DebugLog;
import coupon2.CouponPresenter;
import app.device.presenter.DeviceRenewPresenter;
import app.personal.presenter.AddressPresenter;
import app.presenter2.ShoppingPresenter;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.AddressPickerDialog2;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.FourFieldListener;

/**
 * 提交订单
 */
public class ShoppingDownOrderActivity extends BaseActivity implements View.OnClickListener, VipRechargeCallback,
        DeviceRenewListener, FourFieldListener, AddressDataCallback, CouponCountCallback {
    private ShoppingPresenter orderPresenter;//商品数据及支付结果
    /**
     * Created in onCreate before initData runs, because loadPriceDetail needs it there; it also
     * carries calcPrice, createOrder, submitOrderWithDiscount, payByWeChat and payByAlipay for the
     * calculate*Price methods.
     */
    private CouponPresenter orderRequester;//优惠券及价格计算
    /**
     * Used only by submitAliPay and submitWeChatPay to create the real order; the calculate*Price
     * methods send their requests through orderRequester instead.
     */
    private DeviceRenewPresenter rechargePresenter;//下单
    private AddressPresenter addressPresenter; //获取后台城市数据
    private RelativeLayout contentLayout; //主布局
    private LinearLayout noNetLayout; //网络异常
    private TextView refreshView; //刷新
    private TextView networkSettingView; //网络设置
    private TextView goodsInfoView; //商品信息
    private TextView deviceSpecView; //设备规格描述
    private ImageView goodsImage; //商品图片
    private TextView goodsNameView; //商品名称
    private TextView userNameView; //用户名称
    private TextView totalPriceView; //支付金额富文本
    private TextView boldPriceView;
    private TextView actualPaymentView; //支付金额
    private TextView couponText; //优惠券文本
    private TextView typeTitleView; //标题左侧
    private RelativeLayout payLayout; //支付
    private RelativeLayout zhifubaoLayout;
    private RelativeLayout couponLayout; //优惠券布局
    private RelativeLayout couponBackgroundLayout; //优惠券按钮
    private ImageView aliPayImage;//支付宝
    private RelativeLayout weChatLayout;
    private ImageView weChatImage;//微信
    private TextView payButton;//支付
    private LinearLayout creditsLayout; //积分布局
    private TextView deductionView; //抵扣金额
    private TextView pointsView; //可用积分
    private ImageView pointsSelectImage; //积分图片
    private LinearLayout assureLayout;
    private TextView beneficiaryView; //受益人
    private LinearLayout sugarReminderLayout; //血糖购买提醒父布局
    private ImageView sugarReminderImage; //血糖购买提醒图片
    private TextView sugarReminderText; //血糖购买提醒文字
    private TextView addressText; //省市区
    private EditText userNameEdit; //收货人姓名
    private EditText phoneEdit; //收货人电话
    private EditText addressDetailEdit; //收货人详细地址
    /**
     * Built once in initView with this activity as listener, so a confirmed pick arrives in
     * onFourFieldSubmit; its area list is filled later by onAddressDataLoaded.
     */
    private AddressPickerDialog2 addressDialog; //地址选择弹框
    private LinearLayout brokenScreenLayout; //碎屏险布局
    private TextView brokenScreenTypeView; //购买碎屏险类型
    private TextView brokenScreenProtocolView; //碎屏险服务条款
    private LinearLayout shippingAddressLayout; //收货人信息布局
    private IWXAPI wxApi;//客户端Api，在app内可调用微信Api
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so WeChat results are
     * received only while this activity exists.
     */
    WeChatPayReceiver weChatPayReceiver;//微信支付广播接收器
    /**
     * Amount worked out by the latest calculate or submit call; both order-info callbacks treat 0
     * as nothing to pay and skip the payment SDK. The calculate methods store cents here, the
     * submit methods store price as it stands.
     */
    private int finalPaymentRmb; //最终支付价格
    private int availableCouponCount; //可用优惠券张数
    /**
     * Coupon discount from onCalcPrice, subtracted from originalPrice * 100 when capping
     * maxUsableCredits.
     */
    private int discountCouponPrice; //可用优惠券优惠金额
    /**
     * Kept apart from price, which onCalcPrice overwrites with the server's real price, so credit
     * caps and pre-discount totals still start from the list price.
     */
    private int originalPrice; //未经过优惠券、积分的原价格
    /**
     * Set from the coupon picker result in onActivityResult, where an empty value falls back to
     * "2".
     */
    private String isCreditsShare = "2"; //是否和积分共用
    /**
     * Sent to calcPrice and to the order requests; null or empty means no coupon is applied.
     */
    private String discountCouponId;//选中的优惠券ID
    private int credits; //总积分数
    /**
     * Credits that may be spent, capped at the amount due in cents; one credit offsets one cent,
     * so 1200 credits against a 30-yuan item give 1200 usable credits and a 12.00 deduction.
     */
    private int maxUsableCredits; //最大积分数
    private double deductionAmount; //抵扣款
    /**
     * The click handlers always set this flag and isWeChatSelected to opposite values, so one
     * channel is active at a time.
     */
    private boolean isAliPaySelected = true;//是否选中支付宝支付true,选中；false,未选中
    private boolean isWeChatSelected = false;//是否选中微信支付true,选中；false,未选中
    /**
     * Filled by the order-info callbacks and sent with every status report and success page; a
     * report sent before any order callback carries null.
     */
    private String orderNumber;
    /**
     * When 1, the order requests send maxUsableCredits as used credits; otherwise they send 0.
     */
    private int creditsSelected = 0;//积分选中状态（0未选中，1选中）
    /**
     * Passed to the order requests in the parameter named type, while the parameter named
     * buyerType carries the channel number from pay and isRootActivity (1 Alipay, 2 WeChat).
     */
    private int buyerType = 2;// 购买类型
    /**
     * pay is refused for goods I2018001 until this is 1; the reminder image and text toggle it.
     */
    private int sugarAgreed = 0;//血糖购买提醒选中状态（0未选中，1选中）
    private String goodsId;//商品id
    private int goodsType;//商品类型
    private String wearUserId;//佩戴人Id
    private String userName;//佩戴人用户名
    private int goodsPledge;//商品押金

    private static final String RECHARGE_SUCCESS_TEXT = "充值成功";
    /**
     * Cleared by the first onCouponCount response, so initData runs exactly once whether that
     * response succeeds or fails.
     */
    private boolean isFirstLoad = true; //是否第一次进入页面
    private int source;//购买来源
    private String picUrl;//商品主图文件路径
    private int price;//商品价格
    /**
     * Read from the isVip extra; 1 and 2 choose the title layout in initData and how the order
     * callbacks proceed, and other values skip both branches.
     */
    private int isVip; //是否VIP
    // 要购买的设备类型
    private int deviceType;
    /**
     * Whole yuan parsed from the text after ¥ in brokenScreenDescribe; totals include it only when
     * that description is non-empty.
     */
    private int brokenScreenPrice; //碎屏险金额
    private String brokenScreenDescribe; //碎屏险描述
    private String aboutScreenServiceUrl; //碎屏险服务条款地址
    /**
     * Overwritten by the brokenScreenID extra in the device branch of initData and sent with
     * device orders.
     */
    private String brokenScreenId = "";
    private String deviceId; //设备Id
    private int watchstrapPrice; // 表带价格
    private String watchstrapId; // 表带id
    private String watchstrapName; // 表带名字
    /**
     * Province, city and district ids as strings; "0" means not chosen, which keeps the stored
     * detail address hidden and the picker without a preselection.
     */
    private String province; //省id
    private String city; //市id
    private String district; //区id

    private String useDueTime;//服务开始时间传值
    private String vipUserName;//用户名传值
    private String valueAddInfo;//服务详细信息
    /**
     * From the comefromvalue extra; true routes submit and calculate calls to the blood-glucose or
     * device branches, false to the VIP branch.
     */
    private Boolean isFromValueAdd = false;//增值服务页面跳转

    /**
     * 支付宝信息回调
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is built as a field while the activity is constructed on the main
            // thread, so results posted by the Alipay worker thread are handled here on that
            // thread; 2101 is the what value set in onAlipayOrderInfo.
            switch (msg.what) {
                case 2101:// 支付宝支付
                    // msg.obj is the result map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    DebugLog.debug("支付code" + payResult.getResultStatus());
                    payResult.getResult();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        DebugLog.debug("验证真实性------111");
                        // A success reports status 1 and then opens the success page; any other
                        // status reports 2 and leaves the user on this page.
                        checkPayResult(orderNumber, wearUserId, 1);
                        openVipPaySucceedPage();
                    } else {
                        DebugLog.debug("验证真实性------222");
                        checkPayResult(orderNumber, wearUserId, 2);
                    }
                    break;
            }
        }
    };

    @Override
    public void onVipRechargeResponse(NotDataResponseBean request) {
        // Only failures are acted on, by passing code and message to handleLogout; a 200 response
        // changes nothing.
        if (request.getCode() != 200) {
            handleLogout(request.getCode(), request.getMsg());
        }
    }

    /**
     * Removes every character outside U+4E00 to U+9FA5 and then trims, so "张 三a" becomes "张三".
     */
    public static String onlyChinese(String sixty) throws PatternSyntaxException {
        sixty = Pattern.compile("[^\u4e00-\u9fa5]").matcher(sixty).replaceAll("").trim();
        return sixty;
    }

    /**
     * Listens for the weChatPay_rechargeVip action, the same value onWeChatPayOrderInfo stores
     * under weChat_pay_page before it launches WeChat.
     */
    private void registerWeChatReceiver() {
        weChatPayReceiver = new WeChatPayReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weChatPay_rechargeVip");
        // Android 13 and later take an export flag; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(weChatPayReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(weChatPayReceiver, filter);
        }
    }

    /**
     * 跳转到支付成功页面
     */
    private void openPaySucceedPage() {
        // Used when no payment SDK runs: zero-amount orders and isVip 2 orders. isSugar is true
        // only for goods I2018001.
        Intent intent = new Intent(ShoppingDownOrderActivity.this, ShoppingAssurePaySucceedActivity.class);
        intent.putExtra("isDeviceType", deviceType);
        intent.putExtra("userName", userName); //---------------佩戴人userName
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("goodsId", goodsId);//商品Id
        if ("I2018001".equals(goodsId)) {
            intent.putExtra("isSugar", true);
        } else {
            intent.putExtra("isSugar", false);
        }

        startActivity(intent);
    }

    /**
     * 跳转到VIP购买支付成功页面
     */
    private void openVipPaySucceedPage() {
        // Used after an SDK payment succeeds; goods I2018001 go to the redeem-code page with only
        // the user name and order number, all other goods go to the VIP success page.
        if ("I2018001".equals(goodsId)) {//商品为血糖仪
            Intent intent = new Intent(ShoppingDownOrderActivity.this, ShoppingRedeemCodeActivity.class);
            intent.putExtra("userName", userName); //---------------佩戴人userName
            intent.putExtra("orderNumber", orderNumber);
            startActivity(intent);
        } else {
            Intent intent = new Intent(ShoppingDownOrderActivity.this, ShoppingVipPaySucceedActivity.class);
            intent.putExtra("isDeviceType", deviceType);
            intent.putExtra("userName", userName); //---------------佩戴人userName
            intent.putExtra("orderNumber", orderNumber);
            intent.putExtra("goodsId", goodsId);//商品Id
            if ("I2018001".equals(goodsId)) {
                intent.putExtra("isSugar", true);
            } else {
                intent.putExtra("isSugar", false);
            }
            startActivity(intent);
        }

    }

    //点击支付
    private void pay() {
        //支付金额为0也走正常流程
        if (price < 0) {
            // Negative amounts stop here with a toast; zero goes on, because the order callbacks
            // treat a zero finalPaymentRmb as already paid.
            showToast2("支付金额不能小于0元");
            return;
        }
        // The selected channel decides the submit method; price is passed both as the amount and
        // as the pre-discount total, and nothing is sent if neither channel flag is set.
        if (isAliPaySelected) { //支付宝选中
            DebugLog.debug("支付宝请求数据-----");
            submitAliPay(1, price, 1, wearUserId, goodsId,
                    buyerType, price);
        } else if (isWeChatSelected) {
            DebugLog.debug("微信请求数据-----");
            submitWeChatPay(1, price, 2, wearUserId, goodsId,
                    buyerType, price);
        }
    }

    /**
     * 计算价格
     *
     * @param discountCouponId 优惠券ID
     */
    private void isRootActivity(String discountCouponId) {
        //支付金额为0也走正常流程
        if (price < 0) {
            // Same guard as pay; this method only prices the order and hands the coupon id to the
            // calculate method as its last argument, named isCredits there.
            showToast2("支付金额不能小于0元");
            return;
        }
        if (isAliPaySelected) { //支付宝选中
            DebugLog.debug("支付宝请求数据-----计算价格");
            calculateAliPrice(1, price, 1, wearUserId, goodsId,
                    buyerType, price, discountCouponId);
        } else if (isWeChatSelected) {
            DebugLog.debug("微信请求数据-----计算价格");
            calculateWeChatPrice(1, price, 2, wearUserId, goodsId,
                    buyerType, price, discountCouponId);
        }
    }

    /**
     * 解析后台获取的数据
     * VIP，手机 此时是原价，没有减优惠券、积分
     */
    @Override
    public void onVipRechargeLoaded(ShoppingVipRechargeCallBackBean request) {
        // Dismisses the loading dialog that loadDeviceData showed, whichever way the response
        // went.
        dismissLoading();
        if (request.getCode() != 200) {
            // On failure the no-network layout replaces the content; its refresh button calls
            // loadDeviceData again with the same ids.
            contentLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast2(request.getMsg());
            handleLogout(request.getCode(), request.getMsg());
            return;
        } else {
            DebugLog.debug("请求成功---------------------------------909090");

            contentLayout.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);

            goodsNameView.setText(request.getData().getRechargeVo().getGoodsName());
            userNameView.setText(userName);

            // 商品原价
            price = request.getData().getRechargeVo().getServicePrice();
            // price is still the server list price here; originalPrice keeps that value after
            // onCalcPrice replaces price.
            originalPrice = price;
            DebugLog.debug("商品原价格：" + price);
            // 图标
            Glide.with(this).load("https://images.example:8085/" + request.getData().getRechargeVo().getGoodsUrl()).asBitmap()
                    .into(goodsImage);
            //初始化积分数
            credits = request.getData().getCredits(); //积分总数
            DebugLog.debug("*************积分总数" + credits);
            // creditsLayout stays hidden whatever the credit total; the coupon-count branches only
            // log.
            if (credits == 0) {
                creditsLayout.setVisibility(View.GONE);
            } else {
                creditsLayout.setVisibility(View.GONE);
                if (availableCouponCount > 0) {
                    DebugLog.debug("首次进入，有可用优惠券" + creditsSelected);
                } else {
                    DebugLog.debug("首次进入，无可用优惠券，积分选中" + creditsSelected);
                }
            }

            //判断原价 多少元 最多可用积分
            if (price * 100 > credits) {
                // Spendable credits are capped at the price in cents. With price 30, 1200 credits
                // give 1200 usable and 12.00 off, while 5000 credits give 3000 usable and 30.00
                // off.
                maxUsableCredits = credits;   //积分小于原价*100
                deductionAmount = (double) credits / 100;
                DebugLog.debug("double-Value" + deductionAmount);
            } else {
                maxUsableCredits = price * 100;   //积分不小于原价*100，最多可用积分=原价*100
                deductionAmount = price;
                DebugLog.debug("double-Value" + deductionAmount);
            }
            //  抵扣款、可用积分、支付金额 显示
            //抵扣款 小数格式
            DecimalFormat deducitonFormat = new DecimalFormat("##0.00");
            String deductionPrice = deducitonFormat.format(deductionAmount);
            deductionView.setText("抵扣¥" + deductionPrice);

            pointsView.setText("可用积分" + maxUsableCredits);

            //支付金额 => (price * 100 - maxUsableCredits) / 100 ,并且富文本，加粗
            double shoppingPrice = (double) ((price * 100) - maxUsableCredits) / 100;
            // The amount left after credits, for example (3000 - 1200) / 100 = 18.00; the pattern
            // always yields two decimal digits.
            DecimalFormat df = new DecimalFormat("##0.00");     // 金额小数点后2位
            String str = df.format(shoppingPrice);

            SpannableString spannableString = new SpannableString(str);
            // The two digits after the point get a 45 px size; for "18.00" st is 2, so the span
            // covers indexes 3 to 5.
            int st = str.indexOf(".");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
            spannableString.setSpan(new AbsoluteSizeSpan(45), st + 1,
                    st + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小 绝对值,单位：像素
            totalPriceView.setText(spannableString);

            // Goods I2018001 take service time, wearer and service details from the intent extras
            // rather than the server, and show the purchase notice that pay requires to be ticked.
            if ("I2018001".equals(goodsId)) {//商品为血糖仪
                DebugLog.debug("商品血糖------------------------------------------------88888888888888888");
                // 商品单价
                TextView deviceCountView = findView(R.id.tv_devicePrice_tag);
                deviceCountView.setVisibility(View.VISIBLE);
                // The unit price is shown as whole yuan with ".00" appended, so 30 shows as
                // "¥30.00".
                deviceCountView.setText("¥" + price + ".00");

                assureLayout.setClickable(false);
                DebugLog.debug("-----------------------------------------商品：血糖");
                centerTitleText.setText("下单");
                typeTitleView.setText("服务时间");
                assureLayout.setVisibility(View.VISIBLE);
                userNameView.setText(useDueTime);
                beneficiaryView.setText("佩戴人");
                boldPriceView.setText(vipUserName);
                goodsInfoView.setVisibility(View.VISIBLE);
                goodsInfoView.setText(valueAddInfo);
                //显示血糖购买提醒
                sugarReminderLayout.setVisibility(View.VISIBLE);

            } else if ("V2017701".equals(goodsId)) {
                // Goods V2017701 show the server's goods info and a bold unit price in the
                // user-name slot, then reveal the service-time rows.
                DebugLog.debug("-----------------------------------------------商品：VIP服务");

                //商品信息
                goodsInfoView.setVisibility(View.VISIBLE);
                goodsInfoView.setText(request.getData().getRechargeVo().getGoodsInfo());
                typeTitleView.setText("商品单价");
                assureLayout.setVisibility(View.VISIBLE);
                //加粗带两位小数
                String mBuyProductPrice = price + ".00" + "元";
                // Price 30 gives "30.00元"; the two digits after the point are set to 30 px.
                SpannableString mBuyProductPrices = new SpannableString(mBuyProductPrice);
                int stBuyProductPrices = mBuyProductPrice.indexOf(".");
                mBuyProductPrices.setSpan(new StyleSpan(Typeface.BOLD), 0, mBuyProductPrice.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
                mBuyProductPrices.setSpan(new AbsoluteSizeSpan(30), stBuyProductPrices + 1,
                        stBuyProductPrices + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小 绝对值,单位：像素
                userNameView.setText(mBuyProductPrices);
                userNameView.setTextColor(Color.parseColor("#fe6130"));

                beneficiaryView.setText("佩戴人");
                boldPriceView.setText(vipUserName);

                //vip时限
                findView(R.id.ll_serviceTime).setVisibility(View.VISIBLE);
                TextView mTvServiceTime = findView(R.id.tv_serviceTime);
                mTvServiceTime.getPaint().setFakeBoldText(true);

                //服务开始时间
                findView(R.id.ll_serviceStartTime).setVisibility(View.VISIBLE);
                TextView mTvServiceStartTime = findView(R.id.tv_serviceStartTime);
                mTvServiceStartTime.getPaint().setFakeBoldText(true);
            }

            // Once the list price is known, pricing is requested with no coupon id.
            DebugLog.debug("首次进入，加载完数据后，请求计算价格-------------------88888888");
            //加载完数据后，请求计算价格
            isRootActivity(null);
        }
    }


    /**
     * 获取控件
     */
    void initView() {
        // Binds every view and wires click listeners; it must run before initData, which writes
        // into these views.
        assureLayout = findView(R.id.Assure_Liner);
        // 商品图标
        goodsImage = findView(R.id.Andun_Image_Icon);
        // 商品名称
        goodsNameView = findView(R.id.Vip_Page_Title);
        // 用户名称
        userNameView = findView(R.id.Vip_Page_UserName);
        userNameView.getPaint().setFakeBoldText(true);
        // 支付价格
        totalPriceView = findView(R.id.Vip_all_SinglePrice);
        typeTitleView = findView(R.id.Type_Title);
        typeTitleView.setOnClickListener(this);
        // 支付宝选中图标
        aliPayImage = findView(R.id.AliPay_Img);
        aliPayImage.setOnClickListener(this);
        // 微信选中图标
        weChatImage = findView(R.id.Weixin_Img);
        weChatImage.setOnClickListener(this);
        //支付按钮
        payButton = findView(R.id.Pay_btn);
        payButton.setOnClickListener(this);
        //支付金额
        actualPaymentView = findViewById(R.id.tv_actual_payment);
        actualPaymentView.getPaint().setFakeBoldText(true);

        payLayout = findViewById(R.id.rel_pay);
        payLayout.setOnClickListener(this);
        // 支付宝
        zhifubaoLayout = findView(R.id.Zhifubao_Rel);
        zhifubaoLayout.setOnClickListener(this);
        //微信
        weChatLayout = findView(R.id.Weixin_Rel);
        weChatLayout.setOnClickListener(this);
        //血糖购买提醒
        sugarReminderLayout = findView(R.id.sugar_BuyReminder);
        sugarReminderImage = findView(R.id.img_sugarBuyReminder);
        sugarReminderImage.setOnClickListener(this);
        sugarReminderText = findView(R.id.tv_sugarBuyReminder);
        sugarReminderText.setOnClickListener(this);
        SpannableString spannableString = new SpannableString("购买须知：我已知晓购买后不可转赠他人，仅限当前所选佩戴人使用");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
        sugarReminderText.setText(spannableString);

        //收货人信息
        shippingAddressLayout = findView(R.id.ll_watchBuy_shippingAddress);
        userNameEdit = findView(R.id.Et_watchBuy_userName);
        //只能输入中文，不允许输入空格
        userNameEdit.addTextChangedListener(new TextWatcher() {
            String str = null;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rewriting the text re-enters onTextChanged, but the filtered text then equals
                // itself, so the loop stops after one pass; the caret is moved to the end of the
                // filtered text.
                String editable = userNameEdit.getText().toString();
                str = onlyChinese(editable.toString());
                if (!editable.equals(str)) {
                    userNameEdit.setText(str);
                    //设置新的光标所在位置
                    userNameEdit.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneEdit = findView(R.id.Et_watchBuy_phoneNum);

        addressText = findView(R.id.Tv_watchBuy_address);
        addressText.setOnClickListener(this);
        // Passing this activity as the listener routes confirmed picks to onFourFieldSubmit.
        addressDialog = new AddressPickerDialog2(context, this);//地址选择弹框初始化
        addressDetailEdit = findView(R.id.Et_watchBuy_addressDetail);

        //碎屏险
        brokenScreenLayout = findView(R.id.ll_watchBuy_brokenScreen);
        brokenScreenProtocolView = findView(R.id.tv_watchBuy_brokenScreenProtocol);
        brokenScreenProtocolView.setOnClickListener(this);
        brokenScreenTypeView = findView(R.id.tv_watchBuy_brokenScreenType);

        //积分
        creditsLayout = findView(R.id.ll_credits);
        deductionView = findView(R.id.tv_watchBuy_pointsDeduction);
        pointsView = findView(R.id.tv_watchBuy_points);
        pointsSelectImage = findView(R.id.img_watchBuy_pointsSelect);
        pointsSelectImage.setOnClickListener(this);

        //优惠券
        couponLayout = findViewById(R.id.ll_coupon_shopping_downorder);
        couponLayout.setOnClickListener(this::onClick);
        couponText = findViewById(R.id.tv_available_coupon_downorder);
        couponBackgroundLayout = findViewById(R.id.rel_available_coupon_downorder);
    }

    /**
     * 初始化标题栏
     */
    void initTitleBar() {
        // The back arrow is handled in onClick, where IncludeTitle_iv_Left maps to onBackPressed.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    /**
     * 异步结果自动调用
     *
     * @param requestCode 请求id
     * @param resultCode  结果id 成功-1 失败0
     * @param data        成功的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the coupon picker result, request code 200 with RESULT_OK, is handled here.
        if (resultCode == RESULT_OK && requestCode == 200) {
            //更新选中的优惠券ID和是否两者可共用
            discountCouponId = data.getStringExtra("discountCouponId");
            isCreditsShare = data.getStringExtra("isCreditsShare");
            DebugLog.debug("获取到的优惠券ID" + discountCouponId);
            DebugLog.debug("1是否和积分共用" + isCreditsShare);
            //是否和积分共用，如果为空，则默认为2
            if (TextUtils.isEmpty(isCreditsShare)) {
                isCreditsShare = "2";
            }
            DebugLog.debug("2是否和积分共用" + isCreditsShare);
            //更新优惠券ID和可用数量
            if (TextUtils.isEmpty(discountCouponId)) { //不使用优惠券，默认刷新相关数据
                // With no coupon, the cleared id is already stored in discountCouponId, so
                // loadPriceDetail asks for the plain price before isRootActivity reprices the
                // order.
                DebugLog.debug("同时更新优惠券可用张数, 实付款积分是否选中：" + creditsSelected);
                loadPriceDetail(creditsSelected);

                isRootActivity(null);
            } else { //使用了优惠券，计算价格
                // With a coupon, only isRootActivity runs, carrying the new id.
                DebugLog.debug("=================更新实付款");
                isRootActivity(discountCouponId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Zhifubao_Rel:
            case R.id.AliPay_Img:// 支付宝
                // Both payment rows and their icons set the two channel flags to opposite values
                // and swap the icons, so one channel is marked at a time.
                isWeChatSelected = false;
                isAliPaySelected = true;
                payButton.setText("前往支付");
                DebugLog.debug("支付宝选中...");
                aliPayImage.setImageResource(R.mipmap.vip_selected);
                weChatImage.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.Weixin_Rel:
            case R.id.Weixin_Img:// 微信
                DebugLog.debug("微信选中...");
                isWeChatSelected = true;
                isAliPaySelected = false;
                payButton.setText("前往支付");
                aliPayImage.setImageResource(R.mipmap.vip_unselected);
                weChatImage.setImageResource(R.mipmap.vip_selected);
                break;
            // Both the button and its surrounding layout start payment; goods I2018001 first need
            // sugarAgreed to be 1.
            case R.id.Pay_btn:// 支付
            case R.id.rel_pay://支付大布局
                //未勾选血糖须知
                if ("I2018001".equals(goodsId) && sugarAgreed == 0) {
                    showToast2("请勾选购买须知");
                    break;
                }
                pay();
                break;

            case R.id.img_sugarBuyReminder://血糖购买提醒
            case R.id.tv_sugarBuyReminder:
                // Each tap flips sugarAgreed between 0 and 1 and swaps the icon to match.
                if (sugarAgreed == 0) { //未选，改为选中状态
                    sugarAgreed = 1;
                    sugarReminderImage.setImageResource(R.mipmap.vip_selected);
                } else {  //选中，改为未选状态
                    sugarAgreed = 0;
                    sugarReminderImage.setImageResource(R.mipmap.vip_unselected);
                }
                break;
            case R.id.Tv_watchBuy_address://选择地址
                // Opens the region picker unless it is already showing.
                if ((addressDialog != null) && (!addressDialog.isShowing())) {
                    addressDialog.show();
                }
                break;

            case R.id.Refresh_text: //刷新
                // Repeats the server goods request with the current wearer and goods ids.
                loadDeviceData(wearUserId, goodsId);
                break;
            case R.id.networkSetting_text: //网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;

            case R.id.tv_watchBuy_brokenScreenProtocol: //碎屏险服务条款
                Intent webIntent = new Intent(ShoppingDownOrderActivity.this, UserHelpWebView.class);
                webIntent.putExtra("title", "碎屏险服务条款");
                // aboutScreenServiceUrl is read from the aboutScreenService extra only in the
                // device branch of initData.
                webIntent.putExtra("url", aboutScreenServiceUrl);
                startActivity(webIntent);
                break;

            default:
                break;
        }
    }


    /**
     * 初始化数据
     */
    void initData() {
        // Runs once, from the first onCouponCount response. Reads the intent extras, builds the
        // presenters and the WeChat API, then fills the page from extras for device purchases or
        // requests goods data for other goods.
        boldPriceView = findViewById(R.id.Vip_Page_SinglePrice);
        boldPriceView.getPaint().setFakeBoldText(true);

        beneficiaryView = (TextView) findViewById(R.id.tv_beneficiary);

        //获取商品图片地址和购买来源
        picUrl = getIntent().getStringExtra("picUrl");
        source = getIntent().getIntExtra("source", 0);
        DebugLog.debug("下单页接收的购买来源picUrl：" + picUrl);
        DebugLog.debug("下单页接收的购买来源source：" + source);

        //判断是否增值服务跳转过来
        isFromValueAdd = getIntent().getBooleanExtra("comefromvalue", false);

        // 接收服务时长
        useDueTime = getIntent().getStringExtra("useDueTime");
        // 接收血糖选择佩戴人
        vipUserName = getIntent().getStringExtra("userName");

        goodsType = getIntent().getIntExtra("goodsType", 0);
        goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);
        // 接收服务详细信息
        valueAddInfo = getIntent().getStringExtra("valuead_info");

        // 佩戴人Id
        wearUserId = getIntent().getStringExtra("wearUserId");
        // 是否VIP
        isVip = getIntent().getIntExtra("isVip", 0);

        // isVip 1 hides the insured-person row and isVip 2 shows it; any other value leaves the
        // layout as it is.
        if (isVip == 1) {
            DebugLog.debug("1111111");
            typeTitleView.setText("选择被服务人");
            assureLayout.setVisibility(View.GONE);
        } else if (isVip == 2) {
            typeTitleView.setText("被保人");
            assureLayout.setVisibility(View.VISIBLE);
            DebugLog.debug("0000000");
        }
        //佩戴人用户名
        userName = getIntent().getStringExtra("userName");

        deviceId = getIntent().getStringExtra("deviceId");
        // The WeChat API is created and registered here, before any payment can start;
        // onWeChatPayOrderInfo sends its request through wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Every presenter reports back to this activity through the callback interfaces it
        // implements.
        orderPresenter = new ShoppingPresenter(this, this);
        orderRequester = new CouponPresenter(this, this);
        rechargePresenter = new DeviceRenewPresenter(this, this);
        addressPresenter = new AddressPresenter(context, this); //地址选择

        //屏蔽图层初始化
        contentLayout = findView(R.id.Down_Order_Rel);
        noNetLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshView = findView(R.id.Refresh_text); //刷新
        refreshView.setOnClickListener(this);
        networkSettingView = findView(R.id.networkSetting_text); //网络设置
        networkSettingView.setOnClickListener(this);

        //商品信息
        goodsInfoView = findViewById(R.id.tv_value_info);
        // 设备规格描述
        deviceSpecView = findViewById(R.id.tv_device_specifications);

        DebugLog.debug("支付页面mWearUserId---" + wearUserId + "---mGoodsId---" + goodsId + "useDueTime" + useDueTime + "userName" + vipUserName + "是否是VIP" + isVip);

        // deviceType 1 or 3, or one of these goods ids, marks a device purchase; the same test is
        // repeated in loadPriceDetail and in every submit and calculate method, so all copies must
        // change together.
        if (deviceType == 1
                || deviceType == 3
                || goodsId.equals("I2019001")
                || goodsId.equals("I2020001")
                || goodsId.equals("I202004A")
                || goodsId.equals("S0124A")
                || goodsId.equals("S0244Abs")
                || goodsId.equals("I202103C")
                || goodsId.equals("Wyf4A")
                ) {
            DebugLog.debug("---------------------------商品ID：" + goodsId);
            DebugLog.debug("说明I202103C     3A普惠版");
            DebugLog.debug("说明I202004A     4A");
            DebugLog.debug("说明S0244Abs     4A+血糖");
            DebugLog.debug("说明I2020001     3X");
            DebugLog.debug("说明I2019001     3A");
            // The loading dialog shown here is dismissed when onAddressDataLoaded receives the
            // area list.
            shippingAddressLayout.setVisibility(View.VISIBLE);
            //弹框
            showLoading();
            //请求后台获取地址
            addressPresenter.requestAddressData();

            //地址选择框，获取已有的省市区Id
            province = String.valueOf(getIntent().getIntExtra("ProvinceId", 0));
            // Missing ids become "0", which onAddressDataLoaded and the detail-address check below
            // read as not set.
            city = String.valueOf(getIntent().getIntExtra("CityId", 0));
            district = String.valueOf(getIntent().getIntExtra("DistrictId", 0));
            //默认显示已有的收货人信息
            if (!TextUtils.isEmpty(wearUserId)) {
                // Receiver name and phone are pre-filled only when a wearer id was passed.
                userNameEdit.setText(getIntent().getStringExtra("receiptPerson"));
                phoneEdit.setText(getIntent().getStringExtra("receiptPhone"));
                //后台反馈的详细地址，可能是null
                String addressDetail = getIntent().getStringExtra("addressDetail");
                //当省市区都有值 且不为0时， 才展示详细地址
                if (!TextUtils.isEmpty(addressDetail) && !province.equals("0") && !city.equals("0") && !district.equals("0")) {
                    // The text before the first space goes to the region label and the rest to the
                    // detail field, so "A B C" gives "A" and "B C"; the submit methods join them
                    // back with a single space.
                    if (addressDetail.contains(" ")) {
                        //省市区与详细地址分开显示
                        addressText.setText(addressDetail.substring(0, addressDetail.indexOf(" ")));
                        addressDetailEdit.setText(addressDetail.substring(addressDetail.indexOf(" ") + 1));
                    } else {
                        addressDetailEdit.setText(addressDetail);
                    }
                }
            }

            //接收手表带--商品价格 和 商品描述
            // 表带价格
            watchstrapPrice = getIntent().getIntExtra("watchstrap_price", 0);
            // 表带名称
            watchstrapName = getIntent().getStringExtra("watchstrap_name");
            // 表带id
            watchstrapId = getIntent().getStringExtra("watchstrap_id");
            DebugLog.debug("表带----ID：" + watchstrapId + "--名称：" + watchstrapName + "---价格：" + watchstrapPrice);

            // 设备描述
            DebugLog.debug("商品描述：" + getIntent().getStringExtra("goodsInfo"));

            // 商品原价格
            price = getIntent().getIntExtra("price", 0);
            // price here is the device price in whole yuan from the extras; later sums add
            // watchstrapPrice to it separately.
            originalPrice = price;
            DebugLog.debug("其他手表购买，赋值：" + price);

            // 商品图片
            DebugLog.debug("商品图片：：" + getIntent().getStringExtra("goodsHeaderImg"));
            String bitmapUrl = getIntent().getStringExtra("goodsHeaderImg");
            // Values that contain "http" are loaded as given; anything else is appended to the
            // image host prefix.
            if (!TextUtils.isEmpty(bitmapUrl) && bitmapUrl.contains("http")) {
                DebugLog.debug("----------------------直接加载图片地址");

                Glide.with(this).load(getIntent().getStringExtra("goodsHeaderImg")).asBitmap().into(goodsImage);
            } else {
                DebugLog.debug("----------------------加载拼接图片地址");

                Glide.with(this).load("https://images.example:8085/" + getIntent().getStringExtra("goodsHeaderImg")).asBitmap().into(goodsImage);
            }

            // 商品名称
            goodsNameView.setText(getIntent().getStringExtra("goodsName"));
            // 商品单价
            TextView deviceCountView = findView(R.id.tv_devicePrice_tag);
            deviceCountView.setVisibility(View.VISIBLE);
            // The unit price includes the strap, so 299 plus 20 shows "¥319.00".
            deviceCountView.setText("¥" + (price + watchstrapPrice) + ".00");

            //设备规格清单
            findView(R.id.tv_deviceCount_tag).setVisibility(View.VISIBLE);
            // 标签 设备描述
            goodsInfoView.setVisibility(View.VISIBLE);
            goodsInfoView.setText(getIntent().getStringExtra("goodsInfo"));
            //规格: 颜色,表带名称,有效期
            DebugLog.debug("颜色" + getIntent().getStringExtra("deviceColorName"));
            DebugLog.debug("表带" + getIntent().getStringExtra("watchstrap_name"));
            DebugLog.debug("有效期" + getIntent().getStringExtra("deviceTimeType"));
            deviceSpecView.setVisibility(View.VISIBLE);
            // Colour, strap name and validity are joined with spaces; a missing extra prints as
            // "null".
            deviceSpecView.setText(getIntent().getStringExtra("deviceColorName") + " " + getIntent().getStringExtra("watchstrap_name") + " " + getIntent().getStringExtra("deviceTimeType"));
            typeTitleView.setText("佩戴人");
            // 标签 佩戴人文字显示
            if (!TextUtils.isEmpty(wearUserId)) {
                userNameView.setText(getIntent().getStringExtra("receiptPerson"));
            } else {
                userNameView.setText("其他");
            }

            assureLayout.setVisibility(View.GONE);

            brokenScreenDescribe = getIntent().getStringExtra("brokenScreenDescribe");
            aboutScreenServiceUrl = getIntent().getStringExtra("aboutScreenService");
            brokenScreenId = getIntent().getStringExtra("brokenScreenID");

            // In this branch the credit total comes from the intent rather than from the server.
            credits = getIntent().getIntExtra("credits", 0);

            if (!TextUtils.isEmpty(brokenScreenDescribe)) { //购买碎屏险
                //碎屏险显示
                brokenScreenLayout.setVisibility(View.VISIBLE);
                brokenScreenTypeView.setText(brokenScreenDescribe + ".00");

                //截取描述中¥之后的价格
                String screenPrice = brokenScreenDescribe;
                // Parses the whole number after ¥, so a description ending in "¥99" gives 99; any
                // non-digit text after the number makes parseInt throw.
                brokenScreenPrice = Integer.parseInt(screenPrice.substring(screenPrice.indexOf("¥") + 1));

            }
            // Without credits the total is shown at once: price, strap and, when a description
            // exists, the screen cover, all in cents. 299, 20 and 99 give 41800, shown as 418.00.
            if (credits == 0) {
                DebugLog.debug("积分等于0 默认不选中积分：--------------：" + creditsSelected);
                creditsLayout.setVisibility(View.GONE);
                loadPriceDetail(0); //加载默认数据后，重新计算一次价格

                int totalFen = 0;
                //判断是否购买碎屏险
                if (TextUtils.isEmpty(brokenScreenDescribe)) {
                    totalFen = 100 * price + watchstrapPrice * 100;
                } else {
                    totalFen = 100 * price + watchstrapPrice * 100 + brokenScreenPrice * 100;
                }
                double totalPrice = (double) totalFen / 100;

                DecimalFormat df = new DecimalFormat("##0.00");     // 金额小数点后2位
                String str = df.format(totalPrice);
                // 支付价格
                SpannableString spannableString = new SpannableString(str);
                int st = str.indexOf(".");
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
                spannableString.setSpan(new AbsoluteSizeSpan(45), st + 1,
                        st + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小 绝对值,单位：像素
                totalPriceView.setText(spannableString);
            } else {
                creditsLayout.setVisibility(View.GONE);
                if (availableCouponCount > 0) {
                    DebugLog.debug("首次进入，有可用优惠券" + creditsSelected);
                } else {
                    DebugLog.debug("首次进入，无可用优惠券，积分选中" + creditsSelected);
                }

                //判断原价 多少元 最多可用积分
                DebugLog.debug("价格：--------------------------------：" + price);
                DebugLog.debug("表带价格：--------------------------------：" + watchstrapPrice);
                DebugLog.debug("积分：--------------------------------：" + credits);
                // The cap covers device and strap but not the screen cover, so 319 yuan with 50000
                // credits gives 31900 usable credits.
                if ((price * 100 + watchstrapPrice * 100) > credits) {
                    //积分小于原价*100
                    maxUsableCredits = credits;
                } else {
                    //积分不小于原价*100，最多可用积分=原价*100
                    maxUsableCredits = price * 100 + watchstrapPrice * 100;
                }
                DebugLog.debug("最多可使用积分：--------------------------------：" + maxUsableCredits);
            }
            DebugLog.debug("页面数据加载结束后，再重新计算价格  首次进入，无优惠券id 传null 即可");
            //加载完数据后，请求计算价格
            isRootActivity(null);
        } else {
            // Other goods skip the address block and ask the server for their data instead of
            // reading extras.
            shippingAddressLayout.setVisibility(View.GONE);
            //请求后台返回数据
            loadDeviceData(wearUserId, goodsId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_downorder);
        initView();
        // Built here because loadPriceDetail, called a few lines below, needs it before initData
        // has run.
        orderRequester = new CouponPresenter(this, this);

        // goodsId and deviceType are read before loadPriceDetail, which tests both.
        goodsId = getIntent().getStringExtra("goodsId");
        deviceType = getIntent().getIntExtra("isDeviceType", 0);
        DebugLog.debug("下单页面获取商品ID：------------------" + goodsId);
        DebugLog.debug("下单页面获取商品类型：------------------" + deviceType);
        //首次初始化默认积分都是未选中
        loadPriceDetail(0);
        // Registered before any payment can start; onDestroy unregisters it.
        registerWeChatReceiver();
        bindViews();
        initTitleBar();

        //沉浸式
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(false)
                .init();
        loadPriceDetail(0);
    }


    /**
     * 销毁微信广播接收器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(weChatPayReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end here and page start in onResume are reported in pairs under the class's simple
        // name for the analytics library.
        MobclickAgent.onPageEnd(ShoppingDownOrderActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingDownOrderActivity.class.getSimpleName());
    }


    /**
     * 加载后台数据
     *
     * @param wearUserId
     * @param goodsId
     */
    private void loadDeviceData(String wearUserId, String goodsId) {
        // Shows the loading dialog before the request; the response handler dismisses it.
        showLoading();
        DebugLog.debug("最终网络请求1+" + wearUserId);
        DebugLog.debug("最终网络请求2+" + goodsId);
        orderPresenter.requestShopShare(wearUserId, goodsId);
    }

    /**
     * 地址选择，确定后触发，然后刷新位置
     *
     * @param provice  省（id）
     * @param city     市（id）
     * @param district 区（id）
     * @param data     数据 （中文名称）
     */
    @Override
    public void onFourFieldSubmit(String provice, String city, String district, String data) {
        // The picked ids replace the ones read from the intent, so the next order request sends
        // this region; data is the display text that is later joined into the address.
        this.province = provice;
        this.city = city;
        this.district = district;
        addressText.setText(data);

        DebugLog.debug("省" + province);
        DebugLog.debug("市" + city);
        DebugLog.debug("县" + district);
        DebugLog.debug("数据" + data);
    }

    /**
     * 上报支付结果
     */
    private void checkPayResult(String orderNumber, String wearUserId, int transactionStatus) {
        // Status 1 reports success and 2 failure, as payHandler, WeChatPayReceiver and the
        // order-info callbacks use it.
        orderPresenter.requestHerbalInfo(orderNumber, wearUserId, transactionStatus);
    }

    /**
     * 加载价格信息
     */
    private void loadPriceDetail(Integer isCredits) {
        // Device purchases price by the deviceTimeId extra and other goods by goodsId; isCredits
        // is 0 or creditsSelected, and the current discountCouponId is sent along.
        if (deviceType == 1
                || deviceType == 3
                || goodsId.equals("I2019001")
                || goodsId.equals("I2020001")
                || goodsId.equals("I202004A")
                || goodsId.equals("S0124A")
                || goodsId.equals("S0244Abs")
                || goodsId.equals("I202103C")
                || goodsId.equals("Wyf4A")
                ) {
            orderRequester.calcPrice(getIntent().getStringExtra("deviceTimeId"), isCredits, 0, discountCouponId);
        } else {
            orderRequester.calcPrice(goodsId, isCredits, 0, discountCouponId);
        }

    }

    /**
     * 微信下单
     */
    private void submitWeChatPay(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore) {
        // Network and goods id are checked before showLoading, so these early exits leave no
        // dialog open.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        //判断值是否存在
        if (TextUtils.isEmpty(goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        showLoading();
        DebugLog.debug("mouthnumber---" + mouthnumber);
        DebugLog.debug("totalMoney---" + totalMoney);
        DebugLog.debug("buyerType---" + buyerType);
        DebugLog.debug("wearUserId---" + wearUserId);
        DebugLog.debug("goodsId---" + goodsId);
        DebugLog.debug("type---" + type);
        DebugLog.debug("totalMoneyBefore---" + totalMoneyBefore);
        DebugLog.debug("mDeviceId---" + deviceId);

        // Value-added purchases take the blood-glucose branch by goods id and the device branch by
        // the device test; other purchases take the VIP branch below.
        if (isFromValueAdd) { //从增值服务跳转过来

            if ("I2018001".equals(goodsId)) {
                DebugLog.debug("血糖支付-----------------------执行");
                int totalmoney;
                int usedCredits;

                // totalmoney is price in both branches; only usedCredits follows creditsSelected.
                if (creditsSelected == 1) { //选中积分
                    totalmoney = price;
                    usedCredits = maxUsableCredits;
                } else {
                    totalmoney = price;
                    usedCredits = 0;
                }
                DebugLog.debug("血糖购买：totalmoney：" + totalmoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
                finalPaymentRmb = totalmoney;
                // The pre-discount total is originalPrice in cents, so 30 becomes 3000.
                rechargePresenter.createRenewOrder(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, originalPrice * 100, deviceId, usedCredits, 0, picUrl, source, discountCouponId);
            }

            //手表购买
            if (deviceType == 1
                    || deviceType == 3
                    || goodsId.equals("I2019001")
                    || goodsId.equals("I2020001")
                    || goodsId.equals("I202004A")
                    || goodsId.equals("S0124A")
                    || goodsId.equals("S0244Abs")
                    || goodsId.equals("I202103C")
                    || goodsId.equals("Wyf4A")
                    ) {
                String receiptPerson;
                String receiptPhone;
                String receiptAddress;
                // Name, phone, region and detail are all required, and the detail must pass
                // RegexValidator.isPrintableText; both checks dismiss the loading dialog before
                // returning.
                receiptPerson = userNameEdit.getText().toString();
                receiptPhone = phoneEdit.getText().toString();
                receiptAddress = addressText.getText().toString(); //省市区布局
                String receiptAdressDetail = addressDetailEdit.getText().toString();
                //收货地址不能有空值
                if (TextUtils.isEmpty(receiptPerson) || TextUtils.isEmpty(receiptPhone) || TextUtils.isEmpty(receiptAddress) || TextUtils.isEmpty(receiptAdressDetail)) {
                    dismissLoading();
                    showToast2("请完善地址信息");
                    return;
                }
                if (!RegexValidator.isPrintableText(receiptAdressDetail)) {
                    dismissLoading();
                    showToast2("详细地址内容不合法");
                    return;
                }
                DebugLog.debug("基础服务手表购买支付----------微信-------------执行");
                int totalmoney;
                int usedCredits;

                if (creditsSelected == 1) {
                    totalmoney = price;
                    usedCredits = maxUsableCredits;
                    DebugLog.debug("购买支付----微信支付，价格：" + totalmoney + "积分：" + usedCredits);
                } else {
                    totalmoney = price;
                    DebugLog.debug("购买支付----微信支付，价格：" + totalmoney + "积分：0");
                    usedCredits = 0;
                }
                DebugLog.debug("基础服务手表购买支付：totalmoney" + totalmoney + "，mBrokenScreenID：" + brokenScreenId + "，mCredits：" + usedCredits);
                finalPaymentRmb = totalmoney;
                // Sends the list total of device plus strap in cents, the address as region, space
                // and detail, the picked region ids, and the colour id from the intent.
                rechargePresenter.payWeChatRenew(wearUserId, getIntent().getStringExtra("deviceTimeId"), buyerType, 1, (originalPrice + watchstrapPrice) * 100, receiptPerson, receiptPhone, receiptAddress + " " + receiptAdressDetail, province, city, district, getIntent().getIntExtra("deviceColorId", 0), totalmoney, brokenScreenId, watchstrapId, usedCredits, picUrl, source, discountCouponId);
            }
        } else { //VIP购买
            DebugLog.debug("VIP购买支付---------微信-------执行" + price);
            int totalmoney;
            int usedCredits;
            if (creditsSelected == 1) {
                totalmoney = price;
                usedCredits = maxUsableCredits;
                DebugLog.debug("VIP购买支付----微信支付，价格：" + totalmoney + "积分：" + usedCredits);
            } else {
                totalmoney = price;
                usedCredits = 0;
                DebugLog.debug("VIP购买支付----微信支付，价格：" + totalmoney + "积分：" + usedCredits);
            }
            DebugLog.debug("VIP购买：totalmoney：" + totalmoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
            finalPaymentRmb = totalmoney;
            // VIP orders send totalMoneyBefore exactly as pay passed it.
            rechargePresenter.createRenewOrder(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, usedCredits, 0, picUrl, source, discountCouponId);
        }
    }

    /**
     * 计算微信价格
     */
    private void calculateWeChatPrice(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, String isCredits) {
        // Same guards as submitWeChatPay but without a loading dialog; this path only prices the
        // order, so the address is sent without validation.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        //判断值 是否存在
        if (TextUtils.isEmpty(goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }

        if (isFromValueAdd) { //从增值服务跳转过来
            if ("I2018001".equals(goodsId)) {
                DebugLog.debug("血糖支付-----------------------执行" + price);
                int totalmoney;
                int usedCredits;

                if (creditsSelected == 1) { //选中积分
                    // Cents after credits, so price 30 with 1200 usable credits gives 1800.
                    totalmoney = price * 100 - maxUsableCredits;
                    usedCredits = maxUsableCredits;
                } else {
                    totalmoney = price * 100;
                    usedCredits = 0;
                }
                DebugLog.debug("血糖微信计算价格：totalmoney：" + totalmoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
                finalPaymentRmb = totalmoney;
                orderRequester.createOrder(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, picUrl, source, isCredits);
            }
            //手表购买
            if (deviceType == 1
                    || deviceType == 3
                    || goodsId.equals("I2019001")
                    || goodsId.equals("I2020001")
                    || goodsId.equals("I202004A")
                    || goodsId.equals("S0124A")
                    || goodsId.equals("S0244Abs")
                    || goodsId.equals("I202103C")
                    || goodsId.equals("Wyf4A")
                    ) {
                String receiptPerson;
                String receiptPhone;
                String receiptAddress;
                receiptPerson = userNameEdit.getText().toString();
                receiptPhone = phoneEdit.getText().toString();
                receiptAddress = addressText.getText().toString(); //省市区布局
                String receiptAdressDetail = addressDetailEdit.getText().toString();
                int totalmoney;
                int usedCredits;

                if (creditsSelected == 1) {
                    //判断是否购买碎屏险
                    if (TextUtils.isEmpty(brokenScreenDescribe)) {
                        // Price 299, strap 20, screen 99 and 1000 usable credits give 41800 - 1000
                        // = 40800.
                        totalmoney = (price + watchstrapPrice) * 100 - maxUsableCredits;
                    } else {
                        totalmoney = (price + watchstrapPrice + brokenScreenPrice) * 100 - maxUsableCredits;
                    }
                    usedCredits = maxUsableCredits;
                } else {
                    //判断是否购买碎屏险
                    if (TextUtils.isEmpty(brokenScreenDescribe)) {
                        totalmoney = (price + watchstrapPrice) * 100;
                    } else {
                        totalmoney = (price + watchstrapPrice + brokenScreenPrice) * 100;
                    }
                    usedCredits = 0;
                }
                DebugLog.debug("基础服务手表购买支付：totalmoney" + totalmoney + "，mBrokenScreenID：" + brokenScreenId + "，mCredits：" + usedCredits);
                finalPaymentRmb = totalmoney;
                // The list total sent here covers device and strap only, while totalmoney also
                // includes the screen cover when it was chosen.
                orderRequester.payByWeChat(wearUserId, getIntent().getStringExtra("deviceTimeId"), buyerType, 1, (price + watchstrapPrice) * 100, receiptPerson, receiptPhone, receiptAddress + " " + receiptAdressDetail, province, city, district, getIntent().getIntExtra("deviceColorId", 0), totalmoney, brokenScreenId, watchstrapId, usedCredits, picUrl, source, isCredits);
            }
        } else { //VIP购买
            DebugLog.debug("***************VIP计算价格---------微信-------是否可与积分共用");
            int totalmoney;
            int usedCredits;

            if (creditsSelected == 1) {
                totalmoney = price * 100 - maxUsableCredits;
                usedCredits = maxUsableCredits;
            } else {
                totalmoney = price * 100;
                usedCredits = 0;
            }
            DebugLog.debug("VIP购买：totalmoney：" + totalmoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
            finalPaymentRmb = totalmoney;

            DebugLog.debug("**************************************************vip 购买，微信计算价格");
            // isCredits carries the coupon id that isRootActivity received.
            orderRequester.createOrder(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, picUrl, source, isCredits);
        }
    }

    /**
     * 支付宝下单
     */
    private void submitAliPay(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore) {
        // Same guards and loading behaviour as submitWeChatPay.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        //判断商品ID是否存在
        if (TextUtils.isEmpty(goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        showLoading();
        DebugLog.debug("mouthnumber---" + mouthnumber);
        DebugLog.debug("totalMoney---" + totalMoney);
        DebugLog.debug("buyerType---" + buyerType);
        DebugLog.debug("wearUserId---" + wearUserId);
        DebugLog.debug("goodsId---" + goodsId);
        DebugLog.debug("type---" + type);
        DebugLog.debug("totalMoneyBefore---" + totalMoneyBefore);
        DebugLog.debug("mDeviceId---" + deviceId);

        if (isFromValueAdd) { //从增值服务跳转过来
            if ("I2018001".equals(goodsId)) {
                DebugLog.debug("血糖支付----------支付宝-------------执行");
                int totalmoney;
                int usedCredits;
                if (creditsSelected == 1) {
                    totalmoney = price;
                    usedCredits = maxUsableCredits;
                } else {
                    totalmoney = price;
                    usedCredits = 0;
                }
                DebugLog.debug("血糖购买,支付宝支付：totalmoney：" + totalmoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
                finalPaymentRmb = totalmoney;
                // The coupon-aware order call gets originalPrice in cents as the pre-discount
                // total and the stored discountCouponId.
                rechargePresenter.createRenewOrderWithCoupon(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, originalPrice * 100, deviceId, usedCredits, 0, picUrl, source, discountCouponId);
            }
            //手表购买
            if (deviceType == 1
                    || deviceType == 3
                    || goodsId.equals("I2019001")
                    || goodsId.equals("I2020001")
                    || goodsId.equals("I202004A")
                    || goodsId.equals("S0124A")
                    || goodsId.equals("S0244Abs")
                    || goodsId.equals("I202103C")
                    || goodsId.equals("Wyf4A")
                    ) {
                String receiptPerson;
                String receiptPhone;
                String receiptAddress;
                receiptPerson = userNameEdit.getText().toString();
                receiptPhone = phoneEdit.getText().toString();
                receiptAddress = addressText.getText().toString(); //省市区布局
                String receiptAdressDetail = addressDetailEdit.getText().toString();
                //收货地址不能有空值
                if (TextUtils.isEmpty(receiptPerson) || TextUtils.isEmpty(receiptPhone) || TextUtils.isEmpty(receiptAddress) || TextUtils.isEmpty(receiptAdressDetail)) {
                    dismissLoading();
                    showToast2("请完善地址信息");
                    return;
                }
                if (!RegexValidator.isPrintableText(receiptAdressDetail)) {
                    dismissLoading();
                    showToast2("详细地址内容不合法");
                    return;
                }

                int totalmoney;
                int usedCredits;

                if (creditsSelected == 1) {
                    totalmoney = price;
                    usedCredits = maxUsableCredits;
                    DebugLog.debug("VIP购买支付----支付宝支付，价格：" + totalmoney + "积分：" + usedCredits);
                } else {
                    totalmoney = price;
                    DebugLog.debug("VIP购买支付----支付宝支付，价格：" + totalmoney + "积分：0");
                    usedCredits = 0;
                }
                DebugLog.debug("基础服务手表购买支付：totalmoney" + totalmoney + "，mBrokenScreenID：" + brokenScreenId + "，usedCredits：" + usedCredits);
                finalPaymentRmb = totalmoney;
                // Sends the same device order fields as the WeChat path, through payAlipayRenew.
                rechargePresenter.payAlipayRenew(wearUserId, getIntent().getStringExtra("deviceTimeId"), buyerType, 1, (originalPrice + watchstrapPrice) * 100, receiptPerson, receiptPhone, receiptAddress + " " + receiptAdressDetail, province, city, district, getIntent().getIntExtra("deviceColorId", 0), totalmoney, brokenScreenId, watchstrapId, usedCredits, picUrl, source, discountCouponId);
            }
        } else { //VIP购买
            DebugLog.debug("VIP购买支付---------支付宝-------执行" + price);
            int totalmoney;
            int usedCredits;
            if (creditsSelected == 1) {
                totalmoney = price;
                usedCredits = maxUsableCredits;
                DebugLog.debug("VIP购买支付----支付宝支付，价格：" + totalmoney + "积分：" + usedCredits);
            } else {
                totalmoney = price;
                usedCredits = 0;
                DebugLog.debug("VIP购买支付----支付宝支付，价格：" + totalmoney + "积分：0");
            }
            DebugLog.debug("VIP购买：totalmoney：" + totalmoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
            finalPaymentRmb = totalmoney;
            rechargePresenter.createRenewOrderWithCoupon(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId, usedCredits, 0, picUrl, source, discountCouponId);
        }
    }

    /**
     * 计算支付宝价格
     */
    private void calculateAliPrice(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore, String isCredits) {
        // Pricing only: no loading dialog is shown and the address is not validated.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        //判断商品ID是否存在
        if (TextUtils.isEmpty(goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }

        if (isFromValueAdd) { //从增值服务跳转过来
            if ("I2018001".equals(goodsId)) {
                DebugLog.debug("血糖计算价格----------支付宝-------------计算价格" + price + "最多可用积分：" + maxUsableCredits);
                int totalmoney;
                int usedCredits;
                if (creditsSelected == 1) {
                    totalmoney = price * 100 - maxUsableCredits;
                    usedCredits = maxUsableCredits;
                } else {
                    totalmoney = price * 100;
                    usedCredits = 0;
                }
                DebugLog.debug("血糖购买,计算价格：totalmoney：" + totalmoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
                finalPaymentRmb = totalmoney;
                orderRequester.submitOrderWithDiscount(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, picUrl, source, isCredits);
            }
            //手表购买
            if (deviceType == 1
                    || deviceType == 3
                    || goodsId.equals("I2019001")
                    || goodsId.equals("I2020001")
                    || goodsId.equals("I202004A")
                    || goodsId.equals("S0124A")
                    || goodsId.equals("S0244Abs")
                    || goodsId.equals("I202103C")
                    || goodsId.equals("Wyf4A")
                    ) {
                String receiptPerson;
                String receiptPhone;
                String receiptAddress;
                receiptPerson = userNameEdit.getText().toString();
                receiptPhone = phoneEdit.getText().toString();
                receiptAddress = addressText.getText().toString(); //省市区布局
                String receiptAdressDetail = addressDetailEdit.getText().toString();

                DebugLog.debug("基础服务手表计算价格----------支付宝-------------执行计算价格");
                int totalmoney;
                int usedCredits;

                if (creditsSelected == 1) {
                    // The screen cover is added only when its description exists, then credits are
                    // subtracted, so (299 + 20) * 100 - 500 = 31400 without a cover.
                    totalmoney = (price + watchstrapPrice + (TextUtils.isEmpty(brokenScreenDescribe) ? 0 : brokenScreenPrice)) * 100;
                    usedCredits = maxUsableCredits; //  积分
                    totalmoney -= usedCredits;           //  总价减去积分
                    DebugLog.debug("选择了积分抵扣：价格：" + totalmoney + "积分：" + usedCredits);
                } else {
                    totalmoney = (price + watchstrapPrice + (TextUtils.isEmpty(brokenScreenDescribe) ? 0 : brokenScreenPrice)) * 100;
                    DebugLog.debug("未选择积分抵扣，：价格" + totalmoney + "积分0");
                    usedCredits = 0;
                }
                DebugLog.debug("基础服务手表购买支付：totalmoney" + totalmoney + "，mBrokenScreenID：" + brokenScreenId + "，usedCredits：" + usedCredits);
                finalPaymentRmb = totalmoney;
                orderRequester.payByAlipay(wearUserId, getIntent().getStringExtra("deviceTimeId"), buyerType, 1, (price + watchstrapPrice) * 100, receiptPerson, receiptPhone, receiptAddress + " " + receiptAdressDetail, province, city, district, getIntent().getIntExtra("deviceColorId", 0), totalmoney, brokenScreenId, watchstrapId, usedCredits, picUrl, source, isCredits);
            }
        } else { //VIP购买
            DebugLog.debug("VIP购买支付---------支付宝-------执行 计算价格" + price);
            int totalmoney;
            int usedCredits;
            if (creditsSelected == 1) {
                totalmoney = price * 100;
                usedCredits = maxUsableCredits;
                totalmoney -= usedCredits;           //  总价减去积分
                DebugLog.debug("选择了积分抵扣：价格：" + totalmoney + "积分：" + usedCredits);
            } else {
                totalmoney = price * 100;
                DebugLog.debug("未选择积分抵扣，：价格" + totalmoney + "积分0");
                usedCredits = 0;
            }
            DebugLog.debug("VIP购买计算价格：totalmoney：" + totalmoney + "，usedCredits" + usedCredits + "，totalMoneyBefore：" + totalMoneyBefore);
            finalPaymentRmb = totalmoney;
            // VIP pricing sends totalMoneyBefore in cents and the coupon id as the last argument.
            orderRequester.submitOrderWithDiscount(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore * 100, deviceId, usedCredits, 0, picUrl, source, isCredits);

        }
    }

    /**
     * 微信支付结果广播接收器
     */
    private class WeChatPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // errCode 0 means success: the success page opens and status 1 is reported; any other
            // code reports status 2 and leaves the user on this page.
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip":
                    int errCode = intent.getExtras().getInt("errCode");
                    AppLog.logDebug("errCode:" + errCode);
                    if (errCode != 0) {
                        checkPayResult(orderNumber, wearUserId, 2);
                    } else {
                        DebugLog.debug("广播接收者-----微信支付成功");
                        openVipPaySucceedPage();
                        checkPayResult(orderNumber, wearUserId, 1);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean deviceReNewCallBackbean) {

    }

    @Override
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean request) {
        // When order creation fails, isVip 2 orders report status 2, then logout handling and a
        // toast run.
        dismissLoading();
        if (request.getCode() != 200) {
            if (isVip == 2) {
                checkPayResult(orderNumber, wearUserId, 2);
            }
            handleLogout(request.getCode(), request.getMsg());
            showToast2(request.getMsg());
        } else {
            // orderNumber is stored before branching, so later reports and success pages carry it.
            orderNumber = request.getData().getOrderFormId();
            if (isVip == 1) {
                DebugLog.debug("支付宝支付回调111");
                DebugLog.debug("后台返的orderInfo：" + request.getData().getOrderInfo());
                DebugLog.debug("mFinalPaymentRMB：" + finalPaymentRmb);
                // An empty orderInfo or a zero finalPaymentRmb counts as paid and skips the SDK.
                if (TextUtils.isEmpty(request.getData().getOrderInfo()) || finalPaymentRmb == 0) {
                    openPaySucceedPage();
                    DebugLog.debug("支付宝--0元支付--后台反馈直接成功");
                } else {
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(ShoppingDownOrderActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(request.getData().getOrderInfo(), true);

                            // payV2 blocks until the user finishes, so it runs on a new thread and
                            // its result map returns to payHandler with what 2101.
                            Message msg = Message.obtain();
                            msg.what = 2101;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }
            } else if (isVip == 2) {
                // isVip 2 skips the SDK and reports success straight away.
                openPaySucceedPage();
                checkPayResult(orderNumber, wearUserId, 1);
            }
        }
    }

    @Override
    public void onWeChatPayOrderInfo(WeChatPayOrderInfoCallbackBean request) {

        dismissLoading();
        if (request.getCode() != 200) {
            if (isVip == 2) {
                checkPayResult(orderNumber, wearUserId, 2);
            }
            handleLogout(request.getCode(), request.getMessage());
            showToast2(request.getMessage());
        } else {
            DebugLog.debug("微信支付回调111------");
            //请求支付数据返回结果
            orderNumber = request.getOrderNumber();
            // Unlike the Alipay callback, only a zero finalPaymentRmb skips the SDK here.
            if (isVip == 1) {
                DebugLog.debug("微信支付回调222------");
                DebugLog.debug("后台返的orderInfo：" + request.getOrderInfo());
                DebugLog.debug("mFinalPaymentRMB：" + finalPaymentRmb);
                if (finalPaymentRmb == 0 ) {
                    openPaySucceedPage();
                    DebugLog.debug("微信--0元支付--后台反馈直接成功");
                } else {
                    // Stores the action name that WeChatPayReceiver listens for before the request
                    // is sent.
                    SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_rechargeVip");
                    new Thread() {
                        @Override
                        public void run() {
                            // PayReq fields come from the prepay response; the request is sent on
                            // a new thread, and WeChatPayReceiver handles the
                            // weChatPay_rechargeVip broadcast that carries errCode.
                            PayReq req = new PayReq();
                            req.appId = "YOUR_WECHAT_APP_ID";
                            req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                            req.prepayId = request.getPrepayid();
                            req.packageValue = request.getPackageValue();
                            req.nonceStr = request.getNoncestr();
                            req.timeStamp = request.getTimestamp();
                            req.sign = request.getSign();
                            wxApi.sendReq(req);
                        }
                    }.start();
                }
            } else if (isVip == 2) {
                // isVip 2 skips the SDK and reports success straight away, as in the Alipay
                // callback.
                openPaySucceedPage();
                checkPayResult(orderNumber, wearUserId, 1);
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object content) {

    }

    @Override
    public void onAddressDataLoaded(AddressDataCallbackBean request) {
        // Dismisses the loading dialog shown in the device branch of initData.
        dismissLoading();
        DebugLog.debug("AddressData回调成功");
        //地址选取弹框中省市区传的是ID
        addressDialog.setAreaData(request.getData().getArea(), "0", "0", "0");
        // The stored region is preselected only when city and district are both set; otherwise the
        // "0" defaults above stay. initData assigns both right after it issues the address
        // request.
        if (!city.equals("0") && !district.equals("0")) {
            addressDialog.setAreaData(request.getData().getArea(), province, city, district);
        }
    }

    @Override
    public void onCouponCount(CouponCountCallbackBean request) {
        // Even on failure initData runs once, so the page still loads.
        if (request.getCode() != 200) {
            handleLogout(request.getCode(), request.getMsg());
            showToast2(request.getMsg());
            if (isFirstLoad) {
                isFirstLoad = false;
                initData();
            }
        } else {
            //获取可用张数
            availableCouponCount = request.getData().getAvailableCouponCount();
            DebugLog.debug("优惠券可用数量" + availableCouponCount);
            availableCouponCount = 0; //优惠券不可用
            if (availableCouponCount > 0) {
                couponText.setText(availableCouponCount + "张可用");
                couponText.setTextColor(Color.parseColor("#FF4848"));
                couponBackgroundLayout.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {
                couponText.setText("暂无可用");
                couponText.setTextColor(Color.parseColor("#999999"));
                couponBackgroundLayout.setBackground(null);
            }
            // Only the first response runs initData; later responses just refresh the coupon
            // label.
            if (isFirstLoad == true) {
                DebugLog.debug("===================执行一次初始化操作");
                isFirstLoad = false;
                //获取优惠券数量成功后，再初始化数据
                initData();
            }
        }
    }

    @Override
    public void onCalcPrice(CalcPriceCallbackBean request) {
        // Responses other than 200 only dismiss the loading dialog; amounts in the response are
        // divided by 100 for display.
        dismissLoading();
        //获取价格使用
        if (request.getCode() == 200) {
            //优惠金额
            DebugLog.debug("优惠券优惠价格：" + request.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            discountCouponPrice = request.getData().getGoodsPriceDetails().getDiscountCouponPrice();
            DebugLog.debug("后台返回优惠价格：" + discountCouponPrice);

            //是否有抵扣，显示抵扣标识符
            if (request.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) {
                double discountAmount = (double) request.getData().getGoodsPriceDetails().getDiscountCouponPrice() / 100;
                DebugLog.debug("计算：" + discountAmount);
                // Whole amounts drop the fraction, so 500 shows "- ¥ 5" and 550 shows "- ¥ 5.5".
                if (Math.round(discountAmount) - discountAmount == 0) {
                    long discountLong = (long) discountAmount;
                    DebugLog.debug("计算结果A：" + String.valueOf(discountLong));
                    couponText.setText("- ¥ " + String.valueOf(discountLong));
                } else {
                    DebugLog.debug("计算结果B：" + discountAmount);
                    couponText.setText("- ¥ " + discountAmount);
                }
                couponBackgroundLayout.setBackground(null);
            }

            double actualPayment = (double) request.getData().getGoodsPriceDetails().getRealPrice() / 100;
            DebugLog.debug("计算的实际支付价格：" + actualPayment);
            // price now holds the server's real price as returned, replacing the list price;
            // originalPrice keeps the list price.
            price = request.getData().getGoodsPriceDetails().getRealPrice();
            //支付金额，显示处理
            DebugLog.debug("实际支付价格：" + price);

            DebugLog.debug("*************积分总数" + credits);
            if (credits == 0) {
                creditsLayout.setVisibility(View.GONE);
            } else {
                creditsLayout.setVisibility(View.GONE);   //代金券和积分不可同享
            }

            //判断原价 多少元 最多可用积分
            if ((originalPrice * 100 - discountCouponPrice) > credits) {
                // Credits are capped at the list price in cents minus the coupon discount, so 3000
                // - 500 = 2500 with 5000 credits gives 2500 usable and 25.00 off.
                maxUsableCredits = credits;   //积分小于优惠后原价*100
                //积分换算成金钱
                deductionAmount = (double) maxUsableCredits / 100;
                DebugLog.debug("------------最多可用积分---" + maxUsableCredits + "抵扣金额" + deductionAmount);
            } else {
                maxUsableCredits = (originalPrice * 100 - discountCouponPrice);   //最多可用积分=优惠后原价*100
                deductionAmount = (double) maxUsableCredits / 100;
                DebugLog.debug("------------最多可用积分---" + maxUsableCredits + "抵扣金额" + deductionAmount);
            }
            //  抵扣款、可用积分、支付金额 显示
            //抵扣款 小数格式
            DecimalFormat deducitonFormat = new DecimalFormat("##0.00");
            String deductionPrice = deducitonFormat.format(deductionAmount);
            deductionView.setText("抵扣¥" + deductionPrice);

            pointsView.setText("可用积分" + maxUsableCredits);

            //支付金额
            DecimalFormat df = new DecimalFormat("##0.00");     // 金额小数点后2位
            // Shows the real price, so 1800 appears as 18.00, with the decimals enlarged as
            // elsewhere.
            String str = df.format(actualPayment);

            SpannableString spannableString = new SpannableString(str);
            int st = str.indexOf(".");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
            spannableString.setSpan(new AbsoluteSizeSpan(45), st + 1,
                    st + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小 绝对值,单位：像素
            totalPriceView.setText(spannableString);
        }
    }

}
