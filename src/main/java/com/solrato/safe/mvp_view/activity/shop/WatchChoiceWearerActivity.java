/*
 * Lets the user pick a wearer for a watch order and then opens ShoppingDownOrderActivity with
 * everything needed to place it. onCreate binds views, sets the title, creates
 * WatchChoicePresenter and starts loading, then copies the incoming goods, device, screen-cover
 * and strap extras into fields. The presenter answers through onWatchWearerChosen, which appends
 * to wearUserList, the list shared with WatchChoiceAdapter. The adapter reports a tap through
 * onWearerSelected, which resends the stored fields plus the chosen wearer's contact and address.
 * The fields are only filled from the incoming intent and read when building the outgoing one.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.mvp_view.adapter.shop.WatchChoiceAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.WatchWearerListener;

import app.callback.shop2.WatchChoiceCallback;
import app.presenter2.WatchChoicePresenter;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.WatchChoiceWearerCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * Serves as click listener, presenter callback and adapter listener at once, so both the presenter
 * and the adapter call back into this instance.
 */
public class WatchChoiceWearerActivity extends BaseActivity implements View.OnClickListener, WatchChoiceCallback, WatchWearerListener {

    private RecyclerView recyclerView;


    /**
     * The adapter holds this same instance, so results are added to it in place and then announced
     * with notifyDataSetChanged.
     */
    private List<WatchChoiceWearerCallBackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>();

    private WatchChoiceAdapter wearerAdapter;//适配器

    /**
     * 下个界面的的传递数据
     */
    private int deviceType, price;//机型ID
    private String goodsId;//商品ID
    private String goodsHeaderImg;//商品头图
    private String goodsName;//商品名称
    private String goodsInfo;//商品描述

    /**
     * brokenScreenId is read and written under the key brokenScreenID, so the next page finds it
     * under that exact spelling.
     */
    private String brokenScreenId, brokenScreenDescribe, aboutScreenService;//碎屏险ID \碎屏保障描述 碎屏险服务条款

    private String deviceColorName, deviceTimeType, deviceTimeId;//型号=屏幕尺寸 deviceColorName 机身颜色   deviceTimeType 故障保修期限
    private int deviceColorId;//颜色ID

    private int credits;//碎屏险积分抵扣


    /**
     * The strap fields use snake_case keys (watchstrap_price, watchstrap_name, watchstrap_id) both
     * in and out.
     */
    private int watchstrapPrice;//表带价格
    private String watchstrapName;//表带名称
    private String watchstrapId;//表带wID

    private WatchChoicePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchchoice);
        // initTitle relies on the base-class leftImage and centerTitleText. Loading starts in
        // initView before initIntentData, which works because the intent fields are read only in
        // onWearerSelected.
        bindViews();
        initTitle();
        initView();
        initIntentData();

        // Status and navigation bars are set to the white colour resource with dark status text.
        // fitsSystemWindows keeps content out from under the bars.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(WatchChoiceWearerActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(WatchChoiceWearerActivity.class.getSimpleName());
    }

    /**
     * 接收跳转传过来的数据
     */
    private void initIntentData() {
        //跨页面跳转参数获取
        deviceType = getIntent().getIntExtra("isDeviceType", 0);//机型
        goodsId = getIntent().getStringExtra("goodsId");//商品ID
        DebugLog.debug("选择佩戴人页面商品ID："+goodsId);
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");//商品头图
        goodsName = getIntent().getStringExtra("goodsName");//商品名称
        goodsInfo = getIntent().getStringExtra("goodsInfo");//商品描述

        price = getIntent().getIntExtra("price", 0);//价格
        deviceColorName = getIntent().getStringExtra("deviceColorName");//型号=屏幕尺寸 颜色=身体颜色

        deviceColorId = getIntent().getIntExtra("deviceColorId", 0);//型号=屏幕尺寸 颜色=身体颜色

        deviceTimeType = getIntent().getStringExtra("deviceTimeType");//故障保修期限
        deviceTimeId = getIntent().getStringExtra("deviceTimeId");//故障保修期限 ID

        brokenScreenDescribe = getIntent().getStringExtra("brokenScreenDescribe");//碎屏保障描述
        brokenScreenId = getIntent().getStringExtra("brokenScreenID");//碎屏险ID

        credits = getIntent().getIntExtra("credits", 0);//碎屏险积分抵扣

        aboutScreenService = getIntent().getStringExtra("aboutScreenService");//碎屏险服务条款

        watchstrapPrice = getIntent().getIntExtra("watchstrap_price", 0);//表带价格
        watchstrapName = getIntent().getStringExtra("watchstrap_name");//表带名称
        watchstrapId = getIntent().getStringExtra("watchstrap_id");//表带wID

        DebugLog.debug("选择佩戴人:表带----ID："+watchstrapId+"--名称："+watchstrapName+"---价格："+watchstrapPrice);

    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerview_watchchoice);




        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
        wearerAdapter = new WatchChoiceAdapter(this, wearUserList, this);//得到自己的适配器
        recyclerView.setAdapter(wearerAdapter);
        recyclerView.setHasFixedSize(true);//性能优化，如果确保列表的宽高是不会改变的，就可以将列表的这个设置提高性能
        presenter = new WatchChoicePresenter(this, this);
        // The loading indicator stays up until onWatchWearerChosen calls dismissLoading.
        showLoading();
        presenter.loadWatchChoice();
    }

    /**
     * 描述：通用标题
     */
    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("选择佩戴人");


    }

    /************************************* 网络结果返回 ************************************************/
    @Override
    public void onWatchWearerChosen(WatchChoiceWearerCallBackBean bean) {
        dismissLoading();
        // Example: code 200 with two wearers appends both and shows the list. Code 200 with a null
        // or empty list hides the list and returns. Any other code toasts the message and passes
        // it to handleLogout.
        if (bean.getCode() == 200) {
            if (bean.getData().getWearUserList() == null || bean.getData().getWearUserList().size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);
            // Entries are appended and the list is not cleared first, so each successful response
            // adds to what is already shown.
            wearUserList.addAll(bean.getData().getWearUserList());
            wearerAdapter.notifyDataSetChanged();
        } else {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    /************************************* 人员点击事件 ************************************************/
    @Override
    public void onWearerSelected(WatchChoiceWearerCallBackBean.DataBean.WearUserListBean wearUserListBean) {

        // All stored extras go on under their incoming keys. isVip is always 1 and comefromvalue
        // is always true, marking the order as coming from this flow.
        Intent intent = new Intent(WatchChoiceWearerActivity.this, ShoppingDownOrderActivity.class);
        //跨页面跳转传给下个界面的参数
        intent.putExtra("goodsId", goodsId);//商品ID
        intent.putExtra("isDeviceType", deviceType);//机型ID
        intent.putExtra("goodsHeaderImg", goodsHeaderImg);//头图
        intent.putExtra("goodsName", goodsName);//商品名称
        intent.putExtra("goodsInfo", goodsInfo);//商品描述

        intent.putExtra("brokenScreenDescribe", brokenScreenDescribe);//碎屏保障描述
        intent.putExtra("brokenScreenID", brokenScreenId);//碎屏险ID
        intent.putExtra("credits", credits);//碎屏险积分抵扣
        intent.putExtra("aboutScreenService", aboutScreenService);//碎屏险服务条款


        intent.putExtra("price", price);//价格
        intent.putExtra("deviceColorName", deviceColorName);//型号=屏幕尺寸 颜色=身体颜色
        intent.putExtra("deviceColorId", deviceColorId);//颜色ID
        intent.putExtra("deviceTimeType", deviceTimeType);//故障保修期限
        intent.putExtra("deviceTimeId", deviceTimeId);//故障保修期限ID

        intent.putExtra("watchstrap_price", watchstrapPrice);//表带价格
        intent.putExtra("watchstrap_name", watchstrapName);//表带名称
        intent.putExtra("watchstrap_id", watchstrapId);//表带ID
        intent.putExtra("isVip",1);
        intent.putExtra("comefromvalue", true);
        DebugLog.debug("商品ID---"+goodsId);
        DebugLog.debug("goodsHeaderImg---"+goodsHeaderImg);
        DebugLog.debug("goodsName---"+goodsName);
        DebugLog.debug("goodsInfo---"+goodsInfo);
        DebugLog.debug("碎屏险描述-----" + brokenScreenDescribe);
        DebugLog.debug("碎屏险ID-----" + brokenScreenId);
        DebugLog.debug("碎屏险积分-----" + credits);
        DebugLog.debug("碎屏险服务条款-----" + aboutScreenService);
        DebugLog.debug("price---"+price);
        DebugLog.debug("deviceColorName---"+deviceColorName);
        DebugLog.debug("deviceColorId---"+deviceColorId);
        DebugLog.debug("deviceTimeType---"+deviceTimeType);
        DebugLog.debug("deviceTimeId---"+deviceTimeId);
        DebugLog.debug("表带价格："+watchstrapPrice);
        DebugLog.debug("表带名称："+watchstrapName);
        DebugLog.debug("表带ID："+watchstrapId);


        // The entry whose nickname is exactly "为其他用户购买" (buy for another user) adds no wearer,
        // receiver or address extras, so the order page gets none of them. Any other wearer fills
        // all seven.
        if (!"为其他用户购买".equals(wearUserListBean.getNickName())) {
            intent.putExtra("wearUserId", wearUserListBean.getWearUserId());//佩戴人ID
            intent.putExtra("receiptPerson", wearUserListBean.getUsername());//收货人
            intent.putExtra("receiptPhone", wearUserListBean.getPhoneNum());//收货电话
            intent.putExtra("ProvinceId", wearUserListBean.getProvinceId());//所在省区 id
            intent.putExtra("CityId", wearUserListBean.getCityId());//所在市区id
            intent.putExtra("DistrictId", wearUserListBean.getAreaId());//所在区市id
            intent.putExtra("addressDetail", wearUserListBean.getAddress());//详细地址
            DebugLog.debug("wearUserId---"+wearUserListBean.getWearUserId());
            DebugLog.debug("receiptPerson---"+wearUserListBean.getUsername());
            DebugLog.debug("receiptPhone---"+wearUserListBean.getPhoneNum());
            DebugLog.debug("ProvinceId---"+wearUserListBean.getProvinceId());
            DebugLog.debug("CityId---"+wearUserListBean.getCityId());
            DebugLog.debug("DistrictId---"+wearUserListBean.getAreaId());
            DebugLog.debug("addressDetail---"+wearUserListBean.getAddress());
        }
        // picUrl and source are read from the launching intent at tap time rather than stored, and
        // are passed through unchanged.
        String picUrl = getIntent().getStringExtra("picUrl");
        intent.putExtra("picUrl",picUrl);
        int source = getIntent().getIntExtra("source",0);
        intent.putExtra("source",source);
        startActivity(intent);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the title's left button is handled: it goes back with onBackPressed, and other
            // ids fall through.
            case R.id.IncludeTitle_iv_Left:// 左按钮
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {

    }
}
