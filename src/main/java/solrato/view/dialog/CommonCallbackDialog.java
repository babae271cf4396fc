/*
 * Shows a centered message dialog that ignores outside touches and whose cancel and confirm
 * buttons report an index and their own label to an IndexedTextListener before closing.
 * showMessage hides the title for a plain message. showWithButtons sets both button labels and the
 * message, shows a title when one is given and hides the close icon. Visibility changes persist on
 * the instance from one call to the next.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.IndexedTextListener;


public class CommonCallbackDialog extends Dialog implements View.OnClickListener {
    private TextView messageText;
    private TextView cancelButton;
    private TextView confirmButton;
    private IndexedTextListener listener;
    private TextView titleText;
    private ImageView closeImage;

    public CommonCallbackDialog(Context context, IndexedTextListener listener) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_common_allcallback);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        messageText = (TextView) findViewById(R.id.tv_commonDialog_msg);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);

        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.tv_commondialog_title);

        closeImage = (ImageView) findViewById(R.id.img_close);
        closeImage.setOnClickListener(this);

    }

    public void showMessage(String message) {
        super.show();
        // Once hidden, the title stays hidden through a later showWithButtons call with an empty
        // title, because that method only ever makes it visible.
        titleText.setVisibility(View.GONE);
        messageText.setText(message);
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View view) {

        // The close icon dismisses without notifying the listener.
        if (view.getId() == R.id.img_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            // Each button reports its own label along with its index.
            listener.onIndexedText(1, cancelButton.getText().toString());
            dismiss();
        } else if (view.getId() == R.id.tv_confirm) {
            // Confirm reports index 2, cancel index 1.
            listener.onIndexedText(2, confirmButton.getText().toString());
            dismiss();
        }
    }

    public void showWithButtons(String title, String message, String cancel, String confirm) {
        super.show();
        cancelButton.setText(cancel);
        confirmButton.setText(confirm);

        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }

        messageText.setText(message);

        // INVISIBLE keeps the icon's space in the layout; showMessage never restores it, so the
        // icon stays hidden for the rest of this instance's life.
        closeImage.setVisibility(View.INVISIBLE);
        if (isShowing()) {
            return;
        }
        show();
    }
}
