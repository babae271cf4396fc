/*
 * Single-method callback handed the loaded MyUserHelpCallBackBean result.
 */
package app.listener.newpersonal;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;

public interface UserHelpListener {
    void onUserHelpLoaded(MyUserHelpCallBackBean bean);
}
