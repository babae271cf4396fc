/*
 * Lists the family members the user follows, with pull-to-refresh, adding, deleting and opening a
 * member. Every onResume fetches the list through FamilyPeoplePresenter into roleList. The adapter
 * is built once over that list and then only notified. If the fetch fails, the entries cached in
 * Realm are shown instead. A long press stores the chosen role and opens a dialog, and a confirmed
 * dialog sends a delete request whose success triggers a new fetch. A broadcast receiver,
 * registered in onCreate and unregistered in onDestroy, closes the page when a
 * "destroyFamilyActivity" broadcast arrives.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.device.AddDeviceCheckDeviceActivity;
import com.solrato.safe.mvp_view.adapter.family.FamilyPeopleAdapter;
import com.solrato.safe.mvp_view.adapter.family.listener.FamilyPeopleListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import app.log.DebugLog;
import app.family.callback.RoleInfoListener;
import app.family.presenter.FamilyPeoplePresenter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.callback.DialogCallback;

/**
 * 我的关注页面
 */

public class FamilyActivity extends BaseActivity implements FamilyPeopleListener, RoleInfoListener, View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, DialogCallback {
    private BGARefreshLayout refreshLayout;  // 下拉刷新

    private RecyclerView familyRecyclerView;    //  我的关注

    private FamilyPeoplePresenter rolePresenter;   // 角色信息P

    private ImageView createNewBandImage, backImage;  // 右上角按钮 ， 返回按钮
    private CustomLinearLayoutManager layoutManager;
    /**
     * Registered in registerDestroyReceiver and unregistered in onDestroy. The two calls must stay
     * paired.
     */
    private DestroyReceiver destroyReceiver;
    /**
     * Passed to startActivityForResult for the create screen. It matches the 291 case in
     * onActivityResult.
     */
    private final int requestCode = 291;
    private FamilyPeopleAdapter peopleAdapter;
    private PromptDialog confirmDialog;

    /**
     * Shared with FamilyPeopleAdapter, so it is always cleared and refilled in place. Its size is
     * also checked against maxFollowers and in the long-press "at least one" check.
     */
    private List<LocalRoleInfoEntity> roleList = new ArrayList<>();
    /**
     * Written by the long-press handlers and read when the confirm dialog returns, so a delete
     * always targets the most recent long press.
     */
    private int selectedRoleId, selectedPosition;
    /**
     * Starts at 10 and is replaced by the server's value on each successful fetch.
     */
    private int maxFollowers = 10;// 关注人数上限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_family_view);
        initViews();
        registerDestroyReceiver();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor
                (R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(FamilyActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(destroyReceiver);
    }

    /**     广播接受器
     *
     */
    private class DestroyReceiver extends BroadcastReceiver {

        DestroyReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the "destroyFamilyActivity" action is added to the filter, so that case is the
            // only one that can match.
            switch (action) {
                case "destroyFamilyActivity":
                    DebugLog.debug("关注列表关闭====================================");
                    finish();
                    break;
            }
        }
    }


    /**
     * Refetches every time the page becomes visible, so changes made on screens opened from here
     * appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.error("关注刷新数据.........................onResumeLazy.......................执行");
        requestRoles();
        SharedPrefUtil.putSystemInt("refreshHelpView", 1);
        //友盟统计
        MobclickAgent.onPageStart(FamilyActivity.class.getSimpleName());
    }

    /**   请求Role
     *
     */
    private void requestRoles() {
        showLoading();
        rolePresenter.fetchFollowList(1);
    }

    /**
     * Only a RESULT_OK from the create screen (291) refetches, and only when a network is
     * available.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 291:
                    DebugLog.debug("回调重新加载数据--------*******************************");
                    if (NetworkUtil.isNetworkConnected(FamilyActivity.this)) {
                        requestRoles();
                    } else {
                        showToast2("当前网络不可用");
                    }
                    break;
            }
        }
    }

    /**    初始化
     */
    private void initViews() {
        backImage = findViewById(R.id.IncludeTitle_iv_Left);
        backImage.setOnClickListener(this);

        // This activity is the dialog's callback, so confirmed dialogs arrive in onDialogAction.
        confirmDialog = new PromptDialog(this, this);

        // 刷新界面
        refreshLayout = findViewById(R.id.rl_recyclerview_refresh);
        refreshLayout.setDelegate(this);
        //  gif刷新头部
        GifRefreshHeader refreshHeader = new GifRefreshHeader(this, false);

        refreshLayout.setRefreshViewHolder(refreshHeader);

        rolePresenter = new FamilyPeoplePresenter(this, this);

        familyRecyclerView = findViewById(R.id.Family_RecyclerView_id);
        familyRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
        createNewBandImage = findViewById(R.id.CreateNewBand_Img);
        createNewBandImage.setOnClickListener(this);

        layoutManager = new CustomLinearLayoutManager(this);
        familyRecyclerView.setLayoutManager(layoutManager);
        familyRecyclerView.setHasFixedSize(true);
    }

    /**
     * Opens the add-device screen in bind mode ("type" "1") for the row's nickname.
     */
    @Override
    public void onBindDeviceClick(int position,String nickName) {

        Intent intent = new Intent(this, AddDeviceCheckDeviceActivity.class);
        intent.putExtra("RoleId", position);
        intent.putExtra("RoleName", nickName);
        intent.putExtra("Title", "绑定设备");
        intent.putExtra("type", "1");
        startActivity(intent);
        DebugLog.debug("未绑定设备跳绑定页面+++");
    }

    /**
     *
     * @param notDataResponseBean 200：删除关注成功   ，101：登录过期
     */
    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {
        // Result of the delete request. On 200 the row is redrawn and the list refetched. Code 101
        // goes to handleLogout, and any other code shows the server message.
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            peopleAdapter.notifyItemChanged(selectedPosition);
            SharedPrefUtil.putSystemInt("refreshHelpView", 1);
            rolePresenter.fetchFollowList(1);
        } else {
            if (notDataResponseBean.getCode() == 101) {
                handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            } else {
                showToast2(notDataResponseBean.getMsg());
            }
            DebugLog.debug("数据" + notDataResponseBean.getMsg().toString());
        }
    }


    // adapter监听事件
    private void setAdapterListeners(FamilyPeopleAdapter peopleAdapter) {
        peopleAdapter.setOnItemClickListener(new FamilyPeopleAdapter.OnRoleActionListener() {
            @Override
            public void onUnbindClick(String nickName, int roleId) {
                DebugLog.debug("点击了控件姓名" + nickName + "姓名ID" + roleId);
                Intent intent = new Intent(FamilyActivity.this, AddDeviceCheckDeviceActivity.class);
                intent.putExtra("RoleId", roleId);
                intent.putExtra("RoleName", nickName);
                intent.putExtra("Title", "绑定设备");
                intent.putExtra("type", "1");
                startActivity(intent);
                DebugLog.debug("未绑定设备跳绑定页面-----新做--------------------" + roleId);
            }

            @Override
            public void onUnbindLongClick(String nickName,int roleId,int position) {
                // Only the role is remembered here. The deletion itself waits for confirmation in
                // onDialogAction.
                selectedPosition = position;
                selectedRoleId = roleId;
                DebugLog.debug("长按----下标--" + selectedPosition + "姓名--" + nickName + "姓名ID--" + selectedRoleId);

                confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "确定删除关注的家人？");
            }

            @Override
            public void onRoleItemClick(int position,String nickName,String deviceImei,String remark,int deviceId,String roleNickName,int isOpenLocation,int type1,String comeFrom,int roleId) {
                // isDebounced filters repeated taps, so only one detail screen opens.
                if (isDebounced()) {
                    Intent intent = new Intent(FamilyActivity.this, DeviceDetailActivity.class);
                    intent.putExtra("nickNameId", position);
                    intent.putExtra("deviceStatus", isOpenLocation);
                    intent.putExtra("comefrom", "FamilyActivity");
                    // An empty IMEI sends an empty "source", and any IMEI sends "familyFragment".
                    if (TextUtils.isEmpty(deviceImei)) {
                        intent.putExtra("source", "");
                    } else {
                        intent.putExtra("source", "familyFragment");
                    }
                    startActivity(intent);
                    DebugLog.debug("点击条目跳转+++" + position + "姓名" + remark + "nickname" + roleNickName);
                }
            }

            @Override
            public void onRoleItemLongClick(String nickname,String remarkName, int roleId,int position,int followerState,int abortClick,String source) {
                selectedPosition = position;
                selectedRoleId = roleId;
                DebugLog.debug("长按正常项--下标：" + selectedPosition + "，昵称：" + nickname + "，昵称ID：" + selectedRoleId);
                if (followerState == 1) {
                    if(abortClick ==0) {
                        if (roleList != null && roleList.size() == 1) {
                            confirmDialog.showMessage(DialogType.PROMPT_DIALOG, "最少关注1个家人");
                        } else {
                            confirmDialog.showMessage(DialogType.PROMPT_DIALOG, "当前账户仅您本人关注，无法删除");
                        }
                    }else if(abortClick ==1){
                        confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "取消关注后，主账户将顺移给【" + source + "】？");
                    }else {
                        confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "确定删除关注的家人？");
                    }
                } else {
                    confirmDialog.showMessage(DialogType.CONFIM_DIALOG, "确认取消关注【" + remarkName + "】？");
                }
            }
        });

    }

    /**
     * The first call creates the adapter over roleList and attaches listeners. Later calls only
     * notify it, because the list is mutated in place.
     */
    private void refreshAdapter() {
        if (peopleAdapter == null) {
            peopleAdapter = new FamilyPeopleAdapter(roleList, FamilyActivity.this, this);
            familyRecyclerView.setAdapter(peopleAdapter);
            setAdapterListeners(peopleAdapter);
        } else {
           peopleAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDialogAction(DialogType dialogType, String title, Object object) {
        // Only a confirm dialog deletes, using the role stored by the last long press.
        if (dialogType == DialogType.CONFIM_DIALOG) {
            deleteFollower(selectedRoleId);
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String title, Object object) {

    }

    @Override
    public void onEditRoleClick(int position, String name, String relationName, int relationId) {
        DebugLog.debug("点击条目编辑角色可删除");
        Intent intent = new Intent(this, FamilyMotifyAndDeteleBandActivity.class);

        intent.putExtra("nickNameId", position);
        intent.putExtra("nickName", name);
        intent.putExtra("showRelation", true);
        intent.putExtra("relationName", relationName);
        intent.putExtra("relationId", relationId);
        startActivity(intent);
        DebugLog.debug("nickNameId   " + position + "   nickName   " + name);
    }

    @Override
    public void onRoleAction(int position, String name, String nickname, String imei, int type1, String source) {

    }

    @Override
    public void onAddRole() {
        // Reuses the add button's click path, so the follower limit and double-click check also
        // apply here.
        onClick(createNewBandImage);
    }

    public void onDialogCancel() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.CreateNewBand_Img: {
                // isFastDoubleClick is keyed on this view id and stops the create screen from
                // opening twice.
                if (!isFastDoubleClick(R.id.CreateNewBand_Img)) {
                    // The limit counts the roles currently loaded. For example, with maxFollowers
                    // 10 and 10 roles, only the limit toast is shown.
                    if (roleList.size() < maxFollowers) {
                        Intent intent = new Intent(this, FamilyCreateNewBandActivity.class);
                        startActivityForResult(intent, requestCode);
                    } else {
                        showToast2("关注家人已达" + maxFollowers + "人上限");
                    }
                } else {
                    DebugLog.debug("--------------------多次点击");
                }
                break;
            }
        }
    }


    @Override
    public void onRoleInfoList(int code, String msg, List<LocalRoleInfoEntity> list, int maxFollowers) {
        // Called for the initial fetch, for pull-to-refresh and after a delete. On failure the
        // list is rebuilt from the Realm cache. On success the server list is shown, cached
        // through cacheRoles, and "refresh_family" is reset to 0.
        dismissLoading();
        stopRefreshDelayed();
        if (code != 200) {
            roleList.clear();
            loadLocalRoles();
             refreshAdapter();
            DebugLog.debug("关注--数据请求失败" + roleList.size());
            if (code == 101) {
                handleLogout(code, msg);
            } else {
                showToast2(msg);
            }
        } else {
            SharedPrefUtil.putSystemInt("refresh_family", 0);
            roleList.clear();
            roleList.addAll(list);
            this.maxFollowers = maxFollowers;
            rolePresenter.cacheRoles(list);
            refreshAdapter();
            DebugLog.debug("关注---------数据请求成功" + roleList.size());
            for (int i = 0; i < roleList.size(); i++) {
                DebugLog.debug("getUsername：" + roleList.get(i).getUsername());
                DebugLog.debug("getDefaultVersion：" + roleList.get(i).getDefaultVersion());
            }
            SharedPrefUtil.putSystemInt("refreshHelpView", 1);
        }
    }

    /**       取数据 从数据表
     * @return
     */
    private List<LocalRoleInfoEntity> loadLocalRoles() {
        // Appends every cached LocalRoleInfoEntity to roleList. The caller clears the list first
        // so entries are not duplicated.
        RealmResults<LocalRoleInfoEntity> results = Realm.getDefaultInstance().where(LocalRoleInfoEntity.class).findAll();
        roleList.addAll(results);
        return roleList;
    }

    private Handler refreshHandler = new Handler();

    /**         下拉刷新
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //禁止滚动
        layoutManager.setScrollEnabled(false);
        // Scrolling stays off until stopRefreshDelayed runs from onRoleInfoList.
        rolePresenter.fetchFollowList(1);
    }
    /**         加载更多
     * @param refreshLayout
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, since the whole list comes in one fetch.
        return false;
    }

    /**
     * Ends the refresh animation and turns scrolling back on 1000 ms after a fetch result.
     */
    public void stopRefreshDelayed() {//刷新完毕

        refreshHandler.postDelayed(new Runnable() {
            public void run() {
                refreshLayout.endRefreshing();
                layoutManager.setScrollEnabled(true);

            }
        }, 1000);
    }

    /**
     * Without a network only a toast is shown. Otherwise the delete request goes out and
     * onRoleInfoResult reports the result.
     */
    private void deleteFollower(int selectedRoleId) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        showLoading();
        rolePresenter.loadFamilyPeople(selectedRoleId);
    }

    /**
     * 注册广播
     */
    private void registerDestroyReceiver() {
        destroyReceiver = new DestroyReceiver();
        IntentFilter deviceStatusFilter5 = new IntentFilter();
        deviceStatusFilter5.addAction("destroyFamilyActivity");
        registerReceiver(destroyReceiver, deviceStatusFilter5);
    }
}
