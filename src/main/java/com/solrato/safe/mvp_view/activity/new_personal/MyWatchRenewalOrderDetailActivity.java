/*
 * Shows the detail page of one watch renewal order, with the same load cycle as the VIP order
 * page. The "orderId" extra is read in initViews. Each onResume shows loading and calls
 * MyOrderPresenter.loadOrderItem, and onOrderItemLoaded either fills the views through
 * bindOrderInfo or, on a non-200 code, shows the message and calls handleLogout. Compared with the
 * VIP page, bindOrderInfo adds an old-user discount row and the watch device id, and it sets no
 * status icon. initViews must run in onCreate before onResume, because it creates the presenter
 * and finds the views.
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
 * Implements OrderInfoCallback to receive the presenter's results; only onOrderItemLoaded does
 * anything with them.
 */
public class MyWatchRenewalOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchrenewal_orderdetail);
        initViews();
        // Applied after the layout and views are set up so the status and navigation bar colours
        // match the inflated page.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.project_blue_status_color).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume; both calls use the class simple name as
        // the page key.
        MobclickAgent.onPageEnd(MyWatchRenewalOrderDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新订单
        showLoading();
        // Runs on every resume, so coming back to this page fetches the order again;
        // dismissLoading in onOrderItemLoaded closes the indicator on both outcomes.
        presenter.loadOrderItem(orderId);
        MobclickAgent.onPageStart(MyWatchRenewalOrderDetailActivity.class.getSimpleName());
    }

    private ImageView backButton; // 返回按钮
    private TextView titleText;//标题
    private TextView explainText;//服务期说明
    private TextView priceText;//商品金额
    private TextView goodsPriceText;//商品总价
    private TextView realPaymentText;//实付款
    private TextView orderNumberText;//订单编号
    private TextView createTimeText;//创建时间
    private TextView paymentTypeText;//购买方式
    private TextView wearerName;//佩戴人
    private TextView deviceIdText; //手表序列号
    private ImageView goodsImage;//商品大图
    /**
     * Last order bound to the views; each successful response replaces it.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;
    private String orderId;//订单id
    private MyOrderPresenter presenter;
    /**
     * Filled from the response before bindOrderInfo runs, because the goods image path is appended
     * to it.
     */
    private String imageBaseUrl;

    /**
     * The old-user discount, points and coupon rows are shown or hidden as a whole layout
     * depending on whether their amount string is present.
     */
    private TextView oldUserDiscountsText;//老用户优惠金额
    private LinearLayout oldUserDiscountsLayout;//老用户优惠布局
    private TextView pointsDeductionText;//积分抵扣
    private LinearLayout pointsDeductionLayout;//积分抵扣布局
    private LinearLayout couponLayout;//优惠卷优惠布局
    private TextView couponText;//优惠卷优惠

    @Override
    public void onDialogAction2(DialogType type, String str, Object object) {

    }

    private void bindOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        //商品大图
        Glide.with(this).load(imageBaseUrl + orderInfo.getGoodsHeaderImg()).asBitmap().into(goodsImage);
        //商品名
        titleText.setText(orderInfo.getGoodsName());
        //商品服务器期说明
        explainText.setText(orderInfo.getServerName());
        //商品总价
        String goodsPrice=orderInfo.getGoodsPrice();
        // The goods total and the item price both show the same goodsPrice string.
        goodsPriceText.setText(goodsPrice);
        //商品金额
        priceText.setText(goodsPrice);
        //实付款
        String totalMoney =orderInfo.getTotalMoney();
        SpannableString spannableString = new SpannableString(totalMoney);
        // Index of the first dot, or -1 when there is none; it marks where the decimal part
        // begins.
        int index = totalMoney.indexOf(".");
        //设置为加粗字
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, totalMoney.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first character and the digits after the dot become 32 px while the integer part
        // keeps the view's size; for "¥8.90" the spans hit "¥" and "90". With no dot the second
        // span runs from 0, enlarging the whole string.
        spannableString.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(32), index + 1, totalMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        realPaymentText.setText(spannableString);
        //老用户优惠金额
        if (!TextUtils.isEmpty(orderInfo.getOldUserDiscounts())){
            oldUserDiscountsLayout.setVisibility(View.VISIBLE);
            String oldUserDiscounts=orderInfo.getOldUserDiscounts();
            oldUserDiscountsText.setText(oldUserDiscounts);
        }else {
            oldUserDiscountsLayout.setVisibility(View.GONE);
        }
        //积分抵扣优惠
        if (!TextUtils.isEmpty(orderInfo.getDeductionPreice())){
            pointsDeductionLayout.setVisibility(View.VISIBLE);
            String permissionDeductionsMoney=orderInfo.getDeductionPreice();
            pointsDeductionText.setText(permissionDeductionsMoney);
        }else {
            pointsDeductionLayout.setVisibility(View.GONE);
        }
        //优惠卷抵扣
        if (!TextUtils.isEmpty(orderInfo.getDiscountCouponPrice())){
            couponLayout.setVisibility(View.VISIBLE);
            couponText.setText(orderInfo.getDiscountCouponPrice());
        }else {
            couponLayout.setVisibility(View.GONE);
        }
        //订单编号
        orderNumberText.setText(orderInfo.getOrderNumber());
        //创建时间
        createTimeText.setText(orderInfo.getCreateTime());
        //购买方式
        if (orderInfo.getAccountType() == 1) {
            paymentTypeText.setText("支付宝");
        } else {
            paymentTypeText.setText("微信");
        }
        //佩戴人
        wearerName.setText(orderInfo.getWearUserName());
        //手表序列号
        deviceIdText.setText(orderInfo.getDeviceId());
    }


    /**
     * Reads the order id, creates the presenter and finds every view that bindOrderInfo writes to,
     * so it must run before the first onResume.
     */
    private void initViews(){
        //服务器接口数据  订单id
        orderId= getIntent().getStringExtra("orderId");

        // Created once here and reused by each reload.
        presenter =new MyOrderPresenter(this,this);

        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        //商品大图
        goodsImage=findViewById(R.id.iv_watchrenewal_detail);
        //商品标题
        titleText=findViewById(R.id.tv_watchrenewal_title);
        //服务期说明
        explainText=findViewById(R.id.tv_watchrenewal_explain);
        //商品金额
        priceText=findViewById(R.id.tv_watchrenewal_price);
        //老用户优惠金额布局
        oldUserDiscountsLayout=findViewById(R.id.ll_watchrenewal_oldUserDiscounts);
        //老用户优惠金额
        oldUserDiscountsText=findViewById(R.id.tv_watchrenewal_oldUserDiscounts);
        //积分抵扣布局
        pointsDeductionLayout=findViewById(R.id.ll_watchrenewal_pointsdeductionmoney);
        //积分抵扣金额
        pointsDeductionText=findViewById(R.id.tv_watchrenewal_pointsdeductionmoney);
        //商品总价
        goodsPriceText=findViewById(R.id.tv_watchrenewal_goodsprice);
        //实际金额
        realPaymentText=findViewById(R.id.tv_watchrenewal_realpayment);
        //订单编号
        orderNumberText=findViewById(R.id.tv_watchrenewal_number);
        //创建时间
        createTimeText=findViewById(R.id.tv_watchrenewal_date);
        //购买方式
        paymentTypeText=findViewById(R.id.tv_watchrenewal_buyertype);
        //佩戴人
        wearerName=findViewById(R.id.tv_watchrenewal_username);
        //手表设备号
        deviceIdText=findViewById(R.id.tv_watchdetail_deviceid);
        //优惠卷抵扣
        couponLayout=findViewById(R.id.ll_watchrenewal_coupon_discount_amount);
        couponText=findViewById(R.id.tv_watchrenewal_coupon_discount_amount);
    }

    /**
     * 用户控件点击事件的回调
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the back button is handled here; other ids are ignored.
        switch (v.getId()) {
            case R.id.img_back:
                // 销毁当前页面
                onBackPressed();
                break;

        }
    }

    @Override
    public void onOrderItemLoaded(int code, String message, MyOrderinfoItemCallback callback) {
        // Dismissed before the code check so a failed request also clears the loading indicator.
        dismissLoading();
        if (code != 200) {
            showToast2(message);
            // On failure bindOrderInfo is skipped, so the page keeps the content from the previous
            // successful load.
            handleLogout(code, message);
            return;
        }
        // Stored before bindOrderInfo, which needs it for the goods image URL.
        imageBaseUrl = callback.getData().getFdsUrl();
        orderInfo = callback.getData().getOrderInfo();
        bindOrderInfo(orderInfo);
    }

    /**
     * This page does not use the order list or order action results, so these callbacks do
     * nothing.
     */
    @Override
    public void onOrderInfoLoaded(int code, String message, MyOrderInfoNewCallback.DataBean dataBean) {

    }

    @Override
    public void onOrderActionDone(NotDataResponseBean mNoDataCallback) {

    }


}
