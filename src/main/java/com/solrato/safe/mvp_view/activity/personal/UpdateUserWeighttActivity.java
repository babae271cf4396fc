/*
 * Edits the user's weight as a whole number. The current value comes from the Intent extra
 * "weight", and on confirm the trimmed input is validated and returned as an int with RESULT_OK.
 * Values of 100 or more first go through a confirmation dialog. Its confirm callback, onAction,
 * reads the field again and finishes the same way.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.ConfirmCommonDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.ActionListener;

/**
 * Describe:修改体重
 */

public class UpdateUserWeighttActivity extends BaseActivity implements View.OnClickListener, ActionListener {

    private EditText weightInput; // 修改体重输入框
    private Button confirmButton; // 确认
    private String weight; // 体重
    private ConfirmCommonDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_weight);

        bindViews(); // 查找控件
        // initData runs first so that initView can place the weight from the Intent into the
        // field.
        initData();     // 设置数据或初始化数据
        initView(); // 初始化控件

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(UpdateUserWeighttActivity.class.getSimpleName());
    }

   

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(UpdateUserWeighttActivity.class.getSimpleName());
    }

    /*初始化数据*/
    private void initData() {
        weight = getIntent().getStringExtra("weight");
    }

    /*初始化view*/
    private void initView() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("修改体重");

        weightInput = findView(R.id.Ed_weight_id);
        weightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        weightInput.setText(weight);
        if (!TextUtils.isEmpty(weight)) {
            //光标移到文本末尾
            weightInput.setSelection(weight.length());
        }
        confirmButton = findView(R.id.Btn_True);
        confirmButton.setOnClickListener(this);
        // This activity is the dialog's ActionListener, so confirming the dialog calls onAction
        // below.
        confirmDialog = new ConfirmCommonDialog(this, this);
    }

    /*校验体重，合法时返回结果，100及以上先弹框确认*/
    private void isRootActivity(String text) {
        // Together these rules give the 10-300 range. A leading zero or a single digit rejects
        // "05" and "7", and more than 300 rejects "301". The digit check comes before parseInt, so
        // non-digit text is rejected without being parsed.
        if (TextUtils.isEmpty(text)) {
            showToast2("请输入体重");
        } else if (text.startsWith("0") || text.length() == 1 ||
                !RegexValidator.isDigitsOnly(text) || Integer.parseInt(text) > 300) {
            showToast2("体重为10-300之间的数字");
        } else {
            // For example, "65" finishes at once, while "150" or "300" first asks the user to
            // confirm that the unit is kilograms.
            if (Integer.parseInt(text) >= 100) {
                confirmDialog.showMessage("体重单位为公斤，请您再次确认！");
            } else {
                finishWithWeight(text);
            }
        }
    }

    private void finishWithWeight(String text) {
        Intent intent = new Intent();
        intent.putExtra("weight", Integer.parseInt(text));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Btn_True:
                isRootActivity(weightInput.getText().toString().trim());
                break;
            case R.id.Input_AllClear:
                if (!TextUtils.isEmpty(weightInput.getText().toString())) {
                    weightInput.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType type, String info, Object obj) {

    }

    @Override
    public void onAction() {
        // Reads the field again instead of keeping the validated text, so the value returned is
        // whatever the field holds when the dialog is confirmed.
        finishWithWeight(weightInput.getText().toString().trim());
    }
}
