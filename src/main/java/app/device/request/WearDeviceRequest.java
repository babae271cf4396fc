/*
 * Runs the checks and actions around replacing a device and assigning its wearer. These are:
 * replacing one device MAC with another, pre-checking a replacement, checking whether a device is
 * already used or activated, checking whether the wearer is pregnant, and checking whether the
 * device is bound to another elderly user. Each method makes a single service call on the io
 * scheduler and delivers the result to a ChangeDeviceCallback on the Android main thread. On a
 * thrown error it builds a bean of the expected type with code -1 and the exception message and
 * passes it to the same callback method, so the view has one entry point per request. Nothing here
 * enforces an order between the checks and the replacement.
 */
package app.device.request;

import app.api.ApiClient;
import app.device.ChangeDeviceCallback;
import app.log.AppLog;

import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceOnlyCheckBean;
import solrato.entitybean.family.DeviceCheckPregnantCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;

/**
 * 操作设备相关Request
 */
public class WearDeviceRequest {
    /**
     * Each of the five methods reports through a different method of this callback.
     */
    private ChangeDeviceCallback view;


    public WearDeviceRequest(ChangeDeviceCallback view) {
        this.view = view;
    }

    /**
     * 设备替换
     */
    public void changeDeviceInfo(String deviceMac, String newMac, String userId, String phone, String height, String weight, String ext, int deviceType) {
        // All eight arguments are forwarded in the same order. Height, weight and phone are
        // strings sent as given, with no parsing here.
        ApiClient.getService().changeDeviceInfo(deviceMac, newMac, userId, phone, height, weight, ext, deviceType).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<ChangeDeviceCallbackBean>() {
            @Override
            public void call(ChangeDeviceCallbackBean changeDeviceCallbackBean) {
                view.onChangeDevice(changeDeviceCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestChangeDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ChangeDeviceCallbackBean changeDeviceCallbackBean = new ChangeDeviceCallbackBean();
                changeDeviceCallbackBean.setCode(-1);
                changeDeviceCallbackBean.setMsg(throwable.getMessage());
                view.onChangeDevice(changeDeviceCallbackBean);
            }
        });
    }


    /**
     * 设备替换检测
     */
    public void checkDeviceInfo(String newMac, String hospitalId, int relativesId, String gender, String age, String type) {
        // Although this is a check, its reply is a WearUserCallbackBean and goes to
        // onWearUserUpdate, not to onWearUser, which checkWearUser uses for the same bean type.
        ApiClient.getService().checkDeviceInfo(newMac, hospitalId, relativesId, gender, age, type).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<WearUserCallbackBean>() {
            @Override
            public void call(WearUserCallbackBean changeDeviceCallbackBean) {
                view.onWearUserUpdate(changeDeviceCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCheckDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                WearUserCallbackBean changeDeviceCallbackBean = new WearUserCallbackBean();
                changeDeviceCallbackBean.setCode(-1);
                changeDeviceCallbackBean.setMsg(throwable.getMessage());
                view.onWearUserUpdate(changeDeviceCallbackBean);
            }
        });
    }

    /**
     * 设备是否已被使用或激活 允许使用设备的 检查方法
     */
    public void checkDeviceOnly(String newMac, String token, String ext, String oldMac, int type) {
        // Both the new and the old MAC are sent, along with ext and type, and the result reaches
        // onChangeDeviceCheck.
        ApiClient.getService().checkDeviceOnly(newMac, token, ext, oldMac, type).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<ChangeDeviceOnlyCheckBean>() {
            @Override
            public void call(ChangeDeviceOnlyCheckBean changeDeviceOnlyCheckBean) {
                view.onChangeDeviceCheck(changeDeviceOnlyCheckBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCheckDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                ChangeDeviceOnlyCheckBean changeDeviceCallbackBean = new ChangeDeviceOnlyCheckBean();
                changeDeviceCallbackBean.setCode(-1);
                changeDeviceCallbackBean.setMsg(throwable.getMessage());
                view.onChangeDeviceCheck(changeDeviceCallbackBean);
            }
        });
    }

    /**
     * 检查使用者是否为孕妇的接口
     */
    public void checkPregnant(String hospitalId, String ext, String type, String token) {
        // hospitalId, ext, type and token are forwarded in the order this method receives them.
        ApiClient.getService().checkPregnant(hospitalId, ext, type, token).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<DeviceCheckPregnantCallBackBean>() {
            @Override
            public void call(DeviceCheckPregnantCallBackBean deviceCheckPregnantCallBackBean) {
                view.onDeviceCheckPregnant(deviceCheckPregnantCallBackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCheckPregnant   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // getMessage can return null, which leaves msg null in this synthetic bean.
                DeviceCheckPregnantCallBackBean mDeviceCheckPregnantCallBackBean = new DeviceCheckPregnantCallBackBean();
                mDeviceCheckPregnantCallBackBean.setCode(-1);
                mDeviceCheckPregnantCallBackBean.setMsg(throwable.getMessage());
                view.onDeviceCheckPregnant(mDeviceCheckPregnantCallBackBean);
            }
        });
    }
    /**
     * 设备是否绑定其他老人的检测接口
     */
    public void checkWearUser(String hospitalId, String relativesId, int gender, String type, String deviceMac, String age, String height) {
        // The service expects relativesId before hospitalId, the reverse of this method's
        // parameters. Gender is an int here but a String in checkDeviceInfo.
        ApiClient.getService().checkWearUser(relativesId, hospitalId, gender, type, deviceMac, age, height).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<WearUserCallbackBean>() {
            @Override
            public void call(WearUserCallbackBean wearUserCallbackBean) {
                view.onWearUser(wearUserCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestCheckDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The failure bean has the same type as the success reply, so onWearUser is called
                // on both paths.
                WearUserCallbackBean changeDeviceCallbackBean = new WearUserCallbackBean();
                changeDeviceCallbackBean.setCode(-1);
                changeDeviceCallbackBean.setMsg(throwable.getMessage());
                view.onWearUser(changeDeviceCallbackBean);
            }
        });
    }
}
