/*
 * Bottom-anchored entry sheet for a short comment. showAndFocus shows it and puts focus in the
 * BackEditText. Confirm checks the trimmed text with RegexValidator.isPrintableText. Invalid text
 * gets a centered toast and the dialog stays open. Valid text is reported through
 * DialogSubmitListener.onDialogSubmit, tagged DialogType.GENDER, and the field is cleared. Any
 * other click that reaches onClick, including cancel, dismisses the dialog. A back press in the
 * edit text reports a fixed marker string with backFlag instead of the typed text.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.hideedittext.BackEditText;

public class CommentDialog extends Dialog implements View.OnClickListener, BackEditText.BackListener {

    private Context context;
    private DialogSubmitListener listener;
    private BackEditText et_comment;
    private TextView genderpickerdialog_iv_confirm;
    /**
     * Static, so one toast is reused by every CommentDialog; it is built from the application
     * context.
     */
    private static Toast toast;// 复用的提示
    /**
     * Stays true; it is passed as the third argument of onDialogSubmit only from onBack.
     */
    private Boolean backFlag = true;

    private ArrayList<String> list_pendingSelectGender;

    public CommentDialog(Context context, String hint, DialogSubmitListener dialogSubmitListener) {
        super(context, R.style.CommentDialog);
        this.context = context;

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_comment_view);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();

        params.width = m.getDefaultDisplay().getWidth();   //设置宽度为屏幕宽度
        params.height = DensityUtil.dpToPx(context, 140.0F);    //设置高度
        win.setAttributes(params);
        //设置窗口水平居中
        win.setGravity(Gravity.CENTER_HORIZONTAL);
        //设置位于底部
        win.getAttributes().gravity = Gravity.BOTTOM;
        //添加动画效果
        win.setWindowAnimations(R.style.PickerViewDialogAnimation);

        listener = dialogSubmitListener;

        findViewById(R.id.genderpickerdialog_iv_cancel).setOnClickListener(this);
        genderpickerdialog_iv_confirm = findViewById(R.id.genderpickerdialog_iv_confirm);
        genderpickerdialog_iv_confirm.setOnClickListener(this);

        et_comment = findViewById(R.id.et_comment);
        // Only a non-empty hint changes the confirm label, the hint and its color; otherwise the
        // layout's defaults stay.
        if (!TextUtils.isEmpty(hint)) {
            genderpickerdialog_iv_confirm.setText("确定");
            et_comment.setHint(hint);
            et_comment.setHintTextColor(Color.parseColor("#FFCCCCCC"));
        }

        et_comment.setBackListener(this);
    }

    /**
     * 展示弹窗并让输入框获取焦点
     */
    public void showAndFocus() {
        show();
        et_comment.requestFocus();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.genderpickerdialog_iv_confirm) {
            //点击了确定
            if (!RegexValidator.isPrintableText(et_comment.getText().toString().trim())) {
                //内容不合法
                if (toast == null) {
                    // Inside the invalid branch, empty input gets the ask-for-content message and
                    // anything else gets the invalid-content message.
                    if (TextUtils.isEmpty(et_comment.getText().toString().trim())) {
                        toast = Toast.makeText(context.getApplicationContext(), "请输入评论内容", Toast.LENGTH_LONG);
                    } else {
                        toast = Toast.makeText(context.getApplicationContext(), "输入内容不合法", Toast.LENGTH_LONG);
                    }
                } else {
                    // When a toast already exists, its text is changed instead of making a new
                    // one, so repeated taps reuse one toast.
                    if (TextUtils.isEmpty(et_comment.getText().toString().trim())) {
                        toast.setText("请输入评论内容");
                    } else {
                        toast.setText("输入内容不合法");
                    }
                }
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            listener.onDialogSubmit(DialogType.GENDER, et_comment.getText().toString().trim(), null);
            et_comment.setText("");
        }

        // Reached by cancel and by a valid confirm, so both close the dialog.
        dismiss();
    }

    /**
     * 自动弹出输入法 显示键盘
     */
    public static void showKeyboard(View view) {
        // A static helper that does not depend on this dialog. It focuses the view before asking
        // the input method to show; flag 0 means no extra show flags.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {

            DebugLog.debug("执行-----------");
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    //点击返回按钮执行的方法
    @Override
    public void onBack(TextView view) {
        // Reports a fixed marker string rather than the typed text, and does not dismiss the
        // dialog itself.
        listener.onDialogSubmit(DialogType.GENDER, "fanhui", backFlag);
    }
}
