/*
 * Shows one device's details for the deviceId passed in the intent and lets the user retry or open
 * network settings when loading fails. onCreate builds the title and views, then initData creates
 * DeviceInfoPresenter and requests the info; the reply comes back in onDeviceInfo, which fills the
 * text views or switches to the no-network layout. The request runs again on every onResume, on
 * Refresh_text, and when a child screen returns RESULT_OK for requestRefreshCode. A
 * shared-preference flag set to 1 makes the next onResume close the screen instead of reloading.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.DebugLog;
import app.device.callback.DeviceInfoListener;
import app.device.presenter.DeviceInfoPresenter;

import solrato.entitybean.device.DeviceInfoCallBackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

public class DeviceInfoActivity extends BaseActivity implements DeviceInfoListener, View.OnClickListener {

    private DeviceInfoPresenter devicePresenter;    //设备详情业务处理

    private TextView refreshText;//刷新
    private TextView networkSettingText;//打开网络
    private TextView statusText;//设备状态
    private LinearLayout noNetLayout;//加载
    private LinearLayout netLayout;//有网数据
    private TextView versionText;//设备版本

    private TextView placeText;//产地
    private TextView salesRegionText;//销售区域
    private TextView produceDateText;//生产日期
    private TextView versionCodeText;//版本号
    private EditText deviceNumEdit;//设备号
    private EditText checkCodeEdit;//校验码
    private TextView colorText;//颜色
    private TextView extraText;
    private ImageView extraImage;


    private String wearUserId;//客户id
    private String simNum; //设备sim卡号
    private String devicePhone;//设备手机号
    /**
     * The id sent with every request; the other intent extras are stored but not sent.
     */
    private String deviceId; //设备ID
    private String oldDeviceId; //原设备ID
    private int countType;//判断页面来源
    private String versionName;

    private void findViews() {
        countType = getIntent().getIntExtra("countType", 0);
        versionText = findView(R.id.DeviceInfo_AndunVersion);
        netLayout = findView(R.id.DeviceDetailNet_Lin);
        statusText = findView(R.id.DeviceInfo_status);
        //设备号码
        deviceNumEdit = findView(R.id.DeviceInfo_deviceNum);
        checkCodeEdit = findView(R.id.DeviceInfo_checkCode);
        placeText = findView(R.id.DeviceInfo_place);
        salesRegionText = findView(R.id.DeviceInfo_salesRegion);
        produceDateText = findView(R.id.DeviceInfo_produceData);
        versionCodeText = findView(R.id.DeviceInfo_versionCode);
        noNetLayout = findView(R.id.DeviceDetailNoNet_Lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        colorText = (TextView) findViewById(R.id.DeviceInfo_AndunColor);

    }

    private void initData() {
        // initData reads the extras and fires the first request. onResume requests again right
        // after, so a fresh start asks twice.
        wearUserId = getIntent().getStringExtra("wearUserId");
        oldDeviceId = getIntent().getStringExtra("oldDeviceId");
        deviceId = getIntent().getStringExtra("deviceId");
        devicePhone = getIntent().getStringExtra("devicePhone");
        simNum = getIntent().getStringExtra("simNum");
        devicePresenter = new DeviceInfoPresenter(this, this);
        requestDeviceInfo();
    }
    private void requestDeviceInfo() {
        // The offline branch does not call showLoading, so onDeviceInfo is not needed to dismiss
        // anything. The no-network layout stays until a later request succeeds.
        if (!hasNetwork()) {//网络连接失败
            netLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast2(getResources().getString(R.string.network_connect_error));
        } else {
            showLoading();
            devicePresenter.requestDeviceInfo( deviceId);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with requestRefreshCode (293) reloads. Cancelled results and other
        // request codes do nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == requestRefreshCode) {  //刷新
                    requestDeviceInfo();
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Refresh_text:
                //刷新
                requestDeviceInfo();
                break;
            case R.id.networkSetting_text:
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }
    private static boolean sFirstResume;
    /**
     * Must match the request code used when starting the child screen, or its RESULT_OK will not
     * reload this page.
     */
    private final int requestRefreshCode = 293;    //请求刷新标记
    private final int requestSecondCode = 294;    //请求跳转标记
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(DeviceInfoActivity.class.getSimpleName());
        // The flag is reset to 0 before finishing, so it closes only one resume of this screen and
        // not later ones.
        if (SharedPrefUtil.getSystemInt("finishDeviceInfoActivity") == 1) {
            SharedPrefUtil.putSystemInt("finishDeviceInfoActivity", 0);
            finish();
        }else {
            requestDeviceInfo();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(DeviceInfoActivity.class.getSimpleName());
    }

    @Override
    public void onDeviceInfo(DeviceInfoCallBackBean deviceInfoCallBackBean) {
        dismissLoading();
        // On 200 the data layout replaces the no-network layout before the fields are filled.
        if (deviceInfoCallBackBean.getCode() == 200) {
            netLayout.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            // oldDeviceId is replaced by the device number from the reply, not kept from the
            // intent.
            oldDeviceId=deviceInfoCallBackBean.getData().getDeviceInfo().getDeviceNum();
            DeviceInfoCallBackBean.DataBean.DeviceInfoBean deviceInfoBean = deviceInfoCallBackBean.getData().getDeviceInfo();
            // Each field is written only when the reply's value is non-empty. A null or empty
            // value leaves the text from the previous load in place.
            if (!TextUtils.isEmpty(deviceInfoBean.getColor())) {

                String text = deviceInfoBean.getColor();
                colorText.setText(text);
            }
            if ((deviceInfoBean.getDeviceVersion() != null) && (!deviceInfoBean.getDeviceVersion().equals(""))) {
                // The version gets an "AD" prefix; a reply version of 2.1 is shown as AD2.1.
                versionText.setText("AD" + deviceInfoBean.getDeviceVersion());
            }
            if ((deviceInfoBean.getDeviceType() != null) && (!deviceInfoBean.getDeviceType().equals(""))) {
                statusText.setText("" + deviceInfoBean.getDeviceType());
                // The colour is picked from the text just set: the activated status turns green,
                // and the scrapped and frozen statuses turn red. Any other status keeps the colour
                // it already had, which may be from an earlier reply.
                switch (statusText.getText() + "") {
                    case "已激活":
                        statusText.setTextColor(Color.parseColor("#53C27A"));
                        break;
                    case "报废":
                        statusText.setTextColor(Color.parseColor("#E94343"));
                        break;
                    case "冻结":
                        statusText.setTextColor(Color.parseColor("#E94343"));
                        break;
                }
            }
            if ((deviceInfoBean.getDeviceNum() != null) && (!deviceInfoBean.getDeviceNum().equals(""))) {
                deviceNumEdit.setText(deviceInfoBean.getDeviceNum() + "");
            }
            if ((deviceInfoBean.getDeviceCheckCode() != null) && (!deviceInfoBean.getDeviceCheckCode().equals(""))) {
                checkCodeEdit.setText(deviceInfoBean.getDeviceCheckCode() + "");
            }
            if ((deviceInfoBean.getOrigin() != null) && (!deviceInfoBean.getOrigin().equals(""))) {
                placeText.setText(deviceInfoBean.getOrigin() + "");
            }
            if ((deviceInfoBean.getSalesArea() != null) && (!deviceInfoBean.getSalesArea().equals(""))) {
                salesRegionText.setText(deviceInfoBean.getSalesArea() + "");
            }
            if ((deviceInfoBean.getMakeDate() != null) && (!deviceInfoBean.getMakeDate().equals(""))) {
                produceDateText.setText(deviceInfoBean.getMakeDate() + "");
            }
            if ((deviceInfoBean.getOthers() != null) && (!deviceInfoBean.getOthers().equals(""))) {
                versionCodeText.setText(deviceInfoBean.getOthers() + "");
            }
        } else {
            // Every non-200 code shows the no-network layout and the message, then goes to the
            // inherited handleLogout, whatever the code.
            netLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast2(deviceInfoCallBackBean.getMsg());
            handleLogout(deviceInfoCallBackBean.getCode(), deviceInfoCallBackBean.getMsg());
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String result, Object selectName) {

    }
    private void initTitleBar() {
        versionName=getIntent().getStringExtra("Andun_VersionName");
        DebugLog.debug("标题-------------"+versionName);
        // The title comes straight from the intent extra and is not checked for null or empty.
        centerTitleText.setText(versionName);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        // findViews must come before initData, because requestDeviceInfo toggles netLayout and
        // noNetLayout, which findViews looks up.
        bindViews();
        initTitleBar();
        findViews();
        initData();
        //状态栏透明化和darkFont的切换
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }
}
