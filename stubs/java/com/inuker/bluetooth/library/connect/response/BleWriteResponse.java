package com.inuker.bluetooth.library.connect.response;

/** Stand-in for BluetoothKit's BleWriteResponse: code 0 or -1. */
public interface BleWriteResponse {
    void onResponse(int code);
}
