/*
 * Holds the screen where a user views and edits a followed person's pregnancy-tracking settings: a
 * master switch, a status (1 contraception, 2 trying to conceive, 3 pregnant, 4 postpartum) and
 * the date and cycle fields each status needs. initData starts the settings request;
 * onPregnantSettingLoaded fills each working field plus an "original" copy, then
 * applyPregnantState shows the rows for the status. Tap targets record pickTarget or dateTarget,
 * and the picker callbacks write the working fields. Saving validates, builds requestBody, asks
 * for confirmation, sends it from onIntPicked, then fetches the follow list and finishes. Report
 * images live in ElectronicArchivesHistory and are mirrored into imagePaths.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPregnantActivity;
import com.solrato.safe.mvp_view.adapter.family.PregnantManageAdapter;
import com.solrato.safe.mvp_view.adapter.personal.ImageGridAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.PageChangeListener;
import app.family.callback.RoleInfoListener;
import app.callback.personal.PregnantManageCallback;
import app.family.presenter.FamilyPeoplePresenter;
import app.account.presenter.PregnantPresenter;
import app.log.DebugLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.realm.bean.ElectronicArchives;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.ElectronicArchivesHistory;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.MaxLengthWatcher;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PregnantDatePickerDialog;
import solrato.view.dialog.GenderPickerDialog;
import solrato.view.dialog.ConfirmCommonDialog;
import solrato.view.dialog.callback.ActionListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.DialogAcceptListener;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.gridviewe.GridViewForScrollView;

//好孕管理页面
public class PregnantManageDetailsActivity extends BaseActivity implements View.OnClickListener, DialogAcceptListener, PregnantManageCallback, DialogSubmitListener, RoleInfoListener, PageChangeListener, ActionListener, IntPickListener {

    /**
     * Both switches are ImageViews whose open or closed look is set by swapping the background
     * mipmap; their on or off value lives in stateEnabled and defaultStateEnabled, not in the
     * view.
     */
    private ImageView stateSwitch,defaultStateSwitch; //总开关、缺省模式开关
    private TextView stateText; //避孕中、备孕中等状态
    private LinearLayout stateCloseLayout;  //总开关开启时显示的布局
    /**
     * perfectStateText, despite its name, shows the menstrual duration label ("N天"), and timeText
     * is shared by the expected date in status 3 and the baby's birth date in status 4.
     */
    private TextView menstrualCycleText, calculationMenstruationText, lastMenstruationText, lastMenstruation2Text, timeText, perfectStateText;  //平均月经周期、计算器月经周期、末次月经开始日期、计算器末次月经开始日期、预产期或宝宝出生日期、月经持续天数
    private Button saveButton;  //保存按钮
    private RelativeLayout perfectStateLayout, lastMenstruationLayout, cancelCalculationLayout,
            calculationLayout, menstrualDaysLayout, menstrualCycleLayout, babyBirthDateLayout,
            calculationMenstruationLayout, expectedDateLayout,lastMenstruation2Layout,homeBottomLayout,
            babyNicknameLayout;
    /**
     * Each picker is rebuilt on every tap, so these fields hold just the most recently shown
     * instance.
     */
    private TimePickerView lastMensesPicker, birthDatePicker, lastMensesDayPicker;  //预产期日期选择器、宝宝出生日期选择器、末次月经日期选择器
    private ImageView  menstrualDaysLine,
            menstrualCycleLine,babyBirthDateLine,calculationMenstruationLine,
            lastMenstruationLine, lastMenstruation2Line,babyNicknameLine;

    /**
     * Each setting has two copies: the working value written by pickers and sent on save, and the
     * original value from the last server load, which applyPregnantState uses to refill labels.
     * Zero means not set, because optInt yields 0 for a missing key.
     */
    private int mensesDuration,originalMensesDuration; //月经持续天数
    private int mensesPeriod,originalMensesPeriod; //平均月经周期
    private String lastMensesTime,originalLastMensesTime; //末次月经开始日期
    private String babyBirthday,originalBabyBirthday; //出生日期
    private String babyNickname,originalBabyNickname; //宝宝昵称
    private String expectedDate; //预产期
    /**
     * pregnantStatus is the status being edited and 0 means none saved; originalPregnantStatus is
     * the loaded one and decides whether entering status 3 clears the last-period date;
     * changedStatus comes from the intent and is applied once after the first successful load.
     */
    private int pregnantStatus,originalPregnantStatus,changedStatus;  //孕期状态
    private EditText babyNicknameEdit; //宝宝昵称
    private String userName; //用户姓名
    private String nickName; //用户昵称
    /**
     * Built by savePregnantSettings before the confirmation dialog opens and read by onIntPicked,
     * so it must be set before a confirm arrives.
     */
    private JSONObject requestBody;  //请求体
    /**
     * Stored when a save succeeds and shown as a toast later, in onRoleInfoList, just before the
     * screen closes.
     */
    private String responseMessage; //提示语
    /**
     * Both switch values are forced to 1 on every successful load rather than read from the
     * response; defaultStateEnabled is toggled in onClick but no request built here includes it.
     */
    private int defaultStateEnabled; //缺省模式开关状态 1：开启；0：关闭
    private int stateEnabled; //好孕总开关状态 1：开启；0：关闭
    private ImageGridAdapter imageGridAdapter;  //图片适配器
    private LinearLayout inspectionReportLayout,inspectionTitleLayout; //检测报告
    private GridViewForScrollView inspectionReportGrid; //九宫格
    /**
     * nowCalendar is reused by all three date pickers as the initial selection, so each show call
     * overwrites it first; minCalendar, maxCalendar and futureCalendar are set by initDateRange.
     */
    private Calendar nowCalendar,maxCalendar,futureCalendar,minCalendar; //选择器回显日期、可选最晚日期、宝宝出生日期最早日期、可选最早日期

    /**
     * Empty until initDateRange runs; afterwards it is today's date, or ten days before today
     * while pregnant, and seeds the last-period picker when no date is stored.
     */
    String latestDate = ""; //用户可选择的最晚日期
    /**
     * Set by onClick just before a date picker opens and read by the date callbacks: 1 main
     * last-period row, 2 calculator last-period row, 3 expected date or birth date row.
     */
    private int dateTarget; //选择日期的地方 1：末次月经开始日期；2：计算器中的末次月经开始日期；3：预产期或宝宝出生日期

    private String wearUserId;  //关注对象的userId
    private PregnantPresenter presenter; //好孕管理请求数据
    private PregnantDatePickerDialog pregnantDatePicker; //选择日期
    private GenderPickerDialog pickerDialog; //选择页面
    /**
     * Set by onClick before pickerDialog opens so onDialogAccept knows which field the chosen text
     * belongs to.
     */
    private int pickTarget; //选择的东西 1：好孕状态；2：月经持续天数；3：平均月经周期；4：月经周期（计算器）；
    /**
     * Passed to ImageGridAdapter at construction and afterwards cleared and refilled in place,
     * never reassigned; entry i is the name of archiveList entry i.
     */
    private List<String> imagePaths = new ArrayList<>(); //图片地址
    /**
     * Comma-joined getPassword values of the archive entries, built just before a status-3 save
     * and sent as "erecordId".
     */
    private String recordIds; //拼接化验单ID
    /**
     * Options for the status picker; replaced in onPregnantSettingLoaded so the choices depend on
     * the loaded status.
     */
    private List<String> stateList = new ArrayList<>(); //好孕状态
    private List<String> menstrualDayList = new ArrayList<>();  //月经持续天数
    private List<String> menstrualCycleList = new ArrayList<>();   //月经周期
    /**
     * Years 1901 up to the current year, one string each, so its size is current year minus 1900;
     * showDayDateDialog turns a date into an index into this list.
     */
    private ArrayList<String> yearList;  //可选择的年份

    /**
     * Tracks whether the expected-date calculator is open; each place that changes it also swaps
     * calculatorArrow's image and calls setCalculatorVisible.
     */
    private boolean calculatorExpanded = false;  //计算器是否展开

    private BGARefreshLayout refreshLayout; //刷新布局
    private PregnantManageAdapter pregnantManageAdapter; //好孕管理适配器
    private FamilyPeoplePresenter familyPeoplePresenter;  //关注列表
    private ConfirmDialog confirmDialog; //保存确认框
    private ConfirmCommonDialog confirmCommonDialog;  //提示框
    /**
     * Reloaded from ElectronicArchivesHistory rather than edited directly; its order must match
     * imagePaths because deletions and ID joins are done by index.
     */
    List<ElectronicArchives> archiveList = new ArrayList<>();  //电子档案列表


    /**
     * Sets the selectable ranges for the date pickers from today's date: statuses other than 3
     * allow 1900-01-01 up to today, status 3 allows 294 days ago up to 10 days ago, and the
     * birth-date picker's lower bound is always 42 days ago. It must run whenever pregnantStatus
     * changes, before any picker is shown.
     */
    private void initDateRange(int pregnantStatus) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        DebugLog.debug("当前时间："+sdf1.format(currentTime.getTime()));

        //使用当前时间
        String start = null;
        String end = null;
        latestDate = "";
        // For example, with status 1 the last-period picker ends today and latestDate equals
        // today; with status 3 both the upper bound and latestDate move 10 days back.
        if(pregnantStatus != 3){  //不是怀孕状态时，从1900年--当前时间
            //获取当前日期
            latestDate = DateFormatUtil2.addDays(sdf1.format(currentTime.getTime()),0);

            start = "1900-01-01";
            end = latestDate;
        }else{  //怀孕时，当前时间-294天--当前时间往前推10天
            // The pregnant window is therefore 284 days wide, from 294 to 10 days before today.
            start = DateFormatUtil2.addDays(sdf1.format(currentTime.getTime()),-294);
            end = DateFormatUtil2.addDays(sdf1.format(currentTime.getTime()),-10);

            //用户选择的最晚时间；
            latestDate = DateFormatUtil2.addDays(sdf1.format(currentTime.getTime()),-10);
        }
        // A parse failure is printed and swallowed, so the calendars keep whatever they held
        // before.
        try {
            // 1. 解析开始和结束日期
            Date startDate = sdf.parse(start);
            // 创建minCalendar并设置时间
            minCalendar = Calendar.getInstance();
            minCalendar.setTime(startDate);
            Date endDate = sdf.parse(end);
            // 创建maxCalendar并设置时间
            maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //当前日期往前推42天
        String dateStr = DateFormatUtil2.addDays(sdf1.format(currentTime.getTime()),-42);
        DebugLog.debug("往后42天："+dateStr);
        try {
            Date futureDate = sdf.parse(dateStr);

            // 创建futureCalendar并设置时间
            futureCalendar = Calendar.getInstance();
            futureCalendar.setTime(futureDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示或隐藏计算器布局
     *
     * @param de 0：隐藏；1：显示
     */
    private void setCalculatorVisible(int de) {
        // Any value other than 1 hides the rows. The five views switch together; callers update
        // calculatorExpanded and calculatorArrow themselves.
        if (de == 1) {  //显示
            lastMenstruation2Layout.setVisibility(View.VISIBLE);
            lastMenstruation2Line.setVisibility(View.VISIBLE);
            calculationMenstruationLayout.setVisibility(View.VISIBLE);
            calculationMenstruationLine.setVisibility(View.VISIBLE);
            calculatorLayout.setVisibility(View.VISIBLE);
        } else {  //隐藏
            lastMenstruation2Layout.setVisibility(View.GONE);
            lastMenstruation2Line.setVisibility(View.GONE);
            calculationMenstruationLayout.setVisibility(View.GONE);
            calculationMenstruationLine.setVisibility(View.GONE);
            calculatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示标题栏左侧返回按钮
     */
    void showTitleButton() {
        // Registering this activity as listener sends back taps through onClick, whose
        // IncludeTitle_iv_Left case calls onBackPressed.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be found in initViews before initData runs, because initData starts the
        // settings request and the result handler writes to those views.
        super.onCreate(savedInstanceState);
        //加载布局
        setContentView(R.layout.activity_pregnant_manage_details);
        bindViews();
        showTitleButton(); //处理标题栏返回按钮
        initViews(); //初始化控件
        initData(); //初始化当前页面显示的数据
        //状态栏
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Deletes every cached archive entry one by one as the screen closes, so the next time this
     * screen opens it starts with no report images.
     */
    @Override
    protected void onDestroy() {
        //删除缓存
        archiveList = ElectronicArchivesHistory.loadAll();
        if (archiveList.size() > 0) {
            for (int i = 0; i < archiveList.size(); i++) {
                ElectronicArchivesHistory.remove(archiveList.get(i));
            }
        }
        DebugLog.debug("----------------好孕设置页面销毁");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reads two flags from SharedPrefUtil on each return to the screen: the first block
        // reloads the report images when the upload flag is 1 and the dialog flag is 0, and the
        // second shows a notice when the dialog flag is 1. When the dialog flag is 1 the image
        // list is not reloaded on that resume.
        super.onResume();
        DebugLog.debug("好孕设置页面可见");

        //检测报告图片地址
        if (SharedPrefUtil.getSystemInt("PregnantManageDetailsActivity") == 1 && SharedPrefUtil.getSystemInt("PregnantManageDetailsActivity_showDialog") == 0) {
            //恢复点击上传检测报告集合标志
            SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity", 0);
            // Both the upload flag and ElectronicArchivesIdentifySuccess are reset to 0 so the
            // reload happens once per flag set.
            SharedPrefUtil.putSystemInt("ElectronicArchivesIdentifySuccess", 0);
            DebugLog.debug("上传成功，刷新图片列表操作");

            //清空图片列表，重新加载
            archiveList = ElectronicArchivesHistory.loadAll();
            for (int i = 0; i < archiveList.size(); i++) {
                DebugLog.debug("ID电子档案***" + archiveList.get(i).getPassword()+"***图片***"+archiveList.get(i).getName());
            }
            // imagePaths is rebuilt from archiveList in the same order, keeping index i of both
            // lists on the same archive for onPageSelected and joinRecordIds.
            imagePaths.clear();
            for (int i = 0; i < archiveList.size(); i++) {
                imagePaths.add(archiveList.get(i).getName());
            }
            for (int i = 0; i < imagePaths.size(); i++) {
                DebugLog.debug("图片路径:" + imagePaths.get(i));
            }

            for (int i = 0; i < archiveList.size(); i++) {
                DebugLog.debug("化验单位ID**:" + archiveList.get(i).getPassword());
            }
            //刷新适配器
            imageGridAdapter.notifyDataSetChanged();
        }

        if(SharedPrefUtil.getSystemInt("PregnantManageDetailsActivity_showDialog") == 1){
            // The flag is reset before the check so the notice appears at most once per flag set,
            // and it shows only while the edited status is 3.
            SharedPrefUtil.putSystemInt("PregnantManageDetailsActivity_showDialog",0);

            //改变后的怀孕状态
            DebugLog.debug("修改之前的孕期状态"+originalPregnantStatus);
            DebugLog.debug("当前状态"+pregnantStatus);
            if(pregnantStatus == 3 ){
                //提示语
                confirmCommonDialog.showSingleButton("未识别到怀孕状态");
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        //总开关开启、关闭控件
        stateSwitch = findViewById(R.id.pregnant_manage_state);
        // Taps on each registered view are handled in onClick, switched on the view id.
        stateSwitch.setOnClickListener(this);

        defaultStateSwitch = findViewById(R.id.pregnant_manage_def_state);
        defaultStateSwitch.setOnClickListener(this);

        stateText = findViewById(R.id.tv_pregnant_manage_state);  //孕期状态
        perfectStateLayout = findViewById(R.id.rel_pregnant_manage_state);  //孕期状态布局
        // The status row opens the status picker with pickTarget 1; the row's text view id is also
        // handled there, though no listener is set on it here.
        perfectStateLayout.setOnClickListener(this);

        perfectStateText = findViewById(R.id.tv_pregnant_manage_menstruation_days);  //月经持续天数
        menstrualCycleText = findViewById(R.id.tv_pregnant_manage_menstrual_cycle_days);  //平均月经周期
        stateCloseLayout = findViewById(R.id.ll_pregnant_manage_state_close); //总开关开启时的好孕管理布局
        saveButton = findViewById(R.id.btn_activity_pregnant_manage_save);  //保存按钮
        saveButton.setOnClickListener(this);
        menstrualDaysLayout = findViewById(R.id.rel_pregnant_manage_menstruation_days); //月经持续天数布局
        menstrualDaysLayout.setOnClickListener(this);
        menstrualDaysLine = findViewById(R.id.iv_pregnant_manage_menstruation_days); //月经持续天数分割线

        //平均月经周期
        menstrualCycleLayout = findViewById(R.id.rel_pregnant_menstrual_cycle); //平均月经周期布局
        menstrualCycleLayout.setOnClickListener(this);
        menstrualCycleLine = findViewById(R.id.iv_pregnant_menstrual_cycle_line); //平均月经周期分割线

        // The modification tips layout is hidden by every branch of applyPregnantState.
        modificationTipsLayout = findViewById(R.id.ll_modification_time_tips); //修改日期提示

        //预产期、宝宝出生日期
        babyBirthDateLayout = findViewById(R.id.rel_pregnant_manage_time);
        babyBirthDateLayout.setOnClickListener(this);
        babyBirthDateLine = findViewById(R.id.iv_pregnant_manage_time_line);
        timeTitleText = findViewById(R.id.tv_pregnant_manage_time_title);
        timeText = findViewById(R.id.tv_pregnant_manage_time);
        lastMenstruationLayout = findViewById(R.id.rel_pregnant_menstruation_lasttime); //末次月经时间
        lastMenstruationLayout.setOnClickListener(this);
        lastMenstruationText = findViewById(R.id.tv_pregnant_menstruation_lasttime);  //末次月经开始时间
        lastMenstruationLine = findViewById(R.id.iv_pregnant_menstruation_lasttime_line); //末次月经时间分割线

        //计算月经
        calculationMenstruationLayout = findViewById(R.id.rel_pregnant_calculation_menstruat); //计算月经
        calculationMenstruationLayout.setOnClickListener(this);
        calculationMenstruationText = findViewById(R.id.tv_pregnant_calculation_menstruat_days);  //平均月经周期

        //预产期
        expectedDateLayout = findViewById(R.id.rel_expected_date_childbirth_calculation); //预产期
        expectedDateLayout.setOnClickListener(this);
        lastMenstruation2Layout = findViewById(R.id.rel_pregnant_menstruation_lasttime2); //末次月经时间
        lastMenstruation2Layout.setOnClickListener(this);
        lastMenstruation2Text = findViewById(R.id.tv_pregnant_menstruation_lasttime2); //末次月经开始时间
        lastMenstruation2Line = findViewById(R.id.iv_pregnant_menstruation_lasttime_line2); //末次月经时间分割线
        calculationMenstruationLine = findViewById(R.id.rel_pregnant_calculation_menstruat_line);  //分割线
        // These calculator rows start out as laid out in XML; applyPregnantState and
        // setCalculatorVisible hide or show them afterwards.
        calculatorLayout = findViewById(R.id.rel_pregnant_manage_calculator);
        homeBottomLayout = findViewById(R.id.rel_pregnant_manage_home_bottom);

        //计算器
        calculatorArrow = findViewById(R.id.iv_pregnant_calculator_arrow);  //计算器，向上or向下
        cancelCalculationLayout = findViewById(R.id.rel_cancel_calculation);
        cancelCalculationLayout.setOnClickListener(this);
        calculationLayout = findViewById(R.id.rel_calculation);
        calculationLayout.setOnClickListener(this);

        //宝宝昵称布局
        babyNicknameLayout = findViewById(R.id.rel_baby_nickname);
        babyNicknameEdit = findViewById(R.id.et_baby_nickname);
        // MaxLengthWatcher is given 8 and the edit box; the InputFilter below further restricts
        // which characters are accepted.
        babyNicknameEdit.addTextChangedListener(new MaxLengthWatcher(8, babyNicknameEdit));
        //输入框字符监听
        babyNicknameEdit.setFilters(new InputFilter[]{
                new InputFilter() {
                    // Rejects the whole inserted chunk when any character in it is not a letter or
                    // digit: returning "" drops the insertion, returning null keeps it. Pasting
                    // "ab c" inserts nothing because the space fails; Chinese characters count as
                    // letters.
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        //只允许字母（含汉字）和数字输入
                        for (int i = start; i < end; i++) {
                            if (!Character.isLetterOrDigit(source.charAt(i))) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
        babyNicknameLine = findViewById(R.id.iv_baby_nickname_line);

        //检测报告
        inspectionReportLayout = findViewById(R.id.ll_pregnant_inspectionReport);
        inspectionTitleLayout = findViewById(R.id.ll_title_inspectionReport); //点击检测报告，跳转至电子档案页面
        inspectionTitleLayout.setOnClickListener(this);
        inspectionReportGrid = findViewById(R.id.gv_pregnant_inspectionReport);
        // 设置适配器
        imageGridAdapter = new ImageGridAdapter(this, imagePaths, this);
        // The adapter is given this activity as its PageChangeListener; onPageSelected here
        // deletes the report at the given position.
        inspectionReportGrid.setAdapter(imageGridAdapter);
        inspectionReportGrid.setNumColumns(3);
        inspectionReportGrid.setVerticalSpacing(35);
        inspectionReportGrid.setHorizontalSpacing(35);
        // A three-column grid with 35 pixel gaps; the transparent selector hides the pressed-item
        // highlight.
        inspectionReportGrid.setSelector(new ColorDrawable(Color.TRANSPARENT)); //不显示列表项选中时的背景

    }

    /**
     * 初始化当前页面显示的数据
     */
    private void initData() {
        // Intent extras: "username" is used in the title, "wearUserId" keys every request, and
        // "changedStatus" defaults to 0, meaning no automatic status change.
        confirmCommonDialog = new ConfirmCommonDialog(this, this);
        nowCalendar = Calendar.getInstance();
        userName = getIntent().getStringExtra("username");
        nickName = getIntent().getStringExtra("nickName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        Intent intent = getIntent();
        changedStatus = intent.getIntExtra("changedStatus", 0);
        if (changedStatus != 0) {
            DebugLog.debug("需要自动变更的好孕状态：" + changedStatus);
        } else {
            DebugLog.debug("不需要自动变更好孕状态");
        }
        centerTitleText.setText(userName + "的好孕");
        // Initial status options; onPregnantSettingLoaded replaces them for statuses 1 to 4.
        stateList.add("避孕中");
        stateList.add("备孕中");
        stateList.add("怀孕中");
        stateList.add("月子中");
        //月经持续天数：2~14天
        for (int i = 0; i < 13; i++) {
            menstrualDayList.add(i + 2 + "天");
        }
        //月经周期：15~90天
        for (int i = 0; i < 76; i++) {
            menstrualCycleList.add(i + 15 + "天");
        }
        pickerDialog = new GenderPickerDialog(this, this);
        presenter = new PregnantPresenter(this, this);
        requestSettingInfo();
        pregnantDatePicker = new PregnantDatePickerDialog(this, this, DialogType.DAY_DATE);
        //1901年至今年
        yearList = new ArrayList<>();
        int currentYear = DateUtil.getYear();
        // The loop runs currentYear minus 1900 times, giving 1901 through the current year
        // inclusive.
        for (int i = 0; i < currentYear - 1900; i++) {
            yearList.add(String.valueOf(i + 1901));
        }
        familyPeoplePresenter = new FamilyPeoplePresenter(this, this);
        confirmDialog = new ConfirmDialog(this, this);
    }

    /**
     * Declared here but assigned in initViews together with the other views.
     */
    private LinearLayout calculatorLayout,modificationTipsLayout;//计算器、修改日期提示
    private ImageView calculatorArrow;//箭头
    private TextView timeTitleText;

    //请求关注列表
    private void requestFollowList() {
        DebugLog.debug("---------------请求关注列表");
        // Called only from onPregnantActionDone after a successful save; its result reaches
        // onRoleInfoList, which shows the save message and closes the screen.
        showLoading();
        familyPeoplePresenter.fetchFollowList(1);
    }

    //好孕管理数据请求
    private void requestSettingInfo() {
        // Loads the settings for wearUserId; the loading indicator is dismissed in
        // onPregnantSettingLoaded or onPregnantActionDone.
        showLoading();
        presenter.savePregnantInfo(wearUserId);
    }

    /**
     * 保存
     */
    private void savePregnantSettings() {
        //判断总开关是否开启：0：关闭；1：开启
        if(stateEnabled == 0 || pregnantStatus == 0){  //关闭总开关（或状态为0，页面按关闭显示），不论怀孕状态，直接保存
            // With the master switch off, or no saved status (drawn as off), nothing is validated
            // and no confirmation is shown. The save goes out at once with a null status and null
            // config.
            DebugLog.debug("--------------------关闭总开关");
            showLoading();
            presenter.saveRemindSetting(wearUserId,null,null,null,null);
        }else {  //开启总开关
            //判断数据是否符合规范：1：避孕；2：备孕；3：怀孕；4：月子中；
            //1：避孕；2：备孕；
            if (pregnantStatus == 1 | pregnantStatus == 2) {
                //末次月经开始时间
                if (TextUtils.isEmpty(lastMensesTime)) {
                    showToast2("末次月经开始时间不能为空");
                    return;
                }

                // A zero here means no value was ever loaded or picked, since optInt returns 0 for
                // a missing key and the picker lists start at 2 and 15.
                if (mensesDuration == 0) {
                    showToast2("月经持续天数不能为空");
                    return;
                }

                if (mensesPeriod == 0) {
                    showToast2("月经周期不能为空");
                    return;
                }

                //参数
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("lastMensesTime", lastMensesTime);
                paramMap.put("mensesDuration", mensesDuration);
                paramMap.put("mensesPeriod", mensesPeriod);

                // Nothing is sent yet; requestBody waits for the confirmation dialog and
                // onIntPicked.
                requestBody = new JSONObject(paramMap);

            } else if (pregnantStatus == 3) {  //3：怀孕；
                //末次月经开始时间
                if (TextUtils.isEmpty(lastMensesTime)) {
                    showToast2("末次月经开始时间不能为空");
                    return;
                }

                //月经周期
                if (mensesPeriod == 0) {
                    showToast2("月经周期不能为空");
                    return;
                }

                // Trimmed nickname; the empty case is forced to "" so the key is always present in
                // the body.
                babyNickname = babyNicknameEdit.getText().toString().trim();
                if(TextUtils.isEmpty(babyNickname)){
                    babyNickname = "";
                }


                //电子档案
                if(inspectionReportLayout.getVisibility() == View.VISIBLE){  //显示检测报告
                    // The report check applies only while the report section is visible, which
                    // applyPregnantState allows just for status 3; at least one uploaded image is
                    // required.
                    if (imagePaths.size() == 0) {  //没有检测报告图片，提示上传检测报告
                        showToast2("请上传检测报告");
                        return;
                    } else {
                        // For entries whose getPassword values are "7" and "9" this yields "7,9";
                        // imagePaths being non-empty guarantees archiveList is non-empty as
                        // joinRecordIds requires.
                        recordIds = joinRecordIds(archiveList);
                        DebugLog.debug("化验单ID**" + recordIds);
                    }
                }

                //参数
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("lastMensesTime", lastMensesTime);
                paramMap.put("mensesPeriod", mensesPeriod);
                paramMap.put("babyNickname",babyNickname);
                paramMap.put("erecordId", recordIds);
                // expectedDate is whatever was last loaded, picked or computed by the calculator,
                // and may be the empty string from optString.
                paramMap.put("expectedDate", expectedDate);

                requestBody = new JSONObject(paramMap);
                DebugLog.debug("上传数据：" + requestBody.toString());
            } else if (pregnantStatus == 4) {
                //出生日期不能为空
                if (TextUtils.isEmpty(babyBirthday)) {
                    showToast2("宝宝出生日期不能为空");
                    return;
                }

                babyNickname = babyNicknameEdit.getText().toString().trim();
                if(TextUtils.isEmpty(babyNickname)){
                    babyNickname = "";
                }

                //参数
                Map<String, Object> paramMap = new HashMap<>();
                // Postpartum saves only the birth date and nickname; the cycle fields are left out
                // of the body.
                paramMap.put("babyBirthday", babyBirthday);
                paramMap.put("babyNickname",babyNickname);

                requestBody = new JSONObject(paramMap);

            }

            // The actual request is sent from onIntPicked when it receives 1.
            confirmDialog.showByMode(
                    "温馨提示",
                    "请确认数据填写的正确性，修改数据会影响次日的分析结论。",
                    2
            );
        }
    }

    /**
     * 日期选择框（怀孕时用于选择预产期）
     *
     * @param dateStr {yyyy-MM-dd}待回显的日期，为空则回显当前时间
     */
    private void showLastMensesPicker(String dateStr) {
        // 初始化起始日历对象
        if (!TextUtils.isEmpty(dateStr)) {
            // 若有起始时间，解析为Date对象并赋值给nowCalendar（用于回显）
            Date startDate = DateFormatUtil.parseDate(dateStr, DateFormatUtil.formatHolder.get());
            // dateStr must be yyyy-MM-dd; an empty one falls back to today's date re-parsed
            // through the same format, so the time of day is zeroed.
            nowCalendar.setTime(startDate);
        } else {
            // 若无起始时间，回显当前时间
            String currentDate = DateFormatUtil.currentDate(DateFormatUtil.formatHolder.get());
            Date nowDate = DateFormatUtil.parseDate(currentDate, DateFormatUtil.formatHolder.get());
            nowCalendar.setTime(nowDate);
        }

        // 生成日期选择器
        lastMensesPicker = new TimePickerBuilder(
                this,
                // 日期选择回调
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        //状态：避孕、备孕
                        if (pregnantStatus == 2 || pregnantStatus == 1) {
                            DebugLog.debug("111111111111111111111");
                            // 1. 格式化Date为yyyy-MM-dd（与入参格式一致）
                            lastMensesTime = DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get());

                            // 2. 赋给lastMenstruationText（UI展示）
                            lastMenstruationText.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get())));
                        } else if (pregnantStatus == 3) {  //怀孕
                            DebugLog.debug("22222222222222222");
                            // onClick sets dateTarget to 3 before calling this picker, so the
                            // third branch, writing expectedDate, is the one taken from that row.
                            if(dateTarget == 1) {
                                DebugLog.debug("444");
                                expectedDate = DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get());
                                // 赋给timeText（UI展示）
                                timeText.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get())));
                            }else if(dateTarget == 2){
                                DebugLog.debug("555");
                                lastMensesTime = DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get());
                                // 赋给lastMenstruation2Text（UI展示）
                                lastMenstruation2Text.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get())));
                            }else if(dateTarget == 3){
                                DebugLog.debug("666");
                                expectedDate = DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get());
                                // 赋给timeText（UI展示）
                                timeText.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get())));
                            }

                        }
                        // Unlike the other two pickers, no date range is set on this one.
                        DebugLog.debug("--------选择的日期:" + DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get()));
                    }
                })
                //日期选择器的界面配置
                .setDate(nowCalendar)  //回显时间
                .build();   //创建
        lastMensesPicker.show();  //出现
    }

    /**
     * 宝宝出生日期弹出的日期选择框
     *
     * @param dateStr {yyyy-MM-dd}待回显的日期，为空则回显当前时间
     */
    private void showBirthDatePicker(String dateStr) {
        // 初始化起始日历对象
        if (!TextUtils.isEmpty(dateStr)) {
            // 若有起始时间，解析为Date对象并赋值给nowCalendar（用于回显）
            Date startDate = DateFormatUtil.parseDate(dateStr, DateFormatUtil.formatHolder.get());
            // The same fallback as the expected-date picker: a stored birth date is shown,
            // otherwise today.
            nowCalendar.setTime(startDate);
        } else {
            // 若无起始时间，回显当前时间
            String currentDate = DateFormatUtil.currentDate(DateFormatUtil.formatHolder.get());
            Date nowDate = DateFormatUtil.parseDate(currentDate, DateFormatUtil.formatHolder.get());
            nowCalendar.setTime(nowDate);
        }

        // 生成日期选择器（birthDatePicker：宝宝出生日期弹出的日期选择框）
        birthDatePicker = new TimePickerBuilder(
                this,
                // 日期选择回调
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        DebugLog.debug("--------宝宝出生日期:" + DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get()));
                        // 1. 格式化Date为yyyy-MM-dd（与入参格式一致）
                        babyBirthday = DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get());

                        // 2. 赋给timeText（UI展示）
                        timeText.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get())));
                    }
                })
                //日期选择器的界面配置
                .setDate(nowCalendar)  //回显时间
                .setRangDate(futureCalendar, Calendar.getInstance())   //可选范围：42天前至今天
                .build();   //创建
        birthDatePicker.show();  //出现
    }

    //末次月经开始日期弹出的日期选择框
    private void showLastMensesDayPicker(String dateStr) {
        // 初始化起始日历对象
        if (!TextUtils.isEmpty(dateStr)) {
            // 若有起始时间，解析为Date对象并赋值给nowCalendar（用于回显）
            Date startDate = DateFormatUtil.parseDate(dateStr, DateFormatUtil.formatHolder.get());
            // With no stored date the picker opens on latestDate, today for statuses other than 3
            // and ten days ago for status 3; if latestDate is still "" the parse fails, the
            // exception is printed and nowCalendar keeps its previous time.
            nowCalendar.setTime(startDate);
        } else {
            // 定义日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            // 回显可选择的最晚日期
            Date dateObject = null;
            try {
                dateObject = sdf.parse(latestDate);
                nowCalendar.setTime(dateObject);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // 生成日期选择器（lastMensesDayPicker：末次月经开始日期弹出的日期选择框）
        lastMensesDayPicker = new TimePickerBuilder(
                this,
                // 日期选择回调
                new OnTimeSelectListener() {
                    // This callback does not read dateTarget. Rows 1 and 2 both write
                    // lastMensesTime and lastMenstruationText (status 3 also the calculator's
                    // row), and statuses 0 and 4 write nothing.
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        //状态：避孕、备孕
                        if (pregnantStatus == 2 || pregnantStatus == 1) {
                            DebugLog.debug("111111111111111111111");
                            // 1. 格式化Date为yyyy-MM-dd（与入参格式一致）
                            lastMensesTime = DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get());

                            // 2. 赋给lastMenstruationText（UI展示）
                            lastMenstruationText.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get())));
                        } else if (pregnantStatus == 3) {  //怀孕
                            DebugLog.debug("22222222222222222");
                            lastMensesTime = DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get());

                            // 2. 赋给lastMenstruationText（UI展示）
                            lastMenstruationText.setText(formatDisplayDate(DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get())));
                            lastMenstruation2Text.setText(formatDisplayDate(lastMensesTime));
                        }
                        DebugLog.debug("--------选择的日期:" + DateFormatUtil2.formatDate(date, DateFormatUtil.formatHolder.get()));
                    }
                })
                //日期选择器的界面配置
                .setDate(nowCalendar)  //回显时间
                .setRangDate(minCalendar, maxCalendar)   //可选范围
                .build();   //创建
        lastMensesDayPicker.show();  //出现
    }

    @Override
    public void onClick(View v) {
        // Each case either toggles local state or records pickTarget or dateTarget before opening
        // a picker whose callback writes the result.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:  //返回
                onBackPressed();
                break;
            case R.id.btn_activity_pregnant_manage_save:  //保存
                //保存好孕管理
                savePregnantSettings();
                break;
            case R.id.ll_title_inspectionReport: //点击检测报告，跳转至电子档案页面
                Intent intent = new Intent(this, ElectronicArchivesPregnantActivity.class);
                intent.putExtra("wearUserId",wearUserId);
                intent.putExtra("userName",userName);
                intent.putExtra("nickName",nickName);
                intent.putExtra("pregnantStatus",pregnantStatus);
                intent.putExtra("mOldStatus",originalPregnantStatus);
                startActivity(intent);
                break;
            // The default-mode switch only changes defaultStateEnabled and the image; no request
            // is sent.
            case R.id.pregnant_manage_def_state: //缺省开启
                if (defaultStateEnabled == 0) {
                    defaultStateEnabled = 1;
                    //开启切图
                    defaultStateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_open);
                } else {
                    defaultStateEnabled = 0;
                    //关闭切图
                    defaultStateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_close);
                }
                break;
            // Flipping the master switch re-runs applyPregnantState with the current status;
            // nothing is saved until the save button.
            case R.id.pregnant_manage_state: //总开关开启、关闭
                if (stateEnabled == 0) {
                    stateEnabled = 1;
                } else {
                    stateEnabled = 0;
                }
                //关闭、打开功能等处理
                applyPregnantState(stateEnabled, pregnantStatus, false);
                break;
            case R.id.rel_pregnant_manage_state:  //孕期状态
            case R.id.tv_pregnant_manage_state:
                //显示好孕状态选择界面
                pickTarget = 1;
                //确定好孕状态初始选择
                pickerDialog.setSelectedGender(stateList, stateText.getText().toString());
                pickerDialog.showDialog();
                break;
            case R.id.rel_pregnant_manage_menstruation_days: //月经持续天数（备孕、避孕）
                //显示月经持续天数选择界面
                pickTarget = 2;
                //确定月经持续天数初始选择
                pickerDialog.setSelectedGender(menstrualDayList, perfectStateText.getText().toString());
                pickerDialog.showDialog();
                break;
            case R.id.rel_pregnant_menstrual_cycle: //平均月经周期
                //显示月经周期选择界面
                pickTarget = 3;
                //确定月经周期初始选择
                pickerDialog.setSelectedGender(menstrualCycleList, menstrualCycleText.getText().toString());
                pickerDialog.showDialog();
                break;
            case R.id.rel_pregnant_manage_time:  //预产期（怀孕）、宝宝出生日期（月子中）
                // dateTarget 3 feeds showLastMensesPicker's callback; the birth-date picker
                // ignores it.
                dateTarget = 3;
                if(pregnantStatus == 3) {
                    //预产期
                    showLastMensesPicker(expectedDate);
                }else if(pregnantStatus == 4){
                    //宝宝出生日期
                    showBirthDatePicker(babyBirthday);
                    DebugLog.debug("----------------------------回显时间:" + babyBirthday);
                }
                break;
            case R.id.rel_pregnant_menstruation_lasttime:
                //末次月经开始时间
                dateTarget = 1;
                showLastMensesDayPicker(lastMensesTime);
                break;
            case R.id.rel_pregnant_menstruation_lasttime2:
                //计算器中的末次月经开始时间
                dateTarget = 2;
                showLastMensesDayPicker(lastMensesTime);
                break;
            case R.id.rel_pregnant_calculation_menstruat: //平均月经周期（计算器）
                //显示平均月经周期
                pickTarget = 4;
                //确定月经周期初始选择
                pickerDialog.setSelectedGender(menstrualCycleList, calculationMenstruationText.getText().toString());
                pickerDialog.showDialog();
                break;
            case R.id.rel_expected_date_childbirth_calculation: //预产期
                // Toggles the calculator rows open or closed and flips the arrow image to match.
                if (calculatorExpanded) {
                    DebugLog.debug("111111111111111111");
                    //计算器已展开，合拢
                    calculatorExpanded = false;
                    calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_down);
                    setCalculatorVisible(0);
                } else {
                    DebugLog.debug("22222222222222");
                    //计算器未展开，展开
                    calculatorExpanded = true;
                    calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_up);
                    setCalculatorVisible(1);
                }
                break;
            case R.id.rel_cancel_calculation: //取消计算
                //计算器合拢
                calculatorExpanded = false;
                calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_down);
                setCalculatorVisible(0);
                break;
            case R.id.rel_calculation:  //计算
                //末次月经开始时间
                if (TextUtils.isEmpty(lastMensesTime)) {
                    showToast2("末次月经开始日期不能为空");
                    return;
                }

                //月经周期
                if (mensesPeriod == 0) {
                    showToast2("月经周期不能为空");
                    return;
                }

                //计算出预产期
                DebugLog.debug("末次月经开始日期："+lastMensesTime);

                DebugLog.debug("计算部分："+(mensesPeriod - 28));
                // The shift is mensesPeriod minus 28 plus 280: a 28-day cycle gives 280, a 35-day
                // cycle gives 287, a 21-day cycle gives 273.
                expectedDate = DateFormatUtil2.shiftDate(lastMensesTime, mensesPeriod - 28 + 280);

                // Only expectedDate and its display change; savePregnantSettings sends expectedDate
                // with status 3.
                timeText.setText(formatDisplayDate(expectedDate));


                //计算器合拢
                calculatorExpanded = false;
                calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_down);
                setCalculatorVisible(0);
                break;
        }
    }

    /**
     * 格式化日期格式，用于界面显示：yyyy-MM-dd 转 yyyy年MM月dd日
     */
    public String formatDisplayDate(String dateStr) {
        // 拆分原日期（yyyy-MM-dd）为年、月、日
        String year = dateStr.substring(0, 4);
        // Expects at least ten characters in yyyy-MM-dd form and slices by fixed positions 0-4,
        // 5-7 and 8-10, so callers check for an empty string first; a shorter string throws
        // StringIndexOutOfBoundsException.
        String month = dateStr.substring(5, 7);
        String day = dateStr.substring(8, 10);
        // 拼接为yyyy年MM月dd日
        return year + "年" + month + "月" + day + "日";
    }

    //设置日期选择框的选中项
    public void showDayDateDialog(String datestr) {
        if (!TextUtils.isEmpty(datestr)) {
            // The year index counts back from the last entry of yearList: a date this year gives
            // size minus 1, one from a year earlier gives size minus 2. Month and day become
            // zero-based indices, so "05" selects index 4.
            String[] dates = datestr.split("-");
            pregnantDatePicker.selectDate(yearList, yearList.size() - 1 - DateFormatUtil2.yearsAgo(DateFormatUtil2.toDate(datestr)), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]) - 1);
        } else {
            pregnantDatePicker.selectYear(yearList, 120);  //选择器默认选中项
        }
    }

    /**
     * 日期选择框：确定
     *
     * @param type 日期选择框类型
     * @param text 所选日期文本
     * @param obj  自定义参数
     */
    @Override
    public void onDialogSubmit(DialogType type, String text, Object obj) {
        // text arrives as yyyy-MM-dd, which formatDisplayDate needs. The routing matches
        // showLastMensesPicker's callback, by status and then dateTarget, with an extra branch
        // writing babyBirthday for status 4.
        if (type == DialogType.DAY_DATE) {  //选择日期

            //状态：避孕、备孕
            if (pregnantStatus == 2 || pregnantStatus == 1) {
                DebugLog.debug("111111111111111111111");
                lastMensesTime = text;
                // 赋给lastMenstruationText（UI展示）
                lastMenstruationText.setText(formatDisplayDate(text));
            } else if (pregnantStatus == 3) {  //怀孕
                DebugLog.debug("22222222222222222");
                if(dateTarget == 1) {
                    DebugLog.debug("444");
                    expectedDate = text;
                    // 赋给timeText（UI展示）
                    timeText.setText(formatDisplayDate(text));
                }else if(dateTarget == 2){
                    DebugLog.debug("555");
                    lastMensesTime = text;
                    // 赋给lastMenstruation2Text（UI展示）
                    lastMenstruation2Text.setText(formatDisplayDate(text));
                }else if(dateTarget == 3){
                    DebugLog.debug("666");
                    expectedDate = text;
                    // 赋给timeText（UI展示）
                    timeText.setText(formatDisplayDate(text));
                }
            }
            else if (pregnantStatus == 4) {  //月子中
                DebugLog.debug("333333333333");
                babyBirthday = text;
                // 赋给timeText（UI展示）
                timeText.setText(formatDisplayDate(text));
            }
            DebugLog.debug("--------选择的日期:" + text);
        }
    }

    @Override
    public void onDialogAccept(DialogType type, String text, Object obj) {
        // Labels end in the single character "天", so dropping the last character leaves the
        // number: "28天" becomes 28. Targets 3 and 4 write the same mensesPeriod, so the calculator
        // and the main cycle row share one value, though only the tapped row's label changes.
        if (pickTarget == 4) {  //平均月经周期（计算器）
            mensesPeriod = Integer.parseInt(text.substring(0, text.length() - 1));
            calculationMenstruationText.setText(text);
        }
        else if (pickTarget == 3) {  //平均月经周期
            mensesPeriod = Integer.parseInt(text.substring(0, text.length() - 1));
            menstrualCycleText.setText(text);
        }
        else if (pickTarget == 2) {  //月经持续天数
            mensesDuration = Integer.parseInt(text.substring(0, text.length() - 1));
            perfectStateText.setText(text);
        }
        else if (pickTarget == 1) { //孕期状态
            // The label is set first; pregnantStatus follows by matching the four fixed strings,
            // and any other text leaves it unchanged.
            stateText.setText(text);

            if ("月子中".equals(text)) {  //4：月子中
                pregnantStatus = 4;
            } else if ("怀孕中".equals(text)) {  //3：怀孕中
                pregnantStatus = 3;
            } else if ("备孕中".equals(text)) {  //2：备孕中
                pregnantStatus = 2;
            } else if ("避孕中".equals(text)) {  //1：避孕中
                pregnantStatus = 1;
            }

            //日期选择框
            initDateRange(pregnantStatus);

            DebugLog.debug("变更的孕期状态："+pregnantStatus);
            DebugLog.debug("原有的孕期状态："+originalPregnantStatus);

            //根据状态进行显示隐藏
            applyPregnantState(stateEnabled,pregnantStatus, true);

            // Returning to the loaded status reloads the settings, which restores the server's
            // values into every working field.
            if(originalPregnantStatus == pregnantStatus) {  //变更和原有状态一致，进行回显数据
                requestSettingInfo();
            }

        }
    }

    @Override
    public void onDialogAction2(DialogType type, String text, Object obj) {

    }

    /**
     * 结果回调
     *
     * @param notDataResponseBean 返回数据：code 为200成功。其他失败（msg错误详情）。
     */
    @Override
    public void onPregnantActionDone(NotDataResponseBean notDataResponseBean) {
        // On code 200 the message is kept and the follow list is fetched; the screen closes only
        // after that list returns. On any other code the message is shown and the screen stays
        // open.
        dismissLoading();  //隐藏加载动画
        if (notDataResponseBean.getCode() == 200) {
            responseMessage = notDataResponseBean.getMsg();
            requestFollowList();
        } else {
            showToast2(notDataResponseBean.getMsg());
        }
    }

    /**
     * 关闭、打开功能等处理
     *
     * @param closeOpenEnabled 总开关 1：开启；0：关闭
     * @param changedType      好孕状态 1：避孕；2：备孕；3：怀孕；4：月子中；
     */
    public void applyPregnantState(int closeOpenEnabled, int changedType, boolean fromTypeSelect) {
        // With the switch off every status-specific section is hidden; the calculator rows are
        // hidden as well.
        if (closeOpenEnabled == 0) {  //总开关关闭
            DebugLog.debug("------孕妇版未启用");
            //总开关关闭状态切图
            stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_close);
            stateCloseLayout.setVisibility(View.GONE);
            expectedDateLayout.setVisibility(View.GONE);
            setCalculatorVisible(0);
        } else {  //总开关打开
            //总开关开启状态切图
            stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_open);
            stateCloseLayout.setVisibility(View.VISIBLE);

            // Status 0 with the switch on is drawn exactly like the switch being off, although
            // stateEnabled stays 1.
            if (changedType == 0) {  //状态初始为0
                DebugLog.debug("---孕妇版未启用");
                //总开关关闭状态切图
                stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_close);
                stateCloseLayout.setVisibility(View.GONE);
                expectedDateLayout.setVisibility(View.GONE);
                setCalculatorVisible(0);
            } else if (changedType == 4) {  //设置月子中孕期状态
                DebugLog.debug("---月子中，显示：宝宝出生日期、宝宝昵称");

                lastMenstruationLayout.setVisibility(View.GONE);
                lastMenstruationLine.setVisibility(View.GONE);
                menstrualDaysLayout.setVisibility(View.GONE);
                menstrualDaysLine.setVisibility(View.GONE);
                menstrualCycleLayout.setVisibility(View.GONE);
                menstrualCycleLine.setVisibility(View.GONE);
                babyBirthDateLayout.setVisibility(View.VISIBLE);
                babyBirthDateLine.setVisibility(View.VISIBLE);
                timeTitleText.setText("宝宝出生日期");
                babyNicknameLayout.setVisibility(View.VISIBLE);
                babyNicknameLine.setVisibility(View.VISIBLE);
                modificationTipsLayout.setVisibility(View.GONE);
                expectedDateLayout.setVisibility(View.GONE);
                lastMenstruation2Layout.setVisibility(View.GONE);
                lastMenstruation2Line.setVisibility(View.GONE);
                calculationMenstruationLayout.setVisibility(View.GONE);
                calculationMenstruationLine.setVisibility(View.GONE);
                calculatorLayout.setVisibility(View.GONE);
                setCalculatorVisible(0);
                homeBottomLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));  //底部Layout背景颜色

            } else if (changedType == 3) {  //显示怀孕界面内容
                DebugLog.debug("---怀孕中，显示：末次月经开始时间、月经周期、宝宝昵称");

                lastMenstruationLayout.setVisibility(View.VISIBLE);
                lastMenstruationLine.setVisibility(View.VISIBLE);
                // Pregnancy saves no duration, so the duration row is hidden.
                menstrualDaysLayout.setVisibility(View.GONE);
                menstrualDaysLine.setVisibility(View.GONE);
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                menstrualCycleLine.setVisibility(View.VISIBLE);

                babyBirthDateLayout.setVisibility(View.GONE);
                babyBirthDateLine.setVisibility(View.GONE);
                babyNicknameLayout.setVisibility(View.VISIBLE);
                babyNicknameLine.setVisibility(View.VISIBLE);
                modificationTipsLayout.setVisibility(View.GONE);
                expectedDateLayout.setVisibility(View.VISIBLE);
                lastMenstruation2Layout.setVisibility(View.GONE);
                lastMenstruation2Line.setVisibility(View.GONE);
                calculationMenstruationLayout.setVisibility(View.GONE);
                calculationMenstruationLine.setVisibility(View.GONE);
                calculatorLayout.setVisibility(View.GONE);
                //计算器归位
                calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_down);
                setCalculatorVisible(0);
                homeBottomLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));  //底部Layout背景颜色
            } else { //显示备孕、避孕界面内容
                DebugLog.debug("---备孕，避孕，显示：末次月经开始时间、月经持续天数、月经周期");
                lastMenstruationLayout.setVisibility(View.VISIBLE);
                lastMenstruationLine.setVisibility(View.VISIBLE);
                //月经持续天数、平均月经周期
                menstrualDaysLayout.setVisibility(View.VISIBLE);
                menstrualDaysLine.setVisibility(View.VISIBLE);
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                menstrualCycleLine.setVisibility(View.VISIBLE);

                babyBirthDateLayout.setVisibility(View.GONE);
                babyBirthDateLine.setVisibility(View.GONE);
                babyNicknameLayout.setVisibility(View.GONE);
                babyNicknameLine.setVisibility(View.GONE);
                modificationTipsLayout.setVisibility(View.GONE);
                expectedDateLayout.setVisibility(View.GONE);
                lastMenstruation2Layout.setVisibility(View.GONE);
                lastMenstruation2Line.setVisibility(View.GONE);
                calculationMenstruationLayout.setVisibility(View.GONE);
                calculationMenstruationLine.setVisibility(View.GONE);
                calculatorLayout.setVisibility(View.GONE);
                setCalculatorVisible(0);
                homeBottomLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));  //底部Layout背景颜色
            }
        }

        //末次月经开始时间：由其他状态切换为怀孕时清空，否则回显原有数据
        if(originalPregnantStatus != 3 && changedType == 3){
            lastMensesTime ="";
            lastMenstruationText.setText("请选择");
        }else if (!TextUtils.isEmpty(originalLastMensesTime)) {
            lastMenstruationText.setText(formatDisplayDate(originalLastMensesTime));  //末次月经开始时间
        }

        //月经持续天数
        if (originalMensesDuration != 0) {
            perfectStateText.setText(originalMensesDuration + "天");
        }
        //平均月经周期
        if (originalMensesPeriod != 0) {
            menstrualCycleText.setText(originalMensesPeriod + "天");
        }
        //宝宝出生日期
        if (!TextUtils.isEmpty(originalBabyBirthday)) {
            timeText.setText(formatDisplayDate(originalBabyBirthday));  //时间
        }

        //宝宝昵称
        if(!TextUtils.isEmpty(originalBabyNickname)){
            babyNicknameEdit.setText(originalBabyNickname);
        }

        //检测报告是否显示
        if(changedType == 3){
            inspectionReportLayout.setVisibility(View.VISIBLE);
        }else{
            inspectionReportLayout.setVisibility(View.GONE);
        }
    }

    //请求成功回调
    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) {
        dismissLoading();  //隐藏加载动画
        // On code 200 both switches are set to 1 and drawn open, then the status and config are
        // applied; the branches below read the value just assigned.
        if (pregnantManageSettingInfoCallBackBean.getCode() == 200) {

            //1：开启（总开关）；0：关闭；
            stateEnabled = 1;

            //设置总开关状态
            if (stateEnabled == 0) {
                //关闭切图
                stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_close);
            } else {
                //开启切图
                stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_open);
            }

            //1：开启；0：关闭（缺省模式）；
            defaultStateEnabled = 1;
            //设置缺省模式开关状态
            if (defaultStateEnabled == 0) {
                //关闭切图
                defaultStateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_close);
            } else {
                //开启切图
                defaultStateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_open);
            }


            //当前孕期状态 1：避孕；2：备孕；3：怀孕；4：月子中；
            pregnantStatus = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getStatus();
            // Working and original status both come from the response; only later picker changes
            // make them differ.
            originalPregnantStatus = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getStatus();

            //避孕：1，备孕：2，怀孕：3，月子：4
            if (pregnantStatus == 4) {
                stateText.setText("月子中");
            } else if (pregnantStatus == 3) {
                stateText.setText("怀孕中");
            } else if (pregnantStatus == 2) {
                stateText.setText("备孕中");
            } else if (pregnantStatus == 1) {
                stateText.setText("避孕中");
            }

            // Choices depend on the loaded status: from 1 or 2 postpartum is not offered, from 4
            // pregnant is not offered, from 3 all four are; any other value keeps the previous
            // list.
            if(pregnantStatus == 1 || pregnantStatus == 2){
                stateList.clear();
                stateList.add("避孕中");
                stateList.add("备孕中");
                stateList.add("怀孕中");
            }else if(pregnantStatus == 3){
                stateList.clear();
                stateList.add("避孕中");
                stateList.add("备孕中");
                stateList.add("怀孕中");
                stateList.add("月子中");
            }else if(pregnantStatus == 4){
                stateList.clear();
                stateList.add("避孕中");
                stateList.add("备孕中");
                stateList.add("月子中");
            }

            //日期选择框
            initDateRange(pregnantStatus);

            //JSON字符串转JSON对象
            String configParamJson = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getConfigParam();
            DebugLog.debug("json:" + configParamJson);
            JSONObject jsonObject = null;
            try {
                // configParam is a JSON string; optString gives "" and optInt gives 0 for missing
                // keys. If it fails to parse, the exception is printed and none of its values are
                // applied, but the status and lists above are already updated.
                jsonObject = new JSONObject(configParamJson);

                //末次月经开始时间
                lastMensesTime = jsonObject.optString("lastMensesTime");
                originalLastMensesTime = jsonObject.optString("lastMensesTime");
                if (!TextUtils.isEmpty(lastMensesTime)) {  //日期回显格式转换成yyyy年MM月dd日
                    lastMenstruationText.setText(formatDisplayDate(lastMensesTime));  //末次月经开始时间
                }
                //月经持续天数
                mensesDuration = jsonObject.optInt("mensesDuration");
                originalMensesDuration = jsonObject.optInt("mensesDuration");
                if (mensesDuration != 0) {
                    perfectStateText.setText(mensesDuration + "天");
                }
                //月经周期
                mensesPeriod = jsonObject.optInt("mensesPeriod");
                originalMensesPeriod = jsonObject.optInt("mensesPeriod");
                if (mensesPeriod != 0) {
                    menstrualCycleText.setText(mensesPeriod + "天");
                }
                //宝宝出生日期
                babyBirthday = jsonObject.optString("babyBirthday");
                originalBabyBirthday = jsonObject.optString("babyBirthday");

                //预产期
                expectedDate = jsonObject.optString("expectedDate");

                //怀孕时宝宝出生日期不显示
                if (pregnantStatus != 3) {
                    //宝宝出生日期回显
                    if (pregnantStatus == 4) {
                        if (!TextUtils.isEmpty(babyBirthday)) {
                            timeText.setText(formatDisplayDate(babyBirthday));  //时间
                        }
                    }
                }
                //宝宝昵称
                babyNickname = jsonObject.optString("babyNickname");
                originalBabyNickname = jsonObject.optString("babyNickname");
                if(!TextUtils.isEmpty(babyNickname)){
                    babyNicknameEdit.setText(babyNickname);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            //根据状态进行显示隐藏
            applyPregnantState(stateEnabled, pregnantStatus,false);

            //自动变更的孕期状态
            if(changedStatus != 0){
                // The intent's status is applied once on top of the loaded one and then reset to
                // 0, so later reloads keep the server status; originalPregnantStatus stays the
                // loaded value, so a change into 3 clears the last-period date.
                pregnantStatus = changedStatus;
                changedStatus = 0;
                DebugLog.debug("自动变更的状态："+pregnantStatus);
                //避孕：1，备孕：2，怀孕：3，月子：4
                if (pregnantStatus == 4) {
                    stateText.setText("月子中");
                } else if (pregnantStatus == 3) {
                    stateText.setText("怀孕中");
                } else if (pregnantStatus == 2) {
                    stateText.setText("备孕中");
                } else if (pregnantStatus == 1) {
                    stateText.setText("避孕中");
                }

                //日期选择框
                initDateRange(pregnantStatus);

                //根据状态进行显示隐藏
                applyPregnantState(stateEnabled, pregnantStatus,false);
            }

        } else {
            // On failure the message is shown and handleLogout receives the code and message.
            showToast2(pregnantManageSettingInfoCallBackBean.getMsg());
            //按返回码处理错误（如登录失效）
            handleLogout(pregnantManageSettingInfoCallBackBean.getCode(), pregnantManageSettingInfoCallBackBean.getMsg());
        }
    }

    /**
     * 拼接化验单ID为0,1,2,3
     */
    private String joinRecordIds(List<ElectronicArchives> paths) {
        // Each ID is preceded by a comma and substring(1) drops the first one: IDs "a" and "b"
        // build ",a,b" and return "a,b". The list must not be empty, because substring(1) on an
        // empty buffer throws.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < paths.size(); i++) {
            result.append(",");
            result.append(paths.get(i).getPassword());
        }
        return result.substring(1);
    }

    @Override
    public void onIntPicked(int type) {
        // 1 is the confirm choice from the save dialog; the status and the JSON built by
        // savePregnantSettings are sent, and the reply reaches onPregnantActionDone.
        if(type == 1){ //保存数据
            showLoading();
            presenter.saveRemindSetting(wearUserId, pregnantStatus, requestBody.toString(),null,null);
        }
    }

    @Override
    public void onRoleInfoList(int code, String msg, List<LocalRoleInfoEntity> list, int type) {
        // The code and list are ignored; the message saved by onPregnantActionDone is shown and
        // the screen closes.
        DebugLog.debug("------------关注列表数据请求成功");
        showToast2(responseMessage);
        finish();
    }

    //删除检测报告图片
    @Override
    public void onPageSelected(int position) {
        // 清空图片路径
        imagePaths.clear();

        // 移除历史数据
        ElectronicArchivesHistory.remove(archiveList.get(position));

        // 重新加载数据
        archiveList = ElectronicArchivesHistory.loadAll();

        //检测报告图片地址
        for (int i = 0; i < archiveList.size(); i++) {
            // position indexes archiveList as it stood before the removal, which matches the grid
            // because imagePaths mirrors it; both lists are rebuilt from storage so their order
            // stays aligned.
            imagePaths.add(archiveList.get(i).getName());
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            DebugLog.debug("删除后图片地址：" + imagePaths.get(i));
        }

        for (int i = 0; i < archiveList.size(); i++) {
            DebugLog.debug("删除后化验单位ID**:" + archiveList.get(i).getPassword());
        }

        // 通知适配器数据变化
        imageGridAdapter.notifyDataSetChanged();
    }

    /**
     * These callbacks are required by the implemented interfaces and do nothing on this screen.
     */
    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) {

    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean roleInfoBean) {

    }

    @Override
    public void onAction() {

    }
}
