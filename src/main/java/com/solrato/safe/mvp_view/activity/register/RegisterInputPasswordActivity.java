/*
 * Takes the password for the phone number and SMS code passed from the previous screen, allowing
 * only letters and digits as the user types, then sends the registration request. A 314 result
 * saves the account to local history, kept at three entries, and asks for the follow list with the
 * loading indicator still up. When the role list comes back, its outcome is recorded in prefs and
 * the app opens the main screen, whatever the result code.
 */
package com.solrato.safe.mvp_view.activity.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;

import app.family.callback.RoleInfoListener;
import app.callback.login3.LogoutCallback;
import app.family.presenter.FamilyPeoplePresenter;
import app.login.presenter2.RegisterPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.Users;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.UsersHistory;
import solrato.view.dialog.DialogType;

/**
 * @描述: 注册界面--输入用户密码
 */

public class RegisterInputPasswordActivity extends BaseActivity implements View.OnClickListener, LogoutCallback, RoleInfoListener {

    /**
     * Saved accounts loaded in initData; onLogoutResult uses its size to keep the history at three
     * entries.
     */
    List<Users> localUsers = new ArrayList<>();

    private RegisterPresenter registerPresenter;
    
    private EditText passwordEdit;
    
    private String phoneNum;
    
    private String checkCode;
    
    /**
     * Fetches the follow list after registration and caches the roles it returns.
     */
    private FamilyPeoplePresenter loginPresenter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight(true);
        setContentView(R.layout.activity_register_input_password);
        bindViews();
        initViews();
        initData();
    }

    private void initData() {
        localUsers = UsersHistory.loadAll();
        registerPresenter = new RegisterPresenter(SafeApplication.getAppContext(), this);
        loginPresenter = new FamilyPeoplePresenter(this, this);
        // Needs the "phoneNum" and "checkCode" extras from the previous screen; without any
        // extras, bundle is null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        phoneNum = bundle.getString("phoneNum");
        checkCode = bundle.getString("checkCode");
        passwordEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes everything but ASCII letters and digits. Calling setText fires this
                // watcher again, but the filtered text no longer changes, so it stops after one
                // round. "ab#1" becomes "ab1" with the cursor at 3.
                String editable = passwordEdit.getText().toString();
                // 只能输入字母和数字，过滤其他
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    passwordEdit.setText(str);
                    passwordEdit.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initViews() {
        titleBarLayout.setBackgroundResource(R.color.transparency);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        passwordEdit = findView(R.id.RegisterInputPasswordActivity_et_Pwd);
        findView(R.id.RegisterInputPasswordActivity_btn_Submit).setOnClickListener(this);

    }

    private void submitPassword() {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // The empty check also catches input the filter reduced to nothing.
        String passWord = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(passWord)) {
            showToast2("请设置密码");
        } else {
            showLoading();
            // Type 1 as used on the previous screen; the loading indicator stays up through the
            // follow-list fetch on success.
            registerPresenter.requestRegister(phoneNum, 1, checkCode, passWord);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.IncludeTitle_iv_Left:// 返回按钮
                onBackPressed();
                break;
            case R.id.RegisterInputPasswordActivity_btn_Submit:
                submitPassword();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLogoutResult(int code, String msg) {
        switch (code) {
            case 314:
                // Under three saved accounts the new one is added. At three or more, the entry at
                // index 2 is removed first, so three entries become three again. The list is the
                // snapshot from initData.
                if (localUsers.size() < 3) {
                    UsersHistory.save(new Users(passwordEdit.getText().toString(),phoneNum,System.currentTimeMillis()));
                } else if (localUsers.size() >= 3) {
                    UsersHistory.remove(localUsers.get(2));
                    UsersHistory.save(new Users(passwordEdit.getText().toString(),phoneNum,System.currentTimeMillis()));
                }
                // 友盟自定义账号统计
                MobclickAgent.onProfileSignIn("ACCOUNT", SharedPrefUtil.getStringValue("username"));
                // Loading is still showing; it is dismissed when the role list arrives.
                loginPresenter.fetchFollowList(1);
                break;
            default:
                dismissLoading();
                showToast2(msg);
                handleLogout(code, msg);
                break;
        }
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean roleInfoResensponse) {

    }

    @Override
    public void onRoleInfoList(int code, String msg, List<LocalRoleInfoEntity> roles, int total) {
        dismissLoading();
        switch (code) {
            case 200:
                // Records whether the device data loaded, so the result is saved for both the
                // success and failure paths.
                SharedPrefUtil.putBoolean("isLoadDeviceSuccess", true);
                // 缓存角色列表
                loginPresenter.cacheRoles(roles);
                SafeApplication.appInForeground = true;
                break;
            case 100:
                showToast2(msg);
                break;
            default:
                SharedPrefUtil.putBoolean("isLoadDeviceSuccess", false);
                handleLogout(code, msg);
                SafeApplication.appInForeground = false;
                break;
        }
        // Every code, failures included, ends on the main screen and finishes this one.
        navigateTo(MainActivity.class);
        finish();
    }

    @Override
    public void onDialogAction2(DialogType type, String text, Object tag) {

    }
    
}
