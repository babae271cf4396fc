/*
 * Multi-select list of medical histories. The intent supplies the already chosen ids as a
 * semicolon-separated string and an isForeign flag. The flag picks the English or Chinese title,
 * which presenter load method runs, and how a display name is built. onMedicalHistory marks the
 * passed ids as selected, then refills the list that the adapter shares and shows Save. Save
 * returns the selected ids joined by ";" and names joined by ","; with nothing selected, it
 * returns the first entry. initData must run before initRecyclerView, because the adapter takes
 * historyList and isForeign.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.family.MedicalHistoryAdapter;

import app.family.callback.MedicalHistoryListener;
import app.family.presenter.MedicalHistoryPresenter;
import app.log.AppLog;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.family.MedicalHistoryBean;
import solrato.entitybean.family.MedicalHistoryCallBack;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 可多选的病史页面
 */
public class MedicalHistoryActivity extends BaseActivity implements View.OnClickListener, MedicalHistoryListener {

    private RecyclerView recyclerView;

    /**
     * Created in initData and handed to the adapter, so onMedicalHistory changes it in place.
     */
    private List<MedicalHistoryBean> historyList;

    private MedicalHistoryAdapter historyAdapter;

    private MedicalHistoryPresenter historyPresenter;

    /**
     * Raw id string from the caller, for example "2;5".
     */
    private String historyIds;

    /**
     * The split ids, which stay null when the caller passed none. onMedicalHistory uses that null
     * to choose between marking these ids and selecting the first entry.
     */
    private String[] hisroryIdsdata;

    /**
     * Read in initData. It chooses the title language, the presenter load method, the adapter mode
     * and how names are cut.
     */
    private boolean isForeign = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicalhistory);
        bindViews();
        initTitleBar();
        initData();
        findViews();
        initRecyclerView();
        loadHistory();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MedicalHistoryActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MedicalHistoryActivity.class.getSimpleName());
    }

    /**
     * 获取已选中的病史id和病史名称
     */

    private String getSelectedHistoryId(List<MedicalHistoryBean> historyList) {
        StringBuffer ids = new StringBuffer();
        int n = historyList.size();
        if (n > 0) {
            //取出选中数据中的id
            for (MedicalHistoryBean selectedId : historyList) {
                if (selectedId.isMedicalstate()) {
                    ids.append(selectedId.getId());
                    ids.append(";");
                }
            }
            return ids.toString().length() > 0 ? ids.toString().substring(0, ids.toString().length() - 1) : "";
        }
        return "";
    }


    /**
     * Joins selected names with "," and drops the trailing comma. In foreign mode each name is the
     * getmHistory text up to its first space, so "Asthma x" gives "Asthma".
     */
    private String getSelectedHistoryName(List<MedicalHistoryBean> historyList) {
        StringBuffer historyNames = new StringBuffer();
        int n = historyList.size();
        if (n > 0) {
            for (MedicalHistoryBean selectedName : historyList) {
                if (selectedName.isMedicalstate()) {
                    if (isForeign) {
                        String fisrHisroty = selectedName.getmHistory();
                        historyNames.append(fisrHisroty.substring(0, fisrHisroty.indexOf(" ")));
                    } else {
                        historyNames.append(selectedName.getMedicalHistory());
                    }
                    historyNames.append(",");
                }
            }
            return historyNames.toString().length() > 0 ? historyNames.toString().substring(0, historyNames.toString().length() - 1) : "";
        }
        return "";
    }

    /**
     * 加载病史
     */
    private void loadHistory() {
        // The token itself is never logged, only asterisks when one is present.
        DebugLog.info("--token" + (TextUtils.isEmpty(SharedPrefUtil.getUserString("token")) ? "" : "******"));
        DebugLog.info("--phoneNum" + SharedPrefUtil.getUserString("phone"));
        // Chinese mode calls loadMedicalHistoryAll and foreign mode calls loadMedicalHistory; both
        // answer through onMedicalHistory.
        if (!isForeign) {
            historyPresenter.loadMedicalHistoryAll();
        } else {
            historyPresenter.loadMedicalHistory();
        }
    }

    /**
     * 初始化数据
     */
    void initData() {
        historyList = new ArrayList<>();
        historyPresenter = new MedicalHistoryPresenter(this, this);
        historyIds = getIntent().getStringExtra("medicalHistoryId");
        DebugLog.debug("--------------------传过来数据" + historyIds);
        isForeign = getIntent().getBooleanExtra("isForeign", false);
        if (!TextUtils.isEmpty(historyIds)) {
            // "2;5" becomes ["2", "5"]. Each part must parse as an integer in onMedicalHistory.
            hisroryIdsdata = historyIds.split(";");
        } else {
            DebugLog.debug("------用户无病史-------");
        }
        if (hisroryIdsdata != null) {
            for (int i = 0; i < hisroryIdsdata.length; i++) {
                DebugLog.debug("病史------------" + hisroryIdsdata[i]);
            }
        }
        // The title and Save text are set here rather than in initTitleBar, because they depend on
        // isForeign, which is only read a few lines above.
        if (!isForeign) {
            centerTitleText.setText("病史");
            rightOneText.setText("保存");
        } else {
            centerTitleText.setText("Medical history");
            rightOneText.setText("Save");
        }
    }


    /**
     * 初始化标题栏
     */
    void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        // Save stays hidden until onMedicalHistory succeeds, so the save handler runs only after
        // the list has been filled.
        rightOneText.setVisibility(View.GONE);
        rightOneText.setOnClickListener(this);
    }

    /**
     * 初始化RecyclerView
     */
    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new MedicalHistoryAdapter(this, historyList, isForeign);
        recyclerView.setAdapter(historyAdapter);
    }

    /**
     * 初始化控件
     */
    void findViews() {
        recyclerView = findView(R.id.MedicalHistory_RecyclerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                String ids = getSelectedHistoryId(historyList);
                String names = getSelectedHistoryName(historyList);
                AppLog.logDebug("AllMedicalHistoryId", ids + "");
                // Returns the joined selection only when both the ids and the names are non-empty.
                if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(names)) {
                    Intent intent = new Intent();
                    intent.putExtra("medicalHistoryId", ids);
                    intent.putExtra("medicalHistory", names);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With nothing selected, the first list entry is returned as the choice. Its
                    // name is built the same way as in getSelectedHistoryName.
                    Intent intent = new Intent();
                    intent.putExtra("medicalHistoryId", historyList.get(0).getId());
                    if (isForeign) {
                        String fisrtMedicalStory = historyList.get(0).getmHistory();
                        int xia = fisrtMedicalStory.indexOf(" ");
                        intent.putExtra("medicalHistory", fisrtMedicalStory.substring(0, xia));
                    } else {
                        intent.putExtra("medicalHistory", historyList.get(0).getMedicalHistory());
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onMedicalHistory(MedicalHistoryCallBack callBackBean) {
        if (callBackBean.getCode() != 200) {
            handleLogout(callBackBean.getCode(), callBackBean.getMsg());
            showToast2(callBackBean.getMsg());
        } else {
            // Clearing first keeps a repeated load from duplicating rows; on a non-200 code the
            // list is left as it was.
            historyList.clear();
            rightOneText.setVisibility(View.VISIBLE);
            List<MedicalHistoryBean> historyBeanList = callBackBean.getData().getMedicalHistoryList();
            // 标记传入的已选病史，没有传入时默认选中第一项
            if (hisroryIdsdata != null) {
                for (int i = 0; i < hisroryIdsdata.length; i++) {
                    for (int j = 0; j < historyBeanList.size(); j++) {
                        // Each passed id is compared with every entry's id. For example, "2;5"
                        // marks the entries with ids 2 and 5, and passed ids missing from the list
                        // mark nothing.
                        if (Integer.parseInt(hisroryIdsdata[i]) == historyBeanList.get(j).getId()) {
                            historyBeanList.get(j).setMedicalstate(true);
                        }
                    }
                }
            } else {
                historyBeanList.get(0).setMedicalstate(true);
            }
            // Added after marking, so the adapter sees the selection states when it refreshes.
            historyList.addAll(historyBeanList);

            historyAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Required by the base class; this screen takes no dialog actions.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String dialogAction, Object data) {

    }
}
