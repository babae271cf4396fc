package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.AppResources.ResId;
import app.res.AppResources.ResLayout;
import app.res.AppResources.ResStyle;
import solrato.view.dialog.callback.CloseListener;

/**
 * 咨询确认弹窗
 */
public class ConsultDialog extends Dialog implements View.OnClickListener {
    private TextView textView;
    private LinearLayout consultLayout;
    private ImageView closeButton;
    private CloseListener listener;

    public ConsultDialog(Context context,CloseListener listener) {
        super(context, ResStyle.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(ResLayout.dialog_confirm_consult);  //把界面设置成对话框界面
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener=listener;
        textView = (TextView) findViewById(ResId.tv_title);
        closeButton = (ImageView) findViewById(ResId.img_sonsult_close);
        closeButton.setOnClickListener(this);
        consultLayout = (LinearLayout) findViewById(ResId.ll_consult);
        consultLayout.setOnClickListener(this);

    }


    /**
     * super.show() displays the dialog first, so the isShowing check returns before the later
     * show(). The message is set after the dialog is visible.
     */
    public void showMessage(String message) {
        super.show();

        textView.setText(message);
        if (isShowing()) {
            return;
        }

        show();
    }

    @Override
    public void onClick(View v) {
        // Only the consult button calls the listener. The close icon only dismisses, and other
        // views do nothing.
        if (v.getId() == ResId.img_sonsult_close) { // 关闭
            dismiss();
        } else if (v.getId() == ResId.ll_consult){  // 咨询
            listener.onClose();
            dismiss();
        }
    }
}
