/*
 * Prompt dialog whose message, confirm label and cancel visibility are set by showPrompt. For
 * CONFIM_DIALOG, confirm sends the confirm button's current label to DialogCommandListener; a
 * click on either button dismisses.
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
import solrato.view.dialog.callback.DialogCommandListener;

/**
 * @描述 注册Dialog
 */
public class RegisterDialog extends Dialog implements View.OnClickListener {
    private DialogType type;
    private DialogCommandListener listener;
    private TextView confirmView, cancelView, promptView;
    private View dividingLine;

    public RegisterDialog(Context context, DialogCommandListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_register);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        this.listener = listener;

        promptView = findViewById(R.id.register_dialog_promptinfo);
        cancelView = findViewById(R.id.register_dialog_tv_cancel);
        confirmView = findViewById(R.id.register_dialog_tv_confim);
        confirmView.setOnClickListener(this);
        // Cancel gets its click listener only in showPrompt, and only for CONFIM_DIALOG.
        dividingLine = findViewById(R.id.register_dialog_dividingLine);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_dialog_tv_confim) {
            if (type == DialogType.CONFIM_DIALOG) {
                // The value sent is the buttonText last given to showPrompt, so a caller that uses
                // different labels can tell them apart by this string.
                listener.onDialogCommand(type, confirmView.getText().toString(), null);
            }
        }
        this.dismiss();
    }

    public void showPrompt(String promptInfo, String buttonText, DialogType type) {
        //如果已经显示直接返回
        if (isShowing()) {
            return;
        }
//        设置确定按钮的文字
        confirmView.setText(buttonText);
        this.type = type;
        if (this.type == DialogType.CONFIM_DIALOG) {
            dividingLine.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(this);
        } else {
            // For any other type only confirm remains, and it closes the dialog without a
            // callback.
            dividingLine.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }
        promptView.setText(promptInfo);
        show();
    }
}
