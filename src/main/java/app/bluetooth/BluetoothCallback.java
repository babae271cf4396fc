/*
 * Receives Bluetooth results: command and status responses arrive as the same no-data bean, and
 * found devices arrive as their own bean.
 */
package app.bluetooth;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

/**
 * 蓝牙设备回调
 */
public interface BluetoothCallback {
   void onCommandResponse(NotDataResponseBean notDataResponseBean);

   void onStatusResponse(NotDataResponseBean notDataResponseBean);

   void onBluetoothDevice(BluetoothDeviceCallbackBean bluetoothDeviceCallbackBean);
}
