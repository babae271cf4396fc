package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

/**
 * Stand-in for BluetoothKit's SearchResult: one device found by a scan, with its signal strength and
 * advertised record (c). A device without a name reads as "NULL", which the search screen filters out.
 * The search screen reads name and address as b() and a(), the list adapter as getName() and getAddress().
 */
public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] c;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.c = scanRecord;
    }

    public String getName() {
        String name = device.getName();
        return TextUtils.isEmpty(name) ? "NULL" : name;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public String b() {
        return getName();
    }

    public String a() {
        return getAddress();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchResult && getAddress().equals(((SearchResult) o).getAddress());
    }

    @Override
    public int hashCode() {
        return getAddress().hashCode();
    }
}
