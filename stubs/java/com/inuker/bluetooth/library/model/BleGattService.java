package com.inuker.bluetooth.library.model;

import java.util.UUID;

/** Stand-in for BluetoothKit's BleGattService: one GATT service of a connected device. */
public class BleGattService {
    private final UUID uuid;

    public BleGattService(UUID uuid) {
        this.uuid = uuid;
    }

    /** The service's UUID. */
    public UUID getUUID() {
        return uuid;
    }
}
