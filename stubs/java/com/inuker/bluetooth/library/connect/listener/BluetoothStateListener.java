package com.inuker.bluetooth.library.connect.listener;

/** Stand-in for BluetoothKit's BluetoothStateListener: told when the adapter is switched on or off. */
public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean isOpen);
}
