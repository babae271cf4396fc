/*
 * General dialog callback carrying the dialog type, a request code and payload.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogCallback {
    void onDialogAction(DialogType dialogType, String requestCode, Object data);
}
