/*
 * Collects a short comment in a full-width dialog anchored to the bottom of the screen and reports
 * it through two channels. The confirm button validates the trimmed text, passes it to the
 * IndexChangeListener and clears the field, while every dismissal hands whatever text remains to
 * the StringListener. A back press inside the BackEditText is forwarded to the same
 * IndexChangeListener, and the appointment row reports an index change and closes the dialog.
 * showInput opens the dialog with the field focused; the static showSoftKeyboard helper raises the
 * keyboard separately.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.callback.IndexChangeListener;
import solrato.view.dialog.callback.StringListener;
import solrato.view.hideedittext.BackEditText;


public class CommentLeavingDialog extends Dialog implements View.OnClickListener, BackEditText.BackListener {
    private Context context;
    /**
     * Never reassigned in this class, so onBack always reports true.
     */
    private Boolean returnFlag = true;
    /**
     * Receives confirm results, back presses and the appointment index change.
     */
    private IndexChangeListener listener;
    /**
     * Receives the trimmed text on every dismissal, including one that follows a successful
     * confirm, when the field has just been cleared and the reported text is therefore empty.
     */
    private StringListener callback;
    private ArrayList<String> selectedTags;

    private RelativeLayout confirmButton;
    private BackEditText commentInput;
    private RelativeLayout healthAnalysisLayout;
    private RelativeLayout closeAnalysisLayout;
    private ImageView healthImage;
    private TextView nameText;
    private TextView genderText;
    private TextView ageText;
    private TextView heightText;
    private TextView weightText;
    private TextView medicalHistoryText;
    private RelativeLayout sendAnalysisLayout;
    private LinearLayout appointmentLayout;

    /**
     * Static, so it is shared by all instances: a new invalid-input message cancels the one still
     * visible from any dialog instead of queuing behind it.
     */
    private static Toast toast;

    public CommentLeavingDialog(Context context, String content, IndexChangeListener clickListener, StringListener callback) {
        super(context, R.style.CommentDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_commentleaving_view);
        this.callback = callback;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The window takes the full display width so the sheet spans the screen.
        params.width = windowManager.getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(params);


        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // Assigned directly on the attributes object, so BOTTOM replaces the CENTER_HORIZONTAL
        // value set just above.
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.PickerViewDialogAnimation);

        this.listener = clickListener;
        confirmButton = (RelativeLayout) findViewById(R.id.genderpickerdialog_ivconfirm);
        confirmButton.setOnClickListener(this);
        commentInput = findViewById(R.id.et_comment);

        commentInput.setBackListener(this);
        healthAnalysisLayout = (RelativeLayout) findViewById(R.id.rel_health_analysis);
        closeAnalysisLayout = (RelativeLayout) findViewById(R.id.rel_close_health_analysis);
        closeAnalysisLayout.setOnClickListener(this);
        healthImage = (ImageView) findViewById(R.id.iv_health_image_dig);
        nameText = (TextView) findViewById(R.id.tv_health_name_dig);
        genderText = (TextView) findViewById(R.id.tv_health_gender_dig);
        ageText = (TextView) findViewById(R.id.tv_health_age_dig);
        heightText = (TextView) findViewById(R.id.tv_health_height_dig);
        weightText = (TextView) findViewById(R.id.tv_health_weight_dig);
        medicalHistoryText = (TextView) findViewById(R.id.tv_health_medical_history_dig);
        sendAnalysisLayout = (RelativeLayout) findViewById(R.id.rel_send_health_analysis);
        sendAnalysisLayout.setOnClickListener(this);
        appointmentLayout = (LinearLayout) findViewById(R.id.ll_appointment_for_consultation);
        appointmentLayout.setOnClickListener(this);

        // Runs for any dismissal: an outside touch (enabled above), the back key, or the dismiss
        // call in the appointment branch.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                String comment = commentInput.getText().toString().trim();
                CommentLeavingDialog.this.callback.onTextResult(comment);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.genderpickerdialog_ivconfirm) {
            // Validation uses the trimmed text, so leading and trailing spaces never decide the
            // outcome; on failure the dialog stays open and the text is kept.
            if (!RegexValidator.isPrintableText(commentInput.getText().toString().trim())) {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(context.getApplicationContext(), "输入内容不合法", Toast.LENGTH_LONG);
                toast.setText("输入内容不合法");
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                // The third argument is null here, unlike onBack, which passes returnFlag.
                listener.onIndexDialogResult(DialogType.GENDER, commentInput.getText().toString().trim(), null);
                // Clearing after reporting means the dismiss listener later sees an empty string
                // for this comment.
                commentInput.setText("");
            }
        } else if (v.getId() == R.id.rel_close_health_analysis) {

        } else if (v.getId() == R.id.rel_send_health_analysis) {

        } else if (v.getId() == R.id.ll_appointment_for_consultation) {
            // The index change is reported before dismiss, so this listener hears about it before
            // the StringListener gets the text.
            listener.onIndexChanged(3);
            dismiss();
        }
    }

    public void clearInput() {
        commentInput.setText("");
    }

    /**
     * Focus is requested after show so the field belongs to a visible window; the soft keyboard
     * itself is not raised here.
     */
    public void showInput() {
        show();
        commentInput.requestFocus();

    }

    /**
     * Requests focus first because the input method acts on the focused view; flag 0 asks for no
     * special behaviour, and a missing InputMethodManager makes the call a no-op.
     */
    public static void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            DebugLog.debug("执行-----------");
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Called by BackEditText on a back press; reports the fixed text "fanhui" with returnFlag
     * instead of the field's contents.
     */
    @Override
    public void onBack(TextView textView) {
        listener.onIndexDialogResult(DialogType.GENDER, "fanhui", returnFlag);
    }
}
