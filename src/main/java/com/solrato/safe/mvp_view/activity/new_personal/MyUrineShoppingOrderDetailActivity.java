/*
 * Loads one order by the "orderId" extra and shows its number, creation time, goods name, total
 * money and wearer name. onCreate shows loading and calls loadOrderItem; the reply arrives in
 * onOrderItemLoaded. That method dismisses loading and either fills the fields on code 200, or
 * shows the message and passes the code to handleLogout. The other order callbacks are empty.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.callback.newpersonal.OrderInfoCallback;
import app.order.MyOrderPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.view.dialog.DialogType;

/**
 * 尿常规订单详情：按 orderId 查询订单，显示订单编号、时间、商品、金额与佩戴人。
 */
public class MyUrineShoppingOrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderInfoCallback {

    private String orderId;
    private MyOrderPresenter presenter;
    private TextView orderNumberText;
    private TextView createTimeText;
    private TextView goodsTitle;
    private TextView totalMoneyText;
    private TextView wearerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_orderdetail);
        // A missing extra gives null, which is passed to the presenter unchanged.
        orderId = getIntent().getStringExtra("orderId");
        presenter = new MyOrderPresenter(this, this);
        ImageView backButton = findView(R.id.img_back);
        backButton.setOnClickListener(this);
        orderNumberText = findView(R.id.tv_urine_ordernumber);
        createTimeText = findView(R.id.tv_urine_ordertime);
        goodsTitle = findView(R.id.tv_urine_order_title);
        totalMoneyText = findView(R.id.tv_urine_pay_money);
        wearerName = findView(R.id.tv_urine_wearer);
        showLoading();
        presenter.loadOrderItem(orderId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            // The back icon behaves like the system back key.
            onBackPressed();
        }
    }

    @Override
    public void onDialogAction2(DialogType type, String title, Object object) {
    }

    @Override
    public void onOrderItemLoaded(int code, String message, MyOrderinfoItemCallback callback) {
        dismissLoading();
        // Any code other than 200 stops here, before the order data is read.
        if (code != 200) {
            showToast2(message);
            handleLogout(code, message);
            return;
        }
        // A 200 reply is expected to carry data with order info, because both getters are
        // dereferenced without checks.
        MyOrderinfoItemCallback.DataBean.OrderInfoBean orderInfo = callback.getData().getOrderInfo();
        // Appending "" turns the order number into a String whatever its type, so setText treats
        // it as text and not as a resource id.
        orderNumberText.setText(orderInfo.getOrderNumber() + "");
        createTimeText.setText(orderInfo.getCreateTime());
        goodsTitle.setText(orderInfo.getGoodsName());
        totalMoneyText.setText(orderInfo.getTotalMoney());
        wearerName.setText(orderInfo.getWearUserName());
    }

    @Override
    public void onOrderInfoLoaded(int code, String message, MyOrderInfoNewCallback.DataBean dataBean) {
    }

    @Override
    public void onOrderActionDone(NotDataResponseBean bean) {
    }
}
