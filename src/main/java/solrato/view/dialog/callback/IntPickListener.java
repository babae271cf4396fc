/*
 * Callback passing a single picked int value to its implementer.
 */
package solrato.view.dialog.callback;

public interface IntPickListener {
    void onIntPicked(int value);
}
