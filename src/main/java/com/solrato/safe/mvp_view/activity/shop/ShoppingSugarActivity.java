/*
 * Lets the user pick a wearer as the beneficiary of a service, from a list the server returns.
 * initViews binds the title and the state layouts. initData reads the goods details from the
 * intent, builds the adapter over wearUserList and sends the first request.
 * onSugarWearUserInfoLoaded then shows exactly one of three views: the list, the no-wearer layout
 * or the no-network layout. A chosen wearer reaches onWearerSelected, which copies the goods
 * fields and the wearer's fields into an intent. The isSelectionBeneficiaries extra decides
 * whether that intent opens the redeem-code payment page or the order page.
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
import com.solrato.safe.mvp_view.adapter.shop.listener.SugarWearerListener;
import com.solrato.safe.mvp_view.adapter.shop.SugarWearUserAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callback.shop2.SugarWearUserCallback;
import app.log.DebugLog;
import app.presenter2.SugarWearUserInfoPresenter;

import solrato.entitybean.family.SugarWearUserInfoCallBackBean;
import solrato.view.dialog.DialogType;

/**
 *
 * 商城血糖服务选择受益人页
 */
public class ShoppingSugarActivity extends BaseActivity implements View.OnClickListener, SugarWearUserCallback, SugarWearerListener {

    /**
     * Tapping this text sends the wearer request again, with a new loading indicator.
     */
    private TextView refreshText;

    private SugarWearUserInfoPresenter presenter;
    /**
     * Wearers from each successful reply are appended here. The adapter is built over this list in
     * initRecyclerView.
     */
    private List<SugarWearUserInfoCallBackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>();
    private RecyclerView recyclerView;
    private SugarWearUserAdapter wearUserAdapter;
    /**
     * useDueTime and valueAdInfo go only to the order page, and aboutBsCode only to the
     * redeem-code page. goodsId and goodsPledge go to both.
     */
    private String useDueTime;
    private TextView networkSettingText;
    private LinearLayout noNetworkLayout;
    private LinearLayout notWearLayout;
    private String valueAdInfo;
    private String goodsId;
    /**
     * Defaults to 0 when the intent carries no "mGoodsPledge" extra.
     */
    private int goodsPledge;
    private String aboutBsCode;
    /**
     * When true, a selected wearer leads to RedeemCodePaymentActivity. When false, which is the
     * default when the extra is absent, it leads to ShoppingDownOrderActivity.
     */
    private boolean isSelectionBeneficiaries;//是否是选择受益人


    /**
     * 控件初始化
     */
    private void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        noNetworkLayout = findView(R.id.nonet_lin);
        notWearLayout = findView(R.id.not_wear_lin);
        centerTitleText.setText("选择受益人");

    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
        // The adapter is given wearUserList itself, so later additions to that list show up after
        // notifyDataSetChanged. This activity is passed as the listener.
        wearUserAdapter = new SugarWearUserAdapter(this, wearUserList,this);
        recyclerView.setAdapter(wearUserAdapter);
    }

    /**
     * 获取我的穿戴用户信息
     */
    @Override
    public void onSugarWearUserInfoLoaded(int code, String error, SugarWearUserInfoCallBackBean sugarWearUserInfoCallBackBean) {
        dismissLoading();
        // Every non-200 code is shown as the no-network layout, whatever the cause. The toast and
        // handleLogout then receive the code and message.
        if (code != 200) { //响应错误
            recyclerView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            notWearLayout.setVisibility(View.GONE);

            showToast2(error);
            handleLogout(code, error);
        } else {
            // A successful reply with at least one wearer shows the list. addAll appends the new
            // wearers after any already held, and notifyDataSetChanged redraws all rows.
            if (sugarWearUserInfoCallBackBean.getData().getWearUserList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.GONE);
                wearUserList.addAll(sugarWearUserInfoCallBackBean.getData().getWearUserList());
                wearUserAdapter.notifyDataSetChanged();
            } else {
                // A successful but empty reply shows the no-wearer layout instead of the list.
                notWearLayout.setVisibility(View.VISIBLE);
                noNetworkLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 数据初始化
     */
    void initData() {
        aboutBsCode = getIntent().getStringExtra("aboutBsCode");
        // Defaults to false, which sends selections to the order page.
        isSelectionBeneficiaries = getIntent().getBooleanExtra("isSelectionBeneficiaries", false);

        presenter = new SugarWearUserInfoPresenter(this, this);
        // recyclerView must be found before initRecyclerView runs, since initRecyclerView sets its
        // layout manager and adapter.
        recyclerView = findView(R.id.bloodsugar_recyclerview);

        useDueTime = getIntent().getStringExtra("useDueTime");
        goodsId = getIntent().getStringExtra("goodsId");
        valueAdInfo = getIntent().getStringExtra("valuead_info");
        // The key read here is "mGoodsPledge", and both outgoing intents forward the value under
        // the same key.
        goodsPledge = getIntent().getIntExtra("mGoodsPledge", 0);
        DebugLog.debug("valuead_info-----" + valueAdInfo);
        DebugLog.debug("mGoodsPledge-----" + goodsPledge);

        DebugLog.debug("mGoodsId-----" + goodsId);


        // This runs after recyclerView is assigned above, and before the request, so the adapter
        // exists by the time the reply arrives.
        initRecyclerView();
        // The loading indicator is dismissed at the start of onSugarWearUserInfoLoaded, on success
        // and on failure alike.
        showLoading();
        presenter.requestUserInfo();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.Refresh_text://刷新
                // A refresh uses the same request and callback as the first load.
                showLoading();
                presenter.requestUserInfo();
                break;
            case R.id.networkSetting_text:
                // Opens the network settings prompt, and this page stays on the stack.
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 绑定控件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodsugar);
        bindViews();

        // initViews binds the no-network and no-wearer layouts before initData starts the request
        // whose reply toggles them.
        initViews();
        initData();

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ShoppingSugarActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingSugarActivity.class.getSimpleName());
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String catalog, Object data) {

    }

    @Override
    public void onWearerSelected(SugarWearUserInfoCallBackBean.DataBean.WearUserListBean clickSugarWearUser) {
        // Both branches forward the wearer's deviceId, wearUserId and username, and both set
        // goodsType to 1.
        if (isSelectionBeneficiaries) {
            Intent intent = new Intent(this, RedeemCodePaymentActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("deviceId", clickSugarWearUser.getDeviceId());
            intent.putExtra("wearUserId", clickSugarWearUser.getWearUserId());
            intent.putExtra("goodsType", 1);
            intent.putExtra("mGoodsPledge", goodsPledge);
            intent.putExtra("userName", clickSugarWearUser.getUsername());//受益人姓名
            intent.putExtra("aboutBsCode", aboutBsCode);
            startActivity(intent);
        } else {
            //开通服务
            Intent intent = new Intent(ShoppingSugarActivity.this, ShoppingDownOrderActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("valuead_info", valueAdInfo);
            intent.putExtra("deviceId", clickSugarWearUser.getDeviceId());
            intent.putExtra("wearUserId", clickSugarWearUser.getWearUserId());
            intent.putExtra("comefromvalue", true);
            intent.putExtra("userName", clickSugarWearUser.getUsername());
            intent.putExtra("useDueTime", useDueTime);
            intent.putExtra("mGoodsPledge", goodsPledge);
            intent.putExtra("isVip", 1);
            intent.putExtra("goodsType", 1);
            // picUrl and source are copied straight from this activity's own launching intent.
            // When the extra is absent, source is 0.
            intent.putExtra("picUrl", getIntent().getStringExtra("picUrl"));//商品图片地址
            intent.putExtra("source", getIntent().getIntExtra("source", 0));

            startActivity(intent);
        }
    }
}
