/*
 * Searches doctors by a typed query and lists the matches. The text watcher strips spaces and
 * hyphens and keeps the field to letters, digits and Chinese characters. The search button sends
 * the same stripped text to DoctorSearchPresenter, and this activity gets the answer back as its
 * DoctorSearchListener in onDoctorSearch. That callback refills doctorList, the list the adapter
 * was built on, or swaps in the empty view. Picking a row reaches onDocSelected through the
 * adapter, which opens the doctor detail screen with the extras read in initData. Touch dispatch
 * hides the soft keyboard when a press lands outside the focused edit field.
 */
package com.solrato.safe.mvp_view.activity.doctor;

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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.DocSelectListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.doctor.DoctorSearchAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.doctor.presenter.DoctorSearchPresenter;
import app.log.DebugLog;
import app.doctor.callback.DoctorSearchListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.RegexValidator;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * @desc 医生搜索界面
 */
public class DoctorSearchActivity extends BaseActivity implements View.OnClickListener, DoctorSearchListener , DocSelectListener {
    private BGARefreshLayout refreshLayout;

    private EditText searchEdit;//编辑框
    private ImageView clearImage;//清空按钮
    private ImageView backImage;//返回图标
    private TextView searchText;//搜索按钮
    private RelativeLayout clearLayout;
    private SwipeMenuRecyclerView recyclerView;
    private LinearLayout emptyLayout;//空视图
    private CustomLinearLayoutManager layoutManager;//布局管理器
    /**
     * Set by the clear buttons and consumed by the next press outside the edit field in
     * dispatchTouchEvent, which then leaves the keyboard open once instead of hiding it.
     */
    private boolean skipHideKeyboard = false;//跳过一次收起键盘
    private DoctorSearchAdapter doctorAdapter; //适配器
    /**
     * The same list instance is handed to the adapter in initData, so results are cleared and
     * refilled in place rather than replaced.
     */
    private List<DoctorSearchCallbackbean.DataBean.DocListBean> doctorList; //社区医生搜索的列表数据
    private DoctorSearchPresenter searchPresenter;
    private String nickName;//用户名
    private String followUrl;//关注的url
    private String wearUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctorsearch);
        // initView must run before initData, because initData sets the adapter on the recycler
        // view that initView looks up; initRecycler then adds the layout manager and spacing.
        initView();
        initData();
        initRecycler();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so the Umeng page duration is counted under the
        // simple class name.
        MobclickAgent.onPageEnd(DoctorSearchActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(DoctorSearchActivity.class.getSimpleName());
    }

    /**
     * 绑定控件
     */
    private void initView() {
        clearLayout =findViewById(R.id.rel_doctorsearce_clear);
        clearLayout.setOnClickListener(this);
        refreshLayout = findViewById(R.id.rl_doctorsearch_refresh);
        backImage = findViewById(R.id.doctorsearch_iv_left);
        backImage.setOnClickListener(this);
        searchEdit = findViewById(R.id.et_doctorsearch);
        clearImage = findViewById(R.id.iv_doctorsearch_clear);
        clearImage.setOnClickListener(this);
        searchText = findViewById(R.id.tv_doctorsearch_right);
        searchText.setOnClickListener(this);
        recyclerView = findViewById(R.id.my_doctorsearch_recyclerview);
        emptyLayout = findViewById(R.id.no_doctorserch_lin);
        // The clear icon is shown only while the field has focus and holds non-blank text; losing
        // focus hides it.
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && clearImage.getVisibility() == View.VISIBLE) {
                    clearImage.setVisibility(View.GONE);

                }
                if (hasFocus) {//获取焦点
                    if (clearImage.getVisibility() == View.GONE) {
                        clearImage.setVisibility(View.VISIBLE);
                    }
                    // The text is trimmed, so text made only of whitespace counts as empty and
                    // keeps the icon hidden.
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())){
                        clearImage.setVisibility(View.GONE);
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
                if (s.length() > 0) {
                    clearImage.setVisibility(View.VISIBLE);
                    // At exactly 15 characters the change only shows the limit toast and returns,
                    // so that change skips the character check below.
                    if (s.length() == 15) {
                        showToast2("输入内容字数已达上限");
                        return;
                    }
                    // Spaces and hyphens are removed before the check, so "Li Ming-1" is tested as
                    // "LiMing1" and passes; if the check fails, it is this stripped form that gets
                    // written back.
                    String str = s.toString().trim().replaceAll(" ", "").replaceAll("-", "");
                    boolean reg = RegexValidator.isAlnumChinese(str.toString()); //是否包含 中文 数字 字母
                    DebugLog.debug("是否包含数字字母汉字----" + reg);
                    DebugLog.debug("文本----" + str);
                    // On a failed check the last character of the stripped text is dropped and set
                    // back; setText fires this watcher again, so "abc#" becomes "abc", which then
                    // passes.
                    if (!reg) {
                        if (str.length() > 0) {
                            searchEdit.setText(str.substring(0, str.length() - 1));
                            // setText puts the cursor at the start, so it is moved back to the end
                            // for further typing.
                            searchEdit.setSelection(searchEdit.getText().toString().length());
                        }else {
                            // Reached when stripping left nothing, such as input made only of
                            // spaces or hyphens; the field is cleared.
                            searchEdit.setText("");
                        }
                    }
                } else {
                    // INVISIBLE here, unlike GONE in the focus listener, keeps the icon's space in
                    // the layout.
                    clearImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press (ACTION_DOWN) is checked, and the event is always passed on to super so
        // views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEdit(v, ev)) {
                if (skipHideKeyboard) {
                    skipHideKeyboard = false;
                } else {
                    // v is non-null here, since isTouchOutsideEdit returns false for a null focus
                    // view.
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_doctorsearch_clear://清除按钮
            case R.id.rel_doctorsearce_clear:
                // Set before the empty check, so even tapping clear on an empty field keeps the
                // keyboard up on the next outside press.
                skipHideKeyboard = true;
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                    clearImage.setVisibility(View.INVISIBLE);
                    // Clearing reopens the keyboard if it was hidden, so a new query can be typed
                    // at once.
                    if (!KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.showSoftInput(this);
                    }
                }
                break;
            case R.id.doctorsearch_iv_left://返回按钮
                finish();
                // Called after finish so the closing animation replaces the default exit
                // transition.
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case R.id.tv_doctorsearch_right://搜索按钮
                // Same stripping as the text watcher; input such as "  -  " becomes empty and is
                // refused with a toast before any request is sent.
                String str = searchEdit.getText().toString().trim().replaceAll(" ", "").replaceAll("-", "");//去除特殊字符
                if (TextUtils.isEmpty(str)) {
                    showToast2("输入内容不能为空");
                    return;
                }
                //发送请求
                searchPresenter.searchDoctors(str);
                break;
        }
    }


    /**
     * A null window token is skipped; HIDE_NOT_ALWAYS does not hide a keyboard that was shown with
     * SHOW_FORCED.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the press falls outside its
     * bounds in window coordinates. The comparisons are strict, so with the field at x 40 and
     * width 200 a press at x 40 or x 240 counts as outside, while x 41 counts as inside.
     */
    private boolean isTouchOutsideEdit(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int top = l[1];
            int bottom = top + v.getHeight();
            return !(event.getX() > l[0] && event.getX() < l[0] + v.getWidth()) || !(event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);// 布局管理器。
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0, 10, 0, 0));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 初始化参数
     */
    private void initData() {
        // Both extras are only passed on to the detail screen in onDocSelected; they are null when
        // the caller did not supply them.
        nickName = getIntent().getStringExtra("mNickName");//用户昵称
        wearUserId = getIntent().getStringExtra("wearUserId");
        searchPresenter = new DoctorSearchPresenter( this, this);
        //初始化关注列表
        doctorList = new ArrayList<>();
        // The adapter gets this activity as its DocSelectListener, which is how row taps reach
        // onDocSelected.
        doctorAdapter = new DoctorSearchAdapter(this, doctorList, this);
        recyclerView.setAdapter(doctorAdapter);
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String method, Object extra) {

    }


    /**
     * 搜索返回结果
     *
     * @param stateCode   状态码
     * @param msg         返回信息
     * @param callbackbean 返回实体
     */
    @Override
    public void onDoctorSearch(int stateCode, String msg, DoctorSearchCallbackbean callbackbean) {
        // The loading state is dismissed first in every branch. Code 200 with matches replaces the
        // list. Code 200 with none shows the empty view and leaves the earlier results in
        // doctorList. Code 101 goes to handleLogout, and any other code shows the empty view.
        dismissLoading();
        if (stateCode == 200) {
            DebugLog.debug("返回数据大小" + callbackbean.getData().getDocList().size());
            emptyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            if (callbackbean.getData().getDocList().size() > 0) {
                followUrl = callbackbean.getData().getFollowUrl();
                doctorList.clear();
                doctorList.addAll(callbackbean.getData().getDocList());
                doctorAdapter.notifyDataSetChanged();
            } else {
                DebugLog.debug("请求成功无数据");
                emptyLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else if (stateCode==101) {
            handleLogout(stateCode,msg);
        } else {
            DebugLog.debug("请求失败111----" + stateCode);
            emptyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 打开医生详情。
     *
     * @param docListBean 项目bean.
     */
    @Override
    public void onDocSelected(DoctorSearchCallbackbean.DataBean.DocListBean docListBean) {
        // Forwards the wearer id and nickname from this screen's own intent, together with the
        // picked doctor's manager id, name and tag.
        Intent intent = new Intent(DoctorSearchActivity.this, CommunityDoctorDetailActivity.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", docListBean.getManagerId());
        intent.putExtra("doctorName", docListBean.getName());
        intent.putExtra("mNickName", nickName);
        intent.putExtra("tag", docListBean.getTag());
        startActivity(intent);
    }




}
