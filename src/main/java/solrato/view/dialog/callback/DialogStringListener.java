package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

/**
 * Passes a dialog's text back together with the dialog type.
 */
public interface DialogStringListener {

    /**
     * 弹窗文本回调
     * @param dialogType 弹窗类型
     * @param inputText 文本内容
     */
    void onDialogInput(DialogType dialogType, String inputText);
}
