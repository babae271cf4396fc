/*
 * Callback reporting the dialog type with the selected int position.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogPositionListener {
    void onDialogPositionSelected(DialogType dialogType, int position);
}
