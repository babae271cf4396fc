/*
 * Submit callback carrying the dialog type, a string id and result data.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogSubmitListener {
    void onDialogSubmit(DialogType dialogType, String bizId, Object resultData);
}
