/*
 * A bottom-anchored, screen-wide wheel picker whose options come from the caller through
 * setMonthOptions. Confirm reports the wheel's selected index, not its text, to
 * DialogOptionListener, and both buttons dismiss. The constructor puts no items on the wheel, so
 * setMonthOptions has to run before the dialog is shown.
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
import solrato.view.dialog.callback.DialogOptionListener;
import solrato.view.pickerview.lib.WheelView;

/**
 * 自定义月数选择框
 */
public class MonthCountPickerDialog extends Dialog implements android.view.View.OnClickListener {
	private DialogOptionListener callback;
	private ArrayList<String> months;// 用来保存月份的数据
	private WheelView wheelView;// 选择的控件

	public MonthCountPickerDialog(Context context, DialogOptionListener pCallback) {
		super(context, R.style.PickerViewDialog);
		setCanceledOnTouchOutside(false);
		this.setContentView(R.layout.dialog_month_count_picker_view);

		// 获取屏幕尺寸
		WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Window mDialogWindow = getWindow();
		WindowManager.LayoutParams mParams = mDialogWindow.getAttributes();
		mParams.width = mWindowManager.getDefaultDisplay().getWidth();// 宽度与屏幕相同
		mParams.height = DensityUtil.dpToPx(context, 220.0F);
		mDialogWindow.setAttributes(mParams);
		mDialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

		// Replaces the CENTER_HORIZONTAL gravity set just above, so the window sits at the bottom.
		getWindow().getAttributes().gravity = Gravity.BOTTOM;// 设置提示框的位置
		mDialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);
		this.callback = pCallback;
		findViewById(R.id.MonthCountPickerDialog_iv_Cancel).setOnClickListener(this);
		findViewById(R.id.MonthCountPickerDialog_iv_Confirm).setOnClickListener(this);
		wheelView = (WheelView) findViewById(R.id.MonthCountPickerDialog_wv_MonthCountInfo);
	}

	/**
	 * 设置月份选项并选中第一项
	 */
	public void setMonthOptions(ArrayList<String> months) {
		// The list is kept by reference, not copied, and every call resets the selection to the
		// first option, index 0.
		this.months = months;
		wheelView.setItemsAndSelect(this.months, 0);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.MonthCountPickerDialog_iv_Confirm) {
			// The reported index is a position in the list last passed to setMonthOptions.
			callback.onDialogOptionSelected(DialogType.MONTH_COUNT, wheelView.getCurrentItem());
		}
		this.dismiss();// 不做后续动作，此对话框退出
	}
}
