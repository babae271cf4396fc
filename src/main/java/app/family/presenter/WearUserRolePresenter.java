/*
 * Sends device changes for a wear user: a status switch, a mode update, and a nickname and role
 * edit. Each uses the stored phone and token through a DeviceSettingRequest built with this
 * presenter as its callback. Three result callbacks pass their beans unchanged to listener methods
 * named for unbind, bind and setting success.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.device.DeviceActionCallback;
import app.device.callback.DeviceOperationListener;
import app.device.request.DeviceSettingRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能：设备操作
 *
 */
public class WearUserRolePresenter extends BasePresenter implements DeviceActionCallback {
    //父类view接收
    private DeviceOperationListener view;
    private DeviceSettingRequest model;

    public WearUserRolePresenter(Context context, DeviceOperationListener view) {
        this.context = context;
        this.view = view;
        model = new DeviceSettingRequest(this);
    }

    @Override
    public void onDeviceActionResult(NotDataResponseBean unbindSuccess) {
        // This callback feeds the listener's onUnbindSuccess without checking the code.
        view.onUnbindSuccess(unbindSuccess);
    }

    /**
     * 功能：提交设备开关
     */
    public void updateStatus(String id, int status) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        model.updateDeviceStatus(phone, token, id, status);
    }

    /**
     * 功能：设备操作-绑定
     */
    @Override
    public void onUnbindResult(NotDataResponseBean notDataResponseBean) {
        // This callback feeds the listener's onBindSuccess.
        view.onBindSuccess(notDataResponseBean);
    }


    /**
     * 功能：设备操作-设置
     */
    @Override
    public void onUpdateResult(NotDataResponseBean notDataResponseBean) {
        view.onSettingSuccess(notDataResponseBean);
    }

    /**
     * 功能：提交
     */
    public void queryByType(int wearUserId ) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // The int wearUserId goes to updateDeviceMode after phone and token, and no type value is
        // sent.
        model.updateDeviceMode(phone, token, wearUserId);
    }

    /**
     * 功能：提交编辑
     */
    public void submitRecord(int wearUserId, String realName, int role_id ) {
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");
        // The argument order is phone, token, wearUserId, realName, role_id.
        model.updateNickname( phone,token, wearUserId, realName, role_id);
    }

}
