/*
 * Result callback carrying the dialog type, a form id and result object.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogResultListener {
    void onDialogResult(DialogType dialogType, String formId, Object result);
}
