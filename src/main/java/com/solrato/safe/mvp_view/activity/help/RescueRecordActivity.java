/*
 * Lists rescue records for the wearer id from the intent, one page at a time. initData requests
 * page 1, pull-to-refresh resets to page 1, and scrolling to the end requests the next page once
 * at least 10 items are shown. Every reply arrives in onRescueRecord, which uses isLoadingMore to
 * append or replace, and which shows the empty layout or an end-of-list toast on an empty page.
 * pageIndex, isLoadingMore and the load-more listener's loading flag are shared between the
 * listeners and this callback. initViews must run before initData because the callback uses the
 * views and the listener created there.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.RescueRecordAdapter;
import com.solrato.safe.health.adapter.RescueWorkerAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import app.help.callback.RescueRecordListener;
import app.log.DebugLog;
import app.presenter.RescueRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.RescueRecordCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.recycler.LoadMoreScrollListener;

public class RescueRecordActivity extends BaseActivity implements View.OnClickListener, RescueRecordListener {

    private SwipeRefreshLayout refreshLayout;//刷新
    private RecyclerView recordList;//救助记录列表
    private RescueRecordAdapter recordAdapter;//救助记录列表适配器
    private LoadMoreScrollListener loadMoreListener;//监听RecyclerView加载更多
    /**
     * Static, so it is shared by every instance; each initData overwrites it with its own intent
     * extra.
     */
    private static String wearUserId;//用户id
    private RescueRecordPresenter recordPresenter;//救助记录接口

    private boolean isLoadingMore = false;//滚动加载
    private int pageIndex = 1;//当前页码

    private LinearLayout emptyLayout;//空数据时页面
    /**
     * Static and replaced on each setPeopleAdapter call, so only the adapter for the latest list
     * is kept here.
     */
    private static RescueWorkerAdapter peopleAdapter; //救援人员列表适配器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_record);
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color
                .hinttext_color_white).statusBarDarkFont(true).init();
    }


    //初始化控件
    private void initViews() {
        //返回
        (findView(R.id.RescueRecordActivity_iv_Left)).setOnClickListener(this);

        //跌倒救助记录的刷新
        refreshLayout = findView(R.id.RescueRecordActivity_srl_DropAnim);
        refreshLayout.setColorSchemeResources(R.color.theme_color);
        //救助记录列表
        recordList = findView(R.id.RescueRecordActivity_rv_RecordList);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        recordList.setLayoutManager(layoutManager);//设置列表类型
        //设置section高度
        recordList.addItemDecoration(new ItemSpacingDecoration(15, 0, 18, 18));
        //列表适配器
        recordAdapter = new RescueRecordAdapter(this);
        recordList.setAdapter(recordAdapter);
        //跌倒救助记录的事件监听
        initListeners(layoutManager);
        emptyLayout = findView(R.id.No_RescueRecord_Lin);
    }

    //初始化数据
    private void initData() {
        recordPresenter = new RescueRecordPresenter(context, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        requestRecords(pageIndex);
    }

    //请求记录
    private void requestRecords(int pageIndex) {
        // Without network the request is dropped before the loading view appears. Pull-to-refresh
        // calls the presenter directly and skips both this check and the loading view.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        showLoading();
        recordPresenter.requestRescueRecord(wearUserId, pageIndex);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {//返回
            case R.id.RescueRecordActivity_iv_Left:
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
                // Clears the load-more flag and isLoadingMore so that the reply replaces the list
                // from page 1 instead of being appended to it.
                loadMoreListener.setLoading(false);
                refreshLayout.setRefreshing(true);
                isLoadingMore = false;
                pageIndex = 1;
                recordPresenter.requestRescueRecord(wearUserId, pageIndex);
            }
        });

        loadMoreListener = new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                DebugLog.error("上拉加载");
                refreshLayout.setRefreshing(false);
                // Counts all shown items, not just the last page: with 7 records nothing is
                // requested, while with 10 records after page 1, pageIndex becomes 2.
                if (recordAdapter.getItemCount() >= 10) {
                    if (!hasNetwork()) {
                        showToast2(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    // The loading flag set here is cleared in onRescueRecord, whatever the reply.
                    loadMoreListener.setLoading(true);
                    isLoadingMore = true;
                    pageIndex += 1;
                    requestRecords(pageIndex);
                }
            }
        };
        // 注册
        recordList.addOnScrollListener(loadMoreListener);
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    /**
     * 初始化救援人员adapter
     */
    public static void setPeopleAdapter(ListView lv, Context context, List<RescueRecordCallbackBean.DataBean
            .RecordListBean.PeoListBean> nursingStaffListBeans) {
        // Builds a new adapter on each call and attaches it to the given ListView.
        peopleAdapter = new RescueWorkerAdapter(context, nursingStaffListBeans);
        lv.setAdapter(peopleAdapter);
    }

    @Override
    public void onRescueRecord(RescueRecordCallbackBean rescueRecordCallbackBean) {
        dismissLoading();//取消加载框
        // Both indicators stop before the code is checked, so they also stop on an error reply.
        loadMoreListener.setLoading(false);
        refreshLayout.setRefreshing(false);
        if (rescueRecordCallbackBean.getCode() == 200) {
            if (rescueRecordCallbackBean.getData().getRecordList() != null && rescueRecordCallbackBean.getData()
                    .getRecordList().size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                // isLoadingMore is set by onLoadMore and cleared only by pull-to-refresh, so the
                // first page from initData replaces the list.
                if (isLoadingMore) {
                    recordAdapter.addRecords(rescueRecordCallbackBean.getData().getRecordList());
                } else {
                    recordAdapter.setRecords(rescueRecordCallbackBean.getData().getRecordList());
                }
            } else {
                // An empty page while loading more with items shown means the end of the list.
                // Otherwise, the list is cleared and the empty layout is displayed.
                if (isLoadingMore && recordAdapter.getItemCount() > 0) {
                    showToast2("已经到底了");
                } else {
                    // Replaces the records with an empty list and redraws before the empty layout
                    // is shown.
                    recordAdapter.setRecords(new ArrayList<>());
                    recordAdapter.notifyDataSetChanged();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            showToast2(rescueRecordCallbackBean.getMsg());
            handleLogout(rescueRecordCallbackBean.getCode(), rescueRecordCallbackBean.getMsg());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the class's simple name, matching the one in onPause.
        MobclickAgent.onPageStart(RescueRecordActivity.class.getSimpleName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(RescueRecordActivity.class.getSimpleName());
    }
}
