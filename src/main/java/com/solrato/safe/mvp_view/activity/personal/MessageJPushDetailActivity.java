/*
 * Shows a pushed notification in the shared message-detail layout, taking title, time and content
 * straight from string extras. onCreate looks up the views in initView before bindNotifyData
 * writes to them. The icon code arrives as a string and picks the image. Only the back button
 * responds to taps, and analytics page tracking is paired across onResume and onPause.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

/**
 * 描    述：消息的通用详情类，用于展示jPush过来的消息详细
 */
public class MessageJPushDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;                 //标题
    private TextView dateView;                  //日期
    private TextView describeView;               //描述
    private ImageView iconView;                 //图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        bindViews();
        initView();
        bindNotifyData();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();

    }

    private void bindNotifyData() {
        String icon = getIntent().getStringExtra("icon");
        String notifyTitle = getIntent().getStringExtra("notifyTitle");
        String notifyTime = getIntent().getStringExtra("notifyTime");
        String notifyContent = getIntent().getStringExtra("notifyContent");

        titleView.setText(notifyTitle);
        dateView.setText(notifyTime);
        describeView.setText(notifyContent);

        // Codes "3" to "8" map to images. Any other value, including a missing extra, shows
        // system_message, and comparing against the constant keeps a null icon from throwing.
        if ("3".equals(icon)) {
            iconView.setImageResource(R.mipmap.message_sos);
        } else if ("4".equals(icon)) {
            iconView.setImageResource(R.mipmap.medicalcare);
        } else if ("5".equals(icon)) {
            iconView.setImageResource(R.mipmap.message_urgent);
        } else if ("6".equals(icon)) {
            iconView.setImageResource(R.mipmap.message_msg);
        } else if ("7".equals(icon)) {
            iconView.setImageResource(R.mipmap.message_organ);
        } else if ("8".equals(icon)) {
            iconView.setImageResource(R.mipmap.message_privatemessage);
        } else {
            iconView.setImageResource(R.mipmap.system_message);
        }

    }

    /**
     * Must run before bindNotifyData. Only the back button gets a listener; the action rows of the
     * shared layout get none here.
     */
    private void initView() {
        centerTitleText.setText("消息详情");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        titleView = findView(R.id.MessageDetailActivity_tv_Title);
        dateView = findView(R.id.MessageDetailActivity_tv_Date);
        describeView = findView(R.id.MessageDetailActivity_tv_Describe);
        iconView = findView(R.id.MessageDetailActivity_iv_Image);


    }


    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object msgText) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    /**
     * Closes the analytics page session opened in onResume under the same class-name key.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MessageJPushDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MessageJPushDetailActivity.class.getSimpleName());   //友盟统计自定义页面
    }


}
