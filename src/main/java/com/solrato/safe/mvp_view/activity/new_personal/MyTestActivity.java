/*
 * Shows the activity_my_test layout with nothing wired to it; the dialog callback is overridden as
 * a no-op.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

/**
 * 测试页面：个人中心里的测试按钮打开它（页面为空）。
 */
public class MyTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_test);
    }

    @Override
    public void onDialogAction2(DialogType type, String title, Object object) {
    }
}
