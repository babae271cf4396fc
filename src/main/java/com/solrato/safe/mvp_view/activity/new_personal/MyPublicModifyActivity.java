/*
 * Edits the user's name. The current value comes in through the intent extra "userName", and a
 * trimmed, non-empty result goes back to the caller under the same key with RESULT_OK. initViews
 * installs a character filter and a length watcher on the input, fills it, and ties the clear
 * button's visibility to whether there is text. onClick handles back, clear and submit.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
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

import solrato.utilpackage.MaxLengthWatcher;
import solrato.view.dialog.DialogType;

/**
 * 个人中心：姓名修改
 *
 */

public class MyPublicModifyActivity extends BaseActivity implements View.OnClickListener {

    private Button confirmButton;//保存按钮
    private EditText nameEditText;//输入框
    private ImageView clearButton;//清除按钮
    private String userName;


    /**
     * 视图控件的数据初始化
     */
    void initViews() {
        //初始化输入框
        nameEditText = findView(R.id.Ed_Name_id);
        /*
         * 指定输入的文本格式：只允许字母和数字
         * */
        nameEditText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Any single character that is not a letter or digit rejects the whole inserted
                // chunk, so pasting "Li Ming" inserts nothing because of the space.
                // Character.isLetterOrDigit also accepts Unicode letters such as Chinese
                // characters.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                // Returning null keeps the source text unchanged.
                return null;
            }
        }
        });

        //限制输入长度
        nameEditText.addTextChangedListener(new MaxLengthWatcher(30, nameEditText));
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        // The filter is installed before this setText, and TextView filters apply to setText as
        // well, so the incoming name passes through the same rule.
        nameEditText.setText(userName);
        // Moves the cursor to the end of the prefilled name.
        nameEditText.setSelection(nameEditText.getText().length());
        //显示返回按钮
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        centerTitleText.setText("姓名");

        clearButton = findView(R.id.Input_AllClear);
        clearButton.setOnClickListener(this);

        //输入框有内容时显示清除按钮
        String v = nameEditText.getText().toString();
        // This initial check is needed because the watcher below is added after setText and never
        // sees the prefilled text.
        if (!TextUtils.isEmpty(v)) {
            clearButton.setVisibility(View.VISIBLE);
        }

        //监听输入框
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space in the layout while
                    // there is no text.
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmButton = findView(R.id.Public_Commit_Button);
        confirmButton.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:  //返回点击
                onBackPressed();

                break;
            case R.id.Input_AllClear:        //清除点击
                String text = nameEditText.getText().toString();
                // Clearing an already empty field is skipped; setText("") triggers the watcher,
                // which hides the button.
                if (!TextUtils.isEmpty(text)) {
                    nameEditText.setText("");
                }
                break;
            case R.id.Public_Commit_Button:  //提交按钮

                // Trimming means a field holding only whitespace counts as empty and is refused
                // with a toast.
                if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
                    showToast2("姓名不能为空，请填写姓名");
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("userName", nameEditText.getText().toString().trim());

                    // The result extra carries the trimmed text, not the raw field contents.
                    setResult(RESULT_OK, intent);

                    finish();

                }

                break;
            default:

                break;

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_motify);
        bindViews();
        //将数据设置给控件
        initViews();

        //设置状态栏与导航栏
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    @Override
    public void onDialogAction2(DialogType type, String leftOrRight, Object obj) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyPublicModifyActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(MyPublicModifyActivity.class.getSimpleName());
    }
}
