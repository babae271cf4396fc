/*
 * Delivers a prompt message or a warning result for a given position.
 */
package app.callback.verify;

public interface ResultCallback {
    void onPromptShown(int postion, String message);

    void onWarningShown(int postion, String result);
}
