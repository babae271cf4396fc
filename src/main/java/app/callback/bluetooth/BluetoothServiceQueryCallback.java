/*
 * Single-method listener that receives a BluetoothServiceQueryCallBean holding a service query
 * result.
 */
package app.callback.bluetooth;

import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;

/**
 * 蓝牙服务查询回调
 */
public interface BluetoothServiceQueryCallback {

    void onBluetoothServiceQuery(BluetoothServiceQueryCallBean bean);
}
