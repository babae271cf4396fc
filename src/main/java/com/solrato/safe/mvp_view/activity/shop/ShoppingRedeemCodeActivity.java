/*
 * Shows the success screen after a redemption-code order. It reads orderNumber and userName extras
 * in initData, then wires the home and check-order actions in initViews. Each time the activity is
 * created, initViews stores the "refreshCurrentHelpView" flag; the home button separately stores
 * "refreshHelpView" before returning to MainActivity. Check-order opens MyBloodsugarDetailActivity
 * with the order number, and Back sends the task to the background instead of closing the page.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyBloodsugarDetailActivity;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 商城-兑换码
 */

public class ShoppingRedeemCodeActivity extends BaseActivity implements View.OnClickListener {


    private TextView successPromptText, orderNumberText, checkOrderText;
    private Button returnMainButton;

    /**
     * Comes from the "orderNumber" extra and is forwarded as "orderId".
     */
    private String orderNumber;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_paysucceed);
        bindViews();
        setTitleText();
        // The extras are read before the click listeners exist, so onClick always sees the stored
        // order number.
        initData();
        initViews();

        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    void initData() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        userName = getIntent().getStringExtra("userName");
    }

    /**
     * 设置头部标题
     */
    void setTitleText() {
        // The title names a redemption rather than a payment.
        centerTitleText.setText("兑换成功");
    }

    void initViews() {


        successPromptText = findView(R.id.tv_success_prompt);
        successPromptText.getPaint().setFakeBoldText(true);//设置加粗

        orderNumberText = findView(R.id.mycode_order_number);

        returnMainButton = findView(R.id.return_coce_mainbut);
        returnMainButton.setOnClickListener(this);
        checkOrderText = findView(R.id.check_codemyorder);
        checkOrderText.setOnClickListener(this);
        //刷新页面 fragment HelpView
        SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_coce_mainbut:
                //返回首页
                SharedPrefUtil.putSystemInt("refreshHelpView", 1);
                navigateTo(MainActivity.class);
                // Finishing after opening the main screen keeps this page out of the back stack.
                finish();
                break;
            case R.id.check_codemyorder:
                //查看订单
                Intent intent = new Intent(ShoppingRedeemCodeActivity.this, MyBloodsugarDetailActivity.class);
                // The order number is sent under "orderId", and this page stays open underneath
                // the detail page.
                intent.putExtra("orderId", orderNumber);
                startActivity(intent);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never finishes this page. With true, moveTaskToBack moves the task even if this
        // activity is not its root, and the key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 切为后台
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The simple class name is the page name, matching onPageEnd in onPause.
        MobclickAgent.onPageStart(ShoppingRedeemCodeActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingRedeemCodeActivity.class.getSimpleName());
    }
}
