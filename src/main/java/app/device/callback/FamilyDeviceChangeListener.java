/*
 * Declares five callbacks for the wearer member list and device rebinding, each delivering one
 * result bean. onWearUser and onWearUserUpdate both take WearUserCallbackBean, so a receiver can
 * tell those two deliveries apart only by the method invoked. The rebind, pregnancy-only rebind
 * check and pregnancy check callbacks each have their own bean type.
 */
package app.device.callback;

import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceOnlyCheckBean;
import solrato.entitybean.family.DeviceCheckPregnantCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;

public interface FamilyDeviceChangeListener {
    /**
     * 获取成员列表
     *
     * @param wearUserCallbackBean
     */
    void onWearUser(WearUserCallbackBean wearUserCallbackBean);

    void onWearUserUpdate(WearUserCallbackBean wearUserCallbackBean);

    /**
     * 成功换绑设备
     *
     * @param changeDeviceCallbackBean
     */
    void onChangeDevice(ChangeDeviceCallbackBean changeDeviceCallbackBean);

    /**
     * 只能是换绑孕产穿戴设备
     *
     * @param changeDeviceOnlyCheckBean
     */
    void onChangeDeviceOnlyCheck(ChangeDeviceOnlyCheckBean changeDeviceOnlyCheckBean);

    /**
     * 检查当前用户是否是孕产用户的回调
     *
     * @param deviceCheckPregnantCallBackBean
     */
    void onDeviceCheckPregnant(DeviceCheckPregnantCallBackBean deviceCheckPregnantCallBackBean);
}
