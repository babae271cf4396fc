/*
 * No-argument callback an implementer receives when a timeout is reported.
 */
package solrato.view.dialog.callback;

public interface TimeoutListener {
    void onTimeout();
}
