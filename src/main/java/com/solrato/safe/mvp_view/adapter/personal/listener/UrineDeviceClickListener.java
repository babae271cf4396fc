/*
 * Single-method callback passing one UrineDeviceListBean from BluetoothDeviceCallbackBean to its
 * implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

public interface UrineDeviceClickListener {
    void onUrineDeviceSelected(BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean urineDeviceListBean);
}
