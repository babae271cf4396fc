/*
 * Result screen shown after an account deletion request succeeds. Its one button clears the stored
 * user info, marks the next launch as a first entry, and then ends the app process.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.LaunchActivity;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 申请注销账号成功的结果页面
 */
public class LogoutSuccessActivity extends BaseActivity implements View.OnClickListener {
    private Button logoutSuccessButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_success);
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
        // 设置中央标题文本可见，并设置标题内容为“注销账号”
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("注销账号");
        // 查找并绑定页面上的按钮，当点击该按钮时，触发后续的操作
        logoutSuccessButton = findView(R.id.btn_logoutSuccess);
        logoutSuccessButton.setOnClickListener(this);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    @Override
    public void onClick(View v) {
        // 根据点击的view的id，执行相应的操作
        switch (v.getId()) {
            case R.id.btn_logoutSuccess: // 当点击的是按钮时
                // Clears the "userinfo" preferences first, so no user data remains stored when the
                // process ends below.
                SharedPrefUtil.clearPrefs("userinfo"); // 清理用户信息数据
                SharedPrefUtil.putSystemBoolean("isFirstEnterLaunch", true); // 设置首次进入启动页标志为true
                finish();
                navigateTo(LaunchActivity.class); // 跳转到启动页
                moveTaskToBack(true); // 将任务栈移动到后台
                // Runs after the task is sent to the background and ends the process, so the break
                // after it is never reached; only the preference changes made above outlast this
                // call.
                System.exit(0); // 退出应用程序
                break;
            default: // 其它情况下，不做处理
                break;
        }
    }
}
