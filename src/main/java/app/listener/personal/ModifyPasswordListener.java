/*
 * Receives the result of a password change, success or failure alike.
 */
package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;

public interface ModifyPasswordListener {
    void onModifyPasswordLoaded(NotDataResponseBean notDataResponseBean);
}
