/*
 * Shows the payment-success screen for a pregnancy-edition order. On first creation it asks the
 * server, through IntegralDeductPresenter, to deduct the user's points for the order number, and
 * the answer arrives in onExtraResponse. initViews reads the order number and creates the
 * presenter, so it must come before requestOrderData in onCreate. Two buttons either set the home
 * refresh flag and return to MainActivity, or open the order detail page for this order number.
 * Page visibility is reported to MobclickAgent in onResume and onPause.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyPregnantOrderDetailActivity;

import app.callback.shop2.ExtraResponseCallback;
import app.log.DebugLog;
import app.presenter2.IntegralDeductPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 孕妇版-下单成功类
 */

public class ShoppingPregnantDownOrderSuccessActivity extends BaseActivity implements View.OnClickListener, ExtraResponseCallback {

    /**
     * Comes from the "orderNumber" extra. It is used both for the points deduction and as the
     * detail page's "orderId".
     */
    private String orderNumber;
    /**
     * Created in initViews with this activity as its callback target; it must exist before
     * requestOrderData runs.
     */
    private IntegralDeductPresenter orderPresenter;// 扣除积分presenter
    private TextView successPromptText, checkOrderText;
    private Button returnMainButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_paysucceed);
        bindViews();
        setTitleText();
        initViews();
        // This runs on the first onCreate only, not when the activity is recreated.
        if (savedInstanceState == null) {
            requestOrderData();
        }
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    private void setTitleText() {
        centerTitleText.setText("支付成功");
    }

    void initViews() {
        // The order number is read first, so the deduction request started later in onCreate has
        // it.
        orderNumber = getIntent().getStringExtra("orderNumber");
        orderPresenter = new IntegralDeductPresenter(this, this); //实例化扣除积分请求类
        successPromptText = findView(R.id.tv_success_prompt);
        successPromptText.getPaint().setFakeBoldText(true);//设置加粗


        checkOrderText = (TextView) findViewById(R.id.tv_check_codemyorder);
        checkOrderText.setOnClickListener(this);
        returnMainButton = (Button) findViewById(R.id.btn_returncoce_mainbut);
        returnMainButton.setOnClickListener(this);

    }

    /**
     * 去调用接口扣除用户积分
     */
    void requestOrderData() {
        //去调用接口扣除用户积分
        showLoading();
        // The loading dialog opened here is closed in onExtraResponse, whatever result code comes
        // back.
        orderPresenter.deductIntegral(orderNumber);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_returncoce_mainbut:
                //返回首页
                SharedPrefUtil.putSystemInt("refreshHelpView", 1);
                navigateTo(MainActivity.class);
                finish();
                break;
            case R.id.tv_check_codemyorder:
                //查看订单
                Intent intent = new Intent(ShoppingPregnantDownOrderSuccessActivity.this, MyPregnantOrderDetailActivity.class);
                // Sent under the key "orderId", unlike the "orderNumber" key it arrived with.
                intent.putExtra("orderId", orderNumber);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingPregnantDownOrderSuccessActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingPregnantDownOrderSuccessActivity.class.getSimpleName());
    }

    @Override
    public void onExtraResponse(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // A code other than 200 shows the server message and hands the code and message to
        // handleLogout; for example, code 500 gives a toast plus that check. Code 200 only logs.
        if (notDataResponseBean.getCode() != 200) {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            DebugLog.debug("请求后台操作积分扣除，回调成功");
        }
    }
}
