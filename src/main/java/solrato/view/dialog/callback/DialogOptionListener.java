/*
 * Callback reporting the dialog type with the chosen int option type.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogOptionListener {
    void onDialogOptionSelected(DialogType dialogType, int optionType);
}
