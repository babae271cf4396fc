/*
 * One reusable, centered prompt dialog that shows text with a confirm button, an optional cancel
 * button with a divider, and an optional close button, and reports clicks to DialogCallback. Each
 * show method returns early if the dialog is already up, stores the DialogType, and shows cancel
 * and the divider only for CONFIM_DIALOG before filling in the text. The stored type then decides,
 * in the click handlers, whether a click calls onDialogAction and with which action string. Every
 * click path ends in dismiss, and handlers swapped in by some show methods stay until onStop or a
 * later show call resets them.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.utilpackage.AppUtils;
import solrato.view.dialog.callback.DialogCallback;

/**
 * 自定义提示框
 */
public class PromptDialog extends Dialog implements android.view.View.OnClickListener {
	
	/**
	 * One instance is reused across calls. Type, extra data and button labels carry over from the
	 * previous show call unless that call resets them. The confirm handler and the close button's
	 * visibility are restored when the dialog stops.
	 */
	private DialogCallback callback;
	private TextView titleText;// 弹出框的小标题
	private TextView promptText;// 弹出框的内容显示文本
	private TextView reminderText;// 弹出框备注段落
	private TextView cancelText;// 取消选项
	private TextView confirmText;// 确认选项
	private View dividingLine;// 确认选项和取消选项之间的分割线
	/**
	 * Every show method sets this, and the click handlers read it to decide whether the callback
	 * fires and how.
	 */
	private DialogType dialogType;
	/**
	 * Passed as the third argument of every onDialogAction call. Only showPromptWithData and
	 * showInputPrompt set it.
	 */
	private Object extraData;// 弹出框的附酌的数据对象
	/**
	 * Sent as the action string when confirm reports. Only showInputPrompt sets it, so it is null
	 * until that call and keeps its value afterward.
	 */
	private String extraText;// 弹出框的附酌的字符串
	private RelativeLayout closeLayout;// 叉叉按钮的布局

	public PromptDialog(Context context, DialogCallback pCallback) {
		super(context, R.style.AndunRemindDialog);
		setCanceledOnTouchOutside(false);
		this.setContentView(R.layout.dialog_prompt);
		getWindow().getAttributes().gravity = Gravity.CENTER;// 设置提示框的位置
		this.callback = pCallback;
		titleText = (TextView) findViewById(R.id.ConfimPromptDialog_tv_IconTitle);// 小标题
		promptText = (TextView) findViewById(R.id.ConfimPromptDialog_tv_PromptInfo);// 弹出框内容的显示文本
		reminderText = (TextView) findViewById(R.id.ConfimPromptDialog_tv_reminder);// 备注段落段落显示
		confirmText = (TextView) findViewById(R.id.ConfimPromptDialog_tv_Confim);// 确认按钮文字
		confirmText.setOnClickListener(this);
		dividingLine = (View) findViewById(R.id.ConfimPromptDialog_v_DividingLine);// 两个按钮之间的分割线
		cancelText = (TextView) findViewById(R.id.ConfimPromptDialog_tv_Cancel);// 取消按钮文字
		closeLayout = (RelativeLayout) findViewById(R.id.rel_close_dialog);// 关闭按钮
		closeLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Confirm reports extraText only for CONFIM_DIALOG and CONFIM_DIALOG_CLOSE. For any other
		// type, and for a click on the cancel text, this handler only dismisses.
		if (v.getId() == R.id.ConfimPromptDialog_tv_Confim && dialogType == DialogType.CONFIM_DIALOG) {// 点击确认并且弹出框是确认框
			callback.onDialogAction(dialogType, extraText, extraData);
		} else if (v.getId() == R.id.ConfimPromptDialog_tv_Confim && dialogType == DialogType.CONFIM_DIALOG_CLOSE) {// 点击确认并且弹出框是确认框+叉叉
			callback.onDialogAction(dialogType, extraText, extraData);
		} else if (v.getId() == R.id.rel_close_dialog) {// 关闭此对话框
			// The close button sends the fixed string "close" in place of extraText, whatever the
			// type.
			callback.onDialogAction(dialogType, "close", extraData);
		}
		this.dismiss();// 不做后续动作，此对话框退出
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Restore the default confirm handler and hide the close button for the next show call.
		confirmText.setOnClickListener(this);
		closeLayout.setVisibility(View.GONE);
	}

	/**
	 * 1.只显示惯性提示,无相关提示
	 * @param pDialogType　对话框类型
	 * @param message
	 */
	public void showMessage(DialogType pDialogType, String message) {
		// Every show method starts with this guard, so a call made while the dialog is up changes
		// nothing and the first content stays on screen.
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
		}

		// This resets the labels to 取消 and 确定 and hides the reminder, so text from an earlier show
		// call does not carry over. The title is left as it was.
		promptText.setText(message);
		AppUtils.autoCenterText(promptText);
		reminderText.setVisibility(View.GONE);
		cancelText.setText("取消");
		confirmText.setText("确定");
		this.show();
	}

	/**
	 * 2.只显示惯性提示,并设置确定按钮文字名字
	 * @param pDialogType　对话框类型
	 * @param message
	 */
	public void showMessageWithButton(DialogType pDialogType, String message, String pButton) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;

		// pButton is applied only to non-CONFIM_DIALOG types. For CONFIM_DIALOG, both buttons keep
		// the labels an earlier call set. The reminder's visibility is not changed here either.
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
			confirmText.setText(pButton);
		}
		promptText.setText(message);
		AppUtils.autoCenterText(promptText);

		this.show();
	}

	/**
	 * 3.可以由使用者定义两个按钮的文字
	 * @param pDialogType
	 * @param message
	 */
	public void showConfirmMessage(DialogType pDialogType, String message, String pCancelText, String pConfirmText) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;

		// For CONFIM_DIALOG, both labels come from the caller. For other types only the confirm
		// label does, because cancel is hidden.
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setText(pCancelText);
			confirmText.setText(pConfirmText);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
			confirmText.setText(pConfirmText);
		}
		promptText.setText(message);
		AppUtils.autoCenterText(promptText);
		reminderText.setVisibility(View.GONE);
		this.show();
	}

	/*
	 * 带备注段落的显示
	 * */
	public void showMessageWithReminder(DialogType pDialogType, String message, String pReminder) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;

		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
		}

		promptText.setText(message);
		AppUtils.autoCenterText(promptText);

		// Only this method makes the reminder visible. It stays visible into later calls until
		// showMessage or showConfirmMessage hides it again.
		reminderText.setVisibility(View.VISIBLE);
		reminderText.setText(pReminder);
		cancelText.setText("取消");
		confirmText.setText("确定");
		this.show();
	}

	/**
	 * 带标题的显示
	 * @param pDialogType
	 * @param message
	 */
	public void showTitledMessage(DialogType pDialogType, String pTitle, String message) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
		}
		// Only the titled show methods set the title. Every other method leaves the last title in
		// place.
		titleText.setText(pTitle);
		promptText.setText(message);

		// 此方法为了自动换行居中显示
		AppUtils.autoCenterText(promptText);
		cancelText.setText("取消");
		confirmText.setText("确定");
		this.show();
	}

	/**
	 * 带标题的显示
	 * @param pDialogType
	 * @param message
	 */
	public void showTitledMessageWithClose(DialogType pDialogType, String pTitle, String message, boolean isShowClose) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
		}
		// For CONFIM_DIALOG_CLOSE, the confirm label is fixed to 去商城下单. For other types it keeps
		// whatever an earlier call set.
		if(dialogType == DialogType.CONFIM_DIALOG_CLOSE){
			confirmText.setText("去商城下单");
		}
		// The close button is only made visible here. false leaves it hidden, as it is hidden
		// whenever the dialog stops.
		if(isShowClose){
			closeLayout.setVisibility(View.VISIBLE);
		}
		
		titleText.setText(pTitle);
		promptText.setText(message);
		// 此方法为了自动换行居中显示
		AppUtils.autoCenterText(promptText);
		this.show();
	}

	/**
	 * 提示有确定取消按钮的提示框
	 * 
	 * @param message
	 */
	public void showPromptWithConfirm(DialogType pDialogType, String message) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
		}
		// This replaces the confirm handler until the dialog stops. While it is in place,
		// confirm reports only for PROMPT_DIALOG.
		confirmText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: a CONFIM_DIALOG shown this way dismisses on confirm without calling
				// onDialogAction, unlike the path through onClick.
				if (v.getId() == R.id.ConfimPromptDialog_tv_Confim && dialogType == DialogType.PROMPT_DIALOG) {// 点击确认并且弹出框是提示框
					callback.onDialogAction(dialogType, extraText, extraData);
				}
				PromptDialog.this.dismiss();// 不做后续动作，此对话框退出
			}
		});
		promptText.setText(message);
		// 此方法为了自动换行居中显示
		AppUtils.autoCenterText(promptText);
		cancelText.setText("取消");
		confirmText.setText("确定");

		this.show();
	}

	/**
	 * 带附加数据的提示框
	 * @param pString
	 * @param pData
	 */
	public void showPromptWithData(String pString, Object pData, DialogType pDialogType) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
		}
		
		// extraData stays set after this call, and later clicks pass it on until another call
		// replaces it.
		extraData= pData;

		promptText.setText(pString);
		// 此方法为了自动换行居中显示
		AppUtils.autoCenterText(promptText);
		cancelText.setText("取消");
		confirmText.setText("确定");

		this.show();
	}

	/**
	 * 带附加字符串和数据的提示框
	 */
	public void showInputPrompt(String pDialogString, String pExtraText, Object pExtraData, DialogType pDialogType) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
		}
		
		// Unlike the other show methods, this one neither re-centers the text with autoCenterText
		// nor resets the button labels.
		extraText = pExtraText;
		extraData = pExtraData;
		promptText.setText(pDialogString);
		this.show();
	}

	/**
	 * 提示框提示按钮  5.含有确定按钮的提示框
	 */
	public void showPromptWithCloseButton(DialogType pDialogType, String pString, String pButton, boolean isShowClose) {
		if (this.isShowing()) {
			return;
		}
		// For non-CONFIM_DIALOG types, pButton becomes the confirm label. For CONFIM_DIALOG, both
		// labels stay as before.
		dialogType = pDialogType;
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
		} else {
			dividingLine.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
			confirmText.setText(pButton);
		}
		// This is the same replacement as in showPromptWithConfirm: until the dialog stops, confirm
		// reports only for PROMPT_DIALOG.
		confirmText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.ConfimPromptDialog_tv_Confim && dialogType == DialogType.PROMPT_DIALOG) {// 点击确认并且弹出框是提示框
					callback.onDialogAction(dialogType, extraText, extraData);
				}
				PromptDialog.this.dismiss();// 不做后续动作，此对话框退出
			}
		});
		
		// Once shown, the close button reports "close" through onClick, which stays its handler
		// for the life of the dialog.
		if(isShowClose){
			closeLayout.setVisibility(View.VISIBLE);
		}
		promptText.setText(pString);
		// 此方法为了自动换行居中显示
		AppUtils.autoCenterText(promptText);
		this.show();
	}
	
	/**
	 * 提示框提示按钮  5.有两个选择按钮、有关闭按钮
	 * 
	 * @param pDialogType
	 * @param pString
	 * @param pLeftButton
	 * @param pRightButton
	 * @param isShowClose
	 */
	public void showTwoChoiceDialog(DialogType pDialogType, String pString, String pLeftButton,String pRightButton, boolean isShowClose) {
		if (this.isShowing()) {
			return;
		}
		dialogType = pDialogType;
		// For types other than CONFIM_DIALOG, the divider, the cancel visibility and both labels
		// are left as the previous call set them, and neither new handler reports.
		if (dialogType == DialogType.CONFIM_DIALOG) {
			dividingLine.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelText.setText(pLeftButton);
			confirmText.setText(pRightButton);
		}
		//有两个按钮
		cancelText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reports "left" only for CONFIM_DIALOG. onStop restores only the confirm handler,
				// so this cancel handler stays until a later show call with CONFIM_DIALOG sets
				// cancel back to onClick.
				if (v.getId() == R.id.ConfimPromptDialog_tv_Cancel && dialogType == DialogType.CONFIM_DIALOG) {// 点击左侧按钮并且弹出框是确认框
					callback.onDialogAction(dialogType, "left", extraData);
				}
				PromptDialog.this.dismiss();// 不做后续动作，此对话框退出
			}
		});
		confirmText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.ConfimPromptDialog_tv_Confim && dialogType == DialogType.CONFIM_DIALOG) {// 点击右侧按钮并且弹出框是确认框
					// Reports "right" for CONFIM_DIALOG. When the dialog stops, onStop puts
					// onClick back as the confirm handler.
					callback.onDialogAction(dialogType, "right", extraData);
				}
				PromptDialog.this.dismiss();// 不做后续动作，此对话框退出
			}
		});
		
		
		if(isShowClose){
			closeLayout.setVisibility(View.VISIBLE);
		}
		promptText.setText(pString);
		// 此方法为了自动换行居中显示
		AppUtils.autoCenterText(promptText);
		this.show();
	}
}
