package com.inuker.bluetooth.library.p;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/** Stand-in for BluetoothKit's BluetoothUtils. */
public class b {
    /** The device of the mac address, or null without an adapter or with a malformed address. */
    public static BluetoothDevice c(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac) ? null : adapter.getRemoteDevice(mac);
    }
}
