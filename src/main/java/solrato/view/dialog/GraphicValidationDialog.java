/*
 * Captcha dialog with an image, a text field, an error line, a confirm button and an optional
 * cancel button. showCaptcha sets the image and type and shows the dialog. onClick sends every
 * action through DialogCancelListener.onDialogCancel: confirm passes the lowercased input, and
 * tapping the image passes a fixed refresh marker. Confirm and refresh leave the dialog open, so
 * the caller drives the next step with setCaptcha and clearInput and closes the dialog itself.
 * Only cancel clears the field and dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DialogCancelListener;

public class GraphicValidationDialog extends Dialog implements View.OnClickListener {
    /**
     * Set by showCaptcha and passed back unchanged with every callback.
     */
    private DialogType         dialogType;
    private DialogCancelListener callback;
    private ImageView          graphivalidation;
    private EditText           et_graph_verification;
    private TextView           tv_graph_verification_erroy;
    private TextView           graph_dialog_tv_cancel;
    private TextView           graph_dialog_tv_confim;
    private View               graph_dialog_dividingLine;


    public GraphicValidationDialog(Context context, DialogCancelListener callback) {
        super(context, R.style.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_graphicvalidation);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;
        graph_dialog_tv_cancel = (TextView) findViewById(R.id.graph_dialog_tv_cancel);
        graph_dialog_tv_confim = (TextView) findViewById(R.id.graph_dialog_tv_confim);
        // Cancel is not wired here; showCaptcha adds its listener only for the confirmation type.
        graph_dialog_tv_confim.setOnClickListener(this);
        graph_dialog_dividingLine = findViewById(R.id.graph_dialog_dividingLine);
        et_graph_verification = (EditText) findViewById(R.id.et_graph_verification);

        graphivalidation = (ImageView) findViewById(R.id.graphivalidation);
        graphivalidation.setOnClickListener(this);
        tv_graph_verification_erroy = (TextView) findViewById(R.id.tv_graph_verification_erroy);
    }

    /**
     * 显示验证码
     *
     * @param dialogType
     * @param bmp
     */
    public void showCaptcha(DialogType dialogType, Bitmap bmp) {
        // A visible dialog keeps its current image and type; call setCaptcha to swap the image
        // while it is showing.
        if (this.isShowing()) {
            return;
        }
        this.dialogType = dialogType;
        graphivalidation.setImageBitmap(bmp);
        // In confirmation mode the cancel button and divider appear; otherwise confirm is the only
        // button.
        if (this.dialogType == DialogType.CONFIM_DIALOG) {
            graph_dialog_dividingLine.setVisibility(View.VISIBLE);
            graph_dialog_tv_cancel.setVisibility(View.VISIBLE);
            graph_dialog_tv_cancel.setOnClickListener(this);
        } else {
            graph_dialog_dividingLine.setVisibility(View.GONE);
            graph_dialog_tv_cancel.setVisibility(View.GONE);
        }
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.graph_dialog_tv_confim) {
            // The input is lowercased with the default locale, so "AbC1" is sent as "abc1". A
            // lowercased answer therefore never equals the mixed-case refresh marker the listener
            // also receives.
            String passWordName = et_graph_verification.getText().toString().toLowerCase();
            callback.onDialogCancel(dialogType, passWordName, null);

        } else if (v.getId() == R.id.graphivalidation) {
            //刷新验证码
            callback.onDialogCancel(dialogType, "VerificationCodeRefresh", null);
        } else if (v.getId() == R.id.graph_dialog_tv_cancel) {
            // Clearing before dismissal means the next showing starts with an empty field.
            et_graph_verification.setText("");
            this.dismiss();
        }
    }

    /**
     * 设置验证码
     *
     * @param bmp
     * @param isshow
     */
    public void setCaptcha(Bitmap bmp, boolean isshow) {
        // Replaces the image without touching the typed text. Passing true focuses the field and
        // shows the error line, and passing false hides the error line.
        graphivalidation.setImageBitmap(bmp);
        if (isshow) {
            et_graph_verification.requestFocus();
            tv_graph_verification_erroy.setVisibility(View.VISIBLE);
        } else {
            tv_graph_verification_erroy.setVisibility(View.GONE);
        }
    }

    /**
     * 清空输入框
     */
    public void clearInput() {
        // Resets the field only when it holds text.
        if (!TextUtils.isEmpty(et_graph_verification.getText().toString())) {
            et_graph_verification.setText("");
        }
    }
}
