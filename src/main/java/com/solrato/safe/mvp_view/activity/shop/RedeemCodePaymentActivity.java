/*
 * Lets the user redeem a blood-sugar card with a code instead of paying. initViews copies the
 * order context (wearer, goods, device, goods type, user name, help link) from the launching
 * intent and creates the presenter. It also wires the code input, the purchase-notice toggle and
 * the confirm button. Confirm checks that the trimmed code is non-empty and that the notice is
 * ticked, then calls the presenter. Its answer arrives in onRedeemCodePayLoaded, which opens the
 * redemption success page with the order id or toasts the error. The reminderChecked flag is the
 * state shared between the notice toggle and the confirm step.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;

import app.log.DebugLog;
import app.callback.shop2.RedeemCodePayCallback;
import app.presenter2.RedeemCodePayPresenter;

import solrato.entitybean.shop.RedeemCoodPayBean;
import solrato.view.dialog.ConfirmPromptDialog2;
import solrato.view.dialog.DialogType;

/**
 * 血糖卡兑换码支付
 */
public class RedeemCodePaymentActivity extends BaseActivity implements View.OnClickListener, RedeemCodePayCallback {

    private RedeemCodePayPresenter redeemPresenter;   //  兑换码支付
    private String wearUserId;   //保障对象id
    private String goodsId;    //商品id
    private String deviceId;       //服务或设备Id
    private int goodsType;         //商品类型
    private String userName;       //受益人
    private EditText codeInput;   //  兑换码
    private ImageView clearInputImage;   //  清空
    private ConfirmPromptDialog2 redeemDialog; //提示框
    private Button confirmButton; //  确认
    private LinearLayout sugarReminderLayout;//  购买须知布局
    private ImageView reminderImage;    //  须知图片
    private TextView reminderText;  //  须知内容
    /**
     * Flipped between 0 and 1 by taps on either the notice icon or its text; confirm refuses to
     * submit while it is 0.
     */
    private int reminderChecked = 0;// 是否选中血糖卡购买须表 0-没选中，1-选中
    private TextView checkRedeemCodeText;    //如何获取兑换码
    private int goodsPledge;     //商品押金
    /**
     * Passed unchanged as the "url" extra to the help web page; it is null if the launching intent
     * has no "aboutBsCode" extra.
     */
    private String bsCodeHelpUrl;   //如何获取兑换码帮助链接

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeemcode_payment);
        //调用加载控件方法
        bindViews();
        //数据
        initViews();
        //透明状态栏
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * Besides the views, this reads every intent extra; goodsType and goodsPledge default to 0,
     * and string extras are null when absent.
     */
    private void initViews() {
        redeemPresenter = new RedeemCodePayPresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        goodsId = getIntent().getStringExtra("goodsId");
        deviceId = getIntent().getStringExtra("deviceId");
        goodsType = getIntent().getIntExtra("goodsType", 0);
        goodsPledge=getIntent().getIntExtra("mGoodsPledge",0);
        userName = getIntent().getStringExtra("userName");
        bsCodeHelpUrl = getIntent().getStringExtra("aboutBsCode");

        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("血糖卡兑换");
        redeemDialog = new ConfirmPromptDialog2(this);
        checkRedeemCodeText = findView(R.id.Check_Redeem_Code);
        checkRedeemCodeText.setOnClickListener(this);
        //血糖卡购买须知
        sugarReminderLayout = findView(R.id.sugar_BuyReminder);
        reminderImage = findView(R.id.img_sugarBuyReminder);
        reminderImage.setOnClickListener(this);
        reminderText = findView(R.id.tv_sugarBuyReminder);
        reminderText.setOnClickListener(this);
        String reminderStr = "购买须知：我已知晓购买后不可转赠他人，仅限当前所选佩戴人使用";
        SpannableString ss = new SpannableString(reminderStr);
        //字体加粗
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // Bolds characters 0 up to 5 (end exclusive), i.e. the first five characters, "购买须知：", the
        // label together with its colon.
        ss.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        reminderText.setText(ss);

        confirmButton = findView(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        //  兑换码
        codeInput = findView(R.id.et_confirm);
        // Input is capped at 10 characters; longer pasted text is cut off by the filter.
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        clearInputImage = findView(R.id.input_allclear);
        clearInputImage.setOnClickListener(this);

        // Only onTextChanged does work here. The clear icon shows whenever the field holds at
        // least one character and hides otherwise.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearInputImage.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                    // input does not resize when the icon hides.
                    clearInputImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Check_Redeem_Code:  //如何获取兑换码
                Intent intent = new Intent(context, UserHelpWebView.class);
                intent.putExtra("title", "如何获取兑换码");
                intent.putExtra("url", bsCodeHelpUrl);
                startActivity(intent);
                break;
            case R.id.btn_confirm:   //  确认兑换
                // Trimmed, so input of only spaces counts as empty; e.g. "  " becomes "" and
                // triggers the empty-code toast.
                String redeemCode = codeInput.getText().toString().trim();
                if (!TextUtils.isEmpty(redeemCode)) {
                    DebugLog.debug("执行1兑换" + goodsType);
                    DebugLog.debug("执行2兑换" + wearUserId);
                    DebugLog.debug("执行3兑换" + deviceId);
                    DebugLog.debug("执行4兑换" + redeemCode);
                    DebugLog.debug("执行5兑换" + goodsPledge);
                    DebugLog.debug("执行6兑换" + goodsId);

                    // This check runs only after the code passed the empty test, so an empty code
                    // reports the empty-code message even when the notice is unticked.
                    if (reminderChecked == 0) {
                        showToast2("请勾选购买须知");
                        return;
                    }
                    showLoading();
                    // goodsType is sent as a string, e.g. 2 becomes "2", and the two zero
                    // arguments are fixed. The loading indicator is dismissed in
                    // onRedeemCodePayLoaded.
                    redeemPresenter.requestRedeemPay(goodsType + "", wearUserId, deviceId, redeemCode, 0, 0, goodsId);
                } else {
                    showToast2("兑换码不能为空");
                }
                break;
            case R.id.img_sugarBuyReminder: //购买须知图标
            // Icon and text share one handler, so tapping either flips the flag and swaps the icon
            // image to match the new state.
            case R.id.tv_sugarBuyReminder:
                if (reminderChecked == 0) {     //选中
                    reminderChecked = 1;
                    reminderImage.setImageResource(R.mipmap.reminder_select);
                } else {
                    reminderChecked = 0;
                    reminderImage.setImageResource(R.mipmap.reminder_unselect);
                }
                break;
            case R.id.input_allclear:            //清空
                // setText is skipped when the field is already empty, so no text-change event
                // fires when there is nothing to clear.
                if (!TextUtils.isEmpty(codeInput.getText().toString())) {
                    codeInput.setText("");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(RedeemCodePaymentActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(RedeemCodePaymentActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String methodName, Object data) {
    }

    /**
     * On code 200 this reads the order id from data and opens the success page with it and the
     * beneficiary name. Any other code only toasts the message. finish is not called, so this page
     * stays beneath the success page.
     */
    @Override
    public void onRedeemCodePayLoaded(int code, String message, RedeemCoodPayBean data) {
        dismissLoading();
        if (code == 200) {
            //兑换码兑换成功，跳转兑换成功页
            String orderFormId = data.getData().getOrderFormId();
            Intent intent = new Intent(this, ShoppingRedeemCodeActivity.class);
            intent.putExtra("userName", userName);
            intent.putExtra("orderNumber", orderFormId);
            startActivity(intent);
        } else {
            showToast2(message);
        }
    }

}
