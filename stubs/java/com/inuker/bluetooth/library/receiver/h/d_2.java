package com.inuker.bluetooth.library.receiver.h;

/** Stand-in for BluetoothKit's bond listener: a device's bond state (BluetoothDevice.BOND_*) changed. */
public interface d_2 {
    void a(String mac, int bondState);
}
