package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.view.res.ResId;
import app.view.res.ResLayout;
import app.view.res.ResStyle;
import solrato.view.dialog.callback.IndexedTextListener;


/**
 * Centred dialog that reports the chosen button through IndexedTextListener: 1 for cancel, 2 for
 * confirm. The close image only dismisses.
 */
public class CommonCallbackDialog extends Dialog implements View.OnClickListener {
    private TextView messageText;
    private TextView cancelButton;
    private TextView confirmButton;
    private IndexedTextListener listener;
    private TextView titleText;
    private ImageView closeImage;

    public CommonCallbackDialog(Context context, IndexedTextListener listener) {
        super(context, ResStyle.AndunRemindDialog);
        setCanceledOnTouchOutside(false);
        setContentView(ResLayout.dialog_common_allcallback);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        messageText = (TextView) findViewById(ResId.tv_commonDialog_msg);
        cancelButton = (TextView) findViewById(ResId.tv_cancel);
        cancelButton.setOnClickListener(this);

        confirmButton = (TextView) findViewById(ResId.tv_confirm);
        confirmButton.setOnClickListener(this);

        titleText = (TextView) findViewById(ResId.tv_commondialog_title);

        closeImage = (ImageView) findViewById(ResId.img_close);
        closeImage.setOnClickListener(this);

    }

    /**
     * super.show() runs first, so the trailing show() is never reached.
     */
    public void showMessage(String message) {
        super.show();
        titleText.setVisibility(View.GONE);
        messageText.setText(message);
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == ResId.img_close) {
            dismiss();
        } else if (view.getId() == ResId.tv_cancel) {
            // Both buttons report the confirm button's label, so only the index tells them apart.
            listener.onIndexedText(1, confirmButton.getText().toString());
            dismiss();
        } else if (view.getId() == ResId.tv_confirm) {
            listener.onIndexedText(2, confirmButton.getText().toString());
            dismiss();
        }
    }

    /**
     * An empty title leaves the title view as it was, so a title from an earlier call stays
     * visible. The close image is hidden here and showMessage never makes it visible again.
     */
    public void showWithButtons(String title, String message, String cancel, String confirm) {
        super.show();
        cancelButton.setText(cancel);
        confirmButton.setText(confirm);

        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }

        messageText.setText(message);

        closeImage.setVisibility(View.INVISIBLE);
        if (isShowing()) {
            return;
        }
        show();
    }
}
