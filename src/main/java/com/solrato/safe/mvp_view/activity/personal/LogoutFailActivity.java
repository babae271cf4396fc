/*
 * Result screen shown when account deletion does not succeed. It titles the page and wires one
 * button, which sends a "checkMine" broadcast and opens MainActivity with a custom transition.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;

import solrato.view.dialog.DialogType;

/**
 * 账号注销不成功的结果展示页面
 */
public class LogoutFailActivity extends BaseActivity implements View.OnClickListener {
    private Button logoutFailButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_fail);
        bindViews();
        initView();
        // 设置状态栏。
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }


    private void initView() {
        // 设置中间标题文本可见，并设置标题内容为“注销账号”
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("注销账号");
        // 查找并初始化logoutFailButton按钮，为其设置点击事件监听器
        logoutFailButton = findView(R.id.btn_logoutFail);
        logoutFailButton.setOnClickListener(this);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    @Override
    public void onClick(View v) {
        // 根据点击的视图id，处理对应的点击事件
        switch (v.getId()) {
            // 如果是logoutFailButton被点击
            case R.id.btn_logoutFail:
                // 创建一个意图，准备打开MainActivity
                Intent mainIntent = new Intent(this, MainActivity.class);
                // 发送一个广播
                sendBroadcast(new Intent("checkMine"));
                // 启动MainActivity
                startActivity(mainIntent);
                // 设置页面过渡动画
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            default:
                // 对于其他未处理的点击事件，不执行任何操作
                break;
        }
    }
}
