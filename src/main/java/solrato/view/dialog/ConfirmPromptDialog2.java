/*
 * Centered prompt with a scrollable layout and one confirm control that only dismisses it;
 * showPrompt does nothing while it is already showing, and no result is reported to the caller.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrato.safe.lite.R;

public class ConfirmPromptDialog2 extends Dialog implements View.OnClickListener {

    private TextView tv_Confim;

    public ConfirmPromptDialog2(@NonNull Context context) {
        super(context,  R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.scrollable_prompt_dialog);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;

        tv_Confim = findViewById(R.id.ConfimPromptDialog_tv_Confim);
        tv_Confim.setOnClickListener(this);
    }

    public void showPrompt() {
        if (isShowing()) {
            return;
        }
        this.show();
    }


    /**
     * 关闭弹窗
     */
    @Override
    public void onClick(View view) {
        // Only the confirm view has this listener, so no other id reaches here.
        if (view.getId() == R.id.ConfimPromptDialog_tv_Confim) {
            dismiss();
        }
    }
}
