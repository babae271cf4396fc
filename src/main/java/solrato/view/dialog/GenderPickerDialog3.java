/*
 * Bottom sheet for picking a gender from a caller-supplied list of strings. The list is stored at
 * construction but only loaded into the wheel by showSelected, which also preselects a value and
 * shows the dialog. Confirm reports the chosen string to DialogSubmitListener as
 * DialogType.GENDER. Every button tap dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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
 * 性别对话框
 */
public class GenderPickerDialog3 extends Dialog implements View.OnClickListener {

    private WheelView wheelView;
    private DialogSubmitListener listener;
    private ArrayList<String> items;

    /**
     * The wheel stays empty until showSelected runs, so callers should open the dialog through
     * showSelected rather than show.
     */
    public GenderPickerDialog3(Context context, ArrayList<String> items, DialogSubmitListener listener) {
        super(context, R.style.PickerViewDialog);
        // Unlike the device picker, a tap outside the sheet dismisses it, with no callback.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_gender_picker_view);  //把界面设置成性别选择界面
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();    //设置宽度
        lp.height = DensityUtil.dp2px(context, 220.0F);    // 设置高度
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation); // 添加动画

        this.listener = listener;
        findViewById(R.id.GenderPickerDialog_iv_Cancel).setOnClickListener(this);    // 取消
        findViewById(R.id.GenderPickerDialog_iv_Confirm).setOnClickListener(this);   // 确定
        wheelView = (WheelView) findViewById(R.id.GenderPickerDialog_wv_Gender);
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.GenderPickerDialog_iv_Confirm) {     // 确定
            // Reports the string at the wheel index, with null as the third argument. This needs
            // items to be non-null and the wheel filled, so that the index is valid.
            listener.onDialogSubmit(DialogType.GENDER, items.get(wheelView.getCurrentItem()), null);
        }
        dismiss();
    }

    /**
     * @param selected 选中的结果
     */
    public void showSelected(String selected) {
        // A null or empty value preselects the first entry. Otherwise the index of the matching
        // string is used. A value missing from the list gives indexOf -1, which is passed to the
        // wheel unchanged.
        if (TextUtils.isEmpty(selected)) {
            wheelView.setItemsAndSelect(items, 0);       // 选中的位置
        } else {
            wheelView.setItemsAndSelect(items, items.indexOf(selected));
        }
        show();
    }
}
