/*
 * Two-row picker anchored to the bottom of the screen, sized and animated like the other sheet
 * pickers, that also closes when the user touches outside it. The constructor only fills the item
 * list. showPicker binds that list to the wheel, chooses the starting row and shows the dialog.
 * Confirm sends the selected row to DialogSubmitListener as GENDER and closes, while cancel and an
 * outside touch close without a callback.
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
 * @Description:性别选取框
 */
public class GenderPickerDialog4 extends Dialog implements View.OnClickListener {

    // 1、创建回调
    private DialogSubmitListener callback;

    private ArrayList<String> items;
    private WheelView wheelView;

    public GenderPickerDialog4(Context context, DialogSubmitListener callback) {
        super(context, R.style.PickerViewDialog);
        // An outside touch closes the picker without calling back, the same as the cancel icon.
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_gender_picker_view);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        lp.height = DensityUtil.dpToPx(context, 220.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);  //添加动画

        // 2、获取回调
        this.callback = callback;

        findViewById(R.id.GenderPickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.GenderPickerDialog_iv_Confirm).setOnClickListener(this);
        wheelView = (WheelView) findViewById(R.id.GenderPickerDialog_wv_Gender);
        loadItems();
    }

    /**
     * Only builds the two-element list; the wheel receives it in showPicker, so the dialog should
     * be opened through showPicker rather than plain show().
     */
    public void loadItems() {
        items = new ArrayList<String>();
        items.add("");
        items.add("");
    }

    @Override
    public void onClick(View v) {
        // 3、在Dialog点击中执行回调，用户在使用时，此处回传需要进行的实体数据
        if (v.getId() == R.id.GenderPickerDialog_iv_Confirm) {
            // The current wheel index is used against the two-element list, so only indexes 0 and
            // 1 are valid.
            callback.onDialogSubmit(DialogType.GENDER, items.get(wheelView.getCurrentItem()), null);
        }
        this.dismiss();
    }

    /**
     * 显示用户性别对话框
     * @param gender
     */
    public void showPicker(String gender) {
        // gender must be non-null because equals is called on it. A match selects row 0, and any
        // other string selects row 1.
        if (gender.equals("")){
            wheelView.setItemsAndSelect(items,0);
        } else {
            wheelView.setItemsAndSelect(items,1);
        }
        show();
    }
}
