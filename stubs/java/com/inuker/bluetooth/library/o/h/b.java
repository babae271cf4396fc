package com.inuker.bluetooth.library.o.h;

/** Stand-in for BluetoothKit's Bluetooth state listener: told when the adapter is switched on or off. */
public interface b {
    void a(boolean isOpen);
}
