package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.AppResources.ResId;
import app.ui.AppResources.ResLayout;
import app.ui.AppResources.ResStyle;
import solrato.view.dialog.callback.DeviceActionListener;

/**
 * 设备管理弹框
 */
public class DeviceManageDialog extends Dialog implements View.OnClickListener {

    private DeviceActionListener listener;

    public DeviceManageDialog(Context context, DeviceActionListener listener) {
        super(context, ResStyle.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(ResLayout.dialog_device_manage);
        this.listener = listener;

        // 设置背景窗口的宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width. The BOTTOM gravity set below anchors it to the bottom edge.
        lp.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        // Overrides the CENTER_HORIZONTAL gravity set just above.
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(ResStyle.PickerViewDialogAnimation);

        bindClickListeners();
    }

    void bindClickListeners() {
        //切换设备
        findViewById(ResId.changeDevice_TextView).setOnClickListener(this);
        findViewById(ResId.Dismiss_TextView).setOnClickListener(this);
        findViewById(ResId.delete_device_textview).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // DISMISS is reported to the listener as well, not only handled here.
        if (v.getId() == ResId.changeDevice_TextView) {
            listener.onDeviceActionSelected(DeviceManageType.CHANGE_DEVICE);
        } else if (v.getId() == ResId.Dismiss_TextView) {
            listener.onDeviceActionSelected(DeviceManageType.DISMISS);
        } else if (v.getId() == ResId.delete_device_textview) {
            listener.onDeviceActionSelected(DeviceManageType.REMOVE_DEVICE);
        }
        // Every click closes the dialog, and the listener is called before the dismiss.
        dismiss();
    }

    public enum DeviceManageType {
        REMOVE_DEVICE,
        CHANGE_DEVICE,
        DISMISS
    }
}
