/*
 * Shows a month of pregnancy-edition health analyses for one wearer as a calendar and a
 * non-scrolling report list, with a month picker to switch months. onCreate reads the launching
 * intent's extras, builds the views, then requests the current month through
 * MonthlyPregnantPresenter. onPregnantMonthlyList receives the reply, refills the shared dataList,
 * redraws the calendar and rebuilds the adapter with a report URL. currentMonth, selectedYear and
 * selectedMonth are set when a request is sent and read when its reply or a later tap arrives.
 * Tapping a calendar day whose date appears in a row's share title, or tapping a list item, opens
 * HistoryHeallthDetailActivity with the intent extras forwarded.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.PregnantReportAdapter;
import com.solrato.safe.lite.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.health.callback.PregnantMonthlyListener;
import app.health.presenter.MonthlyPregnantPresenter;
import app.help.callback.HealthSubmitListener;
import app.log.DebugLog;
import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.calendar.CustomCalendarView;
import solrato.view.calendar.listener.OnDateChangeListener;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MonthPickerDialog;
import solrato.view.dialog.callback.DialogConfirmListener;

/**
 * 妊娠版 历史健康解析
 */
public class HealthMouthsDayAnalysisPregnantActivity extends BaseActivity implements View.OnClickListener, DialogConfirmListener, PregnantMonthlyListener, HealthSubmitListener, OnDateChangeListener {

    private RecyclerView reportRecyclerView;

    private TextView dateChooseView;
    private LinearLayout returnLayout;
    private TextView titleView;
    private ImageView dateChooseImageView;
    private CustomCalendarView calendarView;
    private MonthPickerDialog datePickerDialog;
    /**
     * Set by requestMonth from the DateUtil values for the requested month and passed back to the
     * calendar when the reply arrives; selectedMonth is also the day part of the request's end
     * date.
     */
    private int selectedYear;
    private int selectedMonth;
    /**
     * Year-month string of the last accepted request. The code reads the month from index 5, so it
     * expects a four-digit year and a dash first. It is null until a request is accepted and again
     * after a failed reply.
     */
    private String currentMonth;


    private PregnantReportAdapter reportAdapter;
    /**
     * Stays null until a successful non-empty reply builds it; it is the base for the detail URLs
     * opened from calendar taps.
     */
    private String reportUrl;
    private String shareTitle;
    private String shareIcon;
    private String shareInfo;

    private MonthlyPregnantPresenter analysisPresenter;

    /**
     * The user and device values read in initData are only forwarded unchanged to the detail
     * screen.
     */
    private String wearUserId;

    private int nickNameId;

    private String deviceId;

    private String userName;

    private String nickName;
    private int locationSign;
    private int isSugar;

    private int statusFlag;

    private String today;

    private int temperature;

    private int breatheRate;

    private boolean isPregnantVersion = false;
    private int pregnantStatus = 1;


    private List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> dataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthmouthsdayanaly_pregnant);
        // initView must run before initData, because initData writes to titleView and configures
        // the recycler and calendar views that initView looks up.
        initView();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 页面休眠
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same simple class name, so the analytics
        // page span covers the time the screen is in the foreground.
        MobclickAgent.onPageEnd(HealthMouthsDayAnalysisPregnantActivity.class.getSimpleName());
    }

    /**
     * 页面唤醒
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(HealthMouthsDayAnalysisPregnantActivity.class.getSimpleName());
    }


    /**
     * 初始化数据
     */
    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        deviceId = getIntent().getStringExtra("deviceId");
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        statusFlag = getIntent().getIntExtra("flag", 0);
        today = getIntent().getStringExtra("mToday");
        locationSign = getIntent().getIntExtra("locationBtnSign", 0);
        DebugLog.debug("健康解析详情-mPSign：" + locationSign + "------" + wearUserId + "-----时间：" + today);
        isSugar = getIntent().getIntExtra("isSugar", 0);
        temperature = getIntent().getIntExtra("temperature", 0);
        breatheRate = getIntent().getIntExtra("breathe", 0);

        // The detail screens opened from here always receive pregnantVersion true, whatever value
        // is read here.
        isPregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 1);

        // The presenter reports back through this activity's onPregnantMonthlyList.
        analysisPresenter = new MonthlyPregnantPresenter(context, this);
        titleView.setText("历史健康解析");

        // The first adapter is built while reportUrl is still unset. A successful reply replaces
        // it with one built on the same dataList instance.
        reportAdapter = new PregnantReportAdapter(dataList, this, reportUrl, this);
        // Vertical scrolling is turned off, so the list never scrolls by itself. The reply handler
        // gives it a height that fits every row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() { //禁止滑动
                return false;
            }
        };

        reportRecyclerView.setLayoutManager(layoutManager);
        reportRecyclerView.setAdapter(reportAdapter);
        DebugLog.debug("第一次设置适配器----" + reportUrl);

        //获取当前日期
        String defaultYearMonth = DateUtil.getYearMonth();
        // These DateUtil results go both to the calendar and to requestMonth, which stores them as
        // selectedYear and selectedMonth.
        int mYear = DateUtil.getWeekIndex(defaultYearMonth);
        int mMonth = DateUtil.getMaxDayOfMonth(defaultYearMonth);
        DebugLog.debug("-----日历：" + selectedYear);
        DebugLog.debug("-----日历：" + selectedMonth);
        // The calendar is first drawn with no event list, so it is visible before the reply comes
        // in.
        calendarView.setCalendarData("1", mYear, mMonth, null);
        // The label uses the text after index 5, so "yyyy-MM" gives "MM", passed through
        // AppUtils.stripLeadingZeros and followed by 月.
        dateChooseView.setText(AppUtils.stripLeadingZeros(defaultYearMonth.substring(5, defaultYearMonth.length())) + "月");
        requestMonth(defaultYearMonth, mYear, mMonth);
    }

    /**
     * 请求指定月份的健康解析
     *
     * @param mToday  要请求的月
     */
    private void requestMonth(String mToday, int mYear, int mMonth) {
        // A month equal to the last accepted request returns without a call. currentMonth is
        // stored before the response arrives, so a repeat of that month is skipped while it loads
        // or after it loaded. A failed response clears it so the month can be requested again.
        if (mToday.equals(currentMonth)) {
            return;
        }

        // The network check comes before currentMonth is assigned. An offline attempt therefore
        // does not mark the month as requested, and the same month can be tried again.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }

        currentMonth = mToday;
        selectedYear = mYear;
        selectedMonth = mMonth;
        // The range runs from day 1 to day selectedMonth. For "yyyy-MM" it gives "yyyy-MM-1" and
        // "yyyy-MM-" plus selectedMonth, and both pass through DateUtil.formatDate before the
        // request.
        String startDate = currentMonth.concat("-1");
        String endDate = currentMonth.concat("-").concat(String.valueOf(selectedMonth));
        DebugLog.error("startDate:" + startDate + ",endDate:" + endDate);
        String start = DateUtil.formatDate(startDate);
        String end = DateUtil.formatDate(endDate);
        DebugLog.debug("startDate：" + start);
        DebugLog.debug("endDate：" + end);
        // The loading indicator is dismissed at the start of onPregnantMonthlyList, whatever the
        // response code.
        showLoading();
        analysisPresenter.requestMonthlyPregnant(wearUserId, start, end);
    }

    /**
     * 初始化日期选择对话框
     */
    private void initDatePicker() {
        datePickerDialog = new MonthPickerDialog(context, this, DialogType.DAY_DATE);
        //获取当前年月日
        DateFormat format = DateFormatUtil2.getDateFormat();
        String formatData = format.format(new Date());
        String[] dataStr = formatData.split("-");

        ArrayList<String> yearList = new ArrayList<>();
        // Builds three years, oldest first: for current year Y, i = 2, 1, 0 gives Y-2, Y-1, Y.
        for (int i = 2; i >= 0; i--) {
            yearList.add(String.valueOf(Integer.parseInt(dataStr[0]) - i));
        }
        // Index 2 selects the last entry, the current year. The month minus one turns the 1-based
        // month into a zero-based index, so month 7 gives 6. This relies on the formatted date
        // starting with year and then month, separated by dashes.
        datePickerDialog.loadYearMonths(yearList, 2, Integer.parseInt(dataStr[1]) - 1);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        reportRecyclerView = findView(R.id.MonthlyAnalysisActivity_rv_ReportList);

        dateChooseView = findView(R.id.Date_Choose); //日期自选
        dateChooseView.setOnClickListener(this);
        returnLayout = findView(R.id.Return_Lin); //返回
        returnLayout.setOnClickListener(this);
        titleView = findView(R.id.CentenTitle); //标题
        dateChooseImageView = findView(R.id.Date_Choose_Img); //日期选择器图片箭头
        dateChooseImageView.setOnClickListener(this);
        calendarView = findView(R.id.MonthlyAnalysisActivity_ccv_Calendar); //日历相关
        calendarView.setCalendarClickListener(this);
        // The dialog is built once here; onClick only shows it.
        initDatePicker();//初始化本日期选择对话框
    }

    /**
     * 健康解析月请求结果
     *
     * @param code           响应编码
     * @param wearUserName   响应信息
     * @param calendarBean   响应日历活动集合
     * @param monthlyList    响应参数集合
     * @param shareIcon      分享图标
     * @param shareInfo      分享详情
     * @param shareTitle     分享标题
     */
    @Override
    public void onPregnantMonthlyList(int code, String wearUserName, ArrayList<CalendarBean> calendarBean, List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> monthlyList, String shareStatistic, String shareIcon, String shareInfo, String shareTitle) {
        dismissLoading();
        if (code == 200) {
            // Clearing on every success makes each month replace the previous month's rows instead
            // of adding to them. This list is the one the adapter holds.
            dataList.clear();
            if (monthlyList.size() > 0) {
                reportRecyclerView.setVisibility(View.VISIBLE);
                dataList.addAll(monthlyList);

                DebugLog.debug("-----日历：" + selectedYear);
                DebugLog.debug("-----日历：" + selectedMonth);
                // selectedYear and selectedMonth were stored when the request was sent, so the
                // calendar is drawn for the month that was requested.
                calendarView.setCalendarData("1", selectedYear, selectedMonth, calendarBean);
                if (calendarBean.size() > 0) {
                    DebugLog.error("calendarView" + calendarBean.get(0) + ".");
                }
                this.shareIcon = shareIcon;
                this.shareInfo = shareInfo;
                this.shareTitle = shareTitle;
                String userPhone = SharedPrefUtil.getUserString("phone");
                // The URL carries wearUserId, the stored phone value and nickNameId. onDateChanged
                // appends a startTime and flags to it.
                reportUrl = "https://app.pregnancy.example/care-system/userWeb/index.html#/pregnancy-daily?wearUserId=" + wearUserId + "&phoneNum=" + userPhone + "&nickNameId=" + nickNameId;

                // A new adapter is built so its rows get the reportUrl that has just been set; it
                // is attached further down.
                reportAdapter = new PregnantReportAdapter(dataList, this, reportUrl, this);
                DebugLog.debug("第二次设置适配器-----------" + reportUrl);
                //设置RecyclerView填充父布局
                int dp = DensityUtil.dpToPx(this, 50.0F);
                DebugLog.debug("item高度45dp转换为px为：" + dp);
                // For example, with 3 rows at density 2.0, 50dp is 100px, giving a height of 3 ×
                // 100 + 30 = 330px. The 24 side margins are raw pixels.
                int recycleHeight = dataList.size() * dp + 30;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, recycleHeight);
                layoutParams.leftMargin = 24;
                layoutParams.rightMargin = 24;
                reportRecyclerView.setLayoutParams(layoutParams);
                reportRecyclerView.setBackgroundResource(R.drawable.shape_family_item);
                reportRecyclerView.setAdapter(reportAdapter);
            } else {
                DebugLog.debug("-----日历：" + selectedYear);
                DebugLog.debug("-----日历：" + selectedMonth);
                calendarView.setCalendarData("1", selectedYear, selectedMonth, calendarBean);
                // For an empty month the list is hidden, but the calendar is still redrawn with
                // the returned calendar entries.
                reportRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // On any code other than 200, the message string that arrives in the wearUserName
            // parameter is shown and then passed with the code to handleLogout.
            showToast2(wearUserName);
            // While currentMonth is null, onDateChanged ignores calendar taps.
            currentMonth = null;
            handleLogout(code, wearUserName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Return_Lin://顶部栏回退
                onBackPressed();
                break;
            case R.id.Date_Choose://日期自选
            case R.id.Date_Choose_Img://日期选择箭头
                // The network is checked before the picker opens, because confirming a month
                // triggers a request.
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // The isShowing guard stops the dialog from being shown a second time when both
                // the label and the arrow are tapped.
                if (!datePickerDialog.isShowing()) {
                    datePickerDialog.show();
                    DebugLog.debug("显示2");
                }
                break;
        }
    }

    /**
     * 日历点击任务回调
     */
    @Override
    public void onDateChanged(int position) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // currentMonth is null before any request is accepted or after a failed reply; the
        // substring below needs it to be set.
        if (currentMonth == null) {
            return;
        }
        DebugLog.debug("点击的position：" + position);
        DebugLog.debug("点击日期" + currentMonth + "-" + (position + 1) + "日");
        // position is zero-based, so the day is position + 1, and the month text is used as
        // stored. For example, a month part of "03" with position 4 gives "03月5日". The first row
        // whose share title contains this text opens the detail screen; if no row matches, nothing
        // happens.
        String daySrt = currentMonth.substring(5) + "月" + (position + 1) + "日";
        for (MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean dataListBean : dataList) {
            if (dataListBean.getShareTitle().contains(daySrt)) {
                DebugLog.debug("有健康解析");
                Intent intent = new Intent(HealthMouthsDayAnalysisPregnantActivity.this, HistoryHeallthDetailActivity.class);
                // The detail URL is the report URL built from the reply, plus that row's time as
                // startTime and the fixed type and purchase flags.
                intent.putExtra("url", reportUrl + "&startTime=" + dataListBean.getTime() + "&type=1&ifCanBuy=1&ifCanMealsBuy=1");
                intent.putExtra("title", daySrt + "健康解析");
                intent.putExtra("shareTitle", dataListBean.getShareTitle());
                intent.putExtra("shareInfo", shareInfo);
                intent.putExtra("shareIcon", shareIcon);
                intent.putExtra("data", daySrt);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("mToday", today);

                //添加跳转数据
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("userName", userName);
                intent.putExtra("nickName", nickName);
                intent.putExtra("flag", statusFlag);
                DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                intent.putExtra("locationBtnSign", locationSign);

                //解析数据
                intent.putExtra("temperature", temperature);
                intent.putExtra("breathe", breatheRate);
                intent.putExtra("pregnantVersion", true);
                intent.putExtra("pregnantStatus", pregnantStatus);
                intent.putExtra("isSugar", isSugar);

                intent.putExtra("shareStatisticContent", dataListBean.getTime() + "健康解析（日）");
                startActivity(intent);
                return;
            }
        }
    }

    /**
     * 列表item项点击任务回调
     *
     * @param reportUrl       报告链接
     * @param shareStatistic  分享统计内容
     * @param title           健康解析标题
     * @param date            日期
     * @param shareTitle      分享标题
     */
    @Override
    public void onHealthSubmit(String reportUrl, String shareStatistic, String title, int breatheRate, String date, String shareTitle, String datetime) {
        // The reportUrl parameter here comes from the adapter and hides the field of the same
        // name.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }

        Intent intent = new Intent(HealthMouthsDayAnalysisPregnantActivity.this, HistoryHeallthDetailActivity.class);
        intent.putExtra("url", reportUrl + "&type=1&ifCanBuy=1&ifCanMealsBuy=1");
        intent.putExtra("title", title);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareInfo", shareInfo);
        intent.putExtra("shareIcon", shareIcon);
        intent.putExtra("data", date);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("nickNameId", nickNameId);
        intent.putExtra("mToday", today);

        //添加跳转数据
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("nickNameId", nickNameId);
        intent.putExtra("userName", userName);
        intent.putExtra("nickName", nickName);
        intent.putExtra("flag", statusFlag);
        DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
        intent.putExtra("locationBtnSign", locationSign);

        //解析数据
        intent.putExtra("temperature", temperature);
        // this.breatheRate is the value from the launching intent, not the breatheRate parameter
        // passed by the adapter.
        intent.putExtra("breathe", this.breatheRate);
        intent.putExtra("pregnantVersion", true);  //是否启用妊娠版
        intent.putExtra("pregnantStatus", pregnantStatus);
        intent.putExtra("isSugar", isSugar);

        // Unlike the calendar path, this statistic text is built from the adapter's shareStatistic
        // argument rather than a row time.
        intent.putExtra("shareStatisticContent", shareStatistic + "健康解析（日）");
        startActivity(intent);

    }


    /**
     * 日期选择回调
     */
    @Override
    public void onDialogConfirm(DialogType type, String year, String month) {
        DebugLog.debug("页面回调数据" + year + "月" + month);
        // The year and month strings are joined as the dialog supplies them, so any padding comes
        // from the dialog.
        String selectDate = new StringBuffer().append(year).append("-").append(month).toString();
        int mYear = DateUtil.getWeekIndex(selectDate);
        int mMonth = DateUtil.getMaxDayOfMonth(selectDate);
        // requestMonth may skip a repeat of the current month or reject the request when offline.
        requestMonth(selectDate, mYear, mMonth);
        // The label changes only when currentMonth now equals the choice, that is, when the
        // request was sent or the month was already current. An offline pick of a different month
        // keeps the old label.
        if (selectDate.equals(currentMonth)) {
            dateChooseView.setText(AppUtils.stripLeadingZeros(selectDate.substring(5, selectDate.length())) + "月");
        }
    }

    /**
     * This screen acts only on onDialogConfirm; the second dialog action does nothing here.
     */
    @Override
    public void onDialogAction2(DialogType type, String code, Object info) {
    }


}
