package com.solrato.safe.mvp_view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.register.RegisterInputActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import solrato.utilpackage.SharedPrefUtil;

/**
 * Register, log in by password and by SMS code, reset the password: each walked through the screens
 * from the guest's main screen (message tab → one-key login → other ways → LoginActivity) against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until the activity starts another screen and opens that screen with the intent. */
    private static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A guest's fresh start: the main screen, its message tab, the one-key login, its other ways. */
    private static LoginActivity openLogin() throws Exception {
        SafeApplication.appInForeground = false;
        SharedPrefUtil.clearPrefs("userinfo");
        BaseActivity.isFastDoubleClick(View.NO_ID); // time passes: the last login click is no double click

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.MainActivity_Rel_Message);
        click(main, R.id.tv_toLogin);
        Activity oneKey = next(main);
        click(oneKey, R.id.tv_other_login);
        Activity login = next(oneKey);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null) {
            // The first time, the agreement is accepted and the one-key login opens again.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
            oneKey = next(login);
            click(oneKey, R.id.tv_other_login);
            login = next(oneKey);
        }
        return (LoginActivity) login;
    }

    /** Once the screen holds its key from the server's nonce, sends the SMS code and returns it as logged. */
    private static String smsCode(Activity screen, int sendButton, String phone, BooleanSupplier keyReady) throws Exception {
        waitFor(keyReady);
        click(screen, sendButton);
        waitFor(() -> "短信验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = TestServer.lastSmsCode(phone);
        assertNotNull(code);
        return code;
    }

    private static boolean systemKey() {
        return !TextUtils.isEmpty(SharedPrefUtil.getSystemString("secretKey"));
    }

    private static Activity logInByPassword(String phone, String password) throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_short_message);
        type(login, R.id.LoginActivity_et_Phone, phone);
        type(login, R.id.LoginActivity_et_Pwd, password);
        click(login, R.id.img_agreement_check);
        click(login, R.id.LoginActivity_btn_Login);
        return login;
    }

    @Test
    public void registerThenLogInByPasswordAndCodeThenResetThePassword() throws Exception {
        String phone = "137" + (10000000 + (int) (Math.random() * 89999999));

        // Register: phone and SMS code, then a password; the new user lands on the main screen.
        LoginActivity login = openLogin();
        click(login, R.id.LoginActivity_btn_Register);
        Activity register = next(login);
        type(register, R.id.Register_et_Phone, phone);
        String code = smsCode(register, R.id.Register_txt_verify, phone, () -> !TextUtils.isEmpty(SharedPrefUtil.getString("secretKey")));
        type(register, R.id.Register_et_verify, code);
        click(register, R.id.img_agreement_check);
        click(register, R.id.Register_Activity_Next);
        Activity password = next(register);
        type(password, R.id.RegisterInputPasswordActivity_et_Pwd, "abc12345");
        click(password, R.id.RegisterInputPasswordActivity_btn_Submit);
        assertEquals(MainActivity.class, next(password).getClass());
        assertTrue(SafeApplication.appInForeground);

        // Log in by password.
        login = (LoginActivity) logInByPassword(phone, "abc12345");
        assertEquals(MainActivity.class, next(login).getClass());
        assertEquals(phone, SharedPrefUtil.getUserString("phoneNumber"));

        // Log in by SMS code (the other ways open in that mode).
        login = openLogin();
        type(login, R.id.LoginActivity_et_Phone, phone);
        type(login, R.id.LoginActivity_et_Pwd, smsCode(login, R.id.tv_getverificationcode, phone, LoginScreensTest::systemKey));
        click(login, R.id.img_agreement_check);
        click(login, R.id.LoginActivity_btn_Login);
        assertEquals(MainActivity.class, next(login).getClass());

        // Forgotten password: SMS code, new password, back on the login screen.
        login = openLogin();
        click(login, R.id.tv_login_short_message);
        click(login, R.id.LoginActivity_tv_ForgetPwd);
        Activity forget = next(login);
        type(forget, R.id.et_foget_phone, phone);
        type(forget, R.id.et_forget_code, smsCode(forget, R.id.tv_getforgetpasscode, phone, LoginScreensTest::systemKey));
        click(forget, R.id.btn_forgetpass);
        Activity reset = next(forget);
        type(reset, R.id.ResetPwdIPActivity_et_Pwd, "newpass88");
        click(reset, R.id.ResetPwdIPActivity_btn_Submit);
        Activity resetScreen = reset;
        waitFor(resetScreen::isFinishing);

        login = (LoginActivity) logInByPassword(phone, "newpass88");
        assertEquals(MainActivity.class, next(login).getClass());
    }

    @Test
    public void aWrongPasswordIsToldAndKeepsTheLoginScreen() throws Exception {
        SignedInUser user = new SignedInUser();
        Activity login = logInByPassword(user.phone, "wrong999");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SafeApplication.appInForeground);

        // An unknown phone is offered registration.
        login = logInByPassword("136" + (10000000 + (int) (Math.random() * 89999999)), "abc12345");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.register_dialog_tv_confim) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.register_dialog_tv_confim).performClick();
        assertEquals(RegisterInputActivity.class, next(login).getClass());
    }
}
