package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import res.RealmContexts.AppResources;
import solrato.view.dialog.callback.CountListener;

public class BandUpdateDialog extends Dialog implements View.OnClickListener{
    private CountListener callback;

    private TextView updateButton;
    private ImageView closeButton;
    public BandUpdateDialog(Context context, CountListener callback) {
        super(context, AppResources.ResStyle.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.ResLayout.dialog_newband_yunyingupdate);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;

        updateButton = (TextView) findViewById(AppResources.ResId.tv_to_update);
        updateButton.setOnClickListener(this);
        closeButton = (ImageView) findViewById(AppResources.ResId.img_update_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==AppResources.ResId.tv_to_update){
            callback.onCountChanged(1);
            this.dismiss();
        }else if(v.getId()==AppResources.ResId.img_update_close){
            this.dismiss();
        }
    }
}
