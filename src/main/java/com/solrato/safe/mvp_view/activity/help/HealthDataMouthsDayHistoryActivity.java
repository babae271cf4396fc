/*
 * Lists a wearer's dated health entries for one month in a RecyclerView and lets the user switch
 * months through a year/month picker dialog. initData starts with the current year-month by
 * calling loadMonth. loadMonth skips a repeated month or an offline state, records the selection
 * and asks MonthlyAnalysisPresenter for the range from the first to the last day of that month.
 * The response arrives in onHealthDataList, which refills the shared dateList and rebuilds the
 * adapter with an article url built from the response. When the adapter reports a selected entry,
 * onHealthSubmit opens MyUserHelpWebView with the share fields saved from the last successful
 * response.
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

import app.health.presenter.MonthlyAnalysisPresenter;
import app.help.callback.HealthDataListListener;
import app.help.callback.HealthSubmitListener;
import app.log.DebugLog;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.HealthDateAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDate;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MonthPickerDialog;
import solrato.view.dialog.callback.DialogConfirmListener;

public class HealthDataMouthsDayHistoryActivity extends BaseActivity implements View.OnClickListener, DialogConfirmListener, HealthDataListListener, HealthSubmitListener {

    private String label = "测试";
    private String url;
    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to every adapter. It is cleared and refilled in place
     * rather than replaced.
     */
    private List<HealthDate> dateList = new ArrayList<>();
    private HealthDateAdapter dataAdapter;
    private String wearUserId;
    /**
     * Holds the last requested year-month. loadMonth uses it to skip duplicate requests, and it is
     * reset to null on a failed response so the same month can be requested again.
     */
    private String selectedDate;
    private int firstDay;
    private int lastDay;
    private int currentPage;
    private String selectedUser;
    private LinearLayout yearLayout;
    private MonthPickerDialog dateDialog;
    private MonthlyAnalysisPresenter presenter;
    private ImageView dateChooseImage, returnImage;
    private LinearLayout noAssessLayout, returnLayout;
    private TextView messageText, yearText;
    private int nickNameId;
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_mouthday);
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 加载视图
     */
    void initViews() {
        recyclerView = findView(R.id.MonthlyAnalysisActivity_rv_ReportList);
        dateChooseImage = findView(R.id.Date_Choose_Img);
        dateChooseImage.setOnClickListener(this);
        returnImage = findView(R.id.Return_But);
        returnImage.setOnClickListener(this);
        noAssessLayout = findView(R.id.No_Assess_Lim);
        messageText = findView(R.id.Message);
        messageText.setText("暂无实时数据");
        returnLayout = findView(R.id.Return_Lin);
        returnLayout.setOnClickListener(this);
        yearLayout = findView(R.id.ll_check_year);
        yearText = findView(R.id.tv_year);
        yearText.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        yearText.setText(DateUtil.getMonth() + "月");
        initDateDialog();
    }

    /**
     * The picker offers three years, from two years ago up to the current year. Index 2 preselects
     * the current year, and the month index is the current month minus one, so March preselects
     * index 2. The code reads date[0] as the year and date[1] as the month from the formatted
     * date.
     */
    private void initDateDialog() {
        dateDialog = new MonthPickerDialog(context, this, DialogType.DAY_DATE);
        String[] date = DateFormatUtil2.getDateFormat().format(new Date()).split("-");
        // 可选年份：今年及前两年
        ArrayList<String> yearList = new ArrayList<>();
        for (int i = 2; i >= 0; i--) {
            yearList.add(String.valueOf(Integer.parseInt(date[0]) - i));
        }
        dateDialog.loadYearMonths(yearList, 2, Integer.parseInt(date[1]) - 1);
    }

    void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        url = getIntent().getStringExtra("url");
        presenter = new MonthlyAnalysisPresenter(this, this);
        String date = DateUtil.getYearMonth();
        // This first adapter uses the url from the launch intent, which is null if the intent had
        // none. A successful response later replaces both the adapter and the url.
        dataAdapter = new HealthDateAdapter(dateList, this, url, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(dataAdapter);
        loadMonth(date, DateUtil.getWeekIndex(date), DateUtil.getMaxDayOfMonth(date));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Date_Choose_Img:
            case R.id.tv_year:
            case R.id.ll_check_year:
                // The isShowing check keeps taps on any of the three date controls from showing
                // the dialog a second time.
                if (!dateDialog.isShowing()) {
                    dateDialog.show();
                }
                break;
            case R.id.Return_But:
                onBackPressed();
                break;
            case R.id.Return_Lin:
                onBackPressed();
                break;
            default:
        }

    }

    private void loadMonth(String date, int startWeekDay, int days) {
        // selectedDate is set before the response arrives, so asking again for the same month
        // while a request is still pending is also skipped.
        if (date.equals(selectedDate)) {
            return;
        }
        // When offline the method returns before selectedDate is updated, so the same month can be
        // retried once the network is back.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        selectedDate = date;
        firstDay = startWeekDay;
        lastDay = days;
         // The range runs from day 1 to the month's last day. For a date d whose month has 30
         // days, the request covers "d-1" to "d-30".
         String start = selectedDate.concat("-1");
         String end = selectedDate.concat("-").concat(String.valueOf(lastDay));
        // The loading indicator is dismissed in onHealthDataList when the presenter answers.
        showLoading();
         DebugLog.debug("请求参数---"+wearUserId);
         DebugLog.debug("请求参数---"+start);
         DebugLog.debug("请求参数---"+end);
        presenter.requestHealthData(wearUserId, start, end);
    }

    @Override
    public void onDialogConfirm(DialogType type, String onLabel, String twoLabel) {
        yearText.setText(AppUtils.stripLeadingZeros(twoLabel) + "月");
        // Joins the picker's year and month labels into the same "year-month" form that loadMonth
        // compares and extends with day numbers.
        String selectedMonthDays = new StringBuffer().append(onLabel).append("-").append(twoLabel).toString();//拼接选择的年月
        loadMonth(selectedMonthDays, DateUtil.getWeekIndex(selectedMonthDays), DateUtil.getMaxDayOfMonth(selectedMonthDays));
    }

    /**
     * 健康资讯判断
     *
     * @param healthDataListBean 健康帮列表界面的回调参数
     */
    @Override
    public void onHealthDataList(HealthDataListCallbackBean healthDataListBean) {
        dismissLoading();
        // Only code 200 counts as success. Any other code clears selectedDate, shows the server
        // message and passes the code and message to handleLogout.
        if (healthDataListBean.getCode() == 200) {
            // Clearing first keeps the previous month's entries out of the new list.
            dateList.clear();
            if (healthDataListBean.getData().getDateList().size() > 0) {//有数据
                recyclerView.setVisibility(View.VISIBLE);
                noAssessLayout.setVisibility(View.GONE);
                dateList.addAll(healthDataListBean.getData().getDateList());
                //健康资讯
                url = healthDataListBean.getData().getHealthData() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId;
                shareTitle = healthDataListBean.getData().getShareTitle();//分享标题
                shareInfo = healthDataListBean.getData().getShareInfo();
                shareIcon = healthDataListBean.getData().getShareIcon();
                dataAdapter = new HealthDateAdapter(dateList, this, url, this);
                recyclerView.setAdapter(dataAdapter);
            } else {//没有数据
                recyclerView.setVisibility(View.GONE);
                noAssessLayout.setVisibility(View.VISIBLE);
            }
        } else {
            selectedDate = null;
            showToast2(healthDataListBean.getMsg());
            handleLogout(healthDataListBean.getCode(), healthDataListBean.getMsg());
        }
    }

    @Override
    public void onHealthSubmit(String url, String name, String title, int type, String data, String userId, String deviceId) {
        Intent intent = new Intent(this, MyUserHelpWebView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareInfo", shareInfo);
        intent.putExtra("shareIcon", shareIcon);
        intent.putExtra("data", data);
        DebugLog.debug("1**" + shareTitle);
        DebugLog.debug("2**" + shareInfo);
        DebugLog.debug("3**" + shareIcon);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking uses the class's simple name, matching the start call in onResume.
        MobclickAgent.onPageEnd(HealthDataMouthsDayHistoryActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(HealthDataMouthsDayHistoryActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {
    }
}
