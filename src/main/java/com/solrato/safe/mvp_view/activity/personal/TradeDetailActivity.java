/*
 * Shows the user's transaction records in a pull-to-refresh list and lets the user clear them
 * after a confirmation. onCreate looks up the views, builds the presenter and the adapter, and
 * then asks the presenter for the bill list. The answer arrives through onTradeDetailLoaded or
 * onTradeError, and each switches between the list and the empty-state container. The title bar's
 * right text is the clear action: it stays invisible until a non-empty list arrives, and its
 * confirm dialog routes back into onDialogAction. Pull-to-refresh only toggles the spinner through
 * refreshHandler and requests no data.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.TradeDetailAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.PlainListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.account.presenter.TradeDetailPresenter;
import app.callback.personal.TradeDetailCallback;
import app.log.AppLog;

import java.util.List;

import solrato.entitybean.personal.TradeDetailListCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.recycler.LoadMoreScrollListener;
import solrato.view.recycler.SimpleDividerDecoration;

/**
 * Describe:交易明细
 */

public class TradeDetailActivity extends BaseActivity implements View.OnClickListener, PlainListener,
        TradeDetailCallback, DialogCallback {

    /**
     * Shown in place of the refresh layout whenever there are no records or the request fails with
     * code 720.
     */
    private LinearLayout notTradeContainer; // 无交易明细时的提示
    private SwipeRefreshLayout refreshLayout; // 下拉刷新
    private SwipeMenuRecyclerView recyclerView; // 交易明细列表
    private TradeDetailAdapter adapter;
    private TradeDetailPresenter tradeDetailPresenter; // 交易明细
    private LoadMoreScrollListener loadingHelper; // 上拉加载监听
    /**
     * The last list handed to the adapter by onTradeDetailLoaded, which may be null if the
     * callback passes null.
     */
    private List<TradeDetailListCallbackBean.DataBean.BillBeanListBean> billList; // 交易明细列表

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_detail);

        // initView must run before initData, because initData attaches the adapter to recyclerView
        // and the listener to refreshLayout, and initView is what looks both of them up.
        bindViews(); // 查找控件
        initView(); // 初始化控件监听
        initData(); // 设置数据，网络请求数据

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /*初始化数据：网络请求交易明细*/
    private void initData() {
        tradeDetailPresenter = new TradeDetailPresenter(context, this);

        adapter = new TradeDetailAdapter(context, this);
        // 创建线性布局管理器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // 给设置分割线
        recyclerView.addItemDecoration(new SimpleDividerDecoration(context));
        recyclerView.setAdapter(adapter);
        setupRefresh(mLinearLayoutManager);

        // Whichever callback answers, success or error, dismisses this loading indicator.
        showLoading();
        tradeDetailPresenter.loadTradeBill(); // 网络请求交易明细
    }

    /*初始化view*/
    private void initView() {
        centerTitleText.setText("交易明细");

        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        rightOneText.setText("清空");
        rightOneText.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the text's space in the title bar. The clear action is
        // offered only once onTradeDetailLoaded receives at least one record.
        rightOneText.setVisibility(View.INVISIBLE);

        notTradeContainer = findView(R.id.TradeDetailActivity_ll_NotTradeContainer);
        refreshLayout = findView(R.id.TradeDetailActivity_srl_DropAnim);
        recyclerView = findView(R.id.TradeDetailActivity_smrv_RecyclerView);


        // 设置下拉刷新的按钮的颜色
        refreshLayout.setColorSchemeResources(R.color.theme_color);
    }

    /*点击事件*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            // 清空
            case R.id.IncludeTitle_tv_RightOne:
                // Confirming this dialog calls onDialogAction with CONFIM_DIALOG, which starts the
                // clear request.
                signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "是否清空交易明细？");
                break;
            default:
                break;
        }
    }

    /**
     * 获取交易明细接口失败回调
     */
    @Override
    public void onTradeError(int errorCode, String message) {
        dismissLoading();
        showToast2(message);
        // Code 720 is handled as nothing to show: the empty state replaces the list and the clear
        // action is hidden. Every other code goes to the shared handleLogout with its message.
        if (errorCode != 720) {
            handleLogout(errorCode, message);
        } else {
            notTradeContainer.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rightOneText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Bound to the thread that creates the activity. Message 10001 ends the pull-to-refresh
     * spinner.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10001:
                    //模拟刷新数据
                    refreshLayout.setRefreshing(false);
                    break;
                case 10002:
                    loadingHelper.setLoading(false);
                    break;
            }
        }
    };

    /*设置下拉刷新*/
    private void setupRefresh(final LinearLayoutManager mLinearLayoutManager) {
        // 为SwipeRefreshLayout设置刷新事件监听器
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // 下滑刷新回调
            @Override
            public void onRefresh() {
                AppLog.logDebug("onRefresh");
                refreshLayout.setRefreshing(true);
                // No data is requested here; the spinner simply stops when message 10001 arrives.
                // For example, a pull at time t hides the spinner at t plus 2000 ms.
                refreshHandler.sendEmptyMessageDelayed(10001, 2000);
            }
        });
    }

    /**
     * 确认后清空交易明细
     */
    @Override
    public void onDialogAction(DialogType type, String info, Object obj) {
        if (type == DialogType.CONFIM_DIALOG) {
            // Nothing in this method touches the adapter, so the screen changes only when the
            // presenter reports back through this activity's callbacks.
            tradeDetailPresenter.loadTradeDetail();
        }

    }

    @Override
    public void onDialogAction2(DialogType type, String info, Object obj) {

    }


    /*交易明细回调方法*/
    @Override
    public void onTradeDetailLoaded(int errorCode, int responseCode, String message, List<TradeDetailListCallbackBean
            .DataBean.BillBeanListBean> billList) {
        dismissLoading();
        AppLog.logDebug("responseCode:" + errorCode + "     errorCode:" + responseCode + "     msg:" + message);
        // 718 is the success path. The adapter receives the list even when it is null or empty, so
        // old rows are replaced before the visibility switch below.
        if (errorCode == 718) {
            this.billList = billList;
            adapter.setBillList(this.billList);
            // For example, 3 records show the list and the clear action, while 0 records or a null
            // list show the empty container and hide the clear action.
            if (this.billList != null && this.billList.size() > 0) {
                // 交易明细显示后清空按钮可操作
                notTradeContainer.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                rightOneText.setVisibility(View.VISIBLE);
            } else {
                notTradeContainer.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                rightOneText.setVisibility(View.INVISIBLE);
            }
        } else {
            // Any code other than 718 is shown as a toast and then passed to handleLogout together
            // with its message.
            showToast2(message);
            handleLogout(errorCode, message);
        }
    }

}
