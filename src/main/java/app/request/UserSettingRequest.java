/*
 * Sends the settings screen's server calls and reports results to a SystemSettingListener: the
 * service protocol, the system settings, a user setting update, logout and a system setting
 * change. Each call subscribes on the io scheduler and observes on the main thread. Four of them
 * forward the server's bean on success, and on error they send a new bean of the same type with
 * code -1 and the throwable's message. Logout alone reports nothing to the listener on either
 * path. The calls share only the listener, and none of them keeps its Subscription.
 */
package app.request;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.listener.personal.SystemSettingListener;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ServiceProtrolCallBackBean;
import solrato.entitybean.personal.SystemSettingInfoCallbackBean;
import solrato.entitybean.personal.UpdateUserSettingCallbackBean;

/**
 * Description:设置界面网络请求：服务协议、查看系统设置、修改设置信息、退出登录
 *
 */
public class UserSettingRequest {
    /**
     * Set once in the constructor and called without a null check by every method except logout.
     */
    private SystemSettingListener callback;

    public UserSettingRequest(SystemSettingListener callback) {
        this.callback = callback;
    }

    /**
     * 请求-获取服务协议
     */
    public void getServiceProtocol(String phone, String userId) {
        // The protocol reply reaches onServiceProtocolLoaded unchanged.
        ApiClient.getService()
                .getServiceProtocol(phone, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ServiceProtrolCallBackBean>() {
                    @Override
                    public void call(ServiceProtrolCallBackBean serviceProtrolCallBackBean) {
                        callback.onServiceProtocolLoaded(serviceProtrolCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUpdateUserSetting   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error bean keeps onServiceProtocolLoaded firing on both paths; msg
                        // is null when the throwable has no message.
                        ServiceProtrolCallBackBean serviceProtrolCallBackBean = new ServiceProtrolCallBackBean();
                        serviceProtrolCallBackBean.setCode(-1);
                        serviceProtrolCallBackBean.setMsg(throwable.getMessage());
                        callback.onServiceProtocolLoaded(serviceProtrolCallBackBean);
                    }
                });
    }

    /**
     * 请求-查看系统设置
     */
    public void getSystemSettingInfo(String phone, String userId) {
        // Nothing is cached here, so each call goes to the server again and each reply triggers
        // onSystemSettingLoaded.
        ApiClient.getService()
                .getSystemSettingInfo(phone, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SystemSettingInfoCallbackBean>() {
                    @Override
                    public void call(SystemSettingInfoCallbackBean systemSettingInfoCallbackBean) {
                        callback.onSystemSettingLoaded(systemSettingInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestSystemSettingInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        SystemSettingInfoCallbackBean systemSettingInfoCallbackBean = new SystemSettingInfoCallbackBean();
                        systemSettingInfoCallbackBean.setCode(-1);
                        systemSettingInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onSystemSettingLoaded(systemSettingInfoCallbackBean);
                    }
                });
    }

    /**
     * 请求-修改用户设置
     */
    public void updateUserSetting(String phone, String userId, int setting, int settingValue) {
        // setting and settingValue are plain ints sent as given. Each call carries one setting and
        // one value, so changing several settings means several calls whose replies may arrive in
        // any order.
        ApiClient.getService()
                .updateUserSetting(phone, userId, setting, settingValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateUserSettingCallbackBean>() {
                    @Override
                    public void call(UpdateUserSettingCallbackBean updateUserSettingCallbackBean) {
                        callback.onUserSettingUpdated(updateUserSettingCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUpdateUserSetting   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        UpdateUserSettingCallbackBean updateUserSettingCallbackBean = new UpdateUserSettingCallbackBean();
                        updateUserSettingCallbackBean.setCode(-1);
                        updateUserSettingCallbackBean.setMsg(throwable.getMessage());
                        callback.onUserSettingUpdated(updateUserSettingCallbackBean);
                    }
                });
    }

    /**
     * 请求-退出登录
     */
    public void logout(String phone, String userId) {
        // The success handler is empty and the error handler only logs. The listener never learns
        // the outcome, so callers must not wait for a callback from logout.
        ApiClient.getService()
                .logout(phone, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestLogout   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 请求-修改系统设置
     */
    public void updateSystemSetting(String phone, String userId, String jsonString) {
        // Sends jsonString through the service's unbindThirdPlatform call and reports the result
        // through onSettingActionDone.
        ApiClient.getService()
                .unbindThirdPlatform(phone, userId, jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean responseBean) {
                        callback.onSettingActionDone(responseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestSystemSettingInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error fallback is a bodiless NotDataResponseBean with code -1,
                        // matching the success type so onSettingActionDone handles both paths.
                        NotDataResponseBean beans = new NotDataResponseBean();
                        beans.setCode(-1);
                        beans.setMsg(throwable.getMessage());
                        callback.onSettingActionDone(beans);
                    }
                });
    }
}
