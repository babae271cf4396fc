/*
 * Instruction dialog stretched to the display's full width and height, which slides in with an
 * animation. Touching outside does not close it, and only the close icon is wired. It has no
 * callback, so closing it returns nothing to the caller.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solrato.safe.lite.R;

/**
 * Description:佩戴方法弹框
 */

public class WearingMethodDialog extends Dialog implements View.OnClickListener {

    public WearingMethodDialog(Context context) {
        super(context, R.style.PickerViewDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_wearing_method);

        //设置全屏
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The size comes from the default display in pixels, read once when the dialog is built.
        lp.width = windowManager.getDefaultDisplay().getWidth();
        lp.height = windowManager.getDefaultDisplay().getHeight();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // Overwrites the gravity field of the same attributes object, so BOTTOM replaces the
        // CENTER_HORIZONTAL value just set.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);  //添加动画


        findViewById(R.id.img_wearingMethod_close).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The close icon is the only wired view, so this check is the whole of the click handling.
        if (v.getId() == R.id.img_wearingMethod_close) {
            this.dismiss();
        }
    }
}
