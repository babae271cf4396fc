/*
 * Callback passing a single selected int value to its implementer.
 */
package solrato.view.dialog.callback;

public interface SelectIntListener {
    void onItemSelected(int selectValue);
}
