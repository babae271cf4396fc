/*
 * Final screen after the login phone is rebound: it shows a confirm button and counts down, then
 * opens OneKeyLoginActivity with resetPhone set to true and finishes. The countdown runs on a
 * Handler that posts message 105 to itself once a second and updates the button label. When the
 * count reaches zero, the handler clicks the button, so the timer, a tap and the back key all end
 * in the same login intent. onDestroy drops queued ticks.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import solrato.view.dialog.DialogType;

public class MyLoginPhoneUpdateFinishActivity extends BaseActivity implements View.OnClickListener {

    private Button confirmButton;//确定按钮

    //倒计时
    private int countdown = 6;
    /**
     * countdown starts at 6 and is decremented before it is shown: the first message, sent with no
     * delay, makes it 5 and labels the button 5s后重新登录; five later ticks, one second apart, bring
     * it to 0, where no further message is posted and the button is clicked instead.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 105:
                    countdown--;
                    if (countdown > 0) {
                        countdownHandler.sendEmptyMessageDelayed(105, 1000);
                        confirmButton.setText(countdown + "s后重新登录");
                    } else {
                        // performClick runs onClick below, which starts the login screen and
                        // finishes this activity.
                        confirmButton.performClick();
                    }
                    break;
            }
        }
    };

    // Public: lifecycle method 写第一-----------------------------------1
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginphone_updatefinish);
        bindViews();
        initTitle();

        bindPageViews();
        // Must follow bindPageViews, because the first tick is handled right away and writes to
        // confirmButton.
        startCountdown();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void startCountdown() {
        countdownHandler.sendEmptyMessage(105);
    }

    private void bindPageViews() {
        confirmButton = findView(R.id.Btn_updatePhoneFinish);
        confirmButton.setOnClickListener(this);


    }

    private void initTitle() {
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("绑定成功");
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String message, Object Tag) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so that the countdown neither updates the label nor clicks the
        // button once the activity is destroyed.
        countdownHandler.removeMessages(105);
    }

    /**
     * 捕捉返回事件按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 设置返回
                // Back does not simply return to the previous screen: it opens the same login
                // intent as the button, with resetPhone true, and finishes this activity before
                // the super call runs.
                Intent backLogin = new Intent(MyLoginPhoneUpdateFinishActivity.this, OneKeyLoginActivity.class);
                backLogin.putExtra("resetPhone", true);
                startActivity(backLogin);
                finish();
                break;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //重新登录
            case R.id.Btn_updatePhoneFinish:
                Intent login = new Intent(MyLoginPhoneUpdateFinishActivity.this, OneKeyLoginActivity.class);
                login.putExtra("resetPhone", true);
                startActivity(login);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyLoginPhoneUpdateFinishActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MyLoginPhoneUpdateFinishActivity.class.getSimpleName());
    }
}
