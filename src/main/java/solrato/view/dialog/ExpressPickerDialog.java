/*
 * Full-width picker anchored to the bottom of the screen at a fixed height of 220dp, showing a
 * wheel of twelve entries loaded in the constructor. Cancel and confirm both close it, and
 * touching outside does not. Before closing, confirm sends the entry at the wheel's current index
 * to DialogSubmitListener, tagged EXPRESS.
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
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.pickerview.lib.WheelView;

/**
 * @Description:快递选取框
 */
public class ExpressPickerDialog extends Dialog implements View.OnClickListener {

    // 1、创建回调
    private DialogSubmitListener callback;

    private ArrayList<String> items;
    private WheelView wheelView;

    public ExpressPickerDialog(Context context, DialogSubmitListener callback) {
        super(context, R.style.PickerViewDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_express_picker_view);

        // The width is the display width in pixels, and the height is 220dp converted to pixels so
        // the sheet keeps the same physical height at any screen density.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        lp.height = DensityUtil.dpToPx(context, 220.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // This writes the gravity field of the same attributes object directly, replacing the
        // CENTER_HORIZONTAL value set on the line above with BOTTOM.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);  //添加动画

        // 2、获取回调
        this.callback = callback;

        findViewById(R.id.ExpressPickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.ExpressPickerDialog_iv_Confirm).setOnClickListener(this);
        wheelView = (WheelView) findViewById(R.id.ExpressPickerDialog_wv_ExpressName);
        // Must come after wheelView is looked up, because loadItems binds the list to it at once.
        loadItems();
    }

    /**
     * Builds a new list and rebinds the wheel with row 0 selected, so calling it again also resets
     * the user's selection.
     */
    public void loadItems() {
        items = new ArrayList<String>();
        items.add("");
        items.add("");
        items.add("");
        items.add("");
        items.add("");
        items.add("");
        items.add("");
        items.add("");
        items.add("");
        items.add("");
        items.add("");
        items.add("");

        wheelView.setItemsAndSelect(items, 0);
    }

    @Override
    public void onClick(View v) {
        // 3、在Dialog点击中执行回调，用户在使用时，此处回传需要进行的实体数据
        if (v.getId() == R.id.ExpressPickerDialog_iv_Confirm) {
            // The wheel index is used directly as a list index, so it must stay within the 0 to 11
            // range that loadItems provides.
            callback.onDialogSubmit(DialogType.EXPRESS, items.get(wheelView.getCurrentItem()), null);
        }
        // Runs for both cancel and confirm, so each icon tap closes the picker.
        this.dismiss();
    }

}
