/*
 * Lets the user pick a receiver for a herbal tea or therapeutic meal purchase, or skip choosing
 * one, and then opens ShoppingHerbalTeaOrMealsDownOrderActivity. onCreate binds views and builds
 * the adapter and presenter. loadData then reads the product type and id extras and asks
 * HerbalTeaChoicePresenter for the candidate receivers. The reply comes through
 * onHerbalTeaChoiceLoaded, which fills the wearers list shared with HerbalTeaChoiceAdapter. A
 * tapped row reaches onWearerSelected, which forwards the receiver's name, phone and address along
 * with the product, while the other layout forwards only the product.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.mvp_view.adapter.shop.HerbalTeaChoiceAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.HerbalTeaWearerListener;

import app.presenter2.HerbalTeaChoicePresenter;
import app.callback.shop2.HerbalTeaChoiceCallback;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * 购买食疗饭Or中药
 */
public class ShoppingChineseHerbalTeaOrMealsActivity extends BaseActivity implements View.OnClickListener, HerbalTeaWearerListener, HerbalTeaChoiceCallback {

    private RecyclerView recyclerView;
    private LinearLayout otherLayout;
    private HerbalTeaChoiceAdapter wearerAdapter;
    /**
     * Shared by reference with HerbalTeaChoiceAdapter, so rows are added to this list and the
     * adapter is notified, instead of a new list being assigned.
     */
    private List<HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean> wearers = new ArrayList<>();

    /**
     * Product type from the "teaOrMeals" extra, 0 when absent, passed unchanged to the order
     * screen on both paths.
     */
    private int teaOrMeals;
    private String teaOrMealsId; //商品id
    private HerbalTeaChoicePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_tea);

        bindViews();

        initTitle();

        initViews();

        loadData();

        // 状态栏设置
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("选择收货人");
    }

    /**
     * 初始化view
     */
    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_herbalTeaChoice);
        // Vertical scrolling is turned off, so the RecyclerView does not scroll its own rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        //添加item之间的间距
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
        wearerAdapter = new HerbalTeaChoiceAdapter(this, wearers, this);
        recyclerView.setAdapter(wearerAdapter);
        // Tells RecyclerView that changes to the adapter's contents do not change the view's own
        // size.
        recyclerView.setHasFixedSize(true);

        otherLayout = (LinearLayout) findViewById(R.id.ll_herbalTea_other);
        otherLayout.setOnClickListener(this);
        // The presenter must exist before loadData runs in onCreate, since loadData calls it at
        // once.
        presenter = new HerbalTeaChoicePresenter(this, this);
    }

    void loadData() {
        // Both extras are read before the request is sent, so they are set before any click can
        // forward them.
        teaOrMeals = getIntent().getIntExtra("teaOrMeals", 0);
        teaOrMealsId = getIntent().getStringExtra("teaOrMealsId");
        showLoading();
        presenter.requestHerbalTeaChoice();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPageEnd(ShoppingChineseHerbalTeaOrMealsActivity.class.getSimpleName());
    }

    /**
     * No reload happens here; the receiver list is requested only once, from onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onPageStart(ShoppingChineseHerbalTeaOrMealsActivity.class.getSimpleName());
    }

    /**
     * 购买食疗、中药获取收货人信息回调
     *
     * @param bean 返回结果
     */
    @Override
    public void onHerbalTeaChoiceLoaded(HerbalTeaChoiceWearerCallBackBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            if (bean.getData().getWearUserList() != null && bean.getData().getWearUserList().size() > 0) {
                DebugLog.debug("收货人数量：" + bean.getData().getWearUserList().size());
                recyclerView.setVisibility(View.VISIBLE);
                // Rows are appended without clearing; with the single request from onCreate the
                // list starts empty, so no duplicates arise.
                wearers.addAll(bean.getData().getWearUserList());
                wearerAdapter.notifyDataSetChanged();
            } else {
                // With no receivers the list is hidden, and the other layout, which this code
                // never hides, stays as the way forward.
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Any code other than 200 shows the server message and hands the code to handleLogout.
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(),bean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.ll_herbalTea_other:
                DebugLog.debug("其他购买");
                // Only the product id and type go to the order screen here, with no receiver
                // extras set.
                Intent intent = new Intent(this, ShoppingHerbalTeaOrMealsDownOrderActivity.class);
                intent.putExtra("teaOrMealsId", teaOrMealsId);
                intent.putExtra("teaOrMeals", teaOrMeals);
                startActivity(intent);
                break;
        }

    }

    /**
     * 已选收货人回调
     */
    @Override
    public void onWearerSelected(HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean wearer) {
        DebugLog.debug("茶饮收货人：" + wearer.getUsername());

        Intent intent = new Intent(this, ShoppingHerbalTeaOrMealsDownOrderActivity.class);
        intent.putExtra("teaOrMealsId", teaOrMealsId);
        intent.putExtra("teaOrMeals", teaOrMeals);
        intent.putExtra("wearUserId", wearer.getWearUserId());
        intent.putExtra("receiptPerson", wearer.getUsername());
        intent.putExtra("receiptPhone", wearer.getPhoneNum());
        // The address is sent as province, city and area ids plus the free-text detail, and the
        // area id travels under the key DistrictId.
        intent.putExtra("ProvinceId", wearer.getProvinceId());
        intent.putExtra("CityId", wearer.getCityId());
        intent.putExtra("DistrictId", wearer.getAreaId());
        intent.putExtra("addressDetail", wearer.getAddress());

        DebugLog.debug("wearUserId---" + wearer.getWearUserId());
        DebugLog.debug("receiptPerson---" + wearer.getUsername());
        DebugLog.debug("receiptPhone---" + wearer.getPhoneNum());
        DebugLog.debug("ProvinceId---" + wearer.getProvinceId());
        DebugLog.debug("CityId---" + wearer.getCityId());
        DebugLog.debug("DistrictId---" + wearer.getAreaId());
        DebugLog.debug("addressDetail---" + wearer.getAddress());
        startActivity(intent);
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String type, Object content) {

    }
}
