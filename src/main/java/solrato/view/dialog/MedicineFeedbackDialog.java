/*
 * Shows a centered prompt with four text buttons. Three of them report a fixed integer choice to
 * an OptionListener before closing, and the fourth only closes the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.OptionListener;

public class MedicineFeedbackDialog extends Dialog implements View.OnClickListener {

    private TextView yesButton, noButton, cancelButton, goodButton;

    private OptionListener listener;

    public MedicineFeedbackDialog(Context context, OptionListener listener) {
        super(context, R.style.AndunRemindDialog);
        // A touch outside does not close the prompt, so it closes through its buttons.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_medicine_feedback);

        Window dialogWindow = getWindow();
        dialogWindow.getAttributes().gravity = Gravity.CENTER;

        this.listener = listener;

        goodButton = (TextView) findViewById(R.id.tv_effectGood);
        goodButton.setOnClickListener(this);

        yesButton = (TextView) findViewById(R.id.tv_effectYes);
        yesButton.setOnClickListener(this);

        noButton = (TextView) findViewById(R.id.tv_effectNo);
        noButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.tv_effectCancel);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Codes sent: 2 for tv_effectGood, 1 for tv_effectYes, 0 for tv_effectNo. Cancel reaches
        // dismiss without calling the listener.
        if (view.getId() == R.id.tv_effectGood) {
            listener.onOptionSelected(2);
        } else if (view.getId() == R.id.tv_effectYes) {
            listener.onOptionSelected(1);
        } else if (view.getId() == R.id.tv_effectNo) {
            listener.onOptionSelected(0);
        }
        dismiss();
    }
}
