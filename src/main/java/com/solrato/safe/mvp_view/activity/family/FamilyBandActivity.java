/*
 * Collects and checks a wearer's height, weight, phone, medical history, emergency contacts and,
 * when enabled, pregnancy details before a wristband device is bound. onCreate finds the views and
 * wires listeners in initViews, then fills the form from the launching Intent in initData. Focus
 * listeners set error flags, and the Next button reads those flags together with the other fields.
 * When every check passes, a confirmation dialog is shown; its action either submits the binding
 * through the presenter, whose reply arrives in onBandDevice, or passes every value to the service
 * agreement screen if the wearer has not signed it. The pregnancy date pickers share a date window
 * that initDateRange recomputes each time the current status changes.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.family.FamilyBandEmergencyAdapter;
import com.solrato.safe.mvp_view.adapter.family.callback.EmergencyDeleteListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.api.ApiClient2;
import app.family.callback.BandDeviceListener;
import app.family.presenter.BandDeviceSettingPresenter;
import app.log.DebugLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BandDeviceCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.FamilyBandEmergencyListBean;
import solrato.entitybean.family.WearUserCallbackBean;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.IdCardParser;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderPickerDialog;
import solrato.view.dialog.GenderPickerDialog4;
import solrato.view.dialog.YearMonthDayPickerDialog;
import solrato.view.dialog.callback.DialogAcceptListener;
import solrato.view.dialog.callback.DialogSubmitListener;

/**
 * 功能描述:智能手环绑定页面
 */
public class FamilyBandActivity extends BaseActivity implements DialogSubmitListener, View.OnClickListener, BandDeviceListener,
        EmergencyDeleteListener, DialogAcceptListener {

    /**
     * 智能手环绑定Presenter
     */
    private BandDeviceSettingPresenter presenter;

    /**
     * 身高输入框
     */
    private EditText statureInput;

    /**
     * 清除身高图标
     */
    private ImageView clearStatureIcon;

    /**
     * 「厘米」文本视图
     */
    private TextView statureUnitView;

    /**
     * 身高是否错误；true为身高格式不正确
     */
    private boolean statureError;

    /**
     * 体重输入框
     */
    private EditText weightInput;

    /**
     * 清除体重图标
     */
    private ImageView clearWeightIcon;

    /**
     * 「千克」文本视图
     */
    private TextView weightUnitView;

    /**
     * 体重是否错误；true为体重格式不正确
     */
    private boolean weightError;

    /**
     * 手机号码输入框
     */
    private EditText phoneInput;

    /**
     * 清除手机号码图标
     */
    private ImageView clearPhoneIcon;

    /**
     * 手机号码是否错误；true为手机号码格式不正确
     */
    private boolean phoneError;

    /**
     * 佩戴人病史
     */
    private TextView medicalHistoryView;

    /**
     * 佩戴人当前是否签署了服务协议；0为未签署；1为已签署；
     */
    private int signAgreementStatus;

    /**
     * 佩戴人性别：1为男
     */
    private int sex;

    /**
     * 年龄
     */
    private int age;

    /**
     * 医学史的Id
     */
    private String medicalHistoryId;

    /**
     * 佩戴人信息
     */
    private WearUserCallbackBean.Data.wearUsers wearUser;

    /**
     * 佩戴人姓名
     */
    private String userName;

    /**
     * 佩戴人身份证号
     */
    private String idCard;

    /**
     * 佩戴人出生年月日
     */
    private String birthday;

    /**
     * 紧急联系人列表显示
     */
    private SwipeMenuRecyclerView recyclerExigence;

    /**
     * 用户紧急联系人适配器
     */
    private FamilyBandEmergencyAdapter emergencyAdapter;

    /**
     * 用户紧急联系人list
     */
    private List<FamilyBandEmergencyListBean> emergencyContacts = new ArrayList<>();

    /**
     * 佩戴人紧急联系人电话
     */
    private ArrayList<String> emergencyPhones = new ArrayList<>();

    /**
     * 增加紧急联系人
     */
    private TextView addEmergencyView;

    /**
     * 1-孕期设置, 0-不需要设置
     */
    private int isPregnantVersion;

    /**
     * 孕期设置布局
     */
    private LinearLayout pregnantSettingLayout;

    /**
     * 当前状态
     */
    private TextView pregnantStatusView;

    /**
     * 末次月经布局
     */
    private LinearLayout lastMenstrualLayout;

    /**
     * 末次月经日期
     */
    private TextView lastMenstrualView;

    /**
     * 月经持续天数
     */
    private LinearLayout menstrualDurationLayout;

    /**
     * 月经持续天数
     */
    private TextView menstrualDurationView;

    /**
     * 月经周期
     */
    private LinearLayout menstrualCycleLayout;

    /**
     * 月经周期
     */
    private TextView menstrualCycleView;

    /**
     * 宝宝生日
     */
    private LinearLayout babyBirthdayLayout;

    /**
     * 宝宝出生日期
     */
    private TextView babyBirthdayView;

    /**
     * 当前状态列表
     */
    private List<String> pregnantStatusOptions = new ArrayList<>();
    /**
     * 月经持续天数列表
     */
    private List<String> menstrualDurationOptions = new ArrayList<>();
    /**
     * 月经周期列表
     */
    private List<String> menstrualCycleOptions = new ArrayList<>();
    /**
     * 当前状态：1-避孕中,2-备孕中，3-怀孕中，4-月子中
     */
    private int pregnantStatus = -1;
    /**
     * 月经持续天数
     */
    private int menstrualDurationDays = 0;
    /**
     * 月经周期
     */
    private int menstrualCycleDays = 0;

    /**
     * 好孕设置-当前状态-选择类型：1-当前状态, 2-月经持续天数, 3-月经周期
     */
    private int pickerType;
    /**
     * 好孕设置Dialog
     */
    private GenderPickerDialog pickerDialog;
    /**
     * 选择器默认选中的日期
     */
    private Calendar birthCalendar;
    /**
     * 用于记录允许选择的最小日期
     */
    private Calendar minCalendar;
    /**
     * 用于记录允许选择的最大日期
     */
    private Calendar maxCalendar;
    /**
     * 宝宝生日可选的最早日期
     */
    private Calendar postpartumEndCalendar;
    /**
     * 末次月经选择器
     */
    private TimePickerView lastMenstrualPicker;
    /**
     * 宝宝生日选择器
     */
    private TimePickerView babyBirthdayPicker;
    /**
     * 末次月经时间
     */
    private String lastMensesTime;
    /**
     * 宝宝生日
     */
    private String babyBirthdate;
    /**
     * 好孕设置参数
     */
    private JSONObject pregnantConfig;
    /**
     * 年份选择Dialog
     */
    private YearMonthDayPickerDialog datePickerDialog;
    /**
     * Picker dialog built in initViews right after the year dialog, with this activity passed as
     * both context and callback target.
     */
    private GenderPickerDialog4 genderDialog;
    /**
     * 下一步按钮
     */
    private Button nextButton;
    /**
     * 末次月经选择器的默认日期
     */
    String defaultBirthday = "";

    /**
     * 根据当前状态计算可选日期范围
     */
    @SuppressLint("SimpleDateFormat")
    private void initDateRange(int pregnantStatus) {

        //用于获取当前时间
        Calendar now = Calendar.getInstance();
        // A local formatter is built on each call because SimpleDateFormat keeps mutable parse
        // state; every bound below is first a "yyyy-MM-dd" string and is then parsed back into a
        // Calendar.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");//格式化对象
        DebugLog.debug("当前时间：" + dayFormat.format(now.getTime()));

        // Reset first so the default always matches the branch taken below;
        // showLastMenstrualPicker parses this value when no date has been picked yet.
        defaultBirthday = "";

        String minBirthday, maxBirthday;
        // Status 3 (怀孕中) gets a narrow window and every other status, including the initial -1,
        // gets the wide one. For example, with status 3 the picker allows 294 days before today up
        // to 10 days before today, and the default sits on the later end.
        if (pregnantStatus != 3) {
            //非怀孕中 范围1900-01-01 至  今天
            minBirthday = "1900-01-01";
            // Adding 0 days just turns today's formatted date into the upper bound, so the default
            // is today for non-pregnant states.
            maxBirthday = DateFormatUtil2.addDays(dayFormat.format(now.getTime()), 0);
            defaultBirthday = maxBirthday;
        } else {
            //怀孕中 范围294天前 至  当前时间 - 10天
            minBirthday = DateFormatUtil2.addDays(dayFormat.format(now.getTime()), -294);//往前第二百九十四天
            //最大是当前天往前10天
            maxBirthday = DateFormatUtil2.addDays(dayFormat.format(now.getTime()), -10);//往前第十天
            defaultBirthday = maxBirthday;
        }

        // If either parse fails, the stack trace is printed and minCalendar or maxCalendar keeps
        // its earlier value, or null if it was never set, when the pickers read it.
        try {
            Date minTime = dayFormat.parse(minBirthday);
            minCalendar = Calendar.getInstance();
            minCalendar.setTime(minTime);

            Date maxTime = dayFormat.parse(maxBirthday);
            maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(maxTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The baby birthday picker accepts dates from 42 days before today up to now; this lower
        // bound is computed whatever the status.
        String deliveryDate = DateFormatUtil2.addDays(dayFormat.format(now.getTime()), -42);//往前第四十二天
        DebugLog.debug("往后42天：" + deliveryDate);
        try {
            Date endTime = dayFormat.parse(deliveryDate);
            postpartumEndCalendar = Calendar.getInstance();
            postpartumEndCalendar.setTime(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; every view listed here registered this activity as
        // its listener in initViews or initTitleBar.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:

                onBackPressed();
                break;

            // The clear icons only empty the field; the TextWatcher added by addClearIconWatcher
            // then hides the icon because the length becomes 0.
            case R.id.Input_AllClear_Stature://身高清除按钮
                if (!TextUtils.isEmpty(statureInput.getText().toString())) {
                    statureInput.setText("");
                }
                break;

            case R.id.Input_AllClear_Weight://体重清除按钮
                if (!TextUtils.isEmpty(weightInput.getText().toString())) {
                    weightInput.setText("");
                }
                break;

            case R.id.Input_AllClear_PhoneNumber://电话号码清除按钮
                if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
                    phoneInput.setText("");
                }
                break;

            // Opens the medical history chooser with the current id so the previous selection can
            // be shown; request code 293 routes the reply in onActivityResult.
            case R.id.WearUserInfo_MedicalHistory_Value://佩戴人病史
                Intent medicalintent = new Intent(this, MedicalHistoryActivity.class);
                medicalintent.putExtra("medicalHistoryId", medicalHistoryId);
                medicalintent.putExtra("isForeign", false);
                startActivityForResult(medicalintent, 293);
                break;

            case R.id.tv_addEmergency: // 添加紧急联系人
                // The wearer's own phone number is passed along with the current contact phones so
                // the next screen can compare a new contact against them.
                Intent exintent = new Intent(this, UrgentContactActivity.class);
                exintent.putExtra("selfPhone", phoneInput.getText().toString().trim());
                // Rebuilt from emergencyContacts on every click so the list sent out never holds
                // phones of contacts deleted since the last visit.
                emergencyPhones.clear();
                if (emergencyContacts != null && emergencyContacts.size() > 0) {
                    for (FamilyBandEmergencyListBean bean : emergencyContacts) {
                        emergencyPhones.add(bean.getEmergencyPhone());
                    }
                }
                exintent.putStringArrayListExtra("emergencyPhoneList", emergencyPhones);
                // Request code 294 makes onActivityResult add the returned contact to the list.
                startActivityForResult(exintent, 294);
                break;

            case R.id.Family_Band_Next_Butt:
                // Clearing focus first fires each field's focus-loss validation, so statureError,
                // weightError and phoneError are current before they are read below.
                statureInput.clearFocus();
                weightInput.clearFocus();
                phoneInput.clearFocus();
                // Checks run in a fixed order: phone, height, weight, medical history, contacts,
                // contact duplicates, then pregnancy data. Only the first failure is shown, and
                // focus moves to that field when it is an input.
                if (TextUtils.isEmpty(phoneInput.getText().toString())) { //当手机号码为空
                    showToast2("请输入佩戴人手机号");
                    phoneInput.requestFocus();
                } else if (phoneError) { //当手机号码错误
                    showToast2("请输入正确的佩戴人手机号");
                    phoneInput.requestFocus();
                } else if (TextUtils.isEmpty(statureInput.getText().toString())) {
                    showToast2("请输入佩戴人身高");
                    statureInput.requestFocus();
                } else if (statureError) { //当身高错误
                    // Besides values outside 100..300, statureError also covers text that is not
                    // all digits, starts with 0 or has one character.
                    showToast2("身高为100-300之间的数字");
                    statureInput.requestFocus();
                } else if (TextUtils.isEmpty(weightInput.getText().toString())) { //当体重为空
                    showToast2("请输入佩戴人体重");
                    weightInput.requestFocus();
                } else if (weightError) { //当体重错误
                    showToast2("体重为10-300之间的数字");
                    weightInput.requestFocus();
                } else if (TextUtils.isEmpty(medicalHistoryView.getText().toString())) { //当病史为空
                    showToast2("请选择佩戴人病史");
                    medicalHistoryView.setHintTextColor(Color.parseColor("#FF0000"));
                } else if (emergencyContacts == null || emergencyContacts.size() == 0) { //当未添加紧急联系人
                    showToast2("请添加紧急联系人");
                } else { //紧急联系人手机号校验
                    // Compares every ordered pair with i different from j, so two contacts with
                    // the same phone are caught. With two entries, both (0,1) and (1,0) are
                    // checked.
                    boolean duplicatePhone = false;
                    for (int i = 0; i < emergencyContacts.size(); i++) {
                        for (int j = 0; j < emergencyContacts.size(); j++) {
                            if (i == j) {
                                continue;
                            }
                            if (emergencyContacts.get(i).getEmergencyPhone().equals(emergencyContacts.get(j).getEmergencyPhone())) {
                                duplicatePhone = true;
                            }
                        }
                    }
                    if (duplicatePhone) {
                        showToast2("紧急联系人手机号不能相同");
                        return;
                    }
                    // Second pass: a contact may not share the wearer's own number. This compares
                    // the untrimmed phone text exactly.
                    duplicatePhone = false;
                    for (FamilyBandEmergencyListBean dailyListBean : emergencyContacts) {
                        if (dailyListBean.getEmergencyPhone().equals(phoneInput.getText().toString())) {
                            duplicatePhone = true;
                        }
                    }
                    if (duplicatePhone) {
                        showToast2("佩戴人手机号与紧急联系人手机号相同");
                        return;
                    }


                    // Pregnancy data is only validated and packed into pregnantConfig when the
                    // Intent flag isPregnantVersion is 1; otherwise pregnantConfig stays as it
                    // was.
                    if (isPregnantVersion == 1) {
                        DebugLog.debug("好孕设置当前状态mPregnantStatus：" + pregnantStatus);
                        DebugLog.debug("好孕设置末次月经时间mLastMensesTime：" + lastMensesTime);
                        DebugLog.debug("好孕设置月经持续天数mMenstrualDuration：" + menstrualDurationDays);
                        DebugLog.debug("好孕设置月经周期mMenstrualCycle：" + menstrualCycleDays);
                        DebugLog.debug("好孕设置宝宝生日mBabyBirthday：" + babyBirthdate);
                        // -1 is the initial value, meaning no status has been chosen in the picker
                        // yet.
                        if (pregnantStatus == -1) {
                            showToast2("请选择当前状态");
                            return;
                        } else if (pregnantStatus == 1 || pregnantStatus == 2) {//避孕中、备孕中
                            if (TextUtils.isEmpty(lastMensesTime)) {
                                showToast2("请选择末次月经时间");
                                return;
                            }
                            if (menstrualDurationDays == 0) {
                                showToast2("请选择月经持续天数");
                                return;
                            }
                            if (menstrualCycleDays == 0) {
                                showToast2("请选择月经周期");
                                return;
                            }
                            // Sent as JSON with keys lastMensesTime, mensesDuration and
                            // mensesPeriod, for example a cycle of 28 becomes mensesPeriod 28.
                            Map<String, Object> pregnantConfigMap = new HashMap<>();
                            pregnantConfigMap.put("lastMensesTime", lastMensesTime);
                            pregnantConfigMap.put("mensesDuration", menstrualDurationDays);
                            pregnantConfigMap.put("mensesPeriod", menstrualCycleDays);
                            pregnantConfig = new JSONObject(pregnantConfigMap);
                        } else if (pregnantStatus == 3) {            //当前状态：怀孕中，需要末次月经时间和月经周期
                            if (TextUtils.isEmpty(lastMensesTime)) {
                                showToast2("请选择末次月经时间");
                                return;
                            }
                            if (menstrualCycleDays == 0) {
                                showToast2("请选择月经周期");
                                return;
                            }

                            Map<String, Object> pregnantConfigMap = new HashMap<>();
                            pregnantConfigMap.put("lastMensesTime", lastMensesTime);
                            pregnantConfigMap.put("mensesPeriod", menstrualCycleDays);
                            pregnantConfig = new JSONObject(pregnantConfigMap);
                        } else if (pregnantStatus == 4) {            //当前状态：月子中，只需要宝宝生日
                            if (TextUtils.isEmpty(babyBirthdate)) {
                                showToast2("请选择宝宝出生日期");
                                return;
                            }

                            Map<String, Object> pregnantConfigMap = new HashMap<>();
                            pregnantConfigMap.put("babyBirthday", babyBirthdate);
                            pregnantConfig = new JSONObject(pregnantConfigMap);
                        }
                        // Every status from 1 to 4 builds pregnantConfig above and -1 returns
                        // earlier, so the object here is the one just built.
                        DebugLog.debug("好孕设置数据mPregnantConfigParam：" + pregnantConfig.toString());
                    }

                    // sex comes from the ID card in initData; 1 shows 男 and any other value shows
                    // 女.
                    String sexText = sex == 1 ? "男" : "女";
                    // Nothing is submitted here; the binding continues only from onDialogAction2
                    // once this confirmation dialog is acted on.
                    signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "您将要绑定的佩戴人为:【" + userName + "】," + "【" + sexText + "】," + "【" + age + "岁】,身份证号码为;" + idCard + "。请核实佩戴人信息。");
                }


                break;

            case R.id.WearUserInfo_pregnantStatus_Value://当前状态
                // pickerType tells onDialogAccept which list the shared pickerDialog is showing,
                // so it must be set before each showDialog call.
                pickerType = 1;
                // The label's current text is passed so the dialog can preselect the value already
                // shown.
                pickerDialog.setSelectedGender(pregnantStatusOptions, pregnantStatusView.getText().toString());
                pickerDialog.showDialog();
                break;

            // The chosen date is passed in so a reopened picker starts on the previous choice.
            case R.id.WearUserInfo_LastMenstrualPeriodTime_Value://末次月经时间
                showLastMenstrualPicker(lastMensesTime);
                break;

            case R.id.WearUserInfo_menstrualDuration_Value://月经持续天数
                pickerType = 2;
                pickerDialog.setSelectedGender(menstrualDurationOptions, menstrualDurationView.getText().toString());
                pickerDialog.showDialog();
                break;

            case R.id.WearUserInfo_menstrualCycle_Value://月经周期
                pickerType = 3;
                pickerDialog.setSelectedGender(menstrualCycleOptions, menstrualCycleView.getText().toString());
                pickerDialog.showDialog();
                break;

            // Same pattern as the last-period picker, but with the baby birthday window.
            case R.id.WearUserInfo_babyBirthday_Value://宝宝生日
                showBirthdayPicker(babyBirthdate);
                break;
            default:
                break;
        }
    }

    /**
     * 宝宝出生日：选择宝宝出生日期
     */
    private void showBirthdayPicker(String birthdayStr) {
        // Starts on the saved baby birthday, or on today when none is chosen. The shared
        // birthCalendar is reused and is only created in initData when pregnancy settings are
        // enabled.
        if (!TextUtils.isEmpty(birthdayStr)) {
            birthCalendar.setTime(DateFormatUtil.parseDate(birthdayStr, DateFormatUtil.dateFormatter.get()));
        } else {
            String date1 = DateFormatUtil.currentDate(DateFormatUtil.dateFormatter.get());
            birthCalendar.setTime(DateFormatUtil.parseDate(date1, DateFormatUtil.dateFormatter.get()));
        }
        // A new picker is built on each click so it always uses the current birthCalendar and
        // postpartumEndCalendar; the range runs from 42 days ago to the present.
        babyBirthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DebugLog.debug("--------宝宝出生日期:" + DateFormatUtil2.formatDate(date, DateFormatUtil.dateFormatter.get()));
                babyBirthdate = DateFormatUtil2.formatDate(date, DateFormatUtil.dateFormatter.get());

                //写入显示的宝宝生日
                babyBirthdayView.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.dateFormatter.get())));

            }
        }).setDate(birthCalendar)//默认选中的时间
                .setRangDate(postpartumEndCalendar, Calendar.getInstance())
                .build();
        babyBirthdayPicker.show();
    }

    /**
     * Opens the last-period date picker, bounded by minCalendar and maxCalendar from the latest
     * initDateRange call.
     */
    private void showLastMenstrualPicker(String birthdayStr) {
        // With no earlier choice, the start date is defaultBirthday: today for non-pregnant
        // states, or 10 days ago when pregnant.
        if (!TextUtils.isEmpty(birthdayStr)) {
            birthCalendar.setTime(DateFormatUtil.parseDate(birthdayStr, DateFormatUtil.dateFormatter.get()));
        } else {
            // If parsing defaultBirthday fails, birthCalendar keeps whatever date it last held.
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");//格式化对象
            try {
                birthCalendar.setTime(dayFormat.parse(defaultBirthday));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The callback stores the ISO date in lastMensesTime for validation and submission, and
        // shows the Chinese display form in the label.
        lastMenstrualPicker = new TimePickerBuilder(FamilyBandActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                lastMensesTime = DateFormatUtil2.formatDate(date, DateFormatUtil.dateFormatter.get());

                //写入显示的末次月经期
                lastMenstrualView.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.dateFormatter.get())));
                DebugLog.debug("--------末次月经开始时间选择的日期:" + DateFormatUtil2.formatDate(date, DateFormatUtil.dateFormatter.get()));
            }
        }).setDate(birthCalendar)//默认选中的时间
                .setRangDate(minCalendar, maxCalendar)//设置时间范围
                .build();
        lastMenstrualPicker.show();
    }

    /**
     * Assumes a "yyyy-MM-dd" input of at least 10 characters and rebuilds it as yyyy年MM月dd日 from
     * fixed character positions; a shorter string throws StringIndexOutOfBoundsException.
     */
    public String formatDisplayDate(String time) {
        return time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
    }

    /**
     * 校验并解析身份证号码
     */
    boolean parseIdCard(String result) {
        // Returns false without changing state for an empty or malformed number; sex, birthday and
        // age are only updated after every check passes.
        if (result.equals("")) { //没有身份证号码
            return false;
        }
        if (!RegexValidator.isIdCard(result)) {//校验身份证格式
            return false;
        }
        // A 15-digit number is converted to 18 digits first so the IdCardParser calls below read
        // the date fields at fixed positions.
        if (result.length() == 15) {
            result = IdCardParser.convertTo18(result);
        }
        // Rejects a day above 31 or a month outside 0..12; the month is parsed twice here, once
        // for each bound.
        if (IdCardParser.parseDay(result).shortValue() > 31) {
            return false;
        }
        if (IdCardParser.parseMonth(result).shortValue() < 0 || IdCardParser.parseMonth(result).shortValue() > 12) {
            return false;
        }
        // birthday is assembled from the parsed year, month and day joined with "-", and age is
        // then computed from that string.
        sex = IdCardParser.parseGender(result);
        birthday = IdCardParser.parseYear(result) + "-" + IdCardParser.parseMonth(result) + "-" + IdCardParser.parseDay(result);
        age = DateFormatUtil2.calculateAge(DateFormatUtil2.parseDate(birthday));
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any code other than RESULT_OK, such as a cancelled screen, leave the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The medical history reply replaces both the shown name and the id that is passed
                // on at submission.
                case 293: //选择医学史后返回的数据
                    String name = data.getStringExtra("medicalHistory");
                    medicalHistoryView.setText(name);
                    medicalHistoryId = data.getStringExtra("medicalHistoryId");
                    break;
                // A contact is added only when both the name and the phone came back non-empty;
                // the extra keys must match what the contact screen sends.
                case 294: //选择紧急联系人界面
                    String emergencyName = data.getStringExtra("concactName");
                    String emergencyPhone = data.getStringExtra("concactPhone");
                    if (!TextUtils.isEmpty(emergencyName) && !TextUtils.isEmpty(emergencyPhone)) {
                        FamilyBandEmergencyListBean daily = new FamilyBandEmergencyListBean();
                        daily.setEmergencyPeople(emergencyName);
                        daily.setEmergencyPhone(emergencyPhone);
                        emergencyContacts.add(daily);
                        emergencyAdapter.notifyDataChanged();
                        // Reaching two contacts hides the add view; onEmergencyDelete shows it
                        // again once the count drops below two.
                        if (emergencyContacts.size() >= 2) {
                            addEmergencyView.setVisibility(View.GONE);
                        }
                    }
                    // Focus is cleared and the keyboard hidden so returning here does not leave an
                    // input focused with the soft keyboard open.
                    statureInput.clearFocus();
                    weightInput.clearFocus();
                    phoneInput.clearFocus();
                    KeyboardUtils.hideKeyboard(this);
                    break;
            }
        }
    }

    @Override
    public void onDialogSubmit(DialogType dialogType, String sex, Object object) {
        if (dialogType == DialogType.GENDER) {

        } else if (dialogType == DialogType.DAY_DATE) {

        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBandDevice(BandDeviceCallBackBean body) {
        dismissLoading();
        // Code 200 means the binding succeeded; the loading indicator from submitBinding is
        // dismissed first for every code.
        if (body.getCode() == 200) {
            // The pregnancy settings go to the presenter as a separate request keyed by the
            // wearUserId from this response, so they can only be sent after the binding exists.
            if (isPregnantVersion == 1) {
                DebugLog.debug("请求好孕设置：" + pregnantConfig.toString());
                presenter.updateBandRemindSetting(body.getData().getCheckDevice().getWearUserId(), pregnantStatus, pregnantConfig.toString(), null, null);

            }
            //返回显示的提示语
            if (!TextUtils.isEmpty(body.getData().getTost())) {
                // getTost is the server's message and is shown only when it is non-empty.
                showToast2(body.getData().getTost());
            }
            // Moves to the finish screen with ids from the response; isFirstBand 1 marks that
            // screen as reached from a first binding.
            Intent intent = new Intent(this, FamilyBandFinishActivity.class);
            intent.putExtra("nickNameId", wearUser.getNickNameId());
            intent.putExtra("wearUserId", body.getData().getCheckDevice().getWearUserId());
            intent.putExtra("deviceId", body.getData().getCheckDevice().getDeviceId());
            intent.putExtra("flag", body.getData().getCheckDevice().getIsOwnerUserName());
            intent.putExtra("userName", userName);
            intent.putExtra("deviceVersion", body.getData().getCheckDevice().getDeviceVersion());
            intent.putExtra("isFirstBand", 1);
            startActivity(intent);
        } else {
            handleLogout(body.getCode(), body.getMsg());
            showToast2(body.getMsg());
        }
    }

    @Override
    public void onBandDeviceResult(NotDataResponseBean body) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initViews must run before initData, because initData writes into the
        // inputs and notifies emergencyAdapter, and both are created in initViews.
        setContentView(R.layout.activity_family_band);
        bindViews();
        initTitleBar();
        initViews();
        initData();
        //自定义状态栏颜色
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 初始化标题
     */
    void initTitleBar() {
        // leftImage and centerTitleText come from BaseActivity; the back icon's click is handled
        // by the IncludeTitle_iv_Left case in onClick.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("完善资料");
    }

    /**
     * 初始化数据
     */
    void initData() {
        // The presenter gets this activity as its BandDeviceListener, so binding results come back
        // in onBandDevice.
        presenter = new BandDeviceSettingPresenter(this, this);
        wearUser = getIntent().getParcelableExtra("wearUser");
        userName = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
        // Sex, birthday and age are derived from the ID card passed in the Intent; birthday is
        // year-month-day joined with "-" and is used again at submission.
        sex = IdCardParser.parseGender(idCard);
        birthday = IdCardParser.parseYear(idCard) + "-" + IdCardParser.parseMonth(idCard) + "-" + IdCardParser.parseDay(idCard);
        age = DateFormatUtil2.calculateAge(DateFormatUtil2.parseDate(birthday));

        // Text is set before hiding each clear icon because the TextWatcher from initViews shows
        // the icon whenever text is set.
        statureInput.setText(getIntent().getStringExtra("userInfoStatus"));
        clearStatureIcon.setVisibility(View.GONE);
        weightInput.setText(getIntent().getStringExtra("userInfoWeight"));
        clearWeightIcon.setVisibility(View.GONE);
        phoneInput.setText(getIntent().getStringExtra("userInfoNumber"));
        clearPhoneIcon.setVisibility(View.GONE);
        medicalHistoryId = getIntent().getStringExtra("userInfoMedicalHistoryId");
        medicalHistoryView.setText(getIntent().getStringExtra("userInfoMedicalHistoryName"));
        // Emergency contacts from the previous screen are copied into the adapter's own list,
        // which is cleared first so it holds only these entries.
        emergencyContacts.clear();
        // The Intent extra holds a serialized list of EmergencyBean; when it is missing or empty,
        // emergencyContacts stays empty.
        List<BandDevicePrepareCallBackBean.DataBean.EmergencyBean> emergencyBeanList = (List<BandDevicePrepareCallBackBean.DataBean.EmergencyBean>) getIntent().getSerializableExtra("emergencyBeanList");
        if (emergencyBeanList != null && emergencyBeanList.size() > 0) {
            for (BandDevicePrepareCallBackBean.DataBean.EmergencyBean emergencyBean : emergencyBeanList) {
                FamilyBandEmergencyListBean bean = new FamilyBandEmergencyListBean();
                bean.setEmergencyPeople(emergencyBean.getEmergencyPeople());
                bean.setEmergencyPhone(emergencyBean.getEmergencyPhone());
                emergencyContacts.add(bean);
            }
            emergencyAdapter.notifyDataChanged();
        }
        // 1 lets onDialogAction2 submit at once; any other value, including the default 0, routes
        // through the service agreement screen.
        signAgreementStatus = getIntent().getIntExtra("userInfoIsSignAgreement", 0);

        isPregnantVersion = getIntent().getIntExtra("isPregnantVersion", 0);//1-孕期设置, 0-不需要设置
        if (isPregnantVersion == 1) {
            pregnantSettingLayout.setVisibility(View.VISIBLE);
            pregnantStatusOptions.add("避孕中");
            pregnantStatusOptions.add("备孕中");
            pregnantStatusOptions.add("怀孕中");
            pregnantStatusOptions.add("月子中");
            // Called with the initial status -1, so the first window is the non-pregnant one from
            // 1900-01-01 to today.
            initDateRange(pregnantStatus);

            // Thirteen duration options from 2天 to 14天; onDialogAccept strips the trailing 天 to
            // get the number.
            for (int i = 0; i < 13; i++) {
                menstrualDurationOptions.add((i + 2) + "天");
            }
            // Seventy-six cycle options from 15天 to 90天, e.g. i = 13 gives 28天.
            for (int i = 0; i < 76; i++) {
                menstrualCycleOptions.add((i + 15) + "天");
            }
            // pickerDialog and birthCalendar exist only when pregnancy settings are enabled; the
            // pregnancy views that use them are hidden otherwise.
            pickerDialog = new GenderPickerDialog(this, this);
            birthCalendar = Calendar.getInstance();
        } else {
            pregnantSettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化操作
     */
    void initViews() {
        // Number-only input types limit the soft keyboard; the focus listeners below still check
        // the digits and ranges.
        statureInput = findView(R.id.Band_Rule_stature);
        statureInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        statureUnitView = findView(R.id.tv_unit_stature);

        weightInput = findView(R.id.Band_Rule_weight);
        weightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        weightUnitView = findView(R.id.tv_unit_Weight);

        phoneInput = findView(R.id.Band_Rule_phoneNumber);
        phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);


        medicalHistoryView = findView(R.id.WearUserInfo_MedicalHistory_Value);
        medicalHistoryView.setOnClickListener(this);

        clearStatureIcon = findView(R.id.Input_AllClear_Stature);
        clearStatureIcon.setOnClickListener(this);

        clearWeightIcon = findView(R.id.Input_AllClear_Weight);
        clearWeightIcon.setOnClickListener(this);

        clearPhoneIcon = findView(R.id.Input_AllClear_PhoneNumber);
        clearPhoneIcon.setOnClickListener(this);

        // CustomLinearLayoutManager lays the contacts out vertically; the decoration adds spacing
        // between rows.
        recyclerExigence = findView(R.id.recycler_exigence);
        recyclerExigence.setLayoutManager(new CustomLinearLayoutManager(this));
        recyclerExigence.addItemDecoration(new ItemSpacingDecoration(7, 8, 1, 1));
        // The adapter holds the same emergencyContacts list this activity edits, so after each
        // change it only needs notifyDataChanged, and delete clicks come back through
        // onEmergencyDelete.
        emergencyAdapter = new FamilyBandEmergencyAdapter(this, emergencyContacts, this);
        recyclerExigence.setAdapter(emergencyAdapter);
        // The add view hides once two contacts are present and reappears below two.
        addEmergencyView = findView(R.id.tv_addEmergency);
        addEmergencyView.setOnClickListener(this);

        pregnantSettingLayout = findView(R.id.ll_pregnantSetting);
        pregnantStatusView = findView(R.id.WearUserInfo_pregnantStatus_Value);
        pregnantStatusView.setOnClickListener(this);
        lastMenstrualLayout = findView(R.id.ll_LastMenstrualPeriodTime);
        lastMenstrualView = findView(R.id.WearUserInfo_LastMenstrualPeriodTime_Value);
        lastMenstrualView.setOnClickListener(this);
        menstrualDurationLayout = findView(R.id.ll_menstrualDuration);
        menstrualDurationView = findView(R.id.WearUserInfo_menstrualDuration_Value);
        menstrualDurationView.setOnClickListener(this);
        menstrualCycleLayout = findView(R.id.ll_menstrualCycle);
        menstrualCycleView = findView(R.id.WearUserInfo_menstrualCycle_Value);
        menstrualCycleView.setOnClickListener(this);
        babyBirthdayLayout = findView(R.id.ll_babyBirthday);
        babyBirthdayView = findView(R.id.WearUserInfo_babyBirthday_Value);
        babyBirthdayView.setOnClickListener(this);


        // One TextWatcher per input toggles its clear icon as text changes; the focus listeners
        // below also toggle the icons when focus moves.
        addClearIconWatcher(statureInput);
        addClearIconWatcher(weightInput);
        addClearIconWatcher(phoneInput);

        // Height is checked when focus leaves the field; gaining focus resets the text color and
        // shows the clear icon if there is text.
        statureInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { //输入框没焦点
                    clearStatureIcon.setVisibility(View.GONE);
                    // Empty text leaves statureError unchanged; the Next button checks for empty
                    // text on its own.
                    if (TextUtils.isEmpty(statureInput.getText().toString())) {
                        return;
                    }
                    String stature = statureInput.getText().toString().trim();
                    statureUnitView.setVisibility(View.VISIBLE);
                    // Format checks come first: "5" fails on length, "099" fails on the leading 0,
                    // and "17a" fails the digit check. Each sets statureError and turns the text
                    // red.
                    if (TextUtils.isEmpty(stature)
                            || stature.startsWith("0")
                            || stature.length() == 1
                            || !RegexValidator.isDigitsOnly(stature)) {//判断是否都是数字，不是就提示错误
                        showToast2("身高为100-300之间的数字");
                        statureInput.setTextColor(Color.parseColor("#ff0000"));
                        statureError = true;
                        return;
                    }
                    // statureInt stays 0 if parsing fails, for instance on a digit string too long
                    // for an int, and 0 then fails the range check below.
                    int statureInt = 0;
                    try {
                        if (!TextUtils.isEmpty(stature)) {//不为空
                            statureInt = Integer.parseInt(stature);
                        }
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                    // A formatted value still has to fall in 100..300 centimetres: "99" and "301"
                    // are errors, while "170" clears statureError.
                    if (statureInt < 100 || statureInt > 300) {//身高不在100-300之间
                        showToast2("身高为100-300之间的数字");
                        statureInput.setTextColor(Color.parseColor("#ff0000"));
                        statureError = true;
                    } else {//输入正确
                        statureError = false;
                    }

                } else {
                    // Focus gain restores the normal text color, but statureError is only
                    // recomputed on the next focus loss.
                    statureInput.setTextColor(Color.parseColor("#4c4c4c"));
                    if (TextUtils.isEmpty(statureInput.getText().toString())) {
                        clearStatureIcon.setVisibility(View.GONE);
                    } else {
                        clearStatureIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Weight uses the same focus pattern as height, but weightError is cleared on focus gain
        // rather than when a value passes.
        weightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clearWeightIcon.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(weightInput.getText().toString())) {
                        return;
                    }
                    String weight = weightInput.getText().toString().trim();
                    weightUnitView.setVisibility(View.VISIBLE);
                    // The digit and length checks come before Integer.parseInt, so the parse only
                    // ever sees at most three digits. "1000" fails on length and "350" on the 300
                    // limit.
                    if (TextUtils.isEmpty(weight)
                            || weight.startsWith("0")
                            || weight.length() == 1
                            || !RegexValidator.isDigitsOnly(weight)
                            || weight.length() > 3
                            || Integer.parseInt(weight) > 300) {
                        showToast2("体重为10-300之间的数字");
                        weightInput.setTextColor(Color.parseColor("#ff0000"));
                        weightError = true;
                        return;
                    }
                    // A warning is shown, but no error set, when the weight exceeds 100 for a male
                    // wearer or 70 otherwise; for example 80 kg for a female wearer triggers the
                    // reminder about kilogram units.
                    int sexWeight = sex == 1 ? 100 : 70;
                    if (Integer.parseInt(weight) > sexWeight) { //体重单位是千克（公斤）
                        signOutDialog.showMessage(DialogType.PROMPT_DIALOG, "请注意：体重单位为千克（公斤）。");
                    }

                } else {
                    weightInput.setTextColor(Color.parseColor("#4c4c4c"));
                    // Clearing the flag here means a weight that passed validation stays valid
                    // until the next focus loss finds a problem.
                    weightError = false;
                    if (TextUtils.isEmpty(weightInput.getText().toString())) {
                        clearWeightIcon.setVisibility(View.GONE);
                    } else {
                        clearWeightIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The phone number is valid only with 11 characters that pass isChinaMobile; otherwise
        // phoneError is set and the text turns red.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clearPhoneIcon.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                        return;
                    }
                    String phoneNumber = phoneInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11 && RegexValidator.isChinaMobile(phoneNumber)) {
                    } else {
                        showToast2("请输入正确的佩戴人手机号");
                        phoneInput.setTextColor(Color.parseColor("#ff0000"));
                        phoneError = true;
                    }
                } else {
                    phoneInput.setTextColor(Color.parseColor("#4c4c4c"));
                    // Focus gain clears phoneError and restores the color; the Next button clears
                    // focus first, so the check runs again before submission.
                    phoneError = false;
                    if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                        clearPhoneIcon.setVisibility(View.GONE);
                    } else {
                        clearPhoneIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // A tap on the phone field also restores the normal color, even if the field already had
        // focus.
        phoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneInput.setTextColor(Color.parseColor("#4c4c4c"));
            }
        });


        // 年份数据
        ArrayList<String> yearList = new ArrayList<>();
        // Builds the year options from 1901 up to the current year, with end - start entries.
        int end = DateUtil.getYear();
        int start = 1900;
        for (int i = 0; i < end - start; i++) {
            yearList.add(String.valueOf(i + start + 1));
        }
        datePickerDialog = new YearMonthDayPickerDialog(this, this, DialogType.DAY_DATE);
        datePickerDialog.setYearSelection(yearList, 30);
        genderDialog = new GenderPickerDialog4(this, this);

        nextButton = findView(R.id.Family_Band_Next_Butt);
        nextButton.setOnClickListener(this);
    }

    /**
     * 校验佩戴人姓名
     */
    private boolean checkValidName(String weareName) {
        // Rejects names that fail the Chinese-or-letter check or are shorter than 2 characters,
        // before the separator dots are counted.
        if (!RegexValidator.isChineseOrLetterName(weareName) || weareName.length() < 2) {
            showToast2("请输入正确的姓名");
            return false;
        }

        // Counts both the bullet "•" and the middle dot "·", which are the two characters of the
        // literal below.
        int dotCount = 0;
        if (weareName.contains("•") || weareName.contains("·")) {
            for (int m = 0; m < weareName.length(); m++) {
                if (weareName.charAt(m) == "•·".charAt(0) || weareName.charAt(m) == "•·".charAt(1)) {
                    dotCount++;
                }
            }
        }
        // Two or more separator dots in total are rejected, so "A·B" passes but "A·B·C" fails.
        if (dotCount >= 2) {
            showToast2("请输入正确的姓名");
            return false;
        }
        return true;
    }


    /**
     * 好孕设置选择回调
     */
    @Override
    public void onDialogAccept(DialogType type, String content, Object object) {
        // pickerType, set in onClick before the dialog opens, tells which list content came from.
        if (pickerType == 1) {
            pregnantStatusView.setText(content);
            // Each status shows only the rows its validation in onClick needs: statuses 1 and 2
            // show three rows, 3 hides the duration row, and 4 shows only the baby birthday row.
            if ("避孕中".equals(content)) {
                pregnantStatus = 1;
                lastMenstrualLayout.setVisibility(View.VISIBLE);
                menstrualDurationLayout.setVisibility(View.VISIBLE);
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                babyBirthdayLayout.setVisibility(View.GONE);
            } else if ("备孕中".equals(content)) {
                pregnantStatus = 2;
                lastMenstrualLayout.setVisibility(View.VISIBLE);
                menstrualDurationLayout.setVisibility(View.VISIBLE);
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                babyBirthdayLayout.setVisibility(View.GONE);
            } else if ("怀孕中".equals(content)) {
                pregnantStatus = 3;
                lastMenstrualLayout.setVisibility(View.VISIBLE);
                menstrualDurationLayout.setVisibility(View.GONE);
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                babyBirthdayLayout.setVisibility(View.GONE);
            } else if ("月子中".equals(content)) {
                pregnantStatus = 4;
                lastMenstrualLayout.setVisibility(View.GONE);
                menstrualDurationLayout.setVisibility(View.GONE);
                menstrualCycleLayout.setVisibility(View.GONE);
                babyBirthdayLayout.setVisibility(View.VISIBLE);
            }
            // The date window is recomputed after every status change, so the last-period picker
            // opens on the new bounds.
            initDateRange(pregnantStatus);
            // Switching to pregnant narrows the window to 294..10 days ago; a date picked earlier
            // outside it, e.g. 300 days ago, is cleared so it cannot be submitted.
            if (pregnantStatus == 3 && !TextUtils.isEmpty(lastMensesTime)) {
                Date lastDate = DateFormatUtil.parseDate(lastMensesTime, DateFormatUtil.dateFormatter.get());
                if (lastDate == null || lastDate.before(minCalendar.getTime()) || lastDate.after(maxCalendar.getTime())) {
                    lastMensesTime = null;
                    lastMenstrualView.setText("");
                }
            }
        } else if (pickerType == 2) {
            // Drops the final character 天 and parses the rest, so "5天" becomes 5; this relies on
            // the options built in initData.
            menstrualDurationDays = Integer.parseInt(content.substring(0, content.length() - 1));
            menstrualDurationView.setText(content);
        } else if (pickerType == 3) {
            menstrualCycleDays = Integer.parseInt(content.substring(0, content.length() - 1));
            menstrualCycleView.setText(content);
        }
    }

    /**
     * 当输入框文本发生变化后，去修改对应的清除图标显示与隐藏
     *
     * @param editText 输入框
     */
    private void addClearIconWatcher(EditText editText) {
        // Only onTextChanged does work; the watcher switches on the field's id to find its clear
        // icon.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any id other than the three inputs falls to default and changes nothing.
                switch (editText.getId()) {
                    case R.id.Band_Rule_stature:

                        if (charSequence.length() > 0) {
                            clearStatureIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearStatureIcon.setVisibility(View.GONE);
                        }
                        break;


                    case R.id.Band_Rule_weight:
                        if (charSequence.length() > 0) {
                            clearWeightIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearWeightIcon.setVisibility(View.GONE);
                        }
                        break;


                    case R.id.Band_Rule_phoneNumber:
                        if (charSequence.length() > 0) {
                            clearPhoneIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearPhoneIcon.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 删除紧急联系人回调
     */
    @Override
    public void onEmergencyDelete(int position
    ) {
        // Removes by the adapter position passed back and refreshes the shared list; a position
        // outside the list would throw IndexOutOfBoundsException.
        emergencyContacts.remove(position
        );
        emergencyAdapter.notifyDataChanged();
        // Dropping below two contacts makes the add view visible again, matching the limit applied
        // in onActivityResult.
        if (emergencyContacts.size() < 2) {
            addEmergencyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows loading and hands every field to presenter.saveBandConfig; the reply arrives in
     * onBandDevice, which dismisses the loading indicator.
     */
    private void submitBinding(String deviceId, String deviceVersion, String userName, int sex, String idCard, String birthday,
                               int nickNameId, String nickName, int flag, int age, int stature, int weight, String phone,
                               String exigenceList, String medicalHistoryId, String MedicalHistoryName) {
        DebugLog.debug("传的病史------------------" + medicalHistoryId);
        showLoading();
        presenter.saveBandConfig(deviceId, deviceVersion, userName, sex, idCard, birthday, nickNameId, nickName, flag, age, stature, weight, phone,
                exigenceList, medicalHistoryId, MedicalHistoryName);
    }

    @Override
    /**
     * 确认绑定弹框回调
     */
    public void onDialogAction2(DialogType dialogType, String s, Object object
    ) {
        // Runs when the binding confirmation dialog is acted on. A signed agreement (1) submits at
        // once; otherwise every field is forwarded to ServiceAgreementActivity.
        if (signAgreementStatus == 1) {
            // The contact list is sent as the List's toString output, so its format depends on
            // FamilyBandEmergencyListBean.toString.
            String daily = emergencyContacts.toString();
            DebugLog.debug("紧急联系人列表字符串：" + daily);
            submitBinding(wearUser.getDeviceId(), wearUser.getDeviceVersion(), userName, sex, idCard, birthday, wearUser.getNickNameId(),
                    wearUser.getNickName(), wearUser.getFlag(), age, Integer.parseInt(statureInput.getText().toString()),
                    Integer.parseInt(weightInput.getText().toString()), phoneInput.getText().toString(), daily, medicalHistoryId, "");
        } else {
            // All binding values go through the agreement screen under the extra keys it reads,
            // with flags marking an unsigned, first-time, domestic binding.
            Intent intent2 = new Intent(this, ServiceAgreementActivity.class);
            intent2.putExtra("isSigned", false);
            intent2.putExtra("onlySignAgreement", false);
            intent2.putExtra("isFirstBinding", true);
            intent2.putExtra("isForeign", false);
            intent2.putExtra("defaultAgreementFile", ApiClient2.serviceAgreementDistUrl);
            intent2.putExtra("alreadyAgreementFile", ApiClient2.serviceAgreementAfterUrl);
            intent2.putExtra("DeviceId", wearUser.getDeviceId());
            intent2.putExtra("DeviceVersion", wearUser.getDeviceVersion());
            intent2.putExtra("Name", userName);
            intent2.putExtra("Sex", sex);
            intent2.putExtra("IdCard", idCard);
            intent2.putExtra("Birthday", birthday);
            intent2.putExtra("NickNameId", wearUser.getNickNameId());
            intent2.putExtra("NickName", wearUser.getNickName());
            intent2.putExtra("Flag", wearUser.getFlag());
            intent2.putExtra("Age", age);
            // parseInt relies on the Next button's checks having passed; non-digit text here would
            // throw NumberFormatException.
            intent2.putExtra("Stature", Integer.parseInt(statureInput.getText().toString()));
            intent2.putExtra("Weight", Integer.parseInt(weightInput.getText().toString()));
            intent2.putExtra("number", phoneInput.getText().toString());
            String daily = emergencyContacts.toString();
            DebugLog.debug("紧急联系人列表字符串：" + daily);
            intent2.putExtra("ExigenceList", daily);
            intent2.putExtra("MedicalHistoryId", medicalHistoryId);
            // Pregnancy extras are added only when enabled, and they reuse pregnantConfig built by
            // the Next button checks.
            if (isPregnantVersion == 1) {
                intent2.putExtra("isPregnantVersion", isPregnantVersion);
                intent2.putExtra("pregnantStatus", pregnantStatus);
                intent2.putExtra("pregnantConfigParam", pregnantConfig.toString());
            }
            startActivity(intent2);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume to record how long this screen is visible.
        MobclickAgent.onPageEnd(FamilyBandActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A flag of 1 in shared preferences asks this screen to close when it resumes; it is reset
        // to 0 first so the close happens only once.
        int FamilyBandActivity = SharedPrefUtil.getSystemInt("finish_FamilyBandActivity");
        if (1 == FamilyBandActivity) {
            SharedPrefUtil.putSystemInt("finish_FamilyBandActivity", 0);
            finish();
        } else {
            // Page tracking starts only when the screen stays open.
            MobclickAgent.onPageStart(FamilyBandActivity.class.getSimpleName());
        }
    }

    /**
     * 检查字符串中是否包含汉字。
     */
    public boolean containsChinese(String string) {
        // Null returns false rather than throwing.
        if (string == null) {
            return false;
        }
        // Returns true at the first Chinese character found, so only a string with none is scanned
        // to the end.
        for (char c : string.toCharArray()) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    public boolean isChineseChar(char c) {
        // 0x4E00..0x9FA5 is the main CJK Unified Ideographs range; characters from the extension
        // blocks fall outside it.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据Unicode编码判断
    }
}
