/*
 * Shows the details of a device purchase order and lets the user ask for a return, cancel a
 * pending return request or open the delivery tracking screen. onCreate builds the views through
 * initViews, which also reads the order id from the launching Intent and creates the presenter.
 * Each onResume shows a loading indicator and asks the presenter for the order. The presenter
 * answers through onOrderItemLoaded, which stores the order and the image prefix, fills the screen
 * with showOrderInfo and then applies the status text again with updateRefundState. A successful
 * cancel comes back through onOrderActionDone, which loads the order again, so the screen always
 * shows the server's latest state.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 设备购买订单详情
 */
public class MyDeviceShoppingOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {

    private ImageView backButton;                 //返回

    private ImageView goodsImage;                 //申请售后商品图片
    private TextView goodsTitleText;              //商品标题
    private TextView explainText;                 //商品说明


    private TextView orderNumberText;             //订单编号
    private TextView orderDateText;               //日期
    private TextView deviceTypeText;              //设备类型
    private TextView deviceStyleText;             //设备款式
    private TextView usernameText;                //佩戴人姓名
    private TextView buyerTypeText;               //购买者
    private TextView realPaymentText;             //实付款


    private ImageView tradingStatusImage;          //订单状态图片
    private TextView tradingStatusText;           //订单状态
    private RelativeLayout tradingStatusLayout;               //订单状态布局

    private TextView goodsPriceText;              //商品金额
    private LinearLayout brokenScreenLayout;          //碎屏险布局
    private TextView brokenScreenText;            //保外碎屏保险金额
    private LinearLayout pointsDeductionLayout;       //积分抵扣布局
    private TextView pointsDeductionText;         //积分抵扣
    private TextView couponText;                  //优惠券
    private LinearLayout couponLayout;
    private TextView deviceColorText;             //设备颜色
    private RelativeLayout logisticsLayout;           //物流信息
    private TextView consigneeText;               //收货人
    private TextView addressText;                 //收货地址
    private TextView serviceTimeText;             //服务日期
    private TextView orderPriceText;              //订单金额
    private TextView applyReturnText;
    private RelativeLayout applyReturnLayout;         //申请退款布局
    /**
     * Full goods image address built in showOrderInfo; it is empty when the order has no image
     * path, and that tells the screen to show the placeholder picture.
     */
    private String imageUrl;                      //图片地址
    /**
     * Address prefix taken from each successful order response; it is joined in front of the goods
     * image path.
     */
    private String fdsUrl;                                     //前缀
    /**
     * Order id from the "orderId" Intent extra; every load request sends it as given, even when it
     * is null.
     */
    private String orderId;                               //订单编号
    /**
     * Order from the last successful load. The click handlers read its order number and express
     * fields, so it must be set before those rows are tapped.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;                              //订单信息
    private MyOrderPresenter presenter;              //Presenter
    /**
     * Holds the order's canRefund flag; only the value 1 lets the return button open the return
     * request screen.
     */
    private int canRefund;


    /**
     * Dialog callback required by the base class; this screen does nothing with it.
     */
    @Override
    public void onDialogAction2(DialogType view, String message, Object object) {

    }

    /**
     * The presenter can report the whole order list here, but this screen only uses the single
     * order callback, so this stays empty.
     */
    @Override
    public void onOrderInfoLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean callback) {

    }

    /**
     * Result of presenter.loadOrderItem, called after onResume and after a successful cancel. It
     * always hides the loading indicator first, so a failed request does not leave the indicator
     * on screen.
     */
    @Override
    public void onOrderItemLoaded(int code, String msg, MyOrderinfoItemCallback callback) {
        dismissLoading();
        // Only code 200 counts as success; any other code keeps the current screen and shows the
        // server message as a toast.
        if (code == 200) {
            DebugLog.debug("刷新状态成功---------------------------重新加载数据");
            orderInfo = callback.getData().getOrderInfo();
            fdsUrl = callback.getData().getFdsUrl();
            showOrderInfo(orderInfo);
            // Both values come from the order that was just shown. updateRefundState runs after
            // showOrderInfo, so its button label and status text are the ones left on screen.
            canRefund = callback.getData().getOrderInfo().getCanRefund();
            updateRefundState(callback.getData().getOrderInfo().getRefundStatus(), callback.getData().getOrderInfo().getOrderStatus());
        } else {
            showToast2(msg);
        }
    }

    /**
     * Result of presenter.cancelReturnRequest. On success the order is fetched again, and the new
     * refund status then reaches the screen through onOrderItemLoaded.
     */
    @Override
    public void onOrderActionDone(NotDataResponseBean callback) {
        if (callback.getCode() == 200) {
            DebugLog.debug("取消退货申请成功--------------------");
            presenter.loadOrderItem(orderId);
        } else {
            showToast2(callback.getMsg());
        }
    }

    /**
     * The views and presenter must exist before onResume starts the first load, which is why
     * initViews runs here, right after the layout is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceshopping_orderdetail);
        initViews();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.project_blue_status_color)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();

    }


    @Override
    protected void onPause() {
        super.onPause();
        //activity  页面统计
        MobclickAgent.onPageEnd(MyDeviceShoppingOrderDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared preference flag is only cleared here and never read for anything else, so its
        // value does not change what gets loaded.
        if (SharedPrefUtil.getInt("ShoppingOrderDetailActivity") == 1) {
            SharedPrefUtil.putInt("ShoppingOrderDetailActivity", 0);
        }
        showLoading();
        DebugLog.debug("设备购买订单详情请求的mOrderId：" + orderId);
        // Loading on every resume, not just once in onCreate, refreshes the order when the user
        // comes back from the return request or tracking screen.
        presenter.loadOrderItem(orderId);
        //activity  页面统计
        MobclickAgent.onPageStart(MyDeviceShoppingOrderDetailActivity.class.getSimpleName());
    }

    /**
     * 展示订单信息
     */
    void showOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfoBean) {
        // Writes every field of the order to the views and picks which optional rows to show. The
        // status block pairs refundStatus with orderStatus, and any pair it does not list hides
        // the status row.
        canRefund = orderInfoBean.getCanRefund();

        /**收件人信息**/
        consigneeText.setText("收货人：" + orderInfoBean.getUser() + "  " + orderInfoBean.getPhone());
        addressText.setText(orderInfoBean.getUserAddress());
        DebugLog.debug("---状态1------" + orderInfoBean.getRefundStatus());
        DebugLog.debug("----状态2-----" + orderInfoBean.getOrderStatus());
        /*** 交易状态 **/
        if (orderInfoBean.getRefundStatus() == 0) {
            // With no return activity (refundStatus 0), orderStatus 5 shows the shipped state and
            // 4 the finished state; 2 and every other value hide the status row.
            if (orderInfoBean.getOrderStatus() == 5) {
                tradingStatusLayout.setVisibility(View.VISIBLE);
                tradingStatusImage.setImageResource(R.mipmap.order_detail_shipped);
                tradingStatusText.setText("已发货");
            } else if (orderInfoBean.getOrderStatus() == 2) {
                tradingStatusLayout.setVisibility(View.GONE);
            } else if (orderInfoBean.getOrderStatus() == 4) {
                tradingStatusLayout.setVisibility(View.VISIBLE);
                tradingStatusImage.setImageResource(R.mipmap.order_detail_finish);
                tradingStatusText.setText("已完成");
            } else {
                tradingStatusLayout.setVisibility(View.GONE);

            }

        } else if (orderInfoBean.getRefundStatus() == 5) {
            // refundStatus 5 means a return request is waiting, so the button is shown with the
            // cancel label; onClick reads that label to decide to cancel.
            tradingStatusLayout.setVisibility(View.VISIBLE);
            tradingStatusImage.setImageResource(R.mipmap.order_detail_waiting);
            tradingStatusText.setText("等待处理...");
            applyReturnLayout.setVisibility(View.VISIBLE);
            applyReturnText.setText("取消申请");
        } else if (orderInfoBean.getRefundStatus() == 10) {
            // refundStatus 10 means the request was granted and the order cancelled, so the return
            // button is hidden and no further request can be made here.
            tradingStatusLayout.setVisibility(View.VISIBLE);
            tradingStatusImage.setImageResource(R.mipmap.order_detail_cancel);
            tradingStatusText.setText("申请通过 订单已取消");
            applyReturnLayout.setVisibility(View.GONE);
        } else if (orderInfoBean.getRefundStatus() == 7) {
            // refundStatus 7 changes only the image and text for orderStatus 5 or 4, and leaves
            // the row's visibility as it was; for 2 or any other value the row is hidden.
            if (orderInfoBean.getOrderStatus() == 5) {
                tradingStatusImage.setImageResource(R.mipmap.order_detail_refunded);
                tradingStatusText.setText("对方拒绝 订单已发货");
            } else if (orderInfoBean.getOrderStatus() == 2) {
                tradingStatusLayout.setVisibility(View.GONE);
            } else if (orderInfoBean.getOrderStatus() == 4) {
                tradingStatusImage.setImageResource(R.mipmap.order_detail_refunded);
                tradingStatusText.setText("对方拒绝 订单已完成");
            } else {
                tradingStatusLayout.setVisibility(View.GONE);
            }

        } else {
            tradingStatusLayout.setVisibility(View.GONE);
        }

        /** 订单信息  **/
        orderNumberText.setText(orderInfoBean.getOrderNumber());      //订单号
        orderDateText.setText(orderInfoBean.getCreateTime());             //日期

        // imageUrl is empty when the goods image path is missing. A missing prefix counts as empty
        // text, so "null" never ends up in the address.
        imageUrl = TextUtils.isEmpty(orderInfoBean.getGoodsHeaderImg()) ? ""
                : (fdsUrl == null ? "" : fdsUrl) + orderInfoBean.getGoodsHeaderImg();
        goodsTitleText.setText(orderInfoBean.getGoodsName());

        explainText.setText(orderInfoBean.getServerName());
        // INVISIBLE keeps the text's space in the row so the other labels stay in place. The
        // colour text is never set back to VISIBLE here, while the type and style texts are.
        if (TextUtils.isEmpty(orderInfoBean.getColorName())) {
            deviceColorText.setVisibility(View.INVISIBLE);
        } else {
            deviceColorText.setText(orderInfoBean.getColorName());
        }
        if (TextUtils.isEmpty(orderInfoBean.getGoodsType())) {
            deviceTypeText.setVisibility(View.INVISIBLE);
        } else {
            deviceTypeText.setVisibility(View.VISIBLE);
            deviceTypeText.setText(orderInfoBean.getGoodsType());           //商品型号
        }
        if (TextUtils.isEmpty(orderInfoBean.getStrapName())) {
            deviceStyleText.setVisibility(View.INVISIBLE);
        } else {
            deviceStyleText.setVisibility(View.VISIBLE);
            deviceStyleText.setText(orderInfoBean.getStrapName());
        }

        usernameText.setText(orderInfoBean.getWearUserName());         //佩戴人姓名
        // Only accountType 1 shows the Alipay label; every other value, 0 included, shows the
        // WeChat label.
        if (orderInfoBean.getAccountType() == 1) {
            buyerTypeText.setText("支付宝");
        } else {
            buyerTypeText.setText("微信");
        }

        DebugLog.debug(orderInfoBean.getServerName() + "--------------图片地址----" + imageUrl);
        // With an empty address the placeholder is set as the view's background, not its image;
        // otherwise Glide loads the address as a bitmap into the view.
        if (TextUtils.isEmpty(imageUrl))
            goodsImage.setBackgroundResource(R.mipmap.no_picture);
        else
            Glide.with(context).load(imageUrl).asBitmap().into(goodsImage);

        // The empty-string concatenation turns the value into text whatever its type, so a null
        // service time shows as "null".
        serviceTimeText.setText("" + orderInfoBean.getServiceTime());
        // The order amount and the goods amount rows both show the goods price, not the total.
        String goodsPrice = orderInfoBean.getGoodsPrice();
        orderPriceText.setText(goodsPrice);
        String goodsPrice1 = orderInfoBean.getGoodsPrice();
        goodsPriceText.setText(goodsPrice1);

        //碎屏险金额
        if (orderInfoBean.getAdditionalServices() != null
                && !TextUtils.isEmpty(orderInfoBean.getAdditionalServices())) {
            String accessories = orderInfoBean.getAdditionalServices();
            brokenScreenLayout.setVisibility(View.VISIBLE);
            DebugLog.debug("碎屏显文案：" + accessories);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(accessories);
            //前5个字符加粗
            StyleSpan sizeSpan = new StyleSpan(Typeface.BOLD);
            // Bolds characters 0 to 4, or the whole text when it is shorter than 5 characters.
            spannableString.setSpan(sizeSpan, 0, Math.min(5, accessories.length()), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            brokenScreenText.setText(spannableString);
        }else {
            brokenScreenLayout.setVisibility(View.GONE);
        }

        //积分抵扣
        if (orderInfoBean.getDeductionPreice() != null
                && !TextUtils.isEmpty(orderInfoBean.getDeductionPreice())) {
            // The points deduction row appears only when there is a deduction text, and it shows
            // that text as it is.
            pointsDeductionLayout.setVisibility(View.VISIBLE);
            String deductionPreice = orderInfoBean.getDeductionPreice();
            pointsDeductionText.setText(deductionPreice);
        }else {
            pointsDeductionLayout.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty also treats null as empty, so one check covers both cases for the
        // coupon row.
        if (!TextUtils.isEmpty(orderInfoBean.getDiscountCouponPrice())) {
            couponLayout.setVisibility(View.VISIBLE);
            couponText.setText(orderInfoBean.getDiscountCouponPrice());
        } else {
            couponLayout.setVisibility(View.GONE);
        }

        //订单金额
        String totalMoney = orderInfoBean.getTotalMoney();
        // The whole total is bolded, then size 32 is set on the first character and on the digits
        // after the first dot. For "199.00" the dot is at index 3, so the second span covers
        // indexes 4 to 6, which is "00". With no dot, indexOf gives -1 and the second span covers
        // the whole text.
        SpannableString TotalMoneyBuilder = new SpannableString(totalMoney);
        int position = totalMoney.indexOf(".");
        TotalMoneyBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, totalMoney.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        TotalMoneyBuilder.setSpan(new AbsoluteSizeSpan(32), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        TotalMoneyBuilder.setSpan(new AbsoluteSizeSpan(32), position + 1, totalMoney.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        realPaymentText.setText(TotalMoneyBuilder);
        // The logistics row, and with it the tap that opens tracking, appears only when the order
        // has an express id.
        if (orderInfoBean.getExpressId() != null && !TextUtils.isEmpty(orderInfoBean.getExpressId())) {
            logisticsLayout.setVisibility(View.VISIBLE);
        } else {
            logisticsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化UI
     */
    void initViews() {
        // Looks up every view and sets up the presenter. The click listener is only set on the
        // back button, the return button and the logistics row; onClick handles exactly these
        // three ids.
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        presenter = new MyOrderPresenter(this, this);
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        tradingStatusImage = findViewById(R.id.img_trading_status);
        tradingStatusText = findViewById(R.id.tv_trading_status);
        tradingStatusLayout = findViewById(R.id.rel_trading_status);
        serviceTimeText = findViewById(R.id.tv_order_umber);
        orderPriceText = findViewById(R.id.tv_order_price);
        /** 申请退货 **/
        applyReturnLayout = findViewById(R.id.rel_apply_for_return);
        applyReturnLayout.setOnClickListener(this);
        applyReturnText = findViewById(R.id.tv_apply_for_return);
        orderNumberText = findViewById(R.id.tv_order_number);
        orderDateText = findViewById(R.id.tv_order_date);
        goodsImage = findViewById(R.id.iv_myservicerechange_img);      //商品图片
        goodsTitleText = findViewById(R.id.tv_order_title);           //商品标题
        explainText = findViewById(R.id.tv_my_order_explain);           //商品说明
        deviceColorText = findViewById(R.id.tv_device_color);         //设备颜色
        deviceTypeText = findViewById(R.id.tv_deviceType);           //型号
        deviceStyleText = findViewById(R.id.tv_deviceStyle);          //款式
        usernameText = findViewById(R.id.tv_username);
        buyerTypeText = findViewById(R.id.tv_buyerType);
        // findView is the base class lookup; it is used here for the same purpose as findViewById.
        goodsPriceText = findView(R.id.tv_order_goodsPrice);
        brokenScreenLayout = findView(R.id.ll_order_brokenScreen);
        brokenScreenText = findView(R.id.tv_order_brokenScreen);
        pointsDeductionLayout = findView(R.id.ll_order_PointsDeductionMoney);
        pointsDeductionText = findView(R.id.tv_order_PointsDeductionMoney);
        realPaymentText = findView(R.id.tv_order_realPayment);
        logisticsLayout = findView(R.id.rel_logisticsinformation);         //物流信息布局
        logisticsLayout.setOnClickListener(this);
        consigneeText = findViewById(R.id.tv_orderdetail_consignee);
        addressText = findViewById(R.id.tv_orderdetail_address);
        couponLayout = findViewById(R.id.ll_order_oupon_discount_amount);
        couponText = findViewById(R.id.tv_order_oupon_discount_amount);
    }

    /**
     * 根据退货状态和订单状态刷新交易状态与申请退货按钮
     */
    void updateRefundState(int refundStatus, int orderStatus) {

        // Applies the return button label and status text from the two codes, with the same pairs
        // as showOrderInfo. It sets no status image, so the image chosen by showOrderInfo stays.
        // The button label is changed only for refundStatus 5 and 0; for any other code the
        // previous label stays.
        DebugLog.debug("---状态3--" + refundStatus);
        DebugLog.debug("----状态4-" + orderStatus);
         /*** 交易状态 **/
        if (refundStatus == 5) {
            applyReturnText.setText("取消申请");
        } else if (refundStatus == 0) {
            applyReturnText.setText("申请退货");
        }
        // For refundStatus 0 the button label "申请退货" set just above stays, so a tap goes down the
        // new request path in onClick.
        if (refundStatus == 0) {
            if (orderStatus == 5) {
                tradingStatusLayout.setVisibility(View.VISIBLE);
                tradingStatusText.setText("已发货");
            } else if (orderStatus == 2) {
                tradingStatusLayout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                tradingStatusLayout.setVisibility(View.VISIBLE);
                tradingStatusText.setText("已完成");
            } else {
                tradingStatusLayout.setVisibility(View.GONE);

            }

        } else if (refundStatus == 5) {
            tradingStatusLayout.setVisibility(View.VISIBLE);
            tradingStatusText.setText("等待处理...");
            applyReturnLayout.setVisibility(View.VISIBLE);
            applyReturnText.setText("取消申请");
        } else if (refundStatus == 10) {
            tradingStatusLayout.setVisibility(View.VISIBLE);
            tradingStatusText.setText("申请通过 订单已取消");
            applyReturnLayout.setVisibility(View.GONE);
        } else if (refundStatus == 7) {
            // As in showOrderInfo, the rejected cases change only the text and leave the row's
            // visibility unchanged.
            if (orderStatus == 5) {
                tradingStatusText.setText("对方拒绝 订单已发货");
            } else if (orderStatus == 2) {
                tradingStatusLayout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                tradingStatusText.setText("对方拒绝 订单已完成");
            } else {
                tradingStatusLayout.setVisibility(View.GONE);
            }

        } else {
            tradingStatusLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each case reads orderInfo, so the return and logistics rows need a successful load to
        // have happened first.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rel_apply_for_return: //申请退货
                // The choice is made from the text shown on the button, not from a stored status
                // code, so it follows whatever showOrderInfo or updateRefundState wrote last.
                if ("取消申请".equals(applyReturnText.getText().toString())) {
                    presenter.cancelReturnRequest(orderInfo.getOrderNumber());
                } else if (canRefund == 1) {
                    // The return screen gets the order number under the "orderId" key, not the id
                    // this screen was opened with.
                    Intent refundIntent = new Intent(MyDeviceShoppingOrderDetailActivity.this, MyReturnGoodsActivity.class);
                    refundIntent.putExtra("orderId", orderInfo.getOrderNumber());
                    startActivity(refundIntent);
                } else {
                    showToast2("抱歉，您已错过申请时效，如果您有相关疑问，请联系客服");
                }

                break;
            case R.id.rel_logisticsinformation:                         //物流信息
                // The tracking screen gets the express id and name from the loaded order.
                Intent intent = new Intent(this, MyOrderLogisticsInfoActivity.class);
                intent.putExtra("expressId", orderInfo.getExpressId());
                intent.putExtra("expressName", orderInfo.getExpressName());
                startActivity(intent);
                break;
        }
    }
}
