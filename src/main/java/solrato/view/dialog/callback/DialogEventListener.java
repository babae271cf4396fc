/*
 * Event callback carrying the dialog type, a request id and parameter object.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogEventListener {
    void onDialogEvent(DialogType dialogType, String requestId, Object parameter);
}
