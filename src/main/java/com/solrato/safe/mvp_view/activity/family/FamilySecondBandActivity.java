/*
 * Shows an existing wearer's profile, taken from the launching intent, and lets the user confirm
 * binding that wearer to the device. Pressing the finish button checks the network, shows a
 * loading indicator and sends the wearer's fields to BandDeviceSettingPresenter. The presenter
 * answers through onBandDevice. On code 200 that method opens FamilyBandFinishActivity with ids
 * from the response; on any other code it passes the code to handleLogout and shows the server
 * message. onResume also reads a system preference flag, so another screen can ask this one to
 * close itself the next time it comes to the front.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.family.callback.BandDeviceListener;
import app.family.presenter.BandDeviceSettingPresenter;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.BandDeviceCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 二级绑定用户
 */
public class FamilySecondBandActivity extends BaseActivity implements View.OnClickListener, BandDeviceListener {
    /**
     * Parcelable wearer read in initData; initData, submitBand and onBandDevice read it without a
     * null check, so the launching intent must carry the "wearUser" extra.
     */
    private WearUserCallbackBean.Data.wearUsers wearUser;

    private BandDeviceSettingPresenter bandPresenter;

    private int roleId;

    private String roleName;

    /**
     * 绑定完成按钮
     */
    private Button finishButton;


    /**
     * 设备名称
     */
    private TextView deviceNameText;
    /**
     * 设备号
     */
    private TextView deviceNumberText;
    /**
     * 角色（昵称）
     */
    private TextView userNameText;
    /**
     * 年龄
     */
    private TextView ageText;
    /**
     * 性别
     */
    private TextView sexText;
    private ImageView deviceIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondband);
        // findViews must run before initData, because initData writes into the text views and
        // image view that findViews looks up.
        bindViews();
        initTitleBar();
        findViews();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(FamilySecondBandActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value of 1 is a one-shot request to close; it is reset to 0 before finishing so that
        // later resumes behave normally.
        if (SharedPrefUtil.getSystemInt("finish_FamilySecondBandActivity") == 1) {
            SharedPrefUtil.putSystemInt("finish_FamilySecondBandActivity", 0);
            finish();
        } else {
            // Page tracking starts only when the screen stays open.
            MobclickAgent.onPageStart(FamilySecondBandActivity.class.getSimpleName());
        }
    }


    /**
     * 初始化数据
     */
    void initData() {
        wearUser = getIntent().getParcelableExtra("wearUser");
        roleId = getIntent().getIntExtra("RoleId", 0);
        roleName = getIntent().getStringExtra("RoleName");

        bandPresenter = new BandDeviceSettingPresenter(this, this);
        deviceNameText.setText(wearUser.getDeviceName());
        // The device id is prefixed with a fixed label.
        deviceNumberText.setText("设备号：" + wearUser.getDeviceId());
        userNameText.setText(wearUser.getUsername());
        // Concatenating with an empty string makes a String; passing the int alone would call
        // setText(int), which treats the value as a string resource id.
        ageText.setText(wearUser.getAge() + "");
        // Gender 2 shows female and 1 shows male; any other value leaves the layout's default text
        // in place.
        if (wearUser.getGender() == 2) {
            sexText.setText("女");
        } else if (wearUser.getGender() == 1) {
            sexText.setText("男");
        }
        // Glide appends the wearer's relative url to a fixed base, decodes it as a bitmap and
        // skips the memory cache, so each visit reloads the picture. If loading fails, the
        // no_picture mipmap is shown instead.
        Glide.with(this)
                .load("https://img.example:8085/" + wearUser.getUrl())
                .asBitmap()
                .skipMemoryCache(true)
                .error(R.mipmap.no_picture)
                .into(deviceIcon);
    }


    /**
     * 初始化标题栏
     */
    void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("绑定用户");
    }


    /**
     * 初始化控件
     */
    void findViews() {
        deviceNameText = findView(R.id.Band_Device_Name);
        deviceNumberText = findView(R.id.Band_Device_Number);
        userNameText = findView(R.id.Band_Device_RuleName);
        ageText = findView(R.id.Band_Device_RuleAge);
        sexText = findView(R.id.Band_Device_RuleSex);
        finishButton = (Button) findViewById(R.id.SecondBandFinish_But);
        finishButton.setOnClickListener(this);
        deviceIcon = findView(R.id.Andun_Image_Icon);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.SecondBandFinish_But://绑定完成按钮
                submitBand();
                break;
        }
    }

    /**
     * 点击确定时提交绑定
     */
    private void submitBand() {
        // The network check comes before showLoading, so no loading indicator is left on screen
        // when the device is offline.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Paired with dismissLoading at the top of onBandDevice.
        showLoading();
        // City id and name and the last two choice strings are sent as empty strings. The wearer's
        // flag goes in as isBindUser and its number as phoneNumber.
        bindDevice(wearUser.getDeviceId(),
                wearUser.getDeviceVersion(),
                wearUser.getUsername(),
                wearUser.getGender(),
                "",
                "",
                wearUser.getNickNameId(),
                wearUser.getNickName(),
                wearUser.getFlag(),
                wearUser.getAge(),
                wearUser.getStature(),
                wearUser.getWeight(),
                wearUser.getNumber(),
                "",
                "",
                wearUser.getMedicalHistory());
    }


    /**
     * 调用绑定接口，病史放在倒数第二个参数
     */
    private void bindDevice(String deviceNumber, String hardwareVersion, String userName, final int sex, String cityId, String cityName,
                            final int inFamily, String family, final int isBindUser, final int inAge, final int inheight, final int weight,
                            final String phoneNumber, String toothbrushChoice, String alarmChoice, final String medicalHistory) {
        // Arguments are passed positionally, so their order must match saveBandConfig's signature
        // rather than this method's trailing parameters.
        bandPresenter.saveBandConfig(deviceNumber, hardwareVersion, userName, sex, cityId, cityName, inFamily, family, isBindUser, inAge, inheight, weight, phoneNumber,
                "", medicalHistory, "");
    }

    @Override
    public void onBandDevice(BandDeviceCallBackBean callBack) {
        // Dismissing first hides the indicator on both the success and the error branch.
        dismissLoading();
        if (callBack.getCode() != 200) {
            handleLogout(callBack.getCode(), callBack.getMsg());
            showToast2(callBack.getMsg());
        } else {
            // The response may carry an optional toast message, which is shown only when it is
            // non-empty.
            if (!TextUtils.isEmpty(callBack.getData().getTost())) {
                showToast2(callBack.getData().getTost());
            }
            DebugLog.debug("跳关联成功页面+++");
            // wearerId, deviceId, flag and deviceVersion come from the response's checkDevice, not
            // from the local wearer. userName is read back from the displayed text, and
            // isFirstBand is fixed at 2 on this path.
            Intent intent = new Intent(FamilySecondBandActivity.this, FamilyBandFinishActivity.class);
            intent.putExtra("nickNameId", wearUser.getNickNameId());
            intent.putExtra("wearUserId", callBack.getData().getCheckDevice().getWearUserId());
            intent.putExtra("deviceId", callBack.getData().getCheckDevice().getDeviceId());
            intent.putExtra("flag", callBack.getData().getCheckDevice().getIsOwnerUserName());
            intent.putExtra("userName", userNameText.getText().toString());
            intent.putExtra("deviceVersion", callBack.getData().getCheckDevice().getDeviceVersion());
            intent.putExtra("isFirstBand", 2);
            // successContent is added only when non-empty, so the next screen sees no extra at all
            // rather than an empty value.
            if (!TextUtils.isEmpty(callBack.getData().getCheckDevice().getSuccessContent())) {
                intent.putExtra("successContent", callBack.getData().getCheckDevice().getSuccessContent());
            }
            startActivity(intent);
        }
    }

    /**
     * Required by BandDeviceListener; this screen takes no action on this callback.
     */
    @Override
    public void onBandDeviceResult(NotDataResponseBean notDataBean) {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String dialogAction, Object data) {

    }
}
