/*
 * Single-method callback handed a MsgManagementCallBackBean once it is loaded.
 */
package app.listener.newpersonal;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

public interface MsgManagementListener {
    void onMsgManagementLoaded(MsgManagementCallBackBean bean);
}
