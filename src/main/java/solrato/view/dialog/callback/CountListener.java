/*
 * Callback that passes a single new count value as an int.
 */
package solrato.view.dialog.callback;

public interface CountListener {
    void onCountChanged(int newCount);
}
