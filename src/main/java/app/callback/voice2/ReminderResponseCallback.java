/*
 * Receives data-less response beans after a reminder is saved or deleted.
 */
package app.callback.voice2;

import solrato.entitybean.base.NotDataResponseBean;

public interface ReminderResponseCallback {
    void onReminderSaved(NotDataResponseBean bean);

    void onReminderDeleted(NotDataResponseBean bean);
}
