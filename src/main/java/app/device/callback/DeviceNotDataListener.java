/*
 * Declares a single callback that receives a NotDataResponseBean result.
 */
package app.device.callback;

import solrato.entitybean.base.NotDataResponseBean;

public interface DeviceNotDataListener {
    void onDeviceNotData(NotDataResponseBean notDataBean);
}
