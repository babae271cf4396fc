/*
 * Centered loading indicator that plays an animated GIF beside a message. showLoading loads the
 * animation, sets the text and shows the dialog; hideLoading dismisses it only while visible, and
 * isLoading reports visibility. The back key always closes it, while outside touches are ignored.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;


public class ProgressLoadDialog extends Dialog {
    private Context context;
    private ImageView loadingImage;
    private TextView messageText;

    public ProgressLoadDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.progress_load_dialog);
        this.context = context;
        loadingImage = (ImageView) findViewById(R.id.loadingImageView);
        messageText = (TextView) findViewById(R.id.id_tv_loadingmsg);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void showLoading(String message) {

        // The GIF resource is loaded through Glide again on every call.
        com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.mipmap.loading2)).asGif().into(loadingImage);

        messageText.setText(message);
        show();
    }

    public boolean isLoading() {
        return isShowing();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: a showing dialog is dismissed, otherwise the default back
        // handling runs, and returning true stops further processing of the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismiss();
            } else {
                super.onBackPressed();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void hideLoading() {
        if (isShowing()) {
            dismiss();
        }
    }
}
