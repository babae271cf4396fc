/*
 * Shows a list of pregnant config entries with pull-to-refresh and opens
 * PregnantManageDetailsActivity for a tapped entry. PregnantPresenter loads the list at startup
 * and again on each pull-down. On code 200, onPregnantManageLoaded refills pregnantList in place
 * and refreshes the adapter; on any other code it shows the server message. onCreate must call
 * initRefresh before initRecycler, because initRefresh looks up the recycler view that
 * initRecycler configures.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.family.PregnantManageAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.PregnantConfigListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.account.presenter.PregnantPresenter;
import app.callback.personal.PregnantManageCallback;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;

/**
 * 孕妇管理
 */
public class PregnantManageActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, PregnantManageCallback,PregnantConfigListener{

    private BGARefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;
    private PregnantManageAdapter adapter;
    private PregnantPresenter presenter;
    private CustomLinearLayoutManager layoutManager;
    /**
     * Handed to the adapter once at construction; afterwards it is only cleared and refilled,
     * never reassigned.
     */
    private List<PregnantManageCallBackBean.DataBean.PregnantConfigListBean> pregnantList = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable runs
     * there and may touch the refresh view.
     */
    Handler refreshHandler = new Handler();  //刷新结儿停止显示动画

    /**
     * Calls refreshLayout.endRefreshing() one second after every response, whatever its code.
     */
    private void delayStopRefresh() {
        refreshHandler.postDelayed(new Runnable() {
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    private void initRecycler(){
        presenter =  new PregnantPresenter(this,this);
        // Starts the first load; its response is handled in onPregnantManageLoaded, the same as a
        // pull-down refresh.
        presenter.loadPregnantManage();
        adapter = new PregnantManageAdapter(this,pregnantList,this);
        layoutManager = new CustomLinearLayoutManager(this);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //添加分割线
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 18, 18));

        recyclerView.setAdapter(adapter);
    }

    void initRefresh() {
        refreshLayout = (BGARefreshLayout) findViewById(R.id.pregnant_manage_refresh);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        GifRefreshHeader refreshViewHolder = new GifRefreshHeader(PregnantManageActivity.this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Looked up here because initRecycler, which runs next, needs this field already set.
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.pregnant_manage_swiprecy);
    }

    void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("好孕管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:// 返回键
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pregnant_manage);
        this.bindViews();
        this.initTitle();
        // Must run before initRecycler, which uses the recyclerView found here.
        this.initRefresh();
        this.initRecycler();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Each pull-down reloads the whole list; the header animation stops only after a response
        // arrives.
        presenter.loadPregnantManage();

    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so pull-down is the only way to fetch data.
        return false;
    }
    @Override
    public void onDialogAction2(DialogType dialogType, String name, Object obj) {

    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean bean) {
        // The loading dialog and the refresh header are cleared before the code check, so both
        // stop on failures too.
        dismissLoading();
        delayStopRefresh();
        if(bean.getCode()==200){
            DebugLog.debug("00000");
            // A null or empty list empties the shown list.
            pregnantList.clear();
            if(bean.getData().getPregnantConfigList()!=null&&bean.getData().getPregnantConfigList().size()>0){
                DebugLog.debug("11111");
                pregnantList.addAll(bean.getData().getPregnantConfigList());
            }
            // Notifies even when the list was emptied, so stale rows disappear.
            adapter.notifyDataSetChanged();
        }else{
            // A non-200 code keeps the previous rows and only shows the message.
            showToast2(bean.getMsg());
        }
    }

    @Override
    public void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean bean) {

    }

    @Override
    public void onPregnantActionDone(NotDataResponseBean bean) {

    }

    @Override
    public void onPregnantConfigSelected(PregnantManageCallBackBean.DataBean.PregnantConfigListBean bean) {
        // Extras are copied from the tapped entry; the details page is started without waiting for
        // a result.
        Intent intent = new Intent(this,PregnantManageDetailsActivity.class);
        intent.putExtra("username",bean.getUsername());
        intent.putExtra("wearUserId",bean.getWearUserId());
        intent.putExtra("nickName",bean.getNickname());
        intent.putExtra("status",bean.getStatus());
        startActivity(intent);
    }
}
