/*
 * Shows a list of assay types for the user to select from, and hands the selection back. initData
 * picks where the list comes from. A non-empty list in the
 * "ElectronicArchivesIdentifySuccessActivity" extra is used directly; otherwise
 * ChoiceAssayPresenter is asked and onAssayTypeChoice fills the list when it answers. Every list
 * load or selection change goes through fillListToString, which keeps the count label,
 * mTypeofassay and mSelectLists in step. Back, the back arrow and confirm post mSelectLists on
 * EventBus and return mTypeofassay as the "Typeofassay" result, while the search button finishes
 * this screen and passes the list to ChoiceTypeofassaySearchActivity.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.AssayTypeAdapter;
import com.solrato.safe.archives.listener.AssayTypeCallback;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;

import app.log.DebugLog;
import app.help.callback.AssayTypeListener;
import app.presenter.ChoiceAssayPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.ChoiceTypeofassayBean;
import solrato.view.dialog.DialogType;

public class ChoiceTypeofassayActivity extends BaseActivity implements View.OnClickListener, AssayTypeCallback, AssayTypeListener {


    private TextView mCurrentSelectedCount;
    /**
     * Recomputed from zero on every fillListToString call, so it always reflects only the list
     * passed last.
     */
    private int mSelectedCount;
    //跳转到搜索页面
    private RelativeLayout mSearch;
    private RelativeLayout mChoice;
    private RecyclerView mRecyclerView;
    private AssayTypeAdapter mAdapter;
    /**
     * The list handed to the adapter constructor; it is only changed in place with clear/addAll
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> mInitialSelectLists = new ArrayList<>();
    /**
     * Starts as the "Typeofassay" extra on first entry, then is replaced by the '+'-joined names
     * of the selected items, or "" when none is selected.
     */
    private String mTypeofassay;
    private ChoiceAssayPresenter mPresenter;
    /**
     * Read from the "mCurrentCid" extra with default 0 and sent unchanged to the presenter.
     */
    private int mCurrentCid;
    /**
     * Read from the "subType" extra with default 0; only a positive value reaches the presenter,
     * anything else is sent as null.
     */
    private Integer mSarchChoiceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_choicetype);

        bindViews();
        initTitleBar();
        // initViews must run before initData, because initData calls mAdapter.notifyDataSetChanged
        // and fillListToString writes to mCurrentSelectedCount, both created in initViews.
        initViews();
        initData();
        // 沉浸式状态栏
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
        // Paired with onPageStart in onResume so each visible stretch of this screen is reported
        // under the class simple name.
        MobclickAgent.onPageEnd(ChoiceTypeofassayActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ChoiceTypeofassayActivity.class.getSimpleName());
    }

    private void initViews() {
        mSearch = (RelativeLayout) findViewById(R.id.rel_electronic_tosearch);
        mSearch.setOnClickListener(this);
        mChoice = (RelativeLayout) findViewById(R.id.rel_relectron_deter);
        mChoice.setOnClickListener(this);
        mCurrentSelectedCount = (TextView) findViewById(R.id.relectron_have);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_electron_choice);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ItemSpacingDecoration(0, 0, 0, 0));
        mAdapter = new AssayTypeAdapter(this, mInitialSelectLists, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
    }

    /*接收前一页面传递过来的数据*/
    private void initData() {

        // The search screen relaunches this activity with its list under this key; on first entry
        // the key is absent or empty and the request branch runs instead.
        List<ChoiceTypeofassayBean.DataBean.ResultBean> initialSelectList = (List<ChoiceTypeofassayBean.DataBean.ResultBean>)
                getIntent().getExtras().
                        getSerializable("ElectronicArchivesIdentifySuccessActivity");
        //传递过来的数据不等于空
        if (initialSelectList != null && initialSelectList.size() > 0) {
            //说明从搜索界面返回
            DebugLog.debug("传递过来的数据----------------------" + initialSelectList.size());
            mInitialSelectLists.clear();
            mInitialSelectLists.addAll(initialSelectList);
            mAdapter.notifyDataSetChanged();
            //显示已经选择的类目
            fillListToString(mInitialSelectLists);
        } else {
            //首次进来初始化请求数据
            //一级档案类标
            mCurrentCid = getIntent().getIntExtra("mCurrentCid", 0);
            mTypeofassay = getIntent().getStringExtra("Typeofassay");
            mSarchChoiceType = getIntent().getIntExtra("subType", 0);
            DebugLog.debug("首次进来------请求数据-------" + mTypeofassay + "档案类型-----" + mCurrentCid);
            // Matched by dismissLoading at the start of onAssayTypeChoice, which runs for success
            // and error codes alike.
            showLoading();
            mPresenter = new ChoiceAssayPresenter(this, this);
            // Example: subType 3 gives requestChoiceAssay(cid, typeofassay, 3); a missing or 0
            // subType sends null as the third argument.
            if (mSarchChoiceType > 0) {
                DebugLog.debug("好孕设置请求化验单类别" + mSarchChoiceType);
                mPresenter.requestChoiceAssay(mCurrentCid, mTypeofassay, mSarchChoiceType);
            } else {
                DebugLog.debug("正常化验单识别，请求化验单类别" + mSarchChoiceType);
                mPresenter.requestChoiceAssay(mCurrentCid, mTypeofassay, null);
            }

        }


    }

    // 初始化标题
    private void initTitleBar() {
        // title
        centerTitleText.setText("选择化验种类");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object dialogMessage) {

    }

    //接收选中数据
    List<ChoiceTypeofassayBean.DataBean.ResultBean> mSelectLists = new ArrayList<>();

    @Override
    public void onAssayTypesChosen(List<ChoiceTypeofassayBean.DataBean.ResultBean> mSelectList) {
        // 在选择的列表中实时显示选择个数
        fillListToString(mSelectList);
    }

    /**
     * Example: A selected, B not, C selected gives buffer "+A+C", count 2, label "已选择：2类" and
     * mTypeofassay "A+C"; with nothing selected the label shows 0 and mTypeofassay becomes "".
     */
    private void fillListToString(List<ChoiceTypeofassayBean.DataBean.ResultBean> resultBeans) {
        StringBuffer stringBuffer = new StringBuffer();//创建StringBuffer 字符串输入变量

        mSelectedCount = 0;

        for (int l = 0; l < resultBeans.size(); l++) {
            //判读选中的数量
            if (resultBeans.get(l).isSelected()) {
                stringBuffer.append("+" + resultBeans.get(l).getName());
                mSelectedCount = mSelectedCount + 1;
            }
        }
        //显示选择化验类别个数
        mCurrentSelectedCount.setText("已选择：" + mSelectedCount + "类");
        String hh = "";
        if (stringBuffer.length() > 0) {//判断是否为空，不为空去掉首部的符号
            // substring(1) drops only the leading '+', so inner separators stay.
            hh = stringBuffer.substring(1).toString();
        }
        //拿到最新选择的名称
        mTypeofassay = hh;
        DebugLog.debug("参数：-----------------------" + mTypeofassay);

        // Keeps the whole list passed in, selected and unselected beans alike; this is what
        // EventBus receives and what the search screen gets.
        mSelectLists.clear();
        mSelectLists.addAll(resultBeans);
    }


    @Override
    public void onBackPressed() {

        // Subscribers get the full list with each bean's selected flag, not just the chosen names;
        // the names travel separately in the "Typeofassay" extra.
        org.greenrobot.eventbus.EventBus.getDefault().post(mSelectLists);

        Intent intent = new Intent();
        intent.putExtra("Typeofassay", mTypeofassay);
        // "Typeofassay" carries the "+"-joined names.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                org.greenrobot.eventbus.EventBus.getDefault().post(mSelectLists);
                Intent intent = new Intent();
                intent.putExtra("Typeofassay", mTypeofassay);
                setResult(RESULT_OK, intent);
                finish();
                // Applies the close animation to this exit; plain system back in onBackPressed
                // finishes without it.
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case R.id.rel_electronic_tosearch:
                //跳转到搜索页面向搜索页面传递数据
                //传递数据
                Bundle bundle = new Bundle();

                // Before any list load or selection callback mSelectLists is still empty, so the
                // adapter's list is sent instead.
                if (mSelectLists != null && mSelectLists.size() > 0) {
                    bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity",
                            (Serializable) mSelectLists);//传递所选的类目
                } else {
                    bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity",
                            (Serializable) mInitialSelectLists);
                }


                Intent intent1 = new Intent(this, ChoiceTypeofassaySearchActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);
                // The search screen does not return a result; when it closes it starts a new
                // instance of this activity with its list, so this instance ends here.
                finish();
                break;
            case R.id.rel_relectron_deter:
                //点击确认，返回选择结果
                org.greenrobot.eventbus.EventBus.getDefault().post(mSelectLists);
                Intent intent12 = new Intent();
                intent12.putExtra("Typeofassay", mTypeofassay);
                setResult(RESULT_OK, intent12);
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);

                break;
        }
    }

    //接收选择化验单种类请求回调
    @Override
    public void onAssayTypeChoice(ChoiceTypeofassayBean choiceTypeofassayBean) {
        dismissLoading();
        int responseCode = choiceTypeofassayBean.getCode();
        // Only code 200 loads the list; any other code shows the server message and leaves the
        // list empty.
        if (responseCode == 200) {
            DebugLog.debug("选择化验单选择成功-----" + choiceTypeofassayBean.getData().getResult().size());
            //初始化选选择列表
            mInitialSelectLists.addAll(choiceTypeofassayBean.getData().getResult());
            mAdapter.notifyDataSetChanged();
            //显示已经选择的类目
            fillListToString(choiceTypeofassayBean.getData().getResult());
        } else {
            showToast2(choiceTypeofassayBean.getMsg());
        }
    }
}
