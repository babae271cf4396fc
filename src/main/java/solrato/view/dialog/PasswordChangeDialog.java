package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import res.RealmContexts.AppResources;
import solrato.view.dialog.callback.BoolObjectListener;

public class PasswordChangeDialog extends Dialog implements View.OnClickListener{
    private LinearLayout changeButton;
    private LinearLayout ignoreButton;
    private RelativeLayout closeLayout;

    private BoolObjectListener callback;

    public PasswordChangeDialog(Context context, BoolObjectListener callback){
        super(context, AppResources.ResStyle.AndunRemindDialog);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.ResLayout.password_change_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;

        closeLayout = (RelativeLayout) findViewById(AppResources.ResId.rel_close_password_dialog);
        closeLayout.setOnClickListener(this);
        ignoreButton = (LinearLayout) findViewById(AppResources.ResId.ll_ignore);
        ignoreButton.setOnClickListener(this);
        changeButton = (LinearLayout) findViewById(AppResources.ResId.ll_password_change);
        changeButton.setOnClickListener(this);

    }
    public void showDialog() {
        if (this.isShowing()) {
            return;
        }
        this.show();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == AppResources.ResId.ll_password_change){
            callback.onBoolObjectResult(true,null);
        }else if(v.getId() == AppResources.ResId.ll_ignore||v.getId() == AppResources.ResId.rel_close_password_dialog){
            callback.onBoolObjectResult(false,null);
        }
        this.dismiss();
    }
}
