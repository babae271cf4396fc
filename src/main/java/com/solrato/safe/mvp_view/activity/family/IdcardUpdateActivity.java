/*
 * Edits an ID card number. The caller's current value pre-fills the field. On confirm, the trimmed
 * input is checked for emptiness, format, day and month. A 15-digit number is converted to 18
 * digits, and the result is returned to the caller with RESULT_OK. initData must run before
 * findViews, because findViews pre-fills the field from the number that initData reads.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.utilpackage.IdCardParser;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;

/**
 * 更改身份证信息
 */
public class IdcardUpdateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 身份证
     */
    private EditText idcardEdit;

    /**
     * The caller's current number, used only to pre-fill the edit field; isRootActivity's
     * parameter of the same name hides it.
     */
    private String idcardNumber;

    /**
     * 确定
     */
    private Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_update);
        bindViews();
        initTitleBar();
        initData();
        findViews();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化数据
     */
    void initData() {
        idcardNumber = getIntent().getStringExtra("idcardNumber");
    }


    /**
     * 初始化控件
     */
    void findViews() {
        idcardEdit = findView(R.id.Ed_Idcard_id);
        if (!TextUtils.isEmpty(idcardNumber)) {
            idcardEdit.setText(idcardNumber);
            // Places the cursor after the pre-filled text.
            idcardEdit.setSelection(idcardNumber.length());
        }
        confirmButton = findView(R.id.Btn_True_Band);
        confirmButton.setOnClickListener(this);
    }


    /**
     * 初始化标题栏
     */
    void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("修改身份证");
    }


    /**
     * 判断身份证号
     */
    void isRootActivity(String idcardNumber) {
        // Checks run in order: empty, regex format, then day and month. Each failure shows its own
        // toast and keeps the screen open.
        if (TextUtils.isEmpty(idcardNumber)) {
            showToast2("身份证为空");
            return;
        }
        if (!RegexValidator.isIdCard(idcardNumber)) {
            showToast2("请输入正确的身份证号");
            return;
        }
        // A 15-digit number is converted before the date checks, so getDay and getMonth read the
        // 18-digit layout and the caller receives the converted form.
        if (idcardNumber.length() == 15)
            idcardNumber = IdCardParser.convert15To18(idcardNumber);
        // A day above 31 and a month outside 0 to 12 are rejected.
        if (IdCardParser.getDay(idcardNumber) > 31) {
            showToast2("身份证不合法");
            return;
        }
        if (IdCardParser.getMonth(idcardNumber) < 0 || IdCardParser.getMonth(idcardNumber) > 12) {
            showToast2("身份证不合法");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("idcardNumber", idcardNumber);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Btn_True_Band:
                // Trimmed so that leading or trailing spaces do not fail the format check.
                isRootActivity(idcardEdit.getText().toString().trim());
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(IdcardUpdateActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(IdcardUpdateActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String dialogAction, Object data) {

    }
}
