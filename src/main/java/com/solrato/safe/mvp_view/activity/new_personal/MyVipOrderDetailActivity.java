/*
 * Shows the detail page of one VIP order. The order id comes from the "orderId" intent extra. Each
 * onResume shows a loading indicator and asks MyOrderPresenter for that order, and the answer
 * arrives in onOrderItemLoaded. On code 200 the image base URL and order info are stored and
 * bindOrderInfo fills the views; any other code shows the message and hands it to handleLogout.
 * initViews must run in onCreate before onResume, because it creates the presenter and finds every
 * view that bindOrderInfo writes to.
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
 * Acts as its own click listener for the back button and as the OrderInfoCallback that receives
 * the presenter's results; only onOrderItemLoaded does work.
 */
public class MyVipOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvips_order_detail);
        initViews();
        // Runs after setContentView and initViews, so the system bar styling from the inherited
        // immersionBar applies to the inflated layout.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.project_blue_status_color).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page under the same class-name key that onResume starts it with, so
        // each visible period is counted as one page view.
        MobclickAgent.onPageEnd(MyVipOrderDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新订单
        showLoading();
        // Fetches on every resume, not only the first, so returning to this page reloads the
        // order; the indicator shown just before is dismissed in onOrderItemLoaded on both success
        // and failure.
        presenter.loadOrderItem(orderId);
        MobclickAgent.onPageStart(MyVipOrderDetailActivity.class.getSimpleName());
    }

    private ImageView backButton; // 返回按钮
    /**
     * Read once in initViews and passed unchanged to every loadOrderItem call.
     */
    private String orderId;//订单
    private ImageView statusImage;//订单详情状态图片
    private TextView statusText;//订单状态
    private TextView orderNumberText;//订单编号
    private TextView createTimeText;//创建时间
    private ImageView goodsImage;//商品大图
    private TextView goodsTitle;//商品标题
    private TextView serverExplain;//服务器说明
    private TextView totalMoneyText;//实付款
    private TextView priceText;//商品金额
    private TextView totalPrice;//商品总价
    private TextView paymentType;//购买方式
    private TextView wearerName;//佩戴人名称
    /**
     * Set from the latest successful response before bindOrderInfo runs, because the goods image
     * path is appended to it.
     */
    private String imageBaseUrl;
    private MyOrderPresenter presenter;
    /**
     * Keeps the last order that was bound; each successful reload replaces it.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;
    private TextView pointsDeductionText;//积分抵扣
    private LinearLayout pointsDeductionLayout;//积分抵扣
    private LinearLayout couponLayout;//优惠卷优惠布局
    private TextView couponText;//优惠卷优惠

    //绑定订单信息
    void bindOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        //订单状态
        int orderStatus = orderInfo.getOrderStatus();
        // Only status 2 (finished) and status 7 (expired) change the icon and text; any other
        // value leaves what the layout or an earlier bind put there.
        switch (orderStatus) {
            case 2:
                statusImage.setImageResource(R.mipmap.order_detail_finish);
                statusText.setText("交易完成");
                break;
            case 7:
                statusImage.setImageResource(R.mipmap.order_detail_expired);
                statusText.setText("已过期");
                break;
        }
        //订单编号
        orderNumberText.setText(orderInfo.getOrderNumber() + "");
        //创建时间
        createTimeText.setText(orderInfo.getCreateTime());
        //商品图片
        Glide.with(context).load(imageBaseUrl + orderInfo.getGoodsHeaderImg()).asBitmap().into(goodsImage);
        //商品标题
        goodsTitle.setText(orderInfo.getGoodsName());
        //服务期
        serverExplain.setText(orderInfo.getServerName());
        //积分抵扣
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

        //佩戴人
        wearerName.setText(orderInfo.getWearUserName());
        //购买方式
        if (orderInfo.getAccountType() == 1) {
            paymentType.setText("支付宝");
        } else {
            paymentType.setText("微信");
        }
        //商品总价
        String goodsPrice=orderInfo.getGoodsPrice();
        // The total and the item price views both show the same goodsPrice string.
        totalPrice.setText(goodsPrice);
        //商品金额
        priceText.setText(goodsPrice);
        //实付款
        String totalMoney = orderInfo.getTotalMoney();    //价格
        SpannableString spannableString = new SpannableString(totalMoney);
        // Position of the first dot, used below to find where the decimal part starts; it is -1
        // when the string has no dot.
        int index = totalMoney.indexOf(".");
        //设置为加粗字
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, totalMoney.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first character and the text after the dot are set to 32 px, and the integer part
        // keeps the view's own size; for "¥12.50" the spans cover "¥" and "50". With no dot, index
        // + 1 is 0, so the whole string becomes 32 px.
        spannableString.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(32), index + 1, totalMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalMoneyText.setText(spannableString);
    }


    void initViews(){
        //服务器接口数据  订单id
        orderId= getIntent().getStringExtra("orderId");

        // Created once here and reused by every reload in onResume.
        presenter =new MyOrderPresenter(this,this);

        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        //订单详情状态图片
        statusImage= findView(R.id.img_order_vip_status);
        //订单状态
        statusText=findView(R.id.tv_order_vip_status);
        //订单编号
        orderNumberText=findViewById(R.id.tv_vip_ordernumber_cdkey);
        //创建时间
        createTimeText=findViewById(R.id.tv_vip_ordertime_cdkey);
        //商品大图
        goodsImage=findViewById(R.id.iv_myservicerechange_vip_img);
        //商品标题
        goodsTitle=findViewById(R.id.tv_order_vip_title);
        //服务期
        serverExplain=findViewById(R.id.tv_my_order_vip_explain);
        //积分抵扣布局
        pointsDeductionLayout=findViewById(R.id.ll_vip_pointsdeductionmoney);
        //积分抵扣金额
        pointsDeductionText=findViewById(R.id.tv_vip_pointsdeductionmoney);
        //实付金额
        totalMoneyText=findViewById(R.id.tv_vip_pay_money);
        //商品总价
        totalPrice =findViewById(R.id.vip_orderdetail_totalprice) ;
        //商品金额
        priceText=findViewById(R.id.tv_my_order_vip_price);
        //购买方式
        paymentType=findViewById(R.id.tv_vipdetail_payment);
        //佩戴人
        wearerName=findViewById(R.id.tv_vipdetail_wearer);
        //优惠卷抵扣
        couponLayout=findViewById(R.id.ll_vip_oupon_discount_amount);
        couponText=findViewById(R.id.tv_vip_oupon_discount_amount);

    }

    /**
     * 用户控件点击事件的回调
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view fall through with no effect.
        switch (v.getId()) {
            case R.id.img_back:
                // 销毁当前页面
                onBackPressed();
                break;

        }
    }




    @Override
    public void onDialogAction2(DialogType type, String title, Object object) {

    }

    @Override
    public void onOrderItemLoaded(int code, String message, MyOrderinfoItemCallback callback) {
        // Dismissed first so the loading indicator goes away whether or not the request succeeded.
        dismissLoading();
        if (code != 200) {
            showToast2(message);
            // bindOrderInfo is skipped on failure, so the views keep whatever the last successful
            // load showed.
            handleLogout(code, message);
            return;
        }
        // Must be stored before bindOrderInfo, which reads it when it loads the goods image.
        imageBaseUrl = callback.getData().getFdsUrl();
        orderInfo = callback.getData().getOrderInfo();
        bindOrderInfo(orderInfo);
    }

    @Override
    public void onOrderInfoLoaded(int code, String message, MyOrderInfoNewCallback.DataBean dataBean) {

    }

    @Override
    public void onOrderActionDone(NotDataResponseBean mNoDataCallback) {

    }


}
