/*
 * Lists health guide articles for one tag and lets the user narrow them by title. The tag and
 * wearUserId come from the launching intent; when the tag is non-empty CounselListPresenter is
 * asked for the list, and onCounselList stores it both as the filter source allResults and in
 * searchResults, the list the adapter renders. The search button strips spaces from the input,
 * filters allResults by title into filteredResults and copies the matches into searchResults.
 * Tapping an article opens it in MyUserHelpWebView, and a touch outside the focused search field
 * hides the soft keyboard unless the clear button asked to skip that once.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Context;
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
import com.solrato.safe.mvp_view.adapter.shop.InformationListAdapter;

import app.log.DebugLog;
import app.help.callback.CounselListListener;
import app.presenter.CounselListPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.InformationBean;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;

/**
 * 健康指南标签搜索页面
 */
public class NewsLabelSearchActivity extends BaseActivity implements View.OnClickListener, CounselListListener, InformationListener {

    private CounselListPresenter presenter;//健康指南请求
    private ImageView backImage;//返回
    private EditText searchEdit;//输入框
    private RelativeLayout clearLayout;//清除输入的内容
    private TextView searchButton;//搜索

    private RecyclerView resultRecycler;//搜索结果列表
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled in place
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<InformationBean> searchResults = new ArrayList<>();//原始搜索集合
    /**
     * Scratch list rebuilt from allResults on every search.
     */
    private List<InformationBean> filteredResults = new ArrayList<>();//过滤搜索集合
    /**
     * Unfiltered copy of the last successful response; each search filters from it, so a new term
     * can match articles an earlier search left out.
     */
    private List<InformationBean> allResults = new ArrayList<>();//完整搜索集合
    private InformationListAdapter searchAdapter;//搜索结果列表适配器
    private LinearLayout noResultLayout;//无结果搜索
    private String tag;//标签
    private String wearUserId;//wearUserId
    /**
     * Set by the clear button and consumed by the next ACTION_DOWN outside the focused field,
     * which then leaves the keyboard up once.
     */
    private boolean skipKeyboardHide;//跳过键盘隐藏逻辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_label_search);
        initViews();
        loadGuideList();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 健康指南
     */
    private void loadGuideList() {
        // With no tag extra no request is made, allResults stays empty and searches do nothing.
        if (!TextUtils.isEmpty(tag)) {
            DebugLog.debug("健康指南请求的标签："+tag);
            DebugLog.debug("健康指南请求的WearUserId："+wearUserId);
            requestSearch(tag,wearUserId);
        }
    }

    private void initViews() {
        tag = getIntent().getStringExtra("tag");
        wearUserId = getIntent().getStringExtra("wearUserId");

        // Created before loadGuideList runs in onCreate, which uses it.
        presenter = new CounselListPresenter(this,this);
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);
        searchEdit = findViewById(R.id.editText_news_Search);
        clearLayout = findViewById(R.id.rel_news_searchClean);
        clearLayout.setOnClickListener(this);
        searchButton = findViewById(R.id.tv_news_searchExecute);
        searchButton.setOnClickListener(this);
        //无搜索结果界面
        noResultLayout = findViewById(R.id.ll_news_noSearchResult);
        //搜索结果列表的集合
        resultRecycler = findViewById(R.id.recyclerView_searchResult);
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultRecycler.setHasFixedSize(true);
        //搜索结果列表适配器
        searchAdapter = new InformationListAdapter(this, searchResults,this);
        resultRecycler.setAdapter(searchAdapter);

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the clear button; gaining focus shows it only when the
                // trimmed text is non-empty, so text of two spaces hides it on focus even though
                // onTextChanged showed it for length 2.
                if (!hasFocus && clearLayout.getVisibility() == View.VISIBLE) {
                    clearLayout.setVisibility(View.GONE);
                }
                if (hasFocus) {
                    if (clearLayout.getVisibility() == View.GONE) {
                        clearLayout.setVisibility(View.VISIBLE);
                    }
                    // 输入内容不为空时才显示清空按钮
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        clearLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the untrimmed length, so a lone space already shows the clear button;
                // emptying the field uses INVISIBLE, which keeps its space in the layout, whereas
                // losing focus uses GONE.
                if (s.length() > 0) {
                    //输入框内容不为空，显示清除按钮
                    clearLayout.setVisibility(View.VISIBLE);
                    // Only logs the validator's result after spaces and hyphens are removed; it
                    // changes no state.
                    DebugLog.debug("是否包含数字字母汉字----" + RegexValidator.isAlnumChinese(s.toString().trim().replaceAll(" ", "").replaceAll("-", "").toString()));
                } else {
                    //输入框内容是空，清空不显示
                    clearLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 按标签请求健康指南列表
     * @param tag 标签
     * @param wearUserId wearUserId
     */
    private void requestSearch(String tag,String wearUserId) {
        showLoading();
        presenter.requestCounselList(tag, wearUserId);
    }

    /**
     * 按标题过滤搜索结果
     * @param input 输入搜索内容
     */
    private void isRootActivity(String input) {
        // Does nothing until a response has filled allResults.
        if (allResults.size() > 0) {
            //清空过滤后的集合数据
            filteredResults.clear();
            // 过滤原数据
            for (InformationBean str : allResults) {
                // Case-sensitive substring match on the title: input "sleep" matches "Deep sleep
                // tips" but not "Sleep well".
                if (str.getTitle().contains(input)) {
                    filteredResults.add(str);
                }
            }
            //判断过滤后的集合是否有数据
            if (filteredResults.size() > 0) {
                //有符合要过滤的数据源
                noResultLayout.setVisibility(View.GONE);

                resultRecycler.setVisibility(View.VISIBLE);
                searchResults.clear();
                searchResults.addAll(filteredResults);
                searchAdapter.notifyDataSetChanged();
            } else {
                //无符合过滤的数据源
                noResultLayout.setVisibility(View.VISIBLE);

                // With no match only visibility changes; searchResults keeps its earlier contents
                // behind the hidden list until the next match replaces them.
                resultRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and super is always called, so the touch still reaches its
        // target after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                // The clear button's click fires on its ACTION_UP, after its own down event has
                // already passed here, so the flag exempts the following outside touch rather than
                // the press on the button.
                if (skipKeyboardHide) {
                    skipKeyboardHide = false; // 跳过本次键盘隐藏逻辑
                } else {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A focused view without a window gives a null token, which is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断点击是否在EditText外部
     */
    private boolean isTouchOutside(View v, MotionEvent event) {
        // Returns false when nothing is focused or the focus is not an EditText, so only a focused
        // text field can trigger hiding.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Both sides use window coordinates: a field at left 40, top 100, width 200, height 60
            // spans x 40..240 and y 100..160; a touch at (120, 130) is inside and returns false,
            // while one exactly at x 40 counts as outside because the bounds are strict.
            return !((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rel_news_searchClean:
                skipKeyboardHide = true;
                // Text is cleared only when there is some; the keyboard is then opened if it was
                // hidden so typing can resume.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                    clearLayout.setVisibility(View.INVISIBLE);
                    if (!KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.showSoftInput(this);
                    }
                }
                break;
            case R.id.tv_news_searchExecute:
                // Every space is removed, not only the ends: " deep sleep " becomes "deepsleep",
                // which then matches only titles containing that joined form.
                String inputNews = searchEdit.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(inputNews)){
                    showToast2("输入内容不能为空");
                }else {
                    isRootActivity(inputNews);
                }

                break;
        }
    }

    /**
     * 健康指南列表回调
     */
    @Override
    public void onCounselList(CounseListBean counseListBean) {
        dismissLoading();
        // Non-200 codes show the server message and pass code and message to handleLogout.
        if (counseListBean.getCode() == 200) {
            //请求成功
            //判断返回的信息集合是否有数据
            if (counseListBean.getData().getInformations().size() > 0) {
                //有咨询的信息
                noResultLayout.setVisibility(View.GONE);

                resultRecycler.setVisibility(View.VISIBLE);

                searchResults.clear();
                searchResults.addAll(counseListBean.getData().getInformations());
                allResults.clear();
                allResults.addAll(counseListBean.getData().getInformations());
                searchAdapter.notifyDataSetChanged();
            } else {
                noResultLayout.setVisibility(View.VISIBLE);

                resultRecycler.setVisibility(View.GONE);
            }
        } else {
            // 失败后相应处理
            showToast2(counseListBean.getMsg());
            handleLogout(counseListBean.getCode(), counseListBean.getMsg());
        }

    }

    /**
     * 点击健康指南文章的回调
     * @param informationBeans  点击健康指南列表当前文章的信息
     */
    @Override
    public void onInformationClicked(InformationBean informationBeans) {
        // Offline taps only show a toast and open nothing.
        if (!hasNetwork()) {//无网络
            showToast2("当前网络不可用");
        } else {
            Intent intent = new Intent(this, MyUserHelpWebView.class);
            intent.putExtra("url", informationBeans.getShareUrl());//详情链接
            DebugLog.debug("点击的url："+informationBeans.getShareUrl());
            // Falls back to a fixed default title when the article has no title-bar text.
            if (TextUtils.isEmpty(informationBeans.getTitleBar())) {
                intent.putExtra("userTitle", "内容详情");//标题
            } else {
                intent.putExtra("userTitle", informationBeans.getTitleBar());//标题
            }
            // Type 0 and the literal "comment" extra are the same for every article; the remaining
            // extras copy the article's share, like, collect and display flags.
            intent.putExtra("type", 0);
            intent.putExtra("shareTitle", informationBeans.getShareTitle());//分享标题
            intent.putExtra("shareInfo", informationBeans.getShareInfo());//分享描述
            intent.putExtra("shareIcon", informationBeans.getShareIcon());//分享图片
            intent.putExtra("id", informationBeans.getId());//文章id
            intent.putExtra("comment", "comment");
            intent.putExtra("likeId", informationBeans.getLikeId());//点赞id
            intent.putExtra("colectId", informationBeans.getColectId());//收藏id
            intent.putExtra("isCollect_int", informationBeans.getIsCollect());//是否收藏
            intent.putExtra("commentShow", informationBeans.getCommentShow());//评论显示标识
            intent.putExtra("collectShow", informationBeans.getCollectShow());//收藏显示标识
            intent.putExtra("likedShow", informationBeans.getLikedShow());//点赞显示标识
            intent.putExtra("isShare", informationBeans.getIsShare());//分享的标志
            intent.putExtra("shareShow", informationBeans.getShareShow());//分享显示标识
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The page name is the class's simple name, so this end pairs with the start in onResume.
        MobclickAgent.onPageEnd(NewsLabelSearchActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(NewsLabelSearchActivity.class.getSimpleName());
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String num, Object object) {

    }

}
