/*
 * Shows the gesture password screen: a title bar with a back arrow and a full background image
 * that Glide loads from a fixed remote address.
 */
package com.solrato.safe.mvp_view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

public class GestureLoginActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_imageview;            //背景图片

    /*
     * 初始化视图控件
     */
    private void initView() {
        // The title widgets used below belong to BaseActivity and are filled by bindViews, which
        // must run before this method.
        iv_imageview = findViewById(R.id.iv_imageview);

        centerTitleText.setText("手势密码");                  //导航条控件
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        // The image is fetched over the network each time the screen is created; if loading fails,
        // the view is simply left empty.
        Glide.with(this).load("http://cn.bing.com/az/hprichbg/rb/Dongdaemun_ZH-CN10736487148_1920x1080.jpg").into(iv_imageview);

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object dataMore) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        bindViews();
        initView();

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // This id is the left arrow of the shared title bar, the only view this screen listens
            // to.
            case R.id.IncludeTitle_iv_Left:
                //返回
                onBackPressed();
                break;
        }

    }
}
