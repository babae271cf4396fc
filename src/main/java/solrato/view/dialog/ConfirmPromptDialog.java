/*
 * Reusable prompt dialog: the constructor fixes the title, and one of three show methods sets the
 * message, the button labels and whether cancel is visible, according to the DialogType passed.
 * Each show method returns early if the dialog is visible; otherwise it stores the type and fills
 * the views. The stored type, together with count or the stored extras, decides what onClick sends
 * to DialogSubmitListener when confirm is tapped. Every click ends by dismissing.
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
import solrato.utilpackage.AppUtils;
import solrato.view.dialog.callback.DialogSubmitListener;

public class ConfirmPromptDialog extends Dialog implements View.OnClickListener {

    private DialogSubmitListener listener;
    private TextView confirmView, iconTitleView, promptInfoView, cancelView;
    private View dividingLineView;
    private DialogType type;
    /**
     * Passed as the third argument on CALL_PHONE confirms; only showConfirmCount changes it, so
     * after showPhoneCall it keeps its previous value, which is 1 unless showConfirmCount ran
     * earlier.
     */
    private int count = 1;
    private String extraText;//附加信息
    private String extraString;
    private Object extraObject;

    public ConfirmPromptDialog(Context context, DialogSubmitListener listener, DialogType type, String iconTitle) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_prompt);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;

        this.listener = listener;
        this.type = type;

        iconTitleView = findViewById(R.id.ConfimPromptDialog_tv_IconTitle);
        iconTitleView.setText(iconTitle);
        promptInfoView = findViewById(R.id.ConfimPromptDialog_tv_PromptInfo);
        confirmView = findViewById(R.id.ConfimPromptDialog_tv_Confim);
        confirmView.setOnClickListener(this);
        dividingLineView = findViewById(R.id.ConfimPromptDialog_v_DividingLine);
        // Only confirm gets a click listener here; cancel is wired in a show method at the point
        // it is made visible.
        cancelView = findViewById(R.id.ConfimPromptDialog_tv_Cancel);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ConfimPromptDialog_tv_Confim) {
            // CALL_PHONE confirmations reach the listener with the prompt text and count, and
            // CONFIM_DIALOG ones with the extras given to showConfirm. Other types just close.
            if (type == DialogType.CALL_PHONE) {
                listener.onDialogSubmit(type, promptInfoView.getText().toString(), count);
            } else if (type == DialogType.CONFIM_DIALOG) {
                listener.onDialogSubmit(type, extraString, extraObject);
            }
        }
        // Cancel reaches this line too and only dismisses; a confirm of any type other than the
        // two above also closes without a callback.
        this.dismiss();
    }

    /**
     * CALL_PHONE relabels the buttons 去处理 and 取消. CONFIM_DIALOG shows cancel but keeps whatever
     * labels were set last. Any other type hides the divider and cancel, leaving confirm alone.
     * testCount is stored for a later CALL_PHONE submit.
     */
    public void showConfirmCount(String promptInfo, int testCount, DialogType type) {
        if (isShowing()) {
            return;
        }
        this.type = type;
        if (this.type == DialogType.CALL_PHONE) {
            confirmView.setText("去处理");
            cancelView.setText("取消");
            dividingLineView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(this);
        } else if (this.type == DialogType.CONFIM_DIALOG) {
            dividingLineView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(this);
        } else {
            dividingLineView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }
        this.count = testCount;
        promptInfoView.setText(promptInfo);
        show();
    }

    /**
     * 取消与确定的弹框提示
     */
    public void showConfirm(String promptInfo, String extraString, Object object, DialogType type) {
        if (isShowing()) {
            return;
        }
        this.type = type;
        if (this.type == DialogType.CONFIM_DIALOG) {
            dividingLineView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(this);
        } else {
            dividingLineView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }
        // The extras are sent back only when type is CONFIM_DIALOG; for other types they are
        // stored but not passed on confirm.
        this.extraString = extraString;
        this.extraObject = object;
        promptInfoView.setText(promptInfo);
        show();
    }

    /**
     * If phoneNum contains a digit, confirm reads 拨打. Otherwise isKefang picks the labels: 1 gives
     * 确定, 3 gives 拨打, and any other value, e.g. 2, gives 开启 with a cancel of 不开启.
     */
    public void showPhoneCall(DialogType type, String phoneNum, int isKefang) {
        //如果已经显示直接返回
        if (isShowing()) {
            return;
        }
        this.type = type;
        //提示电话
        if (this.type == DialogType.CALL_PHONE) {
            if (AppUtils.containsDigit(phoneNum)) {
                confirmView.setText("拨打");
                cancelView.setText("取消");
            } else {
                if (isKefang == 1) {
                    confirmView.setText("确定");
                    cancelView.setText("取消");
                } else if (isKefang == 3) {
                    confirmView.setText("拨打");
                    cancelView.setText("取消");
                } else {
                    confirmView.setText("开启");
                    cancelView.setText("不开启");
                }

            }
            dividingLineView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(this);
        } else {
            dividingLineView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }
        // On a CALL_PHONE confirm, onClick reads this text back from promptInfoView and passes it
        // to the listener.
        promptInfoView.setText(phoneNum);
        AppUtils.autoCenterText(promptInfoView);
        show();
    }
}
