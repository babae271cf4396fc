/*
 * Centered prompt with change, ignore and close controls, which touching outside does not close.
 * Change reports true, and ignore and close both report false. The object argument is always null.
 * Every click dismisses the dialog after the callback.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.BoolObjectListener;

public class PasswordChangeDialog extends Dialog implements View.OnClickListener{
    private LinearLayout changeButton;
    private LinearLayout ignoreButton;
    private RelativeLayout closeLayout;

    private BoolObjectListener callback;

    public PasswordChangeDialog(Context context, BoolObjectListener callback){
        super(context, R.style.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.password_change_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;

        closeLayout = (RelativeLayout) findViewById(R.id.rel_close_password_dialog);
        closeLayout.setOnClickListener(this);
        ignoreButton = (LinearLayout) findViewById(R.id.ll_ignore);
        ignoreButton.setOnClickListener(this);
        changeButton = (LinearLayout) findViewById(R.id.ll_password_change);
        changeButton.setOnClickListener(this);

    }
    /**
     * Returns without doing anything while the dialog is visible, so repeated calls never stack
     * another show.
     */
    public void showDialog() {
        if (this.isShowing()) {
            return;
        }
        this.show();
    }

    @Override
    public void onClick(View v) {
        // Close behaves exactly like ignore, so the listener cannot tell them apart.
        if(v.getId() == R.id.ll_password_change){
            callback.onBoolObjectResult(true,null);
        }else if(v.getId() == R.id.ll_ignore||v.getId() == R.id.rel_close_password_dialog){
            callback.onBoolObjectResult(false,null);
        }
        // Runs after the callback for all three controls, so the listener fires before the dialog
        // leaves the screen.
        this.dismiss();
    }
}
