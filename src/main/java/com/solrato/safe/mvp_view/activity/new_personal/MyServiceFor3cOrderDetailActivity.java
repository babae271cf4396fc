/*
 * Shows one 3C store order whose id comes from the intent extra "orderId". Each onResume shows
 * loading and calls MyOrderPresenter.loadOrderItem. onOrderItemLoaded dismisses loading and, on
 * code 200, stores the order bean and the image base address from the response; showOrderInfo then
 * fills the views. Three optional rows (old-user discount, points deduction and coupon) are shown
 * only when their strings are non-empty. The dialog callback, onOrderInfoLoaded and
 * onOrderActionDone do nothing.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.callback.newpersonal.OrderInfoCallback;
import app.order.MyOrderPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.view.dialog.DialogType;

/**
 * 3C商城，订单详情
 *
 */
public class MyServiceFor3cOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {

    /**
     * Built in initViews during onCreate with this activity as callback, so it exists before
     * onResume first uses it.
     */
    private MyOrderPresenter presenter;              //订单详情presenter

    private ImageView backButton;                  //返回按钮
    private ImageView detailImage;                 //详情图片
    private TextView titleText;                    //标题
    private TextView explainText;                  //标题详情
    private TextView priceText;                    //价格
    private LinearLayout oldUserDiscountsLayout;   //老用户优惠
    private TextView oldUserDiscountsText;         //老用户价格
    private LinearLayout deductionLayout;          //积分抵扣
    private TextView deductionText;                //积分抵扣
    private TextView goodsPriceText;               //商品价格
    private TextView realPaymentText;              //真实支付
    private TextView orderNumberText;              //订单编号
    private TextView orderDateText;                //下单时间
    private TextView buyerTypeText;                //购买类型
    private TextView userNameText;                 //用户名字
    /**
     * showOrderInfo writes the service end time into this view.
     */
    private TextView deviceIdText;                 //设备Id

    //优惠券展示
    private LinearLayout couponLayout;
    /**
     * The coupon row and its amount text are hidden when the order has no coupon price.
     */
    private TextView couponAmountText;


    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;    //订单信息
    private String orderId;                     //订单id

    /**
     * The image base address is taken from each successful response; showOrderInfo joins it with
     * the goods header image path.
     */
    private String fdsUrl;




    /**
     * 显示订单信息
     *
     * @param orderInfo 订单基础信息
     */
    private void showOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        //加载商品图片
        Glide.with(this)
                .load(fdsUrl + orderInfo.getGoodsHeaderImg())
                .asBitmap()
                .into(detailImage);

        titleText.setText(orderInfo.getGoodsName());       //商品名称
        explainText.setText(orderInfo.getServerName());    //商品详情

        //商品价格
        String goodsPrice = orderInfo.getGoodsPrice();
        // The same goods price string fills both price views.
        goodsPriceText.setText(goodsPrice);                     //商品价格
        priceText.setText(goodsPrice);                          //商品价格

        String paymentPrice = orderInfo.getTotalMoney();      //真实支付价格
        SpannableString spannableString = new SpannableString(paymentPrice);   //对字符串进行处理
        final StyleSpan bss = new StyleSpan(Typeface.BOLD);                    //加粗
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(32);    //首字符字号
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(32);    //小数部分字号
        // For "99.00" the dot is at 2, so the first-character span covers "9" and the decimal span
        // covers "00" (3 to 5). With no dot, indexOf gives -1 and the decimal span starts at 0.
        // Both sizes are 32 px, so the spans differ only in range.
        int lastIntPosition = paymentPrice.indexOf(".");         //返回第一个.的下标。
        // Bold applies to the whole amount.
        spannableString.setSpan(bss, 0, paymentPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan2, lastIntPosition + 1, paymentPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        realPaymentText.setText(spannableString);                     //真实支付

        // An empty or null value hides the row with GONE; otherwise the row is shown with the
        // string as given.
        if (!TextUtils.isEmpty(orderInfo.getOldUserDiscounts())) {   //判断老用户优惠是否为空
            oldUserDiscountsLayout.setVisibility(View.VISIBLE);      //不为空

            String oldUserDiscounts = orderInfo.getOldUserDiscounts();     //获取老用户优惠
            oldUserDiscountsText.setText(oldUserDiscounts);                 //设置老用户优惠
        } else {
            oldUserDiscountsLayout.setVisibility(View.GONE);         //为空
        }

        if (!TextUtils.isEmpty(orderInfo.getDeductionPreice())) {   //判断积分抵扣是否为空
            deductionLayout.setVisibility(View.VISIBLE);            //不为空

            String deductionPrice = orderInfo.getDeductionPreice();            //获取积分抵扣
            deductionText.setText(deductionPrice);                  //设置积分抵扣
        } else {
            deductionLayout.setVisibility(View.GONE);               //为空
        }
        // The coupon row follows the same empty-or-shown rule as the two rows above.
        if (!TextUtils.isEmpty(orderInfo.getDiscountCouponPrice())) {   //判断优惠券是否为空
            couponLayout.setVisibility(View.VISIBLE);            //不为空
            couponAmountText.setText(orderInfo.getDiscountCouponPrice());
        } else {
            couponLayout.setVisibility(View.GONE);               //为空
        }

        orderNumberText.setText(orderInfo.getOrderNumber());    //订单号
        orderDateText.setText(orderInfo.getCreateTime());       //订单日期
        // Only account type 1 gets the Alipay label; every other value is labelled WeChat, with no
        // redeem-code case here.
        if (orderInfo.getAccountType() == 1) {
            buyerTypeText.setText("支付宝");                    //支付宝
        } else {
            buyerTypeText.setText("微信");                      //微信
        }
        userNameText.setText(orderInfo.getWearUserName());      //绑定人
        // The service end time goes into deviceIdText.
        deviceIdText.setText(orderInfo.getServiceEndTime());    //服务截止时间

    }

    //初始化页面
    private void initViews() {
        // A missing extra leaves orderId null, and that null is what onResume passes on.
        orderId = getIntent().getStringExtra("orderId");
        presenter = new MyOrderPresenter(this, this);

        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        detailImage = findViewById(R.id.iv_watchrenewal_detail);    //商品图片
        titleText = findViewById(R.id.tv_watchrenewal_title);       //标题
        explainText = findViewById(R.id.tv_watchrenewal_explain);   //标题详情
        priceText = findViewById(R.id.tv_watchrenewal_price);       //商品价格
        oldUserDiscountsLayout = findViewById(R.id.ll_watchrenewal_oldUserDiscounts);  //老用户优惠布局
        oldUserDiscountsText = findViewById(R.id.tv_watchrenewal_oldUserDiscounts);   //老用户优惠
        deductionLayout = findViewById(R.id.ll_watchrenewal_pointsdeductionmoney);   //积分抵扣布局
        deductionText = findViewById(R.id.tv_watchrenewal_pointsdeductionmoney);    //积分抵扣
        goodsPriceText = findViewById(R.id.tv_watchrenewal_goodsprice);             //商品价格
        realPaymentText = findViewById(R.id.tv_watchrenewal_realpayment);           //真实支付
        orderNumberText = findViewById(R.id.tv_watchrenewal_number);                //订单编号
        orderDateText = findViewById(R.id.tv_watchrenewal_date);                    //订单时间
        buyerTypeText = findViewById(R.id.tv_watchrenewal_buyertype);               //购买类型
        userNameText = findViewById(R.id.tv_watchrenewal_username);                 //用户名字

        deviceIdText = findViewById(R.id.tv_watchdetail_deviceid);                  //设备id
        couponLayout = findViewById(R.id.ll_watchrenewal_oupon_discount_amount);
        couponAmountText = findViewById(R.id.tv_watchrenewal_oupon_discount_amount);

    }

    @Override
    public void onDialogAction2(DialogType type, String content, Object o) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {    //返回点击事件
            onBackPressed();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service3c_orderdetail);
        initViews();

        //设置状态栏与导航栏
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.project_blue_status_color)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume for the analytics page span.
        MobclickAgent.onPageEnd(MyServiceFor3cOrderDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to this screen refreshes the order; dismissLoading
        // is the first step of onOrderItemLoaded.
        showLoading();
        presenter.loadOrderItem(orderId);            //查询订单详情

        MobclickAgent.onPageStart(MyServiceFor3cOrderDetailActivity.class.getSimpleName());
    }

    /**
     * 查询订单详情
     *
     * @param errorCode                       错误码
     * @param errorMessage                    错误信息
     * @param myOrderinfoItemCallbackCallBack 订单详情
     */
    @Override
    public void onOrderItemLoaded(int errorCode, String errorMessage, MyOrderinfoItemCallback myOrderinfoItemCallbackCallBack) {
        dismissLoading();
        // The indicator is already dismissed, so failure also closes it. A non-200 code shows the
        // message, passes code and message to handleLogout, and leaves the views unchanged.
        if (errorCode != 200) {
            showToast2(errorMessage);
            handleLogout(errorCode, errorMessage);
            return;
        }

        orderInfo = myOrderinfoItemCallbackCallBack.getData().getOrderInfo();                   //获取订单基础信息
        // fdsUrl is stored before showOrderInfo runs because the image address is built from it;
        // concatenation with a null fdsUrl would give a path starting with "null".
        fdsUrl = myOrderinfoItemCallbackCallBack.getData().getFdsUrl();                          //获取图片地址

        showOrderInfo(orderInfo);                           //显示订单信息
    }

    /**
     * 查询订单详情
     *
     * @param errorCode                      错误码
     * @param errorMessage                   错误信息
     * @param myOrderInfoNewCallbackCallBack 订单详情数据
     */
    @Override
    public void onOrderInfoLoaded(int errorCode, String errorMessage, MyOrderInfoNewCallback.DataBean myOrderInfoNewCallbackCallBack) {

    }

    @Override
    public void onOrderActionDone(NotDataResponseBean notDataResponseBeanCallBack) {

    }
}
