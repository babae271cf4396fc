/*
 * Full-screen popup with camera, album and cancel buttons, built through create. A tap on camera
 * or album calls the matching AttachmentListener method. Each of the three buttons, cancel
 * included, dismisses the popup. showAtBottom pins the popup to the bottom of the root view's
 * window.
 */
package app.upload.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solrato.safe.lite.R;
import app.main.ui.upload.listener.AttachmentListener;

public class UploadAvatarPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Private, so create is the only way in. The three button ids must exist in the inflated view,
     * or setOnClickListener fails on null.
     */
    private UploadAvatarPopup(Context context, View contentView, AttachmentListener listener) {
        super(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x55555555);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.UploadAvatarPopupAnimation);

        this.listener = listener;
        contentView.findViewById(R.id.UploadPopup_btn_Camera).setOnClickListener(this);
        contentView.findViewById(R.id.UploadPopup_btn_Album).setOnClickListener(this);
        contentView.findViewById(R.id.UploadPopup_btn_Cancel).setOnClickListener(this);
    }

    public static UploadAvatarPopup create(Context context, AttachmentListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_upload_avatar, null);
        return new UploadAvatarPopup(context, contentView, listener);
    }

    private AttachmentListener listener;

    /**
     * Cancel matches neither branch, so it only dismisses the popup. The listener is used without
     * a null check.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.UploadPopup_btn_Camera) {
            listener.openCamera();
        } else if (view.getId() == R.id.UploadPopup_btn_Album) {
            listener.openAlbum();
        }
        dismiss();
    }

    /**
     * Returns early while already showing, so the window is not shown twice.
     */
    public void showAtBottom(View rootView) {
        if (this.isShowing()) {
            return;
        }

        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
}
