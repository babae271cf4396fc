package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.widget.AppResources;
import solrato.utilpackage.DensityUtil;

/**
 * 生成报告中弹框
 */
public class CreateReportDialog extends Dialog {
    /**
     * Kept so stopAndDismiss can cancel the same animation the constructor started.
     */
    private Animation animation;

    public CreateReportDialog(Context context) {
        super(context, AppResources.ResStyle.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.ResLayout.create_report_dialog);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = windowManager.getDefaultDisplay().getWidth();
        // The window is full screen width and a fixed 220dp tall, centered.
        params.height = DensityUtil.dpToPx(context, 220);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.CENTER;

        animation = AnimationUtils.loadAnimation(context, AppResources.ResAnim.create_report_animation);
        ((ImageView) findViewById(AppResources.ResId.CreateReport_Img)).setAnimation(animation);
        // The animation starts at construction, before show is called.
        animation.startNow();
    }

    /**
     * 关闭动画和弹框
     */
    public void stopAndDismiss() {
        // Does nothing when the dialog is not showing, so repeated calls are harmless.
        if (isShowing()) {
            animation.cancel();
            dismiss();
        }
    }
}
