package com.inuker.bluetooth.library.o.j;

import com.inuker.bluetooth.library.model.BleGattProfile;

/** Stand-in for BluetoothKit's connect response: code 0 with the services found, or -1. */
public interface a {
    void a(int code, BleGattProfile profile);
}
