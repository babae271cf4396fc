/*
 * Cancel callback carrying the dialog type, a string id and untyped data.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogCancelListener {
    void onDialogCancel(DialogType dialogType, String bizId, Object data);
}
