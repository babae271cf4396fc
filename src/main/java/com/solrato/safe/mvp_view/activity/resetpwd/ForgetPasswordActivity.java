/*
 * Runs the first step of a password reset: the user enters a phone number, gets an SMS code and
 * submits it before going on to set a new password. On creation it makes a 16-character id, asks
 * the server for an account check, and stores a hash of the id plus the returned params as
 * secretKey, which every SMS request sends. Tapping "get code" validates the phone and calls
 * requestSmsCode; onRegisterResult either shows a local image captcha (checked in onDialogCancel)
 * or sends the SMS directly, and onVerifyCodeSent starts the 60-second countdown. Submitting the
 * code calls requestCheckCode, and a 312 reply opens ResetPwdInputPasswordActivity.
 */
package com.solrato.safe.mvp_view.activity.resetpwd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.solrato.safe.mvp_view.activity.register.RegisterInputActivity;

import app.callback.login3.LoginCallback;
import app.callback.login3.RegisterCallback;
import app.log.AppLog;
import app.log.DebugLog;
import app.login.presenter2.LoginPresenter;
import app.login.presenter2.SmsCodePresenter;

import java.util.UUID;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.HashUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GraphicValidationDialog;
import solrato.view.dialog.RegisterDialog;
import solrato.view.dialog.callback.DialogCancelListener;
import solrato.view.dialog.callback.DialogCommandListener;

/**
 * 忘记密码通过手机号请求验证码
 */

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, RegisterCallback, DialogCancelListener, LoginCallback, DialogCommandListener {

    /**
     * The handler acts only on messages with this what value, and each one advances the resend
     * countdown by one second.
     */
    private static final int MSG_COUNT_DOWN = 1006;
    private static final int COUNTDOWN_SECONDS = 60;

    private EditText phoneEditText;
    private EditText codeEditText;
    private TextView sendCodeView;
    private TextView firstLineView;
    private TextView secondLineView;
    private TextView codeHintView;
    private Button submitButton;
    private TextView clearPhoneIcon;

    private SmsCodePresenter phoneCheckPresenter;
    private LoginPresenter forgetPasswordPresenter;
    private int checkType = 0;
    private boolean fromChangePassword;
    private String uuid;

    private String captchaCode;
    private Bitmap captchaBitmap;
    private GraphicValidationDialog captchaDialog;

    private RegisterDialog registerDialog;

    /**
     * Shared by the handler and onVerifyCodeSent: it counts down from 60 while the code button is
     * disabled, and goes back to 60 when it reaches zero.
     */
    private int countdownSeconds = COUNTDOWN_SECONDS;
    /**
     * Each message lowers the count and, while it is still above zero, shows it and posts the next
     * message one second later. The first message is sent at once, so the label reads 59s, then
     * 58s and so on down to 1s. At about 59 seconds the count reaches 0, the button text and
     * colour are restored and it is enabled again.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_COUNT_DOWN) {
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    sendCodeView.setText(countdownSeconds + "s后重新获取");
                    sendCodeView.setTextColor(Color.parseColor("#999999"));
                    timerHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                } else {
                    // The count is reset before the button is re-enabled, so the next successful
                    // send starts again from a full 60.
                    countdownSeconds = COUNTDOWN_SECONDS;
                    sendCodeView.setTextColor(Color.parseColor("#FF4893FF"));
                    sendCodeView.setText("获取验证码");
                    sendCodeView.setEnabled(true);
                }
            }
        }
    };

    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:       //返回按钮
                onBackPressed();
                break;
            case R.id.tv_getforgetpasscode:       //获取验证码
                checkPhoneAndRequestCaptcha();
                break;
            case R.id.btn_forgetpass:             //下一步按钮
                // Passes the type read from the launching intent; submitVerifyCode only makes a
                // request for types 1, 2 and 3.
                submitVerifyCode(checkType);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight(true);
        setContentView(R.layout.activity_forgetpassword);
        bindViews();
        initViews();
        initPresenters();
    }


    private void initPresenters() {
        // Both dialogs report back to this activity: the captcha dialog through onDialogCancel and
        // the register prompt through onDialogCommand.
        captchaDialog = new GraphicValidationDialog(this, this);
        registerDialog = new RegisterDialog(this, this);
        phoneCheckPresenter = new SmsCodePresenter(SafeApplication.getAppContext(), this);
        forgetPasswordPresenter = new LoginPresenter(SafeApplication.getAppContext(), this);
        // A fresh id is made on every creation, and the account check answers in onLoginResult,
        // where the id becomes part of the hashed secretKey.
        uuid = generateUuid();
        isRootActivity(uuid);
    }

    private void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        clearPhoneIcon = (TextView) findViewById(R.id.tv_forget_phone);
        phoneEditText = (EditText) findViewById(R.id.et_foget_phone);
        firstLineView = (TextView) findViewById(R.id.forget_first_line);
        codeHintView = (TextView) findViewById(R.id.tv_forget_code);
        codeEditText = (EditText) findViewById(R.id.et_forget_code);
        sendCodeView = (TextView) findViewById(R.id.tv_getforgetpasscode);
        sendCodeView.setOnClickListener(this);
        secondLineView = (TextView) findViewById(R.id.tv_two_line);
        submitButton = (Button) findViewById(R.id.btn_forgetpass);
        submitButton.setOnClickListener(this);

        //从修改密码界面跳转过来
        checkType = getIntent().getIntExtra("mCheckType", 0);
        // When the caller is the change-password screen, the phone comes from the stored user
        // profile and is locked, and focus moves straight to the code field.
        fromChangePassword = getIntent().getBooleanExtra("ChangePasswordActivity", false);
        if (fromChangePassword) {
            String phone = SharedPrefUtil.getUserString("phoneNumber");
            phoneEditText.setText(phone);
            phoneEditText.setEnabled(false);
            codeEditText.setFocusable(true);
            codeEditText.setEnabled(true);
            codeEditText.setFocusableInTouchMode(true);
            codeEditText.requestFocus();

            clearPhoneIcon.setVisibility(View.VISIBLE);
            secondLineView.setBackgroundColor(Color.parseColor("#3FA0EF"));
        }

        // The clear icon is shown only while the phone field has text.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearPhoneIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    firstLineView.setBackgroundColor(Color.parseColor("#F3F3F3"));
                } else {
                    firstLineView.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    codeHintView.setVisibility(View.VISIBLE);
                } else {
                    codeHintView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        codeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    secondLineView.setBackgroundColor(Color.parseColor("#F3F3F3"));
                } else {
                    secondLineView.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown message so the handler does not update views after the
        // activity is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ForgetPasswordActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ForgetPasswordActivity.class.getSimpleName());
    }

    /**
     * 验证手机号
     */
    private void checkPhoneAndRequestCaptcha() {
        // Checks run in order: network, then an empty phone, then the length; the first failure
        // shows a toast and no request is sent.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phone = phoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast2("请输入手机号");
            return;
        }
        // After trimming, the phone must be exactly 11 characters: "1380013800" (10) is rejected
        // and an 11-character entry passes.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showToast2(getResources().getString(R.string.phone_format_error));
            return;
        }
        showLoading();
        // The reply arrives in onRegisterResult, which decides between showing the image captcha
        // and sending the SMS.
        phoneCheckPresenter.requestSmsCode(phone);
    }

    /**
     * 提交验证码
     */
    private void submitVerifyCode(int checkType) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;   //无网络
        }
        String phone = phoneEditText.getText().toString().trim();
        String code = codeEditText.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast2("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showToast2(getResources().getString(R.string.phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast2("请输入验证码");
            codeEditText.setFocusable(true);
            codeEditText.setFocusableInTouchMode(true);
            codeEditText.requestFocus();
            return;
        }

        showLoading();
        // Type 1 is submitted as 1, types 2 and 3 are both submitted as 2, and any other type
        // sends no request.
        if (checkType == 1) {
            forgetPasswordPresenter.requestCheckCode(phone, 1, code);
        } else if (checkType == 2 || checkType == 3) {//类型2与3都按2提交
            forgetPasswordPresenter.requestCheckCode(phone, 2, code);
        }
    }

    @Override
    public void onPasswordReset(int code, String message) {
        dismissLoading();
        switch (code) {
            // Only types 2 and 3 move on, carrying the phone, code and original type as extras;
            // for other types a 312 reply just hides the loading indicator.
            case 312:
                if (checkType == 2 || checkType == 3) {
                    DebugLog.debug("类型----------------------------=" + checkType);
                    Intent intent = new Intent(context, ResetPwdInputPasswordActivity.class);
                    intent.putExtra("phoneNum", phoneEditText.getText().toString());
                    intent.putExtra("checkCode", codeEditText.getText().toString());
                    intent.putExtra("mCheckType", checkType);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                showToast2(message);
                // On any other reply the entered code is cleared so the user must type it again.
                codeEditText.setText("");
                handleLogout(code, message);
                break;
        }
    }


    @Override
    public void onVerifyCodeSent(int code, String message) {
        switch (code) {
            case 310:
                //短信验证码已发送
                sendCodeView.setEnabled(false);
                timerHandler.sendEmptyMessage(MSG_COUNT_DOWN);
                showToast2("短信验证码已发送");
                break;
            default:
                showToast2(message);
                // A failed send makes a new id and runs the account check again, so a new
                // secretKey is stored for the next try.
                uuid = generateUuid();
                isRootActivity(uuid);
                handleLogout(code, message);
                break;

        }
    }

    private void sendSmsCode(int checkType) {
        // Reads whatever secretKey onLoginResult last stored; if the account check for the current
        // id has not answered yet, the earlier value is sent.
        String secretKey = SharedPrefUtil.getSystemString("secretKey");
        if (checkType == 1) {
            forgetPasswordPresenter.requestLoginByCode(phoneEditText.getText().toString(), 1, secretKey);
        } else if (checkType == 2 || checkType == 3) {
            forgetPasswordPresenter.requestLoginByCode(phoneEditText.getText().toString(), 2, secretKey);
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String mString, Object mObject) {

    }

    @Override
    public void onDialogCancel(DialogType dialogType, String backType, Object mObject) {
        // The captcha dialog reports its result here: backType holds either the typed text or the
        // refresh marker.
        DebugLog.debug("生成的验证码：" + captchaCode);
        DebugLog.debug("输入的验证码是：" + backType);
        if (TextUtils.isEmpty(backType)) {
            showToast2("验证码不能为空");
            return;
        }
        // The compare is case-sensitive against the lowercased generated code, so typed text only
        // matches in its exact lowercase form. On a match the SMS is requested and the dialog is
        // cleared and closed.
        if (backType.equals(captchaCode)) {
            DebugLog.debug("找回密码：验让码正确：发送验证码");
            sendSmsCode(checkType);
            captchaDialog.clearInput();
            captchaDialog.dismiss();
            return;
        } else if ("VerificationCodeRefresh".equals(backType)) {
            //刷新验证码
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            // A refresh makes a new image and code and shows them without an error mark.
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            captchaDialog.setCaptcha(captchaBitmap, false);//false表示不显示验证码错误
        } else {
            // A wrong answer also replaces the image and code, so each attempt is checked against
            // a new captcha, and the error mark is shown.
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            captchaDialog.setCaptcha(captchaBitmap, true);//true表示显示验证码错误
        }
    }

    @Override
    public void onDialogCommand(DialogType dialogType, String mString, Object mObject) {
        // Only the "注册" command from the register prompt acts, opening registration.
        if ("注册".equals(mString)) startActivity(new Intent(this, RegisterInputActivity.class));
    }

    @Override
    public void onRegisterResult(int code, NotDataRegisterResponseBean bean) {
        dismissLoading();
        // The -1 case returns before bean is read.
        if (code == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        //判断图形验证码
        int smsCount = bean.getData().getSmsCount();
        // smsCount is read before the switch, so every code other than -1 needs bean with data.
        switch (code) {
            case 308:
                // For example, smsCount 4 shows the image captcha, while 3 or less sends the SMS
                // directly, but only for types 2 and 3.
                if (smsCount > 3) {
                    captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                    captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                    DebugLog.debug("生成的验证码是：" + captchaCode);
                    captchaDialog.showCaptcha(DialogType.CONFIM_DIALOG, captchaBitmap);
                } else if (checkType == 2 || checkType == 3) {
                    //发验证码
                    sendSmsCode(checkType);
                }
                break;
            case 309:
                // The register prompt appears only for type 2 when the data error code is 106;
                // otherwise 309 does nothing.
                if (checkType == 2) {
                    if (bean.getData().getErrorCode() == 106) {
                        //手机号没有注册
                        registerDialog.showPrompt(bean.getMsg(), "注册", DialogType.CONFIM_DIALOG);
                    }
                }
                break;
            default:
                showToast2(bean.getMsg());
                handleLogout(code, bean.getMsg());
                break;

        }
    }

    /**
     * 传递的是 要先hash的数据 = uuid + params(requestAccountCheck成功后的params值)
     */
    @Override
    public void onLoginResult(int code, String message, String params) {
        dismissLoading();
        switch (code) {
            case 200:
                // The stored key is the hash of the id from generateUuid joined with the server
                // params, and sendSmsCode later sends this key.
                String mPassword = uuid + params;
                //将hash后的数据作为 key 缓存
                SharedPrefUtil.putSystemString("secretKey", HashUtil.hash(mPassword));
                break;
            default:
                showToast2(message);
                break;
        }
    }


    /**
     * 安全网关校验
     */
    private void isRootActivity(String uuid) {
        // The loading indicator shown here is hidden in onLoginResult when the check answers.
        showLoading();
        AppLog.logDebug("uuid", "uuid");
        forgetPasswordPresenter.requestAccountCheck(uuid);
    }

    /**
     * 生成secretkey的id
     */
    public String generateUuid() {
        // The UUID string has 32 hex digits once its four hyphens are removed, and only the first
        // 16 are kept.
        UUID uuid = UUID.randomUUID();
        String uuid2 = uuid.toString();
        uuid2 = uuid2.replace("-", "");
        uuid2 = uuid2.substring(0, 16);
        return uuid2;
    }
}
