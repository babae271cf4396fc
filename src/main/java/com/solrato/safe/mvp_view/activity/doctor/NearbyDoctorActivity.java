/*
 * Shows the nearby-doctor list for the user id passed in the intent, with pull-to-refresh, an
 * empty state and a no-network state. NearbyDoctorPresenter loads the list and answers through
 * onNearbyDoctor, which refills doctorList in place for NearbyDoctorAdapter. Row clicks come back
 * here either to open CommunityDoctorDetailActivity or to send a follow request through
 * CommunityDoctorPresenter, and each result handled in onDoctorDetailToast starts a fresh list
 * load. refreshHandler holds the delayed end of the refresh animation and is emptied in onDestroy.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.NearbyDoctorListener;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.doctor.NearbyDoctorAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.log.DebugLog;
import app.doctor.callback.CommunityDoctorDetailListener;
import app.doctor.presenter.CommunityDoctorPresenter;
import app.doctor.presenter.NearbyDoctorPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import solrato.utilpackage.NetworkUtil;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;

/**
 * Both presenters and the adapter are given this same instance as their listener, so every
 * callback lands here and works on the same list, views and ids.
 */
public class NearbyDoctorActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, NearbyDoctorListener, app.doctor.callback.NearbyDoctorListener, CommunityDoctorDetailListener {
    private BGARefreshLayout refreshLayout;//刷新父Layout
    private LinearLayout noNetLayout;//无网络的提示
    private TextView refreshText;//刷新
    private TextView networkSettingText;//打开网络

    private LinearLayout followNumberLayout; //关注的医生
    private LinearLayout noDoctorLayout;//没有符合的医生
    private RelativeLayout doctorListLayout;//医生列表

    private SwipeMenuRecyclerView recyclerView;

    private NearbyDoctorAdapter doctorAdapter;

    /**
     * Created once in initData and handed to the adapter; it is only cleared and refilled, never
     * replaced, so the adapter keeps seeing the current rows.
     */
    private List<NearbyDoctorCallbackbean.DataBean.NearbyBean> doctorList;

    private String nickName;//客户昵称
    /**
     * Read once from the intent and sent with every list load, follow request and detail launch;
     * it is null when the extra is missing.
     */
    private String wearUserId;//客户id

    /**
     * Holds the pending endRefreshing runnables so onDestroy can drop them all with one call.
     */
    Handler refreshHandler = new Handler();
    private NearbyDoctorPresenter mNearbyPresenter;
    private CommunityDoctorPresenter mInquiryPresenter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_nearby);
        bindViews();
        initTitle();
        // findViews must run before initData, because initData sets the adapter on recyclerView
        // and starts the first load.
        findViews();
        initData();
        initRecyclerView();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("发现附近医生");
    }

    private void findViews() {
        followNumberLayout = (LinearLayout) findViewById(R.id.ll_follow_number);
        noDoctorLayout = (LinearLayout) findViewById(R.id.nearbay_no_doctor);
        doctorListLayout = (RelativeLayout) findViewById(R.id.rel_nearbay_doctor);
        noNetLayout = (LinearLayout) findViewById(R.id.no_net_community);
        refreshText = (TextView) findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.nearbay_community_refresh);
        refreshLayout.setDelegate(this);
        //设置刷新样式
        GifRefreshHeader gifRefreshHeader = new GifRefreshHeader(this, false);
        refreshLayout.setRefreshViewHolder(gifRefreshHeader);

        recyclerView = findView(R.id.nearbydoctor_swipemenurecyclerview);
    }

    private void initData() {
        nickName = getIntent().getStringExtra("mNickName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        doctorList = new ArrayList<>();
        doctorAdapter = new NearbyDoctorAdapter(this, doctorList, this);

        //添加适配器
        recyclerView.setAdapter(doctorAdapter);
        // Both presenters are built with this activity as context and as listener.
        mNearbyPresenter = new NearbyDoctorPresenter(this, this);
        mInquiryPresenter = new CommunityDoctorPresenter(this, this);
        // The loading shown here is dismissed in onNearbyDoctor. onResume also loads, so the first
        // visit starts two requests one after the other.
        showLoading();
        mNearbyPresenter.loadNearbyDoctors(wearUserId);
    }

    private void initRecyclerView() {
        // Vertical scrolling is switched off for the list itself. setHasFixedSize below tells
        // RecyclerView that adapter changes do not resize the view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0, 0, 0, 0));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Refresh_text:
                // Retry from the no-network layout: the same loading and load as on start, and
                // onNearbyDoctor restores the list on a 200 reply.
                showLoading();
                mNearbyPresenter.loadNearbyDoctors(wearUserId);
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any endRefreshing still queued by stopRefreshDelayed, so it cannot run after the
        // activity is destroyed.
        refreshHandler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(NearbyDoctorActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return to the screen, for example after coming back from the detail
        // page, so follow changes made there show up.
        showLoading();
        mNearbyPresenter.loadNearbyDoctors(wearUserId);
        MobclickAgent.onPageStart(NearbyDoctorActivity.class.getSimpleName());

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline pulls never reach the presenter. The toast appears at once and the refresh
        // animation closes one second later through stopRefreshDelayed.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showToast2("当前网络不可用");
            stopRefreshDelayed();
        } else {
            mNearbyPresenter.loadNearbyDoctors(wearUserId);
        }
    }

    //延迟取消刷新动画
    public void stopRefreshDelayed() {
        // Ends the pull-to-refresh animation 1000 ms after the call. It is used both by the
        // offline branch and by every reply in onNearbyDoctor.
        refreshHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                refreshLayout.endRefreshing();

            }
        }, 1000);
    }

    @Override
    public void onDoctorItemClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor, boolean isLeftArrow, boolean isRightArrow) {
        //点击item进入医生详情页
        Intent it = new Intent(this, CommunityDoctorDetailActivity.class);
        // The detail screen gets the same user id and nickname this activity received, plus the
        // tapped doctor's managerId, name and tag.
        it.putExtra("wearUserId", wearUserId);
        it.putExtra("managerId", doctor.getManagerId());
        it.putExtra("doctorName", doctor.getName());
        it.putExtra("mNickName", nickName);
        it.putExtra("tag", doctor.getTag());
        startActivity(it);
    }

    @Override
    public void onInquiryClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor) {
        showLoading();
        // Sends the follow request with the doctor's managerId and a fixed 4. The loading shown
        // here is dismissed when onDoctorDetailToast runs.
        mInquiryPresenter.followDoctorAlt(wearUserId, doctor.getManagerId(), 4);
    }

    @Override
    public void onNearbyDoctor(int code, String msg, NearbyDoctorCallbackbean doctorBean) {
        // Loading and the refresh animation end before the code is checked, so failed replies and
        // replies with unknown codes also stop them. Codes other than 200, 101 and 100 change no
        // layout.
        dismissLoading();
        stopRefreshDelayed();
        if (code == 200) {
            // A 200 reply brings back refreshLayout even if an earlier code 100 hid it.
            refreshLayout.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            DebugLog.debug("数据大小---" + doctorBean.getData().getNearby().size());

            // With zero doctors, the list and the follow header are hidden and the no-doctor
            // layout is shown. doctorList is not cleared here, so it keeps the rows from the last
            // non-empty reply.
            if (doctorBean.getData().getNearby().size() > 0) {
                noDoctorLayout.setVisibility(View.GONE);
                followNumberLayout.setVisibility(View.VISIBLE);
                doctorListLayout.setVisibility(View.VISIBLE);

                // The adapter holds this very list, so it is refilled in place before
                // notifyDataSetChanged() is called.
                doctorList.clear();
                doctorList.addAll(doctorBean.getData().getNearby());
                doctorAdapter.notifyDataSetChanged();

            } else {    //无数据
                noDoctorLayout.setVisibility(View.VISIBLE);
                doctorListLayout.setVisibility(View.GONE);
                followNumberLayout.setVisibility(View.GONE);
            }

        } else if (code == 101) {
            // Code 101 is handed to the inherited handleLogout with its message, and the layouts
            // stay as they were.
            handleLogout(code, msg);
        } else if (code == 100) {           //网络连接失败
            // Code 100 swaps the whole refresh area for the no-network layout, whose Refresh_text
            // and networkSetting_text are handled in onClick.
            refreshLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast2(msg);
        }
    }

    @Override
    public void onDoctorDetailToast(NotDataResponseToastBean notDataResponseToastBean) {
        // Codes 102, 100, 206 and 202 each dismiss loading, toast the message and reload the list.
        // Any other code is toasted and then handed to handleLogout.
        if (notDataResponseToastBean.getCode() == 102 || notDataResponseToastBean.getCode() == 100 || notDataResponseToastBean.getCode() == 206) {
            dismissLoading();
            //显示文字
            showToast2(notDataResponseToastBean.getMsg());
            mNearbyPresenter.loadNearbyDoctors(wearUserId);
        } else if (notDataResponseToastBean.getCode() == 202) {
            dismissLoading();
            showToast2(notDataResponseToastBean.getMsg());
            // Code 202 can carry a second text in data's tost field, which is shown as an extra
            // toast only when it is non-empty.
            if (!TextUtils.isEmpty(notDataResponseToastBean.getData().getTost())) {
                showToast2(notDataResponseToastBean.getData().getTost());
            }
            mNearbyPresenter.loadNearbyDoctors(wearUserId);
        }else if (notDataResponseToastBean.getCode() == 206) {
            dismissLoading();
            showToast2(notDataResponseToastBean.getMsg());
            mNearbyPresenter.loadNearbyDoctors(wearUserId);
        } else {
            dismissLoading();
            showToast2(notDataResponseToastBean.getMsg());
            handleLogout(notDataResponseToastBean.getCode(), notDataResponseToastBean.getMsg());
        }


    }

    @Override
    public void onDoctorDetail(CommunityDoctorDetailCallbackBean doctorDetailBean) {

    }

    @Override
    public void onDoctorInquiryCheck(CommunityDoctorIsInquiryCallback checkBean) {

    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no load-more is started, so the list comes only from full reloads.
        return false;
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String result, Object selectName) {

    }
}
