/*
 * Filters the assay-type list by name and carries selections back to ChoiceTypeofassayActivity.
 * initData takes the list that screen sent, and chooseType stores it as
 * initialSelectListInformation, the source for filtering. Typing replaces the adapter's list
 * mInitialSelectList with matches from chosenTypes(). Selections reported through
 * onAssayTypesChosen are merged with the source into newInitialSelectList, which then becomes what
 * later filters read. Back and the back arrow start ChoiceTypeofassayActivity again with the
 * merged or source list, while confirm posts chosenTypes() on EventBus and opens
 * ElectronicArchivesIdentifySuccessActivity.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.health.adapter.AssayTypeAdapter;
import com.solrato.safe.archives.listener.AssayTypeCallback;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrato.entitybean.help.ChoiceTypeofassayBean;
import solrato.view.dialog.DialogType;

public class ChoiceTypeofassaySearchActivity extends BaseActivity implements View.OnClickListener, AssayTypeCallback {

    private EditText mText;
    private RelativeLayout mClear;
    private TextView mCurrentSelectedCount;
    /**
     * Written only by chooseType; onAssayTypesChosen counts into mTotal instead, and the label
     * shows whichever of the two ran last.
     */
    private int mSelectedCount;
    private RelativeLayout mChoice;
    private AssayTypeAdapter mAdapter;
    private RecyclerView mRecyclerView;
    //选择列表
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> mInitialSelectList = new ArrayList<>();
    //从上一个页面传过来的最初数据
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> initialSelectListInformation = new ArrayList<>();
    //用于存储最新筛选后的合并数据
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> newInitialSelectList = new ArrayList<>();
    private String mTypeofassay;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_choicesearch);

        bindViews();
        initTitleBar();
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
        MobclickAgent.onPageEnd(ChoiceTypeofassaySearchActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ChoiceTypeofassaySearchActivity.class.getSimpleName());
    }

    /*接收前一页面传递过来的数据*/
    private void initData() {
        // When the extra is missing or empty nothing is copied, so both the adapter's list and the
        // source stay empty and every filter returns nothing.
        List<ChoiceTypeofassayBean.DataBean.ResultBean> initialSelectLists = (List<ChoiceTypeofassayBean.DataBean.ResultBean>)
                getIntent().getExtras().
                        getSerializable("ElectronicArchivesIdentifySuccessActivity");
        //传递过来的数据不等于空
        if (initialSelectLists != null && initialSelectLists.size() > 0) {

            DebugLog.debug("搜索页面传递过来的数据----------------------" + initialSelectLists.size());
            mInitialSelectList.clear();
            // addAll copies references, so this list and, through chooseType,
            // initialSelectListInformation hold the same bean objects; filter results are these
            // same objects too, so each bean has one selected flag shared by all lists.
            mInitialSelectList.addAll(initialSelectLists);
            mAdapter.notifyDataSetChanged();
            //显示已经选择的类目
            chooseType(mInitialSelectList);
        }


    }

    private void initViews() {
        mText = (EditText) findViewById(R.id.et_electron_search);
        mClear = (RelativeLayout) findViewById(R.id.rel_elector_clear);
        mClear.setOnClickListener(this);
        mCurrentSelectedCount = (TextView) findViewById(R.id.relectron_havechosen);
        mChoice = (RelativeLayout) findViewById(R.id.rel_relectron_determine);
        mChoice.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_electron_choicetype);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets this activity as its callback, which is how selections reach
        // onAssayTypesChosen.
        mAdapter = new AssayTypeAdapter(this, mInitialSelectList, this);
        mRecyclerView.setAdapter(mAdapter);

        mText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering always starts from the full source list, so deleting characters
                // widens the results again; the full list is shown when the field is empty.
                if (s.length() > 0) {
                    mClear.setVisibility(View.VISIBLE);
                    // At exactly 20 characters a toast is shown, and the filter still runs as for
                    // other lengths.
                    if (s.length() == 20) {
                        showToast2("输入内容字数已达上限");
                    }
                    // Filtering reads the full source list and returns a new list.
                    List<ChoiceTypeofassayBean.DataBean.ResultBean> regex_type = filterByKeyword(s.toString().trim(), chosenTypes());
                    // The adapter's list is emptied and refilled in place. Example: names "Alpha"
                    // and "Beta" with key "et" leave only Beta; typing only spaces trims to "",
                    // which matches every name.
                    mInitialSelectList.clear();

                    mInitialSelectList.addAll(regex_type);

                    DebugLog.debug("搜索结果----" + mInitialSelectList.size());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mClear.setVisibility(View.INVISIBLE);
                    mInitialSelectList.clear();
                    // Same choice as chosenTypes(): the merged list once a selection has happened,
                    // otherwise the list first received.
                    if (newInitialSelectList != null && newInitialSelectList.size() > 0) {
                        mInitialSelectList.addAll(newInitialSelectList);
                    } else {
                        mInitialSelectList.addAll(initialSelectListInformation);
                    }

                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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

    /**
     * Selected count from the latest merge, reset to 0 at the start of each onAssayTypesChosen
     * call.
     */
    int mTotal = 0;

    /** The merged list once types were chosen, otherwise the list first received. */
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> chosenTypes() {
        return newInitialSelectList.size() > 0 ? newInitialSelectList : initialSelectListInformation;
    }

    /**
     * Merges the received list with the full source through a LinkedHashSet. Duplicates collapse only by
     * ResultBean's equals/hashCode, and the original order is kept.
     */
    @Override
    public void onAssayTypesChosen(List<ChoiceTypeofassayBean.DataBean.ResultBean> mSelectList) {
        //搜索页选择回调

        newInitialSelectList.clear();
        // The buffer collects "+name" for each selected bean and is turned into mTypeofassay
        // below.
        StringBuffer stringBuffer = new StringBuffer();//创建StringBuffer 字符串输入变量
        //合并
        Set<ChoiceTypeofassayBean.DataBean.ResultBean> mCurrentData = new LinkedHashSet<ChoiceTypeofassayBean.DataBean.ResultBean>(initialSelectListInformation);
        // Example: source [A, B, C] and callback [B, D] give [A, B, C, D]; an element equal to one
        // already present keeps the source instance and its position.
        mCurrentData.addAll(mSelectList);
        // Reassigning to a new ArrayList means the clear above empties only the previous instance;
        // mInitialSelectList is a separate list and is not touched.
        newInitialSelectList = new ArrayList<ChoiceTypeofassayBean.DataBean.ResultBean>(mCurrentData);
        DebugLog.debug("新合并数据大小-----" + newInitialSelectList.size());

        mTotal = 0;

        // Counting runs over the merged list, so selected beans hidden by the current filter still
        // count.
        for (int l = 0; l < newInitialSelectList.size(); l++) {
            //判读选中的数量
            if (newInitialSelectList.get(l).isSelected()) {
                stringBuffer.append("+" + newInitialSelectList.get(l).getName());
                mTotal = mTotal + 1;
            }
        }

        //显示现在数量
        mCurrentSelectedCount.setText("已选择：" + mTotal + "类");

        if (stringBuffer.length() > 0) {
            // Same joining as chooseType: "+A+C" becomes "A+C".
            mTypeofassay = stringBuffer.substring(1).toString();
        } else {
            mTypeofassay = "";
        }

        DebugLog.debug("姓名的拼接" + mTypeofassay);


    }

    @Override
    public void onBackPressed() {
        //传递数据
        Bundle bundle = new Bundle();
        // The merged list is sent when it has items, otherwise the received one. A non-empty extra
        // makes the relaunched chooser skip its request; with both lists empty it requests with
        // cid 0 and a null "Typeofassay", since neither extra is set here.
        if (newInitialSelectList != null && newInitialSelectList.size() > 0) {
            bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity",
                    (Serializable) newInitialSelectList);//传递所选的类目
        } else {
            bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity",
                    (Serializable) initialSelectListInformation);
        }


        // A new chooser instance is started rather than a result returned; the previous one
        // finished when it opened this screen.
        Intent intent1 = new Intent(this, ChoiceTypeofassayActivity.class);
        intent1.putExtras(bundle);
        startActivity(intent1);
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                Bundle bundle = new Bundle();
                if (newInitialSelectList != null && newInitialSelectList.size() > 0) {
                    bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity",
                            (Serializable) newInitialSelectList);//传递所选的类目
                } else {
                    bundle.putSerializable("ElectronicArchivesIdentifySuccessActivity",
                            (Serializable) initialSelectListInformation);
                }


                Intent intent1 = new Intent(this, ChoiceTypeofassayActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case R.id.rel_elector_clear:
                //清除记录
                if (!TextUtils.isEmpty(mText.getText().toString())) {
                    mText.setText("");
                    mClear.setVisibility(View.INVISIBLE);
                    mInitialSelectList.clear();
                    if (newInitialSelectList != null && newInitialSelectList.size() > 0) {
                        mInitialSelectList.addAll(newInitialSelectList);
                    } else {
                        mInitialSelectList.addAll(initialSelectListInformation);
                    }

                    mAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.rel_relectron_determine:
                //确定
                org.greenrobot.eventbus.EventBus.getDefault().post(chosenTypes());
                startActivity(new Intent(this, ElectronicArchivesIdentifySuccessActivity.class));
                finish();
                break;
        }
    }

    // 按名称筛选，关键字按普通文本匹配
    public List filterByKeyword(String key, List data) {
        List result = new ArrayList();
        // Pattern.quote makes regex characters literal, so key "a+b" matches only names containing
        // the text "a+b"; matching is case-sensitive.
        Pattern p = Pattern.compile(Pattern.quote(key));
        for (int x = 0; x < data.size(); x++) {
            // The raw List is cast element by element, so data must hold only ResultBean objects;
            // find() accepts the key anywhere in the name.
            Matcher m = p.matcher(((ChoiceTypeofassayBean.DataBean.ResultBean) data.get(x)).getName());
            boolean tempflag = m.find();
            if (tempflag) {
                result.add(data.get(x));
            }
        }
        // Always a new list; the input list is left unchanged.
        return result;
    }

    //显示已经选择的类目
    private void chooseType(List<ChoiceTypeofassayBean.DataBean.ResultBean> initialSelectLists) {
        // Counts and joins the selected names like onAssayTypesChosen, but writes to
        // mSelectedCount, then makes the given list the filtering source.
        StringBuffer mDisplayType = new StringBuffer();//创建StringBuffer 字符串变量
        //标记选中数量
        mSelectedCount = 0;

        for (int a = 0; a < initialSelectLists.size(); a++) {
            if (initialSelectLists.get(a).isSelected()) {
                ++mSelectedCount;
                mDisplayType.append("+" + initialSelectLists.get(a).getName());
            }

        }
        mCurrentSelectedCount.setText("已选择：" + mSelectedCount + "类");
        String mInitialTitle = "";
        if (mDisplayType.length() > 0) {
            mInitialTitle = mDisplayType.substring(1).toString();
        }
        mTypeofassay = mInitialTitle;
        //把最新的数据传递给旧的变量
        initialSelectListInformation.clear();
        initialSelectListInformation.addAll(initialSelectLists);

    }

}
