/*
 * No-argument callback an implementer receives when a cancel event is reported.
 */
package solrato.view.dialog.callback;

public interface CancelListener {
    void onCancel();
}
