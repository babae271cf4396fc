/*
 * Shows a full-screen dialog in which the user types a reason. A counter under the input is kept
 * current as the text changes. Confirm sends the trimmed text to a DialogResultListener tagged
 * DialogType.PROMPT_DIALOG, and cancel closes the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DialogResultListener;

public class UploadCannotDialog extends Dialog implements View.OnClickListener {

    /**
     * 数据监听
     */
    private DialogResultListener listener;
    private TextView wordCountView;
    private EditText reasonInput;

    public UploadCannotDialog(Context context, DialogResultListener listener) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_inquirydetail_uploadcannot);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = manager.getDefaultDisplay().getWidth();
        // Width and height both match the display, so the dialog covers the screen, and its
        // content is centered by the gravity below.
        attributes.height = manager.getDefaultDisplay().getHeight();
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        reasonInput = (EditText) findViewById(R.id.et_inquiryDetail_reason);
        wordCountView = (TextView) findViewById(R.id.tv_inquiryDetail_reasonWordCount);
        findViewById(R.id.ConfimPromptDialog_tv_Cancel).setOnClickListener(this);
        findViewById(R.id.ConfimPromptDialog_tv_Confim).setOnClickListener(this);
        reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the untrimmed length against 50. For example, 12 typed
                // characters show "12/50".
                wordCountView.setText(reasonInput.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ConfimPromptDialog_tv_Cancel) {
            dismiss();
        } else if (view.getId() == R.id.ConfimPromptDialog_tv_Confim) {
            // Leading and trailing whitespace is removed before sending, and the third argument is
            // always an empty string. Confirm does not dismiss the dialog; only cancel closes it
            // here.
            String reason = reasonInput.getText().toString().trim();
            listener.onDialogResult(DialogType.PROMPT_DIALOG, reason, "");
        }
    }
}
