/*
 * Reports a passed check with a user name, or a failed check with an error, by position.
 */
package app.callback.verify;

public interface CheckCallback {
    void onCheckPassed(int postion, String userName);

    void onCheckFailed(int postion, String error);
}
