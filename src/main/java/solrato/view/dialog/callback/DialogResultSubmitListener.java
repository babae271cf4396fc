/*
 * Submit callback carrying the dialog type, an operate code and the selected data object.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

public interface DialogResultSubmitListener {

    /**
     * @param dialogType 弹窗类型
     */
    void onDialogResultSubmit(DialogType dialogType, String operateCode, Object selectedData);
}
