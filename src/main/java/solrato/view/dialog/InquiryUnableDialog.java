/*
 * Centered notice that touching outside cannot close; showMessage sets its reminder text and
 * displays it. A tap on ll_integral calls DismissListener.onDismiss and then dismisses; the close
 * icon dismisses with no callback.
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
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DismissListener;

public class InquiryUnableDialog extends Dialog implements View.OnClickListener {

    private DismissListener listener;
    private ImageView closeImage;
    private TextView reminderView;
    private LinearLayout integralLayout;

    public InquiryUnableDialog(Context context, DismissListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_confirm_inquiry_unable);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        this.listener = listener;
        closeImage = findViewById(R.id.img_integral_close);
        closeImage.setOnClickListener(this);
        reminderView = findViewById(R.id.tv_exchange_reminder);
        integralLayout = findViewById(R.id.ll_integral);
        integralLayout.setOnClickListener(this);
    }


    /**
     * The text is set whether or not the dialog is already visible, so each call replaces the
     * message even while it is on screen.
     */
    public void showMessage(String message) {
        super.show();

        reminderView.setText(message);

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
            // onDismiss belongs to the custom DismissListener, not to Dialog's dismiss listener,
            // so closing through the icon never reaches it.
            listener.onDismiss();
            dismiss();
        }
    }
}
