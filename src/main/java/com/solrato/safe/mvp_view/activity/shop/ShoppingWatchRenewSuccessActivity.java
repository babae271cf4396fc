/*
 * Shows the success page after a renewal payment, driven only by the order number in the launching
 * intent. onCreate sets the title and calls initData, which reads that number, creates the
 * presenter and wires the two click targets. Only on a first creation does it then send the points
 * deduction. onExtraResponse receives the presenter's reply and ends the loading state. The click
 * targets either return home, storing a refresh flag and finishing, or open the renewal order
 * detail for the same order.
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
import com.solrato.safe.mvp_view.activity.new_personal.MyWatchRenewalOrderDetailActivity;

import app.log.DebugLog;
import app.callback.shop2.ExtraResponseCallback;
import app.presenter2.IntegralDeductPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * Description:手表续费成功后提示页
 */
public class ShoppingWatchRenewSuccessActivity extends BaseActivity implements View.OnClickListener, ExtraResponseCallback {
    private String orderNumber;//订单号
    private TextView successPromptView;
    private TextView watchOrderView;
    private Button returnHomeButton;
    private TextView checkOrderView;
    private IntegralDeductPresenter presenter;


    /**
     * 设置标题
     */
    private void initTitle() {
        centerTitleText.setText("支付成功");
    }

    /**
     * 下单成功调用接口，积分操作扣除
     */
    void deductPoints() {
        // The loading indicator shown here is dismissed only when onExtraResponse runs.
        showLoading();
        presenter.deductIntegral(orderNumber);
    }


    /**
     * 数据初始化
     */
    void initData() {
        // orderNumber feeds both the points deduction in deductPoints and the "orderId" extra for
        // the watch renewal order detail.
        orderNumber = getIntent().getStringExtra("orderNumber");

        presenter = new IntegralDeductPresenter(this, this);
        successPromptView = findView(R.id.tv_success_prompt);
        successPromptView.getPaint().setFakeBoldText(true);//加粗
        checkOrderView = (TextView) findViewById(R.id.tv_check_codemyorder);
        checkOrderView.setOnClickListener(this);
        returnHomeButton = (Button) findViewById(R.id.btn_returncoce_mainbut);
        returnHomeButton.setOnClickListener(this);
        watchOrderView = (TextView) findViewById(R.id.tv_watchrenew_order);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回首页
            case R.id.btn_returncoce_mainbut:
                // The flag is stored with value 1 before navigateTo, so it is already saved when
                // MainActivity is launched.
                SharedPrefUtil.putSystemInt("refreshHelpView", 1);//刷新知邻首页
                //返回首页
                navigateTo(MainActivity.class);
                // Finishing takes this page off the stack, so going back from the home screen does
                // not show it again.
                finish();
                break;
            case R.id.tv_check_codemyorder:
                //查看手表订单
                Intent intent = new Intent(ShoppingWatchRenewSuccessActivity.this, MyWatchRenewalOrderDetailActivity.class);
                // The detail page receives the same order number that was used for the deduction.
                intent.putExtra("orderId", orderNumber);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchrenew_paysucceed);
        bindViews();
        // initData must precede deductPoints, since deductPoints uses the presenter and orderNumber
        // set in initData.
        initTitle();
        initData();
        // savedInstanceState is null only on a first creation, so a recreated activity does not
        // send the deduction again.
        if (savedInstanceState == null) {
            deductPoints();
        }

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingWatchRenewSuccessActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingWatchRenewSuccessActivity.class.getSimpleName());
    }

    @Override
    public void onExtraResponse(NotDataResponseBean notDataResponseBean) {
        // This dismisses the loading started in deductPoints on every reply.
        dismissLoading();
        // A code other than 200 shows the server message and passes the code and message to
        // handleLogout. A 200 reply only writes a debug log.
        if (notDataResponseBean.getCode() != 200) {//响应错误
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {

            DebugLog.debug("请求后台操作积分扣除，回调成功");
        }
    }

    /**
     * Left empty, so dialog actions on this page have no effect.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String catalog, Object data) {

    }


}
