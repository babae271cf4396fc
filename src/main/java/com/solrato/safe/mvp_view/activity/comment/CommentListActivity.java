/*
 * Shows a paged list of comments for the information id passed in the Intent, loaded through
 * CommentPresenter, which reports back through onCommentResult. onCreate sends the request for
 * page 0. Pulling down resets the page to 0 and asks again, and pulling up raises pageNum and asks
 * for the next page. Page 0 results replace the list and later pages are appended, then the
 * adapter is created or notified. pageNum, hasMore, the comments list and the visibility of the
 * "no more" footer are shared by the refresh callbacks and the result handler. If the caller
 * passed isRefresh, leaving the screen sets a shared preference flag.
 */
package com.solrato.safe.mvp_view.activity.comment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.comment.CommentListAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.CommentListListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import app.callback.comment.CommentCallback;
import app.log.DebugLog;
import app.presenter.comment.CommentPresenter;
import solrato.view.bgarefresh.GifRefreshHeader;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

public class CommentListActivity extends BaseActivity implements View.OnClickListener, CommentCallback, CommentListListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    private BGARefreshLayout refreshLayout;
    private GifRefreshHeader refreshHeader;
    private SwipeMenuRecyclerView recyclerView;
    private List<CommentListBean.DataBean.CommentsBean> comments;
    private RelativeLayout noMoreLayout;
    private LinearLayout loadingLayout;
    /**
     * onScrolled compares the absolute dy against this value, and it keeps its default of 0. So
     * any nonzero vertical scroll passes that check.
     */
    private int scrollThreshold;
    private CommentListAdapter commentAdapter;
    private CommentPresenter commentPresenter;
    private String informationId;
    private int totalCount;
    /**
     * Zero-based page index, sent to the presenter as a string. It is rolled back when a request
     * for a later page fails.
     */
    private int pageNum = 0;
    /**
     * Cleared when a later page comes back empty, and set to true again only by a pull-down
     * refresh.
     */
    private boolean hasMore = true;
    //返回时是否需要刷新的标识
    private Boolean refreshFlag = false;

    Handler refreshHandler = new Handler();
    /**
     * Ends the load-more footer one second after a result, whether the request succeeded or
     * failed.
     */
    private void finishRefreshDelayed() {
        refreshHandler.postDelayed(new Runnable() {
            @Override public void run() {
                refreshLayout.endLoadingMore();
            }
        }, 1000);
    }

    Handler noMoreHandler = new Handler();
    /**
     * Posted on its own Handler so a pull-down refresh can cancel a pending post. Without that, a
     * stale "no more" footer could appear over the reset list.
     */
    private void showNoMoreDelayed() {
        noMoreHandler.postDelayed(new Runnable() {
            @Override public void run() {
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    /**
     * 初始化RecyclerView的样式
     */
    private void initRecyclerView() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0 , 0 , 0 , 0));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 获取activity传过来的值
     * */
    private void getIntentData() {
        Intent intent = getIntent();
        informationId = intent.getStringExtra("informationId");
        refreshFlag = intent.getBooleanExtra("isRefresh", false);
    }

    /**
     * 初始化刷新布局和列表控件
     */
    private void initRefresh() {
        refreshLayout = findViewById(R.id.rl_listcomment_refresh);
        refreshLayout.setDelegate(this);
        refreshHeader = new GifRefreshHeader(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshHeader);

        recyclerView = findViewById(R.id.commentlist_recyclerview);
        noMoreLayout = findViewById(R.id.ll_nomore_comment);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView , newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView , int dx , int dy) {
                super.onScrolled(recyclerView , dx , dy);
                // With the threshold at 0, dy of -12 (scrolling back toward the top) hides a
                // visible footer. dy of 0 is not counted, and a positive dy leaves the footer as
                // it is.
                boolean isSlidingToLast = Math.abs(dy) > scrollThreshold;
                //向上滑动时隐藏"没有更多"提示
                if (isSlidingToLast){
                    if(dy <= 0 && noMoreLayout.getVisibility() == View.VISIBLE){
                        noMoreLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 初始化数据并请求第一页评论
     */
    private void initData() {
        comments = new ArrayList<>();
        commentPresenter = new CommentPresenter(this, this);
        showLoading();
        // pageNum is still 0 here, so the first request is for page "0".
        commentPresenter.requestComments(pageNum + "", informationId);
        DebugLog.debug("我的评论网络请求informationId====" + informationId);
    }

    /**
     * 刷新资讯对应的评论
     */
    private void refreshComments() {
        // The adapter is only created once a non-empty list arrives. It gets totalCount as an int
        // copy, so later changes to totalCount are not passed to it from here.
        if (comments != null && comments.size() > 0) {
            if (commentAdapter == null) {
                DebugLog.debug("----------------------------------");
                commentAdapter = new CommentListAdapter(this, comments, totalCount);
                recyclerView.setAdapter(commentAdapter);
            } else {
                commentAdapter.notifyDataSetChanged();
            }
        } else if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("评论");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 按下的是返回键，并且是抬起的状态
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if(refreshFlag){
                SharedPrefUtil.putSystemInt("refreshMyUserHelpWebView", 1);
            }
            DebugLog.debug("按下返回键-------------------dispatchKeyEvent");
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //标题栏返回按钮
        if (id == R.id.IncludeTitle_iv_Left) {
            // Writes the same flag as the hardware back key, because the title button goes through
            // onBackPressed and not through dispatchKeyEvent.
            if(refreshFlag){
                SharedPrefUtil.putSystemInt("refreshMyUserHelpWebView", 1);
            }
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        bindViews();
        initRefresh();
        initRecyclerView();
        // getIntentData must run before initData, because the first request uses informationId.
        // initTitle relies on views set up by bindViews.
        getIntentData();
        initTitle();
        initData();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CommentListActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CommentListActivity.class.getSimpleName());
    }

    @Override
    public void onCommentListClicked(CommentListBean.DataBean.CommentsBean commentsBean) {
        DebugLog.debug("点击了条目----");
    }

    @Override
    public void onCommentResult(int code, String msg, CommentListBean commentListBean) {
        dismissLoading();
        // Runs for every result. If it were skipped, the load-more footer would keep spinning
        // after a failure.
        finishRefreshDelayed();
        refreshLayout.endRefreshing();
        // Undoes the increment made in onBGARefreshLayoutBeginLoadingMore. For example, if page 2
        // fails, pageNum goes back to 1, and the next pull-up asks for page 2 again.
        if (code != 200 && pageNum > 0) {
            pageNum--;
        }
        if (code == 200) {
            if (pageNum > 0){
                // An empty later page is the only signal that ends paging. The empty list is still
                // appended, which changes nothing.
                if(commentListBean.getData().getComments().size() == 0){
                    DebugLog.debug("反回数据为0条--------------------------------");
                    hasMore = false;
                    showNoMoreDelayed();
                }
                comments.addAll(commentListBean.getData().getComments());
            } else {
                DebugLog.debug("清除数据-----------------------------");
                // Page 0 replaces the list, so a pull-down refresh does not duplicate rows.
                comments.clear();
                comments.addAll(commentListBean.getData().getComments());
            }
            totalCount = commentListBean.getData().getTotal();
            DebugLog.debug("total" + totalCount);
            refreshComments();
        } else if (code == 100) {
            handleLogout(code, msg);
            showToast2(msg);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageNum = 0;
        hasMore = true;
        // Clears any pending "no more" post before hiding the footer, so the reset state is not
        // overwritten 290 ms later.
        noMoreHandler.removeCallbacksAndMessages(null);
        noMoreLayout.setVisibility(View.GONE);
        commentPresenter.requestComments(pageNum + "", informationId);
        DebugLog.debug("评论列表网络请求------------------------------------------下拉刷新");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // A size that is a multiple of 10 suggests a full last page. With 20 comments and hasMore
        // true, page pageNum+1 is requested. With 15 comments the second branch still requests, as
        // long as the footer is hidden. With 7 comments it returns false and nothing is requested.
        if (comments.size() % 10 == 0 && hasMore) {
            pageNum++;
            commentPresenter.requestComments(pageNum + "", informationId);
            DebugLog.debug("上拉加载1***" + pageNum + "***" + informationId);
            return true;
        } else if (comments.size() >= 10 && noMoreLayout.getVisibility() != View.VISIBLE){
            pageNum++;
            commentPresenter.requestComments(pageNum + "", informationId);
            DebugLog.debug("上拉加载2***" + pageNum + "***" + informationId);
            return true;
        }
        // Returning false makes the layout not start a load-more, so no footer is shown.
        return false;
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String btnContent, Object tag) {

    }
}
