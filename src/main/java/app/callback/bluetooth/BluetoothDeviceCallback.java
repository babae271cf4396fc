/*
 * Listener with one success method for a device bean and two failure methods, each taking a
 * NotDataResponseBean.
 */
package app.callback.bluetooth;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

/** 蓝牙设备回调 */
public interface BluetoothDeviceCallback {

    void onBluetoothDevice(BluetoothDeviceCallbackBean bean);

    void onBluetoothDeviceFailed(NotDataResponseBean bean);

    void onBluetoothConnectFailed(NotDataResponseBean bean);
}
