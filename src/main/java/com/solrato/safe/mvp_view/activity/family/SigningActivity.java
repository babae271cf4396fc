/*
 * Collects a handwritten signature, uploads it as a PNG, and then uses the returned image URL for
 * one of several follow-up requests. The follow-up is chosen from intent extras: sign the
 * agreement only, bind a device for the first time (mainland or non-mainland form), transfer a
 * binding, or unbind. The presenters report back through the listener methods implemented here.
 * Those callbacks open a finish screen, or set shared-preference flags that tell other pages to
 * close and then finish this one. A loading indicator shown before the upload stays up until one
 * of these callbacks dismisses it.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;
import app.device.callback.FamilyDeviceChangeListener;
import app.family.callback.BandDeviceListener;
import app.family.callback.ProtocolUploadListener;
import app.family.callback.RoleInfoListener;
import app.device.presenter.DeviceFamilyPresenter;
import app.family.presenter.BandDeviceSettingPresenter;
import app.family.presenter.FamilyPeoplePresenter;
import app.family.presenter.UploadFileProtocolPresenter;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BandDeviceCallBackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceOnlyCheckBean;
import solrato.entitybean.family.DeviceCheckPregnantCallBackBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.autograph.HandwrittenSignatureView;
import solrato.view.dialog.DialogType;

/**
 * Description：手写签名页面
 */

public class SigningActivity extends BaseActivity implements View.OnClickListener, HandwrittenSignatureView.SignatureChangedListener, ProtocolUploadListener, BandDeviceListener, FamilyDeviceChangeListener, RoleInfoListener {
    /**
     * A value of 1 means pregnancy settings came with the intent; any other value, including the
     * default 0, leaves pregnantStatus and pregnantConfigParam unset and skips the remind-setting
     * request after binding.
     */
    private int pregnantVersion;
    /**
     * The mode flags are checked in this order: onlySignAgreement, then isFirstBinding, then
     * isChangeBinding. A later flag is only read from the intent when every earlier one is false.
     */
    private boolean onlySignAgreement;//是否只是签约
    private boolean isFirstBinding;//是否为首次绑定

    private TextView rewriteText;
    private RelativeLayout rewriteLayout;

    private RelativeLayout saveSignLayout;
    private RelativeLayout signatureAreaLayout;
    /**
     * Starts fully transparent and becomes visible only once onSignatureDrawn fires for the first
     * stroke.
     */
    private HandwrittenSignatureView signatureView;

    /**
     * Held only between the save click and the upload call; the request is skipped when it is
     * empty.
     */
    private String signBase64;//签名信息
    /**
     * Filled only after a successful upload, and passed into whichever binding, unbinding or
     * signing request follows.
     */
    private String signatureUrl;//上传至服务器签名图片的地址

    private UploadFileProtocolPresenter protocolPresenter;
    private BandDeviceSettingPresenter bindPresenter;
    private DeviceFamilyPresenter changePresenter;
    private FamilyPeoplePresenter rolePresenter;

    /**
     * These binding fields are only read from the intent on the first-binding path; on every other
     * path they stay null or 0.
     */
    private String bindDeviceId, bindDeviceVersion, bindName, bindIdCard, bindBirthday, bindNickName, bindWearPhone, emergencyName, emergencyNumber, emergencyList, medicalHistoryId;
    private int bindSex, bindNickNameId, bindFlag, bindAge, bindStature, bindWeight, countryId, pregnantStatus;
    private String pregnantConfigParam;
    private boolean isForeign;//是否选择非大陆地区

    private String wearUserId, deviceVersion;//签约参数

    private boolean isChangeBinding;
    /**
     * deviceId and checkCode are shared by the change-binding path and the unbind path, and each
     * path fills them from the intent.
     */
    private String oldDeviceId, deviceId, checkCode, changeWearUserId;//换绑参数

    /**
     * Defaults to 0 when the extra is missing; used only by the unbind request.
     */
    private int roleID;
    private String roleName;//角色名字

    /**
     * Carried unchanged into SignAgreementFinishActivity after a sign-only upload succeeds.
     */
    private String comeFrom;//从哪里来到签约页面的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signing);
        bindViews();
        initTitleBar();
        // Besides reading extras, this also looks up the signing views and attaches their
        // listeners, so it must run after setContentView. The presenters it depends on are created
        // next and are only used once a click arrives.
        initIntentData();
        initPresenters();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void initPresenters() {
        // Each presenter gets this activity as its listener, so all results come back to the
        // callback methods below.
        protocolPresenter = new UploadFileProtocolPresenter(this, this);
        bindPresenter = new BandDeviceSettingPresenter(this, this);
        changePresenter = new DeviceFamilyPresenter(this, this);
        rolePresenter = new FamilyPeoplePresenter(context, this);
    }

    private void initIntentData() {
        // When true, the rest of the binding extras are ignored and only the agreement signature
        // is submitted.
        onlySignAgreement = getIntent().getBooleanExtra("onlySignAgreement", false);//签约页面，不需要执行绑定工作，只要执行签约

        if (onlySignAgreement) {
            wearUserId = getIntent().getStringExtra("wearUserId");
            deviceVersion = getIntent().getStringExtra("deviceVersion");
            comeFrom = getIntent().getStringExtra("come_from");
            DebugLog.debug("签约页面来自于：" + comeFrom);
        } else {
            //判断是否为首次 绑定
            isFirstBinding = getIntent().getBooleanExtra("isFirstBinding", false);
            if (isFirstBinding) {
                isForeign = getIntent().getBooleanExtra("isForeign", false);
                bindDeviceId = getIntent().getStringExtra("DeviceId");
                bindDeviceVersion = getIntent().getStringExtra("DeviceVersion");
                bindName = getIntent().getStringExtra("Name");
                bindSex = getIntent().getIntExtra("Sex", 0);
                bindIdCard = getIntent().getStringExtra("IdCard");
                bindBirthday = getIntent().getStringExtra("Birthday");
                bindNickNameId = getIntent().getIntExtra("NickNameId", 0);
                bindNickName = getIntent().getStringExtra("NickName");
                bindFlag = getIntent().getIntExtra("Flag", 0);
                bindAge = getIntent().getIntExtra("Age", 0);
                bindStature = getIntent().getIntExtra("Stature", 0);
                bindWeight = getIntent().getIntExtra("Weight", 0);
                bindWearPhone = getIntent().getStringExtra("number");
                emergencyName = getIntent().getStringExtra("ExigenceName");
                emergencyNumber = getIntent().getStringExtra("ExigenceNumber");
                emergencyList = getIntent().getStringExtra("ExigenceList");
                medicalHistoryId = getIntent().getStringExtra("MedicalHistoryId");
                // countryId is only read for the non-mainland form; a mainland binding leaves it
                // at 0 and sends the shorter saveBandConfig request instead.
                if (isForeign)
                    countryId = getIntent().getIntExtra("CountryId", 0);
                pregnantVersion = getIntent().getIntExtra("isPregnantVersion", 0);
                // Pregnancy status and config are only read when the flag is exactly 1, matching
                // the check in onBandDevice.
                if (pregnantVersion == 1) {
                    pregnantStatus = getIntent().getIntExtra("pregnantStatus", 0);
                    pregnantConfigParam = getIntent().getStringExtra("pregnantConfigParam");
                }
                DebugLog.debug("好孕设置参数mIsPregnantVersion：" + pregnantVersion);
                DebugLog.debug("好孕设置参数mPregnantStatus：" + pregnantStatus);
                DebugLog.debug("好孕设置参数mPregnantConfigParam：" + pregnantConfigParam);
            } else {
                // The wearer id here is read from the same "wearUserId" key as the sign-only path
                // but stored separately in changeWearUserId.
                isChangeBinding = getIntent().getBooleanExtra("mIsChangeBinding", false);//判断是否是换绑
                if (isChangeBinding) {
                    oldDeviceId = getIntent().getStringExtra("oldDeviceId");
                    deviceId = getIntent().getStringExtra("deviceId");
                    checkCode = getIntent().getStringExtra("checkCode");
                    changeWearUserId = getIntent().getStringExtra("wearUserId");

                } else {

                    // Any non-first, non-change binding is treated as an unbind, so missing extras
                    // fall back to 0 or null rather than blocking the request.
                    roleID = getIntent().getIntExtra("roleID", 0);
                    roleName = getIntent().getStringExtra("roleName");
                    deviceId = getIntent().getStringExtra("deviceId");
                    checkCode = getIntent().getStringExtra("checkCode");
                }

            }
        }
        rewriteText = (TextView) findViewById(R.id.tv_rewrite);

        saveSignLayout = (RelativeLayout) findViewById(R.id.rel_save_sign);
        saveSignLayout.setOnClickListener(this);

        signatureView = (HandwrittenSignatureView) findViewById(R.id.sign_signatureview);
        signatureView.setSignatureChangedListener(this);
        signatureView.setPaintWidth(10);
        // Paint width 10 is fixed here. The view is hidden through alpha rather than visibility,
        // so it still receives the touches that produce the first stroke.
        signatureView.setAlpha(0f);

        rewriteLayout = (RelativeLayout) findViewById(R.id.rel_rewrite);
        rewriteLayout.setOnClickListener(this);

        signatureAreaLayout = (RelativeLayout) findViewById(R.id.rel_signature_area);
        signatureAreaLayout.setOnClickListener(this);
        // The area layout is hidden on the first down or move touch, which exposes the signature
        // view drawn beneath it.
        signatureAreaLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        signatureAreaLayout.setVisibility(View.GONE);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        signatureAreaLayout.setVisibility(View.GONE);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning false leaves the event unconsumed, so the layout's click handling
                // still runs.
                return false;
            }
        });
    }

    private void initTitleBar() {

        centerTitleText.setText("签名");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }

    /**
     * 上传签名图片
     *
     * @param signBase64 签名图片
     */

    private void isRootActivity(String signBase64) {
        // Without a network the upload is not attempted and no loading indicator is shown.
        if (!hasNetwork()) {
            showToast2("当前网络不可用");
            return;
        }
        // Loading stays visible across the upload and the follow-up request; onUploadFileProtocol
        // does not dismiss it on success, and the later result callbacks do.
        showLoading();
        protocolPresenter.uploadProtocolFile(signBase64, "png"); //上传签名图片
    }

    @Override
    public void onProtocolUploadResult(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // Only code 200 counts as success; any other code shows the server message and keeps the
        // user on this page to retry.
        if (notDataResponseBean.getCode() == 200) {
            Intent intent = new Intent(this, SignAgreementFinishActivity.class);
            intent.putExtra("come_from", comeFrom);
            startActivity(intent);
        } else {

            showToast2(notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                finish();
                break;
            case R.id.rel_rewrite:
                // getTouched gates both buttons, so clearing or saving an untouched pad only shows
                // the prompt to sign.
                if (signatureView.getTouched()) {
                    signatureView.clear();
                } else {
                    showToast2("请手写佩戴人或佩戴人的法定监护人的签名");
                }
                break;
            case R.id.rel_save_sign:
                if (signatureView.getTouched()) {
                    // The signature is exported as a Base64 string; an empty result is only logged
                    // and the upload is skipped.
                    signBase64 = signatureView.getBaseString();
                    if (!TextUtils.isEmpty(signBase64)) {
                        isRootActivity(signBase64);
                    } else {
                        DebugLog.debug("图片为空");
                    }
                } else {
                    showToast2("请手写佩戴人或佩戴人的法定监护人的签名");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(SigningActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A flag value of 1, set elsewhere, closes this page as soon as it resumes. The flag is
        // reset to 0 first, so the next launch opens normally, and the page-start analytics call
        // is skipped.
        if (SharedPrefUtil.getSystemInt("finish_SigningActivity") == 1) {
            SharedPrefUtil.putSystemInt("finish_SigningActivity", 0);
            finish();
        } else {
            MobclickAgent.onPageStart(SigningActivity.class.getSimpleName());
        }
    }

    @Override
    public void onSignatureDrawn() {
        // The first stroke makes the pad visible and switches both buttons to their active styles
        // and the rewrite text to blue.
        signatureView.setAlpha(1f);
        saveSignLayout.setBackgroundResource(R.drawable.band_agree_shape);
        rewriteLayout.setBackgroundResource(R.drawable.band_autographblue_shape);
        rewriteText.setTextColor(Color.parseColor("#0096FF"));
    }

    @Override
    public void onSignatureCleared() {
        // Clearing restores the grey inactive styles but leaves the pad's alpha at 1, so it stays
        // visible after the first drawing.
        rewriteText.setTextColor(Color.parseColor("#9B9B9B"));
        saveSignLayout.setBackgroundResource(R.drawable.band_autographreal_shape);
        rewriteLayout.setBackgroundResource(R.drawable.band_autograph_shape);
    }

    @Override
    public void onUploadFileProtocol(UploadFileProtrolCallBackBean uploadFileProtrolCallBackBean) {
        // Any code other than 200 ends the flow here: loading is dismissed and no follow-up
        // request is sent.
        if (uploadFileProtrolCallBackBean.getCode() != 200) {
            dismissLoading();
            showToast2("上传签名失败");
        } else {
            //上传签名图片成功
            signatureUrl = uploadFileProtrolCallBackBean.getData().getUrl();
            DebugLog.debug("图片地址-----" + signatureUrl);
            // The same precedence as in initIntentData picks exactly one follow-up request.
            if (onlySignAgreement) {
                protocolPresenter.uploadProtocolFileWithType(wearUserId, signatureUrl, deviceVersion);
            } else if (isFirstBinding) {
                // Mainland binding sends emergencyList. Non-mainland binding sends emergencyName,
                // emergencyNumber and countryId instead.
                if (!isForeign) {
                    bindPresenter.saveBandConfig(bindDeviceId, bindDeviceVersion, bindName, bindSex, bindIdCard, bindBirthday, bindNickNameId, bindNickName, bindFlag, bindAge, bindStature, bindWeight, bindWearPhone, emergencyList, medicalHistoryId, signatureUrl);
                } else {
                    DebugLog.debug("----------非大陆绑定--------------" + countryId);
                    DebugLog.debug("非大陆佩戴人手机号：" + bindWearPhone);
                    DebugLog.debug("非大陆紧急联系人手机号：" + emergencyNumber);
                    bindPresenter.saveBandConfigExtended(bindDeviceId, bindDeviceVersion, bindName, bindSex, bindIdCard, bindBirthday, bindNickNameId, bindNickName, bindFlag, bindAge, bindStature, bindWeight, bindWearPhone, emergencyName, emergencyNumber, medicalHistoryId, countryId, signatureUrl);
                }
            } else {//来自于换绑或解绑
                if (isChangeBinding) {//换绑
                    DebugLog.debug("换绑，协议页传至签名页的参数：oldDeviceId：" + oldDeviceId + "，deviceId：" + deviceId + "，checkCode:" + checkCode + "，wearUserId:" + changeWearUserId+",mProtrolUrl"+signatureUrl);
                    // The final argument is passed as the fixed value 0 on this path.
                    changePresenter.changeBindTransfer( oldDeviceId, deviceId, checkCode, changeWearUserId,signatureUrl,0);
                } else {//解绑点击的

                    // The unbind request sends the role id and name along with the device id,
                    // check code and signature URL.
                    changePresenter.unbindDevice(roleID, roleName, deviceId, checkCode, signatureUrl);
                }

            }
        }
    }


    @Override
    public void onChangeDeviceOnlyCheck(ChangeDeviceOnlyCheckBean changeDeviceOnlyCheckBean) {

    }

    @Override
    public void onBandDevice(BandDeviceCallBackBean bandDeviceCallBackBean) {
        dismissLoading();
        // On failure, handleLogout gets the code first and the server message is then shown.
        if (bandDeviceCallBackBean.getCode() == 200) {

            // The wearer id for the remind-setting request comes from the binding response, not
            // from the intent, because it is created by the binding itself.
            if (pregnantVersion == 1) {
                DebugLog.debug("请求好孕设置：" + pregnantConfigParam);
                bindPresenter.updateBandRemindSetting(bandDeviceCallBackBean.getData().getCheckDevice().getWearUserId(), pregnantStatus, pregnantConfigParam, null, null);
            }
            // The optional toast text from the server is shown only when it is non-empty.
            if (!TextUtils.isEmpty(bandDeviceCallBackBean.getData().getTost())) {
                showToast2(bandDeviceCallBackBean.getData().getTost());
            }
            Intent intent = new Intent(this, FamilyBandFinishActivity.class);
            intent.putExtra("nickNameId", bindNickNameId);
            // The wearer id, device id, owner flag and device version sent to the finish screen
            // all come from the binding response. The nickname id and user name come from this
            // page's extras.
            intent.putExtra("wearUserId", bandDeviceCallBackBean.getData().getCheckDevice().getWearUserId());
            intent.putExtra("deviceId", bandDeviceCallBackBean.getData().getCheckDevice().getDeviceId());
            intent.putExtra("flag", bandDeviceCallBackBean.getData().getCheckDevice().getIsOwnerUserName());
            intent.putExtra("userName", bindName);
            intent.putExtra("deviceVersion", bandDeviceCallBackBean.getData().getCheckDevice().getDeviceVersion());
            // The fixed value 1 marks this launch as a first binding for the finish screen.
            intent.putExtra("isFirstBand", 1); // 是否是第一次绑定
            intent.putExtra("isForeign", isForeign);
            startActivity(intent);
        } else {
            handleLogout(bandDeviceCallBackBean.getCode(), bandDeviceCallBackBean.getMsg());
            showToast2(bandDeviceCallBackBean.getMsg());
        }
    }

    @Override
    public void onWearUser(WearUserCallbackBean wearUserCallbackBean) {
        dismissLoading();
        // Success does not finish the page directly. It starts a role-list request with loading
        // shown again, and onRoleInfoList closes the page when that request returns.
        if (wearUserCallbackBean.getCode() == 200) {
            showLoading();
            rolePresenter.fetchFollowList(1);
            // These flags ask the agreement and device-check pages to close when they next check
            // them.
            SharedPrefUtil.putSystemInt("finish_ServiceAgreementActivity", 1);
            SharedPrefUtil.putSystemInt("finish_AddDeviceCheckDeviceActivity", 1);
        } else {
            handleLogout(wearUserCallbackBean.getCode(), wearUserCallbackBean.getMsg());
            showToast2(wearUserCallbackBean.getMsg());
        }
    }

    @Override
    public void onDeviceCheckPregnant(DeviceCheckPregnantCallBackBean checkPregnantBean) {
    }

    @Override
    public void onChangeDevice(ChangeDeviceCallbackBean changeDeviceCallbackBean) {
        dismissLoading();
        // A successful change also raises the device-info page's close flag, then closes this
        // page.
        if (changeDeviceCallbackBean.getCode() == 200) {
            SharedPrefUtil.putSystemInt("finish_ServiceAgreementActivity", 1);
            SharedPrefUtil.putSystemInt("finish_AddDeviceCheckDeviceActivity", 1);
            SharedPrefUtil.putSystemInt("finishDeviceInfoActivity", 1);
            finish();
        } else {
            handleLogout(changeDeviceCallbackBean.getCode(), changeDeviceCallbackBean.getMsg());
            showToast2(changeDeviceCallbackBean.getMsg());
        }
    }

    @Override
    public void onBandDeviceResult(NotDataResponseBean bandDeviceResultBean) {

    }

    @Override
    public void onWearUserUpdate(WearUserCallbackBean wearUserUpdateBean) {

    }

    /**
     * 请求家庭角色回调，成功后缓存角色列表并关闭页面
     *
     * @param resultState         状态
     * @param msg                 消息
     * @param listBean            家庭角色列表
     */
    @Override
    public void onRoleInfoList(int resultState, String msg, List<LocalRoleInfoEntity> listBean, int wearingAnInspection) {
        // The page finishes whether or not the role request succeeds. Only success caches the
        // roles and raises the family and help-view refresh flags.
        dismissLoading();
        if (resultState == 200) {
            SharedPrefUtil.putSystemInt("refresh_family", 1);
            rolePresenter.cacheRoles(listBean);
            DebugLog.debug("解绑情况新签约绑定成功后的---------角色数据请求成功");
            SharedPrefUtil.putSystemInt("refreshHelpView", 1);
            finish();
        } else {
            finish();
            DebugLog.debug("关注--数据请求失败");
        }
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean roleInfoResultBean) {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object value) {

    }
}
