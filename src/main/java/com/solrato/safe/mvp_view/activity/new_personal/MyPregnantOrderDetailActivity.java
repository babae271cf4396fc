/*
 * Shows the details of one order whose id arrives in the launching intent under "orderId". Each
 * onResume shows a loading indicator and asks MyOrderPresenter for the order. The presenter
 * answers through onOrderItemLoaded, which hides the indicator and, on code 200, hands the order
 * bean to showOrderInfo to fill the views. Status, image, titles, prices, the optional points
 * deduction and the payment type are written in turn. Redeem-code orders (account type 3) then
 * swap the payment rows for redeem-code rows. The dialog callback, onOrderInfoLoaded and
 * onOrderActionDone are left empty.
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
import app.log.DebugLog;
import app.order.MyOrderPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.view.dialog.DialogType;

/**
 * 孕期订单详情
 *
 */

public class MyPregnantOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {

    /**
     * Created in initViews during onCreate with this activity as its callback, so it already
     * exists when onResume first calls loadOrderItem.
     */
    private MyOrderPresenter presenter;          //订单详情presenter

    private ImageView backButton;      //返回按钮
    private ImageView goodsImage;          //商品图片
    private LinearLayout infoLayout;      //详情布局
    private TextView orderTitleText;      //商品标题
    private TextView orderExplainText;      //商品标题详情
    private TextView orderPriceText;    //订单价格
    private LinearLayout deductionLayout;    //积分抵扣布局
    private TextView deductionText;     //积分抵扣
    private ImageView orderStatusIcon;        //订单状态图
    private TextView orderStatusText;     //订单状态
    private TextView orderNumberText;   //订单编号
    private TextView orderDateText;     //订单日期
    private TextView userNameText;      //用户名字
    private TextView buyerTypeText;     //购买类型
    private TextView goodsPriceText;    //商品价格
    private TextView payMoneyText;      //真实支付
    private LinearLayout redeemCodeLayout;    //兑换码布局
    private TextView  serviceDateText;  //服务期限

    /**
     * This block and the texts below are filled or shown only in the redeem-code branch of
     * showOrderInfo; for other orders they keep whatever the layout sets.
     */
    private LinearLayout cdKeyLayout;

    private TextView cdKeyUserNameText;
    private TextView cdKeyOrderNumberText;
    private TextView cdKeyOrderDateText;
    private TextView cdKeyGoodsPriceText;
    private TextView finalPaymentText;
    private TextView cdKeyServiceTimeText;
    private TextView cdKeyTimeText;

    private String goodsImageUrl;           //商品图片地址
    /**
     * Holds the bean from the latest successful load and is replaced on each reload.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;        //订单信息
    private String orderId;                 //订单id

    @Override
    public void onDialogAction2(DialogType type, String content, Object o) {

    }

    /**
     * 显示订单详情
     *
     * @param orderInfo 订单基础信息
     */
    void showOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo) {
        // Only statuses 2, 7 and 11 change the icon and label; any other value leaves both as the
        // layout defines them.
        switch (orderInfo.getOrderStatus()) {
            case 2:              //交易完成
                orderStatusIcon.setImageResource(R.mipmap.order_detail_finish);
                orderStatusText.setText("交易完成");
                break;
            case 7:             //已过期
                orderStatusIcon.setImageResource(R.mipmap.order_detail_expired);
                orderStatusText.setText("已过期");
                break;
            case 11:            //已退款
                orderStatusIcon.setImageResource(R.mipmap.order_detail_refunded);
                orderStatusText.setText("已退款");
                break;
        }

        //加载商品图片
        goodsImageUrl = "https://images.example:8085/" + orderInfo.getGoodsHeaderImg();
        // Glide loads the address as a bitmap into goodsImage. The address is a fixed host prefix
        // joined with the header image path, and goodsImageUrl keeps the last address built.
        Glide.with(context).load(goodsImageUrl).asBitmap().into(goodsImage);

        //商品名称与商品详情
        orderTitleText.setText(orderInfo.getGoodsName());       //商品名称
        orderExplainText.setText(orderInfo.getServerName());    //商品详情

        //商品价格
        String goodsPrice = orderInfo.getGoodsPrice();
        // The same goods price string fills both the top price and the price row; for account type
        // 3, goodsPriceText is later overwritten with the redeem code.
        orderPriceText.setText(goodsPrice);                     //订单价格
        goodsPriceText.setText(goodsPrice);                     //商品价格

        // An empty or null deduction hides the whole row with GONE, so it takes no space.
        if (!TextUtils.isEmpty(orderInfo.getDeductionPreice())) {   //判断积分抵扣是否为空
            deductionLayout.setVisibility(View.VISIBLE);            //不为空
            String deductionMoney = orderInfo.getDeductionPreice();            //获取积分抵扣
            deductionText.setText(deductionMoney);                  //设置积分抵扣
        } else {
            deductionLayout.setVisibility(View.GONE);               //为空
        }

        // A null total becomes "" so the SpannableString, indexOf and setSpan calls below run on a
        // real string.
        String payMoeny = orderInfo.getTotalMoney() == null ? "" : orderInfo.getTotalMoney();         //获取真实支付

        SpannableString spannableString = new SpannableString(payMoeny);                    //对字符串进行处理
        final StyleSpan bss = new StyleSpan(Typeface.BOLD);                                  //加粗
        // AbsoluteSizeSpan takes pixels here, and both spans use 32, so the first character and
        // the decimals get the same size; only their ranges differ.
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(32);      //首字符字号
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(32);      //小数部分字号
        // indexOf gives -1 when there is no dot, so the decimal span below then starts at 0 and
        // covers the whole text. For "128.50" the dot is at 3, the first-character span covers "1"
        // and the decimal span covers "50" (4 to 6).
        int lastIntPosition = payMoeny.indexOf(".");              //返回第一个.的下标。
        // Bold covers the whole amount; with an empty total the range is 0 to 0.
        spannableString.setSpan(bss, 0, payMoeny.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The guard keeps the 0-to-1 span off an empty string, where end 1 would lie past the
        // text.
        if (payMoeny.length() > 0) {
            spannableString.setSpan(absoluteSizeSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(absoluteSizeSpan2, lastIntPosition + 1, payMoeny.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        payMoneyText.setText(spannableString);                                          //真实支付

        orderNumberText.setText(orderInfo.getOrderNumber());    //订单号
        orderDateText.setText(orderInfo.getCreateTime());       //订单日期
        userNameText.setText(orderInfo.getWearUserName());      //兑换人
        serviceDateText.setText(orderInfo.getServiceEndTime()); //有效期

        // Type 1 is labelled Alipay and type 3 the redemption code. Every other value gets the
        // WeChat label.
        if (orderInfo.getAccountType() == 1) {
            buyerTypeText.setText("支付宝");
        } else if (orderInfo.getAccountType() == 3) {
            buyerTypeText.setText("兑换码");
        } else {
            buyerTypeText.setText("微信");
        }
        // The redeem-code branch runs after every common field is set, because it overwrites
        // goodsPriceText with the code and hides the price and payment views filled above. The
        // cash branch only logs and changes no visibility.
        if (orderInfo.getAccountType() == 3) {  //兑换码付款

            DebugLog.debug("兑换码付款---------------------------");
            cdKeyLayout.setVisibility(View.VISIBLE);

            cdKeyOrderNumberText.setText(orderInfo.getOrderNumber());
            cdKeyOrderDateText.setText(orderInfo.getCreateTime());

            redeemCodeLayout.setVisibility(View.VISIBLE);           //展示兑换码块
            cdKeyUserNameText.setText(orderInfo.getWearUserName());      //兑换人
            cdKeyGoodsPriceText.setText("兑换码");
            goodsPriceText.setText(orderInfo.getCdKey());

            // Hiding finalPaymentText and payMoneyText removes the spannable amount built earlier;
            // the service end time is shown again in cdKeyTimeText instead.
            finalPaymentText.setVisibility(View.GONE);
            payMoneyText.setVisibility(View.GONE);
            cdKeyServiceTimeText.setVisibility(View.VISIBLE);
            cdKeyTimeText.setVisibility(View.VISIBLE);
            cdKeyTimeText.setText(orderInfo.getServiceEndTime());

            infoLayout.setVisibility(View.GONE);
            orderPriceText.setVisibility(View.GONE);
        }else{
            DebugLog.debug("现金付款---------------------------");

        }

    }

    //初始化页面
    void initViews() {
        // A missing extra leaves orderId null, and that null is what onResume passes to
        // loadOrderItem.
        orderId = getIntent().getStringExtra("orderId");
        presenter = new MyOrderPresenter(this, this);

        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        cdKeyUserNameText = findViewById(R.id.tv_watchrenewal_goodsprice_cdkey);
        cdKeyLayout = findViewById(R.id.rel_bloodsugardetail_cdkey);
        cdKeyOrderDateText = findViewById(R.id.tv_bloodsugar_ordertime_cdkey);
        cdKeyOrderNumberText = findViewById(R.id.tv_bloodsugar_ordernumber_cdkey);
        infoLayout = findViewById(R.id.ll_bloodsugardetail_info);
        finalPaymentText = findViewById(R.id.tv_bloodsugar_finalPayment);
        cdKeyServiceTimeText = findViewById(R.id.tv_bloodsugar_servicetime);
        cdKeyTimeText = findViewById(R.id.tv_bloodsugar_time);
        cdKeyGoodsPriceText = findViewById(R.id.tv_watchrenewalgoodsprice);
        buyerTypeText = findViewById(R.id.tv_watchrenewal_buyertype);
        goodsPriceText = findViewById(R.id.tv_watchrenewal_goodsprice);
        orderPriceText = findViewById(R.id.tv_bloodsugar_order_price);
        deductionLayout = findViewById(R.id.ll_bloodsugar_pointsdeductionmoney);
        deductionText = findViewById(R.id.tv_bloodsugar_pointsdeductionmoney);
        orderStatusIcon = findViewById(R.id.img_order_status);
        orderStatusText = findViewById(R.id.tv_orderStatus);
        orderNumberText = findViewById(R.id.tv_order_number);
        orderDateText = findViewById(R.id.tv_order_date);
        goodsImage = findViewById(R.id.iv_myservicerechange_img);
        orderTitleText = findViewById(R.id.tv_order_title);
        orderExplainText = findViewById(R.id.tv_my_order_explain);
        userNameText = findViewById(R.id.tv_username);
        redeemCodeLayout = findViewById(R.id.ll_redeemcode);
        payMoneyText = findViewById(R.id.tv_pay_money);
        serviceDateText = findViewById(R.id.tv_service_date);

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
        setContentView(R.layout.activity_pregnant_orderdetail);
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
        // Paired with onPageStart in onResume, so the analytics page span covers the time this
        // screen is in front.
        MobclickAgent.onPageEnd(MyPregnantOrderDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only after creation, so returning to this screen refreshes
        // the order. This showLoading is paired with the dismissLoading at the top of
        // onOrderItemLoaded.
        showLoading();
        presenter.loadOrderItem(orderId);

        MobclickAgent.onPageStart(MyPregnantOrderDetailActivity.class.getSimpleName());
    }


    /**
     * 查询订单详情
     *
     * @param errorCode                     错误码
     * @param errorMessage                  错误信息
     * @param myOrderinfoItemCallbackCallBack 订单详情
     */
    @Override
    public void onOrderItemLoaded(int errorCode, String errorMessage, MyOrderinfoItemCallback myOrderinfoItemCallbackCallBack) {
        // The indicator is dismissed before the code check, so it also closes on failure. A
        // non-200 code shows the message, passes code and message to handleLogout, then returns
        // without touching the views.
        dismissLoading();
        if (errorCode != 200) {
            showToast2(errorMessage);
            handleLogout(errorCode, errorMessage);
            return;
        }

        // Reached only on code 200; the bean is stored in orderInfo and then rendered.
        orderInfo = myOrderinfoItemCallbackCallBack.getData().getOrderInfo();                   //获取订单基础信息
        showOrderInfo(orderInfo);
    }

    /**
     * 查询订单详情
     *
     * @param errorCode                     错误码
     * @param errorMessage                  错误信息
     * @param myOrderInfoNewCallbackCallBack 订单详情数据
     */
    @Override
    public void onOrderInfoLoaded(int errorCode, String errorMessage, MyOrderInfoNewCallback.DataBean myOrderInfoNewCallbackCallBack) {

    }

    @Override
    public void onOrderActionDone(NotDataResponseBean notDataResponseBeanCallBack) {

    }
}
