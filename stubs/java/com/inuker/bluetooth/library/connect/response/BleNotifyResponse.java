package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

/** Stand-in for BluetoothKit's BleNotifyResponse: the request's code (0 or -1), then each value the device pushes. */
public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
