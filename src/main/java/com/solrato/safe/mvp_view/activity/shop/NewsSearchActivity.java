/*
 * Runs a news search screen: before a search it shows the user's search history as flowing labels
 * plus a hot-word list, and after a search it shows matching items. initView binds the views,
 * adapters and listeners, then searches at once if the launching intent carried a keyword.
 * Requests go through searchPresenter, and results come back through the overridden callbacks,
 * which refill the shared lists and notify the adapters. History labels are kept to two rows:
 * onStateChanged moves trailing labels into overflowList until the expand icon puts them back.
 * Tapping a result opens a web view with the share URL stored from the last non-empty search.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.adapter.personal.listener.InformationListener;
import com.solrato.safe.mvp_view.adapter.shop.HotSearchAdapter;
import com.solrato.safe.mvp_view.adapter.shop.InformationListAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.QuantityListener;

import app.callback.shop2.CounseListCallback;
import app.log.DebugLog;
import app.presenter2.SearchRecommendPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.InformationBean;
import solrato.realm.bean.SearchRecommendBean;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.RegexValidator;
import solrato.view.gridviewe.FlowGridView;
import solrato.view.gridviewe.FlowLabelAdapter;
import solrato.view.dialog.ConfirmCommonDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.ActionListener;

/**
 * 资讯搜索
 */

public class NewsSearchActivity extends BaseActivity implements View.OnClickListener,
        CounseListCallback, ActionListener, FlowLabelAdapter.OnLabelClickListener,
        FlowLabelAdapter.OnLabelStateListener, QuantityListener, InformationListener {

    /**
     * 返回
     */
    private ImageView img_back;
    /**
     * 搜索输入框
     */
    private EditText editText_news_Search;
    /**
     * 清除搜索栏内容
     */
    private RelativeLayout rel_news_SearchClean;
    /**
     * 执行搜索
     */
    private TextView tv_news_SearchExecute;
    /**
     * 搜索历史标题
     */
    private TextView tv_searchHistory_title;
    /**
     * 清除搜索历史数据
     */
    private ImageView img_searchHistory_clear;
    /**
     * 展开历史搜索数据
     */
    private ImageView img_historyData_showMore;
    /**
     * 搜索关键词标签布局
     */
    private FlowGridView completeLayout;
    /**
     * Holds the labels currently drawn in completeLayout; onStateChanged trims it from the end and
     * the expand icon appends the trimmed labels back.
     */
    private FlowLabelAdapter labelAdapter;
    /**
     * 热搜词标题
     */
    private TextView tv_hotSearch_title;
    /**
     * 热搜词
     */
    private RecyclerView recyclerView_hotSearch;
    /**
     * Built over hotWordsList itself, so that list is cleared and refilled in place before
     * notifyDataSetChanged.
     */
    private HotSearchAdapter hotWordAdapter;
    /**
     * 搜索结果列表视图
     */
    private RecyclerView recyclerView_searchResult;
    /**
     * Built over informationList itself; onCounselListLoaded refills that list in place before
     * notifying.
     */
    private InformationListAdapter searchResultAdapter;
    /**
     * 无搜索结果时指引文字布局
     */
    private LinearLayout ll_news_NoSearchResult;
    /**
     * 搜索关键字关联出的一些数据
     */
    private LinearLayout ll_recommend_searchData;
    /**
     * 搜索历史抬头
     */
    private LinearLayout ll_searchHistory;
    /**
     * 热搜词抬头
     */
    private LinearLayout ll_hotSearch;

    /**
     * Built with this activity for both arguments; the search, recommendation and counsel
     * responses arrive through this class's overridden callback methods.
     */
    private SearchRecommendPresenter searchPresenter;
    private List<String> labelHistoryList = new ArrayList<>();//标签展示数据源
    private List<String> searchHistoryList = new ArrayList<>();//网络请求的数据源
    private List<String> overflowList = new ArrayList<>();//当标签行数超过2行时存储溢出的数据，等待点击展开图标时使用
    /**
     * 是否显示所有标签，当手动点击展开图标时，此字段为true
     */
    private boolean showAllLabels = false;

    private List<SearchRecommendBean.DataBean.HotWordsListBean> hotWordsList = new ArrayList<>();//热搜词
    private List<InformationBean> informationList = new ArrayList<>();//搜索列表

    /**
     * Created with this activity as its listener and shown with type 2 when the clear-history icon
     * is tapped.
     */
    private ConfirmCommonDialog confirmDialog;

    /**
     * Set when the clear button is tapped; the next ACTION_DOWN outside the edit text then skips
     * hiding the keyboard once and resets the flag.
     */
    private boolean skipTouchReset;

    /**
     * Can become null in initView when the intent has no "keyword" extra; every read that follows
     * goes through TextUtils.isEmpty, which treats null as empty.
     */
    private String keyword = "";//搜索词

    /**
     * Both stay null until a search returns at least one item; onInformationClicked picks one by
     * the item's informationType.
     */
    private String shareUrl;
    private String shareVideoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);

        initView();

        // White status and navigation bars with dark status icons, with the content fitted to the
        // system windows.
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    //初始化
    private void initView() {
        keyword = getIntent().getStringExtra("keyword");
        // Created before the text watcher is attached and before the preset search, since both of
        // these call into it.
        searchPresenter = new SearchRecommendPresenter(this, this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        editText_news_Search = (EditText) findViewById(R.id.editText_news_Search);
        rel_news_SearchClean = (RelativeLayout) findViewById(R.id.rel_news_searchClean);
        rel_news_SearchClean.setOnClickListener(this);
        tv_news_SearchExecute = (TextView) findViewById(R.id.tv_news_searchExecute);
        tv_news_SearchExecute.setOnClickListener(this);
        //无搜索结果时指引文字布局
        ll_news_NoSearchResult = (LinearLayout) findViewById(R.id.ll_news_noSearchResult);
        //搜索关键字关联出的一些数据
        ll_recommend_searchData = (LinearLayout) findViewById(R.id.ll_recommend_searchData);
        ll_searchHistory = (LinearLayout) findViewById(R.id.ll_searchHistory);
        tv_searchHistory_title = (TextView) findViewById(R.id.tv_searchHistory_title);
        // Fake bold draws the title text bold through its Paint without needing a bold typeface.
        tv_searchHistory_title.getPaint().setFakeBoldText(true);
        img_searchHistory_clear = (ImageView) findViewById(R.id.img_searchHistory_clear);
        img_searchHistory_clear.setOnClickListener(this);
        confirmDialog = new ConfirmCommonDialog(this, this);

        completeLayout = (FlowGridView) findViewById(R.id.completeLayout);
        labelAdapter = new FlowLabelAdapter(this);
        completeLayout.setAdapter(labelAdapter);
        FlowGridView.setTextPadding(20);
        // Label taps go to onLabelClick; finished layout passes report their row count to
        // onStateChanged.
        labelAdapter.setClickListener(this);
        labelAdapter.setStateListener(this);
        img_historyData_showMore = (ImageView) findViewById(R.id.img_historyData_showMore);
        img_historyData_showMore.setOnClickListener(this);
        ll_hotSearch = (LinearLayout) findViewById(R.id.ll_hotSearch);
        tv_hotSearch_title = (TextView) findViewById(R.id.tv_hotSearch_title);
        tv_hotSearch_title.getPaint().setFakeBoldText(true);
        recyclerView_hotSearch = (RecyclerView) findViewById(R.id.recyclerView_hotSearch);
        recyclerView_hotSearch.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_hotSearch.setHasFixedSize(true);
        // This activity is passed as the listener; onQuantityChanged treats its argument as an
        // index into hotWordsList.
        hotWordAdapter = new HotSearchAdapter(this, hotWordsList, this);
        recyclerView_hotSearch.setAdapter(hotWordAdapter);

        recyclerView_searchResult = (RecyclerView) findViewById(R.id.recyclerView_searchResult);
        recyclerView_searchResult.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_searchResult.setHasFixedSize(true);
        searchResultAdapter = new InformationListAdapter(this, informationList, this);
        recyclerView_searchResult.setAdapter(searchResultAdapter);

        // The clear button is shown only while the box has focus and holds non-blank text; for
        // example, focusing an empty box first sets it VISIBLE and then GONE again.
        editText_news_Search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && rel_news_SearchClean.getVisibility() == View.VISIBLE) {
                    rel_news_SearchClean.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    if (rel_news_SearchClean.getVisibility() == View.GONE) {
                        rel_news_SearchClean.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(editText_news_Search.getText().toString().trim())) {
                        rel_news_SearchClean.setVisibility(View.GONE);
                    }
                }
            }
        });
        editText_news_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any non-empty text, spaces included, shows the clear button; text becoming
                // empty, whether typed away or set to "", reloads the recommendations.
                if (charSequence.length() > 0) {
                    rel_news_SearchClean.setVisibility(View.VISIBLE);
                    DebugLog.debug("是否包含数字字母汉字----" + RegexValidator.isAlnumChinese(charSequence.toString().trim().replaceAll(" ", "").replaceAll("-", "").toString()));
                } else {
                    // INVISIBLE keeps the button's space in the layout, while the focus listener
                    // uses GONE and frees it.
                    rel_news_SearchClean.setVisibility(View.INVISIBLE);
                    loadDefaultData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A preset keyword hides the recommendation panel, fills the box (which fires the watcher
        // and shows the clear button) and starts the search.
        if (!TextUtils.isEmpty(keyword)) {
            ll_recommend_searchData.setVisibility(View.GONE);
            editText_news_Search.setText(keyword);
            isRootActivity(keyword);
        }
    }

    //加载默认数据
    private void loadDefaultData() {
        // The loading indicator is dismissed in onSearchRecommendLoaded.
        showLoading();
        searchPresenter.requestRecommend();
    }

    /**
     * Sends the search; its loading indicator is dismissed in onCounselListLoaded.
     */
    private void isRootActivity(String keyword) {
        showLoading();
        searchPresenter.requestSearch(keyword);
    }

    @Override
    public void onCounselResponse(NotDataResponseBean notDataResponseBean) {
        // On code 200 the recommendations are reloaded; any other code hides the loading, shows
        // the server message and passes the code and message to handleLogout.
        if (notDataResponseBean.getCode() == 200) {
            loadDefaultData();
        } else {
            dismissLoading();
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    //点击键盘外其他空白区域关闭键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined, and every event is still passed to super, so taps on
        // buttons and lists keep working.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isTouchOutsideEditText returns false when v is null or not an EditText, so v is a
            // non-null EditText inside this branch.
            if (isTouchOutsideEditText(v, event)) {
                if (skipTouchReset) {//防止两次调用
                    skipTouchReset = false;//当另一次调用时，使其返回，并重置skipTouchReset
                } else {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onAction() {
        // Requests the hot-search data with the loading indicator shown.
        showLoading();
        searchPresenter.requestHotSearch();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                onBackPressed();
                break;
            case R.id.rel_news_searchClean://清除搜索栏内容
                skipTouchReset = true;
                // setText("") fires the watcher's empty branch, which itself calls loadDefaultData
                // before the call that follows this block.
                if (!TextUtils.isEmpty(editText_news_Search.getText().toString())) {
                    editText_news_Search.setText("");
                    rel_news_SearchClean.setVisibility(View.INVISIBLE);
                    if (!KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.showSoftInput(this);
                    }
                }
                loadDefaultData();
                break;
            case R.id.tv_news_searchExecute://执行搜索
                // Trims the text and removes every space, so " new  car " becomes "newcar"; text
                // made only of spaces becomes empty and is rejected.
                keyword = editText_news_Search.getText().toString().trim().replaceAll(" ", "");
                if (!TextUtils.isEmpty(keyword)) {
                    ll_recommend_searchData.setVisibility(View.GONE);
                    if (hasNetwork()) {
                        isRootActivity(keyword);
                    } else {
                        showToast2(getResources().getString(R.string.network_connect_error));
                    }
                } else {
                    showToast2("输入内容不能为空");
                }
                break;
            case R.id.img_searchHistory_clear://清除搜索历史数据
                // Type 2 is the dialog kind used for this delete confirmation.
                confirmDialog.showByType("提示信息", "确认删除全部历史记录？", 2);
                break;
            case R.id.img_historyData_showMore://展开历史搜索数据
                // Set first so that the layout passes caused by the re-added labels do not trim
                // them again in onStateChanged.
                showAllLabels = true;
                // overflowList holds trimmed labels last-first, e.g. labels A–F trimmed as F then
                // E give [F, E]; walking it backwards re-adds E then F, restoring the original
                // order when addLabel appends.
                for (int i = overflowList.size() - 1; i >= 0; i--) {
                    DebugLog.debug("展开添加：" + overflowList.get(i));
                    labelAdapter.addLabel(overflowList.get(i));
                }
                overflowList.clear();
                img_historyData_showMore.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String title, Object object) {

    }

    /**
     * 点击搜索历史，触发搜索动作
     */
    @Override
    public void onLabelClick(FlowLabelAdapter adapter, TextView labelView, String data, int position) {
        ll_recommend_searchData.setVisibility(View.GONE);
        // Reads labelHistoryList by position rather than using data: the shown labels are always a
        // prefix of that list in the same order, because trimming removes from the end and
        // expanding appends in order.
        keyword = labelHistoryList.get(position);
        editText_news_Search.setText(keyword);
        isRootActivity(keyword);
    }

    /**
     * Labels布局完毕的回调，计算未展示的数据放置到List暂存，为点击展开图标展开使用
     */
    @Override
    public void onStateChanged(FlowLabelAdapter adapter, int height, int columnSize) {
        DebugLog.debug("数据铺设完成回调行数：" + columnSize);
        // Each callback removes at most one trailing label, so trimming continues only while later
        // callbacks still report more than two rows; once the user has expanded the labels,
        // nothing is trimmed.
        if (!showAllLabels && columnSize > 2) {
            DebugLog.debug("超过2行，移除：" + labelHistoryList.get(labelAdapter.getLabels().size() - 1));
            // Index size-1 of the shown labels is the same entry in labelHistoryList, because the
            // shown labels are a prefix of it.
            overflowList.add(labelHistoryList.get(labelAdapter.getLabels().size() - 1));
            labelAdapter.removeLabel(labelAdapter.getLabels().size() - 1);
            DebugLog.debug("剩余数据个数：" + labelAdapter.getLabels().size());
            DebugLog.debug("剩余行数：" + completeLayout.getLineCount());
            img_historyData_showMore.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 数据点击事件
     */
    @Override
    public void onInformationClicked(InformationBean data) {
        if (hasNetwork()) {
            Intent intent = new Intent(this, MyUserHelpWebView.class);
            // Type 0 opens the article share URL; any other type opens the video share URL, both
            // taken from the last non-empty search.
            if (data.getInformationType() == 0) {
                intent.putExtra("url", shareUrl);
            } else {
                intent.putExtra("url", shareVideoUrl);
            }
            // A blank or null title bar falls back to a fixed detail title.
            if (TextUtils.isEmpty(data.getTitleBar())) {
                intent.putExtra("userTitle", "内容详情");
            } else {
                intent.putExtra("userTitle", data.getTitleBar());
            }
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", data.getShareTitle());
            intent.putExtra("shareInfo", data.getShareInfo());

            intent.putExtra("shareIcon", data.getShareIcon());
            intent.putExtra("id", data.getId());//==== 资讯id==

            intent.putExtra("comment", "comment");
            intent.putExtra("likeId", data.getLikeId());//点赞
            intent.putExtra("colectId", data.getColectId());//收藏
            intent.putExtra("isCollect_int", data.getIsCollect());//是否收藏
            intent.putExtra("commentShow", data.getCommentShow());//评论是否显示
            intent.putExtra("collectShow", data.getCollectShow());
            intent.putExtra("likedShow", data.getLikedShow());

            intent.putExtra("isShare", data.getIsShare());
            intent.putExtra("shareShow", data.getShareShow());

            startActivity(intent);
        } else {
            showToast2("当前网络不可用");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first start right after onCreate and on every return, e.g. from the web view; a
        // non-empty keyword repeats its search, otherwise the recommendations are loaded.
        if (!TextUtils.isEmpty(keyword)) {
            isRootActivity(keyword);
        } else {
            loadDefaultData();
        }

        MobclickAgent.onPageStart(NewsSearchActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(NewsSearchActivity.class.getSimpleName());
    }

    //核实用户点击位置是否在输入框之外
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Compares the touch point with the field's bounds in window coordinates; the inequalities
        // are strict, so a field at left 40 with width 600 counts x = 40 or x = 640 as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};//获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    //隐藏键盘
    private void hideKeyboard(IBinder token) {
        // A null token means no focused window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly, e.g. by
            // long-pressing the menu key.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onQuantityChanged(int quantity) {
        ll_recommend_searchData.setVisibility(View.GONE);
        // quantity is used as the row index into hotWordsList, the list that backs hotWordAdapter.
        keyword = hotWordsList.get(quantity).getName();
        editText_news_Search.setText(keyword);
        isRootActivity(keyword);
    }

    @Override
    public void onSearchRecommendLoaded(SearchRecommendBean searchRecommendBean) {
        dismissLoading();
        if (searchRecommendBean.getCode() == 200) {
            // The recommendation panel shows when either history or hot words is non-empty; each
            // section is then shown or hidden on its own below.
            if (searchRecommendBean.getData().getSearchHistoryList().size() > 0 || searchRecommendBean.getData().getHotWordsList().size() > 0) {
                ll_recommend_searchData.setVisibility(View.VISIBLE);
            } else {
                ll_recommend_searchData.setVisibility(View.GONE);
            }
            // Resets all trimming state so the new history is laid out in full and trimmed to two
            // rows again from scratch.
            labelHistoryList.clear();
            searchHistoryList.clear();
            overflowList.clear();
            showAllLabels = false;
            //搜索历史
            if (searchRecommendBean.getData().getSearchHistoryList().size() > 0) {
                ll_searchHistory.setVisibility(View.VISIBLE);
                labelHistoryList.addAll(searchRecommendBean.getData().getSearchHistoryList());
                searchHistoryList.addAll(searchRecommendBean.getData().getSearchHistoryList());
                labelAdapter.setLabels(labelHistoryList);
            } else {
                ll_searchHistory.setVisibility(View.GONE);
            }
            //热搜词
            hotWordsList.clear();
            // hotWordsList is cleared even for an empty response, but then the whole section is
            // hidden instead of notifying the adapter.
            if (searchRecommendBean.getData().getHotWordsList().size() > 0) {
                ll_hotSearch.setVisibility(View.VISIBLE);
                hotWordsList.addAll(searchRecommendBean.getData().getHotWordsList());
                hotWordAdapter.notifyDataSetChanged();
            } else {
                ll_hotSearch.setVisibility(View.GONE);
            }
        } else {
            showToast2(searchRecommendBean.getMsg());
            handleLogout(searchRecommendBean.getCode(), searchRecommendBean.getMsg());
        }
    }

    @Override
    public void onCounselListLoaded(CounseListBean counseListBean) {
        dismissLoading();

        if (counseListBean.getCode() == 200) {
            //是否有数据
            if (counseListBean.getData().getInformations().size() > 0) {//有数据
                ll_news_NoSearchResult.setVisibility(View.GONE);
                recyclerView_searchResult.setVisibility(View.VISIBLE);
                informationList.clear();
                informationList.addAll(counseListBean.getData().getInformations());
                searchResultAdapter.notifyDataSetChanged();
                // The share URLs are replaced only together with a non-empty result list, so they
                // always belong to the items on display.
                shareUrl = counseListBean.getData().getShareUrl();
                shareVideoUrl = counseListBean.getData().getShareVideoUrl();
            } else {//无数据
                ll_news_NoSearchResult.setVisibility(View.VISIBLE);
                recyclerView_searchResult.setVisibility(View.GONE);
            }
        } else {
            // Failures show the server message and hand the code and message to handleLogout; the
            // current results stay as they were.
            showToast2(counseListBean.getMsg());
            handleLogout(counseListBean.getCode(), counseListBean.getMsg());
        }
    }
}
