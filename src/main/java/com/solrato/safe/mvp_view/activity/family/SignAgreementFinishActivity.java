/*
 * Shows the confirmation after a successful signing and closes the earlier steps of the flow. When
 * launched with come_from "helpfragment" it sets the shared flag "refreshCurrentHelpView" to 1.
 * Its button sets finish flags for ServiceAgreementActivity and SigningActivity, then closes this
 * screen. ServiceAgreementActivity reads its flag in onResume and closes itself when it comes back
 * to the front.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

public class SignAgreementFinishActivity extends BaseActivity implements View.OnClickListener {
    private String comeFrom;
    private Button btnCallback;

    private void initIntentData() {
        comeFrom = getIntent().getStringExtra("come_from");
        // A null or other come_from only logs, and the refresh flag stays unchanged.
        if (!TextUtils.isEmpty(comeFrom) && "helpfragment".equals(comeFrom)) {
            DebugLog.debug("签约成功：来自健康首页");
            SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
        } else {
            DebugLog.debug("签约成功：来自其他页面");
        }
        btnCallback = (Button) findViewById(R.id.btn_callback);
        btnCallback.setOnClickListener(this);
    }


    /**
     * 初始化标题
     */
    private void initTitleBar() {

        centerTitleText.setText("提示");
    }


    /**
     * 通用点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_callback:
                // The flags are written before finish so that the screens under this one see them
                // when they resume.
                SharedPrefUtil.putSystemInt("finish_ServiceAgreementActivity", 1);
                SharedPrefUtil.putSystemInt("finish_SigningActivity", 1);

                finish();

                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_agreement_finish);
        bindViews();
        initTitleBar();
        initIntentData();

        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();


    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(SignAgreementFinishActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(SignAgreementFinishActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String actionName, Object object) {

    }


}
