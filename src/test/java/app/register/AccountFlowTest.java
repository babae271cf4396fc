/*
 * Runs registration, login and password reset through the app's presenters and RegisterRequest
 * against TestServer, reading the SMS code the server sent from TestServer.lastSmsCode. Each
 * callback writes its code into its own AtomicInteger, and await pumps the main looper until that
 * counter leaves -2, then resets it so the same counter can take the next answer. A code goes out
 * only after sendCode has fetched a nonce, since the send carries a key hashed from the uuid and
 * that nonce.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.callback.device.DeviceListCallback;
import app.callback.login.LoginCallback;
import app.login.presenter.LoginPresenter;
import app.presenter.account.ResetPwdDevicePresenter;

import com.solrato.safe.testing.TestServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.resetpwd.ResetPwdCallbackBean;
import solrato.utilpackage.HashUtil;

/**
 * Register, log in and reset a password through the app's own presenters and requests against the
 * stand-in server: nonce, SMS code sent with the secret key, code checked, account created.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    /** The codes each callback got, in order; -2 until it is called. */
    private final AtomicInteger nonceCode = new AtomicInteger(-2), sent = new AtomicInteger(-2), checked = new AtomicInteger(-2);
    private final AtomicInteger registered = new AtomicInteger(-2), loggedIn = new AtomicInteger(-2), reset = new AtomicInteger(-2);
    /**
     * Stored by onLoginResult from requestAccountCheck's answer; sendCode reads it to build the
     * key.
     */
    private String nonce;

    private final app.callback.login3.LoginCallback codeView = new app.callback.login3.LoginCallback() {
        @Override
        public void onLoginResult(int code, String msg, String userToken) {
            nonce = userToken;
            nonceCode.set(code);
        }

        @Override
        public void onVerifyCodeSent(int code, String msg) {
            sent.set(code);
        }

        @Override
        public void onPasswordReset(int code, String msg) {
            checked.set(code);
        }
    };

    private final LoginCallback loginView = new LoginCallback() {
        @Override
        public void onLogin(LoginCallbackBean bean) {
            loggedIn.set(bean.getCode());
        }

        @Override
        public void onDeviceList(DeviceListCallbackBean bean) {
        }

        @Override
        public void onRegisterResult(int code, NotDataRegisterResponseBean bean) {
        }

        @Override
        public void onLoginError(NotDataResponseBean bean) {
        }

        @Override
        public void onRequestError(int code, String message, String url) {
        }
    };

    /**
     * One presenter for the nonce, the code send and the code check, all reporting to codeView.
     */
    private final app.login.presenter2.LoginPresenter codes =
            new app.login.presenter2.LoginPresenter(RuntimeEnvironment.getApplication(), codeView);

    /** Runs the main looper until the callback has its answer (requests run on Rx's io threads). */
    private static int await(AtomicInteger result) throws InterruptedException {
        // Up to 500 passes of about 10 ms; on timeout it returns -2, which matches no expected
        // code, so the assertion fails.
        for (int i = 0; i < 500 && result.get() == -2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Resetting to -2 makes the next await on this counter wait for a fresh answer rather than
        // return the last one.
        return result.getAndSet(-2);
    }

    /** Fetches a nonce and asks for an SMS code the way the login screens do; returns the send result. */
    private int sendCode(String phone, int type) throws InterruptedException {
        // Fixed uuid; the key sent is HashUtil.hash of it with the nonce appended.
        String uuid = "0123456789abcdef";
        codes.requestAccountCheck(uuid);
        assertEquals(200, await(nonceCode));
        codes.requestLoginByCode(phone, type, HashUtil.hash(uuid + nonce));
        return await(sent);
    }

    private void register(String phone, String code, String password) {
        // Answers through the lambda into registered.
        new RegisterRequest(bean -> registered.set(bean.getCode()))
                .requestRegister(phone, 1, code, password, "", "", "", "1.0.0");
    }

    private void logIn(String phone, String password) {
        new LoginPresenter(loginView).loginByPassword(phone, password, "", "", "", "", "");
    }

    @Test
    public void registerWithSmsCodeThenLogIn() throws InterruptedException {
        String phone = "13800000001";
        // Each test uses a different phone number, so no two tests register the same number.
        assertEquals(310, sendCode(phone, 1));
        String code = TestServer.lastSmsCode(phone);
        assertNotNull(code);
        codes.requestCheckCode(phone, 1, code);
        assertEquals(312, await(checked));

        register(phone, code, "abc12345");
        assertEquals(314, await(registered));
        logIn(phone, "abc12345");
        assertEquals(300, await(loggedIn));
    }

    @Test
    public void codesAndPasswordsAreChecked() throws InterruptedException {
        String phone = "13800000002";
        // An SMS code goes out only with the key made from a nonce the server gave.
        codes.requestLoginByCode(phone, 1, HashUtil.hash("no nonce"));
        assertEquals(311, await(sent));
        assertEquals(310, sendCode(phone, 1));
        String code = TestServer.lastSmsCode(phone);

        // A code that always differs from the one sent: 111111 if the real one is 000000,
        // otherwise 000000.
        codes.requestCheckCode(phone, 1, code.equals("000000") ? "111111" : "000000");
        assertEquals(313, await(checked));

        register(phone, code, "abc12345");
        assertEquals(314, await(registered));
        // Registering the same number a second time must get 308 instead of 314.
        register(phone, code, "abc12345");
        assertEquals(308, await(registered));
        logIn(phone, "wrong-password");
        assertEquals(301, await(loggedIn));
    }

    @Test
    public void resetPasswordWithSmsCode() throws InterruptedException {
        String phone = "13800000003";
        assertEquals(310, sendCode(phone, 1));
        register(phone, TestServer.lastSmsCode(phone), "old-pass-1");
        assertEquals(314, await(registered));

        // Type 2 goes to both the code send and resetPwd, where registration used type 1.
        assertEquals(310, sendCode(phone, 2));
        ResetPwdDevicePresenter presenter = new ResetPwdDevicePresenter(new DeviceListCallback() {
            @Override
            public void onResetPwdResult(ResetPwdCallbackBean bean) {
                reset.set(bean.getCode());
            }

            @Override
            public void onDeviceList(DeviceListCallbackBean bean) {
            }
        });
        presenter.resetPwd(phone, 2, TestServer.lastSmsCode(phone), "new-pass-2", "", "", "");
        assertEquals(316, await(reset));
        // After the reset only the new password logs in: 301 for the old one, 300 for the new.
        logIn(phone, "old-pass-1");
        assertEquals(301, await(loggedIn));
        logIn(phone, "new-pass-2");
        assertEquals(300, await(loggedIn));
    }
}
