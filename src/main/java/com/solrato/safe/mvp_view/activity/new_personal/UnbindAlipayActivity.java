/*
 * Unbinds the user's Alipay account after SMS verification, with an image captcha step when the
 * SMS count grows. initData builds a 16-character random key and sends it with
 * requestAccountCheck. onLoginResult joins that key with the returned key, digests the result and
 * stores it as "secretKey", which the SMS code requests read back. In the confirm dialog the phone
 * number is sent through requestCheckCode. onRegisterResult then either shows a captcha or
 * requests the SMS code directly. Confirming submits the phone and code through submitVerify, and
 * onActionDone closes the screen when the code is 200.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.account.presenter.AccountVerifyPresenter;
import app.callback.login3.LoginCallback;
import app.callback.personal.SimpleActionCallback;
import app.log.DebugLog;
import app.login.presenter2.LoginPresenter;

import java.util.UUID;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.HashUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.CashWithdrawalDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GraphicValidationDialog;
import solrato.view.dialog.callback.DialogCancelListener;
import solrato.view.dialog.callback.TextInputListener;

/*
   描述：解绑支付宝
 */
public class UnbindAlipayActivity extends BaseActivity implements View.OnClickListener, LoginCallback, DialogCancelListener, TextInputListener, SimpleActionCallback {
    private TextView phoneTextView;
    private Button unbindButton;

    private CashWithdrawalDialog confirmDialog;
    private String phoneNumber;

    private AccountVerifyPresenter unbindPresenter;
    private LoginPresenter smsPresenter;
    private String randomKey;
    private String secretKey;

    private GraphicValidationDialog captchaDialog;
    private String captchaCode;
    private Bitmap captchaImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbindalipay);
        bindViews();
        initTitleBar();
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initData() {
        captchaDialog = new GraphicValidationDialog(this, this);
        // The "aliNickName" extra is shown in the phone text view.
        String pho = getIntent().getStringExtra("aliNickName");
        phoneTextView.setText(pho);

        unbindPresenter = new AccountVerifyPresenter(this, this);

        // The dialog gets this activity as its listener, so its input events arrive in
        // onInputChanged, onInputConfirmed and onInputCancelled.
        confirmDialog = new CashWithdrawalDialog(this, this, DialogType.CONFIM_DIALOG_CLOSE);
        //短信验证码的对象
        smsPresenter = new LoginPresenter(this, this);
        //把密钥取出来
        secretKey = SharedPrefUtil.getSystemString("secretKey");
        DebugLog.debug("请求：");
        // onLoginResult combines this exact value with the returned key, so a new value is always
        // sent again immediately, as onVerifyCodeSent also does.
        randomKey = generateRandomKey();
        isRootActivity(randomKey);
    }

    private void initViews() {
        phoneTextView = findView(R.id.tv_unbind_phone);
        unbindButton = findView(R.id.btn_unbindalipay);
        unbindButton.setOnClickListener(this);
    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("解除绑定");
    }

    /*
     用随机密钥发起请求
     */
    private void isRootActivity(String randomKey) {
        DebugLog.debug("请求短信验证码：" + randomKey);
        smsPresenter.requestAccountCheck(randomKey);
    }

    /*
    解绑支付宝的回调
     */
    @Override
    public void onActionDone(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            // On success the dialog is closed before finish so it is not left attached to a
            // finishing activity, and the exit uses custom animations.
            confirmDialog.dismiss();
            showToast2(notDataResponseBean.getMsg());
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        } else {
            showToast2(notDataResponseBean.getMsg());
        }
    }

    /*
    验证登录，获取密钥
     */
    @Override
    public void onLoginResult(int code, String msg, String key) {
        if (code != 200) {
            showToast2(msg);
        } else {
            // The local random key comes first and the returned key second. The joined string goes
            // through HashUtil.digest, and the result replaces "secretKey" in system preferences.
            String keyDecrpty = randomKey + key;
            String secreKey = HashUtil.digest(keyDecrpty);
            //把密钥保存本地
            DebugLog.debug("保存本地：");
            SharedPrefUtil.putSystemString("secretKey", secreKey);
        }
    }

    public String generateRandomKey() {
        // A random UUID gives 32 lowercase hex characters without dashes, and the first 16 are
        // kept. The 13th character is always 4, the UUID version digit.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        return uuid.substring(0, 16);
    }

    /*
    发送验证码的回调
     */
    @Override
    public void onVerifyCodeSent(int code, String msg) {
        showToast2(msg);
        // 310 starts the dialog's countdown. Any other code makes a fresh random key, repeats the
        // account check so a new secret is stored, and then passes the code to handleLogout.
        if (code == 310) {
            confirmDialog.startCountdown();
            DebugLog.debug("发送验证码成功：==========================");
        } else {
            if (code == 311) {
                DebugLog.debug("发送验证码失败：==========================");
            }

            //重新生成随机密钥
            randomKey = generateRandomKey();
            isRootActivity(randomKey);
            handleLogout(code, msg);
        }
    }

    @Override
    public void onInputCancelled(String s) {
        String secretKey = SharedPrefUtil.getSystemString("secretKey");
        // Uses the phone number saved by the last onInputChanged and the secret most recently
        // stored by onLoginResult.
        smsPresenter.requestLoginByCode(phoneNumber, 3, secretKey);
    }

    @Override
    public void onDialogCancel(DialogType dialog, String code, Object b) {
        DebugLog.debug("生成的验证码：" + captchaCode);
        DebugLog.debug("输入的验证码是：" + code);
        if (TextUtils.isEmpty(code)) {
            showToast2("验证码不能为空");
            return;
        }
        // captchaCode is stored in lower case, so the comparison ignores case. Empty input returns
        // early, before any comparison.
        if (code.equalsIgnoreCase(captchaCode)) {
            DebugLog.debug("-------------------------------图形验证码正确");
            confirmDialog.requestVerificationCode();
            captchaDialog.clearInput();
            captchaDialog.dismiss();
        } else if ("VerificationCodeRefresh".equals(code)) {
            //刷新
            captchaImage = CaptchaUtil.getInstance().createBitmap();
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            captchaDialog.setCaptcha(captchaImage, false);

        } else {
            //重新生成一套验证码
            captchaImage = CaptchaUtil.getInstance().createBitmap();
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            captchaDialog.setCaptcha(captchaImage, true);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_unbindalipay:
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    /*
    输入确认的回调
     */
    @Override
    public void onInputConfirmed(String phoneNum, String checkCode) {
        //显示加载动画
        showLoading();
        // The loading indicator started here is dismissed in onActionDone, whatever the result
        // code.
        unbindPresenter.submitVerify(phoneNum, checkCode);
    }

    @Override
    public void onInputChanged(String s) {
        //发送验证码
        phoneNumber = s;
        // Saved because onInputCancelled and onRegisterResult later send the SMS request for this
        // number.
        unbindPresenter.requestCheckCode(s);
    }

    //点击获取验证码的回调
    @Override
    public void onRegisterResult(int code, NotDataRegisterResponseBean notDataRegisterCallbackBean) {
        // -1 means the request failed to get a response; nothing else is done, so the user has to
        // tap again.
        if (code == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // A count of 4 or more shows a freshly drawn captcha whose lowercase answer is kept for
        // onDialogCancel. A count of 3 or less requests the SMS code directly.
        if (notDataRegisterCallbackBean.getData().getSmsCount() > 3) {
            captchaImage = CaptchaUtil.getInstance().createBitmap();
            captchaCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            DebugLog.debug("生成的验证码是：" + captchaCode);
            captchaDialog.showCaptcha(DialogType.CONFIM_DIALOG, captchaImage);
        } else {
            String secretKey = SharedPrefUtil.getSystemString("secretKey");
            smsPresenter.requestLoginByCode(phoneNumber, 3, secretKey);
        }
    }

    @Override
    public void onPasswordReset(int code, String msg) {

    }


    /**
     * ---------------------------------------------生命周期-------------------------------------------------------------------
     */

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(UnbindAlipayActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(UnbindAlipayActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object obj) {

    }
}
