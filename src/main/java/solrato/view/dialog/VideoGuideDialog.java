/*
 * Centered guide prompt about recording an examination video. It reports the user's choice to
 * PositionListener as an integer, 1 for the details image and 0 for close, and then dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.PositionListener;

/**
 * 录制体检视频引导用户使用弹窗
 */
public class VideoGuideDialog extends Dialog implements View.OnClickListener{

    private ImageView detailImage;
    private ImageView closeImage;
    private PositionListener listener;

    /**
     * 依从点击录制开始视频引导弹窗
     *
     * @param context
     * @param listener
     */
    public VideoGuideDialog(Context context, PositionListener listener) {
        super(context, R.style.AndunRemindDialog);
        // Outside taps do not close the dialog. Back-key cancellation is left on, and it closes
        // the dialog without calling the listener.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_newband_videoguide);  //把界面设置成对话框界面
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        // 详情
        detailImage = (ImageView) findViewById(R.id.img_videoGuide_detail);
        detailImage.setOnClickListener(this);
        // 关闭弹窗
        closeImage = (ImageView) findViewById(R.id.img_videoGuide_close);
        closeImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The listener is called before dismiss on both paths, so it must be non-null. Any other
        // clicked view is ignored.
        if (v.getId() == R.id.img_videoGuide_detail) {     // 详情
            listener.onPositionChanged(1);
            dismiss();
        } else if (v.getId() == R.id.img_videoGuide_close) {   // 关闭
            listener.onPositionChanged(0);
            dismiss();
        }
    }
}
