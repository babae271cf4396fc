/*
 * Collects the wearer's profile for binding a device on the foreign-user path, checks it, and
 * hands it to the service-agreement page. onCreate builds the views, then reads the "wearUser"
 * parcelable from the launching intent to show the device. Each text field checks itself when it
 * loses focus and records the result in its own error flag. The gender and date dialogs and the
 * country and medical-history pages report back through onDialogSubmit and onActivityResult into
 * fields. The Next button clears focus everywhere so those checks run, rejects empty or flagged
 * input, asks for confirmation, and confirming opens the agreement page with all values;
 * onBandDevice handles the presenter's bind result.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.api.ApiClient2;
import app.family.callback.BandDeviceListener;
import app.family.presenter.BandDeviceSettingPresenter;
import app.log.DebugLog;

import java.util.ArrayList;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BandDeviceCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderPickerDialog4;
import solrato.view.dialog.YearMonthDayPickerDialog;
import solrato.view.dialog.callback.DialogSubmitListener;

/**
 * 绑定设备免费化，输入用户信息页面布局
 */

public class FamilyBandForeignActivity extends BaseActivity implements DialogSubmitListener, View.OnClickListener, BandDeviceListener {
    /**
     * Filled with the device name and "设备号" line from wearUser in initDeviceInfo.
     */
    private TextView deviceNameText, deviceNumberText;
    private EditText nameInput, idCardInput, statureInput, weightInput, phoneInput, exigenceNameInput, exigenceNumberInput;
    private TextView countryText, sexText, ageText;
    /**
     * One clear icon per text field: it is visible only while its field has text and focus allows
     * it, and tapping it empties the field.
     */
    private ImageView nameClearIcon, idCardClearIcon, statureClearIcon, weightClearIcon, phoneClearIcon, exigenceNameClearIcon;
    private ImageView exigenceNumberClearIcon;
    /**
     * Created once in initViews and reused; the age field opens it, and its pick arrives in
     * onDialogSubmit as DAY_DATE.
     */
    private YearMonthDayPickerDialog dateDialog;
    private GenderPickerDialog4 genderDialog;
    /**
     * Each flag is set true by its field's lose-focus check, and Next refuses to continue while
     * any is true; nameError is cleared only when the name passes its check, the others also when
     * their field regains focus.
     */
    private boolean nameError, idCardError, statureError, weightError, phoneError, exigenceNameError, exigenceNumberError;  //姓名、身份证号、身高、体重、手机号、紧急联系人、紧急联系人电话有效标识
    /**
     * sex stays 0 until a gender is picked, then is 1 for "男" and 2 otherwise, and Next treats 0
     * as missing; age is whole years from the picked birthday; countryId is 0 until a country
     * result arrives, and 0 is also the fallback when that result lacks "CountryId".
     */
    private int age, sex, countryId;        //年龄、性别、国籍
    /**
     * Set once from the intent in initDeviceInfo and read again for both the agreement intent and
     * the finish-page intent, so it must stay set for the page's life.
     */
    private WearUserCallbackBean.Data.wearUsers wearUser;       //传递过来的设备appId、设备名称、设备图片
    private ImageView deviceImage;
    private BandDeviceSettingPresenter presenter;
    private TextView medicalHistoryValue;
    /**
     * Comes back from the medical-history page, is sent to that page again on the next open so it
     * receives the earlier picks, and is forwarded as "MedicalHistoryId".
     */
    private String medicalHistoryId;        //已往病史id---多选
    /**
     * birthday is the raw string the date dialog submitted; Next requires it non-empty, which is
     * how an unpicked date is detected.
     */
    private String birthday, countryName;        //出生日期、国籍名称

    private Button nextButton;        //下一步按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_band_foreign);
        bindViews();

        initTitleBar();
        // initViews must run before initDeviceInfo, which writes into deviceNameText,
        // deviceNumberText and deviceImage found there; in the other order those fields would
        // still be null.
        initViews();
        initDeviceInfo();

        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 初始化参数 ， 初始化 presenter
     */
    void initDeviceInfo() {
        // This activity implements BandDeviceListener and is passed for both constructor
        // arguments.
        presenter = new BandDeviceSettingPresenter(this, this);

        // Precondition: the launching intent must carry a "wearUser" parcelable, because this
        // method and the later intents read it directly.
        wearUser = getIntent().getParcelableExtra("wearUser");

        //设置设备名称、设备应用id和图片
        deviceNameText.setText(wearUser.getDeviceName());
        deviceNumberText.setText("设备号：" + wearUser.getDeviceId());
        // The picture address is the image host followed by the relative path from
        // wearUser.getUrl(); skipMemoryCache makes each load decode afresh rather than reuse a
        // cached bitmap, and no_picture is shown if the load fails.
        Glide.with(this)
                .load("https://img.example:8085/" + wearUser.getUrl())
                .asBitmap()
                .skipMemoryCache(true)
                .error(R.mipmap.no_picture)
                .into(deviceImage);

    }

    /**
     * 初始化标题栏
     */
    void initTitleBar() {
        // Shows the left title icon and sends its taps to this activity's onClick.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("绑定用户");
    }

    /**
     * 初始化视图
     */
    void initViews() {
        deviceNameText = findView(R.id.Band_Device_Name);
        deviceNumberText = findView(R.id.Band_Device_Number);

        nameInput = findView(R.id.Band_Rule_Name);
        // Typing is capped at 12 characters here; the lose-focus check adds the lower bound of 2
        // characters.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        idCardInput = findView(R.id.Band_Rule_IdCard);
        countryText = findView(R.id.Band_Rule_country);
        countryText.setOnClickListener(this);
        sexText = findView(R.id.Band_Rule_Sex);
        sexText.setOnClickListener(this);
        ageText = findView(R.id.Band_Rule_Age);
        ageText.setOnClickListener(this);

        statureInput = findView(R.id.Band_Rule_stature);
        // Number-only keyboards for stature, weight and phone; the stature and weight checks still
        // test isDigitsOnly before parsing.
        statureInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        weightInput = findView(R.id.Band_Rule_weight);
        weightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneInput = findView(R.id.Band_Rule_phoneNumber);
        phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        medicalHistoryValue = findView(R.id.WearUserInfo_MedicalHistory_Value);
        medicalHistoryValue.setOnClickListener(this);
        exigenceNameInput = findView(R.id.Band_Rule_Exigence_name);
        exigenceNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        exigenceNumberInput = findView(R.id.Band_Rule_Exigence_Number);
        exigenceNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        //输入用户名监听事件
        nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Losing focus hides the clear icon and skips an empty field, so blank input is caught
            // only by Next. Otherwise it checks the trimmed name through isRootActivity and, on
            // failure, turns the text red and sets nameError.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    nameClearIcon.setVisibility(View.GONE);
                    //检测姓名
                    if (TextUtils.isEmpty(nameInput.getText().toString()))
                        return;
                    String userName = nameInput.getText().toString().trim();
                    if (isRootActivity(userName)) {
                        nameError = false;
                    } else {
                        nameInput.setTextColor(Color.parseColor("#ff0000"));
                        nameError = true;
                        return;
                    }

                } else { //获得焦点
                    // On focus gain the text returns to the normal colour and the clear icon shows
                    // only if there is text.
                    nameInput.setTextColor(Color.parseColor("#4c4c4c"));
                    if (TextUtils.isEmpty(nameInput.getText().toString()))
                        nameClearIcon.setVisibility(View.GONE);
                    else
                        nameClearIcon.setVisibility(View.VISIBLE);
                }

            }
        });
        //输入身份证监听事件
        idCardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    // Lengths 6 to 18 inclusive pass: a 5-character entry turns red with a toast,
                    // while an 18-character one is accepted.
                    idCardClearIcon.setVisibility(View.GONE);
                    //判断身份证号码是否正确
                    if (TextUtils.isEmpty(idCardInput.getText().toString()))
                        return;
                    // A passing entry leaves idCardError unchanged; the flag is cleared only when
                    // the field regains focus.
                    String idNumber = idCardInput.getText().toString();
                    DebugLog.debug("身份证号码位数" + idNumber.length());
                    if (idNumber.length() < 6 || idNumber.length() > 18) {//位数小于六位或大于18位，格式错误
                        showToast2("身份证不合法");
                        idCardInput.setTextColor(Color.parseColor("#ff0000"));
                        idCardError = true;
                    }
                } else { //获得焦点
                    idCardInput.setTextColor(Color.parseColor("#4c4c4c"));
                    idCardError = false;
                    if (TextUtils.isEmpty(idCardInput.getText().toString()))
                        idCardClearIcon.setVisibility(View.GONE);
                    else
                        idCardClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        //输入身高监听事件
        statureInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    statureClearIcon.setVisibility(View.GONE);
                    //判断身高位数
                    if (TextUtils.isEmpty(statureInput.getText().toString())) //未输入身高时，没有错误
                        return;
                    // Two-stage check: first the text must be digits only, at least two characters
                    // long and not start with 0, then the parsed value must lie in 100..300
                    // inclusive. For example "0170" fails the first stage, "95" passes it but
                    // fails the range, and "175" is accepted.
                    String number = statureInput.getText().toString().trim();
                    //判断身高是否符合规则,一开始位数小于两位或是0都不行
                    if (TextUtils.isEmpty(number) || number.startsWith("0") || number.length() == 1 || !RegexValidator.isDigitsOnly(number)) {
                        showToast2("请输入真实身高");
                        statureInput.setTextColor(Color.parseColor("#ff0000"));
                        statureError = true;
                        return;
                    } else {
                        // If parseInt throws, as on a digit string too long for an int, the trace
                        // is printed and stature stays 0, which the range test then rejects.
                        int stature = 0;
                        try {
                            if (!TextUtils.isEmpty(number)) {
                                stature = Integer.parseInt(number);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (stature < 100 || stature > 300) {   //身高须在100到300之间
                            showToast2("请输入真实身高");
                            statureInput.setTextColor(Color.parseColor("#ff0000"));
                            statureError = true;
                            return;
                        }
                    }
                } else { //获得焦点
                    statureInput.setTextColor(Color.parseColor("#4c4c4c"));
                    statureError = false;
                    if (TextUtils.isEmpty(statureInput.getText().toString()))
                        statureClearIcon.setVisibility(View.GONE);
                    else
                        statureClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        //输入体重监听事件
        weightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    weightClearIcon.setVisibility(View.GONE);
                    //判断体重
                    if (TextUtils.isEmpty(weightInput.getText().toString()))
                        return;
                    // Accepted only if the text is digits only, two or three characters long, has
                    // no leading 0 and is at most 300, so the usable range is 10..300. The
                    // isDigitsOnly and length tests sit before Integer.parseInt in the || chain,
                    // so "1000" or "abc" is rejected before parsing and parseInt only ever sees up
                    // to three digits.
                    String number = weightInput.getText().toString().trim();
                    //判断体重是否符合规则,一开始位数小于两位或是0都不行
                    if (TextUtils.isEmpty(number) || number.startsWith("0") || number.length() == 1 || !RegexValidator.isDigitsOnly(number) || number.length() > 3 || Integer.parseInt(number) > 300) {
                        showToast2("请输入真实体重");
                        weightInput.setTextColor(Color.parseColor("#ff0000"));
                        weightError = true;
                        return;
                    }
                } else { //获得焦点
                    weightInput.setTextColor(Color.parseColor("#4c4c4c"));
                    weightError = false;
                    if (TextUtils.isEmpty(weightInput.getText().toString()))
                        weightClearIcon.setVisibility(View.GONE);
                    else
                        weightClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        //输入电话号码监听事件
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    phoneClearIcon.setVisibility(View.GONE);
                    //手机号
                    if (TextUtils.isEmpty(phoneInput.getText().toString()))
                        return;
                    // The only test is that the trimmed text has exactly 11 characters, so 10 or
                    // 12 digits are refused.
                    String phoneNumber = phoneInput.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
                        showToast2("请输入正确的手机号");
                        phoneInput.setTextColor(Color.parseColor("#ff0000"));
                        phoneError = true;
                        return;
                    }

                } else { //获得焦点
                    phoneInput.setTextColor(Color.parseColor("#4c4c4c"));
                    phoneError = false;
                    if (TextUtils.isEmpty(phoneInput.getText().toString()))
                        phoneClearIcon.setVisibility(View.GONE);
                    else
                        phoneClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        //点击电话号码输入恢复颜色
        phoneInput.setOnClickListener(new View.OnClickListener() {
            // Tapping restores the normal colour even when the field already has focus; in that
            // case no focus change happens and the focus listener does not run.
            @Override
            public void onClick(View v) {
                phoneInput.setTextColor(Color.parseColor("#4c4c4c"));
            }
        });
        //输入紧急联系人监听事件
        exigenceNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    exigenceNameClearIcon.setVisibility(View.GONE);
                    //紧急联系人
                    if (TextUtils.isEmpty(exigenceNameInput.getText().toString()))
                        return;
                    // Same rule as the wearer's name through isRootActivity, which also shows the
                    // toast on failure.
                    String exigenceName = exigenceNameInput.getText().toString().trim();
                    if (isRootActivity(exigenceName)) {
                        exigenceNameError = false;
                    } else {
                        exigenceNameInput.setTextColor(Color.parseColor("#ff0000"));
                        exigenceNameError = true;
                        return;
                    }
                } else { //获得焦点
                    exigenceNameInput.setTextColor(Color.parseColor("#4c4c4c"));
                    exigenceNameError = false;
                    if (TextUtils.isEmpty(exigenceNameInput.getText().toString()))
                        exigenceNameClearIcon.setVisibility(View.GONE);
                    else
                        exigenceNameClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        //输入紧急联系人电话监听事件
        exigenceNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    exigenceNumberClearIcon.setVisibility(View.GONE);
                    //紧急联系人电话
                    if (TextUtils.isEmpty(exigenceNumberInput.getText().toString()))
                        return;
                    // Same 11-character rule as the wearer's phone; whether the two numbers differ
                    // is checked only when Next is pressed.
                    String exigenceNumber = exigenceNumberInput.getText().toString().trim();
                    if (TextUtils.isEmpty(exigenceNumber) || exigenceNumber.length() != 11) {
                        showToast2("请输入正确的手机号");
                        exigenceNumberInput.setTextColor(Color.parseColor("#ff0000"));
                        exigenceNumberError = true;
                        return;
                    }

                } else { //获得焦点
                    exigenceNumberInput.setTextColor(Color.parseColor("#4c4c4c"));
                    exigenceNumberError = false;
                    if (TextUtils.isEmpty(exigenceNumberInput.getText().toString()))
                        exigenceNumberClearIcon.setVisibility(View.GONE);
                    else
                        exigenceNumberClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });


        // The icons are looked up after the focus listeners are registered, which works because
        // those listeners and the text watchers touch the icons only later, when user input fires
        // them.
        nameClearIcon = findView(R.id.Input_AllClear_Name);
        nameClearIcon.setOnClickListener(this);
        idCardClearIcon = findView(R.id.Input_AllClear_IdCard);
        idCardClearIcon.setOnClickListener(this);
        statureClearIcon = findView(R.id.Input_AllClear_Stature);
        statureClearIcon.setOnClickListener(this);
        weightClearIcon = findView(R.id.Input_AllClear_Weight);
        weightClearIcon.setOnClickListener(this);
        phoneClearIcon = findView(R.id.Input_AllClear_PhoneNumber);
        phoneClearIcon.setOnClickListener(this);
        exigenceNameClearIcon = findView(R.id.Input_AllClear_Exigence_Name);
        exigenceNameClearIcon.setOnClickListener(this);
        exigenceNumberClearIcon = findView(R.id.Input_AllClear_Exigence_Number);
        exigenceNumberClearIcon.setOnClickListener(this);

        // Each watcher keeps its field's clear icon in step with its text; emptying a field
        // through its icon sets "", which the watcher sees, and it hides the icon again.
        watchClearIcon(nameInput);
        watchClearIcon(idCardInput);
        watchClearIcon(statureInput);
        watchClearIcon(weightInput);
        watchClearIcon(phoneInput);
        watchClearIcon(exigenceNameInput);
        watchClearIcon(exigenceNumberInput);
        //日期选择年份
        ArrayList<String> listYear = new ArrayList<>();
        // The year choices run from 1901 to the current year: with getYear returning Y, the loop
        // adds Y - 1900 entries, the first 1901 and the last Y.
        int year = DateUtil.getYear();
        for (int i = 0; i < year - 1900; i++) {
            listYear.add(String.valueOf(i + 1901));
        }

        // This activity implements DialogSubmitListener and is handed to both dialogs;
        // onDialogSubmit handles their GENDER and DAY_DATE picks.
        dateDialog = new YearMonthDayPickerDialog(this, this, DialogType.DAY_DATE);
        dateDialog.setYearSelection(listYear, 80);

        genderDialog = new GenderPickerDialog4(this, this);

        nextButton = findView(R.id.Family_Band_Next_Butt);
        nextButton.setOnClickListener(this);

        deviceImage = findView(R.id.Andun_Image_Icon);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used, so backing out of the country or history page keeps the
        // earlier values. The request codes match those passed to startActivityForResult in
        // onClick: 294 for the country page and 293 for the medical-history page.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 294:        //回调国籍
                    // Next checks only that the country text is non-empty, not countryId itself.
                    countryId = data.getIntExtra("CountryId", 0);
                    countryName = data.getStringExtra("Country");
                    countryText.setText(countryName);
                    break;
                case 293:        //已往病史
                    // Both the display text and the id string are replaced: the text is what Next
                    // checks for emptiness, and the ids are what gets sent on.
                    String medicalHistoryVal = data.getStringExtra("medicalHistory");
                    medicalHistoryValue.setText(medicalHistoryVal);
                    medicalHistoryId = data.getStringExtra("medicalHistoryId");
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:        //回退键
                onBackPressed();
                break;
            // Each clear case empties its field only if it has text, so an already-empty field is
            // not rewritten and its watcher is not fired.
            case R.id.Input_AllClear_Name:        //一键清除用户姓名
                if (!TextUtils.isEmpty(nameInput.getText().toString())) {
                    nameInput.setText("");
                }
                break;
            case R.id.Input_AllClear_IdCard:        //一键清除身份证号
                if (!TextUtils.isEmpty(idCardInput.getText().toString())) {
                    idCardInput.setText("");
                }
                break;
            case R.id.Input_AllClear_Stature:        //一键清除用户身高
                if (!TextUtils.isEmpty(statureInput.getText().toString())) {
                    statureInput.setText("");
                }
                break;
            case R.id.Input_AllClear_Weight:        //一键清除用户体重
                if (!TextUtils.isEmpty(weightInput.getText().toString())) {
                    weightInput.setText("");
                }
                break;
            case R.id.Input_AllClear_PhoneNumber:        //一键清除用户手机号
                if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
                    phoneInput.setText("");
                }
                break;
            case R.id.Input_AllClear_Exigence_Name:        //一键清除紧急联系人
                if (!TextUtils.isEmpty(exigenceNameInput.getText().toString())) {
                    exigenceNameInput.setText("");
                }
                break;
            case R.id.Input_AllClear_Exigence_Number:        //一键清除紧急联系人电话
                if (!TextUtils.isEmpty(exigenceNumberInput.getText().toString())) {
                    exigenceNumberInput.setText("");
                }
                break;
            case R.id.Band_Rule_country:        //国籍输入
                Intent intent = new Intent(this, ForeignCountryActivity.class);
                startActivityForResult(intent, 294);
                break;
            case R.id.Band_Rule_Sex:        //性别输入
                // Clearing focus on every text field runs each one's lose-focus check and hides
                // its clear icon before the picker opens.
                nameInput.clearFocus();
                idCardInput.clearFocus();
                statureInput.clearFocus();
                weightInput.clearFocus();
                phoneInput.clearFocus();
                exigenceNameInput.clearFocus();
                exigenceNumberInput.clearFocus();
                if (!genderDialog.isShowing()) {
                    // The picker receives the currently shown gender text and opens only if it is
                    // not already showing, so repeated taps do not reopen it.
                    genderDialog.showPicker(sexText.getText().toString());
                }
                break;
            case R.id.Band_Rule_Age:        //日期输入
                nameInput.clearFocus();
                idCardInput.clearFocus();
                statureInput.clearFocus();
                weightInput.clearFocus();
                phoneInput.clearFocus();
                exigenceNameInput.clearFocus();
                exigenceNumberInput.clearFocus();
                if (!dateDialog.isShowing()) {
                    dateDialog.show();
                }
                break;
            case R.id.WearUserInfo_MedicalHistory_Value:        //已往病史---跳转一个页面，多选界面
                // Sends the current medicalHistoryId, which is null before any pick, plus
                // isForeign=true; the answer returns in onActivityResult under 293.
                Intent intent2 = new Intent(this, MedicalHistoryActivity.class);
                intent2.putExtra("medicalHistoryId", medicalHistoryId);
                intent2.putExtra("isForeign", true);
                startActivityForResult(intent2, 293);
                break;
            case R.id.Family_Band_Next_Butt://绑定设备
                // Clearing focus first forces the field still being edited through its lose-focus
                // check now, so the error flags match the current text before they are read below.
                nameInput.clearFocus();
                idCardInput.clearFocus();
                statureInput.clearFocus();
                weightInput.clearFocus();
                phoneInput.clearFocus();
                exigenceNameInput.clearFocus();
                exigenceNumberInput.clearFocus();

                // The checks run in this order: any missing value (country text, sex still 0, no
                // birthday, or an empty field including the medical-history text), then any error
                // flag, then equal wearer and contact phones. Each failure shows its own toast and
                // stops.
                if (TextUtils.isEmpty(countryText.getText().toString()) || sex == 0 || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(nameInput.getText().toString()) || TextUtils.isEmpty(idCardInput.getText().toString()) || TextUtils.isEmpty(statureInput.getText().toString()) || TextUtils.isEmpty(weightInput.getText().toString()) || TextUtils.isEmpty(phoneInput.getText().toString()) || TextUtils.isEmpty(medicalHistoryValue.getText().toString()) || TextUtils.isEmpty(exigenceNameInput.getText().toString()) || TextUtils.isEmpty(exigenceNumberInput.getText().toString())) {
                    showToast2("请补全信息");
                    return;
                } else if (nameError || idCardError || statureError || weightError || phoneError || exigenceNameError || exigenceNumberError) { //错误信息
                    showToast2("请修改错误输入信息");
                    return;
                }
                // The two numbers are compared as exact untrimmed strings.
                if (exigenceNumberInput.getText().toString().equals(phoneInput.getText().toString())) {
                    showToast2("紧急联系人和佩戴人手机号不得相同");
                    return;
                }

                //显示绑定用户的信息---是否核实绑定用户信息，核实后跳转页面
                String sexStr;
                // Any value other than 1 is shown as 女.
                if (sex == 1) {
                    sexStr = "男";
                } else {
                    sexStr = "女";
                }

                // Nothing is sent yet: the summary goes into a dialog of type CONFIM_DIALOG, and
                // onDialogAction2 acts on that type.
                signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "您将要绑定的佩戴人为:【" + nameInput.getText().toString() + "】,【" +
                        sexStr + "】,【" + ageText.getText().toString() + "】,身份证号码为:" + idCardInput.getText().toString() + "。请核实佩戴人信息。");
                break;
            default:
                break;
        }
    }

    // 校验姓名是否合法，不合法时提示
    private boolean isRootActivity(String account) {

        //判断姓名是否符合要求，且至少两个字
        if (RegexValidator.isNameWithParens(account) && account.length() >= 2) {
            return true;
        } else {
            showToast2("请输入正确的姓名");
        }

        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page-view record begun in onResume, keyed by the class's simple name.
        MobclickAgent.onPageEnd(FamilyBandForeignActivity.class.getSimpleName()); // 统计页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored flag of 1 closes this page as soon as it returns to the front. The flag is
        // reset to 0 first so a later opening of the page is not closed too, and in that case the
        // page-view start is skipped.
        if (SharedPrefUtil.getSystemInt("finish_FamilyBandForeignActivity") == 1) {
            SharedPrefUtil.putSystemInt("finish_FamilyBandForeignActivity", 0);
            finish();
        } else {
            MobclickAgent.onPageStart(FamilyBandForeignActivity.class.getSimpleName());
        }
    }

    //弹框----显示绑定用户的信息---是否核实绑定用户信息，核实后跳转页面
    @Override
    public void onDialogAction2(DialogType dialogType, String title, Object object) {
        DialogType promptType = DialogType.PROMPT_DIALOG;
        //跳转页面
        if (dialogType == DialogType.CONFIM_DIALOG) {
            // Only the CONFIM_DIALOG action leads here. It opens the agreement page as a first,
            // unsigned, foreign binding, with the default and signed agreement addresses from
            // ApiClient2 and every collected value. Stature and weight go as ints parsed from
            // their fields, which Next has required to be non-empty with no error flag set.
            Intent intent = new Intent(this, ServiceAgreementActivity.class);
            intent.putExtra("isSigned", false);    //传递是否签名
            intent.putExtra("onlySignAgreement", false);
            intent.putExtra("isFirstBinding", true);    //传递是否是首次绑定
            intent.putExtra("isForeign", true);    //传递是否是国际版
            intent.putExtra("defaultAgreementFile", ApiClient2.serviceAgreementDistUrl);    //传递默认协议
            intent.putExtra("alreadyAgreementFile", ApiClient2.serviceAgreementAfterUrl);    //传递已签名协议

            intent.putExtra("DeviceId", wearUser.getDeviceId());
            intent.putExtra("DeviceVersion", wearUser.getDeviceVersion());
            intent.putExtra("Name", nameInput.getText().toString());
            intent.putExtra("Sex", sex);
            intent.putExtra("IdCard", idCardInput.getText().toString());
            intent.putExtra("Birthday", birthday);
            intent.putExtra("NickNameId", wearUser.getNickNameId());
            intent.putExtra("NickName", wearUser.getNickName());
            intent.putExtra("Flag", wearUser.getFlag());
            intent.putExtra("Age", age);
            intent.putExtra("Stature", Integer.parseInt(statureInput.getText().toString()));
            intent.putExtra("Weight", Integer.parseInt(weightInput.getText().toString()));
            intent.putExtra("number", phoneInput.getText().toString());
            intent.putExtra("ExigenceName", exigenceNameInput.getText().toString());
            intent.putExtra("ExigenceNumber", exigenceNumberInput.getText().toString());
            intent.putExtra("MedicalHistoryId", medicalHistoryId);
            intent.putExtra("CountryId", countryId);

            startActivity(intent);
        }
    }

    /**
     * 监听EditText显示一键清除按钮
     *
     * @param editText
     */
    private void watchClearIcon(final EditText editText) {
        // Adds one watcher per field and picks the icon by the field's view id, so an EditText
        // with any other id gets a watcher that does nothing. Only onTextChanged is used: any
        // non-empty text shows the icon and empty text hides it.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switch (editText.getId()) {
                    case R.id.Band_Rule_Name:        //姓名
                        if (s.length() > 0) {
                            nameClearIcon.setVisibility(View.VISIBLE);
                        } else {
                            nameClearIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_IdCard:        //身份证号
                        if (s.length() > 0) {
                            idCardClearIcon.setVisibility(View.VISIBLE);
                        } else {
                            idCardClearIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_stature:        //身高
                        if (s.length() > 0) {
                            statureClearIcon.setVisibility(View.VISIBLE);
                        } else {
                            statureClearIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_weight:        //体重
                        if (s.length() > 0) {
                            weightClearIcon.setVisibility(View.VISIBLE);
                        } else {
                            weightClearIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_phoneNumber://手机号
                        if (s.length() > 0) {
                            phoneClearIcon.setVisibility(View.VISIBLE);
                        } else {
                            phoneClearIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_Exigence_name:        //紧急联系人
                        if (s.length() > 0) {
                            exigenceNameClearIcon.setVisibility(View.VISIBLE);
                        } else {
                            exigenceNameClearIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_Exigence_Number:        //紧急联系人电话
                        if (s.length() > 0) {
                            exigenceNumberClearIcon.setVisibility(View.VISIBLE);
                        } else {
                            exigenceNumberClearIcon.setVisibility(View.GONE);
                        }
                        break;

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // ————————————————————————  性别、日期回调监听        —————————————————————————————————————————————————
    @Override
    public void onDialogSubmit(DialogType dialogType, String backTime, Object object) {
        // backTime carries the picked value for both types. For GENDER, "男" gives sex 1 and any
        // other text gives 2, so 0 remains only while nothing has been picked.
        if (dialogType == DialogType.GENDER) {
            sexText.setText(backTime);
            if (backTime.equals("男"))
                sex = 1;
            else
                sex = 2;
        } else if (dialogType == DialogType.DAY_DATE) {
            // The picked date string is parsed and turned into whole years by
            // DateFormatUtil2.getAge. The label gets that number plus "岁", birthday keeps the raw
            // string, and age keeps the same number for the agreement intent.
            ageText.setText(DateFormatUtil2.getAge(DateFormatUtil2.parseDate(backTime)) + "岁");
            birthday = backTime;
            age = DateFormatUtil2.getAge(DateFormatUtil2.parseDate(backTime));
        }
    }

    @Override
    public void onBandDevice(BandDeviceCallBackBean bean) {
        // Code 200 opens the finish page with ids from bean.getData().getCheckDevice() and
        // finishes this page so back does not return to it. Code 203 shows the server message in a
        // prompt. Any other code goes to handleLogout with its code and message, and the message
        // is also toasted.
        int code = bean.getCode();
        switch (code) {
            case 200:   //绑定成功，跳转页面
                Intent intent = new Intent(this, FamilyBandFinishActivity.class);
                intent.putExtra("nickNameId", wearUser.getNickNameId());
                intent.putExtra("wearUserId", bean.getData().getCheckDevice().getWearUserId());
                intent.putExtra("deviceId", bean.getData().getCheckDevice().getDeviceId());
                intent.putExtra("flag", bean.getData().getCheckDevice().getIsOwnerUserName());
                intent.putExtra("userName", nameInput.getText().toString());
                intent.putExtra("deviceVersion", bean.getData().getCheckDevice().getDeviceVersion());
                intent.putExtra("isFirstBand", 1);        //标识是首次绑定

                startActivity(intent);
                finish();
                break;
            case 203:
                signOutDialog.showPromptWithConfirm(DialogType.PROMPT_DIALOG, bean.getMsg());

                break;
            default:
                handleLogout(bean.getCode(), bean.getMsg());
                showToast2(bean.getMsg());
                break;

        }
    }

    @Override
    public void onBandDeviceResult(NotDataResponseBean notDataResponseBean) {

    }
}
