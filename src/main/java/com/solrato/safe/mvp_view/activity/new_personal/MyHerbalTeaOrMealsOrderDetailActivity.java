/*
 * Shows the detail of one herbal tea or dietary meals order, and offers logistics, recipe detail
 * and buy-again actions. initViews reads the order id and the order type from the launching intent
 * and wires the views. Each onResume shows a loading indicator and asks MyOrderPresenter for the
 * order, which answers through onOrderItemLoaded. That callback stores the image prefix and the
 * order. bindOrderDetail then fills every field, and updateTradingStatus rewrites the status row
 * from the refund state, so the refund text wins over the order text. The click handlers read the
 * stored order and do nothing until a load has succeeded.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.shop.ShoppingChineseHerbalTeaOrMealsActivity;

import app.callback.newpersonal.OrderInfoCallback;
import app.log.DebugLog;
import app.order.MyOrderPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.HerbalMealsDialog;
import solrato.view.dialog.HerbalTeaDetailDialog;

/**
 * Acts as its own click listener and as the presenter's callback, so the presenter created in
 * initViews reports its results straight back to this screen.
 */
public class MyHerbalTeaOrMealsOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {

    private ImageView backButton;                    // 返回
    private MyOrderPresenter orderPresenter;
    private String orderId;
    private int teaOrMealsType;//订单类型，如果是1就是茶饮，0就是膳食调养
    private HerbalTeaDetailDialog teaDrinkDialog;//茶饮信息详情
    private HerbalMealsDialog porridgeDialog;//膳食调养信息详情

    //订单详情
    private String fdsUrlPrefix;//图片地址前缀
    /**
     * Null until the first successful load; onClick checks it before opening logistics, a detail
     * dialog or buy-again.
     */
    private MyOrderinfoItemCallback.DataBean orderDetail;
    private TextView tradingStatusText;//1.交易状态/退款状态
    private TextView orderPriceText;//2.订单金额
    private TextView orderNumberText;//4.订单编号
    private TextView orderDateText;//5.下单日期
    private ImageView serviceImageView;//6.图片
    private TextView orderTitleText;//7.标题
    private TextView orderExplainText;//8.服务说明
    private TextView userNameText;//9.买家名称
    private TextView buyerTypeText;//10.买家类型
    private TextView goodsPriceText;//11.商品金额
    private TextView deliveryMoneyText;//12.运费
    private TextView realPaymentText;//13.实付款
    private TextView consigneeText;//14.收货人
    private TextView addressText;//15.收货地址
    private RelativeLayout tradstatusLayout;//16.退款/交易状态布局
    private RelativeLayout logisticsLayout;//17.物流布局
    private TextView detailButton;//18.茶饮详情
    private ImageView tradingStatusImage;//19.状态图标
    /**
     * Built in bindOrderDetail from fdsUrlPrefix plus the header image path, or set to an empty
     * string when the order has no header image.
     */
    private String imageUrl;
    private TextView serviceTimeText;//20.服务期限
    private LinearLayout buyAgainLayout;//21.再次购买按钮

    /**
     * 填充布局View对象时回调
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews looks up and wires views from
        // it.
        setContentView(R.layout.activity_herbaltea_orderdetail);
        initViews();
        // Status bar styling is applied after the views exist, using the immersionBar field
        // inherited from the base class.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.project_blue_status_color).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true)
                .init();
    }

    /**
     * 获取订单详情成功
     *
     * @param responseCode
     * @param message
     * @param responseBean
     */
    @Override
    public void onOrderItemLoaded(int responseCode, String message, MyOrderinfoItemCallback responseBean) {
        // The loading indicator opened in onResume is closed for both success and failure.
        dismissLoading();
        if (responseCode == 200) {
            //根据已发货/退款申请/退款中/退款失败 /退款成功重新加载数据
            DebugLog.debug("刷新状态成功---------------------------重新加载数据");
            // The prefix is stored before binding, because bindOrderDetail joins it to the image
            // path when building imageUrl.
            fdsUrlPrefix = responseBean.getData().getFdsUrl();
            orderDetail = responseBean.getData();
            bindOrderDetail(orderDetail);
            // Runs after bindOrderDetail so that its refund text replaces the plain order status.
            // For example, refundStatus 7 with orderStatus 4 is first bound as the finished icon
            // with "已完成", and the text then becomes "对方拒绝 订单已发货" while the row and icon stay as
            // bound.
            updateTradingStatus(responseBean.getData().getOrderInfo().getRefundStatus(), responseBean.getData().getOrderInfo().getOrderStatus());
        } else {
            // On failure the stored order and the views keep the last loaded values.
            showToast2(message);
        }
    }

    /**
     * @param responseCode
     * @param message
     * @param responseBean
     */
    @Override
    public void onOrderInfoLoaded(int responseCode, String message, MyOrderInfoNewCallback.DataBean responseBean) {

    }

    /**
     * 取消退货申请成功
     *
     * @param responseBean
     */
    @Override
    public void onOrderActionDone(NotDataResponseBean responseBean) {
        if (responseBean.getCode() == 200) {
            DebugLog.debug("取消退货申请成功--------------------");
            // After a successful order action the order is requested again, and the fresh state
            // arrives through onOrderItemLoaded.
            orderPresenter.loadOrderItem(orderId);
        } else {
            showToast2(responseBean.getMsg());
        }
    }

    /***
     * 对话框回调
     *
     * @param requestMessage
     * @param responseString
     * @param responseData
     */
    @Override
    public void onDialogAction2(DialogType requestMessage, String responseString, Object responseData) {
    }

    /**
     * 初始化页面
     */
    void initViews() {
        // A missing extra leaves orderId null, and that value is passed to the presenter unchanged
        // on every resume.
        orderId = getIntent().getStringExtra("orderId");
        // Without the extra the type defaults to 0, so the screen treats the order as dietary
        // meals.
        teaOrMealsType = getIntent().getIntExtra("teaOrMeals", 0);
        orderPresenter = new MyOrderPresenter(MyHerbalTeaOrMealsOrderDetailActivity.this, this);
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        detailButton = (TextView) findViewById(R.id.tv_herbalTea_detail);
        detailButton.setOnClickListener(this);
        // Only type 1 counts as tea; any other value gets the meals label, matching the branches
        // in bindOrderDetail and onClick.
        if (teaOrMealsType == 1) {
            detailButton.setText("查看茶饮详情");
        } else {
            detailButton.setText("查看膳食调养方详情");
        }
        // Both dialogs are built up front, and onClick picks one by order type.
        teaDrinkDialog = new HerbalTeaDetailDialog(MyHerbalTeaOrMealsOrderDetailActivity.this);
        porridgeDialog = new HerbalMealsDialog(MyHerbalTeaOrMealsOrderDetailActivity.this);


        tradingStatusImage = (ImageView) findViewById(R.id.img_trading_status);
        tradingStatusText = (TextView) findViewById(R.id.tv_trading_status);

        tradstatusLayout = (RelativeLayout) findViewById(R.id.rel_trading_status);
        serviceTimeText = (TextView) findViewById(R.id.tv_order_umber);
        orderPriceText = (TextView) findViewById(R.id.tv_order_price);

        orderNumberText = (TextView) findViewById(R.id.tv_order_number);
        orderDateText = (TextView) findViewById(R.id.tv_order_date);
        serviceImageView = (ImageView) findViewById(R.id.iv_myservicerechange_img);
        orderTitleText = (TextView) findViewById(R.id.tv_order_title);
        orderExplainText = (TextView) findViewById(R.id.tv_my_order_explain);


        userNameText = (TextView) findViewById(R.id.tv_username);
        buyerTypeText = (TextView) findViewById(R.id.tv_buyerType);
        goodsPriceText = findView(R.id.tv_order_goodsPrice);
        deliveryMoneyText = findView(R.id.tv_order_deliveryMoney);
        realPaymentText = findView(R.id.tv_order_realPayment);

        logisticsLayout = findView(R.id.rel_logisticsinformation);
        logisticsLayout.setOnClickListener(this);

        consigneeText = (TextView) findViewById(R.id.tv_orderdetail_consignee);
        addressText = (TextView) findViewById(R.id.tv_orderdetail_address);

        buyAgainLayout = findView(R.id.ll_buyAgain);
        buyAgainLayout.setOnClickListener(this);

    }

    /**
     * 更新状态
     *
     * @param refundStatus
     * @param orderStatus
     */
    void updateTradingStatus(int refundStatus, int orderStatus) {
        DebugLog.debug("---状态3--" + refundStatus);
        DebugLog.debug("----状态4-" + orderStatus);
        // Refund status is checked first. A value of 0 means no refund, and then only order
        // statuses 5 and 4 show the row while every other order status hides it.
        if (refundStatus == 0) {
            //已发货\已完成
            if (orderStatus == 5) {
                tradstatusLayout.setVisibility(View.VISIBLE);
                tradingStatusText.setText("已发货");
            } else if (orderStatus == 2) {
                tradstatusLayout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                tradstatusLayout.setVisibility(View.VISIBLE);
                tradingStatusText.setText("已完成");
            } else {
                tradstatusLayout.setVisibility(View.GONE);
            }
        } else if (refundStatus == 5) {
            //申请中
            tradstatusLayout.setVisibility(View.VISIBLE);
            // Refund statuses 5 and 10 change only the text and the visibility; the icon keeps
            // whatever bindOrderDetail set.
            tradingStatusText.setText("等待处理...");
        } else if (refundStatus == 10) {
            //退款成功
            tradstatusLayout.setVisibility(View.VISIBLE);
            tradingStatusText.setText("申请通过 订单已取消");
        } else if (refundStatus == 7) {
            //退款失败
            if (orderStatus == 5) {
                // Visibility is not set in this branch, so the row shows only if bindOrderDetail
                // already made it visible, which it does for order statuses 5 and 4.
                tradingStatusText.setText("对方拒绝 订单已发货");
            } else if (orderStatus == 2) {
                tradstatusLayout.setVisibility(View.GONE);
            } else if (orderStatus == 4) {
                tradingStatusText.setText("对方拒绝 订单已发货");
            } else {
                tradstatusLayout.setVisibility(View.GONE);
            }
        } else {
            // Any refund status other than 0, 5, 7 or 10 hides the row.
            tradstatusLayout.setVisibility(View.GONE);
        }
    }

    //绑定详情数据
    void bindOrderDetail(MyOrderinfoItemCallback.DataBean bean) {
        //13.收货人
        consigneeText.setText("收货人：" + bean.getOrderInfo().getUser()+"  "+bean.getOrderInfo().getPhone());
        //14.收货地址
        addressText.setText(bean.getOrderInfo().getUserAddress());
        DebugLog.debug("---状态1------" + bean.getOrderInfo().getRefundStatus());
        DebugLog.debug("----状态2-----" + bean.getOrderInfo().getOrderStatus());
        //2.订单状态
        if (bean.getOrderInfo().getOrderStatus() == 5) {
            // This first pass also chooses the icon. updateTradingStatus runs afterwards and may
            // replace only the text and the visibility.
            tradstatusLayout.setVisibility(View.VISIBLE);
            tradingStatusImage.setImageResource(R.mipmap.order_detail_shipped);
            tradingStatusText.setText("已发货");
        } else if (bean.getOrderInfo().getOrderStatus() == 2) {
            tradstatusLayout.setVisibility(View.GONE);
        } else if (bean.getOrderInfo().getOrderStatus() == 4) {
            tradstatusLayout.setVisibility(View.VISIBLE);
            tradingStatusImage.setImageResource(R.mipmap.order_detail_finish);
            tradingStatusText.setText("已完成");
        } else {
            tradstatusLayout.setVisibility(View.GONE);
        }
        //4.订单编号
        orderNumberText.setText(bean.getOrderInfo().getOrderNumber());
        //5.下单日期
        orderDateText.setText(bean.getOrderInfo().getCreateTime());
        //6.图片
        imageUrl = TextUtils.isEmpty(bean.getOrderInfo().getGoodsHeaderImg()) ? "" : fdsUrlPrefix + bean.getOrderInfo().getGoodsHeaderImg();
        //7.标题
        orderTitleText.setText(bean.getOrderInfo().getGoodsName());
        //8.服务说明
        if (teaOrMealsType == 1) {
            // Tea orders take the explanation from the tea info and meals orders take it from the
            // porridge info, so the info object matching the order type must be present.
            orderExplainText.setText(bean.getTeaDrinkInfo().getIndication());
        } else {
            orderExplainText.setText(bean.getPorridgeInfo().getPrincipalAndTreatment());
        }
        //9.买家名称
        userNameText.setText(bean.getOrderInfo().getUser());
        //10.买家类型
        if (bean.getOrderInfo().getAccountType() == 1) {
            // Account type 1 gets the first label, and every other value gets the second.
            buyerTypeText.setText("支付宝");
        } else {
            buyerTypeText.setText("微信");
        }
        //加载图片
        DebugLog.debug(bean.getOrderInfo().getServerName() + "--------------图片地址----" + imageUrl);
        // imageUrl is empty when the order has no header image, and then the placeholder
        // is shown.
        if (TextUtils.isEmpty(imageUrl)) {
            // With no image URL the placeholder is set as the background and no load is started.
            serviceImageView.setBackgroundResource(R.mipmap.no_picture);
        } else {
            // Glide loads the URL as a bitmap into the view asynchronously, so the picture may
            // appear after binding returns.
            Glide.with(context).load(imageUrl).asBitmap().into(serviceImageView);
        }
        //20.服务期限
        serviceTimeText.setText("" + bean.getOrderInfo().getServiceTime());
        // The goods price fills both the order amount at the top and the goods amount line below.
        String goodsPrice = bean.getOrderInfo().getGoodsPrice();
        orderPriceText.setText(goodsPrice);
        String goodsPrice1 = bean.getOrderInfo().getGoodsPrice();
        goodsPriceText.setText(goodsPrice1);
        //12.投递费 deliveryFee
        deliveryMoneyText.setText(bean.getOrderInfo().getDeliveryMoney());
        //13.实付款
        String totalMoney = bean.getOrderInfo().getTotalMoney();
        // The whole amount is bold, and the first character plus the digits after the decimal
        // point are sized at 32 px. For "¥12.50" the dot is at index 3, so index 0 and indexes 4
        // to 5 get the size. With no dot, indexOf returns -1 and the second size span covers the
        // whole string.
        SpannableString sp = new SpannableString(totalMoney);
        //动态计算下标
        int i1 = totalMoney.indexOf(".");
        //粗体
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, totalMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //字体大小
        sp.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //选中的字体大小
        sp.setSpan(new AbsoluteSizeSpan(32), i1 + 1, totalMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        realPaymentText.setText(sp);

        //16.物流布局
        if (bean.getOrderInfo().getExpressId() != null && !TextUtils.isEmpty(bean.getOrderInfo().getExpressId())) {
            // The logistics row is shown only for a non-empty express id, which onClick passes on
            // together with the express name.
            logisticsLayout.setVisibility(View.VISIBLE);
        } else {
            logisticsLayout.setVisibility(View.GONE);
        }
        //17.再次购买按鈕
        if (teaOrMealsType == 1) {
            // Buy-again visibility follows the tea flag for tea orders and the porridge flag for
            // every other type.
            if (bean.isTeaBuyStatus()) {
                buyAgainLayout.setVisibility(View.VISIBLE);
            } else {
                buyAgainLayout.setVisibility(View.GONE);
            }
        } else {
            if (bean.isPorridgeBuyStatus()) {
                buyAgainLayout.setVisibility(View.VISIBLE);
            } else {
                buyAgainLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.rel_logisticsinformation://物流信息
                // Each action is guarded the same way, so nothing happens until onOrderItemLoaded
                // has stored an order.
                if (orderDetail == null) break;
                Intent intent1 = new Intent(this, MyOrderLogisticsInfoActivity.class);
                intent1.putExtra("expressId", orderDetail.getOrderInfo().getExpressId());
                intent1.putExtra("expressName", orderDetail.getOrderInfo().getExpressName());
                startActivity(intent1);
                break;

            case R.id.tv_herbalTea_detail://查看茶饮详情
                if (orderDetail == null) break;
                if (teaOrMealsType == 1) {
                    // The dialog receives the info object that matches the order type, the same
                    // choice bindOrderDetail made for the explanation.
                    teaDrinkDialog.showTeaDrinkInfo(orderDetail.getTeaDrinkInfo());
                } else {
                    porridgeDialog.showPorridgeInfo(orderDetail.getPorridgeInfo());
                }
                break;

            case R.id.ll_buyAgain://再次购买按钮
                if (orderDetail == null) break;
                Intent intent = new Intent(this, ShoppingChineseHerbalTeaOrMealsActivity.class);
                // The shopping screen receives the same type code and the goods id, so it opens
                // the product that was ordered.
                intent.putExtra("teaOrMeals", teaOrMealsType);
                intent.putExtra("teaOrMealsId", orderDetail.getOrderInfo().getGoodsId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timing started in onResume, keyed by the simple class name.
        MobclickAgent.onPageEnd(MyHerbalTeaOrMealsOrderDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the shared-preference flag under this key is 1 it is cleared to 0; any other value is
        // left as it is.
        if (SharedPrefUtil.getSystemInt("ShoppingOrderDetailActivity") == 1) {
            SharedPrefUtil.putSystemInt("ShoppingOrderDetailActivity", 0);
        }
        // The order is reloaded on every resume, so returning from logistics or buy-again shows
        // the current status; the indicator is closed in onOrderItemLoaded.
        showLoading();
        DebugLog.debug("设备购买订单详情请求的mOrderId：" + orderId);
        orderPresenter.loadOrderItem(orderId);
        MobclickAgent.onPageStart(MyHerbalTeaOrMealsOrderDetailActivity.class.getSimpleName());
    }
}
