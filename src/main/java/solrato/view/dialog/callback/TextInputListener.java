/*
 * Three-method text input callback reporting changed text, confirmed text with a request code, and
 * the original text on cancel.
 */
package solrato.view.dialog.callback;

public interface TextInputListener {
    void onInputChanged(String inputText);
    void onInputConfirmed(String confirmedText, String requestCode);
    void onInputCancelled(String originalText);
}
