/*
 * Lets the user type or scan a wristband's device number and check code, checks them locally, then
 * runs a chain of server requests before binding the device to a family member. Control goes from
 * submitDeviceCheck to checkOnlyDevice, then through onChangeDeviceOnlyCheck and optional dialogs
 * to checkPregnant. From there onDeviceCheckPregnant leads to submitBindRequest, possibly after a
 * pregnancy-info screen returns with request code 293, and then to the change-device requests.
 * Their replies arrive in onChangeDevice or onWearUserUpdate, which refresh the follow list so
 * that onRoleInfoList can close the screen. Fields such as deviceId, checkCode, dialogTAG,
 * promptAcknowledged, agreementSigned and isForeign carry state between these asynchronous
 * callbacks.
 */
package com.solrato.safe.mvp_view.activity.device;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.FamilyBandForeignActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyBandPrepareActivity;
import com.solrato.safe.mvp_view.activity.family.FamilySecondBandActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.shop.PregnantPerfectWearerInfoActivity;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import app.api.ApiClient2;
import app.device.callback.FamilyDeviceChangeListener;
import app.family.callback.RoleInfoListener;
import app.log.DebugLog;
import app.device.presenter.DeviceFamilyPresenter;
import app.family.presenter.FamilyPeoplePresenter;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceOnlyCheckBean;
import solrato.entitybean.family.DeviceCheckPregnantCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.RenewPromptDialog;
import solrato.view.dialog.ServiceReminderDialog;
import solrato.view.dialog.callback.BoolObjectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.TabListener;

/**
 * 备注：输入或者扫描手环二维码
 */

public class AddDeviceCheckDeviceActivity extends BaseActivity implements View.OnClickListener, FamilyDeviceChangeListener, RoleInfoListener, BoolObjectListener, TabListener, IntPickListener {
    /**
     * 标题栏
     */
    private String title;
    /**
     * 输入设备号
     */
    private EditText deviceIdEdit;
    /**
     * 输入校验码
     */
    private EditText checkCodeEdit;
    /**
     * 下一步
     */
    private Button nextButton;
    /**
     * 非大陆地区进入登记
     */
    private TextView foreignEntranceText;
    /**
     * 校验码说明
     */
    private TextView checkCodeHelpText;
    /**
     * 清空设备号
     */
    private ImageView clearDeviceIdImage;
    /**
     * 清空校验码
     */
    private ImageView clearCheckCodeImage;
    /**
     * 消息提示框
     */
    private PromptDialog promptDialog;
    /**
     * Selects the flow in submitBindRequest: "1" binds, "3" rebinds and "2" transfers from
     * oldDeviceId. A "2" also turns the button into 完成 and hides the non-mainland entry.
     */
    private String type;
    /**
     * Read only in initView, where "3" gives the same button text and hidden entry as type "2".
     */
    private String type1;
    /**
     * Defaults to 0 when the extra is absent. It is sent with checkOnlyDevice and changeDevice and
     * passed on to FamilySecondBandActivity.
     */
    private int roleId;
    private String roleName;
    /**
     * Sent with every checkPregnant and changeBindTransfer call and handed to the pregnancy-info
     * screen.
     */
    private String wearUserId;
    /**
     * Used only by the transfer request for type "2".
     */
    private String oldDeviceId;
    /**
     * device模块网络请求
     */
    private DeviceFamilyPresenter devicePresenter;
    /**
     * 成员管理网络请求类
     */
    private FamilyPeoplePresenter familyPresenter;
    /**
     * 服务期天数提醒
     */
    private ServiceReminderDialog serviceReminderDialog;
    /**
     * 温馨提示
     */
    private ConfirmDialog confirmDialog;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 校验码
     */
    private String checkCode;
    /**
     * 是否是孕妇版设备：0否 1是
     */
    private int isPregnantVersion = 0;
    /**
     * 温馨提示关闭后是否继续绑定：0否 1是
     */
    private int promptAcknowledged = 0;
    /**
     * 是否已经签约：0否 1是
     */
    private int agreementSigned;
    /**
     * 多少天到期提醒
     */
    private RenewPromptDialog renewPromptDialog;
    /**
     * 提示dialog的点击事件标识
     */
    private int dialogTAG;
    /**
     * 是否是非大陆地区登记：true是 false 不是
     */
    private boolean isForeign = false;
    /**
     * 待完善信息的佩戴人
     */
    private WearUserCallbackBean.Data.wearUsers wearUser;
    /**
     * 提示文字
     */
    private String refreshMsg;
    /**
     * Timestamp of the current tap, compared with lastClickTime to debounce the two submit
     * entries.
     */
    private long time;
    /**
     * Starts at 0, so the first tap always passes: currentTimeMillis is far beyond 1000.
     */
    private long lastClickTime = 0;

    /**
     * Creates the dialogs and both presenters with this activity as their listener, so their
     * results come back through the listener interfaces the class implements. It also reads all
     * launch extras, so it must run before initView, which reads title, type and type1.
     */
    private void initData() {
        renewPromptDialog = new RenewPromptDialog(this, this);
        serviceReminderDialog = new ServiceReminderDialog(this, this);
        promptDialog = new PromptDialog(this, this);
        confirmDialog = new ConfirmDialog(this, this);
        devicePresenter = new DeviceFamilyPresenter(context, this);
        familyPresenter = new FamilyPeoplePresenter(context, this);
        /**
         * 设置页面标题
         */
        title = getIntent().getStringExtra("Title");
        /**
         * 用于判断跳转到设备登记页的类型，是绑定还是换绑
         */
        type = getIntent().getStringExtra("type");
        type1 = getIntent().getStringExtra("type1");
        DebugLog.debug("跳转类型：---------------------------------------------------" + type);
        /**
         * 设备成员id
         */
        roleId = getIntent().getIntExtra("RoleId", 0);
        DebugLog.debug("nicknameIDe---------------------:" + roleId);
        /**
         * 设备昵称
         */
        roleName = getIntent().getStringExtra("RoleName");
        /**
         * 佩戴人id
         */
        wearUserId = getIntent().getStringExtra("wearUserId");
        /**
         * 旧的设备号
         */
        oldDeviceId = getIntent().getStringExtra("oldDeviceId");
    }

    /**
     * Turns the base title bar's share icon into the scan button and wires every clickable view to
     * onClick. It also keeps each clear icon in step with its field's text and focus.
     */
    private void initView() {
        shareImageView.setBackgroundResource(R.mipmap.scanning_bin);
        shareImageView.setVisibility(View.VISIBLE);
        shareImageView.setOnClickListener(this);
        centerTitleText.setText(title);//设置标题
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        /**
         * 输入设备号
         */
        deviceIdEdit = findView(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue);
        /**
         * 输入校验码
         */
        checkCodeEdit = findView(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue);
        /**
         * 清除设备号
         */
        clearDeviceIdImage = findView(R.id.Input_AllClear_DeviceId);
        clearDeviceIdImage.setOnClickListener(this);
        /**
         * 清除校验码
         */
        clearCheckCodeImage = findView(R.id.Input_AllClear_DeviceCode);
        clearCheckCodeImage.setOnClickListener(this);
        nextButton = findView(R.id.AddDeviceCheckDeviceActivity_btn_Next);
        nextButton.setOnClickListener(this);
        /**
         * 校验码说明
         */
        checkCodeHelpText = findView(R.id.Check_Device_Code);
        checkCodeHelpText.setOnClickListener(this);
        /**
         * 非大陆地区入口
         */
        foreignEntranceText = findView(R.id.TextView_NonContinental_entrance);
        foreignEntranceText.setOnClickListener(this);
        /**
         * 这两种类型下按钮显示“完成”，并隐藏非大陆地区入口
         */
        if (!TextUtils.isEmpty(type1) && "3".equals(type1)) {
            nextButton.setText("完成");
            foreignEntranceText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(type) && "2".equals(type)) {
            nextButton.setText("完成");
            foreignEntranceText.setVisibility(View.GONE);
        }
        //输入框键入监听
        deviceIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // setText from a scan result also fires this, so the icon appears after scanning
                // even on a field without focus.
                if (charSequence.length() > 0) {
                    clearDeviceIdImage.setVisibility(View.VISIBLE);
                } else {
                    clearDeviceIdImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        checkCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    clearCheckCodeImage.setVisibility(View.VISIBLE);
                } else {
                    clearCheckCodeImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        deviceIdEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the cursor again after a tap, since a scan result hides it.
                deviceIdEdit.setCursorVisible(true);
            }
        });
        checkCodeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCodeEdit.setCursorVisible(true);
            }
        });
        deviceIdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only the focused field shows its clear icon, and only while that field holds
                // text.
                if (!hasFocus) {
                    clearDeviceIdImage.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(deviceIdEdit.getText().toString())) {
                        clearDeviceIdImage.setVisibility(View.GONE);
                    } else {
                        clearDeviceIdImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        checkCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    clearCheckCodeImage.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(checkCodeEdit.getText().toString())) {
                        clearCheckCodeImage.setVisibility(View.GONE);
                    } else {
                        clearCheckCodeImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private int permissions;

    /**
     * Branches on dialogTAG, which is set just before promptDialog is shown. A 1 comes from a 504
     * reply, where "left" closes the screen and "right" opens the purchase page. A 2 comes from
     * the isPrompt confirmation, where "right" continues binding and any other tag stops.
     */
    @Override
    public void onDialogAction2(DialogType dlgType, String tag, Object obj) {
        if (dialogTAG == 1) {
            if (tag.equals("left")) {
                //返回
                finish();
            } else if (tag.equals("right")) {
                //跳转购买页面
                startActivity(new Intent(this, ValueaddedserviceActivity.class));
            }
        } else if (dialogTAG == 2) {
            //是否需要提示，弹框的点击事件
            if (tag.equals("right")) {
                /**
                 *需要再次请求接口
                 */
                showLoading();
                // Confirming resumes the same path as a reply that needs no prompt: the pregnancy
                // check decides how binding continues.
                devicePresenter.checkPregnant(deviceId, wearUserId);
            } else {
                /**
                 * 放弃后续操作
                 */
                DebugLog.debug("用户点击了取消");
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans or screens return other codes and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1112://绑定手环二维码扫描获取结果
                    if (data != null) {
                        String codedContent = data.getStringExtra("codedContent");
                        DebugLog.debug("扫描结果为：" + codedContent);
                        // The text must hold the expected marker and both IMEI and TOKEN, and the
                        // device part must not start after "&TOKEN". With a payload ending
                        // "?IMEI=123456789012345&TOKEN=ab12cd", the fields get "123456789012345"
                        // and "ab12cd".
                        if (codedContent.contains("qrcode.vendor.example") && codedContent.contains("IMEI") && codedContent.contains("TOKEN")
                                && codedContent.indexOf("IMEI=") >= 0 && codedContent.indexOf("IMEI=") + 5 <= codedContent.lastIndexOf("&TOKEN")) {
                            String Deviceid = codedContent.substring(codedContent.indexOf("IMEI=") + 5, codedContent.lastIndexOf("&TOKEN"));
                            // The check code is everything after the first "TOKEN=", up to the end
                            // of the text.
                            String CheckCode = codedContent.substring(codedContent.indexOf("TOKEN=") + 6, codedContent.length());
                            DebugLog.debug("deviceid---" + Deviceid + "---CheckCode---" + CheckCode);
                            deviceIdEdit.setText(Deviceid);
                            checkCodeEdit.setText(CheckCode);
                            // Cursors stay hidden on the filled fields until the user taps one of
                            // them.
                            deviceIdEdit.setCursorVisible(false);
                            checkCodeEdit.setCursorVisible(false);
                        } else {
                            showToast2("扫描失败，试试手动输入");
                        }
                    }
                    break;
                // Request code 293 comes from onDeviceCheckPregnant case 3 for types "2" and "3".
                // Binding proceeds only once that screen reports RESULT_OK.
                case 293:
                    //孕版填写孕期信息完成后，再次绑定
                    submitBindRequest();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回上一页
                finish();
                break;
            case R.id.AddDeviceCheckDeviceActivity_btn_Next://下一步
            /*
             * 防止一秒内多次被点击
             */
                time = System.currentTimeMillis();
                // lastClickTime is updated on every tap, even a suppressed one, so taps keep
                // being ignored until a full second passes after the previous tap. With taps at 0,
                // 800 and 1600 ms, only the first submits.
                if (time - lastClickTime > 1000) {
                    submitDeviceCheck();
                }
                lastClickTime = time;
                // Set after the submit call. The later callbacks onWearUserUpdate and
                // onTabSelected read it to choose the mainland or non-mainland completion screen.
                isForeign = false;
                break;

            case R.id.HealthDetail_Share_Img://调起扫描二维码功能
                // Asks for camera and storage access. If granted, it opens the scanner with a
                // beep, vibration and no bottom bar, expecting result 1112. If denied, it sends
                // the user to this app's system settings page with a toast.
                AndPermission.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(context, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);//是否播放扫描声音
                        config.setShake(true);//是否震动
                        config.setShowbottomLayout(false);//是否显示底部布局
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1112);
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(context, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                    }
                }).start();
                break;
            case R.id.Input_AllClear_DeviceId://清除设备号
                // Clearing an already empty field does nothing, so the cursor state is left alone.
                if (!TextUtils.isEmpty(deviceIdEdit.getText().toString())) {
                    deviceIdEdit.setText("");
                    deviceIdEdit.setCursorVisible(true);
                }
                break;
            case R.id.Input_AllClear_DeviceCode://清除校验码
                if (!TextUtils.isEmpty(checkCodeEdit.getText().toString())) {
                    checkCodeEdit.setText("");
                    checkCodeEdit.setCursorVisible(true);
                }
                break;
            case R.id.Check_Device_Code://跳转验证码说明页面
                // Opens the in-app web view on the check-code help page, with type 1 and sharing
                // turned off.
                Intent intent2 = new Intent(this, MyUserHelpWebView.class);
                intent2.putExtra("url", "https://app.vendor.example/vendor-system/dist/index.html#/aboutBindDetails");
                intent2.putExtra("type", 1);
                intent2.putExtra("isshare", "noshare");
                startActivity(intent2);
                break;
            // This entry shares lastClickTime with the Next button, so a tap here within a second
            // of a Next tap skips the submit but still sets isForeign to true.
            case R.id.TextView_NonContinental_entrance://非大陆地区入口
                time = System.currentTimeMillis();
                if (time - lastClickTime > 1000) {
                    submitDeviceCheck();
                }
                lastClickTime = time;
                isForeign = true;
                break;
            default:
                break;
        }
    }

    /**
     * 提交设备登记，并校验
     */
    private void submitDeviceCheck() {
        deviceId = deviceIdEdit.getText().toString().trim();//输入的手环号
        checkCode = checkCodeEdit.getText().toString().trim();//输入的校验码
        if (TextUtils.isEmpty(deviceId)) {//判断是否输入
            showToast2("请输入设备号");
            deviceIdEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(checkCode)) {//判断是否输入
            showToast2("请输入校验码");
            checkCodeEdit.requestFocus();
            return;
        }
        if (RegexValidator.isFifteenDigits(deviceId) && checkCode.length() >= 6) {
            /**
             * 检测设备状态，如果设备已绑定，则提示
             */
            showLoading();
            devicePresenter.checkOnlyDevice(deviceId, checkCode, roleId);
        } else {
            DebugLog.debug("----------" + deviceId);
            showToast2("设备号或校验码错误，请重新输入");
            deviceIdEdit.requestFocus();
        }
    }

    /**
     * 点击下一步调用登记接口，此处拿到设备号和验证码，为公共方法
     */
    public void submitBindRequest() {
        if (type.equals("1") || type.equals("3")) {//绑定，改绑
            if (type.equals("1")) {//----------------------------绑定
                devicePresenter.changeDevice(roleId, roleName, deviceId, checkCode);
            } else if (type.equals("3")) {//--------------------改绑
                int isFirst = getIntent().getIntExtra("isSignAgreement", 0);
                if (isFirst == 1) {//已签约
                    devicePresenter.changeDevice(roleId, roleName,deviceId, checkCode);
                } else {//未签约
                    devicePresenter.changeDevice(roleId, roleName, deviceId, checkCode);
                }
            }
        } else if (type.equals("2")) {//------------------------------------------------------换绑
            int isFirst = getIntent().getIntExtra("isSignAgreement", 0);
            if (isFirst == 1) {//已签约
                DebugLog.debug("---------------------------已签约，继续走换绑流程:" + agreementSigned);
                showLoading();
                // agreementSigned is 1 only if onBoolObjectResult earlier received true; otherwise
                // it is still its default 0.
                devicePresenter.changeBindTransfer(oldDeviceId, deviceId, checkCode, wearUserId, "", agreementSigned);
            }
        }
    }

    /**
     * The layout is set and bindViews called before initData and initView, which fill and wire the
     * views. The immersion bar styling is applied last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_check_device);
        bindViews();
        initData();
        initView();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftKeyboard(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(AddDeviceCheckDeviceActivity.class.getSimpleName());
    }

    /**
     * Every resume marks a band operation in shared preferences. Another screen can set
     * finish_AddDeviceCheckDeviceActivity to 1 to close this one when the user returns. The flag
     * is reset first so it fires once, and page analytics start only when the screen stays open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPrefUtil.putSystemInt("bandOperate", 1);
        if (SharedPrefUtil.getSystemInt("finish_AddDeviceCheckDeviceActivity") == 1) {
            SharedPrefUtil.putSystemInt("finish_AddDeviceCheckDeviceActivity", 0);
            finish();
        } else {
            MobclickAgent.onPageStart(AddDeviceCheckDeviceActivity.class.getSimpleName());
        }
    }

    /**
     * Opens the completion screen for the wearUser saved in onWearUserUpdate. isForeign selects
     * the mainland screen, which also gets isPregnantVersion, or the non-mainland one.
     */
    @Override
    public void onTabSelected(int position) {
        if (!isForeign) {//跳转到中国地区完善信息
            Intent intent3 = new Intent(context, FamilyBandPrepareActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("wearUser", wearUser);
            bundle.putInt("isPregnantVersion", isPregnantVersion);
            intent3.putExtras(bundle);
            startActivity(intent3);
        } else {//非大陆地区完善信息
            Intent intent3 = new Intent(context, FamilyBandForeignActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("wearUser", wearUser);
            intent3.putExtras(bundle);
            startActivity(intent3);
        }
    }

    /**
     * 温馨提示框选择结果回调
     */
    @Override
    public void onIntPicked(int position) {
        switch (position) {
            case 0:
                //返回
                break;
            case 1:
                //返回
                break;
            case 2:
                //下一步操作
                if (promptAcknowledged != 0) {
                    if (promptAcknowledged == 1) {
                        submitBindRequest();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 当前设备绑定结果回调
     */
    @Override
    public void onWearUserUpdate(WearUserCallbackBean bean) {
        dismissLoading();
        int code = bean.getCode();
        switch (code) {
            case 200:
                if (type.equals("3")) {//-----------------------改绑
                    DebugLog.debug("解除绑定后重新绑定，直接成功--------------------------");
                    showLoading();
                    familyPresenter.fetchFollowList(1);
                } else {
                    // flag 1 keeps the wear user for onTabSelected and shows the service-days
                    // reminder; both region branches do the same here. It also stores the
                    // agreement page paths in ApiClient2's static fields for later screens.
                    int flag = bean.getData().getWearUsers().getFlag();
                    if (flag == 1) {//第一次绑定
                        DebugLog.debug("第一次绑定，跳输入身份证号页面++");
                        if (!isForeign) {//是中国地区
                            wearUser = bean.getData().getWearUsers();
                            serviceReminderDialog.showReminder(2, "您当前绑定设备服务期天数为" + bean.getData().getServiceDays() + "天，请继续完善佩戴人信息。");
                        } else {//非大陆地区
                            wearUser = bean.getData().getWearUsers();
                            serviceReminderDialog.showReminder(2, "您当前绑定设备服务期天数为" + bean.getData().getServiceDays() + "天，请继续完善佩戴人信息。");
                        }
                        //获取签约H5的路径
                        ApiClient2.serviceAgreementDistUrl = bean.getData().getWearUsers().getDefaultAgreementFile();
                        ApiClient2.serviceAgreementAfterUrl = bean.getData().getWearUsers().getAlreadyAgreementFile();
                        DebugLog.debug("未签约的H5路径：" + ApiClient2.serviceAgreementDistUrl);
                        DebugLog.debug("已签约的H5路径：" + ApiClient2.serviceAgreementAfterUrl);
                    } else if (flag == 0) {//第二次绑定，直接显示设备信息
                        DebugLog.debug("第二次绑定，直接显示设备信息");
                        // flag 0 opens the second-bind screen with the role and the returned wear
                        // user instead of the reminder.
                        Intent intent1 = new Intent(context, FamilySecondBandActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("RoleId", roleId);
                        bundle1.putString("RoleName", roleName);
                        bundle1.putParcelable("wearUser", bean.getData().getWearUsers());
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    } else if (flag == 2) {
                        DebugLog.debug("解除绑定后重新绑定，直接成功--------------------------");
                        // Reloads the follow list; onRoleInfoList then closes this screen.
                        showLoading();
                        familyPresenter.fetchFollowList(1);
                    }
                }
                break;
            case 503:
                promptDialog.showMessage(DialogType.PROMPT_DIALOG, bean.getMsg());
                break;
            case 504://提示去购买
                // Routes the two-choice dialog's buttons to the purchase branch of
                // onDialogAction2.
                dialogTAG = 1;
                promptDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, bean.getMsg(), "返回", "去购买", true);
                break;

            default:
                handleLogout(bean.getCode(), bean.getMsg());
                showToast2(bean.getMsg());
                break;
        }
    }

    /**
     * 设备号校验结果回调
     */
    @Override
    public void onChangeDeviceOnlyCheck(ChangeDeviceOnlyCheckBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            int needTag = bean.getData().getIsPrompt();
            if (needTag == 1) {//需要用户确认是否继续
                dialogTAG = 2;
                promptDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, bean.getData().getPromptContent(), "取消", "确认", false);
            } else if (needTag == 2) {//提示服务期剩余天数
                renewPromptDialog.showRemainingPeriod(bean.getData().getServiceRemainingDays(), bean.getData().getPromptContent());
            } else {
                /**
                 * 不需要提示，则直接请求接口
                 */
                showLoading();
                devicePresenter.checkPregnant(deviceId, wearUserId);
            }
        } else {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * 绑定设备时，判断是否是孕版设备，是否提示用户继续设置孕期信息
     */
    @Override
    public void onDeviceCheckPregnant(DeviceCheckPregnantCallBackBean bean) {
        dismissLoading();
        if (bean.getCode() == 200) {
            isPregnantVersion = 0;
            switch (bean.getData().getCheckResult()) {
                case 0://提示后不再继续绑定
                    promptAcknowledged = 0;
                    confirmDialog.showByMode("温馨提示", bean.getData().getPrompt(), 1);
                    break;
                case 1://不需要提示，直接绑定
                    submitBindRequest();
                    break;
                case 2://提示后继续绑定
                    promptAcknowledged = 1;
                    confirmDialog.showByMode("温馨提示", bean.getData().getPrompt(), 1);
                    break;
                case 3://孕版设备，需要继续填写孕期信息
                    isPregnantVersion = 1;
                    DebugLog.debug("是否是孕妇版手表盖依娅：" + isPregnantVersion);
                    DebugLog.debug("需要填写好孕设置信息");
                    // For type "1" the bind goes out at once with isPregnantVersion 1, which
                    // onTabSelected later passes on. Types "2" and "3" first collect pregnancy
                    // info and bind when request 293 returns OK.
                    if (type.equals("1")) {//绑定
                        submitBindRequest();
                    } else if (type.equals("2") || type.equals("3")) {//换绑，改绑
                        Intent intent1 = new Intent(this, PregnantPerfectWearerInfoActivity.class);
                        intent1.putExtra("wearUserId", wearUserId);
                        intent1.putExtra("userName", getIntent().getStringExtra("userName"));
                        intent1.putExtra("perfectPregnantInfoForChangeDevice", true);
                        startActivityForResult(intent1, 293);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBoolObjectResult(boolean flag, Object obj) {
        if (flag) {//是否签约：0否 1是
            agreementSigned = 1;
        }
        //请求接口，校验是否跳转到孕期信息填写界面
        showLoading();
        devicePresenter.checkPregnant(deviceId, wearUserId);
    }

    /**
     * 改绑设备调用成功接口后的刷新
     */
    @Override
    public void onChangeDevice(ChangeDeviceCallbackBean bean) {
        dismissLoading();
        switch (bean.getCode()) {
            case 200:
                refreshMsg = bean.getMsg();
                isRootActivity(refreshMsg);
                break;
            case 504://提示去购买
                dialogTAG = 1;
                promptDialog.showTwoChoiceDialog(DialogType.CONFIM_DIALOG, bean.getMsg(), "返回", "去购买", true);
                break;
            default:
                showToast2(bean.getMsg());
                handleLogout(bean.getCode(), bean.getMsg());
                break;
        }
    }

    /**
     * 绑定设备后的刷新数据处理
     */
    private void isRootActivity(String msg) {
        setResult(RESULT_OK);
        SharedPrefUtil.putSystemInt("refresh_family", 1);
        SharedPrefUtil.putSystemInt("refreshHelpView", 1);
        SharedPrefUtil.putSystemInt("finishDeviceInfoActivity", 1);
        showToast2(msg);
        showLoading();
        familyPresenter.fetchFollowList(1);
    }

    /**
     * 获取成员信息回调，然后刷新页面
     */
    @Override
    public void onRoleInfoList(int code, String msg, List<LocalRoleInfoEntity> roleList, int timestamp) {
        dismissLoading();
        switch (code) {
            case 200:
                SharedPrefUtil.putSystemInt("refresh_family", 1);
                familyPresenter.cacheRoles(roleList);
                DebugLog.debug("绑定页面---------角色数据请求成功");
                SharedPrefUtil.putSystemInt("refreshHelpView", 1);
                finish();
                break;
            default:
                finish();
                DebugLog.debug("关注--数据请求失败");
                break;
        }
    }

    /**
     * Required by the listener interfaces; this screen takes no action on these replies.
     */
    @Override
    public void onWearUser(WearUserCallbackBean bean) {
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {
    }
}
