/*
 * Edits a profession string and returns it to the caller as the profession extra. The text field
 * accepts only chunks made of CJK ideographs, ASCII letters, digits, underscore or hyphen. On
 * confirm, isRootActivity checks the trimmed text before calling setResult and finish. onCreate
 * runs readIntent before initViews so the prefilled value is ready when the field is set up.
 */
package com.solrato.safe.mvp_view.activity.family;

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

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.utilpackage.MaxLengthWatcher;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.DialogType;

/**
 * 职业修改页面
 */
public class ProfessionUpdateActicity extends BaseActivity implements View.OnClickListener {

    private EditText professionEdit;
    private Button confirmButton;
    private ImageView clearButton;
    /**
     * Read from the profession extra; when null or empty the field starts blank and the cursor is
     * not placed.
     */
    private String originalProfession;

    void readIntent() {
        originalProfession = getIntent().getStringExtra("profession");
    }

    void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("修改职业");
        professionEdit = findView(R.id.Ed_Profession_id);
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each inserted chunk is matched as a whole: pasting "ab c" drops all four
                // characters because of the space. A deletion passes an empty source, which fails
                // the pattern but returns an empty replacement, so deleting still works.
                String speChat = "^[\u4E00-\u9FA5A-Za-z0-9_-]+$";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.matches()) return null;
                return "";
            }

        };
        // setFilters replaces any filters from the layout, so this character rule is the only
        // InputFilter on the field.
        professionEdit.setFilters(new InputFilter[]{inputFilter});
        professionEdit.addTextChangedListener(new MaxLengthWatcher(16, professionEdit));
        professionEdit.setText(originalProfession);
        if (!TextUtils.isEmpty(originalProfession)) {
            professionEdit.setSelection(originalProfession.length());
        }
        clearButton = findView(R.id.Input_AllClear);
        clearButton.setOnClickListener(this);
        // Shows the clear button for prefilled text; the watcher attached next keeps it in step
        // afterwards.
        if (!TextUtils.isEmpty(professionEdit.getText().toString())) {
            clearButton.setVisibility(View.VISIBLE);
        }
        professionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        confirmButton = findView(R.id.Btn_True);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Receives text already trimmed by onClick; empty text shows a prompt and keeps the page open.
     */
    void isRootActivity(String message) {
        if (TextUtils.isEmpty(message)) {
            showToast2("请输入职业");
            return;
        }
        try {
            // GB2312 stores ASCII in one byte and a Chinese character in two, so a single letter
            // (1 byte) is rejected, while one Chinese character or two letters (2 bytes) pass.
            int length = message.getBytes("gb2312").length;
            if (length < 2) {
                ToastUtil.show(this, "请输入正确的职业");
                return;
            }
        } catch (UnsupportedEncodingException e) {
            // If the charset is unavailable, the byte check is skipped and the text is still
            // returned.
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putExtra("profession", message);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:// 返回键
                onBackPressed();
                break;
            case R.id.Btn_True://确定
                isRootActivity(professionEdit.getText().toString().trim());
                break;
            case R.id.Input_AllClear://清除 一键清除
                if (!TextUtils.isEmpty(professionEdit.getText().toString())) {
                    // Clearing through setText fires onTextChanged, which hides the clear button.
                    professionEdit.setText("");
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_profession_update);
        this.bindViews();
        this.readIntent();
        this.initViews();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String name, Object obj) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ProfessionUpdateActicity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ProfessionUpdateActicity.class.getSimpleName());
    }
}
