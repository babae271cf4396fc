/*
 * Screen for editing the wearer's name: readIntent loads the current name, initView puts it in the
 * edit box, and the confirm button checks the trimmed text and returns it to the caller as the
 * userName result extra. Nothing is saved here; the caller receives the new name through
 * setResult.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.utilpackage.InputValidator;
import solrato.view.dialog.DialogType;

public class UserNameUpdateActivity extends BaseActivity implements View.OnClickListener {

    private EditText userNameEdit;
    private String userName;
    private Button bindButton;

    /**
     * 读取传入的姓名
     */
    void readIntent() {

        userName = getIntent().getStringExtra("userName");
    }

    /**
     * 初始化控件
     */
    void initView() {
        userNameEdit = findView(R.id.Ed_UserName_id);
        userNameEdit.setText(userName);
        if (!TextUtils.isEmpty(userName)) {
            // Places the cursor before the last character; for example, a three-character name
            // puts it at index 2.
            userNameEdit.setSelection(userName.length() - 1);
        }
        bindButton = findView(R.id.Btn_True_Band);
        bindButton.setOnClickListener(this);

    }

    void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("修改佩戴人姓名");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username_update);
        bindViews();
        initTitle();
        // readIntent must come before initView, which writes userName into the edit box.
        readIntent();
        initView();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    /**
     * 校验姓名，合法时返回结果并关闭页面
     *
     * @param nickName
     */
    void isRootActivity(String nickName) {
        // Empty text, including input that was only spaces before trimming in onClick, or text
        // rejected by InputValidator.isChineseAlnumUnderscore shows a toast and keeps the screen
        // open; otherwise RESULT_OK carries the name back.
        if (TextUtils.isEmpty(nickName) || !InputValidator.isChineseAlnumUnderscore(nickName)) {
            showToast2("请输入正确的姓名");
        } else {
            Intent intent = new Intent();
            intent.putExtra("userName", nickName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Btn_True_Band:
                // The text is trimmed before checking, so leading and trailing spaces never reach
                // the result.
                isRootActivity(userNameEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String isOk, Object obj) {

    }
}
