/*
 * Receives login, verify-code-sent and password-reset outcomes as a code and message, plus a user
 * token on login.
 */
package app.callback.login3;

public interface LoginCallback {
    void onLoginResult(int code, String msg, String userToken);

    void onVerifyCodeSent(int code, String msg);

    void onPasswordReset(int code, String msg);
}
