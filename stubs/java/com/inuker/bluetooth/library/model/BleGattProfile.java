package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for BluetoothKit's BleGattProfile: the services a connection discovered (none when it failed). */
public class BleGattProfile {
    private final List<BleGattService> services = new ArrayList<>();

    public BleGattProfile(List<android.bluetooth.BluetoothGattService> found) {
        for (android.bluetooth.BluetoothGattService s : found) {
            services.add(new BleGattService(s.getUuid()));
        }
    }

    public List<BleGattService> getServices() {
        return services;
    }
}
