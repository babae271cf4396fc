/*
 * Shows the user's orders in a pull-to-refresh list and opens a detail screen that matches each
 * tapped order. The list is requested through MyOrderPresenter.loadOrderInfo on every onResume, on
 * the retry text and on each pull-down. The presenter answers through onOrderInfoLoaded, which
 * refills the one orderInfoList that the adapter was given at construction. When the adapter
 * reports a tapped row through onOrderSelected, that method picks a detail activity, first by
 * goods type and then by goods ID, and passes the order id as the "orderId" extra. onCreate must
 * run initViews and initPresenter before initRecyclerView and initAdapter, because those use the
 * views and the list that the first two create.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.personal.MyOrderAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.OrderListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import app.callback.newpersonal.OrderInfoCallback;
import app.log.DebugLog;
import app.order.MyOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;

/**
 * 新版我的订单页面
 */
public class MyOrderNewActivity extends BaseActivity implements View.OnClickListener, OrderListener, BGARefreshLayout.BGARefreshLayoutDelegate, SwipeMenuItemClickListener, OrderInfoCallback {

    /**
     * 下拉刷新布局
     */
    private BGARefreshLayout refreshLayout;

    /**
     * 订单列表
     */
    private SwipeMenuRecyclerView swipeMenuRecyclerView;

    /**
     * 网络异常布局
     */
    private LinearLayout no_net_layout;

    /**
     * 刷新
     */
    private TextView refreshText;

    /**
     * 打开网络
     */
    private TextView networkSettingText;

    /**
     * 暂无订单布局
     */
    private LinearLayout orderNoLin;

    /**
     * 延迟结束刷新
     */
    Handler handler = new Handler();


    /**
     * 自定义LinearLayoutManager
     */
    private CustomLinearLayoutManager linearLayoutManager;

    /**
     * 定义适配器
     */
    private MyOrderAdapter myOrderAdapter;

    /**
     * 订单列表集合
     */
    private List<MyOrderInfoNewCallback.DataBean.OrderListBeanBean> orderInfoList;

    /**
     * Called from onOrderInfoLoaded for every reply code, so both the header and the footer
     * animation stop one second after each reply, whatever its outcome.
     */
    public void endRefreshing() {
        // Posts refreshLayout.endRefreshing() and endLoadingMore() to run 1000 ms later. The Handler was created with the
        // Activity's main-thread looper, so the call runs on the UI thread.
        handler.postDelayed(new Runnable() {
            public void run() {
                refreshLayout.endRefreshing();
                refreshLayout.endLoadingMore();
            }
        }, 1000);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the view lookups below, or they find nothing.
        setContentView(R.layout.activity_my_new_order);


        bindViews();

        initTitleBar();
        // initViews assigns refreshLayout and swipeMenuRecyclerView, which initRecyclerView and
        // initAdapter then use directly.
        initViews();

        // initPresenter creates orderInfoList, and initAdapter hands that reference to the
        // adapter, so swapping these two calls would give the adapter a null list.
        initPresenter();
        initRecyclerView();
        initAdapter();

        // The status bar and the navigation bar take the white color with dark status icons, and
        // fitsSystemWindows keeps the content below the status bar.
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }


    /**
     * 设置标题栏
     */
    private void initTitleBar() {
        // Clicks land in onClick, which sends the IncludeTitle_iv_Left id to onBackPressed.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("我的订单");
    }


    /**
     * 初始化控件
     */
    void initViews() {

        //下拉刷新
        refreshLayout = findViewById(R.id.rl_order_refresh);
        // With this Activity as delegate, a pull-down calls onBGARefreshLayoutBeginRefreshing and
        // a pull-up calls onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        GifRefreshHeader refreshViewHolder = new GifRefreshHeader(MyOrderNewActivity.this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        swipeMenuRecyclerView = findView(R.id.My_Order_Recycler_View);

        // onOrderInfoLoaded hides this layout whenever a 200 reply arrives.
        no_net_layout = findView(R.id.no_net);
        refreshText = findView(R.id.Refresh_text);//网络刷新
        // This text goes through loadOrders, so unlike a pull-down it shows the loading dialog
        // first.
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        // Made visible only by a 200 reply whose order list is empty, and hidden again by a
        // non-empty one.
        orderNoLin = findView(R.id.no_order_lin);//暂无订单布局


    }


    @Override
    public void onClick(View v) {

        // Any id other than these three cases does nothing.
        switch (v.getId()) {

            case R.id.Refresh_text://刷新
                loadOrders();

                break;
            case R.id.networkSetting_text://打开网络
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.IncludeTitle_iv_Left://返回键
                onBackPressed();

                break;
        }
    }


    /**
     * 订单控制器
     */
    private MyOrderPresenter presenter;

    /**
     * 初始化控制器
     */
    private void initPresenter() {
        // Both arguments are this Activity, which implements OrderInfoCallback and so receives the
        // reply in onOrderInfoLoaded.
        presenter = new MyOrderPresenter(this, this);
        // The list is created once and never reassigned, and the adapter keeps this same
        // reference, so updates must go through clear and addAll rather than a new list.
        orderInfoList = new ArrayList<>();
    }


    /**
     * 请求订单列表
     */
    private void loadOrders() {
        // The dialog opened here is closed in onOrderInfoLoaded, whatever code comes back.
        showLoading();
        presenter.loadOrderInfo();
    }

    /**
     * Code 200 refreshes the rows from the DataBean, code 101 is passed to handleLogout, and any
     * other code only shows the message as a toast.
     */
    @Override
    public void onOrderInfoLoaded(int code, String message, MyOrderInfoNewCallback.DataBean callback) {
        // Both steps run for every code, so the loading dialog and the delayed end of the refresh
        // and load-more happen on failure as well as on success.
        dismissLoading();
        endRefreshing();
        switch (code) {
            case 200:

                //获取图片路径
                myOrderAdapter.setImageBaseUrl(callback.getFdsUrl());
                //获取订单信息
                orderInfoList.clear();
                // By this point the image base URL comes from getFdsUrl and the old rows are
                // cleared, so a reply with no orders leaves an empty list rather than stale rows.
                no_net_layout.setVisibility(View.GONE);

                // A 200 response must carry a non-null order list. An empty list empties the rows
                // and makes the no-orders layout visible.
                if (callback.getOrderListBean().size() > 0) {

                    orderInfoList.addAll(callback.getOrderListBean());
                    myOrderAdapter.notifyDataSetChanged();
                    orderNoLin.setVisibility(View.GONE);
                } else {
                    // Still needed in the empty case, because the clear above removed the rows the
                    // adapter last drew.
                    myOrderAdapter.notifyDataSetChanged();
                    orderNoLin.setVisibility(View.VISIBLE);
                }
                break;
            // The same code and message go to handleLogout, and the message is then shown as a
            // toast as well.
            case 101:
                DebugLog.debug("后台返回101");
                handleLogout(code, message);
                showToast2(message);

                break;
            default:
                showToast2(message);
                break;

        }

    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // 布局管理器必须设置
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The RecyclerView needs a layout manager before it can lay out any row.
        swipeMenuRecyclerView.setLayoutManager(manager);

        // 设置每个条目改变时不会影响RecyclerView宽高
        swipeMenuRecyclerView.setHasFixedSize(true);


    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {

        // The second argument is the shared list that onOrderInfoLoaded refills, and the third is
        // this Activity as OrderListener, whose onOrderSelected receives row taps.
        myOrderAdapter = new MyOrderAdapter(this, orderInfoList, this);
        swipeMenuRecyclerView.setAdapter(myOrderAdapter);
    }

    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge menuBridge, int adapterPosition, int direction, int position) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same simple class name as onPageStart in onResume, so the start and end of the
        // page visit pair up.
        MobclickAgent.onPageEnd(MyOrderNewActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.debug("订单页面网络请求------------------------------------------");
        // Runs on the first start right after onCreate and on every return to the screen, so
        // coming back from a detail screen requests the list again.
        loadOrders();
        MobclickAgent.onPageStart(MyOrderNewActivity.class.getSimpleName());
    }

    @Override
    public void onOrderItemLoaded(int code, String message, MyOrderinfoItemCallback callback) {

    }

    /**
     * Goods type wins over goods ID: types 1, 3, 4 and 6 never look at the ID. For example, type 4
     * opens the tea-or-meals screen with teaOrMeals 1 whatever its ID, while type 2 with ID "AS01"
     * falls through to the switch and opens the watch renewal screen.
     */
    @Override
    public void onOrderSelected(MyOrderInfoNewCallback.DataBean.OrderListBeanBean orderSceneNo) {

        //根据商品的类型
        if (orderSceneNo.getGoodsType() == 1 || orderSceneNo.getGoodsType() == 3) {

            //商城订单
            Intent intent = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);

            // Every branch passes the order's getId under the same "orderId" key, whichever
            // activity it opens.
            intent.putExtra("orderId", orderSceneNo.getId());
            startActivity(intent);

        } else if (orderSceneNo.getGoodsType() == 4) {

            //凉茶商品订单
            Intent intent = new Intent(this, MyHerbalTeaOrMealsOrderDetailActivity.class);
            // Types 4 and 6 share one detail activity, and only the teaOrMeals extra, 1 here and 2
            // below, tells them apart.
            intent.putExtra("orderId", orderSceneNo.getId());
            //凉茶
            intent.putExtra("teaOrMeals", 1);
            startActivity(intent);

        } else if (orderSceneNo.getGoodsType() == 6) {
            //膳食商品订单
            Intent intent = new Intent(this, MyHerbalTeaOrMealsOrderDetailActivity.class);
            intent.putExtra("orderId", orderSceneNo.getId());
            //膳食
            intent.putExtra("teaOrMeals", 2);
            startActivity(intent);

        } else {
            //根据商品的ID
            if (orderSceneNo.getGoodsId().contains("I2022bo") || orderSceneNo.getGoodsId().contains("I2022bp") || orderSceneNo.getGoodsId().contains("I2022bs") || orderSceneNo.getGoodsId().contains("I2022ca")
                    || orderSceneNo.getGoodsId().contains("I2022jb") || orderSceneNo.getGoodsId().contains("I2022mz") || orderSceneNo.getGoodsId().contains("I2022qg") || orderSceneNo.getGoodsId().contains("I2022vip")
                    || orderSceneNo.getGoodsId().contains("I2022xn") || orderSceneNo.getGoodsId().contains("I2022hx") || orderSceneNo.getGoodsId().contains("I2022bf") || orderSceneNo.getGoodsId().contains("I2022ua")
                    || orderSceneNo.getGoodsId().contains("I2022as") || orderSceneNo.getGoodsId().contains("I2022pi")) {

                //复用血糖订单详情页面
                DebugLog.debug("--------------------复用血糖订单详情页面");
                // The fragment tests use contains, so a match anywhere in the goods ID counts, and
                // they run before both the AS03 test and the exact-match switch.
                Intent intent = new Intent(this, MyBloodsugarDetailActivity.class);

                intent.putExtra("orderId", orderSceneNo.getId());
                startActivity(intent);

            } else {


                // "AS03" is matched anywhere in the ID, while the other watch renewal IDs below
                // must match exactly.
                if (orderSceneNo.getGoodsId().contains("AS03")) {

                    //手表续费订单
                    Intent intent = new Intent(this, MyWatchRenewalOrderDetailActivity.class);

                    intent.putExtra("orderId", orderSceneNo.getId());
                    startActivity(intent);

                } else {

                    // A String switch compares with equals, so an ID must match a case exactly and
                    // with the same case; an ID that matches no case opens nothing.
                    switch (orderSceneNo.getGoodsId()) {


                        case "AS01A":
                        case "AS01":
                            //手表续费订单

                            Intent intent = new Intent(this, MyWatchRenewalOrderDetailActivity.class);

                            intent.putExtra("orderId", orderSceneNo.getId());
                            startActivity(intent);
                            break;
                        // Opens the same watch renewal screen as the AS01 cases above.
                        case "AS02":
                        case "AS02A":
                            //手表续费订单

                            Intent intent2 = new Intent(this, MyWatchRenewalOrderDetailActivity.class);

                            intent2.putExtra("orderId", orderSceneNo.getId());
                            startActivity(intent2);
                            break;


                        case "V2017701":
                            //vip订单

                            Intent intent4 = new Intent(this, MyVipOrderDetailActivity.class);

                            intent4.putExtra("orderId", orderSceneNo.getId());
                            startActivity(intent4);
                            break;


                        case "I2017801":

                            //保险订单

                            Intent intent5 = new Intent(this, MyInsuranceOrderDetailActivity.class);

                            intent5.putExtra("orderId", orderSceneNo.getId());
                            startActivity(intent5);
                            break;

                        // These exact IDs open the same blood sugar screen as the contains list
                        // above.
                        case "I2018001":
                        case "I2022yf":
                        case "I2022yf06":
                        case "I2022yf12":

                            //血糖订单

                            DebugLog.debug("--------------------------------血糖订单");
                            Intent intent6 = new Intent(this, MyBloodsugarDetailActivity.class);

                            intent6.putExtra("orderId", orderSceneNo.getId());
                            startActivity(intent6);
                            break;

                        // Opens the same device shopping screen that goods types 1 and 3 reach
                        // directly.
                        case "I2019001":
                        case "S012":
                        case "S024":
                        case "S012B":
                        case "S024B":
                        case "S2019002":
                        case "I2020001":
                        case "I202004A":
                        case "S0244A":
                        case "S0244Abs":
                        case "I202103C":
                        case "S0123C":
                        case "Wyf4A":
                        case "S0204Ayf":

                            //设备商城订单
                            Intent intent7 = new Intent(this, MyDeviceShoppingOrderDetailActivity.class);

                            intent7.putExtra("orderId", orderSceneNo.getId());
                            startActivity(intent7);
                            break;


                        case "I2021001":
                        case "I2021002":
                            //尿常规订单

                            Intent intent8 = new Intent(this, MyUrineShoppingOrderDetailActivity.class);

                            intent8.putExtra("orderId", orderSceneNo.getId());
                            startActivity(intent8);
                            break;


                        // Each of these thirteen exact IDs opens the 3c service detail screen.
                        case "I2021003":
                        case "I2021004":
                        case "I2021005":
                        case "I2021006":
                        case "I2021007":
                        case "I2021008":
                        case "I2021009":
                        case "I2021010":
                        case "I2021011":
                        case "I2021012":
                        case "I2021013":
                        case "I2021014":
                        case "I2021015":
                            //3c服务订单

                            Intent intent9 = new Intent(this, MyServiceFor3cOrderDetailActivity.class);

                            intent9.putExtra("orderId", orderSceneNo.getId());
                            startActivity(intent9);
                            break;


                    }

                }
            }


        }


    }

    @Override
    public void onOrderActionDone(NotDataResponseBean callback) {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Unlike loadOrders, no loading dialog is shown here, and the reply still stops the header
        // animation through endRefreshing.
        presenter.loadOrderInfo();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout that there is nothing more to load, so a pull-up
        // does not start loading more.
        return false;
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String currentData, Object object) {

    }
}
