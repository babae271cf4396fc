/*
 * Reads the stored phone and token, forwards device requests to a DeviceSettingsRequester and
 * relays the results to a DeviceUnbindListener. loadDeviceInfo asks for unbind reasons, and
 * unbindDevice sends a location open/close request. The requester reports back through the two
 * overridden callbacks. Each callback passes a code-200 response through unchanged; for any other
 * code it gives the listener a fresh bean that carries code 100 and only the server message.
 */
package app.device.presenter;

import android.content.Context;

import app.device.DeviceUnbindCallback;
import app.device.callback.DeviceUnbindListener;
import app.device.request.DeviceSettingsRequester;
import app.base.BasePresenter;

import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 设备控制P
 */
public class DeviceControlPresenter extends BasePresenter implements DeviceUnbindCallback {
    private DeviceUnbindListener listener;
    private DeviceSettingsRequester model;

    public DeviceControlPresenter(Context context, DeviceUnbindListener listener) {
        this.context = context;
        this.listener = listener;
        // The presenter hands itself to the requester as its callback, so the requester is built
        // here before any request method can run.
        model = new DeviceSettingsRequester(this);
    }

    public void loadDeviceInfo() {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        model.requestDeviceUnbindReason(phone, token);
    }


    @Override
    public void onOpenCloseLocation(DeviceOpenCloseLocationBean response) {
        // Example: a response with code 401 and message "m" reaches the listener as a new bean
        // with code 100 and message "m"; its other fields keep their defaults.
        if (response.getCode() == 200) {
            listener.onLocationSwitchChecked(response);
        } else {
            DeviceOpenCloseLocationBean errorResponse = new DeviceOpenCloseLocationBean();
            errorResponse.setCode(100);
            errorResponse.setMsg(response.getMsg());
            listener.onLocationSwitchChecked(errorResponse);
        }
    }

    public void unbindDevice(String isOpen,String deviceId) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // Sends isOpen and deviceId, after the credentials, to the location open/close request
        // rather than to an unbind request.
        model.requestDeviceOpenCloseLocation( isOpen, deviceId  ,phone, token);
    }

    @Override
    public void onUnbindReason(DeviceUnbindReasonCallBackBean response) {
        // Follows the same rule as onOpenCloseLocation: code 200 passes through, and any other
        // code becomes code 100 with the original message.
        if (response.getCode() == 200) {
            listener.onUnbindReason(response);
        } else {
            DeviceUnbindReasonCallBackBean errorResponse = new DeviceUnbindReasonCallBackBean();
            errorResponse.setCode(100);
            errorResponse.setMsg(response.getMsg());
            listener.onUnbindReason(errorResponse);
        }
    }
}
