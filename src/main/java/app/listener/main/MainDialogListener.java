/*
 * Callback contract delivering three dialog-related result beans (video guide, unread messages and
 * a device dialog), each to its own method for the implementer to act on.
 */
package app.listener.main;

import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.UnreadMessageCallbackBean;
import solrato.entitybean.main.YunYingDeviceDialogCallbackBean;

public interface MainDialogListener {
    void onVideoGuideLoaded(BandCompleteVideoGuideDialogBean bean);
    void onUnreadMessageLoaded(UnreadMessageCallbackBean bean);
    void onYunYingDeviceDialogLoaded(YunYingDeviceDialogCallbackBean bean);
}
