/*
 * Full-screen, bottom-anchored reminder with a title, a content text and a got-it control.
 * showReminder is ignored while the dialog is showing. Otherwise it stores the type in state, sets
 * the title for types 1 and 2, sets the content and shows the dialog. On got-it, type 2 also
 * reports tab 2 through TabListener.onTabSelected before the dialog dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.TabListener;

public class ServiceReminderDialog extends Dialog implements View.OnClickListener {

    private TabListener listener;
    /**
     * 标题栏
     */
    private TextView tv_title;
    /**
     * 提醒信息描述
     */
    private TextView tv_contentInfo;
    /**
     * 提醒类型
     */
    private int state = 1;


    public ServiceReminderDialog(Context context, TabListener tabListener) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_bluetop_reminder);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();

        params.width = m.getDefaultDisplay().getWidth();   //设置宽度为屏幕宽度
        // Width and height both come from the default display, so the window covers the whole
        // screen.
        params.height = m.getDefaultDisplay().getHeight();    //设置高度为屏幕高度
        this.listener = tabListener;
        win.setAttributes(params);
        //设置窗口水平居中
        win.setGravity(Gravity.CENTER_HORIZONTAL);
        //设置位于底部
        win.getAttributes().gravity = Gravity.BOTTOM;
        //添加动画效果
        win.setWindowAnimations(R.style.PickerViewDialogAnimation);

        tv_title = findViewById(R.id.tv_title);
        tv_contentInfo = findViewById(R.id.tv_contentInfo);
        findViewById(R.id.tv_gotIt).setOnClickListener(this);
    }

    /**
     * 显示服务期提醒
     *
     * @param type      类型
     * @param serveDate 提醒内容
     */
    public void showReminder(int type, String serveDate) {
        if (isShowing()) {
            return;
        }
        state = type;
        // Types other than 1 or 2 keep the previous or layout title, but still set the content and
        // show.
        if (type == 1) {
            //老用户优惠提醒
            tv_title.setText("老用户优惠提醒");
        } else if (type == 2) {
            //服务期提醒
            tv_title.setText("服务期提醒");
        }
        tv_contentInfo.setText(serveDate);
        this.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_gotIt) {
            //已知晓
            if (state == 2) {
                // Only type 2 triggers the tab callback; type 1 and any other type just dismiss.
                listener.onTabSelected(2);
            }
            dismiss();
        }
    }
}
