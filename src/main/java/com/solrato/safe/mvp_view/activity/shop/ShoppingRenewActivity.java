/*
 * Lists the wearers eligible for renewal of one product. When one is tapped, it opens
 * ShoppingWatchRenewDownOrderActivity with the product extras received here plus that wearer's
 * data. onCreate first runs initViews, which wires the back arrow, the retry and network-setting
 * links and the two empty-state layouts. It then runs initData, which reads the goods extras,
 * builds the RecyclerView and starts loading through WatchRenewPresenter. The presenter answers in
 * onWatchRenewUserInfoLoaded, which shows exactly one of three states: the list, the no-data
 * layout or the no-network layout. The wearers list given to the adapter is the same list that the
 * callback appends to before calling notifyDataSetChanged.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.mvp_view.adapter.shop.WatchRenewAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.WatchRenewWearerListener;

import app.callback.shop2.WatchRenewCallback;
import app.log.DebugLog;
import app.presenter2.WatchRenewPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * 商品-选择参数续费用户(佩戴者)
 */

public class ShoppingRenewActivity extends BaseActivity implements View.OnClickListener, WatchRenewCallback, WatchRenewWearerListener {
    /**
     * 请求续费用户的数据和一些参数
     */
    private WatchRenewPresenter watchRenewPresenter;

    /**
     * 无网络设置视图
     */
    private TextView refreshText, networkSettingText;

    /**
     * noNetLayout is shown when the request fails, and noOrderLayout when it succeeds with no
     * wearers.
     */
    private LinearLayout noNetLayout, noOrderLayout;

    /**
     * 续费列表控件
     */
    private RecyclerView renewRecyclerView;

    /**
     * 续费适配器
     */
    private WatchRenewAdapter renewAdapter;

    /**
     * 续费用户数据
     */
    private List<WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean> wearers = new ArrayList<>();

    /**
     * 下单商品的goodsId
     */
    private String goodsId;
    /**
     * These goods fields are only carried through: read once in initData and copied into the order
     * Intent in onWearerSelected.
     */
    private String goodsHeaderImg;
    private String goodsName;
    /**
     * Read from the "mGoodsPledge" extra, 0 when absent, and forwarded under the same key.
     */
    private int goodsPledge;
    private String goodsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingrenew);

        bindViews();
        initViews();
        // initViews must run first, because the load started in initData reports to a callback
        // that switches the layouts initViews looks up.
        initData();

        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }


    private void initData() {
        watchRenewPresenter = new WatchRenewPresenter(this, this);
        // The RecyclerView is looked up before initRecyclerView, which sets its manager and
        // adapter.
        renewRecyclerView = findView(R.id.renew_recyclerview);
        goodsId = getIntent().getStringExtra("goodsId");
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);
        goodsInfo = getIntent().getStringExtra("goodsInfo");
        DebugLog.debug("mGoodsId-----" + goodsId);
        DebugLog.debug("goodsHeaderImg-----" + goodsHeaderImg);
        DebugLog.debug("goodsName-----" + goodsName);
        DebugLog.debug("mGoodsPledge-----" + goodsPledge);
        DebugLog.debug("goodsInfo-----" + goodsInfo);
        initRecyclerView();
        // The loading dialog opened here is closed at the top of onWatchRenewUserInfoLoaded.
        showLoading();
        watchRenewPresenter.loadWatchRenew();
    }


    private void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        noNetLayout = findView(R.id.renew_nonet_lin);
        noOrderLayout = findView(R.id.not_shoppingrenew_lin);
        centerTitleText.setText("选择续费手表");
    }

    /**
     * 初始化续费适配器
     */
    private void initRecyclerView() {
        // The adapter is attached before the load starts, so the first successful result only
        // needs a notify.
        renewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        renewRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
        renewAdapter = new WatchRenewAdapter(this, wearers, this);
        renewRecyclerView.setAdapter(renewAdapter);
    }


    /**
     * 获取续费用户信息后返回
     *
     * @param code
     * @param msg
     * @param bean
     */
    @Override
    public void onWatchRenewUserInfoLoaded(int code, String msg, WatchRenewUserInfoCallBackBean bean) {
        dismissLoading();
        // Example: code 200 with 3 wearers shows the list and hides both empty layouts. Code 200
        // with 0 wearers shows noOrderLayout. Any other code shows noNetLayout, a toast and the
        // logout check.
        if (code == 200) {
            // On code 200, getData() and getWearUserList() are dereferenced directly, so the
            // response must carry both.
            if (bean.getData().getWearUserList().size() > 0) {
                // 重新加载成功后恢复列表显示
                renewRecyclerView.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                noOrderLayout.setVisibility(View.GONE);
                wearers.addAll(bean.getData().getWearUserList());
                renewAdapter.notifyDataSetChanged();
            } else {
                noOrderLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                renewRecyclerView.setVisibility(View.GONE);
            }
        } else {
            renewRecyclerView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            noOrderLayout.setVisibility(View.GONE);
            showToast2(msg);
            // Receives the code and message so the base class can react to codes that end the
            // session.
            handleLogout(code, msg);
        }

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Refresh_text: {
                // Retry repeats the first load, with a loading dialog, and its result lands in the
                // same callback.
                showLoading();
                watchRenewPresenter.loadWatchRenew();
            }
            break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingRenewActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingRenewActivity.class.getSimpleName());
    }

    /**
     * 点击续费用户手表列表回调
     *
     * @param mWearers
     */
    @Override
    public void onWearerSelected(WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean mWearers) {
        Intent intent;

        // The target screen gets the goods extras under the same keys this activity received them
        // with.
        intent = new Intent(ShoppingRenewActivity.this, ShoppingWatchRenewDownOrderActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsHeaderImg", goodsHeaderImg);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("mGoodsPledge", goodsPledge);
        intent.putExtra("goodsInfo", goodsInfo);
        // These wearer values come from the tapped row, so each tap sends that wearer's device and
        // discount data.
        intent.putExtra("userName", mWearers.getUsername());
        intent.putExtra("deviceId", mWearers.getDeviceId());
        intent.putExtra("mWearUserId", mWearers.getWearUserId());
        intent.putExtra("isDiscounts", mWearers.getIsDiscounts());
        intent.putExtra("discountsPrice", mWearers.getDiscountsPrice());
        intent.putExtra("discountsDetails", mWearers.getDiscountsDetails());
        intent.putExtra("discountsPopupDetails", mWearers.getDiscountsPopupDetails());
        // picUrl and source are copied straight from this activity's own Intent rather than stored
        // fields, and source defaults to 0.
        intent.putExtra("picUrl", getIntent().getStringExtra("picUrl"));
        intent.putExtra("source", getIntent().getIntExtra("source", 0));
        startActivity(intent);
    }
}
