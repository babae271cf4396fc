/*
 * Declares a callback with three methods: one receives a text message, and the other two receive a
 * device entity that was removed or added.
 */
package com.solrato.safe.archives.listener;

import solrato.realm.bean.LocalDeviceInfoEntity;

public interface DeviceCallback {
    void onMessage(String message);

    void onDeviceRemoved(LocalDeviceInfoEntity localDeviceInfoEntity);

    void onDeviceAdded(LocalDeviceInfoEntity localDeviceInfoEntity);
}
