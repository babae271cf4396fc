/*
 * Handles WeChat SDK responses for authorization and sharing, then drives WeChat login or account
 * binding through a chain of presenter callbacks. A successful auth response in onResp either
 * reuses saved tokens, chosen by the time elapsed since the saved starttime, or exchanges the new
 * code for a token. onAccessToken persists fresh tokens and requests the user profile, and
 * onWeChatUserInfo calls the login or bind endpoint according to the login_wechat user flag.
 * onLoginSuccess routes on the server code; in login mode, onRoleInfoList ends the flow by opening
 * MainActivity. A failed token or profile request retries once with the saved code, and uiHandler
 * shows and hides the loading dialog that onResp creates.
 */
package com.solrato.safe.lite.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.login.WeChatLoginActivity;

import app.family.callback.RoleInfoListener;
import app.callback.login2.LoginCallback;
import app.log.DebugLog;
import app.family.presenter.FamilyPeoplePresenter;
import app.login.ThirdPartyLoginPresenter;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.DeviceUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.ProgressLoadDialog;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler, LoginCallback, RoleInfoListener {

    private ThirdPartyLoginPresenter loginClient;
    private FamilyPeoplePresenter apiHelper;
    private ProgressLoadDialog loadingDialog;

    /**
     * Profile fields copied from the user-info reply and kept so that case 301 in onLoginSuccess
     * can forward them to WeChatLoginActivity.
     */
    private String wechatOpenId;
    private String nickname;
    private String province;
    private String city;
    private String headImgUrl;
    private int sex;

    private LoginReceiver loginReceiver;
    /**
     * Set in onWeChatUserInfo from the login_wechat flag before the login or bind request is sent,
     * and read again in onLoginSuccess to pick the follow-up.
     */
    private boolean isLoginMode;
    /**
     * Reused across bind results, so later messages update the text of the same toast object.
     */
    private Toast toast;

    /**
     * Compared with resp.getType() in onResp to tell authorization responses apart from share
     * responses.
     */
    private static final int TYPE_AUTH = 1;
    private static final int TYPE_SHARE = 2;

    /**
     * Loaded from and saved to system prefs under accesstoken, openId and refresh_token; onResp
     * reads them and onAccessToken overwrites them.
     */
    private String accessToken;
    private String openId;
    private String refreshToken;
    private int expiresIn;
    /**
     * Set only when onResp takes a saved-token path; onWeChatAuthFailed consumes and clears it, so
     * the code retry happens at most once per response.
     */
    private String authCode;//用保存的令牌时留下本次授权的code，令牌失效时用它重新获取

    private long tokenExpiryMs = 78541258611l;
    /**
     * Both windows are compared with the milliseconds elapsed since the saved starttime: below
     * accessTokenValidityMs the saved token is used directly, below refreshTokenValidityMs it is
     * refreshed, and otherwise a new token is requested.
     */
    private long refreshTokenValidityMs = 2952000000l;
    //2小时
    private long accessTokenValidityMs = 7200000l;

    /**
     * Closes this activity when a broadcast with action WXEntryActivity arrives; it is registered
     * in onCreate and unregistered in onDestroy.
     */
    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "WXEntryActivity":
                    finish();
                    break;
            }
        }
    }

    /**
     * Starts loading the first page of the follow list through apiHelper, which onResp created
     * with this activity as its listener; it is called only after a successful login.
     */
    private void notifyLoginSuccess() {
        apiHelper.fetchFollowList(1);
    }

    /**
     * 日志中隐藏令牌等敏感值
     */
    private static String mask(String value) {
        // Returns an empty string for null or empty input and six asterisks otherwise, so logs
        // show only whether a value was present, not its length or content.
        return TextUtils.isEmpty(value) ? "" : "******";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_login);

        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired over the activity's lifetime.
        registerLoginReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        loadingDialog = null;
        // Pending show or hide messages are removed here because handleMessage dereferences
        // loadingDialog, which was just set to null.
        uiHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(loginReceiver);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        DebugLog.debug("微信发送的请求将回调到onReq方法");
    }

    @Override
    public void onResp(BaseResp resp) {
        DebugLog.debug("微信返回的code是" + resp.errCode);

        // A new dialog is created for every response so that the show and hide messages sent later
        // through uiHandler have a dialog to act on; it is not shown yet.
        loadingDialog = new ProgressLoadDialog(this);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                int type = resp.getType();
                switch (type) {
                    case TYPE_AUTH:
                        String code = ((SendAuth.Resp) resp).code;
                        DebugLog.debug(mask(code));
                        // The presenters are created only on this path, so the later login
                        // callbacks depend on a successful auth response reaching this point.
                        loginClient = new ThirdPartyLoginPresenter(this, this);
                        apiHelper = new FamilyPeoplePresenter(this, this);
                        accessToken = SharedPrefUtil.getSystemString("accesstoken");
                        openId = SharedPrefUtil.getSystemString("openId");
                        refreshToken = SharedPrefUtil.getSystemString("refresh_token");
                        // The time at which the saved token was obtained, written by
                        // onAccessToken; the time elapsed since then decides which request is
                        // made.
                        long laststarttime = SharedPrefUtil.getSystemLong("starttime");
                        long endtime = System.currentTimeMillis();

                        DebugLog.debug("accesstoken----------:" + mask(accessToken));
                        DebugLog.debug("openId:--------------" + openId);
                        DebugLog.debug("refresh_token--------:" + mask(refreshToken));
                        DebugLog.debug("starttime------------:" + laststarttime);
                        DebugLog.debug("endtime---------------:" + endtime);

                        // Saved tokens are reused only when both the access token and the refresh
                        // token are present; otherwise control falls through to a fresh code
                        // exchange.
                        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
                            //间隔时间
                            long upStartEndTime = endtime - laststarttime;
                            // Example: a starttime saved 3 hours ago gives 10,800,000 ms, which is
                            // below refreshTokenValidityMs but above the 7,200,000 ms access
                            // window, so the refresh request is sent; at 1 hour, the saved token
                            // fetches user info directly.
                            if (upStartEndTime < refreshTokenValidityMs) {
                                DebugLog.debug("");
                                authCode = code;
                                if (upStartEndTime < accessTokenValidityMs) {
                                    DebugLog.debug("-------直接请求用户信息");
                                    loginClient.requestWeChatUserInfo(accessToken, openId);
                                    // This break leaves the type switch and skips the fresh code
                                    // exchange below, while the code stays in authCode for a
                                    // possible retry.
                                    break;
                                } else {//access_token 已经过期
                                    DebugLog.debug("-------刷新accessToken");
                                    loginClient.requestWeChatRefreshToken("", "refresh_token", refreshToken);
                                    break;
                                }
                            }
                        }
                        // Reached when no usable saved tokens exist or the refresh window has
                        // passed; this path does not set authCode.
                        DebugLog.debug("首次获取:------------------------------accessToken");
                        loginClient.requestWeChatAccessToken("", "", code);
                        break;
                    case TYPE_SHARE:
                        DebugLog.debug("微信分享成功");
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            // Each listed error code shows a toast and finishes; codes that are not listed leave
            // the activity open.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝或取消授权
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A cancelled share closes silently, while a cancelled authorization also tells
                // the user.
                if (TYPE_SHARE == resp.getType()) {
                    DebugLog.debug("");
                    finish();
                } else {
                    Toast.makeText(this, "用户取消授权", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_BAN:
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                finish();
                break;

        }
    }

    /**
     * 注册广播
     */
    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WXEntryActivity");
        registerReceiver(loginReceiver, intentFilter);
    }

    @Override
    public void onAccessToken(AccessTokenBean accessTokenBean) {
        // Success is judged by a non-empty openid rather than by the error code.
        if (!TextUtils.isEmpty(accessTokenBean.getOpenid())) {
            long nowTime = System.currentTimeMillis();
            accessToken = accessTokenBean.getAccess_token();
            expiresIn = accessTokenBean.getExpires_in();
            openId = accessTokenBean.getOpenid();
            refreshToken = accessTokenBean.getRefresh_token();

            // Saving the tokens with the current time as starttime lets a later onResp reuse them
            // within the validity windows.
            SharedPrefUtil.putSystemString("accesstoken", accessToken);
            SharedPrefUtil.putSystemString("openId", openId);
            SharedPrefUtil.putSystemString("refresh_token", refreshToken);
            SharedPrefUtil.putSystemLong("starttime", nowTime);

            DebugLog.debug("access_token:" + mask(accessTokenBean.getAccess_token()));
            DebugLog.debug("expires_in:" + accessTokenBean.getExpires_in());
            DebugLog.debug("refresh_token:" + mask(accessTokenBean.getRefresh_token()));
            DebugLog.debug("openid:" + accessTokenBean.getOpenid());
            DebugLog.debug("scope:" + accessTokenBean.getScope());
            DebugLog.debug("unionid:" + accessTokenBean.getUnionid());

            loginClient.requestWeChatUserInfo(accessToken, openId);
        } else {
            int errcode = accessTokenBean.getErrcode();
            // Error 40163 shows a try-later toast and finishes without the code retry; every other
            // error goes through onWeChatAuthFailed.
            if (errcode == 40163) {
                Toast.makeText(this, "操作频繁，请稍后再试", Toast.LENGTH_SHORT).show();
                finish();
            } else {//失败
                DebugLog.debug("");
                onWeChatAuthFailed();
            }
        }


    }

    @Override
    public void onWeChatUserInfo(WeCharUserInfo weCharUserInfo) {
        if (!TextUtils.isEmpty(weCharUserInfo.getOpenid())) {
            wechatOpenId = weCharUserInfo.getOpenid();
            nickname = weCharUserInfo.getNickname();
            sex = weCharUserInfo.getSex();
            province = weCharUserInfo.getProvince();
            city = weCharUserInfo.getCity();
            headImgUrl = weCharUserInfo.getHeadimgurl();

            String brand = SharedPrefUtil.getSystemString("brand");
            String appxVersionCode = SharedPrefUtil.getSystemString("appVersionName");
            String deviceId = DeviceUtil.getDeviceId(this);

            // Shows the loading dialog with empty text, since sendEmptyMessage leaves msg.obj
            // null.
            uiHandler.sendEmptyMessage(9999);

            isLoginMode = SharedPrefUtil.getUserBoolean("login_wechat");
            if (isLoginMode) {//登录进入的
                DebugLog.debug("登录页面：调第三方登录接口");
                // Login sends the WeChat profile together with the device brand, device id and app
                // version, with sex converted to a string.
                loginClient.requestWeChatLogin(
                        1,
                        brand,
                        deviceId,
                        appxVersionCode,
                        wechatOpenId,
                        "",
                        nickname,
                        null,
                        sex + "",
                        province,
                        city,
                        headImgUrl
                );
            } else {//绑定进入的
                DebugLog.debug("帐号与安全页面:调第三方绑定接口");
                // Binding additionally sends the phone number saved for the current user.
                String phoneNumber = SharedPrefUtil.getUserString("phoneNumber");
                loginClient.requestWeChatBind(
                        phoneNumber,
                        "",
                        1,
                        brand,
                        deviceId,
                        appxVersionCode,
                        wechatOpenId,
                        "",
                        nickname,
                        null,
                        sex + "",
                        province,
                        city,
                        headImgUrl
                );
            }

            DebugLog.debug("openid:" + weCharUserInfo.getOpenid());
            DebugLog.debug("nickname:" + weCharUserInfo.getNickname());
            DebugLog.debug("headimgurl:" + weCharUserInfo.getHeadimgurl());
            DebugLog.debug("unionid:" + weCharUserInfo.getUnionid());
        } else {
            // 4003 only changes the log text; both branches end in onWeChatAuthFailed.
            int errorCode = weCharUserInfo.getErrcode();
            if (errorCode == 4003) {
                DebugLog.debug("用户信息请求失败" + 4003);
            } else {
                DebugLog.debug("用户信息请求失败");
            }
            onWeChatAuthFailed();
        }
    }

    /**
     * 令牌或用户信息请求失败：用的是保存的令牌时改用本次授权的code重新获取，否则提示并关闭
     */
    private void onWeChatAuthFailed() {
        // Clearing authCode before the retry sends a second failure to the else branch, so each
        // saved code is retried at most once.
        if (!TextUtils.isEmpty(authCode)) {
            String code = authCode;
            authCode = null;
            loginClient.requestWeChatAccessToken("", "", code);
        } else {
            Toast.makeText(this, "微信授权失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 第三方登录或绑定接口的返回结果
     */
    @Override
    public void onLoginSuccess(LoginCallbackBean loginCallbackBean) {
        // Codes 300 and 314 share one branch: in login mode it records the signed-in user and
        // loads the follow list, and in bind mode it shows the server message and closes.
        switch (loginCallbackBean.getCode()) {
            case 300:
            case 314:
                if (isLoginMode) {
                    DebugLog.debug("");
                    SafeApplication.appInForeground = true;
                    //登录异常模块
                    CrashReport.setUserId(SharedPrefUtil.getUserString("phone"));
                    //用于维护用户进行登录统计
                    MobclickAgent.onProfileSignIn("ACCOUNT", SharedPrefUtil.getUserString("username"));
                    SharedPrefUtil.clearPrefs("secretKey");

                    // The activity is not finished on this path; onRoleInfoList does that after
                    // opening MainActivity.
                    notifyLoginSuccess();
                } else {
                    if (toast == null) {
                        toast = Toast.makeText(this, loginCallbackBean.getMsg(), Toast.LENGTH_SHORT);
                    } else {
                        toast.setText(loginCallbackBean.getMsg());
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    finish();
                    // Called right after finish so that the closing animation replaces the default
                    // transition.
                    overridePendingTransition(R.anim.retain, R.anim.activity_close);
                }
                break;
            case 301://未绑定
                // Hides the loading dialog, then forwards the stored profile fields as extras to
                // WeChatLoginActivity and closes.
                uiHandler.sendEmptyMessage(10000);
                DebugLog.debug("-----------------------------------未绑定手机号");
                Intent intent2 = new Intent(this, WeChatLoginActivity.class);
                intent2.putExtra("openid", wechatOpenId);
                intent2.putExtra("nickname", nickname);
                intent2.putExtra("", sex);
                intent2.putExtra("province", province);
                intent2.putExtra("city", city);
                intent2.putExtra("headimgurl", headImgUrl);
                startActivity(intent2);
                finish();
                break;
            case 315:
                DebugLog.debug("");
                Intent intent3 = new Intent("Bindingfailed");
                // setPackage limits the Bindingfailed broadcast to receivers in this app.
                intent3.setPackage(getPackageName());
                sendBroadcast(intent3);
                finish();
                break;
            default://请求失败时没有msg
                // Falls back to the network error string when the reply carries no message.
                Toast.makeText(this, TextUtils.isEmpty(loginCallbackBean.getMsg()) ? getString(R.string.network_connect_error) : loginCallbackBean.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
                break;
        }

    }

    @Override
    public void onRoleInfoList(int code, String msg, List<LocalRoleInfoEntity> localRoleInfoEntityList, int error) {
        // The loading dialog is hidden first, and whatever the code, the method ends by opening
        // MainActivity and finishing.
        uiHandler.sendEmptyMessage(10000);
        switch (code) {
            case 100:
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;

            case 200:
                // Success is recorded both in user prefs and in the application flag, and the
                // returned roles are cached through apiHelper.
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", true);//网络加载列表成功
                apiHelper.cacheRoles(localRoleInfoEntityList);
                SafeApplication.isLoadDeviceSuccess = true;
                break;
            default:
                SharedPrefUtil.putUserBoolean("isLoadDeviceSuccess", false);//网络加载列表失败
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                SafeApplication.isLoadDeviceSuccess = false;
                break;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * Bound to the looper of the thread that constructs the activity; 9998 and 9999 both show the
     * dialog with the msg.obj text, and 10000 hides it.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    // Every branch returns early once the activity is finishing, so the dialog is
                    // not touched after finish.
                    if (isFinishing()) {
                        return;
                    }
                    if (loadingDialog.isShowing()) {
                        loadingDialog.hideLoading();
                    }
                    break;
                case 9998:
                    if (isFinishing()) {
                        return;
                    }
                    // Skipped while the dialog is already loading, so repeated show messages do
                    // not restart it.
                    if (loadingDialog.isLoading()) {
                        return;
                    }
                    String msg_2 = TextUtils.isEmpty((String) msg.obj) ? "" : (String) msg.obj;
                    loadingDialog.showLoading(msg_2);
                    break;
                case 9999:
                    if (isFinishing()) {
                        return;
                    }
                    if (loadingDialog.isLoading()) {
                        return;
                    }
                    String msg_3 = TextUtils.isEmpty((String) msg.obj) ? "" : (String) msg.obj;
                    loadingDialog.showLoading(msg_3);
                    break;
            }
        }
    };
}
