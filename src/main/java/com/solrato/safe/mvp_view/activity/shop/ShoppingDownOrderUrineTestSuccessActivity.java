/*
 * Shows the payment-success screen for a urine-test order and offers two actions: go back to the
 * home screen, or open the detail page for this order. onCreate inflates the layout and calls
 * bindViews. It then sets the title through the inherited centerTitleText, wires the click
 * listener in initViews and styles the system bars last. initViews must run after setContentView
 * because it looks up views in the inflated layout. The page start and end are reported to
 * MobclickAgent in onResume and onPause.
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
import com.solrato.safe.mvp_view.activity.new_personal.MyUrineShoppingOrderDetailActivity;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 尿检商城-下单成功类
 */

public class ShoppingDownOrderUrineTestSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView successPromptText, checkOrderText;
    private Button returnMainButton;

    /**
     * Read from the "orderNumber" extra. It is null if the launching Intent did not supply it, and
     * it is passed on to the detail page.
     */
    private String orderNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urinetest_paysuccessed);
        bindViews();
        setTitleText();
        initViews();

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
        orderNumber = getIntent().getStringExtra("orderNumber");

        successPromptText = findView(R.id.tv_success_prompt);
        successPromptText.getPaint().setFakeBoldText(true);//设置加粗
        checkOrderText = (TextView)findViewById(R.id.tv_check_codemyorder);
        checkOrderText.setOnClickListener(this);
        returnMainButton = (Button)findViewById(R.id.btn_returncoce_mainbut);
        returnMainButton.setOnClickListener(this);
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
                // Finishing removes this success page from the back stack, so it is not shown
                // again after going home.
                finish();
                break;
            case R.id.tv_check_codemyorder:
                //查看订单
                Intent intent = new Intent(ShoppingDownOrderUrineTestSuccessActivity.this, MyUrineShoppingOrderDetailActivity.class);
                // The extra key changes here: the value read as "orderNumber" is sent as
                // "orderId". This page is not finished, so Back from the detail page returns here.
                intent.putExtra("orderId", orderNumber);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Uses the simple class name as the page name so that onPageStart and onPageEnd in onPause
        // pair up.
        MobclickAgent.onPageStart(ShoppingDownOrderUrineTestSuccessActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingDownOrderUrineTestSuccessActivity.class.getSimpleName());
    }
}
