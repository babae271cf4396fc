/*
 * Lists the wearers a VIP or service product can be bought for. onCreate binds the title bar and
 * colours the first character of the tip text red. initData then creates the presenter, reads
 * goodsId and type from the intent, builds the adapter around wearUserList and requests the list.
 * Row taps are left to AssureeAdapter, which gets goodsId, the type and the picUrl and source
 * extras when it is created. The presenter answers in onVipPurchased, which replaces the list
 * contents and shows the list, no-wearer or no-network layout. The refresh action repeats the same
 * request.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.solrato.safe.mvp_view.adapter.shop.AssureeAdapter;

import app.log.DebugLog;
import app.callback.shop2.VipPurchaseCallback;
import app.presenter2.VipPurchasePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.VIP_PurchaseCallbackBean;
import solrato.view.dialog.DialogType;

/**
 * 视图层：选择保障将要服务的对象界面
 */

public class ShoppingAssurerActivity extends BaseActivity implements View.OnClickListener, VipPurchaseCallback {

    private TextView networkSettingText;                    //  立即设置
    private TextView refreshText;                           //  刷新
    private LinearLayout noNetLayout;                       //  没有网络
    private LinearLayout notWearLayout;                     //  没有佩戴人
    private VipPurchasePresenter assurerPresenter;            //  保障对象选择逻辑处理
    private AssureeAdapter wearUserAdapter;                 //  用户保障管理Adapter
    private RecyclerView wearUserRecyclerView;              //    保障对象列表
    private String goodsId;                                  //  商品id
    /**
     * Starts at 1, but initData overwrites it with the "type" extra, which defaults to 0.
     */
    private int assureType = 1;                                //  vip服务选中类型
    private TextView assureTipsText;                         //  保障提示
    private List<VIP_PurchaseCallbackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>(); //  保障对象列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assurer);
        bindViews();                           //  绑定控件id
        initViews();                           //  标题、布局
        initData();                            //  绑定数据
        //透明状态栏
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        refreshText = findView(R.id.Refresh_text);    // 刷新
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);    //  立即设置
        networkSettingText.setOnClickListener(this);
        noNetLayout = findView(R.id.No_net_lin);
        notWearLayout = findView(R.id.Not_wear_Lin);
        centerTitleText.setText("选择受益人");

        //红色*号
        assureTipsText = (TextView) findViewById(R.id.shopping_assure_tips);
        String astr = (String) assureTipsText.getText();
        SpannableStringBuilder builder = new SpannableStringBuilder(astr);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // Colours only the range 0 to 1, the first character, red. SPAN_EXCLUSIVE_INCLUSIVE means
        // text inserted right after that character would also turn red.
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        assureTipsText.setText(builder);
    }

    /**
     * 获取保障对象
     */
    void initData() {
        assurerPresenter = new VipPurchasePresenter(this, this);
        //保障对象
        wearUserRecyclerView = findView(R.id.Assurer_RecyclerView);
        goodsId = getIntent().getStringExtra("goodsId");
        assureType = getIntent().getIntExtra("type", 0);
        // Must follow the goodsId and assureType reads, because the adapter receives their values
        // when it is constructed.
        setupRecyclerView();
        //  加载VIP保障对象
        showLoading();
        // The loading indicator shown above is dismissed in onVipPurchased.
        assurerPresenter.loadVipPurchase();
    }

    /**
     * 列表布局
     */
    void setupRecyclerView() {
        wearUserRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wearUserRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
        // 初始化适配器
        wearUserAdapter = new AssureeAdapter(this, wearUserList, goodsId, assureType,
                getIntent().getStringExtra("picUrl"), getIntent().getIntExtra("source", 0));
        wearUserRecyclerView.setAdapter(wearUserAdapter);
    }

    //绑定控件点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //   销毁当前页面，跳转到主界面
                onBackPressed();
                break;
            case R.id.Refresh_text:
                //   刷新页面
                showLoading();
                // onVipPurchased clears the list before adding rows, so refreshing replaces rows
                // instead of duplicating them.
                assurerPresenter.loadVipPurchase();
                break;
            case R.id.networkSetting_text:
                //   前往设置网络
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingAssurerActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingAssurerActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String methodName, Object data) {

    }

    /**
     * 解析保障对象列表
     */
    @Override
    public void onVipPurchased(VIP_PurchaseCallbackBean data) {
        dismissLoading();
        if (data.getCode() == 200) {
            wearUserList.clear();
            wearUserList.addAll(data.getData().getWearUserList());
            // These settings cover the success case; the empty branch below then overrides them.
            wearUserRecyclerView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            notWearLayout.setVisibility(View.GONE);
            DebugLog.debug("数据大小----------------------" + wearUserList.size());
            if (wearUserList.size() > 0) {
                wearUserAdapter.notifyDataSetChanged();
            } else {
                wearUserRecyclerView.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                showToast2("还没有佩戴人，快去绑定吧");
            }
        } else {
            wearUserRecyclerView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            notWearLayout.setVisibility(View.GONE);
            showToast2(data.getMsg());
            handleLogout(data.getCode(), data.getMsg());
        }
    }
}
