/*
 * Edits a phone number and returns it to the calling screen through setResult. The intent's type
 * extra picks the path. Type 0 validates the number, sends it to the server through
 * BindWearPresenter, and returns it as newDevicePhone only when onFamilyResult reports code 200.
 * Any other type validates locally, rejects a number already in the contact list, and returns it
 * at once as Value. onCreate must run initViews before initData, because initData configures the
 * EditText and clear button that initViews looks up.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.family.callback.FamilyResultListener;
import app.family.presenter.BindWearPresenter;
import app.log.DebugLog;

import java.util.ArrayList;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;

/**
 * 编辑手机号页面
 */
public class MotifyPhoneActivity extends BaseActivity implements View.OnClickListener, FamilyResultListener {

    private EditText phoneEdit;
    private Button bindButton;
    private ImageView clearButton;
    private BindWearPresenter presenter;
    private String titleText = "编辑姓名";
    private String hintText = "请输入真实姓名，将于保单绑定";
    /**
     * Prefilled text read from the value extra; a null value leaves the field empty.
     */
    private String originalValue;
    /**
     * 0 sends the number to the server, 1 limits input to 11 digits, and any other value keeps the
     * default title, hint and no length filter but still takes the local-return path of type 1.
     */
    private int type;
    /**
     * Set on each validateAndSubmit call and read back in onFamilyResult, so the number returned
     * is the one from the last submit.
     */
    String phoneNumber;
    private String deviceId;
    private String simNumber;
    private ArrayList<String> contactPhones;
    private static final int REQUEST_FIRST = 0x123;
    private static final int REQUEST_SECOND = 0x124;

    //设备绑定手机号
    private void bindDevicePhone(String id, String phone) {
        //当前设备无网络
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            // Without a network nothing is sent and the page stays open for another try.
            return;
        }
        presenter.bindWearUser(id, phone);
    }

    @Override
    public void onFamilyResult(NotDataResponseBean notDataResponseBean) {
        // Any code other than 200 keeps the page open; handleLogout gets the code before the
        // message is shown.
        if (notDataResponseBean.getCode() != 200) {
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast2(notDataResponseBean.getMsg());
        } else {
            Intent intent = new Intent();
            intent.putExtra("newDevicePhone", phoneNumber);//新的设备手机号
            // setResult comes before finish so the caller receives RESULT_OK with the new number.
            setResult(RESULT_OK, intent);
            finish();
            DebugLog.debug("修改手机号成功------------------------");

        }
    }

    void validateAndSubmit() {
        phoneNumber = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {//判断设备手机号码是否为空
            showToast2("请输入手机号");
            return;
        }

        // Anything shorter than 11 characters is rejected, e.g. the 10-digit 1380013800.
        if (phoneNumber.length() < 11) {
            showToast2("请输入正确的手机号");
            return;
        }
        // Exactly 11 characters must also pass isChinaMobile; longer input, possible only for type
        // 0 (up to 20 characters), skips the regex and is accepted.
        if (phoneNumber.length() == 11) {//11位手机号
            if (!RegexValidator.isChinaMobile(phoneNumber)) {
                showToast2("请输入正确的手机号");
                return;
            }
        }

        if (type == 0) {
            bindDevicePhone(deviceId, phoneNumber);
        } else {
            // The duplicate check runs only on the local path; a null or empty list skips it.
            if (contactPhones != null && contactPhones.size() > 0) {
                if (contactPhones.contains(phoneNumber)) {
                    showToast2("佩戴人手机号和紧急联系人手机号不得相同");
                    return;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("Value", phoneNumber);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    void initData() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        // A missing type extra defaults to 0, the server-binding path.
        type = getIntent().getIntExtra("type", 0);
        originalValue = getIntent().getStringExtra("value");
        // The extra key is spelled concactPhone; this list is used only to block duplicates in
        // validateAndSubmit.
        contactPhones = getIntent().getStringArrayListExtra("concactPhone");
        if (type == 0) {
            titleText = "修改设备手机号";
            hintText = "如果预警手表内SIM卡有手机号，请输入";
            // setFilters replaces the whole filter array, so this is the only length limit for
            // type 0.
            phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (type == 1) {
            titleText = "修改手机号";
            hintText = "请输入手机号";
            // Type 1 keeps digits only and caps input at 11, so any accepted number is exactly 11
            // characters and must pass isChinaMobile.
            phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        deviceId = getIntent().getStringExtra("deviceId");
        simNumber = getIntent().getStringExtra("simNum");
        phoneEdit.setHint(hintText);
        phoneEdit.setText(originalValue);
        centerTitleText.setText(titleText);
        // The trimmed length never exceeds the text length, so this cursor index stays in range.
        phoneEdit.setSelection(phoneEdit.getText().toString().trim().length());
        presenter = new BindWearPresenter(this, this);
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            // Shows the clear button for prefilled text; after this, the watcher from initViews
            // keeps its visibility in step with the text.
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    void initViews() {
        phoneEdit = (EditText) findViewById(R.id.Ed_Phone_id);
        // Numeric input applies to every type; initData sets it again only for type 1.
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        bindButton = findView(R.id.Btn_True_Band);
        bindButton.setOnClickListener(this);
        clearButton = findView(R.id.Input_AllClear);
        clearButton.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift as the field empties.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);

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
            case R.id.IncludeTitle_iv_Left:// 返回键
                onBackPressed();
                break;
            case R.id.Input_AllClear://清除 一键清除
                // Clearing through setText fires onTextChanged, which hides this button.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    phoneEdit.setText("");
                }

                break;
            case R.id.Btn_True_Band: // 确定
                validateAndSubmit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_motify_phone);
        this.bindViews();
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String name, Object obj) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MotifyPhoneActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MotifyPhoneActivity.class.getSimpleName());
    }
}
