/*
 * Confirms a finished recharge by showing the amount from the "customMoney" extra and the points
 * it earned at 100 per unit. The button sets a system preference flag, closes the screen and plays
 * a custom exit animation.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import java.text.DecimalFormat;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 充值成功后的界面
 */
public class RechargeSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView txt_money, txt_integra;
    private Button btn_success;
    /**
     * Holds 0 when the extra is missing, which shows the amount as "¥0.0" and 0 points.
     */
    private double txt_custommoney;

    /**
     * 读取控件id
     */
    private void initView() {
        txt_money = findView(R.id.tv_recharge_success_money);
        txt_integra = findView(R.id.tv_recharge_success_integral);
        btn_success = findView(R.id.btn_recharge_success);
        btn_success.setOnClickListener(this);
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        centerTitleText.setText("支付成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        bindViews();
        initTitle();
        initView();
        initData();

        //设置沉浸式状态栏
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge_success:
                // The value 1 is stored under this system key before finishing, so it is set
                // whenever the screen closes through the button.
                SharedPrefUtil.putSystemInt("MyintegraWebview_reload", 1);
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        txt_custommoney = getIntent().getDoubleExtra("customMoney", 0);
        DebugLog.debug("传递过来的值是：" + txt_custommoney);
        // The double is joined as a string, so an amount of 50 shows as "¥50.0".
        txt_money.setText("¥" + txt_custommoney);
        // The "#" pattern prints no decimals and rounds any fraction, so an amount of 12.5 gives
        // 1250 points.
        DecimalFormat pointsFormat = new DecimalFormat("#");
        String pointsText = pointsFormat.format(txt_custommoney * 100);
        txt_integra.setText("恭喜您，成功充值" + pointsText + "积分");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(RechargeSuccessActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(RechargeSuccessActivity.class.getSimpleName());
    }
    @Override
    public void onDialogAction2(DialogType type, String value, Object data) {

    }
}
