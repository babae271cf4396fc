/*
 * Callback receiving a message-management bean when loaded, plus a NotDataResponseBean once a
 * message action completes.
 */
package app.listener.newpersonal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;

public interface MessageManageListener {
    void onMessageManageLoaded(MessageManageCallBackBean bean);
    void onMessageActionDone(NotDataResponseBean bean);
}
