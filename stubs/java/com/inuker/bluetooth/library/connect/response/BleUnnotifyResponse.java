package com.inuker.bluetooth.library.connect.response;

/** Stand-in for BluetoothKit's BleUnnotifyResponse: code 0 or -1. */
public interface BleUnnotifyResponse {
    void onResponse(int code);
}
