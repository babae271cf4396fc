/*
 * Inflates dialog_andun_remind into a centered dialog that touching outside cannot close, and
 * keeps references to its five TextViews for physiology, mood, fatigue, body info and the
 * body-state image.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solrato.safe.lite.R;

public class AndunRemindDialog extends Dialog {
    private TextView physiologyView, moodView, fatigueView, bodyInfoView, bodyStateImgView;
    private Context context;

    public AndunRemindDialog(Context context) {
        super(context, R.style.AndunRemindDialog);
        this.context = context;
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_andun_remind);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;

        // Each cast assumes the id is a TextView in the layout; any other widget type throws
        // ClassCastException here, during construction.
        bodyStateImgView = (TextView) findViewById(R.id.AndunRemindDialog_tv_BodyStateImg);
        bodyInfoView = (TextView) findViewById(R.id.AndunRemindDialog_tv_BodyInfo);
        fatigueView = (TextView) findViewById(R.id.AndunRemindDialog_tv_Fatigue);
        moodView = (TextView) findViewById(R.id.AndunRemindDialog_tv_Mood);
        physiologyView = (TextView) findViewById(R.id.AndunRemindDialog_tv_Physiology);
    }
}
