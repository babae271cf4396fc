/*
 * Declares one callback delivering a RescueRecordCallbackBean to its receiver.
 */
package app.help.callback;

import solrato.entitybean.help.RescueRecordCallbackBean;

public interface RescueRecordListener {
    void onRescueRecord(RescueRecordCallbackBean rescueRecordCallbackBean);
}
