/*
 * A full-screen dialog that asks for a code under a label supplied by the caller. Input is limited
 * to letters and digits by an InputFilter, plus a MaxLengthWatcher given 20. The submit button
 * passes the trimmed text to the DialogOkListener as PROMPT_DIALOG and leaves the dialog open. The
 * close icon clears the field and dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.utilpackage.MaxLengthWatcher;
import solrato.view.dialog.callback.DialogOkListener;

public class TemperatureOpenDialog extends Dialog implements View.OnClickListener {

    private EditText etPassword;
    private DialogOkListener callback;
    private TextView tvLabel;

    public TemperatureOpenDialog(Context context, String labelText, DialogOkListener callback) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_temperature_open);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        // Height as well as width take the display size, so the window covers the screen.
        params.height = windowManager.getDefaultDisplay().getHeight();
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;
        findViewById(R.id.img_temperature_close).setOnClickListener(this);
        tvLabel = findViewById(R.id.tv_temperatureOpen_password);
        tvLabel.setText(labelText);
        etPassword = findViewById(R.id.et_temperature_password);
        // 只允许输入字母和数字
        etPassword.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dStart, int dEnd) {
                // If any character is disallowed, the whole inserted chunk is dropped by returning
                // "". A paste containing one symbol therefore inserts nothing, while returning
                // null keeps the input as typed. Character.isLetterOrDigit also accepts non-ASCII
                // letters and digits.
                while (start < end) {
                    if (!Character.isLetterOrDigit(charSequence.charAt(start))) {
                        return "";
                    }
                    start++;
                }
                return null;
            }
        }});
        etPassword.addTextChangedListener(new MaxLengthWatcher(20, etPassword));
        findViewById(R.id.tv_temperatureOpen_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_temperature_close) {
            // Clearing the field before dismissing means a reused instance opens with an empty
            // field.
            etPassword.setText("");
            dismiss();
        } else if (view.getId() == R.id.tv_temperatureOpen_btn) {
            String password = etPassword.getText().toString().trim();
            // The dialog stays open here, so the listener decides whether to dismiss it. The third
            // argument is always an empty string.
            callback.onDialogOk(DialogType.PROMPT_DIALOG, password, "");
        }
    }
}
