/*
 * Shows tips for one prenatal checkup, with a title built from its number passed through
 * ChineseNumberUtil.toChineseNumber, and offers an upload button. onCreate binds the views first
 * and then reads the intent extras straight into the title and text views, so reading must come
 * after view lookup. The upload button opens ElectronicArchivesActivity for the same user with
 * "isPregnantVersion" set to true.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import solrato.utilpackage.ChineseNumberUtil;
import solrato.view.dialog.DialogType;

/**
 * @desc 产检小贴士
 */
public class PrenatalExaminationTipsActivity extends BaseActivity implements View.OnClickListener {
    private TextView itemTextView,weeksTextView;
    private Button uploadButton;
    private String item,detectionName;
    private int position;
    private String userName, nickName;
    private String wearUserId;
    /**
     * Reads the extras sent by the schedule screen and fills the views at once, so centerTitleText
     * and the text views must already be bound.
     */
    private void readIntentExtras(){
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        DebugLog.debug("userName**"+userName);
        DebugLog.debug("nickName**"+nickName);
        DebugLog.debug("wearUserId**"+wearUserId);

        item = getIntent().getStringExtra("item");
        // A missing position falls back to 0 before it is used in the title.
        position = getIntent().getIntExtra("position",0);
        detectionName = getIntent().getStringExtra("detectionName");
        centerTitleText.setText("第"+ ChineseNumberUtil.toChineseNumber(position)+"次产检小贴士");
        weeksTextView.setText(detectionName);
        // An empty item leaves the text that the layout already gives the view.
        if(!TextUtils.isEmpty(item)){
            itemTextView.setText(item);
        }
    }

    private void initViews() {
        itemTextView = findViewById(R.id.tv_prenatal_item);
        weeksTextView = findViewById(R.id.tv_prenatal_examination_number_of_weeks);
        uploadButton = findViewById(R.id.btn_upload_production_inspection_report);
        // The method reference sends button taps into the same onClick switch that handles the
        // back arrow.
        uploadButton.setOnClickListener(this::onClick);
    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String dialogBundleType, Object anyType) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回上级
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            //    上传产检报告
            case R.id.btn_upload_production_inspection_report:
                Intent intent = new Intent(this ,ElectronicArchivesActivity.class);
                // The user identity extras are passed on unchanged from the ones this screen
                // received.
                intent.putExtra("wearUserId",wearUserId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("isPregnantVersion", true);//是不是孕检的
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_prenatalexamination_tips);
        bindViews();
        initTitleBar();
        initViews();
        readIntentExtras();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

}
