/*
 * Receives a logout outcome as a numeric code and a message.
 */
package app.callback.login3;

public interface LogoutCallback {
    void onLogoutResult(int code, String msg);
}
