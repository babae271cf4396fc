/*
 * Centered consult prompt whose title is set through showMessage. Tapping the consult area calls
 * the CloseListener and then closes the dialog, while the close icon only closes it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.CloseListener;

/**
 * 咨询确认弹窗
 */
public class ConsultDialog extends Dialog implements View.OnClickListener {
    private TextView textView;
    private LinearLayout consultLayout;
    private ImageView closeButton;
    private CloseListener listener;

    /**
     * The layout must be set before the findViewById lookups below. The listener is stored here
     * and is called only from a tap on the consult area.
     */
    public ConsultDialog(Context context,CloseListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_confirm_consult);  //把界面设置成对话框界面
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener=listener;
        textView = (TextView) findViewById(R.id.tv_title);
        closeButton = (ImageView) findViewById(R.id.img_sonsult_close);
        closeButton.setOnClickListener(this);
        consultLayout = (LinearLayout) findViewById(R.id.ll_consult);
        consultLayout.setOnClickListener(this);

    }


    /**
     * Shows the dialog first and then writes the title text into the window that is already
     * visible.
     */
    public void showMessage(String message) {
        super.show();

        textView.setText(message);
        if (isShowing()) {
            return;
        }

        show();
    }

    @Override
    public void onClick(View v) {
        // The close icon dismisses without calling the listener. Back-key cancellation is not
        // turned off here, so the back key also closes the dialog without a callback.
        if (v.getId() == R.id.img_sonsult_close) { // 关闭
            dismiss();
        } else if (v.getId() == R.id.ll_consult){  // 咨询
            listener.onClose();
            dismiss();
        }
    }
}
