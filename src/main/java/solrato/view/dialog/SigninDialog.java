/*
 * Shows a centered sign-in points message, with parts of it colored and enlarged according to text
 * markers, and reports either button through DialogResultSubmitListener. showPointsTip builds the
 * styled text and stores the dialog type. A close or confirm click then sends that type with null
 * data and dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DialogResultSubmitListener;

/**
 * 自定义签到积分弹出框
 */
public class SigninDialog extends Dialog implements android.view.View.OnClickListener {
	private DialogResultSubmitListener callback;
	private ImageView closeImage;
	private TextView pointsText;
	private Button confirmButton;
	private DialogType dialogType;

	public SigninDialog(Context context, DialogResultSubmitListener pCallback) {
		super(context, R.style.AndunRemindDialog);
		setCanceledOnTouchOutside(false);
		this.setContentView(R.layout.dialog_singnin);
		getWindow().getAttributes().gravity = Gravity.CENTER;// 设置提示框的位置
		this.callback = pCallback;
		closeImage = (ImageView) findViewById(R.id.iv_singnin_close);
		closeImage.setOnClickListener(this);
		pointsText = (TextView) findViewById(R.id.tv_get_points);
		confirmButton = (Button) findViewById(R.id.btn_singnin_confirm);
		confirmButton.setOnClickListener(this);
	}

	/**
	 * 显示积分信息
	 * 
	 * @param message
	 */
	public void showPointsTip(String message, DialogType pDialogType) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;
		SpannableStringBuilder sbBuilder = new SpannableStringBuilder(message);
		// Colors the text between the first 得 and the first 积分. Example: in 获得5积分，已经连续签到3天 this
		// covers index 2 to 3, the 5. The next span then covers index 12 to 13, the 3.
		sbBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0096FF")), message.indexOf("得") + 1,
				message.indexOf("积分"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The range starts after the last "到" before "天", so an earlier "到" in the message, as in
		// "签到", does not move the start of this span.
		sbBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0096FF")), message.lastIndexOf("到", message.indexOf("天")) + 1,
				message.indexOf("天"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Sets the text from the first 已经 to the end at 40 px; in the example above that is index
		// 6 to 14. If 积分, 天 or 已经 is missing, an index of -1 reaches setSpan and it throws.
		sbBuilder.setSpan(new AbsoluteSizeSpan(40), message.indexOf("已经"), message.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		pointsText.setText(sbBuilder);
		this.show();
	}

	@Override
	public void onClick(View v) {
		// Close and confirm send identical arguments: the stored type and two nulls.
		if (v.getId() == R.id.iv_singnin_close || v.getId() == R.id.btn_singnin_confirm) {// 点击叉叉键或确认键
			callback.onDialogResultSubmit(dialogType, null, null);
		}
		this.dismiss();// 不做后续动作，此对话框退出
	}

}
