/*
 * Callback passing the int position of the selected menu item.
 */
package solrato.view.dialog.callback;

public interface MenuListener {
    void onMenuItemSelected(int position);
}
