/*
 * Edits the user's height as a whole number. The current value arrives as the Intent extra
 * "stature" and is shown in a numeric field. On confirm it is validated and returned as an int
 * extra with RESULT_OK, while invalid input only shows a toast and keeps the screen open.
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
import solrato.view.dialog.DialogType;

/**
 * Describe:修改身高
 */

public class UpdateUserHeightActivity extends BaseActivity implements View.OnClickListener {

    private EditText heightInput; // 修改身高输入框
    private Button confirmButton; // 确认
    private String stature; // 身高

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_height);

        bindViews(); // 查找控件
        // initData runs before initView because initView writes the stature read here into the
        // input field.
        initData(); // 设置数据或初始化数据
        initView(); // 初始化控件

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

  

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(UpdateUserHeightActivity.class.getSimpleName());
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(UpdateUserHeightActivity.class.getSimpleName());
    }

    /*初始化数据*/
    private void initData() {
        stature = getIntent().getStringExtra("stature");
    }

    /*初始化view*/
    private void initView() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("修改身高");

        heightInput = findView(R.id.Ed_stature_id);
        heightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // setText accepts a null stature. The cursor move below is guarded because it calls
        // stature.length().
        heightInput.setText(stature);
        //光标移到文本末尾
        if (!TextUtils.isEmpty(stature)) {
            heightInput.setSelection(stature.length());
        }

        confirmButton = findView(R.id.Btn_True);
        confirmButton.setOnClickListener(this);
    }

    /**
     * 校验身高，合法时返回结果
     */
    private void isRootActivity(String stature) {
        // Together these rules give the 100-300 range. A leading zero or two digits or fewer
        // rejects "050" and "99", more than 300 rejects "301", and "175" passes. The digit check
        // comes before parseInt, so text such as "17a" is rejected without being parsed.
        if (TextUtils.isEmpty(stature)) {
            showToast2("请输入身高");
        } else if (stature.startsWith("0") || stature.length() <= 2 ||
                !RegexValidator.isDigitsOnly(stature) || Integer.parseInt(stature) > 300) {
            showToast2("身高为100-300之间的数字");
        } else {
            Intent intent = new Intent();
            // Stored as an int, so the caller must read this extra as an integer rather than a
            // string.
            intent.putExtra("stature", Integer.parseInt(stature));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    /*设置点击监听*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Btn_True:
                isRootActivity(heightInput.getText().toString().trim());
                break;
            default:
                break;
        }
    }


    @Override
    public void onDialogAction2(DialogType type, String info, Object obj) {

    }
}
