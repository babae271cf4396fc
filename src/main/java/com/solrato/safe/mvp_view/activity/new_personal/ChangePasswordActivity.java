/*
 * Lets a signed-in user change the account password using three fields: the original password, the
 * new one and its confirmation. initViews sets up focus and text listeners on each field. These
 * recolor the underline, toggle the floating label and clear icon, and strip every character
 * outside ASCII letters and digits as the user types. On submit the fields are checked in a fixed
 * order and handed to ModifyPasswordPresenter, and the outcome is handled in onErrorNotified,
 * where code 200 signs the user out and opens the one-key login screen. A broadcast receiver is
 * registered in onCreate and unregistered in onDestroy, so another screen can close this one.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.resetpwd.ForgetPasswordActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import app.account.presenter.ModifyPasswordPresenter;
import app.callback.personal.ErrorNotifyCallback;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.realm.bean.Users;
import solrato.utilpackage.MemoryClearUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.UsersHistory;
import solrato.view.dialog.DialogType;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, ErrorNotifyCallback {

    private EditText originalPassEdit;
    private EditText newPassEdit;
    private EditText confirmPassEdit;
    private Button confirmButton;
    private TextView verificationCodeView;

    // 原密码相关视图
    private TextView originalPassLabel;
    private TextView originalPassLine;
    private ImageView originalClearIcon;

    // 新密码相关视图
    private TextView newPassLabel;
    private TextView newPassLine;
    private ImageView newClearIcon;

    // 确认密码相关视图
    private TextView confirmPassLabel;
    private TextView confirmPassLine;
    private ImageView confirmClearIcon;

    /**
     * Snapshots of the field text taken in submitPasswordChange: the original and new values are
     * trimmed, while the confirmation is kept exactly as typed.
     */
    private String originalPassword;
    private String newPassword;
    private String confirmPassword;
    private ModifyPasswordPresenter presenter;

    /**
     * Replaced with the list returned by UsersHistory.loadAll() when loadUsers runs from onCreate.
     */
    List<Users> users = new ArrayList<>();
    private PasswordChangeReceiver receiver;


    private void loadUsers() {

        users = UsersHistory.loadAll();

    }


    /**
     * The filter admits only the custom "destroyChangePassWordActivity" action. The receiver stays
     * registered until onDestroy, so it can finish this screen even while another activity is in
     * front of it.
     */
    private void registerDestroyReceiver() {
        receiver = new PasswordChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyChangePassWordActivity");
        registerReceiver(receiver, intentFilter);
    }

    private class PasswordChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the one action is registered, so the single case is the only one that can match
            // here.
            switch (action) {
                case "destroyChangePassWordActivity":
                    finish();
                    break;
            }
        }
    }

    private void initViews() {
        originalPassLine = (TextView) findViewById(R.id.tv_originalpass_line);
        newPassLine = (TextView) findViewById(R.id.view_line);
        confirmPassLine = (TextView) findViewById(R.id.view_line_confirm);
        verificationCodeView = (TextView) findViewById(R.id.tv_verification_code);
        verificationCodeView.setOnClickListener(this);

        originalPassLabel = (TextView) findViewById(R.id.tv_originalpass);
        newPassLabel = (TextView) findViewById(R.id.tv_newpassword);
        confirmPassLabel = (TextView) findViewById(R.id.tv_newpassword_confirm);

        // The activity fills both constructor arguments. Because it implements
        // ErrorNotifyCallback, onErrorNotified is where the loading shown before modifyPassword is
        // dismissed.
        presenter = new ModifyPasswordPresenter(this, this);

        // 初始化原密码输入框
        originalPassEdit = (EditText) findViewById(R.id.ed_input_originalpass);
        originalClearIcon = (ImageView) findViewById(R.id.iv_input_allclear);
        originalClearIcon.setOnClickListener(this);

        // 初始化新密码输入框
        newPassEdit = (EditText) findViewById(R.id.ed_input_newpassword);
        newClearIcon = (ImageView) findViewById(R.id.iv_input_allclearnew);
        newClearIcon.setOnClickListener(this);

        // 初始化确认密码输入框
        confirmPassEdit = (EditText) findViewById(R.id.ed_input_newpassword_confirm);
        confirmClearIcon = (ImageView) findViewById(R.id.iv_input_allclearnew_confirm);
        confirmClearIcon.setOnClickListener(this);

        confirmButton = (Button) findViewById(R.id.btn_changepass_confirm);
        confirmButton.setOnClickListener(this);


        // The three focus listeners differ only in their views. Losing focus hides the clear icon
        // and gives the underline the idle color, and gaining focus shows the icon and the
        // highlight color. Only GONE is turned back into VISIBLE, so an icon left INVISIBLE by the
        // text watcher for an empty field stays hidden when that field regains focus.
        originalPassEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (originalClearIcon.getVisibility() == View.VISIBLE) {
                        originalClearIcon.setVisibility(View.GONE);
                    }
                    originalPassLine.setBackgroundColor(Color.parseColor("#F3F3F3"));
                }
                if (hasFocus) {
                    if (originalClearIcon.getVisibility() == View.GONE) {
                        originalClearIcon.setVisibility(View.VISIBLE);
                    }
                    originalPassLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
        newPassEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (newClearIcon.getVisibility() == View.VISIBLE) {
                        newClearIcon.setVisibility(View.GONE);
                    }
                    newPassLine.setBackgroundColor(Color.parseColor("#F3F3F3"));
                }
                if (hasFocus) {
                    if (newClearIcon.getVisibility() == View.GONE) {
                        newClearIcon.setVisibility(View.VISIBLE);
                    }
                    newPassLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
        confirmPassEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (confirmClearIcon.getVisibility() == View.VISIBLE) {
                        confirmClearIcon.setVisibility(View.GONE);
                    }
                    confirmPassLine.setBackgroundColor(Color.parseColor("#F3F3F3"));
                }
                if (hasFocus) {
                    if (confirmClearIcon.getVisibility() == View.GONE) {
                        confirmClearIcon.setVisibility(View.VISIBLE);
                    }
                    confirmPassLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        // Each text watcher first syncs the label and clear icon with whether the field is empty,
        // then filters the text. Calling setText inside onTextChanged fires this method again, but
        // the second pass finds the text already clean, so input equals filtered and the recursion
        // stops after one extra call.
        originalPassEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    originalPassLabel.setVisibility(View.VISIBLE);
                    originalClearIcon.setVisibility(View.VISIBLE);
                } else {
                    originalClearIcon.setVisibility(View.INVISIBLE);
                    originalPassLabel.setVisibility(View.INVISIBLE);
                }
                // 1. 获取当前输入内容
                String input = originalPassEdit.getText().toString();

                // 2. 定义正则表达式（匹配字母 a-zA-Z 和数字 0-9 以外的字符）
                Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");

                // 3. 过滤非法字符
                Matcher matcher = pattern.matcher(input);
                // Removes every character that is not an ASCII letter or digit, spaces included,
                // so the trim has nothing left to strip. For example, typing "ab c!1" leaves
                // "abc1".
                String filtered = matcher.replaceAll("").trim();

                // 4. 更新输入框内容
                if (!input.equals(filtered)) {
                    // setText does not keep the user's cursor, so the selection is moved to the
                    // end. For "abc1" the cursor lands at index 4.
                    originalPassEdit.setText(filtered);
                    // 光标移到末尾
                    originalPassEdit.setSelection(filtered.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same label, icon and filtering logic as the original-password watcher, applied to the
        // new password.
        newPassEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    newPassLabel.setVisibility(View.VISIBLE);
                    newClearIcon.setVisibility(View.VISIBLE);
                } else {
                    newPassLabel.setVisibility(View.INVISIBLE);
                    newClearIcon.setVisibility(View.INVISIBLE);
                }

                // 1. 获取当前输入内容
                String input = newPassEdit.getText().toString();

                // 2. 定义正则表达式（匹配字母 a-zA-Z 和数字 0-9 以外的字符）
                Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");

                // 3. 过滤非法字符
                Matcher matcher = pattern.matcher(input);
                String filtered = matcher.replaceAll("").trim();

                // 4. 更新输入框内容
                if (!input.equals(filtered)) {
                    newPassEdit.setText(filtered);
                    // 光标移到末尾
                    newPassEdit.setSelection(filtered.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same label, icon and filtering logic again, applied to the confirmation field.
        confirmPassEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    confirmPassLabel.setVisibility(View.VISIBLE);
                    confirmClearIcon.setVisibility(View.VISIBLE);
                } else {
                    confirmPassLabel.setVisibility(View.INVISIBLE);
                    confirmClearIcon.setVisibility(View.INVISIBLE);

                }

                // 1. 获取当前输入内容
                String input = confirmPassEdit.getText().toString();

                // 2. 定义正则表达式（匹配字母 a-zA-Z 和数字 0-9 以外的字符）
                Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");

                // 3. 过滤非法字符
                Matcher matcher = pattern.matcher(input);
                String filtered = matcher.replaceAll("").trim();

                // 4. 更新输入框内容
                if (!input.equals(filtered)) {
                    confirmPassEdit.setText(filtered);
                    // 光标移到末尾
                    confirmPassEdit.setSelection(filtered.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void submitPasswordChange() {
        // Connectivity is checked before any field is read, so an offline tap only toasts the
        // connection error.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }

        originalPassword = originalPassEdit.getText().toString().trim();
        newPassword = newPassEdit.getText().toString().trim();
        // The confirmation is compared untrimmed, but the text watchers already remove whitespace
        // from all three fields, so the equality check below sees the same characters either way.
        confirmPassword = confirmPassEdit.getText().toString();

        // Checks stop at the first failure. With an empty original password and mismatched new
        // values, only the empty-original toast appears.
        if (TextUtils.isEmpty(originalPassword)) {
            showToast2("原密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            showToast2("新密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            showToast2("请确认密码");
            return;
        }

        // The comparison is case-sensitive: "Abc1" against "abc1" is rejected as inconsistent.
        if (!newPassword.equals(confirmPassword)) {
            showToast2("新密码输入不一致");
            return;
        }

        // The loading indicator stays up until onErrorNotified dismisses it, whatever code comes
        // back.
        showLoading();
        presenter.modifyPassword(originalPassword, newPassword);

    }

    void showBackButton() {
        // leftImage is inherited rather than declared here. Its click goes to onClick, whose
        // IncludeTitle_iv_Left case calls onBackPressed.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }

    @Override
    public void onErrorNotified(int code, String message) {
        // Loading is dismissed and the message toasted for every code, success included.
        dismissLoading();
        showToast2(message);
        // Code 200 logs the user out locally, in this order: broadcast for the settings screen to
        // close, clear all caches, end the analytics profile, wipe the "userinfo" preferences and
        // the presenter's local roles. Only after that does it open the one-key login and finish
        // this screen.
        if (code == 200) {
            sendBroadcast(new Intent("destroyMySettingActivity"));
            MemoryClearUtil.clearCache(context, MemoryClearUtil.ClearTag.ALL_CACHE);
            DebugLog.debug("密码修改成功后--------执行退出登录-------");
            MobclickAgent.onProfileSignOff();
            SharedPrefUtil.clearPrefs("userinfo");
            presenter.clearLocalRoles();
            navigateTo(OneKeyLoginActivity.class);
            finish();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_input_allclear:
                // A field is cleared only when it has text, which avoids firing its watcher for no
                // change.
                if (!TextUtils.isEmpty(originalPassEdit.getText().toString())) {
                    originalPassEdit.setText("");
                }
                break;
            case R.id.iv_input_allclearnew:
                if (!TextUtils.isEmpty(newPassEdit.getText().toString())) {
                    newPassEdit.setText("");
                }
                break;
            case R.id.iv_input_allclearnew_confirm:
                if (!TextUtils.isEmpty(confirmPassEdit.getText().toString())) {
                    confirmPassEdit.setText("");
                }
                break;
            case R.id.tv_verification_code:
                // Opens the password-recovery screen with a title, a check type of 3 and a boolean
                // flag keyed by this class's name. This screen is not finished here, so it remains
                // underneath.
                Intent forgetIntent = new Intent(ChangePasswordActivity.this, ForgetPasswordActivity.class);
                forgetIntent.putExtra("mCenterTitle", "找回密码");
                forgetIntent.putExtra("mCheckType", 3);
                forgetIntent.putExtra("ChangePasswordActivity", true);
                startActivity(forgetIntent);
                break;
            case R.id.btn_changepass_confirm:
                submitPasswordChange();
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls look views up in it.
        setContentView(R.layout.activity_changepassword);
        bindViews();
        showBackButton();
        initViews();
        loadUsers();
        // Registered last in onCreate. onDestroy unregisters this same receiver instance.
        registerDestroyReceiver();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume pair the analytics page end and start under the class's simple
        // name, so each visible period is reported as one page session.
        MobclickAgent.onPageEnd(ChangePasswordActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ChangePasswordActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // The receiver is detached before super.onDestroy, while the activity is still alive.
        unregisterReceiver(receiver);
        super.onDestroy();
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object object) {

    }
}
