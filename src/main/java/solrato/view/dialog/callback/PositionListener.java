/*
 * Callback passing a single new int position to its implementer.
 */
package solrato.view.dialog.callback;

public interface PositionListener {
    void onPositionChanged(int newPosition);
}
