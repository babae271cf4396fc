package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

/** Stand-in for BluetoothKit's BleConnectResponse: code 0 with the services found, or -1. */
public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
