/*
 * Callback reporting which device management type was selected, as a type nested in the device
 * management dialog class.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.DeviceManageDialog;

public interface DeviceActionListener {

    /**
     * 设备操作回调
     * @param deviceManageType 操作类型
     */
    void onDeviceActionSelected(DeviceManageDialog.DeviceManageType deviceManageType);
}
