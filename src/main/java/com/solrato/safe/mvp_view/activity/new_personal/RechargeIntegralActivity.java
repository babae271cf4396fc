/*
 * Drives a points top-up screen. The user picks one of five preset options or types a custom
 * count, chooses WeChat Pay or Alipay, and taps the pay button. The click handler, the text
 * watcher and the success screen all share customAmount, which holds the chosen amount in yuan and
 * is rewritten whenever a preset is picked or the custom field changes. The pay button asks
 * RechargePresenter for an order, and the reply arrives through the PayOrderCallback methods. The
 * Alipay outcome returns through payHandler, the WeChat outcome through WeChatPayReceiver, and
 * both success paths end in openPaySuccess.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.utils.PayResult;

import app.account.presenter.RechargePresenter;
import app.callback.personal.PayOrderCallback;
import app.log.DebugLog;

import java.text.DecimalFormat;
import java.util.Map;

import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * @desc 积分充值
 */
public class RechargeIntegralActivity extends BaseActivity implements View.OnClickListener, PayOrderCallback {
    // UI
    private LinearLayout integralOneLayout;
    /**
     * Each preset option has a layout plus a number view and a text view. The selected option gets
     * the band_rechargeselection_color background and white text; all the others get
     * band_selectrecharge_color and #333333.
     */
    private TextView integralOneNum;
    private TextView integralOneText;
    private LinearLayout integralTwoLayout;
    private TextView integralTwoNum;
    private TextView integralTwoText;
    private LinearLayout integralThreeLayout;
    private TextView integralThreeNum;
    private TextView integralThreeText;
    private LinearLayout integralFourLayout;
    /**
     * The custom option's input. Its text is a count that the text watcher divides by 100 to get
     * customAmount.
     */
    private EditText integralFourInput;
    private TextView integralFourPrice;
    /**
     * Covers the custom input. It is shown while a preset is selected and hidden while the custom
     * input is in use.
     */
    private RelativeLayout floatingLayer;
    private TextView otherFloatingText;
    private LinearLayout threeThousandLayout;
    private TextView threeThousandIntegral;
    private TextView threeThousandText;
    private LinearLayout oneHundredFiftyLayout;
    private TextView oneHundredIntegral;
    private TextView oneHundredFiftyText;
    private RelativeLayout wechatPaymentLayout;
    private ImageView wechatPaymentIcon;
    private RelativeLayout alipayPaymentLayout;
    private ImageView alipayPaymentIcon;
    /**
     * The pay button. Its background and clickable state are always changed together: bg_recharge
     * with clickable true, or recharge_integral_noselect with clickable false.
     */
    private LinearLayout paymentButtonLayout;

    // Util
    private RechargePresenter payManager;
    /**
     * Registered in onCreate for the weChatPay_Integral action, to receive WeChat Pay outcomes.
     */
    private WeChatPayReceiver weChatPayReceiver;
    /**
     * Created and registered in initPayApi, then used in onWeChatPayOrderLoaded to send the
     * payment request.
     */
    private IWXAPI wxApi;

    // data
    private String orderNumber;

    // 选择的支付方式，默认为支付宝
    private boolean payByWeChat;
    /**
     * Each payment-method click sets one flag true and the other false. Alipay starts selected, so
     * at least one flag is always true.
     */
    private boolean payByAlipay = true;

    // 自定义金额
    private double customAmount = 30.0;

    /**
     * 支付处理，2101支付宝
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Created with the no-argument constructor while the activity is built, so it is bound
            // to that thread's looper. This lets the Alipay result, produced on a worker thread in
            // onAPayOrderLoaded, update the UI and start the next activity from here.
            switch (msg.what) {
                case 2101:
                    // msg.obj is the map returned by PayTask.payV2. The 2101 code is the one the
                    // worker thread sets on its message.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    DebugLog.debug("支付code" + payResult.getResultStatus());
                    DebugLog.debug("resultInfo" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        DebugLog.debug("验证真实性------111");
                        openPaySuccess();
                    } else {
                        // Any other status is only logged, and the user stays on this screen.
                        DebugLog.debug("验证真实性------222");
                    }
                    break;
            }
        }
    };

    /**
     * 初始化支付
     */
    private void initPayApi() {
        // The activity itself implements PayOrderCallback, so the order replies come back to
        // onAPayOrderLoaded and onWeChatPayOrderLoaded below.
        payManager = new RechargePresenter(this, this);

        // This runs in onCreate, before any pay click, so wxApi is registered before
        // onWeChatPayOrderLoaded sends a PayReq through it.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 注册微信支付广播
     */
    private void registerPayReceiver() {
        weChatPayReceiver = new WeChatPayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This action string is the same value that onWeChatPayOrderLoaded saves under
        // weChat_pay_page.
        intentFilter.addAction("weChatPay_Integral");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so apps other than
        // this one cannot deliver the action to it. Older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(weChatPayReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(weChatPayReceiver, intentFilter);
        }
    }

    /**
     * 微信支付状态回调接收
     */
    private class WeChatPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_Integral":
                    Bundle extras = intent.getExtras();
                    // Only errCode 0 leads anywhere. Any other code is logged and the screen stays
                    // as it is, with no message shown.
                    int weChatCode = extras.getInt("errCode");
                    DebugLog.debug("微信支付code:" + weChatCode);
                    // errCode为0时支付成功
                    if (weChatCode == 0) {
                        DebugLog.debug("广播接收者-----微信支付成功跳转--------支付成功页面");
                        openPaySuccess();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // 其它积分初始化
        integralOneLayout = findView(R.id.ll_recharge_integral_one);
        // The preset rows, the custom row, the cover text, both payment-method rows and the pay
        // button all send their clicks to onClick.
        integralOneLayout.setOnClickListener(this);
        integralTwoLayout = findView(R.id.ll_recharge_integral_two);
        integralTwoLayout.setOnClickListener(this);
        integralThreeLayout = findView(R.id.ll_recharge_integral_three);
        integralThreeLayout.setOnClickListener(this);
        integralFourLayout = findView(R.id.ll_recharge_integral_four);
        integralFourLayout.setOnClickListener(this);
        floatingLayer = (RelativeLayout) findViewById(R.id.rel_other_floatinglayer);
        threeThousandLayout = (LinearLayout) findViewById(R.id.ll_recharge_three_thousand);
        threeThousandLayout.setOnClickListener(this);
        oneHundredFiftyLayout = (LinearLayout) findViewById(R.id.ll_recharge_onehundredandfifty);
        oneHundredFiftyLayout.setOnClickListener(this);

        integralOneNum = findView(R.id.tv_recharge_integral_num_one);
        integralOneText = findView(R.id.tv_recharge_integral_text_one);
        integralTwoNum = findView(R.id.tv_recharge_integral_num_two);
        integralTwoText = findView(R.id.tv_recharge_integral_text_two);
        integralThreeNum = findView(R.id.tv_recharge_integral_num_three);
        integralThreeText = findView(R.id.tv_recharge_integral_text_three);
        integralFourInput = findView(R.id.et_recharge_integral_num_four);
        integralFourPrice = findView(R.id.tv_recharge_integral_text_four);
        otherFloatingText = findView(R.id.tv_other_floatinglayer);
        otherFloatingText.setOnClickListener(this);

        threeThousandIntegral = (TextView) findViewById(R.id.tv_recharge_three_integral);
        threeThousandText = (TextView) findViewById(R.id.tv_recharge_three_thousand);

        oneHundredIntegral = (TextView) findViewById(R.id.tv_recharge_onehundredintegral);
        oneHundredFiftyText = (TextView) findViewById(R.id.tv_recharge_onehundredandfifty);

        wechatPaymentLayout = findView(R.id.rel_wechat_payment);
        wechatPaymentLayout.setOnClickListener(this);
        alipayPaymentLayout = findView(R.id.rel_alipay_payment);
        alipayPaymentLayout.setOnClickListener(this);
        paymentButtonLayout = findView(R.id.ll_payment);
        paymentButtonLayout.setOnClickListener(this);

        alipayPaymentIcon = (ImageView) findViewById(R.id.iv_alipay_payment);
        wechatPaymentIcon = (ImageView) findViewById(R.id.iv_wechat_payment);

        // 自定义焦点事件监听
        integralFourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus is gained either when the user taps the input or when onClick calls
                // requestFocus. Either way, every preset is styled unselected and the custom row
                // selected.
                if (hasFocus) {// 获取焦点时
                    DebugLog.debug("--------------------------------------------------------------获取焦点---");
                    threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    threeThousandIntegral.setTextColor(Color.parseColor("#333333"));
                    threeThousandText.setTextColor(Color.parseColor("#333333"));
                    integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralOneNum.setTextColor(Color.parseColor("#333333"));
                    integralOneText.setTextColor(Color.parseColor("#333333"));
                    integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralTwoNum.setTextColor(Color.parseColor("#333333"));
                    integralTwoText.setTextColor(Color.parseColor("#333333"));
                    oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    oneHundredIntegral.setTextColor(Color.parseColor("#333333"));
                    oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));
                    integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralThreeNum.setTextColor(Color.parseColor("#333333"));
                    integralThreeText.setTextColor(Color.parseColor("#333333"));
                    integralFourLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                    integralFourInput.setTextColor(Color.parseColor("#FFFFFF"));
                    integralFourPrice.setTextColor(Color.parseColor("#FFFFFF"));
                    integralFourInput.setHint("0");

                    // toggleSoftInput flips the keyboard's current state. It is called only when
                    // the keyboard is not already up; otherwise gaining focus would hide an open
                    // keyboard.
                    if (!KeyboardUtil.isSoftInputActive(RechargeIntegralActivity.this)) {
                        KeyboardUtil.toggleSoftInput(RechargeIntegralActivity.this);
                    }

                } else { // 失去焦点时
                    DebugLog.debug("失去焦点-----------------------------------------------------------------");
                    // On focus loss, the same check keeps a hidden keyboard from being opened.
                    // Preset clicks cause this loss through clearFocus.
                    if (KeyboardUtil.isSoftInputActive(RechargeIntegralActivity.this)) {
                        KeyboardUtil.toggleSoftInput(RechargeIntegralActivity.this);
                    }
                }
            }
        });

        integralFourInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text means the custom option is active, so every preset is redrawn as
                // unselected. This covers typing while a preset still looks selected.
                if (s.toString().length() > 0) {
                    oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    oneHundredIntegral.setTextColor(Color.parseColor("#333333"));
                    oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));
                    threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    threeThousandIntegral.setTextColor(Color.parseColor("#333333"));
                    threeThousandText.setTextColor(Color.parseColor("#333333"));
                    integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralOneNum.setTextColor(Color.parseColor("#333333"));
                    integralOneText.setTextColor(Color.parseColor("#333333"));
                    integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralTwoNum.setTextColor(Color.parseColor("#333333"));
                    integralTwoText.setTextColor(Color.parseColor("#333333"));
                    integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                    integralThreeNum.setTextColor(Color.parseColor("#333333"));
                    integralThreeText.setTextColor(Color.parseColor("#333333"));

                    integralFourInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    integralFourInput.setTextColor(Color.parseColor("#FFFFFF"));
                    integralFourPrice.setTextColor(Color.parseColor("#FFFFFF"));

                    // The entered count is divided by 100 to get yuan. For example, typing 2500
                    // gives customAmount 25.0 and the label 25.00元; typing 5 gives 0.05 and 0.05元.
                    double numOne = Double.parseDouble(s.toString().trim());
                    customAmount = numOne / 100;
                    DebugLog.debug("转换前:" + "--------支付价格------------------" + customAmount);
                    // The ##0.00 pattern always prints two decimals and at least one integer
                    // digit, which is why 5 / 100 shows as 0.05 rather than .05.
                    DecimalFormat updateDecimalFormat = new DecimalFormat("##0.00");
                    String writeIntegtalLinePriceNumberText;
                    writeIntegtalLinePriceNumberText = updateDecimalFormat.format(numOne / 100);
                    integralFourPrice.setText(writeIntegtalLinePriceNumberText + "元");

                    // 判断线下是否选择了微信或支付宝
                    DebugLog.debug("显示价格：----------------------------------" + writeIntegtalLinePriceNumberText);

                    // With WeChat chosen, any input enables the button. With Alipay chosen, a zero
                    // amount leaves the button as it was. Either way, onClick checks customAmount
                    // > 0 again before ordering.
                    if ((payByWeChat) || (payByAlipay && customAmount > 0)) {
                        paymentButtonLayout.setBackgroundResource(R.mipmap.bg_recharge);
                        paymentButtonLayout.setClickable(true);
                    }

                } else {
                    // Empty text zeroes customAmount and disables the pay button. This also runs
                    // when the preset cases in onClick call setText(""), which is why those cases
                    // set their amount afterwards.
                    integralFourInput.setTextColor(Color.parseColor("#FFFFFF"));
                    integralFourPrice.setTextColor(Color.parseColor("#FFFFFF"));
                    integralFourPrice.setText("0.00元");
                    integralFourInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    customAmount = 0;
                    paymentButtonLayout.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                    DebugLog.debug("自定义背景颜色变化");
                    paymentButtonLayout.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 支付成功，跳转支付成功页面
     */
    private void openPaySuccess() {
        // customAmount goes out as the customMoney extra, so the success screen gets the amount of
        // the current selection. finish() closes this screen after launching the next one.
        Intent intent = new Intent(RechargeIntegralActivity.this, RechargeSuccessActivity.class);
        intent.putExtra("customMoney", customAmount);
        startActivity(intent);
        RechargeIntegralActivity.this.finish();
    }

    /**
     * 设置标题
     */
    private void setupTitleBar() {
        // Uses leftImage and centerTitleText from the base class, so onCreate calls this after
        // bindViews. Back-arrow clicks reach the IncludeTitle_iv_Left case in onClick.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("充值积分");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.ll_payment: // 支付按钮
                // customAmount is in yuan and is scaled by 100 into an int before ordering. For
                // example, preset 50 sends 5000. DecimalFormat("#") rounds rather than truncating,
                // so a typed 29 gives 0.29 * 100 = 28.999999999999996, formatted as 29, not 28.
                if (payByWeChat && customAmount > 0) {
                    DecimalFormat df = new DecimalFormat("#");//格式化小数
                    int payMoney = Integer.parseInt(df.format(customAmount * 100));
                    DebugLog.debug("-----------微信 支付金额---------" + payMoney);
                    // WeChat orders use rechargeByWeChat with 2, and Alipay orders use recharge
                    // with 1. Nothing happens when customAmount is 0 or below, so a disabled
                    // button is not the only guard.
                    payManager.rechargeByWeChat(payMoney, 2);
                } else if (payByAlipay && customAmount > 0) {
                    DecimalFormat df = new DecimalFormat("#");//格式化小数
                    int payMoney = Integer.parseInt(df.format(customAmount * 100));
                    DebugLog.debug("-----------支付宝支付金额---------" + payMoney);
                    payManager.recharge(payMoney, 1);
                }

                break;
            case R.id.rel_wechat_payment:
                // Switching the payment method enables the pay button only if an amount is already
                // chosen. Otherwise the button keeps its current state until an amount is picked
                // or typed.
                payByWeChat = true;
                payByAlipay = false;
                alipayPaymentIcon.setImageResource(R.mipmap.vip_noselected);
                wechatPaymentIcon.setImageResource(R.mipmap.vip_selected);
                if (customAmount > 0) {
                    DecimalFormat amountFormat = new DecimalFormat("##0.00");
                    String amountText;
                    amountText = amountFormat.format(customAmount);

                    paymentButtonLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentButtonLayout.setClickable(true);
                }
                break;
            case R.id.rel_alipay_payment:
                payByWeChat = false;
                payByAlipay = true;
                // Mirror of the WeChat case, with the selected icon moved to the Alipay row.
                alipayPaymentIcon.setImageResource(R.mipmap.vip_selected);
                wechatPaymentIcon.setImageResource(R.mipmap.vip_noselected);
                if (customAmount > 0) {
                    DecimalFormat amountFormat = new DecimalFormat("##0.00");
                    String amountText;
                    amountText = amountFormat.format(customAmount);

                    paymentButtonLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentButtonLayout.setClickable(true);
                }
                break;
            case R.id.ll_recharge_integral_one:
                // Preset case. The cover is shown over the custom input, and the input and its
                // price label are hidden.
                floatingLayer.setVisibility(View.VISIBLE);
                integralFourInput.setVisibility(View.INVISIBLE);
                integralFourPrice.setVisibility(View.INVISIBLE);
                // setText("") triggers the text watcher's empty branch, which sets customAmount to
                // 0 and disables the button. For that reason the preset amount and the button
                // state must be set after this line.
                integralFourInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                threeThousandIntegral.setTextColor(Color.parseColor("#333333"));
                threeThousandText.setTextColor(Color.parseColor("#333333"));
                // Only this row gets the selected background and white text. Every other row,
                // including the custom one, is reset to the unselected style.
                integralOneLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                integralOneNum.setTextColor(Color.parseColor("#FFFFFF"));
                integralOneText.setTextColor(Color.parseColor("#FFFFFF"));
                integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralTwoNum.setTextColor(Color.parseColor("#333333"));
                integralTwoText.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                oneHundredIntegral.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));
                integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralThreeNum.setTextColor(Color.parseColor("#333333"));
                integralThreeText.setTextColor(Color.parseColor("#333333"));
                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralFourInput.setTextColor(Color.parseColor("#333333"));
                integralFourPrice.setTextColor(Color.parseColor("#333333"));
                // clearFocus triggers the focus listener's loss branch, which hides the keyboard
                // if it is showing.
                integralFourInput.clearFocus();
                // The pay button turns this value into 5000 before sending it to the presenter.
                customAmount = 50;
                // Because one payment flag is always true, this branch always enables the button
                // for a preset.
                if ((payByWeChat) || (payByAlipay)) {
                    paymentButtonLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentButtonLayout.setClickable(true);
                }
                break;
            case R.id.ll_recharge_integral_two:
                floatingLayer.setVisibility(View.VISIBLE);
                integralFourInput.setVisibility(View.INVISIBLE);
                integralFourPrice.setVisibility(View.INVISIBLE);
                integralFourInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                threeThousandIntegral.setTextColor(Color.parseColor("#333333"));
                threeThousandText.setTextColor(Color.parseColor("#333333"));
                integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralOneNum.setTextColor(Color.parseColor("#333333"));
                integralOneText.setTextColor(Color.parseColor("#333333"));
                integralTwoLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                integralTwoNum.setTextColor(Color.parseColor("#FFFFFF"));
                integralTwoText.setTextColor(Color.parseColor("#FFFFFF"));
                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                oneHundredIntegral.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));
                integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralThreeNum.setTextColor(Color.parseColor("#333333"));
                integralThreeText.setTextColor(Color.parseColor("#333333"));
                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralFourInput.setTextColor(Color.parseColor("#333333"));
                integralFourPrice.setTextColor(Color.parseColor("#333333"));
                integralFourInput.clearFocus();
                // The pay button turns this into 10000 before ordering.
                customAmount = 100;
                if ((payByWeChat) || (payByAlipay)) {
                    paymentButtonLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentButtonLayout.setClickable(true);
                }
                break;
            case R.id.ll_recharge_integral_three:
                floatingLayer.setVisibility(View.VISIBLE);
                integralFourInput.setVisibility(View.INVISIBLE);
                integralFourPrice.setVisibility(View.INVISIBLE);
                integralFourInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                threeThousandIntegral.setTextColor(Color.parseColor("#333333"));
                threeThousandText.setTextColor(Color.parseColor("#333333"));
                integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralOneNum.setTextColor(Color.parseColor("#333333"));
                integralOneText.setTextColor(Color.parseColor("#333333"));
                integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralTwoNum.setTextColor(Color.parseColor("#333333"));
                integralTwoText.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                oneHundredIntegral.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));
                integralThreeLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                integralThreeNum.setTextColor(Color.parseColor("#FFFFFF"));
                integralThreeText.setTextColor(Color.parseColor("#FFFFFF"));
                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralFourInput.setTextColor(Color.parseColor("#333333"));
                integralFourPrice.setTextColor(Color.parseColor("#333333"));
                integralFourInput.clearFocus();
                // The pay button turns this into 20000 before ordering.
                customAmount = 200;
                if ((payByWeChat) || (payByAlipay)) {
                    paymentButtonLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentButtonLayout.setClickable(true);
                }
                break;
            case R.id.ll_recharge_integral_four:
                // Custom case. requestFocus below triggers the focus listener, which styles this
                // row as selected and shows the keyboard. The button stays disabled until the text
                // watcher sees input.
                floatingLayer.setVisibility(View.GONE);
                integralFourInput.setVisibility(View.VISIBLE);
                integralFourPrice.setVisibility(View.VISIBLE);
                // 获取焦点
                integralFourInput.requestFocus();
                // The hint shows 0 in white, on the selected background, while the input is empty.
                integralFourInput.setHint("0");
                integralFourInput.setHintTextColor(Color.parseColor("#FFFFFF"));
                paymentButtonLayout.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                paymentButtonLayout.setClickable(false);
                break;

            case R.id.ll_recharge_three_thousand:
                floatingLayer.setVisibility(View.VISIBLE);
                integralFourInput.setVisibility(View.INVISIBLE);
                integralFourPrice.setVisibility(View.INVISIBLE);
                integralFourInput.setText("");
                // Same steps as the other presets, with this row selected.
                threeThousandLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                threeThousandIntegral.setTextColor(Color.parseColor("#FFFFFF"));
                threeThousandText.setTextColor(Color.parseColor("#FFFFFF"));
                integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralOneNum.setTextColor(Color.parseColor("#333333"));
                integralOneText.setTextColor(Color.parseColor("#333333"));
                integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralTwoNum.setTextColor(Color.parseColor("#333333"));
                integralTwoText.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                oneHundredIntegral.setTextColor(Color.parseColor("#333333"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#333333"));
                integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralThreeNum.setTextColor(Color.parseColor("#333333"));
                integralThreeText.setTextColor(Color.parseColor("#333333"));
                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralFourInput.setTextColor(Color.parseColor("#333333"));
                integralFourPrice.setTextColor(Color.parseColor("#333333"));
                integralFourInput.clearFocus();
                // This matches the starting customAmount of 30.0, which becomes 3000 when paid.
                customAmount = 30;
                if ((payByWeChat) || (payByAlipay)) {
                    paymentButtonLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentButtonLayout.setClickable(true);
                }
                break;

            case R.id.ll_recharge_onehundredandfifty:
                floatingLayer.setVisibility(View.VISIBLE);
                integralFourInput.setVisibility(View.INVISIBLE);
                integralFourPrice.setVisibility(View.INVISIBLE);
                integralFourInput.setText("");
                threeThousandLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                threeThousandIntegral.setTextColor(Color.parseColor("#333333"));
                threeThousandText.setTextColor(Color.parseColor("#333333"));
                integralOneLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralOneNum.setTextColor(Color.parseColor("#333333"));
                integralOneText.setTextColor(Color.parseColor("#333333"));
                integralTwoLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralTwoNum.setTextColor(Color.parseColor("#333333"));
                integralTwoText.setTextColor(Color.parseColor("#333333"));
                // Same steps as the other presets, with this row selected.
                oneHundredFiftyLayout.setBackgroundResource(R.drawable.band_rechargeselection_color);
                oneHundredIntegral.setTextColor(Color.parseColor("#FFFFFF"));
                oneHundredFiftyText.setTextColor(Color.parseColor("#FFFFFF"));
                integralThreeLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralThreeNum.setTextColor(Color.parseColor("#333333"));
                integralThreeText.setTextColor(Color.parseColor("#333333"));
                integralFourLayout.setBackgroundResource(R.drawable.band_selectrecharge_color);
                integralFourInput.setTextColor(Color.parseColor("#333333"));
                integralFourPrice.setTextColor(Color.parseColor("#333333"));
                integralFourInput.clearFocus();
                // The pay button turns this into 15000 before ordering.
                customAmount = 150;
                if ((payByWeChat) || (payByAlipay)) {
                    paymentButtonLayout.setBackgroundResource(R.mipmap.bg_recharge);
                    paymentButtonLayout.setClickable(true);
                }
                break;
            case R.id.tv_other_floatinglayer:
                // Tapping the cover's text does exactly what tapping the custom row does.
                floatingLayer.setVisibility(View.GONE);
                integralFourInput.setVisibility(View.VISIBLE);
                integralFourPrice.setVisibility(View.VISIBLE);
                // 获取焦点
                integralFourInput.requestFocus();
                integralFourInput.setHint("0");
                integralFourInput.setHintTextColor(Color.parseColor("#FFFFFF"));
                paymentButtonLayout.setBackgroundResource(R.mipmap.recharge_integral_noselect);
                paymentButtonLayout.setClickable(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, setupTitleBar and initViews look up views in
        // it.
        setContentView(R.layout.activity_recharge_integral);

        bindViews();

        setupTitleBar();

        initViews();

        // payManager and wxApi are created here, before any click can reach the pay button that
        // uses them.
        initPayApi();

        // The WeChat outcome receiver is registered once per onCreate.
        registerPayReceiver();

        // immersionBar comes from the base class. Here it sets dark status-bar text and white
        // status and navigation bars, and fits the content to the system windows.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, using the same page name, so the analytics page
        // stays open only while the screen is in the foreground.
        MobclickAgent.onPageEnd(RechargeIntegralActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(RechargeIntegralActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String text, Object bean) {
    }

    // 支付宝支付信息回调
    @Override
    public void onAPayOrderLoaded(final APayOrderInfoCallbackBean bean) {
        // dismissLoading runs for both outcomes. When the code is not 200, handleLogout receives
        // the code and message and the message is shown as a toast; no payment starts.
        dismissLoading();
        if (bean.getCode() != 200) {
            handleLogout(bean.getCode(), bean.getMsg());
            showToast2(bean.getMsg());
        } else {
            // The order id is kept in orderNumber and logged.
            orderNumber = bean.getData().getOrderFormId();
            DebugLog.debug("积分充值：------支付宝支付成功----------订单编号：" + orderNumber);

            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
            // is handed to payHandler with code 2101, and handled on the looper the handler was
            // created on.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeIntegralActivity.this);
                    Map<String, String> result = alipay.payV2(bean.getData().getOrderInfo(), true);

                    // Message.obtain takes a message from the shared pool rather than allocating a
                    // new one each time.
                    Message msg = Message.obtain();
                    msg.what = 2101;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    // 微信支付信息回调
    @Override
    public void onWeChatPayOrderLoaded(final WeChatPayOrderInfoCallbackBean bean) {
        // Same failure handling as the Alipay callback, except this bean's text comes from
        // getMessage.
        dismissLoading();
        if (bean.getCode() != 200) {
            handleLogout(bean.getCode(), bean.getMessage());
            showToast2(bean.getMessage());
        } else {
            orderNumber = bean.getOrderNumber();
            DebugLog.debug("微信支付成功订单编号：------------------------------" + orderNumber);

            // weChat_pay_page为微信支付成功跳转某一页面的标识
            SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_Integral");

            // sendReq runs on a new thread, and this method does not wait for the outcome. Success
            // is acted on only in WeChatPayReceiver, which then calls openPaySuccess.
            new Thread() {
                @Override
                public void run() {
                    // appId and partnerId are fixed strings in this class. The prepay id, package,
                    // nonce, timestamp and sign all come from the order reply bean.
                    PayReq req = new PayReq();
                    req.appId = "YOUR_WECHAT_APP_ID";
                    req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                    req.prepayId = bean.getPrepayid();
                    req.packageValue = bean.getPackageValue();
                    req.nonceStr = bean.getNoncestr();
                    req.timeStamp = bean.getTimestamp();
                    req.sign = bean.getSign();
                    wxApi.sendReq(req);
                }
            }.start();
        }
    }
}
