/*
 * Callback passing the int position of the selected tab.
 */
package solrato.view.dialog.callback;

public interface TabListener {
    void onTabSelected(int position);
}
