/*
 * Shows one wearer's health reports. onCreate binds the views, and initData then reads the wearer
 * details from the launching Intent, attaches a HealthReportAdapter to the RecyclerView and, when
 * a network is present, asks HealthReportPresenter for the list. The presenter answers through
 * onShareMonthLoaded, which either fills the adapter or shows the no-report layout. Monthly or
 * annual entries come back through onShareMonthSelected, and weekly rows wired by the static
 * bindReportList open on click. Both start HealthAnalysisActivity with a URL carrying wearUserId
 * and nickNameId, which are kept static so the static listener can reach them.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.adapter.personal.listener.ShareMonthListener;
import com.solrato.safe.mvp_view.adapter.personal.HealthReportAdapter;
import com.solrato.safe.mvp_view.adapter.personal.HealthReportWeekAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import app.account.presenter.HealthReportPresenter;
import app.personal.presenter.SharePointPresenter;
import app.callback.personal.HealthReportCallback;
import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

public class HealthReportNewActivity extends BaseActivity implements View.OnClickListener, ShareMonthListener, HealthReportCallback {
    private HealthReportPresenter presenter;
    private String userName;  // 用户名
    private String deviceId; // 设备ID
    private TextView noReportText; // 无报告提示文本
    private LinearLayout noReportLayout; // 无报告布局
    private RecyclerView reportRecyclerView; // 报告列表RecyclerView

    /**
     * These two fields are static because the static bindReportList listener reads them. Each
     * instance sets them in initData and again in onResume, so links use the wearer on screen.
     */
    private static String wearUserId; // 可穿戴设备用户ID
    private static int nickNameId; // 昵称ID
    /**
     * Chooses between appending and replacing in onShareMonthLoaded; while it holds its starting
     * value false, each successful reply replaces the adapter's reports.
     */
    private boolean loadingMore = false; // 是否正在加载更多标志
    private HealthReportAdapter reportAdapter; // 自定义报告适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 初始化页面，链接视图等操作
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report_new);
        // initView must run first, because initData hands the adapter and decoration to
        // reportRecyclerView, which is only assigned in initView; swapping the two calls would
        // fail on a null reference.
        initView();
        initData();
        // 设置状态栏。
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    private void initData() {
        // The presenter gets this activity as its HealthReportCallback, so its reply arrives in
        // onShareMonthLoaded.
        presenter = new HealthReportPresenter(context, this); // 创建presenter并传入上下文和当前类实例
        reportAdapter = new HealthReportAdapter(context, this);// 初始化自定义报告适配器

        // getStringExtra returns null when the extra is absent; that null is then sent with the
        // request and appears as the text "null" in the report URLs.
        wearUserId = getIntent().getStringExtra("wearUserId"); // 从意图中获取可穿戴设备用户ID
        nickNameId = getIntent().getIntExtra("nickNameId", 0);// 从意图中获取昵称ID，若没有则默认为0
        deviceId = getIntent().getStringExtra("deviceId");// 从意图中获取设备ID
        userName = getIntent().getStringExtra("userName");  // 从意图中获取用户名

        // 创建线性布局管理器
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        // 设置RecyclerView的布局管理器
        reportRecyclerView.setLayoutManager(linearLayoutManager);
        // 添加自定义的间距装饰器
        reportRecyclerView.addItemDecoration(
                new ItemSpacingDecoration(20, 0, 18, 18));
        // 设置适配器
        reportRecyclerView.setAdapter(reportAdapter);
        // The request is sent only after reportAdapter is created and attached, so
        // onShareMonthLoaded always finds an adapter to fill.
        loadReportList();
    }

    private void initView() {
        // 初始化视图，设置左侧按钮的点击事件
        findView(R.id.HealthReportActivity_iv_Left).setOnClickListener(this);
        // 初始化RecyclerView，用于显示报告列表
        reportRecyclerView = findView(R.id.HealthReportActivity_rv_ReportList);
        // 初始化无报告提示文本视图
        noReportText = findView(R.id.No_report_Txt);
        // 初始化无报告布局视图
        noReportLayout = findView(R.id.No_report_Lin);
    }

    /**
     * Without a network only a toast appears: no loading indicator and no request, so
     * onShareMonthLoaded is not called and neither the list nor the no-report layout changes.
     */
    private void loadReportList() {
        // 检查网络连接状态
        if (hasNetwork()) {
            // 如果有网络连接，显示加载动画
            showLoading();
            // 请求健康报告列表数据
            presenter.requestHealthReportList(wearUserId);
        } else {
            // 如果没有网络连接，显示网络错误提示
            showToast2(getResources().getString(R.string.network_connect_error));
        }
    }

    /**
     * 选择分月分享的月报或年报
     *
     * @param reportVoBean
     */
    @Override
    public void onShareMonthSelected(HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean reportVoBean) {
        Intent intent = new Intent(context, HealthAnalysisActivity.class);
        // Appending "" gives the value's text form, so its last character can be tested; for
        // example 12 becomes "12".
        String yearOrMonth = reportVoBean.getYearOrMonth() + "";
        // Only text ending in "2" counts as annual and gets reportType=3; "12" or "2" take this
        // branch, while "1" or "11" fall to the monthly branch with reportType=2.
        if (yearOrMonth.substring(yearOrMonth.length() - 1, yearOrMonth.length()).equals("2")) {
            // 如果报告是年报
            intent.putExtra("title", reportVoBean.getNickname() + "的年报详情");
            // The detail URL is the report's own URL plus a query string; wearUserId and
            // nickNameId are read from the static fields, so they hold whatever the last initData
            // or onResume stored.
            intent.putExtra("url", reportVoBean.getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&reportId=" + reportVoBean.getHealthReportId() + "&reportType=3" + "&proType=1" + "&organDate=" + reportVoBean.getReportTime() + "&type=1");
            intent.putExtra("shareStatisticContent", reportVoBean.getReportTime() + "健康报告（年）"); // 分享内容统计信息
            // Annual entries are tagged codeFour and monthly ones codeThree, while weekly rows in
            // bindReportList use codeTwo, so the share statistic tells the three kinds apart.
            intent.putExtra("shareStatisticType", SharePointPresenter.codeFour); // 分享统计类型
            DebugLog.debug("传递的分享埋点统计的Content：" + reportVoBean.getReportTime() + "健康报告（年）");
        } else {
            // 如果报告是月报
            intent.putExtra("title", reportVoBean.getNickname() + "的月报详情");
            intent.putExtra("url", reportVoBean.getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&reportId=" + reportVoBean.getHealthReportId() + "&reportType=2" + "&proType=1" + "&organDate=" + reportVoBean.getReportTime() + "&type=1");
            intent.putExtra("shareStatisticContent", reportVoBean.getReportTime() + "健康报告（月）"); // 分享内容统计信息
            intent.putExtra("shareStatisticType", SharePointPresenter.codeThree); // 分享统计类型
            DebugLog.debug("传递的分享埋点统计的Content：" + reportVoBean.getReportTime() + "健康报告（月）");
        }

        // These extras are set for both branches; only title, url and the two shareStatistic
        // extras differ between annual and monthly.
        intent.putExtra("shareTitle", reportVoBean.getTitle()); // 分享标题
        intent.putExtra("shareDescribe", reportVoBean.getDescribe()); // 分享描述
        intent.putExtra("icon", reportVoBean.getShareIcon()); // 分享图标URL
        intent.putExtra("type", 4); // 分享类型
        intent.putExtra("reportId", reportVoBean.getHealthReportId()); // 报告ID
        intent.putExtra("wearUserId", wearUserId); // 用户ID
        DebugLog.debug("跳转地址---------------------------" + reportVoBean.getUrl());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data); // 传递requestCode, resultCode和data给父类的方法进行处理
    }

    /**
     * Left empty, so dialog actions reported to this screen change nothing here.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String content, Object sender) {
    }

    @Override
    public void onClick(View v) {
        // 点击事件处理，当点击到R.id.HealthReportActivity_iv_Left时触发，返回前一个页面
        switch (v.getId()) {
            case R.id.HealthReportActivity_iv_Left:
                onBackPressed(); // 模拟返回按钮的功能
                break;
            default:
                break; // 如果非上述按钮点击，则忽略
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计，用于页面停留时间统计，结合onResume使用
        MobclickAgent.onPageEnd(HealthReportNewActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        // 友盟统计，用于页面开始计算时间，结合onPause使用
        MobclickAgent.onPageStart(HealthReportNewActivity.class.getSimpleName());
    }

    /**
     * 绑定周报告列表，并设置列表项的点击跳转
     *
     * @param listView 列表视图
     * @param context  上下文
     */
    public static void bindReportList(ListView listView, Context context, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean.ReportVoBean> reportVoBeans) {
        // 初始化报告列表适配器
        HealthReportWeekAdapter reportListAdapter = new HealthReportWeekAdapter(context, reportVoBeans);
        // Each call sets a new adapter on the list. The click listener indexes
        // reportVoBeans by position, so this must be the same list the adapter shows.
        listView.setAdapter(reportListAdapter);
        // 为列表项设置点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads wearUserId and nickNameId when a row is clicked, not when the
                // list is bound, so a click uses the values from the latest initData or onResume
                // of any instance of this class.
                Intent intent = new Intent(context, HealthAnalysisActivity.class);
                intent.putExtra("title", reportVoBeans.get(position).getNickname() + "的周报详情");
                intent.putExtra("shareTitle", reportVoBeans.get(position).getTitle());
                intent.putExtra("shareDescribe", reportVoBeans.get(position).getDescribe());
                intent.putExtra("icon", reportVoBeans.get(position).getShareIcon());
                // Weekly rows send reportType=1, where onShareMonthSelected sends 2 or 3; the
                // other query parameters are built the same way.
                intent.putExtra("url", reportVoBeans.get(position).getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId
                        + "&reportId=" + reportVoBeans.get(position).getHealthReportId() + "&reportType=1" + "&proType=1" + "&organDate=" + reportVoBeans.get(position).getReportTime() + "&type=1");
                intent.putExtra("type", 4); // 设置其他类型值
                intent.putExtra("wearUserId", wearUserId); // 设置用户ID
                DebugLog.debug("跳转地址---------------------------" + reportVoBeans.get(position).getUrl());
                intent.putExtra("shareStatisticContent", reportVoBeans.get(position).getReportTime() + "健康报告（周）");
                intent.putExtra("shareStatisticType", SharePointPresenter.codeTwo);
                DebugLog.debug("传递的分享埋点统计的Content：" + reportVoBeans.get(position).getReportTime() + "健康报告（周）");
                intent.putExtra("reportId", reportVoBeans.get(position).getHealthReportId());
                context.startActivity(intent); // 启动HealthAnalysisActivity
            }
        });
    }

    /**
     * 分享月数据回调接口
     */
    @Override
    public void onShareMonthLoaded(int code, String errormsg, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> weekReportList) {
        // 隐藏加载动画
        dismissLoading();
        // 判断请求是否成功
        if (code != 200) {
            // On any code other than 200 the error text is shown and handleLogout receives the
            // code and message; the early return leaves the adapter's reports and the no-report
            // layout as they were.
            showToast2(errormsg);
            handleLogout(code, errormsg);
            return;
        }

        DebugLog.error("weekReportListweekReportList");
        // 清空之前加载的报告列表
        reportAdapter.clearReports();

        // 检查列表是否为空或长度为0，若为空或长度为0则显示无报告布局
        if (weekReportList == null || weekReportList.size() <= 0) {
            // 判断是否已加载到底部
            if (reportAdapter.getItemCount() > 0) {
                // 已加载到底部，显示提示信息
                showToast2("已经到底了");
                // An empty or null reply while the adapter still reports items after clearReports
                // only shows this toast, and the no-report layout is not shown.
                return;
            } else {
                // 显示无报告布局
                reportAdapter.showEmpty();
                // Otherwise the adapter's empty state and the no-report layout are both shown; the
                // layout is hidden again by the next non-empty reply.
                noReportLayout.setVisibility(View.VISIBLE);
                // 设置无报告提示文本
                noReportText.setText("还没有健康报告");
            }
        } else {
            // 隐藏无报告布局，显示报告列表
            noReportLayout.setVisibility(View.GONE);
            // With loadingMore false, a non-empty reply replaces the adapter's reports through
            // setReports; addReports would append to them instead.
            if (loadingMore) {
                // 加载更多时，将新加载的数据添加到列表中
                reportAdapter.addReports(weekReportList);
            } else {
                // 首次加载时，设置报告列表数据
                reportAdapter.setReports(weekReportList);
            }
        }
    }

}
