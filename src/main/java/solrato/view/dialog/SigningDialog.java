/*
 * Shows a title and content in a dialog sized to the full display and centered. The close button
 * only dismisses, and the confirm button calls RefreshListener.onRefresh before dismissing.
 * showTitleAndContent fills both texts and shows the dialog without checking whether it is already
 * up.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.RefreshListener;

public class SigningDialog extends Dialog implements android.view.View.OnClickListener {
	private RefreshListener callback;
	private TextView titleText;
	private TextView contentText;

	public SigningDialog(Context context, RefreshListener pCallback) {
		super(context, R.style.PickerViewDialog);
		setCanceledOnTouchOutside(false);
		this.setContentView(R.layout.dialog_signing);

		// 获取屏幕尺寸
		WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Window mDialogWindow = getWindow();
		WindowManager.LayoutParams mParams = mDialogWindow.getAttributes();
		mParams.width = mWindowManager.getDefaultDisplay().getWidth();// 宽度与屏幕相同
		// The height also matches the display, so the window fills the screen in both directions.
		mParams.height = mWindowManager.getDefaultDisplay().getHeight();
		mDialogWindow.setAttributes(mParams);
		mDialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

		// Overrides the CENTER_HORIZONTAL gravity set above with CENTER.
		getWindow().getAttributes().gravity = Gravity.CENTER;// 设置提示框的位置
		this.callback = pCallback;
		findViewById(R.id.iv_dialog_close).setOnClickListener(this);
		findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.tv_dialog_title);
		contentText = (TextView) findViewById(R.id.tv_dialog_content);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_dialog_close) {
			dismiss();
		} else if (v.getId() == R.id.tv_dialog_confirm) {
			// The refresh callback runs before dismiss, so the listener is called while the dialog
			// is still showing.
			callback.onRefresh();
			this.dismiss();
		}

	}

	public void showTitleAndContent(String pTitleText, String pContentText) {
		titleText.setText(pTitleText);
		contentText.setText(pContentText);
		this.show();
	}

}
