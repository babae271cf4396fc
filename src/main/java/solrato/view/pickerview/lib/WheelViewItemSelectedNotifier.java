/*
 * Reports the wheel's current item, read when run executes, to its itemSelectedListener.
 */
package solrato.view.pickerview.lib;

final class WheelViewItemSelectedNotifier implements Runnable
{
    final WheelView wheelView;

    WheelViewItemSelectedNotifier(WheelView wheel)
    {
        wheelView = wheel;
    }

    @Override
    public final void run()
    {
        wheelView.itemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
