/*
 * A full-screen notice with one button that only dismisses the dialog and notifies no one. Taps
 * outside are ignored, but the back key still cancels it because setCancelable is left at its
 * default.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solrato.safe.lite.R;

public class TemperatureOpenRefuseDialog extends Dialog implements View.OnClickListener {

    public TemperatureOpenRefuseDialog(Context context) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_temperature_open_refuse);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        // Display height is used too, so the window fills the screen behind its centred content.
        params.height = windowManager.getDefaultDisplay().getHeight();
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.CENTER;
        findViewById(R.id.tv_temperatureOpenRefuse_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_temperatureOpenRefuse_btn) {
            dismiss();
        }
    }
}
