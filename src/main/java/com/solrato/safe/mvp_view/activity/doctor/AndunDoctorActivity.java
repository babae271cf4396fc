/*
 * Shows a screen that lists the account's family members for the doctor service and lets the user
 * retry or open network settings when loading fails. onCreate binds views, builds the adapter and
 * presenter, then starts the first request. The presenter reports back through onFamilyDoctorList,
 * which fills the list or shows the no-network panel. A broadcast receiver lets other screens
 * close this one, and page start and end are reported to Umeng analytics in onResume and onPause.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.doctor.FamilyUserAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.doctor.callback.DoctorFamilyListListener;
import app.doctor.presenter.FamilyDoctorPresenter;
import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import solrato.view.dialog.DialogType;

/**
 * des:初始化安顿医生页面
 */
public class AndunDoctorActivity extends BaseActivity implements View.OnClickListener, DoctorFamilyListListener {

    private TextView refreshText;
    private TextView networkSettingText;
    private RecyclerView familyUserRecycler;
    private FamilyUserAdapter familyUserAdapter;
    private FamilyDoctorPresenter presenter;
    private LinearLayout noNetLayout;
    private AndunDoctorActivity.DestroyReceiver destroyReceiver;
    private TextView selectUserMark;
    /**
     * The adapter holds this same list instance, so results must be added to it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<AndunDoctorFamilyListCallbackBean.DataBean.WearUserListBean> wearUsers = new ArrayList<>();

    /**
     * 发起完整列表请求
     */
    private void requestFamilyList() {
        // The spinner stays up until onFamilyDoctorList calls dismissLoading, so every request
        // path must end in that callback.
        showLoading();
        presenter.loadFamilyDoctors();
    }

    /**
     * 销毁广播
     */
    private void registerDestroyReceiver() {
        // Registered once in onCreate and released in onDestroy; each register needs exactly one
        // matching unregister.
        destroyReceiver = new DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyAndunDoctorActivity");
        registerReceiver(destroyReceiver, intentFilter);
    }

    private void initViews() {
        selectUserMark = findView(R.id.tv_selectUser_mark);
        selectUserMark.getPaint().setFakeBoldText(true);
        familyUserRecycler = findView(R.id.recycler_andunDoctor_familyUser);
        familyUserRecycler.setLayoutManager(new LinearLayoutManager(this));
        familyUserRecycler.addItemDecoration(new ItemSpacingDecoration(0, 20, 24, 24));
        // The adapter starts with the empty shared list and is refreshed by notifyDataSetChanged
        // when results arrive.
        familyUserAdapter = new FamilyUserAdapter(this, wearUsers);
        familyUserRecycler.setAdapter(familyUserAdapter);
        familyUserRecycler.setHasFixedSize(true);

        noNetLayout = findView(R.id.no_net_value);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);

        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        // The presenter is created last, and requestFamilyList in onCreate relies on initViews
        // having run first.
        presenter = new FamilyDoctorPresenter(this, this);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("安顿医生");
    }

    /**
     * @param callbackBean 返回获取安顿医生信息数据
     */
    @Override
    public void onFamilyDoctorList(AndunDoctorFamilyListCallbackBean callbackBean) {
        dismissLoading();

        // Any code other than 200 counts as failure: the server message is toasted, the retry
        // panel shown, and the code handed to handleLogout.
        if (callbackBean.getCode() != 200) {
            showToast2(callbackBean.getMsg());
            noNetLayout.setVisibility(View.VISIBLE);
            handleLogout(callbackBean.getCode(), callbackBean.getMsg());
        } else {
            // A null or empty user list leaves the adapter unchanged, but the retry panel is still
            // hidden because the call succeeded.
            if (callbackBean.getData().getWearUserList() != null && callbackBean.getData().getWearUserList().size() > 0) {
                // New users are appended without clearing the list, so each successful refresh
                // adds to the entries already shown.
                wearUsers.addAll(callbackBean.getData().getWearUserList());
                familyUserAdapter.notifyDataSetChanged();
            }
            noNetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the back arrow, the retry text and the network-settings text,
        // dispatched by view id.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Refresh_text:
                requestFamilyList();
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run after setContentView so the views can be found, and both must run
        // before initTitle and initViews use those views.
        setContentView(R.layout.activity_andun_doctor);
        bindViews();
        initTitle();
        initViews();

        // 请求安顿医生信息列表
        requestFamilyList();
        registerDestroyReceiver();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume; both use the simple class name so the analytics page
        // is matched.
        MobclickAgent.onPageEnd(AndunDoctorActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(AndunDoctorActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered; this must not run if onCreate never
        // reached registerDestroyReceiver.
        unregisterReceiver(destroyReceiver);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String chooseData, Object customData) {

    }

    private class DestroyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action the filter was built with ends the screen; any other action is
            // ignored.
            switch (intent.getAction()) {
                case "destroyAndunDoctorActivity":
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
