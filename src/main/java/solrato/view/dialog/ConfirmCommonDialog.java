/*
 * Centered confirmation dialog with two alternative button rows: a cancel/confirm row and a single
 * acknowledge row. Only confirm calls the ActionListener; cancel, acknowledge and the back key
 * close it without a report, and outside touches are ignored. The show methods toggle title and
 * row visibility, and those settings stay on the instance until another call changes them, so a
 * dialog switched to the single-button row keeps it for later showMessage calls.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.ActionListener;


public class ConfirmCommonDialog extends Dialog implements View.OnClickListener {
    private TextView titleText;
    private TextView messageText;
    private TextView cancelButton;
    private TextView confirmButton;
    private LinearLayout confirmLayout;
    private LinearLayout knowLayout;
    private ActionListener listener;

    public ConfirmCommonDialog(Context context, ActionListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_confirm_common);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        messageText = (TextView) findViewById(R.id.tv_commonDialog_msg);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);

        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.tv_commondialog_title);
        confirmLayout = (LinearLayout) findViewById(R.id.ll_confirm);
        knowLayout = (LinearLayout) findViewById(R.id.ll_know);
        knowLayout.setOnClickListener(this);
    }

    /**
     * Leaves whichever button row an earlier call selected; only the title is hidden.
     */
    public void showMessage(String message) {
        super.show();
        titleText.setVisibility(View.GONE);
        messageText.setText(message);
        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * Same steps as showMessage.
     */
    public void showMessageOnly(String message) {
        super.show();
        titleText.setVisibility(View.GONE);
        messageText.setText(message);
        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * Swaps the cancel/confirm row for the single acknowledge row.
     */
    public void showSingleButton(String message) {
        super.show();
        confirmLayout.setVisibility(View.GONE);
        knowLayout.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
        messageText.setText(message);
        if (isShowing()) {
            return;
        }
        show();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.ll_know) {
            dismiss();
        } else if (view.getId() == R.id.tv_confirm) {
            // The action runs before dismiss, so the listener is called while the dialog is still
            // showing.
            listener.onAction();
            dismiss();
        }
    }

    /**
     * type 1 selects the acknowledge row and type 2 the cancel/confirm row; any other value keeps
     * the rows as the last call left them. The title is always made visible, even for an empty
     * string.
     */
    public void showByType(String title, String message, int type) {
        super.show();
        if (type == 1) {
            confirmLayout.setVisibility(View.GONE);
            knowLayout.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            confirmLayout.setVisibility(View.VISIBLE);
            knowLayout.setVisibility(View.GONE);
        }
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        messageText.setText(message);
        if (isShowing()) {
            return;
        }
        show();
    }
}
