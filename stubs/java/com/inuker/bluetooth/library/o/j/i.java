package com.inuker.bluetooth.library.o.j;

/** Stand-in for BluetoothKit's write response: code 0 or -1. */
public interface i {
    void a(int code);
}
