/*
 * Message dialog that appears either as a one-button notice or as a two-button confirmation,
 * chosen on each show call by the DialogType passed in. showPrompt and showConfirm store the type,
 * switch the divider and cancel button on or off, fill in the texts and show the dialog. onClick
 * then reports a boolean result through DialogToggleListener and dismisses. Both show methods
 * return early while the dialog is visible, so the first call's type and texts stay in effect
 * until it closes.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DialogToggleListener;

public class ConfirmPromptDialog3 extends Dialog implements View.OnClickListener {
    /**
     * Written by the last show call and read in onClick to decide whether tapping confirm counts
     * as a positive result.
     */
    private DialogType             dialogType;
    private DialogToggleListener   callback;
    private TextView               tv_IconTitle;             //标题
    private TextView               tv_PromptInfo;            //提示消息
    private View                   v_DividingLine;           //中间分割线
    private TextView               tv_Confim;                //提示框确定按钮
    private TextView               tv_Cancel;                //提示框取消按钮
    private String                 text;
    /**
     * Passed to the listener only with a positive result; the negative path always sends null
     * instead.
     */
    private Object                 extraData;


    public ConfirmPromptDialog3(Context context, DialogToggleListener callback) {
        super(context, R.style.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_prompt);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        this.callback = callback;

        tv_IconTitle = (TextView) findViewById(R.id.ConfimPromptDialog_tv_IconTitle);
        tv_PromptInfo = (TextView) findViewById(R.id.ConfimPromptDialog_tv_PromptInfo);
        tv_Confim = (TextView) findViewById(R.id.ConfimPromptDialog_tv_Confim);
        // Only confirm gets its listener here; cancel gets one in the show methods, and only when
        // the type is a confirmation.
        tv_Confim.setOnClickListener(this);
        v_DividingLine = findViewById(R.id.ConfimPromptDialog_v_DividingLine);
        tv_Cancel = (TextView) findViewById(R.id.ConfimPromptDialog_tv_Cancel);
    }

    /**
     * 显示提示
     * @param dialogType
     * @param text
     */
    public void showPrompt(DialogType dialogType, String text) {
        // Returning early keeps a visible dialog's type and message unchanged, so a second call
        // made while it is showing is dropped.
        if (this.isShowing()) {
            return;
        }
        this.dialogType = dialogType;
        // Any type other than CONFIM_DIALOG hides the cancel button and divider, leaving confirm
        // as the single button.
        if (this.dialogType == DialogType.CONFIM_DIALOG) {
            v_DividingLine.setVisibility(View.VISIBLE);
            tv_Cancel.setVisibility(View.VISIBLE);
            tv_Cancel.setOnClickListener(this);
        } else {
            v_DividingLine.setVisibility(View.GONE);
            tv_Cancel.setVisibility(View.GONE);
        }
        tv_PromptInfo.setText(text);
        this.show();
    }

    /**
     * 显示提示
     *
     * @param dialogType
     * @param titleTex
     */
    public void showConfirm(DialogType dialogType, String text, String titleTex, String phoneTex) {
        if (this.isShowing()) {
            return;
        }
        this.dialogType = dialogType;
        if (this.dialogType == DialogType.CONFIM_DIALOG) {
            v_DividingLine.setVisibility(View.VISIBLE);
            // This method relabels cancel with phoneTex and confirm with titleTex, and showPrompt
            // never resets them, so those labels carry over to later showPrompt calls on the same
            // instance.
            tv_Cancel.setText(phoneTex);
            tv_Cancel.setVisibility(View.VISIBLE);
            tv_Cancel.setOnClickListener(this);
        } else {
            v_DividingLine.setVisibility(View.GONE);
            tv_Cancel.setVisibility(View.GONE);
        }
        tv_Confim.setText(titleTex);
        tv_PromptInfo.setText(text);
        this.show();
    }

    @Override
    public void onClick(View v) {
        // The result is true only for confirm in CONFIM_DIALOG mode. For example, confirm in a
        // one-button notice, or cancel, reports false with null data.
        if (v.getId() == R.id.ConfimPromptDialog_tv_Confim && dialogType == DialogType.CONFIM_DIALOG) {
            callback.onDialogToggle(dialogType, true, extraData);
        } else {
            callback.onDialogToggle(dialogType, false, null);
        }
        // Dismissal follows the callback on every click, so the listener runs while the dialog is
        // still showing.
        ConfirmPromptDialog3.this.dismiss();
    }
}
