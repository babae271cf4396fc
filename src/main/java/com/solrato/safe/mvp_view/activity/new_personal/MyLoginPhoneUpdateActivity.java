/*
 * Shows the signed-in user's phone number with its middle digits masked, and offers a button that
 * opens ChangePhoneNumberActivity with the full stored number. onCreate sets up the shared title
 * bar first, then the page views. It then registers a receiver that closes this screen when a
 * broadcast with the action destroyMyLoginPhoneUpdateActivity arrives. Page start and end are
 * reported to MobclickAgent in onResume and onPause.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

public class MyLoginPhoneUpdateActivity extends BaseActivity implements View.OnClickListener {

    private String phoneNumber;
    private TextView currentPhoneView;
    private Button updatePhoneButton;

    private DestroyReceiver destroyReceiver;

    // Public: lifecycle method 写第一-----------------------------------1
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginphone_update);
        bindViews();
        initTitle();

        bindPageViews();
        registerDestroyReceiver();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * Registered with a filter that holds the single action destroyMyLoginPhoneUpdateActivity, so
     * the case below is the path by which an outside broadcast closes this screen.
     */
    private class DestroyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "destroyMyLoginPhoneUpdateActivity":
                    finish();
                    break;
            }
        }
    }

    /**
     * 注册消灭此广播接收
     */
    private void registerDestroyReceiver() {
        destroyReceiver = new DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyMyLoginPhoneUpdateActivity");
        registerReceiver(destroyReceiver, intentFilter);
    }

    private void bindPageViews() {
        currentPhoneView = findView(R.id.tv_currentPhone);
        // The number is read from shared preferences under the key phoneNumber; when it is empty
        // or missing, the text view keeps whatever text the layout gives it.
        phoneNumber = SharedPrefUtil.getUserString("phoneNumber");
        // Masking keeps the first three characters and everything from index 7 on, so the stored
        // value needs at least 7 characters: 12345678901 becomes 123 + **** + 8901 = 123****8901.
        if (!TextUtils.isEmpty(phoneNumber)) {
            // 隐藏手机号中间四位
            currentPhoneView.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
        }

        updatePhoneButton = findView(R.id.Btn_updatePhone);
        updatePhoneButton.setOnClickListener(this);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("手机号");
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String message, Object Tag) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            //修改登录手机号
            case R.id.Btn_updatePhone:
                Intent changePhoneIntent = new Intent(this, ChangePhoneNumberActivity.class);
                // The unmasked value is sent, so the next screen gets the full number rather than
                // the masked text shown here.
                changePhoneIntent.putExtra("phoneNumber", phoneNumber);
                startActivity(changePhoneIntent);
                break;


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyLoginPhoneUpdateActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MyLoginPhoneUpdateActivity.class.getSimpleName());
    }
}
