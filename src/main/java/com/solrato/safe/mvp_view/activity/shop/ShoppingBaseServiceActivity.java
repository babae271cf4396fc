/*
 * Lets the user pick which bound wearer a base service purchase is for, then passes the product
 * and the chosen wearer on to ShoppingDownOrderActivity. The product's id, image, name, info and
 * price arrive as intent extras in initViews and are kept in fields until a row is picked. Each
 * onResume shows a loading state and asks ServiceWearUserInfoPresenter for the wearers. The
 * presenter answers through onServiceWearUserInfoLoaded, which refills the wearUsers list the
 * adapter displays. When no wearer exists, a bind button opens FamilyActivity, and returning from
 * it runs onResume, so the list is requested again.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.adapter.shop.BaseServiceUserAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.ItemIndexListener;

import app.presenter2.ServiceWearUserInfoPresenter;
import app.callback.shop2.WearUserInfoCallback;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * 商城-基础服务-选择受益人
 */
public class ShoppingBaseServiceActivity extends BaseActivity implements View.OnClickListener, WearUserInfoCallback, ItemIndexListener {

    private LinearLayout noWearLayout;
    private Button bindButton;
    private RecyclerView recyclerView;
    private BaseServiceUserAdapter wearUserAdapter;
    private ServiceWearUserInfoPresenter presenter;
    /**
     * Backing list shared by reference with BaseServiceUserAdapter, so it is cleared and refilled
     * in place and the adapter notified, rather than being replaced by a new list.
     */
    private List<BaseServiceWearUserInfoCallBackBean.DataBean.WearUserListBean> wearUsers=new ArrayList<>();
    private String goodsId;
    private String goodsHeaderImg;
    private String goodsName;
    private String goodsInfo;
    /**
     * Price from the "money" int extra, 0 when the extra is absent, forwarded unchanged to the
     * order screen.
     */
    private int money;


    /**
     * 加载数据
     */
    private void loadWearUsers() {
        // The loading indicator stays until the callback calls dismissLoading, which it does on
        // success and on error codes alike.
        showLoading();
        presenter.requestUserInfo();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_service);

        bindViews();

        initTitle();

        // initViews must run before onResume, because it creates the presenter that loadWearUsers
        // calls.
        initViews();

        // 状态栏设置
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("选择受益人");
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // 接收服务商品数据
        goodsId = getIntent().getStringExtra("goodsId");
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsInfo = getIntent().getStringExtra("goodsInfo");
        money = getIntent().getIntExtra("money", 0);

        recyclerView = findView(R.id.rv_choiceWearUser);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wearUserAdapter = new BaseServiceUserAdapter(this, wearUsers, this);
        recyclerView.setAdapter(wearUserAdapter);

        noWearLayout = findView(R.id.ll_no_wear);
        bindButton = findView(R.id.btn_goBanding);
        bindButton.setOnClickListener(this);

        presenter = new ServiceWearUserInfoPresenter(this, this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPageEnd(ShoppingBaseServiceActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        // Loading from onResume rather than onCreate refreshes the list each time the screen
        // returns to the foreground, for example after binding a wearer in FamilyActivity.
        super.onResume();
        // 加载数据
        loadWearUsers();
        // 友盟统计
        MobclickAgent.onPageStart(ShoppingBaseServiceActivity.class.getSimpleName());
    }

    /**
     * 绑定成员获取回调
     *
     * @param bean 返回结果
     */
    @Override
    public void onServiceWearUserInfoLoaded(BaseServiceWearUserInfoCallBackBean bean) {
        dismissLoading();
        // Only code 200 counts as success; any other code shows the server message and passes the
        // code to handleLogout.
        if (bean.getCode() == 200) {
            // Clearing first keeps repeated loads from onResume from duplicating rows, and because
            // it happens before the empty check, an empty reply also leaves the list empty.
            wearUsers.clear();

            if (bean.getData().getWearUserList() != null && bean.getData().getWearUserList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noWearLayout.setVisibility(View.GONE);
                wearUsers.addAll(bean.getData().getWearUserList());
                wearUserAdapter.notifyDataSetChanged();
            } else {
                // A null or empty wearer list swaps the recycler for the no-wearer layout with its
                // bind button.
                recyclerView.setVisibility(View.GONE);
                noWearLayout.setVisibility(View.VISIBLE);
            }
        } else {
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
            case R.id.btn_goBanding:
                // 去绑定
                navigateTo(FamilyActivity.class);
                break;
        }
    }

    /**
     * 监听选择绑定成员
     *
     * @param position 列表位置
     */
    @Override
    public void onItemIndex(int position) {
        Intent intent = new Intent(this, ShoppingDownOrderActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsHeaderImg", goodsHeaderImg);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("goodsInfo", goodsInfo);
        intent.putExtra("money", money);
        DebugLog.debug("基础服务续费商品信息：goodsId:" + goodsId + "，goodsHeaderImg" + goodsHeaderImg + "，goodsName" + goodsName + "，goodsInfo" + goodsInfo);
        DebugLog.debug("基础服务续费商品总价：money:" + money);

        // position comes from the adapter through ItemIndexListener and indexes wearUsers
        // directly, so it matches the list contents as they were at the time of the click.
        intent.putExtra("wearUserId", wearUsers.get(position).getWearUserId());
        intent.putExtra("userName", wearUsers.get(position).getUsername());
        // This screen always sends isVip 1 and comefromvalue true, whichever wearer is picked.
        intent.putExtra("isVip", 1);
        intent.putExtra("comefromvalue", true);

        startActivity(intent);
    }



    @Override
    public void onDialogAction2(DialogType dialogType, String type, Object o) {

    }
}
