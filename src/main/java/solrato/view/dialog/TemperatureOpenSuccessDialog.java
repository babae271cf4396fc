/*
 * A centred success notice whose button first calls the listener's onDialogDismiss and then closes
 * the dialog. Tapping outside does not close it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DialogOkListener;

public class TemperatureOpenSuccessDialog extends Dialog implements View.OnClickListener {
    private DialogOkListener callback;

    public TemperatureOpenSuccessDialog(Context context, DialogOkListener callback) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_temperature_open_success);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;
        findViewById(R.id.tv_temperatureOpenSuccess_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_temperatureOpenSuccess_btn) {
            // Called before dismiss, so the listener runs while the dialog is still showing.
            callback.onDialogDismiss();
            dismiss();
        }
    }
}
