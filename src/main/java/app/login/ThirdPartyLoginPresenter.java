/*
 * Handles sign-in through WeChat in three stages: trading the authorisation code for an access
 * token, reading the user's profile, and then logging in or binding a phone number with that
 * profile. Each request method logs its inputs and calls the matching model method; the model
 * replies through the WeChatLoginCallback overrides. Token and profile replies go straight to the
 * view. A login reply of 300 or 314 first stores the user's token and profile in the user store
 * under the same keys LoginPresenter writes, so later requests find the same credentials however
 * the user signed in.
 */
package app.login;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.login.WeChatLoginCallback;
import app.callback.login2.LoginCallback;
import app.log.DebugLog;

import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 第三方登录逻辑
 */

public class ThirdPartyLoginPresenter extends BasePresenter implements WeChatLoginCallback {


    private LoginCallback view;//登录界面
    private app.login.presenter.ThirdPartyLoginPresenter model;//登录逻辑类

    public ThirdPartyLoginPresenter(Context context, LoginCallback view) {
        this.context = context;
        this.view = view;
        // The model reports to this presenter, which forwards tokens and profile data to the view.
        model = new app.login.presenter.ThirdPartyLoginPresenter(this);
    }


    /**
     * 获取微信access_token
     *
     * @param appid     应用唯一标识
     * @param secret    应用密钥AppSecret
     * @param code      授权code
     */
    public void requestWeChatAccessToken(String appid, String secret, String code) {
        DebugLog.debug("appid:" + "-------------------" + appid);
        DebugLog.debug("code:" + "-----------------" + code);
        // The grant type is fixed to the OAuth value authorization_code, the grant used when
        // trading a one-time authorisation code for a token.
        model.getAccessToken(appid, secret, code, "authorization_code");
    }

    /**
     * 刷新微信access_token
     *
     * @param appid         应用唯一标识
     * @param grant_type    grant_type
     * @param refresh_token refresh_token
     */
    public void requestWeChatRefreshToken(String appid, String grant_type, String refresh_token) {
        DebugLog.debug("appid:" + "-------------------" + appid);
        DebugLog.debug("grant_type:" + "----------------" + grant_type);
        // Unlike the code exchange, the caller supplies grant_type here, and no secret is passed.
        model.refreshAccessToken(appid, grant_type, refresh_token);
    }

    /**
     * 获取微信用户信息
     *
     * @param access_token access_token
     * @param openid       openid
     */
    public void requestWeChatUserInfo(String access_token, String openid) {
        DebugLog.debug("请求用户信息openid:" + "----------------" + openid);
        // Takes the token and openid pair returned by the access-token step.
        model.getWeChatUserInfo(access_token, openid);
    }

    @Override
    public void onAccessToken(AccessTokenBean accessTokenBean) {
        // The token bean goes to the view untouched; no token is stored here.
        view.onAccessToken(accessTokenBean);

    }


    @Override
    public void onWeChatUserInfo(WeCharUserInfo weCharUserInfo) {
        // The profile is forwarded as is; the caller is expected to pass its fields on to
        // requestWeChatLogin or requestWeChatBind.
        view.onWeChatUserInfo(weCharUserInfo);
    }


    @Override
    public void onWeChatLogin(LoginCallbackBean loginCallbackBean) {
        // Codes 300 and 314 both save the profile; for any other code nothing is stored, but the
        // view still gets the bean.
        switch (loginCallbackBean.getCode()) {
            case 300:
            case 314:
                LoginCallbackBean.DataBean.UserObjBean userObjBean = loginCallbackBean.getData().getUserObj();
                //将用户信息保存起来
                SharedPrefUtil.putUserString("token", loginCallbackBean.getData().getToken());
                SharedPrefUtil.putUserString("username", userObjBean.getUsername());
                SharedPrefUtil.putUserString("phoneNumber", userObjBean.getPhoneNum());
                // As in LoginPresenter, phone holds the app user ID, the value other presenters
                // send as their phone credential.
                SharedPrefUtil.putUserString("phone", userObjBean.getAppUserId());
                SharedPrefUtil.putUserString("headImage", userObjBean.getHeadImg());
                SharedPrefUtil.putUserString("birthday", userObjBean.getBirthday());
                SharedPrefUtil.putUserInt("gender", userObjBean.getGender());
                SharedPrefUtil.putUserInt("provinceId", userObjBean.getProvinceId());
                SharedPrefUtil.putUserInt("cityId", userObjBean.getCityId());
                SharedPrefUtil.putUserInt("districtId", userObjBean.getAreaId());
                SharedPrefUtil.putUserString("address", userObjBean.getAddress());
                SharedPrefUtil.putUserString("motto", userObjBean.getIdiograph());
                SharedPrefUtil.putUserString("email", userObjBean.getEmail());
                SharedPrefUtil.putUserString("invitationCode", userObjBean.getInviteCode());

                // The push and message flags go to the system store, not the user store.
                SharedPrefUtil.putSystemBoolean("pushSwitch", userObjBean.getPushSign());
                SharedPrefUtil.putSystemBoolean("smsSwitch", userObjBean.getMessageSign());
                break;
        }
        view.onLoginSuccess(loginCallbackBean);
    }

    /**
     * 微信登录
     *
     * @param type                登录类型
     * @param phoneBrand          手机品牌
     * @param userOnlyId          设备唯一标识
     * @param appVersion          应用版本
     * @param platformId          第三方平台用户标识
     * @param platformSource      第三方平台来源
     * @param platformNickname    第三方平台用户昵称
     * @param platformEmail       第三方平台邮箱
     * @param platformSex         第三方平台性别
     * @param platformProvince    第三方平台省份
     * @param platformCity        第三方平台城市
     * @param platformHeadimgurl  第三方平台头像地址
     */
    public void requestWeChatLogin(int type, String phoneBrand, String userOnlyId, String appVersion, String platformId, String platformSource, String platformNickname, String platformEmail, String platformSex, String platformProvince, String platformCity, String platformHeadimgurl) {
        // Each input is written to the debug log before the call.
        DebugLog.debug("微信登录：type:" + "-------------------" + type);
        DebugLog.debug("微信登录：phoneBrand:" + "-------------------" + phoneBrand);
        DebugLog.debug("微信登录：uniqueId:" + "-------------------" + userOnlyId);
        DebugLog.debug("微信登录：appVersion:" + "-------------------" + appVersion);
        DebugLog.debug("微信登录：platformId:" + "-------------------" + platformId);
        DebugLog.debug("微信登录：platformSource:" + "-------------------" + platformSource);
        DebugLog.debug("微信登录：platformNickname:" + "-------------------" + platformNickname);
        DebugLog.debug("微信登录：platformEmail:" + "-------------------" + platformEmail);
        DebugLog.debug("微信登录：platformSex:" + "-------------------" + platformSex);
        DebugLog.debug("微信登录：platformProvince:" + "-------------------" + platformProvince);
        DebugLog.debug("微信登录：platformCity:" + "-------------------" + platformCity);
        DebugLog.debug("微信登录：platformHeadimgurl:" + "-------------------" + platformHeadimgurl);
        // All twelve values go to loginByThirdParty in the order received; since most are strings,
        // swapping two would compile but send the wrong fields.
        model.loginByThirdParty(type, phoneBrand, userOnlyId, appVersion, platformId, platformSource, platformNickname, platformEmail, platformSex, platformProvince, platformCity, platformHeadimgurl);
    }
    /**
     *
     * 微信绑定
     * @param phone               手机号
     * @param checkCode           验证码
     * @param type                登录类型
     * @param PhoneBrand          手机品牌
     * @param deviceId            设备唯一标识
     * @param appVersion          应用版本
     * @param platformId          第三方平台用户标识
     * @param platformSource      第三方平台来源
     * @param platformNickname    第三方平台用户昵称
     * @param platformEmail       第三方平台邮箱
     * @param platformSex         第三方平台性别
     * @param platformProvince    第三方平台省份
     * @param platformCity        第三方平台城市
     * @param platformHeadimgurl  第三方平台头像地址
     */
    public void requestWeChatBind(String phone, String checkCode, int type, String PhoneBrand, String deviceId, String appVersion,
                                  String platformId, String platformSource, String platformNickname, String platformEmail, String platformSex, String platformProvince, String platformCity, String platformHeadimgurl) {

        DebugLog.debug("微信绑定：phoneNum:" + "-------------------" + phone);
        DebugLog.debug("微信绑定：checkCode:" + "-------------------" + checkCode);
        DebugLog.debug("微信绑定：type:" + "-------------------" + type);
        DebugLog.debug("微信绑定：phoneBrand:" + "-------------------" + PhoneBrand);
        DebugLog.debug("微信绑定：uniqueId:" + "-------------------" + deviceId);
        DebugLog.debug("微信绑定：appVersion:" + "-------------------" + appVersion);
        DebugLog.debug("微信绑定：platformId:" + "-------------------" + platformId);
        DebugLog.debug("微信绑定：platformSource:" + "-------------------" + platformSource);
        DebugLog.debug("微信绑定：platformNickname:" + "-------------------" + platformNickname);
        DebugLog.debug("微信绑定：platformEmail:" + "-------------------" + platformEmail);
        DebugLog.debug("微信绑定：platformSex:" + "-------------------" + platformSex);
        DebugLog.debug("微信绑定：platformProvince:" + "-------------------" + platformProvince);
        DebugLog.debug("微信绑定：platformCity:" + "-------------------" + platformCity);
        DebugLog.debug("微信绑定：platformHeadimgurl:" + "-------------------" + platformHeadimgurl);
        // Binding puts the phone number and verification code before the same twelve third-party
        // fields, fourteen arguments in all, in the order received.
        model.loginByThirdPartyExtended(phone, checkCode, type, PhoneBrand, deviceId, appVersion, platformId, platformSource, platformNickname, platformEmail, platformSex, platformProvince, platformCity, platformHeadimgurl);
    }
}
