/*
 * Shows the payment-success screen for a herbal-tea or meals order. It reads the order number and
 * an int type from the launching Intent and offers two actions: go back to the home screen, or
 * open the matching order detail page. onCreate inflates the layout, binds the base views, sets
 * the title and wires the clicks in initViews, then styles the system bars. The type value is only
 * carried through: it is read once in initViews and passed unchanged to the detail page.
 * MobclickAgent page tracking brackets the visible period in onResume and onPause.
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
import com.solrato.safe.mvp_view.activity.new_personal.MyHerbalTeaOrMealsOrderDetailActivity;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 膳食营养中草药类
 */

public class ShoppingHerbalTeaOrMealsSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Comes from the "orderNumber" extra and is null when that extra is absent.
     */
    private String orderNumber;
    private TextView successPromptText, checkOrderText;
    private Button returnMainButton;

    /**
     * Comes from the "teaOrMeals" extra and is 0 when the extra is missing. It is only forwarded,
     * never checked here.
     */
    private int teaOrMealsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_herbaltea_paysucceed);
        bindViews();
        setTitleText();
        initViews();

        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    void initViews() {
        // Both extras are read before the views are wired, so a click can never see unset fields.
        orderNumber = getIntent().getStringExtra("orderNumber");
        teaOrMealsType = getIntent().getIntExtra("teaOrMeals", 0);

        successPromptText = findView(R.id.tv_success_prompt);
        successPromptText.getPaint().setFakeBoldText(true);//设置加粗
        checkOrderText = (TextView) findViewById(R.id.tv_check_codemyorder);
        checkOrderText.setOnClickListener(this);
        returnMainButton = (Button) findViewById(R.id.btn_returncoce_mainbut);
        returnMainButton.setOnClickListener(this);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_returncoce_mainbut:
                // 返回首页
                SharedPrefUtil.putSystemInt("refreshHelpView", 1);
                navigateTo(MainActivity.class);
                // Finishing drops this page from the back stack, so Back from the home screen does
                // not return to it.
                finish();
                break;
            case R.id.tv_check_codemyorder: {
                // 查看订单
                Intent intent = new Intent(ShoppingHerbalTeaOrMealsSuccessActivity.this, MyHerbalTeaOrMealsOrderDetailActivity.class);
                // The order number is sent under "orderId" and the type under the same
                // "teaOrMeals" key it arrived with. For example, an incoming type 2 leaves here as
                // teaOrMeals=2.
                intent.putExtra("orderId", orderNumber);
                intent.putExtra("teaOrMeals", teaOrMealsType);
                startActivity(intent);
            }
            break;
        }
    }

    private void setTitleText() {
        centerTitleText.setText("支付成功");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The simple class name is used as the page name, pairing with onPageEnd in onPause.
        MobclickAgent.onPageStart(ShoppingHerbalTeaOrMealsSuccessActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingHerbalTeaOrMealsSuccessActivity.class.getSimpleName());
    }
}
