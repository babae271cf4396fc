/*
 * A bottom-anchored picker with a single wheel. The caller fills the wheel with setYearList, and
 * the confirm button passes the string under the wheel to the DialogStringListener, tagged with
 * the dialogType given at construction. Cancel, confirm and a tap outside all close the dialog.
 * setYearList must run before confirm is pressed, because onClick reads yearList directly.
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
import app.view.picker.listener.ItemSelectedListener;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.DialogStringListener;
import solrato.view.pickerview.lib.WheelView;

public class DateMergePickerDialog extends Dialog implements View.OnClickListener {
    private ArrayList<String> monthList;
    private ArrayList<String> yearList;
    private WheelView wvYear; //年
    private WheelView unusedWheel;
    private int currentYear; //当前年（系统时间年）
    private int currentMonth; //当前月（系统时间月）
    private int currentYM;
    private DialogStringListener callback;
    private DialogType dialogType;

    /**
     * 日期选择器
     *
     * @param context    上下文
     * @param callback   回调
     * @param dialogType 类型
     */
    public DateMergePickerDialog(Context context, DialogStringListener callback, DialogType dialogType) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_date_merge);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        params.height = DensityUtil.dpToPx(context, 220);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);
        this.callback = callback;
        this.dialogType = dialogType;
        findViewById(R.id.MonthDatePickerDialog_iv_Cancel).setOnClickListener(this);
        findViewById(R.id.MonthDatePickerDialog_iv_Confirm).setOnClickListener(this);
        // Only the year wheel is wired up, and it is the sole source of the value returned on
        // confirm.
        wvYear = (WheelView) findViewById(R.id.MonthDatePickerDialog_wv_Year);
        loadCurrentDate();
        bindYearListener();
    }

    private int selectedIndex; //选中位置

    /**
     * 选中监听
     */
    private void bindYearListener() {
        // selectedIndex follows the scroll position, but onClick reads wvYear.getCurrentItem()
        // instead.
        wvYear.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.MonthDatePickerDialog_iv_Confirm) {
            // The reported value is the raw list entry. For example, with yearList ["2022","2023"]
            // and the wheel on position 1, the listener receives "2023".
            callback.onDialogInput(dialogType, yearList.get(wvYear.getCurrentItem()));
        }
        // Also reached for the cancel button, so any registered click closes the dialog.
        dismiss();
    }

    /**
     * @describe：获取当前年月
     */
    public void loadCurrentDate() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
    }


    /**
     * position is used both as the initial wheel selection and as selectedIndex, so it must be a
     * valid index into yearList. The list is stored by reference.
     */
    public void setYearList(ArrayList<String> yearList, int position) {
        this.yearList = yearList;
        selectedIndex = position;
        wvYear.setItemsAndSelect(this.yearList, selectedIndex);
    }

    private void doNothing() {
    }

}
