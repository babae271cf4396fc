/*
 * Shows the exchangeable shop items in a two-column staggered grid and routes a tapped item by its
 * type. onCreate binds the views. initRecyclerView also creates the presenter and the tip dialog,
 * and loadData then reads the extras and requests the list. onIntegralExchanged refills shopList,
 * the list the adapter reads. A tapped item opens a page only if some locally stored role has a
 * device id; otherwise a tip dialog appears, and closing it opens FamilyActivity.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.shop.IntegralExchangeAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.IntegralShopListener;

import app.callback.shop2.IntegralExchangeCallback;
import app.widget.decoration.SpaceItemDecoration;

import app.log.DebugLog;
import app.presenter2.IntegralExchangePresenter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.IntegralExchangeCallbackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.InquiryUnableDialog;
import solrato.view.dialog.callback.DismissListener;

/**
 * 积分兑换中心
 */
public class IntegralExchangeActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, IntegralShopListener, IntegralExchangeCallback, DismissListener {

    private RecyclerView recyclerView;
    private LinearLayout noNetLayout;
    private TextView refreshText, networkSettingText;
    private ImageView backImage;
    private BGARefreshLayout refreshLayout;
    private ScrollView scrollView;
    private IntegralExchangeAdapter shopAdapter;
    private List<IntegralExchangeCallbackBean.DataBean.ShopListBean> shopList = new ArrayList<>() ;
    private IntegralExchangePresenter presenter;
    private InquiryUnableDialog tipDialog;
    private Toolbar toolbar;
    private LinearLayout goShoppingLayout;
    /**
     * Set only for brand "SMARTISAN" at exactly 1080x2070 pixels, and passed on to the detail
     * page.
     */
    private Boolean isSmartisan = false;//是否锤子手机
    /**
     * Read from the intent in loadData and passed unchanged to the detail page.
     */
    private int source = 0;
    /**
     * getStringExtra returns null when the extra is missing, so this "" default can become null.
     */
    private String picUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange);
        // Must run before loadData, because it creates the presenter that loadData calls.
        initViews();
        initRecyclerView();
        loadData();
        //屏幕分辨率与手机品牌、型号
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        String brand = Build.BRAND;
        String model = android.os.Build.MODEL;
        if ("SMARTISAN".equals(brand) && h_screen == 2070 && w_screen == 1080) {
            isSmartisan = true;
            /**
             * 锤子手机专属：2070
             */
            DebugLog.debug("锤子手机" + brand + "分辨率" + w_screen + "--*--" + h_screen + "型号" + model);
        } else {
            /**
             * 其他手机
             */
            DebugLog.debug("其他手机" + brand + "分辨率" + w_screen + "--*--" + h_screen + "型号" + model);

        }
        // Uses the toolbar found in initRecyclerView, so it has to come after that call.
        immersionBar
                .titleBar(toolbar)
                .init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    //是否绑定设备id
    private boolean hasDeviceId() {
        // True if any stored role has a non-empty device id; no roles gives false. The loop does
        // not stop early, but the result is the same.
        boolean isDevice = false;
        List<LocalRoleInfoEntity> rolelist = queryLocalRoles();
        for (LocalRoleInfoEntity roleEntity : rolelist) {
            if (!TextUtils.isEmpty(roleEntity.getDeviceId())) {
                isDevice = true;
            }
        }
        return isDevice;
    }


    /**
     * 获取本地所有的角色数据
     */
    private List<LocalRoleInfoEntity> queryLocalRoles() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the results, so the returned objects stay readable after the
            // finally block closes the Realm.
            return realm.copyFromRealm(realm.where(LocalRoleInfoEntity.class).findAll());
        } finally {
            realm.close();
        }
    }


    //加载数据
    private void loadData() {
        // Read again on each call, so a retry picks up the same extras.
        source = getIntent().getIntExtra("source", 0);
        picUrl = getIntent().getStringExtra("picUrl");
        // The spinner opened here is closed by dismissLoading in onIntegralExchanged.
        showLoading();
        //联网获取商城列表
        presenter.requestIntegralExchange();
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_integralExchange);
        recyclerView = findView(R.id.my_value_recycler_View);
        //创建两个布局管理器：线性布局，网格布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //设置分隔线
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(10);
        recyclerView.addItemDecoration(itemDecoration);
        shopAdapter = new IntegralExchangeAdapter(this, shopList, this);
        // This two-column vertical staggered grid is the layout manager the list actually uses.
        RecyclerView.LayoutManager sgm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        sgm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(sgm);
        recyclerView.setAdapter(shopAdapter);
        noNetLayout = findView(R.id.no_net_value);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        scrollView = (ScrollView) findViewById(R.id.ad_shopping_inertiascrollview);
        presenter = new IntegralExchangePresenter(this, this);
        // The activity is also the dialog's DismissListener, so closing the tip runs onDismiss.
        tipDialog = new InquiryUnableDialog(this, this);
    }

    //视图绑定
    private void initViews() {
        backImage = (ImageView) findViewById(R.id.img_back);
        backImage.setOnClickListener(this);
        goShoppingLayout = (LinearLayout) findViewById(R.id.ll_goToShopping);
        goShoppingLayout.setOnClickListener(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //下拉刷新

    }

    /**
     * Returning false means the shop list never loads more pages.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //上拉加载更多
        return false;
    }

    @Override
    public void onShopItemSelected(IntegralExchangeCallbackBean.DataBean.ShopListBean shopListBean) {
        if (!isDebounced()) {
            return;
        }
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Type 1 is a doctor entry; every other type is treated as an exchangeable product.
        if (shopListBean.getType() == 1) {
            //医生类型：跳转
            if (hasDeviceId()) {
                navigateTo(AndunDoctorActivity.class);
            } else {
                tipDialog.showMessage("暂时无法问诊");//提示是否绑定健康助手
            }

        } else {
            if (hasDeviceId()) {
                //积分兑换类型：跳转兑换商品详情
                DebugLog.debug("点击条目跳兑换商品页面。。。。。。" + shopListBean.getId());
                // Passes the product name, the product id, the device flag and the launch extras
                // to the web detail page.
                Intent intent = new Intent(IntegralExchangeActivity.this, IntegralExchangeWebView.class);
                intent.putExtra("title", shopListBean.getGoodsName());
                intent.putExtra("goodsId", shopListBean.getId());
                intent.putExtra("isSMARTISAN", isSmartisan);
                intent.putExtra("source", source);
                intent.putExtra("picUrl", picUrl);
                startActivity(intent);
            } else {
                //无法兑换服务
                tipDialog.showMessage("暂时无法兑换服务");//提示是否绑定健康助手
            }
        }
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String message, Object resultData) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //重新加载
            case R.id.Refresh_text:
                // Retry rereads the extras and requests the list again with the spinner.
                loadData();
                break;
            case R.id.img_back:
                //返回按钮点击
                onBackPressed();
                break;
            case R.id.ll_goToShopping:
                //跳转到增值服务页面
                navigateTo(ValueaddedserviceActivity.class);
                break;
            //网络设置
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.debug("销毁了");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(IntegralExchangeActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(IntegralExchangeActivity.class.getSimpleName());
    }


    /**
     * Called when the tip dialog closes; it opens the screen where a device can be set up.
     */
    @Override
    public void onDismiss() {
        //跳转到健康助手页面
        navigateTo(FamilyActivity.class);
    }

    @Override
    public void onIntegralExchanged(IntegralExchangeCallbackBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            //返回成功
            DebugLog.debug("返回数据大小" + bean.getData().getShopList().size());
            // Clearing first keeps repeated loads, such as a retry, from duplicating items.
            shopList.clear();
            if (bean.getData().getShopList().size() > 0) {
                scrollView.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                shopList.addAll(bean.getData().getShopList());
                DebugLog.debug("商城数据大小---------------------------------------" + shopList.size());
                shopAdapter.generateRandomNumbers(shopList);
                shopAdapter.notifyDataSetChanged();
            } else {
                //没有数据显示
                scrollView.setVisibility(View.GONE);
                // An empty result hides both the list and the retry layout, so neither is shown.
                noNetLayout.setVisibility(View.GONE);
            }

        } else {
            // On failure the grid is hidden and the retry layout is shown.
            scrollView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            handleLogout(bean.getCode(), bean.getMsg());
            showToast2(bean.getMsg());
        }
    }
}
