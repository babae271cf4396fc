/*
 * Runs an order confirmation screen for service goods. It shows the items, the price breakdown, an
 * optional credit deduction and a coupon, then places an Alipay or WeChat Pay order and sends the
 * outcome to the order presenter. The "mType" extra picks the mode. Modes 1 and 2 are packages
 * whose prices come entirely from the intent, while mode 3 is a single item whose price the server
 * recalculates whenever the coupon or credit choice changes. In mode 3, setup waits for the first
 * successful coupon count, because the default credit selection depends on that count. Money is
 * held as integers in hundredths of a yuan and divided by 100.0 only for display. Alipay results
 * come back through a Handler and WeChat results through a registered broadcast; both paths end in
 * notifyPayState and, on success, the success screen.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.app.Activity;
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.personal.SelectCouponActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.mvp_view.adapter.shop.PatentAdapter;
import com.solrato.safe.utils.PayResult;

import app.log.AppLog;
import app.log.DebugLog;
import app.device.callback.ShoppingPayListener;
import app.callback.coupon.CouponCountCallback;
import app.device.presenter.PayOrderPresenter;
import coupon2.CouponPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import solrato.entitybean.device.ShoppingServicePatentCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * The activity is its own click listener, pay listener and coupon count callback, so the
 * presenters and views it hands itself to report straight into the overrides below.
 */
public class ShoppingServiceForPatentDownOrderActivity extends BaseActivity implements View.OnClickListener, ShoppingPayListener, CouponCountCallback {
    //勾选积分默认不勾选
    private int creditsSelected = 0;//1--勾选 0--不勾选
    /**
     * Must be 1 before the pay button does anything. Both the check icon and its text toggle it.
     */
    private int reminderChecked = 0;//1--勾选 0--不勾选
    private ImageView payPointsCheck;//积分是否选中
    private ImageView reminderCheck;//套餐包购买须知
    private TextView reminderText;//购买须知点击实现勾选文字
    private TextView favorablePriceText;//优惠价格
    private RecyclerView goodsRecyclerView;
    private PatentAdapter goodsAdapter;
    private LinearLayout creditsLayout;
    private TextView pointsText;//可用积分数量
    private TextView pointsDeductionText;//积分抵扣文字
    private RelativeLayout combinationLayout;//套餐总计
    private ImageView combinationBottomLine;//套餐底线
    private TextView subtotalText;//小计
    private TextView discountText;//优惠
    private RelativeLayout subtotalLayout;//小计布局
    private ImageView alipayCheck;
    private ImageView wechatCheck;
    private TextView totalPriceText;//实际支付价格
    private String userName;
    private String goodsName;
    private String goodsInfo;
    private String serviceTime;
    private TextView typeTitleText;//服务项目
    private TextView serviceNameText;//服务名字
    private TextView beneficiaryText;//受益人
    private TextView singlePriceText;//受益人姓名
    //微信申请对象
    private IWXAPI wxApi;
    //支付方式选择（默认支付宝）
    private RelativeLayout alipayLayout;
    private RelativeLayout wechatLayout;
    private RelativeLayout payLayout;
    /**
     * Amount in hundredths of a yuan. It starts from the intent and is replaced by the server's
     * real price whenever onCalcPrice succeeds; later price and order requests then use that new
     * value.
     */
    private int payMoney;//支付金额
    /**
     * Filled only in mode 1. Subtracting payMoney from it gives the displayed saving.
     */
    private int originalTotalMoney;//原金额-有血糖
    /**
     * Keeps the mode 3 start price, because payMoney changes after each price response.
     * onCalcPrice caps credits against this value minus the coupon.
     */
    private int singlePrice;//商品的单价
    private String goodsHeaderImg;
    /**
     * Mode 2 counterpart of originalTotalMoney.
     */
    private int noBsTotalMoney;//原金额
    /**
     * Computed only in modes 1 and 2. In mode 3 every request sends the default 0.
     */
    private int oldUserDiscount;//老用户优惠
    private int discountCouponPrice;//优惠券优惠
    /**
     * Amount the most recent price or order request was built with. Both order callbacks skip the
     * payment SDK and open the success screen directly when it is 0.
     */
    private int finalPaymentRmb;//最终支付金额
    /**
     * Created only in mode 3, so queryCouponCount and the single-item price requests work only in
     * that mode.
     */
    private CouponPresenter singleGoodsPayer;//优惠券与价格计算接口管理器
    /**
     * Created in initializeData, which must run before any order request or notifyPayState call.
     */
    private PayOrderPresenter orderPayer;//支付订单接口管理器
    /**
     * Yuan value of payMoney, set only in modes 1 and 2 for the subtotal and total texts.
     */
    private double payAmount;//支付金额
    private String goodsId;
    private String deviceId;
    /**
     * Set from the order response. notifyPayState and the success screen read it afterwards.
     */
    private String orderNumber;//订单编号
    private int credits;//用户总积分数
    /**
     * Credits applied to this order, computed as the smaller of credits and the remaining price.
     * Each credit is shown as one hundredth of a yuan of deduction.
     */
    private int usedCredits;//本次使用的积分
    /**
     * Intent flag. In mode 3 the credits row appears only when this is true and credits is above
     * zero.
     */
    private boolean useIntegral;
    private double pointsDeductionAmount;
    private int deviceRemainingDays;
    /**
     * Handles the WeChat Pay result broadcast and is registered in onCreate.
     */
    private WeChatPayResultReceiver wechatPayReceiver;

    private RelativeLayout couponDeductionLayout;//优惠券与积分抵扣跳转布局
    private TextView availableCouponText;//可用优惠券文案
    /**
     * Filled by onCouponCount before the deferred mode 3 setup. A positive count makes that setup
     * leave credits unchecked.
     */
    private int availableCouponCount;//可用优惠券数量
    private RelativeLayout availableCouponLayout;//可用优惠券布局
    /**
     * Coupon chosen on SelectCouponActivity, null until one is picked. It is passed to the count
     * query, to the price requests and to mode 3 orders.
     */
    private String discountCouponId;//优惠券ID
    /**
     * Whether the chosen coupon may be combined with credits, as returned by the coupon screen. An
     * empty result falls back to "2". When the credits toggle is used, the coupon is kept in the
     * price request only when this is "1".
     */
    private String creditsShare = "2";//1：是，2：否 和积分共用
    /**
     * Lets the deferred mode 3 setup in onCouponCount run only on the first successful count, even
     * though later toggles query the count again.
     */
    private boolean firstInit = true;//首次初始化

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_patent_downorder);
        // Read before the branch because it decides whether setup runs now or after the coupon
        // count. Any value other than 3 takes the immediate path.
        buyType = getIntent().getIntExtra("mType", 0);
        availableCouponText = findViewById(R.id.tv_available_coupon_patent);//可用优惠券文案
        availableCouponLayout = findViewById(R.id.rel_available_coupon_patent);//优惠券布局
        couponDeductionLayout = findViewById(R.id.ll_coupon_ntegraldeduction_patent);
        // Opens SelectCouponActivity. initializeView makes this row visible in mode 3.
        couponDeductionLayout.setOnClickListener(this);
        if (buyType == 3) {
            DebugLog.debug("---单个商品购买，增加优惠券");
            goodsId = getIntent().getStringExtra("mGoodsId");
            // The presenter must exist before queryCouponCount, which calls through it.
            singleGoodsPayer = new CouponPresenter(this, this);
            // The first count assumes no credits and no coupon. initializeData and initializeView
            // for this mode run later from onCouponCount.
            queryCouponCount(0);
        } else {
            DebugLog.debug("---套餐购买，保持原流程");
            initializeData();
            initializeView();
        }
        // Registered in every mode before any order can be placed, so the WeChat result always has
        // a receiver.
        registerBroadcast();
        bindViews();
        // Sets up the inherited title bar.
        initView();
        immersionBar//设置状态栏
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(false)
                .init();
    }

    //初始化数据
    private void initializeData() {
        orderPayer = new PayOrderPresenter(this, this);
        // Credits default to 0 when the extra is missing, and in mode 3 that hides the credits
        // row.
        credits = getIntent().getIntExtra("credits", 0);//用户总积分数量
        deviceRemainingDays = getIntent().getIntExtra("deviceRemainingDays", 0);
        if (buyType == 1) {
            // The list extra is cast unchecked. It must be present and non-empty, because
            // joinHaveBsGoodsIds and the service name lookup in initializeView both index into it.
            haveBsGoodsList = (List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean>) getIntent().getSerializableExtra("setMealValue");
            goodsId = joinHaveBsGoodsIds(haveBsGoodsList);
            DebugLog.debug("商品ID：" + goodsId);
            // Mode 1 pays the discounted amount. The original total is kept separately only to
            // show the saving.
            payMoney = getIntent().getIntExtra("mHaveBsGoodsDiscountMoney", 0);
            //原金额
            originalTotalMoney = getIntent().getIntExtra("mHaveBsGoodsTotalMoney", 0);
            DebugLog.debug("有血糖折扣价格:" + payMoney);
            DebugLog.debug("有血糖原价:" + originalTotalMoney);


        } else if (buyType == 2) {
            // Same requirement as mode 1: the list must be present and non-empty for the join and
            // the first-row lookup.
            noBsGoodsList = (List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean>) getIntent().getSerializableExtra("setMealValue");
            goodsId = joinNoBsGoodsIds(noBsGoodsList);
            DebugLog.debug("商品ID：" + goodsId);
            // Mode 2 likewise pays the discounted amount and keeps its own original total.
            payMoney = getIntent().getIntExtra("mNoBsGoodsDiscountMoney", 0);
            //原金额
            noBsTotalMoney = getIntent().getIntExtra("mNoBsGoodsTotalMoney", 0);
            DebugLog.debug("无血糖折扣价格:" + payMoney);
            DebugLog.debug("无血糖原价:" + noBsTotalMoney);

        } else if (buyType == 3) {
            //商品id
            goodsId = getIntent().getStringExtra("mGoodsId");
            //单个商品的单价
            payMoney = getIntent().getIntExtra("mSinglePrice", 0);
            // Keeps the start price because onCalcPrice later overwrites payMoney.
            singlePrice = payMoney;
            goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
            goodsName = getIntent().getStringExtra("goodsName");
            goodsInfo = getIntent().getStringExtra("goodsInfo");
            serviceTime = getIntent().getStringExtra("serviceTime");
            // Builds a single row from the individual extras so that the mode 2 adapter can
            // display it. The price goes into the pledge field.
            ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean noBsGoodsListBean = new ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean();
            noBsGoodsListBean.setGoodsHeaderImg(goodsHeaderImg);
            noBsGoodsListBean.setGoodsName(goodsName);
            noBsGoodsListBean.setGoodsInfo(goodsInfo);
            noBsGoodsListBean.setGoodsPledge(payMoney);
            // Clearing first keeps the list at exactly one row if this block runs again.
            noBsGoodsList.clear();
            noBsGoodsList.add(noBsGoodsListBean);

        }
        // Read for every mode, but only the mode 3 branch of initializeView uses it.
        useIntegral = getIntent().getBooleanExtra("isUseIntegral", false);
        DebugLog.debug("-------------------是否显示积分布局" + useIntegral);
        //穿戴用户ID
        wearUserId = getIntent().getStringExtra("mWearUserId");
        //绑定设备ID
        deviceId = getIntent().getStringExtra("deviceId");
        userName = getIntent().getStringExtra("mUserName");
        DebugLog.debug("是否显示积分布局" + useIntegral);
        DebugLog.debug("mWearUserId:" + wearUserId);
        DebugLog.debug("mGoodsId:" + goodsId);
        DebugLog.debug("mDeviceId:" + deviceId);
        DebugLog.debug("mUserName:" + userName);
        DebugLog.debug("mCredits:" + credits);

        //微信支付相关
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // The app must be registered here before onWeChatShoppingOrder sends a pay request through
        // wxApi.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    //初始化视图
    private void initializeView() {
        totalPriceText = findViewById(R.id.patent_all_singleprice);
        //动态控制积分布局（默认不显示）
        creditsLayout = findViewById(R.id.ll_credits_patent);
        pointsText = findViewById(R.id.tv_watchbuy_points_patent);
        pointsDeductionText = findViewById(R.id.tv_watchbuy_pointsdeduction_patent);
        payLayout = findViewById(R.id.rel_pay_patent);
        payLayout.setOnClickListener(this);
        goodsRecyclerView = findViewById(R.id.recy_shopping_patent);
        // Returning false from canScrollVertically stops the list scrolling by itself. With nested
        // scrolling also turned off below, it moves only with its parent.
        LinearLayoutManager goodsLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        goodsRecyclerView.setLayoutManager(goodsLinearLayoutManager);
        //禁止滑动
        goodsRecyclerView.setNestedScrollingEnabled(false);
        goodsRecyclerView.addItemDecoration(new ItemSpacingDecoration(10, 0, 0, 0));
        // Mode 1 uses the type 1 adapter over the package rows. Modes 2 and 3 both use the type 2
        // adapter, which is why mode 3 stores its single row in noBsGoodsList.
        if (buyType == 1) {
            goodsAdapter = new PatentAdapter(this, haveBsGoodsList, 1, null);
        } else if (buyType == 2) {
            goodsAdapter = new PatentAdapter(this, noBsGoodsList, 2);
        } else if (buyType == 3) {
            goodsAdapter = new PatentAdapter(this, noBsGoodsList, 2);
        }
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsRecyclerView.setHasFixedSize(true);//保证RecyclerView的大小不变


        favorablePriceText = findViewById(R.id.tv_favorable_price);
        combinationLayout = findViewById(R.id.rel_combination);
        combinationBottomLine = findViewById(R.id.iv_combination_bottomline);
        subtotalText = findViewById(R.id.tv_subtotal);
        subtotalLayout = findViewById(R.id.rel_subtotal);
        discountText = findViewById(R.id.tv_discount);
        typeTitleText = findViewById(R.id.type_title_patent);
        serviceNameText = findViewById(R.id.vip_page_username_patent);
        beneficiaryText = findViewById(R.id.tv_beneficiary_patent);
        singlePriceText = findViewById(R.id.vip_page_singleprice);

        if (buyType == 1) {
            typeTitleText.setText("服务时间");
            // The service name comes from the first package row.
            serviceNameText.setText(haveBsGoodsList.get(0).getServiceName());
            beneficiaryText.setText("佩戴人");
            singlePriceText.setText(userName);
            combinationBottomLine.setVisibility(View.VISIBLE);
            subtotalLayout.setVisibility(View.VISIBLE);
            combinationLayout.setVisibility(View.VISIBLE);
            // The saving is the original total minus the discounted price. For example, 29900 and
            // 19900 give 10000, displayed as "100.00".
            oldUserDiscount = originalTotalMoney - payMoney;
            payAmount = payMoney / 100.0;
            DebugLog.debug("1金额：" + payAmount);

            double officialPrice = (originalTotalMoney - payMoney) / 100.0;
            DebugLog.debug("优惠价格：" + officialPrice);
            // The "##0.00" pattern always yields two decimals and at least one integer digit, so
            // 0.5 becomes "0.50". The dot index plus 3 therefore always stays inside the string.
            String officialStr = new DecimalFormat("##0.00").format(officialPrice);
            SpannableString singleStr = new SpannableString(officialStr);
            int dotPos = officialStr.indexOf(".");
            favorablePriceText.setText(singleStr);
            discountText.setText("已优惠 ¥" + singleStr + "，");
            //设置已优惠文字颜色
            SpannableString officialPriceSpanString = new SpannableString(discountText.getText().toString());
            ForegroundColorSpan youhuiColorSpan = new ForegroundColorSpan(Color.parseColor("#fe6130"));
            // The color starts at index 3, right after the three-character label, and stops before
            // the final comma. In "已优惠 ¥100.00，" it covers " ¥100.00".
            officialPriceSpanString.setSpan(youhuiColorSpan, 3, officialPriceSpanString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            discountText.setText(officialPriceSpanString);

            String discountInt = new DecimalFormat("##0.00").format(payAmount);
            SpannableString spanSubToalString = new SpannableString(discountInt);
            int dotPosSubtotal = discountInt.indexOf(".");
            // Enlarges only the two decimal digits. For "199.00" the dot is at 3, so the span runs
            // from 4 to 6.
            spanSubToalString.setSpan(new AbsoluteSizeSpan(30), dotPosSubtotal + 1, dotPosSubtotal + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subtotalText.setText("小计 ¥ " + spanSubToalString);


            String discountIntTotal = new DecimalFormat("##0.00").format(payAmount);
            SpannableString spaTotalString = new SpannableString(discountIntTotal);
            int dotPosTotal = discountIntTotal.indexOf(".");
            // The whole total is bold, and only the two digits after the dot get size 45.
            spaTotalString.setSpan(new StyleSpan(Typeface.BOLD), 0, discountInt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spaTotalString.setSpan(new AbsoluteSizeSpan(45), dotPosTotal + 1, dotPosTotal + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceText.setText(spaTotalString);
            // Credits are not offered in the package modes.
            creditsLayout.setVisibility(View.GONE);

        } else if (buyType == 2) {
            serviceNameText.setText(noBsGoodsList.get(0).getServiceName());
            typeTitleText.setText("服务时间");
            beneficiaryText.setText("佩戴人");
            singlePriceText.setText(userName);
            combinationBottomLine.setVisibility(View.VISIBLE);
            subtotalLayout.setVisibility(View.VISIBLE);
            combinationLayout.setVisibility(View.VISIBLE);
            // Same saving formula as mode 1, using the mode 2 original total.
            oldUserDiscount = noBsTotalMoney - payMoney;
            payAmount = payMoney / 100.0;
            DebugLog.debug("2金额：" + payAmount);
            double officialPrice = (noBsTotalMoney - payMoney) / 100.0;
            DebugLog.debug("优惠价格：" + officialPrice);
            String officialStr = new DecimalFormat("##0.00").format(officialPrice);
            SpannableString singleStr = new SpannableString(officialStr);
            int dotPos = officialStr.indexOf(".");
            favorablePriceText.setText(singleStr);
            discountText.setText("已优惠 ¥" + singleStr + "，");
            subtotalText.setText("小计 ¥ " + payMoney / 100);
            //设置已优惠文字颜色
            SpannableString officialPriceSpanString = new SpannableString(discountText.getText().toString());
            ForegroundColorSpan youhuiColorSpan = new ForegroundColorSpan(Color.parseColor("#fe6130"));
            officialPriceSpanString.setSpan(youhuiColorSpan, 3, officialPriceSpanString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            discountText.setText(officialPriceSpanString);


            String discountInt = new DecimalFormat("##0.00").format(payAmount);
            SpannableString spanSubToalString = new SpannableString(discountInt);
            int dotPosSubtotal = discountInt.indexOf(".");
            spanSubToalString.setSpan(new AbsoluteSizeSpan(30), dotPosSubtotal + 1, dotPosSubtotal + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subtotalText.setText("小计 ¥ " + spanSubToalString);


            String discountIntTotal = new DecimalFormat("##0.00").format(payAmount);
            SpannableString spaTotalString = new SpannableString(discountIntTotal);

            int dotPosTotal = discountIntTotal.indexOf(".");
            spaTotalString.setSpan(new StyleSpan(Typeface.BOLD), 0, discountIntTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spaTotalString.setSpan(new AbsoluteSizeSpan(45), dotPosTotal + 1, dotPosTotal + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceText.setText(spaTotalString);
            creditsLayout.setVisibility(View.GONE);

        } else if (buyType == 3) {
            payPointsCheck = findViewById(R.id.img_patent_buy_points_select);
            // Exists only in mode 3. Checking turns credits on and asks for a new price;
            // unchecking turns them off and asks again. In both cases the coupon stays in the
            // request only when creditsShare is "1".
            payPointsCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //勾选
                    if (creditsSelected == 0) {
                        // "1" means the coupon combines with credits, so the price request keeps
                        // discountCouponId.
                        if ("1".equals(creditsShare)) {
                            payPointsCheck.setImageResource(R.mipmap.vip_selected);
                            creditsSelected = 1;
                            DebugLog.debug("点击积分选中：" + discountCouponId);
                            calculatePrice(discountCouponId);
                            // Both "N张可用" and "暂无可用" contain "可用", so the count is refreshed only
                            // while the row shows a count. Once onCalcPrice shows an amount such
                            // as "- ¥ 5", no refresh happens.
                            if (availableCouponText.getText().toString().contains("可用")) {
                                DebugLog.debug("---------------------------刷新可用张数1");
                                queryCouponCount(creditsSelected);
                            }
                        } else if ("2".equals(creditsShare)) {
                            DebugLog.debug("22222222222222");
                            payPointsCheck.setImageResource(R.mipmap.vip_selected);
                            creditsSelected = 1;
                            calculatePrice(null);
                            if (availableCouponText.getText().toString().contains("可用")) {
                                DebugLog.debug("---------------------------刷新可用张数2");
                                queryCouponCount(creditsSelected);
                            }
                        } else {
                            // Reached only for a creditsShare value other than "1" or "2". Credits
                            // then stay unchecked.
                            showToast("该优惠券不可与积分共同使用");
                        }
                        DebugLog.debug("------------------------选中积分抵扣");
                    } else {
                        //反选
                        creditsSelected = 0;
                        payPointsCheck.setImageResource(R.mipmap.vip_unselected);
                        if ("1".equals(creditsShare)) {
                            DebugLog.debug("3333333333333333333333");
                            DebugLog.debug("点击积分选中：" + discountCouponId);
                            calculatePrice(discountCouponId);
                        } else if ("2".equals(creditsShare)) {
                            DebugLog.debug("444444444444444");
                            // For a creditsShare value other than "1" or "2", no new price is
                            // requested when unchecking.
                            calculatePrice(null);
                        }
                        if (availableCouponText.getText().toString().contains("可用")) {
                            DebugLog.debug("---------------------------刷新可用张数1");
                            queryCouponCount(creditsSelected);
                        }
                        DebugLog.debug("------------------------取消积分抵扣");

                    }
                }
            });
            // Mode 3 hides the package subtotal rows and shows the service time passed in the
            // intent.
            subtotalLayout.setVisibility(View.GONE);
            combinationLayout.setVisibility(View.GONE);
            combinationBottomLine.setVisibility(View.GONE);
            typeTitleText.setText("服务时间");
            serviceNameText.setText(serviceTime);
            beneficiaryText.setText("佩戴人");
            singlePriceText.setText(userName);
            couponDeductionLayout.setVisibility(View.VISIBLE);
            // The credits row needs both the intent flag and a positive balance.
            if (useIntegral && credits > 0) {
                DebugLog.debug("--------------动态控制-----------积分布局勾选");
                //动态控制积分布局（默认不显示）
                creditsLayout.setVisibility(View.VISIBLE);
                // availableCouponCount is already set here, because this setup runs from
                // onCouponCount.
                if (availableCouponCount > 0) {
                    creditsSelected = 0;
                    payPointsCheck.setImageResource(R.mipmap.vip_unselected);
                    DebugLog.debug("首次进入，有可用优惠券" + creditsSelected);
                } else {
                    creditsSelected = 1;
                    payPointsCheck.setImageResource(R.mipmap.vip_selected);
                    DebugLog.debug("首次进入，无可用优惠券，积分选中" + creditsSelected);
                }
                // usedCredits is the smaller of price and balance. With payMoney 5000, a balance
                // of 1200 gives 1200 (¥12.00), and a balance of 8000 gives 5000 (¥50.00).
                if (payMoney > credits) {
                    usedCredits = credits;
                    pointsDeductionAmount = usedCredits / 100.0;
                    DebugLog.debug("double-Value" + pointsDeductionAmount);
                } else {
                    usedCredits = payMoney;
                    pointsDeductionAmount = usedCredits / 100.0;
                    DebugLog.debug("double-Value" + pointsDeductionAmount);
                }
                DebugLog.debug("double-Value" + pointsDeductionAmount);
                String pointsDeductionStr = new DecimalFormat("##0.00").format(pointsDeductionAmount);
                pointsText.setText("可用积分" + (usedCredits));
                pointsDeductionText.setText("抵扣¥" + pointsDeductionStr);
                // This first total subtracts usedCredits: 5000 minus 1200 shows 38.00. The server
                // price requested at the end of this method replaces it once onCalcPrice succeeds.
                double totalValue = (payMoney - usedCredits) / 100.0;

                //总计
                String discountIntTotal = new DecimalFormat("##0.00").format(totalValue);
                SpannableString spaTotalString = new SpannableString(discountIntTotal);

                int dotPosTotal = discountIntTotal.indexOf(".");
                spaTotalString.setSpan(new StyleSpan(Typeface.BOLD), 0, discountIntTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spaTotalString.setSpan(new AbsoluteSizeSpan(45), dotPosTotal + 1, dotPosTotal + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalPriceText.setText(spaTotalString);
            } else {
                DebugLog.debug("-------------------------------积分布局不显示");
                creditsLayout.setVisibility(View.GONE);
                // With the row hidden, credits are forced off so that no request carries them.
                creditsSelected = 0;

                // Without credits the preview total is the full price.
                double totalValue = payMoney / 100.0;
                //总计
                String discountIntTotal = new DecimalFormat("##0.00").format(totalValue);
                SpannableString spaTotalString = new SpannableString(discountIntTotal);

                int dotPosTotal = discountIntTotal.indexOf(".");
                spaTotalString.setSpan(new StyleSpan(Typeface.BOLD), 0, discountIntTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spaTotalString.setSpan(new AbsoluteSizeSpan(45), dotPosTotal + 1, dotPosTotal + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalPriceText.setText(spaTotalString);
            }
        }

        alipayCheck = findViewById(R.id.alipay_img_patent);
        alipayCheck.setOnClickListener(this);
        wechatCheck = findViewById(R.id.weixin_img_patent);
        wechatCheck.setOnClickListener(this);
        alipayLayout = findViewById(R.id.zhifubao_rel_patent);
        alipayLayout.setOnClickListener(this);
        wechatLayout = findViewById(R.id.weixin_rel_patent);
        wechatLayout.setOnClickListener(this);
        reminderCheck = findViewById(R.id.img_patent_buy_reminder);
        reminderCheck.setOnClickListener(this);
        reminderText = findViewById(R.id.tv_sugar_buy_reminder);
        reminderText.setOnClickListener(this);
        String reminderText1 = "购买须知\n" + "我已知晓购买后不可转赠他人，当前设备服务期剩余天数" + deviceRemainingDays + "天，该产品服务期内有效，逾期后不可使用；";
        SpannableString reminderSpanString = new SpannableString(reminderText1);
        // Bolds the four-character heading that comes before the line break.
        reminderSpanString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        reminderText.setText(reminderSpanString);
        // Every mode calls this, but only mode 3 sends a request, since both price methods submit
        // only when buyType is 3. The network and goods ID checks still run in every mode.
        calculatePrice(null);
    }

    void initView() {
        // The back arrow's clicks reach onClick under IncludeTitle_iv_Left.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("下单");

    }


    //注册微信支付广播
    private void registerBroadcast() {
        wechatPayReceiver = new WeChatPayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_rechargeVip");
        // From API 33 the flag is passed explicitly. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps away from this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wechatPayReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Older versions take no export flag.
            registerReceiver(wechatPayReceiver, intentFilter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.img_patent_buy_reminder://购买须知勾选
            case R.id.tv_sugar_buy_reminder://购买须知勾选文字
                // Toggles between 0 and 1, and the icon follows the state.
                if (reminderChecked == 0) {
                    reminderChecked = 1;
                    reminderCheck.setImageResource(R.mipmap.vip_selected);
                } else {
                    reminderChecked = 0;
                    reminderCheck.setImageResource(R.mipmap.vip_unselected);
                }
                break;
            case R.id.ll_coupon_ntegraldeduction_patent://优惠券与积分抵扣
                // Passes the current credit choice, goods and coupon. onActivityResult handles the
                // answer under request code 200.
                Intent intent = new Intent(this, SelectCouponActivity.class);
                intent.putExtra("creditsSelected", creditsSelected);
                intent.putExtra("mGoodsId", goodsId);
                intent.putExtra("discountCouponId", discountCouponId);
                startActivityForResult(intent, 200);
                break;
            case R.id.alipay_img_patent://支付宝勾选
            case R.id.zhifubao_rel_patent:
                // The two flags are kept exclusive, and they decide which price and order methods
                // run. Switching the method does not request a new price.
                wechatSelected = false;
                alipaySelected = true;
                DebugLog.debug("支付宝选中...");
                alipayCheck.setImageResource(R.mipmap.vip_selected);
                wechatCheck.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.weixin_img_patent://微信勾选
            case R.id.weixin_rel_patent:
                wechatSelected = true;
                alipaySelected = false;
                wechatCheck.setImageResource(R.mipmap.vip_selected);
                alipayCheck.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.rel_pay_patent://确认支付
                // Without the notice checked, only a toast appears and no order is placed.
                if (reminderChecked == 0) {
                    showToast("请勾选购买须知");
                    return;
                }
                realPrice();
                break;
        }
    }

    /**
     * Joins row IDs with commas, then cuts the trailing comma: IDs 11 and 12 give "11,12," and
     * then "11,12". The list must be non-empty, since an empty one makes the end index -1 and
     * substring throws.
     */
    private String joinNoBsGoodsIds(List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getId()).append(",");
        }
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Same join for the mode 1 rows, with the same non-empty requirement.
     */
    private String joinHaveBsGoodsIds(List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> goodsList) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < goodsList.size(); i++) {
            sb.append(goodsList.get(i).getId()).append(",");
        }
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * 微信或支付宝支付成功回调
     */
    private void startRenewSuccessActivity() {
        DebugLog.debug("微信或支付宝支付成功回调-----------------------");
        // Only the order number is passed to the renewal success screen.
        Intent intent = new Intent(this, ShoppingWatchRenewSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        startActivity(intent);
    }

    /**
     * Handles the action registered in registerBroadcast. errCode 0 counts as success; any other
     * value is sent as state 2 and the user stays on this screen.
     */
    private class WeChatPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "weChatPay_rechargeVip":
                    int errCode = intent.getExtras().getInt("errCode");
                    AppLog.logDebug("errCode:" + errCode);
                    // On success the success screen opens first and state 1 is sent after it, the
                    // reverse of the order used by the Alipay handler.
                    if (errCode != 0) {
                        //微信支付取消
                        notifyPayState(orderNumber, wearUserId, 2);
                    } else {
                        DebugLog.debug("广播接收者-----微信支付成功");
                        //接口通知后台支付状态
                        startPaySucceedActivity();
                        notifyPayState(orderNumber, wearUserId, 1);

                    }
                    break;
            }
        }

    }


    /**
     * 支付宝和微信支付通知后台支付结果的接口
     */
    private void notifyPayState(String orderNumber, String wearUserId, int state) {
        // Forwards the outcome to the order presenter. Callers use 1 for success and 2 for failure
        // or cancel, and orderNumber must already have been set by an order response.
        DebugLog.debug("订单编号：" + orderNumber);
        DebugLog.debug("wearUserId：" + wearUserId);
        DebugLog.debug("state：" + state);
        orderPayer.createPayOrder(orderNumber, wearUserId, state);
        return;
    }

    @Override
    public void onDialogAction2(DialogType dialogtype, String msg, Object o) {

    }


    @Override
    public void onShoppingServicePatent(ShoppingServicePatentCallBackbean backbean) {

    }

    @Override
    public void onAlipayShoppingOrder(APayOrderInfoCallbackBean alipayOrderInfoBean) {
        // Dismisses the loading shown by alipayOrder before the code is checked.
        dismissLoading();
        if (alipayOrderInfoBean.getCode() == 200) {
            // Stored before paying so that payHandler and notifyPayState can use it after the SDK
            // returns.
            orderNumber = alipayOrderInfoBean.getData().getOrderFormId();
            DebugLog.debug("支付宝支付成功订单编号：-------" + orderNumber);
            DebugLog.debug("后台返的orderInfo：" + alipayOrderInfoBean.getData().getOrderInfo());
            DebugLog.debug("mFinalPaymentRMB：" + finalPaymentRmb);
            // The SDK is skipped when the server sends no order string or the submitted amount was
            // 0, for example after onCalcPrice has set payMoney to 0.
            if (TextUtils.isEmpty(alipayOrderInfoBean.getData().getOrderInfo()) || finalPaymentRmb == 0) {
                startPaySucceedActivity();
                DebugLog.debug("支付宝--0元支付--后台反馈直接成功");
                return;
            } else {

                final Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new
                        // thread. Its result map is posted to payHandler for handling on the main
                        // thread.
                        PayTask alipay = new PayTask(ShoppingServiceForPatentDownOrderActivity.this);
                        Map<String, String> result = alipay.payV2(alipayOrderInfoBean.getData().getOrderInfo(), true);
                        Message msg = Message.obtain();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();

                return;
            }
        } else {
            // A non-200 code is passed to handleLogout with the server message, which is also
            // shown as a toast.
            handleLogout(alipayOrderInfoBean.getCode(), alipayOrderInfoBean.getMsg());
            showToast(alipayOrderInfoBean.getMsg());
        }
    }

    @Override
    public void onWeChatShoppingOrder(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoBean) {
        dismissLoading();
        if (weChatPayOrderInfoBean.getCode() == 200) {
            // Kept for notifyPayState once the WeChat result broadcast arrives.
            orderNumber = weChatPayOrderInfoBean.getOrderNumber();
            DebugLog.debug("微信支付回调222------");
            DebugLog.debug("后台返的orderInfo：" + weChatPayOrderInfoBean.getOrderInfo());
            DebugLog.debug("mFinalPaymentRMB：" + finalPaymentRmb);
            // Only the submitted amount is checked here; unlike the Alipay path, an empty order
            // string is not a reason to skip paying.
            if (finalPaymentRmb == 0) {
                startPaySucceedActivity();
                DebugLog.debug("微信--0元支付--后台反馈直接成功");
                return;

            } else {
                // Stores under "weChat_pay_page" the same action string that the receiver
                // registered in registerBroadcast listens for.
                SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_rechargeVip");
                //调起微信支付
                new Thread() {
                    @Override
                    public void run() {
                        // The request is built from the prepay ID, package, nonce, timestamp and
                        // signature returned with the order. The outcome arrives later through
                        // WeChatPayResultReceiver rather than through this thread.
                        PayReq req = new PayReq();
                        //APPID
                        req.appId = "YOUR_WECHAT_APP_ID";
                        //partnerid
                        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        //prepayid
                        req.prepayId = weChatPayOrderInfoBean.getPrepayid();
                        //packageValue
                        req.packageValue = weChatPayOrderInfoBean.getPackageValue();
                        //noncestr
                        req.nonceStr = weChatPayOrderInfoBean.getNoncestr();
                        //timestamp
                        req.timeStamp = weChatPayOrderInfoBean.getTimestamp();
                        //sign
                        req.sign = weChatPayOrderInfoBean.getSign();
                        wxApi.sendReq(req);
                    }
                }.start();
            }

        } else {
            // Failure handling matches the Alipay path: logout handling plus a toast with the
            // server message.
            handleLogout(weChatPayOrderInfoBean.getCode(), weChatPayOrderInfoBean.getMessage());
            showToast(weChatPayOrderInfoBean.getMessage());
        }
    }

    @Override
    public void onCalcPrice(CalcPriceCallbackBean calcPriceCallbackBean) {
        dismissLoading();
        // Only a 200 response changes anything. Other codes leave the previous values and texts as
        // they were.
        if (calcPriceCallbackBean.getCode() == 200) {
            DebugLog.debug("优惠券优惠价格：" + calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice());
            // Kept for the credits cap computed below.
            discountCouponPrice = calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice();
            DebugLog.debug("后台返回优惠价格：" + discountCouponPrice);
            // The coupon row switches from a count to an amount only when the server reports a
            // positive coupon discount.
            if (calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice() > 0) {
                double couponYuan = calcPriceCallbackBean.getData().getGoodsPriceDetails().getDiscountCouponPrice() / 100.0;
                DebugLog.debug("计算：" + couponYuan);
                // Whole amounts drop their decimals: 500 becomes 5.0 and shows "- ¥ 5". Otherwise
                // the double is printed as is: 550 shows "- ¥ 5.5".
                if (Math.round(couponYuan) - couponYuan == 0) {
                    long wholeYuan = (long) couponYuan;
                    DebugLog.debug("计算结果A：" + String.valueOf(wholeYuan));
                    availableCouponText.setText("- ¥ " + String.valueOf(wholeYuan));
                } else {
                    DebugLog.debug("计算结果B：" + couponYuan);
                    availableCouponText.setText("- ¥ " + couponYuan);
                }
                // The count background is removed once the row shows an amount.
                availableCouponLayout.setBackground(null);
            }
            double realPriceDouble = calcPriceCallbackBean.getData().getGoodsPriceDetails().getRealPrice() / 100.0;
            // The server's real price becomes payMoney, which the next price request and the order
            // both send.
            payMoney = calcPriceCallbackBean.getData().getGoodsPriceDetails().getRealPrice();
            DebugLog.debug("#########################################实际支付价格：" + realPriceDouble);

            //动态控制积分布局（默认不显示）
            if (singlePrice - discountCouponPrice > credits) {
                usedCredits = credits;
                pointsDeductionAmount = usedCredits / 100.0;
            } else {
                usedCredits = singlePrice - discountCouponPrice;
                pointsDeductionAmount = usedCredits / 100.0;
            }
            DebugLog.debug("可用积分" + usedCredits);
            DebugLog.debug("抵扣金额" + pointsDeductionAmount);
            String pointsDeductionStr = new DecimalFormat("##0.00").format(pointsDeductionAmount);
            pointsText.setText("可用积分" + (usedCredits));
            pointsDeductionText.setText("抵扣¥" + pointsDeductionStr);

            //总计
            String discountIntTotal = new DecimalFormat("##0.00").format(realPriceDouble);
            SpannableString spaTotalString = new SpannableString(discountIntTotal);

            int dotPosTotal = discountIntTotal.indexOf(".");
            spaTotalString.setSpan(new StyleSpan(Typeface.BOLD), 0, discountIntTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spaTotalString.setSpan(new AbsoluteSizeSpan(45), dotPosTotal + 1, dotPosTotal + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceText.setText(spaTotalString);
            DebugLog.debug("积分是否选中：" + creditsSelected);
        }

    }

    @Override
    public void onCouponCount(CouponCountCallbackBean couponCountBean) {
        // Returns before the firstInit check, so mode 3 setup waits for a successful count.
        if (couponCountBean.getCode() != 200) {
            handleLogout(couponCountBean.getCode(), couponCountBean.getMsg());
            showToast(couponCountBean.getMsg());
            return;
        } else {
            availableCouponCount = couponCountBean.getData().getAvailableCouponCount();
            DebugLog.debug("优惠券可用数量" + availableCouponCount);
            // A positive count gets one text color and a background; zero gets another color and
            // no background.
            if (availableCouponCount > 0) {
                availableCouponText.setText(availableCouponCount + "张可用");
                availableCouponText.setTextColor(Color.parseColor("#FF4848"));
                availableCouponLayout.setBackgroundResource(R.drawable.band_agree_order_available_shape);
            } else {
                availableCouponText.setText("暂无可用");
                availableCouponText.setTextColor(Color.parseColor("#999999"));
                availableCouponLayout.setBackground(null);
            }
            // Runs the deferred mode 3 setup once, now that availableCouponCount is known.
            if (firstInit) {
                DebugLog.debug("===================执行一次初始化操作");
                firstInit = false;
                initializeData();
                initializeView();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers to request 200, sent from the coupon row, are handled, and they
        // must carry result data.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 200) {
                    discountCouponId = data.getStringExtra("discountCouponId");
                    creditsShare = data.getStringExtra("isCreditsShare");
                    DebugLog.debug("获取到的优惠券ID" + discountCouponId);
                    // A missing sharing flag is treated as "2".
                    if (TextUtils.isEmpty(creditsShare)) {
                        creditsShare = "2";
                    }
                    DebugLog.debug("是否和积分共用" + creditsShare);
                    // With no coupon chosen, the count is refreshed for the current credit choice
                    // and the price is requested without a coupon. With a coupon, only the price
                    // is requested.
                    if (TextUtils.isEmpty(discountCouponId)) {
                        DebugLog.debug("同时更新优惠券可用张数, 实付款积分是否选中：" + creditsSelected);
                        queryCouponCount(creditsSelected);
                        calculatePrice(null);
                    } else {
                        DebugLog.debug("=================更新实付款");
                        calculatePrice(discountCouponId);
                    }
                }
        }
    }

    /**
     * The parameter shadows the field, so the caller's value is sent. It runs only in mode 3,
     * where singleGoodsPayer exists, and always sends the current discountCouponId with 0 as the
     * third argument.
     */
    private void queryCouponCount(Integer creditsSelected) {
        singleGoodsPayer.calcPrice(goodsId, creditsSelected, 0, discountCouponId);

    }


    //----------------------------支付---------------------------

    private boolean alipaySelected = true;
    private boolean wechatSelected = false;
    /**
     * Tags Alipay result messages for payHandler.
     */
    private static final int SDK_PAY_FLAG = 2101;
    private int buyType;
    private String wearUserId;
    /**
     * Sent as the type argument of every price and order request.
     */
    private int buyerType = 2;
    /**
     * Both lists start empty. Modes 1 and 2 replace them with intent lists, and mode 3 adds its
     * single row to noBsGoodsList.
     */
    private List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoodsList = new ArrayList<>();
    private List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoodsList = new ArrayList<>();


    /**
     * 实付价格
     */
    private void realPrice() {

        // Refuses negative amounts. The channel (1 for Alipay, 2 for WeChat) is bound to the
        // parameter named buyerType, while the buyerType field goes to type. payMoney fills both
        // totals. With neither method flag set, nothing is sent.
        if (payMoney < 0) {
            showToast("支付金额不能小于0元");
            return;
        }

        if (alipaySelected) {
            DebugLog.debug("支付宝请求数据-----");
            alipayOrder(1, payMoney, 1, wearUserId, goodsId, buyerType, payMoney);
        } else if (wechatSelected) {
            DebugLog.debug("微信请求数据-----");
            weChatPayOrder(1, payMoney, 2, wearUserId, goodsId, buyerType, payMoney);
        }
    }

    /**
     * 计算价格
     */
    private void calculatePrice(String discountCouponId) {

        // Uses the same argument mapping as realPrice and adds the coupon ID, which may be null to
        // price without a coupon.
        if (payMoney < 0) {
            showToast("支付金额不能小于0元");
            return;
        }

        if (alipaySelected) {
            DebugLog.debug("支付宝计算价格-----");
            alipayCalcPrice(1, payMoney, 1, wearUserId, goodsId, buyerType, payMoney, discountCouponId);
        } else if (wechatSelected) {
            DebugLog.debug("微信计算价格-----");
            weChatCalcPrice(1, payMoney, 2, wearUserId, goodsId, buyerType, payMoney, discountCouponId);
        }
    }

    /**
     * 支付宝支付
     */
    private void alipayOrder(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String
            goodsId, int type, int totalMoneyBefore) {
        // Both checks return before showLoading, so no loading stays on screen after a refusal.
        if (!isNetworkConnected()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Checks the goodsId field, not the parameter of the same name.
        if (TextUtils.isEmpty(this.goodsId)) {
            String error = "参数异常,请退出页面重试";
            showToast(error);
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
        DebugLog.debug("oldUserDiscounts---" + oldUserDiscount);

        DebugLog.debug("电商专利版支付----------支付宝-------------执行");
        int CreditsFinal = 0;

        // The amount sent is payMoney unchanged. Credits travel separately as CreditsFinal, and
        // only while credits are checked.
        int totalmoney = payMoney;
        if (creditsSelected == 1) {
            totalmoney = payMoney;
            CreditsFinal = usedCredits;
            DebugLog.debug("---------------------选择了积分" + totalmoney);
            DebugLog.debug("---------------------选择了积分" + CreditsFinal);
        } else {
            totalmoney = payMoney;
        }
        DebugLog.debug("电商专利版购买：totalmoney：" + totalmoney + "，usedCredits" + CreditsFinal + "，totalMoneyBefore：" + totalMoneyBefore);
        // Recorded so that onAlipayShoppingOrder can skip the SDK when it is 0.
        finalPaymentRmb = totalmoney;
        // Mode 3 also sends the coupon ID; package orders go through submitPayOrderAlt without
        // one.
        if (buyType == 3) {
            DebugLog.debug("支付宝，单个商品购买");
            orderPayer.submitPayOrderWithExtra(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore,deviceId, CreditsFinal, oldUserDiscount,"",
                0, discountCouponId);
        } else {
            DebugLog.debug("支付宝，套餐购买");
            orderPayer.submitPayOrderAlt(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                CreditsFinal, oldUserDiscount,"", 0);
        }

    }

    /**
     * 微信支付
     */
    private void weChatPayOrder(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String
            goodsId, int type, int totalMoneyBefore) {
        // Same checks as alipayOrder, again returning before any loading is shown.
        if (!isNetworkConnected()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            String error = "参数异常,请退出页面重试";
            showToast(error);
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
        DebugLog.debug("oldUserDiscounts---" + oldUserDiscount);
        DebugLog.debug("电商专利版微信支付-----------------------执行");
        int CreditsFinal = 0;

        // As in alipayOrder, the amount is payMoney and credits are passed separately.
        int totalmoney = payMoney;
        if (creditsSelected == 1) {
            totalmoney = payMoney;
            CreditsFinal = usedCredits;
            DebugLog.debug("---------------------选择了积分" + totalmoney);
            DebugLog.debug("---------------------选择了积分" + CreditsFinal);
        } else {
            DebugLog.debug("-----------走未选择积分");
            totalmoney = payMoney;
        }
        DebugLog.debug("电商专利版：totalmoney：" + totalmoney + "，usedCredits" + CreditsFinal + "，totalMoneyBefore：" + totalMoneyBefore);
        // Read by onWeChatShoppingOrder for its zero-amount shortcut.
        finalPaymentRmb = totalmoney;
        // Mode 3 sends the coupon ID through submitWeChatPayOrderWithExtra; packages use
        // submitPayOrder without one.
        if (buyType == 3) {
            DebugLog.debug("------------单个商品购买");
            orderPayer.submitWeChatPayOrderWithExtra(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore,deviceId, CreditsFinal, oldUserDiscount,"",
                0, discountCouponId);
        } else {
            DebugLog.debug("------------套餐购买");
            orderPayer.submitPayOrder(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                CreditsFinal, oldUserDiscount,"", 0);
        }

    }


    /**
     * 计算电商专利版支付宝支付金额
     */
    private void alipayCalcPrice(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String
            goodsId, int type, int totalMoneyBefore, String discountCouponId) {
        // No loading is shown for price requests, although onCalcPrice still calls dismissLoading.
        if (!isNetworkConnected()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            String error = "参数异常,请退出页面重试";
            showToast(error);
            return;
        }
        DebugLog.debug("电商专利版支付----------支付宝-------------执行计算价格");
        int CreditsFinal = 0;
        int totalmoney = payMoney;
        // Here credits are subtracted: payMoney 5000 with 1200 credits checked sends 3800, with
        // CreditsFinal 1200.
        if (creditsSelected == 1) {
            totalmoney = payMoney;
            CreditsFinal = usedCredits;
            totalmoney -= CreditsFinal;
        } else {
            totalmoney = payMoney;
        }
        DebugLog.debug("电商专利版购买：totalmoney：" + totalmoney + "，usedCredits" + CreditsFinal + "，totalMoneyBefore：" + totalMoneyBefore);
        // Overwritten here as well, so finalPaymentRmb holds whichever price or order request ran
        // last.
        finalPaymentRmb = totalmoney;
        // Only mode 3 sends a price request; other modes stop after the checks.
        if (buyType == 3) {
            DebugLog.debug("支付宝，单个商品,计算价格");
            singleGoodsPayer.submitOrderWithDiscount(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore,deviceId, CreditsFinal, oldUserDiscount,"",
                0, discountCouponId);
        }

    }

    /**
     * 计算电商专利版微信支付金额
     */
    private void weChatCalcPrice(int mouthnumber, int totalMoney, int buyerType, String wearUserId, String
            goodsId, int type, int totalMoneyBefore, String discountCouponId) {
        if (!isNetworkConnected()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            String error = "参数异常,请退出页面重试";
            showToast(error);
            return;
        }
        DebugLog.debug("电商专利版微信支付-----------------------执行");
        int CreditsFinal = 0;
        int totalmoney = payMoney;
        // Same subtraction as alipayCalcPrice, so 5000 with 1200 credits sends 3800.
        if (creditsSelected == 1) {
            totalmoney = payMoney;
            CreditsFinal = usedCredits;
            totalmoney -= CreditsFinal;
        } else {
            DebugLog.debug("-----------走未选择积分");
            totalmoney = payMoney;
        }
        DebugLog.debug("电商专利版：totalmoney：" + totalmoney + "，usedCredits" + CreditsFinal + "，totalMoneyBefore：" + totalMoneyBefore);
        finalPaymentRmb = totalmoney;
        // As in the Alipay variant, only mode 3 sends, here through createOrder.
        if (buyType == 3) {
            DebugLog.debug("------------单个商品购买,计算价格");
            singleGoodsPayer.createOrder(mouthnumber, totalmoney, "1", buyerType, wearUserId, goodsId, type, totalMoneyBefore, deviceId,
                CreditsFinal, oldUserDiscount,"", 0, discountCouponId);
        }

    }

    /**
     * A Handler built without a Looper binds to the thread that creates it. The activity field is
     * set while the activity is constructed on the main thread, so handleMessage runs there.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2, which PayResult reads for the status
                    // and result text.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    DebugLog.debug("支付code" + payResult.getResultStatus());
                    // 判断resultStatus 为9000则代表支付成功
                    DebugLog.debug("resultInfo" + resultInfo);
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        DebugLog.debug("验证真实性------111");
                        //接口通知后台支付状态1：成功 2：失败
                        notifyPayState(orderNumber, wearUserId, 1);
                        startPaySucceedActivity();
                    } else {
                        DebugLog.debug("验证真实性------222");
                        notifyPayState(orderNumber, wearUserId, 2);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付完成后跳转支付成功界面
     */
    private void startPaySucceedActivity() {
        // Passes the buyer name, order number, goods IDs and the credits flag to the success
        // screen.
        Intent intent = new Intent(this, ShoppingPatentPaySucceedActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("isUseIntegral", useIntegral);
        startActivity(intent);
    }

}
