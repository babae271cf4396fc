/*
 * Shows the signed-in user's collected articles and videos in a swipeable, paged list, with
 * pull-to-refresh, load-more, an edit mode for multi-select and several ways to cancel a
 * collection. Every load goes through CollectionPresenter.addCollection, and the answer arrives in
 * onCollectionResult, which either replaces collectList (pageIndex 0) or appends to it (pageIndex
 * above 0) before passing it to the adapter. Cancels from a swipe menu, the confirm dialog or the
 * bottom button all call presenter.cancelCollection, and onCommentListResult then leaves edit mode
 * and reloads page 0. The selection state is shared across the click handlers and the load
 * callback: isEditMode, isAllSelected, selectedCount and the select flag on each item.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.adapter.personal.CollectionAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.CollectionCommentListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import app.callback.community.CollectionCallback;
import app.log.DebugLog;
import collection.CollectionPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;

public class MyCollectActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeMenuItemClickListener, CollectionCommentListener, CollectionCallback {

    /**
     * Index into collectList of the last item whose swipe-menu delete was tapped; onDialogAction2
     * reads it too, so it must be set before that dialog action runs.
     */
    private int selectedPosition;//选中的条目
    /**
     * “我的收藏”界面
     */

    private CollectionAdapter adapter;
    /**
     * Recreated on every onResume by loadCollectData, so calls made before the first resume would
     * find it null.
     */
    private CollectionPresenter presenter;
    private BGARefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;
    private CustomLinearLayoutManager layoutManager;

    /**
     * Zero-based page number sent to the server; 0 means the result replaces the list, any higher
     * value means it is appended.
     */
    private int pageIndex = 0;
    /**
     * Cleared when a load-more page comes back empty and set again by each successful page-0 load;
     * load-more only uses its first branch while this is true.
     */
    private boolean hasMoreData = true;
    private ImageView cancelCollectionImage;
    private TextView cancelCollectionText;


    private RelativeLayout noMoreDataLayout;   // 没有更多数据时显示的布局

    /**
     * Both handlers post delayed UI work that onDestroy cancels, so no runnable touches views
     * after the screen is gone.
     */
    private Handler noMoreHandler = new Handler();  // 延时显示“没有更多数据”布局
    private Handler refreshHandler = new Handler();//停止刷新

    private LinearLayout noCollectLayout;//“暂无收藏”布局
    private String shareVideoUrl;//视频分享的地址
    private String shareUrl;//图文分享的地址
    //选择逻辑
    private boolean isEditMode;//是否开启编辑模式
    private TextView selectAllView;//全选按钮
    private boolean isAllSelected = false; //是否是全选状态
    private RelativeLayout myCollectLayout;//“全选”+“取消收藏”布局
    private LinearLayout cancelCollectionLayout;//取消收藏按钮
    private int selectedCount = 0;//记录点击选择的条目
    private List<CollectionBean.DataBean.CommentsBean> collectList;
    /**
     * Never assigned here, so it keeps its default of 0 and any nonzero vertical scroll passes the
     * check in onScrolled.
     */
    private int scrollThreshold;
    /**
     * Holds list positions chosen for deletion; the bulk cancel path clears it before refilling
     * it, while the swipe path only appends to it and logs its contents.
     */
    List<Integer> deletePositions = new ArrayList<>();

    /**
     * Called from onCollectionResult so the load-more footer stays visible for one second after
     * each response, whether it succeeded or not.
     */
    private void stopRefreshDelayed() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endLoadingMore();//停止刷新
            }
        }, 1000);
    }

    /**
     * Waits 290 ms before showing the "no more data" layout, after the loading-more view has
     * started to close.
     */
    private void showNoMoreDataDelayed() {
        noMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                noMoreDataLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        bindViews();
        initViews();
        //沉浸式状态栏
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending runnable and message on each handler.
        noMoreHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟页面监听：onPause
        MobclickAgent.onPageEnd(MyCollectActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟页面监听：onResume
        MobclickAgent.onPageStart(MyCollectActivity.class.getSimpleName()); //统计页面
        // Loading here rather than in onCreate means the list is refetched from page 0 every time
        // the user comes back, for example after changing a collection on the detail screen.
        loadCollectData();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // The delegate must be set before the first refresh so that both the pull and load-more
        // gestures reach this activity's callbacks.
        refreshLayout = findViewById(R.id.collect_refresh);
        refreshLayout.setDelegate(this);
        //初始化下拉刷新
        refreshLayout.setPullDownRefreshEnable(true);
        GifRefreshHeader gifRefreshHeader = new GifRefreshHeader(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(gifRefreshHeader);

        // The title-bar button starts hidden and is shown only once onCollectionResult has
        // received a non-empty list; onClick also uses its text as the edit-mode toggle.
        rightOneText.setText("编辑");
        rightOneText.setOnClickListener(this);
        rightOneText.setVisibility(View.GONE);

        centerTitleText.setText("我的收藏");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        recyclerView = findViewById(R.id.collect_swipmenurecyclerview);
        noCollectLayout = findViewById(R.id.no_collect);
        noMoreDataLayout = findViewById(R.id.ll_no_more_data);


        // The two `this` arguments make this activity both the context and the
        // CollectionCommentListener that gets item clicks and selection toggles.
        adapter = new CollectionAdapter(this, this);

        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //添加item间隔线
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0, 0, 24, 24));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        //编辑模式下的“全选”和“取消收藏”按钮
        myCollectLayout = findViewById(R.id.rel_my_collect);
        selectAllView = findViewById(R.id.tv_collect_sellect_all);
        selectAllView.setOnClickListener(this);
        cancelCollectionLayout = findViewById(R.id.rel_cancel_collection);
        cancelCollectionLayout.setOnClickListener(this);

        cancelCollectionImage = findViewById(R.id.img_cancel_collection);
        cancelCollectionText = findViewById(R.id.tv_cancel_collection);


        // Only used to hide the "no more data" footer again once the user scrolls back toward the
        // top of the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean beyondThreshold = false;//滑动距离是否超过界限
                // The threshold is compared against the absolute per-event scroll distance, so it
                // filters out small movements in either direction.
                if (Math.abs(dy) > scrollThreshold) {//如果滑动距离超过界限
                    beyondThreshold = true;
                }
                //向上滑动且超过界限
                if (beyondThreshold && dy <= 0) {//dy>0向下滑动,dy<0向上滑动
                    // A non-positive dy that also passes the threshold is a move back toward the
                    // start, so the footer shown at the end of the list is hidden.
                    if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                        noMoreDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //加载刚进界面的数据
    private void loadCollectData() {
        // A fresh presenter and an empty list each time, and pageIndex 0 makes onCollectionResult
        // take the replace branch.
        presenter = new CollectionPresenter(this, this);
        collectList = new ArrayList<>();
        pageIndex = 0;
        // The loading dialog is closed in onCollectionResult, which runs on both success and
        // failure.
        showLoading();
        //展示进度对话框
        presenter.addCollection("0", "20");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回按钮
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne://“编辑”按钮
                // Edit mode is keyed on the button's current text: "编辑" turns selection on, and
                // any other text ("取消") turns it off.
                if ("编辑".equals(rightOneText.getText().toString())) {
                    isEditMode = true;//开启编辑模式
                    rightOneText.setText("取消");//显示“取消”
                    adapter.setSelectable(true);
                    //显示下方的“全选”+“取消收藏”按钮
                    myCollectLayout.setVisibility(View.VISIBLE);
                    cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_unable);
                    cancelCollectionText.setTextColor(Color.parseColor("#FFCCCCCC"));
                } else {
                    myCollectLayout.setVisibility(View.GONE);//隐藏“全选”+“取消收藏”按钮
                    rightOneText.setText("编辑");//显示“编辑”
                    isEditMode = false;//关闭编辑模式
                    isAllSelected = false;
                    selectAllView.setText("全选");

                    // Leaving edit mode clears every item's select flag so that entering it again
                    // starts with nothing checked.
                    for (int i = 0; i < collectList.size(); i++) {//清空已经选择的条目
                        if (collectList.get(i).isSelect() == true) {
                            collectList.get(i).setSelect(false);
                        }
                    }
                    adapter.setSelectable(false);
                }
                break;
            case R.id.rel_cancel_collection:
                // When everything is selected the server gets the single token "all" instead of a
                // list of ids, which also covers pages that were not loaded.
                if (isAllSelected) {//如果是全选,执行全部取消收藏网络请求
                    showLoading();
                    DebugLog.debug("-------------------------------------全部取消收藏");
                    presenter.cancelCollection("all");//取消收藏
                } else {
                    //取消部分条目的收藏
                    selectedCount = 0;
                    // First pass only counts selected items, so a click with nothing selected
                    // shows a toast instead of sending a request.
                    for (int i = 0; i < collectList.size(); i++) {//遍历已收藏的条目
                        if (collectList.get(i).isSelect() == true) {//计算已选择的条目
                            selectedCount += 1;
                        }
                    }
                    if (selectedCount > 0) {//若选择的条目数大于0
                        deletePositions.clear();
                        // Ids are collected in list order with a leading comma each time; for
                        // example, selected items with ids 7 and 9 build ",7,9".
                        String ids = "";
                        if (collectList != null && collectList.size() > 0) {
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < collectList.size(); i++) {
                                if (collectList.get(i).isSelect() == true) {
                                    deletePositions.add(i);//要删除的条目的位置
                                    buffer.append(",");
                                    buffer.append(collectList.get(i).getId());
                                }
                            }
                            // Dropping the first character removes that leading comma, so ",7,9"
                            // becomes "7,9"; this is safe because selectedCount > 0 means at least
                            // one id was appended.
                            ids = buffer.substring(1).toString();
                        }
                        // The loading dialog opens only when a request is actually sent, and
                        // onCommentListResult or the reload that follows closes it.
                        if (!TextUtils.isEmpty(ids)) {
                            showLoading();
                            DebugLog.debug("-------------------------------------部分取消收藏" + ids);
                            presenter.cancelCollection(ids);//取消收藏
                        }
                        selectedCount = 0;
                    } else {
                        showToast2("请选择删除项");
                    }
                }
                break;
            case R.id.tv_collect_sellect_all://全选按钮
                // Select-all and its reverse set every loaded item at once and switch the cancel
                // button between its enabled (blue) and disabled (grey) style.
                if (!isAllSelected) {//没全选则全选
                    isAllSelected = true;
                    //选中按钮样式
                    selectAllView.setText("反选");
                    cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_able);
                    cancelCollectionText.setTextColor(Color.parseColor("#FF2390F3"));
                    for (int i = 0; i < collectList.size(); i++) {
                        collectList.get(i).setSelect(true);
                    }
                } else {//恢复到点击全选前的样子
                    isAllSelected = false;
                    //取消选中按钮样式
                    selectAllView.setText("全选");
                    cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_unable);
                    cancelCollectionText.setTextColor(Color.parseColor("#FFCCCCCC"));
                    for (int i = 0; i < collectList.size(); i++) {
                        collectList.get(i).setSelect(false);
                    }
                }
                // Passing true keeps the checkboxes visible while the adapter redraws with the new
                // flags.
                adapter.setData(collectList, true);
                break;
        }
    }

    /**
     * “取消收藏”选择确认
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object data) {
        // Cancels the item at selectedPosition, so this depends on a swipe having set that index
        // for the current list.
        showLoading();
        presenter.cancelCollection(collectList.get(selectedPosition).getId());
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Resetting to page 0 makes the result replace the list and re-enables hasMoreData.
        pageIndex = 0;
        presenter.addCollection(pageIndex + "", "20");
    }

    /**
     * 上拉加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // The first branch needs the loaded count to be a multiple of 10 and hasMoreData still
        // true; with 20 items loaded it requests page 1.
        if (collectList.size() % 10 == 0 && hasMoreData) {//上拉加载
            pageIndex = pageIndex + 1;
            presenter.addCollection(pageIndex + "", "20");
            return true;
        } else if (collectList.size() >= 10 && noMoreDataLayout.getVisibility() != View.VISIBLE) {//加载最后一页
            pageIndex = pageIndex + 1;
            presenter.addCollection(pageIndex + "", "20");
            return true;
        } else {
            // Returning false lets the refresh layout skip the load-more state when nothing is
            // requested.
            return false;
        }
    }

    /**
     * 单条条目的删除监听
     */
    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge swipeMenuBridge, int position, int direction, int menuPosition) {//单条收藏条目删除
        // The position comes straight from the swipe menu and indexes collectList, so it assumes
        // the adapter shows the same list in the same order.
        selectedPosition = position;
        deletePositions.add(selectedPosition);
        for (int i = 0; i < deletePositions.size(); i++) {
            DebugLog.debug("单条删除：------删除条目：" + String.valueOf(deletePositions.get(i)));
        }
        showLoading();
        presenter.cancelCollection(collectList.get(selectedPosition).getId());//取消收藏
        swipeMenuBridge.closeMenu();//关闭菜单
    }


    /**
     * 点击条目字体--进入资讯详情页
     */
    @Override
    public void onCommentClicked(CollectionBean.DataBean.CommentsBean commentsBean) {
        DebugLog.debug("1**" + commentsBean.getTitle());
        DebugLog.debug("2**" + commentsBean.getCreateTime());
        // A userSign of 0 stops navigation with a toast instead of opening the detail page.
        if (commentsBean.getUserSign() == 0) {
            showToast2("作者已删除");
        } else {
            Intent intent = new Intent(this, MyUserHelpWebView.class);
            // The base URL comes from the last successful list response: informationType 0 uses
            // shareUrl, and any other type uses shareVideoUrl.
            if (commentsBean.getInformationType() == 0) {//如果是图文资讯,需要shareUrl
                intent.putExtra("url", shareUrl);
            } else {//如果是视频资讯，需要shareVideoUrl
                intent.putExtra("url", shareVideoUrl);
            }
            // When the item has no title-bar text, the detail page gets a default title.
            if (TextUtils.isEmpty(commentsBean.getTitleBar())) {
                intent.putExtra("userTitle", "资讯详情");
            } else {
                intent.putExtra("userTitle", commentsBean.getTitleBar());
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", commentsBean.getShareTitle());
            intent.putExtra("shareInfo", commentsBean.getShareInfo());
            intent.putExtra("shareIcon", commentsBean.getShareIcon());
            intent.putExtra("id", commentsBean.getInformationId());
            intent.putExtra("comment", "comment");
            intent.putExtra("likeId", commentsBean.getLikeId());
            intent.putExtra("colectId", commentsBean.getId());
            intent.putExtra("isCollect_int", commentsBean.getIsCollect());
            intent.putExtra("isRefreshShopingFragment", true);
            intent.putExtra("commentShow", commentsBean.getCommentShow());
            intent.putExtra("collectShow", commentsBean.getCollectShow());
            intent.putExtra("likedShow", commentsBean.getLikedShow());
            intent.putExtra("isShare", commentsBean.getIsShare());
            intent.putExtra("shareShow", commentsBean.getShareShow());
            startActivity(intent);
        }
    }

    /**
     * 点击条目--用于选择判断
     */
    @Override
    public void onCommentPositionClicked(CollectionBean.DataBean.CommentsBean commentsBean, int position) {
        DebugLog.debug("点击第:" + position + "条已选择条数:" + selectedCount);

        // Flips this item's flag and writes it back at the same position so the adapter redraws
        // with the new state.
        if (commentsBean.isSelect()) {//已选则取消选择
            commentsBean.setSelect(false);
        } else {//未选则选择
            commentsBean.setSelect(true);
        }
        collectList.set(position, commentsBean);
        adapter.setData(collectList, true);
        // selectedCount is rebuilt from scratch on each click by scanning every loaded item,
        // relying on it being reset to 0 at the end of this method.
        for (int i = 0; i < collectList.size(); i++) {
            if (collectList.get(i).isSelect()) {
                selectedCount += 1;
            }
        }
        if (selectedCount > 0) {
            //选中按钮样式
            cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_able);
            cancelCollectionText.setTextColor(Color.parseColor("#FF2390F3"));
        } else {
            //取消选中按钮样式
            cancelCollectionImage.setImageResource(R.mipmap.cancel_collection_unable);
            cancelCollectionText.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
        // Selecting each loaded item one by one also switches to select-all, so the next bulk
        // cancel sends "all"; for example, checking all 20 items of a 20-item list sets
        // isAllSelected.
        if (selectedCount == collectList.size()) {
            isAllSelected = true;
            selectAllView.setText("反选");
        } else {
            isAllSelected = false;
            selectAllView.setText("全选");
        }
        // Reset so the next click or the bulk cancel counts again from zero.
        selectedCount = 0;
    }


    @Override
    public void onCollectionResult(int code, String result, CollectionBean collectionBean) {
        // Runs for both success and failure, so the loading dialog and the refresh views are
        // always closed.
        dismissLoading();
        stopRefreshDelayed();
        refreshLayout.endRefreshing();
        // On failure a load-more page is rolled back; for example, if page 2 fails, pageIndex goes
        // back to 1 and the next load-more asks for page 2 again.
        if (code != 200 && pageIndex > 0) {
            pageIndex = pageIndex - 1;
        }
        if (code == 200) {
            refreshLayout.setVisibility(View.VISIBLE);
            shareUrl = collectionBean.getData().getShareUrl();
            shareVideoUrl = collectionBean.getData().getShareVideoUrl();
            DebugLog.debug(pageIndex + "请求成功-----" + collectionBean.getData().getComments().size());
            // pageIndex above 0 means a load-more response, which is appended; otherwise the whole
            // list is replaced.
            if (pageIndex > 0) {//上拉加载
                rightOneText.setVisibility(View.VISIBLE);
                // An empty page ends paging: hasMoreData stays false until a page-0 load, and the
                // footer appears after its delay.
                if (collectionBean.getData().getComments().size() == 0) {
                    hasMoreData = false;
                    showNoMoreDataDelayed();//显示，没有更多数据了
                } else {
                    collectList.addAll(collectionBean.getData().getComments());

                    if (isEditMode) {//为编辑状态(显示复选框)
                        // In select-all mode the newly appended items are also checked, so the
                        // state of the "反选" button stays true for the whole list.
                        if (isAllSelected) {//为全选状态(复选框显示对勾)--上拉加载
                            //全选后上拉加载时，将新加载的未选择条目选择上
                            for (int i = 0; i < collectList.size(); i++) {
                                if (collectList.get(i).isSelect() == false) {
                                    collectList.get(i).setSelect(true);
                                }
                            }
                            adapter.setData(collectList, true);
                        } else {//不为全选状态
                            adapter.setData(collectList, true);
                        }
                    } else {
                        adapter.setData(collectList, false);
                    }
                }
            } else {//下拉刷新
                // A page-0 result restarts paging and hides the footer before the list contents
                // are replaced.
                hasMoreData = true;
                noMoreDataLayout.setVisibility(View.GONE);
                collectList.clear();
                collectList.addAll(collectionBean.getData().getComments());

                if (isEditMode) {//为编辑状态(显示复选框)
                    // Items from the server arrive unchecked, so select-all is reapplied to the
                    // fresh page.
                    if (isAllSelected == true) {//为全选状态(复选框显示对勾)--下拉刷新
                        //全选后下拉刷新时，将未选择条目选择上
                        for (int i = 0; i < collectList.size(); i++) {
                            if (collectList.get(i).isSelect() == false) {
                                collectList.get(i).setSelect(true);
                            }
                        }
                    }
                    adapter.setData(collectList, true);
                } else {//不为编辑状态(不显示复选框)
                    adapter.setData(collectList, false);
                }

                // An empty first page switches to the "暂无收藏" view and hides the list, the edit
                // controls and the edit button.
                if (collectionBean.getData().getComments().size() == 0) {//首次无数据
                    noCollectLayout.setVisibility(View.VISIBLE);//“暂无收藏”布局
                    DebugLog.debug("首次无数据---------------------------------------");
                    refreshLayout.setVisibility(View.GONE);
                    myCollectLayout.setVisibility(View.GONE);//隐藏已选，取消收藏
                    rightOneText.setVisibility(View.INVISIBLE);//隐藏“编辑”按钮
                } else {
                    noCollectLayout.setVisibility(View.GONE);
                    rightOneText.setVisibility(View.VISIBLE);//显示“编辑”按钮
                }
            }
        } else if (code == 100) {
            // Code 100 is passed to the base class's handleLogout together with the server
            // message.
            handleLogout(code, result);
            showToast2(result);
        }
    }

    /**
     * 取消收藏回调
     */
    @Override
    public void onCommentListResult(int code, String result, CommentListBean cancelCollectionBean) {
        // On success the dialog is deliberately left open, because the reload below keeps it up
        // until onCollectionResult closes it.
        if (code != 200) {
            dismissLoading();
        }
        if (code == 200) {
            //收藏内容发生变化，标记需要刷新资讯页的数据
            SharedPrefUtil.putSystemInt("refreshShoppingFragment", 1);
            //取消收藏回调
            DebugLog.debug("取消收藏回调,数据大小------" + collectList.size());
            //下拉刷新界面
            myCollectLayout.setVisibility(View.GONE);//不显示“全选”和“取消收藏”
            // Any successful cancel, whether from a swipe or the bulk button, leaves edit mode
            // entirely, but the items' select flags are not cleared here.
            rightOneText.setText("编辑");//显示“编辑”
            isEditMode = false;//关闭编辑模式
            isAllSelected = false;
            selectAllView.setText("全选");
            // Reloading page 0 replaces collectList through the replace branch of
            // onCollectionResult, so removed items disappear, and if nothing is left the empty
            // view is shown.
            pageIndex = 0;
            presenter.addCollection(pageIndex + "", "20");
        } else if (code == 100) {
            showToast2(result);
        }
    }
}
