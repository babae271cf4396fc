package com.solrato.safe.mvp_view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 启动页：恢复登录状态，然后进入主页
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // 本地存有token即视为已登录
        SafeApplication.appInForeground = !TextUtils.isEmpty(SharedPrefUtil.getUserString("token"));
        openMain();
    }

    private void openMain() {
        startActivity(new Intent().setClassName(this, "com.solrato.safe.mvp_view.activity.MainActivity"));
        finish();
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object dialog) {
    }
}
