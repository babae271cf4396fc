/*
 * Moves a WheelView's scrollPosition by a set offset over repeated runs, each covering a tenth of
 * what remains. It stops within one pixel of the goal, or when the first or last item is reached.
 * Redraws and the end notice go to the wheel's handler as messages.
 */
package solrato.view.pickerview.lib;

import java.util.TimerTask;

/**
 * WheelView's copy of ScrollTask. Eases scrollPosition by initialOffset pixels, one step per 10 ms tick.
 */
final class WheelViewScrollTask extends TimerTask
{
    final WheelView wheelView;
    int initialOffset;
    int remainingOffset;
    int stepSize;

    WheelViewScrollTask(WheelView wheel, int step)
    {
        wheelView = wheel;
        initialOffset = step;
        // MAX_VALUE marks a task whose first run has not yet copied initialOffset into
        // remainingOffset.
        remainingOffset = Integer.MAX_VALUE;
        stepSize = 0;
    }

    @Override
    public final void run()
    {
        if (remainingOffset == Integer.MAX_VALUE)
        {
            remainingOffset = initialOffset;
        }
        // Example: remaining 57 gives step 5; once remaining is below 10 the cast truncates to 0,
        // so the step becomes 1 with remaining's sign.
        stepSize = (int)(remainingOffset * 0.1F);
        if (stepSize == 0)
        {
            if (remainingOffset < 0)
                stepSize = -1;
            else
                stepSize = 1;
        }
        if (Math.abs(remainingOffset) <= 1)
        {
            wheelView.stopScrolling();
            wheelView.handler.sendEmptyMessage(WheelViewMessageHandler.MSG_SCROLL_END);
        }
        else
        {
            wheelView.scrollPosition += stepSize;
            float rowHeight = wheelView.rowHeight;
            // Example: with selectedIndex 2, 5 items and rowHeight 40, the limits are -80 and 80.
            float topLimit = (-wheelView.selectedIndex) * rowHeight;
            float bottomLimit = (wheelView.getItemsCount() - 1 - wheelView.selectedIndex) * rowHeight;
            // A step that reaches the first or last item is undone and ends the scroll.
            // MSG_SCROLL_END makes the handler call notifyItemSelected.
            if (wheelView.scrollPosition <= topLimit || wheelView.scrollPosition >= bottomLimit)
            {
                wheelView.scrollPosition -= stepSize;
                wheelView.stopScrolling();
                wheelView.handler.sendEmptyMessage(WheelViewMessageHandler.MSG_SCROLL_END);
                return;
            }
            wheelView.handler.sendEmptyMessage(WheelViewMessageHandler.MSG_INVALIDATE);
            remainingOffset -= stepSize;
        }
    }
}
