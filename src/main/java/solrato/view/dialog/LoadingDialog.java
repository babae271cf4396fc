/*
 * Centered dialog holding a waiting animation view, which touching outside does not close. The
 * view is exposed as a public field so callers can drive it directly.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.solrato.safe.lite.R;
import solrato.view.dialog.callback.PageListener;
import solrato.view.round.RoundWaittingView;

public class LoadingDialog extends Dialog {
    private PageListener callback;
    public RoundWaittingView waitingView;

    public LoadingDialog(Context context, PageListener callback) {
        super(context, R.style.AndunRemindDialog);
        this.callback = callback;
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_downcount_help_view);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // The cast requires this id to be a RoundWaittingView in the layout; otherwise
        // construction throws ClassCastException.
        waitingView = (RoundWaittingView) findViewById(R.id.RoundWaittingView_id);
    }

    public void clearLoading() {
    }

}
