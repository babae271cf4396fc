/*
 * Shows the detail of one insurance order. initViews reads the order id from the intent and binds
 * the views. Each onResume shows a loading indicator and asks MyOrderPresenter for the order.
 * onOrderItemLoaded keeps the order info and image prefix and passes them to bindOrderInfo, which
 * fills text fields only when they have a value. On failure it shows the message and hands the
 * code to handleLogout. The back button is the only click handled, and the dialog, order-action
 * and order-info callbacks have empty bodies.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

public class MyInsuranceOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {

    private MyOrderPresenter orderPresenter;
    private ImageView backButton;                    // 返回
    private ImageView statusImage;
    private TextView statusText;
    private TextView dateText;
    private TextView titleText;
    private TextView explainText;
    private TextView orderNumberText;
    private TextView assureText;
    private TextView orderStateText;
    private TextView servicePriceText;
    private TextView goodsPledgeText;
    private TextView deliveryFeeText;
    private TextView serviceEndTimeText;
    private TextView serviceUrlText;
    private ImageView insuranceImage;
    private String orderId;
    /**
     * Holds the last successfully loaded order, which onOrderItemLoaded passes to bindOrderInfo.
     */
    private MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo;//订单详情我的保险数据
    private String fdsUrlPrefix;//图片地址前缀

    /**
     * 填充布局
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinsurance_order_detail);
        initViews();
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
        dismissLoading();
        if (responseCode == 200) {
            orderInfo = responseBean.getData().getOrderInfo();
            // Stored before binding, because the image URL is this prefix joined with the header
            // image path.
            fdsUrlPrefix = responseBean.getData().getFdsUrl();
            bindOrderInfo(orderInfo);
        } else {
            showToast2(message);
            // Every non-200 result is also passed to handleLogout with its message, after the
            // toast.
            handleLogout(responseCode, message);
        }
    }

    /**
     * 绑定数据
     *
     * @param bean
     */
    void bindOrderInfo(MyOrderinfoItemCallback.DataBean.OrderInfoBean bean) {
        //1.交易状态
        //订单交易状态：2已完成 7已过期
        switch (bean.getOrderStatus()) {
            // Only statuses 2 and 7 set the icon and text; any other status leaves both as the
            // layout defines them.
            case 2:
                statusImage.setImageResource(R.mipmap.order_detail_finish);
                statusText.setText("交易完成");
                break;
            case 7:
                statusImage.setImageResource(R.mipmap.order_detail_expired);
                statusText.setText("已过期");
                break;
        }

        //2.下单日期
        if (isRootActivity(bean.getCreateTime())) {
            dateText.setText(bean.getCreateTime());
        }
        //3.标题
        if (isRootActivity(bean.getContentText())) {
            titleText.setText(bean.getContentText());
        }
        //4.服务名称
        if (isRootActivity(bean.getServerName())) {
            explainText.setText(bean.getServerName());
        }
        //5.订单编号
        orderNumberText.setText(bean.getOrderNumber());
        //6.投保人
        assureText.setText(bean.getSignText());
        // The sign text is shown first and is replaced by the wearer name whenever that name is
        // non-empty.
        if (isRootActivity(bean.getWearUserName())) {
            assureText.setText(bean.getWearUserName());
        }
        //7.服务费用金额
        if (isRootActivity(bean.getServicePrice() + "")) {
            // Because a number joined with "" is never an empty string, the check above always
            // passes for it.
            int servicePrice = bean.getServicePrice();
            // Amounts above 10000 are shown in units of ten thousand using integer division. For
            // example, 25000 gives 2 and shows "2万元", while exactly 10000 is not above the limit
            // and shows "10000元".
            if (servicePrice > 10000) {
                int i = servicePrice / 10000;
                servicePriceText.setText(i + "万元");
            } else {
                servicePriceText.setText(servicePrice + "元");
            }

        }
        //8.赔额金额
        if (isRootActivity(bean.getGoodsPledge() + "")) {
            // Uses the same rule as the service price, so 35000 becomes "3万元" and the remainder is
            // dropped.
            if (bean.getGoodsPledge() > 10000) {
                int i = bean.getGoodsPledge() / 10000;
                goodsPledgeText.setText(i + "万元");
            } else {
                goodsPledgeText.setText(bean.getGoodsPledge() + "元");
            }
        }
        //9.保费
        if (isRootActivity(bean.getDeliveryFee() + "")) {
            deliveryFeeText.setText(bean.getDeliveryFee() + "");
        }
        //10.保险期限
        if (isRootActivity(bean.getServiceEndTime() + "")) {
            serviceEndTimeText.setText(bean.getServiceEndTime() + "");
        }
        //11.投保人信息
        if (isRootActivity(bean.getServiceUrl() + "")) {
            serviceUrlText.setText(bean.getServiceUrl() + "");
        }
        //加载图片
        Glide.with(context).load(fdsUrlPrefix + bean.getGoodsHeaderImg()).asBitmap().into(insuranceImage);
    }

    /**
     * 判断是否有值
     *
     * @param name
     * @return
     */
    private boolean isRootActivity(String name) {
        // TextUtils.isEmpty treats null as empty, so this returns true only for a non-null string
        // with at least one character.
        if (!TextUtils.isEmpty(name)) {
            return true;
        } else {
            return false;
        }
    }

    /***
     *
     * @param action
     * @param data1
     * @param data2
     */
    @Override
    public void onDialogAction2(DialogType action, String data1, Object data2) {
    }

    /**
     * 取消退货申请成功
     *
     * @param responseBean
     */
    @Override
    public void onOrderActionDone(NotDataResponseBean responseBean) {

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
     * 初始化页面
     */
    void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        // The presenter reports back to this activity through the OrderInfoCallback methods below.
        orderPresenter = new MyOrderPresenter(MyInsuranceOrderDetailActivity.this, this);
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        statusImage = findView(R.id.img_orderStatus);
        statusText = findView(R.id.tv_orderStatus);
        dateText = findView(R.id.Order_date);
        titleText = findView(R.id.Order_Title);
        explainText = findView(R.id.Order_Explain);
        orderNumberText = findView(R.id.Order_Number);
        assureText = findView(R.id.Assure_Person);
        orderStateText = findView(R.id.Order_State);
        servicePriceText = findView(R.id.Order_goodsPledge);
        goodsPledgeText = findView(R.id.Order_servicePrice);
        deliveryFeeText = findView(R.id.Order_deliveryFee);
        serviceEndTimeText = findView(R.id.Order_serviceName);
        serviceUrlText = findView(R.id.Order_serviceUrl);
        insuranceImage = findView(R.id.MyInsurance_Img);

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
        // Ends the analytics page timing started in onResume.
        MobclickAgent.onPageEnd(MyInsuranceOrderDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the order, and onOrderItemLoaded closes the indicator on either
        // result.
        showLoading();
        orderPresenter.loadOrderItem(orderId);
        MobclickAgent.onPageStart(MyInsuranceOrderDetailActivity.class.getSimpleName());
    }
}
