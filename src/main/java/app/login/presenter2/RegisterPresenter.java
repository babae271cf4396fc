/*
 * Builds a registration request and reports its outcome. Device and app details from system
 * preferences are combined with the caller's registration fields and sent through a
 * RegisterRequest, which answers via onRegisterResult. When the response code is 314, the returned
 * token and user profile are written into user preferences before the view hears the outcome. On
 * any other code nothing is stored, and only the code and message reach the view.
 */
package app.login.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.login3.LogoutCallback;
import app.callback.register.RegisterResultCallback;
import app.log.AppLog;
import app.log.DebugLog;
import app.register.RegisterRequest;
import solrato.entitybean.register.RegisterCallbackBean;
import solrato.utilpackage.DeviceUtil;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 项目描述:请求注册
 *
 * @function: 请求注册
 */
public class RegisterPresenter extends BasePresenter implements RegisterResultCallback {
    private LogoutCallback view;
    private RegisterRequest model;

    public RegisterPresenter(Context mContext, LogoutCallback mUserRegisterView) {
        this.context = mContext;
        this.view = mUserRegisterView;
        model = new RegisterRequest(this);
    }

    /**
     * 请求注册
     * @param phoneNum
     * @param checkCodeType 验证码类型
     * @param checkCode
     * @param uuid
     */
    public void requestRegister(String phoneNum, int checkCodeType, String checkCode, String uuid) {
        String brand = SharedPrefUtil.getSystemString("brand");//手机品牌
        // Stays an empty string unless the brand check passes, so the request always carries a
        // non-null push token value.
        String pushToken = "";
        // The comparison ignores case, so the stored brand matches whatever its capitalisation.
        if (brand.equalsIgnoreCase("HONOR")) {//荣耀
            pushToken = SharedPrefUtil.getSystemString("hmsPushToken");//荣耀token
        }
        String version = SharedPrefUtil.getSystemString("appVersionName");//当前手机App版本号
        // Read fresh on each call from the device utility, not from preferences.
        String deviceId = DeviceUtil.getDeviceId(context);//设备的唯一标识
        DebugLog.debug("注册 设备的唯一标识：" + deviceId);
        // Eight values in a fixed order: the four caller arguments, then device id, brand, push
        // token and version.
        model.requestRegister(phoneNum, checkCodeType, checkCode, uuid, deviceId, brand, pushToken, version);

    }


    /**
     * 注册结果
     * @param registerCallbackBean
     */

    @Override
    public void onRegisterResult(RegisterCallbackBean registerCallbackBean) {
        AppLog.logDebug("registerCallbackBean", "registerCallbackBean" + registerCallbackBean.getCode());
        // Only this code saves the session; every key below is overwritten with the new user's
        // value, one call per field.
        if (registerCallbackBean.getCode() == 314) {
            RegisterCallbackBean.DataBean.UserObjBean user = registerCallbackBean.getData().getUserObj();
            SharedPrefUtil.putUserString("token", registerCallbackBean.getData().getToken()); //添加登录成功的token（用户登录身份令牌）

            SharedPrefUtil.putUserString("username", user.getUsername()); //添加登录成功的用户名
            SharedPrefUtil.putUserString("phoneNumber", user.getPhoneNum()); //添加登录成功的手机号
            // The "phone" key receives the app user id, not the phone number; the personal-centre
            // presenters read this key and send it as their phoneNum argument.
            SharedPrefUtil.putUserString("phone", user.getAppUserId()); //添加登录成功的用户ID
            SharedPrefUtil.putUserString("headImage", user.getHeadImg());//添加用户头像的url路径
            SharedPrefUtil.putUserString("birthday", user.getBirthday());//添加用户生日
            SharedPrefUtil.putUserInt("gender", user.getGender());//添加登录成功的性别
            SharedPrefUtil.putUserInt("provinceId", user.getProvinceId());//添加登录成功的省级ID
            SharedPrefUtil.putUserInt("cityId", user.getCityId());//添加登录成功的市级ID
            SharedPrefUtil.putUserInt("districtId", user.getAreaId());//添加登录成功的区县级ID
            SharedPrefUtil.putUserString("address", user.getAddress());//添加登录成功的详细地址
            SharedPrefUtil.putUserString("motto", user.getIdiograph());//添加用户个性签名
            SharedPrefUtil.putUserString("email", user.getEmail());//添加登录成功的邮箱
            SharedPrefUtil.putUserString("invitationCode", user.getInviteCode());//添加登录成功的邀请码
            SharedPrefUtil.putUserInt("pushSwitch", user.getPushSign());//添加用户推送开关
            SharedPrefUtil.putUserInt("smsSwitch", user.getMessageSign());//添加用户短信开关

        }
        // Runs for every code, including 314 after the values are stored, so the view can read
        // them as soon as it is notified.
        view.onLogoutResult(registerCallbackBean.getCode(), registerCallbackBean.getMsg());
    }

}
