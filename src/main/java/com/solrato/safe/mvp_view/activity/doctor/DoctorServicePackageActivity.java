/*
 * Shows a fixed service package screen whose only behaviour is the shared title bar: the left icon
 * is made visible as a back button and the centre title is set, with Umeng page timing recorded
 * between onResume and onPause.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

/**
 * @desc 服务包界面
 */
public class DoctorServicePackageActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_package);
        // bindViews runs before initView, which uses the inherited leftImage and centerTitleText.
        bindViews();
        initView();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(DoctorServicePackageActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(DoctorServicePackageActivity.class.getSimpleName());
    }

    /**
     * 初始化控件和相关属性
     */
    private void initView() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("服务包");
    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back icon is handled; clicks from any other view fall through to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String method, Object extra) {

    }



}
