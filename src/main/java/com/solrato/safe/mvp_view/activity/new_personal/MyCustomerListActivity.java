/*
 * Shows a paged list of customer-service questions for one category and opens the chosen question
 * in a web page. onResume resets to page 1, creates a new presenter and a new list, and sends the
 * request. Pull-to-refresh reloads page 1, and pull-up asks for the next page. Every response
 * arrives in onCustomerListLoaded. It replaces the list for page 1, appends for later pages, and
 * rolls pageIndex back when a request fails. It then hands the list to the adapter through
 * refreshAdapter. An empty later page sets hasMoreData to false and shows a "no more data" footer,
 * and scrolling the list toward its top hides that footer again.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.QueListListener;
import com.solrato.safe.mvp_view.adapter.personal.QuestionAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.callback.personal.MyCustomerCallback;
import app.log.DebugLog;
import app.account.presenter.CustomerServicePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.WebPageDialog;
import solrato.view.dialog.callback.CancelListener;

public class MyCustomerListActivity extends BaseActivity implements View.OnClickListener, MyCustomerCallback, BGARefreshLayout.BGARefreshLayoutDelegate, QueListListener, CancelListener {

    /**
     * Replaced on every onResume. Refresh and load-more reuse the current instance.
     */
    private CustomerServicePresenter presenter;

    /**
     * 问题列表分类ID
     **/
    private int categoryId;
    /**
     * 问题列表分类Name
     **/
    private String categoryName;

    /**
     * 客户列表信息
     */
    private List<MyCustomerListCallbackBean.DataBean.QueListBean> customerList;

    /**
     * 列表适配器
     */
    private QuestionAdapter adapter;

    /**
     * 分页
     */
    private int pageIndex = 1;
    /**
     * Set to false once a later page comes back empty. Set back to true when page 1 is loaded.
     */
    private boolean hasMoreData = true;
    /**
     * 网络服务器地址
     */
    private String questionInfoUrl;
    /**
     * Created in readIntentExtras with this activity as its cancel listener. onCancel dismisses
     * it.
     */
    private WebPageDialog loadingDialog;
    /**
     * 滑动距离阈值，控制无更多数据布局的显隐
     */
    private int scrollThreshold;

    private GifRefreshHeader refreshViewHolder;
    private RelativeLayout noMoreDataLayout;
    /**
     * Used only by showNoMoreDelayed to show the footer after a short delay.
     */
    Handler showNoMoreHandler = new Handler();
    /**
     * Used only by finishRefreshDelayed. Its pending runnables are removed in onDestroy.
     */
    Handler finishRefreshHandler = new Handler();

    //用于判断是否是普通咨询类型
    private int isOrdinary;
    private BGARefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycustomer_list);
        // initRefreshLayout has to run before initRecyclerView, because it is the step that
        // assigns recyclerView. readIntentExtras has to run before initTitleBar, because the title
        // comes from categoryName.
        bindViews();
        initRefreshLayout();
        initRecyclerView();
        readIntentExtras();
        initTitleBar();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }


    /**
     * 控制下拉刷新
     */
    private void finishRefreshDelayed() {
        // The load-more indicator is ended after 1000 ms, while pull-to-refresh ends straight away
        // in onCustomerListLoaded.
        finishRefreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endLoadingMore();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removes any pending endLoadingMore so it cannot run after the activity is
        // destroyed.
        finishRefreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String userHabitsKey, Object object) {
    }

    /**
     * 控制页面滑动时尚无更多数据布局的显隐
     */
    private void showNoMoreDelayed() {
        // The footer appears 290 ms after an empty later page is received.
        showNoMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreDataLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0, 0, 0, 0));
        // This tells RecyclerView that adapter changes do not change the list view's own size.
        recyclerView.setHasFixedSize(true);     //保持高度不变
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        questionInfoUrl = getIntent().getStringExtra("questionInfoUrl");
        loadingDialog = new WebPageDialog(this, this);
        // A missing "isOrdinary" or "Categoryid" extra becomes 0. Both values are sent with every
        // list request and passed on when a question is opened.
        isOrdinary = getIntent().getIntExtra("isOrdinary", 0);
        categoryId = intent.getIntExtra("Categoryid", 0);
        categoryName = intent.getStringExtra("categoryName");
        DebugLog.debug("标题----" + categoryName + "---ID----" + categoryId);

    }


    /**
     * 下拉刷新部分
     */

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.rl_questlist_refresh);
        refreshLayout.setDelegate(this);
        refreshViewHolder = new GifRefreshHeader(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        recyclerView = findView(R.id.customerlist_ecyclerview);
        noMoreDataLayout = findViewById(R.id.ll_no_moredata);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls with |dy| greater than scrollThreshold are counted. With
                // scrollThreshold at 0, any movement qualifies.
                boolean beyondThreshold = Math.abs(dy) > scrollThreshold;
                if (beyondThreshold) {
                    //判断手指往下滑动
                    if (dy <= 0) {
                        if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                            noMoreDataLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        DebugLog.debug("咨询列表可见");
        super.onResume();
        // Coming back to the screen always restarts from the first page.
        pageIndex = 1;
        requestQuestionList();
        MobclickAgent.onPageStart(MyCustomerListActivity.class.getSimpleName());
    }

    private void requestQuestionList() {
        // A new presenter and a new, empty list are created on each call. refreshAdapter then
        // gives this new list to the existing adapter.
        presenter = new CustomerServicePresenter(context,
                this);
        customerList = new ArrayList<>();
        showLoading();
        DebugLog.debug("问题列表网络请求---------------" + "参数----" + categoryId + "参数----" + pageIndex);
        // Every request asks for 20 items per page.
        presenter.requestCustomerList(categoryId, isOrdinary, pageIndex, 20);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyCustomerListActivity.class.getSimpleName());
    }

    @Override
    public void onCustomerLoaded(int code, String callbackJson, MyCustomerCallbackBean myCommonBean) {
    }

    @Override
    public void onCustomerListLoaded(int code, String callbackJson, MyCustomerListCallbackBean myCustomerListBean) {
        dismissLoading();
        // Both loading indicators are closed before the code is checked, so they end on success
        // and on failure alike.
        finishRefreshDelayed();
        refreshLayout.endRefreshing();
        if (code == 200) {
            // Pages after the first are appended. Page 1 clears the list and sets hasMoreData back
            // to true, so a refresh makes loading more possible again.
            if (pageIndex > 1) {
                DebugLog.debug("请求成功-----" + myCustomerListBean.getData().getQueList().size());
                // An empty later page is the only thing that sets hasMoreData to false.
                if (myCustomerListBean.getData().getQueList().size() == 0) {
                    hasMoreData = false;
                    showNoMoreDelayed();
                }
                customerList.addAll(myCustomerListBean.getData().getQueList());
            } else {
                DebugLog.debug("请求成功清除数据-----" + myCustomerListBean.getData().getQueList().size());
                customerList.clear();
                hasMoreData = true;
                customerList.addAll(myCustomerListBean.getData().getQueList());
            }
            refreshAdapter();
        } else {
            // Stepping back one page means the next load-more asks for the same page again. For
            // example, a failed page 3 leaves pageIndex at 2, and the next load-more tries 3
            // again.
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
            handleLogout(code, callbackJson);
            showToast2(callbackJson);
        }
    }

    /**
     * 刷新数据，如果适配器对象不存在则创建，存在则刷新数据
     */
    private void refreshAdapter() {
        // Nothing happens for an empty list while no adapter exists yet.
        if (customerList != null && (customerList.size() > 0 || adapter != null)) {
            if (adapter == null) {
                DebugLog.debug("----------------------------------");
                adapter = new QuestionAdapter(context, customerList, this);
                recyclerView.setAdapter(adapter);
            } else {
                DebugLog.debug("++++++++++++++++++++++++++++++++" + customerList.size());
                // The new list is handed over through the adapter's customerList field, because
                // customerList is a different object after each onResume.
                adapter.customerList = customerList;
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * webView传值与跳转
     */
    @Override
    public void onQueSelected(MyCustomerListCallbackBean.DataBean.QueListBean position) {
        // The detail page is opened only when hasNetwork is true. Otherwise a toast appears and
        // nothing else happens.
        if (!hasNetwork()) {
            showToast2("当前网络不可用");
        } else {
            String phone = SharedPrefUtil.getUserString("phone");
            Intent intent = new Intent(context, MyUserHelpWebView.class);
            // The detail URL and the share fields all come from the item's share object. The title
            // is sent as the share statistic content.
            intent.putExtra("url", position.getSharePojo().getDetailUrl());
            intent.putExtra("userTitle", "问题详情");
            intent.putExtra("questionId", position.getId());
            intent.putExtra("isOrdinary", isOrdinary);
            intent.putExtra("ServiceSearchphoneNum", phone);

            intent.putExtra("type", 0);
            //分享参数
            intent.putExtra("shareTitle", position.getSharePojo().getShareTitle());
            intent.putExtra("shareInfo", position.getSharePojo().getShareInfo());
            intent.putExtra("shareIcon", position.getSharePojo().getShareIcon());
            intent.putExtra("shareStatisticContent", position.getTitle());
            startActivity(intent);
        }
    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(categoryName);
    }

    /**
     * 当方法被调用时，下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh resets only pageIndex. Clearing the old rows happens in onCustomerListLoaded
        // when the page 1 reply arrives.
        pageIndex = 1;
        presenter.requestCustomerList(categoryId, isOrdinary, pageIndex, 20);
        DebugLog.debug("问题列表网络请求------------------------------------------下拉刷新");
    }

    /**
     * 当方法被调用时，上拉加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Worked example: 20 items gives 20 % 10 == 0, so page 2 is requested while hasMoreData is
        // true. An empty list (0 % 10 == 0) also asks for the next page.
        if (customerList.size() % 10 == 0 && hasMoreData) {
            pageIndex = pageIndex + 1;
            presenter.requestCustomerList(categoryId, isOrdinary, pageIndex, 20);
            return true;
        } else if (customerList.size() >= 10 && noMoreDataLayout.getVisibility() != View.VISIBLE) {
            pageIndex = pageIndex + 1;
            presenter.requestCustomerList(categoryId, isOrdinary, pageIndex, 20);
            return true;
        } else {
            // Returning false tells the refresh layout that no load-more was started. For example,
            // 5 items ends up here.
            return false;
        }
    }

    /**
     * dialog取消加载方法
     */
    @Override
    public void onCancel() {
        // Called through CancelListener by the WebPageDialog created in readIntentExtras.
        loadingDialog.dismiss();
    }
}
