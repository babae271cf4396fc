/*
 * Shows one family member's wearable device and lets the viewer bind, change or unbind the watch,
 * edit the nickname and relation, switch location sharing, and unfollow the member. onCreate sets
 * up views, intent data and presenters, but the first detail request comes from onResume through
 * refreshDeviceDetail. Its answer lands in onDeviceDetail, which fills the shared fields
 * (ownerType, deviceId, wearUserId, signAgreementStatus, agreement files, removeConcernsFlag) that
 * later clicks, dialogs and intents read. A click that opens a confirm dialog first sets
 * operationType, and onDialogAction2 uses it when the user confirms. Presenter callbacks flip the
 * switches, refresh the detail or finish the screen, and SharedPrefUtil flags pass refresh and
 * close requests to other screens.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.device.AddDeviceCheckDeviceActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.voice.VoicePromptManagement;

import app.log.DebugLog;
import app.device.callback.DeviceErrorListener;
import app.device.callback.DeviceLocationListener;
import app.family.callback.RoleInfoListener;
import app.device.presenter.DeviceDetailPresenter;
import app.device.presenter.DeviceInfoPresenter2;
import app.family.presenter.FamilyPeoplePresenter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.battery.BatteryView;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.SigningDialog;
import solrato.view.dialog.callback.RefreshListener;

/**
 * 功能描述：设备详情
 */
public class DeviceDetailActivity extends BaseActivity implements View.OnClickListener, DeviceLocationListener, DeviceErrorListener, RoleInfoListener,
        RefreshListener {
    private RelativeLayout userInfoLayout;//用户信息布局
    private RelativeLayout deviceLayout;//设备布局
    private RelativeLayout bindHeartLayout;
    private ImageView guideImage;//引导用户的图片
    private RelativeLayout serviceAgreementLayout;
    private ImageView doctorSeeLocationImage;//医生查看定位开关
    private RelativeLayout locationDoctorLayout;//定位给医生布局
    private RelativeLayout phoneticHintsLayout;//语音播报
    private RelativeLayout pregnantManageLayout;//孕期管理
    private String wearUserId;//用户ID
    private TextView deviceNameText;//用户名
    private TextView relationValueText;//与手机主账户的关系
    private TextView nickNameValueText;//戴用户的名字
    private TextView nickNameText;//戴用户的名字
    private TextView changeDeviceText;//更换预警手表UI界面
    private TextView monitoringTimeText;//累计监测时长
    private TextView wearStateText;//佩戴状态
    private TextView batteryPercentText;//电量百分比
    private Button changeDeviceButton;//更换设备
    private TextView deleteDeviceText;//解除绑定该设备
    private TextView serviceTimeText;//设备服务有效期
    private String deviceVersion;//设备版本
    private TextView serviceAgreementStatusText;//服务协议状态
    private String agreementFile;//服务协议名称
    private String agreementTime;//协议时间
    private String alreadyAgreementFile;
    private String defaultAgreementFile;
    private String allAgreementFile;//服务协议All名称
    private String artworkFile;//服务协议名称
    private TextView currentStateText;//当前状态
    private LinearLayout relevancyAppLayout;//关联app布局
    private boolean hasShownOpenLocationTip;//是否已显示开启定位提示框
    private ToggleButton seeLocationToggle;//是否让看护人查看定位开关
    private ImageView detailArrow;//查看箭头
    private BatteryView batteryView;
    private ImageView deviceIcon;
    private ImageView batteryImage;//电量图标
    private TextView refreshText;//刷新
    private TextView networkSettingText;
    private TextView deviceNameValueText;//设备名称
    private LinearLayout netContentLayout;//有网络时候的布局
    private LinearLayout noNetLayout;//没有网络时候的布局
    private TextView deviceNumberText;//设备编号文本控件
    private TextView noProtectiveText;//无预警手表
    private String deviceImageUrl;//图片地址
    private String nickName;//昵称
    private String userName;
    private String relationName;//关联人标签名
    private int relationId;//关联人标签Id
    private TextView idCardText;//身份证号
    private RelativeLayout uploadLocationLayout;//是否上传位置布局
    /**
     * Overwritten in initIntentData with the "comefrom" extra. The callbacks compare it with
     * comefromFamily before broadcasting "destroyFamilyActivity", and with "HelpFragment" to
     * choose between reloading the follow list and finishing at once.
     */
    private String comeFrom = "comefrom";//从哪里过来
    private String comefromFamily = "FamilyActivity";//从家人界面跳转过来
    private ImageView bindHeartArrow;//右箭头
    /**
     * Sends the detail request (requestDetail), the location-sharing toggle (updateDevice) and the
     * doctor-visibility switch (updateDeviceSetting). This activity is both its view and its
     * listener.
     */
    private DeviceDetailPresenter locationPresenter;//定位开关
    /**
     * Filled from getIsSignAgreement in both device branches of onDeviceDetail. A value of 0
     * blocks binding and changing the watch with a signing prompt, and 1 passes the signed
     * agreement files to ServiceAgreementActivity.
     */
    private int signAgreementStatus;//签约状态
    /**
     * Starts at -1, so taps on the doctor switch before the first successful detail load match
     * neither branch in onClick and do nothing. After that it holds 0 or 1 and mirrors the switch
     * image.
     */
    private int doctorSeeLocationState = -1;//医生查看地址状态
    private int deviceStatus;//设备状态
    private String oldDeviceId;//设备ID
    private String deviceId;//设备ID
    private String simNumber;//设备SIM卡号
    private String devicePhone;//设备电话
    private boolean showRelationGuide = false;
    private String source;
    /**
     * Parsed from getIsOwnerUsername. A value of 1 unlocks owner controls (change, unbind,
     * switches) and picks the owner branch of the delete prompt. Any other value hides those
     * controls.
     */
    private int ownerType;//判断是否为关注人
    private final int requestCodeDeviceInfo = 0x123;
    private final int requestCodeNickName = 0x166;//修改昵称返回码
    private final int requestCodeChange = 0x125;//更换预警手表返回的成功的返回码
    /**
     * Set just before a confirm dialog is shown, so that onDialogAction2 knows whether the
     * confirmation means unfollow (2) or unbind (3).
     */
    private int operationType = 0;//按钮操作类型，2解除关注，3解除设备绑定
    /**
     * A detached copy of the locally cached role list, read once in initIntentData. onClick uses
     * only its size, to word the prompt when the owner may not remove the member.
     */
    private List<LocalRoleInfoEntity> localRoles = new ArrayList<LocalRoleInfoEntity>();
    /**
     * Built with this activity as its RefreshListener, so the signing prompts it shows are tied to
     * onRefresh, which opens the agreement screen.
     */
    private SigningDialog promptDialog;
    private String pendingNote;
    /**
     * Set from the server on each successful detail load. For the account owner, 0 shows only an
     * info prompt, 1 warns that ownership moves to nextOwnerName, and any other value asks a plain
     * delete confirmation.
     */
    private int removeConcernsFlag;
    private int msignFlag;
    private int nickNameId;
    private String nextOwnerName;
    private String popUpPrompt;
    /**
     * Checked first in onDialogAction2. While true, the next confirmation runs calibrateDevice
     * instead of unfollow or unbind, and it is cleared before the call so one confirmation
     * calibrates once.
     */
    private Boolean calibrationPending = false;//校准设备返回
    private int isModeling;
    private int country;
    private FamilyPeoplePresenter familyPeoplePresenter;
    private DeviceInfoPresenter2 mPresenter;


    /**
     * 初始化标题栏
     */
    private void initTitleView() {
        // leftImage and rightOneText belong to the shared title bar. Both are routed to onClick,
        // where the right-hand text acts as the delete (unfollow) action.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        rightOneText.setOnClickListener(this);
        rightOneText.setText("删除");
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setTextColor(Color.parseColor("#0096FF"));
    }

    /**
     * 初始化数据
     */
    public void initIntentData() {
        // Dialogs and the family presenter are created before any request so that callbacks
        // arriving later can use them.
        promptDialog = new SigningDialog(this, this);
        familyPeoplePresenter = new FamilyPeoplePresenter(this, this);
        Intent intent = getIntent();
        // May be null if the caller did not put the extra. The default value set on the field is
        // replaced either way.
        comeFrom = intent.getStringExtra("comefrom");
        nickNameId = intent.getIntExtra("nickNameId", 0);
        deviceStatus = intent.getIntExtra("deviceStatus", 0);
        source = getIntent().getStringExtra("source");
        DebugLog.debug("是否弹出签约弹窗mSource：" + source);
        // A missing source becomes an empty string, so that source.equals("familyFragment") in
        // onDeviceDetail can be evaluated and simply does not match.
        if (source == null) {
            source = "";
            DebugLog.debug("是否弹出签约弹窗mSource赋值：" + source);
        }
        // Runs after bindViews in onCreate, when leftImage and rightOneText have been found.
        initTitleView();
        // 初始化Presenter
        locationPresenter = new DeviceDetailPresenter(this, this);
        mPresenter = new DeviceInfoPresenter2(this, this);
        // Loaded here, once per activity instance. Later changes to the role cache are not seen
        // until the screen is recreated.
        localRoles = queryLocalRoles();
        DebugLog.debug("角色数量----------------------------------------------------------------------------------" + localRoles);
    }

    /**
     * Reads every cached LocalRoleInfoEntity. copyFromRealm returns unmanaged objects, so the list
     * stays readable after the Realm is closed in the finally block, which runs even if the query
     * throws.
     */
    private List<LocalRoleInfoEntity> queryLocalRoles() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(realm.where(LocalRoleInfoEntity.class).findAll());
        } finally {
            realm.close();
        }
    }

    /**
     * 页面返回结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are handled. requestCodeDeviceInfo refreshes and then falls
        // through to the nickname update below, requestCodeChange only refreshes,
        // requestCodeNickName only updates the name, and any other code returns unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeDeviceInfo) {
                refreshDeviceDetail();
            } else if (requestCode == requestCodeChange) {
                refreshDeviceDetail();
                return;
            } else if (requestCode != requestCodeNickName) {
                return;
            }
            //修改亲友昵称，更新本页面数据
            nickName = intent.getStringExtra("nickName");
            nickNameValueText.setText(nickName);
            nickNameText.setText(nickName);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Closing the screen turns a pending bandOperate=1 into bandFinish=1, so the main
            // screen can tell that a band operation ended here. RESULT_OK lets the caller refresh.
            case R.id.IncludeTitle_iv_Left://返回键
                //[MainActivity fragment详情页退出，更新当前fragment的数据焦状态]
                if (SharedPrefUtil.getSystemInt("bandOperate") == 1) {
                    SharedPrefUtil.putSystemInt("bandOperate", 0);
                    SharedPrefUtil.putSystemInt("bandFinish", 1);
                }
                setResult(RESULT_OK);
                onBackPressed();
                break;
            case R.id.rel_binding_heart://绑定手表
                // An unsigned agreement (status 0) stops binding and shows the signing prompt
                // instead; confirming it leads through onRefresh to the agreement screen.
                if (signAgreementStatus == 0) {
                    promptDialog.showTitleAndContent("云禾温馨提醒", "您还未签约《云禾生命健康预警服务协议》为保证您的服务权益，请及时签约");
                    return;
                }
                // type "3" marks this as a bind for the role identified by nickNameId. wearUserId
                // and userName come from the last successful detail load.
                intent = new Intent(this, AddDeviceCheckDeviceActivity.class);
                intent.putExtra("RoleId", nickNameId);
                intent.putExtra("RoleName", nickName);
                intent.putExtra("Title", "绑定设备");
                intent.putExtra("type", "3");
                intent.putExtra("isSignAgreement", signAgreementStatus);
                intent.putExtra("type1", "3");
                intent.putExtra("type1", "3");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("userName", userName);
                startActivity(intent);
                DebugLog.debug("预警手表页面跳转" + nickNameId + "name" + nickName);
                break;
            case R.id.tb_doctorSee_location://医生是否可以看护人定位
                // The tap requests the opposite of the current state, but doctorSeeLocationState
                // changes only after the server confirms, in onLocationSwitchUpdate. For example,
                // state 0 sends 1, and a 200 reply then flips the state to 1 and shows the "on"
                // image.
                if (doctorSeeLocationState == 0) {
                    showLoading();
                    DebugLog.debug("ToggleButtonDoctor允许医生查看定位请求开：" + "mWearUserId：" + wearUserId + " ,isFindDoctor：" + 1);
                    locationPresenter.updateDeviceSetting(wearUserId, 1);
                } else if (doctorSeeLocationState == 1) {
                    showLoading();
                    DebugLog.debug("ToggleButtonDoctor允许医生查看定位请求关：" + "mWearUserId：" + wearUserId + " ,isFindDoctor：" + 0);
                    locationPresenter.updateDeviceSetting(wearUserId, 0);
                }
                break;
            case R.id.User_Information_Rel://人员信息动作
                DebugLog.debug("点击进入个人资料页面");
                // Started with requestCodeChange, so coming back with RESULT_OK triggers a detail
                // refresh in onActivityResult.
                intent = new Intent(this, ShoppingAssureeDetailActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("country", country);
                startActivityForResult(intent, requestCodeChange);
                break;
            case R.id.WearUserInfo_nickName_Value://戴用户的名字
                // Started for result so that the edited nickname returns through onActivityResult.
                // showRelation=false keeps the relation editor hidden on that screen.
                intent = new Intent(this, FamilyMotifyAndDeteleBandActivity.class);
                intent.putExtra("hideDeleteNickNameBtn", true);
                intent.putExtra("nickNameId", nickNameId);
                intent.putExtra("nickName", nickName);
                intent.putExtra("showRelation", false);//是否展示关系
                intent.putExtra("relationName", relationName);
                intent.putExtra("relationId", relationId);
                startActivityForResult(intent, requestCodeNickName);
                break;
            case R.id.WearUserInfo_relation_Value://戴用户与当前账户的关系
                // Started without a result, so a changed relation appears only through the refresh
                // in onResume.
                intent = new Intent(this, FamilyBandRelationActivity.class);
                intent.putExtra("relationName", relationName);
                intent.putExtra("relationRequestUpdate", true);//需要进入编辑状态
                intent.putExtra("nickName", nickName);
                intent.putExtra("nickNameId", nickNameId);
                startActivity(intent);
                break;
            case R.id.Device_Rel://设备信息
                // Passes both oldDeviceId and deviceId. onDeviceDetail sets both from the same
                // getDeviceID value.
                intent = new Intent(this, DeviceInfoActivity.class);
                intent.putExtra("countType", ownerType);
                intent.putExtra("Andun_VersionName", "设备详情");
                intent.putExtra("devicePhone", devicePhone);
                intent.putExtra("simNum", simNumber);
                intent.putExtra("type", "2");
                intent.putExtra("Title", "更换新设备");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("oldDeviceId", oldDeviceId);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
                break;
            case R.id.Refresh_text://刷新
                refreshDeviceDetail();
                break;
            case R.id.DeviceDetail_btn_changeDevice://更换设备
                //是否签约弹窗
                if (signAgreementStatus == 0) {
                    promptDialog.showTitleAndContent("云禾温馨提醒", "您还未签约《云禾生命健康预警服务协议》为保证您的服务权益，请及时签约");
                    return;
                }
                intent = new Intent(this, AddDeviceCheckDeviceActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("Title", "更换预警手表");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("oldDeviceId", oldDeviceId);
                intent.putExtra("isSignAgreement", signAgreementStatus);
                intent.putExtra("RoleId", nickNameId);
                intent.putExtra("userName", userName);
                // Only statuses other than 0 get here. Status 1 opens for result so that a
                // successful change refreshes the detail, and any other value opens without a
                // result.
                if (signAgreementStatus == 1) {
                    startActivityForResult(intent, requestCodeChange);
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.DeviceDetail_btn_deleteDevice://解除设备的绑定
                // Unbinding is confirmed first. The actual unbind screen is opened from
                // onDialogAction2 once operationType 3 is seen.
                operationType = 3;
                signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "如果您只是更换设备则无需解绑，是否仍然确认解绑？", "取消", "解绑");
                break;
            case R.id.Relevancy_APP_Re://关联app布局
                intent = new Intent(this, Relevancy_AppActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickNameID", nickNameId);
                intent.putExtra("mFlag", ownerType);
                intent.putExtra("userName", deviceNameText.getText() + "");
                startActivity(intent);
                break;
            case R.id.IncludeTitle_tv_RightOne://删除按钮事件
                // PROMPT_DIALOG messages only inform, because onDialogAction2 acts on
                // CONFIM_DIALOG alone. Example: owner with removeConcernsFlag 0 and one cached
                // role gets an info prompt and nothing is deleted, while a non-owner gets a
                // confirm naming userName.
                operationType = 2;//解除关注点击事件
                if (ownerType == 1) {
                    if (removeConcernsFlag == 0) {
                        // For an owner who may not remove the member, the wording depends on
                        // whether exactly one role is cached locally.
                        if (localRoles != null && localRoles.size() == 1) {
                            signOutDialog.showMessage(DialogType.PROMPT_DIALOG, "最少关注1个家人");
                        } else {
                            signOutDialog.showMessage(DialogType.PROMPT_DIALOG, "当前账户仅您本人关注，无法删除");
                        }
                    } else if (removeConcernsFlag == 1) {
                        signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "取消关注后，主账户将顺移给【" + nextOwnerName + "】？");
                    } else {
                        signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确定删除关注的家人？");
                    }
                } else {
                    signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "确认取消关注【" + userName + "】？");
                }
                break;
            case R.id.img_guide://向用户引导关系设置
                // Dismissing the relation guide hides the overlay and restores the white status
                // bar that onCreate sets, undoing the grey one applied when the guide was shown.
                guideImage.setVisibility(View.GONE);
                showRelationGuide = false;
                immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
                break;
            case R.id.networkSetting_text://网络设置文本
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.rel_pregnant_management://孕期管理
                intent = new Intent(this, PregnantManageDetailsActivity.class);
                intent.putExtra("username", userName);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("nickName", nickName);
                startActivity(intent);
                break;
            case R.id.rel_phonetic_hints://语言播报
                intent = new Intent(this, VoicePromptManagement.class);
                intent.putExtra("wearuserId", wearUserId);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
                break;
            case R.id.rl_service_agreement:
                //查看协议，传是否签约参数
                intent = new Intent(this, ServiceAgreementActivity.class);
                // A signed member gets the signed file, time and full file list. An unsigned
                // member gets onlySignAgreement, the device version and artworkFile, so the
                // agreement screen opens in signing mode.
                if (signAgreementStatus == 1) {
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("isSigned", true);
                    intent.putExtra("agreementFile", agreementFile);
                    intent.putExtra("agreementTime", agreementTime);
                    intent.putExtra("allAgreementFile", allAgreementFile);
                    intent.putExtra("defaultAgreementFile", defaultAgreementFile);//默认文件
                    intent.putExtra("alreadyAgreementFile", alreadyAgreementFile);
                    DebugLog.debug("设备页，已签协议跳转协议页传参：" + "agreementFile：" + agreementFile + ",agreementTime:" + agreementTime + ",AllAgreementFile:" + allAgreementFile);
                } else {
                    intent.putExtra("isSigned", false);
                    intent.putExtra("onlySignAgreement", true);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("deviceVersion", deviceVersion);
                    intent.putExtra("artworkFile", artworkFile);
                    intent.putExtra("defaultAgreementFile", defaultAgreementFile);//默认文件
                    intent.putExtra("alreadyAgreementFile", alreadyAgreementFile);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化布局
     */
    void initViews() {
        // The relation-guide flag is read here but acted on only in onDeviceDetail, and only when
        // the server returns no relationship.
        guideImage = findView(R.id.img_guide);
        guideImage.setOnClickListener(this);
        showRelationGuide = getIntent().getBooleanExtra("showRelationGuide", false);
        bindHeartLayout = findView(R.id.rel_binding_heart);
        bindHeartLayout.setOnClickListener(this);
        nickNameValueText = findView(R.id.WearUserInfo_nickName_Value);//昵称值
        nickNameValueText.setOnClickListener(this);
        relationValueText = findView(R.id.WearUserInfo_relation_Value);//关系值
        relationValueText.setOnClickListener(this);
        userInfoLayout = findView(R.id.User_Information_Rel);//用户信息
        userInfoLayout.setOnClickListener(this);
        deviceLayout = findView(R.id.Device_Rel);//设备布局信息
        deviceLayout.setOnClickListener(this);
        noProtectiveText = findView(R.id.tv_noprotective_instrument);
        bindHeartArrow = findView(R.id.iv_binding_heart_right);
        deviceNameText = findView(R.id.DeviceDetail_Name);
        nickNameText = findView(R.id.DeviceDetail_NickName);//用户昵称
        idCardText = findView(R.id.DeviceDetail_Identity);//身份证
        deviceNameValueText = findView(R.id.Andun_NickName);//设备名称
        deviceNumberText = findView(R.id.DeviceDetail_Device_Number);//设备编号
        serviceTimeText = findView(R.id.DeviceDetail_Device_ServiceTime);//设备服务有效期
        monitoringTimeText = findView(R.id.DeviceDetail_Device_accumulatedMonitoringTime);//累计监测时长
        wearStateText = findView(R.id.DeviceDetail_Device_wearState);//佩戴状态
        batteryPercentText = findView(R.id.BatteryElectric);//电量百分比
        batteryView = findView(R.id.Battery_View);//电量显示
        batteryImage = findView(R.id.battery_img_dc);//电量图片
        relevancyAppLayout = findView(R.id.Relevancy_APP_Re);//关联APP布局
        relevancyAppLayout.setOnClickListener(this);
        netContentLayout = findView(R.id.DeviceDetailNet_Lin);//有网的设备详情布局
        deviceIcon = findView(R.id.Devide_Icon);//设备的图标
        currentStateText = findView(R.id.CurrentState_Txt);//当前状态
        detailArrow = findView(R.id.Device_Detail_Right_Icon);
        noNetLayout = findView(R.id.DeviceDetailNoNet_Lin);//没网布局
        refreshText = findView(R.id.Refresh_text);//刷新
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);//网络设置文本
        networkSettingText.setOnClickListener(this);
        pregnantManageLayout = findView(R.id.rel_pregnant_management);//孕期管理
        pregnantManageLayout.setOnClickListener(this);
        phoneticHintsLayout = findView(R.id.rel_phonetic_hints);//语音播报
        phoneticHintsLayout.setOnClickListener(this);
        serviceAgreementLayout = findView(R.id.rl_service_agreement);//服务协议
        serviceAgreementLayout.setOnClickListener(this);
        serviceAgreementStatusText = findView(R.id.tv_service_agreement_status);//服务协议当前状态
        uploadLocationLayout = findView(R.id.rel_isupload_location);//是否上传位置
        locationDoctorLayout = findView(R.id.rel_location_doctor);//定位给医生
        changeDeviceText = findView(R.id.changeDevice_TextView);//更换设备文本
        seeLocationToggle = findView(R.id.tb_see_location);//是否定位开关 监听事件
        doctorSeeLocationImage = findView(R.id.tb_doctorSee_location);//允许医生查看定位
        doctorSeeLocationImage.setOnClickListener(this);
        // The sharing toggle sends deviceId from the last detail load. Its checked state is
        // re-synced from the server on the refresh that follows the reply.
        seeLocationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a touch on the toggle counts. onDeviceDetail calls setChecked with the
                // server's location sharing state, and without this check that would send an
                // update request on every detail load.
                if (!compoundButton.isPressed()) {//只有点击才有效果
                    return;
                }
                // The new checked state is sent as the string "1" or "0". showLoading runs before
                // the request, and the later callback dismisses it.
                if (isChecked) {//打开状态
                    DebugLog.debug("定位ToggleButton请求参数：" + "mDeviceId：" + deviceId + " ,sign：" + 1);
                    showLoading();
                    locationPresenter.updateDevice(deviceId, "1");
                } else {
                    DebugLog.debug("定位ToggleButton请求参数：" + "mDeviceId：" + deviceId + " ,sign：" + 0);
                    showLoading();
                    locationPresenter.updateDevice(deviceId, "0");
                }
            }
        });
        changeDeviceButton = findView(R.id.DeviceDetail_btn_changeDevice);
        changeDeviceButton.setOnClickListener(this);
        deleteDeviceText = findView(R.id.DeviceDetail_btn_deleteDevice);
        deleteDeviceText.setOnClickListener(this);
    }

    @Override
    public void onDeviceError(int code, String errorMsg) {
        // Any code other than 200 is passed to handleLogout together with its message and shown as
        // a toast.
        if (code != 200) {
            handleLogout(code, errorMsg);
            showToast2(errorMsg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key repeats the title back button's flag handling and RESULT_OK, but
        // calls finish directly and returns false instead of passing the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //[MainActivity fragment详情页退出，更新当前fragment的数据焦状态]
            if (SharedPrefUtil.getSystemInt("bandOperate") == 1) {
                SharedPrefUtil.putSystemInt("bandOperate", 0);
                SharedPrefUtil.putSystemInt("bandFinish", 1);
            }
            setResult(RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: bindViews must find the base views before initViews and initTitleView use
        // them, and presenters are created before onResume sends the first request.
        setContentView(R.layout.activity_device_detail);
        bindViews();
        initViews();
        initIntentData();
        // Sets a white status bar with dark icons. The relation guide swaps in a grey one, and
        // closing the guide restores this setting.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so analytics record a page only while it is visible
        // and not about to close.
        MobclickAgent.onPageEnd(DeviceDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen can set finishDeviceDetailAct to 1 so this one closes as soon as it comes
        // back to the front. The flag is reset first, so it is consumed once.
        if (SharedPrefUtil.getSystemInt("finishDeviceDetailAct") == 1) {
            SharedPrefUtil.putSystemInt("finishDeviceDetailAct", 0);
            finish();
        } else {
            MobclickAgent.onPageStart(DeviceDetailActivity.class.getSimpleName());
            // Every return to the foreground reloads the detail, including after child screens
            // finish. The device data is not kept across visits.
            refreshDeviceDetail();
            DebugLog.debug("设备详情可见网络请求-------");
        }
    }

    /**
     * 显示设备详情
     *
     * @param deviceDetailCallBackBean
     */
    @Override
    public void onDeviceDetail(DeviceDetailCallBackBean deviceDetailCallBackBean) {
        // Loading is dismissed before the code is checked, so the spinner ends on success and on
        // failure alike.
        dismissLoading();
        switch (deviceDetailCallBackBean.getCode()) {
            case 200://请求成功
                // Ownership-transfer and agreement-file values are taken before any branching, so
                // the delete prompt and onRefresh have them even when the member has no watch.
                removeConcernsFlag = deviceDetailCallBackBean.getData().getRoelCare().getRemoveConcerns();
                DebugLog.debug("请求回调是否可以删除：" + removeConcernsFlag);
                nextOwnerName = deviceDetailCallBackBean.getData().getRoelCare().getNextOwner();
                DebugLog.debug("请求回调接转人：" + nextOwnerName);
                //文件路径
                defaultAgreementFile = deviceDetailCallBackBean.getData().getRoelCare().getDefaultAgreementFile();
                alreadyAgreementFile = deviceDetailCallBackBean.getData().getRoelCare().getAlreadyAgreementFile();
                DebugLog.debug("单独取签约路径：-------------------------------" + defaultAgreementFile);
                DebugLog.debug("单独取签约路径：-------------------------------" + alreadyAgreementFile);

                //签约弹窗提示
                popUpPrompt = deviceDetailCallBackBean.getData().getRoelCare().getPopUpPrompt();
                DebugLog.debug("后台返回签约提示：" + popUpPrompt);
                //设备版本号 ，默认为1
                deviceVersion = deviceDetailCallBackBean.getData().getRoelCare().getAlgebra();
                // A missing device version falls back to "1", which is what the agreement screen
                // receives in deviceVersion.
                if (TextUtils.isEmpty(deviceVersion)) {
                    deviceVersion = "1";
                }
                //判断是否为关注人
                ownerType = Integer.parseInt(deviceDetailCallBackBean.getData().getRoelCare().getIsOwnerUsername());
                // Owner branch: shows the change and unbind controls and the doctor switch, and
                // shows pregnancy management only when getPregnantShow returns 1. Other roles get
                // these hidden and the switches made non-clickable.
                if (ownerType == 1) {
                    detailArrow.setVisibility(View.VISIBLE);
                    changeDeviceText.setVisibility(View.VISIBLE);
                    seeLocationToggle.setClickable(true);
                    locationDoctorLayout.setVisibility(View.VISIBLE);
                    doctorSeeLocationImage.setClickable(true);
                    DebugLog.debug("-----------好孕管理是否显示：" + deviceDetailCallBackBean.getData().getPregnantShow());
                    if (deviceDetailCallBackBean.getData().getPregnantShow() == 1) {
                        pregnantManageLayout.setVisibility(View.VISIBLE);
                    } else {
                        pregnantManageLayout.setVisibility(View.GONE);
                    }
                    changeDeviceButton.setVisibility(View.VISIBLE);
                    deleteDeviceText.setVisibility(View.VISIBLE);
                } else {
                    relevancyAppLayout.setVisibility(View.GONE);
                    uploadLocationLayout.setVisibility(View.GONE);
                    locationDoctorLayout.setVisibility(View.GONE);
                    pregnantManageLayout.setVisibility(View.GONE);
                    phoneticHintsLayout.setVisibility(View.GONE);
                    detailArrow.setVisibility(View.VISIBLE);
                    changeDeviceText.setVisibility(View.GONE);
                    seeLocationToggle.setClickable(false);
                    doctorSeeLocationImage.setClickable(false);
                    changeDeviceButton.setVisibility(View.GONE);
                    deleteDeviceText.setVisibility(View.GONE);
                }
                //当前亲友定位的开关状态( 1 开启)
                int isPsign = deviceDetailCallBackBean.getData().getRoelCare().getIsPsign();
                DebugLog.debug("定位+++++" + isPsign);
                // deviceId is taken from the same field as oldDeviceId below. It may be empty when
                // no watch is bound, which the later isEmpty check turns into the no-watch layout.
                deviceId = deviceDetailCallBackBean.getData().getRoelCare().getDeviceID();
                DebugLog.debug("设备信息页面设备ID******" + deviceId);
                // The toggle follows the server value (checked only for 1), and the change is
                // programmatic, so the listener ignores it.
                seeLocationToggle.setChecked(isPsign == 1);
                if (isPsign == 1) {
                    DebugLog.debug("设置成功------------------------------");
                }
                //医生查看定位开关状态（0 关，1 开）
                if (deviceDetailCallBackBean.getData().getRoelCare().getIsFindDoctor() == 0) {
                    doctorSeeLocationState = 0;
                    doctorSeeLocationImage.setImageResource(R.mipmap.ios7_switch_off);
                } else if (deviceDetailCallBackBean.getData().getRoelCare().getIsFindDoctor() == 1) {
                    doctorSeeLocationState = 1;
                    doctorSeeLocationImage.setImageResource(R.mipmap.ios7_switch_on);
                }
                // A successful load brings back the content layout and the delete action that a
                // failed load had hidden.
                netContentLayout.setVisibility(View.VISIBLE);
                rightOneText.setVisibility(View.VISIBLE);
                noNetLayout.setVisibility(View.GONE);
                oldDeviceId = deviceDetailCallBackBean.getData().getRoelCare().getDeviceID();
                simNumber = deviceDetailCallBackBean.getData().getRoelCare().getSimPhoneNumber();
                nickName = deviceDetailCallBackBean.getData().getRoelCare().getNickName();
                userName = deviceDetailCallBackBean.getData().getRoelCare().getUsername();
                wearUserId = deviceDetailCallBackBean.getData().getRoelCare().getWearUserId();//赋值
                // With a relationship the name and id are stored for the edit screens. Without
                // one, the guide overlay appears only if the caller asked for it through
                // showRelationGuide.
                if (deviceDetailCallBackBean.getData().getRoelCare().getRoleRelationship() != null) {
                    relationName = deviceDetailCallBackBean.getData().getRoelCare().getRoleRelationship().getName();
                    relationId = deviceDetailCallBackBean.getData().getRoelCare().getRoleRelationship().getId();
                    relationValueText.setText(relationName);
                } else {
                    if (showRelationGuide) {
                        guideImage.setVisibility(View.VISIBLE);
                        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hui4c4c4c).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
                    }
                }

                centerTitleText.setText(nickName + "的预警手表");
                isModeling = deviceDetailCallBackBean.getData().getRoelCare().getIsModeling();
                deviceNameText.setText(deviceDetailCallBackBean.getData().getRoelCare().getUsername());
                nickNameValueText.setText(nickName);
                nickNameText.setVisibility(View.VISIBLE);
                nickNameText.setText(nickName);
                country = deviceDetailCallBackBean.getData().getRoelCare().getCountry();
                // A non-zero country masks the ID number with maskLastFour, and zero uses maskIdNumber.
                // The same country value is passed on to the personal-info screen.
                if (deviceDetailCallBackBean.getData().getRoelCare().getCountry() != 0) {
                    idCardText.setText("身份证号 " + AppUtils.maskLastFour(deviceDetailCallBackBean.getData().getRoelCare().getiDcard()));
                } else {
                    idCardText.setText("身份证号 " + AppUtils.maskIdNumber(deviceDetailCallBackBean.getData().getRoelCare().getiDcard()));
                }

                // No-watch branch: change and unbind are hidden even for the owner, the bind row
                // is shown instead of the device row, service and state read as empty, and the
                // agreement row is hidden.
                if (TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getDeviceID())) {//手表ID
                    changeDeviceButton.setVisibility(View.GONE);
                    deleteDeviceText.setVisibility(View.GONE);

                    if (deviceDetailCallBackBean.getData().getRoelCare().getIsshowpsign() == 0) {
                        uploadLocationLayout.setVisibility(View.GONE);
                    } else {
                        uploadLocationLayout.setVisibility(View.VISIBLE);
                    }

                    msignFlag = deviceDetailCallBackBean.getData().getRoelCare().getIsshowmsign();
                    // A non-owner cannot bind, so the bind row becomes a plain "no watch" label
                    // with no arrow and no click.
                    if (ownerType != 1) {//显示无预警手表
                        bindHeartLayout.setClickable(false);
                        bindHeartArrow.setVisibility(View.GONE);
                        noProtectiveText.setText("无预警手表");
                        noProtectiveText.setTextColor(Color.parseColor("#1a1a1a"));
                    }

                    seeLocationToggle.setClickable(false);
                    bindHeartLayout.setVisibility(View.VISIBLE);
                    deviceLayout.setVisibility(View.GONE);
                    serviceTimeText.setText("无");
                    serviceTimeText.setTextColor(Color.parseColor("#C9C9C9"));
                    currentStateText.setText("无");
                    currentStateText.setTextColor(Color.parseColor("#C9C9C9"));
                    uploadLocationLayout.setClickable(false);
                    pregnantManageLayout.setClickable(false);
                    phoneticHintsLayout.setClickable(false);
                    serviceAgreementLayout.setVisibility(View.GONE);
                    signAgreementStatus = deviceDetailCallBackBean.getData().getRoelCare().getIsSignAgreement();

                } else {//有手表
                    // Watch branch: change and unbind follow ownerType again, because the no-watch
                    // case above had hidden them unconditionally.
                    if (ownerType == 1) {
                        changeDeviceButton.setVisibility(View.VISIBLE);
                        deleteDeviceText.setVisibility(View.VISIBLE);
                    } else {
                        changeDeviceButton.setVisibility(View.GONE);
                        deleteDeviceText.setVisibility(View.GONE);
                    }
                    seeLocationToggle.setClickable(true);
                    deviceLayout.setVisibility(View.VISIBLE);
                    uploadLocationLayout.setClickable(true);
                    pregnantManageLayout.setClickable(true);
                    phoneticHintsLayout.setClickable(true);
                    serviceTimeText.setTextColor(Color.parseColor("#1A1A1A"));
                    if (!TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getDeviceID())) {//==手表ID
                        bindHeartLayout.setVisibility(View.GONE);
                    }

                    deviceNameValueText.setText(deviceDetailCallBackBean.getData().getRoelCare().getDeviceName());

                    String realtimestatus = deviceDetailCallBackBean.getData().getRoelCare().getRealTimeStatus();
                    // Maps realTimeStatus: 0, 2 and 4 show not worn (grey), 1 worn (green), 3
                    // charging and 5 powered off. Any other value leaves the previous text and
                    // colour.
                    if (realtimestatus.equals("0") || realtimestatus.equals("2") || realtimestatus.equals("4")) {//0、2、4 未佩戴
                        currentStateText.setText("未佩戴");
                        currentStateText.setTextColor(Color.parseColor("#FF808080"));
                    } else if (realtimestatus.equals("1")) {//1,佩戴
                        currentStateText.setText("佩戴中");
                        currentStateText.setTextColor(Color.parseColor("#36B864"));
                    } else if (realtimestatus.equals("3")) {//3,充电
                        currentStateText.setText("充电中");
                        currentStateText.setTextColor(Color.parseColor("#1A1A1A"));
                    } else if (realtimestatus.equals("5")) {//5,关机
                        currentStateText.setText("关机");
                        currentStateText.setTextColor(Color.parseColor("#FF808080"));
                    }

                    //设备 详情
                    deviceNumberText.setText("设备编号 " + deviceDetailCallBackBean.getData().getRoelCare().getDeviceID());
                    // devicePhone is kept only when the SIM number is non-empty, so an empty value
                    // does not overwrite the last known number.
                    if (!TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getSimPhoneNumber())) {
                        devicePhone = deviceDetailCallBackBean.getData().getRoelCare().getSimPhoneNumber();
                    }
                    serviceTimeText.setText(deviceDetailCallBackBean.getData().getRoelCare().getServiceTime());
                    monitoringTimeText.setText(deviceDetailCallBackBean.getData().getRoelCare().getAccumulatedMonitoringTime());
                    wearStateText.setText(deviceDetailCallBackBean.getData().getRoelCare().getWearState());

                    if (TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getElectricity())) {
                        batteryImage.setImageResource(R.mipmap.electricity_0_old);
                    }
                    // An empty battery value counts as 0. For example "35" parses to 35 and falls
                    // in the 20 to 40 bucket, while values above 100 or below 0 match no branch
                    // and keep the previous image.
                    int elect = TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getElectricity())
                            ? 0 : Integer.parseInt(deviceDetailCallBackBean.getData().getRoelCare().getElectricity());
                    if (elect == 0) {
                        batteryImage.setImageResource(R.mipmap.electricity_0_old);
                    } else if (elect > 0 && elect <= 10) {
                        batteryImage.setImageResource(R.mipmap.electricity_20_old);
                    } else if (elect > 10 && elect <= 20) {
                        batteryImage.setImageResource(R.mipmap.electricity_20_old_green);
                    } else if (elect > 20 && elect <= 40) {
                        batteryImage.setImageResource(R.mipmap.electricity_40_old);
                    } else if (elect > 40 && elect <= 50) {
                        batteryImage.setImageResource(R.mipmap.electricity_50_old);
                    } else if (elect > 50 && elect <= 60) {
                        batteryImage.setImageResource(R.mipmap.electricity_60_old);
                    } else if (elect > 60 && elect <= 80) {
                        batteryImage.setImageResource(R.mipmap.electricity_80_old);
                    } else if (elect > 80 && elect <= 90) {
                        batteryImage.setImageResource(R.mipmap.electricity_90_old);
                    } else if (elect > 90 && elect <= 100) {
                        batteryImage.setImageResource(R.mipmap.electricity_100_old);
                    }

                    // deviceStatus comes from the intent, not from this response. Status 5 hides
                    // the battery icon and percentage entirely.
                    if (deviceStatus == 5) {
                        batteryImage.setVisibility(View.INVISIBLE);
                        batteryPercentText.setVisibility(View.INVISIBLE);
                    } else {
                        batteryPercentText.setText(deviceDetailCallBackBean.getData().getRoelCare().getElectricity() + "%");
                    }

                    // The server returns a relative image path that is appended to a fixed host.
                    // Glide skips its memory cache so a changed image is fetched again, and shows
                    // the no_heart image on error.
                    deviceImageUrl = "https://img.example:8085/" + deviceDetailCallBackBean.getData().getRoelCare().getUrl();
                    DebugLog.debug("图片地址" + deviceImageUrl);
                    Glide.with(this).load((deviceImageUrl)).asBitmap().skipMemoryCache(true).error(R.mipmap.no_heart).into(deviceIcon);

                    DebugLog.debug("开关是否显示" + deviceDetailCallBackBean.getData().getRoelCare().getIsshowpsign());
                    signAgreementStatus = deviceDetailCallBackBean.getData().getRoelCare().getIsSignAgreement();
                }

                //服务协议布局显示状态
                if (ownerType == 1 && !TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getDeviceID()) && (!deviceDetailCallBackBean.getData().getRoelCare().isExpire())) {
                    serviceAgreementLayout.setVisibility(View.VISIBLE);
                    defaultAgreementFile = deviceDetailCallBackBean.getData().getRoelCare().getDefaultAgreementFile();
                    alreadyAgreementFile = deviceDetailCallBackBean.getData().getRoelCare().getAlreadyAgreementFile();
                    if (signAgreementStatus == 1) {//服务协议状态
                        serviceAgreementStatusText.setText(deviceDetailCallBackBean.getData().getRoelCare().getAgreementVersion());
                        serviceAgreementStatusText.setTextColor(Color.parseColor("#36B864"));
                        agreementFile = deviceDetailCallBackBean.getData().getRoelCare().getAgreementFile();
                        agreementTime = deviceDetailCallBackBean.getData().getRoelCare().getAgreementTime();
                        allAgreementFile = deviceDetailCallBackBean.getData().getRoelCare().getAllAgreementFile();
                    } else {
                        artworkFile = deviceDetailCallBackBean.getData().getRoelCare().getArtworkFile();
                        serviceAgreementStatusText.setText("待签约");
                        serviceAgreementStatusText.setTextColor(Color.parseColor("#FE6130"));
                        // The unsigned-agreement popup is shown at most once per screen instance,
                        // because source is cleared before showing it, and only when the server
                        // sent a non-empty popUpPrompt.
                        if (source.equals("familyFragment")) {
                            source = "";
                            if (deviceDetailCallBackBean.getData().getRoelCare().getPopUpPrompt() != null && !deviceDetailCallBackBean.getData().getRoelCare().getPopUpPrompt().equals("")) {
                                promptDialog.showTitleAndContent("云禾温馨提醒", "您还未签约《云禾生命健康预警服务协议》为保证您的服务权益，请及时签约");
                            }
                        }
                    }
                }


                // Applied after both device branches, so getIsshowpsign has the final say on
                // whether the upload-location row is visible.
                if (deviceDetailCallBackBean.getData().getRoelCare().getIsshowpsign() == 0) {
                    uploadLocationLayout.setVisibility(View.GONE);
                } else {
                    uploadLocationLayout.setVisibility(View.VISIBLE);
                }
                msignFlag = deviceDetailCallBackBean.getData().getRoelCare().getIsshowmsign();

                break;
            // Codes 101 and others are handled the same way. Only 101 from the family screen also
            // broadcasts "destroyFamilyActivity"; then the no-network layout replaces the content
            // and the delete action is hidden.
            case 101:
                DebugLog.debug("请求设备信息失败Code" + deviceDetailCallBackBean.getCode());
                if (comeFrom.equals(comefromFamily) && deviceDetailCallBackBean.getCode() == 101) {
                    sendBroadcast(new Intent("destroyFamilyActivity"));
                }
                //请求失败刷新后隐藏有网数据，
                netContentLayout.setVisibility(View.GONE);//隐藏有网数据
                rightOneText.setVisibility(View.GONE);
                noNetLayout.setVisibility(View.VISIBLE);//显示无网断络数据
                showToast2(deviceDetailCallBackBean.getMsg());
                handleLogout(deviceDetailCallBackBean.getCode(), deviceDetailCallBackBean.getMsg());
                break;
            default:
                DebugLog.debug("请求设备信息失败Code" + deviceDetailCallBackBean.getCode());
                if (comeFrom.equals(comefromFamily) && deviceDetailCallBackBean.getCode() == 101) {
                    sendBroadcast(new Intent("destroyFamilyActivity"));
                }
                //请求失败刷新后隐藏有网数据，
                netContentLayout.setVisibility(View.GONE);//隐藏有网数据
                rightOneText.setVisibility(View.GONE);
                noNetLayout.setVisibility(View.VISIBLE);//显示无网断络数据
                showToast2(deviceDetailCallBackBean.getMsg());
                handleLogout(deviceDetailCallBackBean.getCode(), deviceDetailCallBackBean.getMsg());
                break;

        }
    }

    /*
        解除绑定回调
    */
    @Override
    public void onLocationSwitch(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        // On success the layout is reset to the no-watch state without a detail reload, and the
        // follow list is fetched again so the cached roles reflect the unbinding.
        switch (deviceOpenCloseLocationBean.getCode()) {
            case 200://请求成功
                seeLocationToggle.setClickable(false);
                bindHeartLayout.setVisibility(View.VISIBLE);
                deviceLayout.setVisibility(View.GONE);
                serviceTimeText.setText("无");
                serviceTimeText.setTextColor(Color.parseColor("#C9C9C9"));
                currentStateText.setText("无");
                currentStateText.setTextColor(Color.parseColor("#C9C9C9"));
                uploadLocationLayout.setClickable(false);
                pregnantManageLayout.setClickable(false);
                phoneticHintsLayout.setClickable(false);
                familyPeoplePresenter.fetchFollowList(1);
                showToast2(deviceOpenCloseLocationBean.getMsg());
                break;
            default:
                DebugLog.debug("解除绑定回调---" + deviceOpenCloseLocationBean.getCode());
                showToast2(deviceOpenCloseLocationBean.getMsg());
                break;
        }
    }

    /*
        定位开关回调
    */
    @Override
    public void onLocationSwitchQuery(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        dismissLoading();
        switch (deviceOpenCloseLocationBean.getCode()) {
            case 200://请求成功
                // The first-enable tip is remembered per wear user, with a boolean preference
                // keyed by wearUserId. Only a message reporting enabling, seen for the first time,
                // shows the dialog; later calls show a toast.
                hasShownOpenLocationTip = SharedPrefUtil.getSystemBoolean(wearUserId, false);
                if (deviceOpenCloseLocationBean.getMsg().contains("开启") && !hasShownOpenLocationTip) {
                    SharedPrefUtil.putSystemBoolean(wearUserId, true);
                    refreshDeviceDetail();
                    // A new PromptDialog replaces signOutDialog, so later confirmations from that
                    // dialog also reach this activity's callbacks.
                    signOutDialog = new PromptDialog(this, this);
                    signOutDialog.showMessage(DialogType.PROMPT_DIALOG, "开启成功，请在健康解析页面查看定位。");
                } else {
                    DebugLog.debug("网络请求成功" + deviceOpenCloseLocationBean.getMsg() + hasShownOpenLocationTip);
                    refreshDeviceDetail();
                    showToast2(deviceOpenCloseLocationBean.getMsg());
                }
                // Tells another screen to reload its view; the flag is set on every successful
                // toggle whichever message was shown.
                SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                break;
            default:
                if (comeFrom.equals(comefromFamily) && deviceOpenCloseLocationBean.getCode() == 101) {
                    sendBroadcast(new Intent("destroyFamilyActivity"));
                }
                showToast2(deviceOpenCloseLocationBean.getMsg());
                handleLogout(deviceOpenCloseLocationBean.getCode(), deviceOpenCloseLocationBean.getMsg());
                break;
        }
    }

    /*
    关闭、打开允许医生查看方法回调
     */
    @Override
    public void onLocationSwitchUpdate(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        dismissLoading();
        switch (deviceOpenCloseLocationBean.getCode()) {
            case 200://请求成功
                // onClick sent the opposite of the current state, so a 200 reply is taken as proof
                // that the state flipped. The switch is not re-read from the server here.
                if (doctorSeeLocationState == 0) {
                    doctorSeeLocationState = 1;
                    doctorSeeLocationImage.setImageResource(R.mipmap.ios7_switch_on);
                } else if (doctorSeeLocationState == 1) {
                    doctorSeeLocationState = 0;
                    doctorSeeLocationImage.setImageResource(R.mipmap.ios7_switch_off);
                }
                showToast2(deviceOpenCloseLocationBean.getMsg());
                break;
            default:
                if (comeFrom.equals(comefromFamily) && deviceOpenCloseLocationBean.getCode() == 101) {
                    sendBroadcast(new Intent("destroyFamilyActivity"));

                }
                showToast2(deviceOpenCloseLocationBean.getMsg());
                handleLogout(deviceOpenCloseLocationBean.getCode(), deviceOpenCloseLocationBean.getMsg());
                break;
        }
    }

    /*
        取消关注回调
     */
    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        switch (notDataResponseBean.getCode()) {
            case 200://请求成功
                // Flags tell the family and help screens to reload. When opened from HelpFragment,
                // the follow list is reloaded first and the screen is closed later in
                // onRoleInfoList after the cache is updated.
                SharedPrefUtil.putSystemInt("refresh_family", 1);
                SharedPrefUtil.putSystemInt("refreshHelpView", 1);
                if (comeFrom.equals("HelpFragment")) {
                    //更新角色列表
                    showLoading();
                    familyPeoplePresenter.fetchFollowList(1);
                } else {
                    finish();
                }
                break;

            // 101 and other codes are handled alike; only 101 from the family screen also asks
            // FamilyActivity to close.
            case 101:
                if (comeFrom.equals(comefromFamily) && notDataResponseBean.getCode() == 101) {
                    sendBroadcast(new Intent("destroyFamilyActivity"));

                }
                handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
                showToast2(notDataResponseBean.getMsg());
                break;
            default:
                if (comeFrom.equals(comefromFamily) && notDataResponseBean.getCode() == 101) {
                    sendBroadcast(new Intent("destroyFamilyActivity"));

                }
                handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
                showToast2(notDataResponseBean.getMsg());
                break;
        }
    }

    /**
     * 关注列表回调，成功后保存角色列表
     */
    @Override
    public void onRoleInfoList(int code, String msg, List<LocalRoleInfoEntity> roleList, int flag) {
        // 100 only shows the message. 200 marks the device load as successful, caches the roles,
        // and closes the screen if it came from HelpFragment. Other codes clear that flag and go
        // to handleLogout.
        if (code == 100) {
            showToast2(msg);
        } else if (code == 200) {
            SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", true);
            familyPeoplePresenter.cacheRoles(roleList);
            if (comeFrom.equals("HelpFragment")) {
                dismissLoading();
                finish();
            }
        } else {
            DebugLog.debug("解除绑定成功后" + code);
            SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", false);
            handleLogout(code, msg);
        }
    }

    /**
     * 初始化刷新设备详情
     */
    private void refreshDeviceDetail() {
        // The request is keyed by nickNameId from the intent, not by wearUserId, so it works
        // before any detail has loaded. onDeviceDetail dismisses the loading.
        showLoading();
        locationPresenter.requestDetail(nickNameId);
        DebugLog.debug("网络请求参数+++ " + nickNameId);
    }

    /**
     * 确认弹窗：校准设备、解除关注或解除设备绑定
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object editView) {
        // Only confirm dialogs trigger actions; prompt dialogs shown from onClick end here with no
        // effect.
        if (dialogType == DialogType.CONFIM_DIALOG) {
            if (calibrationPending) {
                calibrationPending = false;
                calibrateDevice(deviceId, wearUserId);
                DebugLog.debug("校准设备返回----------------------------------");
            } else {
                //判断操作类型（2是解除关注，3是解除设备绑定）
                if (operationType == 2) {
                    // Unfollowing needs a network; without one a toast is shown and no loading
                    // spinner is started.
                    if (!hasNetwork()) {
                        showToast2(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    showLoading();
                    familyPeoplePresenter.loadFamilyPeople(nickNameId);
                } else if (operationType == 3) {//解除绑定
                    // Unbinding is not requested here; DeviceUnBindActivity receives wearUserId
                    // and carries it out.
                    Intent intent = new Intent(this, DeviceUnBindActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * 校准设备请求
     */
    void calibrateDevice(String deviceId, String wearUserId) {
        // The network check comes before the request, so calibration without a connection only
        // shows the connection error toast.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        mPresenter.bindDevice(deviceId, wearUserId);//校准设备
    }

    /**
     * 跳转签署服务协议页面
     */
    @Override
    public void onRefresh() {
        // RefreshListener callback. It opens the agreement screen in signing-only mode with the
        // same extras as the unsigned branch in onClick, except artworkFile.
        Intent intent = new Intent(this, ServiceAgreementActivity.class);
        intent.putExtra("isSigned", false);
        intent.putExtra("onlySignAgreement", true);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("deviceVersion", deviceVersion);
        intent.putExtra("defaultAgreementFile", defaultAgreementFile);//默认文件
        intent.putExtra("alreadyAgreementFile", alreadyAgreementFile);
        DebugLog.debug("1wearUserId:--------------------------------------------------------" + wearUserId);
        DebugLog.debug("2deviceVersion:--------------------------------------------------------" + deviceVersion);
        DebugLog.debug("3defaultAgreementFile:-----------------------------------------------------" + defaultAgreementFile);
        DebugLog.debug("4alreadyAgreementFile:-----------------------------------------------------" + alreadyAgreementFile);
        startActivity(intent);
    }
}
