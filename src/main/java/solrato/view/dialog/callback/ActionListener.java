/*
 * Single no-argument callback that a caller implements to receive an action event.
 */
package solrato.view.dialog.callback;

public interface ActionListener {
    void onAction();
}
