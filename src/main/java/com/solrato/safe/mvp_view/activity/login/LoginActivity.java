/*
 * Runs a login screen that signs a user in with a phone number plus either a password or an SMS
 * code, then requests the follow list and opens the main screen. Taps reach onClick, which
 * validates input in attemptLogin or sendVerificationCode and passes the request to
 * LoginPresenter. Results come back through the callback methods, and their response codes choose
 * the next step. Both modes share one text field, switched by the shortMessageToggle label and the
 * isCodeLogin/isPasswordLogin flags. Up to three remembered accounts from UsersHistory fill a
 * drop-down list, and a stored secretKey, a captcha dialog and a countdown handler support the SMS
 * path.
 */
package com.solrato.safe.mvp_view.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.ChangePasswordActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.register.RegisterInputActivity;
import com.solrato.safe.mvp_view.activity.resetpwd.ForgetPasswordActivity;
import com.solrato.safe.remember.adapter.RememberPasswordAdapter;
import com.solrato.safe.remember.listener.RememberPasswordListener;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.family.callback.RoleInfoListener;
import app.callback.login2.RegisterCallback;
import app.log.AppLog;
import app.log.DebugLog;
import app.family.presenter.FamilyPeoplePresenter;
import app.login.LoginPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.Users;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.DeviceInfoUtil;
import solrato.utilpackage.HashUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.UsersHistory;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.AgreementPolicyDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GraphicValidationDialog;
import solrato.view.dialog.PasswordChangeDialog;
import solrato.view.dialog.RegisterDialog;
import solrato.view.dialog.callback.BoolObjectListener;
import solrato.view.dialog.callback.DialogCancelListener;
import solrato.view.dialog.callback.DialogCommandListener;
import solrato.view.dialog.callback.ValueChangeListener;
import solrato.view.sideslippingrecyclerview.DividerDecoration;

/**
 * 描述：密码登录页面
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener, RegisterCallback,
        RoleInfoListener, RememberPasswordListener, DialogCommandListener, BoolObjectListener, DialogCancelListener, ValueChangeListener {

    /**
     * After a mode switch in onClick, phoneInput accepts at most 11 digits, and passwordInput
     * holds either an alphanumeric password of up to 16 characters or a code of up to 4 digits.
     */
    private EditText phoneInput, passwordInput;
    private ImageView pwdSwitchIcon;
    private ImageView clearAllIcon;
    private RememberPasswordAdapter accountAdapter;
    private CustomLinearLayoutManager layoutManager;
    private Button loginButton;
    /**
     * attemptLogin captures phoneNumber and password, and a successful login writes them to
     * UsersHistory. uuid is the 16-character value from generateUuid; it is sent with the logout
     * request and later hashed into the secret key.
     */
    private String phoneNumber, password, verificationCode, uuid;
    private LinearLayout mainLayout;
    private TextView forgetPwdText, registerText, phoneLabel, pwdLabel, shortMessageToggle, getCodeText;
    private RegisterDialog registerPromptDialog;    //注册弹窗
    private PasswordChangeDialog complexityDialog;   //密码复杂度不够，引导修改密码
    /**
     * captchaCode is kept in lower case and compared with the dialog input in onDialogCancel. Each
     * refresh replaces both it and captchaBitmap with new values from CaptchaUtil.
     */
    private GraphicValidationDialog captchaDialog;  //图形验证码
    private String captchaCode;                      //图形验证的验证码
    private Bitmap captchaBitmap;                    //图形验证的图片

    private ImageView wechatLoginIcon, agreementReminderIcon;
    private LinearLayout agreementContainer;
    private ImageView agreementCheckIcon;
    /**
     * attemptLogin sends no request while this is 0, and only the check icon in onClick flips it
     * between 0 and 1.
     */
    private int agreementChecked = 0;                //是否勾选协议：0未勾选，1已勾选
    private TextView userAgreementText, privacyPolicyText;
    private AgreementPolicyDialog agreementDialog;

    /**
     * Starting value of countdownSeconds, and the value it returns to when a countdown ends.
     */
    private static final int COUNTDOWN_SECONDS = 60;         //设置倒计时秒数


    /**
     * Set from the login response. A value of 0 lets the flow go straight to the device list; any
     * other value shows complexityDialog first.
     */
    private int passwordComplexity;    //判断密码复杂度，不够就修改密码
    private String loginSource;
    private LoginPresenter loginPresenter;
    private FamilyPeoplePresenter devicePresenter;                 //请求设备接口presenter
    private TextView phoneLineLabel, pwdUnderline;
    private RelativeLayout otherLoginLayout;
    private DestroyReceiver destroyReceiver;
    private SwipeMenuRecyclerView rememberPasswordList;
    private ImageView dropDownIcon;

    /**
     * After initAccountList this holds at most three entries, in the reverse of the order
     * UsersHistory.loadAll() returned. Its size decides whether the drop-down icon is shown.
     */
    List<Users> recentUsers = new ArrayList<>();        //最近登录的三个用户
    List<Users> cachedUsers = new ArrayList<>();        //最近登录的用户

    /**
     * False while passwordInput holds a password filled in from history. In that state the
     * visibility toggle wipes the field before unmasking it, and any edit that empties the field
     * sets this back to true.
     */
    private Boolean passwordCleared = true;

    /**
     * Decremented once per tick by countdownHandler and reset to COUNTDOWN_SECONDS when it reaches
     * 0.
     */
    private int countdownSeconds = COUNTDOWN_SECONDS;     //倒计时秒数

    /**
     * 异步刷新UI组件
     */
    private Handler countdownHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the activity,
        // which is the main thread, so handleMessage can update getCodeText directly.
        @Override
        public void handleMessage(final Message msg) {
            // Each 1006 message decrements the counter before showing it, so from 60 the label
            // first reads 59s and a new message is queued one second later. When the counter hits
            // 0, about 59 seconds after the first tick, it resets to 60 and the link becomes
            // clickable again.
            if (msg.what == 1006) {
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    getCodeText.setText(countdownSeconds + "s后重新获取");
                    getCodeText.setTextColor(Color.parseColor("#999999"));
                    countdownHandler.sendEmptyMessageDelayed(1006, 1000);
                } else {
                    countdownSeconds = COUNTDOWN_SECONDS;
                    getCodeText.setTextColor(Color.parseColor("#FF4893FF"));
                    getCodeText.setText("获取验证码");
                    getCodeText.setClickable(true);
                }
            }
        }
    };

    /**
     * The mode switch in onClick always sets these two flags to opposite values, and attemptLogin
     * tests isPasswordLogin first.
     */
    private boolean isCodeLogin = false;    //短信验证码登录
    private boolean isPasswordLogin = true;    //密码登录

    /**
     * 加载组件ID
     */

    private void initViews() {
        phoneLabel = findView(R.id.tv_login_phone);
        phoneLineLabel = findView(R.id.First_Line);


        //设置手机号
        phoneInput = findView(R.id.LoginActivity_et_Phone);

       //点击清空输入
        clearAllIcon = findView(R.id.Input_AllClear);
        clearAllIcon.setOnClickListener(this);

        //设置短信登录
        shortMessageToggle = (TextView) findViewById(R.id.tv_login_short_message);


        shortMessageToggle.setOnClickListener(this);

        //设置焦点变化监听
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the clear icon and greys the underline; gaining focus shows
                // the icon and switches the underline to the active colour.
                if (!hasFocus) {
                    if (clearAllIcon.getVisibility() == View.VISIBLE) {
                        clearAllIcon.setVisibility(View.GONE);
                    }
                    phoneLineLabel.setBackgroundColor(Color.parseColor("#F3F3F3"));
                }
                if (hasFocus) {
                    if (clearAllIcon.getVisibility() == View.GONE) {
                        clearAllIcon.setVisibility(View.VISIBLE);
                    }
                    phoneLineLabel.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        //监听输入内容清空
        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Non-empty phone text shows the floating label and the clear icon. An empty field
                // hides both but keeps their layout space (INVISIBLE).
                if (s.length() > 0) {
                    phoneLabel.setVisibility(View.VISIBLE);
                    clearAllIcon.setVisibility(View.VISIBLE);
                    passwordInput.getText().length();
                } else {
                    phoneLabel.setVisibility(View.INVISIBLE);
                    clearAllIcon.setVisibility(View.INVISIBLE);
                }

                // Editing the phone number closes an open history list and restores every login
                // control that the drop-down had hidden.
                if (rememberPasswordList.getVisibility() == View.VISIBLE) {
                    DebugLog.debug("--------------------------------------------------------------------------666");

                    rememberPasswordList.setVisibility(View.GONE);
                    pwdLabel.setVisibility(View.VISIBLE);
                    loginButton.setVisibility(View.VISIBLE);
                    passwordInput.setVisibility(View.VISIBLE);
                    pwdSwitchIcon.setVisibility(View.VISIBLE);
                    pwdUnderline.setVisibility(View.VISIBLE);
                    forgetPwdText.setVisibility(View.VISIBLE);
                    registerText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        //密码或验证码

        pwdLabel = findView(R.id.tv_login_pwd);
        pwdUnderline = findView(R.id.view_line);


        //默认输入密码
        passwordInput = findView(R.id.LoginActivity_et_Pwd);

        SpannableString phonenum = new SpannableString("请输入手机号");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);//设置字体大小 true表示单位是sp
        phonenum.setSpan(ass, 0, phonenum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString password = new SpannableString("请输入密码");
        AbsoluteSizeSpan assPwd = new AbsoluteSizeSpan(16, true);//设置字体大小 true表示单位是sp
        password.setSpan(assPwd, 0, password.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //检验密码
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pwdStr = passwordInput.getText().toString();

                String restrictStr = "[^a-zA-Z0-9]";//[^]:表示不接受某些字符

                //过滤汉字
                Pattern pattern = Pattern.compile(restrictStr);
                Matcher matcher = pattern.matcher(pwdStr);
                String all = matcher.replaceAll("").trim();
                // Any character other than an ASCII letter or digit is removed and the result
                // trimmed, so typing "ab c1" becomes "abc1". Writing the cleaned text back fires
                // this listener again, but that pass finds nothing to remove, so it stops there.
                if (!pwdStr.equals(all)) {
                    passwordInput.setText(all);
                    passwordInput.setSelection(all.length());
                }

                // The floating label follows the current mode: "验证码" in code mode and "密码" in
                // password mode. The eye icon reappears only while the toggle reads "短信验证码登录",
                // which is the password mode.
                if (s.length() > 0) {
                    pwdLabel.setVisibility(View.VISIBLE);
                    if (isCodeLogin) {
                        pwdLabel.setText("验证码");
                    } else if (isPasswordLogin) {
                        pwdLabel.setText("密码");
                    }
                    if ("短信验证码登录".equals(shortMessageToggle.getText().toString().trim())) {
                        pwdSwitchIcon.setVisibility(View.VISIBLE);
                    }

                    phoneInput.getText().length();
                } else {
                    // An emptied field counts as cleared, so unmasking it later does not wipe
                    // newly typed input.
                    passwordCleared = true;
                    pwdLabel.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus styling as the phone field, applied to the password underline.
                if (!hasFocus) {
                    pwdUnderline.setBackgroundColor(Color.parseColor("#F3F3F3"));
                }
                if (hasFocus) {
                    pwdUnderline.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
        pwdSwitchIcon = findView(R.id.LoginActivity_iv_PwdSwitch);

        pwdSwitchIcon.setOnClickListener(this);
        //记住的账号列表
        rememberPasswordList = (SwipeMenuRecyclerView) findViewById(R.id.remember_password_recyclerview);
        //下拉图标
        dropDownIcon = (ImageView) findViewById(R.id.iv_login_down);
        dropDownIcon.setOnClickListener(this);
        //设置登陆按钮
        loginButton = (Button) findViewById(R.id.LoginActivity_btn_Login);
        //设置登陆按钮可以点击
        loginButton.setOnClickListener(this);

        //设置注册文本可以点击
        registerText = (TextView) findViewById(R.id.LoginActivity_btn_Register);
        registerText.setOnClickListener(this);

        //设置页面主体可以点击
        mainLayout = (LinearLayout) findViewById(R.id.ll_login_main);
        mainLayout.setOnClickListener(this);

        //忘记密码
        forgetPwdText = (TextView) findViewById(R.id.LoginActivity_tv_ForgetPwd);
        forgetPwdText.setOnClickListener(this);

        //获取验证码
        getCodeText = (TextView) findViewById(R.id.tv_getverificationcode);
        getCodeText.setOnClickListener(this);

        wechatLoginIcon = (ImageView) findViewById(R.id.iv_wechat_login);
        wechatLoginIcon.setOnClickListener(this);
        agreementReminderIcon = findView(R.id.img_agreement_reminder);
        agreementContainer = findView(R.id.ll_agreement_contain);
        agreementCheckIcon = findView(R.id.img_agreement_check);
        agreementCheckIcon.setOnClickListener(this);
        userAgreementText = findView(R.id.tv_user_agreement);
        userAgreementText.setOnClickListener(this);
        privacyPolicyText = findView(R.id.tv_privacy_policy);
        privacyPolicyText.setOnClickListener(this);

        otherLoginLayout = (RelativeLayout) findViewById(R.id.rel_other_login);

        //判断微信是否存在
        if (!BaseActivity.isWeChatInstalled(this)) {
            otherLoginLayout.setVisibility(View.INVISIBLE);
            wechatLoginIcon.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * 获取验证码
     */
    private void sendVerificationCode() {
        // Checks run in order: network, non-empty phone, then exactly 11 characters. Only a number
        // that passes all three shows the loading view and asks the presenter to send a code.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast2("请输入手机号");
            return;
        }

        // The check above already ruled out an empty phone, so only the length decides here; a
        // 10-digit entry, for example, gets the format-error toast.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            showLoading();
            loginPresenter.requestVerificationCode(phone);
        } else {
            showToast2(getResources().getString(R.string.phone_format_error));
        }

    }


    /**
     * 自动登录
     */

    private void requestLoginCode() {
        // Only forwards to the presenter's auto-login request.
        loginPresenter.requestAutoLogin();
    }

    /**
     * 请求家人列表
     */
    private void requestDeviceList() {
        //是固定值

        devicePresenter.fetchFollowList(1);
    }


    /**
     * 判断通过账号密码登录
     */
    private void attemptLogin() {
        // Validation stops at the first failure: network, empty phone (focus moves to it), a
        // length other than 11, empty password or code (focus moves to that field), then the
        // agreement tick. Only when all pass is the loading view shown and the request sent.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        phoneNumber = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneInput.setFocusable(true);
            phoneInput.setFocusableInTouchMode(true);
            phoneInput.requestFocus();
            showToast2("请输入手机号");
            return;
        }

        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {

            // The mode flags decide what passwordInput holds; each branch stores it into password
            // or verificationCode.
            if (isPasswordLogin) {
                password = passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showToast2("请输入密码");
                    passwordInput.setFocusable(true);
                    passwordInput.setFocusableInTouchMode(true);
                    passwordInput.requestFocus();
                    return;
                }

                // With the agreement unticked, the agreement row shakes and a reminder icon shows
                // for 2000 ms. If the icon is already visible, no second hide is scheduled, so
                // repeated taps do not stack timers.
                if (agreementChecked == 0) {
                    Animation shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);

                    agreementContainer.startAnimation(shakeAnimation); //播放动画
                    if (agreementReminderIcon.getVisibility() != View.VISIBLE) {
                        //设置View显示
                        agreementReminderIcon.setVisibility(View.VISIBLE);
                        //设置消失
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                agreementReminderIcon.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }
                    return;
                }


                // Records the analytics event only after every check has passed, just before the
                // request is sent.
                MobclickAgent.onEvent(context, "event_PswLoginAct_PswLogin");

                showLoading();


                //拼接的设备信息
                String stringBuilder = SharedPrefUtil.getSystemString("brand") + "_" + DeviceInfoUtil.getModel() + "_" + DeviceInfoUtil.getSystemVersion() + "_" + DeviceInfoUtil.getAppVersion(LoginActivity.this);
                // The device description is brand, model, system version and app version joined by
                // underscores, and it is sent along with the credentials.
                loginPresenter.requestPasswordLogin(phoneNumber, password, stringBuilder);


            } else if (isCodeLogin) {
                verificationCode = passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(verificationCode)) {
                    showToast2("请输入验证码");
                    passwordInput.setFocusable(true);
                    passwordInput.setFocusableInTouchMode(true);
                    passwordInput.requestFocus();
                    return;
                }

                // Same agreement gate as in the password branch.
                if (agreementChecked == 0) {
                    Animation shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);

                    agreementContainer.startAnimation(shakeAnimation); //播放动画
                    if (agreementReminderIcon.getVisibility() != View.VISIBLE) {
                        //设置View显示
                        agreementReminderIcon.setVisibility(View.VISIBLE);
                        //设置消失
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                agreementReminderIcon.setVisibility(View.GONE);
                            }
                        }, 2000);
                    }
                    return;
                }


                MobclickAgent.onEvent(context, "event_PswLoginAct_VerificationCodeLogin");

                showLoading();


                //拼接的设备信息
                String stringBuilder = SharedPrefUtil.getSystemString("brand") + "_" + DeviceInfoUtil.getModel() + "_" + DeviceInfoUtil.getSystemVersion() + "_" + DeviceInfoUtil.getAppVersion(LoginActivity.this);

                // Code login sends the same device string, with the SMS code in place of a
                // password.
                loginPresenter.requestCodeLogin(phoneNumber, verificationCode, stringBuilder);
            }
        } else {
            // Reached for any non-empty phone whose trimmed length is not 11.
            showToast2(getResources().getString(R.string.phone_format_error));
        }

    }

    /**
     * 静默登录
     **/

    private void loginWithSecretKey() {
        // Reads the secretKey that onVerifyFailed stored and sends it with the untrimmed phone
        // text and the constant 2.
        String secretKey = SharedPrefUtil.getSystemString("secretKey");
        loginPresenter.requestCheckCode(phoneInput.getText().toString(), 2, secretKey);
    }


    /**
     * 《用户协议》、 《隐私政策》
     **/
    @Override
    public void onSeekChanged(int seek) {
        // A value of 1 opens the user agreement in PublicWebView and 2 opens the privacy policy;
        // any other value does nothing.
        if (seek == 1) {
            Intent intent = new Intent(this, PublicWebView.class);
            intent.putExtra("url", "https://app.company.example/portal-system/userWeb/index.html?#/basics-treaty-user");
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        } else if (seek == 2) {
            Intent intent = new Intent(this, PublicWebView.class);
            intent.putExtra("url", "https://app.company.example/portal-system/userWeb/index.html?#/basics-treaty-private");
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        }
    }

    /**
     * 生成uuid前16位
     */
    public String generateUuid() {
        // A random UUID's text has 36 characters, including four hyphens. Removing the hyphens
        // leaves 32 lowercase hex digits, and the first 16 of those are returned, so every result
        // is 16 hex characters.
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        // 去掉"-"符号
        String temp = str.replace("-", "");
        return temp.substring(0, 16);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; ids with no case fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回

                MobclickAgent.onEvent(context, "event_PswLoginAct_Back");

                onBackPressed();


                break;
            case R.id.Input_AllClear:   //点击清空密码/输入手机号
                // Clears both fields, then resets the form as if the history list had been closed.
                // The forgot-password link stays hidden while the toggle reads "密码登录", which is
                // the code mode.
                if (!TextUtils.isEmpty(passwordInput.getText().toString())) {
                    passwordInput.setText("");
                }
                if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
                    phoneInput.setText("");
                }

                pwdSwitchIcon.setVisibility(View.INVISIBLE);
                rememberPasswordList.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);
                passwordInput.setVisibility(View.VISIBLE);
                registerText.setVisibility(View.VISIBLE);
                if ("密码登录".equals(shortMessageToggle.getText().toString())) {
                    forgetPwdText.setVisibility(View.INVISIBLE);
                } else {
                    forgetPwdText.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.LoginActivity_btn_Login:// 点击登录按钮

                // isFastDoubleClick drops a quick repeat tap, so a double tap sends only one login
                // request.
                if (!isFastDoubleClick(R.id.LoginActivity_btn_Login)) {
                    attemptLogin();
                }
                break;
            case R.id.LoginActivity_btn_Register://注册新用户
                MobclickAgent.onEvent(context, "event_PswLoginAct_ToRegister");

                startActivity(new Intent(this, RegisterInputActivity.class));
                break;
            case R.id.LoginActivity_iv_PwdSwitch://登录密码输入框可见性开关，判断密码是否可见
                // The field counts as masked only when its input type is exactly TEXT |
                // TEXT_VARIATION_PASSWORD. Any other type is treated as visible and switches back
                // to masked.
                if (passwordInput.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                    pwdSwitchIcon.setImageResource(R.mipmap.pwd_visible);

                    // Before unmasking, a password that came from history (passwordCleared false)
                    // is erased and focus moves to the field, so the stored value is never shown
                    // in clear text.
                    if (passwordCleared == false) {
                        if (!TextUtils.isEmpty(passwordInput.getText().toString())) {
                            passwordInput.setText("");
                            passwordCleared = true;
                            passwordInput.setFocusable(true);
                            passwordInput.setFocusableInTouchMode(true);
                            passwordInput.requestFocus();
                        }

                    }
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                } else {
                    pwdSwitchIcon.setImageResource(R.mipmap.pwd_invisible);
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                passwordInput.setSelection(passwordInput.length()); //光标保持在内容末端
                break;
            case R.id.LoginActivity_tv_ForgetPwd:// 点击忘记密码文本框

                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                intent.putExtra("mCenterTitle", "找回密码");
                intent.putExtra("mCheckType", 2);
                startActivity(intent);

                break;
            case R.id.iv_login_down:  //点击图标出现已登录的三个会话
                DebugLog.debug("数据大小" + recentUsers.size());
                // With no remembered accounts the icon does nothing. Otherwise it toggles the
                // list, hiding the password row, the button and the links while the list is open
                // and restoring them when it closes.
                if (recentUsers.size() == 0) {
                    return;
                }
                if (rememberPasswordList.getVisibility() == View.GONE) {

                    rememberPasswordList.setVisibility(View.VISIBLE);
                    pwdLabel.setVisibility(View.INVISIBLE);
                    loginButton.setVisibility(View.INVISIBLE);
                    passwordInput.setVisibility(View.INVISIBLE);
                    pwdSwitchIcon.setVisibility(View.INVISIBLE);
                    pwdUnderline.setVisibility(View.INVISIBLE);
                    forgetPwdText.setVisibility(View.INVISIBLE);
                    registerText.setVisibility(View.INVISIBLE);
                } else if (rememberPasswordList.getVisibility() == View.VISIBLE) {
                    rememberPasswordList.setVisibility(View.GONE);

                    pwdLabel.setVisibility(View.VISIBLE);
                    loginButton.setVisibility(View.VISIBLE);
                    passwordInput.setVisibility(View.VISIBLE);
                    pwdSwitchIcon.setVisibility(View.VISIBLE);
                    pwdUnderline.setVisibility(View.VISIBLE);
                    forgetPwdText.setVisibility(View.VISIBLE);
                    registerText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_login_main://点击主体页面，其余部分收起列表
                // Tapping the background only closes an open history list and has no effect
                // otherwise.
                if (rememberPasswordList.getVisibility() == View.VISIBLE) {
                    rememberPasswordList.setVisibility(View.GONE);
                    pwdLabel.setVisibility(View.VISIBLE);
                    loginButton.setVisibility(View.VISIBLE);
                    passwordInput.setVisibility(View.VISIBLE);
                    pwdSwitchIcon.setVisibility(View.VISIBLE);
                    pwdUnderline.setVisibility(View.VISIBLE);
                    forgetPwdText.setVisibility(View.VISIBLE);
                    registerText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_wechat_login://微信登录
                // Stops with a toast if WeChat is missing. Otherwise it sets login_wechat in the
                // user prefs and sends an auth request for the snsapi_userinfo scope with a fixed
                // state string.
                if (!SafeApplication.wxApi.isWXAppInstalled()) {
                    showToast2("您未安装微信");
                    return;
                }
                DebugLog.debug("点击微信登录----------------------------");
                SharedPrefUtil.putUserBoolean("login_wechat", true);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "andun_wx_login";
                SafeApplication.wxApi.sendReq(req);

                break;
            case R.id.img_agreement_check:
                // Flips agreementChecked between 0 and 1 and swaps the tick image to match;
                // attemptLogin reads this value.
                if (agreementChecked == 0) {
                    agreementCheckIcon.setImageResource(R.mipmap.agree_agreement_checked);
                    agreementChecked = 1;
                } else {
                    agreementCheckIcon.setImageResource(R.mipmap.agree_agreement_uncheck);
                    agreementChecked = 0;
                }
                break;
            case R.id.tv_user_agreement:
                // Taps inside the fast-click window are ignored, so the web page opens once.
                if (isFastDoubleClick(R.id.tv_user_agreement)) {
                    break;
                }
                Intent intent1 = new Intent(this, PublicWebView.class);
                intent1.putExtra("url", "https://app.company.example/portal-system/userWeb/index.html?#/basics-treaty-user?hideTitle=1");
                intent1.putExtra("title", "用户协议");
                startActivity(intent1);
                break;
            case R.id.tv_privacy_policy:
                if (isFastDoubleClick(R.id.tv_privacy_policy)) {
                    break;
                }
                Intent intent2 = new Intent(this, PublicWebView.class);
                intent2.putExtra("url", "https://app.company.example/portal-system/userWeb/index.html?#/basics-treaty-private?hideTitle=1");
                intent2.putExtra("title", "个人信息保护协议");
                startActivity(intent2);
                break;
            case R.id.tv_getverificationcode:
                DebugLog.debug("-------------------------------------获取验证码");
                //获取短信验证码
                sendVerificationCode();
                break;
            case R.id.tv_login_short_message:
                // The toggle's own label holds the mode. Reading "短信验证码登录" means password mode is
                // active and this tap switches to code mode; "密码登录" means the reverse.
                if ("短信验证码登录".equals(shortMessageToggle.getText().toString().trim())) {
                    shortMessageToggle.setText("密码登录");
                    // In code mode the second field accepts only digits, at most 4, and shows them
                    // in clear text, and the get-code link appears. The history drop-down, the
                    // forgot-password link and the eye icon are hidden.
                    passwordInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

                    phoneInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

                    isCodeLogin = true;
                    isPasswordLogin = false;

                    passwordInput.setHint("请输入验证码");
                    //输入框可见
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    getCodeText.setVisibility(View.VISIBLE);
                    //清空输入框
                    passwordInput.setText("");

                    dropDownIcon.setVisibility(View.GONE);
                    forgetPwdText.setVisibility(View.INVISIBLE);
                    pwdSwitchIcon.setVisibility(View.INVISIBLE);
                    // Focus moves to the second field only if the phone already has 11 characters;
                    // otherwise onClick returns and focus stays where it was.
                    if (TextUtils.isEmpty(phoneInput.getText().toString().trim()) || !(phoneInput.getText().toString().trim().length() == 11)) {
                        return;
                    }
                    passwordInput.setFocusable(true);
                    passwordInput.setFocusableInTouchMode(true);
                    passwordInput.requestFocus();

                } else if ("密码登录".equals(shortMessageToggle.getText().toString().trim())) {
                    shortMessageToggle.setText("短信验证码登录");
                    // In password mode the second field accepts letters and digits up to 16
                    // characters, masked, and the get-code link is hidden. The drop-down icon
                    // shows only if history exists.
                    passwordInput.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"));
                    passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

                    phoneInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

                    isCodeLogin = false;
                    isPasswordLogin = true;

                    passwordInput.setHint("请输入密码");
                    //输入框不可见
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    getCodeText.setVisibility(View.INVISIBLE);
                    //清空输入框
                    passwordInput.setText("");

                    if (recentUsers.size() > 0) {
                        dropDownIcon.setVisibility(View.VISIBLE);
                    } else {
                        dropDownIcon.setVisibility(View.GONE);
                    }
                    forgetPwdText.setVisibility(View.VISIBLE);
                    pwdSwitchIcon.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(phoneInput.getText().toString().trim()) || !(phoneInput.getText().toString().trim().length() == 11)) {
                        return;
                    }
                    passwordInput.setFocusable(true);
                    passwordInput.setFocusableInTouchMode(true);
                    passwordInput.requestFocus();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        bindViews();

        // Order matters here: initViews creates the widgets that initLoginState and
        // initAccountList use. initAccountList runs last, so its drop-down visibility overrides
        // any set by a mode switch inside initLoginState.
        initViews();
        initLoginState();
        registerDestroyReceiver();
        initAccountList();


        // Sets white status and navigation bars with light status-bar icons, and fits the content
        // to the system windows.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(false).init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate and drops pending countdown ticks, so no
        // message touches getCodeText after the activity is gone.
        unregisterReceiver(destroyReceiver);
        countdownHandler.removeCallbacksAndMessages(null);
        DebugLog.debug("---------------登录页面销毁");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. Coming from the one-key screen it simply goes back. Otherwise
        // the process exits when SafeApplication.appInForeground is set; when it is not, the
        // process exits only if SystemSetting_quiteLogin is set, and that flag is cleared first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //返回键
            if (!TextUtils.isEmpty(loginSource) && "OtherWaysToLogin".equals(loginSource)) {
                onBackPressed();
            } else {

                if (SafeApplication.appInForeground) {
                    DebugLog.debug("退出应用");

                    System.exit(0);
                    moveTaskToBack(false);
                } else {
                    DebugLog.debug("密码登录页的返回，SystemSetting_quiteLogin：" + SharedPrefUtil.getSystemBoolean("SystemSetting_quiteLogin", false));
                    if (SharedPrefUtil.getSystemBoolean("SystemSetting_quiteLogin", false)) {
                        SharedPrefUtil.putSystemBoolean("SystemSetting_quiteLogin", false);
                        DebugLog.debug("退出应用");
                        System.exit(0);
                        moveTaskToBack(false);
                    } else {
                        onBackPressed();
                    }
                }
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume, so analytics sees when this screen leaves
        // and re-enters the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.debug("------------------------登录页面可见");

        MobclickAgent.onResume(this);
        DebugLog.debug("密码登录页的返回，SystemSetting_quiteLogin：" + SharedPrefUtil.getSystemBoolean("SystemSetting_quiteLogin", false));
    }

    /**
     * UI方法 初始化登录页面状态
     */
    private void initLoginState() {
        // The presenter must exist before isRootActivity runs, because that method sends the
        // logout request through it.
        loginPresenter = new LoginPresenter(context, this);
        //获取登录界面的来源
        loginSource = getIntent().getStringExtra("source");
        DebugLog.debug("登录页面来源：" + loginSource);
        //生成uuid
        uuid = generateUuid();
        //请求退出登录
        isRootActivity(uuid);


        complexityDialog = new PasswordChangeDialog(this, this); //密码复杂度不够，引导修改密码
        registerPromptDialog = new RegisterDialog(this, this); //注册弹窗
        captchaDialog = new GraphicValidationDialog(this, this); //图形验证码

        // When appInForeground is set, a destroyMainActivity broadcast asks an open main screen to
        // close.
        if (SafeApplication.appInForeground) {
            //发送广播销毁主页面
            Intent intent = new Intent("destroyMainActivity");
            sendBroadcast(intent);
        }
        //清楚之前页面保存的信息
        SharedPrefUtil.clearPrefs("userinfo");

        devicePresenter = new FamilyPeoplePresenter(this, this);
        // The agreement dialog is shown on every launch until agree_agreement is stored, and the
        // answer arrives in onSwitchChanged.
        boolean isAgreeAgreement = SharedPrefUtil.getSystemBoolean("agree_agreement", false);
        if (!isAgreeAgreement) {
            agreementDialog = new AgreementPolicyDialog(this, this);
            agreementDialog.show();
        }

        //判断是什么登录
        if (TextUtils.isEmpty(loginSource) || !"OtherWaysToLogin".equals(loginSource)) {
            // On direct entry the back arrow is hidden, unless the app is not in the foreground
            // and no quit-login flag is set. Entry from the one-key screen always shows the arrow
            // and runs the mode switch exactly as a tap on the toggle would.
            DebugLog.debug("用户直接进入到原有密码登录页");
            leftImage.setVisibility(View.GONE);
            if (!SafeApplication.appInForeground && !SharedPrefUtil.getSystemBoolean("SystemSetting_quiteLogin", false)) {
                leftImage.setVisibility(View.VISIBLE);
                leftImage.setOnClickListener(this);
            }

        } else {
            DebugLog.debug("用户从一键登录页切换到原有密码登录页");
            //启动组件
            MobclickAgent.onEvent(context, "event_OneKeyLoginAct_ToPswLogin");

            leftImage.setVisibility(View.VISIBLE);
            leftImage.setOnClickListener(this);

            shortMessageToggle.performClick();
        }

    }

    /**
     * 注册接收销毁登录Activity的广播接收器
     */
    private void registerDestroyReceiver() {
        // Registered from onCreate and unregistered in onDestroy. A broadcast with the action
        // destroyLoginActivity finishes this screen.
        destroyReceiver = new DestroyReceiver();
        IntentFilter filter = new IntentFilter();
        //过滤接收广播的事件
        filter.addAction("destroyLoginActivity");
        //注册时间广播接收器
        registerReceiver(destroyReceiver, filter);
    }

    //销毁LoginActivity的BroadcastReceiver
    private class DestroyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the destroyLoginActivity action has a case; the filter lets no other action
            // through.
            String action = intent.getAction();
            switch (action) {
                case "destroyLoginActivity"://接收到了关闭登录页面的广播
                    LoginActivity.this.finish();
                    break;
            }
        }
    }

    /**
     * UI层  初始化账号列表
     */
    private void initAccountList() {
        //初始化密码输入框记录
        accountAdapter = new RememberPasswordAdapter(this, this);
        // The adapter reports deletions and selections back through onRememberAction, because this
        // activity is passed in as its listener.
        layoutManager = new CustomLinearLayoutManager(this);
        rememberPasswordList.setLayoutManager(layoutManager);
        rememberPasswordList.addItemDecoration(new DividerDecoration(this));
        rememberPasswordList.setItemAnimator(new DefaultItemAnimator());
        rememberPasswordList.setAdapter(accountAdapter);


        DebugLog.debug("onCreate取本地数据+++++++++++++++");
        // The loaded list is reversed, and index 0 of the reversed list is what prefills the form.
        recentUsers = UsersHistory.loadAll();
        DebugLog.debug("启动-----" + recentUsers.size());
        //倒序显示
        Collections.reverse(recentUsers);
        // The size picks the setup. With 0 the form stays empty and passwordCleared stays true;
        // with 1 to 3 every entry is shown; with more than 3 only the first three are kept. For
        // example, 5 loaded entries are cut to indices 0 to 2, and entry 0 fills both fields.
        if (recentUsers.size() == 0 || recentUsers.size() > 3) {
            if (recentUsers.size() > 3) {
                recentUsers = recentUsers.subList(0, 3);
                phoneInput.setText(recentUsers.get(0).getName());
                passwordInput.setText(recentUsers.get(0).getPassword());
                passwordCleared = false;
                accountAdapter.setUsers(recentUsers);
                accountAdapter.notifyDataSetChanged();
            } else {

                passwordCleared = true;

            }
        } else {
            accountAdapter.setUsers(recentUsers);
            accountAdapter.notifyDataSetChanged();
            phoneInput.setText(recentUsers.get(0).getName());
            passwordInput.setText(recentUsers.get(0).getPassword());

            passwordCleared = false;
        }

        // A resetPhone extra clears both fields after the prefill, and entry from the one-key
        // screen clears only the password. The history list itself is left as it is.
        if (getIntent().getBooleanExtra("resetPhone", false)) {

            phoneInput.setText("");
            passwordInput.setText("");

        }


        if (!TextUtils.isEmpty(loginSource) && "OtherWaysToLogin".equals(loginSource)) {

            passwordInput.setText("");
        }

        // Shows the drop-down icon only when at least one remembered account exists.
        if (recentUsers.size() > 0) {
            dropDownIcon.setVisibility(View.VISIBLE);
        } else {
            dropDownIcon.setVisibility(View.GONE);
        }


    }

    /**
     * 同意/不同意隐私协议，用户选择一次后，不再显示该弹框
     *
     * @param normalClick
     */
    @Override
    public void onSwitchChanged(boolean normalClick) {
        // Agreeing stores agree_agreement, so the dialog is not created again, and moves to the
        // one-key login screen. Declining just closes this screen.
        if (normalClick) {
            SharedPrefUtil.putSystemBoolean("agree_agreement", true);
            DebugLog.debug("用户同意隐丝协议：跳转一键登录页面");
            navigateTo(OneKeyLoginActivity.class);
            finish();
        } else {
            finish();
        }

    }

    @Override
    public void onCodeError(int code, String msg) {

        // Code 310 starts the countdown and disables the get-code link. Any other code shows the
        // message, makes a fresh uuid, sends a new logout request with it and passes the code to
        // handleLogout.
        if (code != 310) {
            showToast2(msg);
            uuid = generateUuid();
            //请求退出
            isRootActivity(uuid);
            handleLogout(code, msg);
            return;
        }
        dismissLoading();
        // The first tick is sent immediately, and handleMessage schedules every later tick one
        // second apart.
        countdownHandler.sendEmptyMessage(1006);
        getCodeText.setClickable(false);
        showToast2("短信验证码已发送");
    }

    @Override
    public void onServerError(int code, String msg) {
        // Whatever the code, this ends by opening MainActivity and finishing. Code 400 marks the
        // device load as successful and sets appInForeground; any other code marks failure and
        // also calls handleLogout.
        dismissLoading();
        DebugLog.error("登录 设备列表接口回调  responseCode=" + code + "  message=" + msg);
        if (code != 400) {
            SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", false);
            showToast2(msg);
            handleLogout(code, msg);
            SafeApplication.appInForeground = false;
        } else {
            SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", true);
            SafeApplication.appInForeground = true;
        }
        //跳转主页
        navigateTo(MainActivity.class);
        finish();
    }


    @Override
    public void onDialogCancel(DialogType dialog, String button, Object data) {
        DebugLog.debug("生成的验证码：" + captchaCode);
        DebugLog.debug("输入的验证码是：" + button);
        // An empty entry only shows a toast and keeps the same captcha.
        if (TextUtils.isEmpty(button)) {
            showToast2("验证码不能为空");
            return;
        }
        // The entered text must equal captchaCode exactly, and captchaCode is lower case. On a
        // match the secret-key login is sent, and the dialog is cleared and closed.
        if (button.equals(captchaCode)) {
            loginWithSecretKey();
            //取消图形验证码弹窗
            captchaDialog.clearInput();
            captchaDialog.dismiss();

        } else {
            // The VerificationCodeRefresh value asks for a new image without the error flag; any
            // other wrong entry also gets a new image but passes true.
            if ("VerificationCodeRefresh".equals(button)) {
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                captchaDialog.setCaptcha(captchaBitmap, false);
            } else {
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                captchaDialog.setCaptcha(captchaBitmap, true);
            }

        }
    }

    @Override
    public void onDialogCommand(DialogType dialog, String button, Object data) {
        // Only the "注册" button opens registration, with title "注册" and check type 1; any other
        // button value is ignored.
        if ("注册".equals(button)) {
            //用户点击注册
            Intent mIntent = new Intent(this, RegisterInputActivity.class);
            mIntent.putExtra("mCenterTitle", "注册");
            mIntent.putExtra("mCheckType", 1);
            startActivity(mIntent);
        }
    }


    @Override
    public void onRememberAction(int position, boolean flag) {
        DebugLog.debug("点击第**" + position + "个条目是否删除" + flag);
        // A flag of true means delete: the account is removed from UsersHistory and from the
        // adapter. When nothing remains, the login controls come back and the drop-down icon is
        // hidden.
        if (flag) {
            //手动删除对应条目
            UsersHistory.remove(recentUsers.get(position));
            //刷新数据表
            accountAdapter.removeItem(position);
            DebugLog.debug("数据大小" + recentUsers.size());
            if (recentUsers.size() == 0) {
                pwdLabel.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.VISIBLE);
                passwordInput.setVisibility(View.VISIBLE);
                pwdSwitchIcon.setVisibility(View.VISIBLE);
                pwdUnderline.setVisibility(View.VISIBLE);
                forgetPwdText.setVisibility(View.VISIBLE);
                registerText.setVisibility(View.VISIBLE);
            }
            if (recentUsers.size() > 0) {
                dropDownIcon.setVisibility(View.VISIBLE);
            } else {
                dropDownIcon.setVisibility(View.GONE);
                return;
            }
        } else {
            // Selecting fills both fields from the chosen entry, masks the password and closes the
            // list. It also marks the password as filled from history, so revealing it later wipes
            // it.
            phoneInput.setText(recentUsers.get(position).getName());
            passwordInput.setText(recentUsers.get(position).getPassword());
            pwdLabel.setVisibility(View.VISIBLE);
            //after item click,hide the password.
            pwdSwitchIcon.setImageResource(R.mipmap.pwd_invisible);
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

            rememberPasswordList.setVisibility(View.GONE);

            loginButton.setVisibility(View.VISIBLE);
            passwordInput.setVisibility(View.VISIBLE);
            pwdSwitchIcon.setVisibility(View.VISIBLE);
            pwdUnderline.setVisibility(View.VISIBLE);
            forgetPwdText.setVisibility(View.VISIBLE);
            registerText.setVisibility(View.VISIBLE);


            passwordCleared = false;
        }


    }

    @Override
    public void onBoolObjectResult(boolean result, Object textBean) {
        // A value of true opens ChangePasswordActivity; false continues the normal login path by
        // showing the loading view and requesting the follow list.
        if (result) {
            //满足条件去修改密码页面
            navigateTo(ChangePasswordActivity.class);
        } else {
            DebugLog.debug("--------------------------------------请求关注列表");
            showLoading();
            //开始请求家人页面接口
            requestDeviceList();
        }
    }

    @Override
    public void onDialogAction2(DialogType dialog, String button, Object data) {

    }


    @Override
    public void onRegisterProgress(int responseCode, int state, String message, int passwordComplexity) {
        // Handles the login result. Code 300 saves history and moves on to the device list or the
        // complexity dialog, 301 either offers registration or shows the message, and every other
        // code only shows the message.
        switch (responseCode) {

            case 300://登录成功
                SafeApplication.appInForeground = true;

                //关闭oneKeyActivity
                Intent intent = new Intent("destroyOneKeyLoginActivity");
                // Closes the one-key login screen if it is still open behind this one.
                sendBroadcast(intent);
                DebugLog.debug("---------发送广播,销毁一键登录页");
                // The complexity value is kept in a field because it decides, a few steps below,
                // which path the flow takes.
                this.passwordComplexity = passwordComplexity;

                DebugLog.debug("密码复杂度：" + this.passwordComplexity);
                //登录成功，添加手机号
                CrashReport.setUserId(SharedPrefUtil.getUserString("phone"));


                //判断列表长度小于3时，新增记录只需将列表末尾增加一条记录
                if (recentUsers.size() < 3) {
                    // With fewer than three entries the new login is simply saved; otherwise
                    // recentUsers.get(2), the third entry shown, is removed first. For example,
                    // with entries A, B and C shown, C is deleted before the new record is saved.
                    // The record holds the password and phoneNumber captured in attemptLogin and
                    // the current time.
                    UsersHistory.save(new Users(password, phoneNumber, System.currentTimeMillis()));
                } else if (recentUsers.size() >= 3) {
                    //当大于或等于3时，需要将第三条记录替换为当前最新记录
                    UsersHistory.remove(recentUsers.get(2));//移除第三条记录
                    UsersHistory.save(new Users(password, phoneNumber, System.currentTimeMillis()));//列表末尾增加记录
                }


                //统计账户登录
                MobclickAgent.onProfileSignIn("ACCOUNT", SharedPrefUtil.getUserString("username"));
                // A stored secret key is dropped after any successful login.
                SharedPrefUtil.clearPrefs("secretKey");
                //重登陆密码复杂度不够则跳转到密码修改页面
                if (this.passwordComplexity == 0) {
                    //开始请求家人页面接口
                    requestDeviceList();
                } else {
                    // A non-zero complexity stops the flow at complexityDialog, and the user's
                    // choice continues in onBoolObjectResult.
                    dismissLoading();
                    DebugLog.debug("--------------------------复杂度不够");
                    complexityDialog.showDialog();
                }
                break;
            case 301://登录是失败
                dismissLoading();
                // State 106 offers registration through registerPromptDialog; other failure states
                // only show the message.
                if (state == 106) {
                    registerPromptDialog.showPrompt(message, "注册", DialogType.CONFIM_DIALOG);
                } else {
                    showToast2(message);
                }
                break;
            // Any unrecognised response code dismisses the loading view and shows the server
            // message.
            default:
                dismissLoading();
                showToast2(message);
                break;
        }

    }


    /**
     * 登录（获取默认设备列表返回结果回调）
     *
     * @param responseCode
     * @param message
     * @param roleInfoList
     * @param default_device_sn
     */

    @Override
    public void onRoleInfoList(int responseCode, String message, List<LocalRoleInfoEntity> roleInfoList, int default_device_sn) {
        // Whatever the code, the main screen opens in a new task that clears the old one, and this
        // screen finishes. Code 100 only shows the message, 200 caches the roles and marks the
        // load as successful, and any other code marks failure and calls handleLogout.
        dismissLoading();
        switch (responseCode) {
            case 100:
                showToast2(message);
                break;
            case 200:
                // This flag and appInForeground tell later screens whether the device list was
                // loaded.
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", true);
                devicePresenter.cacheRoles(roleInfoList);
                SafeApplication.appInForeground = true;
                break;
            default:
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", false);
                handleLogout(responseCode, message);
                SafeApplication.appInForeground = false;
                break;
        }
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }


    @Override
    public void onRoleInfoResult(NotDataResponseBean roleInfoResult) {

    }

    @Override
    public void onRegisterSuccess(int responseCode, NotDataRegisterResponseBean registerResponse) {
        dismissLoading();
        // A value of -1 stops with the network-error toast before registerResponse is read.
        if (responseCode == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        int state = registerResponse.getData().getErrorCode();//错误码
        int count = registerResponse.getData().getSmsCount();
        // Code 309 with error code 106 offers registration. Otherwise the SMS count decides: more
        // than 3 (for example 4) shows a fresh captcha that must be passed before
        // loginWithSecretKey runs, while 3 or fewer calls it at once.
        if (responseCode == 309 && state == 106) {
            registerPromptDialog.showPrompt(registerResponse.getMsg(), "注册", DialogType.CONFIM_DIALOG);
        } else {
            //次数超过3次就获取图形验证码
            if (count > 3) {
                //生成图形验证码，提示用户输入验证码
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                DebugLog.debug("生成的验证码是：" + captchaCode);
                captchaDialog.showCaptcha(DialogType.CONFIM_DIALOG, captchaBitmap);
            } else {
                //调用静默登录接口
                loginWithSecretKey();
            }
        }

    }

    @Override
    public void onVerifyFailed(int responseCode, String message1, String s1) {

        dismissLoading();
        // On 200 the secret key is the hash of uuid followed by s1, stored under secretKey for
        // loginWithSecretKey. The uuid used is whichever value generateUuid produced last, since
        // onCodeError replaces it.
        switch (responseCode) {
            case 200:
                String localSHA1 = uuid + s1;

                String hashSHA1 = HashUtil.hash(localSHA1);

                SharedPrefUtil.putSystemString("secretKey", hashSHA1);
                break;

            default:
                showToast2(message1);
                break;

        }

    }

    /**
     * 显示loading并用uuid请求退出登录
     *
     * @param uuid
     */
    private void isRootActivity(String uuid) {

        // Shows the loading view before asking the presenter to log out the session identified by
        // the given uuid.
        showLoading();
        //请求退出登录
        AppLog.logDebug("uuid", "uuid");


        loginPresenter.requestSessionLogout(uuid);


    }


}
