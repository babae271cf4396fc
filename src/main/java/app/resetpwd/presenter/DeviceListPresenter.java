/*
 * Signs a user in on a device and keeps the local device list in sync. requestDeviceLogin sends
 * phone, password and device details through a ResetPwdDevicePresenter, and requestDeviceList asks
 * it for the user's devices. Results return through onResetPwdResult, which stores the session in
 * user preferences on code 316. They also return through onDeviceList, which replaces the Realm
 * device table on code 400 and otherwise only shows the message. Every result path ends by passing
 * a code and message to the ResultCallback view. clearRoleInfo separately empties the stored role
 * entities.
 */
package app.resetpwd.presenter;

import android.content.Context;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.callback.device.DeviceListCallback;
import app.callback.verify.ResultCallback;
import app.presenter.account.ResetPwdDevicePresenter;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.resetpwd.ResetPwdCallbackBean;
import solrato.realm.bean.LocalDeviceInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 项目描述:设备相关
 */
public class DeviceListPresenter extends BasePresenter implements DeviceListCallback {
    /**
     * Acts as the network model despite its type name; it is built with this presenter as its
     * DeviceListCallback.
     */
    private ResetPwdDevicePresenter model;
    private ResultCallback view;

    public DeviceListPresenter(Context context, ResultCallback view) {
        this.context = context;
        this.view = view;
        model = new ResetPwdDevicePresenter(this);
    }

    /**
     * 请求重置密码
     */
    public void requestDeviceLogin(String phoneNum, int password, String oneId, String isAlive) {
        String brand = SharedPrefUtil.getSystemString("brand");//手机品牌
        // Empty unless the stored brand passes the case-insensitive check below, so a non-null
        // push token is always sent.
        String pushToken = "";
        if (brand.equalsIgnoreCase("HONOR")) {//荣耀
            pushToken = SharedPrefUtil.getSystemString("hmsPushToken");//荣耀token
        }
        String version = SharedPrefUtil.getSystemString("appVersionName");//当前手机App版本号
        // The int password and the device fields pass through in a fixed order; the result returns
        // via onResetPwdResult.
        model.resetPwd(phoneNum, password, oneId, isAlive, brand, pushToken, version);
    }


    /**
     * 请求设备列表
     */
    public void requestDeviceList() {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The reply comes back through onDeviceList, which decides whether to call saveDeviceList.
        model.loadDeviceList(phoneNum, token);
    }


    /**
     * 保存设备列表数据
     * @param deviceListCallbackBean
     */
    private void saveDeviceList(DeviceListCallbackBean deviceListCallbackBean) {
        // The response must carry a data object; only the device list inside it may be null.
        List<DeviceListCallbackBean.DataBean.DeviceObjListBean> dataList = deviceListCallbackBean.getData().getDeviceObjList();
        // With a null list nothing is deleted or written, the previous devices stay in Realm, and
        // the view is still notified below.
        if (dataList != null) {
            List<LocalDeviceInfoEntity> list = new ArrayList<>();
            // Each server bean becomes a new Realm entity in the same order, so index 0 stays the
            // server's first device.
            for (int i = 0; i < dataList.size(); i++) {
                DeviceListCallbackBean.DataBean.DeviceObjListBean bean = dataList.get(i);
                LocalDeviceInfoEntity localDeviceInfoEntity = new LocalDeviceInfoEntity(
                        bean.getDeviceId(),
                        bean.getDeviceVersion(),
                        bean.getCheckCode(),
                        bean.getPhoneNum(),
                        bean.getUsername(),
                        bean.getNickname(),
                        bean.getGender(),
                        bean.getBirthday(),
                        bean.getAddress(),
                        bean.getVipSign(),
                        bean.getVipDueTime(),
                        bean.getWaySign(),
                        bean.getLeaseDueTime(),
                        bean.getUseDueTime()
                );
                list.add(localDeviceInfoEntity);
            }
            // Only a non-empty list changes the followed device. With three devices, the first
            // one's id becomes NowFollowDeviceId and the health first-entry flag turns false. An
            // empty list leaves both as they were.
            if (list.size() > 0) {
                SharedPrefUtil.putUserString("NowFollowDeviceId", list.get(0).getDeviceId());
                SharedPrefUtil.putSystemBoolean("isFirstEnterHealth",false);
            }
            // An empty but non-null list still runs this transaction and so clears every stored
            // device.
            Realm mRealm = Realm.getDefaultInstance();
            mRealm.beginTransaction();
            // Deleting all rows before the copy keeps the table equal to the latest list, with no
            // leftovers from earlier responses.
            mRealm.delete(LocalDeviceInfoEntity.class);
            mRealm.copyToRealm(list);
            mRealm.commitTransaction();
            // Closing releases the instance from getDefaultInstance; each open here is paired with
            // one close.
            mRealm.close();
        }
        // Reached whether or not anything was stored, so the view always gets the code and
        // message.
        view.onPromptShown(deviceListCallbackBean.getCode(), deviceListCallbackBean.getMsg());
    }

    @Override
    public void onResetPwdResult(ResetPwdCallbackBean resetPwdCallbackBean) {
        // Only this code stores the session, using the same keys as registration; each earlier
        // value is overwritten.
        if (resetPwdCallbackBean.getCode() == 316) {
            //userObj
            ResetPwdCallbackBean.DataBean.UserObjBean user = resetPwdCallbackBean.getData().getUserObj();
            SharedPrefUtil.putUserString("token", resetPwdCallbackBean.getData().getToken());//添加登录成功的token（用户登录身份令牌）

            SharedPrefUtil.putUserString("username", user.getUsername());//添加登录成功的用户名
            SharedPrefUtil.putUserString("phoneNumber", user.getPhoneNum());//添加登录成功的手机号
            // As in registration, "phone" receives the app user id that the other presenters later
            // send as phoneNum.
            SharedPrefUtil.putUserString("phone", user.getAppUserId());//添加登录成功的用户ID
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
        // Runs for every code, after storage when the code is 316.
        view.onWarningShown(resetPwdCallbackBean.getCode(), resetPwdCallbackBean.getMsg());
    }

    @Override
    public void onDeviceList(DeviceListCallbackBean deviceListCallbackBean) {
        // Only code 400 leads to saving; any other code shows the server message without touching
        // the stored devices.
        if (deviceListCallbackBean.getCode() != 400) {
            view.onPromptShown(deviceListCallbackBean.getCode(), deviceListCallbackBean.getMsg());
        } else {
            // saveDeviceList notifies the view itself, so this branch makes no call to the view.
            saveDeviceList(deviceListCallbackBean);
        }
    }
    /**
     * 清除角色保存数据
     */
    public void clearRoleInfo() {
        //清空数据库
        Realm mRealm = Realm.getDefaultInstance();
        // Removes all role rows in one transaction; device rows and preferences are left as they
        // are.
        mRealm.beginTransaction();
        mRealm.delete(LocalRoleInfoEntity.class);
        mRealm.commitTransaction();
        mRealm.close();
    }
}
