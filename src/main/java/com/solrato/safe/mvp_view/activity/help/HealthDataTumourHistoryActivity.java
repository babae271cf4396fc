/*
 * Shows one wearer's tumour-risk assessment history for a single month, starting with the current
 * month and switching when a month is confirmed in the picker dialog. loadTumourList turns a
 * year-month into a first-to-last-day range and asks TumourHistoryPresenter for it. The presenter
 * answers through onTumourHistoryList, which refills the shared dateList and rebuilds the adapter,
 * or shows the empty layout instead. Tapping a list item reaches onItemSave, which opens
 * TumourRiskWebView with a query string built from the item and the wearer's identity.
 * selectedDate is shared between requests and responses so that the same month is not fetched
 * twice in a row.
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
import com.solrato.safe.health.adapter.TumourHistoryAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.TumourRiskWebView;

import app.log.DebugLog;
import app.help.callback.HealthItemSaveListener;
import app.help.callback.TumourHistoryListener;
import app.health.presenter.TumourHistoryPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.help.TumourHistoryListCallbackBean;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.DateUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MonthPickerDialog;
import solrato.view.dialog.callback.DialogConfirmListener;

public class HealthDataTumourHistoryActivity extends BaseActivity implements View.OnClickListener, DialogConfirmListener, TumourHistoryListener,
        HealthItemSaveListener {

    private TumourHistoryPresenter tumourPresenter; //肿瘤历史列表请求
    private String wearUserId;
    private int nickNameId;
    private String userName;
    private String nickName;
    private LinearLayout returnLayout; //返回布局
    private LinearLayout yearLayout; //年份选择布局
    private ImageView dateChooseImg; //年份选择按钮
    private TextView yearText; //年份文字
    private RecyclerView tumourRecyclerView; //肿瘤历史列表
    private String actual; //实测
    private String shareInfo; //分享副标题
    private String shareIcon; //分享图标

    /**
     * Set as soon as a request is sent, so a second confirm of the same month while the first is
     * loading is also ignored; cleared again on an error response.
     */
    private String selectedDate; //记录选中的年月
    private int lastDay; //选中的年月的最后一天
    private String monthText; //选中的月份文字
    private LinearLayout noAssessLayout; // 暂无评估肿瘤布局
    private MonthPickerDialog datePickerDialog; //年份选择弹框
    /**
     * The one list handed to every adapter instance; it is cleared and refilled in place on each
     * successful response.
     */
    private List<TumourHistoryListCallbackBean.DataBean.DateListBean> dateList = new ArrayList<>();
    private TumourHistoryAdapter tumourAdapter; //适配器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tumour_history);
        // initView must run first, because initIntentData uses tumourRecyclerView and would fail
        // while it is still null.
        initView();
        initIntentData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    /**
     * 初始化界面数据
     */
    private void initIntentData() {
        wearUserId = getIntent().getStringExtra("wearUserId"); //获取账户id
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName"); //昵称
        tumourPresenter = new TumourHistoryPresenter(this, this);
        // actual is still null here, so this first adapter carries no actual value; a new adapter
        // replaces it once data arrives.
        tumourAdapter = new TumourHistoryAdapter(dateList, this, actual, this); //适配器
        tumourRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        tumourRecyclerView.setAdapter(tumourAdapter);
        String currentDate = DateUtil.getYearMonth(); //获取当前系统时间
        // The same path as a picker confirm, so the first screen loads the current month without
        // user input.
        loadTumourList(currentDate, DateUtil.getWeekIndex(currentDate), DateUtil.getMaxDayOfMonth(currentDate)); //获取列表

    }

    /**
     * 初始化年份选择弹框
     */
    private void initYearDialog() {
        datePickerDialog = new MonthPickerDialog(context, this, DialogType.DAY_DATE);
        String[] result = DateFormatUtil2.getDateFormat().format(new Date()).split("-"); //获取当前系统时间
        int year = Integer.parseInt(result[0]); //当前年份，转为int
        int month = Integer.parseInt(result[1]); //当前月份，转为int
        // The picker offers the current year and the two before it, so with current year Y the
        // list is Y-2, Y-1, Y.
        int startYear = year - 2; //起始年份
        ArrayList<String> yearList = new ArrayList<>(); //年份列表
        for (int i = startYear; i <= year; i++) {
            yearList.add(String.valueOf(i));
        }
        // The last index, 2, preselects the current year, and month - 1 turns the 1-based month
        // into a 0-based index, e.g. month 7 selects index 6.
        datePickerDialog.loadYearMonths(yearList, yearList.size() - 1, month - 1);
    }

    /**
     * 初始控件
     */
    private void initView() {
        returnLayout = findView(R.id.Return_Lin); //返回按钮
        returnLayout.setOnClickListener(this);
        yearLayout = findView(R.id.ll_check_year); //选择年份布局
        yearLayout.setOnClickListener(this);
        yearText = findView(R.id.tv_year); //年份显示
        yearText.setOnClickListener(this);
        dateChooseImg = findView(R.id.Date_Choose_Img); //选择日期图标
        dateChooseImg.setOnClickListener(this);
        // Only stored here; yearText shows it after a successful response, so a failed request
        // leaves the previous label on screen.
        monthText = DateUtil.getMonth() + "月"; //获取当前系统时间月份
        tumourRecyclerView = findView(R.id.recyclerView_TumourList); //RecyclerViw控件
        noAssessLayout = findView(R.id.No_Assess_Lim); //暂无评估肿瘤布局
        initYearDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Return_Lin: //返回按钮
                onBackPressed();
                break;

            case R.id.Date_Choose_Img: //时间选择
            case R.id.ll_check_year: //时间选择布局
            case R.id.tv_year:  //年份显示
                // Keeps a tap on any of the three date controls from reopening a dialog that is
                // already visible.
                if (!datePickerDialog.isShowing()) {
                    datePickerDialog.show();
                }
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(HealthDataTumourHistoryActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(HealthDataTumourHistoryActivity.class.getSimpleName());
    }


    /**
     * 获取选中日期
     *
     * @param dialogType DialogType
     * @param year       年份
     * @param month      月份
     */

    @Override
    public void onDialogConfirm(DialogType dialogType, String year, String month) {
        // The label is replaced before the request, but it reaches the screen only in
        // onTumourHistoryList on code 200.
        monthText = AppUtils.stripLeadingZeros(month) + "月";
        // The month string is joined exactly as the dialog gives it, so its padding must match the
        // format that DateUtil expects.
        String currentDate = new StringBuffer().append(year).append("-").append(month).toString();
        loadTumourList(currentDate, DateUtil.getWeekIndex(currentDate), DateUtil.getMaxDayOfMonth(currentDate));
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String message, Object bean) {

    }

    /**
     * 获取选中时间后进行列表数据请求
     *
     * @param currentDate     选中的年月
     * @param firstDateOfWeek 未使用
     * @param lastDayOfMonth  该月最后一天
     */
    private void loadTumourList(String currentDate, int firstDateOfWeek, int lastDayOfMonth) {
        // Confirming the month already loaded does nothing, and no request is sent.
        if (currentDate.equals(selectedDate)) {
            return;
        }
        // This check runs before selectedDate is recorded, so an offline attempt does not block a
        // later retry of the same month.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        selectedDate = currentDate;
        lastDay = lastDayOfMonth;

        // The range covers the whole month, e.g. a month whose last day is 30 gives "<month>-1" to
        // "<month>-30"; the day is not zero-padded, and firstDateOfWeek is never used.
        String startTime = selectedDate.concat("-").concat(String.valueOf(1));
        String endTime = selectedDate.concat("-").concat(String.valueOf(lastDay));
        showLoading();
        DebugLog.debug("肿瘤列表请求参数：" + "mWearUserId" + wearUserId + "  " + "startDate：" + startTime + "  " + "endDate：" + endTime);
        tumourPresenter.requestTumourHistory(wearUserId, startTime, endTime);
    }


    @Override
    public void onItemSave(String url, String iosUrl, String title, String content) {
        Intent intent = new Intent(HealthDataTumourHistoryActivity.this, TumourRiskWebView.class);
        // endTime is taken from the iosUrl argument, while isUser and type are always 1;
        // wearUserId is appended without encoding.
        intent.putExtra("url", url + "?wearUserId=" + wearUserId + "&endTime=" + iosUrl + "&isUser=" + 1 + "&type=" + 1); //传入Url地址
        DebugLog.debug("历史肿瘤页面----" + url + "?wearUserId=" + wearUserId + "&endTime=" + iosUrl);
        intent.putExtra("userTitle", title); //传入title标题
        intent.putExtra("type", 0);
        intent.putExtra("shareTitle", content); //传入分享标题
        // shareInfo and shareIcon come from the last non-empty successful response and stay null
        // until one arrives.
        intent.putExtra("shareInfo", shareInfo); //分享副标题
        intent.putExtra("shareIcon", shareIcon); //分享图标
        DebugLog.debug("1**" + content);
        DebugLog.debug("2**" + shareInfo);
        DebugLog.debug("3**" + shareIcon);
        intent.putExtra("wearUserId", wearUserId); //传入wearUserId
        intent.putExtra("nickNameId", nickNameId);
        intent.putExtra("userName", userName); //姓名
        intent.putExtra("nickName", nickName);
        startActivity(intent);
    }


    /**
     * 获取历史肿瘤返回数据
     *
     * @param tumourHistoryListCallbackBean 历史肿瘤列表返回数据
     */
    @Override
    public void onTumourHistoryList(TumourHistoryListCallbackBean tumourHistoryListCallbackBean) {
        dismissLoading();
        // Only code 200 counts as success; every other code goes to the error branch.
        if (tumourHistoryListCallbackBean.getCode() == 200) {
            yearText.setText(monthText);
            // Cleared before refilling so that items from the previously viewed month never stay
            // in the list.
            dateList.clear();
            if (tumourHistoryListCallbackBean.getData().getDateList().size() > 0) { //列表数据非空
                tumourRecyclerView.setVisibility(View.VISIBLE);
                noAssessLayout.setVisibility(View.GONE);
                dateList.addAll(tumourHistoryListCallbackBean.getData().getDateList()); //添加列表数据
                actual = tumourHistoryListCallbackBean.getData().getActual(); //实测
                shareInfo = tumourHistoryListCallbackBean.getData().getShareInfo(); //分享副标题
                shareIcon = tumourHistoryListCallbackBean.getData().getShareIcon(); //分享图标
                // A new adapter is built on each success so that it receives the actual value from
                // this response.
                tumourAdapter = new TumourHistoryAdapter(dateList, this, actual, this);
                tumourRecyclerView.setAdapter(tumourAdapter);
            } else {
                tumourRecyclerView.setVisibility(View.GONE);
                noAssessLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showToast2(tumourHistoryListCallbackBean.getMsg());
            // Without this reset, asking again for the month that just failed would be stopped by
            // the duplicate check in loadTumourList.
            selectedDate = null; //允许重新请求该月份
            // The response code and message are passed on for the base class to act on.
            handleLogout(tumourHistoryListCallbackBean.getCode(), tumourHistoryListCallbackBean.getMsg());
        }

    }


}
