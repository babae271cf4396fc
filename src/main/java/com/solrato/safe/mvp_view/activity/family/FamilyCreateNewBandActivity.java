/*
 * Collects a nickname and a relation for a new family member and submits them through
 * WearUserRolePresenter. The relation is picked in FamilyBandRelationActivity, started with
 * request code 291, and its result fills mRelationName, mRelationId and the relation label. The
 * submit button checks that the name is not empty, is at least 2 bytes in GB2312, and that a
 * relation label is shown. addRole then checks the network and calls updateStatus. Of the listener
 * callbacks only onUnbindSuccess acts: on code 200 it sets the refresh_family flag and closes with
 * RESULT_OK.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.device.callback.DeviceOperationListener;
import app.family.presenter.WearUserRolePresenter;
import app.log.DebugLog;

import java.io.UnsupportedEncodingException;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.MaxLengthWatcher;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.DialogType;

/**
 * 添加家人页面
 */
public class FamilyCreateNewBandActivity extends BaseActivity implements View.OnClickListener, DeviceOperationListener {


    private WearUserRolePresenter presenter;

    private EditText mNickNameEd;//昵称输入框
    private Button mNextBtn;//提交按钮
    private ImageView mIvClear;//清空昵称图标按钮
    private RelativeLayout mRelRoleRelation;//选择关系布局
    private TextView mTvRoleRelation;//关系名称
    private String mRelationName;//关系
    /**
     * Stays 0 until a relation is chosen; it is set only from the picker's result.
     */
    private int mRelationId;//关系ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_band);
        bindViews();
        initViews();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(false).init();
    }

    private void initViews() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("添加家人");


        mNextBtn = findView(R.id.Btn_True_Band);
        mNextBtn.setOnClickListener(this);

        mNickNameEd = findView(R.id.Ed_role_id);
        // Each inserted chunk is checked as a whole: if any character is not a letter or digit the
        // chunk is dropped by returning "", otherwise null keeps it unchanged. Example: pasting
        // "ab!" inserts nothing, while "ab" is kept.
        mNickNameEd.setFilters(new InputFilter[]{new InputFilter() {
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                for (int index = start; index < end; index++) {
                    if (!Character.isLetterOrDigit(charSequence.charAt(index))) {
                        return "";
                    }
                }
                return null;
            }
        }
        });

        mIvClear = findView(R.id.Input_AllClear);
        mIvClear.setOnClickListener(this);

        //编辑框内容改变事件
        mNickNameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while there is text; INVISIBLE keeps its space in the
                // layout so nothing shifts.
                if (s.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Given 12, the upper bound named in the 2-12 hint shown on submit.
        mNickNameEd.addTextChangedListener(new MaxLengthWatcher(12, mNickNameEd));

        mRelRoleRelation = findView(R.id.rel_role_relation);
        mRelRoleRelation.setOnClickListener(this);
        mTvRoleRelation = findView(R.id.tv_role_relation);

        presenter = new WearUserRolePresenter(this, this);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String key, Object o) {
    }

    @Override
    public void onBindSuccess(NotDataResponseBean notDataResponseBean) {
    }

    @Override
    public void onUnbindSuccess(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            // Sets the system value refresh_family to 1 before closing; nothing in this class
            // reads it.
            SharedPrefUtil.putSystemInt("refresh_family", 1);
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure handleLogout gets the code and message first, then the message is toasted
            // and the page stays open.
            DebugLog.debug("Data " + notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast2(notDataResponseBean.getMsg().toString());
        }
    }

    @Override
    public void onSettingSuccess(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Btn_True_Band:
                String s = mNickNameEd.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.show(this, "请输入称呼");
                } else {

                    try {
                        // GB2312 encodes ASCII letters and digits in 1 byte and Chinese characters
                        // in 2, so "a" (1 byte) is rejected while "ab" or a single Chinese
                        // character passes.
                        if (s.getBytes("gb2312").length < 2) {
                            ToastUtil.show(this, "称呼为2-12位字符");
                            return;
                        }
                    } catch (UnsupportedEncodingException e3) {
                        e3.printStackTrace();
                    }

                    // The label text, not mRelationId, decides whether a relation was chosen; the
                    // label is only filled from the picker's result.
                    if (TextUtils.isEmpty(mTvRoleRelation.getText().toString())) {
                        ToastUtil.show(this, "请选择关系");
                    } else {
                        DebugLog.debug("添加角色：昵称：" + mNickNameEd.getText().toString());
                        DebugLog.debug("添加角色：关系：" + mRelationName);
                        DebugLog.debug("添加角色：关系Id：" + mRelationId);
                        addRole(mNickNameEd.getText().toString(), mRelationId);
                    }
                }
                break;
            case R.id.Input_AllClear:
                // Clearing fires onTextChanged, which hides the clear icon again.
                if (!TextUtils.isEmpty(mNickNameEd.getText().toString())) {
                    mNickNameEd.setText("");
                }
                break;

            case R.id.rel_role_relation:
                //关系选择
                intent = new Intent(this, FamilyBandRelationActivity.class);
                // Sends the current label so the picker can preselect the row with the same name.
                intent.putExtra("relationName", mTvRoleRelation.getText().toString());
                // 291 is matched in onActivityResult; since only relationName is sent, the picker
                // returns its choice instead of saving it.
                startActivityForResult(intent, 291);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires RESULT_OK, so backing out of the picker keeps the previous choice.
        if (resultCode == RESULT_OK && requestCode == 291) {
            //选择关系返回
            mRelationName = data.getStringExtra("relationName");
            mRelationId = data.getIntExtra("relationId", 0);
            mTvRoleRelation.setText(mRelationName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(FamilyCreateNewBandActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(FamilyCreateNewBandActivity.class.getSimpleName());
    }

    private void addRole(String nickName, int relationTypeCode) {
        // Without a network nothing is sent and no loading indicator is shown.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }

        showLoading();
        // Loading stays up until a callback calls dismissLoading, which in this class only
        // onUnbindSuccess does.
        presenter.updateStatus(nickName, relationTypeCode);
    }
}
