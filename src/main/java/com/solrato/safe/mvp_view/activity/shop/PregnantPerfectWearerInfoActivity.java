/*
 * Collects a device holder's reproductive-state details on one form and saves them through
 * PregnantPresenter. onCreate binds the views, then initViews wires the click listeners and the
 * nickname filter, and initData reads the intent extras, builds the option lists and sets the
 * first date range. Choosing a state in the shared option dialog sets pregnantState, clears the
 * other answers, recomputes the date bounds and switches which rows show. submitInfo checks the
 * fields that state needs, builds a JSON body and calls saveRemindSetting; onPregnantActionDone
 * then opens the order page, or returns RESULT_OK when the screen was opened for a device change.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.account.presenter.PregnantPresenter;
import app.callback.personal.PregnantManageCallback;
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
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.MaxLengthWatcher;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderPickerDialog;
import solrato.view.dialog.PregnantDatePickerDialog;
import solrato.view.dialog.callback.DialogAcceptListener;
import solrato.view.dialog.callback.DialogSubmitListener;

/**
 * 完善受益人信息
 */

public class PregnantPerfectWearerInfoActivity extends BaseActivity implements View.OnClickListener, DialogAcceptListener, DialogSubmitListener,
        PregnantManageCallback {


    /**
     * Row layouts and divider lines are shown or hidden per state by refreshStateViews; each
     * TextView holds either the placeholder or the chosen value.
     */
    private RelativeLayout perfectStateLayout;
    private TextView perfectStateText;
    private RelativeLayout lastMenstruationLayout;
    private TextView lastMenstruationText;
    private ImageView lastMenstruationLine;
    private RelativeLayout menstrualDaysLayout;
    private TextView menstrualDaysText;
    private ImageView menstrualDaysLine;
    private RelativeLayout menstrualCycleLayout;
    private TextView menstrualCycleText;
    private RelativeLayout babyNicknameLayout;
    private EditText babyNicknameEdit;
    private ImageView babyNicknameLine;
    private RelativeLayout babyBirthDateLayout;
    private TextView babyBirthDateText;
    private ImageView babyBirthDateLine;
    private Button saveButton;

    /**
     * One dialog serves three pickers (state, menstrual days, cycle); pickTarget tells
     * onDialogAccept which field the accepted item belongs to.
     */
    private GenderPickerDialog optionDialog;
    private boolean changeDeviceFlag = false;    //是否是更换设备时跳转的该界面
    private List<String> stateList = new ArrayList<>();
    /**
     * Set in onClick just before optionDialog.show: 1 = state, 2 = menstrual duration, 3 =
     * menstrual cycle.
     */
    private int pickTarget;
    /**
     * Stays -1 until a state is picked; submitInfo refuses to submit while it is -1.
     */
    private int pregnantState = -1;    //状态1.避孕中 2.备孕中 3.怀孕中 4.月子中
    /**
     * Entries are a number followed by one suffix character, such as "5天"; onDialogAccept parses
     * them back by dropping the last character.
     */
    private List<String> menstrualDayList = new ArrayList<>();
    private List<String> menstrualCycleList = new ArrayList<>();
    /**
     * Empty or null means not chosen; onDialogAccept resets it to "" on every state change, and
     * TextUtils.isEmpty covers both cases.
     */
    private String lastMensesTime;    //末次月经开始时间
    /**
     * 0 means not chosen, and submitInfo treats 0 as an empty field; the same holds for
     * menstrualPeriod.
     */
    private int menstrualDuration;    //月经持续天数
    private int menstrualPeriod;    //月经周期
    private String babyBirthday;    //宝宝出生日期
    private String babyNickname;    //宝宝昵称
    private PregnantDatePickerDialog dayDatePicker;    //自定义日期选择弹窗
    /**
     * Read only in onDialogSubmit under state 3; only the value 1 lets a submitted date update
     * lastMensesTime.
     */
    private int dayDateFlag;
    /**
     * Year labels from 1901 up to the current year, built in initData and indexed by
     * showDayDateDialog.
     */
    private ArrayList<String> yearList;    //展示的年范围
    /**
     * Rebuilt on each submit from only the keys the current state needs.
     */
    private JSONObject requestBody;
    private String wearUserId;    //设备持有人id
    private String goodsId;        //商品id
    private String userName;    //设备持有人姓名
    private String picUrl;    //图片地址
    private String source;    //跳转标识
    private TextView userNameText;    //设备持有人姓名
    private RelativeLayout userSexLayout;
    private TextView userSexText;    //设备持有人性别
    private RelativeLayout userAgeLayout;
    private TextView userAgeText;    //设备持有人年龄
    /**
     * 当前日期
     */
    private Calendar nowCalendar;
    //开始日期
    private Calendar minCalendar;
    //结束日期
    private Calendar maxCalendar;
    /**
     * Lower bound for the baby birth date picker, always 42 days before today, whatever the state.
     */
    private Calendar futureCalendar;
    //时间选择器
    private TimePickerView birthDatePicker;    //孕月时选择宝宝出生日期
    private TimePickerView lastMensesPicker; //选择末次月经
    private PregnantPresenter presenter;
    //末次月经选择器未选过日期时默认显示的日期
    String todayDate = "";

    //初始化控件
    private void initViews() {
        // Must run before initData, which writes intent values into these views.
        userNameText = (TextView) findViewById(R.id.tv_pregnant_name);
        userSexLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_sex);
        userSexText = (TextView) findViewById(R.id.tv_pregnant_sex);
        userAgeLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_age);
        userAgeText = (TextView) findViewById(R.id.tv_pregnant_age);
        perfectStateLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_perfect_state);
        perfectStateLayout.setOnClickListener(this);
        perfectStateText = (TextView) findViewById(R.id.tv_pregnant_perfect_state);
        lastMenstruationLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_last_menstruation_time);
        lastMenstruationLayout.setOnClickListener(this);
        lastMenstruationText = (TextView) findViewById(R.id.tv_pregnant_last_menstruation_time);
        lastMenstruationLine = (ImageView) findViewById(R.id.iv_pregnant_last_menstruation_time_line);
        menstrualDaysLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_menstrual_days);
        menstrualDaysLayout.setOnClickListener(this);
        menstrualDaysText = (TextView) findViewById(R.id.tv_pregnant_menstrual_days);
        menstrualDaysLine = (ImageView) findViewById(R.id.iv_pregnant_menstrual_days_line);
        menstrualCycleLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_menstrual_info_cycle);
        menstrualCycleLayout.setOnClickListener(this);
        menstrualCycleText = (TextView) findViewById(R.id.tv_pregnant_menstrual_info_cycle);
        babyNicknameLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_perfectinfo_baby_nickname);
        babyNicknameEdit = (EditText) findViewById(R.id.et_pregnant_perfectinfo_baby_nickname);
        // MaxLengthWatcher is given a limit of 8 for the nickname field.
        babyNicknameEdit.addTextChangedListener(new MaxLengthWatcher(8, babyNicknameEdit));
        // Returning "" drops the whole inserted chunk if any character in it is not a letter or
        // digit, and returning null keeps the input as typed; so pasting "ab c" inserts nothing at
        // all.
        babyNicknameEdit.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (!Character.isLetterOrDigit(source.charAt(i))) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
        babyNicknameLine = (ImageView) findViewById(R.id.iv_pregnant_perfectinfo_baby_line);
        babyBirthDateLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_perfect_baby_birth_date);
        babyBirthDateLayout.setOnClickListener(this);
        babyBirthDateText = (TextView) findViewById(R.id.tv_pregnant_perfect_baby_birth_date);
        babyBirthDateLine = (ImageView) findViewById(R.id.iv_pregnant_perfect_baby_birth_date_line);
        saveButton = (Button) findViewById(R.id.btn_activity_perfect_save);
        saveButton.setOnClickListener(this);
    }

    /**
     * 初始化日期范围
     *
     * @param state 状态1.避孕中 2.备孕中 3.怀孕中 4.月子中
     */
    private void initDateRange(int state) {
        // With today as day D: state 3 gives the range D-294 to D-10, while every other state,
        // including -1, gives 1900-01-01 to D. todayDate becomes the upper bound and the date the
        // last-menses picker opens on.
        Calendar todayCal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DebugLog.debug("当前时间：" + simpleDateFormat.format(todayCal.getTime()));
        todayDate = "";
        String startDate;
        if (state != 3) {
            startDate = "1900-01-01";
            todayDate = DateFormatUtil2.addDays(
                    simpleDateFormat.format(todayCal.getTime()), 0);
        } else {
            startDate = DateFormatUtil2.addDays(
                    simpleDateFormat.format(todayCal.getTime()), -294);
            todayDate = DateFormatUtil2.addDays(
                    simpleDateFormat.format(todayCal.getTime()), -10);

        }
        // On a parse failure the stack trace is printed and the calendars keep the values they had
        // before.
        try {
            Date start = simpleDateFormat.parse(startDate);
            minCalendar = Calendar.getInstance();
            minCalendar.setTime(start);
            Date end = simpleDateFormat.parse(todayDate);
            maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Computed on every call, so the birth-date bound moves with the current day.
        String futureEndDate = DateFormatUtil2.addDays(
                simpleDateFormat.format(todayCal.getTime()), -42);
        DebugLog.debug("往后42天：" + futureEndDate);
        Date futureDate;
        try {
            futureDate = simpleDateFormat.parse(futureEndDate);
            futureCalendar = Calendar.getInstance();
            futureCalendar.setTime(futureDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据,一般程序开始时调用
     */
    private void initData() {
        // Must be created here, because both pickers call setTime on it.
        nowCalendar = Calendar.getInstance();//当前日期
        wearUserId = getIntent().getStringExtra("wearUserId");
        goodsId = getIntent().getStringExtra("goodsId");
        userName = getIntent().getStringExtra("userName");
        picUrl = getIntent().getStringExtra("picUrl");
        source = getIntent().getStringExtra("source");
        userNameText.setText(userName);
        // The sex and age rows are hidden when their extra is missing or empty.
        if (TextUtils.isEmpty(getIntent().getStringExtra("userSex"))) {
            userSexLayout.setVisibility(View.GONE);
        } else {
            userSexLayout.setVisibility(View.VISIBLE);
            userSexText.setText(getIntent().getStringExtra("userSex"));
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("userAge"))) {
            userAgeLayout.setVisibility(View.GONE);
        } else {
            userAgeLayout.setVisibility(View.VISIBLE);
            userAgeText.setText(getIntent().getStringExtra("userAge"));
        }
        // Decides the success path in onPregnantActionDone: the order page, or a result back to
        // the caller.
        changeDeviceFlag = getIntent().getBooleanExtra("perfectPregnantInfoForChangeDevice", false);
        stateList.add("避孕中");
        stateList.add("备孕中");
        stateList.add("怀孕中");
        stateList.add("月子中");

        // pregnantState is still -1 here, so the first range is 1900-01-01 to today.
        initDateRange(pregnantState);

        // 13 entries, "2天" through "14天".
        for (int i = 0; i < 13; i++) {
            menstrualDayList.add((i + 2) + "天");
        }
        // 76 entries, "15天" through "90天".
        for (int i = 0; i < 76; i++) {
            menstrualCycleList.add((i + 15) + "天");
        }
        yearList = new ArrayList<String>();
        int selectYear = DateUtil.getYear();
        // p runs from 1900 to the current year minus one and adds p+1, so the list ends at the
        // current year.
        for (int p = 1900; p < selectYear; p++) {
            yearList.add(String.valueOf(p + 1));
        }
        // The activity is passed as both listeners, so accepted items come back to onDialogAccept
        // and onDialogSubmit.
        optionDialog = new GenderPickerDialog(this, this);
        dayDatePicker = new PregnantDatePickerDialog(this, this, DialogType.DAY_DATE);
        // The presenter reports back through the PregnantManageCallback methods of this activity.
        presenter = new PregnantPresenter(this, this);
    }

    /**
     * 显示出生日期选择控件
     */
    private void showBirthDatePicker(String currentDate) {
        // Opens on the stored birthday if one exists; otherwise today is formatted and parsed
        // back, which drops the time of day.
        if (!TextUtils.isEmpty(currentDate)) {
            nowCalendar.setTime(DateFormatUtil.parse(currentDate, DateFormatUtil.DAY_FORMAT.get()));
        } else {
            String date = DateFormatUtil.formatNow(DateFormatUtil.DAY_FORMAT.get());
            nowCalendar.setTime(DateFormatUtil.parse(date, DateFormatUtil.DAY_FORMAT.get()));
        }
        // The picked date is stored in DAY_FORMAT for submission and shown through toChineseDate;
        // the selectable range runs from futureCalendar (42 days ago) to now.
        birthDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DebugLog.debug("--------宝宝出生日期:" + DateFormatUtil2.format(date, DateFormatUtil.DAY_FORMAT.get()));
                babyBirthday = DateFormatUtil2.format(date, DateFormatUtil.DAY_FORMAT.get());
                babyBirthDateText.setText(toChineseDate(DateFormatUtil2.format(date,
                        DateFormatUtil.DAY_FORMAT.get())));
                babyBirthDateText.setTextColor(Color.parseColor("#333333"));
            }
        }).setDate(nowCalendar).setRangDate(futureCalendar, Calendar.getInstance()).build();
        birthDatePicker.show();
    }

    /**
     * 显示末次月经日期选择控件
     */
    private void showLastMenstruationPicker(String currentDate) {
        // With no earlier choice the picker opens on todayDate, the upper bound set by
        // initDateRange.
        if (!TextUtils.isEmpty(currentDate)) {
            nowCalendar.setTime(DateFormatUtil.parse(currentDate, DateFormatUtil.DAY_FORMAT.get()));
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat.parse(todayDate);
                nowCalendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The selection is stored only for states 1, 2 and 3; when the state is -1 or 4 the picked
        // date is discarded.
        lastMensesPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (pregnantState == 2 || pregnantState == 1) {//避孕中或备孕中
                    DebugLog.debug("111111111111111111111");
                    lastMensesTime = DateFormatUtil2.format(date, DateFormatUtil.DAY_FORMAT.get());
                    lastMenstruationText.setText(toChineseDate(toChineseDate(DateFormatUtil2.format(date,
                            DateFormatUtil.DAY_FORMAT.get()))));
                    lastMenstruationText.setTextColor(Color.parseColor("#333333"));
                } else if (pregnantState == 3) {
                    DebugLog.debug("22222222222222222");
                    lastMensesTime = DateFormatUtil2.format(date, DateFormatUtil.DAY_FORMAT.get());
                    lastMenstruationText.setText(toChineseDate(DateFormatUtil2.format(date,
                            DateFormatUtil.DAY_FORMAT.get())));
                    lastMenstruationText.setTextColor(Color.parseColor("#333333"));
                }
                DebugLog.debug("--------选择的日期:" + DateFormatUtil2.format(date, DateFormatUtil.DAY_FORMAT.get()));
            }
        }).setDate(nowCalendar).setRangDate(minCalendar, maxCalendar).build();
        lastMensesPicker.show();
    }

    /**
     * 设置 titlebar
     */
    void initTitleBar() {
        // A click on the back arrow reaches onClick and calls onBackPressed.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("完善受益人信息");
    }

    @Override
    public void onDialogAccept(DialogType dialogType, String item, Object obj) {
        // Routes the accepted item by pickTarget; an item that matches no state label leaves
        // pregnantState unchanged.
        if (pickTarget == 1) {
            perfectStateText.setText(item);
            perfectStateText.setTextColor(Color.parseColor("#333333"));
            if ("月子中".equals(item)) {
                pregnantState = 4;
            } else if ("怀孕中".equals(item)) {
                pregnantState = 3;
            } else if ("备孕中".equals(item)) {
                pregnantState = 2;
            } else if ("避孕中".equals(item)) {
                pregnantState = 1;
            }
            // Clears stored answers so values from the previous state cannot be submitted;
            // refreshStateViews with reset then clears what is displayed.
            lastMensesTime = "";
            menstrualDuration = 0;
            menstrualPeriod = 0;
            babyBirthday = "";
            // The bounds must be recomputed before the last-menses picker is opened again, since
            // state 3 narrows them.
            initDateRange(pregnantState);
            refreshStateViews(pregnantState, true);
        } else if (pickTarget == 2) {
            // Drops the one-character suffix, so "28天" becomes 28; an item with no leading number
            // would throw NumberFormatException.
            menstrualDuration = Integer.parseInt(item.substring(0, item.length() - 1));
            menstrualDaysText.setText(item);
            menstrualDaysText.setTextColor(Color.parseColor("#333333"));
        } else if (pickTarget == 3) {
            menstrualPeriod = Integer.parseInt(item.substring(0, item.length() - 1));
            menstrualCycleText.setText(item);
            menstrualCycleText.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Expects year at 0-3, month at 5-6 and day at 8-9, so "yyyy-MM-dd" becomes "yyyy年MM月dd日"; a
     * string shorter than 10 characters throws StringIndexOutOfBoundsException.
     */
    public String toChineseDate(String date) {
        String year = date.substring(0, 4);
        String month = date.substring(5, 7);
        String day = date.substring(8, 10);
        return year + "年" + month + "月" + day + "日";
    }

    @Override
    public void onClick(View v) {
        // The three option rows set pickTarget before showing the shared dialog and pass the row's
        // current text along; the date rows open time pickers seeded with the stored value.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_pregnant_perfect_state:    //选择当前状态
                pickTarget = 1;
                optionDialog.setSelectedGender(stateList, perfectStateText.getText().toString());
                optionDialog.show();
                break;
            case R.id.rel_pregnant_last_menstruation_time:    //选择末次月经时间
                showLastMenstruationPicker(lastMensesTime);
                break;
            case R.id.rel_pregnant_menstrual_days:    //选择月经持续天数
                pickTarget = 2;
                optionDialog.setSelectedGender(menstrualDayList, menstrualDaysText.getText().toString());
                optionDialog.show();
                break;
            case R.id.rel_pregnant_menstrual_info_cycle:    //选择月经周期
                pickTarget = 3;
                optionDialog.setSelectedGender(menstrualCycleList, menstrualCycleText.getText().toString());
                optionDialog.show();
                break;
            case R.id.rel_pregnant_perfect_baby_birth_date:    //选择宝宝出生日期
                showBirthDatePicker(babyBirthday);
                break;
            case R.id.btn_activity_perfect_save:    //保存按钮
                submitInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_perfect_info);
        // Order matters: title views are set up before initTitleBar, and initViews must run before
        // initData writes into those views.
        bindViews();
        initTitleBar();
        initViews();
        initData();
        // Configures immersionBar for status and navigation bar colors and dark status-bar text.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 根据当前怀孕状态选中不同的界面显示
     *
     * @param state 已选状态
     * @param reset 是否需要置空其他字段
     */
    private void refreshStateViews(int state, boolean reset) {
        // States 1 and 2 show all the menstrual rows, state 3 hides the duration row, and state 4
        // shows only the baby rows; any other value leaves visibility unchanged.
        if (state == 1 || state == 2) {
            lastMenstruationLayout.setVisibility(View.VISIBLE);
            lastMenstruationLine.setVisibility(View.VISIBLE);
            menstrualDaysLayout.setVisibility(View.VISIBLE);
            menstrualDaysLine.setVisibility(View.VISIBLE);
            menstrualCycleLayout.setVisibility(View.VISIBLE);
            babyNicknameLayout.setVisibility(View.GONE);
            babyNicknameLine.setVisibility(View.GONE);
            babyBirthDateLayout.setVisibility(View.GONE);
            babyBirthDateLine.setVisibility(View.GONE);
        } else if (state == 3) {
            lastMenstruationLayout.setVisibility(View.VISIBLE);
            lastMenstruationLine.setVisibility(View.VISIBLE);
            menstrualDaysLayout.setVisibility(View.GONE);
            menstrualDaysLine.setVisibility(View.GONE);
            menstrualCycleLayout.setVisibility(View.VISIBLE);
            babyNicknameLayout.setVisibility(View.GONE);
            babyNicknameLine.setVisibility(View.GONE);
            babyBirthDateLayout.setVisibility(View.GONE);
            babyBirthDateLine.setVisibility(View.GONE);
        } else if (state == 4) {
            lastMenstruationLayout.setVisibility(View.GONE);
            lastMenstruationLine.setVisibility(View.GONE);
            menstrualDaysLayout.setVisibility(View.GONE);
            menstrualDaysLine.setVisibility(View.GONE);
            menstrualCycleLayout.setVisibility(View.GONE);
            babyNicknameLayout.setVisibility(View.VISIBLE);
            babyNicknameLine.setVisibility(View.VISIBLE);
            babyBirthDateLayout.setVisibility(View.VISIBLE);
            // In state 4 the birth date row shows but its divider line stays hidden.
            babyBirthDateLine.setVisibility(View.GONE);
        }
        // Only the displayed text is reset here; the caller clears the backing fields.
        if (reset) {    //若需要刷新，则重置所有字段
            lastMenstruationText.setText("请选择");
            lastMenstruationText.setTextColor(Color.parseColor("#666666"));
            menstrualDaysText.setText("请选择");
            menstrualDaysText.setTextColor(Color.parseColor("#666666"));
            menstrualCycleText.setText("请选择");
            menstrualCycleText.setTextColor(Color.parseColor("#666666"));
            babyBirthDateText.setText("请选择");
            babyBirthDateText.setTextColor(Color.parseColor("#666666"));
            babyNicknameEdit.setText("");
            babyNicknameEdit.setHint("请输入");
            babyNicknameEdit.setHintTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * 提交
     */
    private void submitInfo() {
        // Checks run in order, and the first missing field shows a toast and stops the submit.
        if (pregnantState == -1) {
            showToast("请选择当前状态");
            return;
        }
        if (pregnantState == 1 || pregnantState == 2) {
            if (TextUtils.isEmpty(lastMensesTime)) {
                showToast("末次月经开始时间不能为空");
                return;
            }
            if (menstrualDuration == 0) {
                showToast("月经持续天数不能为空");
                return;
            }
            if (menstrualPeriod == 0) {
                showToast("月经周期不能为空");
                return;
            }
            // States 1 and 2 send lastMensesTime, mensesDuration and mensesPeriod.
            Map<String, Object> map = new HashMap<>();
            map.put("lastMensesTime", lastMensesTime);
            map.put("mensesDuration", menstrualDuration);
            map.put("mensesPeriod", menstrualPeriod);
            requestBody = new JSONObject(map);
        } else if (pregnantState == 3) {
            if (TextUtils.isEmpty(lastMensesTime)) {
                showToast("末次月经开始时间不能为空");
                return;
            }
            if (menstrualPeriod == 0) {
                showToast("月经周期不能为空");
                return;
            }
            // State 3 sends no duration, matching its hidden duration row.
            Map<String, Object> map = new HashMap<>();
            map.put("lastMensesTime", lastMensesTime);
            map.put("mensesPeriod", menstrualPeriod);
            requestBody = new JSONObject(map);
        } else if (pregnantState == 4) {
            // Trimmed first, so a nickname of only spaces counts as empty.
            babyNickname = babyNicknameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(babyNickname)) {
                showToast("宝宝昵称不能为空");
                return;
            }
            if (TextUtils.isEmpty(babyBirthday)) {
                showToast("宝宝出生日期不能为空");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("babyBirthday", babyBirthday);
            map.put("babyNickname", babyNickname);
            requestBody = new JSONObject(map);
        }
        // The loading state is closed in onPregnantActionDone.
        showLoading();
        // The body goes as a JSON string, with the last two arguments passed as null.
        presenter.saveRemindSetting(wearUserId, pregnantState, requestBody.toString(), null, null);
    }

    /**
     * Fills the day-date dialog from a "yyyy-MM-dd"-style string, or opens it on a default year.
     */
    private void showDayDateDialog(String currentDate) {
        if (!TextUtils.isEmpty(currentDate)) {
            //说明用户已经设置过了，默认显示设置值
            String[] strings = currentDate.split("-");
            // Counts back from the last entry (the current year), so a date 3 years ago gives
            // index size-4; month and day are passed zero-based.
            int lenDate = yearList.size() - 1 -
                    DateFormatUtil2.yearsAgo(DateFormatUtil2.parseDate(currentDate));
            dayDatePicker.selectDate(yearList, lenDate,
                    Integer.parseInt(strings[1]) - 1, Integer.parseInt(strings[2]) - 1);
        } else {    //未设置过
            // With no stored date the dialog opens at year index 120.
            dayDatePicker.selectYear(yearList, 120);
        }
    }

    @Override
    public void onDialogSubmit(DialogType dialogType, String s, Object obj) {
        // Handles day-date dialog results for the current state; under state 3 only dayDateFlag 1
        // updates the last-menses date.
        if (dialogType == DialogType.DAY_DATE) {
            if (pregnantState == 2 || pregnantState == 1) {//避孕中或备孕中
                DebugLog.debug("111111111111111111111");
                lastMensesTime = s;
                lastMenstruationText.setText(toChineseDate(s));
                lastMenstruationText.setTextColor(Color.parseColor("#333333"));
            } else if (pregnantState == 3) {
                DebugLog.debug("22222222222222222");
                if (dayDateFlag == 1) {//末次月经开始时间
                    DebugLog.debug("444");
                    lastMensesTime = s;
                    lastMenstruationText.setText(toChineseDate(s));
                    lastMenstruationText.setTextColor(Color.parseColor("#333333"));
                }
            } else if (pregnantState == 4) {
                DebugLog.debug("333333333333");
                babyBirthday = s;
                babyBirthDateText.setText(toChineseDate(s));
                babyBirthDateText.setTextColor(Color.parseColor("#333333"));

            }
            DebugLog.debug("--------选择的日期:" + s);
        }
    }

    /**
     * 提交结果回调
     */
    @Override
    public void onPregnantActionDone(NotDataResponseBean responedBean) {
        // Loading is dismissed first, whatever the result.
        dismissLoading();
        // Only code 200 counts as success; any other code shows the server message and stays on
        // the form.
        if (responedBean.getCode() == 200) {
            DebugLog.debug("----------好孕数据更新成功");
            if (!changeDeviceFlag) {    //跳转下单页
                // Forwards the same holder, goods, name, picture and source extras this screen
                // received; this activity is not finished on this path.
                Intent intent = new Intent(this, ShoppingPregnantDownOrderActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("userName", userName);
                intent.putExtra("picUrl", picUrl);
                intent.putExtra("source", source);
                startActivity(intent);
            } else {    //更换设备时返回结果
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else {
            showToast(responedBean.getMsg());
        }
    }

    /**
     * Required by PregnantManageCallback; this screen only saves and takes no action when data is
     * loaded.
     */
    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean callBackBean) {

    }

    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean callBackBean) {

    }

    /**
     * Required by the implemented dialog interfaces; this screen takes no action here.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object obj) {

    }
}
