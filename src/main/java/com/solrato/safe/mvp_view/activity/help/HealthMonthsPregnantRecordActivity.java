/*
 * Shows a monthly calendar of pregnancy-preparation or pregnancy records for one user and lets
 * them log entries for a chosen day, saving each change through two presenters. Startup fetches
 * the user's status first. Its callback picks the mode, selects today, and requests both the month
 * calendar and the day record. After that, each tap or date change sends either a full day record
 * or a new fetch, and the matching callback redraws the page. The day-record response fills the
 * shared fields that submitDailyRecord sends back. A tip dialog, routed by a pending-action code,
 * guards menstruation-switch changes, and a handler-driven ring animation drives a credit task.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;

import app.help.callback.PregnantRecordListener;
import app.callback.personal.PregnantManageCallback;
import app.log.DebugLog;
import app.account.presenter.PregnantPresenter;
import app.presenter.PregnancyRecordPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.calendar.CustomCalendarPregnantRecordView;
import solrato.view.calendar.listener.OnDateChangeListener;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MonthPickerDialog;
import solrato.view.dialog.callback.DialogConfirmListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.round.RoundWaittingViewForCredit;

/**
 * 备孕/怀孕日历记录页面
 */

public class HealthMonthsPregnantRecordActivity extends BaseActivity implements View.OnClickListener, DialogConfirmListener, OnDateChangeListener, PregnantRecordListener, IntPickListener, PregnantManageCallback {
    private LinearLayout returnLayout;//退出按钮
    private TextView backToTodayText;//回到今天
    private TextView dateChooseText;//月份选择控件
    private TextView recordAnalysisText;//点击记录分析展示
    private ImageView dateChooseDownImage;//时间选择按钮
    /**
     * Built once in initDatePicker and shown from onClick when the month label or its arrow is
     * tapped.
     */
    private MonthPickerDialog datePickerDialog;//年月选择对话框
    /**
     * Day taps arrive in onDateChanged, because updateViewsByStatus registers this activity as its
     * listener. It is redrawn with setPreparationData or setPregnancyData depending on the mode.
     */
    private CustomCalendarPregnantRecordView calendarView;//月历表

    //备孕或怀孕日历说明
    private LinearLayout explainLayout;//日历说明按钮
    private LinearLayout preparationExplainLayout;//备孕中状态
    private LinearLayout pregnantExplainLayout;//怀孕中状态
    /**
     * Visible only in pregnancy mode, and only when the selected day's calendar entry carries a
     * non-empty gestational-week text.
     */
    private TextView pregnantWeekText;//孕周展示

    /**
     * Hidden whenever the selected day is in the future, with recordUnableLayout shown in its
     * place; showRecordContent switches the pair.
     */
    private LinearLayout recordLayout;//记录内容
    private LinearLayout menstruationLayout;//月经记录
    private TextView menstruationSwitchText;//月经走/经来
    private ImageView menstruationSwitchImage;//月经开关标志
    /**
     * The flow and pain rows are shown or hidden per day by the menstruationLevelShow value of the
     * day record, not by the mode.
     */
    private LinearLayout flowLayout;//月经流量
    private ImageView flowOneImage;//流量1
    private ImageView flowTwoImage;//流量2
    private ImageView flowThreeImage;//流量3
    private ImageView flowFourImage;//流量4
    private ImageView flowFiveImage;//流量5
    private LinearLayout dysmenorrheaLayout;//痛经记录
    private ImageView dysmenorrheaOneImage;//痛经1
    private ImageView dysmenorrheaTwoImage;//痛经2
    private ImageView dysmenorrheaThreeImage;//痛经3
    private ImageView dysmenorrheaFourImage;//痛经4
    private ImageView dysmenorrheaFiveImage;//痛经5
    private ImageView tongFangImage;//同房记录
    private LinearLayout leucorrheaLayout;//白带输入选择框
    private LinearLayout leucorrheaValueLayout;//白带记录
    private ImageView leucorrheaAddImage;//白带记录
    /**
     * Shows the stored discharge name when the day record has one; otherwise leucorrheaAddImage is
     * shown instead.
     */
    private TextView leucorrheaValueText;//白带记录不同状态
    private LinearLayout symptomLayout;//症狀記錄
    private LinearLayout symptomValueLayout;//症狀記錄
    private TextView symptomValueText;//症狀記錄不同状态
    private ImageView symptomAddImage;//症狀記錄
    private LinearLayout depressedLayout;//心情低落按钮
    private LinearLayout commonlyLayout;//心情平常按钮
    private LinearLayout cheerfulLayout;//心情愉悦按钮
    private ImageView depressedImage;//低落记录
    private ImageView commonlyImage;//平常记录
    private ImageView cheerfulImage;//愉悦记录
    private TextView depressedText;//低落记录
    private TextView commonlyText;//平常记录
    private TextView cheerfulText;//愉悦记录
    private LinearLayout breakfastLayout;//吃早餐按钮
    private LinearLayout drinkWaterLayout;//喝 水 按钮
    private LinearLayout fruitsLayout;//吃水果按钮
    private LinearLayout vegetablesLayout;//吃蔬菜按钮
    private LinearLayout motionLayout;//运动按钮
    private ImageView breakfastImage;//吃早餐未勾选
    private ImageView drinkWaterImage;//喝 水未勾选
    private ImageView fruitsImage;//吃水果未勾选
    private ImageView vegetablesImage;//吃蔬菜未勾选
    private ImageView motionImage;//运动未勾选
    private TextView breakfastText;//吃早餐
    private TextView drinkWaterText;//喝 水
    private TextView fruitsText;//吃水果
    private TextView vegetablesText;//吃蔬菜
    private TextView motionText;//运动
    private RelativeLayout inspectionScheduleLayout;//产检时间表按钮
    private LinearLayout changeToPregnantLayout;//怀孕状态转换按钮
    private LinearLayout menstruationSettingLayout;//月经设置按钮
    private TextView menstruationValueText;//当前月经周期
    private RelativeLayout recordUnableLayout;//未来无法记录数据
    /**
     * One instance serves both menstruation-switch prompts; onIntPicked reads pendingDialogAction
     * to tell them apart.
     */
    private ConfirmDialog tipDialog;              // 提示对话框

    /**
     * Read from the launching intent and sent with every server request this page makes, including
     * the analysis page address.
     */
    private String wearUserId;                    // 查看人ID（String类型）
    private String userName;                      // 查看人名称
    private String nickName;                      // 查看人昵称
    private int nickNameId;
    /**
     * Starts as the intent extra, or 0 when absent, and is replaced by the server status in
     * onPregnantSettingLoaded before any view depends on it.
     */
    private int pregnantStatus;                   // 怀孕状态中怀孕为3
    /**
     * Derived only in updateViewsByStatus. It selects the calendar request, the calendar setter,
     * the explanation page and which day-record fields are read, so it must be current before
     * requestMonthData runs.
     */
    private boolean isPregnantMode = false;       // 是否展示怀孕相关
    /**
     * Cleared by the first successful month-calendar callback of either mode, so the credit-task
     * state is requested once per activity instance.
     */
    private boolean firstLoad = true;             // 是否第一次进入
    private int todayYear;                        //今年
    private int todayMonth;                       //今月
    private int todayDay;                         //今日
    /**
     * Built from unpadded year, month and day joined by '-'. requestDayRecord then replaces it
     * with the DateUtil.formatDate result. Saves and switch requests use that formatted value.
     */
    private String selectedDate;                  //选择的时间----点击的时间
    private int selectedYear;                     //选择的年
    private int selectedMonth;                    //选择的月
    private int selectedDay;                      //选择的日
    /**
     * Zero-based position of the selected day in the month, i.e. day minus one; day 5 gives 4. It
     * is the highlight passed to the calendar and the index into pregnantCalendarList.
     */
    private int selectedDayIndex;                 //选择的日期对应位置信息
    /**
     * Set by the two buttons that open the status settings screen and consumed by the next
     * onResume, which reloads the status and rebuilds the page.
     */
    private boolean needRefreshOnResume = false;  // onResume时是否需要重新请求接口刷新状态

    /**
     * These three are written only by requestMonthData, and only after its network check passes.
     * onDateChanged and the save callbacks reuse them to rebuild dates and redraw the calendar.
     */
    private String currentYearMonth;              //月份字符串
    private int weekIndex;                        //月份的第一天是星期几
    private int monthDays;                        //月份的天数

    /**
     * Replaced, not merged, by each successful month response. onDateChanged redraws from these
     * cached lists without a new request.
     */
    private List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> preparationCalendarList = new ArrayList<>();//备孕日历数据
    private List<HealthMonthPregnantRecordPregnantCallbackBean.DataBean.CalendarDataBean> pregnantCalendarList = new ArrayList<>();//怀孕日历数据

    private PregnantPresenter recordPresenter;//孕产设置信息接口
    /**
     * Set just before tipDialog is shown. On confirmation, action 1 sends the check request and
     * action 2 sends the switch request itself.
     */
    private int pendingDialogAction;              // 等待确认弹窗操作：1=月经开关修改过程提示, 2=月经开关操作确认弹窗
    /**
     * Becomes true only after the user confirms the first warning and is never reset, so later
     * taps on the switch go straight to the check request.
     */
    private boolean menstruationModifying;        // 是否已确认过修改月经开关的提示
    /**
     * Computed per day by onDateChanged and per month by onDialogConfirm, then handed to
     * showRecordContent to show or hide the record area.
     */
    private boolean dateNotFuture = true;         // 保存当前选中日期是否未来日期
    /**
     * Counts handler ticks, one degree each. It runs from 0 up to 361 before the end branch stops
     * the ring.
     */
    private int creditAnimationProgress = 0;      //积分动画的进度
    /**
     * Task key passed to both credit requests: the task-state request on first load and the check
     * request after each finished ring.
     */
    private String dailyRecordType = "daily_record";//积分任务类型
    private PregnancyRecordPresenter dailyRecordPresenter;//日常记录接口
    private RelativeLayout creditAnimationLayout;//积分动画的全屏布局
    private RoundWaittingViewForCredit creditWaitingView;//积分动画的转圈动画view
    private ImageView creditEarnedImage;//积分动画的结束动画图片
    /**
     * Drives the credit ring on the looper of the thread that builds the activity by reposting
     * message 291 to itself; startCreditAnimation seeds it and stopCreditAnimation removes pending
     * copies. Progress climbs from 1 to 361 at one tick per 27 ms, so a full run lasts about 361 ×
     * 27 = 9747 ms before the end branch fires.
     */
    private Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 积分动画消息
            if (msg.what == 291) {
                // The check comes before the increment. Progress 360 still passes and becomes 361,
                // so the end branch runs on the following message.
                if (creditAnimationProgress <= 360) {
                    // Pre-increment makes the first angle drawn 1 rather than 0.
                    creditWaitingView.setAngel(++creditAnimationProgress);
                    // 每27毫秒转动1°
                    animationHandler.sendEmptyMessageDelayed(291, 27);

                    // At the thirtieth tick, about 0.8 s after the start, the image switches to
                    // the running credit picture.
                    if (creditAnimationProgress == 30) {
                        creditEarnedImage.setImageResource(R.mipmap.credit_animation);
                    }
                } else {
                    // Pending ticks are removed before the end image is set, so no stray tick can
                    // redraw the ring afterwards.
                    stopCreditAnimation();
                    creditEarnedImage.setImageResource(R.mipmap.credit_animation_earned2);
                    // A finished ring sends the credit check request for the task type held in
                    // dailyRecordType.
                    isRootActivity(dailyRecordType);

                }
            }
        }
    };

    //打卡项
    private int mood;                             //心情
    /**
     * Set by a mood tap that selects a mood, and consumed by the next successful day record, which
     * shows the toast once and resets it to 0. A tap that clears the mood leaves it unchanged.
     */
    private int pendingMoodTip = 0;               // 待显示的心情Toast提示：1=心情低落, 2=内心平静, 3=还挺开心的
    /**
     * Raised when a habit becomes checked and reset by the next successful day record.
     */
    private int habitChanged = 0;                 // 健康习惯勾选标志：1=已勾选，用于显示提示
    /**
     * Not editable on this page. It is read from each day record and sent back unchanged with
     * every save.
     */
    private int keepEarlyHours;                   //早起点数
    /**
     * Null until the first day record arrives. Habit taps edit this object in place, where "1"
     * means checked and a tap on a checked item sets "2".
     */
    private HealthPregnantRecordDailyCallbackBean.DataBean.UserDailyHabitsVoBean.GoodHabitBean goodHabit;//习惯
    /**
     * Never changed here. It is serialized with fastjson and returned exactly as the last day
     * record gave it.
     */
    private HealthPregnantRecordDailyCallbackBean.DataBean.UserDailyHabitsVoBean.BadHabitBean badHabit;//不良习惯
    /**
     * Rebuilt from flowLevel and dysmenorrheaLevel on every submit, so it always reflects the
     * current levels.
     */
    private String flowDysmenorrheaJson;//流量和痛经，使用json字符串传递
    /**
     * Copied from the day record in preparation mode and echoed in both kinds of switch request.
     */
    private int menstruationComing;               //月经来了/走了状态
    /**
     * 0 shows the closed icon. Switch requests send the opposite: 1 when this is 0, and 0 for any
     * other value.
     */
    private int menstruationSwitch;               //月经开关状态
    private int flowLevel;                        //月经流量
    private int dysmenorrheaLevel;                //月经过程痛经几级，0-5
    /**
     * Consumed only when a preparation-mode day record arrives with the flow rows visible; it is
     * reset to 0 after the toast.
     */
    private int menstruationTipIndex = 0;         // 待显示月经提示的索引：0=无需提示, 1-5=流量(很少~过多), 6-10=痛经(不痛~超级痛)
    /**
     * 0 or 1, read from the day record in both modes and toggled by the intercourse icon.
     */
    private int tongFang;                         //同房情况
    /**
     * Holds intercourse, discharge and symptom together as one JSON object text, rebuilt on every
     * submit.
     */
    private String tongFangJson;                  //同房、白带、症状json
    private String leukorrhea;                    //白带情况
    private String symptom;                       //备孕中的症状描述
    /**
     * Other edits reload only the day record after saving. This flag adds one month reload after a
     * successful save and is cleared there.
     */
    private boolean tongFangChanged = false;      //同房状态是否被用户手动切换，用于接口变更后是否刷新日历


    /**
     * Views are bound first so the presenters and dialogs exist. The status request is the only
     * load started here; its callback, onPregnantSettingLoaded, starts the calendar and day loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthmonth_pregnantrecord);

        // Must run before savePregnantInfo because it creates recordPresenter and reads wearUserId
        // from the intent.
        initViews();
        // 显示loading加载中
        showLoading();
        // 请求孕产信息，获取当前孕产状态，用于决定页面展示模式
        recordPresenter.savePregnantInfo(wearUserId);

        // 状态栏设置
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();
    }

    /**
     * Removes pending ring ticks so the handler does not keep posting to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCreditAnimation();
    }

    /**
     * Ends the analytics page timing started in onResume; both calls use the class's simple name
     * so the pair matches.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(HealthMonthsPregnantRecordActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(HealthMonthsPregnantRecordActivity.class.getSimpleName());

        // 从其他页面（如孕产状态设置）返回时，重新请求状态接口刷新页面
        if (needRefreshOnResume) {
            // The flag is consumed before the request so a second onResume does not fetch again.
            // The reload reruns updateViewsByStatus, which moves the page back to today.
            needRefreshOnResume = false;
            showLoading();
            recordPresenter.savePregnantInfo(wearUserId);
        }
    }

    /**
     * 初始化页面组件
     */
    private void initViews() {
        // 获取入参信息数据
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        // Missing int extras default to 0, so pregnantStatus is only a placeholder until
        // onPregnantSettingLoaded overwrites it.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 0);


        // 孕产设置信息接口
        recordPresenter = new PregnantPresenter(this, this);

        //退出按钮
        returnLayout = findView(R.id.Return_Lin);
        // Most controls share this activity as their click listener, and onClick dispatches on the
        // view id.
        returnLayout.setOnClickListener(this);
        //回到今天
        backToTodayText = findView(R.id.tv_BackToToday);
        backToTodayText.setOnClickListener(this);
        //月份选择控件
        dateChooseText = findView(R.id.Date_Choose);
        dateChooseText.setOnClickListener(this);
        //时间控件中 下拉按钮点击选择时间
        dateChooseDownImage = findView(R.id.Date_Choose_down);
        dateChooseDownImage.setOnClickListener(this);
        //点击记录分析展示
        recordAnalysisText = findView(R.id.tv_pregnantRecord_recordAnalysis);
        recordAnalysisText.setOnClickListener(this);
        //月历控件
        calendarView = findView(R.id.MonthlyPregnantRecordActivity_ccv_Calendar);

        //日历说明按钮
        explainLayout = findView(R.id.ll_calendarRecord_explain);
        explainLayout.setOnClickListener(this);
        //备孕中
        preparationExplainLayout = findView(R.id.ll_calendarRecord_explain_preparation);
        //怀孕中
        pregnantExplainLayout = findView(R.id.ll_calendarRecord_explain_pregnant);
        //孕周展示
        pregnantWeekText = findView(R.id.tv_calendarRecord_pregnantWeek);

        //记录内容
        recordLayout = (LinearLayout) findViewById(R.id.ll_record);
        menstruationLayout = (LinearLayout) findViewById(R.id.ll_record_menstruation);//月经记录
        menstruationSwitchText = (TextView) findViewById(R.id.tv_switch_menstruation);//月经来了/走了
        menstruationSwitchImage = (ImageView) findViewById(R.id.img_switch_menstruation);//月经开关图片
        menstruationSwitchImage.setOnClickListener(this);

        flowLayout = (LinearLayout) findViewById(R.id.ll_record_flow);//月经流量
        flowOneImage = (ImageView) findViewById(R.id.img_flow_one);//月经流量图片1
        flowOneImage.setOnClickListener(this);
        flowTwoImage = (ImageView) findViewById(R.id.img_flow_two);//月经流量图片2
        flowTwoImage.setOnClickListener(this);
        flowThreeImage = (ImageView) findViewById(R.id.img_flow_three);//月经流量图片3
        flowThreeImage.setOnClickListener(this);
        flowFourImage = (ImageView) findViewById(R.id.img_flow_four);//月经流量图片4
        flowFourImage.setOnClickListener(this);
        flowFiveImage = (ImageView) findViewById(R.id.img_flow_five);//月经流量图片5
        flowFiveImage.setOnClickListener(this);
        dysmenorrheaLayout = (LinearLayout) findViewById(R.id.ll_record_menstruation_dysmenorrhea);//月经痛经
        dysmenorrheaOneImage = (ImageView) findViewById(R.id.img_dysmenorrhea_one);//月经痛经图片1
        dysmenorrheaOneImage.setOnClickListener(this);
        dysmenorrheaTwoImage = (ImageView) findViewById(R.id.img_dysmenorrhea_two);//月经痛经图片2
        dysmenorrheaTwoImage.setOnClickListener(this);
        dysmenorrheaThreeImage = (ImageView) findViewById(R.id.img_dysmenorrhea_three);//月经痛经图片3
        dysmenorrheaThreeImage.setOnClickListener(this);
        dysmenorrheaFourImage = (ImageView) findViewById(R.id.img_dysmenorrhea_four);//月经痛经图片4
        dysmenorrheaFourImage.setOnClickListener(this);
        dysmenorrheaFiveImage = (ImageView) findViewById(R.id.img_dysmenorrhea_five);//月经痛经图片5
        dysmenorrheaFiveImage.setOnClickListener(this);

        tongFangImage = (ImageView) findViewById(R.id.img_switch_tongFang);//同房记录
        tongFangImage.setOnClickListener(this);
        leucorrheaLayout = (LinearLayout) findViewById(R.id.ll_record_leucorrhea);//白带记录
        leucorrheaLayout.setOnClickListener(this);
        leucorrheaValueLayout = (LinearLayout) findViewById(R.id.ll_leucorrhea_value);//白带记录布局1
        leucorrheaAddImage = (ImageView) findViewById(R.id.img_leucorrhea_add);//白带记录
        leucorrheaValueText = (TextView) findViewById(R.id.tv_leucorrhea_value);//白带记录

        symptomLayout = (LinearLayout) findViewById(R.id.ll_record_symptom);//症狀記錄
        symptomLayout.setOnClickListener(this);
        symptomValueLayout = (LinearLayout) findViewById(R.id.ll_symptom_value);//症狀記錄
        symptomValueText = (TextView) findViewById(R.id.tv_symptom_value);//症狀記錄
        symptomAddImage = (ImageView) findViewById(R.id.img_symptom_add);//症狀記錄

        depressedLayout = (LinearLayout) findViewById(R.id.ll_felling_depressed);//心情低落按钮
        depressedLayout.setOnClickListener(this);
        commonlyLayout = (LinearLayout) findViewById(R.id.ll_felling_commonly);//心情平常按钮
        commonlyLayout.setOnClickListener(this);
        cheerfulLayout = (LinearLayout) findViewById(R.id.ll_felling_cheerful);//心情愉悦按钮
        cheerfulLayout.setOnClickListener(this);

        depressedImage = (ImageView) findViewById(R.id.img_felling_depressed);//低落
        commonlyImage = (ImageView) findViewById(R.id.img_felling_commonly);//平常
        cheerfulImage = (ImageView) findViewById(R.id.img_felling_cheerful);//愉悦
        depressedText = (TextView) findViewById(R.id.tv_felling_depressed);//低落
        commonlyText = (TextView) findViewById(R.id.tv_felling_commonly);//平常
        cheerfulText = (TextView) findViewById(R.id.tv_felling_cheerful);//愉悦
        breakfastLayout = (LinearLayout) findViewById(R.id.ll_habit_breakfast);//吃早餐按钮
        breakfastLayout.setOnClickListener(this);
        drinkWaterLayout = (LinearLayout) findViewById(R.id.ll_habit_drinkWater);//喝 水 按钮
        drinkWaterLayout.setOnClickListener(this);
        fruitsLayout = (LinearLayout) findViewById(R.id.ll_habit_fruits);//吃水果按钮
        fruitsLayout.setOnClickListener(this);
        vegetablesLayout = (LinearLayout) findViewById(R.id.ll_habit_vegetables);//吃蔬菜按钮
        vegetablesLayout.setOnClickListener(this);
        motionLayout = (LinearLayout) findViewById(R.id.ll_habit_motion);///运动按钮
        motionLayout.setOnClickListener(this);
        breakfastImage = (ImageView) findViewById(R.id.img_habit_breakfast);//吃早餐未勾选
        drinkWaterImage = (ImageView) findViewById(R.id.img_habit_drinkWater);//喝 水未勾选
        fruitsImage = (ImageView) findViewById(R.id.img_habit_fruits);//吃水果未勾选
        vegetablesImage = (ImageView) findViewById(R.id.img_habit_vegetables);//吃蔬菜未勾选
        motionImage = (ImageView) findViewById(R.id.img_habit_motion);//运动未勾选
        breakfastText = (TextView) findViewById(R.id.tv_habit_breakfast);//吃早餐
        drinkWaterText = (TextView) findViewById(R.id.tv_habit_drinkWater);//喝 水
        fruitsText = (TextView) findViewById(R.id.tv_habit_fruits);//吃水果
        vegetablesText = (TextView) findViewById(R.id.tv_habit_vegetables);//吃蔬菜
        motionText = (TextView) findViewById(R.id.tv_habit_motion);//运动
        inspectionScheduleLayout = (RelativeLayout) findViewById(R.id.rel_tv_inspection_schedule);//产检时间表按钮
        inspectionScheduleLayout.setOnClickListener(this);
        changeToPregnantLayout = (LinearLayout) findViewById(R.id.ll_changeToPregnant);//怀孕状态转换按钮
        changeToPregnantLayout.setOnClickListener(this);
        menstruationSettingLayout = (LinearLayout) findViewById(R.id.ll_menstruation_setting);//月经设置按钮
        menstruationSettingLayout.setOnClickListener(this);
        menstruationValueText = (TextView) findViewById(R.id.tv_menstruation_value);//当前月经周期
        recordUnableLayout = (RelativeLayout) findViewById(R.id.rel_record_unable);//未来无法记录数据
        // Constructed with this activity as its listener; the same instance is reused for both
        // menstruation prompts.
        tipDialog = new ConfirmDialog(this, this);

        //时间控件初始化
        initDatePicker();

        //日常打卡所有用到的存储日常数据，打卡积分等
        dailyRecordPresenter = new PregnancyRecordPresenter(this, this);

        //积分动画相关初始化
        creditAnimationLayout = findView(R.id.rel_CreditAnimation);//积分转圈计时全屏布局
        // Tapping the full-screen credit layout opens the credit page, with a network check in
        // onClick.
        creditAnimationLayout.setOnClickListener(this);
        creditWaitingView = findView(R.id.HabitRecord_roundWaittingViewForCredit);//积分转圈计时动画进行中
        creditEarnedImage = findView(R.id.HabitRecord_CreditAnimationEarned);//积分转圈计时动画结束动画图片
    }

    /**
     * 根据怀孕状态更新页面各视图的显示/隐藏
     * 备孕模式和怀孕模式展示的内容不同
     */
    private void updateViewsByStatus() {
        // 怀孕状态为3时切换到怀孕模式
        if (pregnantStatus == 3) {
            // Any status other than 3 gives preparation mode, including the 0 default from a
            // missing intent extra.
            isPregnantMode = true;
        } else {
            isPregnantMode = false;
        }

        // The two explanation rows are switched as a pair, so exactly one is visible in each mode.
        if (isPregnantMode) {
            preparationExplainLayout.setVisibility(View.GONE);//备孕中，日历说明隐藏
            pregnantExplainLayout.setVisibility(View.VISIBLE);//怀孕中，日历说明显示
        } else {
            preparationExplainLayout.setVisibility(View.VISIBLE);//备孕中，日历说明显示
            pregnantExplainLayout.setVisibility(View.GONE);//怀孕中，日历说明隐藏
        }

        // Menstruation, discharge and symptom rows exist only in preparation mode;
        // onPregnantDailyRecord likewise fills them only when isPregnantMode is false.
        if (isPregnantMode) {
            //月经相关,怀孕中，设置隐藏
            menstruationLayout.setVisibility(View.GONE);//月经相关布局隐藏
            leucorrheaLayout.setVisibility(View.GONE);//白带布局隐藏
            symptomLayout.setVisibility(View.GONE);//症狀布局隐藏
            inspectionScheduleLayout.setVisibility(View.VISIBLE);//产检时间表按钮显示
            changeToPregnantLayout.setVisibility(View.GONE);//怀孕状态转换按钮隐藏
            menstruationSettingLayout.setVisibility(View.GONE);//月经设置按钮隐藏
        } else {
            //月经相关,备孕中，设置显示
            menstruationLayout.setVisibility(View.VISIBLE);//月经相关布局显示
            leucorrheaLayout.setVisibility(View.VISIBLE);//白带布局显示
            symptomLayout.setVisibility(View.VISIBLE);//症狀布局显示
            inspectionScheduleLayout.setVisibility(View.GONE);//产检时间表按钮隐藏
            changeToPregnantLayout.setVisibility(View.GONE);//怀孕状态转换按钮隐藏
            menstruationSettingLayout.setVisibility(View.VISIBLE);//月经设置按钮显示
        }

        // 初始化为当前日期
        todayYear = DateUtil.getYear();             //今年
        // Each status load resets the selection to today's month and day. Returning from the
        // settings screen therefore drops a month the user had picked.
        todayMonth = DateUtil.getMonth();           //今月
        todayDay = DateUtil.getDayOfMonth();               //今日

        // Unpadded parts joined by '-'. requestDayRecord normalizes the text through
        // DateUtil.formatDate before using it.
        selectedDate = todayYear + "-" + todayMonth + "-" + todayDay;
        DebugLog.debug("今年：" + todayYear);
        DebugLog.debug("今月：" + todayMonth);
        DebugLog.debug("今日：" + todayDay);
        DebugLog.debug("时间: " + selectedDate);

        // Zero-based: the first day of the month is index 0.
        selectedDayIndex = todayDay - 1;

        // The label splits this string into the first four characters as the year and everything
        // from index 5 as the month, so it must read year, one separator, then month.
        String nowYearAndMonth = DateUtil.getYearMonth(); //月份字符串
        int weekIndexs = DateUtil.getWeekIndex(nowYearAndMonth); //月份的第一天是星期几
        int specifyMonthDays = DateUtil.getMaxDayOfMonth(nowYearAndMonth); //月份的天数
        // After the listener and label are set, the month calendar and today's record are
        // requested. The mode must already be decided because requestMonthData picks its endpoint
        // from it.
        DebugLog.debug("nowYearAndMonth：" + nowYearAndMonth);
        DebugLog.debug("weekIndex：" + weekIndexs);
        DebugLog.debug("specifyMonthDays：" + specifyMonthDays);

        // 初始化月历表
        calendarView.setCalendarClickListener(this);
        //月份选择控件
        dateChooseText.setText(nowYearAndMonth.substring(0, 4) + "年" + nowYearAndMonth.substring(5) + "月");

        // 请求月数据
        requestMonthData(nowYearAndMonth, weekIndexs, specifyMonthDays);
        // 日数据接口调用
        requestDayRecord(selectedDate);
    }

    /**
     * 初始化日期选择器
     * 展示最近3年的年月选择数据
     */
    private void initDatePicker() {
        // Offers the current year and the two before it: for a current year Y, the list is Y-2,
        // Y-1, Y.
        datePickerDialog = new MonthPickerDialog(context, this, DialogType.DAY_DATE);

        //初始化年份选择与月份选择器 - 最近3年
        String format = DateFormatUtil2.getDateFormat().format(new Date());
        // Relies on the formatted date starting with year, then month, separated by '-'.
        String[] split = format.split("-");

        // 建立年份数据List集合
        ArrayList<String> yearList = new ArrayList<>();

        // i counts down from 2, so the years are added oldest first.
        for (int i = 2; i >= 0; i--) {
            // Index 2 passed afterwards is the current year's position in this list, and the month
            // is passed as a zero-based index.
            yearList.add(String.valueOf(Integer.parseInt(split[0]) - i));
        }
        // 加载年月对话框
        datePickerDialog.loadYearMonths(yearList, 2, Integer.parseInt(split[1]) - 1);
    }

    /**
     * 提交日常打卡数据到服务器
     * 将同房、白带、症状数据封装为JSON格式，
     * 将流量、痛经数据封装为JSON格式
     */
    private void submitDailyRecord() {
        //同房、白带、症状数据
        Map<String, Object> tongFangMap = new HashMap<>();
        // Every save sends the whole day state, not just the tapped field, so each field must hold
        // what the last day record returned plus the single change the user made.
        tongFangMap.put("tongfang", tongFang);
        tongFangMap.put("leukorrhea", leukorrhea);
        tongFangMap.put("symptom", symptom);
        // org.json builds the object from the map. Because the map is a HashMap, the key order in
        // the resulting text is not fixed.
        JSONObject flowDysmenorrheaObject = new JSONObject(tongFangMap);
        tongFangJson = flowDysmenorrheaObject.toString();

        //流量和痛经数据
        Map<String, Integer> flowDysmenorrheaMap = new HashMap<>();
        // Example: flow 3 with no pain gives an object with flow 3 and dysmenorrhea 0.
        flowDysmenorrheaMap.put("flow", flowLevel);
        flowDysmenorrheaMap.put("dysmenorrhea", dysmenorrheaLevel);
        JSONObject dysmenorrheaObject = new JSONObject(flowDysmenorrheaMap);
        flowDysmenorrheaJson = dysmenorrheaObject.toString();

        // Loading stays up through the save and through the day reload that onPregnantRecordSaved
        // starts on success; onPregnantDailyRecord dismisses it.
        showLoading();
        // goodHabit and badHabit are serialized with fastjson, while the two map-based objects use
        // org.json.
        dailyRecordPresenter.updateRecord(wearUserId, selectedDate, keepEarlyHours, mood, JSON.toJSONString(goodHabit), JSON.toJSONString(badHabit), tongFangJson, flowDysmenorrheaJson);
    }

    /**
     * 积分动画结束后请求积分任务接口
     *
     * @param dailyRecordType 积分任务类型
     */
    private void isRootActivity(String dailyRecordType) {
        // Called from the handler when the ring completes; the credit callback decides whether the
        // ring runs again.
        dailyRecordPresenter.requestCheckSwitch(dailyRecordType);
    }

    /**
     * 首次加载后请求积分任务状态
     *
     * @param dailyRecordType 积分任务类型
     */
    private void fetchCalendarData(String dailyRecordType) {
        // Called once, from whichever month-calendar callback first succeeds while firstLoad is
        // true.
        dailyRecordPresenter.requestRecordState(dailyRecordType);
    }

    /**
     * 查询一天数据
     *
     * @param selectedDate 日期字符串
     */
    private void requestDayRecord(String selectedDate) {
        DebugLog.debug("请求一天的数据：" + selectedDate);
        // The field takes the formatted date while the parameter keeps the raw text, so later
        // saves and switch requests use the formatted value.
        this.selectedDate = DateUtil.formatDate(selectedDate);
        DebugLog.debug("请求一天的数据format：" + selectedDate);
        // Each call shows loading; onPregnantDailyRecord dismisses it whatever the response code.
        showLoading();
        dailyRecordPresenter.requestDailyRecord(wearUserId, this.selectedDate);
    }

    @Override
    public void onPregnantRecordResult(NotDataResponseBean notDataResponseBean) {
        // Loading is dismissed before the two reloads, and each reload shows it again.
        dismissLoading();
        // On success, both the month calendar and the selected day are reloaded from the stored
        // month fields and selectedDate. On failure, the message is shown and handleLogout
        // receives the code.
        if (notDataResponseBean.getCode() == 200) {

            //成功，刷新月历和当天数据
            requestMonthData(currentYearMonth, weekIndex, monthDays);
            requestDayRecord(selectedDate);
        } else {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    /**
     * 开始积分动画————转圈进行中
     */
    public void startCreditAnimation() {
        // Resetting to 0 restarts a full run, and sending without delay draws the first degree at
        // once.
        creditAnimationProgress = 0;
        animationHandler.sendEmptyMessage(291);
    }

    /**
     * 停止积分动画————转圈进行中
     */
    public void stopCreditAnimation() {

        // Only pending ticks are removed. The progress value and the current image are left as
        // they are.
        animationHandler.removeMessages(291);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 293 comes from the discharge page and 294 from the symptom page. Any result
        // other than RESULT_OK leaves the stored value and the server untouched.
        switch (requestCode) {
            case 293:
                if (resultCode == RESULT_OK) {
                    String leukorrheaName = data.getStringExtra("leukorrhea");// 获取选择的白带名称
                    // The returned name replaces the discharge value, and the whole day is saved
                    // with it.
                    leukorrhea = leukorrheaName;
                    submitDailyRecord();
                }
                break;
            case 294:
                if (resultCode == RESULT_OK) {
                    String symptomName = data.getStringExtra("symptom");// 获取选择的症状名称
                    // The returned symptom text replaces the stored one, and the whole day is
                    // saved.
                    symptom = symptomName;
                    submitDailyRecord();
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Every record tap changes one field and then calls submitDailyRecord. The page redraws
        // only when the server answers and the day record is reloaded.
        switch (v.getId()) {
            case R.id.Return_Lin:
                onBackPressed();
                break;
            // The label and its arrow share one case. The isShowing check keeps a quick double tap
            // from showing the dialog twice.
            case R.id.Date_Choose://顶部月份选择控件
            case R.id.Date_Choose_down:
                //时间控件中 下拉按钮点击选择时间
                if (!datePickerDialog.isShowing())
                    datePickerDialog.show();
                break;
            case R.id.tv_BackToToday://回今天
                // Today is never in the future, so the record area is shown and the back-to-today
                // link hidden without running the future-date checks.
                backToTodayText.setVisibility(View.GONE);
                String nowYearAndMonth2 = DateUtil.getYearMonth();
                int weekIndexs2 = DateUtil.getWeekIndex(nowYearAndMonth2);
                int specifyMonthDays2 = DateUtil.getMaxDayOfMonth(nowYearAndMonth2);
                dateChooseText.setText(nowYearAndMonth2.substring(0, 4) + "年" + nowYearAndMonth2.substring(5) + "月");
                // Today's zero-based index is restored before the month request so the redrawn
                // calendar highlights today.
                selectedDayIndex = todayDay - 1;
                requestMonthData(nowYearAndMonth2, weekIndexs2, specifyMonthDays2);

                // Rebuilt from today's unpadded parts; requestDayRecord formats it.
                selectedDate = todayYear + "-" + todayMonth + "-" + todayDay;
                requestDayRecord(selectedDate);
                showRecordContent(true);
                break;

            case R.id.tv_pregnantRecord_recordAnalysis://点击记录分析展示
                // Opens the analysis web page for wearUserId with a fixed title.
                Intent intent5 = new Intent(this, PregnantPublicWebView.class);
                intent5.putExtra("title", "健康分析");
                intent5.putExtra("url", "https://app.health-record.example/portal-system/userWeb/index.html#/pregnancy-analysis?wearUserId=" + wearUserId);
                startActivity(intent5);
                break;
            case R.id.ll_calendarRecord_explain://日历说明按钮
                // 打开备孕/怀孕相关的名词解释WEB页面
                Intent intent6 = new Intent(this, PregnantPublicWebView.class);
                intent6.putExtra("title", "名词解释");
                // The explanation page differs by mode: one address for preparation and another
                // for pregnancy.
                if (!isPregnantMode) {
                    intent6.putExtra("url", "https://app.health-record.example/portal-system/userWeb/index.html#/pregnancy-noun-period");
                } else {
                    intent6.putExtra("url", "https://app.health-record.example/portal-system/userWeb/index.html#/pregnancy-noun-explanation");
                }
                startActivity(intent6);
                break;
            case R.id.ll_changeToPregnant:
                // The flag is set first so that onResume reloads the status when the settings
                // screen returns.
                needRefreshOnResume = true;
                Intent intent1 = new Intent(this, PregnantManageDetailsActivity.class);
                intent1.putExtra("username", userName);
                intent1.putExtra("wearUserId", wearUserId);
                intent1.putExtra("nickName", nickName);
                // Passes status 3, the same value updateViewsByStatus treats as pregnancy mode.
                intent1.putExtra("changedStatus", 3);
                startActivity(intent1);
                break;
            case R.id.ll_menstruation_setting:
                // Opens the same settings screen without a target status; the flag again makes
                // onResume reload the page.
                needRefreshOnResume = true;
                Intent intent2 = new Intent(this, PregnantManageDetailsActivity.class);
                intent2.putExtra("username", userName);
                intent2.putExtra("wearUserId", wearUserId);
                intent2.putExtra("nickName", nickName);
                startActivity(intent2);
                break;
            case R.id.ll_record_leucorrhea:
                Intent intent7 = new Intent(this, PregnantPublicWebView.class);
                intent7.putExtra("title", "白带");
                // The current discharge value is placed in the page address so the page can show
                // it. The new value returns through onActivityResult with request 293.
                intent7.putExtra("url", "https://app.health-record.example/portal-system/userWeb/index.html#/pregnancy-leucorrhea?type=1&leucorrheaName=" + leukorrhea);
                startActivityForResult(intent7, 293);
                break;
            case R.id.ll_record_symptom:
                Intent intent8 = new Intent(this, PregnantPublicWebView.class);
                intent8.putExtra("title", "症状");
                // Same pattern as discharge: the current symptom text goes into the address and
                // the choice returns with request 294.
                intent8.putExtra("url", "https://app.health-record.example/portal-system/userWeb/index.html#/pregnancy-symptom?type=1&symptomName=" + symptom);
                startActivityForResult(intent8, 294);
                break;

            case R.id.rel_tv_inspection_schedule://产检时间表按钮
                // Opens the examination schedule screen, which is reachable only in pregnancy mode
                // because the button is hidden otherwise.
                Intent intent3 = new Intent(this, PrenatalExaminationTimeActivity.class);
                intent3.putExtra("wearUserId", wearUserId);
                intent3.putExtra("userName", userName);
                intent3.putExtra("nickName", nickName);
                startActivity(intent3);
                break;


            case R.id.rel_CreditAnimation://有积分动画时，点击可跳转到积分webview
                // Without a network, a toast is shown and the page stays as it is.
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }

                navigateTo(MyintegralWebview.class);
                break;

            case R.id.img_switch_menstruation://月经开关，首次修改需先确认提示
                // The warning appears until the user confirms it once. After that, taps go
                // straight to the check request, whose callback decides whether another prompt is
                // needed.
                if (menstruationModifying) {
                    showLoading();
                    if (menstruationSwitch == 0) {
                        //开关关闭时传1
                        dailyRecordPresenter.checkMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 1);
                    } else {
                        //开关打开时传0
                        dailyRecordPresenter.checkMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 0);
                    }
                } else {
                    // 提示修改月经开关可能导致错误结论
                    pendingDialogAction = 1;
                    // pendingDialogAction 1 tells onIntPicked that this is the generic warning and
                    // that confirming should send the check request.
                    tipDialog.showByMode("温馨提示", "您正在修改系统结果，选择错误信息会得到错误结论，请谨慎操作。", 2);
                }
                break;

            case R.id.img_flow_one://月经量1
                // Flow icons: tapping the selected level clears it to 0, and tapping another level
                // selects it and sets a tip index equal to that level. Example: tapping 3 while 3
                // is set gives 0 and no toast; tapping 3 while 1 is set gives 3 and toast index 3.
                if (flowLevel == 1) {
                    //再次点击取消选择
                    flowLevel = 0;
                } else {
                    //选中并提示
                    flowLevel = 1;
                    menstruationTipIndex = 1;
                }
                //月经量字段传值

                submitDailyRecord();
                break;
            case R.id.img_flow_two://月经量2
                if (flowLevel == 2) {
                    //再次点击取消选择
                    flowLevel = 0;
                } else {
                    //选中并提示
                    flowLevel = 2;
                    menstruationTipIndex = 2;
                }
                //月经量字段传值
                submitDailyRecord();
                break;
            case R.id.img_flow_three://月经量3
                if (flowLevel == 3) {
                    //再次点击取消选择
                    flowLevel = 0;
                } else {
                    //选中并提示
                    flowLevel = 3;
                    menstruationTipIndex = 3;
                }
                //月经量字段传值
                submitDailyRecord();
                break;
            case R.id.img_flow_four://月经量4
                if (flowLevel == 4) {
                    //再次点击取消选择
                    flowLevel = 0;
                } else {
                    //选中并提示
                    flowLevel = 4;
                    menstruationTipIndex = 4;
                }
                //月经量字段传值
                submitDailyRecord();
                break;
            case R.id.img_flow_five://月经量5
                if (flowLevel == 5) {
                    //再次点击取消选择
                    flowLevel = 0;
                } else {
                    //选中并提示
                    flowLevel = 5;
                    menstruationTipIndex = 5;
                }
                //月经量字段传值
                submitDailyRecord();
                break;

            case R.id.img_dysmenorrhea_one://痛经1
                // Pain icons behave like the flow icons, but the tip index is the level plus 5, so
                // level 1 gives 6 and level 5 gives 10.
                if (dysmenorrheaLevel == 1) {
                    //再次点击取消选择
                    dysmenorrheaLevel = 0;
                } else {
                    //选中并提示
                    dysmenorrheaLevel = 1;
                    menstruationTipIndex = 6;
                }
                //痛经字段传值
                submitDailyRecord();
                break;
            case R.id.img_dysmenorrhea_two://痛经2
                if (dysmenorrheaLevel == 2) {
                    //再次点击取消选择
                    dysmenorrheaLevel = 0;
                } else {
                    //选中并提示
                    dysmenorrheaLevel = 2;
                    menstruationTipIndex = 7;
                }
                //痛经字段传值
                submitDailyRecord();
                break;
            case R.id.img_dysmenorrhea_three://痛经3
                if (dysmenorrheaLevel == 3) {
                    //再次点击取消选择
                    dysmenorrheaLevel = 0;
                } else {
                    //选中并提示
                    dysmenorrheaLevel = 3;
                    menstruationTipIndex = 8;
                }
                //痛经字段传值
                submitDailyRecord();
                break;
            case R.id.img_dysmenorrhea_four://痛经4
                if (dysmenorrheaLevel == 4) {
                    //再次点击取消选择
                    dysmenorrheaLevel = 0;
                } else {
                    //选中并提示
                    dysmenorrheaLevel = 4;
                    menstruationTipIndex = 9;
                }
                //痛经字段传值
                submitDailyRecord();
                break;
            case R.id.img_dysmenorrhea_five://痛经5
                if (dysmenorrheaLevel == 5) {
                    //再次点击取消选择
                    dysmenorrheaLevel = 0;
                } else {
                    //选中并提示
                    dysmenorrheaLevel = 5;
                    menstruationTipIndex = 10;
                }
                //痛经字段传值
                submitDailyRecord();
                break;
            case R.id.img_switch_tongFang://同房记录
                // Marks that the month calendar must be reloaded once this save succeeds.
                tongFangChanged = true;
                // Any value other than 1 becomes 1, so an unexpected stored value turns
                // intercourse on.
                if (tongFang == 1) {
                    tongFang = 0;
                } else {
                    tongFang = 1;
                }
                //同房字段传值
                submitDailyRecord();
                break;

            case R.id.ll_felling_cheerful://心情愉悦按钮，再次点击取消
                // Mood codes are 3 cheerful, 2 normal, 1 low and 0 none. Tapping the active mood
                // clears it to 0 without a pending toast.
                if (mood == 3) {
                    mood = 0;
                } else {
                    mood = 3;
                    pendingMoodTip = 3;
                }
                //心情字段传值
                submitDailyRecord();
                break;
            case R.id.ll_felling_commonly://心情平常按钮，再次点击取消
                if (mood == 2) {
                    mood = 0;
                } else {
                    mood = 2;
                    pendingMoodTip = 2;
                }
                //心情字段传值
                submitDailyRecord();
                break;
            case R.id.ll_felling_depressed://心情低落按钮，再次点击取消
                if (mood == 1) {
                    mood = 0;
                } else {
                    mood = 1;
                    pendingMoodTip = 1;
                }
                //心情字段传值
                submitDailyRecord();
                break;

            case R.id.ll_habit_breakfast://吃早餐
                // Habit toggles edit goodHabit in place: "1" becomes "2", and anything else
                // becomes "1" and raises habitChanged.
                if (goodHabit.getEat_breakfast().equals("1")) {
                    goodHabit.setEat_breakfast("2");
                } else {
                    goodHabit.setEat_breakfast("1");
                    habitChanged = 1;
                }
                //习惯字段传值
                submitDailyRecord();
                break;
            case R.id.ll_habit_drinkWater://喝 水
                if (goodHabit.getDrinking().equals("1")) {
                    goodHabit.setDrinking("2");
                } else {
                    goodHabit.setDrinking("1");
                    habitChanged = 1;
                }
                //习惯字段传值
                submitDailyRecord();
                break;
            case R.id.ll_habit_fruits://吃水果
                if (goodHabit.getEat_fruits().equals("1")) {
                    goodHabit.setEat_fruits("2");
                } else {
                    goodHabit.setEat_fruits("1");
                    habitChanged = 1;
                }
                //习惯字段传值
                submitDailyRecord();
                break;
            case R.id.ll_habit_vegetables://吃蔬菜
                if (goodHabit.getEat_vegetables().equals("1")) {
                    goodHabit.setEat_vegetables("2");
                } else {
                    goodHabit.setEat_vegetables("1");
                    habitChanged = 1;
                }
                //习惯字段传值
                submitDailyRecord();
                break;
            case R.id.ll_habit_motion://运动
                if (goodHabit.getExercise().equals("1")) {
                    goodHabit.setExercise("2");
                } else {
                    goodHabit.setExercise("1");
                    habitChanged = 1;
                }
                //习惯字段传值
                submitDailyRecord();
                break;

        }
    }

    @Override
    public void onDateChanged(int position) {
        DebugLog.debug("点击的position：" + position);
        DebugLog.debug("点击日期" + currentYearMonth + "-" + (position + 1) + "日");

        // position comes from the calendar and is zero-based, so position 4 means day 5.
        selectedDayIndex = position;

        //更新selectedDate、selectedYear、selectedMonth
        this.selectedDate = currentYearMonth + "-" + (position + 1);
        DebugLog.debug("请求日间-----" + this.selectedDate);

        // Year and month are parsed from currentYearMonth as stored by the last requestMonthData
        // that passed its network check.
        selectedYear = Integer.parseInt(currentYearMonth.substring(0, 4));
        selectedMonth = Integer.parseInt(currentYearMonth.substring(5));
        selectedDay = (position + 1);

        // The back-to-today link is hidden only when the tapped day is exactly today.
        if (selectedYear == todayYear && selectedMonth == todayMonth && selectedDay == todayDay) {
            backToTodayText.setVisibility(View.GONE);
        } else {
            backToTodayText.setVisibility(View.VISIBLE);
        }

        //仅可记录本日/过去日期，不能记录未来日期
        if ((selectedYear == todayYear && selectedMonth <= todayMonth)) {
            //今年，且选择的月份不晚于本月
            if (selectedMonth == todayMonth) {
                //本月，日小于等于今天才可记录
                if (selectedDay <= todayDay) {
                    dateNotFuture = true;
                } else {
                    //未来时间不能记录
                    dateNotFuture = false;
                }
            } else if (selectedMonth < todayMonth) {
                //今年之前的月份
                dateNotFuture = true;
            } else {
                dateNotFuture = false;
            }
        } else if (selectedYear < todayYear) {
            //往年
            dateNotFuture = true;
        } else {
            //选择未来的时间
            dateNotFuture = false;
        }
        // Example with today as month 6, day 10 of this year: day 12 of month 6 gives false, any
        // day of month 5 gives true, and any day of a later year gives false.
        showRecordContent(dateNotFuture);

        // The calendar is redrawn from the cached list with the new highlight; a day tap makes no
        // month request.
        if (!isPregnantMode) {
            calendarView.setPreparationData(weekIndex, monthDays, preparationCalendarList, selectedDayIndex);
        } else {
            // The size check keeps the index inside the list when the response holds fewer entries
            // than the tapped day number.
            calendarView.setPregnancyData(weekIndex, monthDays, pregnantCalendarList, selectedDayIndex);

            //日历点击后展示孕周周数
            if (selectedDayIndex < pregnantCalendarList.size() && !TextUtils.isEmpty(pregnantCalendarList.get(selectedDayIndex).getGestationalWeeks())) {
                pregnantWeekText.setVisibility(View.VISIBLE);
                pregnantWeekText.setText(pregnantCalendarList.get(selectedDayIndex).getGestationalWeeks());
            } else {
                pregnantWeekText.setVisibility(View.GONE);
            }
        }
        DebugLog.debug("点击日期请求底部数据-----------------------------");
        // The day request uses selectedDate as built from currentYearMonth and the day number.
        requestDayRecord(selectedDate);
    }

    @Override
    public void onPregnantRecordSaved(NotDataResponseBean notDataResponseBean) {
        // On success loading is not dismissed here. It stays up until the day record requested below answers
        // and dismisses it.
        if (notDataResponseBean.getCode() == 200) {

            // 同房状态手动切换后刷新备孕/怀孕日历，同步更新同房显示状态
            if (tongFangChanged) {
                // Cleared before the reload, so a later save reloads the month only if intercourse
                // is toggled again.
                tongFangChanged = false;
                requestMonthData(currentYearMonth, weekIndex, monthDays);
            }

            // 保存后刷新当前日期的记录详情，保证页面数据同步
            requestDayRecord(selectedDate);
        } else {
            // Failure dismisses loading here because no day reload follows to dismiss it.
            dismissLoading();
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onMonthPreparationRecord(HealthMonthPregnantRecordPreparationCallbackBean healthMonthPregnantRecordPreparationCallbackBean) {
        // 关闭loading加载中
        dismissLoading();
        // On success, the new list is stored and the calendar is redrawn with weekIndex, monthDays
        // and selectedDayIndex from the latest requestMonthData.
        if (healthMonthPregnantRecordPreparationCallbackBean.getCode() == 200) {
            HealthMonthPregnantRecordPreparationCallbackBean.DataBean data = healthMonthPregnantRecordPreparationCallbackBean.getData();
            preparationCalendarList.clear();
            // The field now refers to the response's own list.
            preparationCalendarList = data.getCalendarData();
            DebugLog.debug("备孕日历数据：" + preparationCalendarList.size());

            //备孕日历控件传值
            if (preparationCalendarList.size() > 0) {
                calendarView.invalidate();
                calendarView.setPreparationData(weekIndex, monthDays, preparationCalendarList, selectedDayIndex);
            } else {
                calendarView.invalidate();
                calendarView.setPreparationData(weekIndex, monthDays, preparationCalendarList, selectedDayIndex);
            }

            // 第一次进入页面时，请求积分任务状态
            if (firstLoad) {
                // Clearing the flag before the request keeps a later month response from asking
                // again.
                firstLoad = false;
                fetchCalendarData(dailyRecordType);
            }
        } else {
            // On failure, the message is shown and handleLogout receives the code; the cached list
            // and calendar keep their previous content.
            showToast2(healthMonthPregnantRecordPreparationCallbackBean.getMsg());
            handleLogout(healthMonthPregnantRecordPreparationCallbackBean.getCode(), healthMonthPregnantRecordPreparationCallbackBean.getMsg());
        }
    }

    @Override
    public void onMonthPregnantRecord(HealthMonthPregnantRecordPregnantCallbackBean healthMonthPregnantRecordPregnantCallbackBean) {
        // 关闭loading加载中
        dismissLoading();
        // Same flow as the preparation callback, plus the gestational-week label for the current
        // selection.
        if (healthMonthPregnantRecordPregnantCallbackBean.getCode() == 200) {
            HealthMonthPregnantRecordPregnantCallbackBean.DataBean data = healthMonthPregnantRecordPregnantCallbackBean.getData();
            pregnantCalendarList.clear();
            // The field now refers to the response's own list, which onDateChanged reads for later
            // day taps.
            pregnantCalendarList = data.getCalendarData();
            DebugLog.debug("备孕日历数据：" + pregnantCalendarList.size());

            //怀孕日历控件传值
            if (pregnantCalendarList.size() > 0) {
                calendarView.invalidate();
                calendarView.setPregnancyData(weekIndex, monthDays, pregnantCalendarList, selectedDayIndex);
            } else {
                calendarView.invalidate();
                calendarView.setPregnancyData(weekIndex, monthDays, pregnantCalendarList, selectedDayIndex);
            }

            //展示选中日期的孕周周数
            if (selectedDayIndex < pregnantCalendarList.size() && !TextUtils.isEmpty(pregnantCalendarList.get(selectedDayIndex).getGestationalWeeks())) {
                // Shown only when the selected index falls inside the list and that entry has week
                // text.
                pregnantWeekText.setVisibility(View.VISIBLE);
                pregnantWeekText.setText(pregnantCalendarList.get(selectedDayIndex).getGestationalWeeks());
            } else {
                pregnantWeekText.setVisibility(View.GONE);
            }

            // 第一次进入页面时，请求积分任务状态
            if (firstLoad) {
                // Same one-time credit-task request as in preparation mode; whichever callback
                // succeeds first clears the flag.
                firstLoad = false;
                fetchCalendarData(dailyRecordType);
            }
        } else {
            showToast2(healthMonthPregnantRecordPregnantCallbackBean.getMsg());
            handleLogout(healthMonthPregnantRecordPregnantCallbackBean.getCode(), healthMonthPregnantRecordPregnantCallbackBean.getMsg());
        }
    }

    @Override
    public void onPregnantDailyRecord(HealthPregnantRecordDailyCallbackBean healthPregnantRecordDailyCallbackBean) {
        // 关闭loading加载中
        dismissLoading();

        // Copies the day's values into the fields that submitDailyRecord sends back, then redraws
        // each section. Preparation-only fields are read only when isPregnantMode is false.
        if (healthPregnantRecordDailyCallbackBean.getCode() == 200) {

            HealthPregnantRecordDailyCallbackBean.DataBean data = healthPregnantRecordDailyCallbackBean.getData();
            HealthPregnantRecordDailyCallbackBean.DataBean.UserDailyHabitsVoBean userDailyHabitsVo = data.getUserDailyHabitsVo();

            //备孕中，展示月经、白带、症状记录
            if (!isPregnantMode) {
                // Stored so that both switch requests can echo it.
                menstruationComing = data.getMenstruationComing();

                //月经来了/走了
                if (data.getMenstruationComing() == 0) {
                    // 0 shows the "gone" text, and any other value shows the "came" text.
                    menstruationSwitchText.setText("月经走了");
                } else {
                    menstruationSwitchText.setText("月经来了");
                }
                menstruationSwitch = data.getMenstruationSwitch();
                if (data.getMenstruationSwitch() == 0) {
                    menstruationSwitchImage.setImageResource(R.mipmap.pregnant_record_close);
                } else {
                    menstruationSwitchImage.setImageResource(R.mipmap.pregnant_record_open);
                }

                //月经流量，月经痛经是否展示
                if (data.getMenstruationLevelShow() == 0) {
                    // Even with the rows hidden, both levels are stored so that the next save
                    // sends them back unchanged.
                    flowLayout.setVisibility(View.GONE);//月经流量
                    dysmenorrheaLayout.setVisibility(View.GONE);//月经痛经
                    flowLevel = userDailyHabitsVo.getMenstruationLevel().getFlow();
                    dysmenorrheaLevel = userDailyHabitsVo.getMenstruationLevel().getDysmenorrhea();
                } else {
                    flowLayout.setVisibility(View.VISIBLE);//月经流量
                    dysmenorrheaLayout.setVisibility(View.VISIBLE);//月经痛经
                    //月经流量
                    flowLevel = userDailyHabitsVo.getMenstruationLevel().getFlow();
                    DebugLog.debug("记录信息月经流量：" + flowLevel);
                    // All five flow icons are set to gray first, then each icon at or below the
                    // level is lit. Level 3 lights icons one to three and leaves four and five
                    // gray; level 0 leaves all gray.
                    flowOneImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);//月经流量图片1
                    flowTwoImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);//月经流量图片2
                    flowThreeImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);//月经流量图片3
                    flowFourImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);//月经流量图片4
                    flowFiveImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_gray);//月经流量图片5

                    if (userDailyHabitsVo.getMenstruationLevel().getFlow() >= 1) {
                        flowOneImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);//月经流量图片1
                    }
                    if (userDailyHabitsVo.getMenstruationLevel().getFlow() >= 2) {
                        flowTwoImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);//月经流量图片2
                    }
                    if (userDailyHabitsVo.getMenstruationLevel().getFlow() >= 3) {
                        flowThreeImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);//月经流量图片3
                    }
                    if (userDailyHabitsVo.getMenstruationLevel().getFlow() >= 4) {
                        flowFourImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);//月经流量图片4
                    }
                    if (userDailyHabitsVo.getMenstruationLevel().getFlow() >= 5) {
                        flowFiveImage.setImageResource(R.mipmap.pregnant_record_menstruation_flow_light);//月经流量图片5
                    }

                    //月经过程痛经几级，0-5
                    dysmenorrheaLevel = userDailyHabitsVo.getMenstruationLevel().getDysmenorrhea();
                    DebugLog.debug("记录信息痛经：" + dysmenorrheaLevel);
                    // Same reset-then-light pattern for pain: level 2 lights the first two icons
                    // only.
                    dysmenorrheaOneImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);//痛经图片1
                    dysmenorrheaTwoImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);//痛经图片2
                    dysmenorrheaThreeImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);//痛经图片3
                    dysmenorrheaFourImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);//痛经图片4
                    dysmenorrheaFiveImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_gray);//痛经图片5

                    if (userDailyHabitsVo.getMenstruationLevel().getDysmenorrhea() >= 1) {
                        dysmenorrheaOneImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);//痛经图片1
                    }
                    if (userDailyHabitsVo.getMenstruationLevel().getDysmenorrhea() >= 2) {
                        dysmenorrheaTwoImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);//痛经图片2
                    }
                    if (userDailyHabitsVo.getMenstruationLevel().getDysmenorrhea() >= 3) {
                        dysmenorrheaThreeImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);//痛经图片3
                    }
                    if (userDailyHabitsVo.getMenstruationLevel().getDysmenorrhea() >= 4) {
                        dysmenorrheaFourImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);//痛经图片4
                    }
                    if (userDailyHabitsVo.getMenstruationLevel().getDysmenorrhea() >= 5) {
                        dysmenorrheaFiveImage.setImageResource(R.mipmap.pregnant_record_menstruation_dysmenorrhea_light);//痛经图片5
                    }

                    // 根据操作后的月经流量/痛经级别显示对应Toast提示
                    switch (menstruationTipIndex) {
                        // A tip shows only after a user tap set menstruationTipIndex; a plain day
                        // load leaves it at 0 and shows nothing.
                        case 1:
                            showToast2("月经量很少~");
                            break;
                        case 2:
                            showToast2("月经量较少~");
                            break;
                        case 3:
                            showToast2("月经量正常~");
                            break;
                        case 4:
                            showToast2("月经量偏多~");
                            break;
                        case 5:
                            showToast2("月经量过多~");
                            break;
                        case 6:
                            showToast2("基本不痛~");
                            break;
                        case 7:
                            showToast2("轻微疼痛~");
                            break;
                        case 8:
                            showToast2("很痛~");
                            break;
                        case 9:
                            showToast2("非常痛~");
                            break;
                        case 10:
                            showToast2("超级痛~");
                            break;
                    }
                    // Reset so that a later reload of the same day does not repeat the toast.
                    if (menstruationTipIndex != 0) menstruationTipIndex = 0;
                }
                //白带
                leukorrhea = userDailyHabitsVo.getPhysicalRecords().getLeukorrhea();
                // An empty discharge value shows the add icon instead of the value row.
                DebugLog.debug("记录信息白带：" + leukorrhea);
                if (TextUtils.isEmpty(userDailyHabitsVo.getPhysicalRecords().getLeukorrhea())) {
                    leucorrheaValueLayout.setVisibility(View.GONE);//白带记录
                    leucorrheaAddImage.setVisibility(View.VISIBLE);//白带记录
                } else {
                    leucorrheaValueLayout.setVisibility(View.VISIBLE);//白带记录
                    leucorrheaAddImage.setVisibility(View.GONE);//白带记录
                    leucorrheaValueText.setText(userDailyHabitsVo.getPhysicalRecords().getLeukorrhea());//白带记录
                }

                //症狀記錄
                symptom = userDailyHabitsVo.getPhysicalRecords().getSymptom();
                // An empty symptom value shows the add icon; otherwise the value row is shown.
                DebugLog.debug("记录信息症状：" + symptom);
                if (TextUtils.isEmpty(userDailyHabitsVo.getPhysicalRecords().getSymptom())) {
                    symptomValueLayout.setVisibility(View.GONE);//症狀記錄
                    symptomAddImage.setVisibility(View.VISIBLE);//症狀記錄
                } else {
                    symptomValueLayout.setVisibility(View.VISIBLE);//症狀記錄
                    symptomAddImage.setVisibility(View.GONE);//症狀記錄
                    // Symptoms arrive joined by '@' and are displayed joined by '、'. The field
                    // keeps the '@' form for saving.
                    DebugLog.debug("症状@字符替换：" + userDailyHabitsVo.getPhysicalRecords().getSymptom().replace("@", "、"));
                    symptomValueText.setText(userDailyHabitsVo.getPhysicalRecords().getSymptom().replace("@", "、"));//症狀記錄
                }

                // Shows the cycle length from the day record, in days.
                menstruationValueText.setText("当前周期" + data.getMensesPeriod() + "天");//当前月经周期
            }


            //同房
            tongFang = userDailyHabitsVo.getPhysicalRecords().getTongfang();
            // Intercourse is read in both modes, because its row is not hidden by
            // updateViewsByStatus.
            DebugLog.debug("记录信息同房：" + tongFang);
            if (userDailyHabitsVo.getPhysicalRecords().getTongfang() == 0) {
                tongFangImage.setImageResource(R.mipmap.pregnant_record_close);//同房记录
            } else {
                tongFangImage.setImageResource(R.mipmap.pregnant_record_open);//同房记录
            }

            //早起点数
            keepEarlyHours = userDailyHabitsVo.getKeepEarlyHours();

            //心情
            mood = userDailyHabitsVo.getMood();
            // All three mood icons are reset to the unselected look first, so 0 or any unknown
            // value leaves none selected.
            DebugLog.debug("记录信息心情：" + mood);
            //心情,0--未选中，1--情绪低落，2--情绪平常，3--情绪愉悦
            depressedImage.setImageResource(R.mipmap.record_no_depressed);//低落
            commonlyImage.setImageResource(R.mipmap.record_no_commonly);//平常
            cheerfulImage.setImageResource(R.mipmap.record_no_cheerful);//愉悦
            depressedText.setTextColor(Color.parseColor("#FF999999"));
            commonlyText.setTextColor(Color.parseColor("#FF999999"));
            cheerfulText.setTextColor(Color.parseColor("#FF999999"));

            if (userDailyHabitsVo.getMood() == 1) {
                depressedImage.setImageResource(R.mipmap.record_depressed);//低落
                depressedText.setTextColor(Color.parseColor("#FF333333"));
            } else if (userDailyHabitsVo.getMood() == 2) {
                commonlyImage.setImageResource(R.mipmap.record_commonly);//平常
                commonlyText.setTextColor(Color.parseColor("#FF333333"));
            } else if (userDailyHabitsVo.getMood() == 3) {
                cheerfulImage.setImageResource(R.mipmap.record_cheerful);//愉悦
                cheerfulText.setTextColor(Color.parseColor("#FF333333"));
            }

            // 根据操作后的心情状态显示对应Toast提示
            switch (pendingMoodTip) {
                // A toast appears only after a mood tap; a plain load has pendingMoodTip at 0.
                case 1:
                    showToast2("心情又不好了");
                    break;
                case 2:
                    showToast2("内心毫无波澜");
                    break;
                case 3:
                    showToast2("还挺开心的");
                    break;
            }
            // Reset so that the same tip is not shown again on the next reload.
            if (pendingMoodTip != 0) pendingMoodTip = 0;

            //习惯
            goodHabit = userDailyHabitsVo.getGoodHabit();
            // The stored objects are replaced by the response's, so later toggles start from the
            // server values.
            badHabit = userDailyHabitsVo.getBadHabit();
            DebugLog.debug("记录信息习惯：" + JSON.toJSONString(goodHabit));
            // Every habit icon and label is reset to unchecked first, then each item whose value
            // is "1" is lit.
            breakfastImage.setImageResource(R.mipmap.record_no_breakfast);//吃早餐未勾选
            drinkWaterImage.setImageResource(R.mipmap.record_no_drinkwater);//喝 水未勾选
            fruitsImage.setImageResource(R.mipmap.record_no_fruits);//吃水果未勾选
            vegetablesImage.setImageResource(R.mipmap.record_no_vegetables);//吃蔬菜未勾选
            motionImage.setImageResource(R.mipmap.record_no_motion);//运动未勾选
            breakfastText.setTextColor(Color.parseColor("#FF999999"));//吃早餐
            drinkWaterText.setTextColor(Color.parseColor("#FF999999"));//喝 水
            fruitsText.setTextColor(Color.parseColor("#FF999999"));//吃水果
            vegetablesText.setTextColor(Color.parseColor("#FF999999"));//吃蔬菜
            motionText.setTextColor(Color.parseColor("#FF999999"));//运动
            if (userDailyHabitsVo.getGoodHabit().getEat_breakfast().equals("1")) {
                breakfastImage.setImageResource(R.mipmap.record_breakfast);//吃早餐已勾选
                breakfastText.setTextColor(Color.parseColor("#FF333333"));
            }
            if (userDailyHabitsVo.getGoodHabit().getDrinking().equals("1")) {
                drinkWaterImage.setImageResource(R.mipmap.record_drinkwater);//喝 水已勾选
                drinkWaterText.setTextColor(Color.parseColor("#FF333333"));
            }
            if (userDailyHabitsVo.getGoodHabit().getEat_fruits().equals("1")) {
                fruitsImage.setImageResource(R.mipmap.record_fruits);//吃水果已勾选
                fruitsText.setTextColor(Color.parseColor("#FF333333"));
            }
            if (userDailyHabitsVo.getGoodHabit().getEat_vegetables().equals("1")) {
                vegetablesImage.setImageResource(R.mipmap.record_vegetables);//吃蔬菜已勾选
                vegetablesText.setTextColor(Color.parseColor("#FF333333"));

            }
            if (userDailyHabitsVo.getGoodHabit().getExercise().equals("1")) {
                motionImage.setImageResource(R.mipmap.record_motion);//运动已勾选
                motionText.setTextColor(Color.parseColor("#FF333333"));
            }

            // 健康习惯有勾选时弹出提示
            if (habitChanged == 1) {
                ToastUtil.showToast(this, "");
                // Reset after handling, so the notice fires once per checked habit.
                habitChanged = 0;
            }

        } else {
            // On failure, the fields keep the previous day's values, which the next submit would
            // send for the current selectedDate.
            showToast2(healthPregnantRecordDailyCallbackBean.getMsg());
            handleLogout(healthPregnantRecordDailyCallbackBean.getCode(), healthPregnantRecordDailyCallbackBean.getMsg());
        }

    }

    @Override
    public void onPregnantRecordCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        // Non-200 codes are ignored here, leaving the overlay in its current state.
        if (completeTaskEarnCreditCallbackBean.getCode() == 200) {

            showToast2(completeTaskEarnCreditCallbackBean.getMsg());

            // When times remain, the ring is flagged for reset and runs again from 0. At 0
            // remaining, the overlay is hidden.
            if (completeTaskEarnCreditCallbackBean.getData().getRemainingTimes() > 0) {
                //还有剩余次数，重新开始积分动画
                creditWaitingView.setResetPending(true);
                startCreditAnimation();
            } else {
                creditAnimationLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPregnantRecordTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {
        if (creditsTaskIsCopletedCallbackBean.getCode() == 200) {
            // The overlay is shown and the ring started only when times remain; otherwise the
            // layout keeps its initial visibility.
            if (creditsTaskIsCopletedCallbackBean.getData().getRemainingTimes() > 0) {
                //显示积分动画布局并开始转圈动画
                creditAnimationLayout.setVisibility(View.VISIBLE);
                startCreditAnimation();
            }
        }
    }

    @Override
    public void onIntPicked(int value) {
        // Only value 1 counts as confirmation; any other value does nothing for either pending
        // action.
        if (pendingDialogAction == 1) {
            // 修改月经开关过程中的提示确认
            if (value == 1) {
                // The warning is marked as confirmed before the check request, so later switch
                // taps skip it.
                menstruationModifying = true;
                showLoading();
                // The check asks about the opposite of the current switch state.
                if (menstruationSwitch == 0) {
                    //开关关闭时传1
                    dailyRecordPresenter.checkMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 1);
                } else {
                    //开关打开时传0
                    dailyRecordPresenter.checkMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 0);
                }
            }
        } else if (pendingDialogAction == 2) {
            // 月经开关操作确认弹窗
            if (value == 1) {
                showLoading();
                // Sends the actual switch change, again asking for the opposite of the current
                // state.
                if (menstruationSwitch == 0) {
                    //开关关闭时传1
                    dailyRecordPresenter.requestMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 1);
                } else {
                    //开关打开时传0
                    dailyRecordPresenter.requestMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 0);
                }
            }
        }
    }

    @Override
    public void onPregnantActionDone(NotDataResponseBean notDataResponseBean) {
    }

    @Override
    public void onPregnantRecordCheckSwitch(HealthPregnantRecordCheckUpdateSwitchCallbackBean healthPregnantRecordCheckUpdateSwitchCallbackBean) {
        // Loading is dismissed first; the branch that sends another request shows it again.
        dismissLoading();
        if (healthPregnantRecordCheckUpdateSwitchCallbackBean.getCode() == 200) {
            // isPrompt 1 needs no dialog. Values 2 and 3 show the server text with dialog modes 2
            // and 1. Value 4 shows only a toast and sends nothing. Other values do nothing.
            if (healthPregnantRecordCheckUpdateSwitchCallbackBean.getData().getIsPrompt() == 1) {
                //无需提示，直接修改月经开关
                showLoading();
                if (menstruationSwitch == 0) {
                    //开关关闭时传1
                    dailyRecordPresenter.requestMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 1);
                } else {
                    //开关打开时传0
                    dailyRecordPresenter.requestMenstruationSwitch(wearUserId, selectedDate, menstruationComing, 0);
                }
            } else if (healthPregnantRecordCheckUpdateSwitchCallbackBean.getData().getIsPrompt() == 2) {
                // pendingDialogAction=2 时 onIntPicked 会调用 requestMenstruationSwitch 接口
                pendingDialogAction = 2;
                tipDialog.showByMode("温馨提示", healthPregnantRecordCheckUpdateSwitchCallbackBean.getData().getPromptContent(), 2);

            } else if (healthPregnantRecordCheckUpdateSwitchCallbackBean.getData().getIsPrompt() == 3) {
                // pendingDialogAction=2 时 onIntPicked 会调用 requestMenstruationSwitch 接口
                pendingDialogAction = 2;
                tipDialog.showByMode("温馨提示", healthPregnantRecordCheckUpdateSwitchCallbackBean.getData().getPromptContent(), 1);

            } else if (healthPregnantRecordCheckUpdateSwitchCallbackBean.getData().getIsPrompt() == 4) {
                //仅提示内容
                showToast2(healthPregnantRecordCheckUpdateSwitchCallbackBean.getData().getPromptContent());
            }
        } else {
            showToast2(healthPregnantRecordCheckUpdateSwitchCallbackBean.getMsg());
            handleLogout(healthPregnantRecordCheckUpdateSwitchCallbackBean.getCode(), healthPregnantRecordCheckUpdateSwitchCallbackBean.getMsg());
        }
    }

    /**
     * 记录内容展示
     *
     * @param dateNotFuture true展示，false不展示
     */
    public void showRecordContent(boolean dateNotFuture) {
        // The record area and the future-day notice are shown one at a time, never both.
        if (dateNotFuture) {
            recordLayout.setVisibility(View.VISIBLE);
            recordUnableLayout.setVisibility(View.GONE);
        } else {
            recordLayout.setVisibility(View.GONE);
            recordUnableLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 网络获取月份数据
     *
     * @param nowYearAndMonth  年月
     * @param weekIndexs       月份的第一天是星期几
     * @param specifyMonthDays 月份的天数
     */
    private void requestMonthData(String nowYearAndMonth, int weekIndexs, int specifyMonthDays) {

        //有网络，请求网络获取月份数据
        if (!hasNetwork()) {
            // Without a network, the stored month fields keep their old values, so onDateChanged
            // and later saves still use the previous month.
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // 保存当前月份信息、周索引和月天数，供后续日历刷新使用
        currentYearMonth = nowYearAndMonth;
        //月份的第一天是星期几
        weekIndex = weekIndexs;
        //月份的天数
        monthDays = specifyMonthDays;
        DebugLog.debug("nowYearAndMonth：" + currentYearMonth);
        DebugLog.debug("weekIndex：" + weekIndex);
        DebugLog.debug("specifyMonthDays：" + monthDays);

        // Example for a 30-day month: the start is the year-month plus "-1" and the end is the
        // year-month plus "-30". Both pass through DateUtil.formatDate before being sent.
        String startDate = currentYearMonth.concat("-1");

        String endDate = currentYearMonth.concat("-").concat(String.valueOf(monthDays));
        DebugLog.debug("startDate" + startDate);
        DebugLog.debug("endDate" + endDate);

        // 本月第一天
        String format = DateUtil.formatDate(startDate);
        // 本月最后一天
        String format1 = DateUtil.formatDate(endDate);

        DebugLog.debug("startDate：" + format);
        DebugLog.debug("endDate：" + format1);
        // 请求数据显示
        showLoading();

        // The mode picks the endpoint, so isPregnantMode must already be current; the matching
        // month callback dismisses loading.
        if (!isPregnantMode) {
            dailyRecordPresenter.requestPrepregnancyCalendar(wearUserId, format, format1);
        } else {
            dailyRecordPresenter.requestPregnancyCalendar(wearUserId, format, format1);
        }
    }

    @Override
    public void onDialogConfirm(DialogType type, String year, String month) {
        DebugLog.debug("页面回调数据" + year + "月" + month);
        DebugLog.debug("选择月份后时间----" + selectedDate);
        // 获取本月月份信息
        String nowYearAndMonth = new StringBuffer().append(year).append("-").append(month).toString();
        //月份选择控件
        dateChooseText.setText(year + "年" + month + "月");
        //月份的第一天是星期几
        int weekIndexs = DateUtil.getWeekIndex(nowYearAndMonth);
        //月份的天数
        int specifyMonthDays = DateUtil.getMaxDayOfMonth(nowYearAndMonth);
        // Picking the current month selects today; any other month selects day 1 and shows the
        // back-to-today link.
        if (Integer.parseInt(year) == todayYear && Integer.parseInt(month) == todayMonth) {
            //默认选择今日
            selectedDayIndex = todayDay - 1;

            selectedDate = year + "-" + month + "-" + todayDay;

            backToTodayText.setVisibility(View.GONE);
        } else {
            //默认选择1号
            selectedDayIndex = 0;

            selectedDate = year + "-" + month + "-" + 1;
            backToTodayText.setVisibility(View.VISIBLE);
        }
        //仅可记录本日/过去日期，不能记录未来日期
        if ((Integer.parseInt(year) == todayYear && Integer.parseInt(month) <= todayMonth)) {
            //今年，且选择的月份不晚于本月
            dateNotFuture = true;

        } else if (Integer.parseInt(year) < todayYear) {
            //往年
            dateNotFuture = true;
        } else {
            //选择未来的时间
            dateNotFuture = false;
        }
        // This check works at month level. Any month up to the current one of this year, or any
        // earlier year, allows recording; a later month of this year or any later year disables
        // it.
        showRecordContent(dateNotFuture);
        //设置月历表并请求日历数据
        requestMonthData(nowYearAndMonth, weekIndexs, specifyMonthDays);

        // 日数据接口调用
        DebugLog.debug("选择月份请求底部数据-----------------------------");

        requestDayRecord(selectedDate);
    }

    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) {
        // 关闭loading加载中
        dismissLoading();
        // Success is the only path that sets the mode and starts the calendar and day loads. On
        // failure, the page shows a message and loads neither.
        if (pregnantManageSettingInfoCallBackBean.getCode() == 200) {
            PregnantManageSettingInfoCallBackBean.DataBean data = pregnantManageSettingInfoCallBackBean.getData();
            int status = data.getPregnantConfig().getStatus();
            DebugLog.debug("获得的怀孕状态：" + status);
            // Stored before updateViewsByStatus, which reads it to decide the mode.
            pregnantStatus = status;
            // 根据获取到的怀孕状态，更新页面各视图的显示/隐藏
            updateViewsByStatus();
        } else {
            showToast2(pregnantManageSettingInfoCallBackBean.getMsg());
            handleLogout(pregnantManageSettingInfoCallBackBean.getCode(), pregnantManageSettingInfoCallBackBean.getMsg());
        }
    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) {
        // 当前不使用
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {
        // 当前不使用
    }
}
