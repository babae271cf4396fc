/*
 * Callback reporting a success flag together with an untyped result object.
 */
package solrato.view.dialog.callback;

public interface BoolObjectListener {
    void onBoolObjectResult(boolean success, Object data);
}
