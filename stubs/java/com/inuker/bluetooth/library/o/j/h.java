package com.inuker.bluetooth.library.o.j;

/** Stand-in for BluetoothKit's unnotify response: code 0 or -1. */
public interface h {
    void a(int code);
}
