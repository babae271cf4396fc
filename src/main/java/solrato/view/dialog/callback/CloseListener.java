/*
 * No-argument callback an implementer receives when a close event is reported.
 */
package solrato.view.dialog.callback;

public interface CloseListener {
    void onClose();
}
