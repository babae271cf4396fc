/*
 * Shows the details of one blood-sugar service order, found by the "orderId" extra. onCreate binds
 * the views and creates the presenter. Each onResume shows the loading state and asks the
 * presenter for the order. The result comes back through onOrderItemLoaded, which stores the image
 * URL prefix and the order bean, then calls fillOrderInfo to write them into the views. For orders
 * paid with a redeem code (account type 3), fillOrderInfo also shows the code block and hides the
 * cash payment views. Umeng page tracking is started in onResume and ended in onPause.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import app.log.DebugLog;
import app.order.MyOrderPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.view.dialog.DialogType;

public class MyBloodsugarDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {
    private TextView serverNameText;
    private TextView goodsNameText;
    private TextView wearUserNameText;
    private TextView payMoneyText;
    private TextView serviceEndTimeText;
    private TextView timeText;
    private TextView finalPaymentText;
    private TextView cdKeyGoodsPriceText, cdKeyOrderTimeText, goodsPriceLabelText;
    private TextView cdKeyOrderNumberText, orderPriceText;
    private ImageView backImage;
    private TextView buyerTypeText;

    private ImageView goodsImage;
    private LinearLayout cdKeyLayout;

    private TextView statusText;
    private TextView orderNumberText;
    private TextView goodsPriceText;
    private TextView createTimeText;
    private ImageView statusImage;
    private LinearLayout cdKeyInfoLayout;
    private LinearLayout bloodsugarInfoLayout;
    private TextView serviceTimeText;

    private MyOrderPresenter presenter;
    /**
     * 订单信息
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;

    private String goodsImageUrl;
    /**
     * 订单id
     **/
    private String orderId;
    /**
     * 积分抵扣的钱币+抵扣券抵扣的钱币
     **/
    private LinearLayout pointsDeductionLayout;
    /**
     * 显示抵扣信息
     **/
    private TextView pointsDeductionText;
    /**
     * 显示优惠券抵扣
     **/
    private LinearLayout couponLayout;
    /**
     * 优惠券信息显示
     **/

    private TextView couponText;

    /**
     * 图片地址前缀
     */
    private String fdsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybloodsugardetail);
        // initViews reads orderId and creates presenter, and onResume uses both, so this call has
        // to finish before the first onResume.
        initViews();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.project_blue_status_color)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 填充界面信息
     */
    void fillOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        // Only statuses 2, 7 and 11 set an icon and label. Any other status leaves statusImage and
        // statusText as they were.
        switch (orderInfo.getOrderStatus()) {
            case 2:
                statusImage.setImageResource(R.mipmap.order_detail_finish);
                statusText.setText("交易完成");
                break;
            case 7:
                statusImage.setImageResource(R.mipmap.order_detail_expired);
                statusText.setText("已过期");
                break;
            case 11:
                statusImage.setImageResource(R.mipmap.order_detail_refunded);
                statusText.setText("已退款");
                break;
        }
        // fdsUrl is set in onOrderItemLoaded just before this method is called. A relative header
        // image path from the bean becomes a full URL, for example prefix "P" plus "a.png" gives
        // "Pa.png".
        goodsImageUrl = fdsUrl + orderInfo.getGoodsHeaderImg();
        Glide.with(context)
                .load(goodsImageUrl).asBitmap().into(goodsImage);
        goodsNameText.setText(orderInfo.getGoodsName());
        serverNameText.setText(orderInfo.getServerName());
        // The same price string goes into two views. For redeem-code orders, goodsPriceText is
        // overwritten further down.
        String goodsPrice = orderInfo.getGoodsPrice();
        orderPriceText.setText(goodsPrice);
        goodsPriceText.setText(goodsPrice);
        // TextUtils.isEmpty is true for both null and "", so the deduction row is hidden when the
        // bean has no deduction value.
        if (!TextUtils.isEmpty(orderInfo.getDeductionPreice())) {
            pointsDeductionLayout.setVisibility(View.VISIBLE);
            String deductionPreice = orderInfo.getDeductionPreice();
            pointsDeductionText.setText(deductionPreice);
        } else {
            pointsDeductionLayout.setVisibility(View.GONE);
        }
        //优惠折扣
        if (!TextUtils.isEmpty(orderInfo.getDiscountCouponPrice())) {
            couponLayout.setVisibility(View.VISIBLE);
            couponText.setText(orderInfo.getDiscountCouponPrice());
        } else {
            couponLayout.setVisibility(View.GONE);
        }
        //支付金额(若为兑换码付款则显示兑换码)
        String totalMoney = orderInfo.getTotalMoney() == null ? "" : orderInfo.getTotalMoney();
        SpannableString spannableStringOrderAmount = new SpannableString(totalMoney);
        // Worked example: "128.50" gives a dot index of 3. Bold covers all six characters, and
        // size 32 px goes on character 0 and on indices 4 to 6 ("50"). The characters in between
        // keep the view's own text size.
        int length = totalMoney.indexOf(".");
        spannableStringOrderAmount.setSpan(new StyleSpan(Typeface.BOLD),
                0, totalMoney.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The guard stops the first-character span from running past the end of an empty string.
        if (totalMoney.length() > 0) {
            spannableStringOrderAmount.setSpan(new AbsoluteSizeSpan(32),
                    0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When there is no dot, indexOf returns -1, so the range starts at 0 and the whole amount
        // gets size 32. For "30" that means both characters.
        spannableStringOrderAmount.setSpan(new AbsoluteSizeSpan(32),
                length + 1, totalMoney.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        payMoneyText.setText(spannableStringOrderAmount);
        orderNumberText.setText(orderInfo.getOrderNumber());
        createTimeText.setText(orderInfo.getCreateTime());
        wearUserNameText.setText(orderInfo.getWearUserName());
        serviceEndTimeText.setText(orderInfo.getServiceEndTime());
        // Type 1 shows 支付宝, type 3 shows 兑换码 and every other type shows 微信. This label is set
        // before the type 3 branch runs.
        if (orderInfo.getAccountType() == 1) {//支付宝
            buyerTypeText.setText("支付宝");
        } else if (orderInfo.getAccountType() == 3) {//兑换码
            buyerTypeText.setText("兑换码");
        } else {
            buyerTypeText.setText("微信");
        }
        // In the redeem-code branch, the code block repeats the order number and creation time,
        // and the price row is relabelled to show the code. The final-payment, pay-money,
        // blood-sugar info and order-price views are hidden, and the service end time moves into
        // timeText.
        if (orderInfo.getAccountType() == 3) {//兑换码
            DebugLog.debug("兑换码付款---------------------------");
            cdKeyInfoLayout.setVisibility(View.VISIBLE);
            cdKeyOrderNumberText.setText(orderInfo.getOrderNumber());
            cdKeyOrderTimeText.setText(orderInfo.getCreateTime());
            cdKeyLayout.setVisibility(View.VISIBLE);
            // cdKeyGoodsPriceText is filled with the wearer's name, not with a price.
            cdKeyGoodsPriceText.setText(orderInfo.getWearUserName());
            goodsPriceLabelText.setText("兑换码");
            // This replaces the goods price that was set into goodsPriceText earlier in this
            // method.
            goodsPriceText.setText(orderInfo.getCdKey());

            finalPaymentText.setVisibility(View.GONE);
            payMoneyText.setVisibility(View.GONE);
            serviceTimeText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(orderInfo.getServiceEndTime());
            bloodsugarInfoLayout.setVisibility(View.GONE);
            orderPriceText.setVisibility(View.GONE);
        } else {
            // The cash branch changes no views, so they keep whatever visibility and text they
            // already had.
            DebugLog.debug("现金付款---------------------------");
        }
    }

    /**
     * Runs once from onCreate. Every view field is bound here, so fillOrderInfo and onClick depend
     * on it having run.
     */
    void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        // The activity is passed in as the OrderInfoCallback, so the presenter's results arrive in
        // the on...Loaded methods below.
        presenter = new MyOrderPresenter(this, this);
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);
        cdKeyGoodsPriceText = findViewById(R.id.tv_watchrenewal_goodsprice_cdkey);
        cdKeyInfoLayout = findViewById(R.id.rel_bloodsugardetail_cdkey);
        cdKeyOrderTimeText = findViewById(R.id.tv_bloodsugar_ordertime_cdkey);
        cdKeyOrderNumberText = findViewById(R.id.tv_bloodsugar_ordernumber_cdkey);
        bloodsugarInfoLayout = findViewById(R.id.ll_bloodsugardetail_info);
        finalPaymentText = findViewById(R.id.tv_bloodsugar_finalPayment);
        serviceTimeText = findViewById(R.id.tv_bloodsugar_servicetime);
        timeText = findViewById(R.id.tv_bloodsugar_time);
        goodsPriceLabelText = findViewById(R.id.tv_watchrenewalgoodsprice);
        buyerTypeText = findViewById(R.id.tv_watchrenewal_buyertype);
        goodsPriceText = findViewById(R.id.tv_watchrenewal_goodsprice);
        orderPriceText = findViewById(R.id.tv_bloodsugar_order_price);
        pointsDeductionLayout = findViewById(R.id.ll_bloodsugar_pointsdeductionmoney);
        pointsDeductionText = findViewById(R.id.tv_bloodsugar_pointsdeductionmoney);
        statusImage = findViewById(R.id.img_order_status);
        statusText = findViewById(R.id.tv_orderStatus);
        orderNumberText = findViewById(R.id.tv_order_number);
        createTimeText = findViewById(R.id.tv_order_date);
        goodsImage = findViewById(R.id.iv_myservicerechange_img);
        goodsNameText = findViewById(R.id.tv_order_title);
        serverNameText = findViewById(R.id.tv_my_order_explain);
        wearUserNameText = findViewById(R.id.tv_username);
        cdKeyLayout = findViewById(R.id.ll_redeemcode);

        payMoneyText = findViewById(R.id.tv_pay_money);
        serviceEndTimeText = findViewById(R.id.tv_service_date);
        /**优惠抵扣的钱币显示**/
        couponLayout = findViewById(R.id.ll_bloodsugar_oupon_discount);
        couponText = findViewById(R.id.tv_bloodsugar_oupon_discount);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so that Umeng records how long the page was visible.
        MobclickAgent.onPageEnd(MyBloodsugarDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is fetched again on every resume, not only the first one. Each showLoading is
        // matched by dismissLoading in onOrderItemLoaded.
        showLoading();
        presenter.loadOrderItem(orderId);
        MobclickAgent.onPageStart(MyBloodsugarDetailActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String userHabitsKey, Object object) {

    }

    @Override
    public void onOrderInfoLoaded(int code, String callbackJson, MyOrderInfoNewCallback.DataBean neworderinfo) {

    }

    @Override
    public void onOrderItemLoaded(int code, String callbackJson, MyOrderinfoItemCallback orderinfoItemcallback) {
        // The loading state is cleared before the code is checked, so it ends on both success and
        // failure.
        dismissLoading();
        if (code == 200) {
            // fdsUrl has to be assigned before fillOrderInfo runs, because fillOrderInfo builds
            // the image URL from it.
            fdsUrl = orderinfoItemcallback.getData().getFdsUrl();
            orderInfo = orderinfoItemcallback.getData().getOrderInfo();
            fillOrderInfo(orderInfo);
        } else {
            // On any non-200 code, the raw callbackJson is shown as a toast. handleLogout then
            // receives the same code and text.
            showToast2(callbackJson);
            handleLogout(code, callbackJson);
        }
    }

    @Override
    public void onOrderActionDone(NotDataResponseBean demoCallback) {

    }
}
