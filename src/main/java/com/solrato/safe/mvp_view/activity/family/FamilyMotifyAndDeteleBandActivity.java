/*
 * Edits an existing family member's nickname, and its relation when the showRelation extra is
 * true, or deletes the member after a confirm dialog. The intent supplies the nickname id, the
 * current nickname, the relation name and id, and whether to hide the delete action. Save goes
 * through modifyNickName to submitRecord, and delete goes through deleteRole to queryByType, both
 * on WearUserRolePresenter. onBindSuccess returns the edited nickname and relation with RESULT_OK,
 * while onSettingSuccess closes without data. Both set refresh_family and call fetchFollowList(1)
 * on FamilyPeoplePresenter. onRoleInfoList, on code 200, caches the role list it receives and
 * updates stored flags.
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
import app.family.callback.RoleInfoListener;
import app.family.presenter.FamilyPeoplePresenter;
import app.family.presenter.WearUserRolePresenter;
import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.MaxLengthWatcher;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.DialogType;

/**
 * 修改删除称呼页面
 */
public class FamilyMotifyAndDeteleBandActivity extends BaseActivity implements View.OnClickListener, DeviceOperationListener, RoleInfoListener {


    private WearUserRolePresenter rolePresenter;

    /**
     * When false the relation row is hidden and the relationId from the intent is sent unchanged.
     */
    private boolean showRelation = false;//判断是否显示关系

    private EditText mNickNameEd;//昵称输入框
    private Button mNextBtn;//提交按钮
    private ImageView mIvClear;//清空昵称图标按钮
    private RelativeLayout mRelRoleRelation;//选择关系布局
    private TextView mTvRoleRelation;//关系名称
    private String mRelationName;//关系
    /**
     * Starts from the relationId extra (0 if missing) and is replaced only by the picker's result.
     */
    private int mRelationId;//关系ID
    private FamilyPeoplePresenter localRolePresenter;

    private int nickNameId;
    private String nickName;
    /**
     * True hides the delete text in the title bar, leaving only save.
     */
    private boolean hideDeleteButton = false;//隐藏删除昵称按钮
    /**
     * Holds the text last submitted by the save button.
     */
    private String nickname;//修改昵称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motify_detele_band);
        bindViews();
        initViews();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    void initViews() {
        // Both presenters receive this activity, which implements DeviceOperationListener and
        // RoleInfoListener.
        localRolePresenter = new FamilyPeoplePresenter(this, this);
        rolePresenter = new WearUserRolePresenter(this, this);
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        nickName = getIntent().getStringExtra("nickName");
        showRelation = getIntent().getBooleanExtra("showRelation", false);
        mRelationName = getIntent().getStringExtra("relationName");
        mRelationId = getIntent().getIntExtra("relationId", 0);

        DebugLog.debug("修改称呼mRelationName：" + mRelationName);
        DebugLog.debug("修改称呼mRelationId：" + mRelationId);
        centerTitleText.setText("修改称呼");
        rightOneText.setText("删除");
        hideDeleteButton = getIntent().getBooleanExtra("hideDeleteNickNameBtn", false);
        if (hideDeleteButton) {
            rightOneText.setVisibility(View.GONE);
        }

        rightOneText.setOnClickListener(this);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        mNextBtn = findView(R.id.Btn_True_Band);
        mNextBtn.setOnClickListener(this);

        mNickNameEd = findView(R.id.Ed_role_id);
        mNickNameEd.setText(nickName);
        // The nickName extra must be present, since its length is used to put the cursor after the
        // prefilled text.
        mNickNameEd.setSelection(nickName.length());
        mNickNameEd.setOnClickListener(this);
        // Same whole-chunk letter-or-digit filter as the add page; it is set after setText, so the
        // prefilled name is not filtered, only later input.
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
        // The text was set before the watcher below was added, so the icon's starting state is set
        // here by hand.
        if (!TextUtils.isEmpty(mNickNameEd.getText().toString())) {
            mIvClear.setVisibility(View.VISIBLE);
        }
        //编辑框内容改变事件
        mNickNameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // Given 12, the upper bound named in the 2-12 hint shown on save.
        mNickNameEd.addTextChangedListener(new MaxLengthWatcher(12, mNickNameEd));

        mRelRoleRelation = findView(R.id.rel_role_relation);
        mRelRoleRelation.setOnClickListener(this);
        mTvRoleRelation = findView(R.id.tv_role_relation);


        if (showRelation) {
            mRelRoleRelation.setVisibility(View.VISIBLE);
            // An empty or missing relationName leaves the label untouched.
            if (mRelationName != null && !TextUtils.isEmpty(mRelationName)) {
                mTvRoleRelation.setText(mRelationName);
            }
        } else {
            mRelRoleRelation.setVisibility(View.GONE);
        }
    }

    /**
     * dialogType and key are ignored, so any dialog action routed here deletes the member.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String key, Object o) {
        //点击确认删除角色
        deleteRole(nickNameId);
    }

    @Override
    public void onBindSuccess(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // For a non-200 code, handleLogout gets the code and message, then a toast is shown and
        // the page stays open.
        if (notDataResponseBean.getCode() != 200) {
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast2(notDataResponseBean.getMsg());
            DebugLog.debug("数据" + notDataResponseBean.getMsg().toString());
        } else {
            DebugLog.debug("角色管理网络请求成功\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014-------------------" + notDataResponseBean.getMsg());
            SharedPrefUtil.putSystemInt("refresh_family", 1);
            // The result carries the edited text and the current relation name and id back to the
            // caller.
            Intent intent = new Intent();
            intent.putExtra("nickName", mNickNameEd.getText().toString());
            intent.putExtra("relationName", mRelationName);
            intent.putExtra("relationId", mRelationId);
            setResult(RESULT_OK,intent);
            finish();
            // finish() only schedules closing and returns, so this refresh request is still sent.
            localRolePresenter.fetchFollowList(1);
        }
    }

    @Override
    public void onUnbindSuccess(NotDataResponseBean notDataResponseBean) {
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onRoleInfoList(int code, String message, List<LocalRoleInfoEntity> localRoleInfoEntity, int forceUpdate) {
        //成功
        if (code == 200) {
            // Only code 200 updates anything; other codes are ignored with no message.
            SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", true);
            // nickname is set only by the save button. If the flow came from delete without a
            // prior save, the stored value is left as it is.
            if (nickname != null) {
                SharedPrefUtil.putUserString("nickname", nickname);
            }
            localRolePresenter.cacheRoles(localRoleInfoEntity);
            DebugLog.debug("删除角色页面更新数据库成功---------------------------------------------------------------------");
            SharedPrefUtil.putSystemInt("refreshHelpView", 1);
        }
    }

    @Override
    public void onSettingSuccess(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        if (notDataResponseBean.getCode() != 200) {
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast2(notDataResponseBean.getMsg());
            DebugLog.debug("数据" + notDataResponseBean.getMsg().toString());
        } else {
            DebugLog.debug("角色管理网络请求成功\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014-------------------" + notDataResponseBean.getMsg());
            SharedPrefUtil.putSystemInt("refresh_family", 1);
            // Unlike onBindSuccess, no result is set, so the caller gets RESULT_CANCELED.
            finish();
            localRolePresenter.fetchFollowList(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.IncludeTitle_iv_Left:
                //返回按钮
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                // Only shows the confirmation; the delete request starts from onDialogAction2.
                signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "是否删除该角色？");
                break;
            case R.id.Btn_True_Band:
                String s = mNickNameEd.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.show(this, "请输入称呼");
                } else {
                    try {
                        // Same GB2312 minimum as the add page: one ASCII character is 1 byte and
                        // fails, and one Chinese character is 2 bytes and passes.
                        if (s.getBytes("gb2312").length < 2) {
                            ToastUtil.show(this, "称呼为2-12位字符");
                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // A relation label is required only when the row is visible; otherwise the
                    // intent's relation id is sent as it is.
                    if (showRelation) {
                        if (TextUtils.isEmpty(mTvRoleRelation.getText().toString())) {
                            ToastUtil.show(this, "请选择关系");
                            return;
                        } else {
                            modifyNickName(nickNameId, mNickNameEd.getText().toString(), mRelationId);
                        }
                    } else {
                        modifyNickName(nickNameId, mNickNameEd.getText().toString(), mRelationId);
                    }
                    // Recorded after the request is started; the missing-relation return above
                    // skips it.
                    nickname = mNickNameEd.getText().toString();
                }
                break;
            case R.id.Input_AllClear:
                if (!TextUtils.isEmpty(mNickNameEd.getText().toString())) {
                    mNickNameEd.setText("");
                }
                break;

            case R.id.rel_role_relation:
                //关系选择
                Intent intent = new Intent(this, FamilyBandRelationActivity.class);
                // The picker preselects by this name, and because relationRequestUpdate is not
                // sent, the choice comes back here.
                intent.putExtra("relationName", mTvRoleRelation.getText().toString());
                startActivityForResult(intent, 291);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK updates the relation; the new id is sent on the next save, not right
        // away.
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
        MobclickAgent.onPageStart(FamilyMotifyAndDeteleBandActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(FamilyMotifyAndDeteleBandActivity.class.getSimpleName());

    }

    private void deleteRole(int mNickNameId) {
        // Without a network nothing is sent and no loading indicator is shown.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }

        showLoading();
        // deleteRole's request is queryByType with the nickname id, and loading stays up until a
        // callback dismisses it.
        rolePresenter.queryByType(mNickNameId);
    }

    private void modifyNickName(int mNickNameId, String mNickName, int mNickNameRelationId) {
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }

        showLoading();
        DebugLog.debug("修改称呼NickName：" + mNickName);
        DebugLog.debug("修改称呼mRelationName：" + mTvRoleRelation.getText().toString());
        DebugLog.debug("修改称呼mRelationId：" + mNickNameRelationId);
        // The relation id is mRelationId, taken either from the intent or from the picker.
        rolePresenter.submitRecord(mNickNameId, mNickName, mNickNameRelationId);
    }


}
