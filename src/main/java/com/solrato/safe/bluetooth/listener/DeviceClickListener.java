/*
 * Callback through which the device list adapters report the position of a tapped row.
 */
package com.solrato.safe.bluetooth.listener;

public interface DeviceClickListener {

    void onItemClick(int position);
}
