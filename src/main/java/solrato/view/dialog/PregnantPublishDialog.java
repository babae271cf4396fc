/*
 * Shows a centered notice with a close icon and a "see details" area. Each one reports a fixed
 * index to a CouponIndexListener and then dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.CouponIndexListener;

/**
 * 孕期发布后的提示弹窗
 */
public class PregnantPublishDialog extends Dialog implements View.OnClickListener {

    private ImageView closeButton;
    private LinearLayout detailsLayout;
    private CouponIndexListener listener;

    public PregnantPublishDialog(Context context, CouponIndexListener listener) {
        super(context, R.style.AndunRemindDialog);
        // Touches outside are ignored, so the two handled views are the ways out that report an
        // index.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pregnant_publish);

        Window dialogWindow = getWindow();
        dialogWindow.getAttributes().gravity = Gravity.CENTER;

        this.listener = listener;

        closeButton = (ImageView) findViewById(R.id.img_pregnantPublish_close);
        closeButton.setOnClickListener(this);

        detailsLayout = (LinearLayout) findViewById(R.id.ll_pregnantPublish_seeDetails);
        detailsLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Index 1 is sent for the details area and 0 for the close icon.
        if (view.getId() == R.id.ll_pregnantPublish_seeDetails) {// 查看详情
            listener.onCouponIndex(1);
            dismiss();
        } else if (view.getId() == R.id.img_pregnantPublish_close) {// 关闭
            listener.onCouponIndex(0);
            dismiss();
        }
    }
}
