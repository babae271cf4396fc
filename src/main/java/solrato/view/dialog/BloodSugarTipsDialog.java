/*
 * Centered tips dialog built from blood_sugartips that touching outside cannot close. showTips
 * displays it, and any click routed to onClick, which is only the close image, dismisses it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.solrato.safe.lite.R;

public class BloodSugarTipsDialog extends Dialog implements View.OnClickListener {
    private ImageView closeImage;

    public BloodSugarTipsDialog(Context context) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.blood_sugartips);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;

        closeImage = (ImageView) findViewById(R.id.blood_sugartips_closedialog);
        closeImage.setOnClickListener(this);
    }

    /**
     * 血糖提示
     */
    public void showTips() {
        // Calls made while the dialog is already visible return here and change nothing.
        if (isShowing()) {
            return;
        }
        show();
    }


    @Override
    public void onClick(View v) {
        dismiss();
    }
}
