package com.inuker.bluetooth.library.receiver.listener;

/** Stand-in for BluetoothKit's BluetoothBondListener: a device's bond state (BluetoothDevice.BOND_*) changed. */
public interface BluetoothBondListener {
    void onBondStateChanged(String mac, int bondState);
}
