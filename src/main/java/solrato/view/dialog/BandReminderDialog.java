/*
 * Centered reminder dialog that touching outside cannot close, with a message, cancel and confirm
 * buttons, and a close icon. showMessage fills all three texts and shows the dialog. Cancel and
 * confirm report 1 or 2 through IndexSelectListener before dismissing, while the close icon
 * dismisses without any callback.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.IndexSelectListener;

public class BandReminderDialog extends Dialog implements View.OnClickListener {
    private IndexSelectListener listener;
    private TextView confirmView, cancelView,messageView;
    private ImageView closeImage;

    public BandReminderDialog(Context context, IndexSelectListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_band_reminder);
        Window window = this.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        this.listener = listener;
        messageView = findViewById(R.id.tv_commonDialog_msg);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        closeImage = findViewById(R.id.img_close);
        closeImage.setOnClickListener(this);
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
        // Only the close icon skips the listener, so the caller hears nothing when the dialog is
        // closed that way.
        if (v.getId() == R.id.img_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            listener.onSelectedIndex(1);//取消
            dismiss();
        }else if (v.getId() == R.id.tv_confirm){
            listener.onSelectedIndex(2);//确定
            dismiss();
        }
    }

    /**
     * The dialog is shown first and the texts are set afterwards, so each call writes into views
     * that are already on screen and replaces the previous message and labels.
     */
    public void showMessage(String message,String cancel,String confirm){
        super.show();

        cancelView.setText(cancel);
        confirmView.setText(confirm);
        messageView.setText(message);

        if (isShowing()) {
            return;
        }
        show();
    }
}
