/*
 * Centered dialog with an update button and a close icon that touching outside does not close.
 * Tapping update sends 1 to the CountListener and closes the dialog. The close icon only closes
 * it, with no callback.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.CountListener;

public class BandUpdateDialog extends Dialog implements View.OnClickListener{
    /**
     * Called only from the update button, and there is no null check, so it must be non-null by
     * the time that button can be tapped.
     */
    private CountListener callback;

    private TextView updateButton;
    private ImageView closeButton;
    public BandUpdateDialog(Context context, CountListener callback) {
        super(context, R.style.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_newband_yunyingupdate);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;

        updateButton = (TextView) findViewById(R.id.tv_to_update);
        updateButton.setOnClickListener(this);
        closeButton = (ImageView) findViewById(R.id.img_update_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches dismiss, but only the update branch calls back, so the caller learns only
        // of the update tap.
        if(v.getId()==R.id.tv_to_update){
            callback.onCountChanged(1);
            this.dismiss();
        }else if(v.getId()==R.id.img_update_close){
            this.dismiss();
        }
    }
}
