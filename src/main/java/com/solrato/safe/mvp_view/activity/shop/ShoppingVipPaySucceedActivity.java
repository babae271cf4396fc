/*
 * Shows the success page after a goods purchase, with the order details taken from the launching
 * intent. initData reads the order number, goods id, device type and isSugar flag, sets the tip
 * text and wires the two buttons. On a first creation only, deductPoints asks the presenter to
 * deduct points for the order, and onExtraResponse handles the reply. The check-order button picks
 * an order detail page from deviceType first and goodsId second. The back key sends the task to
 * the background instead of closing the page.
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
import com.solrato.safe.mvp_view.activity.new_personal.MyDeviceShoppingOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyInsuranceOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyVipOrderDetailActivity;

import app.log.DebugLog;
import app.callback.shop2.ExtraResponseCallback;
import app.presenter2.IntegralDeductPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * Description:商品购买成功页
 */
public class ShoppingVipPaySucceedActivity extends BaseActivity implements View.OnClickListener, ExtraResponseCallback {
    private TextView successPromptView; //支付成功View
    private IntegralDeductPresenter presenter;
    private TextView orderTipView;//提示语View
    private Button returnHomeButton;//返回首页
    private TextView checkOrderButton;//查看订单
    private String goodsId;// 产品id
    private String orderNumber;//订单号
    /**
     * Read from the "isDeviceType" extra, with 0 as the default. The values 1 and 3 route to the
     * device order detail whatever the goodsId is.
     */
    private int deviceType;
    private String userName;


    /**
     * 下单成功调用接口，积分操作扣除
     */
    void deductPoints() {
        // The loading indicator stays visible until onExtraResponse dismisses it.
        showLoading();
        presenter.deductIntegral(orderNumber);
    }

    /**
     * 设置标题
     */
    void initTitle() {
        centerTitleText.setText("支付成功");
    }


    /**
     * 数据初始化
     */
    void initData() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsId = getIntent().getStringExtra("goodsId");//购买的商品id
        deviceType = getIntent().getIntExtra("isDeviceType", 0);
        userName = getIntent().getStringExtra("userName");
        DebugLog.debug("下单成功页mGoodsId：" + goodsId);
        presenter = new IntegralDeductPresenter(this, this);
        successPromptView = findView(R.id.tv_success_prompt);
        successPromptView.getPaint().setFakeBoldText(true);//加粗
        orderTipView = findView(R.id.MyVip_Order_Number);
        // When isSugar is true, the page sets the service text and also stores refresh flag 1
        // under "refreshCurrentHelpView". The false branch, which is the default, stores no flag.
        if (getIntent().getBooleanExtra("isSugar", false)) {
            orderTipView.setText("恭喜您，成功开通血糖服务！");
            SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);//刷新知邻首页
        } else {
            orderTipView.setText("恭喜您，下单成功！");
        }
        returnHomeButton = findView(R.id.Return_Main_But);
        returnHomeButton.setOnClickListener(this);
        checkOrderButton = findView(R.id.Check_My_Order);
        checkOrderButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();//返回
                break;
            case R.id.Check_My_Order:// 查看订单
                // deviceType is checked first. For 1 or 3 the goodsId is never looked at.
                if (deviceType == 1 || deviceType == 3) {
                    Intent intent = new Intent(ShoppingVipPaySucceedActivity.this, MyDeviceShoppingOrderDetailActivity.class);
                    intent.putExtra("orderId", orderNumber);
                    startActivity(intent);
                } else {
                    // Otherwise goodsId chooses the page. For example, deviceType 0 with
                    // "I2018001" opens MyBloodsugarDetailActivity. An id in none of the cases
                    // opens nothing.
                    switch (goodsId) {
                        case "V2017701":
                            //VIP服务订单列表
                            Intent intent11 = new Intent(ShoppingVipPaySucceedActivity.this, MyVipOrderDetailActivity.class);
                            intent11.putExtra("orderId", orderNumber);
                            startActivity(intent11);
                            break;
                        case "I2018001":
                            //血糖服务列表
                            Intent intent15 = new Intent(ShoppingVipPaySucceedActivity.this, MyBloodsugarDetailActivity.class);
                            intent15.putExtra("orderId", orderNumber);
                            startActivity(intent15);
                            break;
                        case "I2017801":
                            //保险列表
                            Intent intent17 = new Intent(ShoppingVipPaySucceedActivity.this, MyInsuranceOrderDetailActivity.class);
                            intent17.putExtra("orderId", orderNumber);
                            startActivity(intent17);
                            break;
                        // Every id in this group opens the same device order detail page that
                        // deviceType 1 or 3 opens.
                        case "I2019001":
                        case "S012":
                        case "S024":
                        case "S012B":
                        case "S024B":
                        case "S2019002":
                        case "I2020001":
                        case "I202004A":
                        case "S0124A":
                        case "S0244A":
                        case "S0244Abs":
                        case "I202103C":
                        case "S0123C":
                        case "Wyf4A":
                        case "S0204Ayf":
                            Intent intent12 = new Intent(ShoppingVipPaySucceedActivity.this, MyDeviceShoppingOrderDetailActivity.class);
                            intent12.putExtra("orderId", orderNumber);
                            startActivity(intent12);
                            break;

                        default:
                            break;
                    }
                }
                break;

            case R.id.Return_Main_But:// 返回首页
                // This page is neither finished nor flagged before the home page opens.
                navigateTo(MainActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_paysucceed);
        bindViews();
        // initData must run before deductPoints, because deductPoints needs the presenter and
        // orderNumber that initData sets.
        initTitle();
        initData();


        // Only a first creation sends the deduction. A recreated activity, which has a non-null
        // savedInstanceState, does not repeat it for the same order.
        if (savedInstanceState == null) {
            deductPoints();
        }

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //设置点击返回键返回桌面
        // Back is consumed, so the activity is not finished. With true, Android moves the task to
        // the background even when this activity is not the root of its task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingVipPaySucceedActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingVipPaySucceedActivity.class.getSimpleName());
    }

    @Override
    public void onExtraResponse(NotDataResponseBean notDataResponseBean) {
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
