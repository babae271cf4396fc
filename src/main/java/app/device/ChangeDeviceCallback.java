/*
 * Listener for the watch-replacement flow, with five methods that each receive one step's result
 * bean. onWearUser and onWearUserUpdate take the same bean type, so only the method invoked tells
 * the implementer which request answered. The other three each have a distinct bean: the pregnancy
 * check, the selectable-watch check and the change itself.
 */
package app.device;

import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceOnlyCheckBean;
import solrato.entitybean.family.DeviceCheckPregnantCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;

/**
 * 手表更换接口结果
 */
public interface ChangeDeviceCallback {
    public void onWearUser(WearUserCallbackBean wearUserCallbackBean);//获取用户佩戴的手表接口回调
    public void onWearUserUpdate(WearUserCallbackBean wearUserCallbackBean);//老人是否更换手表接口回调
    public void onDeviceCheckPregnant(DeviceCheckPregnantCallBackBean deviceCheckPregnantCallBackBean);//手表更换前检测孕妇接口回调
    public void onChangeDeviceCheck(ChangeDeviceOnlyCheckBean changeDeviceOnlyCheckBean);//更换仅可选择手表接口回调
    public void onChangeDevice(ChangeDeviceCallbackBean changeDeviceCallbackBean);//手表更换接口回调
}
