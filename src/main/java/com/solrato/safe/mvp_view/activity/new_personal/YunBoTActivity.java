/*
 * Debug form with three text fields and a go button. Tapping the button builds a report-page URL
 * from the field values and opens it in UserHelpWebView under a fixed title, while the title back
 * image simply leaves the screen.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

public class YunBoTActivity extends BaseActivity implements View.OnClickListener {

    private EditText wearUserIdEdit, appUserIdEdit, deviceIdEdit;
    private Button goButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunbo_t);
        bindViews();
        initTitle();
        initViews();
        initExtra();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initExtra() {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    private void initViews() {
        wearUserIdEdit = findView(R.id.et_wearUserId);
        appUserIdEdit = findView(R.id.et_appUserId);
        deviceIdEdit = findView(R.id.et_deviceId);
        // Both the button and the title back image are handled by onClick below.
        goButton = findView(R.id.btn_go);
        goButton.setOnClickListener(this);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("云博测试");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_go:
                String wearUserId = wearUserIdEdit.getText().toString();
                String appUserId = appUserIdEdit.getText().toString();
                String deviceId = deviceIdEdit.getText().toString();
                // Field text is inserted exactly as typed, with no URL encoding. For example, ids
                // 1, 2 and 3 give ...?wearUserId=1&appUserId=2&deviceId=3, and an & or # typed
                // into a field would change the query.
                String url = "http://203.0.113.80:63800/healthapp-implant/dist/index.html#/report-index-doc?wearUserId=" + wearUserId + "&appUserId=" + appUserId + "&deviceId=" + deviceId;
                // 打开网页
                Intent intent = new Intent(context, UserHelpWebView.class);
                // UserHelpWebView reads the page to show from these title and url extras.
                intent.putExtra("title", "云博测试");
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }
}
