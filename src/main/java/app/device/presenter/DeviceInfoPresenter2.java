/*
 * Sends a device calibration request, with the stored phone and token, through
 * DeviceCalibrationRequester. It then passes the reply's code and message to a
 * DeviceErrorListener. bindDevice starts the request, and onDeviceResult receives the reply from
 * the requester.
 */
package app.device.presenter;

import android.content.Context;

import app.device.DeviceResultCallback;
import app.device.callback.DeviceErrorListener;
import app.device.request.DeviceCalibrationRequester;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

public class DeviceInfoPresenter2 extends BasePresenter implements DeviceResultCallback {
    // 1. 回调监听器
    private DeviceErrorListener listener;
    // 2. 数据模型
    private DeviceCalibrationRequester model;
    // 3. 成员变量
    private String deviceName;

    public DeviceInfoPresenter2(Context context, DeviceErrorListener listener) {
        this.context = context;
        this.listener = listener;
        // 创建模型
        model = new DeviceCalibrationRequester(this);
    }

    /**
     * Issues the calibration request, with deviceId and errorValue placed after the phone and
     * token.
     */
    public void bindDevice(String deviceId, String errorValue) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestCalibrationDevice(phone, token, deviceId, errorValue);
    }

    @Override
    public void onDeviceResult(NotDataResponseBean response) {
        // There is no success check here, so every code, 200 or not, reaches onDeviceError along
        // with its message.
        listener.onDeviceError(response.getCode(), response.getMsg());
    }
}
