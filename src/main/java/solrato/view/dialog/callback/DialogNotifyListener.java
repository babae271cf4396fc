package solrato.view.dialog.callback;

import solrato.view.dialog.DialogType;

/**
 * 弹窗操作回调接口
 */
public interface DialogNotifyListener {
    /**
     * 弹窗事件回调
     * @param dialogType 弹窗类型
     * @param eventCode 事件编码
     * @param eventData 事件数据
     */
    void onDialogNotify(DialogType dialogType, String eventCode, Object eventData);
}
