/*
 * No-argument callback an implementer receives when a refresh is requested.
 */
package solrato.view.dialog.callback;

public interface RefreshListener {
    void onRefresh();
}
