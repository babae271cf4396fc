/*
 * Centered prompt shown before uploading a report. Each showPrompt call sets the title and, for
 * content type 2, an illustration. A tap on the acknowledge area passes the clicked view to
 * LaboratoryUploadListener. Any tap handled in onClick dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.LaboratoryUploadListener;

/**
 * 检验封面拍照弹窗、检验内页弹窗
 */
public class UploadReportDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout closeLayout;
    private LinearLayout knowLayout;
    private DialogType type;
    private ImageView imageView;
    private TextView titleView;                     // 标题
    private int contentType;                        // 1：普通检验报告上传，2：封面拍照
    private LaboratoryUploadListener listener;

    /**
     * Outside taps do not dismiss. The layout must be set before the view lookups that follow.
     */
    public UploadReportDialog(Context context, LaboratoryUploadListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_upload);  //把界面设置成对话框界面
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        // 我知道了
        knowLayout = findViewById(R.id.ll_user_know);
        knowLayout.setOnClickListener(this);
        // 关闭弹窗
        closeLayout = findViewById(R.id.rel_close_dialog);
        closeLayout.setOnClickListener(this);
        imageView = findViewById(R.id.iv_dialog_upload);
        // 标题
        titleView = (TextView) findViewById(R.id.ConfimPromptDialog_tv_IconTitle);
    }

    @Override
    public void onClick(View v) {
        // Only the acknowledge area reaches the listener. The close area just dismisses.
        if (v.getId() == R.id.ll_user_know) {      // 我知道了
            listener.clickResultUploadLaboratory(v);
        }
        dismiss();
    }

    public void showPrompt(DialogType type, int contentType, String title) {
        // While the dialog is already visible, the call is ignored completely: type, contentType
        // and the title stay as they were.
        if (isShowing()) {
            return;
        }

        this.type = type;
        this.contentType = contentType;

        // Both 1 and 2 set the title, and 2 also sets the image background. Any other value shows
        // the dialog with the title and image left unchanged.
        if (contentType == 1) {     // 普通检验报告上传
            titleView.setText(title);
        } else if (contentType == 2) {  // 封面拍照
            titleView.setText(title);
            imageView.setBackgroundResource(R.drawable.upload_imagereport_image);
        }
        show();
    }
}
