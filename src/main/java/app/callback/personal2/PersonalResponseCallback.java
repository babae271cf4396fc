/*
 * Receives response beans for update, delete and save outcomes, with one method for each
 * operation.
 */
package app.callback.personal2;

import solrato.entitybean.base.NotDataResponseBean;

public interface PersonalResponseCallback {
    void onUpdateSucceeded(NotDataResponseBean bean);

    void onDeleteSucceeded(NotDataResponseBean bean);

    void onSaveSucceeded(NotDataResponseBean bean);
}
