/*
 * Runs the screen where a user withdraws their point balance to a bound Alipay account. The amount
 * typed in is trimmed to two decimals, its fee is shown at once, and one second after the last
 * edit the handler checks it against the minimum, the balance and the cap before it enables the
 * confirm button. Binding starts a server auth request, runs the Alipay SDK on a background thread
 * and hands the result back to the handler, which sends the auth code to the server and then
 * re-reads the binding state. Confirming opens a dialog that gets an SMS code, which may first
 * need a picture captcha and uses a locally stored key derived from a random request code. A
 * successful submission opens a web page for the new withdrawal record and closes this screen.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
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

import com.alipay.sdk.app.AuthTask;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.utils.AlipayAuthResult;

import app.callback.login3.LoginCallback;
import app.callback.personal.APayBindingCallback;
import app.callback.personal.WithdrawalCallback;
import app.log.DebugLog;
import app.account.presenter.APayBindingPresenter;
import app.account.presenter.WithdrawalPresenter;
import app.login.presenter2.LoginPresenter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;
import java.util.UUID;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;
import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.HashUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.CashWithdrawalDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GraphicValidationDialog;
import solrato.view.dialog.callback.DialogCancelListener;
import solrato.view.dialog.callback.TextInputListener;

/**
 * 提现申请
 */
public class CashwithdrawalActivity extends BaseActivity implements View.OnClickListener, TextInputListener, DialogCancelListener, LoginCallback, APayBindingCallback, WithdrawalCallback {


    /**
     * Starts unclickable, and every edit of the amount makes it unclickable again; only a passing
     * delayed check in messageHandler enables it.
     */
    private Button confirmButton;// 确认提现
    private GraphicValidationDialog captchaDialog;// 图片验证码弹框
    private CashWithdrawalDialog confirmDialog; // 输入验证码对话框

    private APayBindingPresenter alipayBindingPresenter;   // Presenter
    private WithdrawalPresenter withdrawPresenter;   // 申请提现presenter

    /**
     * Set in fen when the confirm button is clicked and sent by onInputConfirmed, so it always
     * holds the amount from the last confirm click.
     */
    private int withdrawAmountFen; // 用户输入的提现金额
    /**
     * Written only by onAPayUserInfoLoaded, so it stays false until the account query started in
     * onResume returns.
     */
    private boolean isBound; // 判断是否绑定支付宝

    /**
     * Balance in fen from the launching intent, shown as yuan by dividing by 100.
     */
    private int credits;// 可提现金币
    /**
     * Lower-cased text of the captcha now shown; onDialogCancel compares the user's lower-cased
     * entry with it.
     */
    private String imageCode; // 图片验证码
    private Bitmap captchaBitmap;    // 图片验证码
    private String applyDrawMoneyId; // 提现记录返回的Id
    /**
     * Stored by onInputChanged and reused by every later SMS code request.
     */
    private String phoneNumber; // 手机号
    private LoginPresenter smsPresenter;
    /**
     * Trimmed text parsed by the watcher on the last non-empty edit; the delayed check reads it
     * rather than the live field.
     */
    private String inputAmount; // 输入框自己输入的金额
    private String secretKey;
    /**
     * Random code sent with the key request; onLoginResult needs the same value to build the
     * stored key, so it changes only together with a new request.
     */
    private String requestCode;
    /**
     * Handler message kinds: AUTH_MESSAGE carries the Alipay SDK result, UPDATE_MESSAGE triggers
     * the amount check.
     */
    private final static int AUTH_MESSAGE = 2;
    private final static int UPDATE_MESSAGE = 3;
    private TextView bindingNameView; // 支付宝绑定
    private TextView allWithdrawalsView; // 全部提现
    private EditText amountEditText;  //输入的提现金额
    private TextView currentNumView; // 当前可提现余额数字
    private TextView amountNumView; // 提现金额数字
    private TextView availableIntegralView; // 可提现积分数字
    private TextView serviceChargeView; // 手续费数字
    private TextView serviceChargeRateView; // 手续费比例


    /**
     * 初始化视图
     */
    private void initViews() {
        bindingNameView = findView(R.id.tv_cashwithdrawal_binding);  // 绑定支付宝
        bindingNameView.setOnClickListener(this);
        allWithdrawalsView = findView(R.id.tv_all_withdrawals); // 全部提现
        allWithdrawalsView.setOnClickListener(this);
        amountEditText = findView(R.id.ed_cash_withdrawal_amount);  //输入的提现金额
        currentNumView = findView(R.id.tv_withdrawals_currentnum); // 可提现金额数字
        amountNumView = findView(R.id.tv_cashwithdrawal_amount_num); // 当前提现金额数字
        availableIntegralView = findView(R.id.tv_cashwithdrawal_available_integral_num); // 可提现积分数字
        serviceChargeView = findView(R.id.tv_cashwithdrawal_service_charge_num); // 手续费数字
        serviceChargeRateView = findView(R.id.tv_cashwithdrawal_service_charge_rate); // 手续费比例

        confirmButton = findView(R.id.btn_confirmation_withdrawals); // 确认提现
        confirmButton.setOnClickListener(this);
        // Clickability is toggled by hand together with the background image, so both must change
        // together wherever the button state changes.
        confirmButton.setClickable(false); //默认让按钮不能点击

        // Only onTextChanged does any work; it edits the field and recomputes the fee, then
        // schedules the delayed check.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field cancels any pending check and clears the fee; any other text goes
                // through the clean-up steps below.
                if (s.toString().length() > 0) {
                    //小数点后保留两位
                    if (s.toString().contains(".")) {
                        // Counts the characters after the point, e.g. "12.345" has length 6 and
                        // the point at index 2, so 6 - 1 - 2 = 3 > 2 and the text is cut to
                        // "12.34".
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            // setText calls this watcher again with the shorter text; after that
                            // returns, this call goes on with the shortened s.
                            amountEditText.setText(s);
                            amountEditText.setSelection(s.length());
                        }
                    }
                    //如果首位输入为小数点，默认处理
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        amountEditText.setText(s);
                        amountEditText.setSelection(2);
                    }

                    //如果开始为0，且第二位不是小数点
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            amountEditText.setText(s.subSequence(0, 1));
                            amountEditText.setSelection(1);
                            return;
                        }
                    }

                    DebugLog.debug("走正常输入流程：-----------------------------------------------------");
                    inputAmount = s.toString().trim();
                    // Text reaching here has at most two decimals and no bare leading point, e.g.
                    // "0." parses as 0.0.
                    Double doubleAmount = Double.parseDouble(inputAmount);
                    DebugLog.debug("double:" + doubleAmount);
                    long longValue = new Double(doubleAmount).longValue();
                    DebugLog.debug("输入提现金额----->：" + inputAmount + "转换成L金额----->：" + longValue);
                    BigDecimal bigDecimal = BigDecimal.valueOf(doubleAmount).multiply(BigDecimal.valueOf(100.0));
                    BigInteger bigInteger = bigDecimal.toBigInteger();
                    long integral = bigInteger.longValue();
                    DebugLog.debug("重新计算积分:------:" + integral);

                    // Fee is the amount times 0.008, e.g. 250 gives 2.0, shown as "¥ 2.00".
                    double multiplicand = 0.008;
                    double serviceChargeAmount  = doubleAmount * multiplicand;
                    DebugLog.debug("转换前："+serviceChargeAmount);
                    // Fixing the scale at two digits after the point cuts the rest as plain
                    // digits, so 100 gives "0.80".
                    String feeText = BigDecimal.valueOf(serviceChargeAmount).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
                    DebugLog.debug("保留2位的手续费："+feeText);
                    serviceChargeView.setText("¥ "+feeText);
                    DebugLog.debug("转换后："+serviceChargeView.getText().toString().trim());
                    // Any change disables confirming until the delayed check passes again.
                    confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                    confirmButton.setClickable(false); //让按钮不能点击
                    // 先停止上一个未完成的任务，防止排队执行
                    messageHandler.removeCallbacks(balanceRefreshTask);
                    // Removing the pending task first means only the last edit within one second
                    // runs the check.
                    messageHandler.postDelayed(balanceRefreshTask, 1000);

                } else {
                    // Cancels a check scheduled by an earlier non-empty edit so it cannot run on
                    // an empty field.
                    messageHandler.removeCallbacks(balanceRefreshTask);
                    DebugLog.debug("输入长度----------------------------------小于0-------------------------->");
                    serviceChargeView.setText(""); // 没有输入金额手续费为空
                    confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                    confirmButton.setClickable(false); //让按钮不能点击
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 处理支付宝授权结果及提现金额校验
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler uses the looper of the thread that creates the activity, so
            // messages from the auth thread and the delayed task are handled on that thread and
            // may touch views.
            switch (msg.what) {
                case AUTH_MESSAGE:
                    @SuppressWarnings("unchecked")
                    AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils
                            .equals(authResult.getResultCode(), "200")) {
                        DebugLog.debug("身份验证成功：" + authResult.toString());
                        // 传给服务端的code
                        String code = authResult.getAuthCode();
                        // The loading shown here is dismissed in onAPayBindingUserInfoLoaded, the
                        // callback of bindAccount.
                        showLoading();
                        // 绑定支付宝
                        alipayBindingPresenter.bindAccount(code);
                        String resultCode = authResult.getResultStatus();
                        String userId = authResult.getAlipayOpenId();
                        String result = authResult.getResult();
                        DebugLog.debug("authCode:" + code);
                        DebugLog.debug("alipayOpenId:" + userId);
                        DebugLog.debug("result:" + result);
                    } else {
                        DebugLog.debug("身份验证失败：" + authResult.toString());
                    }
                    break;
                case UPDATE_MESSAGE:// 校验输入的提现金额
                    // amountNumView holds the balance text written by initData, e.g. credits 12345
                    // gives "123.45".
                    Double amount = Double.parseDouble(amountNumView.getText().toString().trim());

                    long amountFen = new Double(amount).longValue();
                    DebugLog.debug("用户准备提现金额1----------" + amount);

                    DebugLog.debug("用户准备提现金额2----------" + amountFen);
                    // The amount typed in, as stored by the watcher at the last non-empty edit.
                    Double value = Double.parseDouble(inputAmount);
                    long longValue = new Double(value).longValue();
                    DebugLog.debug("输入提现金额----->：" + inputAmount + "转换成L金额----->：" + longValue);

                    // The minimum and the cap compare whole yuan only, so 99.99 counts as 99 and
                    // fails the 100 minimum; the balance compares the full amounts.
                    // When several limits fail, the order decides which message shows:
                    // minimum first, then balance, then the 5000 cap.
                    if (longValue < 100) {
                        showToast2("单笔最少提现100元");
                        confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                        confirmButton.setClickable(false); //让按钮不能点击
                    } else if (value > amount) {
                        showToast2("可提现金额不足");
                        confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                        confirmButton.setClickable(false); //让按钮不能点击
                    } else if (longValue > 5000) {
                        showToast2("单日提现上限5000元");
                        confirmButton.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                        confirmButton.setClickable(false); //让按钮不能点击
                    } else {
                        DebugLog.debug("提现金额满足要求----------------------------------------------可提现");
                        // The only place the confirm button becomes clickable.
                        confirmButton.setBackgroundResource(R.mipmap.bg_recharge);
                        confirmButton.setClickable(true);
                    }
                    break;
            }
        }
    };


    /**
     * 初始化标题
     */
    private void initTitleBar() {
        // The left image goes back and the right text opens the withdrawal records; both are
        // routed through onClick.
        leftImage.setVisibility(View.VISIBLE); // 返回
        leftImage.setOnClickListener(this);
        centerTitleText.setText("提现申请");
        rightOneText.setVisibility(View.VISIBLE); // 右边
        rightOneText.setOnClickListener(this);
        rightOneText.setText("提现记录");
    }

    /**
     * 请求短信验证码
     */
    private void requestSecretKey(String requestCode) {
        // Dismissed in onLoginResult, which receives the reply to this request.
        showLoading();
        DebugLog.debug("请求短信验证码：" + requestCode);
        smsPresenter.requestAccountCheck(requestCode);
    }

    /**
     * 生成16位随机编码
     */
    public String generateRandomCode() {
        // A UUID without dashes is 32 hex characters, so this keeps the first 16, e.g. "3f2a9c..."
        // cut to 16 characters.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        return uuid.substring(0, 16);
    }


    /**
     * 获取数据
     */
    public void initData() {
        // Creates the dialogs and presenters that the callbacks below rely on, so it must run
        // before any user action.
        captchaDialog = new GraphicValidationDialog(this, this);
        withdrawPresenter = new WithdrawalPresenter(this, this);
        alipayBindingPresenter = new APayBindingPresenter(this, this);
        // 打开二次弹框
        confirmDialog = new CashWithdrawalDialog(this, this, DialogType.CONFIM_DIALOG_CLOSE);
        smsPresenter = new LoginPresenter(this, this);
        secretKey = SharedPrefUtil.getSystemString("secretKey");
        DebugLog.debug("请求：");
        // requestCode must be stored before the key request, because onLoginResult hashes this
        // field together with the server's reply.
        requestCode = generateRandomCode();
        requestSecretKey(requestCode);
        // A missing extra gives 0, so the balance shows "0.00" and every check fails on the
        // minimum.
        credits = getIntent().getIntExtra("credits", 0);
        availableIntegralView.setText(credits + ""); // 可提现积分数字
        // Yuan text with two decimals, e.g. 12345 becomes "123.45"; the delayed check parses this
        // same text.
        String credit = String.format("%.2f", (credits / 100.0));
        DebugLog.debug("提现金额：--------------------" + credit);
        amountNumView.setText(credit);

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left: // 返回
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne: // 提现记录
                navigateTo(WithdrawalRecordActivity.class);
                break;
            case R.id.tv_cashwithdrawal_binding: // 绑定支付宝
                // When bound the click does nothing; otherwise it starts the chain
                // requestAuthInfo, onAPayBound, the SDK auth, then bindAccount.
                if (isBound) {
                    DebugLog.debug("绑定情况下点击不做处理");
                } else {
                    // 去绑定
                    alipayBindingPresenter.requestAuthInfo();
                }
                break;
            case R.id.tv_all_withdrawals:// 全部提现
                // Fills the field with the whole balance, e.g. credits 12345 gives "123.45".
                String credit = String.format("%.2f", (credits / 100.0));
                DebugLog.debug("全部提现金额：--------------------" + credit);
                // setText runs the watcher at once, which shows its own fee and schedules the
                // check; the fee set below replaces that text.
                amountEditText.setText(credit);
                amountEditText.setSelection(amountEditText.getText().length());
                DebugLog.debug("提现金额：" + (credits / 100));
                double multiplicand = 0.008;
                // credits / 100 is integer division, e.g. 12345 gives 123, so the fee is 123 *
                // 0.008 = 0.984, rounded up to "0.99".
                double serviceChargeAmount  = (credits/100) * multiplicand;
                DebugLog.debug("转换前："+serviceChargeAmount);
                BigDecimal  bd=BigDecimal.valueOf(serviceChargeAmount);
                String  serviceCharge=  bd.setScale(2,BigDecimal.ROUND_UP).toString();
                serviceChargeView.setText("¥ "+serviceCharge);

                break;
            case R.id.btn_confirmation_withdrawals: // 提现申请
                if (isBound) {
                    // Converts the text to fen exactly, e.g. "123.45" times 100 is 12345, then
                    // narrows it to int.
                    BigDecimal inputFen = new BigDecimal(amountEditText.getText().toString()).multiply(new BigDecimal("100"));
                    withdrawAmountFen = (int) inputFen.longValue();
                    DebugLog.debug("提现金额-----------------------------------------------：" + withdrawAmountFen);
                    // 申请提现表单
                    confirmDialog.show();
                } else {
                    showToast2("请先绑定支付宝");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cashwithdrawal);
        initBaseView();
        initTitleBar();
        // initViews must run before initData, because initData writes to the views that initViews
        // looks up.
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    /**
     * 绑定支付宝回调
     *
     * @param bean 绑定的支付宝信息
     */
    @Override
    public void onAPayBound(APayBindingCallBackBean bean) {
        // Only a 200 reply starts the SDK auth; any other code just shows the server message.
        if (bean.getCode() == 200) {
            // 调起支付宝SDK授权
            Runnable authRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造AuthTask 对象，实现与支付宝授权相关的功能
                    AuthTask authTask = new AuthTask(CashwithdrawalActivity.this);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(bean.getData().getAuthInfo(), true);
                    Message msg = new Message();
                    msg.what = AUTH_MESSAGE;
                    msg.obj = result;
                    // Passes the result map to messageHandler, which handles it on the thread that
                    // created the activity.
                    messageHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread authThread = new Thread(authRunnable);
            authThread.start();


        } else {
            showToast2(bean.getMsg());
        }

    }

    /**
     * 绑定用户信息后的获取用户信息回调
     *
     * @param bean
     */
    @Override
    public void onAPayBindingUserInfoLoaded(APayBindingUserInfoCallbackBean bean) {
        // Ends the loading started when the auth code was sent for binding.
        dismissLoading();
        if (bean.getCode() == 200) {
            DebugLog.debug("获取用户信息成功:" + bean.getData().getAliUserInfo());
            // 重新查询支付宝信息
            alipayBindingPresenter.queryAccountInfo();

        }

    }

    /**
     * 获取用户支付宝信息，判断是否绑定
     *
     * @param bean
     */
    @Override
    public void onAPayUserInfoLoaded(APayGetUserinfoCallbackBean bean) {
        if (bean.getCode() == 200) {
            // An empty Alipay user id counts as not bound, the same as a failed query.
            String aliUserId = bean.getData().getAliUserinfo().getAliUserId();
            if (TextUtils.isEmpty(aliUserId)) {
                // 没有绑定
                isBound = false;
                bindingNameView.setText("去绑定");
                bindingNameView.setTextColor(Color.parseColor("#999999"));
            } else {
                // 已绑定，有昵称时显示昵称
                isBound = true;
                if (!TextUtils.isEmpty(bean.getData().getAliUserinfo().getAliNickName())) {
                    bindingNameView.setText(bean.getData().getAliUserinfo().getAliNickName());
                } else {
                    bindingNameView.setText("已绑定");
                }
                bindingNameView.setTextColor(Color.parseColor("#333333"));
            }

        } else {
            // 未绑定
            isBound = false;
            bindingNameView.setText("去绑定");
            bindingNameView.setTextColor(Color.parseColor("#999999"));
        }

    }


    /**
     * 获取提现数据成功后，进行跳转页面进入h5页面进行提现操作
     *
     * @param bean
     */
    @Override
    public void onWithdrawalInfoLoaded(WithDrawalCallBackBean bean) {
        // Ends the loading shown in onInputConfirmed.
        dismissLoading();
        if (bean.getCode() == 200) {
            applyDrawMoneyId = bean.getData().getApplyDrawMoneyId();
            // Builds the page address, e.g. an id "abc" gives
            // "<base>?applyDrawMoneyId=abc&type=1&finishBtn=1".
            String url = bean.getData().getIntegralWithdrawals() + "?applyDrawMoneyId=" + applyDrawMoneyId + "&type=1&finishBtn=1";
            Intent intent = new Intent(this, PublicWebView.class);
            intent.putExtra("title", "提现申请");
            intent.putExtra("url", url);
            startActivity(intent);
            // Closes this screen so going back from the web page does not return to the filled-in
            // form.
            finish();

        } else {
            showToast2(bean.getMsg());
        }

    }

    /**
     * 生命周期onPause
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so Umeng times each visit to this page.
        MobclickAgent.onPageEnd(CashwithdrawalActivity.class.getSimpleName());
    }

    /**
     * 页面onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the binding state is refreshed after visiting the
        // Alipay app.
        alipayBindingPresenter.queryAccountInfo();// 查询用户阿里信息
        MobclickAgent.onPageStart(CashwithdrawalActivity.class.getSimpleName());

    }

    @Override
    public void onPasswordReset(int code, String msg) {
    }

    @Override
    public void onDialogCancel(DialogType type, String inputText, Object input) {
        DebugLog.debug("生成的验证码：" + imageCode);
        DebugLog.debug("输入的验证码是：" + inputText);
        // An empty entry only shows a message; the captcha stays the same.
        if (TextUtils.isEmpty(inputText)) {
            showToast2("验证码不能为空");
        } else {
            // The input is lower-cased and matched against the lower-cased code. The refresh
            // marker is checked only after a failed match.
            if (inputText.toLowerCase().equals(imageCode)) {
                DebugLog.debug("-------------------------------图形验证码正确");
                // 请求验证码
                confirmDialog.requestVerificationCode();
                captchaDialog.clearInput();
                captchaDialog.dismiss();
            } else if ("VerificationCodeRefresh".equals(inputText)) {
                // 刷新图形验证码
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                imageCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                // A refresh passes false to setCaptcha, while a wrong entry below passes true.
                captchaDialog.setCaptcha(captchaBitmap, false);
            } else {
                // 图形验证码错误，刷新图形验证码
                captchaBitmap = CaptchaUtil.getInstance().createBitmap();
                imageCode = CaptchaUtil.getInstance().getCode().toLowerCase();
                captchaDialog.setCaptcha(captchaBitmap, true);
            }

        }

    }

    /**
     * 提交提现申请
     *
     * @param inputText
     */
    @Override
    public void onInputConfirmed(String inputText, String authCode) {
        // The loading is dismissed in onWithdrawalInfoLoaded.
        showLoading();
        withdrawPresenter.applyWithdrawal(withdrawAmountFen, authCode);
    }

    /**
     * 记录手机号并提交
     */
    @Override
    public void onInputChanged(String phone) {
        // verifyPhone replies through onSmsCountLoaded, which decides whether a captcha comes
        // first.
        phoneNumber = phone;
        withdrawPresenter.verifyPhone(phone);
    }

    /**
     * 二次弹框请求验证码回调
     */
    @Override
    public void onInputCancelled(String inputText) {
        // The key is read fresh because onLoginResult may have replaced it since initData.
        String system = SharedPrefUtil.getSystemString("secretKey");
        smsPresenter.requestLoginByCode(phoneNumber, 3, system);
    }

    /**
     * 短信验证码请求结果回调
     */
    @Override
    public void onVerifyCodeSent(int code, String errorMsg) {
        // The server message is shown for every result, success included.
        showToast2(errorMsg);
        if (code == 310) {
            DebugLog.debug("发送验证码成功后执行倒计时");
            // Only code 310 starts the dialog countdown; every other code renews the key.
            confirmDialog.startCountdown();
        } else {
            if (code == 311) {
                // 发送验证码失败：311
                DebugLog.debug("发送验证码失败：==========================");
            }
            // 更新加密请求的Key
            requestCode = generateRandomCode();
            requestSecretKey(requestCode);
            // The result code and message are passed on to the base class handler.
            handleLogout(code, errorMsg);
        }
    }

    /**
     * 请求Key回调
     *
     * @param code
     * @param msg
     */
    @Override
    public void onLoginResult(int code, String msg, String response) {
        // Ends the loading shown in requestSecretKey.
        dismissLoading();
        if (code != 200) {
            showToast2(msg);
        } else {
            /**
             * 请求随机码与返回值拼接后生成Key保存本地
             * */
            String saltKey = new StringBuffer().
                    append(requestCode).
                    append(response).
                    toString();
            // The key is the hash of requestCode followed by the server reply, so this needs the
            // same requestCode sent with the request.
            String keys = HashUtil.hash(saltKey);
            DebugLog.debug("保存本地：");
            SharedPrefUtil.putSystemString("secretKey", keys);
        }
    }

    /**
     * 短信发送次数超过3次时弹出图形验证码，否则继续发送验证码
     */
    @Override
    public void onSmsCountLoaded(int code, NotDataRegisterResponseBean bean) {
        // A code of -1 returns before the bean is read.
        if (code == -1) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // A count of 4 or more shows a new captcha first; up to 3 sends the SMS request at once.
        if (bean.getData().getSmsCount() > 3) {
            captchaBitmap = CaptchaUtil.getInstance().createBitmap();
            imageCode = CaptchaUtil.getInstance().getCode().toLowerCase();
            DebugLog.debug("生成的验证码是：" + imageCode);
            captchaDialog.showCaptcha(DialogType.CONFIM_DIALOG, captchaBitmap);
        } else {
            DebugLog.debug("未超过3次，继续发送验证码");
            String secret = SharedPrefUtil.getSystemString("secretKey");
            // Reads the stored key fresh, as it may have been replaced after the dialog opened.
            smsPresenter.requestLoginByCode(phoneNumber, 3, secret);
        }
    }

    @Override
    public void onDialogAction2(DialogType type, String inputText, Object input) {
    }


    /**
     * 延时校验输入的提现金额
     */
    private Runnable balanceRefreshTask = new Runnable() {
        // Posted with a one-second delay by the watcher; it only sends UPDATE_MESSAGE so the check
        // runs inside handleMessage.
        public void run() {
            Message msg = new Message();
            msg.what = UPDATE_MESSAGE;
            messageHandler.sendMessage(msg);
        }
    };


}
