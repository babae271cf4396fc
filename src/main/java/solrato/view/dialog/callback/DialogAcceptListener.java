/*
 * Callback reporting a dialog type, a string id and untyped data together.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogAcceptListener {
    void onDialogAccept(DialogType dialogType, String bizId, Object data);
}
