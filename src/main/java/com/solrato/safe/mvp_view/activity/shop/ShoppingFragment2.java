/*
 * Shows the mall's value-added goods in a two-column staggered grid and opens a purchase web page
 * for the item the user taps. onInitView sets the layout, builds the views and presenter in
 * initViews, then calls loadData. loadData shows a loading dialog and asks
 * ValueAddedServicePresenter for the goods. The result comes back through
 * onValueAddedServiceLoaded, which hides the dialog and switches between the goods grid, an
 * empty-state layout and a network-error layout. A tap on an item reaches onGoodsSelected through
 * GoodsSelectListener, which packs the item's fields and the stored useDueTime into an Intent for
 * ShoppingWebView.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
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
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.shop.ValueServiceAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.GoodsSelectListener;

import app.callback.shop2.ValueAddedServiceCallback;
import app.presenter2.ValueAddedServicePresenter;
import app.log.DebugLog;
import app.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.ValueaddedServicebean;

/**
 * 我的---商城
 */

public class ShoppingFragment2 extends BaseFragment2 implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate ,
        GoodsSelectListener , ValueAddedServiceCallback {
    private BGARefreshLayout refreshLayout;// 刷新控件
    private RecyclerView recyclerView;//增值服务
    private ValueAddedServicePresenter presenter;
    /**
     * Set from each code-200 response and forwarded to the purchase page; it stays null until the
     * first successful load.
     */
    private String useDueTime;//会员到期时间
    /**
     * Only refreshed when a successful response contains at least one item.
     */
    private String canBuy;//是否可以购买
    /**
     * This same list instance is handed to the adapter in initViews, so results are cleared and
     * refilled in place and the field is never reassigned.
     */
    private List<ValueaddedServicebean.DataBean.GoodsBean> goodsList = new ArrayList<>();//存放商品数据
    private ValueServiceAdapter adapter;//增值服务适配器
    private LinearLayout noNetLayout;//网络错误，没网络时显示
    private TextView refreshText;//刷新
    private TextView networkSettingText;//去网络设置
    private LinearLayout noOrderLayout;//暂无数据
    private ImageView noOrderImage;//提示图片
    private ScrollView scrollView;//滚动布局
    private Toolbar toolbar; //导航栏
    /**
     * Nothing in this class sets this to true, so it is always forwarded as false in the
     * isSMARTISAN extra.
     */
    private Boolean isSmartisan = false;
    private ImageView placeholderImage;
    private TextView placeholderText;
    private String logPrefix;
    /**
     * source and picUrl keep these initial values in this class, so every purchase Intent carries
     * 0 and an empty string.
     */
    private int source = 0;
    private String picUrl = "";
    private String imageBaseUrl;
    private String goodsTitle;
    private String goodsSubtitle;
    private int page = 1;

    /**
     * Stores the tab index and lazy-load flag in the arguments Bundle under "index" and
     * "intent_boolean_lazyLoad"; arguments set this way are restored by the framework when the
     * fragment is recreated.
     */
    public static ShoppingFragment2 newInstance(int index, boolean isLazyLoad) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("intent_boolean_lazyLoad",isLazyLoad);
        ShoppingFragment2 fragment = new ShoppingFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        DebugLog.debug("initImmersionBar-----------------PersonalFragment---------------------调用");
        // Registers the toolbar as the title bar so ImmersionBar offsets it below the status bar,
        // then requests dark status bar icons.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(getActivity()).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

    }


    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // The layout must be set before initViews looks up views. initViews must run before
        // loadData because it creates the presenter that loadData calls.
        setContentLayout(R.layout.fragment_shopping_new);
        initViews();
        loadData();
    }

    //-----------------------------------------------------------------------------------------------------------------获取数据
    private void loadData() {
        // The dialog stays up until onValueAddedServiceLoaded dismisses it, whether the request
        // succeeds or fails.
        showLoadingDialog();
        presenter.loadValueAddedServices();//发送请求
    }

    //-----------------------------------------------------------------------------------------------------------------初始化控件
    private void initViews() {
        toolbar = findView(R.id.toolbar_valueAddedService_new);
        recyclerView = findView(R.id.my_value_recycler_View_new);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        GridLayoutManager layoutManagerGrid = new GridLayoutManager(getContext(), 2);//网格管理
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(10);//行间距
        recyclerView.addItemDecoration(spaceItemDecoration);
        // The adapter is bound to goodsList itself, so a later clear/addAll followed by
        // notifyDataSetChanged updates the grid. This fragment is also passed in as the listener
        // that receives onGoodsSelected.
        adapter = new ValueServiceAdapter(getContext(), goodsList, imageBaseUrl, this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        // Only the two-column vertical staggered grid is installed on the RecyclerView.
        // Auto-measure lets it size itself to its content.
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter);//设置adapter

        noNetLayout = findView(R.id.no_net_value_new);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        noOrderLayout = findView(R.id.no_order_lin_value_new);
        noOrderImage = findView(R.id.myimg_value_new);
        noOrderImage.setImageResource(R.mipmap.no_order_list);
        scrollView = findView(R.id.ad_shopping_inertiascrollview_new);


        // The fragment is passed as the ValueAddedServiceCallback that receives the load result.
        presenter = new ValueAddedServicePresenter(getContext(), this);


    }

    @Override
    protected boolean useLazyLoad() {
        // Returns true, so the base fragment takes its lazy-load path.
        return true;
    }

    //-----------------------------------------------------------------------------------------------------------------点击事件
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.Refresh_text://刷新
                // Retry link on the error layout: reloads the whole list and shows a fresh loading
                // dialog.
                loadData();
                break;
            case R.id.networkSetting_text://跳到设网络设置
                navigateTo(NetworkSettingPromptActivity.class);

                break;


            default:

                break;
        }


    }


    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    //上拉加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no load-more is started from here.
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    //--------------------------------------------------------------------------------------------------------------------点击之后，跳转去网页界面
    @Override
    public void onGoodsSelected(ValueaddedServicebean.DataBean.GoodsBean goodsBean, String isGoodsPledge) {
        // When isClickAllowed reports false, the tap is dropped, so rapid repeated taps do not
        // open several pages.
        if (!BaseFragment2.isClickAllowed()) {
            return;
        }

        // Checked before the Intent is built, so no web page opens without a connection; a toast
        // is shown instead.
        if (!isNetworkConnected()) {
            showToast(getResources().getString(R.string.network_connect_error));//网络请求错误
            return;
        }

        DebugLog.debug("点击条目跳购买商品页面。。。。。。" + goodsBean.getId());

        Intent intent = new Intent(getContext(), ShoppingWebView.class);
        intent.putExtra("goodsId", goodsBean.getId());

        intent.putExtra("goodsPledge", goodsBean.getGoodsPledge());
        intent.putExtra("shoppingTitle", goodsBean.getGoodsName());
        intent.putExtra("valuead_info", goodsBean.getGoodsInfo());
        // The name and info are each sent twice: under shoppingTitle and goodsName, and under
        // valuead_info and goodsInfo.
        intent.putExtra("isSMARTISAN", isSmartisan);
        intent.putExtra("useDueTime", useDueTime);
        // Always true from this screen.
        intent.putExtra("isSelectionBeneficiaries", true);
        intent.putExtra("goodsAppIncer",goodsBean.getGoodsAppIncer());

        intent.putExtra("isDeviceType",goodsBean.getIsDeviceType());
        intent.putExtra("goodsHeaderImg",goodsBean.getGoodsHeaderImg());
        intent.putExtra("goodsName",goodsBean.getGoodsName());
        intent.putExtra("goodsInfo",goodsBean.getGoodsInfo());
        intent.putExtra("source",source);
        intent.putExtra("picUrl",picUrl);

        startActivity(intent);

    }




    //-----------------------------------------------------------------------------------------------------------------------增值服务
    @Override
    public void onValueAddedServiceLoaded(int errorCode, String error, ValueaddedServicebean valueaddedServicebean) {
        dismissLoadingDialog();

        // There are three outcomes. Code 200 with goods shows the grid. Code 200 with none shows
        // the empty layout. Any other code shows the network-error layout, which holds the retry
        // and network-settings links.
        if (errorCode == 200) {
            useDueTime = valueaddedServicebean.getData().getUseDueTime();

            DebugLog.debug("返回数据大小" + valueaddedServicebean.getData().getGoods().size() + logPrefix + "-----useDueTime----" + useDueTime);
            // Cleared before refilling, so a retry replaces the previous result instead of
            // appending duplicates to it.
            goodsList.clear();
            if (valueaddedServicebean.getData().getGoods().size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                noOrderLayout.setVisibility(View.GONE);
                noNetLayout.setVisibility(View.GONE);
                goodsList.addAll(valueaddedServicebean.getData().getGoods());
                DebugLog.debug("商城数据大小---------------------------------------" + goodsList.size());
                for (int i = 0; i < goodsList.size(); i++) {
                    DebugLog.debug("商城ID：" + goodsList.get(i).getId());
                }
                // The adapter receives the refreshed list through fillRandomNums and is then told
                // to redraw.
                adapter.fillRandomNums(goodsList);
                adapter.notifyDataSetChanged();
                canBuy = valueaddedServicebean.getData().getCanBuy();
            } else {//暂无数据
                scrollView.setVisibility(View.GONE);
                noOrderLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
            }
        } else {
            scrollView.setVisibility(View.GONE);
            noOrderLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            // handleErrorCode acts on the code first; the server's message is then shown as a
            // toast.
            handleErrorCode(errorCode);
            showToast(error);
        }
    }


}
