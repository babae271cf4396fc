/*
 * Centered dialog that touching outside cannot close, with a close icon and a tappable ll_integral
 * area. A tap on the area calls FinishListener.onFinish and then dismisses; the close icon only
 * dismisses. showDialog displays it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.FinishListener;

public class GainIntegralDialog extends Dialog implements View.OnClickListener {

    private FinishListener listener;
    private ImageView closeImage;
    private LinearLayout integralLayout;

    public GainIntegralDialog(Context context, FinishListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_confirm_gain_integral);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        this.listener = listener;
        closeImage = findViewById(R.id.img_integral_close);
        closeImage.setOnClickListener(this);
        integralLayout = findViewById(R.id.ll_integral);
        integralLayout.setOnClickListener(this);
    }


    public void showDialog() {
        super.show();
        if (isShowing()) {
            return;
        }
        show();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_integral_close) {
            dismiss();
        } else if (v.getId() == R.id.ll_integral) {
            // onFinish runs before dismiss, so it is called while the dialog is still showing.
            listener.onFinish();
            dismiss();
        }
    }
}
