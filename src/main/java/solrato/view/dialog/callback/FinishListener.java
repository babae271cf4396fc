/*
 * No-argument callback an implementer receives when a finish event is reported.
 */
package solrato.view.dialog.callback;

public interface FinishListener {
    void onFinish();
}
