/*
 * Centered prompt to turn on notifications, which touching outside does not close. Tapping the
 * open area sends level 0 to LevelListener, and the close icon sends level 1. Both then close the
 * dialog. The title is drawn in fake bold.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.LevelListener;

public class NotificationOpenDialog extends Dialog implements View.OnClickListener{
    private LevelListener callback;
    private ImageView closeButton;
    private LinearLayout openLayout;
    private TextView titleView;

    public NotificationOpenDialog(Context context, LevelListener callback) {
        super(context, R.style.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_notification_openreminder);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;

        closeButton = (ImageView) findViewById(R.id.img_notification_close);
        closeButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_notificationDialog_title);
        // Fake bold is applied on the view's paint, so it thickens the drawn strokes even when the
        // font has no bold face.
        TextPaint tp = titleView.getPaint();
        tp.setFakeBoldText(true);//设置为fake粗体
        openLayout = (LinearLayout) findViewById(R.id.ll_notification_open);
        openLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The only values ever sent are 0 for open and 1 for close, so the listener can treat 1 as
        // a refusal.
        if(v.getId()==R.id.ll_notification_open){
            callback.onLevelChanged(0);
            this.dismiss();
        }else if(v.getId()==R.id.img_notification_close){
            callback.onLevelChanged(1);
            this.dismiss();
        }

    }
}
