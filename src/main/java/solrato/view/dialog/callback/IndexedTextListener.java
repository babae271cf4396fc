/*
 * Callback pairing an int index with its associated text string.
 */
package solrato.view.dialog.callback;

public interface IndexedTextListener {
    void onIndexedText(int index, String text);
}
