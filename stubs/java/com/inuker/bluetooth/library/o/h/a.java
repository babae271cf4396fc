package com.inuker.bluetooth.library.o.h;

/** Stand-in for BluetoothKit's connect-status listener: status 16 connected, 32 disconnected. */
public interface a {
    void a(String mac, int status);
}
