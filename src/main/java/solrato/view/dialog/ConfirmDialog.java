/*
 * Shows a centered confirmation dialog with three alternative button rows: a cancel/confirm pair,
 * a single acknowledge row, and a second cancel/confirm pair. The constructor binds every view
 * once. showTwoButtons or showByMode then picks the visible row and fills in the texts. onClick
 * reports the tapped button to the IntPickListener as a code from 0 to 4, then dismisses the
 * dialog; touching outside does not close it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.IntPickListener;

/**
 * 功能：确认弹出框
 */

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the code of each tapped button; it is called before dismiss.
     */
    private IntPickListener callback;
    private TextView messageText;
    private TextView cancelText, confirmText;
    private TextView titleText;
    /**
     * These are the three alternative button rows; each show path that handles its mode sets all
     * three visibilities, so exactly one row shows.
     */
    private LinearLayout confirmLayout, knowLayout, specialConfirmLayout;
    private TextView specialCancelText, specialConfirmText;

    public ConfirmDialog(Context context, IntPickListener callback) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_confirm_pregnant);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;

        messageText = findViewById(R.id.tv_commonDialog_msg);
        titleText = findViewById(R.id.tv_commondialog_title);
        confirmLayout = findViewById(R.id.ll_confirm);
        cancelText = findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this);
        confirmText = findViewById(R.id.tv_confirm);
        confirmText.setOnClickListener(this);
        knowLayout = findViewById(R.id.ll_know);
        knowLayout.setOnClickListener(this);

        specialConfirmLayout = findViewById(R.id.ll_confirm_special);
        specialCancelText = findViewById(R.id.tv_cancel_special);
        specialCancelText.setOnClickListener(this);
        specialConfirmText = findViewById(R.id.tv_confirm_special);
        specialConfirmText.setOnClickListener(this);


    }

    /**
     * @param message 提醒数据
     */
    public void showTwoButtons(String message, String cancel, String confirm) {
        // The dialog is shown before its views are filled, so the isShowing check below normally
        // finds it already visible.
        super.show();
        // The title always stays hidden on this path; use showByMode to show one.
        titleText.setVisibility(View.GONE);
        messageText.setText(message);
        confirmLayout.setVisibility(View.VISIBLE);
        knowLayout.setVisibility(View.GONE);
        specialConfirmLayout.setVisibility(View.GONE);
        cancelText.setText(cancel);
        confirmText.setText(confirm);

        if (!isShowing())
            show();

    }

    @Override
    public void onClick(View view) {
        // The codes are 0 cancel, 1 confirm, 2 acknowledge row, and 3 and 4 for the special cancel
        // and confirm; a click on any other view does nothing and leaves the dialog open.
        if (view.getId() == R.id.tv_cancel) {
            callback.onIntPicked(0);
            ConfirmDialog.this.dismiss();
        } else if (view.getId() == R.id.tv_confirm) {
            callback.onIntPicked(1);
            ConfirmDialog.this.dismiss();
        } else if (view.getId() == R.id.ll_know) {
            callback.onIntPicked(2);
            ConfirmDialog.this.dismiss();
        } else if (view.getId() == R.id.tv_cancel_special) {
            callback.onIntPicked(3);
            ConfirmDialog.this.dismiss();
        } else if (view.getId() == R.id.tv_confirm_special) {
            callback.onIntPicked(4);
            ConfirmDialog.this.dismiss();
        }
    }

    /**
     * @param mode 1.一个按钮2.两个按钮3.特殊的两个按钮
     */
    public void showByMode(String title, String message, int mode) {
        super.show();
        // A mode other than 1, 2 or 3 leaves the row visibilities as a previous call or the
        // inflated layout left them.
        if (mode == 1) {
            confirmLayout.setVisibility(View.GONE);
            knowLayout.setVisibility(View.VISIBLE);
            specialConfirmLayout.setVisibility(View.GONE);
        } else if (mode == 2) {
            confirmLayout.setVisibility(View.VISIBLE);
            knowLayout.setVisibility(View.GONE);
            specialConfirmLayout.setVisibility(View.GONE);
        } else if (mode == 3) {
            confirmLayout.setVisibility(View.GONE);
            knowLayout.setVisibility(View.GONE);
            specialConfirmLayout.setVisibility(View.VISIBLE);
        }
        // An empty or null title hides the title view; for example, showByMode(null, msg, 1) shows
        // only the message and the acknowledge row.
        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        messageText.setText(message);
        if (!isShowing())
            show();
    }
}
