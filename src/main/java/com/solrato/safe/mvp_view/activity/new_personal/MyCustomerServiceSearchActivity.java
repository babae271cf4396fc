/*
 * Runs the help-center search screen. The user types a keyword and taps the search button, which
 * sends the keyword, with spaces removed, to CustomerServicePresenter. onCustomerListLoaded then
 * shows the returned questions or an empty-result view. Tapping a result opens MyUserHelpWebView
 * with the question's own detail URL. The clear button's visibility follows the field's text and
 * focus. A touch outside the focused EditText hides the keyboard, except once after the clear
 * button has set skipNextKeyboardHide.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.CustomerSearchAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.CustomerListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.log.DebugLog;
import app.callback.personal.MyCustomerCallback;
import app.account.presenter.CustomerServicePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.InputValidator;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 描述:用户帮助搜索
 */
public class MyCustomerServiceSearchActivity extends BaseActivity implements View.OnClickListener, MyCustomerCallback, CustomerListener {


    private EditText et_search;
    private RelativeLayout rel_clean;
    private TextView tv_right;
    private LinearLayout no_customerserch_lin;


    private CustomLinearLayoutManager linearLayoutManager;
    private SwipeMenuRecyclerView recy_customerservice;
    private CustomerServicePresenter presenter;

    /**
     * The adapter holds this same list. Results are swapped in place with clear and addAll, so the
     * list must not be reassigned.
     */
    private List<MyCustomerListCallbackBean.DataBean.QueListBean> mRecyclerData;
    private CustomerSearchAdapter recyclerAdapter;
    private String questionInfoUrl;//问题详情
    /**
     * Set by a click on the clear button and consumed by the next ACTION_DOWN outside the EditText
     * in dispatchTouchEvent, which then leaves the keyboard up once.
     */
    private boolean skipNextKeyboardHide;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customerservicesearch);
        // initTitleView uses the inherited leftImage and centerTitleText; initBaseView is called
        // ahead of it. initView precedes initData because initData attaches the adapter to the
        // RecyclerView that initView finds.
        initBaseView();
        initTitleView();
        initView();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initTitleView() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("帮助中心");
    }

    /**
     * 功能描述:初始化组件
     *
     */
    private void initView() {
        et_search = (EditText) findViewById(R.id.et_servicesearch);
        // The field starts focused; the timer in initData then brings up the keyboard for it.
        et_search.requestFocus();
        rel_clean = (RelativeLayout) findViewById(R.id.rel_service_searchclean);
        rel_clean.setOnClickListener(this);

        tv_right = (TextView) findViewById(R.id.tv_service_searchright);
        tv_right.setOnClickListener(this);

        no_customerserch_lin = (LinearLayout) findViewById(R.id.no_serviceserch_lin);
        recy_customerservice = (SwipeMenuRecyclerView) findViewById(R.id.my_servicesearch_recyclerview);

        //焦点改变监听
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the clear button. Gaining focus shows it only when the field
                // has non-blank text; a button left INVISIBLE by the text watcher stays invisible,
                // because only GONE is checked here.
                if (!hasFocus) {
                    if (rel_clean.getVisibility() == View.VISIBLE) {
                        rel_clean.setVisibility(View.GONE);
                    }
                }
                if (hasFocus) {
                    if (rel_clean.getVisibility() == View.GONE) {
                        rel_clean.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        rel_clean.setVisibility(View.GONE);
                    }
                }
            }
        });
        //输入监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length check counts spaces, so text made only of spaces still shows the
                // clear button.
                if (s.length() > 0) {
                    rel_clean.setVisibility(View.VISIBLE);
                    // The stripped keyword only feeds the validator's log line; the search itself
                    // builds its key again in onClick.
                    String keyword = s.toString().trim();
                    keyword = keyword.replaceAll(" ", "");
                    keyword = keyword.replaceAll("-", "");
                    //验证输入是否包含数字字母汉字
                    DebugLog.e("是否包含数字字母汉字----" + InputValidator.isChineseAlnumUnderscore(keyword.toString()));
                } else {
                    // INVISIBLE keeps the button's space in the layout, unlike GONE in the focus
                    // listener.
                    rel_clean.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * 功能描述:初始化数据
     *
     */
    private void initData() {


        // Starts empty; nothing shows until the first search result arrives.
        mRecyclerData = new ArrayList<>();
        recyclerAdapter = new CustomerSearchAdapter(this, mRecyclerData, this);
        recy_customerservice.setAdapter(recyclerAdapter);//服务器数据
        linearLayoutManager = new CustomLinearLayoutManager(this);// layoutManager
        recy_customerservice.setLayoutManager(linearLayoutManager);
        recy_customerservice.addItemDecoration(new ItemSpacingDecoration(25, 3, 15, 15));
        recy_customerservice.setHasFixedSize(true);//item高度是否修复

        presenter = new CustomerServicePresenter(this, this);

        // The task runs once, on the Timer's own thread, 100 ms after initData, and toggles the
        // soft keyboard for the focused field.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, 0x0002);
            }

        }, 100);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_service_searchclean://清除
                // The flag is set even when the field is already empty. The click fires on
                // release, after this tap's ACTION_DOWN has already been dispatched, so the flag
                // affects the next touch outside the field.
                skipNextKeyboardHide = true;
                // Acts only when the field has text. Otherwise the tap just sets
                // skipNextKeyboardHide.
                if (!TextUtils.isEmpty(et_search.getText().toString())) {
                    et_search.setText("");
                    rel_clean.setVisibility(View.INVISIBLE);
                    if (KeyboardUtils.isSoftInputVisible(MyCustomerServiceSearchActivity.this)) {
                        KeyboardUtils.hideKeyboard(this);
                    }
                }

                break;
            case R.id.tv_service_searchright://搜索
                // trim removes the ends and replaceAll removes inner spaces. For example, " how to
                // pay " becomes "howtopay". Only a key left empty after this is refused.
                String searchkey = et_search.getText().toString().trim();
                searchkey = searchkey.replaceAll(" ", "");
                if (!TextUtils.isEmpty(searchkey)) {
                    // Offline, the method returns before showLoading, so no loading view is left
                    // waiting for a callback.
                    if (!hasNetwork()) {
                        showToast2(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    // Dismissed at the top of onCustomerListLoaded, whatever the result code.
                    showLoading();
                    presenter.requestCustomerInfo(searchkey);
                } else {
                    showToast2("输入内容不能为空");
                }
                break;

        }
    }


    /**
     * Called to process touch screen events.  You can override this to
     * intercept all touch screen events before they are dispatched to the
     * window.  Be sure to call this implementation for touch screen events
     * that should be handled normally.
     *
     * @param ev The touch screen event.
     * @return boolean Return true if this event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard decision happens once per touch, before any
        // child view sees it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Returns true only when the focused view is an EditText and the touch lies outside
            // it.
            if (isTouchOutsideEditText(v, ev)) {
                //点击其他edit的失去焦点，软键盘 消失
                if (skipNextKeyboardHide) {
                    // Skips this one hide and resets the flag, so later outside touches hide the
                    // keyboard again.
                    skipNextKeyboardHide = false;
                } else {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 功能描述:干掉软键盘
     *
     */
    private void hideKeyboard(IBinder token) {
        // A null token is ignored and nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void onCustomerLoaded(int code, String throwable, MyCustomerCallbackBean callbackBean) {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object object) {

    }


    @Override
    public void onCustomerListLoaded(int code, String throwable, MyCustomerListCallbackBean callbackBean) {
        // Done before the code check, so the loading view from onClick is dismissed on every path.
        dismissLoading();
        if (code == 200) {
            no_customerserch_lin.setVisibility(View.GONE);
            recy_customerservice.setVisibility(View.VISIBLE);
            questionInfoUrl = callbackBean.getData().getQuestionInfoUrl();
            // An empty list shows the empty view and keeps the old items in the hidden list; the
            // next non-empty result replaces them through clear and addAll.
            if (callbackBean.getData().getQueList().size() > 0) {
                mRecyclerData.clear();
                mRecyclerData.addAll(callbackBean.getData().getQueList());
                recyclerAdapter.notifyDataSetChanged();
            } else {
                no_customerserch_lin.setVisibility(View.VISIBLE);
                recy_customerservice.setVisibility(View.GONE);
            }
        } else {
            // On any non-200 code the empty view is shown, and handleLogout gets the code and
            // message.
            no_customerserch_lin.setVisibility(View.VISIBLE);
            recy_customerservice.setVisibility(View.GONE);
            handleLogout(code, throwable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //MobclickAgent
        MobclickAgent.onPageStart(MyCustomerServiceSearchActivity.class.getSimpleName());
    }


    @Override
    protected void onPause() {
        super.onPause();
        //MobclickAgent
        MobclickAgent.onPageEnd(MyCustomerServiceSearchActivity.class.getSimpleName());
    }

    /**
     * 功能描述:判断用户输入位置
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A null focus or a focused view that is not an EditText counts as inside, so no keyboard
        // hide happens.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // The bounds come from getLocationInWindow and are compared with the event's x and y.
            // The inequalities are strict: with left 40 and width 600, x = 640 counts as outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // 获取触摸位置，如果在EditText范围内则返回false，
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                // 点击EditText事件
                return false;
            } else {
                return true;// 其他所有范围的点击
            }
        }
        return false;
    }

    @Override
    public void onCustomerSelected(MyCustomerListCallbackBean.DataBean.QueListBean data) {
        // Invoked by CustomerSearchAdapter, which received this activity as its CustomerListener
        // in initData.
        String phone = SharedPrefUtil.getUserString("phone");

        Intent intent = new Intent(context, MyUserHelpWebView.class);
        // The URL comes from the tapped item's share data, not from the questionInfoUrl field
        // stored by onCustomerListLoaded.
        intent.putExtra("url", data.getSharePojo().getDetailUrl());
        intent.putExtra("userTitle", "问题详情");
        intent.putExtra("questionId", data.getId());//问题内容ID
        intent.putExtra("ServiceSearchphoneNum", phone);//手机号码
        intent.putExtra("type", 0);//发起Intent的页面类型 客服问题 0 or 搜索问题 1
        intent.putExtra("shareTitle", data.getSharePojo().getShareTitle());//分享标题
        intent.putExtra("shareInfo", data.getSharePojo().getShareInfo());//分享文本
        intent.putExtra("shareIcon", data.getSharePojo().getShareIcon());  //分享图标点击跳转路径
        intent.putExtra("isOrdinary", 1);//分类已知问题
        intent.putExtra("shareStatisticContent", data.getTitle());//分享列表点击跳转内容统计
        startActivity(intent);
    }

}
