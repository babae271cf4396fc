/*
 * Collects and checks the wearer's real name and ID card number before binding the device passed
 * in as "wearUser". Each field is checked when it loses focus, and the result is kept in
 * nameInvalid and idCardInvalid. The ID card check, isRootActivity, also fills birthDate, gender
 * and age from the number. The next button clears focus to run the pending check, stops on empty
 * or invalid input, then either sends a pregnancy check (for the pregnancy-version watch) or goes
 * straight to requestBandPrepare. A 200 reply from prepareDevice opens FamilyBandActivity with the
 * entered data and any profile the server returned, and onResume closes this screen once
 * FamilyBandFinishActivity has set its finish flag.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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

import app.log.DebugLog;
import app.family.presenter.BandDevicePreparePresenter;
import app.family.callback.BandDevicePrepareListener;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.IdCardParser;
import solrato.utilpackage.MaxLengthWatcher;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.ConfirmPromptDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.shadow.ShadowDrawable;

/**
 * 佩戴人实名校验
 *
 */
public class FamilyBandPrepareActivity extends BaseActivity implements View.OnClickListener, BandDevicePrepareListener, DialogSubmitListener, IntPickListener {

    private ImageView deviceIcon;//设备图片
    private TextView deviceNameView, deviceNumberView;//设备名称  设备编号
    private EditText nameInput, idCardInput;
    private Button nextButton;
    /**
     * Set to true by a failed focus-loss check. The name flag is cleared only when a later check
     * passes; the ID card flag is cleared whenever that field regains focus.
     */
    private boolean nameInvalid, idCardInvalid;
    private ImageView clearNameIcon, clearIdCardIcon;

    private BandDevicePreparePresenter presenter;

    private ConfirmPromptDialog dialog;
    /**
     * Required extra: initData reads its name, id and image path without a null check.
     */
    private WearUserCallbackBean.Data.wearUsers wearUser;

    private int isPregnantVersion;//是否是孕妇版手表
    /**
     * Shown with the server's reason when the pregnancy check does not pass.
     */
    private ConfirmDialog pregnantDialog;//不适合添加孕妇版手表弹框

    /**
     * Called after initViews in onCreate because it writes into the views found there.
     */
    void initData() {
        presenter = new BandDevicePreparePresenter(this, this);


        wearUser = getIntent().getParcelableExtra("wearUser");
        isPregnantVersion = getIntent().getIntExtra("isPregnantVersion", 0);
        DebugLog.debug("是否是孕妇版手表张三：" + isPregnantVersion);
        pregnantDialog=new ConfirmDialog(this, this);

        deviceNameView.setText(wearUser.getDeviceName());
        deviceNumberView.setText(wearUser.getDeviceId() + "");

        // The device picture skips Glide's memory cache and falls back to the no-picture image on
        // error.
        Glide.with(FamilyBandPrepareActivity.this).load("https://img.example:8085/" + wearUser.getUrl()).asBitmap().skipMemoryCache(true).error(R.mipmap.no_picture).into(deviceIcon);
    }

    /**
     * The left title image routes through onClick to onBackPressed.
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(FamilyBandPrepareActivity.this);
        centerTitleText.setText("");
    }

    private void initViews() {
        deviceIcon = findView(R.id.Andun_Image_Icon);
        deviceNameView = findView(R.id.Band_Device_Name);
        deviceNumberView = findView(R.id.Band_Device_Number);
        nameInput = findView(R.id.Band_Rule_Name);
        nameInput.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern p = Pattern.compile("");
                Matcher m = p.matcher(source.toString());

                // Under the InputFilter contract an empty return drops the inserted characters,
                // while null accepts them unchanged.
                if (!m.matches()) {

                    return "";
                }

                return null;
            }
        }});
        nameInput.addTextChangedListener(new MaxLengthWatcher(30, nameInput));

        idCardInput = findView(R.id.Band_Rule_IdCard);

        clearNameIcon = findView(R.id.Input_AllClear_Name);
        clearNameIcon.setOnClickListener(FamilyBandPrepareActivity.this);
        clearIdCardIcon = findView(R.id.Input_AllClear_IdCard);
        clearIdCardIcon.setOnClickListener(FamilyBandPrepareActivity.this);

        nextButton = findView(R.id.Family_Band_Next_Butt);
        nextButton.setOnClickListener(FamilyBandPrepareActivity.this);
        ShadowDrawable.setShadow(nextButton, new int[]{}, DensityUtil.dpToPx(30), Color.parseColor(""), DensityUtil.dpToPx(0), DensityUtil.dpToPx(0), DensityUtil.dpToPx(0));

        // One shared watcher keeps each clear icon in step with whether its field has text while
        // the user types.
        addVisibilityWatcher(nameInput);
        addVisibilityWatcher(idCardInput);

        // On focus loss an empty name leaves nameInvalid untouched; a non-empty trimmed name must
        // contain at least one character in 0x4E00–0x9FA5 and no inner space. For example "Li"
        // fails the first rule, and "张 三" fails the second because trim removes only outer spaces.
        nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clearNameIcon.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(nameInput.getText().toString())) {

                    } else {
                        String name = nameInput.getText().toString().trim();

                        if (!containsChinese(name)) {

                            nameInput.setTextColor(Color.parseColor(""));
                            nameInvalid = true;
                            return;
                        } else if (name.contains(" ")) {

                            nameInput.setTextColor(Color.parseColor(""));
                            nameInvalid = true;
                            return;
                        } else {
                            try {
                                if (name.getBytes("").length < 4) {

                                    nameInput.setTextColor(Color.parseColor(""));
                                    nameInvalid = true;
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached only when none of the checks above returned early.
                        nameInvalid = false;
                    }
                } else {
                    // Regaining focus restores the text colour and shows the clear icon only if
                    // there is text, but it does not reset nameInvalid.
                    nameInput.setTextColor(Color.parseColor(""));

                    if (TextUtils.isEmpty(nameInput.getText().toString())) {
                        clearNameIcon.setVisibility(View.GONE);
                    } else {
                        clearNameIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // On focus loss a non-empty number is run through isRootActivity, which on success also
        // refreshes birthDate, gender and age used by the pregnancy check.
        idCardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clearIdCardIcon.setVisibility(View.GONE);

                    if (TextUtils.isEmpty(idCardInput.getText().toString())) {

                    } else {

                        String idCardNumberString = idCardInput.getText().toString();

                        if (!isRootActivity(idCardNumberString)) {
                            showToast2("身份证不合法");
                            idCardInput.setTextColor(Color.parseColor(""));
                            idCardInvalid = true;

                            return;
                        }
                    }
                } else {
                    idCardInput.setTextColor(Color.parseColor(""));
                    // Cleared on focus gain so that a value being edited starts out valid until it
                    // is checked again on focus loss.
                    idCardInvalid = false;

                    if (TextUtils.isEmpty(idCardInput.getText().toString())) {
                        clearIdCardIcon.setVisibility(View.GONE);
                    } else {
                        clearIdCardIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private boolean isValidName(String name) {

        if (RegexValidator.isChineseOrLetterName(name)) {

        } else {

            showToast2("请输入正确的姓名");
            return false;
        }
        if (name.length() >= 2) {

        } else {
            showToast2("请输入正确的姓名");
            return false;
        }

        int auth = 0;
        if (name.contains("") || name.contains("")) {
            for (int i = 0; i < name.length(); i++) {
                if (name.charAt(i) == ""
                        .charAt(0)
                        || name.charAt(i) == ""
                        .charAt(1)) {
                    auth++;
                }
            }
        }

        if (auth < 2) {

            return true;
        } else {

            showToast2("请输入正确的姓名");
            return false;
        }
    }

    /**
     * Both fields share this code and are told apart by view id, so a new field needs its own case
     * here.
     */
    private void addVisibilityWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switch (editText.getId()) {
                    case R.id.Band_Rule_Name:
                        if (s.length() > 0) {
                            clearNameIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearNameIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_IdCard:
                        if (s.length() > 0) {
                            clearIdCardIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearIdCardIcon.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDialogAction2(DialogType type, String message, Object obj) {
        switch (type) {
            case PROMPT_DIALOG:
                break;
        }
    }

    /**
     * Validates an ID card number and, as a side effect, stores its gender, birth date and age. An
     * empty string or a number failing the regex returns false before any parsing. A 15-digit
     * number is converted to 18 digits first. Day must be 1–31 and month 1–12, with no check of
     * day against month. On failure the earlier gender, birthDate and age values are kept.
     */
    boolean isRootActivity(String idCardNum) {
        if (idCardNum.equals("")) {
            return false;
        }
        if (!RegexValidator.isIdCard(idCardNum)) {
            return false;
        }

        if (idCardNum.length() == 15) {
            idCardNum = IdCardParser.convertTo18(idCardNum);
        }

        if (IdCardParser.getDay(idCardNum) <= 0 || IdCardParser.getDay(idCardNum) > 31) {
            return false;
        }

        if (IdCardParser.getMonth(idCardNum) <= 0 || IdCardParser.getMonth(idCardNum) > 12) {
            return false;
        }

        gender = IdCardParser.getGender(idCardNum);
        // The parts are joined without zero padding, so month 3 and day 7 of 1990 give "1990-3-7"
        // before it is parsed for the age.
        birthDate = IdCardParser.getYear(idCardNum) + "-" + IdCardParser.getMonth(idCardNum) + "-"
                + IdCardParser.getDay(idCardNum);
        age = DateFormatUtil2.getAge(DateFormatUtil2.parseDate(birthDate));

        return true;

    }

    /**
     * Returns false for null or an empty string and true at the first character accepted by
     * isChineseChar.
     */
    public boolean containsChinese(String str) {
        if (str == null)
            return false;

        char[] chars = str.toCharArray();
        for (char c : chars) {
            if (isChineseChar(c))
                return true;
        }
        return false;
    }

    /**
     * 判断是否为汉字
     *
     * @param c 判断的字符
     * @return 判断结果
     * 如果是汉字，则返回 true
     * 如果不是汉字，则返回 false
     */
    public boolean isChineseChar(char c) {
        // 编码范围 0x4E00 ~ 0x9FA5
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            case R.id.Family_Band_Next_Butt:
                // Clearing focus fires the focus-loss listener of whichever field had focus, so
                // its flag is up to date before the checks below.
                nameInput.clearFocus();
                idCardInput.clearFocus();

                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    showToast2("请输入佩戴人姓名");
                    nameInput.requestFocus();

                    return;
                }

                if (TextUtils.isEmpty(idCardInput.getText().toString())) {
                    showToast2("");
                    idCardInput.requestFocus();

                    return;
                }

                // When both fields are invalid, idCardInput is asked for focus last and ends up
                // holding it.
                if (nameInvalid || idCardInvalid) {
                    showToast2("");
                    if (nameInvalid) {
                        nameInput.requestFocus();
                    }
                    if (idCardInvalid) {
                        idCardInput.requestFocus();
                    }

                    return;
                }
                //是否是孕妇版手表 0 1
                if (isPregnantVersion == 1) {
                    showLoading();
                    // Sends the birthDate and gender set by the last successful isRootActivity
                    // call; the reply arrives in onBandDevicePrepareCheckPregnant.
                    presenter.checkPregnancyCondition(birthDate,gender);
                } else {
                    requestBandPrepare();
                }
                break;
            case R.id.Input_AllClear_Name:
                if (!TextUtils.isEmpty(nameInput.getText().toString())) {
                    nameInput.setText("");
                }
                break;
            case R.id.Input_AllClear_IdCard:
                if (!TextUtils.isEmpty(idCardInput.getText().toString())) {
                    idCardInput.setText("");
                }
                break;

        }
    }

    /**
     * bindViews must come before initTitleBar (title views) and initViews before initData (content
     * views).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_band_prepare);

        bindViews();
        initTitleBar();
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(FamilyBandPrepareActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is reset to 0 before finishing so it closes this screen once. The page-start
        // analytics event is skipped when the screen is closing.
        if (SharedPrefUtil.getSystemInt("finish_FamilyBandPrepareActivity") == 1) {
            SharedPrefUtil.putSystemInt("finish_FamilyBandPrepareActivity", 0);
            finish();
        } else {
            MobclickAgent.onPageStart(FamilyBandPrepareActivity.class.getSimpleName());
        }
    }

    /**
     * Filled only by isRootActivity.
     */
    private String birthDate;//生日
    private int age, gender;//年龄 性别


    /**
     * Sends only the ID card text; the name is passed on to the next screen but not sent here.
     */
    private void requestBandPrepare() {
        showLoading();
        presenter.prepareDevice(idCardInput.getText().toString());
    }

    /**
     * 200 opens FamilyBandActivity, 201 shows the message, 203 shows it in a prompt dialog, and
     * other codes go through logout handling plus a toast.
     */
    @Override
    public void onBandDevicePrepare(BandDevicePrepareCallBackBean bandDevicePrepareCallBackBean) {
        dismissLoading();
        switch (bandDevicePrepareCallBackBean.getCode()) {
            case 200:
                Intent intent = new Intent(context, FamilyBandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("wearUser", wearUser);
                bundle.putString("name", nameInput.getText().toString());
                bundle.putString("idCard", idCardInput.getText().toString());
                // With no data the profile keys are filled with empty strings and the agreement
                // flag with 0. With data but no wear user, only wearUser, name, idCard and
                // isPregnantVersion are passed, and the emergency list is sent only when a wear
                // user is present.
                if (bandDevicePrepareCallBackBean.getData() == null) {
                    bundle.putString("userInfoStatus", "");
                    bundle.putString("userInfoWeight", "");
                    bundle.putString("userInfoNumber", "");
                    bundle.putString("userInfoMedicalHistoryId", "");
                    bundle.putString("userInfoMedicalHistoryName", "");
                    bundle.putString("userInfoExigenceName", "");
                    bundle.putString("userInfoExigenceNumber", "");
                    bundle.putInt("userInfoIsSignAgreement", 0);
                } else {
                    if (bandDevicePrepareCallBackBean.getData().getWearUser() != null) {
                        bundle.putString("userInfoStatus", bandDevicePrepareCallBackBean.getData().getWearUser().getStature() + "");
                        bundle.putString("userInfoWeight", bandDevicePrepareCallBackBean.getData().getWearUser().getWeight() + "");
                        bundle.putString("userInfoNumber", bandDevicePrepareCallBackBean.getData().getWearUser().getPhoneNum() + "");
                        bundle.putString("userInfoMedicalHistoryId", bandDevicePrepareCallBackBean.getData().getWearUser().getMedicalHistory());
                        bundle.putString("userInfoMedicalHistoryName", bandDevicePrepareCallBackBean.getData().getWearUser().getHistoryName());
                        bundle.putSerializable("emergencyBeanList", (Serializable) bandDevicePrepareCallBackBean.getData().getEmergencyBeanList());
                        bundle.putInt("userInfoIsSignAgreement", bandDevicePrepareCallBackBean.getData().getWearUser().getIsSignAgreement());
                    }
                }
                bundle.putInt("isPregnantVersion", isPregnantVersion);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 201:
                showToast2(bandDevicePrepareCallBackBean.getMsg());
                break;
            case 203:
                //弹窗提示
                signOutDialog.showMessage(DialogType.PROMPT_DIALOG, bandDevicePrepareCallBackBean.getMsg());
                break;
            default:
                handleLogout(bandDevicePrepareCallBackBean.getCode(), bandDevicePrepareCallBackBean.getMsg());
                showToast2(bandDevicePrepareCallBackBean.getMsg());
                break;
        }
    }

    @Override
    public void onBandDevicePrepareCheckPregnant(BandDevicePrepareCheckPregnantCallBackBean prepareCheckPregnantCallBackBean) {
        dismissLoading();
        // A failed call goes through logout handling and a toast. A passed check (checkPass 1)
        // goes on to requestBandPrepare, which shows loading again. Any other value shows the
        // reason in the dialog with mode 1.
        if (prepareCheckPregnantCallBackBean.getCode()!= 200) {
            handleLogout(prepareCheckPregnantCallBackBean.getCode(), prepareCheckPregnantCallBackBean.getMsg());
            showToast2(prepareCheckPregnantCallBackBean.getMsg());
        } else {
            //0是不满足孕妇版手表，1是满足孕妇版手表
            if (prepareCheckPregnantCallBackBean.getData().getCheckPass() == 1){
                requestBandPrepare();
            }else{
                pregnantDialog.showByMode("",prepareCheckPregnantCallBackBean.getData().getReason(),1);
            }
        }
    }

    @Override
    public void onDialogSubmit(DialogType flag, String message, Object obj) {
        // Keeps only the digits of the dialog message, drops the first two and opens the dialer
        // with the rest in a new task. Example: "ab 12 345 678" gives "12345678" and then dials
        // "345678".
        String digits = RegexValidator.stripNonDigits(message);
        String divString = digits.substring(2, digits.length());
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + divString));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onIntPicked(int requestCode) {

    }
}
