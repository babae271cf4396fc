/*
 * Full-width picker sheet anchored at the bottom of the screen for choosing a device. The caller
 * fills the wheel through setItems. On confirm, the wheel's selected index (not the item string)
 * goes to DialogPositionListener, tagged DialogType.DEVICE_INFO. Every tap on either button
 * dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.DialogPositionListener;
import solrato.view.pickerview.lib.MaxLowWheelView;

/**
 * 设备选择弹窗
 */
public class DevicePickerDialog extends Dialog implements View.OnClickListener {

    private MaxLowWheelView wheelView;
    private DialogPositionListener listener;
    private ArrayList<String> items;

    public DevicePickerDialog(Context context, DialogPositionListener listener) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_device_picker_view);  //把界面设置成指定界面
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display width in pixels, and the height is 220dp converted to pixels by
        // DensityUtil, so the sheet spans the screen.
        lp.width = windowManager.getDefaultDisplay().getWidth();    //设置宽度
        lp.height = DensityUtil.dp2px(context, 220.0F);    //设置高度
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // This direct write replaces the CENTER_HORIZONTAL value that setGravity just stored in
        // the same attributes, so the gravity ends up as BOTTOM.
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation); // 添加动画

        this.listener = listener;
        findViewById(R.id.DevicePickerDialog_iv_Cancel).setOnClickListener(this);    // 取消
        findViewById(R.id.DevicePickerDialog_iv_Confirm).setOnClickListener(this);   // 确定
        wheelView = (MaxLowWheelView) findViewById(R.id.DevicePickerDialog_mlwv_DeviceInfo);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.DevicePickerDialog_iv_Confirm) {     // 确定
            // Nothing is reported if setItems was never called or was given an empty list. The
            // dialog still closes below.
            if (items != null && items.size() > 0) {
                listener.onDialogPositionSelected(DialogType.DEVICE_INFO, wheelView.getCurrentItem());
            }
        }
        dismiss();
    }

    /**
     * Keeps the list reference for the empty check in onClick. Every call also resets the wheel
     * selection to index 0.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
        wheelView.setItemsAndSelect(this.items, 0);
    }
}
