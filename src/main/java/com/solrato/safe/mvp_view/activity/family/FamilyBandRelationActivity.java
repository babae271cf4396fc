/*
 * Shows the relation types loaded by the presenter, marks the one whose name matches the
 * relationName extra as selected, and on save either sends that relation to the server or hands it
 * back to the caller. initData reads the extras and starts loadBandRelation. onFamilyBandRelation
 * fills relationList, the same list the adapter was built on, so notifyDataSetChanged is enough to
 * redraw it. The save click reads the isSelect flags on that list to find the chosen row. With
 * relationRequestUpdate true it calls updateBandRelation and onRelationSuccess closes the page;
 * otherwise the name and id go back through setResult.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.family.FamilyBandRelationAdapter;

import app.device.callback.FamilyBandRelationListener;
import app.family.presenter.FamilyBandRelationPresenter;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;
import solrato.view.dialog.DialogType;

public class FamilyBandRelationActivity extends BaseActivity implements View.OnClickListener, FamilyBandRelationListener {
    private RecyclerView relationRecyclerView;//关系选择列表
    private List<FamilyBandRelationBean> relationList = new ArrayList<>();//关系列表数据
    private FamilyBandRelationAdapter relationAdapter;//关系选择适配器
    private FamilyBandRelationPresenter presenter;//关系选择presenter
    /**
     * Defaults to false when the extra is missing; both starters in this document pass only
     * relationName, so they receive the choice as an activity result.
     */
    private boolean relationRequestUpdate = false;//是-直接请求服务端修改关系，否-返回关系给上一个页面
    private String relationName;//关系名称
    /**
     * nickNameId and nickName come from the extras and are used only for updateBandRelation when
     * relationRequestUpdate is true.
     */
    private int nickNameId;
    private String nickName;
    /**
     * -1 means nothing is chosen; while it stays -1 the save click shows a prompt instead of
     * saving.
     */
    private int selectedPosition = -1;//默认选中位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_relation);
        bindViews();
        initTitleBar();
        initRecyclerView();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String key, Object o) {
    }

    private void initRecyclerView() {
        relationRecyclerView = findView(R.id.relation_RecyclerView);
        relationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds relationList itself, so rows added to that list show up after
        // notifyDataSetChanged.
        relationAdapter = new FamilyBandRelationAdapter(this, relationList);
    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setOnClickListener(this);
        centerTitleText.setText("选择关系");
        rightOneText.setText("保存");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        relationName = getIntent().getStringExtra("relationName");
        relationRequestUpdate = getIntent().getBooleanExtra("relationRequestUpdate", false);
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        // Attached before loading starts, so the response only needs notifyDataSetChanged to
        // appear.
        relationRecyclerView.setAdapter(relationAdapter);
        presenter = new FamilyBandRelationPresenter(this, this);
        showLoading();
        // The loading indicator stays up until onFamilyBandRelation or onRelationSuccess calls
        // dismissLoading.
        presenter.loadBandRelation();
    }

    @Override
    public void onRelationSuccess(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // Any code other than 200 goes to handleLogout with the server code and message, then the
        // message is shown and the page stays open.
        if (notDataResponseBean.getCode() == 200) {
            DebugLog.debug("请求修改关系成功");
            finish();
        } else {
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast2(notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onFamilyBandRelation(FamilyBandRelationCallbackBean familyBandRelationBean) {
        dismissLoading();
        if (familyBandRelationBean.getCode() == 200) {
            List<FamilyBandRelationBean> relationshipList = familyBandRelationBean.getData().getRelationshipList();
            for (int i = 0; i < relationshipList.size(); i++) {
                // Rows are matched by name, not id; a null relationName equals nothing, so no row
                // starts selected.
                if (relationshipList.get(i).getName().equals(relationName)) {
                    relationshipList.get(i).setSelect(true);
                    selectedPosition = relationshipList.get(i).getId() ;
                } else {
                    relationshipList.get(i).setSelect(false);
                }
                // Rows are appended to the existing list, not replacing it.
                relationList.add(relationshipList.get(i));
            }
            relationAdapter.notifyDataSetChanged();
        } else {
            handleLogout(familyBandRelationBean.getCode(), familyBandRelationBean.getMsg());
            showToast2(familyBandRelationBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                // Reads the flags instead of trusting selectedPosition, so a choice made in the
                // list is picked up; if several rows are flagged, the last one wins.
                for (int i = 0; i < relationList.size(); i++) {
                    DebugLog.debug("选中状态：" + relationList.get(i).getName() + ":" + relationList.get(i).isSelect());
                    if (relationList.get(i).isSelect()) {
                        selectedPosition = i;
                    }
                }
                DebugLog.debug("选中position：" + selectedPosition);
                // Example: with rows A, B, C and only B flagged, selectedPosition becomes 1 and
                // B's id is sent or returned.
                if (selectedPosition != -1) {
                    if (relationRequestUpdate) {
                        showLoading();
                        DebugLog.debug("直接请求修改关系：mNickNameId；" + nickNameId + "，mNickName：" + nickName + "，relationID：" + relationList.get(selectedPosition).getId());
                        // The page closes only when onRelationSuccess sees code 200; no result is
                        // set on this path.
                        presenter.updateBandRelation(nickNameId, nickName, relationList.get(selectedPosition).getId());
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("relationName", relationList.get(selectedPosition).getName());
                        intent.putExtra("relationId", relationList.get(selectedPosition).getId());
                        // The caller reads relationName and relationId from this intent in its
                        // onActivityResult.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    showToast2("请选择关系");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(FamilyBandRelationActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(FamilyBandRelationActivity.class.getSimpleName());
    }

}
