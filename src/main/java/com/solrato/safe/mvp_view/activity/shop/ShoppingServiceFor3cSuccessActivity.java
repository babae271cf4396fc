/*
 * Shows the success page after a service payment, using the order number and goods id from the
 * launching intent. onCreate runs initTitle, then initData, which reads the extras, creates the
 * IntegralDeductPresenter, binds the views and picks the congratulation text. Only on a first
 * creation does it then call deductPoints. The presenter replies through onExtraResponse. The two
 * click targets either go home or open the order detail for the same order number.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyServiceFor3cOrderDetailActivity;

import app.log.DebugLog;
import app.callback.shop2.ExtraResponseCallback;
import app.presenter2.IntegralDeductPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * Description:服务开通----支付成功页
 */
public class ShoppingServiceFor3cSuccessActivity extends BaseActivity implements View.OnClickListener, ExtraResponseCallback {
    /**
     * This page reads its data only from the launching intent. It changes no order state itself;
     * it asks the presenter to deduct points once, in deductPoints, and offers two ways out.
     */
    private String orderNumber;//订单号
    /**
     * Read only to choose the congratulation text in initData.
     */
    private String goodsId;//商品id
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
        // The loading indicator stays up until onExtraResponse runs, so every reply path has to
        // pass through that callback.
        showLoading();
        presenter.deductIntegral(orderNumber);
    }

    /**
     * 数据初始化
     */
    void initData() {
        // orderNumber is used twice: as the key for the points deduction in deductPoints, and as
        // "orderId" for the order detail page.
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsId = getIntent().getStringExtra("goodsId");
        presenter = new IntegralDeductPresenter(this, this);
        successPromptView = findView(R.id.tv_success_prompt);
        // Setting fake bold on the view's own paint thickens the prompt text without switching to
        // a bold typeface.
        TextPaint paint = successPromptView.getPaint();
        paint.setFakeBoldText(true);//加粗
        checkOrderView = (TextView) findViewById(R.id.tv_check_codemyorder);
        checkOrderView.setOnClickListener(this);
        returnHomeButton = (Button) findViewById(R.id.btn_returncoce_mainbut);
        returnHomeButton.setOnClickListener(this);
        watchOrderView = (TextView) findViewById(R.id.tv_watchrenew_order);

        // Each listed goods id writes its own message into watchOrderView. For example, "I2021005"
        // takes the third case and sets the third message.
        switch (goodsId) {
            case "I2021003":
                watchOrderView.setText("恭喜您，30天疾病预测服务开通成功！");
                break;
            case "I2021004":
                watchOrderView.setText("恭喜您，历史健康统计服务开通成功！");
                break;
            case "I2021005":
                watchOrderView.setText("恭喜您，成功开通血压服务！");
                break;
            case "I2021006":
                watchOrderView.setText("恭喜您，成功开通血氧服务！");
                break;
            case "I2021007":
                watchOrderView.setText("恭喜您，肿瘤风险提示服务开通成功！");
                break;
            case "I2021008":
                watchOrderView.setText("恭喜您，呼吸监测服务开通成功！");
                break;
            case "I2021009":
                watchOrderView.setText("恭喜您，血脂监测服务开通成功！");
                break;
            case "I2021010":
                watchOrderView.setText("恭喜您，尿酸监测服务开通成功！");
                break;
            // Any unlisted id leaves watchOrderView with the text the layout gave it.
            default:
                break;


        }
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
                // Finishing removes this page from the stack, so going back from the home screen
                // does not return here.
                finish();
                break;
            case R.id.tv_check_codemyorder:
                //查看我的订单
                Intent intent = new Intent(ShoppingServiceFor3cSuccessActivity.this, MyServiceFor3cOrderDetailActivity.class);
                // The detail page receives the same order number that was used for the points
                // deduction.
                intent.putExtra("orderId", orderNumber);//订单id
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service3c_paysucceed);
        bindViews();
        // The order matters. initData creates the presenter and reads orderNumber, and deductPoints
        // uses both, so deductPoints must run after initData.
        initTitle();
        initData();
        // savedInstanceState is null only on a first creation. When the activity is recreated, for
        // example after a rotation, it is non-null and the deduction request is not sent again.
        if (savedInstanceState == null) {
            deductPoints();
        }

        // The status bar and navigation bar are styled after the content view and all views are
        // set up.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so the analytics page time covers only the span
        // when the page is in the foreground.
        MobclickAgent.onPageEnd(ShoppingServiceFor3cSuccessActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingServiceFor3cSuccessActivity.class.getSimpleName());
    }

    @Override
    public void onExtraResponse(NotDataResponseBean notDataResponseBean) {
        // This dismisses the loading shown in deductPoints, whatever the outcome.
        dismissLoading();
        // Any code other than 200 counts as a failure: the server message is shown, and then the
        // code and message go to handleLogout. A 200 reply only writes a debug log.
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
