/*
 * Runs the phone-number change screen for the number passed in the launching intent. On creation
 * it makes a 16-character key and sends it to the presenter through isRootActivity. The presenter
 * answers through the ActionResultCallback methods below, which close the loading spinner, save a
 * hashed secret key, start the resend countdown or open the image captcha dialog. Tapping the code
 * link checks the number and asks for an SMS. Above three sends, the captcha must be solved before
 * the stored key is checked. The shared uuid, captcha answer and countdown fields tie these
 * callbacks together.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

/**
 * 功能描述:更换手机号码
 */
public class ChangePhoneNumberActivity extends BaseActivity implements View.OnClickListener, ActionResultCallback, DialogCancelListener {
    /**
     * 随机生成的16位唯一key，用于计算秘钥
     */
    private String uuid;
    /**
     * 当前用户登录的手机号
     */
    private String phoneNumber;
    // 布局变量
    private TextView currentPhoneText;
    private TextView phoneNumberView;
    private EditText verifyCodeInput;
    private TextView getVerifyCodeText;
    private TextView dividerLine;
    private Button nextButton;
    private GraphicValidationDialog verifyCodeDialog;
    private ModifyPhonePresenter presenter;
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Seconds left before the code link can be tapped again; it drops by one per tick and goes
     * back to 60 when it reaches zero.
     */
    private int countdown = COUNTDOWN_SECONDS;

    /**
     * Initialize presenters and UUID
     */
    private void initPresenters() {
        verifyCodeDialog = new GraphicValidationDialog(this, this);
        presenter = new ModifyPhonePresenter(this, this);
        // The key is kept in a field because onTextResult hashes this same value with the server's
        // data, so any new uuid means the stored key must be fetched again.
        uuid = generateUuid();
        isRootActivity(uuid);
    }

    /**
     * Register destroy receiver for cleanup
     */
    private DestroyReceiver destroyReceiver;

    /**
     * Registered in onCreate and unregistered in onDestroy, so a broadcast with this action closes
     * the screen from elsewhere in the app.
     */
    private void registerDestroyReceiver() {
        destroyReceiver = new DestroyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("destroyChangePhoneNumberActivity");
        registerReceiver(destroyReceiver, filter);
    }

    /**
     * Initialize UI components
     */
    private void initViews() {
        // Setup navigation
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("更换手机号");
        // Initialize views and listeners
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        currentPhoneText = findViewById(R.id.tv_current_phone);
        phoneNumberView = findViewById(R.id.et_changephone_phone);
        phoneNumberView.setText("当前手机号：" + phoneNumber);
        verifyCodeInput = findViewById(R.id.et_changephone_verify);
        getVerifyCodeText = findViewById(R.id.changephone_txt_verify);
        getVerifyCodeText.setOnClickListener(this);
        dividerLine = findViewById(R.id.second_line);
        nextButton = findViewById(R.id.btn_changephone_next);
        nextButton.setOnClickListener(this);
        // 获取玩页面焦点就改变下划线颜色
        verifyCodeInput.setFocusable(true);
        // Recolours the divider under the code field, one colour while it has focus and another
        // once focus leaves.
        verifyCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    dividerLine.setBackgroundColor(Color.parseColor("#B3B3B3"));
                } else {
                    dividerLine.setBackgroundColor(Color.parseColor("#3FA0EF"));
                }
            }
        });
    }

    /**
     * 请求短信接口，获取验证码
     */
    private void requestVerifyCode() {
        // Checks run in order: network, empty number, then length exactly 11. A 10-digit number
        // gets the format toast; only a number that passes all three shows the spinner and reaches
        // presenter.verifyPhone.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phone = phoneNumber;
        if (TextUtils.isEmpty(phone)) {
            showToast2("手机号不能为空");
            return;
        } else if (!TextUtils.isEmpty(phone) && phone.length() != 11) {
            showToast2(getResources().getString(R.string.phone_format_error));
            return;
        }
        showLoading();
        presenter.verifyPhone(phone);
    }

    /**
     * Handle phone number change submission
     */

    private void submitPhoneChange() {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phone = phoneNumber;
        // The entry is trimmed, so a code of only spaces counts as empty and is rejected before
        // the spinner appears.
        String code = verifyCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast2("手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(code)) {
            showToast2("请输入验证码");
            return;
        }
        showLoading();
        presenter.sendPhoneCode(phone, 2, code);
    }

    /**
     * 获取秘钥
     */
    private void requestSecretKey() {
        // Reads the key saved by onTextResult on code 200; if nothing has been saved yet, whatever
        // SharedPrefUtil returns for a missing entry is sent unchanged.
        String secretKey = SharedPrefUtil.getSystemString("secretKey");
        presenter.checkPhoneCode(phoneNumber, 2, secretKey);
    }

    /**
     * Shows the spinner and sends the current uuid to the presenter; it runs once at start-up and
     * again whenever onCancelled makes a fresh uuid.
     */
    private void isRootActivity(String uuid) {
        showLoading();
        AppLog.logDebug("uuid", "uuid");
        presenter.verifyNewPhone(uuid);
    }

    /**
     * Method to count down
     */
    private Handler countdownHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Each 1006 message is one tick. The first tick turns 60 into 59 and shows "59s", then
            // queues the next tick a second later, until a tick takes the count to 0.
            if (msg.what == 1006) {
                countdown--;
                if (countdown > 0) {
                    getVerifyCodeText.setText(countdown + "s后重新获取");
                    getVerifyCodeText.setTextColor(Color.parseColor("#999999"));
                    // 通知到UI线程更新控件
                    countdownHandler.sendEmptyMessageDelayed(1006, 1000);
                } else {
                    // At zero the count goes back to 60 and the link is enabled again, ready for
                    // the next successful send.
                    countdown = COUNTDOWN_SECONDS;
                    getVerifyCodeText.setText("获取验证码");
                    getVerifyCodeText.setTextColor(Color.parseColor("#FF4893FF"));
                    getVerifyCodeText.setEnabled(true);
                }
            }
        }
    };

    /**
     * Lower-cased answer to the captcha on screen; onDialogCancel compares the user's entry with
     * it.
     */
    private String captchaText;
    /**
     * 图片验证码
     */
    private Bitmap captchaBitmap;

    public String generateUuid() {
        // A random UUID string has 36 characters with dashes. Removing the dashes leaves 32 hex
        // characters, and the first 16 of those are kept.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephonenumber);
        // Views are bound and set up before initPresenters because its request can return to
        // callbacks that use those views.
        bindViews();
        initViews();
        initPresenters();
        registerDestroyReceiver();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Routes taps from the code link, the next button and the title bar's back icon.
        if (id == R.id.changephone_txt_verify) {
            requestVerifyCode();
        } else if (id == R.id.btn_changephone_next) {
            submitPhoneChange();
        } else if (id == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        }
    }

    // Broadcast receiver to finish activity
    private class DestroyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "destroyChangePhoneNumberActivity":
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onRegisterOutcome(int method, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        //取消转圈
        dismissLoading();
        // A method of -1 means the network failed, and the response bean is not read.
        if (method == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        int smsCount = notDataRegisterResponseBean.getData().getSmsCount();
        DebugLog.debug("获取次数------" + smsCount);
        // Above three SMS sends the captcha is required. For example, a count of 4 opens the
        // dialog, while 3 goes straight to requestSecretKey.
        if (smsCount > 3) {
            //图形校验码，生成图片和验证码
            captchaBitmap = CaptchaUtil.getInstance().getBitmap();
            // The answer is stored in lower case so that it can be compared directly with what the
            // dialog returns.
            captchaText = CaptchaUtil.getInstance().getCode().toLowerCase();
            DebugLog.debug("生成的验证码是：" + captchaText);
            verifyCodeDialog.showCaptcha(DialogType.CONFIM_DIALOG, captchaBitmap);
        } else {
            //获取秘钥
            requestSecretKey();
        }
    }

    @Override
    public void onLoadFailed(int method, String errormsg) {
        //取消转圈
        dismissLoading();
        switch (method) {
            // Code 312 opens ChangePhoneActivity and returns at once, so it skips clearing the
            // input and handleLogout.
            case 312:
                navigateTo(ChangePhoneActivity.class);
                return;
            case 313:
                showToast2(errormsg);
                break;
        }
        // Every other failure code clears the typed code and then hands the code to handleLogout.
        verifyCodeInput.setText("");
        handleLogout(method, errormsg);
    }

    @Override
    public void onCancelled(int method, String errormsg) {
        showToast2(errormsg);
        // The message is shown for every code. Code 310 then disables the link, starts the
        // countdown and returns, and so keeps the current uuid.
        switch (method) {
            case 310:
                getVerifyCodeText.setEnabled(false);
                // The first tick is sent with no delay, so the link reads "59s" straight away.
                countdownHandler.sendEmptyMessage(1006);
                DebugLog.debug("校验码发送成功");
                return;
            case 311:
                DebugLog.debug("校验码发送失败");
                break;
        }
        // Any code other than 310 gets a new uuid and a new request, so the secret key derived
        // from the old uuid is replaced.
        uuid = generateUuid();
        isRootActivity(uuid);
        handleLogout(method, errormsg);
    }

    @Override
    public void onTextResult(int method, String errormsg, String data) {
        //取消转圈
        dismissLoading();
        switch (method) {
            case 200:
                // The key is the hash of the uuid with the returned data joined after it. A uuid U
                // and data D give hash(U + D), stored as "secretKey" for requestSecretKey.
                SharedPrefUtil.putSystemString("secretKey", HashUtil.hash(new StringBuffer().append(uuid).append(data).toString()));
                break;
            default:
                showToast2(errormsg);
                break;
        }
    }

    @Override
    public void onWarning(int method, String errormsg) {
    }

    @Override
    public void onDialogCancel(DialogType tag, String cancelType, Object data) {
        // The cancelType string carries either the user's captcha entry or an action word from the
        // dialog.
        if (TextUtils.isEmpty(cancelType)) {
            showToast2("验证码不能为空");
            return;
        }
        // The comparison is exact and case-sensitive against the lower-cased answer, and it runs
        // before the refresh check. A correct entry requests the key, then clears and closes the
        // dialog.
        if (cancelType.equals(captchaText)) {
            //获取秘钥
            requestSecretKey();
            verifyCodeDialog.clearInput();
            verifyCodeDialog.dismiss();
        } else if ("VerificationCodeRefresh".equals(cancelType)) {
            //刷新时手动更新
            captchaBitmap = CaptchaUtil.getInstance().getBitmap();
            captchaText = CaptchaUtil.getInstance().getCode().toLowerCase();
            verifyCodeDialog.setCaptcha(captchaBitmap, false);
        } else {
            //取消,就刷新验证码
            captchaBitmap = CaptchaUtil.getInstance().getBitmap();
            captchaText = CaptchaUtil.getInstance().getCode().toLowerCase();
            // Any wrong entry replaces the captcha with a new one, so each attempt faces a
            // different image.
            verifyCodeDialog.setCaptcha(captchaBitmap, true);
        }
    }

    @Override
    public void onDialogAction2(DialogType tag, String action, Object data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver and removes queued 1006 ticks so the handler stops updating
        // views of a finished screen.
        unregisterReceiver(destroyReceiver);
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume starts, under the same class-name key.
        MobclickAgent.onPageEnd(ChangePhoneNumberActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面统计开始
        MobclickAgent.onPageStart(ChangePhoneNumberActivity.class.getSimpleName());
    }

}
