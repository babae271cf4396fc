/*
 * Callback passing a single newly selected int index to its implementer.
 */
package solrato.view.dialog.callback;

public interface IndexSelectListener {
    void onSelectedIndex(int newIndex);
}
