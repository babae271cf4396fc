/*
 * Shows one user's archive entries in a list that can be searched, and opens a detail screen for
 * the entry the user picks. onInitView must call initViews before readArguments, because
 * readArguments attaches the adapter to the RecyclerView and starts the first request through
 * LaboratoryPresenter. Results come back in onLaboratory, which fills two lists: allArchives keeps
 * every entry and archivesList holds what the adapter shows. The search box filters allArchives
 * into archivesList. Upload-status JSON from the arguments is split into the noUploadList and
 * uploadList that the adapter receives, and onArchiveSelected sends the URLs saved from the last
 * response on to the activity it starts.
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

import app.log.DebugLog;
import app.help.callback.LaboratoryListener;
import app.presenter.LaboratoryPresenter;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.health.adapter.LaboratoryAdapter;
import com.solrato.safe.archives.listener.ArchiveCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.help.LaboratoryBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.GifRefreshHeader;

public class PregnantArchivesFragment  extends BaseFragment2 implements View.OnClickListener,LaboratoryListener, ArchiveCallback {
    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CustomLinearLayoutManager layoutManager;
    private LaboratoryAdapter adapter;
    private LinearLayout emptyLayout;//展示无数据
    private LaboratoryPresenter presenter;
    private RelativeLayout clearButton;//清空ICON
    private EditText searchEdit;//搜索框
    /**
     * The adapter's backing list, always a filtered view of allArchives. It is cleared and
     * refilled in place rather than replaced, because the adapter holds this same object.
     */
    List<LaboratoryBean.DataBean.ArchivesboBean> archivesList;
    private List<LaboratoryBean.DataBean.ArchivesboBean> allArchives;//保存全部的数据
    private String reportUrl;//查看更多影像报告url
    private String url;//列表查看全部url
    private String emptyReportUrl;//空的检查报告URL
    private String allUrl;//全部档案打包URL
    private String userId;
    private int cid;
    private String userName;//用户名
    private JSONObject uploadJson;
    /**
     * Item identifiers parsed from the noupload and upload values in parseUploadStatus. The
     * adapter gets whichever list objects these fields hold when it is built in readArguments.
     */
    private List<String> noUploadList = new ArrayList<>();
    private List<String> uploadList = new ArrayList<>();
    private int interrogationId;//问诊编号
    private String interrogationMark;//上传识别
    /**
     * Needs arguments set by newInstance: getArguments would otherwise be null, and missing int
     * keys read as 0.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        cid = bundle.getInt("cid");
        userName = bundle.getString("userName");
        interrogationId = bundle.getInt("Interrogation_id");
        interrogationMark = bundle.getString("Interrogation_mark");
        DebugLog.debug("接收用户muserId--------"+userId);
        DebugLog.debug("问诊ID--------"+interrogationId);
        DebugLog.debug("影像报告：问诊参数--------"+interrogationMark);
        archivesList = new ArrayList<>();
        allArchives = new ArrayList<>();
        // Parsing runs before the adapter is built because parseUploadStatus assigns new list
        // objects to noUploadList and uploadList.
        if (!TextUtils.isEmpty(interrogationMark)){
            parseUploadStatus(interrogationMark);
        }
        adapter = new LaboratoryAdapter(getActivity(),archivesList,noUploadList,uploadList,this);
        recyclerView.setAdapter(adapter);
        presenter = new LaboratoryPresenter(getActivity(),this);
        presenter.requestLaboratoryRecord(cid,userId);
    }

    private void initViews() {
        refreshLayout = findView(R.id.archives_refreshLayout);
        GifRefreshHeader header = new GifRefreshHeader(getContext(),false);
        refreshLayout.setRefreshViewHolder(header);
        recyclerView = findView(R.id.pregnant_recyclerview);
        layoutManager = new CustomLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        emptyLayout = findView(R.id.ll_imagereport_pregnant);
        searchEdit = findView(R.id.et_pregnant_search);
        clearButton = findView(R.id.rel_pregnant_clear);
        clearButton.setOnClickListener(this);
        // Each text change re-filters from allArchives, not from the visible list, so deleting
        // characters widens the results again.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>0){
                    clearButton.setVisibility(View.VISIBLE);
                    // At exactly 20 characters a toast is shown, and the search still runs as at
                    // other lengths.
                    if (s.length() == 20){
                        // 当输入字数已达上限时, 给予提示
                        showToast("输入内容字数已达上限");
                    }
                    // The text is trimmed here, so input of only spaces searches for an empty
                    // string, which matches every entry while the clear button stays visible.
                    List data =searchArchives(s.toString().trim(),allArchives);//搜索查询
                    archivesList.clear();
                    archivesList.addAll(data);
                    DebugLog.debug("搜索结果----"+archivesList.size());
                    adapter.notifyDataSetChanged();
                }else {
                    DebugLog.debug("清空数据后展示原始数据------");
                    clearButton.setVisibility(View.INVISIBLE);
                    archivesList.clear();
                    archivesList.addAll(allArchives);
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
        MobclickAgent.onPageEnd("PregnantArchivesFragment");
    }

    /**
     * 可见时重新请求数据
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        DebugLog.debug("孕检档案可见请求数据");
        // Each time the page becomes visible it re-requests data, and onLaboratory reapplies any
        // search text still in the box to the new results.
        presenter.requestLaboratoryRecord(cid,userId);
        MobclickAgent.onPageStart("PregnantArchivesFragment");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DebugLog.debug("setContentView");
    }

    /**
     * 设置布局文件并初始化
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setContentLayout(R.layout.fragment_pregnant_archives);
        DebugLog.debug("onCreateViewLazy");
        initViews();
        readArguments();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rel_pregnant_clear://清除
                if (!TextUtils.isEmpty(searchEdit.getText().toString())){
                    searchEdit.setText("");
                    clearButton.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * The keys written here must match the ones readArguments reads; id is stored under "cid".
     */
    public static PregnantArchivesFragment newInstance(int id,String userId,String userName,String Interrogation_mark,int Interrogation_id) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("cid",id);
        bundle.putString("userName",userName);
        bundle.putString("Interrogation_mark",Interrogation_mark);
        bundle.putInt("Interrogation_id",Interrogation_id);
        PregnantArchivesFragment indexesFragment = new PregnantArchivesFragment();
        indexesFragment.setArguments(bundle);
        DebugLog.debug("PregnantArchivesFragment---newInstance"+userId);
        DebugLog.debug("PregnantArchivesFragment---newInstance"+id);
        DebugLog.debug("PregnantArchivesFragment---newInstance"+userName);
        DebugLog.debug("PregnantArchivesFragment---newInstance"+Interrogation_mark);
        DebugLog.debug("PregnantArchivesFragment---newInstance"+Interrogation_id);
        return indexesFragment;
    }

    /**
     * 解析所有未上传和已上传数据
     */
    public void parseUploadStatus(String UploadStr) {

        if (noUploadList != null && noUploadList.size() > 0) {
            noUploadList = new ArrayList<>();
        }
        if (uploadList != null && uploadList.size() > 0){
            uploadList = new ArrayList<>();
        }

        // Every key is appended after a ";" separator, so keys noupload and upload give
        // ";noupload;upload", and substring(1) drops the leading separator.
        StringBuffer sb = new StringBuffer();
        //遍历获取所有的键
        try {
            uploadJson = new JSONObject(UploadStr);
            //键的集合
            Iterator iterator = uploadJson.keys();
            while (iterator.hasNext()) {
                String key = String.valueOf(iterator.next());
                sb.append(";").append(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (sb.length() == 0) {
            DebugLog.debug("已上传为空---------------------------------未上传为空");
            return;
        }
        DebugLog.debug("所有键的集合：" + sb.substring(1).toString());
        //判断是否包含键名---未上传/已上传
        if (sb.substring(1).toString().contains("noupload")||sb.substring(1).toString().contains("upload")){
            if (sb.substring(1).toString().contains("noupload")){//未上传

                try {
                    // Arrays.asList gives a fixed-size list over the split array, and an empty
                    // value still gives one element, the empty string.
                    noUploadList = Arrays.asList(uploadJson.getString("noupload").split(","));
                    for (int i = 0; i < noUploadList.size(); i++) {
                        DebugLog.debug("未上传："+noUploadList.get(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (sb.substring(1).toString().contains("upload")){//已上传
                try {
                    uploadList = Arrays.asList(uploadJson.getString("upload").split(","));
                    for (int j = 0; j < uploadList.size(); j++) {
                        DebugLog.debug("已上传："+uploadList.get(j));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else {
            DebugLog.debug("已上传为空---------------------------------未上传为空");
        }
    }


    /**
     * A subType of 1 opens LaboratoryStatisticsActivity and 2 opens ImageReportDetailsActivity;
     * any other value does nothing. The URLs passed along come from the last response that had
     * entries and are null before one arrives.
     */
    @Override
    public void onArchiveSelected(LaboratoryBean.DataBean.ArchivesboBean list, int position,String upload) {
        if (list.getSubType() == 1){//1:化验单   2影像报告
            DebugLog.debug("化验单，查看全部,标题ID："+cid+" ,标题："+list.getName() + "："+"标识：-----"+upload+"---条目ID："+list.getCid());
            DebugLog.debug("孕检标识"+list.getSubType());
            Intent intent = new Intent(getActivity(), LaboratoryStatisticsActivity.class);
            intent.putExtra("title",list.getName());
            intent.putExtra("cid",cid);//标题id
            intent.putExtra("subType",list.getSubType());
            intent.putExtra("erecordSubject",list.getCid());//条目id
            intent.putExtra("wearUserId",userId);
            // The entry's count is stored before branching, so it is saved whether or not the
            // view-all button is shown.
            SharedPrefUtil.putSystemInt("LaboratoryFragmentCount", list.getCount()); // 判断是否有查看全部按钮;
            // With a count of 0, the empty-report URL is passed as the main url and the view-all
            // button is hidden.
            if (list.getCount() > 0) {
                intent.putExtra("url", url);
                intent.putExtra("showviewall", true);//传true时：显示查看全部按钮   false：不显示查看全部按钮;
                intent.putExtra("emptyReportUrl",emptyReportUrl);//空数据URL
            } else {
                intent.putExtra("showviewall", false);
                intent.putExtra("url", emptyReportUrl);//无数据HTML
            }
            //全部档案URL
            intent.putExtra("allURl",allUrl);
            intent.putExtra("userName",userName);
            // The interrogation id is passed only when the adapter reports the label "去上传" for
            // this entry.
            if ("去上传".equals(upload)){

                intent.putExtra("Interrogation_id",interrogationId);
            }
            startActivity(intent);

        } else if (list.getSubType() == 2) {
            DebugLog.debug("影像报告查看全部,标题ID："+cid+"标识：-----"+upload+"---条目ID："+list.getCid());
            Intent intent = new Intent(getActivity(), ImageReportDetailsActivity.class);
            intent.putExtra("erecordSubject", list.getCid());//条目ID
            intent.putExtra("mCurrentCid", cid);//二级条目ID
            intent.putExtra("subType",list.getSubType());
            intent.putExtra("wearUserId",userId);
            // A count above 0 loads reportUrl; a count of 0 or less falls back to emptyReportUrl.
            if (list.getCount() > 0) {//有数据时加载查看更多URL，否则加载空数据URL
                intent.putExtra("url", reportUrl);//加载查看更多URL；
            }else {
                intent.putExtra("url", emptyReportUrl);//空数据URL
            }
            intent.putExtra("userTitle", list.getName());
            intent.putExtra("userName",userName);
            if ("去上传".equals(upload)){

                intent.putExtra("Interrogation_id",interrogationId);
            }
            startActivity(intent);

        }

    }

    @Override
    public void onLaboratory(int code, String message, LaboratoryBean laboratoryBean) {
        // The loading dialog is dismissed before the response code is checked, so it closes on
        // errors too.
        dismissLoadingDialog();
        if (code == 200) {
            // Only a response with entries updates the saved URLs and lists; an empty or failed
            // response shows the empty layout and keeps the earlier URLs and list contents.
            if (laboratoryBean.getData().getArchivesbo().size()>0){//判断是否有数据
                reportUrl = laboratoryBean.getData().getReportUrl();//查看更多URL
                url = laboratoryBean.getData().getUrl();//列表查看全部URl
                emptyReportUrl = laboratoryBean.getData().getEmptyReportUrl();//空的检查报告URL
                allUrl = laboratoryBean.getData().getAllUrl();//全部档案打包URL
                DebugLog.debug("allURL:" + allUrl);
                archivesList.clear();
                allArchives.clear();//每次数据刷新，清空数据
                archivesList.addAll(laboratoryBean.getData().getArchivesbo());
                allArchives.addAll(laboratoryBean.getData().getArchivesbo());//保存全部数据到allArchives
                refreshLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                // Refreshing would otherwise show the full list while search text is still in the
                // box, so the current filter is applied again to the new data.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())){//请求数据时，输入框的数据不为空则进行过滤
                    DebugLog.debug("搜索框不为空----"+searchEdit.getText().toString());
                    List data =searchArchives(searchEdit.getText().toString().trim(),allArchives);//搜索查询
                    archivesList.clear();
                    archivesList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }else {//无数据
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
     * 从全部查询的数据中进行匹配查询
     */
    public List searchArchives(String s,List list) {
        List data = new ArrayList<>();
        //创建Pattern 对象，输入内容按普通文字匹配
        Pattern pattern = Pattern.compile(Pattern.quote(s));
        for (int i = 0; i < list.size(); i++) {
            //根据正则表达式pattern对象创建 匹配对象Matcher matcher
            Matcher matcher = pattern.matcher(((LaboratoryBean.DataBean.ArchivesboBean) list.get(i)).getName());
            //进行模式匹配
            boolean flage = matcher.find();
            if (flage) {//匹配成功
                data.add(list.get(i));//符合输入条件的数据添加进去
            }
        }
        return data;
    }
}
