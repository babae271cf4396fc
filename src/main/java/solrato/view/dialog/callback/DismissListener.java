/*
 * No-argument callback an implementer receives when a dismiss event is reported.
 */
package solrato.view.dialog.callback;

public interface DismissListener {
    void onDismiss();
}
