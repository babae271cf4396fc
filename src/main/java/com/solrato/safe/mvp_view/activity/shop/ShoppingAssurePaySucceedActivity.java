/*
 * Confirms a completed payment, asks the server to settle the points deduction for the order, and
 * sends the user to the matching order-detail page. initData reads the order number, goods id,
 * device type and a blood-sugar flag from the intent. It also creates the presenter before
 * loadOrderDetail uses it, and the presenter replies in onExtraResponse. The view-order action
 * chooses a detail screen from deviceType first, then from a fixed table of goods ids. The back
 * key is intercepted so it moves the task to the background rather than going back to earlier
 * pages.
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
 * 视图层：支付成功页面
 */
public class ShoppingAssurePaySucceedActivity extends BaseActivity implements View.OnClickListener, ExtraResponseCallback {
    private TextView successPromptText;                            //  成功文字提示
    private TextView payNumberText;                                  //  订单编号
    private String orderNumber;                                      //订单id
    private Button returnMainButton;                               // 返回首页
    private TextView checkOrderText;                               //  查看订单
    private int deviceType;                                          //物品类型
    private String goodsId;
    private IntegralDeductPresenter paySucceedPresenter;
    private boolean sugarPurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assure_pay_succeed);  //activity对应的布局文件
        bindViews();               //   绑定控件id
        // Writes centerTitleText, so it has to follow bindViews.
        setSuccessTitle();
        initData();               //  成功数据
        if (savedInstanceState == null) {
            // Depends on initData having run, since it uses paySucceedPresenter and orderNumber
            // set there.
            loadOrderDetail();
        }
        //透明状态栏
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 请求后台扣除积分
     */
    void loadOrderDetail() {
        showLoading();
        // This request is sent on the first onCreate of this page, not on a recreation, and the
        // loading indicator is dismissed in onExtraResponse.
        paySucceedPresenter.deductIntegral(orderNumber);
    }



    /**
     * 设置成功信息页标题
     */
    void setSuccessTitle() {
        //---------------标题栏-------------------//
        centerTitleText.setText("支付成功");
    }

    /**
     * 成功页面文字绑定数据
     */
    void initData() {
        // Defaults to 0 when the extra is absent, which sends the view-order action down the
        // goods-id branch.
        deviceType = getIntent().getIntExtra("isDeviceType", 0);
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsId = getIntent().getStringExtra("goodsId");
        DebugLog.debug("下单成功页mGoodsId：" + goodsId);
        paySucceedPresenter = new IntegralDeductPresenter(this, this);
        successPromptText = findView(R.id.tv_success_prompt);
        successPromptText.getPaint().setFakeBoldText(true);//设置字体加粗效果
        payNumberText = findView(R.id.My_Assure_Pay_Number);    //  订单编号
        // For a blood-sugar purchase the success text changes and the system preference
        // "refreshCurrentHelpView" is stored as 1; nothing on this page reads it back.
        if (getIntent().getBooleanExtra("isSugar", false)) {
            payNumberText.setText("恭喜您，成功开通血糖服务！");
            SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
        } else {
            payNumberText.setText("恭喜您，下单成功！");
        }

        returnMainButton = findView(R.id.Return_Main_But);  //  返回首页
        returnMainButton.setOnClickListener(this);
        checkOrderText = findView(R.id.Check_Electronic_Order);   //  查看订单
        checkOrderText.setOnClickListener(this);
    }

    //绑定控件点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //   销毁当前页面，跳转到主界面
                onBackPressed();
                break;
            case R.id.Return_Main_But:
                //   销毁当前页面，跳转到主界面
                navigateTo(MainActivity.class);
                finish();
                break;
            case R.id.Check_Electronic_Order:
                //  按商品id选择订单详情页
                int mType = 1;
                // Device types 1 and 3 open the device order page directly, without looking at
                // goodsId.
                if (deviceType == 1 || deviceType == 3) {
                    Intent mIntent = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);
                    mIntent.putExtra("orderId", orderNumber);
                    startActivity(mIntent);
                } else {
                    // Maps each listed goods id to an index from 0 to 17, and any other id to -1,
                    // so the initial value 1 is always overwritten. -1 matches no case below, so
                    // the tap then does nothing. Example: "S012" gives 4, which opens the device
                    // order page.
                    switch (goodsId) {
                        case "V2017701":
                            mType = 0;
                            break;
                        case "I2017801":
                            mType = 1;
                            break;
                        case "I2018001":
                            mType = 2;
                            break;
                        case "I2019001":
                            mType = 3;
                            break;
                        case "S012":
                            mType = 4;
                            break;
                        case "S024":
                            mType = 5;
                            break;
                        case "S012B":
                            mType = 6;
                            break;
                        case "S024B":
                            mType = 7;
                            break;
                        case "S2019002":
                            mType = 8;
                            break;
                        case "I2020001":
                            mType = 9;
                            break;
                        case "I202004A":
                            mType = 10;
                            break;
                        case "S0124A":
                            mType = 11;
                            break;
                        case "S0244A":
                            mType = 12;
                            break;
                        case "S0244Abs":
                            mType = 13;
                            break;
                        case "I202103C":
                            mType = 14;
                            break;
                        case "S0123C":
                            mType = 15;
                            break;
                        case "Wyf4A":
                            mType = 16;
                            break;
                        case "S0204Ayf":
                            mType = 17;
                            break;
                        default:
                            mType = -1;
                            break;
                    }

                    // Every branch passes orderNumber under the same "orderId" key; only the
                    // target page differs. Indexes 3 to 17 all share the device order page.
                    switch (mType) {
                        case 0:
                            //  VIP订单
                            Intent xhappintent = new Intent(this, MyVipOrderDetailActivity.class);
                            xhappintent.putExtra("orderId", orderNumber);
                            startActivity(xhappintent);
                            break;
                        case 1:
                            //  保障服务订单
                            Intent mIntent = new Intent(this, MyInsuranceOrderDetailActivity.class);
                            mIntent.putExtra("orderId", orderNumber);
                            startActivity(mIntent);
                            break;
                        case 2:
                            //  血糖服务订单
                            Intent mbsIntent = new Intent(this, MyBloodsugarDetailActivity.class);
                            mbsIntent.putExtra("orderId", orderNumber);
                            startActivity(mbsIntent);
                            break;

                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            //  设备订单
                            Intent mbsbIntent = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);
                            mbsbIntent.putExtra("orderId", orderNumber);
                            startActivity(mbsbIntent);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingAssurePaySucceedActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingAssurePaySucceedActivity.class.getSimpleName());
    }

    /**
     * 屏蔽返回键方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back sends the whole task to the background instead of returning to the payment
                // pages. With true, Android moves the task even if this activity is not its root.
                moveTaskToBack(true);
                return true;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String methodName, Object data) {

    }

    /**
     * A success response is only logged and the page looks the same either way. On failure the
     * message is toasted and the code and message go to handleLogout.
     */
    @Override
    public void onExtraResponse(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            DebugLog.debug("请求后台操作积分扣除，回调成功");
        } else {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }

    }
}
