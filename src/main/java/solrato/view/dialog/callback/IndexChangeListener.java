/*
 * Two-method callback where one method reports a new int index and the other a dialog result.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface IndexChangeListener {
    void onIndexChanged(int newIndex);
    void onIndexDialogResult(DialogType dialogType, String dialogId, Object result);
}
