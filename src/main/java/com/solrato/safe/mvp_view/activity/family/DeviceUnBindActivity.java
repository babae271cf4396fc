/*
 * Shows the reasons for unbinding a watch and carries out the unbind. The reason list is fetched
 * through DeviceControlPresenter and shown in a RecyclerView whose adapter shares the same list.
 * Pressing the unbind button joins the ticked reasons and opens one of two dialogs, and the state
 * field records which one. On confirmation the unbind request is sent. A successful
 * onLocationSwitchChecked then sets shared-preference flags and refreshes the follow list through
 * FamilyPeoplePresenter. The page closes once onRoleInfoList returns.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.family.UnbindReasonAdapter;

import app.log.DebugLog;
import app.device.callback.DeviceUnbindListener;
import app.family.callback.RoleInfoListener;
import app.device.presenter.DeviceControlPresenter;
import app.family.presenter.FamilyPeoplePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 解绑预警手表
 */

public class DeviceUnBindActivity extends BaseActivity implements DeviceUnbindListener, View.OnClickListener, RoleInfoListener {

    private RecyclerView reasonRecyclerView;
    private UnbindReasonAdapter reasonAdapter;
    /**
     * The adapter holds this same list instance, so new data is cleared and added in place rather
     * than assigned anew. The join helpers read each item's reasonState from here.
     */
    private List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> removeDeviceInfos;

    private DeviceControlPresenter unbindPresenter;




    private Button unbindButton;
    private TextView  headInfoText;
    /**
     * Set from the ticked reasons each time the unbind button is pressed. It is read later in
     * onDialogAction2, when the confirm dialog sends the unbind request.
     */
    private String selectedIds;
    private LinearLayout networkLayout, noNetworkLayout;
    private TextView refreshText, networkSettingText;

    /**
     * Taken from the "wearUserId" intent extra. The unbind request is sent only when it is
     * non-empty.
     */
    private String wearUserId;

    /**
     * Records which dialog was last opened. 0 means none, 1 means the "change device" prompt,
     * which closes the page, and 2 means the confirm-unbind dialog, which sends the request.
     */
    private int state = 0;

    /**
     * Used only after a successful unbind, to refetch the follow list before the page closes.
     */
    private FamilyPeoplePresenter familyPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_unbind);
        bindViews();
        initTitleBar();
        bindPageViews();
        // Must follow bindPageViews, because initData uses reasonRecyclerView and the layouts found
        // there.
        initData();

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor
                (R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(DeviceUnBindActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(DeviceUnBindActivity.class.getSimpleName());
    }

    private void initData() {
        familyPresenter = new FamilyPeoplePresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserId");
        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        removeDeviceInfos = new ArrayList<>();
        reasonAdapter = new UnbindReasonAdapter(this, removeDeviceInfos);
        reasonRecyclerView.setAdapter(reasonAdapter);
        // Created before loadUnbindReasons because that call uses it straight away.
        unbindPresenter = new DeviceControlPresenter(this, this);
        loadUnbindReasons();
    }

    private void bindPageViews() {
        networkLayout = findView(R.id.DeviceDetailNet_Lin);
        headInfoText = findView(R.id.DeviceUnbind_tv_headInfo);
        reasonRecyclerView = findView(R.id.DeviceUnbind_RecyclerView);

        unbindButton = findView(R.id.DeviceUnbind_btn_unbind);
        // Hidden until a successful load in onUnbindReason, so no unbind can start with an empty
        // reason list.
        unbindButton.setVisibility(View.GONE);
        unbindButton.setOnClickListener(this);

        noNetworkLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
    }

    /**
     * 加载原因
     */
    private void loadUnbindReasons() {
        // Without a network the no-network layout is shown instead of the content. The
        // Refresh_text handler calls this method again to retry.
        if (!hasNetwork()) {
            networkLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // The loading indicator opened here is closed in onUnbindReason, whatever the result.
        showLoading();
        unbindPresenter.loadDeviceInfo();

    }

    /**     初始化标题
     */
    private void initTitleBar() {
        centerTitleText.setText("解绑预警手表");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }

    /**
     * Receives the reason list from loadDeviceInfo. A non-200 code shows the same fallback layout
     * as a missing network and passes the code to handleLogout.
     */
    @Override
    public void onUnbindReason(DeviceUnbindReasonCallBackBean deviceUnbindReasonCallBackBean) {
        dismissLoading();
        if (deviceUnbindReasonCallBackBean.getCode() != 200) {
            networkLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            showToast2(deviceUnbindReasonCallBackBean.getMsg());
            handleLogout(deviceUnbindReasonCallBackBean.getCode(), deviceUnbindReasonCallBackBean.getMsg());
            return;
        }
        networkLayout.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        headInfoText.setText(deviceUnbindReasonCallBackBean.getData().getHeardInfo());
        removeDeviceInfos.clear();
        removeDeviceInfos.addAll(deviceUnbindReasonCallBackBean.getData().getRemoveDeviceInfo());
        reasonAdapter.notifyDataSetChanged();
        // The button starts GONE in bindPageViews and appears only after a successful load.
        unbindButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when a dialog opened from onClick is confirmed, and branches on state. The loading
     * shown for state 2 stays on until onLocationSwitchChecked or onRoleInfoList dismisses it.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String title, Object object) {
        if (state == 1){
            finish();
        }else if (state == 2 ){
            if (!TextUtils.isEmpty(wearUserId)){
                showLoading();
                unbindPresenter.unbindDevice(wearUserId, selectedIds);
                DebugLog.debug("解除设备执行---------------------------------" + wearUserId);
            }
        }

    }

    /**        点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.DeviceUnbind_btn_unbind: {  //  选择原因解绑
                // Both joins read the same ticked items, so both strings are empty when nothing is
                // ticked. In that case the toast below asks the user to choose a reason.
                selectedIds = joinIds(removeDeviceInfos);
                String reasonNames = joinReasonNames(removeDeviceInfos);

                DebugLog.error(selectedIds);
                DebugLog.error(reasonNames);
                if (!TextUtils.isEmpty(selectedIds) && !TextUtils.isEmpty(reasonNames)) {
                    // Only the first reason in the server list is treated as the change-device
                    // choice. The check passes whenever that reason itself is ticked.
                    if (removeDeviceInfos.get(0).isReasonState()){
                        state = 1;
                        signOutDialog.showPromptWithCloseButton(DialogType.PROMPT_DIALOG, "更换设备则无需解绑，直接选择换绑即可。", "确定", false );
                    }else {
                        state = 2;
                        signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "解绑预警手表后该用户数据将会保留；重新绑定可找回用户全部数据。");
                    }

                } else {
                    showToast2("请选择解绑原因");
                }

                break;
            }
            // Back arrow in the shared title bar.
            case R.id.IncludeTitle_iv_Left: { // 返回
                onBackPressed();
                break;
            }
            case R.id.Refresh_text: { // 刷新
                loadUnbindReasons();
                break;
            }case R.id.networkSetting_text: { // 设置网络
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            }
        }
    }

    /**
     * 拼接原因ID
     *
     * @param list 原因列表
     * @return 被选中的原因ID，以";"分隔
     */
    private String joinIds(List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> list) {
        // Collects the ids of ticked items, each followed by ";". For example, ticked ids 3 and 7
        // build "3;7;", which is returned as "3;7". An empty list or no ticked items returns "".
        StringBuffer sb = new StringBuffer();
        if (list.size() > 0) {
            for (DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean bean : list) {
                if (bean.isReasonState()) {
                    sb.append(bean.getId()).append(";");
                }
            }
            // Drops the trailing separator left by the last append.
            if (sb.toString().length() > 0) {
                return sb.toString().substring(0, sb.toString().length() - 1);
            }
        }
        return "";
    }

    /**
     * 拼接原因名称
     *
     * @param list 原因列表
     * @return 被选中的原因名称，以","分隔
     */
    private String joinReasonNames(List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> list) {
        // Same pattern as joinIds, but joins reason names with ",". For example, names A and B
        // return "A,B".
        StringBuffer sb = new StringBuffer();
        if (list.size() > 0) {
            for (DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean bean : list) {
                if (bean.isReasonState()) {
                    sb.append(bean.getReasonName()).append(",");
                }
            }
            if (sb.toString().length() > 0) {
                return sb.toString().substring(0, sb.toString().length() - 1);
            }
        }
        return "";
    }

    /**
     * A 200 result sets "finishDeviceDetailAct" and "refresh_family" to 1 for other screens to
     * read, then refetches the follow list. The loading indicator stays up until onRoleInfoList. A
     * failure dismisses it and shows the server message.
     */
    @Override
    public void onLocationSwitchChecked(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        if (deviceOpenCloseLocationBean.getCode() == 200) {
            SharedPrefUtil.putSystemInt("finishDeviceDetailAct", 1);
            SharedPrefUtil.putSystemInt("refresh_family", 1);
            familyPresenter.fetchFollowList(1);
        } else {
            dismissLoading();
            showToast2(deviceOpenCloseLocationBean.getMsg());
        }

    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * Closes the page after the follow list refetch returns, without checking code.
     */
    @Override
    public void onRoleInfoList(int code, String msg, List<LocalRoleInfoEntity> list, int maxFollowers) {
        dismissLoading();
        DebugLog.debug("缓存成功，关闭页面==================================================");
        finish();
    }



}
