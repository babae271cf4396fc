/*
 * Handles account settings by reading the stored "phone" and "token" preferences, passing them
 * with each request's arguments to a UserSettingRequest, and relaying its asynchronous replies to
 * the SystemSettingCallback given at construction. The request object is built with this presenter
 * as its listener, so replies return through the on... methods here. Before forwarding, two
 * replies are cached in SharedPrefUtil: logout-process text on code 200 and the user profile on
 * code 306. Clearing the local role table goes straight to the default Realm and does not involve
 * the request object.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.SystemSettingCallback;
import app.listener.personal.SystemSettingListener;
import app.log.DebugLog;
import app.request.UserSettingRequest;
import io.realm.Realm;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserSettingCallbackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefUtil;

public class AccountPresenter extends BasePresenter implements SystemSettingListener {
    private SystemSettingCallback callback;
    private UserSettingRequest model;

    public AccountPresenter(Context context, SystemSettingCallback callback) {
        this.context = context;
        this.callback = callback;
        // Passing this as the listener is what routes the request's replies back into the listener
        // methods below.
        model = new UserSettingRequest(this);
    }

    @Override
    public void onSettingActionDone(NotDataResponseBean bean) {
        callback.onSettingActionDone(bean);
    }

    @Override
    public void onServiceProtocolLoaded(ServiceProtrolCallBackBean bean) {
        callback.onServiceProtocolLoaded(bean);
    }

    @Override
    public void onSystemSettingLoaded(SystemSettingInfoCallbackBean bean) {
        // Any code other than 200 is forwarded unchanged, and the cached logout entries are left
        // as they were.
        if (bean.getCode() != 200) {
            callback.onSystemSettingLoaded(bean);
        } else {
            // Only indexes 0 to 3 map to logout_1 to logout_4, so a list of five entries writes
            // four keys and drops the fifth; each entry is cast to String, and a shorter list
            // leaves the higher keys untouched.
            for (int i = 0; i < bean.getData().getLogoutProcess().size(); i++) {
                if (i == 0) {
                    SharedPrefUtil.putString("logout_1", (String) bean.getData().getLogoutProcess().get(i));
                } else if (i == 1) {
                    SharedPrefUtil.putString("logout_2", (String) bean.getData().getLogoutProcess().get(i));
                } else if (i == 2) {
                    SharedPrefUtil.putString("logout_3", (String) bean.getData().getLogoutProcess().get(i));
                } else if (i == 3) {
                    SharedPrefUtil.putString("logout_4", (String) bean.getData().getLogoutProcess().get(i));
                }
            }
            callback.onSystemSettingLoaded(bean);
        }
    }

    @Override
    public void onUserSettingUpdated(UpdateUserSettingCallbackBean bean) {
        // Stays 0 unless the reply code is 307, so the callback can tell the failure detail apart
        // from the success path.
        int errorCode = 0;
        switch (bean.getCode()) {
            // On 306 the returned user object overwrites the cached profile; its app user id goes
            // under "phone", which is the key every request method here reads back as appUserId.
            case 306:
                UpdateUserSettingCallbackBean.DataBean.UserObjBean userObject = bean.getData().getUserObj();
                SharedPrefUtil.putString("username", userObject.getUsername());
                SharedPrefUtil.putString("phoneNumber", userObject.getPhoneNum());
                SharedPrefUtil.putString("phone", userObject.getAppUserId());
                SharedPrefUtil.putString("headImage", userObject.getHeadImg());
                SharedPrefUtil.putString("birthday", userObject.getBirthday());
                SharedPrefUtil.putInt("gender", userObject.getGender());
                SharedPrefUtil.putString("address", userObject.getAddress());
                SharedPrefUtil.putString("motto", userObject.getIdiograph());
                SharedPrefUtil.putInt("pushSwitch", userObject.getPushSign());
                SharedPrefUtil.putInt("smsSwitch", userObject.getMessageSign());
                break;
            case 307:
                errorCode = bean.getData().getErrorCode();
                break;
        }
        // Reached for every code, including ones the switch does not handle, which reach the
        // callback with errorCode 0.
        callback.onSettingUpdateResult(bean.getCode(), errorCode, bean.getMsg());
    }

    public void loadUserInfo() {
        // Despite the method name, this sends the service-protocol request, whose reply arrives in
        // onServiceProtocolLoaded.
        String appUserId = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        model.getServiceProtocol(appUserId, token);
    }


    /**
     * 查询系统设置
     */
    public void bindPhone() {
        String appUserId = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        DebugLog.debug("手机号：" + appUserId);
        // The reply comes back through onSystemSettingLoaded, which caches the logout entries on
        // code 200.
        model.getSystemSettingInfo(appUserId, token);
    }

    /**
     * 更新个人信息
     */
    public void updateSetting(int updateType, int value) {
        String appUserId = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        model.updateUserSetting(appUserId, token, updateType, value);
    }

    /**
     * 解除绑定
     *
     * @param updateValue 解绑手机号
     */
    public void unbind(String updateValue) {
        String appUserId = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        DebugLog.debug("解除绑定：" + appUserId);
        DebugLog.debug("解除绑定：" + updateValue);
        model.updateSystemSetting(appUserId, token, updateValue);
    }

    /**
     * 退出登录-请求告知后台
     */
    public void logout() {
        String appUserId = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        DebugLog.debug("退出登录-请求告知后台");
        model.logout(appUserId, token);
    }

    /**
     * 清空本地角色表
     */
    public void clearRealmRoles() {
        //清空角色表
        Realm realmInstance = Realm.getDefaultInstance();
        // Realm needs a write transaction around the delete, and the commit has to happen before
        // the instance is closed.
        realmInstance.beginTransaction();
        realmInstance.delete(LocalRoleInfoEntity.class);//删除全部
        realmInstance.commitTransaction();

        // Closing balances the getDefaultInstance call above; without it the instance stays open.
        realmInstance.close();
    }
}
