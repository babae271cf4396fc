/*
 * Drives login, verification codes and the device sync that follows login. The login request
 * methods gather the device's unique ID and the version name from the system store, plus a push
 * token for one phone brand, then call the login model; replies come back through the
 * LoginCallback overrides. A login reply with code 300 or 314 writes the user's token and profile
 * into the user store, which later requests such as requestAutoLogin read back. A device-list
 * reply of 400 replaces the Realm copy of the user's devices and resets the followed device ID.
 */
package app.login;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.login.LoginCallback;
import app.callback.login2.RegisterCallback;
import app.log.DebugLog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.realm.bean.LocalDeviceInfoEntity;
import solrato.utilpackage.DeviceUtil;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 登录逻辑
 */

public class LoginPresenter extends BasePresenter implements LoginCallback {


    private RegisterCallback view;//登录界面
    private app.login.presenter.LoginPresenter model;//登录逻辑类

    public LoginPresenter(Context context, RegisterCallback view) {
        this.context = context;
        this.view = view;
        // The model is handed this presenter as its callback, so every login, code and device
        // reply is processed here before the view sees it.
        model = new app.login.presenter.LoginPresenter(this);
    }

    /**
     * 友盟一键登录
     *
     * @param phoneNum   友盟token
     * @param brand      手机品牌
     */
    public void requestOneKeyLogin(String phoneNum, String brand) {
        String hmsAppId = "";
        // hmsAppId stays empty unless the brand matches, compared ignoring case; a null brand
        // would throw a NullPointerException at this call.
        if (brand.equalsIgnoreCase("HONOR")) {//华为手机
            hmsAppId = SharedPrefUtil.getSystemString("hmsPushToken");
        }
        String publicKey = SharedPrefUtil.getSystemString("secretKey");
        String vesionName = SharedPrefUtil.getSystemString("appVersionName");
        String uniqueId= DeviceUtil.getUniqueId(context);
        DebugLog.debug("友盟一键登录手机相关信息-----" + brand);
        DebugLog.debug("友盟一键登录版本信息-----" + vesionName);
        DebugLog.debug("友盟一键登录唯一标识-----" + uniqueId);

        // loginByPhone takes brand and version name first, then the incoming phone value and the
        // unique ID.
        model.loginByPhone(brand, vesionName, phoneNum, uniqueId);
    }

    /**
     * 密码登录
     *
     * @param phoneNum 手机号
     * @param password 密码
     * @param brand    手机品牌
     */
    public void requestPasswordLogin(String phoneNum, String password, String brand) {
        DebugLog.debug("手机相关信息-----" + brand);
        String hmsAppId = "";
        if (brand.equalsIgnoreCase("HONOR")) {//华为手机
            hmsAppId = SharedPrefUtil.getSystemString("hmsPushToken");
        }
        String publicKey = SharedPrefUtil.getSystemString("secretKey");
        String vesionName = SharedPrefUtil.getSystemString("appVersionName");
        DebugLog.error("appVersionappVersion" +vesionName+"---hmsPushToken---"+hmsAppId);
        String Imei = DeviceUtil.getUniqueId(context);
        DebugLog.debug("密码登录设备的唯一标识："+Imei);
        // Argument order matters: phone, password, unique ID, brand, push token (empty for other
        // brands), version name, then the stored key.
        model.loginByPassword(phoneNum, password, Imei, brand, hmsAppId,vesionName,publicKey);
    }

    /**
     * @param phone 手机号
     */
    public void requestSessionLogout(String phone) {
        model.fetchRegisterCode(phone);
    }

    /**
     * 保存设备列表
     *
     * @param deviceListCallbackBean
     */
    private void saveDeviceList(DeviceListCallbackBean deviceListCallbackBean) {
        // Copies each server device into a new LocalDeviceInfoEntity field by field, so a field
        // added to either side has to be mapped here as well.
        List<DeviceListCallbackBean.DataBean.DeviceObjListBean> deviceObjListBeen = deviceListCallbackBean.getData().getDeviceObjList();
        if (deviceObjListBeen != null && deviceObjListBeen.size() != 0) {
            List<LocalDeviceInfoEntity> localDeviceInfoEntityList = new ArrayList<>();
            for (int i = 0; i < deviceObjListBeen.size(); i++) {
                DeviceListCallbackBean.DataBean.DeviceObjListBean deviceObj = deviceObjListBeen.get(i);
                LocalDeviceInfoEntity info = new LocalDeviceInfoEntity();
                info.setDeviceId(deviceObj.getDeviceId());
                info.setDeviceVersion(deviceObj.getDeviceVersion());
                info.setCheckCode(deviceObj.getCheckCode());
                info.setPhoneNum(deviceObj.getPhoneNum());
                info.setUsername(deviceObj.getUsername());
                info.setNickname(deviceObj.getNickname());
                info.setGender(deviceObj.getGender());
                info.setBirthday(deviceObj.getBirthday());
                info.setAddress(deviceObj.getAddress());
                info.setVipSign(deviceObj.getVipSign());
                info.setVipDueTime(deviceObj.getVipDueTime());
                info.setWaySign(deviceObj.getWaySign());
                info.setLeaseDueTime(deviceObj.getLeaseDueTime());
                info.setUseDueTime(deviceObj.getUseDueTime());
                localDeviceInfoEntityList.add(info);
            }
            // The first device in server order becomes the followed device; for example, a list of
            // three devices sets NowFollowDeviceId to the first one's ID, and isFirstEnterHealth
            // is switched off.
            if (localDeviceInfoEntityList.size() > 0) {
                SharedPrefUtil.putUserString("NowFollowDeviceId", localDeviceInfoEntityList.get(0).getDeviceId());
                SharedPrefUtil.putSystemBoolean("isFirstEnterHealth", false);
            }
            // Deleting every stored LocalDeviceInfoEntity and copying the new list inside one
            // transaction leaves the local table holding exactly the server's list, and the
            // transaction is committed before the instance is closed.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.delete(LocalDeviceInfoEntity.class);
            realm.copyToRealm(localDeviceInfoEntityList);
            realm.commitTransaction();
            realm.close();
        }else{
            // With a null or empty list the stored devices are removed from Realm, and
            // NowFollowDeviceId is set to an empty string in the user store.
            SharedPrefUtil.putUserString("NowFollowDeviceId", "");
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.delete(LocalDeviceInfoEntity.class);
            realm.commitTransaction();
            realm.close();
        }
        // The view gets the list reply's code and message after both the stored case and the empty
        // case, so it hears back once the local copy is settled.
        view.onServerError(deviceListCallbackBean.getCode(),deviceListCallbackBean.getMsg());
    }


    /**
     * 验证码登录
     *
     * @param phoneNum  手机号
     * @param checkCode 验证码
     * @param brand      手机品牌
     */
    public void requestCodeLogin(String phoneNum, String checkCode, String brand) {
        DebugLog.debug("手机相关信息-----" + brand);
        String hmsAppId = "";
        if (brand.equalsIgnoreCase("HONOR")) {//华为手机
            hmsAppId = SharedPrefUtil.getSystemString("hmsPushToken");
        }
        String publicKey = SharedPrefUtil.getSystemString("secretKey");
        String vesionName = SharedPrefUtil.getSystemString("appVersionName");
        DebugLog.error("appVersionappVersion" +vesionName+"---hmsPushToken---"+hmsAppId);
        String Imei = DeviceUtil.getUniqueId(context);
        DebugLog.debug("验证码登录设备的唯一标识："+Imei);
        // Same order as the password login, with the verification code in the password's place.
        model.loginByCode(phoneNum, checkCode, Imei, brand, hmsAppId,vesionName,publicKey);
    }

    /**
     * 获取验证码
     *
     * @param phoneNum   手机号
     * @param checkCodeType 验证码类型
     * @param secretKey  加密密钥
     */
    public void requestCheckCode(String phoneNum, int checkCodeType, String secretKey) {
        DebugLog.debug("phoneNum:"+phoneNum);
        DebugLog.debug("checkCodeType:"+checkCodeType);
        DebugLog.debug("secretKey:"+secretKey);
        // The key arrives from the caller here instead of being read from the system store, and it
        // is passed after the phone number and code type.
        model.sendRegisterCode(phoneNum, checkCodeType, secretKey);
    }

    /**
     * 请求验证该手机号是否已被注册
     * @param phoneNum 手机号码
     */
    public void requestVerificationCode(String phoneNum) {
        model.checkPhoneRegistered(phoneNum);
    }

    /**
     * 请求设备列表
     */
    public void requestAutoLogin(){
        // Reuses the phone and token that onLogin stored, fetching the device list with them.
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        model.loadDeviceList(phoneNum, userToken);
    }

    @Override
    public void onLogin(LoginCallbackBean loginCallbackBean) {
        DebugLog.error("appVersion  appVersion" +loginCallbackBean.getCode());
        // Codes 300 and 314 both count as a successful login and share one save path; any other
        // code skips saving but still reaches the view below.
        switch (loginCallbackBean.getCode()) {
            case 300:
            case 314:
                LoginCallbackBean.DataBean.UserObjBean userObjBean = loginCallbackBean.getData().getUserObj();
                //将用户信息保存起来
                SharedPrefUtil.putUserString("token", loginCallbackBean.getData().getToken());

                SharedPrefUtil.putUserString("username", userObjBean.getUsername());
                SharedPrefUtil.putUserString("phoneNumber", userObjBean.getPhoneNum());
                // The key phone receives the app user ID while phoneNumber holds the actual
                // number; every request method in these presenters reads phone as its first
                // credential, so the two must not be swapped.
                SharedPrefUtil.putUserString("phone", userObjBean.getAppUserId());
                SharedPrefUtil.putUserString("headImage", userObjBean.getHeadImg());
                DebugLog.debug("出生日期："+userObjBean.getBirthday());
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
        // The view gets the code, error code, message and password-check flag for every reply,
        // whether or not the profile was saved.
        view.onRegisterProgress(loginCallbackBean.getCode(), loginCallbackBean.getData().getErrorCode(), loginCallbackBean.getMsg(), loginCallbackBean.getData().getPasswordCheck());
    }

    @Override
    public void onLoginError(NotDataResponseBean notDataResponseBean) {
        view.onCodeError(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    @Override
    public void onDeviceList(DeviceListCallbackBean deviceListCallbackBean) {
        // Code 400 triggers the device sync, which notifies the view itself; 401 only notifies the
        // view; any other code is dropped with no view call.
        switch (deviceListCallbackBean.getCode()) {
            case 400:
                saveDeviceList(deviceListCallbackBean);
                break;
            case 401:
                view.onServerError(deviceListCallbackBean.getCode(),deviceListCallbackBean.getMsg());
                break;
        }
    }

    @Override
    public void onRegisterResult(int type,NotDataRegisterResponseBean notDataRegisterResponseBean) {
        // The type argument is passed through unchanged together with the reply bean.
        view.onRegisterSuccess(type, notDataRegisterResponseBean);
    }

    @Override
    public void onRequestError(int type,String code, String msg) {
        // Type, code and message reach the view unchanged.
        view.onVerifyFailed(type, code, msg);
    }
}
