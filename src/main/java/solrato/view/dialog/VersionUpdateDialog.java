/*
 * Upgrade prompt that neither the back key nor an outside touch can close. bindInfo fills in the
 * title and version and hides the close and skip controls for mandatory updates. Each control
 * reports a label through DialogTwoTextListener, along with the DialogType given at construction.
 * Close and skip always dismiss, and update dismisses unless the bound state is 3.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DialogTwoTextListener;

/**
 * Description:版本升级弹框
 */
public class VersionUpdateDialog extends Dialog implements View.OnClickListener {
    private final ImageView  iv_Close;
    private       TextView   tv_Title;
    private       Button     btnNoHint;
    private       Button     btnUpdate;
    private       TextView   tv_version_name;

    private String           versionCode;

    private DialogTwoTextListener callback;
    /**
     * Set by bindInfo: 1 hides the skip button, and 3 keeps the dialog open after the update tap.
     */
    private                      int               state;
    private                      DialogType        dialogType;

    public VersionUpdateDialog(Context context, DialogTwoTextListener callback, DialogType dialogType) {
        super(context, R.style.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_version_update);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;
        this.setCancelable(false);//默认 true.弹框之后点击弹框外或点击返回按钮控件消失， 这里设置 false
        this.dialogType = dialogType;
        iv_Close = (ImageView) findViewById(R.id.VersionUpdateDialog_iv_CloseDialog);
        iv_Close.setOnClickListener(this);
        tv_Title = (TextView) findViewById(R.id.VersionUpdateDialog_tv_Title);
        btnNoHint = (Button) findViewById(R.id.btn_no_hint);
        btnNoHint.setOnClickListener(this);
        btnUpdate = (Button) findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(this);

        tv_version_name = (TextView) findViewById(R.id.tv_version_name);
    }


    /**
     * Call this before showDialog. title must be non-null, and each "&" becomes a line break, so
     * "Fixes&Faster" shows on two lines. Controls hidden here are never shown again, so reusing
     * one instance for an optional update after a mandatory one keeps them hidden.
     */
    public void bindInfo(String title, String version, boolean optional, int state, String versionname) {
        this.state = state;
        this.versionCode = version;
        tv_Title.setText(title.replaceAll("&", "\n"));
        // Concatenating with "" makes a null versionname show as the text "null" instead of
        // throwing.
        tv_version_name.setText("" + versionname);
        if (!optional) {
            iv_Close.setVisibility(View.INVISIBLE);
            btnNoHint.setVisibility(View.GONE);
        }
        if (state == 1) {
            btnNoHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.VersionUpdateDialog_iv_CloseDialog) {
            // Close sends a fixed label, while skip and update send their button's current text.
            // The listener tells the three apart only by that string.
            callback.onDialogConfirmWithText(dialogType, null, "关闭");
            this.dismiss();
        } else if (v.getId() == R.id.btn_no_hint) {
            callback.onDialogConfirmWithText(dialogType, null, btnNoHint.getText().toString());
            this.dismiss();
        } else if (v.getId() == R.id.btn_update) {
            callback.onDialogConfirmWithText(dialogType, null, btnUpdate.getText().toString());
            // 状态为3时点击升级后弹框保持显示
            if (state != 3) {

                // The dialog is not cancelable, so in state 3 only the caller can close it after
                // the update tap.
                this.dismiss();
            }
        }
    }


    public void showDialog() {
        // Returns without doing anything while the dialog is visible, so calling it again does not
        // show another copy.
        if (!this.isShowing()) {
            this.show();
        }
    }

    public void setStatus(int state) {
    }

}
