/*
 * Callback passing the dialog type, a checked flag and a tag object.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogToggleListener {
    void onDialogToggle(DialogType dialogType, boolean isChecked, Object tag);
}
