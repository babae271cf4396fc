/*
 * Single-method listener that receives the result of a Bluetooth service query as one bean.
 */
package app.bluetooth;

import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;

/**
 * 蓝牙服务查询回调接口
 */
public interface BluetoothServiceCallback {
    public void onBluetoothServiceQuery(BluetoothServiceQueryCallBean bluetoothServiceQueryCallBean);
}
