/*
 * Forwards device checks, rebinding and unbinding for family members to a WearDeviceRequest,
 * adding the stored "phone" and "token" user strings read at each call. Replies come back through
 * the ChangeDeviceCallback methods, each of which passes its bean to the
 * FamilyDeviceChangeListener unchanged, without checking the result code, so the listener must
 * handle failures itself. The request methods disagree on whether token or phone comes first, so
 * each call keeps the order its request method expects.
 */
package app.device.presenter;

import android.content.Context;

import app.device.ChangeDeviceCallback;
import app.device.callback.FamilyDeviceChangeListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import app.device.request.WearDeviceRequest;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceOnlyCheckBean;
import solrato.entitybean.family.DeviceCheckPregnantCallBackBean;
import solrato.entitybean.family.WearUserCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class DeviceFamilyPresenter
        extends BasePresenter
        implements ChangeDeviceCallback {
    /**
     * Set once in the constructor; every callback below delivers to it.
     */
    private FamilyDeviceChangeListener deviceFamilyView;

    private WearDeviceRequest familyModel;

    public DeviceFamilyPresenter(Context context, FamilyDeviceChangeListener deviceChangeListener) {
        this.context = context;
        deviceFamilyView = deviceChangeListener;
        // Built with this so its replies arrive at the overriding callback methods below.
        familyModel = new WearDeviceRequest(this);
    }

    //预校验
    public void checkOnlyDevice(String deviceNo, String userNo, int type) {
        // type, deviceNo and userNo are logged for debugging only; the logging does not change
        // what is sent.
        DebugLog.debug("------------------调用OnlyCheckDevice接口" + type);
        DebugLog.debug("------------------调用OnlyCheckDevice接口" + deviceNo);
        DebugLog.debug("------------------调用OnlyCheckDevice接口" + userNo);
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // token precedes phone here; both are Strings, so swapping them compiles but sends the
        // wrong values.
        familyModel.checkDeviceOnly(token, phone, deviceNo, userNo, type);
    }

    @Override
    public void onWearUserUpdate(WearUserCallbackBean familyCallbackBean) {
        deviceFamilyView.onWearUserUpdate(familyCallbackBean);
    }

    public void checkPregnant(String deviceNo, String userNo) {
        DebugLog.debug("-----------------调用CheckPregnant接口" + deviceNo);
        DebugLog.debug("-----------------调用CheckPregnant接口" + userNo);
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        familyModel.checkPregnant(token, phone, deviceNo, userNo);
    }

    public void changeDevice(int type, String deviceNo, String userNo, String oldUserNo) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Unlike the other requests in this class, phone comes before token here.
        familyModel.checkDeviceInfo(phone, token, type, deviceNo, userNo, oldUserNo);
    }

    // 调用换绑接口
    public void changeBindTransfer(String deviceNo, String userNo, String userName, String oldUserNo, String oldUserName, int transfer) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("-----------------换绑流程是否转移服务期：" + transfer);
        // transfer is only logged and then passed through unchanged; the old user's number and
        // name follow the new user's values.
        familyModel.changeDeviceInfo(token, phone, deviceNo, userNo, userName, oldUserNo, oldUserName, transfer);
    }

    public void unbindDevice(int type, String deviceNo, String userNo, String userName, String oldUserNo) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Unbinding is sent as a wear-user check carrying the given type, the new user's number
        // and name, and the old user's number.
        familyModel.checkWearUser(token, phone, type, deviceNo, userNo, userName, oldUserNo);
    }

    //接收回调
    @Override
    public void onChangeDeviceCheck(ChangeDeviceOnlyCheckBean deviceFamilyCheckBean) {
        // The check result is delivered through the listener's onChangeDeviceOnlyCheck, which has
        // a different name from this callback.
        deviceFamilyView.onChangeDeviceOnlyCheck(deviceFamilyCheckBean);
    }

    @Override
    public void onDeviceCheckPregnant(DeviceCheckPregnantCallBackBean checkPregnantCallBackBean) {
        deviceFamilyView.onDeviceCheckPregnant(checkPregnantCallBackBean);
    }

    @Override
    public void onChangeDevice(ChangeDeviceCallbackBean changeDeviceCallbackBean) {
        deviceFamilyView.onChangeDevice(changeDeviceCallbackBean);
    }

    @Override
    public void onWearUser(WearUserCallbackBean wearUserCallbackBean) {
        deviceFamilyView.onWearUser(wearUserCallbackBean);
    }
}
