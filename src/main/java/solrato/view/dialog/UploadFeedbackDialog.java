/*
 * Centered three-option dialog that touching outside cannot close. Finish reports 1 and cannot
 * reports 0 to MenuListener; cancel reports nothing, and every click dismisses afterwards.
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
import solrato.view.dialog.callback.MenuListener;

public class UploadFeedbackDialog extends Dialog implements View.OnClickListener {
    private MenuListener listener;
    private TextView cancelView, finishView, cannotView;

    public UploadFeedbackDialog(Context context, MenuListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_uploadelecronic_feedback);
        Window window = this.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;

        this.listener = listener;

        finishView = findViewById(R.id.tv_uploadFinish);
        finishView.setOnClickListener(this);
        cannotView = findViewById(R.id.tv_uploadCannot);
        cannotView.setOnClickListener(this);
        cancelView = findViewById(R.id.tv_uploadCancel);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_uploadFinish) {
            listener.onMenuItemSelected(1);
        } else if (v.getId() == R.id.tv_uploadCannot) {
            listener.onMenuItemSelected(0);
        }
        // Dismiss runs after the listener call for every button, cancel included.
        dismiss();
    }
}
