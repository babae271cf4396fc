/*
 * Shows a progress dialog that plays an animation on an image while a report is being generated.
 * The constructor sizes the window to full display width and 220 dp tall, centres it, and starts
 * the animation at once, so callers only need show() and later stopAndDismiss(). A tap outside the
 * dialog does not close it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;

/**
 * 生成报告中弹框
 */
public class CreateReportDialog extends Dialog {
    /**
     * Kept so that stopAndDismiss can cancel the same animation that is attached to the image
     * view.
     */
    private Animation animation;

    public CreateReportDialog(Context context) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.create_report_dialog);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        params.height = DensityUtil.dpToPx(context, 220);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.CENTER;

        animation = AnimationUtils.loadAnimation(context, R.anim.create_report_animation);
        ((ImageView) findViewById(R.id.CreateReport_Img)).setAnimation(animation);
        // The animation starts here in the constructor, before show() is called.
        animation.startNow();
    }

    /**
     * 关闭动画和弹框
     */
    public void stopAndDismiss() {
        // Calling this on a dialog that is not showing does nothing, so the animation is only
        // cancelled together with a real dismissal.
        if (isShowing()) {
            animation.cancel();
            dismiss();
        }
    }
}
