/*
 * Shows the user's coupons in a pull-to-refresh list split across three tabs, where the tab index
 * is also the coupon type sent to the presenter. Tab clicks, pull-down refresh and pull-up
 * load-more all call couponPresenter.requestCouponList with the shared pageNumber and couponType.
 * The answer arrives in onMyCoupon, which replaces the list for page 1 and appends for later
 * pages. pageNumber, hasMoreData and the no-more-data banner are paging state that every reset
 * path sets back together, and two handlers post delayed UI work that onDestroy cancels.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.mvp_view.adapter.personal.CouponAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.CouponListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.log.DebugLog;
import app.callback.coupon.MyCouponCallback;
import coupon2.MyCouponPresenter;
import solrato.view.bgarefresh.GifRefreshHeader;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.MyChoiceCouponCallbackBean;
import solrato.entitybean.personal.MyCouponCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * The activity is its own click listener, refresh delegate, adapter listener and presenter
 * callback, so every event and every server answer for this screen arrives at this one object.
 */
public class MyCouponActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, CouponListener, MyCouponCallback {

    private RelativeLayout tabOne;
    private RelativeLayout tabTwo;
    private RelativeLayout tabThree;
    private TextView titleOne;
    private TextView titleTwo;
    private TextView titleThree;

    private ImageView arrowOne;
    private ImageView arrowTwo;
    private ImageView arrowThree;

    private BGARefreshLayout refreshLayout;//下拉刷新布局
    private LinearLayout noCouponLayout;//无优惠卷布局
    private SwipeMenuRecyclerView couponRecyclerView;//优惠卷列表
    private CustomLinearLayoutManager couponLayoutManager;//列表弹性效果
    private RelativeLayout noMoreDataLayout;
    private int defaultTab = 1; //默认选项卡

    private CouponAdapter couponAdapter;//适配器
    private MyCouponPresenter couponPresenter;//Presenter
    /**
     * Starts at 0, so the first request in initDataAndLoad asks for the same type as tab one.
     */
    private int couponType; //优惠卷类型
    private List<MyCouponCallbackBean.DataBean.CouponListBean> couponList = new ArrayList<>();//优惠卷列表
    /**
     * One-based page index. Load-more increments it, a tab switch or pull-down resets it to 1, and
     * a failed response steps it back so the next load-more asks for the same page again.
     */
    private int pageNumber = 1;//页码
    /**
     * Set to false only when a later page comes back empty. Every reset path sets it back to true.
     */
    private boolean hasMoreData = true;//是否还有更多数据
    /**
     * Compared with the absolute vertical scroll delta. This class never assigns it, so it keeps
     * its default of 0 and any upward movement counts.
     */
    private int scrollThreshold;//列表的滑动阈值
    /**
     * Both handlers are cleared in onDestroy so that pending runnables do not touch views after
     * the activity is gone.
     */
    Handler noMoreHandler = new Handler();
    Handler refreshHandler = new Handler();
    /**更新选中选项卡UI*/
    private void updateTabs(int index) {
        // index is couponType, and only 0, 1 and 2 change anything. The chosen tab gets bold
        // #333333 text and a visible arrow, and the others get normal #666666 text. The other
        // arrows are INVISIBLE rather than GONE, so they keep their space and the tabs do not
        // shift.
        if (index == 0) {
            titleOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleOne.setTextColor(Color.parseColor("#333333"));
            titleTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleTwo.setTextColor(Color.parseColor("#666666"));
            titleThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleThree.setTextColor(Color.parseColor("#666666"));

            arrowOne.setVisibility(View.VISIBLE);
            arrowTwo.setVisibility(View.INVISIBLE);
            arrowThree.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            titleOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleOne.setTextColor(Color.parseColor("#666666"));
            titleTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleTwo.setTextColor(Color.parseColor("#333333"));
            titleThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleThree.setTextColor(Color.parseColor("#666666"));

            arrowOne.setVisibility(View.INVISIBLE);
            arrowTwo.setVisibility(View.VISIBLE);
            arrowThree.setVisibility(View.INVISIBLE);
        } else if (index == 2) {
            titleOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleOne.setTextColor(Color.parseColor("#666666"));
            titleTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleTwo.setTextColor(Color.parseColor("#666666"));
            titleThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleThree.setTextColor(Color.parseColor("#333333"));

            arrowOne.setVisibility(View.INVISIBLE);
            arrowTwo.setVisibility(View.INVISIBLE);
            arrowThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 延迟1秒结束刷新
     */
    private void endRefreshDelayed() {

        // Runs 1000 ms after every response, whether that response was for load-more or for
        // pull-down. The pull-down state is ended at once in onMyCoupon.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //结束刷新
                refreshLayout.endLoadingMore();
            }
        }, 1000);
    }

    //显示没有更多数据了提示
    private void showNoMoreDelayed() {
        // Shows the banner 290 ms after an empty later page arrives.
        noMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //没有更多数据了提示
                noMoreDataLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }
    /**
     * 初始化数据和网络请求
     */
    private void initDataAndLoad() {
        // The presenter is created only here, after initViews. Tab clicks and refresh callbacks
        // that call couponPresenter rely on onCreate having reached this point.
        couponPresenter = new MyCouponPresenter(this, this);
        showLoading();
        // The first load always asks for page 1 of type 0.
        couponPresenter.requestCouponList(pageNumber, couponType);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        centerTitleText.setText("我的优惠券");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        tabOne = findViewById(R.id.rel_coupon_one);
        tabOne.setOnClickListener(this::onClick);
        tabTwo = findViewById(R.id.rel_coupon_tow);
        tabTwo.setOnClickListener(this::onClick);
        tabThree = findViewById(R.id.rel_ccoupon_three);
        tabThree.setOnClickListener(this::onClick);

        titleOne = findViewById(R.id.tv_coupon_title_one);
        titleTwo = findViewById(R.id.tv_coupon_title_two);
        titleThree = findViewById(R.id.tv_coupon_title_three);

        arrowOne = findViewById(R.id.iv_coupon_title_one);
        arrowTwo = findViewById(R.id.iv_coupon_title_two);
        arrowThree = findViewById(R.id.iv_coupon_title_three);

        noCouponLayout = findViewById(R.id.no_coupon_layout);//无优惠卷布局
        noMoreDataLayout = (RelativeLayout) findViewById(R.id.ll_no_more_data);

        //初始化下拉刷新框
        refreshLayout = findViewById(R.id.coupon_refresh);
        // Routes both the pull-down and the pull-up events of this layout to the two delegate
        // methods below.
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        GifRefreshHeader mRefreshViewHolder = new GifRefreshHeader(this, true);
        // Turns on the load-more footer, whose visible state is ended by endRefreshDelayed.
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(mRefreshViewHolder);

        couponRecyclerView = findViewById(R.id.coupon_swipmenurecyclerview);
        //初始化Adapter
        couponAdapter = new CouponAdapter(this, this, couponList);
        //初始化列表
        couponLayoutManager = new CustomLinearLayoutManager(this);
        couponRecyclerView.setLayoutManager(couponLayoutManager);//列表弹性效果
        couponRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 0, 0));//设置间隔
        couponRecyclerView.setItemAnimator(new DefaultItemAnimator());//添加动画
        couponRecyclerView.setAdapter(couponAdapter);//设置适配器

        couponRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A negative dy means the list moves toward its top. Scrolling back up hides the
                // banner, and it returns only after the next empty page.
                if (Math.abs(dy) > scrollThreshold) {
                    if (dy <= 0) {
                        //向列表顶部滑动时隐藏没有更多数据提示
                        if (noMoreDataLayout.getVisibility() == View.VISIBLE) noMoreDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View view) {
        // The three tab cases differ only in couponType. Each resets paging, hides the banner,
        // restyles the tabs, shows the loading dialog and requests page 1 of the new type.
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.rel_coupon_one://状态选项卡 1
                pageNumber = 1;
                hasMoreData = true;
                noMoreDataLayout.setVisibility(View.GONE);
                couponType = 0;
                updateTabs(couponType);
                couponAdapter.setCurrentPosition(couponType);
                showLoading();
                couponPresenter.requestCouponList(pageNumber, couponType);
                break;
            case R.id.rel_coupon_tow://状态选项卡 2
                pageNumber = 1;
                hasMoreData = true;
                noMoreDataLayout.setVisibility(View.GONE);
                couponType = 1;
                updateTabs(couponType);
                couponAdapter.setCurrentPosition(couponType);
                showLoading();
                couponPresenter.requestCouponList(pageNumber, couponType);
                break;
            case R.id.rel_ccoupon_three://状态选项卡 3
                pageNumber = 1;
                hasMoreData = true;
                noMoreDataLayout.setVisibility(View.GONE);
                couponType = 2;
                updateTabs(couponType);
                couponAdapter.setCurrentPosition(couponType);
                showLoading();
                couponPresenter.requestCouponList(pageNumber, couponType);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.activity_my_coupon);
        //初始化控件并绑定监听器
        bindViews();
        // initViews must run before initDataAndLoad, because the response handler writes to the
        // views and the list that initViews sets up.
        initViews();
        //初始化数据并加载
        initDataAndLoad();
        //设置状态栏
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Passing null removes every pending runnable and message on each handler.
        noMoreHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets paging just like a tab switch but without showLoading. The header's refreshing
        // state is ended by endRefreshing in onMyCoupon.
        pageNumber = 1;
        hasMoreData = true;
        noMoreDataLayout.setVisibility(View.GONE);
        couponPresenter.requestCouponList(pageNumber, couponType);
    }

    /**
     * 上拉加载
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // A list size that is a multiple of 10 counts as a full page. For example, with 20 items
        // and hasMoreData true it requests page 2 or higher. With 23 items it still requests while
        // the banner is hidden. With 7 items it returns false, and nothing is requested. With 0
        // items and hasMoreData true it asks for page 2. The return value tells BGARefreshLayout
        // whether a load was started.
        if ((couponList.size( ) % 10) == 0 && hasMoreData) {
            pageNumber++;

            couponPresenter.requestCouponList(pageNumber, couponType);
            return true;
        } else if (couponList.size( ) >= 10 && noMoreDataLayout.getVisibility() != View.VISIBLE) {
            pageNumber++;

            couponPresenter.requestCouponList(pageNumber, couponType);
            return true;
        } else {

            return false;
        }
    }

    //选择优惠券
    @Override
    public void onCouponSelected(MyCouponCallbackBean.DataBean.CouponListBean couponBean) {
        // Opens the value-added service screen. The tapped coupon is not passed to it.
        startActivity(new Intent(this, ValueaddedserviceActivity.class));
    }

    //返回优惠券列表
    @Override
    public void onMyCoupon(MyCouponCallbackBean myCouponCallbackBean) {
        //关闭弹窗
        dismissLoading();
        //结束上下拉刷新
        endRefreshDelayed();
        // Pull-down ends at once, while the load-more footer ends one second later through
        // endRefreshDelayed.
        refreshLayout.endRefreshing();

        // Only code 200 counts as success, and anything else goes to the error branch below.
        if (myCouponCallbackBean.getCode() == 200) {
            // A page above 1 means the response came from load-more. An empty page marks the end
            // and shows the banner, while a non-empty page is appended.
            if (pageNumber > 1) {//上拉加载更多
                DebugLog.debug("-------上拉加载");
                if (myCouponCallbackBean.getData().getCouponList().size() == 0) {//已经没数据
                    hasMoreData = false;
                    showNoMoreDelayed();
                } else {
                    couponList.addAll(myCouponCallbackBean.getData().getCouponList());
                    couponAdapter.notifyDataSetChanged();
                }
            } else {//计算有无数据
                if (myCouponCallbackBean.getData().getCouponList().size( ) > 0) {//首次加载获取到数据
                    DebugLog.debug( "-------首次有数据");
                    refreshLayout.setVisibility(View.VISIBLE);
                    noCouponLayout.setVisibility(View.GONE);
                    // Clearing first makes a page-1 response replace the list instead of adding to
                    // it.
                    couponList.clear();
                    couponList.addAll( myCouponCallbackBean.getData().getCouponList());
                    couponAdapter.notifyDataSetChanged();
                } else {//首次加载未获取到数据
                    DebugLog.debug( "-------首次无数据");
                    // An empty first page hides the whole refresh layout, list included, and shows
                    // the empty-state view instead.
                    refreshLayout.setVisibility(View.GONE);
                    noCouponLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Undoes the load-more increment. For example, if page 3 fails, pageNumber goes back
            // to 2 and the next pull-up asks for 3 again.
            if (pageNumber > 1) pageNumber--;
            handleLogout( myCouponCallbackBean.getCode(),  myCouponCallbackBean.getMsg());
            showToast2( myCouponCallbackBean.getMsg());
        }

    }

    //优惠券详情点击
    @Override
    public void onCouponStateChanged(int couponPosition, boolean isChecked) {
        // Sets the coupon's open flag to the opposite of isChecked and then redraws every row.
        // couponPosition must be a valid index into couponList.
        if (isChecked) {
            couponList.get(couponPosition).setOpen(false);
        } else {
            couponList.get(couponPosition).setOpen(true);
        }
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * The interfaces require these callbacks, but this screen does nothing with them.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String entranceType, Object mObject) {

    }

    //优惠券已选返回
    @Override
    public void onMyChoiceCoupon(MyChoiceCouponCallbackBean myChoiceCouponCallbackBean) {

    }

    //已选优惠券为空
    @Override
    public void onCouponsEmpty() {

    }
}
