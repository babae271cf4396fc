/*
 * Delivers one validation result string for a given position.
 */
package app.callback.verify;

public interface ValidateCallback {
    void onValidated(int postion, String result);
}
