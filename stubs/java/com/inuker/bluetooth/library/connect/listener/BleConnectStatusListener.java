package com.inuker.bluetooth.library.connect.listener;

/** Stand-in for BluetoothKit's BleConnectStatusListener: status 16 connected, 32 disconnected. */
public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
