/*
 * Shows a centered prompt with an optional title, a message and a single acknowledge control;
 * touching outside does not close it. The constructor inflates the layout and binds the views, so
 * it must run before showMessage writes to them. showMessage stores a boolean chosen by the
 * caller, and tapping the acknowledge area passes that same value back unchanged through
 * BooleanListener.onBooleanResult and then dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.BooleanListener;

public class BluetoothCommonDialog extends Dialog implements View.OnClickListener {


    private TextView tv_bluetooth_commondialog_title;

    private TextView tv_bluetooth_dialog_msg;
    private BooleanListener booleanListener;
    private LinearLayout ll_bluetooth_know;
    /**
     * Set by the latest showMessage call and echoed to the listener on click; as a Java field it
     * is false until showMessage first runs.
     */
    private boolean isConfirmdelet;

    public BluetoothCommonDialog(Context context, BooleanListener listener) {
        super(context,  R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_confirmbluetooth_common);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        booleanListener = listener;

        tv_bluetooth_commondialog_title = findViewById(R.id.tv_bluetooth_commondialog_title);
        tv_bluetooth_dialog_msg = findViewById(R.id.tv_bluetooth_dialog_msg);
        ll_bluetooth_know = findViewById(R.id.ll_bluetooth_know);
        ll_bluetooth_know.setOnClickListener(this);
    }

    public void showMessage(boolean istitle, String title, String msg, boolean isConfirmdile) {
        super.show();
        isConfirmdelet = isConfirmdile;

        if (istitle) {
            tv_bluetooth_commondialog_title.setVisibility(View.VISIBLE);
        } else {
            tv_bluetooth_commondialog_title.setVisibility(View.GONE);
        }

        // The title text is written even when istitle is false, so a hidden title still holds the
        // passed string.
        tv_bluetooth_commondialog_title.setText(title);
        tv_bluetooth_dialog_msg.setText(msg);
        if (isShowing()) {
            return;
        }
        this.show();
    }


    /**
     * 点击了知道了按钮
     */
    @Override
    public void onClick(View view) {
        // Only the acknowledge area has this listener attached, so other ids fall through with no
        // action; the listener is called before the dialog is dismissed.
        if (view.getId() == R.id.ll_bluetooth_know) {
            //点击了知道了按钮
            booleanListener.onBooleanResult(isConfirmdelet);
            this.dismiss();
        }
    }
}
