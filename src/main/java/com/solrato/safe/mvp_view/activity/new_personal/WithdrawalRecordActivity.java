/*
 * Lists the user's points-withdrawal records and opens a record's detail page in PublicWebView
 * when it is tapped. requestRecords creates the presenter and asks for page 1. The answer arrives
 * in onWithdrawalRecordsLoaded, which fills dataList and switches between the list and the empty
 * layout. It also stores the detail-page base URL that onWithdrawalRecordSelected later uses.
 * Pull-down refresh resets pageNum to 1 and reuses the same presenter, and the two handlers hold
 * delayed UI work that onDestroy clears.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.adapter.personal.WithdrawalRecordAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.WithdrawalRecordListener;

import app.log.DebugLog;
import app.callback.personal.WithdrawalRecordCallback;
import app.account.presenter.WithdrawalRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;

/**
 * 类的介绍：积分提现记录界面
 */
public class WithdrawalRecordActivity extends BaseActivity implements View.OnClickListener, WithdrawalRecordListener,
        WithdrawalRecordCallback, BGARefreshLayout.BGARefreshLayoutDelegate {

    private RecyclerView recyclerView;
    private WithdrawalRecordAdapter adapter;
    /**
     * Shared by reference with the adapter. It is changed in place and then announced with
     * notifyDataSetChanged, so replacing the list object would detach the adapter.
     */
    private List<WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean> dataList = new ArrayList<>();
    private WithdrawalRecordPresenter presenter;
    /**
     * Page sent to the presenter. A value of 1 replaces the list, and larger values append. It is
     * only ever set to 1 in this class.
     */
    private int pageNum = 1;
    private BGARefreshLayout refreshLayout;
    private LinearLayout emptyLayout;
    /**
     * Base address of the detail page, taken from the latest successful response.
     */
    private String integralWithdrawUrl;
    private boolean hasMoreData = true;

    /**
     * Both handlers are created with the activity on the main thread, so their runnables run
     * there.
     */
    Handler noMoreHandler = new Handler();
    Handler refreshHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawalrecord);
        bindViews();
        initTitle();
        initViews();
        requestRecords();


        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending runnables so endLoadingMore does not fire after the activity is gone.
        noMoreHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page opened by onResume under the same simple-name key, keeping the analytics
        // page timing paired.
        MobclickAgent.onPageEnd(WithdrawalRecordActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(WithdrawalRecordActivity.class.getSimpleName());
    }

    /**
     * Ends the load-more indicator one second after a response arrives, rather than at once.
     */
    private void endRefreshDelayed() {
        refreshHandler.postDelayed(new Runnable() {
            public void run() {
                refreshLayout.endLoadingMore();
            }
        }, 1000);
    }

    private void showNoMoreDelayed() {
        noMoreHandler.postDelayed(new Runnable() {
            public void run() {
            }
        }, 290);
    }

    private void requestRecords() {
        // The activity serves as both context and WithdrawalRecordCallback; later refreshes reuse
        // this instance.
        presenter = new WithdrawalRecordPresenter(this, this);
        presenter.queryWithdrawalRecords(pageNum);
    }

    /**
     * 初始化刷新控件
     */
    private void initViews() {
        refreshLayout = findViewById(R.id.withdrawal_refresh);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        GifRefreshHeader gifRefreshHeader = new GifRefreshHeader(this, true);
        // Shows the load-more footer. onBGARefreshLayoutBeginLoadingMore returns false, so no
        // further page is requested.
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(gifRefreshHeader);

        emptyLayout = findViewById(R.id.ll_withdrawalrecord);
        recyclerView = findView(R.id.recycler_withdrawalrecord);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity as its listener, so row taps come back to
        // onWithdrawalRecordSelected.
        adapter = new WithdrawalRecordAdapter(this, dataList, this);
        recyclerView.setAdapter(adapter);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("提现记录");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                this.onBackPressed();
                break;
        }
    }

    /**
     * 点击某条积分提现记录
     */
    @Override
    public void onWithdrawalRecordSelected(WithDrawalRecordCallBackBean.DataBean.ListWithDrawInfoBean dataBean) {
        // Adds the record id and a fixed type of 1 to the base URL. For example, base U and id 15
        // give U?applyDrawMoneyId=15&type=1.
        String urlStr = integralWithdrawUrl + "?applyDrawMoneyId=" + dataBean.getId() + "&type=" + "1";
        Intent intent = new Intent(WithdrawalRecordActivity.this, PublicWebView.class);
        intent.putExtra("title", "提现申请");
        intent.putExtra("url", urlStr);
        startActivity(intent);
    }

    /**
     * 后台返回提现记录数据
     */
    @Override
    public void onWithdrawalRecordsLoaded(WithDrawalRecordCallBackBean recordCallBackBean) {
        // Every response, success or not, clears the loading dialog and both refresh indicators.
        dismissLoading();
        endRefreshDelayed();
        refreshLayout.endRefreshing();
        // Only code 200 counts as success. Any other code goes to handleLogout with the server's
        // code and message, then shows the message as a toast.
        if (recordCallBackBean.getCode() == 200) {
            integralWithdrawUrl = recordCallBackBean.getData().getIntegralWithdrawals();
            DebugLog.debug("后台返回提现记录数量-------" + (recordCallBackBean.getData().getListWithDrawInfo() == null ? 0 : recordCallBackBean.getData().getListWithDrawInfo().size()));
            // A null or empty list shows the empty layout and hides the list, without clearing
            // dataList.
            if (recordCallBackBean.getData().getListWithDrawInfo() != null && recordCallBackBean.getData().getListWithDrawInfo().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);

                DebugLog.debug("有数据页面显示------------------------------------------");
                if (pageNum > 1) {//加载更多数据
                    if (recordCallBackBean.getData().getListWithDrawInfo().size() == 0) {
                        hasMoreData = false;
                        showNoMoreDelayed();
                    } else {
                        dataList.addAll(recordCallBackBean.getData().getListWithDrawInfo());
                        adapter.notifyDataSetChanged();
                    }
                } else {//获取最新数据
                    DebugLog.debug("首次请求数据-------------------------------");
                    // First page: clear before adding so a refresh does not duplicate rows.
                    dataList.clear();
                    dataList.addAll(recordCallBackBean.getData().getListWithDrawInfo());
                    adapter.notifyDataSetChanged();
                }
            } else {
                DebugLog.debug("默认页面显示------------------------------------------");
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            handleLogout(recordCallBackBean.getCode(), recordCallBackBean.getMsg());
            showToast2(recordCallBackBean.getMsg());
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restarts at page 1; the result replaces the list in onWithdrawalRecordsLoaded.
        pageNum = 1;
        presenter.queryWithdrawalRecords(pageNum);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

}
