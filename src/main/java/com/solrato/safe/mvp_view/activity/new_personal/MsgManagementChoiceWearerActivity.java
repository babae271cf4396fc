/*
 * Lists the wearers returned by `MsgManagementPresenter` and opens message management for the one
 * the user picks. On create the activity binds views, sets the title bar, builds the list and
 * requests the data. The result lands in `onMsgManagementLoaded`, which fills the list shared with
 * the adapter. Row taps reach `onWearUserSelected` through the listener handed to the adapter.
 * That method passes four fields of the chosen wearer to `MyMessageManageActivity`.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.personal.adapter.MsgManagementAdapter;
import com.solrato.safe.task.listener.WearUserSelectListener;

import app.callback.newpersonal.MsgManagementCallback;
import app.order.MsgManagementPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import solrato.view.dialog.DialogType;

/**
 * description: 选择佩戴人
 */
public class MsgManagementChoiceWearerActivity extends BaseActivity implements View.OnClickListener, MsgManagementCallback , WearUserSelectListener {
    private RecyclerView recyclerView;
    private MsgManagementAdapter adapter;
    /**
     * The adapter is built with this same list object, so updates are made in place followed by a
     * notify call. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<MsgManagementCallBackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>();
    private LinearLayout noDataLayout;
    private MsgManagementPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msgmanagement);
        bindViews();
        initTitleBar();
        initRecyclerView();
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
        MobclickAgent.onPageEnd(MsgManagementChoiceWearerActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MsgManagementChoiceWearerActivity.class.getSimpleName());
    }

    /**
     * 添加标题文字
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("选择佩戴人");
    }



    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview_msgmanagement);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int marginHorizontal = 20;
        // The same margin value is passed for three of the four spacing arguments, with 0 for the
        // second.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(marginHorizontal, 0, marginHorizontal, marginHorizontal));
        adapter = new MsgManagementAdapter(this, wearUserList,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        noDataLayout = findViewById(R.id.ll_no_data);

        presenter = new MsgManagementPresenter(this, this);

        // The loading indicator started here is dismissed at the top of `onMsgManagementLoaded`
        // for every response code.
        showLoading();
        presenter.allMessageCleanUp();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onMsgManagementLoaded(MsgManagementCallBackBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            // A null or empty wearer list counts as no data, so the list is hidden and the no-data
            // layout is shown.
            if (bean.getData().getWearUserList() != null && bean.getData().getWearUserList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                // New entries are appended to what the list already holds, so each successful
                // callback adds rows.
                wearUserList.addAll(bean.getData().getWearUserList());
                adapter.notifyDataSetChanged();
                noDataLayout.setVisibility(View.GONE);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onDialogAction2( DialogType who, String actionType, Object o) {

    }

    @Override
    public void onWearUserSelected(MsgManagementCallBackBean.DataBean.WearUserListBean user) {
        Intent intent=new Intent(this, MyMessageManageActivity.class);
        // The wearer ID, user name, nickname and core ID are passed as separate string-keyed
        // extras, which the next screen reads by these keys.
        intent.putExtra("wearUserId",user.getWearUserId());
        intent.putExtra("username",user.getUsername());
        intent.putExtra("nickName",user.getNickName());
        intent.putExtra("coreId",user.getCoreId());
        startActivity(intent);
    }
}
