/*
 * Runs a screen that verifies the user's stored phone number with an SMS code, optionally guarded
 * by a graphic captcha. On creation it makes a 16-character request id and sends it through the
 * verification presenter. When onLoginResult reports 200, it stores a hash of that id plus the
 * returned secret under "secretKey", which requestLogout later sends. The user requests a code,
 * which starts a 60-second resend countdown on a Handler, then submits it. A 308 result leads to
 * requestLogout, either directly or once a captcha is passed when the SMS count exceeds three.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import app.callback.login3.LoginCallback;
import app.callback.login3.RegisterCallback;
import app.log.AppLog;
import app.log.DebugLog;
import app.account.presenter.VerificationCodePresenter;
import app.login.presenter2.SmsCodePresenter;

import java.util.UUID;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.HashUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GraphicValidationDialog;
import solrato.view.dialog.callback.DialogCancelListener;

/**
 * Acts as its own click listener, presenter callback and captcha dialog listener, so every
 * response below arrives back on this activity.
 */
public class LogoutVerificationCodeActivity extends BaseActivity implements View.OnClickListener, RegisterCallback, LoginCallback, DialogCancelListener {

    private SmsCodePresenter smsPresenter;
    private VerificationCodePresenter logoutPresenter;
    private EditText phoneEdit;
    private EditText verifyCodeEdit;
    private TextView getCodeText;
    private Button nextButton;
    /**
     * The digest in onLoginResult is built from this value, and onVerifyCodeSent replaces it and
     * sends it again on failure.
     */
    private String requestId;
    private GraphicValidationDialog captchaDialog;
    private Bitmap captchaBitmap;
    /**
     * Lower-cased text of the captcha bitmap on screen; each new bitmap replaces it.
     */
    private String captchaCode;
    /**
     * Seconds left before the code can be requested again; it is reset to the full interval when
     * it reaches zero.
     */
    private int countdown = RESEND_INTERVAL_SECONDS;
    private static final int RESEND_INTERVAL_SECONDS = 60;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_logoutNext:
                submitVerification();
                break;
            case R.id.logout_txt_verify:
                requestVerifyCode();
                break;
        }
    }

    /**
     * The phone comes from the disabled field filled in initViews, so it is not checked for
     * emptiness here.
     */
    private void requestVerifyCode() {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phone = String.valueOf(phoneEdit.getText()).trim();
        showLoading();
        smsPresenter.requestSmsCode(phone);
    }

    private void submitVerification() {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phone = String.valueOf(phoneEdit.getText()).trim();
        String code = String.valueOf(verifyCodeEdit.getText()).trim();
        // An empty code stops here before any request is sent, and focus is returned to the code
        // field.
        if (TextUtils.isEmpty(code)) {
            showToast2("请输入验证码");
            verifyCodeEdit.setFocusable(true);
            verifyCodeEdit.setFocusableInTouchMode(true);
            verifyCodeEdit.requestFocus();
            return;
        }
        showLoading();
        // The same 2 is passed to sendCheckCode in requestLogout.
        logoutPresenter.requestCheckCode(phone, 2, code);
    }

    /**
     * Sends whatever key onLoginResult last stored, so it depends on that callback having reported
     * success first.
     */
    private void requestLogout() {
        String secretKey = SharedPrefUtil.getSystemString("secretKey");
        logoutPresenter.sendCheckCode(phoneEdit.getText().toString(), 2, secretKey);
    }

    /**
     * Shows the loading indicator and submits the given request id to the verification presenter.
     */
    private void isRootActivity(String request) {
        showLoading();
        AppLog.logDebug("uuid", "uuid");
        logoutPresenter.requestVerificationCode(request);
    }

    /**
     * Example: "123e4567-e89b-12d3-a456-426614174000" loses its dashes to give 32 hex characters,
     * and the first 16, "1203faac5f331abe", are returned.
     */
    public String generateRequestId() {
        String uuid = UUID.randomUUID().toString().replace("-", "");

        // 取前16位
        return uuid.substring(0, 16);
    }

    /**
     * The dialog and both presenters must exist before isRootActivity runs, because it uses
     * logoutPresenter right away.
     */
    void initPresenters() {
        captchaDialog = new GraphicValidationDialog(this, this);
        smsPresenter = new SmsCodePresenter(SafeApplication.getAppContext(), this);
        logoutPresenter = new VerificationCodePresenter(SafeApplication.getAppContext(), this);
        requestId = generateRequestId();
        isRootActivity(requestId);
    }

    void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("验证手机号");

        nextButton = findView(R.id.btn_logoutNext);
        nextButton.setOnClickListener(this);
        getCodeText = findView(R.id.logout_txt_verify);
        getCodeText.setOnClickListener(this);
        phoneEdit = findView(R.id.logout_et_Phone);
        verifyCodeEdit = findView(R.id.logout_et_verify);

        // The number comes from user preferences, and the field is disabled so the user cannot
        // edit it.
        String phone = SharedPrefUtil.getUserString("phoneNumber");
        phoneEdit.setText(phone);
        phoneEdit.setEnabled(false);
        verifyCodeEdit.setFocusable(true);
        verifyCodeEdit.setEnabled(true);
        verifyCodeEdit.setFocusableInTouchMode(true);
        verifyCodeEdit.requestFocus();
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String actionTag, Object data) {

    }

    /**
     * The dialog passes the typed text or a refresh tag as actionTag. A match with captchaCode
     * proceeds, and anything else replaces the captcha.
     */
    @Override
    public void onDialogCancel(DialogType dialogType, String actionTag, Object data) {
        DebugLog.debug("生成的验证码：" + captchaCode);
        DebugLog.debug("输入的验证码是：" + actionTag);
        if (TextUtils.isEmpty(actionTag)) {
            showToast2("验证码不能为空");
        } else if (actionTag.equals(captchaCode)) {
            requestLogout();
            captchaDialog.clearInput();
            captchaDialog.dismiss();
        } else if ("VerificationCodeRefresh".equals(actionTag)) {
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            captchaDialog.setCaptcha(captchaBitmap, false);
        } else {
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            captchaDialog.setCaptcha(captchaBitmap, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_code);
        // Views must be bound before initViews calls findView and uses the title widgets.
        bindViews();
        initViews();
        initPresenters();
        //设置状态
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();

    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops a delayed countdown tick from updating views after the
        // activity is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPasswordReset(int code, String msg) {
        dismissLoading();
        showToast2(msg);
        // Any code other than 312 clears the typed code. 312 opens a web page whose url is the
        // stored "logout_2" value with "?type=1" appended.
        if (code != 312) {
            verifyCodeEdit.setText("");
            handleLogout(code, msg);
        } else {
            Intent intent = new Intent(LogoutVerificationCodeActivity.this, PublicWebView.class);
            intent.putExtra("url", SharedPrefUtil.getUserString("logout_2") + "?type=1");
            intent.putExtra("title", "注销账号");
            startActivity(intent);
        }

    }

    @Override
    public void onVerifyCodeSent(int code, String message) {
        // Any result other than 310 makes a new request id and sends it again. 310 disables the
        // resend text and starts the countdown.
        if (code != 310) {
            showToast2(message);
            requestId = generateRequestId();
            isRootActivity(requestId);
            handleLogout(code, message);
        } else {
            getCodeText.setEnabled(false);
            // The first tick runs at once and drops 60 to 59, so "59S后重新获取" appears immediately.
            countdownHandler.sendEmptyMessage(1006);
            showToast2("短信验证码已发送");
        }
    }

    @Override
    public void onRegisterResult(int code, NotDataRegisterResponseBean responseBean) {
        dismissLoading();
        // A -1 code returns before responseBean is read.
        if (code == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        int smsCount = responseBean.getData().getSmsCount();
        if (code != 308) {
            showToast2(responseBean.getMsg());
            handleLogout(code, responseBean.getMsg());
        } else {
            // Captcha is required only from the fourth SMS on: a count of 3 goes straight to
            // requestLogout, and 4 shows the dialog.
            if (smsCount > 3) {
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                DebugLog.debug("生成的验证码是：" + captchaCode);
                captchaDialog.showCaptcha(DialogType.CONFIM_DIALOG, captchaBitmap);
            } else {
                requestLogout();
            }
        }
    }

    @Override
    public void onLoginResult(int code, String stateMsg, String secret) {
        dismissLoading();
        if (code != 200) {
            showToast2(stateMsg);
        } else {
            // The stored key is the digest of the request id followed by the secret, for example
            // id "1203faac5f331abe" plus secret "s" digests "126y4611s98k82g3u".
            String secretKey = HashUtil.digest(new StringBuffer().append(requestId).append(secret).toString());
            SharedPrefUtil.putSystemString("secretKey", secretKey);
        }
    }

    /**
     * Created without an explicit Looper during construction, so ticks run on the activity's
     * creating thread and may touch views.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1006:
                    countdown--;
                    // Trace: countdown goes from 59 down to 1 with one-second delays. At 1 the
                    // decrement gives 0, so the else branch resets it to 60 and re-enables the
                    // text.
                    if (countdown > 0) {
                        getCodeText.setText(countdown + "S后重新获取");
                        getCodeText.setTextColor(Color.parseColor("#999999"));
                        // 每秒更新一次
                        countdownHandler.sendEmptyMessageDelayed(1006, 1000);
                    } else {
                        // 60秒到，恢复按钮
                        countdown = RESEND_INTERVAL_SECONDS;
                        getCodeText.setText("获取验证码");
                        getCodeText.setTextColor(Color.parseColor("#0096FF"));
                        getCodeText.setEnabled(true);
                    }
                    break;
            }
        }
    };
}
