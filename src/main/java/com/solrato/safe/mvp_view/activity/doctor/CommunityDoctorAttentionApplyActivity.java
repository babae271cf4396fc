/*
 * A static "attention apply" screen with a title and a finish button. Both the back arrow and the
 * finish button just call onBackPressed. Page start and end are reported to analytics on resume
 * and pause.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

/**
 * 关注申请
 */
public class CommunityDoctorAttentionApplyActivity extends BaseActivity implements View.OnClickListener {
    private Button finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communitydoctor_attentionapply);
        // initTitleBar and initFinishButton run after bindViews, and both attach this activity as
        // their click listener.
        bindViews();
        initTitleBar();
        initFinishButton();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("关注申请");

    }

    private void initFinishButton() {
        finishButton = findView(R.id.AttentionApply_btn_finish);
        finishButton.setOnClickListener(this);
    }

    /**
     * 页面不可见时执行
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CommunityDoctorAttentionApplyActivity.class.getSimpleName());
    }

    /**
     * 页面可见时执行
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CommunityDoctorAttentionApplyActivity.class.getSimpleName());
    }

    /**
     * Both handled ids lead to onBackPressed, so finishing the screen is the same as pressing
     * back; other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.AttentionApply_btn_finish:
                onBackPressed();
                break;

        }

    }

    /**
     * An empty handler for the dialog's second button: this screen takes no action for it.
     */
    @Override
    public void onDialogAction2(DialogType type, String info, Object obj) {

    }
}
