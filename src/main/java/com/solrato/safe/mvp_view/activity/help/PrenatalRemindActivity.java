/*
 * Shows and edits a prenatal checkup reminder that arrives in the intent as a mode code
 * (remindDays) and a time string such as "9:30". initData needs the views from initViews, so it
 * runs second; it shows the current choice, builds the four picker labels and creates the
 * presenter. Tapping the row loads the picker with the current label index, hour and a 0/1 minute
 * slot, then shows it, and onDialogSubmit parses the confirmed text back into remindDays and
 * remindTime. Saving sends both through the presenter, and onPregnantActionDone closes the screen
 * only when the reply code is 200.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.callback.personal.PregnantManageCallback;
import app.log.DebugLog;
import app.account.presenter.PregnantPresenter;

import java.util.ArrayList;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PregnantDatePickerDialog2;
import solrato.view.dialog.callback.DialogSubmitListener;

public class PrenatalRemindActivity extends BaseActivity implements View.OnClickListener, DialogSubmitListener, PregnantManageCallback {

    private PregnantDatePickerDialog2 pickerDialog2;//产检提醒弹出框
    private ArrayList<String> setMealList;//产检提醒选项

    private int remindDays;//提醒的天数，0-不提醒，1-产检前3天，2-产检前1天，3-产检当天
    private String remindTime;//提醒时间
    private RelativeLayout reminderLayout;//选择产检提醒
    private TextView remindText;//查看产检提醒时间
    private Button saveButton;//保存

    private PregnantPresenter remindPresenter;//产检接口
    private String wearUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenatal_remind);
        bindViews();
        initTitleBar();//初始化头部标题栏

        initViews();//初始化控件
        initData();//初始化数据

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color
                .hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化头部标题栏
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("产检提醒");
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        reminderLayout = findViewById(R.id.rel_prenatal_remind);
        reminderLayout.setOnClickListener(this);
        remindText = findViewById(R.id.tv_prenatal_remind);
        saveButton = findViewById(R.id.btn_prenatal_remind_save);
        saveButton.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        // The activity is both the dialog's context and its submit listener, so a confirmed choice
        // comes back through onDialogSubmit.
        pickerDialog2 = new PregnantDatePickerDialog2(this, this, DialogType.DAY_DATE);

        remindDays = getIntent().getIntExtra("remindSetting", 0);
        remindTime = getIntent().getStringExtra("remindTime");

        DebugLog.debug("remindSetting:" + remindDays);
        DebugLog.debug("remindTime:" + remindTime);

        // A code outside 0 to 3 leaves the text as the layout set it; here label and time are
        // joined without a space, while onDialogSubmit adds one.
        if (remindDays == 0) {//不提醒
            remindText.setText("不提醒");
        } else if (remindDays == 1) {//产检前3天
            remindText.setText("每次产检前三天" + remindTime);
        } else if (remindDays == 2) {//产检前1天
            remindText.setText("每次产检前一天" + remindTime);
        } else if (remindDays == 3) {//产检当天
            remindText.setText("每次产检当天" + remindTime);
        }

        // Label order differs from the mode codes: modes 1, 2 and 3 sit at indexes 0, 1 and 2, and
        // mode 0 at index 3, which is why onClick passes remindDays minus 1, or 3 for no reminder,
        // as the selected index.
        setMealList = new ArrayList<>();
        setMealList.add("每次产检前三天");
        setMealList.add("每次产检前一天");
        setMealList.add("每次产检当天");
        setMealList.add("不提醒");

        remindPresenter = new PregnantPresenter(this, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.rel_prenatal_remind://选择产检提醒
                // With no reminder only the list and index 3 are passed, so remindTime is not
                // parsed in this mode.
                if (remindDays == 0) {
                    pickerDialog2.setYearData(setMealList, 3);
                } else if (remindDays == 1) {
                    // remindTime must hold a colon with an integer hour before it; a null value or
                    // one without a colon makes these calls throw. For "9:30" the hour is 9 and
                    // the minute slot is 1, for "9:00" the slot is 0, and any minute other than
                    // "00" maps to slot 1.
                    String substring = remindTime.substring(0, remindTime.indexOf(":"));
                    String substring1 = remindTime.substring(remindTime.indexOf(":") + 1);
                    int i;
                    if (substring1.equals("00")) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    pickerDialog2.setPickerData(setMealList, 0, Integer.parseInt(substring), i);
                } else if (remindDays == 2) {
                    String substring = remindTime.substring(0, remindTime.indexOf(":"));
                    String substring1 = remindTime.substring(remindTime.indexOf(":") + 1);

                    int i;
                    if (substring1.equals("00")) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    pickerDialog2.setPickerData(setMealList, 1, Integer.parseInt(substring), i);
                } else if (remindDays == 3) {
                    String substring = remindTime.substring(0, remindTime.indexOf(":"));
                    String substring1 = remindTime.substring(remindTime.indexOf(":") + 1);

                    int i;
                    if (substring1.equals("00")) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    pickerDialog2.setPickerData(setMealList, 2, Integer.parseInt(substring), i);
                }
                // Guards against calling show on a dialog that is already open.
                if (!pickerDialog2.isShowing()) {
                    pickerDialog2.show();
                }
                break;
            case R.id.btn_prenatal_remind_save://保存
                showLoading();
                // Sends the values currently held in the fields, whether they came from the intent
                // or from the last dialog confirmation; the loading view stays until
                // onPregnantActionDone.
                remindPresenter.saveRemindSetting(wearUserId, null, null, remindDays, remindTime);
                break;
        }
    }


    @Override
    public void onDialogSubmit(DialogType type, String sureString, Object data) {
        if (type == DialogType.DAY_DATE) {
            // Keeps the text from two characters after the first "天", skipping that character and
            // the one after it, then turns "-" into ":". For "不提醒" indexOf gives -1, so the cut
            // starts at index 1, which is why that branch below overwrites remindTime.
            String substring = sureString.substring(sureString.indexOf("天") + 2);
            DebugLog.debug("截取字符" + substring);
            remindTime = substring.replace("-", ":");

            if (sureString.contains("不提醒")) {//不提醒
                remindDays = 0;
                remindText.setText("不提醒");
                // A fixed time is stored for no reminder so that save sends a time string rather
                // than the leftover of the cut above.
                remindTime = "0:00";
            } else if (sureString.contains("前三天")) {//产检前3天
                remindDays = 1;
                remindText.setText("每次产检前三天 " + remindTime);
            } else if (sureString.contains("前一天")) {//产检前1天
                remindDays = 2;
                remindText.setText("每次产检前一天 " + remindTime);
            } else if (sureString.contains("当天")) {//产检当天
                remindDays = 3;
                remindText.setText("每次产检当天 " + remindTime);
            }
            DebugLog.debug("选择的日期" + sureString);
        }
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    /**
     * Only configures the dialog and never shows it: a non-empty title selects label 0 with hour 1
     * and minute slot 1, otherwise the label list is set at index 0.
     */
    public void showRemindDialog(String title, String rightText, String leftText) {

        if (!TextUtils.isEmpty(title)) {
            pickerDialog2.setPickerData(setMealList, 0, 1, 1);
        } else {
            pickerDialog2.setYearData(setMealList, 0);
        }
    }

    @Override
    public void onPregnantActionDone(NotDataResponseBean responseBean) {
        dismissLoading();
        // The message is shown either way, but the screen closes only on 200, so after a failure
        // the user stays on the screen and can save again.
        if (responseBean.getCode() == 200) {
            showToast2(responseBean.getMsg());
            finish();
        } else {
            showToast2(responseBean.getMsg());
        }
    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean responseBean) {

    }

    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean responseBean) {
    }
}
