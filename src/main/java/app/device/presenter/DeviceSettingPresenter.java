/*
 * Saves a device setting. saveDeviceSetting reads the stored phone and token and passes them, with
 * a time string, to DevicePositionRequester. onDeviceStatusResult then hands the reply to a
 * DeviceNotDataListener.
 */
package app.device.presenter;

import android.content.Context;

import app.device.DeviceStatusCallback;
import app.device.callback.DeviceNotDataListener;
import app.device.request.DevicePositionRequester;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

public class DeviceSettingPresenter extends BasePresenter implements DeviceStatusCallback {
    private DeviceNotDataListener listener;
    private DevicePositionRequester model;

    public DeviceSettingPresenter(Context context, DeviceNotDataListener listener) {
        this.context = context;
        this.listener = listener;
        model = new DevicePositionRequester(this);
    }

    public void saveDeviceSetting(String timeStr) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // timeStr is passed through unchanged; no format is checked here.
        model.requestDevicePosition(phone, token, timeStr);
    }

    @Override
    public void onDeviceStatusResult(NotDataResponseBean response) {
        // Both branches make the same call, so the listener gets the response as is whatever the
        // code and must check getCode() itself.
        if (response.getCode() != 200) {
            listener.onDeviceNotData(response);
        } else {
            listener.onDeviceNotData(response);
        }
    }
}
