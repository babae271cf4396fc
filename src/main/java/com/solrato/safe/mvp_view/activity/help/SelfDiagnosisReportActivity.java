/*
 * Lists symptom self-check reports for the wearer id from the intent, one page at a time, with
 * every reply arriving in onSelfDiagnosisReport. Pull-to-refresh resets to page 1, and scrolling
 * to the end asks for the next page once 20 items are shown. When a load-more request cannot be
 * sent for lack of network, or comes back with an error code, the page number is rolled back. An
 * empty first page hides the list and shows the empty layout. initViews creates the presenter,
 * adapter and load-more listener that initData and requestReports rely on, so it must run first.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.SelfDiagnosisReportAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import app.help.callback.SelfDiagnosisReportListener;
import app.log.DebugLog;
import app.presenter.SelfDiagnosisReportPresenter;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.recycler.LoadMoreScrollListener;

/**
 * 症状自查记录页面
 */

public class SelfDiagnosisReportActivity extends BaseActivity implements View.OnClickListener, SelfDiagnosisReportListener {

    /**
     * Both fields are set by this instance's initData. userName is handed to
     * the adapter together with the first page.
     */
    private String wearUserId;//用户id
    private String userName;// 用户名称
    private SwipeRefreshLayout refreshLayout;//刷新
    private RecyclerView reportList;//症状自查记录列表
    private SelfDiagnosisReportAdapter reportAdapter;//症状自查记录列表适配器
    private LoadMoreScrollListener loadMoreListener;//监听RecyclerView加载更多
    private SelfDiagnosisReportPresenter reportPresenter;//症状自查记录接口

    private boolean isLoadingMore = false;//滚动加载
    private int pageIndex = 1;           // 当前页码
    private LinearLayout emptyLayout;//空数据时页面的父布局


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfdiagnosis_report);

        initViews();
        initData();

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    //初始化控件
    private void initViews() {
        // The presenter and adapter are created first so they exist before the listeners are set
        // up and before the first request in initData.
        reportPresenter = new SelfDiagnosisReportPresenter(this, this);
        reportAdapter = new SelfDiagnosisReportAdapter(this);

        (findView(R.id.DiagnosisReportActivity_iv_Left)).setOnClickListener(this);
        reportList = findView(R.id.DiagnosisReportActivity_rv_ReportList);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        reportList.setLayoutManager(layoutManager);
        reportList.addItemDecoration(new ItemSpacingDecoration(18, 0, 0, 0));
        reportList.setAdapter(reportAdapter);

        refreshLayout = findView(R.id.DiagnosisReportActivity_srl_DropAnim);
        refreshLayout.setColorSchemeResources(R.color.theme_color);
        // Creates loadMoreListener, which requestReports touches when there is no network; calling
        // initData before this would reach a null listener.
        initListeners(layoutManager);

        emptyLayout = (LinearLayout)this.findView(R.id.No_report_Lin);
    }


    //初始化数据
    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        requestReports(wearUserId, pageIndex);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {//返回
            case R.id.DiagnosisReportActivity_iv_Left:
                onBackPressed();
                break;
        }
    }

    /* 刷新和加载的事件监听 */

    private void initListeners(LinearLayoutManager layoutManager) {
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                DebugLog.error("下拉刷新");
                loadMoreListener.setLoading(false);
                refreshLayout.setRefreshing(true);
                isLoadingMore = false;

                pageIndex = 1;
                requestReports(wearUserId, pageIndex);//请求症状自查记录
            }
        });

        this.loadMoreListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                DebugLog.error("上拉加载");
                refreshLayout.setRefreshing(false);
                // Counts every shown item: with 15 reports nothing is requested, while with 20
                // reports after page 1, pageIndex goes to 2.
                if (reportAdapter.getItemCount() >= 20) {
                    loadMoreListener.setLoading(true);
                    isLoadingMore = true;

                    // Incremented before the request; requestReports or onSelfDiagnosisReport take
                    // it back when the request fails while loading more, so 2 becomes 3 and then
                    // returns to 2.
                    pageIndex++;
                    requestReports(wearUserId, pageIndex);
                }
            }
        };
        reportList.addOnScrollListener(loadMoreListener);
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }


    //请求症状自查记录
    private void requestReports(String wearUserId, int pageIndex) {
        // Both indicators are cleared here because no reply will arrive to clear them.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            loadMoreListener.setLoading(false);
            refreshLayout.setRefreshing(false);
            // Only load-more moves the page forward; refresh and the first request use page 1, so
            // they need no rollback.
            if (isLoadingMore) {
                this.pageIndex--;
            }
            return;
        }
        showLoading();
        reportPresenter.requestSelfDiagnosisReport(wearUserId, pageIndex);
    }

    //获取症状自查记录
    @Override
    public void onSelfDiagnosisReport(SelfDiagnosisReportCallbackBean selfDiagnosisReportCallbackBean) {
        dismissLoading();
        loadMoreListener.setLoading(false);
        refreshLayout.setRefreshing(false);
        // The indicators stop before the code check, so they also stop on an error reply.
        if (selfDiagnosisReportCallbackBean.getCode() == 200) {
            if (selfDiagnosisReportCallbackBean.getData().getList() != null && selfDiagnosisReportCallbackBean.getData().getList().size() > 0) {
                if (isLoadingMore) {
                    reportAdapter.addItems(selfDiagnosisReportCallbackBean.getData().getList());
                } else {
                    // Clears the list before setData so that a refresh does not leave older
                    // reports behind.
                    reportAdapter.clearItems();
                    reportAdapter.setData(userName,selfDiagnosisReportCallbackBean.getData().getList());
                }
            } else {
                // An empty page while loading more with items shown means the end of the list.
                // Otherwise, the list is cleared and the empty layout is displayed.
                if (isLoadingMore && reportAdapter.getItemCount() > 0) {
                    showToast2("已经到底了");
                } else {
                    reportAdapter.clearItems();

                    // The refresh layout is hidden here as well, unlike the end-of-list case,
                    // which keeps the current list in view.
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        } else {
            showToast2(selfDiagnosisReportCallbackBean.getMsg());
            if (isLoadingMore) {
                // Rolled back on an error reply so that the next scroll asks for the same page
                // again; for example, a failed page 3 leaves pageIndex at 2.
                pageIndex--;
            }
            handleLogout(selfDiagnosisReportCallbackBean.getCode(), selfDiagnosisReportCallbackBean.getMsg());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The simple class name is the page name, matching the one in onPageEnd.
        MobclickAgent.onPageStart(SelfDiagnosisReportActivity.class.getSimpleName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(SelfDiagnosisReportActivity.class.getSimpleName());
    }
}
