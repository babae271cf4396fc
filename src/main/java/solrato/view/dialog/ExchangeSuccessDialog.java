/*
 * Centered success dialog that cannot be closed by an outside touch. The close icon only dismisses
 * it; the view-now area calls TimeoutListener.onTimeout and then dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.TimeoutListener;

/**
 * 兑换成功弹窗
 */
public class ExchangeSuccessDialog extends Dialog implements View.OnClickListener {

    private ImageView img_integral_close;//关闭弹框
    private LinearLayout ll_integral;//立刻查看
    private TimeoutListener listener;

    public ExchangeSuccessDialog(Context context,TimeoutListener timeoutListener) {
        super(context,  R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_confirm_exchange_success);
        //设置弹窗居中显示
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        this.listener=timeoutListener;

        img_integral_close = findViewById(R.id.img_integral_close);
        img_integral_close.setOnClickListener(this);
        ll_integral = findViewById(R.id.ll_integral);
        ll_integral.setOnClickListener(this);


    }

    public void showDialog() {
        super.show();
        if (isShowing()) {
            return;
        }
        this.show();
    }


    /**
     * 弹窗点击事件
     */
    @Override
    public void onClick(View view) {
        // Clicks on other views are ignored; in the view-now branch the listener runs before the
        // dialog is dismissed.
        if (view.getId() == R.id.img_integral_close) {
            dismiss();
        }else if(view.getId() == R.id.ll_integral){
            listener.onTimeout();
            dismiss();
        }
    }
}
