/*
 * A bottom-anchored, screen-wide picker that offers 24 fixed month labels on a WheelView and
 * reports the chosen label through DialogSubmitListener. The constructor sizes the window, wires
 * cancel and confirm, and fills the label list. showWithDefault loads those labels into the wheel
 * with a starting selection and then shows the dialog. Confirm reports the label at the wheel's
 * current index, both buttons dismiss, and a touch outside cancels.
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
 * 自定义性别时间选择框
 */
public class GenderPickerDialog2 extends Dialog implements android.view.View.OnClickListener {
	private DialogSubmitListener callback;
	private ArrayList<String> months;// 用来保存月份的数据
	private WheelView wheelView;// 选择的控件

	public GenderPickerDialog2(Context context, DialogSubmitListener pCallback) {
		super(context, R.style.PickerViewDialog);
		setCanceledOnTouchOutside(true);
		this.setContentView(R.layout.dialog_gender_picker_view);

		// 获取屏幕尺寸
		WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Window mDialogWindow = getWindow();
		WindowManager.LayoutParams mParams = mDialogWindow.getAttributes();
		mParams.width = mWindowManager.getDefaultDisplay().getWidth();// 宽度与屏幕相同
		mParams.height = DensityUtil.dpToPx(context, 220.0F);
		mDialogWindow.setAttributes(mParams);
		mDialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

		// Overwrites the gravity that setGravity just put on the same attributes object, so BOTTOM
		// is the value the window uses when shown.
		getWindow().getAttributes().gravity = Gravity.BOTTOM;// 设置提示框的位置
		mDialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);
		this.callback = pCallback;
		findViewById(R.id.GenderPickerDialog_iv_Cancel).setOnClickListener(this);
		findViewById(R.id.GenderPickerDialog_iv_Confirm).setOnClickListener(this);
		wheelView = (WheelView) findViewById(R.id.GenderPickerDialog_wv_Gender);
		fillMonths();
	}

	/**
	 * 填充2017年和2018年的各个月份
	 */
	public void fillMonths() {
		// Builds twelve labels per year in order, so index 0 is the first month of the first year
		// and index 12 is the first month of the second year.
		months = new ArrayList<>();
		for (int i = 1; i <= 12; i++) {
			months.add("2017年" + i + "月");
		}
		for (int i = 1; i <= 12; i++) {
			months.add("2018年" + i + "月");
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.GenderPickerDialog_iv_Confirm) {
			// The wheel was filled from this same list in showWithDefault, so its current index
			// maps straight back to the label the user saw.
			callback.onDialogSubmit(DialogType.GENDER, months.get(wheelView.getCurrentItem()), null);
		}
		this.dismiss();// 不做后续动作，此对话框退出
	}

	/**
	 * 显示存进来的月份
	 * 
	 * @param pDefaultMonth
	 */
	public void showWithDefault(String pDefaultMonth) {

		// A label found in months selects its own index; otherwise the exact text "测试" selects
		// index 0 and anything else selects index 1, "2017年2月". A null argument throws.
		int index = this.months.indexOf(pDefaultMonth);
		if (index >= 0) {
			wheelView.setItemsAndSelect(this.months, index);
		} else if (pDefaultMonth.equals("测试")) {
			wheelView.setItemsAndSelect(this.months, 0);
		} else {
			wheelView.setItemsAndSelect(this.months, 1);
		}

		this.show();
	}

}
