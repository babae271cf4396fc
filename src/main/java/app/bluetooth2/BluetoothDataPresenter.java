/*
 * Connects a Bluetooth screen to BluetoothPresenter. The view calls the query or upload methods,
 * which read the stored phone and token from SharedPrefUtil and hand them to the model with the
 * caller's arguments. The model reports back through the BluetoothCallback methods implemented
 * here, and each of these forwards the result bean to the view unchanged. The presenter registers
 * itself as the model's callback in its constructor, so a presenter must be built before any
 * request is made.
 */
package app.bluetooth2;

import android.content.Context;

import app.bluetooth.BluetoothCallback;
import app.callback.bluetooth.BluetoothDeviceCallback;
import app.log.DebugLog;
import app.base.BasePresenter;
import app.presenter.bluetooth.BluetoothPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * --------------------------
 * 类描述：蓝牙数据上传MVP中P层
 * ---------------------------
 */

public class BluetoothDataPresenter extends BasePresenter implements BluetoothCallback {
    private BluetoothDeviceCallback view;
    private BluetoothPresenter model;

    /**
     * Passes itself to the model as its callback. The view must be non-null, because every
     * callback method dereferences it without a check.
     */
    public BluetoothDataPresenter(Context context, BluetoothDeviceCallback view) {
        this.context = context;
        this.view = view;
        model = new BluetoothPresenter(this);
    }

    /**
     * 蓝牙数据上传回调
     *
     * @param callbackBean 回调数据
     */
    @Override
    public void onBluetoothDevice(BluetoothDeviceCallbackBean callbackBean) {
        view.onBluetoothDevice(callbackBean);
    }

    /**
     * 蓝牙错误回调
     *
     * @param notDataResponseBean 回调数据
     */
    @Override
    public void onCommandResponse(NotDataResponseBean notDataResponseBean) {
        // The uploaded test's answer: the screen opens the statistics on success.
        view.onBluetoothConnectFailed(notDataResponseBean);
    }

    /**
     * 获取蓝牙配置
     */
    public void queryBluetoothSettings() {
        // Phone and token are read from the stored user data on each call rather than kept in
        // fields, so a change of login is picked up by the next request.
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestBluetoothDevice(phone, token);
    }

    /**
     * 蓝牙错误回调
     *
     * @param notDataResponseBean 回调数据
     */
    @Override
    public void onStatusResponse(NotDataResponseBean notDataResponseBean) {
        // Every status response goes to the device-failure callback whatever its content, so the
        // view must inspect the bean to tell success from failure.
        view.onBluetoothDeviceFailed(notDataResponseBean);
    }

    /**
     * 上传蓝牙数据
     *
     * @param bluetooth_status
     */
    public void uploadBluetoothData(String bluetooth_status, String bluetooth_log) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Logs the status, the log text and the phone at debug level before submitting. The token
        // is not logged.
        DebugLog.debug("蓝牙数据上传：" + bluetooth_status);
        DebugLog.debug("蓝牙数据上传：" + bluetooth_log);
        DebugLog.debug("蓝牙数据上传：" + phone);

        model.submitBluetoothAction(phone, token, bluetooth_status, bluetooth_log);
    }

    /**
     * 上传蓝牙数据
     *
     * @param bluetooth_status 蓝牙连接状态
     */
    public void uploadBluetoothDataItem(String bluetooth_status) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Sends only a status string. Unlike uploadBluetoothData, no log text goes with it.
        model.requestBluetoothStatus(phone, token, bluetooth_status);
    }
}
