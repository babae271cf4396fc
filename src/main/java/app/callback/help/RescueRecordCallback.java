/*
 * Passes successfully loaded first aid records to a listener.
 */
package app.callback.help;

import solrato.entitybean.help.RescueRecordCallbackBean;

public interface RescueRecordCallback {

    //成功获取急救记录
    void onRescueRecord(RescueRecordCallbackBean bean);

}
