/*
 * Creates or edits one medication reminder, made of a time picked on two wheels (hours 00 to 23,
 * minutes 00 or 30) and a free-text medicine note. The isAddPrompt flag from the launching Intent
 * chooses the mode. In edit mode the Intent also supplies promptId, promptTime and promptMedical,
 * which preset the wheels and the note and make the delete button visible. Confirm checks the note
 * with RegexValidator and sends the reminder through MedicationListPresenter. onReminderSaved and
 * onReminderDeleted close the screen on code 200 and otherwise show the server message.
 */
package com.solrato.safe.mvp_view.activity.voice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.callback.voice2.ReminderResponseCallback;
import app.log.DebugLog;
import app.medication.presenter.MedicationListPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;
import solrato.view.pickerview.lib.WheelView;

public class MedicationPromptSetting extends BaseActivity implements View.OnClickListener, ReminderResponseCallback {
    private EditText remarksInput;
    private Button confirmButton;
    private MedicationListPresenter presenter;
    private String wearUserId;
    private String promptId;
    private String promptTime;
    private String promptMedical;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    private boolean isAddPrompt = false;//false-修改，true-添加

    /**
     * Wheel labels; each wheel's current item index maps straight back into these lists in
     * onClick.
     */
    private ArrayList<String> hours = new ArrayList<String>();
    private ArrayList<String> minutes = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_prompt_setting);
        bindViews();
        // The wheels are filled at the end of initData, after the mode and the edit extras have
        // been read, because their preset depends on both.
        initData();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MedicationPromptSetting.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MedicationPromptSetting.class.getSimpleName());
    }

    private void initData() {
        presenter=new MedicationListPresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        isAddPrompt = getIntent().getBooleanExtra("isAddPrompt", false);
        leftImage.setVisibility(View.VISIBLE);
        centerTitleText.setText("添加提醒时间");
        rightOneText.setText("删除");
        rightOneText.setTextColor(Color.parseColor("#0096FF"));
        leftImage.setOnClickListener(this);
        rightOneText.setOnClickListener(this);
        // Add mode hides the delete action and leaves promptId null; edit mode reads the three
        // reminder extras.
        if (isAddPrompt) {
            rightOneText.setVisibility(View.GONE);
        } else {
            rightOneText.setVisibility(View.VISIBLE);
            promptId = getIntent().getStringExtra("promptId");
            promptTime = getIntent().getStringExtra("promptTime");
            promptMedical = getIntent().getStringExtra("promptMedical");
        }
        remarksInput = (EditText) findViewById(R.id.EditText_remarks);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        //初始化时间选择器
        initWheels();
    }

    /**
     * 初始化时间选择器
     */
    private void initWheels() {
        hourWheel = findViewById(R.id.TimePicker_wv_hour);
        minuteWheel = findViewById(R.id.TimePicker_wv_minute);
        for (int i = 0; i < 24; i++) { // 小时
            // Zero-pads single digits so the labels match two-digit HH: 7 becomes "07" and 15
            // stays "15", so each label's index equals its hour.
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }

        // Only half-hour steps can be picked.
        minutes.add("00");
        minutes.add("30");

        if (isAddPrompt) {
            // At 14:05:09 this gives "14", which is found at index 14, so the hour wheel opens on
            // the current hour and the minute wheel on 00.
            String currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
            String currentHour = currentTime.substring(0, 2);
            DebugLog.debug("currentHour："+currentHour);

            int index = hours.indexOf(currentHour);
            hourWheel.setItemsAndSelect(hours,index);
            minuteWheel.setItemsAndSelect(minutes, 0);
        } else {
            // promptTime is read as HH:mm: for "08:30", substring(0, 2) gives "08" and
            // substring(3) gives "30", and each is looked up in its list to set the wheel
            // position.
            String subHour = promptTime.substring(0, 2);
            String subMin = promptTime.substring(3);

            hourWheel.setItemsAndSelect(hours,hours.indexOf(subHour));
            minuteWheel.setItemsAndSelect(minutes, minutes.indexOf(subMin));

            remarksInput.setText(promptMedical);
        }
    }

    @Override
    public void onReminderDeleted(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            // Closing returns to the launching screen; MedicationPromptActivity reloads its list
            // in onResume.
            finish();
        } else {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onReminderSaved(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            finish();
        } else {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                finish();
                break;
            case R.id.IncludeTitle_tv_RightOne://删除
                // Sends promptId through presenter.loadMedicationList. The button is visible only
                // in edit mode, where promptId comes from the Intent.
                DebugLog.debug("删除用药提醒："+promptId);
                showLoading();
                presenter.loadMedicationList(promptId);
                break;
            case R.id.btn_confirm:
                // getCurrentItem is an index into the same lists the wheels were filled from, so
                // it maps back to labels such as "08" and "30".
                String hour = hours.get(hourWheel.getCurrentItem());
                String min = minutes.get(minuteWheel.getCurrentItem());
                DebugLog.debug("用药提醒设置为：" + hour + ":" + min+" "+remarksInput.getText().toString());
                // A rejected note stops here, before the loading indicator is shown or any request
                // is sent.
                if (!RegexValidator.isPrintableText(remarksInput.getText().toString())) {
                    showToast2("输入内容不合法");
                    return;
                }
                showLoading();
                // Add mode sends an empty promptId and edit mode sends the existing one. Both send
                // the time as HH:mm, for example "08:30".
                if (isAddPrompt) {
                    presenter.saveMedication(wearUserId,"",hour + ":" + min,remarksInput.getText().toString());
                }else{
                    presenter.saveMedication(wearUserId,promptId,hour + ":" + min,remarksInput.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String exception, Object promptId) {

    }
}
