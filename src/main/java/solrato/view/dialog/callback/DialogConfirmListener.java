/*
 * Confirm callback carrying the dialog type, a dialog id and text content.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogConfirmListener {
    void onDialogConfirm(DialogType dialogType, String dialogId, String content);
}
