/*
 * Turns three message codes into calls on the wheel view, run on the thread that owns the
 * handler's Looper: redraw, snap as a fling, or report the selection.
 */
package solrato.view.pickerview.lib;

import android.os.Handler;
import android.os.Message;

final class WheelMessageHandler extends Handler
{
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_SCROLL_END = 3000;
    final MaxLowWheelView wheelView;

    WheelMessageHandler(MaxLowWheelView parentView)
    {
        wheelView = parentView;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        // Codes other than these three are ignored.
        switch (msg.what)
        {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                return;
            case MSG_FLING:
                wheelView.startScrolling(MaxLowWheelView.ACTION.FLING);
                return;
            case MSG_SCROLL_END:
                wheelView.notifyItemSelected();
                return;
        }
    }
}
