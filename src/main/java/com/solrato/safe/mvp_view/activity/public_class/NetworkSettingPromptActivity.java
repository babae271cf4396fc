/*
 * Shows a plain "检查网络设置" screen, opened from the no-network layout of both web pages, where only
 * the back button responds.
 */
package com.solrato.safe.mvp_view.activity.public_class;

import android.os.Bundle;
import android.view.View;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

/**
 * 网络设置提示
 */

public class NetworkSettingPromptActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only the back button has a listener, so the default branch does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_setting_prompt);
        bindViews();//绑定控件
        initViews();//初始化控件
        initData();
        // Sets white status and navigation bars with dark status bar icons.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initViews() {
        leftImage.setVisibility(View.VISIBLE);//返回键
        leftImage.setOnClickListener(this);
        centerTitleText.setText("检查网络设置");//标题
    }

    private void initData() {
    }


    @Override
    public void onDialogAction2(DialogType type, String result, Object object) {
    }
}
