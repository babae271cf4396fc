/*
 * Shows a wearer's pregnancy health reports in the same way as the general report screen, but with
 * the pregnant presenter, adapter and beans. onCreate binds the views, then initData reads the
 * wearer details from the Intent, attaches a HealthReportPregnantAdapter and requests the list
 * from PregnantHealthReportPresenter when a network is present. The reply arrives in
 * onPregnantReportLoaded, which fills the adapter or shows the no-report layout. Monthly or annual
 * entries come back through onPregnantReportSelected, and weekly rows set up by the static
 * bindReportList open on click. Both start HealthAnalysisActivity with a URL built from the static
 * wearUserId and nickNameId fields.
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
import com.solrato.safe.mvp_view.adapter.personal.listener.PregnantReportListener;
import com.solrato.safe.mvp_view.adapter.personal.HealthReportPregnantAdapter;
import com.solrato.safe.mvp_view.adapter.personal.PregnantWeekReportAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import app.account.presenter.PregnantHealthReportPresenter;
import app.callback.personal.PregnantHealthReportCallback;
import app.personal.presenter.SharePointPresenter;
import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 孕产妇报告主页面
 */
public class HealthReportNewPregnantActivity extends BaseActivity implements View.OnClickListener, PregnantReportListener, PregnantHealthReportCallback {
    private PregnantHealthReportPresenter presenter;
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
     * Decides in onPregnantReportLoaded whether a non-empty reply is appended or replaces the
     * list; starting false, replies replace it.
     */
    private boolean loadingMore = false; // 是否正在加载更多标志
    private HealthReportPregnantAdapter reportAdapter; // 自定义报告适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 初始化页面，链接视图等操作
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report_new_pregnant);
        // Must follow initView, since initData uses reportRecyclerView and that field is only
        // assigned in initView.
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
        // Passing this as the PregnantHealthReportCallback routes the presenter's reply to
        // onPregnantReportLoaded.
        presenter = new PregnantHealthReportPresenter(context, this); // 创建presenter并传入上下文和当前类实例
        reportAdapter = new HealthReportPregnantAdapter(context, this);// 初始化自定义报告适配器

        // When the Intent has no such extra this is null, and the null is sent with the request
        // and written as "null" into report URLs.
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
        // Called last so the adapter already exists when the asynchronous reply reaches
        // onPregnantReportLoaded.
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
     * With no network it shows a toast and stops, so no loading indicator is shown and
     * onPregnantReportLoaded does not run.
     */
    private void loadReportList() {
        // 检查网络连接状态
        if (hasNetwork()) {
            // 如果有网络连接，显示加载动画
            showLoading();
            // 请求健康报告列表数据
            presenter.requestPregnantHealthReportList(wearUserId);
        } else {
            // 如果没有网络连接，显示网络错误提示
            showToast2(getResources().getString(R.string.network_connect_error));
        }
    }

    /**
     * 选择分享的分月的月报或年报
     *
     * @param reportVoBean
     */
    @Override
    public void onPregnantReportSelected(HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean reportVoBean) {
        Intent intent = new Intent(context, HealthAnalysisActivity.class);
        // The text form of the value is taken so its last character can be compared; a value of 12
        // gives "12".
        String yearOrMonth = reportVoBean.getYearOrMonth() + "";
        // Text ending in "2", such as "12", is handled as annual with reportType=3; any other
        // ending, such as "1" or "11", is handled as monthly with reportType=2.
        if (yearOrMonth.substring(yearOrMonth.length() - 1, yearOrMonth.length()).equals("2")) {
             // 如果报告是年报
            intent.putExtra("title", reportVoBean.getNickname() + "的年报详情");
            // The query string is appended to the report's URL and uses the static wearUserId and
            // nickNameId, which the latest initData or onResume of this class stored.
            intent.putExtra("url", reportVoBean.getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&reportId=" + reportVoBean.getHealthReportId() + "&reportType=3" + "&proType=1" + "&organDate=" + reportVoBean.getReportTime() + "&type=1");
            intent.putExtra("shareStatisticContent", reportVoBean.getReportTime() + "健康报告（年）"); // 分享内容统计信息
            // codeFour marks annual shares, codeThree monthly and codeTwo weekly, one code per
            // report kind.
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

        // The share title, description, icon, type, reportId and wearUserId extras are the same
        // for annual and monthly entries.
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
     * Empty, so dialog actions sent to this screen have no effect here.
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
        MobclickAgent.onPageEnd(HealthReportNewPregnantActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent() returns the Intent that started this activity, so these are the same extras
        // initData read.
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        // 友盟统计，用于页面开始计算时间，结合onPause使用
        MobclickAgent.onPageStart(HealthReportNewPregnantActivity.class.getSimpleName());
    }

    /**
     * 绑定周报告列表，并设置列表项的点击跳转
     *
     * @param listView 列表视图
     * @param context  上下文
     */
    public static void bindReportList(ListView listView, Context context, List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean.ReportVoBean> reportVoBeans) {
        // 初始化报告列表适配器
        PregnantWeekReportAdapter reportListAdapter = new PregnantWeekReportAdapter(context, reportVoBeans);
        // Each call sets a new adapter on the list. The listener reads reportVoBeans by
        // position, so the list must match what the adapter displays.
        listView.setAdapter(reportListAdapter);
        // 为列表项设置点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             // 列表项点击事件回调
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The static fields are read at click time, so a click uses the values the most
                // recently resumed instance of this class stored, not those present at binding.
                Intent intent = new Intent(context, HealthAnalysisActivity.class);
                intent.putExtra("title", reportVoBeans.get(position).getNickname() + "的周报详情");
                intent.putExtra("shareTitle", reportVoBeans.get(position).getTitle());
                intent.putExtra("shareDescribe", reportVoBeans.get(position).getDescribe());
                intent.putExtra("icon", reportVoBeans.get(position).getShareIcon());
                // reportType=1 is used for weekly rows, while onPregnantReportSelected uses 2 or
                // 3; the rest of the query matches.
                intent.putExtra("url", reportVoBeans.get(position).getUrl() + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId
                        + "&reportId=" + reportVoBeans.get(position).getHealthReportId() + "&reportType=1" + "&proType=1" + "&organDate=" + reportVoBeans.get(position).getReportTime() + "&type=1");
                intent.putExtra("type", 4); // 设置其他类型值
                intent.putExtra("wearUserId", wearUserId); // 设置用户ID
                DebugLog.debug("跳转地址---------------------------" + reportVoBeans.get(position).getUrl());
                intent.putExtra("shareStatisticContent", reportVoBeans.get(position).getReportTime() + "健康报告（周）");
                intent.putExtra("shareStatisticType", SharePointPresenter.codeTwo);
                DebugLog.debug("传递的分享埋点统计的Content：" + reportVoBeans.get(position).getReportTime() + "健康报告（周）");
                intent.putExtra("reportId", reportVoBeans.get(position).getHealthReportId());
                // Started through the context argument, because this static method has no activity
                // of its own.
                context.startActivity(intent); // 启动HealthAnalysisActivity
            }
        });
    }

    /**
     * 分享月数据回调接口
     */
    @Override
    public void onPregnantReportLoaded(int code, String errormsg, List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> weekReportList) {
        // 隐藏加载动画
        dismissLoading();
        // 判断请求是否成功
        if (code != 200) {
            // A code other than 200 shows the error text, passes the code and message to
            // handleLogout and returns before clearData, so the current list stays on screen.
            showToast2(errormsg);
            handleLogout(code, errormsg);
            return;
        }

        DebugLog.debug("weekReportListweekReportList");
        // 清空之前加载的报告列表
        reportAdapter.clearData();
        // 检查列表是否为空或长度为0，若为空或长度为0则显示无报告布局
        if (weekReportList == null || weekReportList.size() <= 0) {
            // 判断是否已加载到底部
            if (reportAdapter.getItemCount() > 0) {
                // 已加载到底部，显示提示信息
                showToast2("已经到底了");
                // An empty or null reply while getItemCount is still above zero after clearData
                // only shows this toast and leaves the no-report layout hidden.
                return;
            } else {
                // 显示无报告布局
                reportAdapter.showEmpty();
                // With no items, the adapter's empty state and the no-report layout are shown; a
                // later non-empty reply hides the layout again.
                noReportLayout.setVisibility(View.VISIBLE);
                // 设置无报告提示文本
                noReportText.setText("还没有健康报告");
            }
        } else {
            // 隐藏无报告布局，显示报告列表
            noReportLayout.setVisibility(View.GONE);
            // appendData adds to the list and setData replaces it; because loadingMore starts
            // false, setData is the path taken.
            if (loadingMore) {
                // 加载更多时，将新加载的数据添加到列表中
                reportAdapter.appendData(weekReportList);
            } else {
                // 首次加载时，设置报告列表数据
                reportAdapter.setData(weekReportList);
            }
        }
    }

}
