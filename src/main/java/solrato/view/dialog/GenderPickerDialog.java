/*
 * Shows a bottom-anchored single-wheel picker for choosing a gender and reports the chosen text
 * through a DialogAcceptListener tagged DialogType.GENDER. setSelectedGender loads the options
 * into the wheel and preselects one, and it also fills the list that confirm reads from. Confirm
 * looks up the entry at the wheel's current position, so that list and the wheel's data must stay
 * in the same order.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.DialogAcceptListener;
import solrato.view.pickerview.Pregnant.WheelViewPregnant;

public class GenderPickerDialog extends Dialog implements View.OnClickListener {
    private TextView titleTextView;
    private WheelViewPregnant genderWheel;
    /**
     * Read on confirm at the wheel's current position. It is null until initGenderNames or
     * setSelectedGender runs.
     */
    private ArrayList<String> genderNames;
    private DialogAcceptListener listener;

    public GenderPickerDialog(Context context, DialogAcceptListener listener) {
        super(context, R.style.PickerViewDialog);

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_pregnant_picker_view);

        // 获取对话框窗口对象
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();

        attributes.width = manager.getDefaultDisplay().getWidth();
        // Full display width and a fixed 250dp height, anchored to the bottom by the gravity set
        // below.
        attributes.height = DensityUtil.dp2px(context, 250f);
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);

        this.listener = listener;
        // 确认与取消按钮引用
        findViewById(R.id.GenderPickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.GenderPickerDialog_iv_Confirm).setOnClickListener(this);

        // 初始化滚轮
        genderWheel = (WheelViewPregnant) findViewById(
                R.id.pregnant_manage_vheelview);

        titleTextView = findViewById(R.id.tv_enderPickerDialog_iv_Confirm_title);

    }

    /**
     * 初始化数据源
     */
    public void initGenderNames() {
        // Only fills the list read on confirm; the wheel itself receives data only through
        // setSelectedGender.
        genderNames = new ArrayList<>();
        genderNames.add("男");
        genderNames.add("女");
    }

    /**
     * 对外方法，用于控制弹窗展示
     */
    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View view) {
        // Cancel dismisses without calling the listener, and so does any click that is not
        // confirm.
        if (view.getId() == R.id.GenderPickerDialog_iv_Cancel) {
            dismiss(); // 消除
        }

        if (view.getId() == R.id.GenderPickerDialog_iv_Confirm) {

            // Confirm sends the plain option text, for example "女" when the wheel is on the second
            // entry of the default list.
            listener.onDialogAccept(DialogType.GENDER, genderNames.get(genderWheel.getCurrentItem()), null);
        }

        dismiss();

    }

    /**
     * 设置已选性别
     *
     * @param genders
     * @param selectedGender
     */
    public void setSelectedGender(List<String> genders, String selectedGender) {
        genderNames = new ArrayList<>();
        genderNames.addAll(genders);

        // indexOf matches by equals, so a selectedGender that is not in the list, or is null,
        // selects the first option.
        int index = genders.indexOf(selectedGender);
        if (index >= 0) {
            genderWheel.setDataWithSelection(genderNames, index);
        } else {
            genderWheel.setDataWithSelection(genderNames, 0);
        }

    }

}
