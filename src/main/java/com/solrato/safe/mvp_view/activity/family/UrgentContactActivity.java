/*
 * Screen for adding, editing or deleting one emergency contact, made of a name limited to Chinese
 * characters and a phone number. onCreate first binds the views in initView, then reads the intent
 * extras and prefills the fields in initData, and the submit button runs submitContact. When
 * operateWearUserInfo is false, the checked values only go back to the caller through setResult.
 * When it is true, EmergencyContactPresenter is called and the screen closes from the
 * onMember…Result callbacks. Focus listeners and text watchers share nameFocused and phoneFocused
 * so that each clear button shows only while its field is focused and has text.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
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

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;
import app.family.callback.FamilyMemberOpListener;
import app.family.presenter.EmergencyContactPresenter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.MaxLengthWatcher;
import solrato.utilpackage.InputValidator;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ConfirmCommonDialog;
import solrato.view.dialog.callback.ActionListener;

public class UrgentContactActivity extends BaseActivity implements View.OnClickListener, FamilyMemberOpListener, ActionListener {

    private ImageView bt_all_clear_name, bt_all_clear_phone; //姓名清除按钮、手机号清除按钮
    private Button bt_commit;//点击提交按钮
    private EditText et_name, et_phone;//紧急联系人姓名、紧急联系人手机
    private String concactName, concactPhone;//紧急联系人姓名，手机号
    /**
     * Affects only the title and whether a delete action is offered; the submit path is chosen by
     * operateWearUserInfo and concactName instead.
     */
    private boolean isUpdateInfo = false;//是否是修改联系人信息(true：是，false：否)
    private boolean nameFocused;  //姓名是否获取焦点
    private boolean phoneFocused; //手机号是否获取焦点
    private ArrayList<String> emergencyPhoneList;//紧急联系人手机列表
    private EmergencyContactPresenter presenter;//紧急联系人P层
    private String wearUserId;//设备佩戴人id
    private String selfPhone;//本人手机号码
    /**
     * In submitContact, false means the values are returned to the caller and true means the
     * presenter sends a request.
     */
    private boolean operateWearUserInfo = false;//操作的是设备佩戴人的信息(true:是，false：不是)
    /**
     * Is 0 when the extra is missing; it is sent with both update and delete requests.
     */
    private int concactId;//紧急联系人id
    private ConfirmCommonDialog confirmDialog;//删除紧急联系人弹框

    @Override
    public void onDialogAction2(DialogType dialogType, String isOk, Object obj) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urgen_concact);
        bindViews();
        // initView must run before initData, because initData sets text and focus listeners on
        // et_name and et_phone, which initView looks up; in the other order those fields would
        // still be null.
        initView();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化数据
     */
    void initData() {
        presenter = new EmergencyContactPresenter(this);
        confirmDialog = new ConfirmCommonDialog(this, this);
        operateWearUserInfo = getIntent().getBooleanExtra("operateWearUserInfo", false);
        concactName = getIntent().getStringExtra("concactName");
        concactPhone = getIntent().getStringExtra("concactPhone");
        wearUserId = getIntent().getStringExtra("wearUserId");
        concactId = getIntent().getIntExtra("concactId", 0);
        selfPhone = getIntent().getStringExtra("selfPhone");
        // Prefilling happens while nameFocused is still false, so the text watcher keeps the clear
        // button hidden until the user focuses the field.
        if (!TextUtils.isEmpty(concactName))
            et_name.setText(concactName);
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    nameFocused = true;
                    // On gaining focus, this field's clear button is shown and the other field's
                    // is hidden, but only if this field already has text; losing focus always
                    // hides it.
                    if (!TextUtils.isEmpty(et_name.getText().toString())) {
                        bt_all_clear_name.setVisibility(View.VISIBLE);
                        bt_all_clear_phone.setVisibility(View.INVISIBLE);
                    }
                } else {
                    nameFocused = false;
                    bt_all_clear_name.setVisibility(View.INVISIBLE);
                }
            }
        });
        if (!TextUtils.isEmpty(concactPhone))
            et_phone.setText(concactPhone);
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    phoneFocused = true;
                    if (!TextUtils.isEmpty(et_phone.getText().toString())) {
                        bt_all_clear_phone.setVisibility(View.VISIBLE);
                        bt_all_clear_name.setVisibility(View.INVISIBLE);
                    }
                } else {
                    phoneFocused = false;
                    bt_all_clear_phone.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    void initView() {
        isUpdateInfo = getIntent().getBooleanExtra("isUpdateInfo", false);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        if (isUpdateInfo) {
            centerTitleText.setText("修改紧急联系人");
            // When editing, delete is offered by default; the caller can hide it by passing
            // isCanDelete as false.
            if (getIntent().getBooleanExtra("isCanDelete", true)) {

                rightOneText.setVisibility(View.VISIBLE);
                rightOneText.setText("删除");
                rightOneText.setTextColor(Color.parseColor("#269DFF"));
                rightOneText.setOnClickListener(this);
            }

        } else {
            centerTitleText.setText("添加紧急联系人");
        }
        et_name = findView(R.id.UrgentConcact_Name);
        et_name.setFilters(new InputFilter[]{new InputFilter() {//控制输入中文昵称
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                // Each inserted chunk must consist entirely of ideographs from U+4E00 to U+9FA5 or
                // the two dot characters, otherwise returning "" drops the whole chunk; for
                // example, pasting mixed Chinese and Latin text inserts nothing. Returning null
                // keeps the input as typed. A deletion passes an empty source, which fails the
                // match, but replacing nothing with nothing still lets the deletion happen.
                Pattern p = Pattern.compile("[\u4e00-\u9fa5•·]+");
                Matcher m = p.matcher(charSequence.toString());
                if (!m.matches()) return "";
                return null;
            }
        }});
        // A separate watcher applies MaxLengthWatcher to the name with a limit of 30.
        et_name.addTextChangedListener(new MaxLengthWatcher(30, et_name));
        et_phone = findView(R.id.UrgentConcact_Phone);
        bt_commit = findView(R.id.UrgentConcact_Commit);
        bt_commit.setOnClickListener(this);
        bt_all_clear_name = findView(R.id.Input_AllClear_name);
        bt_all_clear_phone = findView(R.id.Input_AllClear_phone);
        bt_all_clear_name.setOnClickListener(this);
        bt_all_clear_phone.setOnClickListener(this);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Visibility depends on both the text length and the focus flag set by the focus
                // listener, so text set in code on an unfocused field leaves the button hidden.
                if (charSequence.length() > 0) {
                    if (nameFocused) {
                        bt_all_clear_name.setVisibility(View.VISIBLE);
                    } else {
                        bt_all_clear_name.setVisibility(View.INVISIBLE);
                    }
                } else {
                    bt_all_clear_name.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    if (phoneFocused) {
                        bt_all_clear_phone.setVisibility(View.VISIBLE);
                    } else {
                        bt_all_clear_phone.setVisibility(View.INVISIBLE);
                    }
                } else {
                    bt_all_clear_phone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.UrgentConcact_Commit:
                submitContact();
                break;
            case R.id.Input_AllClear_name:
                // setText("") fires the text watcher, which hides the clear button because the
                // length becomes 0.
                if (!TextUtils.isEmpty(et_name.getText().toString()))

                    et_name.setText("");

                break;
            case R.id.Input_AllClear_phone:
                if (!TextUtils.isEmpty(et_phone.getText().toString()))
                    et_phone.setText("");

                break;
            case R.id.IncludeTitle_tv_RightOne:
                // This only asks for confirmation; the delete request is sent from onAction after
                // the user agrees.
                confirmDialog.showMessage("确定删除紧急联系人？");
                break;
        }
    }

    /**
     * 提交添加或者修改联系人的方法
     */
    void submitContact() {
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        // The checks run in order and stop at the first failure, each with its own toast: empty
        // name, no Chinese character, name too short, empty phone, bad phone format, then a phone
        // equal to the wearer's own number.
        if (TextUtils.isEmpty(name)){
            showToast2("请输入姓名");
            return;
        }
        /*姓名合法性判断*/
        if (!isRootActivity(name)) {
            showToast2("请输入正确的姓名");
            return;
        }
        try {
            // In GB2312 each Chinese character takes two bytes, so a one-character name gives 2
            // bytes and is rejected, while a two-character name gives 4 and passes. If the
            // encoding throws, the exception is only printed and the name is treated as long
            // enough.
            if (name.getBytes("gb2312").length < 4) {
                showToast2("请输入正确的姓名");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(phone)) {
            showToast2("请输入手机号");
            return;
        } else if (phone.length() != 11 || !InputValidator.isChinaMobile(phone)) {
            /*手机号格式判断*/
            showToast2("请输入正确的手机号");
            return;
        } else if (phone.equals(selfPhone)) {
            showToast2("紧急联系人手机号和佩戴人手机号不得相同");
            return;
        }

        // In the non-device path, the phones already in use arrive as an intent extra; a match on
        // the trimmed phone blocks a duplicate, and a null or empty list skips the check. The
        // trimmed name and phone then return to the caller in the result intent.
        if (!operateWearUserInfo) {
            //编辑紧急联系人信息
            emergencyPhoneList = getIntent().getStringArrayListExtra("emergencyPhoneList");
            if (emergencyPhoneList != null && emergencyPhoneList.size() > 0) {
                if (emergencyPhoneList.contains(et_phone.getText().toString().trim())) {
                    showToast2("紧急联系人手机号不可重复");
                    return;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("concactName", et_name.getText().toString().trim());
            intent.putExtra("concactPhone", et_phone.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            //设备操作紧急联系人
            if (TextUtils.isEmpty(concactName)) {
                //设备添加紧急联系人
                showLoading();
                // concactName came from the intent, so an empty value means adding a new contact
                // for wearUserId and a non-empty value means updating concactId. The loading
                // indicator stays up until the presenter's callback calls dismissLoading.
                presenter.addEmergencyContact(wearUserId, et_name.getText().toString().trim(), et_phone.getText().toString().trim());
            } else {
                //设备修改紧急联系人
                showLoading();
                presenter.updateEmergencyContact(wearUserId, concactId, et_name.getText().toString().trim(), et_phone.getText().toString().trim());
            }
        }

    }


    /**
     * 判断是否包含中文字符
     *
     * @param inputName
     * @return
     */
    public boolean isRootActivity(String inputName) {
        // Returns true at the first character in the isChineseChar range, so a name like "A张"
        // passes; null or empty input returns false.
        if (inputName == null) return false;
        char[] ch = inputName.toCharArray();
        for (char c : ch) {
            if (isChineseChar(c)) {  //中文
                return true;
            }
        }
        return false;
    }

    public boolean isChineseChar(char c) {
        // Covers U+4E00 to U+9FA5 inclusive, the same ideograph range that the name input filter
        // accepts.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page timing that onResume starts under the class's simple name.
        MobclickAgent.onPageEnd(UrgentContactActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(UrgentContactActivity.class.getSimpleName());
    }

    @Override
    public void onMemberAddResult(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // Code 200 closes the screen with RESULT_OK and an empty intent; 201 only shows the server
        // message and keeps the screen open; any other code shows the message and also passes the
        // code and message to handleLogout.
        switch (notDataResponseBean.getCode()) {
            case 200:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case 201:
                showToast2(notDataResponseBean.getMsg());
                break;
            default:
                showToast2(notDataResponseBean.getMsg());
                handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
                break;
        }
    }

    @Override
    public void onMemberUpdateResult(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // Result codes are handled the same way as in onMemberAddResult.
        switch (notDataResponseBean.getCode()) {
            case 200:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case 201:
                showToast2(notDataResponseBean.getMsg());
                break;
            default:
                showToast2(notDataResponseBean.getMsg());
                handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
                break;
        }
    }

    @Override
    public void onMemberRemoveResult(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // Result codes are handled the same way as for add and update; on 200 the screen closes
        // after the deletion.
        switch (notDataResponseBean.getCode()) {
            case 200:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case 201:
                showToast2(notDataResponseBean.getMsg());
                break;
            default:
                showToast2(notDataResponseBean.getMsg());
                handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
                break;
        }
    }

    @Override
    public void onAction() {
        // Called by confirmDialog when the user confirms; it deletes concactId for wearUserId and
        // waits for onMemberRemoveResult.
        DebugLog.debug("删除紧急联系人");
        showLoading();
        presenter.deleteEmergencyContact(wearUserId, concactId);
    }
}
