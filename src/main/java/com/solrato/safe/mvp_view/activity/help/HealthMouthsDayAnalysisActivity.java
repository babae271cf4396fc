/*
 * Shows one wearer's health analyses for a month: a calendar grid plus a list of daily reports,
 * loaded from the server one month at a time. onCreate binds the views and builds the month picker
 * in initViews, then initData reads the intent extras, draws the current month and calls
 * loadMonth. loadMonth records the month and its layout, then asks MonthlyAnalysisPresenter for
 * the month's first through last day. The reply arrives in onHealthCalendar, which refills
 * healthDates, redraws the calendar and stores the detail url and share fields. Tapping a calendar
 * day (onDateChanged) or a list row (onHealthSubmit) opens HistoryHeallthDetailActivity with those
 * stored values and several extras copied from this activity's own intent.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.health.adapter.HealthReportAdapter;
import com.solrato.safe.archives.listener.StringCallback;

import app.health.callback.HealthCalendarListener;
import app.help.callback.HealthSubmitListener;
import app.log.DebugLog;
import app.health.presenter.MonthlyAnalysisPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDate;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.calendar.CustomCalendarView;
import solrato.view.calendar.listener.OnDateChangeListener;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MonthPickerDialog;
import solrato.view.dialog.callback.DialogConfirmListener;

/**
 * 日月年报告
 */
public class HealthMouthsDayAnalysisActivity extends BaseActivity implements View.OnClickListener, StringCallback, DialogConfirmListener, HealthCalendarListener, HealthSubmitListener, OnDateChangeListener {

    private RecyclerView reportRecyclerView;                                 //历史解析报告列表
    private TextView dateChooseText;                                         //日期选择文本
    private ImageView returnButton;                                         //返回按钮
    private LinearLayout noAssessLayout;                                     //系统正在解析提示
    private LinearLayout returnLayout;                                       //返回布局
    private ImageView dateChooseImage;                                       //日期选择图标
    private TextView titleText;                                             //标题
    private HealthReportAdapter reportAdapter;                               //解析报告适配器
    /**
     * Shared by reference with every HealthReportAdapter built here, so onHealthCalendar refills
     * it in place rather than replacing it.
     */
    private List<HealthDate> healthDates = new ArrayList<>();                //解析时间列表
    private MonthPickerDialog dateDialog;                                   // 月历选择弹出框
    private CustomCalendarView calendarView;                                 //自定义日历

    private MonthlyAnalysisPresenter presenter;                              //月度解析数据的Presenter
    /**
     * Code below takes substring(5) as the month part, so the value is expected to begin with a
     * four-digit year and a dash.
     */
    private String selectedMonth;                                            //对应的月
    /**
     * Set on a non-200 reply so that choosing the same month again passes the duplicate guard in
     * loadMonth and retries.
     */
    private boolean monthLoadFailed;                                         //当前月加载失败
    /**
     * Saved at request time so that onHealthCalendar can redraw the calendar with the layout of
     * the month that was requested.
     */
    private int firstWeekday;                                                //日历每个月第一天信息

    private int daysInMonth;                                                 //每个月的加载天数

    /**
     * After each successful reply this becomes the server url plus a "?wearUserId=…&nickNameId=…"
     * query, which is why detail links add further parameters with "&".
     */
    private String url;                                                     // 解析详情网页地址
    private String nickName;                                                //昵称
    private String shareHeader;                                             //解析标题
    private String shareInfo;                                               //解析简介
    private String shareIcon;                                               //分享图片链接

    private int nickNameId;                                                //用戶Id
    private int temperature;                                                //温度
    private int breathe;                                                    //呼吸

    private String wearUserId;                                                //佩戴id

    /**
     * 加载某个月的报告
     */
    private void loadMonth(String month, int firstDay, int daysInMonth) {
        //防止重复调用
        if (month.equals(selectedMonth) && !monthLoadFailed) {
            // selectedMonth is set before the request is sent, so a repeat call for the same month
            // is skipped while its request is pending as well as after it has succeeded. The first
            // call passes because selectedMonth starts as null.
            return;
        } else if (!hasNetwork()) {
            // When offline no state changes, so the month still counts as not loaded.
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }


        // These fields must be set before the request, because the reply handler reads them
        // instead of receiving them.
        selectedMonth = month;
        monthLoadFailed = false;
        firstWeekday = firstDay;
        this.daysInMonth = daysInMonth;

        // The start day is not zero-padded. With selectedMonth m and 30 days, the range sent is m
        // + "-1" to m + "-30".
        String startDate = selectedMonth.concat("-1");
        String endDate = selectedMonth.concat("-").concat(String.valueOf(this.daysInMonth));
        DebugLog.error("endDate" + endDate + "date");
        // Hidden again by dismissLoading at the top of onHealthCalendar, on success and on
        // failure.
        showLoading();


        DebugLog.error("healthmouthswearUserId" + wearUserId);

        presenter.requestMonthlyAnalysis(wearUserId, startDate, endDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthmouthsdayanaly);
        // initViews must run first, because initData writes to the bound views and the dialog is
        // created there.
        initViews();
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
        // Paired with onPageStart in onResume, so Umeng analytics records the time this page is
        // visible.
        MobclickAgent.onPageEnd(HealthMouthsDayAnalysisActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(HealthMouthsDayAnalysisActivity.class.getSimpleName());
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Missing int extras default to 0, and missing string extras stay null.
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);

        url = getIntent().getStringExtra("url");
        nickName = getIntent().getStringExtra("nickName");
        temperature = getIntent().getIntExtra("temperature", 0);
        breathe = getIntent().getIntExtra("breathe", 0);

        // The activity passes itself as the listener, so the presenter's reply reaches
        // onHealthCalendar.
        presenter = new MonthlyAnalysisPresenter(context, this);

        titleText.setText("历史健康解析");
        // This first adapter is built with the url taken from the intent. onHealthCalendar
        // replaces it once the server returns its own url.
        reportAdapter = new HealthReportAdapter(healthDates, this, url, this);

        // Vertical scrolling is disabled because onHealthCalendar sizes the list tall enough to
        // show every row.
        LinearLayoutManager manager = new LinearLayoutManager(context){    //关闭报告列表滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        reportRecyclerView.setLayoutManager(manager);
        reportRecyclerView.setAdapter(reportAdapter);
        DebugLog.debug("第一次设置适配器----" + url);

        String currentDate = DateUtil.getYearMonth();
        int currentMonthFirstDay = DateUtil.getWeekIndex(currentDate);
        int dayOfMonth = DateUtil.getMaxDayOfMonth(currentDate);
        DebugLog.debug("-----日历：" + firstWeekday);
        DebugLog.debug("-----日历：" + daysInMonth);
        // Draws the empty grid at once, with null day data, so a calendar is visible before the
        // reply arrives.
        calendarView.setCalendarData("1", currentMonthFirstDay, dayOfMonth, null);
        // The text after the year and dash is passed through AppUtils.stripLeadingZeros, and "月"
        // is appended.
        dateChooseText.setText(AppUtils.stripLeadingZeros(currentDate.substring(5, currentDate.length())) + "月");
        loadMonth(currentDate, currentMonthFirstDay, dayOfMonth);
    }

    /**
     * 初始化对话框
     */
    private void initDateDialog() {
        dateDialog = new MonthPickerDialog(context, this, DialogType.DAY_DATE);

        // The first two dash-separated parts of today's formatted date are read as year and month.
        String[] curDate = DateFormatUtil2.getDateFormat().format(new Date()).split("-");
        ArrayList<String> yearList = new ArrayList<>();
        // Builds three years, oldest first: for current year Y the list is [Y-2, Y-1, Y].
        for (int i = 2; i >= 0; i--) {
            int curYear = Integer.parseInt(curDate[0]) - i;
            yearList.add(String.valueOf(curYear));
        }
        // Index 2 preselects the current year. The month number minus 1 gives a zero-based month
        // index.
        dateDialog.loadYearMonths(yearList, 2, Integer.parseInt(curDate[1]) - 1);
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        reportRecyclerView = findView(R.id.MonthlyAnalysisActivity_rv_ReportList);
        dateChooseText = findView(R.id.Date_Choose);
        // The date text and its icon both open the month picker, and the return button and its
        // layout both go back.
        dateChooseText.setOnClickListener(this);
        returnButton = findView(R.id.Return_But);
        returnButton.setOnClickListener(this);
        noAssessLayout = findView(R.id.No_Assess_Lim);
        returnLayout = findView(R.id.Return_Lin);
        returnLayout.setOnClickListener(this);
        titleText = findView(R.id.CentenTitle);
        dateChooseImage = findView(R.id.Date_Choose_Img);
        dateChooseImage.setOnClickListener(this);
        calendarView = findView(R.id.MonthlyAnalysisActivity_ccv_Calendar);
        calendarView.setCalendarClickListener(this);
        // Creates the dialog here, so it already exists when onClick checks isShowing on it.
        initDateDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Date_Choose_Img:
            case R.id.Date_Choose:
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                } else if (!dateDialog.isShowing()) {
                    dateDialog.show();
                    DebugLog.debug("显示2");
                }
                break;
            case R.id.Return_But:
            case R.id.Return_Lin:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateChanged(int day) {
        // day is zero-based; (day + 1) below is the calendar day number.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));

        } else {
            DebugLog.debug("点击的position：" + day);
            DebugLog.debug("点击日期" + selectedMonth + "-" + (day + 1) + "日");
            // Builds a label such as "03月5日" for day index 4 when selectedMonth ends in "-03". The
            // month keeps its leading zero here, unlike the header text.
            String share = selectedMonth.substring(5) + "月" + (day + 1) + "日";
            // The first report whose share title contains the label is opened. A day with no
            // matching report does nothing.
            for (HealthDate healthDate : healthDates) {
                if (healthDate.getShareTitle().contains(share)) {
                    DebugLog.debug("有健康解析");
                    Intent intent = new Intent(HealthMouthsDayAnalysisActivity.this, HistoryHeallthDetailActivity.class);
                    // startTime comes from the matched report. Because the appended parameters
                    // begin with "&", this relies on the "?" query added to url in
                    // onHealthCalendar.
                    intent.putExtra("url", url + "&startTime=" + healthDate.getTime() + "&type=1" + "&ifCanBuy=1"+"&ifCanMealsBuy=1");       // 参数
                    intent.putExtra("title", share +"健康解析");       //网页标题
                    intent.putExtra("shareTitle", healthDate.getShareTitle());  //分享标题
                    intent.putExtra("shareInfo", shareInfo);                  //分享简介
                    intent.putExtra("shareIcon", shareIcon);                  //分享图片链接
                    intent.putExtra("data", share);
                    // These two values are not used here; they are copied from this activity's
                    // intent into the detail screen.
                    intent.putExtra("illnessMeaning", getIntent().getStringExtra("illnessMeaning"));
                    intent.putExtra("organMeaning", getIntent().getStringExtra("organMeaning"));
                    intent.putExtra("condition", healthDate.getIcon());
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("nickNameId", nickNameId);

                    intent.putExtra("temperature", temperature);
                    intent.putExtra("breathe", breathe);

                    intent.putExtra("shareStatisticContent", healthDate.getTime() + "健康解析（日）");

                    startActivity(intent);
                    break;
                }
            }

        }
    }

    @Override
    public void onString(String string) {
    }

    @Override
    public void onDialogConfirm(DialogType dialogType, String selectYear, String selectMonth) {
        DebugLog.debug("页面回调数据" + selectYear + "月" + selectMonth);
        // The dialog's selectYear and selectMonth are joined with a dash, so their formatting
        // decides how the month text looks.
        StringBuffer buffer = new StringBuffer().append(selectYear).append("-").append(selectMonth);
        String selectDate = buffer.toString();
        dateChooseText.setText(AppUtils.stripLeadingZeros(selectDate.substring(5, selectDate.length())) + "月");
        // Choosing the month that is already loaded and did not fail makes no request, because of
        // the guard in loadMonth.
        loadMonth(selectDate, DateUtil.getWeekIndex(selectDate), DateUtil.getMaxDayOfMonth(selectDate));
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String reason, Object itemMessage) {

    }

    @Override
    public void onHealthCalendar(int status, String msg, ArrayList<CalendarBean> data, List<HealthDate> healthDates, String url, String shareIcon, String shareInfo, String shareHeader) {
        dismissLoading();
        // handleLogout receives the status and message so the base activity can react to the
        // failure.
        if (status != 200) {
            monthLoadFailed = true;
            showToast2(msg);
            handleLogout(status, msg);
        } else {
            // Cleared and refilled rather than replaced, so the adapter keeps the same list.
            this.healthDates.clear();
            if (healthDates.size() > 0) {
                reportRecyclerView.setVisibility(View.VISIBLE);
                noAssessLayout.setVisibility(View.GONE);
                this.healthDates.addAll(healthDates);
                DebugLog.debug("-----日历：" + firstWeekday);
                DebugLog.debug("-----日历：" + daysInMonth);
                // Uses the month layout saved by the latest loadMonth call.
                calendarView.setCalendarData("1", firstWeekday, daysInMonth, data);
                if (data.size() > 0) {
                    DebugLog.error("calendarView" + data.get(0) + ".");
                }
                this.shareIcon = shareIcon;
                this.shareInfo = shareInfo;
                this.shareHeader = shareHeader;

                // Rebuilt from the server url on each reply, so the query parameters are not
                // appended twice. For example, base B becomes B?wearUserId=W&nickNameId=N.
                this.url = url + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId;

                // A new adapter is built because the url is passed to the adapter's constructor,
                // so the old adapter would keep the previous url.
                reportAdapter = new HealthReportAdapter(this.healthDates, this, this.url, this);
                DebugLog.debug("第二次设置适配器-----------" + this.url);
                int itemHeight = DensityUtil.dp2px(HealthMouthsDayAnalysisActivity.this, 50f);//获取item高度50dp转换为px
                DebugLog.debug("item高度45dp转换为px为：" + itemHeight);
                // The height is one 50dp row per report plus 30 raw pixels. For example, 3 reports
                // at density 2 give 3 × 100 + 30 = 330px. The 24px margins are also raw pixels.
                int total = healthDates.size() * itemHeight + 30;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, total);
                params.leftMargin = 24;
                params.rightMargin = 24;
                reportRecyclerView.setLayoutParams(params);
                reportRecyclerView.setBackgroundResource(R.drawable.shape_family_item);
                reportRecyclerView.setAdapter(reportAdapter);
            } else {
                DebugLog.debug("-----日历：" + firstWeekday);
                DebugLog.debug("-----日历：" + daysInMonth);
                calendarView.setCalendarData("1", firstWeekday, daysInMonth, data);
                reportRecyclerView.setVisibility(View.GONE);
                noAssessLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onHealthSubmit(String url, String date, String title, int position, String dayLabel, String shareTitle, String condition) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));

        } else {
            Intent intent = new Intent(this, HistoryHeallthDetailActivity.class);
            // Unlike onDateChanged, no startTime is appended here. The url, title, day label and
            // condition all come from the caller.
            intent.putExtra("url", url + "&type=1" + "&ifCanBuy=1"+"&ifCanMealsBuy=1");       // 参数
            intent.putExtra("title", title);       //网页标题
            intent.putExtra("shareTitle", shareTitle);  //分享标题
            intent.putExtra("shareInfo", shareInfo);                  //分享简介
            intent.putExtra("shareIcon", shareIcon);                  //分享图片链接
            intent.putExtra("data", dayLabel);
            intent.putExtra("illnessMeaning", getIntent().getStringExtra("illnessMeaning"));
            intent.putExtra("organMeaning", getIntent().getStringExtra("organMeaning"));
            intent.putExtra("condition", condition);

            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("nickNameId", nickNameId);

            intent.putExtra("temperature", temperature);
            intent.putExtra("breathe", breathe);


            // The statistic text uses the date passed in by the caller, with "健康解析（日）" appended.
            intent.putExtra("shareStatisticContent", date + "健康解析（日）");

            startActivity(intent);
        }
    }
}
