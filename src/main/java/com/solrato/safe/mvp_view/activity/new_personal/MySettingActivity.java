/*
 * Settings screen with back, account-security, message-management and logout entries. Logout runs
 * in this order: presenter logout, clearing the Realm roles, analytics sign-off, clearing the
 * "userinfo" preferences, then opening one-key login and finishing. A receiver registered in
 * onCreate and unregistered in onDestroy closes the screen when a "destroyMySettingActivity"
 * broadcast arrives. The SystemSettingCallback methods are empty here.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import app.account.presenter.AccountPresenter;
import app.callback.personal.SystemSettingCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 系统设置：账号与安全、消息设置、退出登录。
 * 修改密码、更换手机号成功后发出的 destroyMySettingActivity 广播关闭本页。
 */
public class MySettingActivity extends BaseActivity implements View.OnClickListener, SystemSettingCallback {

    private AccountPresenter presenter;
    private SettingReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        bindViews();
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("系统设置");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        findView(R.id.rel_setting_account_security).setOnClickListener(this);
        findView(R.id.rel_setting_message_management).setOnClickListener(this);
        findView(R.id.btn_setting_logout).setOnClickListener(this);
        presenter = new AccountPresenter(this, this);
        receiver = new SettingReceiver();
        // Registration in onCreate pairs with unregistration in onDestroy, so the receiver lives
        // exactly as long as the screen.
        registerReceiver(receiver, new IntentFilter("destroyMySettingActivity"));
    }

    @Override
    protected void onDestroy() {
        // If the receiver were not unregistered, it would keep a reference to this finished
        // activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                finish();
                break;
            case R.id.rel_setting_account_security:
                navigateTo(AccountSecurityActivity.class);
                break;
            case R.id.rel_setting_message_management:
                navigateTo(MsgManagementChoiceWearerActivity.class);
                break;
            case R.id.btn_setting_logout:
                // The presenter calls are started before the stored user info is cleared a few
                // steps below.
                presenter.logout();
                presenter.clearRealmRoles();
                MobclickAgent.onProfileSignOff();
                SharedPrefUtil.clearPrefs("userinfo");
                navigateTo(OneKeyLoginActivity.class);
                // Finishing means back on the login screen does not return to settings.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSettingUpdateResult(int resultCode, int levelSate, String message) {
    }

    @Override
    public void onSystemSettingLoaded(SystemSettingInfoCallbackBean bean) {
    }

    @Override
    public void onServiceProtocolLoaded(ServiceProtrolCallBackBean bean) {
    }

    @Override
    public void onSettingActionDone(NotDataResponseBean bean) {
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object dialog) {
    }

    /**
     * As an inner class it holds the activity. It finishes the screen on any broadcast it gets,
     * and the filter lets through only the destroyMySettingActivity action.
     */
    private class SettingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are not read; receiving the broadcast is enough.
            finish();
        }
    }
}
