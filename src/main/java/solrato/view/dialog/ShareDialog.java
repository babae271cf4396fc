/*
 * Bottom-sheet picker with four share targets and a cancel button. A tap on a target reports a
 * SharePlatformType to the SharePlatformListener, and any tap closes the sheet. The public show()
 * is overridden to show only a toast, so the sheet opens only through showDialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solrato.safe.lite.R;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.callback.SharePlatformListener;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private SharePlatformListener listener;
    /**
     * Kept so that show() can post its toast.
     */
    private Context context;

    public ShareDialog(Context context, SharePlatformListener listener) {
        super(context, R.style.PickerViewDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_share);
        this.listener = listener;
        this.context = context;

        // 设置背景窗口的宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        // A fixed 150 dp height is converted to pixels for the current display.
        lp.height = DensityUtil.dpToPx(context, 150.0F);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.PickerViewDialogAnimation);

        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.ShareDialog_tv_Sina).setOnClickListener(this);
        findViewById(R.id.ShareDialog_tv_WeChatFriend).setOnClickListener(this);
        findViewById(R.id.ShareDialog_tv_QQFriend).setOnClickListener(this);
        findViewById(R.id.ShareDialog_tv_WeChatFriendCoterie).setOnClickListener(this);
        findViewById(R.id.ShareDialog_btn_Cancel).setOnClickListener(this);
    }

    @Override
    public void show() {
        ToastUtil.showToast(context, "请升级安顿正式版，体验更多功能！");
    }

    public void showDialog(){
        // Calls Dialog.show directly and skips the override above, which makes this the only way
        // to open the sheet.
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ShareDialog_tv_WeChatFriend) {
            listener.onPlatformSelected(SharePlatformType.WE_CHAT_FRIEND);
        } else if (v.getId() == R.id.ShareDialog_tv_WeChatFriendCoterie) {
            listener.onPlatformSelected(SharePlatformType.WE_CHAT_FRIEND_COTERIE);
        } else if (v.getId() == R.id.ShareDialog_tv_QQFriend) {
            listener.onPlatformSelected(SharePlatformType.QQ_FRIEND);
        } else if (v.getId() == R.id.ShareDialog_tv_Sina) {
            listener.onPlatformSelected(SharePlatformType.SINA);
        }
        // Every click closes the sheet, including cancel, which sends nothing to the listener.
        dismiss();
    }

    public enum SharePlatformType {
        SINA,
        WE_CHAT_FRIEND,
        QQ_FRIEND,
        WE_CHAT_FRIEND_COTERIE
    }
}
