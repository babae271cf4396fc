/*
 * Shows a payment-success screen for a product order. On first creation it asks the server,
 * through IntegralDeductPresenter, to deduct the user's points for the order number; for some
 * goods it also refetches the family role list on each resume. The inputs are the Intent extras
 * isUseIntegral, orderNumber and goodsId. initData must run before requestOrderData and onResume,
 * because it creates both presenters and reads goodsId. Results come back through onExtraResponse
 * and onRoleInfoList, and each closes the loading dialog opened before its request. The "check
 * order" action chooses a detail page from substrings of goodsId when points were used, and opens
 * the order list otherwise.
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
import com.solrato.safe.mvp_view.activity.new_personal.MyOrderNewActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyWatchRenewalOrderDetailActivity;

import app.callback.shop2.ExtraResponseCallback;
import app.family.callback.RoleInfoListener;
import app.family.presenter.FamilyPeoplePresenter;
import app.log.DebugLog;
import app.presenter2.IntegralDeductPresenter;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

public class ShoppingPatentPaySucceedActivity extends BaseActivity implements View.OnClickListener, ExtraResponseCallback, RoleInfoListener {
    /**
     * Fetches the follow list in onResume and caches the returned roles in onRoleInfoList.
     */
    private FamilyPeoplePresenter familyPresenter;
    private IntegralDeductPresenter integralDeductPresenter;
    private TextView successPromptText, orderSuccessText;
    private Button returnMainButton;
    private TextView checkElectronicOrderText;
    /**
     * False when the extra is absent. It decides whether "check order" opens a detail page or the
     * order list.
     */
    private boolean isUseIntegral;
    /**
     * goodsId is dereferenced in onResume and onClick without a null check, so the launching
     * Intent is expected to carry "goodsId".
     */
    private String orderNumber, goodsId;

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {

    }

    /**
     * 获取角色信息回调
     *
     * @param code
     * @param message
     * @param mRoleInfoList
     * @param membersStatus
     */
    @Override
    public void onRoleInfoList(int code, String message, List<LocalRoleInfoEntity> mRoleInfoList, int membersStatus) {
        // Dismissed for any code, closing the dialog opened in onResume before fetchFollowList.
        dismissLoading();
        if (code == 200) {
            // Only code 200 caches the roles and sets the refresh flag; any other code leaves both
            // unchanged.
            familyPresenter.cacheRoles(mRoleInfoList);
            SharedPrefUtil.putSystemInt("refreshHelpView", 1);
        }
    }

    /**
     * 去调用接口扣除用户积分
     */
    void requestOrderData() {
        //去调用接口扣除用户积分
        showLoading();
        // The outcome arrives asynchronously in onExtraResponse, which dismisses the loading
        // dialog shown just above.
        integralDeductPresenter.deductIntegral(orderNumber);
    }

    /**
     * 设置头部标题
     */
    void setTitleText() {
        centerTitleText.setText("支付成功");
    }

    void initData() {
        isUseIntegral = getIntent().getBooleanExtra("isUseIntegral", false);
        orderNumber = getIntent().getStringExtra("orderNumber");
        goodsId = getIntent().getStringExtra("goodsId");
        DebugLog.debug("下单成功页mGoodsId：" + goodsId);

        //去调用接口扣除用户积分
        integralDeductPresenter = new IntegralDeductPresenter(this, this);
        // Both presenters are created before any view lookup, so requestOrderData and onResume can
        // use them as soon as onCreate reaches them.
        familyPresenter = new FamilyPeoplePresenter(this, this);

        successPromptText = findView(R.id.tv_success_prompt_patent);
        successPromptText.getPaint().setFakeBoldText(true);//设置加粗
        orderSuccessText = findView(R.id.my_assure_pay_number_patent);
        // The order line shows fixed text set in code, not the order number.
        orderSuccessText.setText("恭喜您，下单成功！");

        returnMainButton = findView(R.id.return_main_but_pattent);
        returnMainButton.setOnClickListener(this);

        checkElectronicOrderText = findView(R.id.check_electronic_order);
        checkElectronicOrderText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.return_main_but_pattent:
                navigateTo(MainActivity.class);
                // Finishing after opening the main screen keeps this page out of the back stack.
                finish();
                break;
            case R.id.check_electronic_order:
                //使用了积分抵扣则按商品跳到订单详情，否则跳到订单列表
                if (isUseIntegral) {
                    // The substring tests run in order. A goodsId containing "AS03" opens the
                    // watch renewal detail page even if it also contains "I2022yf". An id
                    // containing only "I2022yf", or neither substring, opens
                    // MyBloodsugarDetailActivity.
                    if (goodsId.contains("AS03")) {
                        DebugLog.debug("----------安顿预警手表服务期续费（电商专利版）复用3C续费");
                        intent = new Intent(ShoppingPatentPaySucceedActivity.this, MyWatchRenewalOrderDetailActivity.class);
                        // Each detail page receives the order number under the key "orderId".
                        intent.putExtra("orderId", orderNumber);
                        startActivity(intent);
                    } else if (goodsId.contains("I2022yf")) {
                        DebugLog.debug("----孕妇版续费 复用------血糖订单页面");
                        intent = new Intent(ShoppingPatentPaySucceedActivity.this, MyBloodsugarDetailActivity.class);
                        intent.putExtra("orderId", orderNumber);
                        startActivity(intent);
                    } else {
                        DebugLog.debug("-------------------------跳转详情页面");
                        intent = new Intent(ShoppingPatentPaySucceedActivity.this, MyBloodsugarDetailActivity.class);
                        intent.putExtra("orderId", orderNumber);
                        startActivity(intent);
                    }

                } else {
                    // Without points, the order list opens and no order number is passed.
                    navigateTo(MyOrderNewActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_pay_succeed);
        bindViews();
        setTitleText();
        initData();
        //去调用接口扣除用户积分
        if (savedInstanceState == null) {
            requestOrderData();
        }

        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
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
        MobclickAgent.onPageStart(ShoppingPatentPaySucceedActivity.class.getSimpleName());
        // This runs on every resume: the first one right after onCreate and each return from a
        // detail page. Each time, a goodsId containing "I2022xn" triggers a new fetch with its own
        // loading dialog.
        if (goodsId.contains("I2022xn")) {
            showLoading();
            familyPresenter.fetchFollowList(1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingPatentPaySucceedActivity.class.getSimpleName());
    }

    @Override
    public void onExtraResponse(NotDataResponseBean notDataResponseBean) {
        // Any code other than 200 shows the server message as a toast and passes the code and
        // message to handleLogout; code 200 only logs.
        dismissLoading();
        if (notDataResponseBean.getCode() != 200) {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            DebugLog.debug("请求后台操作积分扣除，回调成功");
        }
    }

    /**
     * Required by RoleInfoListener; this screen takes no action on it.
     */
    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {

    }
}
