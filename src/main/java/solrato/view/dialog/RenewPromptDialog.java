/*
 * Centered prompt that shows a watch's remaining service days and a caller-given description. The
 * user's choice is reported through BoolObjectListener: true for the transfer option and false for
 * the no-transfer option, always with a null object. showRemainingPeriod does nothing while the
 * dialog is already showing, so its text changes only while hidden. Every registered click,
 * including the close area, dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.BoolObjectListener;

/**
 * 续期弹窗
 */
public class RenewPromptDialog extends Dialog implements View.OnClickListener {
    private TextView tv_remaining_service_period;//剩余服务期谈框
    private RelativeLayout rel_close_renewdialog;//关闭弹框
    private TextView tv_remaining_service_content;//剩余服务期谈框的描述文本
    private LinearLayout ll_no_transfer;//不转让
    private LinearLayout ll_transfer;//转让
    private BoolObjectListener listener;//弹框接口回调

    public RenewPromptDialog(Context context, BoolObjectListener onViewClickListener1) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.renew_dialog_prompt);
        //设置弹窗居中显示
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        this.listener = onViewClickListener1;

        ll_no_transfer = findViewById(R.id.ll_no_transfer);
        ll_no_transfer.setOnClickListener(this);
        ll_transfer = findViewById(R.id.ll_transfer);
        ll_transfer.setOnClickListener(this);
        tv_remaining_service_period = findViewById(R.id.tv_remaining_service_period);
        rel_close_renewdialog = (RelativeLayout) findViewById(R.id.rel_close_renewdialog);
        rel_close_renewdialog.setOnClickListener(this);
        tv_remaining_service_content = findViewById(R.id.tv_remaining_service_content);
    }

    public void showRemainingPeriod(int daydata, String title) {
        if (isShowing()) {
            return;
        }
        // The day count is placed between a fixed prefix and a day suffix; for example, 30 appears
        // as the number 30 inside that sentence.
        tv_remaining_service_period.setText("手表剩余服务期" + daydata + "天");
        tv_remaining_service_content.setText(title);
        this.show();
    }


    /**
     * 监听弹框点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Two separate ifs rather than else-if; a view has one id, so at most one fires. The close
        // area matches neither, so it dismisses without calling the listener.
        if (view.getId() == R.id.ll_transfer) {
            //转让
            listener.onBoolObjectResult(true, null);
        }
        if (view.getId() == R.id.ll_no_transfer) {
            //不转让
            listener.onBoolObjectResult(false, null);
        }
        dismiss();
    }
}
