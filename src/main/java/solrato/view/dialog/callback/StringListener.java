/*
 * Callback passing a single string result to its implementer.
 */
package solrato.view.dialog.callback;

public interface StringListener {
    void onTextResult(String result);
}
