/*
 * Sends a password-reset request and a device-list request to the API, each on an IO thread, and
 * reports both to one DeviceListCallback on the main thread. Reset results go to onResetPwdResult
 * and device lists go to onDeviceList, so the two calls share no state and can run independently.
 * A network or parsing failure becomes a bean of the same type with code -1 and the exception
 * message, so the view sees the same callback on success and on failure.
 */
package app.presenter.account;

import app.api.ApiClient;
import app.callback.device.DeviceListCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.resetpwd.ResetPwdCallbackBean;

public class ResetPwdDevicePresenter {

    private DeviceListCallback view;

    public ResetPwdDevicePresenter(DeviceListCallback view) {
        this.view = view;
    }

    /**
     * 请求重置密码接口
     */
    public void resetPwd(String phone, int phoneCode, String checkCode, String password, String confirm, String region, String timestamp) {
        // All seven arguments go to the resetPwd endpoint unchanged and in the same order;
        // phoneCode is the only numeric one.
        ApiClient.getApiService().resetPwd(phone, phoneCode, checkCode, password, confirm, region, timestamp).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResetPwdCallbackBean>() {

                    @Override
                    public void call(ResetPwdCallbackBean bean) {

                        // Passed on as received; the view decides from the bean's code whether the
                        // reset worked.
                        view.onResetPwdResult(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestResetPwd   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Code -1 lets the view tell a local exception from a server reply; msg
                        // may be null if the exception carried no message.
                        ResetPwdCallbackBean bean = new ResetPwdCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onResetPwdResult(bean);

                    }
                });
    }

    /**
     * 请求设备列表
     */
    public void loadDeviceList(String userId, String timeStamp) {
        // Independent of resetPwd: it needs no earlier call and starts its own subscription.
        ApiClient.getApiService().getDeviceList(userId, timeStamp).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceListCallbackBean>() {

                    @Override
                    public void call(DeviceListCallbackBean bean) {

                        view.onDeviceList(bean);

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {

                        AppLog.logDebug("requestDeviceList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Same -1 convention as the reset error path, so one check in onDeviceList
                        // covers both outcomes.
                        DeviceListCallbackBean bean = new DeviceListCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onDeviceList(bean);
                    }
                });
    }
}
