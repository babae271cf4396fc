/*
 * Lists one wearer's inquiry records under four tabs, loaded page by page from
 * SeekMedicalPresenter. tabIndex and pageNo are the shared state: tab clicks, onResume,
 * pull-to-refresh and load-more set them and request a page. onSeekMedical then reads them to
 * decide between replacing the list, showing the empty layout, appending, or rolling pageNo back
 * on error. The first load comes from onResume rather than onCreate, so the list is reloaded from
 * page 1 each time the screen returns to the foreground. Tapping a record opens
 * InquiryDetailActivity, and tapping the question action opens a comment dialog whose text is sent
 * with submitQuestion.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.doctor.RecordTypeAdapter;
import com.solrato.safe.doctor.ServiceRecordAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.DoctorTextListener;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import app.doctor.callback.CommunityDoctorSeekListener;
import app.doctor.presenter.SeekMedicalPresenter;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.utilpackage.NetworkUtil;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.CommentDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.DialogSubmitListener;

/**
 * 服务记录
 */
public class CommunityDoctorServiceRecordActivity extends BaseActivity implements View.OnClickListener, DoctorTextListener,
        DialogSubmitListener, BGARefreshLayout.BGARefreshLayoutDelegate, CommunityDoctorSeekListener {
    private RecyclerView secondRecyclerView;
    private ServiceRecordAdapter adapter;
    private CommentDialog inquiryDialog;
    private RecyclerView recordRecyclerView;
    private BGARefreshLayout refreshLayout;
    /**
     * Selected tab, 0 to 3; also sent to the presenter as the record type and to the adapter with
     * each page of rows.
     */
    private int tabIndex = 0;
    /**
     * Page being requested; 1 means the response replaces the list, higher values mean it is
     * appended.
     */
    private int pageNo = 1;
    private SeekMedicalPresenter presenter;
    private RelativeLayout relOne;
    private TextView tvOne;
    private ImageView ivOne;
    private RelativeLayout relTwo;
    private TextView tvTwo;
    private ImageView ivTwo;
    private RelativeLayout relThree;
    private TextView tvThree;
    private ImageView ivThree;
    private RelativeLayout relFour;
    private TextView tvFour;
    private ImageView ivFour;
    /**
     * Set by onCodeChanged and read by onDialogSubmit, so the dialog's text is sent for the record
     * whose question action was tapped last.
     */
    private String diagnoseId;
    Handler refreshHandler = new Handler();
    private List<CommunityDoctorSeekMedicalCallbackBean.DataBean.DiagnoseRecordBean> recordList = new ArrayList<>();
    private String wearUserId;
    private String userName;
    private LinearLayout noRecordLayout;
    private RecordTypeAdapter filterAdapter;
    private List<String> historyIds = new ArrayList<String>();

    /**
     * The chosen tab's label turns #333333 and its indicator becomes visible; the other three turn
     * #666666 with indicators INVISIBLE, so they keep their space. An index outside 0 to 3 changes
     * nothing.
     */
    private void selectTab(int tabIndex) {
        if (tabIndex == 0) {
            tvOne.setTextColor(Color.parseColor("#333333"));
            tvTwo.setTextColor(Color.parseColor("#666666"));
            tvThree.setTextColor(Color.parseColor("#666666"));
            tvFour.setTextColor(Color.parseColor("#666666"));

            ivOne.setVisibility(View.VISIBLE);
            ivTwo.setVisibility(View.INVISIBLE);
            ivThree.setVisibility(View.INVISIBLE);
            ivFour.setVisibility(View.INVISIBLE);
        } else if (tabIndex == 1) {
            tvOne.setTextColor(Color.parseColor("#666666"));
            tvTwo.setTextColor(Color.parseColor("#333333"));
            tvThree.setTextColor(Color.parseColor("#666666"));
            tvFour.setTextColor(Color.parseColor("#666666"));

            ivOne.setVisibility(View.INVISIBLE);
            ivTwo.setVisibility(View.VISIBLE);
            ivThree.setVisibility(View.INVISIBLE);
            ivFour.setVisibility(View.INVISIBLE);
        } else if (tabIndex == 2) {
            tvOne.setTextColor(Color.parseColor("#666666"));
            tvTwo.setTextColor(Color.parseColor("#666666"));
            tvThree.setTextColor(Color.parseColor("#333333"));
            tvFour.setTextColor(Color.parseColor("#666666"));

            ivOne.setVisibility(View.INVISIBLE);
            ivTwo.setVisibility(View.INVISIBLE);
            ivThree.setVisibility(View.VISIBLE);
            ivFour.setVisibility(View.INVISIBLE);
        } else if (tabIndex == 3) {
            tvOne.setTextColor(Color.parseColor("#666666"));
            tvTwo.setTextColor(Color.parseColor("#666666"));
            tvThree.setTextColor(Color.parseColor("#666666"));
            tvFour.setTextColor(Color.parseColor("#333333"));

            ivOne.setVisibility(View.INVISIBLE);
            ivTwo.setVisibility(View.INVISIBLE);
            ivThree.setVisibility(View.INVISIBLE);
            ivFour.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communitydoctor_servicerecord);
        bindViews();

        initTitle();
        initView();

        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }

    private void initView() {
        // The starting tab comes from the Intent, default 0; no records are requested here because
        // onResume does that right after.
        tabIndex = getIntent().getIntExtra("mCurrentIndex", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("UserName");

        centerTitleText.setText(userName + "问诊记录");

        recordRecyclerView = findView(R.id.rv_serviceRecord_record);
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 0, 0));

        adapter = new ServiceRecordAdapter(this, this);
        recordRecyclerView.setAdapter(adapter);
        recordRecyclerView.setHasFixedSize(true);

        // This activity is passed as the dialog's listener, so a submit arrives in onDialogSubmit.
        inquiryDialog = new CommentDialog(this, "请简要描述您的疑问，如未接受医生服务", CommunityDoctorServiceRecordActivity.this);
        noRecordLayout = findView(R.id.ll_serviceRecord_noRecord);

        refreshLayout = (BGARefreshLayout) findViewById(R.id.refresh_serviceRecord_layout);
        // As the delegate, this activity receives pull-down and scroll-to-end through the two
        // onBGARefreshLayout methods below.
        refreshLayout.setDelegate(this);
        GifRefreshHeader refreshHeader = new GifRefreshHeader(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshHeader);

        presenter = new SeekMedicalPresenter(this, this);

        relOne = (RelativeLayout) findViewById(R.id.rel_community_one);
        relOne.setOnClickListener(this);
        tvOne = (TextView) findViewById(R.id.tv_title_one);
        ivOne = (ImageView) findViewById(R.id.iv_title_one);

        relTwo = (RelativeLayout) findViewById(R.id.rel_community_tow);
        relTwo.setOnClickListener(this);
        tvTwo = (TextView) findViewById(R.id.tv_title_two);
        ivTwo = (ImageView) findViewById(R.id.iv_title_two);

        relThree = (RelativeLayout) findViewById(R.id.rel_community_three);
        relThree.setOnClickListener(this);
        tvThree = (TextView) findViewById(R.id.tv_title_three);
        ivThree = (ImageView) findViewById(R.id.iv_title_three);

        relFour = (RelativeLayout) findViewById(R.id.rel_community_four);
        relFour.setOnClickListener(this);
        tvFour = (TextView) findViewById(R.id.tv_title_four);
        ivFour = (ImageView) findViewById(R.id.iv_title_four);

        // Only paints the tab; the data for it is loaded in onResume.
        selectTab(tabIndex);
    }

    /**
     * Shows the loading indicator, unlike the refresh and load-more paths, which call the
     * presenter directly; the presenter takes the page before the type.
     */
    private void loadRecords(int type, int pageNo) {
        showLoading();
        presenter.loadSeekMedicalList(wearUserId, pageNo, type);
    }

    @Override
    public void onSeekMedical(final CommunityDoctorSeekMedicalCallbackBean callbackBean) {
        // Loading, pull-to-refresh and load-more are all ended here whichever path started the
        // request; the refresh header closes 1000 ms later.
        dismissLoading();
        endRefreshDelayed();
        refreshLayout.endLoadingMore();
        if (callbackBean.getCode() != 200) {
            // Undoes the pageNo++ from load-more so the next attempt asks for the same page: a
            // failed request for page 3 leaves pageNo at 2, and the next load-more requests page 3
            // again.
            if (pageNo > 1) {
                pageNo--;
            }
            showToast2(callbackBean.getMsg());
            handleLogout(callbackBean.getCode(), callbackBean.getMsg());
        } else {
            // Page 1 replaces the whole list, or, when no records came back, swaps the list for
            // noRecordLayout; the list is shown again on the next page-1 reply that has records.
            if (pageNo == 1) {
                if (callbackBean.getData().getDiagnoseRecord() != null && callbackBean.getData().getDiagnoseRecord().size() > 0) {
                    noRecordLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    adapter.setRecords(callbackBean.getData().getDiagnoseRecord(), tabIndex);
                } else {
                    noRecordLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            } else {
                // Later pages are appended; an empty page only shows a toast, and pageNo stays
                // advanced.
                if (callbackBean.getData().getDiagnoseRecord() != null && callbackBean.getData().getDiagnoseRecord().size() > 0) {
                    adapter.addRecords(callbackBean.getData().getDiagnoseRecord(), tabIndex);
                    DebugLog.debug("第" + pageNo + "页条数：" + callbackBean.getData().getDiagnoseRecord().size());
                } else {
                    showToast2("无更多数据了");
                }
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    @Override
    public void onSeekMedicalResult(NotDataResponseBean notDataResponseBean) {
        // Reports the outcome of submitQuestion: the message is shown either way, a non-200 code
        // also goes to handleLogout, and the list is not reloaded.
        if (notDataResponseBean.getCode() != 200) {
            dismissLoading();
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            dismissLoading();
            showToast2(notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onSeekMedicalFailed(NotDataResponseBean notDataResponseBean) {
        // A non-200 code is handled like a failed result; a 200 code resets paging to page 1 and
        // empties the adapter.
        if (notDataResponseBean.getCode() != 200) {
            dismissLoading();
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            showToast2(notDataResponseBean.getMsg());
            pageNo = 1;
            adapter.clearRecords();
        }
    }

    /**
     * Ends the refresh after 1000 ms. It is posted on refreshHandler so that onDestroy can cancel
     * it.
     */
    public void endRefreshDelayed() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    //点击问诊记录列表
    @Override
    public void onNameChanged(String diagnoseId) {
        // Opens the tapped record by its id; on return, onResume reloads page 1.
        Intent intent = new Intent(this, InquiryDetailActivity.class);
        intent.putExtra("diagnoseId", diagnoseId);
        startActivity(intent);
    }

    //点击提问
    @Override
    public void onCodeChanged(String diagnoseStatus) {
        // The value the adapter passes for the question action is kept in diagnoseId for
        // onDialogSubmit.
        this.diagnoseId = diagnoseStatus;
        inquiryDialog.showAndFocus();
        // Toggles the soft keyboard from a new Timer's thread 100 ms after the dialog is shown and
        // focused. Each tap creates its own Timer, which cancels itself once it has run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 100);
    }

    @Override
    public void onDialogSubmit(DialogType dialogType, String content, Object resultData) {
        DebugLog.debug("预约Id：" + diagnoseId + " , 疑问问题：" + content);
        showLoading();
        // Sends the typed text for the stored diagnoseId; the reply arrives in
        // onSeekMedicalResult.
        presenter.submitQuestion(diagnoseId, content);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: no request is made, but the refresh header still has to close, so it is ended
        // after the usual delay.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast2("当前网络不可用");
            endRefreshDelayed();
            return;
        }
        // Pull-down always restarts from page 1 of the current tab, so the reply replaces the
        // list.
        pageNo = 1;
        presenter.loadSeekMedicalList(wearUserId, pageNo, tabIndex);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout that no loading began; true keeps its
        // loading-more view until onSeekMedical calls endLoadingMore.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast2("当前网络不可用");
            return false;
        }
        // The page is advanced before the request so onSeekMedical sees pageNo above 1 and
        // appends; on an error it is moved back.
        pageNo++;
        presenter.loadSeekMedicalList(wearUserId, pageNo, tabIndex);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            // Each tab repeats one order: pageNo and the adapter are reset and tabIndex is set
            // before loading, because onSeekMedical reads both to treat the reply as page 1 of
            // that tab.
            case R.id.rel_community_one:
                selectTab(0);
                pageNo = 1;
                adapter.clearRecords();
                tabIndex = 0;
                loadRecords(tabIndex, 1);
                break;
            case R.id.rel_community_tow:
                selectTab(1);
                pageNo = 1;
                adapter.clearRecords();
                tabIndex = 1;
                loadRecords(tabIndex, 1);
                break;

            case R.id.rel_community_three:
                selectTab(2);
                pageNo = 1;
                adapter.clearRecords();
                tabIndex = 2;
                loadRecords(tabIndex, 1);
                break;

            case R.id.rel_community_four:
                selectTab(3);
                pageNo = 1;
                adapter.clearRecords();
                tabIndex = 3;
                loadRecords(tabIndex, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback on this handler, including queued
        // endRefreshing calls that would otherwise touch the layout after destroy.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CommunityDoctorServiceRecordActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, the first start included, reloads page 1 of the current
        // tab; a page-1 reply with records replaces whatever the adapter holds.
        pageNo = 1;
        loadRecords(tabIndex, pageNo);
        MobclickAgent.onPageStart(CommunityDoctorServiceRecordActivity.class.getSimpleName());
    }
}
