/*
 * Lists the user's bound wearers so one can be picked as the owner of a purchase. initData reads
 * the goods details from the intent, sets up the list with UrineTestChoiceAdapter and asks
 * UrineTestChoicePresenter for the wearers, which arrive in onUrineTestWearerChosen. When the
 * adapter reports a pick through onWearerSelected, the goods data and the wearer's contact and
 * address ids are forwarded to ShoppingDownOrderUrineTestActivity. For the urine-test goods id, a
 * wearer already flagged with isUrinalysis 1 is refused with a toast. Page start and end are
 * reported to MobclickAgent in onResume and onPause.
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
import com.solrato.safe.mvp_view.adapter.shop.UrineTestChoiceAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.UrineTestWearerListener;

import app.log.DebugLog;
import app.callback.shop2.UrineTestChoiceCallback;
import app.presenter2.UrineTestChoicePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * 选择绑定人(用于尿检和服务,套餐立即购买时)
 */
public class UrineTestChoiceWearerActivity extends BaseActivity implements View.OnClickListener, UrineTestChoiceCallback, UrineTestWearerListener {
    private LinearLayout noDataLayout;
    private RecyclerView recyclerView;
    private UrineTestChoiceAdapter adapter;
    private List<UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean> wearerList = new ArrayList<>();//绑定人列表
    /**
     * 0：尿检设备选择绑定人（只要已绑定该尿检设备的都不可再选）；1：服务、套餐立即购买（将绑定人和商品绑定）
     */
    private int choiceType = 0;
    private UrineTestChoicePresenter presenter;
    private String goodsId;
    private String goodsHeaderImg;
    private String goodsName;
    private String goodsInfo;
    /**
     * Read from the intent extra price, defaulting to 0, and forwarded unchanged to the order
     * screen.
     */
    private int price;//商品价格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urinetest_choice);
        // Must run before initViews, which uses leftImage and centerTitleText.
        bindViews();
        initViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this::onClick);
        centerTitleText.setText("选择绑定人");
    }

    private void initData() {
        // The goods values are only carried through to the order screen; this screen does not
        // display them.
        goodsId = getIntent().getStringExtra("goodsId");
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsInfo = getIntent().getStringExtra("goodsInfo");
        price = getIntent().getIntExtra("price", 0);
        recyclerView = findViewById(R.id.recyclerView_urineTest);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
        // goodsId must be present in the intent, since equals is called on it; only the id
        // I2021001 selects mode 0, and every other id selects mode 1.
        if (goodsId.equals("I2021001")) {//尿检设备
            choiceType = 0;
        } else {
            choiceType = 1;
        }
        // The adapter gets the same wearerList instance, so later additions show up after
        // notifyDataSetChanged.
        adapter = new UrineTestChoiceAdapter(this, choiceType, wearerList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        noDataLayout = findViewById(R.id.ll_noData);
        //网络请求获取绑定人列表
        presenter = new UrineTestChoicePresenter(this, this);
        // Paired with dismissLoading at the start of onUrineTestWearerChosen.
        showLoading();
        presenter.loadWearerData();
    }

    @Override
    public void onDialogAction2(DialogType type, String msg, Object object) {

    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back button is handled; other clicks are ignored.
        if (v.getId() == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        }
    }

    @Override
    public void onUrineTestWearerChosen(UrineTestChoiceWearerCallBackBean bean) {
        // Loading is dismissed whatever the response code is.
        dismissLoading();
        if (bean.getCode() == 200) {
            if (bean.getData().getWearUserList() != null && bean.getData().getWearUserList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                // Entries are appended without clearing, so a second response would add to the
                // existing list.
                wearerList.addAll(bean.getData().getWearUserList());
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onWearerSelected(UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean bean) {
        // The refusal applies only to the urine-test goods id; for any other goods, every wearer
        // goes to the order screen.
        if (goodsId.equals("I2021001") && bean.getIsUrinalysis() == 1){//尿检设备选择绑定人数据回显时，判断是否绑定了尿检设备
            showToast2("该用户已购买过尿检设备");
        }else{
            Intent mIntent = new Intent(this, ShoppingDownOrderUrineTestActivity.class);
            mIntent.putExtra("goodsId", goodsId);
            mIntent.putExtra("goodsHeaderImg", goodsHeaderImg);//商品图片
            mIntent.putExtra("goodsName", goodsName);//商品名
            mIntent.putExtra("goodsInfo", goodsInfo);//商品信息
            mIntent.putExtra("price", price);//商品价格
            DebugLog.debug("商品ID---" + goodsId);
            DebugLog.debug("goodsHeaderImg---" + goodsHeaderImg);
            DebugLog.debug("goodsName---" + goodsName);
            DebugLog.debug("goodsInfo---" + goodsInfo);
            DebugLog.debug("price---" + price);
            // The chosen wearer's name and phone become the receiver, and the stored region ids
            // and address prefill the delivery address.
            mIntent.putExtra("wearUserId", bean.getWearUserId());//绑定人ID
            mIntent.putExtra("receiptPerson", bean.getUsername());//收货人
            mIntent.putExtra("receiptPhone", bean.getPhoneNum());//收货人电话
            mIntent.putExtra("ProvinceId", bean.getProvinceId());//收货地址省份ID
            mIntent.putExtra("CityId", bean.getCityId());//收货地址城市ID
            mIntent.putExtra("DistrictId", bean.getAreaId());//收货地址区域ID
            mIntent.putExtra("addressDetail", bean.getAddress());//详细地址
            DebugLog.debug("wearUserId---" + bean.getWearUserId());
            DebugLog.debug("receiptPerson---" + bean.getUsername());
            DebugLog.debug("receiptPhone---" + bean.getPhoneNum());
            DebugLog.debug("ProvinceId---" + bean.getProvinceId());
            DebugLog.debug("CityId---" + bean.getCityId());
            DebugLog.debug("DistrictId---" + bean.getAreaId());
            DebugLog.debug("addressDetail---" + bean.getAddress());
            startActivity(mIntent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page named after this class; onResume starts it again each time the
        // screen returns.
        MobclickAgent.onPageEnd(UrineTestChoiceWearerActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(UrineTestChoiceWearerActivity.class.getSimpleName());
    }
}
