/*
 * Shows the wearers a pregnancy-care product can be bought for, and passes the chosen wearer on to
 * the page that completes the wearer's details. onCreate binds the title bar and the empty-state
 * views. It then reads the goods id and deposit from the launching intent and builds the adapter
 * over wearUserList. Only after that does it ask the presenter for wearers, because loadWearUsers
 * needs the presenter that initData creates. The presenter answers through
 * onPregnantWearUserChosen, which fills the list and picks one of the list, no-wearer or
 * no-network layouts. The activity is handed to the adapter as its PregnantWearerListener, and
 * onWearerSelected builds the next page's intent.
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
import com.solrato.safe.mvp_view.adapter.shop.PregnantUserAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.PregnantWearerListener;

import app.log.DebugLog;
import app.callback.shop2.PregnantWearUserChoiceCallback;
import app.presenter2.PregnantWearUserChoicePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * 准妈妈友护-产品选择-保障对象选择
 */
public class PregnantWearUserChoiceActivity extends BaseActivity implements View.OnClickListener, PregnantWearUserChoiceCallback,
        PregnantWearerListener {

    private TextView networkSettingText;             //  立即设置
    private TextView refreshText;                    //  刷新
    private LinearLayout noNetLayout;                // 没有网络
    private LinearLayout notWearLayout;              //  没有佩戴人
    private PregnantWearUserChoicePresenter wearUserPresenter;        //  保障对象选择逻辑处理
    private PregnantUserAdapter wearUserAdapter;         //  用户保障适配
    private RecyclerView wearUserRecyclerView;             //    保障对象列表
    /**
     * Passed to the adapter at creation; onPregnantWearUserChosen adds rows here and then calls
     * notifyDataSetChanged so the adapter redraws.
     */
    private List<PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>(); //  保障对象列表
    private String goodsId;
    /**
     * Read from the "mGoodsPledge" extra with 0 as the default; on this page it is only logged.
     */
    private int goodsPledge;  //商品押金

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_wearchoice);//activity对应的布局文件
        bindViews(); //绑定控件id
        initViews();  //控件
        initData();  //数据
        // Must run after initData, because loadWearUsers calls wearUserPresenter, which initData
        // creates.
        loadWearUsers();
        //透明状态栏
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        // Relies on the title-bar fields leftImage and centerTitleText being available, so this
        // runs after bindViews.
        refreshText = findView(R.id.Refresh_text);    // 刷新
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);    //  立即设置
        networkSettingText.setOnClickListener(this);

        noNetLayout = findView(R.id.nonet_lin);
        notWearLayout = findView(R.id.not_wear_lin);

        centerTitleText.setText("选择受益人");


    }

    /**
     * 获取保障对象
     */
    private void loadWearUsers() {
        // The loading indicator stays up until onPregnantWearUserChosen calls dismissLoading.
        showLoading();
        wearUserPresenter.requestPregnantChoice();
    }

    /**
     * 绑定数据
     */
    private void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        goodsPledge=getIntent().getIntExtra("mGoodsPledge",0);
        DebugLog.debug("mGoodsPledge-----"+goodsPledge);
        DebugLog.debug("mGoodsId-----"+goodsId);
        //保障对象
        wearUserRecyclerView = findView(R.id.pregnantWearUser_recyclerview);
        wearUserRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wearUserRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
        wearUserAdapter = new PregnantUserAdapter(this, wearUserList, this);
        wearUserRecyclerView.setAdapter(wearUserAdapter);

        wearUserPresenter = new PregnantWearUserChoicePresenter(this, this);
    }

    /**
     * Sends the row's id, name and age, plus goodsId from this page. It also passes picUrl and
     * source unchanged from the launching intent, with source defaulting to 0 when absent.
     */
    @Override
    public void onWearerSelected(PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean wearUserListBean) {
        //完善保障人信息
        Intent mIntent = new Intent(this, PregnantPerfectWearerInfoActivity.class);
        mIntent.putExtra("goodsId", goodsId);
        mIntent.putExtra("wearUserId", wearUserListBean.getWearUserId());
        mIntent.putExtra("userName", wearUserListBean.getUsername());
        // Gender code 1 becomes "男"; any other value, including 0 or an unknown code, becomes "女".
        mIntent.putExtra("userSex", wearUserListBean.getGender() == 1 ? "男" : "女");
        mIntent.putExtra("userAge", wearUserListBean.getAge());
        mIntent.putExtra("picUrl", getIntent().getStringExtra("picUrl"));
        mIntent.putExtra("source", getIntent().getIntExtra("source", 0));
        startActivity(mIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //   销毁当前页面，跳转到主界面
                onBackPressed();
                break;
            case R.id.Refresh_text:
                //   刷新页面
                loadWearUsers();
                break;
            case R.id.networkSetting_text:
                //   前往设置网络
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PregnantWearUserChoiceActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PregnantWearUserChoiceActivity.class.getSimpleName());
    }

    /**
     * Chooses one of three states. Code 200 with at least one wearer shows the list. Code 200 with
     * an empty list shows the no-wearer layout. Any other code shows the no-network layout, toasts
     * the server message and passes code and message to handleLogout.
     */
    @Override
    public void onPregnantWearUserChosen(PregnantWearUserChoiceCallBackBean data) {
        dismissLoading();
        if (data.getCode() == 200) {
            if (data.getData().getWearUserList().size() > 0) {
                // New wearers are appended to whatever the list already holds; the list is not
                // cleared first.
                wearUserList.addAll(data.getData().getWearUserList());
                wearUserAdapter.notifyDataSetChanged();
                wearUserRecyclerView.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.GONE);
            } else {
                notWearLayout.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                wearUserRecyclerView.setVisibility(View.GONE);
            }
        } else {
            wearUserRecyclerView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            notWearLayout.setVisibility(View.GONE);
            showToast2(data.getMsg());
            handleLogout(data.getCode(), data.getMsg());
        }

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String methodName, Object data) {

    }
}
