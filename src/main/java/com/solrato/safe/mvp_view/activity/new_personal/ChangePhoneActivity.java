/*
 * Lets the user replace the account's phone number with a new one confirmed by an SMS code.
 * onCreate builds the views, then initPresenters creates a 16-character id and asks
 * ModifyPhonePresenter for a secret, which onTextResult stores, hashed together with that id,
 * under "secretKey". Requesting a code checks that the number has exactly 11 characters and calls
 * verifyPhone. onRegisterOutcome then either sends the SMS at once through checkPhoneCode, or,
 * when the count is above 3, first shows a captcha whose correct answer triggers the send. The
 * Next button submits the number and code through sendPhoneCode, and the result callbacks, each
 * branching on an integer code, drive the countdown, the phone change and the finish screen.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.account.presenter.ModifyPhonePresenter;
import app.callback.personal.ActionResultCallback;
import app.log.AppLog;
import app.log.DebugLog;

import java.util.UUID;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.HashUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GraphicValidationDialog;
import solrato.view.dialog.callback.DialogCancelListener;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener, ActionResultCallback, DialogCancelListener {
    private TextView phoneLabel;
    private EditText phoneEdit;
    private ImageView phoneClearIcon;
    private TextView phoneLine;
    private TextView checkCodeHint;
    private EditText verifyEdit;
    private TextView getCodeView;
    private TextView verifyLine;
    private Button nextButton;
    /**
     * Random 16-character id from generateUuid. It is hashed together with the secret in
     * onTextResult and replaced whenever onCancelled gets a code other than 310.
     */
    private String uuid;
    /**
     * Captured by submitPhoneChange and reused when onLoadFailed calls changePhone, so it holds
     * the number from the last submission, not the live field text.
     */
    private String phoneNumber;
    private GraphicValidationDialog verifyDialog;

    /**
     * Lowercased text of the current captcha. onDialogCancel compares the dialog's answer with it,
     * and every refresh or wrong answer replaces it together with captchaBitmap.
     */
    private String captchaCode;
    private Bitmap captchaBitmap;

    private static final int COUNTDOWN_SECONDS = 60;

    private int countdown = COUNTDOWN_SECONDS;

    private ModifyPhonePresenter presenter;

    /**
     * Runs the resend countdown with message 1006: onCancelled posts the first message
     * immediately, and each tick decrements and reposts itself a second later. From 60, the first
     * tick shows 59 seconds and the 59th shows 1. The 60th tick reaches 0, resets to 60 and
     * re-enables the link, about 59 seconds after the first.
     */
    private Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1006) {
                countdown--;
                if (countdown > 0) {
                    getCodeView.setText(countdown + "s后重新获取");
                    getCodeView.setTextColor(Color.parseColor("#999999"));

                    // 如果不为0，每隔1000毫秒发送一个消息
                    countdownHandler.sendEmptyMessageDelayed(1006, 1000);

                } else {
                    // 如果到达0，重置countdown并停止计时器
                    countdown = COUNTDOWN_SECONDS;
                    getCodeView.setText("获取验证码");
                    getCodeView.setTextColor(Color.parseColor("#FF4893FF"));
                    getCodeView.setEnabled(true);
                }
            }
        }
    };


    private void initPresenters() {
        // The dialog and presenter get this activity as their listener and callback. The id is
        // generated before isRootActivity so that the secret request uses it.
        verifyDialog = new GraphicValidationDialog(ChangePhoneActivity.this, this);
        presenter = new ModifyPhonePresenter(this, this);
        uuid = generateUuid();
        isRootActivity(uuid);

    }

    private void initViews() {

        // leftImage and centerTitleText are inherited title views. initViews runs after bindViews
        // in onCreate.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("更换手机号");

        phoneLabel = (TextView) findViewById(R.id.tv_change_phone);
        phoneEdit = (EditText) findViewById(R.id.et_changephone_phone);
        phoneClearIcon = (ImageView) findViewById(R.id.input_changephone_allclear);
        phoneClearIcon.setOnClickListener(this);
        phoneLine = (TextView) findViewById(R.id.first_line);
        checkCodeHint = (TextView) findViewById(R.id.tv_changephone_checkcode);
        verifyEdit = (EditText) findViewById(R.id.et_changephone_verify);
        getCodeView = (TextView) findViewById(R.id.changephone_txt_verify);
        getCodeView.setOnClickListener(this);
        verifyLine = (TextView) findViewById(R.id.second_line);
        nextButton = (Button) findViewById(R.id.btn_changephone_next);
        nextButton.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    phoneClearIcon.setVisibility(View.VISIBLE);
                    phoneLabel.setVisibility(View.VISIBLE);
                } else {
                    phoneClearIcon.setVisibility(View.INVISIBLE);
                    phoneLabel.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focus only recolors the underline; it does not touch the clear icon or label, which
        // follow the text watcher.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    phoneLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    phoneLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
        verifyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    checkCodeHint.setVisibility(View.VISIBLE);
                } else {
                    checkCodeHint.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        verifyEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    verifyLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    verifyLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
    }

    private void requestVerifyCode() {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String newphone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newphone)) {
            showToast2("手机号不能为空");
            return;
        }
        // Only the length is checked, not the characters: "12345678901" passes, while any
        // 10-character entry toasts the format error.
        if (!TextUtils.isEmpty(newphone) && newphone.length() == 11) {
            showLoading();
            presenter.verifyPhone(newphone);
        } else {
            showToast2(getResources().getString(R.string.phone_format_error));
            return;
        }
    }

    private void submitPhoneChange() {
//校验
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }

        // Kept in a field so that a later changePhone call in onLoadFailed uses exactly this
        // number.
        phoneNumber = phoneEdit.getText().toString().trim();
        String code = verifyEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            showToast2("请输入手机号");
            // An empty number or code field takes focus, so the user can type at once. The format
            // check between them rejects any length other than 11.
            phoneEdit.setFocusable(true);
            phoneEdit.setFocusableInTouchMode(true);
            phoneEdit.requestFocus();
            return;
        }
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {

        } else {
            showToast2(getResources().getString(R.string.phone_format_error));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast2("请输入验证码");
            verifyEdit.setFocusable(true);
            verifyEdit.setFocusableInTouchMode(true);
            verifyEdit.requestFocus();
            return;
        }
        showLoading();
        presenter.sendPhoneCode(phoneNumber, 2, code);

    }

    private void sendSmsWithSecret() {
        String sendsecretKey = SharedPrefUtil.getSystemString("secretKey");
        // Reads the hash stored by onTextResult and passes the raw phone field text, which is not
        // trimmed here.
        presenter.checkPhoneCode(phoneEdit.getText().toString(), 2, sendsecretKey);

    }

    private void isRootActivity(String uuid) {
        showLoading();
        AppLog.logDebug("uuid", "uuid");
        // The secret comes back through onTextResult, which dismisses the loading shown here.
        presenter.verifyNewPhone(uuid);

    }

    public String generateUuid() {
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();
        // A UUID string has 36 characters including 4 hyphens. Dropping them leaves 32 hex digits,
        // and the first 16 are kept; "123e4567-e89b-12d3-..." gives "123e4567e89b12d3".
        String uuidWithoutHyphens = uuidString.replace("-", "");
        return uuidWithoutHyphens.substring(0, 16);
    }


    @Override
    public void onWarning(int code, String msg) {
        dismissLoading();
        // Code 200 broadcasts for the settings, login-phone-update and phone-number-change screens
        // to close, then shows the finish screen. Any other code only toasts the message.
        if (code == 200) {
            sendBroadcast(new Intent("destroyMySettingActivity"));
            sendBroadcast(new Intent("destroyMyLoginPhoneUpdateActivity"));
            sendBroadcast(new Intent("destroyChangePhoneNumberActivity"));
            navigateTo(MyLoginPhoneUpdateFinishActivity.class);
            finish();
        } else {
            showToast2(msg);
        }
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        dismissLoading();
        // Code 312 continues the flow by calling changePhone with the number saved at submit time.
        // Every other code clears the typed SMS code and goes to handleLogout, and 313 toasts the
        // message first.
        if (code == 312) {
            showLoading();
            presenter.changePhone(phoneNumber);

        } else {
            if (code == 313) {
                showToast2(msg);
            }
            verifyEdit.setText("");
            handleLogout(code, msg);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_changephone_allclear:
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    phoneEdit.setText("");
                }
                break;
            case R.id.changephone_txt_verify:
                requestVerifyCode();
                break;
            case R.id.btn_changephone_next:
                submitPhoneChange();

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
        setContentView(R.layout.activity_changephone);
        bindViews();
        initViews();
        initPresenters();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the countdown cannot update views of a destroyed activity.
        countdownHandler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics page end and start are paired under the class's simple name across onPause and
        // onResume.
        MobclickAgent.onPageEnd(ChangePhoneActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ChangePhoneActivity.class.getSimpleName());
    }

    @Override
    public void onCancelled(int code, String msg) {
        // The message is toasted before branching, for every code.
        showToast2(msg);

        // Code 310 disables the get-code link and starts the countdown at once. Only the handler
        // re-enables the link, when it reaches zero.
        if (code == 310) {
            getCodeView.setEnabled(false);
            countdownHandler.sendEmptyMessage(1006);
            DebugLog.debug("校验码发送成功");

        } else {
            if (code == 311) {
                DebugLog.debug("校验码发送失败");
            }
            // Any other code discards the current id and requests a fresh secret, so the stored
            // key is rebuilt from a new id before the next send.
            uuid = generateUuid();
            isRootActivity(uuid);
            handleLogout(code, msg);
        }
    }

    @Override
    public void onDialogCancel(DialogType dialogType, String action, Object object) {
        // Empty input is rejected before any comparison.
        if (TextUtils.isEmpty(action)) {
            showToast2("验证码不能为空");
            return;
        }
        // captchaCode is stored lowercase, so the answer must match that lowercase form. A match
        // sends the SMS, then clears and closes the dialog. "VerificationCodeRefresh" and a wrong
        // answer both draw a new captcha, differing only in the flag passed to setCaptcha.
        if (action.equals(captchaCode)) {
            sendSmsWithSecret();
            verifyDialog.clearInput();
            verifyDialog.dismiss();
        } else if ("VerificationCodeRefresh".equals(action)) {
            // 刷新验证码
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();  // 提取验证码图片
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase(); //提取验证码字符串用于验证
            verifyDialog.setCaptcha(captchaBitmap, false);
        } else {
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();  // 提取验证码图片
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase(); //提取验证码字符串用于验证
            verifyDialog.setCaptcha(captchaBitmap, true);
        }
    }


    @Override
    public void onRegisterOutcome(int code, NotDataRegisterResponseBean responseBean) {
        dismissLoading();
        // Code -1 returns before responseBean's data is read.
        if (code == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        int smsCount = responseBean.getData().getSmsCount();
        DebugLog.debug("获取次数------" + smsCount);
        // Code 308 together with error code 105 stops with an "already registered" toast. Any
        // other result goes on toward sending the SMS.
        if (code == 308 && responseBean.getData().getErrorCode() == 105) {
            showToast2("该手机号已注册，请重新输入");
        } else {
            // A count above 3 puts a captcha first: 4 opens the dialog, while 3 sends straight
            // away.
            if (smsCount > 3) {
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();  // 提取验证码图片
                captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase(); //提取验证码字符串用于验证
                DebugLog.debug("生成的验证码是：" + captchaCode);
                verifyDialog.showCaptcha(DialogType.CONFIM_DIALOG, captchaBitmap);
            } else {
                sendSmsWithSecret();
            }
        }

    }
    // --------------------------- 获取秘钥回调 ---------------------------

    /**
     * 秘钥回调
     *
     * @param code       code编码
     * @param msg        response描述
     * @param secretCode 秘钥
     */
    @Override
    public void onTextResult(int code, String msg, String secretCode) {
        dismissLoading();
        if (code == 200)  // 获取到秘钥
        {
            // The stored key is the hash of the current id followed by the secret. A new secret
            // fetched after uuid changes rebuilds it for the new id.
            SharedPrefUtil.putSystemString("secretKey", HashUtil.hash(uuid + secretCode));
        } else  // 没获取到秘钥
        {
            showToast2(msg);
        }
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object object) {

    }
}
