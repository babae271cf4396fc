/*
 * Bottom-sheet menu with three device actions. Each tap is turned into a DeviceManageType and
 * passed to the DeviceActionListener, and then the dialog closes.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DeviceActionListener;

/**
 * 设备管理弹框
 */
public class DeviceManageDialog extends Dialog implements View.OnClickListener {

    private DeviceActionListener listener;

    public DeviceManageDialog(Context context, DeviceActionListener listener) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_device_manage);
        this.listener = listener;

        // 设置背景窗口的宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The sheet spans the full display width and slides in with the picker animation style set
        // below.
        lp.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);

        bindClickListeners();
    }

    void bindClickListeners() {
        //切换设备
        findViewById(R.id.changeDevice_TextView).setOnClickListener(this);
        findViewById(R.id.Dismiss_TextView).setOnClickListener(this);
        findViewById(R.id.delete_device_textview).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each of the three ids maps to one enum value. DISMISS is reported to the listener too,
        // before the dialog closes.
        if (v.getId() == R.id.changeDevice_TextView) {
            listener.onDeviceActionSelected(DeviceManageType.CHANGE_DEVICE);
        } else if (v.getId() == R.id.Dismiss_TextView) {
            listener.onDeviceActionSelected(DeviceManageType.DISMISS);
        } else if (v.getId() == R.id.delete_device_textview) {
            listener.onDeviceActionSelected(DeviceManageType.REMOVE_DEVICE);
        }
        // Reached for every click, so the dialog closes after the listener returns, even for an id
        // not matched above.
        dismiss();
    }

    public enum DeviceManageType {
        REMOVE_DEVICE,
        CHANGE_DEVICE,
        DISMISS
    }
}
