/*
 * Closes the device-binding flow after a bind has succeeded. On creation it reads the binding
 * details from the launching intent, writes refresh flags to shared preferences and builds
 * presenters for family roles, medals and device info. On resume with flag 1 it asks for the
 * first-bind medal, and a reply that carries medal info shows a medal dialog whose action opens
 * the medal web page. The success button and the back key both write finish flags for earlier
 * binding screens, which read them in onResume and close themselves, as FamilyBandPrepareActivity
 * does. They then show loading and fetch the follow list, and onRoleInfoList caches the roles,
 * sets guide flags, broadcasts "checkHealth" and opens MainActivity.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;

import app.log.AppLog;
import app.log.DebugLog;
import app.device.presenter.DeviceInfoPresenter2;
import app.family.presenter.FamilyPeoplePresenter;
import app.account.presenter.MedalPresenter;
import app.callback.personal.MedalGainTaskCallback;
import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MedalGainDialog;
import solrato.view.dialog.callback.SelectIntListener;

/**
 * 绑定成功页面
 */
public class FamilyBandFinishActivity extends BaseActivity implements View.OnClickListener, RoleInfoListener, MedalGainTaskCallback, DeviceErrorListener, SelectIntListener {

    private Button successButton;
    private String successContent;
    /**
     * Identifier from the intent extras, defaulting to 0; it is only read back when forwarded to
     * the device detail screen.
     */
    private int nickNameId;
    private String wearUserId, deviceId;
    /**
     * flag 1 keeps the layout's title and triggers the medal request in onResume; isFirstBand 1 or
     * 2 decides which extra earlier screens get finish flags in finishAllBandPages.
     */
    private int flag, isFirstBand;
    private String userName, deviceVersion;
    private TextView titleText;
    private boolean isForeign = false;//是否是境外实名绑定

    private FamilyPeoplePresenter presenter;

    //勋章
    private MedalPresenter medalPresenter;
    /**
     * Created only when a medal reply with medal info arrives, with this activity as its selection
     * listener.
     */
    private MedalGainDialog medalDialog;

    /**
     * Used only by requestDeviceInfo to send the bind request.
     */
    private DeviceInfoPresenter2 wearPresenter;

    /**
     * Must run after setContentView and bindViews because it looks up views; onCreate keeps that
     * order. "refreshHelpView" is written here and again in onRoleInfoList.
     */
    void initData() {
        presenter = new FamilyPeoplePresenter(this, this);
        medalPresenter = new MedalPresenter(FamilyBandFinishActivity.this, this);

        SharedPrefUtil.putSystemInt("refreshHelpView", 1);

        // A missing int extra reads as 0 and a missing boolean as false, while missing string
        // extras stay null and are passed on as null.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        successContent = getIntent().getStringExtra("successContent");
        deviceId = getIntent().getStringExtra("deviceId");
        flag = getIntent().getIntExtra("flag", 0);
        userName = getIntent().getStringExtra("userName");
        deviceVersion = getIntent().getStringExtra("deviceVersion");
        isFirstBand = getIntent().getIntExtra("isFirstBand", 0);
        isForeign = getIntent().getBooleanExtra("isForeign", false);
        successButton = (Button) findViewById(R.id.Family_Band_Success_Butt);
        successButton.setOnClickListener(this);
        titleText = findView(R.id.Family_Band_Success_Title);

        SharedPrefUtil.putSystemInt("refresh_family", 1);

        wearPresenter = new DeviceInfoPresenter2(this, FamilyBandFinishActivity.this);
    }

    /**
     * @Description 打开设备详情页
     */
    private void openDeviceDetail() {
        Intent intent = new Intent(FamilyBandFinishActivity.this, DeviceDetailActivity.class);
        intent.putExtra("nickNameId", nickNameId);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("userName", userName);
        startActivity(intent);
        DebugLog.debug("" + flag);
        finish();
    }

    /**
     * With flag 1 the title text from the layout stays; any other flag replaces it with the
     * sub-account message.
     */
    void initView() {
        centerTitleText.setText("");
        if (flag == 1) {
            DebugLog.debug("");
        } else {
            DebugLog.debug("");
            titleText.setText("恭喜您成为该设备子账户");
        }

    }

    /**
     * Without a network connection it shows the error toast and returns, so bindDevice is never
     * sent offline.
     */
    void requestDeviceInfo(String userId, String deviceId) {
        if (!isNetworkConnected()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        AppLog.debug("PROMPT_DIALOG", "...");
        wearPresenter.bindDevice(userId, deviceId);
    }

    /**
     * Code 200 counts as success and is ignored; any other code shows the message and goes through
     * the shared logout handling.
     */
    @Override
    public void onDeviceError(int code, String msg) {
        if (code != 200) {
            showToast2(msg);
            handleLogout(code, msg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The success button does the same work as the back key, minus closing this screen
            // first.
            case R.id.Family_Band_Success_Butt:
                finishAllBandPages();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_band_succed);
        bindViews();

        // initData fills the fields that initView then reads, such as flag and titleText, so the
        // two must stay in this order.
        initData();
        initView();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reaches finishAllBandPages through onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(FamilyBandFinishActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(FamilyBandFinishActivity.class.getSimpleName());

        // Runs on every resume while flag is 1, so coming back from another screen sends the medal
        // request again.
        if (flag == 1) {//勋章
            DebugLog.debug("");
            medalPresenter.requestMedalGain(MedalPresenter.FIRST_BIND_TYPE);
        }
    }

    @Override
    public void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) {
        // A 200 reply without data or without medal info shows nothing; a non-200 reply shows the
        // server message as a toast.
        int code = medalGainCallbackBean.getCode();
        if (code == 200) {
            if (medalGainCallbackBean.getData() != null && medalGainCallbackBean.getData().getMedalInfoBean() != null) {//弹窗提示获得勋章
                medalDialog = new MedalGainDialog(this, this);
                medalDialog.showMedal(medalGainCallbackBean.getData().getMedalInfoBean().getMedalImgFinish(), medalGainCallbackBean.getData().getMedalInfoBean().getMedalName());
            }
        } else {
            showToast2(medalGainCallbackBean.getMsg());
        }
    }

    @Override
    public void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean bean) {

    }

    /**
     * Every selection from the medal dialog opens the medal page, whatever requestCode it carries.
     */
    @Override
    public void onItemSelected(int requestCode) {
        //勋章弹窗提示点击查看按钮
        navigateTo(MedalWebActivity.class);
    }

    @Override
    public void onRoleInfoList(int status, String msgString, List<LocalRoleInfoEntity> entities, int loginMark) {
        // Ends the loading indicator started in finishAllBandPages before the follow list was
        // fetched.
        dismissLoading();
        presenter.cacheRoles(entities);//角色信息保存数据库中
        SharedPrefUtil.putSystemInt("refreshHelpView", 1);

        SharedPrefUtil.putSystemBoolean("showVideoGuideDialog", true);

        Intent intent = new Intent(this, MainActivity.class);
        // The broadcast goes out before MainActivity is started, so listeners hear it while this
        // screen is still on top.
        sendBroadcast(new Intent("checkHealth"));
        startActivity(intent);
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onDialogAction2(DialogType type, String message, Object obj) {

    }

    /**
     * Finish flags are written as 1 and each target screen resets its own flag. Example: a
     * domestic first bind (isForeign false, isFirstBand 1) writes five flags: check-device,
     * prepare, band, service agreement and signing. A foreign second bind (isFirstBand 2) writes
     * check-device, foreign and second-band.
     */
    private void finishAllBandPages() {
        SharedPrefUtil.putSystemInt("finish_AddDeviceCheckDeviceActivity", 1);
        // The domestic flags and the foreign flag are exclusive; exactly one of these two branches
        // runs.
        if (!isForeign) {
            SharedPrefUtil.putSystemInt("finish_FamilyBandPrepareActivity", 1);
            SharedPrefUtil.putSystemInt("finish_FamilyBandActivity", 1);
        }
        if (isForeign) {
            SharedPrefUtil.putSystemInt("finish_FamilyBandForeignActivity", 1);
        }

        if (isFirstBand == 1) {
            SharedPrefUtil.putSystemInt("finish_ServiceAgreementActivity", 1);
            SharedPrefUtil.putSystemInt("finish_SigningActivity", 1);
        }
        if (isFirstBand == 2) {
            SharedPrefUtil.putSystemInt("finish_FamilySecondBandActivity", 1);
        }
        // The follow-list result is handled in onRoleInfoList, which dismisses this loading
        // indicator.
        showLoading();
        presenter.fetchFollowList(1);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed normally finishes this screen first; the flags and the follow-list
        // request are still issued after it.
        super.onBackPressed();
        finishAllBandPages();
    }
}
