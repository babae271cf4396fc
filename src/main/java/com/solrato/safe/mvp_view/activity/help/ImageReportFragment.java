/*
 * Shows a searchable list of image report entries for one user and category ID, and opens a detail
 * screen when an entry is tapped. newInstance packs the arguments into a Bundle. onInitView sets
 * the layout and calls initViews to find the views, then initData, which parses the upload-status
 * JSON, builds the adapter and sends the first request. Each lazy resume requests the records
 * again. onLaboratory copies every response into allReports, the unfiltered source, and into
 * reportList, the displayed list, then reapplies any text still in the search box; the text
 * watcher always filters reportList from allReports.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.health.adapter.LaboratoryAdapter;
import com.solrato.safe.archives.listener.ArchiveCallback;

import app.help.callback.LaboratoryListener;
import app.log.DebugLog;
import app.presenter.LaboratoryPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.help.LaboratoryBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;

/**
 * 影像报告
 */
public class ImageReportFragment extends BaseFragment2 implements View.OnClickListener, ArchiveCallback, LaboratoryListener {

    private RecyclerView recyclerView;
    private CustomLinearLayoutManager layoutManager;
    private LaboratoryAdapter adapter;
    private BGARefreshLayout refreshLayout;//下拉刷新控件
    private LaboratoryPresenter presenter;
    /**
     * Category ID sent with every record request and passed to the detail screen as mCurrentCid.
     */
    private int cid;//影像报告标题ID
    private LinearLayout emptyLayout;//无数据显示页面
    private String userId;//用户ID
    private String userName;//用户姓名
    private EditText searchEdit;//搜索框
    private RelativeLayout clearButton;//清除按钮
    /**
     * Both URLs are set only by a successful, non-empty response and stay null until then;
     * onArchiveSelected picks one by the tapped entry's count.
     */
    private String reportUrl;//影像报告URL，条目数大于0时使用
    private String emptyReportUrl;//影像报告URL，没有条目时使用

    /**
     * The filter and the response handler clear and refill this list in place rather than
     * replacing it, then notify the adapter.
     */
    List<LaboratoryBean.DataBean.ArchivesboBean> reportList;

    /**
     * Unfiltered entries from the last non-empty response; every search runs against this list,
     * and an empty search box restores reportList from it.
     */
    private List<LaboratoryBean.DataBean.ArchivesboBean> allReports;//保存所有影像报告内容
    private int interrogationId;//问诊id
    /**
     * Both lists go to the adapter in initData; parseUploadStatus assigns new lists to these
     * fields rather than filling them, so it has to run before the adapter is built.
     */
    private List<String> noUploadList = new ArrayList<>();//未上传档案标题集合
    private List<String> uploadList = new ArrayList<>();//已上传档案标题集合
    /**
     * 问诊参数，JSON中noupload、upload为逗号分隔的标题
     */
    private String interrogationMark;
    /**
     * Last parsed interrogationMark, read again by the noupload and upload branches of
     * parseUploadStatus.
     */
    private JSONObject jsonData;


    /**
     * 初始化数据
     */
    private void initData() {
        // Keys must match those written in newInstance; a missing int key reads as 0 and a missing
        // string key as null.
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        cid = bundle.getInt("cid");
        userName = bundle.getString("userName");
        interrogationId = bundle.getInt("Interrogation_id");
        interrogationMark = bundle.getString("Interrogation_mark");

        DebugLog.debug("接收用户muserId--------" + userId);
        DebugLog.debug("问诊ID--------" + interrogationId);
        DebugLog.debug("影像报告：问诊参数--------" + interrogationMark);

        reportList = new ArrayList<>();
        allReports = new ArrayList<>();

        if (!TextUtils.isEmpty(interrogationMark)) {
            //解析影像报告已上传、未上传标识
            parseUploadStatus(interrogationMark);
        }
        // Built after parseUploadStatus so the adapter receives the parsed status lists; the
        // presenter created next is reused by onResumeLazy.
        adapter = new LaboratoryAdapter(getContext(), reportList, noUploadList, uploadList, this);
        recyclerView.setAdapter(adapter);
        presenter = new LaboratoryPresenter(getContext(), this);
        presenter.requestLaboratoryRecord(cid, userId);

    }

    /**
     * 初始化布局
     */
    private void initViews() {
        refreshLayout = findView(R.id.imagerep_refreshLayout);
        GifRefreshHeader refreshHeader = new GifRefreshHeader(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshHeader);

        recyclerView = findView(R.id.imagere_recyclerview);
        layoutManager = new CustomLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        emptyLayout = findView(R.id.ll_imagereport);
        searchEdit = findView(R.id.et_imagereport_search);
        clearButton = findView(R.id.rel_imagereport_clear);
        clearButton.setOnClickListener(this);

        //搜索框监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is tested before trimming, so text of only spaces shows the clear button
                // but searches with an empty keyword, which matches every entry.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);//显示清除按钮
                    // At exactly 20 characters a toast is shown, and the text is still filtered
                    // as at other lengths.
                    if (s.length() == 20) {//输入达到20个字时提示
                        showToast("输入内容字数已达上限");
                    }
                    //开始搜索
                    List temReports = searchReports(s.toString().trim(), allReports);
                    reportList.clear();
                    reportList.addAll(temReports);
                    DebugLog.debug("搜索结果----" + reportList.size());
                    adapter.notifyDataSetChanged();
                } else {
                    // Reached whenever the box becomes empty, including through the clear button:
                    // the full list is shown again and the clear button is hidden.
                    DebugLog.debug("清空数据后展示原始数据------");
                    clearButton.setVisibility(View.INVISIBLE);
                    reportList.clear();
                    reportList.addAll(allReports);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        DebugLog.debug("onFragmentStartLazy");
    }

    @Override
    public void onStop() {
        super.onStop();
        DebugLog.debug("onFragmentStopLazy");
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Closes the analytics page opened by onPageStart in onResumeLazy; both calls use the same
        // page name.
        MobclickAgent.onPageEnd("ImageReportFragment");
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        DebugLog.debug("影像报告可见请求数据");
        // Sends a fresh request on every lazy resume, in addition to the one in initData; the
        // result arrives in onLaboratory, which rebuilds both lists.
        presenter.requestLaboratoryRecord(cid, userId);
        MobclickAgent.onPageStart("ImageReportFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DebugLog.debug("setContentView");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Order matters: the layout must be set before initViews looks up its views, and initViews
        // must run before initData, which attaches the adapter to recyclerView.
        setContentLayout(R.layout.fragment_imagereport);
        DebugLog.debug("onCreateViewLazy");
        initViews();
        initData();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_imagereport_clear://清除按钮
                // setText("") fires onTextChanged with empty text, which restores the full list;
                // the check skips this when the box is already empty.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                    clearButton.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }


    /**
     * 创建实例并传入参数
     */
    public static ImageReportFragment newInstance(int cid, String userId, String userName, String interrogationMark, int interrogationId) {
        // These keys are read back by initData. Null strings are stored as given.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("cid", cid);
        bundle.putString("userName", userName);
        bundle.putString("Interrogation_mark", interrogationMark);
        bundle.putInt("Interrogation_id", interrogationId);
        ImageReportFragment fragment = new ImageReportFragment();
        fragment.setArguments(bundle);
        DebugLog.debug("LaboratoryFragment---newInstance");
        return fragment;
    }

    /**
     * 解析影像报告已上传、未上传标识
     */
    public void parseUploadStatus(String interrogationMark) {
        // Lists filled by an earlier call are replaced with empty ones, so a key that is missing
        // from this mark leaves its list empty.
        if (noUploadList != null && noUploadList.size() > 0)
            noUploadList = new ArrayList<>();
        if (uploadList != null && uploadList.size() > 0)
            uploadList = new ArrayList<>();
        // Keys are joined as ";key1;key2", and substring(1) below drops the leading separator. For
        // example, {"noupload":"A,B","upload":"C"} gives a string such as "noupload;upload".
        StringBuffer buffer = new StringBuffer();
        try {
            jsonData = new JSONObject(interrogationMark);
            Iterator<String> iterators = jsonData.keys();
            while (iterators.hasNext()) {
                String key = iterators.next() + "";
                buffer.append(";");
                buffer.append(key);
            }
        } catch (JSONException e) {
            // If the JSON is malformed, no keys are collected, so the method returns below and
            // both lists stay as reset above.
            e.printStackTrace();
        }
        if (buffer.length() == 0) {
            //没有解析到任何键
            return;
        }

        DebugLog.debug("所有键的集合：" + buffer.substring(1).toString());
        // These tests check substrings of the joined key string, not exact keys, and "noupload"
        // itself contains "upload".
        if (buffer.substring(1).toString().contains("noupload") ||
                buffer.substring(1).toString().contains("upload")) {
            //包含未上传或已上传
            if (buffer.substring(1).toString().contains("noupload")) {
                //未上传
                try {
                    // Splits on commas into a fixed-size list: "A,B" gives ["A","B"], and an empty
                    // value gives one empty string.
                    noUploadList = Arrays.asList(jsonData.getString("noupload").split(","));

                    for (int i = 0; i < noUploadList.size(); i++) {
                        DebugLog.debug("未上传：" + noUploadList.get(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This test is also true when only "noupload" exists; getString("upload") then throws
            // for the absent key, the exception is caught, and uploadList stays empty.
            if (buffer.substring(1).toString().contains("upload")) {
                //已上传
                try {
                    uploadList = Arrays.asList(jsonData.getString("upload").split(","));
                    for (int i = 0; i < uploadList.size(); i++) {
                        DebugLog.debug("已上传：" + uploadList.get(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            //未上传和已上传都为空
            DebugLog.debug("已上传为空---------------------------------未上传为空");
        }

    }

    @Override
    public void onArchiveSelected(LaboratoryBean.DataBean.ArchivesboBean archivesboBean, int position, String titleMark) {
        DebugLog.debug("标题ID：" + cid + "标识：-----" + titleMark + "---条目ID：" + archivesboBean.getCid());
        // Opens the detail screen for the tapped entry. An entry with count 3 sends reportUrl as
        // "url", and an entry with count 0 sends emptyReportUrl.
        Intent intent = new Intent(getContext(), ImageReportDetailsActivity.class);
        intent.putExtra("erecordSubject", archivesboBean.getCid());
        intent.putExtra("mCurrentCid", cid);
        intent.putExtra("wearUserId", userId);
        if (archivesboBean.getCount() > 0) {
            intent.putExtra("url", reportUrl);
        } else {
            intent.putExtra("url", emptyReportUrl);
        }
        intent.putExtra("userTitle", archivesboBean.getName());
        intent.putExtra("userName", userName);
        // Interrogation_id is added only for the "去上传" mark from the adapter; otherwise the extra
        // is absent.
        if ("去上传".equals(titleMark)) {//去上传的标识

            intent.putExtra("Interrogation_id", interrogationId);
        }
        startActivity(intent);

    }


    /**
     * 影像报告请求返回
     */
    @Override
    public void onLaboratory(int state, String text, LaboratoryBean laboratoryBean) {
        // The loading dialog is closed on every outcome. Only state 200 with at least one entry
        // shows the list. Any other state, or an empty list, shows emptyLayout and leaves the
        // previous lists and URLs untouched.
        dismissLoadingDialog();
        if (state == 200) {
            if (laboratoryBean.getData().getArchivesbo().size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                reportUrl = laboratoryBean.getData().getReportUrl();
                emptyReportUrl = laboratoryBean.getData().getEmptyReportUrl();
                // Both lists are refilled from the same response, so later searches start from the
                // new data.
                reportList.clear();
                allReports.clear();
                reportList.addAll(laboratoryBean.getData().getArchivesbo());
                allReports.addAll(laboratoryBean.getData().getArchivesbo());
                adapter.notifyDataSetChanged();

                // The full list was just restored and the watcher runs only on edits, so text
                // already in the box is filtered again here.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    //搜索框不为空显示搜索结果

                    //开始搜索
                    DebugLog.debug("搜索框不为空----" + searchEdit.getText().toString());
                    List temReports = searchReports(searchEdit.getText().toString().trim(), allReports);
                    reportList.clear();
                    reportList.addAll(temReports);
                    adapter.notifyDataSetChanged();
                }

            } else {
                DebugLog.debug("显示无数据页面---");
                refreshLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

        } else {
            refreshLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 搜索框检索内容
     */
    public List searchReports(String keyword, List allReports) {
        List reports = new ArrayList<LaboratoryBean.DataBean.ArchivesboBean>();
        // Pattern.quote makes the keyword literal, so "(" or "." match themselves. find() does a
        // case-sensitive substring match: "CT" matches "胸部CT" but not "ct", and an empty keyword
        // matches every entry.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        for (int i = 0; i < allReports.size(); i++) {

            if (pattern.matcher(((LaboratoryBean.DataBean.ArchivesboBean) allReports.get(i)).getName()).find()) {
                reports.add(allReports.get(i));
            }
        }

        return reports;
    }

}
