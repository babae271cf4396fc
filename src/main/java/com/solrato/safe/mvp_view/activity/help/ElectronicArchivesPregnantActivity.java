/*
 * Shows a pregnant user's list of electronic archive entries and sends a tap on an entry to a
 * lab-report screen or an imaging-report screen. onCreate sets up the refresh layout and recycler
 * view. initData then reads the wearer's id, names and status from the launching intent, asks
 * ElectronicArchivePresenter for the archive and attaches an adapter over archiveList. The
 * presenter's answer arrives in onLaboratoryPregnant, which refills archiveList in place and
 * stores the URLs that onPageSelected later forwards. The adapter reports row taps to
 * onPageSelected by position, and that position is read from the same list.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.archives.listener.PageCallback;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.LaboratoryPregnantAdapter;
import com.solrato.safe.lite.R;

import app.help.callback.PregnantLaboratoryListener;
import app.log.DebugLog;
import app.presenter.ElectronicArchivePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.LaboratoryPregnantBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.DialogType;

/**
 * @desc 孕产期用户上传电子化验单页面
 */
public class ElectronicArchivesPregnantActivity extends BaseActivity implements View.OnClickListener,
        PregnantLaboratoryListener, PageCallback {
    private String wearUserId;
    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LaboratoryPregnantAdapter adapter;
    private CustomLinearLayoutManager layoutManager;
    /**
     * The adapter holds this same list object. It is cleared and refilled in place rather than
     * replaced, so the adapter sees every update.
     */
    private List<LaboratoryPregnantBean.DataBean.ArchivesboBean> archiveList = new ArrayList<>();
    private ElectronicArchivePresenter presenter;
    /**
     * Set only by a response with code 200. Until then it is null, and onPageSelected forwards
     * that null as the "url" extra.
     */
    private String emptyReportUrl;
    private int pregnantStatus;// 用户状态
    private String userName;
    private String reportUrl;
    private String url;
    private String nickName;
    private String allUrl;//全部上传页面的URL
    /**
     * Read from the "mOldStatus" extra and used only as an extra for the imaging-report screen.
     */
    private int oldStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electron_pregnant);
        // initView must run before initData, because initData sets the adapter on the recycler
        // view that initView looks up.
        bindViews();
        initTitleBar();
        initView();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.debug("上传电子化验单页面可见");
        // When this shared preference flag equals 1, the page closes itself each time it comes
        // back into view. This class reads the flag but never resets it.
        if (SharedPrefUtil.getInt("PregnantManageDetailsActivity") == 1) {
            DebugLog.debug("------------------回到好孕设置页面，并刷新图片列表");
            finish();
        }
    }

    private void initData() {
        // 获取数据
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        // Defaults to 0 when the extra is missing, and that value is also what the presenter
        // request receives.
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 0);
        oldStatus = getIntent().getIntExtra("mOldStatus", 0);

        DebugLog.debug("获取参数" + wearUserId);
        DebugLog.debug("获取参数" + userName);
        DebugLog.debug("获取参数" + nickName);
        DebugLog.debug("获取参数" + pregnantStatus);
        DebugLog.debug("获取参数" + oldStatus);

        presenter = new ElectronicArchivePresenter(this, this);
        // onLaboratoryPregnant dismisses this loading indicator whatever the response code is.
        showLoading();
        presenter.requestElectronicArchive(pregnantStatus, wearUserId);

        // The adapter gets this activity as its PageCallback, so row taps arrive in
        // onPageSelected.
        adapter = new LaboratoryPregnantAdapter(this, archiveList, this);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        refreshLayout = (BGARefreshLayout) findViewById(R.id.laboratory_pregnant_refreshLayout);
        GifRefreshHeader refreshHeader = new GifRefreshHeader(this, false);
        refreshLayout.setRefreshViewHolder(refreshHeader);
        recyclerView = (RecyclerView) findViewById(R.id.laboratory_pregnant_recyclerview);
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("上传电子化验单");
    }

    /**
     * 列表条目点击，按类型跳转到化验单或影像报告页面
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // The position indexes archiveList directly, so it must be below the list's current size.
        LaboratoryPregnantBean.DataBean.ArchivesboBean archivesboBean = archiveList.get(position);
        //判断是化验单还是影像报告
        if(archivesboBean.getSubType() == 1){
            DebugLog.debug("化验单，查看全部," + "标题ID：" + 3 + " ,标题：" + archivesboBean.getName()
                    + "：标识：" + "-----" + null + "---条目ID：" + archivesboBean.getCid());
            DebugLog.debug("孕检标识" +archivesboBean.getSubType());

            //跳转到具体条目
            Intent intent = new Intent();
            intent.setClass(this, LaboratoryStatisticsActivity.class);
            intent.putExtra("title", archivesboBean.getName());
            // A fixed 3 goes under "cid", while the entry's own cid goes under "erecordSubject".
            // The imaging branch does the same with "mCurrentCid".
            intent.putExtra("cid", 3);
            intent.putExtra("subType", archivesboBean.getSubType());
            intent.putExtra("erecordSubject", archivesboBean.getCid());

            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("Pregnant_Electronic", true);
            intent.putExtra("showviewall", false);
            intent.putExtra("url", emptyReportUrl);
            // Intent extras are matched by exact key, and this key is spelled "allURl" with that
            // casing.
            intent.putExtra("allURl", allUrl);
            intent.putExtra("userName", userName);
            startActivity(intent);
        }else if(archivesboBean.getSubType() == 2){
            DebugLog.debug("影像报告查看全部," + "标题ID：" + 3 + "标识：" + "-----" + null + "---条目ID：" + archivesboBean.getCid());

            Intent intent = new Intent(this, ImageReportDetailsActivity.class);
            intent.putExtra("erecordSubject", archivesboBean.getCid());
            intent.putExtra("mCurrentCid", 3);
            intent.putExtra("subType", archivesboBean.getSubType());

            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("Pregnant_Electronic", true);

            intent.putExtra("mOldStatus", oldStatus);
            intent.putExtra("status", pregnantStatus);
            intent.putExtra("url", emptyReportUrl);
            intent.putExtra("userTitle", archivesboBean.getName());
            intent.putExtra("userName", userName);
            startActivity(intent);
        }
    }

    @Override
    public void onLaboratoryPregnant(LaboratoryPregnantBean dataBean) {
        dismissLoading();
        switch (dataBean.getCode()) {
            case 200:
                emptyReportUrl = dataBean.getData().getEmptyReportUrl();
                allUrl = dataBean.getData().getAllUrl();
                reportUrl = dataBean.getData().getReportUrl();
                url = dataBean.getData().getUrl();
                // When the returned list is empty, the previously shown entries stay on screen and
                // only a debug line is written.
                if (dataBean.getData().getArchivesbo().size() > 0) {
                    //显示列表
                    archiveList.clear();
                    archiveList.addAll(dataBean.getData().getArchivesbo());
                    adapter.notifyDataSetChanged();
                }else {
                    DebugLog.debug("显示无数据页面---");
                }
                break;
            // handleLogout receives both the code and the server message.
            case 101://登录过期
                handleLogout(dataBean.getCode(), dataBean.getMsg());
                break;
            default:
                // Any code other than 200 or 101 only shows the server message as a toast.
                showToast2(dataBean.getMsg());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The title bar's back arrow is the only view registered with this listener.
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String buttonType, Object data) {

    }

}
