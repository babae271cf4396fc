/*
 * Runs the second step of a password reset: it takes the phone, SMS check code and reset type
 * passed by ForgetPasswordActivity and lets the user type a new password limited to ASCII letters
 * and digits. Submitting sends phone, code and password through requestDeviceLogin, and the result
 * comes back through the presenter callbacks. A 316 reply for type 3 clears the user's session
 * data and returns to one-key login, while other types just close the screen. A 400 reply, and any
 * role-list reply, goes to MainActivity.
 */
package com.solrato.safe.mvp_view.activity.resetpwd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import app.family.callback.RoleInfoListener;
import app.callback.verify.ResultCallback;
import app.log.DebugLog;
import app.family.presenter.FamilyPeoplePresenter;
import app.resetpwd.presenter.DeviceListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.Users;
import solrato.utilpackage.MemoryClearUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.UsersHistory;
import solrato.view.dialog.DialogType;

/**
 * 设置密码(忘记密码点击下一步)
 */
public class ResetPwdInputPasswordActivity extends BaseActivity implements View.OnClickListener, ResultCallback, RoleInfoListener {

    private EditText passwordEditText;
    private Button submitButton;
    private TextView titleLineView;
    private TextView hintView;

    /**
     * Filled from the intent extras in initData; checkType decides what a 316 reply does.
     */
    private String phoneNumber;
    private int checkType;
    private String checkCode;
    private String newPassword;
    private DeviceListPresenter resetPasswordPresenter;
    private FamilyPeoplePresenter loginPresenter;
    /**
     * Filled by initData from the local user history in reverse order.
     */
    List<Users> roleInfoList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:            //返回按钮
                onBackPressed();
                break;
            case R.id.ResetPwdIPActivity_btn_Submit:              //下一步按钮
                submitNewPassword();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight(true);
        setContentView(R.layout.activity_reset_pwd_input_password);
        bindViews();
        initViews();
        initData();

    }

    private void initData() {
        resetPasswordPresenter = new DeviceListPresenter(SafeApplication.getAppContext(), this);
        loginPresenter = new FamilyPeoplePresenter(this, this);
        // Expects the launching intent to carry extras, as ForgetPasswordActivity sets them;
        // getExtras returns null otherwise.
        Bundle extras = getIntent().getExtras();
        phoneNumber = extras.getString("phoneNum");
        checkCode = extras.getString("checkCode");
        checkType = extras.getInt("mCheckType", 0);
        //获取本地 局部 用户
        roleInfoList = UsersHistory.loadAll();
        // Reverses the order given by loadAll.
        Collections.reverse(roleInfoList);
    }

    private void initViews() {
        titleBarLayout.setBackgroundResource(R.color.transparency);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        hintView = (TextView) findViewById(R.id.tv_input_pwd);
        titleLineView = (TextView) findViewById(R.id.First_Line);
        passwordEditText = findView(R.id.ResetPwdIPActivity_et_Pwd);
        submitButton = findView(R.id.ResetPwdIPActivity_btn_Submit);
        submitButton.setOnClickListener(this);
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every character outside a-z, A-Z and 0-9: typing "ab#1" leaves "ab1".
                String editable = passwordEditText.getText().toString();
                //只保留字母和数字
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    // setText calls onTextChanged again; the filtered text then matches, so the
                    // change happens only once, and the cursor moves to the end (position 3 in the
                    // example).
                    passwordEditText.setText(str);
                    //新字符串的长度
                    passwordEditText.setSelection(str.length());
                }
                // The hint above the field is shown only while the password field has text.
                if (s.length() > 0) {
                    hintView.setVisibility(View.VISIBLE);
                } else {
                    hintView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    titleLineView.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    titleLineView.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResetPwdInputPasswordActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResetPwdInputPasswordActivity.class.getSimpleName());
    }

    private void fetchUserData() {
        resetPasswordPresenter.requestDeviceList();
    }

    /**
     * 修改密码
     */
    private void submitNewPassword() {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;   //无网络
        }
        // Only an empty password is rejected here; there is no length rule.
        newPassword = passwordEditText.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)) {
            showToast2("请设置密码");
            return;
        }
        showLoading();
        // Type 2 is always sent, whatever checkType was passed in.
        resetPasswordPresenter.requestDeviceLogin(phoneNumber, 2, checkCode, newPassword);
    }

    @Override
    public void onPromptShown(int code, String promptMessage) {
        dismissLoading();
        switch (code) {
            // On 400 the device-load flag is stored as true and the app goes to the main screen;
            // any other code stores false.
            case 400:
                navigateTo(MainActivity.class);
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", true);
                finish();
                break;
            default:
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", false);
                showToast2(promptMessage);
                handleLogout(code, promptMessage);
                break;
        }
    }

    @Override
    public void onWarningShown(int code, String message) {
        //重置密码
        switch (code) {
            // For type 3 the screen sends broadcasts to close the settings and change-password
            // screens, then clears caches, the "userinfo" preferences and role info before going
            // to one-key login.
            case 316:
                if (checkType == 3) {
                    sendBroadcast(new Intent("destroyMySettingActivity"));// 销毁我的设置界面
                    sendBroadcast(new Intent("destroyChangePassWordActivity"));// 销毁修改登录密码页面通知
                    MemoryClearUtil.clearCache(context, MemoryClearUtil.ClearTag.ALL_CACHE);//清除缓存
                    MobclickAgent.onProfileSignOff();
                    SharedPrefUtil.clearPrefs("userinfo");
                    resetPasswordPresenter.clearRoleInfo();
                    navigateTo(OneKeyLoginActivity.class);
                    finish();
                } else {
                    finish();
                    DebugLog.debug("修改密码成功----------------");
                }
                break;
            default:
                dismissLoading();
                showToast2(message);
                handleLogout(code, message);
                break;
        }
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String mString, Object mObject) {
    }

    @Override
    public void onRoleInfoList(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int defaultRoleId) {
        // Code 100 only shows the message, 200 caches the roles and sets the device-load flag, and
        // other codes clear it.
        switch (code) {
            case 100:
                showToast2(message);
                break;
            case 200:
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", true);
                loginPresenter.cacheRoles(roleInfoList);
                break;
            default:
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", false);
                handleLogout(code, message);
                break;
        }
        // Every code, success or not, ends by opening the main screen and closing this one.
        navigateTo(MainActivity.class);
        finish();

    }
}
