/*
 * Callback delivering a boxed Boolean result, which can therefore be null.
 */
package solrato.view.dialog.callback;

public interface BooleanListener {
    void onBooleanResult(Boolean result);
}
