/*
 * Lists the days of one month that have temperature records for a worn device's user, and opens a
 * web page for the day the user picks. initView binds the views and builds the month picker.
 * initData creates the presenter and adapter, then loads the current month. Confirming a month in
 * the picker calls loadTemperData, which skips the request when the month is unchanged or there is
 * no network, records currentDate and asks the presenter for the month's range. onTemperatureList
 * fills dateList and stores the detail URL and share fields that onRecordSubmit passes to
 * TemperatureWebView when a day is chosen.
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
import com.solrato.safe.health.adapter.TemperatureDateAdapter;
import com.solrato.safe.lite.R;

import app.log.DebugLog;
import app.health.presenter.TemperDataPresenter;
import app.help.callback.HealthRecordSubmitListener;
import app.help.callback.TemperatureListListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.TemperDataListCallbackBean;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MonthPickerDialog;
import solrato.view.dialog.callback.DialogConfirmListener;

/**
 * name：体温数据每个月有几天监测数据
 */

public class TemperatureDataMouthsDayHistoryActivity extends BaseActivity implements View.OnClickListener, DialogConfirmListener, TemperatureListListener, HealthRecordSubmitListener {
    private LinearLayout returnLayout, checkYearLayout, noAssessLayout;
    private TextView yearTemperText;
    private String wearUserId;
    private String shareTitle, shareInfo, shareIcon;//分享标题，内容，图标
    private MonthPickerDialog dateDialog;
    /**
     * The locals also named currentDate in initDateDialog and initData shadow this field and never
     * change it. Only loadTemperData and onTemperatureList assign it.
     */
    private String currentDate;// 标识当前的年和月，（格式如2017-10）改变时请求数据项
    private ImageView dateChooseImage;
    private RecyclerView recyclerView;

    private TemperDataPresenter presenter;
    private TemperatureDateAdapter adapter;
    /**
     * Shared with the adapter and cleared and refilled in place, so the adapter always sees the
     * latest reply.
     */
    private List<TemperDataListCallbackBean.DataBean.DateListBean> dateList = new ArrayList<>();
    private int selectedYear;//当前年
    private int selectedMonth;
    /**
     * Set only by a successful reply with at least one date, and has "?wearUserId=…" already
     * appended.
     */
    private String healthDataUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_temperature);
        initView();
        initData();
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so Umeng analytics times this page only while it is
        // visible.
        MobclickAgent.onPageEnd(TemperatureDataMouthsDayHistoryActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TemperatureDataMouthsDayHistoryActivity.class.getSimpleName());
    }

    /**
     * 加载体温监测数据
     */
    private void loadTemperData(String monthString, int year, int month) {

        // currentDate starts as null, so the first call always proceeds. It is reset to null after
        // a failed reply, so the same month can be requested again.
        if (monthString.equals(currentDate)) {//如果时间没有发生变化则不刷新
            return;
        }

        // Checked before currentDate is updated, so after a network failure the same month is not
        // treated as already loaded.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Set before the reply arrives, so picking the same month again while a request is pending
        // sends nothing.
        currentDate = monthString;
        selectedYear = year;
        selectedMonth = month;
        // The month parameter actually receives DateUtil.getMaxDayOfMonth, which is used as the last
        // day. For "2017-10" with 31 days the range is "2017-10-1" to "2017-10-31".
        String startTime = currentDate.concat("-1");
        String finishTime = currentDate.concat("-").concat(String.valueOf(selectedMonth));
        showLoading();
        DebugLog.e("开始时间----" + startTime);
        DebugLog.e("结束时间----" + finishTime);
        presenter.requestTemperData(wearUserId, startTime, finishTime);//请求体温监测数据
    }

    /**
     * 体温日期选择框
     */
    private void initDateDialog() {
        dateDialog = new MonthPickerDialog(context, this, DialogType.DAY_DATE);
        SimpleDateFormat simpleDateFormat = DateFormatUtil2.getDateFormat();
        String currentDate = simpleDateFormat.format(new Date());
        // split[0] is read as the year and split[1] as the month, so the pattern from
        // DateFormatUtil2.getDateFormat must begin with year then month, separated by '-'.
        String[] split = currentDate.split("-");
        ArrayList<String> listYear = new ArrayList<>();
        // Builds three years ending with the current one: for current year Y the list is Y-2, Y-1,
        // Y.
        for (int i = 2; i >= 0; i--) {
            listYear.add(String.valueOf(Integer.parseInt(split[0]) - i));
        }
        // Index 2 selects the last entry, the current year. The month index is zero-based, so
        // month 10 becomes index 9.
        dateDialog.loadYearMonths(listYear, 2, Integer.parseInt(split[1]) - 1); //默认显示当前年月
    }

    private void initView() {
        returnLayout = findViewById(R.id.return_lin);
        returnLayout.setOnClickListener(this);
        checkYearLayout = findViewById(R.id.ll_check_year_temp);
        checkYearLayout.setOnClickListener(this);
        yearTemperText = findViewById(R.id.tv_year_temp);
        yearTemperText.setOnClickListener(this);
        // The label starts on the current month number, for example "3月", to match the month
        // loaded in initData.
        int month = DateUtil.getMonth();
        yearTemperText.setText(month + "月");
        dateChooseImage = findViewById(R.id.date_choose_img);
        dateChooseImage.setOnClickListener(this);
        recyclerView = findView(R.id.monthlyanalysisactivity_rv_reportlist);
        noAssessLayout = findView(R.id.no_assess_lim);
        initDateDialog();
    }

    void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        // Created here, before loadTemperData, which uses it, runs below.
        presenter = new TemperDataPresenter(this, this);
        String currentDate = DateUtil.getYearMonth();//当前日期
        adapter = new TemperatureDateAdapter(dateList, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        loadTemperData(currentDate, DateUtil.getYear(currentDate), DateUtil.getMaxDayOfMonth(currentDate));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_lin:
                onBackPressed();
                break;
            case R.id.date_choose_img:
            case R.id.ll_check_year_temp:
            case R.id.tv_year_temp:
                // The date icon, the surrounding layout and the label all open the same picker,
                // but only when it is not already showing.
                if (!dateDialog.isShowing()) {
                    dateDialog.show();
                }
                break;

        }
    }

    @Override
    public void onDialogConfirm(DialogType dialogType, String strDate, String dateDay) {
        yearTemperText.setText(AppUtils.stripLeadingZeros(dateDay) + "月");
        // This builds "<strDate>-<dateDay>". It has to come out in the same form as
        // DateUtil.getYearMonth for the same-month check in loadTemperData to skip reloads.
        String date = new StringBuffer().append(strDate).append("-").append(dateDay).toString();
        int year = DateUtil.getYear(date);
        // Passed as loadTemperData's month argument, so it ends up as the last day of the
        // requested range.
        int month = DateUtil.getMaxDayOfMonth(date);
        DebugLog.e("参数一：" + date);
        DebugLog.e("参数二：" + year);
        DebugLog.e("参数三：" + month);
        loadTemperData(date, year, month);
    }

    /**
     * 体温数据返回结果
     */
    @Override
    public void onTemperatureList(TemperDataListCallbackBean bean) {
        dismissLoading();
        if (bean.getCode() != 200) {
            // Cleared so that choosing the same month again retries it instead of being skipped.
            currentDate = null;
            dateList.clear();
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.GONE);
            noAssessLayout.setVisibility(View.VISIBLE);
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        } else {
            DebugLog.e("数据请求成功------" + bean.getData().getDateList().size());
            // Cleared before the size check, so an empty successful reply falls through to the
            // empty-state view.
            dateList.clear();
            if (bean.getData().getDateList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noAssessLayout.setVisibility(View.GONE);
                dateList.addAll(bean.getData().getDateList());
                // Holds the first query parameter, so onRecordSubmit can add "&date=…" after it.
                healthDataUrl = bean.getData().getHealthData() + "?wearUserId=" + wearUserId;//地址及参数
                shareTitle = bean.getData().getShareTitle();
                shareInfo = bean.getData().getShareInfo();
                shareIcon = bean.getData().getShareIcon();

                // Each non-empty reply gets a fresh adapter around the same dateList instead of a
                // notify call on the old one.
                adapter = new TemperatureDateAdapter(dateList, this, this);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                noAssessLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /********************************webView相关回调信息********************************/
    @Override
    public void onRecordSubmit(String currentDate, int state, String data, String title) {
        Intent intent = new Intent(TemperatureDataMouthsDayHistoryActivity.this, TemperatureWebView.class);
        // This currentDate is the parameter passed by the adapter and hides the field of the same
        // name. The page URL becomes "<healthData>?wearUserId=<id>&date=<that date>".
        intent.putExtra("url", healthDataUrl + "&date=" + currentDate);
        intent.putExtra("title", title);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareInfo", shareInfo);
        intent.putExtra("shareIcon", shareIcon);
        intent.putExtra("data", data);
        DebugLog.e("1**" + shareTitle);
        DebugLog.e("2**" + shareInfo);
        DebugLog.e("3**" + shareIcon);
        DebugLog.e("4**" + healthDataUrl + "&date=" + currentDate);
        DebugLog.e("5**" + title);
        startActivity(intent);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

}
