/*
 * Callback passing the dialog type together with a single text string.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogTextListener {
    void onDialogTextInput(DialogType dialogType, String text);
}
