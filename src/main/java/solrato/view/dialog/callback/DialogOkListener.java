/*
 * Two-method callback where one method carries type, id and data and the other signals dismissal.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogOkListener {
    void onDialogOk(DialogType dialogType, String bizId, Object data);
    void onDialogDismiss();
}
