/*
 * Shows the signed-in user's masked phone number and whether Alipay and WeChat are bound, and
 * sends taps to the change-phone, bind or unbind, change-password and account-logout pages. Each
 * time the screen resumes it asks both presenters to refresh. Their replies come back through the
 * callback methods, which set alipayBound and wechatOpenId. onClick reads those two fields to
 * choose between binding and unbinding. Alipay binding runs as a chain: request auth info, run the
 * SDK auth on a worker thread, hand the result to authHandler on the main thread, then bind and
 * re-query.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.utils.AlipayAuthResult;

import app.account.presenter.APayBindingPresenter;
import app.account.presenter.AccountPresenter;
import app.callback.personal.APayBindingCallback;
import app.callback.personal.SystemSettingCallback;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.APayBindingCallBackBean;
import solrato.entitybean.personal.APayBindingUserInfoCallbackBean;
import solrato.entitybean.personal.APayGetUserinfoCallbackBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.ConfirmCommonDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.ActionListener;

/**
 * Both presenters are constructed with this activity as their callback, so every server reply
 * arrives in one of the overridden callback methods below.
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener, APayBindingCallback, SystemSettingCallback, ActionListener {

    private RelativeLayout phoneLayout;
    private TextView phoneText;

    private RelativeLayout alipayLayout;
    private TextView alipayNickNameText;

    private LinearLayout wechatLayout;
    private TextView wechatBottomLine;
    private TextView wechatUserInfoText;

    private TextView changePasswordText;
    private TextView logoutAccountText;

    /**
     * True only after onAPayUserInfoLoaded saw a success code with a non-empty Alipay user id;
     * onClick uses it to pick the unbind page over a new authorization.
     */
    private boolean alipayBound;
    /**
     * Shared by the WeChat binding-failure notice and the WeChat unbind confirmation; its confirm
     * action reaches onAction.
     */
    private ConfirmCommonDialog tipDialog;
    private BindingReceiver bindingReceiver;

    private APayBindingPresenter alipayPresenter;
    private AccountPresenter wechatPresenter;

    //    获取第三方平台列表：成功后的结果
    private List<SystemSettingInfoCallbackBean.DataBean.ThirdPlatformListBean> thirdPlatformList;
    /**
     * An empty or null value means no WeChat account is bound; it is set from the platform list in
     * onSystemSettingLoaded, cleared after a successful unbind, and passed to unbind in onAction.
     */
    private String wechatOpenId;
    private String wechatNickname;

    /**
     * Tags the message that carries the Alipay auth result from the worker thread, so
     * handleMessage can ignore any other message.
     */
    private static final int AUTH_WHAT = 2;

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views and start the bind request.
     */
    @SuppressLint("HandlerLeak")
    private Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == AUTH_WHAT) {
                @SuppressWarnings("unchecked")
                AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                // resultStatus 为“9000”且 result_code 为“200”则代表授权成功
                if (TextUtils.equals(authResult.getResultStatus(), "9000")
                        && TextUtils.equals(authResult.getResultCode(), "200")) {
                    DebugLog.debug("身份验证成功：" + authResult.toString());
                    // Only on success is the auth code forwarded to the server to bind; the
                    // loading indicator shown here is dismissed in onAPayBindingUserInfoLoaded.
                    String authCode = authResult.getAuthCode();

                    showLoading();
                    alipayPresenter.bindAccount(authCode);

                    authResult.getResultStatus();
                    String alipayOpenId = authResult.getAlipayOpenId();
                    String result = authResult.getResult();

                    DebugLog.debug("authCode:" + authCode);
                    DebugLog.debug("alipayOpenId:" + alipayOpenId);
                    DebugLog.debug("result:" + result);
                } else {
                    // 其他状态值则为授权失败
                    DebugLog.debug("身份验证失败：" + authResult.toString());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_secrity);

        // initPresenters runs before registerBindingReceiver so that tipDialog already exists when
        // a "Bindingfailed" broadcast arrives.
        bindViews();
        initTitleBar();
        initViews();
        initPresenters();
        registerBindingReceiver();

        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerReceiver in onCreate, so the receiver lives exactly as long as the
        // activity.
        unregisterReceiver(bindingReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end and the page-start in onResume use the same simple class name, so the analytics
        // SDK can match the two.
        MobclickAgent.onPageEnd(AccountSecurityActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume makes the rows current again after returning from
        // UnbindAlipayActivity or from the WeChat auth flow.
        alipayPresenter.queryAccountInfo();
        refreshWechatStatus();
        MobclickAgent.onPageStart(AccountSecurityActivity.class.getSimpleName());
    }

    /**
     * 监听微信广播
     */
    private void registerBindingReceiver() {
        bindingReceiver = new BindingReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyMySettingActivity");
        intentFilter.addAction("Bindingfailed");
        registerReceiver(bindingReceiver, intentFilter);
    }

    private class BindingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // "destroyMySettingActivity" closes this screen, and "Bindingfailed" reports that the
            // WeChat account already belongs to another user.
            switch (action) {
                case "destroyMySettingActivity":
                    finish();
                    break;
                //微信绑定失败后的广播
                case "Bindingfailed":
                    tipDialog.showByType("绑定失败", "您的微信已绑定其他安顿帐号，请解绑原帐号后重新绑定", 1);
                    break;
                default:
                    break;
            }

        }
    }

    private void initViews() {
        phoneLayout = findView(R.id.rel_current_userPhone);
        phoneText = findView(R.id.tv_current_userPhone);
        String phoneNumber = SharedPrefUtil.getUserString("phoneNumber");
        // Masking keeps the first three characters and everything from index 7 on, so
        // "13812345678" is shown as "138****5678".
        if (!TextUtils.isEmpty(phoneNumber)) {
            //手机号码脱敏处理
            phoneText.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
        }
        phoneLayout.setOnClickListener(this);

        alipayLayout = findView(R.id.rel_binding_alipay);
        alipayLayout.setOnClickListener(this);
        alipayNickNameText = (TextView) findViewById(R.id.tv_setting_aliuserinfo);

        wechatLayout = findView(R.id.rel_binding_weChat);
        wechatLayout.setOnClickListener(this);
        wechatBottomLine = (TextView) findViewById(R.id.wechat_bottom_line);
        wechatUserInfoText = (TextView) findViewById(R.id.tv_setting_weChatuserinfo);

        changePasswordText = findView(R.id.tv_change_password);
        changePasswordText.setOnClickListener(this);

        logoutAccountText = findView(R.id.tv_logout_account);
        logoutAccountText.setOnClickListener(this);

        // Without WeChat installed the WeChat row and its divider are hidden, so the user cannot
        // start WeChat binding from here.
        boolean weChat = BaseActivity.isWeChatInstalled(this);
        if (!weChat) {
            wechatBottomLine.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
        }
    }

    private void refreshWechatStatus() {
        showLoading();
        wechatPresenter.bindPhone();
    }

    void initPresenters() {
        tipDialog = new ConfirmCommonDialog(this, this);
        thirdPlatformList = new ArrayList<>();
        alipayPresenter = new APayBindingPresenter(this, this);
        wechatPresenter = new AccountPresenter(this, this);
    }

    void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("帐号与安全");
    }

    /**
     * Fires when the user confirms tipDialog, and unbinds whichever WeChat openId is stored at
     * that moment.
     */
    @Override
    public void onAction() {
        wechatPresenter.unbind(wechatOpenId);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.rel_current_userPhone:
                startActivity(new Intent(this, MyLoginPhoneUpdateActivity.class));
                break;
            case R.id.rel_binding_alipay:
                // Unbinding opens a separate page and passes the nickname currently shown in the
                // row. Binding asks the server for auth info, and the reply arrives in
                // onAPayBound.
                if (alipayBound) {
                    intent = new Intent(this, UnbindAlipayActivity.class);
                    intent.putExtra("aliNickName", alipayNickNameText.getText().toString().trim());
                    startActivity(intent);
                } else {
                    alipayPresenter.requestAuthInfo();
                }
                break;
            case R.id.rel_binding_weChat:
                // With no stored openId a tap starts binding, otherwise it asks the user to
                // confirm unbinding.
                if (TextUtils.isEmpty(wechatOpenId)) {
                    if (!SafeApplication.wxApi.isWXAppInstalled()) {
                        showToast2("您未安装微信");
                        return;
                    }

                    // The "login_wechat" preference is set to false before the request is sent to
                    // WeChat.
                    SharedPrefUtil.putUserBoolean("login_wechat", false);

                    final SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks WeChat for permission to read the user's profile, and
                    // WeChat returns the state string unchanged in its auth response.
                    req.scope = "snsapi_userinfo";
                    req.state = "andun_wx_login";
                    SafeApplication.wxApi.sendReq(req);
                } else {
                    tipDialog.showByType("确定解绑微信？", "解绑微信后，将无法使用此微信登录", 2);
                }
                break;
            case R.id.tv_change_password:
                navigateTo(ChangePasswordActivity.class);
                break;
            case R.id.tv_logout_account:
                intent = new Intent(this, PublicWebView.class);
                // The logout page URL is read from the "logout_1" preference with "?type=1"
                // appended.
                intent.putExtra("url", SharedPrefUtil.getUserString("logout_1") + "?type=1");
                intent.putExtra("title", "注销账号");
                startActivity(intent);
                break;
            default:
                break;

        }

    }

    @Override
    public void onAPayBound(APayBindingCallBackBean aPayBindingCallBackBean) {
        // A non-200 code stops the chain here and shows the server's message.
        if (aPayBindingCallBackBean.getCode() == 200) {
            Runnable authRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(AccountSecurityActivity.this);
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(aPayBindingCallBackBean.getData().getAuthInfo(), true);

                    Message msg = new Message();
                    msg.what = AUTH_WHAT;
                    msg.obj = result;
                    authHandler.sendMessage(msg);
                }
            };
            // 在子线程中调用授权接口
            new Thread(authRunnable).start();
        } else {
            showToast2(aPayBindingCallBackBean.getMsg());
        }
    }

    /**
     * Callback that handles responses from the unbinding operation.
     */
    @Override
    public void onSettingActionDone(NotDataResponseBean notDataResponseBean) {
        // Clearing wechatOpenId on success makes the next tap on the WeChat row start binding
        // again.
        if (notDataResponseBean.getCode() == 200) {
            wechatOpenId = "";
            DebugLog.debug("-----------------微信解除绑定成功");
            wechatUserInfoText.setText("去绑定");
            wechatUserInfoText.setTextColor(Color.parseColor("#0096FF"));
            showToast2(notDataResponseBean.getMsg());
        } else {
            showToast2(notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onAPayBindingUserInfoLoaded(APayBindingUserInfoCallbackBean aPayBindingUserInfoCallbackBean) {
        dismissLoading();

        // On success the account info is requested again, so onAPayUserInfoLoaded redraws the
        // Alipay row with the new binding.
        if (aPayBindingUserInfoCallbackBean.getCode() == 200) {
            DebugLog.debug("获取用户信息成功:" + aPayBindingUserInfoCallbackBean.getData().getAliUserInfo());
            alipayPresenter.queryAccountInfo();
        }
    }

    @Override
    public void onAPayUserInfoLoaded(APayGetUserinfoCallbackBean aPayGetUserinfoCallbackBean) {
        if (aPayGetUserinfoCallbackBean.getCode() == 200) {
            // A non-empty Alipay user id is the only test for being bound. The nickname is shown
            // when present, otherwise "已绑定" is shown.
            if (!TextUtils.isEmpty(aPayGetUserinfoCallbackBean.getData().getAliUserinfo().getAliUserId())) {
                alipayBound = true;

                if (!TextUtils.isEmpty(aPayGetUserinfoCallbackBean.getData().getAliUserinfo().getAliNickName())) {
                    alipayNickNameText.setText(aPayGetUserinfoCallbackBean.getData().getAliUserinfo().getAliNickName());
                } else {
                    alipayNickNameText.setText("已绑定");
                }
                alipayNickNameText.setTextColor(Color.parseColor("#666666"));
            } else {
                alipayBound = false;
                alipayNickNameText.setText("去绑定");
                alipayNickNameText.setTextColor(Color.parseColor("#0096FF"));
            }
        } else {
            alipayBound = false;
            alipayNickNameText.setText("去绑定");
            alipayNickNameText.setTextColor(Color.parseColor("#0096FF"));
        }
    }

    @Override
    public void onSystemSettingLoaded(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean) {
        dismissLoading();

        if (systemSettingInfoCallbackBean.getCode() == 200) {
            thirdPlatformList.clear();
            thirdPlatformList.addAll(systemSettingInfoCallbackBean.getData().getThirdPlatformList());
            // The row is first reset to unbound and then overwritten for each entry with
            // platformSource 1. The last such entry wins, so a list of [source 2, source 1 named
            // "Tom"] shows "Tom" with that entry's platformId stored.
            wechatOpenId = "";
            wechatUserInfoText.setText("去绑定");
            wechatUserInfoText.setTextColor(Color.parseColor("#0096FF"));
            if (thirdPlatformList.size() > 0) {
                for (int i = 0; i < thirdPlatformList.size(); i++) {
                    //如果platformSource为1  则用户绑定了微信  则显示微信昵称
                    if (thirdPlatformList.get(i).getPlatformSource() == 1) {
                        wechatOpenId = thirdPlatformList.get(i).getPlatformId();
                        wechatNickname = thirdPlatformList.get(i).getPlatformNickname();

                        wechatUserInfoText.setText(wechatNickname);
                        wechatUserInfoText.setTextColor(Color.parseColor("#333333"));
                    }
                }
            } else {
                //如果数组size=0  则用户没有绑定过微信 则显示“去绑定”
                wechatUserInfoText.setText("去绑定");
                wechatUserInfoText.setTextColor(Color.parseColor("#0096FF"));
            }
        } else {
            // On failure the message is shown and handleLogout receives the code and message.
            showToast2(systemSettingInfoCallbackBean.getMsg());
            handleLogout(systemSettingInfoCallbackBean.getCode(), systemSettingInfoCallbackBean.getMsg());
        }
    }

    /**
     * This screen does not react to setting updates, so the callback is left empty.
     */
    @Override
    public void onSettingUpdateResult(int viewId, int status, String msg) {

    }

    /**
     * Service protocol data is not used on this screen.
     */
    @Override
    public void onServiceProtocolLoaded(ServiceProtrolCallBackBean serviceProtrolCallBackBean) {

    }

    /**
     * Only onAction is used for dialog results here, so the second dialog action is ignored.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {

    }
}
