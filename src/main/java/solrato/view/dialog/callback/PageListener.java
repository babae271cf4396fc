/*
 * Callback passing a single new int page number to its implementer.
 */
package solrato.view.dialog.callback;

public interface PageListener {
    void onPageChanged(int newPage);
}
