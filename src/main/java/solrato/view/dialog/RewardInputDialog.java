/*
 * Full-screen dialog with a text field for a point amount. The hint shows the points passed at
 * construction, and each show clears the field. Confirm sends the trimmed text to
 * DialogEventListener as PROMPT_DIALOG without dismissing, while cancel only dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.DialogEventListener;

public class RewardInputDialog extends Dialog implements View.OnClickListener {

    private EditText rewardInput;
    private DialogEventListener listener;
    private int points = 0;

    public RewardInputDialog(Context context, DialogEventListener listener, int points) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_inquirydetail_reward);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  //获取窗口管理器对象
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (m.getDefaultDisplay().getWidth()); //宽度与屏幕一致
        // Width and height both follow the display, so the dialog window covers the whole screen.
        p.height = (int) (m.getDefaultDisplay().getHeight()); //高度与屏幕一致
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.listener = listener;
        this.points = points;

        rewardInput = findViewById(R.id.et_inquiryDetail_reward);
        // For example, points of 120 give the hint 剩余可用120积分; the number is fixed once, here in
        // the constructor.
        rewardInput.setHint("剩余可用" + this.points + "积分");
        findViewById(R.id.ConfimPromptDialog_tv_Cancel).setOnClickListener(this);
        findViewById(R.id.ConfimPromptDialog_tv_Confim).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Clearing after super.show removes any text left from a previous showing, so each display
        // starts empty and shows the hint.
        rewardInput.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ConfimPromptDialog_tv_Cancel) {
            this.dismiss();
        } else if (v.getId() == R.id.ConfimPromptDialog_tv_Confim) {
            String rewardValue = rewardInput.getText().toString().trim();
            // The text is not checked or parsed, so an empty field sends ""; the dialog stays
            // open, and only cancel here closes it.
            listener.onDialogEvent(DialogType.PROMPT_DIALOG, rewardValue, "");
        }
    }
}
