/*
 * Shows a paged list of information items filtered by one of two category tabs, and opens a tapped
 * item in a web view. Each onResume resets pageIndex and requests the category titles.
 * onCounselTitleListLoaded labels the tabs and picks categoryId from the tab whose underline is
 * visible, then requests page 0. Pull-to-refresh requests page 0 and load-more requests the next
 * page. onCounselListResult either replaces or appends to the informations list that the adapter
 * reads. The shared flag "isClickLaunchAdsEnterType4" makes both the back button and onDestroy
 * open MainActivity when the screen was reached from a launch ad.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyCustomerServiceActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.personal.listener.InformationListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.mvp_view.adapter.shop.InformationListAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.log.DebugLog;
import app.callback.shop2.CounseTitleCallback;
import app.presenter2.CounselPresenter;

import solrato.view.bgarefresh.GifRefreshHeader;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;
import solrato.realm.bean.InformationBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 咨询列表页面
 */
public class CounselliingListActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, InformationListener, CounseTitleCallback {

    /**
     * Read from the "id" extra and sent as the second argument of every list request.
     */
    private String id;
    private String title;//大标题名称
    private LinearLayout noListLayout;
    /**
     * Taken from the latest successful list response; type-0 items open this URL instead of their
     * own.
     */
    private String shareUrl;//网页分享地址
    private CounselPresenter presenter;
    private RelativeLayout relFeatures;//功能特点
    private TextView tvFeatures;
    private View lineFeatures;
    private RelativeLayout relPrecautions;//注意事项
    private TextView tvPrecautions;
    private View linePrecautions;
    private BGARefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;
    private InformationListAdapter adapter;
    private List<InformationBean> informations = new ArrayList<>();
    /**
     * Null until the first title response arrives; tab clicks match the tab text against these
     * names to find a category id.
     */
    private List<CounseTitleListBean.DataBean.CategoryBean> categories;//标题集合
    private GifRefreshHeader refreshViewHolder;
    /**
     * Category sent with each list request; stays 0 until a title response or a tab click sets it.
     */
    private int categoryId;
    /**
     * Zero-based page sent as a string; 0 means the response replaces the list, and anything
     * higher means it is appended.
     */
    private int pageIndex = 0;
    private RelativeLayout noMoreDataLayout;
    /**
     * Cleared when a load-more page comes back empty; while true, load-more may request a new page
     * whenever the item count is a multiple of 10.
     */
    private boolean hasMore = true;//当前有更多数据
    private LinearLayout noNetLayout;
    private TextView refreshText, networkSettingText;
    /**
     * A scroll step must move more than this many pixels before it can hide the no-more-data
     * footer.
     */
    private int scrollThreshold;//滑动距离

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Activity要显示的布局
        setContentView(R.layout.activity_counselling_list);
        bindViews();
        // Runs before initRecyclerView, because recyclerView is only found here and
        // initRecyclerView dereferences it.
        initViews();
        initRecyclerView();
        // Must run before initTitleBar, which puts title into the centre text.
        readIntentExtras();
        initTitleBar();

        // Fits content below the system bars, makes both bars the white colour resource, and uses
        // dark status-bar icons.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        //设置分隔线
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0, 0, 0, 0));
        //设置固定大小
        recyclerView.setHasFixedSize(true);
    }

    //读取页面传参值
    private void readIntentExtras() {
        Intent intent = getIntent();
        //获取上一个界面传过来的值
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
    }

    //视图绑定
    private void initViews() {
        // The activity is passed in twice; results come back through onCounselTitleListLoaded and
        // onCounselListResult below.
        presenter = new CounselPresenter(this, this);
        //功能特点
        relFeatures = (RelativeLayout) findViewById(R.id.rel_features);
        relFeatures.setOnClickListener(this);
        tvFeatures = (TextView) findViewById(R.id.tv_features);
        lineFeatures = (View) findViewById(R.id.line_features);
        //注意事项
        relPrecautions = (RelativeLayout) findViewById(R.id.rel_precautions);
        relPrecautions.setOnClickListener(this);
        tvPrecautions = (TextView) findViewById(R.id.tv_precautions);
        linePrecautions = (View) findViewById(R.id.line_precautions);

        refreshLayout = (BGARefreshLayout) findViewById(R.id.rl_list_refresh);
        refreshLayout.setDelegate(this);
        refreshViewHolder = new GifRefreshHeader(this, true);//刷新样式
        refreshLayout.setIsShowLoadingMoreView(true);//上拉加载更多的折叠与展示
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        recyclerView = findView(R.id.counsellinlist_ecyclerview);
        // The adapter keeps this same list instance, so results must change informations in place
        // and never reassign it.
        adapter = new InformationListAdapter(this, informations, this);
        recyclerView.setAdapter(adapter);
        noMoreDataLayout = (RelativeLayout) findViewById(R.id.ll_no_more_data);
        noListLayout = (LinearLayout) findViewById(R.id.no_list_lin);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            //   dx表示x轴滚动的距离,dy表示y轴滚动的距离
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the list moved back toward its top; a large enough step that
                // way hides the footer, so it only shows at the bottom.
                boolean changeBarShowStateDyByScrollView = Math.abs(dy) > scrollThreshold;
                if (changeBarShowStateDyByScrollView && dy <= 0) {
                    if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                        noMoreDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Retry and network-settings controls inside the layout shown after a failed list request.
        noNetLayout = findView(R.id.no_net_value);
        refreshText = findView(R.id.Refresh_text);

        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }


    //加载标题
    private void loadCategories() {
        // Does not request the list itself; onCounselTitleListLoaded does that once the titles
        // arrive.
        presenter.requestCounselTitles();
    }


    //请求列表数据
    private void requestList() {
        // The spinner opened here is closed by dismissLoading in onCounselListResult.
        showLoading();
        presenter.requestOperationGuide("" + pageIndex, id, categoryId);
    }

    //初始化标题栏
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("帮助中心");
        // The method reference sends title-bar taps to the same onClick switch as the other views.
        rightOneText.setOnClickListener(this::onClick);
    }


    //点击事件统一处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //标题栏返回按钮点击
            case R.id.IncludeTitle_iv_Left:
                // Clearing the flag before finish stops onDestroy from opening MainActivity a
                // second time.
                if (SharedPrefUtil.getBoolean("isClickLaunchAdsEnterType4", false)) {
                    //从广告图进入时返回首页
                    SharedPrefUtil.putBoolean("isClickLaunchAdsEnterType4", false);
                    navigateTo(MainActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }
                break;
            //帮助中心
            case R.id.IncludeTitle_tv_RightOne:
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                navigateTo(MyCustomerServiceActivity.class);
                break;
            //重新刷新
            case R.id.Refresh_text:
                // Retries with the current page and category; it does not fetch the titles again.
                requestList();
                break;
            //网络设置
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            //功能特点
            case R.id.rel_features:
                // A visible underline marks the tab as already selected, so tapping it again
                // neither restyles nor reloads.
                if (lineFeatures.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Resetting to page 0 makes the coming result replace the other tab's items
                // instead of being appended to them.
                pageIndex = 0;
                tvFeatures.setTextColor(Color.parseColor("#333333"));
                tvFeatures.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                lineFeatures.setVisibility(View.VISIBLE);
                tvPrecautions.setTextColor(Color.parseColor("#666666"));
                tvPrecautions.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                linePrecautions.setVisibility(View.GONE);
                // The tab text was copied from a category name in onCounselTitleListLoaded, so its
                // id is found by name. For example, names ["A","B"] with ids [3,7] and tab text
                // "A" give categoryId 3. With no match or no titles loaded, the tab changes style
                // but nothing is requested.
                String featuresTitle = tvFeatures.getText().toString();
                if (!TextUtils.isEmpty(featuresTitle)) {
                    if (categories != null && categories.size() > 0) {
                        //显示功能特点标题数据
                        for (int i = 0; i < categories.size(); i++) {
                            if (featuresTitle.equals(categories.get(i).getName())) {
                                categoryId = categories.get(i).getId();
                                requestList();
                                break;
                            }
                        }
                    }
                }
                break;
            //注意事项
            case R.id.rel_precautions:
                if (linePrecautions.getVisibility() == View.VISIBLE) {
                    return;
                }
                pageIndex = 0;
                tvFeatures.setTextColor(Color.parseColor("#666666"));
                tvFeatures.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                lineFeatures.setVisibility(View.GONE);
                tvPrecautions.setTextColor(Color.parseColor("#333333"));
                tvPrecautions.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                linePrecautions.setVisibility(View.VISIBLE);
                // Same name-to-id lookup as the first tab, using the second tab's text.
                String precautionsTitle = tvPrecautions.getText().toString();
                DebugLog.debug("显示标题：" + precautionsTitle);
                if (categories != null && categories.size() > 0) {
                    //显示注意事项标题数据
                    for (int i = 0; i < categories.size(); i++) {
                        if (precautionsTitle.equals(categories.get(i).getName())) {
                            categoryId = categories.get(i).getId();
                            requestList();
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除所有已发布的Runnable
        noMoreHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
        DebugLog.debug("销毁了");
        // The back button clears this flag, so it is still set only when the screen closes some
        // other way, such as a swipe back; in that case MainActivity is opened.
        if (SharedPrefUtil.getBoolean("isClickLaunchAdsEnterType4", false)) {
            DebugLog.debug("广告图进来的，侧滑销毁了");
            //广告图：侧滑页面的返回按钮
            SharedPrefUtil.putBoolean("isClickLaunchAdsEnterType4", false);
            navigateTo(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page span opened in onResume.
        MobclickAgent.onPageEnd(CounselliingListActivity.class.getSimpleName());

    }

    @Override
    protected void onResume() {
        DebugLog.debug("咨询列表可见");
        super.onResume();
        // Runs every time the screen becomes visible, including on return from a detail page, so
        // the titles and page 0 are fetched again and the list is replaced.
        pageIndex = 0;
        loadCategories();
        MobclickAgent.onPageStart(CounselliingListActivity.class.getSimpleName());

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //下拉刷新
        pageIndex = 0;
        // Pull-to-refresh shows no loading dialog, since the header animation is showing;
        // onCounselListResult ends it.
        presenter.requestOperationGuide("" + pageIndex, id, categoryId);
        DebugLog.debug("咨询列表网络请求------------------------------------------下拉刷新");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //上拉加载更多
        if (informations.size() % 10 == 0 && hasMore) {
            pageIndex++;
            presenter.requestOperationGuide("" + pageIndex, id, categoryId);
            return true;
        } else if (informations.size() >= 10 && noMoreDataLayout.getVisibility() != View.VISIBLE) {
            pageIndex++;
            presenter.requestOperationGuide("" + pageIndex, id, categoryId);
            return true;
        }
        return false;
    }


    //列表结果
    @Override
    public void onCounselListResult(int code, String message, CounseListBean result) {
        dismissLoading();
        // The load-more animation ends one second later, while the pull-down animation ends at
        // once.
        scheduleStopRefresh();//结束上拉加载更多动画
        refreshLayout.endRefreshing();//结束下拉刷新动画
        if (code == 200) {
            // A page above 0 came from load-more, so its items are appended; page 0 replaces the
            // list.
            if (pageIndex > 0) {
                //上拉加载更多
                DebugLog.debug("请求成功-----" + result.getData().getInformations().size());
                // An empty page marks the end: load-more stops relying on hasMore, and the footer
                // appears after a short delay.
                if (result.getData().getInformations().size() == 0) {
                    hasMore = false;
                    showNoMoreDataDelayed();
                }
                informations.addAll(result.getData().getInformations());
            } else {
                //下拉刷新：最新列表显示
                noMoreDataLayout.setVisibility(View.GONE);
                DebugLog.debug("请求成功-----" + result.getData().getInformations().size());
                DebugLog.debug("清除数据-----------------------------");
                informations.clear();
                informations.addAll(result.getData().getInformations());
            }
            // One full rebind covers both the append case and the replace case.
            adapter.notifyDataSetChanged();
            shareUrl = result.getData().getShareUrl();
            noNetLayout.setVisibility(View.GONE);
        } else {
            showToast2(message);
            //请求失败
            if (pageIndex > 0) {
                // Rolls the page back so the next load-more asks for the failed page again; for
                // example, a failed page 2 sets the index to 1, and the next attempt requests 2.
                pageIndex--;
            }
            // Any non-200 code shows the retry layout, not only loss of network.
            noNetLayout.setVisibility(View.VISIBLE);
            handleLogout(code, message);
        }
    }

    private void scheduleStopRefresh() {
        // 延时结束上拉加载更多动画
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endLoadingMore();
            }
        }, 1000);
    }

    /**
     * These handlers are created on the thread that constructs the activity, so the posted
     * runnables run there and can update views.
     */
    Handler refreshHandler = new Handler();
    Handler noMoreHandler = new Handler();

    private void showNoMoreDataDelayed() {
        // Shows the no-more-data footer after 290 ms.
        noMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreDataLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    @Override
    public void onCounselTitleListLoaded(int code, String message, CounseTitleListBean titlebean) {
        if (code == 200) {
            //获取标题成功
            categories = titlebean.getData().getCategory();

            for (int i = 0; i < categories.size(); i++) {
                DebugLog.debug("ID" + categories.get(i).getId() + "标题：" + categories.get(i).getName());
            }
            // Keeps the user's tab across reloads. If the first underline is visible, the first
            // category is used; otherwise the second. If the second tab is selected but only one
            // category exists, categoryId keeps its previous value.
            if (categories != null && categories.size() > 0) {
                //显示功能特点标题数据
                if (lineFeatures.getVisibility() == View.VISIBLE) {
                    //功能特点标题显示
                    categoryId = categories.get(0).getId();
                } else if (categories.size() > 1) {
                    //注意事项标题显示
                    categoryId = categories.get(1).getId();

                }
                // The tab labels come from the first two names; onClick later matches these texts
                // back to ids.
                tvFeatures.setText(categories.get(0).getName());
                if (categories.size() > 1) {
                    tvPrecautions.setText(categories.get(1).getName());
                }
                DebugLog.debug("标题请求成功后：请求列表数据");
                // Only reached when at least one category exists, so an empty title list leaves
                // the list unrequested.
                requestList();
            }
        } else {
            //错误提示信息
            showToast2(message);
        }
    }

    @Override
    public void onInformationClicked(InformationBean bean) {
        // Checks the network first, then drops the click if isDebounced returns false.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (!isDebounced()) {
            return;
        }
        // Type 0 opens the screen-wide shareUrl with the default title "操作指南详情". Other types open
        // the item's own URL with the default "内容详情" and also pass isFormVideoList.
        if (bean.getInformationType() == 0) {

            Intent intent = new Intent(CounselliingListActivity.this, MyUserHelpWebView.class);
            intent.putExtra("url", shareUrl);
            if (TextUtils.isEmpty(bean.getTitleBar())) {
                intent.putExtra("userTitle", "操作指南详情");
            } else {
                intent.putExtra("userTitle", bean.getTitleBar());
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", bean.getShareTitle());
            intent.putExtra("shareInfo", bean.getShareInfo());
            intent.putExtra("shareIcon", bean.getShareIcon());
            intent.putExtra("id", bean.getId());//信息id
            intent.putExtra("comment", "comment");
            intent.putExtra("likeId", bean.getLikeId());//点赞id
            intent.putExtra("colectId", bean.getColectId());//收藏id
            intent.putExtra("isCollect_int", bean.getIsCollect());
            intent.putExtra("commentShow", bean.getCommentShow());//评论按钮显示
            intent.putExtra("collectShow", bean.getCollectShow());//收藏按钮显示
            intent.putExtra("likedShow", bean.getLikedShow());//点赞按钮显示
            intent.putExtra("isShare", bean.getIsShare());
            intent.putExtra("shareShow", bean.getShareShow());
            startActivity(intent);
        } else {

            Intent intent = new Intent(context, MyUserHelpWebView.class);
            intent.putExtra("url", bean.getShareUrl());
            intent.putExtra("userTitle", "资讯详情");
            if (TextUtils.isEmpty(bean.getTitleBar())) {
                intent.putExtra("userTitle", "内容详情");
            } else {
                intent.putExtra("userTitle", bean.getTitleBar());
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", bean.getShareTitle());
            intent.putExtra("shareInfo", bean.getShareInfo());
            intent.putExtra("shareIcon", bean.getShareIcon());
            intent.putExtra("id", bean.getId());//信息id
            intent.putExtra("comment", "comment");
            intent.putExtra("likeId", bean.getLikeId());//点赞id
            intent.putExtra("colectId", bean.getColectId());//收藏id
            intent.putExtra("isCollect_int", bean.getIsCollect());
            intent.putExtra("commentShow", bean.getCommentShow());//评论按钮显示
            intent.putExtra("collectShow", bean.getCollectShow());//收藏按钮显示
            intent.putExtra("likedShow", bean.getLikedShow());//点赞按钮显示
            intent.putExtra("isShare", bean.getIsShare());
            intent.putExtra("shareShow", bean.getShareShow());
            intent.putExtra("isFormVideoList", true);
            startActivity(intent);

        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String message, Object resultData) {

    }

}
