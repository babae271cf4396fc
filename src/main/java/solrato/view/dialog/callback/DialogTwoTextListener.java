/*
 * Callback passing the dialog type together with two text strings in one call.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogTwoTextListener {

    /**
     * @param dialogType 弹窗类型
     */
    void onDialogConfirmWithText(DialogType dialogType, String text1, String text2);
}
