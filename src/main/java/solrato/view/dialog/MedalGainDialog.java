/*
 * Centered popup announcing a medal: showMedal loads the medal image from a URL, frames the name
 * in corner brackets and shows the dialog. Its two buttons report 0 for check and 1 for close
 * through the SelectIntListener before dismissing, while an outside touch closes it without any
 * report.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.SelectIntListener;


public class MedalGainDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private ImageView medalImage;
    private TextView medalNameText;
    private TextView checkButton;
    private ImageView closeButton;
    private SelectIntListener listener;

    public MedalGainDialog(Context context, SelectIntListener listener) {
        super(context, R.style.AndunRemindDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_medal_gain);

        getWindow().getAttributes().gravity = Gravity.CENTER;

        this.listener = listener;
        medalImage = (ImageView) findViewById(R.id.medal_dialog_medalImg);
        medalNameText = (TextView) findViewById(R.id.medal_dialog_medalName);
        checkButton = (TextView) findViewById(R.id.medal_dialog_check);
        checkButton.setOnClickListener(this);

        closeButton = (ImageView) findViewById(R.id.medal_dialog_close);
        closeButton.setOnClickListener(this);
    }

    public void showMedal(String medalUrl, String medalName) {
        super.show();
        // Glide loads the image asynchronously into the view, so the dialog can appear before the
        // picture does.
        com.bumptech.glide.Glide.with(context).load(medalUrl).asBitmap().into(medalImage);

        // A medal named Runner is displayed as 「Runner」.
        medalNameText.setText("「" + medalName + "」");

        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.medal_dialog_check) {
            // 0 for the check button, 1 for the close icon.
            listener.onItemSelected(0);
            dismiss();
        } else if (view.getId() == R.id.medal_dialog_close) {
            listener.onItemSelected(1);
            dismiss();
        }
    }
}
