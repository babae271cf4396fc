/*
 * Callback passing a dialog type, a command string and untyped data.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogCommandListener {
    void onDialogCommand(DialogType dialogType, String command, Object data);
}
