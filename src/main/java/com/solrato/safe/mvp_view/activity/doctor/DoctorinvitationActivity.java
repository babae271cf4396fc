/*
 * Shows the doctor invitations for one wearer and lets the user accept, decline or cancel each.
 * InvitationPresenter loads the list on create, on every resume, on pull-to-refresh and after
 * several result codes. onDoctorInvitation then refills inviteList, the list shared with
 * DoctorInvitationAdapter. Accepting first opens a consent dialog: onInviteResult stores the
 * doctor's managerId, and onDialogSubmit then sends followDoctor with status 1, while declining
 * sends status 2 at once. Cancelling goes through CommunityDoctorPresenter.followDoctorAlt with
 * status 7. Answers arrive through onInvitationResult and onDoctorDetailToast, which toast the
 * message and, on some codes, reload.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.InvitationListener;
import com.solrato.safe.doctor.DoctorInvitationAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.doctor.presenter.CommunityDoctorPresenter;
import app.doctor.presenter.InvitationPresenter;
import app.log.DebugLog;
import app.doctor.callback.CommunityDoctorDetailListener;
import app.doctor.callback.DoctorInvitationListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorDetailCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.doctor.DoctorinvitationCallbackBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.utilpackage.NetworkUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.ConfirmPromptDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.DialogSubmitListener;

/**
 * 医生邀请列表
 */

public class DoctorinvitationActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate ,InvitationListener , DoctorInvitationListener , CommunityDoctorDetailListener , DialogSubmitListener {
    private SwipeMenuRecyclerView inviteRecycler;  //下面邀请recycler列表
    private SwipeMenuRecyclerView unusedRecycler;
    private LinearLayout emptyLayout;//空视图

    private DoctorInvitationAdapter invitationAdapter;//邀请适配器
    private ConfirmPromptDialog tipDialog;//同意邀请确认对话框
    private ImageView emptyImage;

    private String nickName;//用户昵称
    private String userName;
    private String wearUserId;
    private String followUrl;//关注的url

    private List<DoctorinvitationCallbackBean> unusedList;
    private List<DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean> inviteList; //下面的数据

    private CustomLinearLayoutManager layoutManager;
    private BGARefreshLayout refreshLayout;

    private CommunityDoctorPresenter friendPresenter;
    private InvitationPresenter invitationPresenter;

    private int friendStatus;
    /**
     * Carries the doctor being accepted from onInviteResult to onDialogSubmit; a second accept
     * before confirming overwrites it.
     */
    private int managerId;
    private int doctorCount;
    /**
     * Created when the activity is constructed, so the delayed stop in stopRefreshDelayed runs on
     * the main thread's looper.
     */
    Handler refreshHandler = new Handler();


    private void initView() {
        // This activity is the dialog's submit listener, so the confirm button leads to
        // onDialogSubmit.
        tipDialog = new ConfirmPromptDialog(this, this,DialogType.CALL_PHONE,"禾悦温馨提示");
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("UserName");
        doctorCount =  getIntent().getIntExtra("doctorCount",0);
        DebugLog.debug("医生邀请wearUserId--" + wearUserId);

        refreshLayout = (BGARefreshLayout) findViewById(R.id.rl_doctorinviation_refresh);
        // Pull-down events reach onBGARefreshLayoutBeginRefreshing through this delegate.
        refreshLayout.setDelegate(this);// 为BGARefreshLayout对象设置代理
        GifRefreshHeader refreshViewHolder = new GifRefreshHeader(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);// 设置下拉刷新和上拉加载更多的风格



        inviteRecycler = findView(R.id.my_doctorinviation_recyclerview);
        emptyLayout = findView(R.id.no_doctorinvitaion_lin);
        emptyImage = findView(R.id.myimg_doctorinvitation);

        layoutManager = new CustomLinearLayoutManager(DoctorinvitationActivity.this);
        inviteRecycler.setLayoutManager(layoutManager);// 布局管理器。
        //初始化关注列表
        inviteList = new ArrayList<>();
        invitationAdapter = new DoctorInvitationAdapter(this, inviteList, this);
        inviteRecycler.setAdapter(invitationAdapter);

        invitationPresenter = new InvitationPresenter(this, this);
        friendPresenter = new CommunityDoctorPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctorinvitation);
        // The order matters: initView reads wearUserId and creates invitationPresenter, and
        // refreshData uses both at once.
        bindViews();
        initTitle();
        initView();
        refreshData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(DoctorinvitationActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen; on first start it follows the load issued in
        // onCreate, so two loads are sent.
        refreshData();
        MobclickAgent.onPageStart(DoctorinvitationActivity.class.getSimpleName());
    }

    //刷新
    private void refreshData() {
        // The loading state is dismissed in onDoctorInvitation, whatever the result code.
        showLoading();
        invitationPresenter.loadInvitations(wearUserId);
    }

    private void initTitle() {
        nickName = getIntent().getStringExtra("nickName");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(nickName+"的医生邀请");
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without network the header is still stopped after the delay. Otherwise scrolling stays
        // disabled until stopRefreshDelayed re-enables it once the result arrives; this path shows
        // no loading state.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showToast2("当前网络不可用");
            stopRefreshDelayed();
        } else {
            layoutManager.setScrollEnabled(false);//刷新过程中禁止列表滑动
            invitationPresenter.loadInvitations(wearUserId);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no load-more is started.
        return false;
    }


    @Override
    public void onDialogSubmit(DialogType dialogType, String method, Object extra) {
        // extra is the value given to showPhoneCall. The accept path passes 1, which reaches the
        // else branch and sends status 1 for the managerId stored by onInviteResult. A value of 4
        // closes the screen instead.
        int ext = (int) extra;
        //4 关闭页面，其余执行同意
        if (ext == 4) {
            finish();
        } else {
            showLoading();
            DebugLog.debug("-------------------------执行同意");
            invitationPresenter.followDoctor(wearUserId, managerId, 1);
        }
    }



    @Override
    public void onInviteAccepted(DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean docListBean) {
        Intent intent = new Intent(DoctorinvitationActivity.this, CommunityDoctorDetailActivity.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", docListBean.getManagerId());
        intent.putExtra("doctorName", docListBean.getName());
        intent.putExtra("mNickName",nickName);
        intent.putExtra("tag",docListBean.getTag());
        startActivity(intent);
    }

    /**
     * 停止刷新
     */
    private void stopRefreshDelayed() {
        // Waits 1000 ms, then re-enables the list scrolling turned off at the start of a pull and
        // ends the refresh header. It is called after every list result and when no network is
        // found.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutManager.setScrollEnabled(true);
                refreshLayout.endRefreshing();//停止刷新
            }
        }, 1000);
    }


    /**
     * 同意、拒绝邀请的请求结果
     *
     * @param type 接口返回结果
     */
    @Override
    public void onInvitationResult(NotDataResponseBean type) {
        // Codes 204, 205, 206, 104, 105 and 100 toast the message and reload, and the reload's
        // callback dismisses the loading state. Code 201, the follow limit, only dismisses and
        // toasts without reloading. Any other code dismisses, toasts and is passed to
        // handleLogout.
        if (type.getCode() == 204 || type.getCode() == 205 || type.getCode() == 206) {
            DebugLog.debug("请求成功-----------更新UI" + type.getCode());
            showToast2(type.getMsg());
            invitationPresenter.loadInvitations(wearUserId);
        } else if (type.getCode() == 104 || type.getCode() == 105 ||type.getCode() == 100) {
            DebugLog.debug("请求失败-----------" + type.getCode());
            showToast2(type.getMsg());
            invitationPresenter.loadInvitations(wearUserId);
        }else if (type.getCode()==201){
            DebugLog.debug("关注人数已达上限");
            dismissLoading();
            showToast2(type.getMsg());
        }else {
            DebugLog.debug("-------------其他错误");
            dismissLoading();
            showToast2(type.getMsg());
            handleLogout(type.getCode(), type.getMsg());
        }
    }

    /**
     * 同意或拒绝邀请
     * @param docListBean
     * @param isCancel true 同意邀请，false 拒绝邀请
     */
    @Override
    public void onInviteResult(DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean docListBean, boolean isCancel) {
        // isCancel true takes the accept path: it only opens the consent dialog, and the follow
        // request is sent later from onDialogSubmit.
        friendStatus = docListBean.getFriendStatus();
        if (isCancel) {
            DebugLog.debug("同意 请求发送" + wearUserId);
            // userName comes from the UserName intent extra; a missing extra prints as "null" in
            // the message.
            String message = "您同意之后，该医生将能查看【" + userName + "】的健康数据，请您知晓。若您想取消关注，可前往医生信息页面进行解除关注。";
            tipDialog.showPhoneCall(DialogType.CALL_PHONE, message, 1);
            managerId  = docListBean.getManagerId();
        } else {
            showLoading();
            DebugLog.debug("执行拒绝--------------------------" +  docListBean.getManagerId());
            // Declining needs no confirmation and sends status 2 straight away.
            invitationPresenter.followDoctor(wearUserId, docListBean.getManagerId(), 2);
        }
    }

    /**
     * 解除邀请
     */
    @Override
    public void onInviteRejected(DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean docListBean) {
        showLoading();
        DebugLog.debug("取消邀请" + wearUserId);
        // Status 7 goes through the doctor presenter rather than InvitationPresenter. This
        // activity is that presenter's CommunityDoctorDetailListener, and onDoctorDetailToast
        // reloads the list on its listed codes.
        friendPresenter.followDoctorAlt( wearUserId,docListBean.getManagerId(),7);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String method, Object extra) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the title-bar back icon is handled.
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }



    @Override
    public void onDoctorInvitation(int stateCode, String msg, DoctorinvitationNewCallbackBean doctorinvitationCallbackBean) {
        // Both the loading state and the pull header are ended first, for every code. Code 200
        // with invitations replaces inviteList. Code 200 with none shows the empty view and leaves
        // earlier items in the hidden list. Code 101 goes to handleLogout, and other codes show
        // the empty view.
        dismissLoading();
        stopRefreshDelayed();
        if (stateCode == 200) {
            emptyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            DebugLog.debug("请求成功---");
            if (doctorinvitationCallbackBean.getData().getDoctorInviteList().size() > 0) { //请求的邀请列表数据大小有值
                DebugLog.debug("000000-----------------");
                followUrl = doctorinvitationCallbackBean.getData().getFollowUrl();
                inviteList.clear();//清空上一次的数据
                inviteList.addAll(doctorinvitationCallbackBean.getData().getDoctorInviteList());
                invitationAdapter.notifyDataSetChanged();//有数据
            } else {
                DebugLog.debug("请求成功无数据");
                emptyLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

        } else if (stateCode==101) {
            handleLogout(stateCode,msg);
        } else {
            DebugLog.debug("请求失败111----" + stateCode);
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDoctorDetailToast(NotDataResponseToastBean callbackbean) {
        // Codes 203, 103, 100 and 206 toast and reload, leaving the loading state to the reload's
        // callback; any other code dismisses it, toasts and is passed to handleLogout.
        if (callbackbean.getCode() == 203||callbackbean.getCode()==103||callbackbean.getCode()==100||callbackbean.getCode()==206) {
            showToast2(callbackbean.getMsg());
            invitationPresenter.loadInvitations(wearUserId);
        }  else {
            dismissLoading();
            showToast2(callbackbean.getMsg());
            handleLogout(callbackbean.getCode(), callbackbean.getMsg());
        }
    }

    @Override
    public void onDoctorDetail(CommunityDoctorDetailCallbackBean callbackbean) {

    }

    @Override
    public void onDoctorInquiryCheck(CommunityDoctorIsInquiryCallback bean) {

    }


}
