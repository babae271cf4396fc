/*
 * Screen that offers one-key login and a way to the other login methods. onCreate points both
 * buttons at this one listener, and onClick tells them apart by view id.
 */
package com.solrato.safe.umlogin.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.umverify.UMVerifyHelper;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.login.LoginActivity;

import solrato.view.dialog.DialogType;

/**
 * 一键登录：本机号码可用时一键登录，否则用其他方式（账号密码、验证码）登录
 */
public class OneKeyLoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_login);
        findViewById(R.id.btn_onekey_login).setOnClickListener(this);
        findViewById(R.id.tv_other_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_onekey_login) {
            // When the one-key service reports that the device cannot use it, a toast with the
            // no-SIM message is shown.
            if (!UMVerifyHelper.getInstance(this).checkEnvAvailable()) {
                showToast(getString(R.string.onekey_login_no_sim));
            }
            return;
        }
        // Any other click opens the login screen with a source extra and finishes this one, so
        // pressing back does not return here.
        startActivity(new Intent(this, LoginActivity.class).putExtra("source", "OtherWaysToLogin"));
        finish();
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object dialog) {
    }
}
