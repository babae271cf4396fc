/*
 * Two-method callback where one method passes a picked position and the other a clear signal.
 */
package solrato.view.dialog.callback;

public interface SelectionListener {
    void onItemPicked(int position);
    void onClear();
}
