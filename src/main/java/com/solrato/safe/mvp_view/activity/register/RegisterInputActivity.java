/*
 * Collects a phone number and SMS code for registration, or for a password change when the
 * launching intent says so, then hands both to the password screen. Requests go out through two
 * presenters, and answers come back through the four result callbacks, each of which first
 * dismisses the loading indicator. A random 16-character id is created at start-up and sent to
 * requestAccountCheck. onLoginResult later hashes that id with the returned key and saves it, and
 * requestRegisterWithKey reads it back. A countdown handler limits SMS resends, and an image
 * captcha is put in front of the keyed request when the reported SMS count exceeds 3.
 */
package com.solrato.safe.mvp_view.activity.register;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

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
 * @描述: 前注册界面--输入用户账号名
 */
public class RegisterInputActivity extends BaseActivity implements View.OnClickListener, RegisterCallback, LoginCallback,
                                                                        DialogCancelListener, DialogCommandListener {

    /**
     * Length of the resend countdown, and the value countdownSeconds is reset to when a countdown
     * finishes.
     */
    private static final int COUNTDOWN_SECONDS = 60;

    private SmsCodePresenter sendCodePresenter;
    private EditText phoneEdit;
    private ImageView clearPhoneImage;
    private EditText verifyCodeEdit;
    private TextView getCodeText;
    /**
     * Sends the account check, the SMS-code check and the keyed request that reads the saved
     * secret key.
     */
    private LoginPresenter registerPresenter;
    private TextView titleText;
    private TextView userAgreementText;
    private TextView privacyPolicyText;
    private TextView firstLine;
    private TextView secondLine;
    private TextView phoneLabel;
    private TextView checkCodeLabel;
    /**
     * Seconds left before the code can be requested again; only the countdown handler changes it.
     */
    private int countdownSeconds = COUNTDOWN_SECONDS;
    private Button nextButton;
    /**
     * Image-captcha dialog; whatever the user types or taps in it comes back through
     * onDialogCancel.
     */
    private GraphicValidationDialog captchaDialog;
    /**
     * Prompt shown for error 105 with a "登录" button; the button press comes back through
     * onDialogCommand.
     */
    private RegisterDialog confirmDialog;
    private RelativeLayout otherRegisterLayout;
    private ImageView wechatImage;
    private ImageView agreementReminderImage;//协议提醒
    private ImageView agreementCheckImage;//协议选中框
    private LinearLayout agreementContainer;
    /**
     * Regenerated together with a new account check whenever an SMS request fails, so the id that
     * prefixes the server key in onLoginResult is the one sent with the latest check.
     */
    private String uuid;
    /**
     * 生成的验证码
     */
    private String captchaCode;
    private Bitmap captchaBitmap;
    /**
     * Kept as an int: onClick flips it between 0 and 1, and submitNext stops while it is 0.
     */
    private int agreementChecked = 0; //0 未勾选 1--勾选
    /**
     * 判断是否是修改密码
     */
    private boolean changePassword;

    /**
     * 60秒倒计时handler
     */
    private Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each 1006 message is one tick: decrement, show the seconds left in grey, and
                // queue the next tick one second later. Starting from 60, the immediate first tick
                // shows 59s, and the 60th tick reaches 0 and takes the else branch.
                case 1006: //验证码时间
                    countdownSeconds--;
                    if (countdownSeconds > 0) {
                        getCodeText.setText(countdownSeconds+"s后重新获取");
                        getCodeText.setTextColor(Color.parseColor("#999999"));
                        countdownHandler.sendEmptyMessageDelayed(1006, 1000);
                    } else {
                        // Resets the counter so the next successful send counts down from 60
                        // again, and re-enables the label that onVerifyCodeSent disabled.
                        countdownSeconds = COUNTDOWN_SECONDS;
                        getCodeText.setText("获取验证码");
                        getCodeText.setTextColor(Color.parseColor("#FF4893FF"));
                        getCodeText.setEnabled(true);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight(true);
        setContentView(R.layout.activity_register);
        // bindViews runs before initViews, which uses the base-class title views (titleBarLayout,
        // leftImage) and looks up this layout's widgets.
        bindViews();
        initViews();
        // Starts the account check as soon as the page opens, so the loading indicator appears on
        // entry.
        initPresenters();
        immersionBar.fitsSystemWindows(true)
            .statusBarColor(R.color.hinttext_color_white)
            .navigationBarColor(R.color.hinttext_color_white)
            .statusBarDarkFont(false)
            .init();
    }


    /**
     * 用uuid请求密钥
     *
     * @param loginStatus
     */
    private void isRootActivity(String loginStatus) {
        // The indicator stays up until one of the result callbacks dismisses it.
        showLoading();
        AppLog.logDebug("uuid", "uuid");
        registerPresenter.requestAccountCheck(loginStatus);

    }

    /**
     * 初始化本页面需要的Presenter
     */
    void initPresenters() {
        // Both dialogs get this activity as their listener, so their input reaches onDialogCancel
        // and onDialogCommand.
        captchaDialog = new GraphicValidationDialog(this, this);
        confirmDialog = new RegisterDialog(this, this);
        sendCodePresenter = new SmsCodePresenter(SafeApplication.getAppContext(), this);
        registerPresenter = new LoginPresenter(SafeApplication.getAppContext(), this);
        // A fresh id for this screen, made before the first account check is sent with it.
        uuid = generateUuid();
        isRootActivity(uuid);
    }

    void initViews() {
        titleBarLayout.setBackgroundColor(Color.WHITE);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        // When true, the phone field is filled from saved prefs and locked, and focus moves to the
        // code field.
        changePassword = getIntent().getBooleanExtra("ChangePasswordActivity", false);

        agreementReminderImage = findView(R.id.img_agreement_reminder);
        agreementContainer = findView(R.id.ll_agreement_contain);
        agreementCheckImage = findView(R.id.img_agreement_check);
        agreementCheckImage.setOnClickListener(this);
        userAgreementText = findView(R.id.tv_user_agreement);
        userAgreementText.setOnClickListener(this);

        privacyPolicyText = findView(R.id.tv_privacy_policy);
        privacyPolicyText.setOnClickListener(this);

        firstLine = findView(R.id.First_Line);
        secondLine = findView(R.id.Second_Line);

        phoneLabel = findView(R.id.tv_register_phone);
        checkCodeLabel = findView(R.id.tv_register_checkCode);

        nextButton = findView(R.id.Register_Activity_Next);
        nextButton.setOnClickListener(this);

        getCodeText = findView(R.id.Register_txt_verify);
        getCodeText.setOnClickListener(this);

        phoneEdit = findView(R.id.Register_et_Phone);
        verifyCodeEdit = findView(R.id.Register_et_verify);

        clearPhoneImage = findView(R.id.Input_AllClear);
        clearPhoneImage.setOnClickListener(this);

        wechatImage = (ImageView) findViewById(R.id.iv_wechat_register);
        wechatImage.setOnClickListener(this);
        otherRegisterLayout = (RelativeLayout) findViewById(R.id.rel_other_register);

        // INVISIBLE rather than GONE, so the hidden WeChat area still keeps its place in the
        // layout.
        if (!BaseActivity.isWeChatInstalled(this)) {
            otherRegisterLayout.setVisibility(View.INVISIBLE );
            wechatImage.setVisibility(View.INVISIBLE );
        }

        if (changePassword) {
            // Fills the phone number saved under "phoneNumber"; the field is then disabled so it
            // cannot be edited.
            String phoneNumber = SharedPrefUtil.getStringValue("phoneNumber");
            phoneEdit.setText(phoneNumber);
            phoneEdit.setEnabled(false);
            clearPhoneImage.setVisibility(View.INVISIBLE);
            verifyCodeEdit.setFocusable(true);
            verifyCodeEdit.setEnabled(true);
            verifyCodeEdit.setFocusableInTouchMode(true);
            verifyCodeEdit.requestFocus();
            phoneLabel.setVisibility(View.VISIBLE);
            // Highlights the code field's underline, because focus was just given to that field.
            secondLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
        }

        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The floating label and the clear icon follow whether the phone field is empty.
                int inputLength = s.length();
                if (inputLength > 0) {
                    phoneLabel.setVisibility(View.VISIBLE);
                    clearPhoneImage.setVisibility(View.VISIBLE);
                    int count2 = verifyCodeEdit.getText().length();
                } else {
                    phoneLabel.setVisibility(View.INVISIBLE);
                    clearPhoneImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur, hides the clear icon and greys the underline. On focus, the icon comes
                // back only if there is text, and the underline turns blue.
                if (hasFocus == false) {
                    if (clearPhoneImage.getVisibility() == View.VISIBLE) {
                        clearPhoneImage.setVisibility(View.GONE);
                    }
                    firstLine.setBackgroundColor(Color.parseColor("#F3F3F3"));

                } else {
                    if (phoneEdit.getText().toString().length() > 0) {
                        clearPhoneImage.setVisibility(View.VISIBLE);
                    } else {
                        clearPhoneImage.setVisibility(View.INVISIBLE);
                    }
                    firstLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });

        verifyCodeEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int inputLength = s.length();
                // The code field's label shows only while the field has text.
                if (inputLength > 0) {
                    checkCodeLabel.setVisibility(View.VISIBLE);
                    int count2 = phoneEdit.getText().length();
                } else {
                    checkCodeLabel.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        verifyCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    // Underline colour tracks focus, grey when unfocused and blue when focused,
                    // matching the phone field.
                    secondLine.setBackgroundColor(Color.parseColor("#F3F3F3"));
                } else {
                    secondLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回按钮
            case R.id.IncludeTitle_iv_Left:
                MobclickAgent.onEvent(context, "event_RegisterInputAct_BackToLogin");
                onBackPressed();
                break;
            case R.id.Register_txt_verify:
                sendVerifyCode();
                break;
            case R.id.Register_Activity_Next://下一步按钮
                submitNext();
                break;
            case R.id.Input_AllClear:
                // Clearing an already empty field is skipped, so the text watcher is not fired for
                // nothing.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    phoneEdit.setText("");
                }
                break;
            case R.id.iv_wechat_register://微信注册
                // This check runs at tap time through the shared API object and returns before any
                // request or flag is written.
                if (!SafeApplication.wxApi.isWXAppInstalled()) {
                    showToast2("您未安装微信");
                    return;
                }
                DebugLog.debug("点击微信登录----------------------------");
                // Saves a "login_wechat" flag before the authorisation request goes out.
                SharedPrefUtil.putBoolean("login_wechat", true);
                //发送请求获取code
                SendAuth.Req req = new SendAuth.Req();
                // Asks for the user-info scope and tags the request with a fixed state string.
                req.scope = "snsapi_userinfo";
                req.state = "andun_wx_login";
                SafeApplication.wxApi.sendReq(req);
                break;
            case R.id.tv_privacy_policy://隐私政策
                // isFastDoubleClick stops a rapid second tap from opening the same page twice.
                if (!BaseActivity.isFastDoubleClick(R.id.tv_privacy_policy)) {
                    // Opens the in-app web view, passing the page address and the screen title as
                    // "url" and "title" extras.
                    Intent intent = new Intent(this, PublicWebView.class);
                    intent.putExtra("url", "https://app.example/system/userWeb/index.html?#/basics-treaty-private");
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
                break;
            case R.id.tv_user_agreement://用户协议
                if (!BaseActivity.isFastDoubleClick(R.id.tv_user_agreement)) {
                    Intent intent = new Intent(this, PublicWebView.class);
                    intent.putExtra("url", "https://app.example/system/userWeb/index.html?#/basics-treaty-user");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
                break;
            case R.id.img_agreement_check://勾选协议
                // Swaps the checkbox image and the stored state together, so both stay in step.
                if (agreementChecked == 0) {
                    agreementCheckImage.setImageResource(R.mipmap.agree_agreement_checked);
                    agreementChecked = 1;
                } else {
                    agreementCheckImage.setImageResource(R.mipmap.agree_agreement_uncheck);
                    agreementChecked = 0;
                }
                break;

            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Checks run in order: network, then an empty phone field, then exactly 11 characters
        // after trimming the ends.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phoneNum = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            showToast2("请输入手机号");
            return;
        } else if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() == 11) {
            // The loading indicator is dismissed in onVerifyCodeSent.
            showLoading();
            sendCodePresenter.requestSmsCode(phoneNum);
        } else {
            showToast2(getResources().getString(R.string.phone_format_error));
        }
    }

    /**
     * 注册
     */
    private void submitNext() {
        // Same checks as sendVerifyCode, then a non-empty code and a ticked agreement; the
        // code-check request is sent only when all of them pass.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phoneNum = phoneEdit.getText().toString().trim();
        String verifyCode = verifyCodeEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNum)) {
            showToast2("请输入手机号");
            return;
        } else if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() == 11) {
            if (TextUtils.isEmpty(verifyCode)) {
                showToast2("请输入验证码");
                // Moves focus to the empty code field so the user can type straight away.
                verifyCodeEdit.setFocusable(true);
                verifyCodeEdit.setFocusableInTouchMode(true);
                verifyCodeEdit.requestFocus();
                return;
            } else {
                // Unticked agreement: shake the agreement row and show the reminder for 2 seconds.
                // The visibility test keeps repeated taps from queuing more hide timers while the
                // reminder is showing.
                if (agreementChecked == 0) {
                    Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_button);
                    agreementContainer.startAnimation(shakeAnim);
                    if (agreementReminderImage.getVisibility() != View.VISIBLE) {
                        agreementReminderImage.setVisibility(View.VISIBLE);
                        // Created on the UI thread, so the hide runs on the UI thread as well.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                agreementReminderImage.setVisibility(View.GONE);
                            }
                        }, 2000);

                    }
                    return;
                }
                MobclickAgent.onEvent(context, "event_RegisterInputAct_ToNextStep");
                showLoading();
                // Sends the trimmed phone number and code with type 1.
                registerPresenter.requestCheckCode(phoneNum, 1, verifyCode);
            }
        } else {
            showToast2(getResources().getString(R.string.phone_format_error));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so the handler does not touch views after the activity is
        // destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 校验短信验证码结果，成功则进入设置密码界面
     */
    @Override
    public void onPasswordReset(int code, String msg) {
        // The message is shown for every code. Code 312 goes forward; any other code clears the
        // code field and passes to handleLogout.
        dismissLoading();
        showToast2(msg);
        switch (code) {
            case 312:
                Intent intent = new Intent(context, RegisterInputPasswordActivity.class);
                // Phone and code are read from the fields again and passed as the "phoneNum" and
                // "checkCode" extras the password screen reads.
                intent.putExtra("phoneNum", phoneEdit.getText().toString());
                intent.putExtra("checkCode", verifyCodeEdit.getText().toString());
                startActivity(intent);
                // Finishes this screen so pressing back on the password screen does not come back
                // here.
                finish();
                break;
            default:
                verifyCodeEdit.setText("");
                handleLogout(code, msg);
                break;
        }
    }

    @Override
    public void onVerifyCodeSent(int code, String msg) {
        dismissLoading();
        switch (code) {
            case 310:
                // Code 310 disables the label and sends the first tick at once; the handler
                // re-enables the label when the count reaches zero.
                getCodeText.setEnabled(false);
                countdownHandler.sendEmptyMessage(1006);
                showToast2("短信验证码已发送");
                break;
            default:
                showToast2(msg);
                // Any other result makes a new id and runs the account check again before
                // handleLogout.
                uuid = generateUuid();
                isRootActivity(uuid);
                handleLogout(code, msg);
                break;
        }
    }

    /**
     * 图形验证码弹窗回调，text 为输入的文本
     *
     * @param type
     * @param text
     * @param tag
     */
    @Override
    public void onDialogCancel(DialogType type, String text, Object tag) {
        DebugLog.debug("生成的验证码：" + captchaCode);
        DebugLog.debug("输入的验证码是：" + text);
        // Matching input sends the keyed request and closes the dialog. The
        // "VerificationCodeRefresh" text means a new image is wanted and passes false to
        // setCaptcha. Any other wrong input also gets a new image but passes true.
        if (TextUtils.isEmpty(text)) {
            showToast2("验证码不能为空");
        } else {
            if (text.equals(captchaCode)) {
                requestRegisterWithKey();
                captchaDialog.clearInput();
                captchaDialog.dismiss();
            } else {
                if ("VerificationCodeRefresh".equals(text)) {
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
    }

    /**
     * 弹窗点击“登录”时关闭本界面
     *
     * @param type
     * @param text
     * @param tag
     */
    @Override
    public void onDialogCommand(DialogType type, String text, Object tag) {
        // Only the "登录" button, the label given to the 105 prompt, closes this screen; other
        // commands are ignored.
        if ("登录".equals(text)) {
            finish();
        }
    }

    @Override
    public void onDialogAction2(DialogType type, String text, Object tag) {

    }

    @Override
    public void onRegisterResult(int code, NotDataRegisterResponseBean registerResponse) {
        dismissLoading();
        // -1 is handled as a network failure and returns before registerResponse is used.
        if (code == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Read before the switch, so every code other than -1 needs a response with data.
        int registerCount = registerResponse.getData().getSmsCount();

        switch (code) {
            case 308:
                int errorCode = registerResponse.getData().getErrorCode();
                // Error 105 gets the prompt with a "登录" button; other 308 errors only show the
                // message.
                if (errorCode == 105) {
                    confirmDialog.showPrompt(registerResponse.getMsg(),"登录",DialogType.CONFIM_DIALOG);
                } else {
                    showToast2(registerResponse.getMsg());
                }
                break;
            case 309:
                // SMS count above 3 puts the captcha in front of the request: a count of 4 shows
                // the dialog, and a count of 3 sends the keyed request at once.
                if (registerCount > 3) {
                    captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                    captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                    DebugLog.debug("生成的验证码是：" + captchaCode);
                    captchaDialog.showCaptcha(DialogType.CONFIM_DIALOG,captchaBitmap);
                } else {
                    requestRegisterWithKey();
                }
                break;
            default:
                showToast2(registerResponse.getMsg());
                handleLogout(code, registerResponse.getMsg());
                break;
        }
    }

    /**
     * 使用保存的密钥提交请求
     */
    private void requestRegisterWithKey() {
        // Reads the hashed key stored by onLoginResult under "secretKey".
        String security = SharedPrefUtil.getString("secretKey");
        registerPresenter.requestLoginByCode(phoneEdit.getText().toString(), 1, security);
    }

    @Override
    public void onLoginResult(int code, String msg, String secretKey) {
        dismissLoading();
        switch (code) {
            case 200:
                // 密钥key
                SharedPrefUtil.putString("secretKey", HashUtil.hash(new StringBuffer().append(uuid).append(secretKey).toString()));

                break;
            default:
                showToast2(msg);
                break;
        }
    }

    /**
     * 随机生成uuid
     * @return
     */
    public String generateUuid() {
        // A random UUID has 36 characters; removing the 4 hyphens leaves 32 hex digits, and the
        // first 16 are kept.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

}
