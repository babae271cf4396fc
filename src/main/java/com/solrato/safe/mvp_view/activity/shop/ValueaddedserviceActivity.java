/*
 * Shows a two-column list of value-added goods fetched by ValueAddedServicePresenter, and opens
 * the web purchase page for the item the user taps. onCreate builds the title and views, reads
 * source and picUrl from the launching intent and starts the load; the presenter answers through
 * onValueAddedServiceLoaded. That callback refills goodsList, which is shared with the adapter,
 * and switches between the list, the empty page and the error page. The tap handler forwards the
 * goods fields, useDueTime from the last successful response and the isSmartisan device flag. The
 * preference flag isClickLaunchAdsEnterType1 decides whether leaving goes back normally or opens
 * MainActivity.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.shop.ValueServiceAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.GoodsSelectListener;

import app.callback.shop2.ValueAddedServiceCallback;
import app.presenter2.ValueAddedServicePresenter;
import app.widget.decoration.SpaceItemDecoration;
import app.log.DebugLog;
import solrato.utilpackage.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.ValueaddedServicebean;
import solrato.view.dialog.DialogType;

/**
 * This one instance is the click listener, the adapter's goods-selection listener and the
 * presenter's callback, so both the adapter and the presenter call back into it.
 */
public class ValueaddedserviceActivity extends BaseActivity implements View.OnClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, GoodsSelectListener, ValueAddedServiceCallback {

    private Toolbar toolbar;

    private LinearLayout noNetLayout;

    private TextView networkSettingText, refreshText;

    private RecyclerView recyclerView;
    private BGARefreshLayout refreshLayout;
    private ValueServiceAdapter goodsAdapter;

    private ImageView titleLeftImage;// 通用标题俩边按钮

    private TextView titleText;// 通用标题

    private LinearLayout noOrderLayout;

    private ImageView noOrderImage;

    private ScrollView scrollView;

    private int pageIndex = 1;
    private String canBuy;//是否购买

    /**
     * The adapter gets this same list instance in initView, so the list is cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<ValueaddedServicebean.DataBean.GoodsBean> goodsList = new ArrayList<>();// 所有的商品

    /**
     * Set at most once, in onCreate, and only read as the isSMARTISAN extra for the purchase page.
     */
    private Boolean isSmartisan = false;
    /**
     * useDueTime is taken from each successful response, so before the first success it is null
     * and the purchase page receives null.
     */
    private String useDueTime, goodsCode, goodsType, goodsTitle, logPrefix;

    /**
     * Both are overwritten in initData: source falls back to 0 when the extra is absent, and
     * picUrl becomes null when its extra is missing.
     */
    private int source = 0; //来源
    private String picUrl = ""; //图片地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valueaddedservice);
        // initView must run before initData, because initData calls the presenter that initView
        // creates; reversing them would throw a NullPointerException.
        initTitle();

        initView();
        initData();

        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        String myBrand = Build.BRAND;
        String myModel = Build.MODEL;
        // Only an exact match on brand and size sets the flag: widthPixels 1080 and heightPixels
        // 2070. The same brand at any other resolution, or any other brand, leaves it false.
        if ("SMARTISAN".equals(myBrand) && screenHeight == 2070 && screenWidth == 1080) {
            isSmartisan = true;
            DebugLog.debug("锤子手机" + myBrand + "分辨率" + screenWidth + "--*--" + screenHeight + "型号" + myModel);
        } else {
            //安卓手机不用处理
            DebugLog.debug("其他手机" + myBrand + "分辨率" + screenWidth + "--*--" + screenHeight + "型号" + myModel);
        }

        // immersionBar comes from BaseActivity and lays the toolbar under the status bar. The
        // second builder turns on dark status-bar text for the light page.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.20f).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.debug("销毁了");
        // When the page was entered with this flag set, closing it by any route (including a
        // swipe) clears the flag and opens MainActivity. Clearing it first stops the next visit
        // from repeating the redirect.
        if (SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType1", false)) {
            DebugLog.debug("广告图进来的，侧滑销毁了");
            SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType1", false);
            navigateTo(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageEnd(ValueaddedserviceActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ValueaddedserviceActivity.class.getSimpleName());
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_valueAddedService);
        recyclerView = findView(R.id.my_value_recycler_View);//RecyclerView   (获取控件)
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//布局管理一个线性的
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        SpaceItemDecoration decoration = new SpaceItemDecoration(10);
        recyclerView.addItemDecoration(decoration);
        goodsAdapter = new ValueServiceAdapter(this, goodsList,goodsType, this);//得到自己的适配器
        // This two-column vertical staggered grid is the layout manager actually attached.
        // Auto-measure lets the list size itself to its content.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);//RecyclerView设置啊
        recyclerView.setAdapter(goodsAdapter);//设置适配器给recycler_View,让他显示
        //无网络页面开始
        noNetLayout = findView(R.id.no_net_value);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        //无网络页面结束

        noOrderLayout = findView(R.id.no_order_lin_value);
        noOrderImage = findView(R.id.myimg_value);
        noOrderImage.setImageResource(R.mipmap.no_order_list);

        scrollView = findViewById(R.id.ad_shopping_inertiascrollview);

        // Created with this activity as both context and callback, so results come back to
        // onValueAddedServiceLoaded.
        presenter = new ValueAddedServicePresenter(this, this);
    }

    private ValueAddedServicePresenter presenter;

    private void initData() {
        // Re-read on every call, including retries from the refresh button.
        source =getIntent().getIntExtra("source",0);
        picUrl =getIntent().getStringExtra("picUrl");
        showLoading();
        // Loading stays visible until onValueAddedServiceLoaded calls dismissLoading, whatever the
        // result code.
        presenter.loadValueAddedServices();
    }

    /**
     * 描述：通用标题
     */
    private void initTitle() {
        titleLeftImage = (ImageView) findViewById(R.id.includetitle_ivleft_shop);

        titleLeftImage.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.includetitle_tvcentertitle_shop);
        titleText.setText("安顿商城");

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so only page one
        // is ever requested.
        return false;
    }

    /**
     * 描述：点击条目跳购买商品页面
     */
    @Override
    public void onGoodsSelected(ValueaddedServicebean.DataBean.GoodsBean goodsBean, String goodCode) {
        if (isDebounced()) {
            // The network is checked only after the debounce check passes, so a blocked tap shows
            // no toast.
            if (!hasNetwork()) {
                showToast2(getResources().getString(R.string.network_connect_error));
                return;
            }
            DebugLog.debug("点击条目跳购买商品页面。。。。。。" + goodsBean.getId());
            // Name and info are each sent under two keys (shoppingTitle/goodsName and
            // valuead_info/goodsInfo). isSelectionBeneficiaries is always true. source and picUrl
            // are passed through unchanged from this page's own intent.
            Intent valueintent = new Intent(ValueaddedserviceActivity.this, ShoppingWebView.class);
            valueintent.putExtra("goodsId",goodsBean.getId());
            valueintent.putExtra("goodsPledge",goodsBean.getGoodsPledge());
            valueintent.putExtra("shoppingTitle",goodsBean.getGoodsName());
            valueintent.putExtra("valuead_info",goodsBean.getGoodsInfo());
            valueintent.putExtra("isSMARTISAN",isSmartisan);
            valueintent.putExtra("useDueTime",useDueTime);
            valueintent.putExtra("isSelectionBeneficiaries",true);
            valueintent.putExtra("goodsAppIncer",goodsBean.getGoodsAppIncer());
            valueintent.putExtra("goodsHeaderImg",goodsBean.getGoodsHeaderImg());
            valueintent.putExtra("goodsName",goodsBean.getGoodsName());
            valueintent.putExtra("goodsInfo",goodsBean.getGoodsInfo());
            valueintent.putExtra("source",source);
            valueintent.putExtra("picUrl",picUrl);
            startActivity(valueintent);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.includetitle_ivleft_shop:
                // Same rule as onDestroy: entry through the flagged route returns to MainActivity
                // instead of the previous screen.
                if (SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType1", false)) {
                    SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType1", false);
                    navigateTo(MainActivity.class);//返回键,(点击退出当前页)
                    finish();
                } else {
                    onBackPressed();
                }

                break;
            case R.id.networkSetting_text:// 网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.Refresh_text:// 刷新
                // A retry goes through initData again, so it re-reads the intent, shows loading
                // and asks the presenter once more.
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onValueAddedServiceLoaded(int code, String message, ValueaddedServicebean bean) {
        dismissLoading();
        // Example: code 200 with 3 goods shows the list with 3 cards, and code 200 with 0 goods
        // shows the empty page. Any other code, such as 500, shows the error page, passes code and
        // message to handleLogout and toasts the message.
        if (code == 200) {//返回200，成功
            useDueTime = bean.getData().getUseDueTime();
            DebugLog.debug("返回数据大小" + bean.getData().getGoods().size() + logPrefix + "-----useDueTime----" + useDueTime);
            // The list is cleared before the size check, so a refresh replaces the old items
            // rather than appending to them.
            goodsList.clear();
            if (bean.getData().getGoods().size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                noOrderLayout.setVisibility(View.GONE);
                noNetLayout.setVisibility(View.GONE);
                goodsList.addAll(bean.getData().getGoods());
                DebugLog.debug("商城数据大小---------------------------------------" + goodsList.size());
                // The refilled list goes to the adapter through fillRandomNums before the redraw
                // is requested.
                goodsAdapter.fillRandomNums(goodsList);
                goodsAdapter.notifyDataSetChanged();
                canBuy = bean.getData().getCanBuy();

            } else {
                //获取不到数据，显示缺省页面=没有数据

                scrollView.setVisibility(View.GONE);
                noOrderLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
            }
        } else {//返回错误
            scrollView.setVisibility(View.GONE);
            noOrderLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            handleLogout(code, message);
            showToast2(message);
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {

    }
}
