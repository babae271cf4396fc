/*
 * Drives the app's sign-in screens end to end under Robolectric. Each test builds the real
 * activities, types into their fields and clicks their buttons, and follows every started intent
 * with next, which builds the started screen from that intent. Results arrive after the clicks, so
 * helpers poll with waitFor until the server's log, a toast, a dialog or a preference shows the
 * expected state. openLogin walks a guest from the main screen to LoginActivity, smsCode reads the
 * sent code from the server's log, and signedIn waits until a sign-in has settled. Each helper
 * expects the screen the previous step left, so the order of steps within a test matters.
 */
package com.solrato.safe.mvp_view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.lite.wxapi.WXEntryActivity;
import com.solrato.safe.lite.wxapi.WXPayEntryActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.new_personal.ChangePasswordActivity;
import com.solrato.safe.mvp_view.activity.register.RegisterInputActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import solrato.utilpackage.CaptchaUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.UsersHistory;
import solrato.view.dialog.AgreementPolicyDialog;
import solrato.view.dialog.GraphicValidationDialog;
import solrato.view.dialog.PasswordChangeDialog;
import solrato.view.dialog.RegisterDialog;

/**
 * Register, log in by password and by SMS code, reset the password: each walked through the screens
 * from the guest's main screen (message tab → one-key login → other ways → LoginActivity) against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /**
     * Runs before every test, so each test's requests reach a started TestServer whose log and SMS
     * records the helpers below read.
     */
    @Before
    public void startServer() {
        TestServer.start();
    }

    /**
     * Polls up to 1000 times: each round runs whatever is due on the main looper, then sleeps 10
     * ms so other threads can progress, giving roughly ten seconds of real time. The condition is
     * checked once more after the loop, so one that turns true on the last round still passes;
     * otherwise the test fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until the activity starts another screen and opens that screen with the intent. */
    private static Activity next(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity below then
        // consumes it, so a later next on the same screen sees only intents started after this
        // one.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, and asSubclass throws if it is not an
        // Activity. Building with the same intent hands the new screen all its extras, and setup
        // takes it through create, start and resume.
        Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * The main screen that a sign-in opens, once its start-up dialogs' requests have ended (the coupon popup's
     * is the last), as before a user signs out from it.
     */
    private static Activity signedIn(Activity from) throws Exception {
        Activity main = next(from);
        assertEquals(MainActivity.class, main.getClass());
        // The token is read only once the main screen exists, so the wait matches the popup
        // request of this sign-in rather than one left in the log by an earlier user.
        String token = SharedPrefUtil.getUserString("token");
        waitFor(() -> TestServer.log().stream().anyMatch(line -> line.startsWith("POST discountCoupon/popup") && line.contains("token=" + token)));
        return main;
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
        // Resetting the foreground flag lets tests check that a sign-in sets it again, and
        // clearing the userinfo preferences makes the run start as a guest, so the message tab
        // offers the login.
        SafeApplication.appInForeground = false;
        SharedPrefUtil.clearPrefs("userinfo");
        BaseActivity.isFastDoubleClick(View.NO_ID); // time passes: the last login click is no double click

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.MainActivity_Rel_Message);
        click(main, R.id.tv_toLogin);
        Activity oneKey = next(main);
        click(oneKey, R.id.tv_other_login);
        Activity login = next(oneKey);
        // Only a showing dialog that has a tv_agree button is taken for the agreement, so any
        // other dialog left over from an earlier step does not trigger this path.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null) {
            // The first time, the agreement is accepted and the one-key login opens again.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
            // Accepting starts the one-key login from the login screen, so the walk repeats from
            // there and the screen returned is the second LoginActivity.
            oneKey = next(login);
            click(oneKey, R.id.tv_other_login);
            login = next(oneKey);
        }
        // The cast fails if the other-ways button led anywhere but LoginActivity.
        return (LoginActivity) login;
    }

    /** Once the screen holds its key from the server's nonce, sends the SMS code and returns it as logged. */
    private static String smsCode(Activity screen, int sendButton, String phone, BooleanSupplier keyReady) throws Exception {
        // Waiting for the key first keeps the click from racing the request that fetches it.
        waitFor(keyReady);
        // Counting the phone's SMS lines before the click and waiting for a larger count ensures
        // that the code returned belongs to this send. For example, with 2 lines already logged,
        // the method waits for a third.
        long sent = smsSent(phone);
        click(screen, sendButton);
        waitFor(() -> smsSent(phone) > sent);
        String code = TestServer.lastSmsCode(phone);
        assertNotNull(code);
        return code;
    }

    /**
     * The trailing space in the prefix keeps one phone from matching a longer number that begins
     * with the same digits.
     */
    private static long smsSent(String phone) {
        return TestServer.log().stream().filter(line -> line.startsWith("SMS to " + phone + " ")).count();
    }

    /** The intent WeChat starts its entry screens with to answer the app's request. */
    private static Intent weChatAnswer(Class<? extends Activity> entry, BaseResp resp) {
        // toBundle writes the response's fields, such as its error code and, for a sign-in
        // response, its code and state, into the extras that the entry screen reads back.
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // Content, version and package are each put into an extra and also passed to the call
        // whose result fills the checksum extra, so the three values must change together.
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        int sdkVersion = 0x28000000;
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat));
    }

    /**
     * Builds WXEntryActivity as if WeChat had answered a sign-in request with this code and
     * ERR_OK. The callers here set login_wechat first and then follow with next the screen that
     * the entry starts.
     */
    private static Activity weChatSignIn(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "andun_wx_login";
        return Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(WXEntryActivity.class, resp)).setup().get();
    }

    /**
     * Serves as the key-ready check for every SMS send except registration, which waits on
     * secretKey read through SharedPrefUtil.getString instead.
     */
    private static boolean systemKey() {
        return !TextUtils.isEmpty(SharedPrefUtil.getSystemString("secretKey"));
    }

    /**
     * openLogin leaves the screen in SMS-code mode, so tv_login_short_message is clicked to switch
     * to password entry before anything is typed. The screen is returned without waiting, so
     * callers follow it with signedIn or wait for a toast or dialog.
     */
    private static LoginActivity logInByPassword(String phone, String password) throws Exception {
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
        // Math.random() * 89999999 cast to int gives 0 to 89999998, so the suffix runs from
        // 10000000 to 99999998 and the phone always has 11 digits. For example, 0.5 gives 44999999
        // + 10000000 = 54999999, which makes the phone 13754999999.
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
        // The password step opens only once the code has been accepted, and its submit ends on the
        // main screen.
        Activity password = next(register);
        type(password, R.id.RegisterInputPasswordActivity_et_Pwd, "abc12345");
        click(password, R.id.RegisterInputPasswordActivity_btn_Submit);
        signedIn(password);
        // The flag that openLogin cleared is set again by the sign-in.
        assertTrue(SafeApplication.appInForeground);

        // Log in by password.
        login = logInByPassword(phone, "abc12345");
        signedIn(login);
        // The stored phone number shows that the session belongs to the account just registered.
        assertEquals(phone, SharedPrefUtil.getUserString("phoneNumber"));

        // Log in by SMS code (the other ways open in that mode).
        login = openLogin();
        type(login, R.id.LoginActivity_et_Phone, phone);
        type(login, R.id.LoginActivity_et_Pwd, smsCode(login, R.id.tv_getverificationcode, phone, LoginScreensTest::systemKey));
        click(login, R.id.img_agreement_check);
        click(login, R.id.LoginActivity_btn_Login);
        signedIn(login);

        // Forgotten password: SMS code, new password, back on the login screen.
        login = openLogin();
        // The forgotten-password link is reached after switching to password mode, the same switch
        // that logInByPassword makes.
        click(login, R.id.tv_login_short_message);
        click(login, R.id.LoginActivity_tv_ForgetPwd);
        Activity forget = next(login);
        type(forget, R.id.et_foget_phone, phone);
        type(forget, R.id.et_forget_code, smsCode(forget, R.id.tv_getforgetpasscode, phone, LoginScreensTest::systemKey));
        click(forget, R.id.btn_forgetpass);
        Activity reset = next(forget);
        type(reset, R.id.ResetPwdIPActivity_et_Pwd, "newpass88");
        click(reset, R.id.ResetPwdIPActivity_btn_Submit);
        // Finishing the reset screen is the only sign awaited that the new password was accepted.
        waitFor(reset::isFinishing);

        login = logInByPassword(phone, "newpass88");
        signedIn(login);
    }

    @Test
    public void aSignedInUserResetsThePasswordFromChangePasswordIsSignedOutAndLogsInAgain() throws Exception {
        // SignedInUser supplies an account that is known to the server and has the password
        // abc12345, as the logins below assume.
        SignedInUser user = new SignedInUser();
        signedIn(logInByPassword(user.phone, "abc12345"));
        // The settings' change-password screen (personal part) links to the forgotten password, phone fixed.
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        click(change, R.id.tv_verification_code);
        Activity forget = next(change);
        // The forgotten-password screen opened from here arrives with the signed-in user's phone
        // already filled in.
        assertEquals(user.phone, ((EditText) forget.findViewById(R.id.et_foget_phone)).getText().toString());
        type(forget, R.id.et_forget_code, smsCode(forget, R.id.tv_getforgetpasscode, user.phone, LoginScreensTest::systemKey));
        click(forget, R.id.btn_forgetpass);
        Activity reset = next(forget);
        type(reset, R.id.ResetPwdIPActivity_et_Pwd, "newpass77");
        click(reset, R.id.ResetPwdIPActivity_btn_Submit);
        // On this path the reset signs the user out: it opens the one-key login and leaves no
        // token stored.
        assertEquals(OneKeyLoginActivity.class, next(reset).getClass());
        assertTrue(TextUtils.isEmpty(SharedPrefUtil.getUserString("token")));

        signedIn(logInByPassword(user.phone, "newpass77"));
    }

    @Test
    public void aWrongPasswordIsToldAndKeepsTheLoginScreen() throws Exception {
        SignedInUser user = new SignedInUser();
        // A wrong password shows a toast saying the account or password is wrong and starts no
        // screen. The foreground flag stays false because no sign-in happened.
        Activity login = logInByPassword(user.phone, "wrong999");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SafeApplication.appInForeground);

        // An unknown phone is offered registration.
        login = logInByPassword("136" + (10000000 + (int) (Math.random() * 89999999)), "abc12345");
        confirmPrompt("注册");
        assertEquals(RegisterInputActivity.class, next(login).getClass());
    }

    @Test
    public void aWeakPasswordIsAskedToBeChangedAtLogin() throws Exception {
        SignedInUser user = new SignedInUser();
        // The password is first set to 123456 through a direct server call, without an SMS code,
        // and code 200 is the success answer checked.
        assertEquals(200, user.call("user/resetPasswordNoCheckCode", "oldPassword", "abc12345", "newPassword", "123456").get("code").getAsInt());
        LoginActivity login = logInByPassword(user.phone, "123456");
        // Logging in with that password shows PasswordChangeDialog. Its row is checked by class
        // name only, because the started screen is not built.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PasswordChangeDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_password_change).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatSignInBindsAPhoneAndThenLogsStraightIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.iv_wechat_login);
        // Under Robolectric WeChat is not installed, so the button only shows the toast saying
        // WeChat is missing.
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());

        // On a phone with WeChat the button marks a login and WeChat answers the entry screen with a code.
        String code = "wx-code-" + System.nanoTime(), phone = "135" + (10000000 + (int) (Math.random() * 89999999));
        SharedPrefUtil.putUserBoolean("login_wechat", true);
        // This WeChat account has no phone yet, so the entry opens WeChatLoginActivity, where a
        // phone must be bound by SMS code before the sign-in ends.
        Activity bind = next(weChatSignIn(code));
        assertEquals(WeChatLoginActivity.class, bind.getClass());
        type(bind, R.id.et_changephone_phone_wechat, phone);
        type(bind, R.id.et_changephone_verify_wechat, smsCode(bind, R.id.changephone_txt_verify_wechat, phone, LoginScreensTest::systemKey));
        click(bind, R.id.btn_changephone_next_wechat);
        signedIn(bind);
        assertEquals(phone, SharedPrefUtil.getUserString("phoneNumber"));

        // openLogin signs the user out first; the same WeChat code then reaches the main screen
        // directly because the account now has its bound phone.
        openLogin();
        SharedPrefUtil.putUserBoolean("login_wechat", true);
        Activity main = signedIn(weChatSignIn(code));
        assertEquals(phone, SharedPrefUtil.getUserString("phoneNumber"));
        // Signed in at once: the messages tab lists the account's messages.
        click(main, R.id.MainActivity_Rel_Message);
        // The message list is looked up inside the main screen, so the check allows the view or
        // its adapter to be missing until the tab has filled it.
        waitFor(() -> {
            RecyclerView messages = main.findViewById(R.id.MyMessageActivity_smrv_MsgList);
            return messages != null && messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0;
        });
    }

    @Test
    public void aWeChatSignInWhoseStoredRefreshTokenIsRefusedExchangesTheNewCode() throws Exception {
        openLogin();
        SharedPrefUtil.putUserBoolean("login_wechat", true);
        // A sign-in three hours ago left tokens whose refresh token WeChat no longer takes.
        SharedPrefUtil.putSystemString("accesstoken", "expired-access");
        SharedPrefUtil.putSystemString("openId", "wx-old");
        SharedPrefUtil.putSystemString("refresh_token", "expired-refresh");
        // Three hours is 3 * 3600 * 1000 = 10,800,000 ms before now.
        SharedPrefUtil.putSystemLong("starttime", System.currentTimeMillis() - 3 * 3600 * 1000L);
        // With the stored refresh token refused, the new code is exchanged instead; that account
        // has no phone, so the bind screen opens.
        assertEquals(WeChatLoginActivity.class, next(weChatSignIn("wx-code-" + System.nanoTime())).getClass());
    }

    @Test
    public void aFailedWeChatLoginIsToldAndClosesTheEntryScreen() throws Exception {
        openLogin();
        SharedPrefUtil.putUserBoolean("login_wechat", true);
        // The next call to the third-party login endpoint fails, so the entry screen shows the
        // network error text and finishes.
        TestServer.failNext("user/login4ThirdPlatform");
        Activity entry = weChatSignIn("wx-code-" + System.nanoTime());
        waitFor(entry::isFinishing);
        assertEquals(entry.getString(R.string.network_connect_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWeChatEntryOpenedWithoutAnAnswerClosesByBackAndKeepsNoReceiver() {
        // Built with no intent extras, as when the entry is opened without an answer from WeChat.
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).setup();
        entry.get().onBackPressed();
        assertTrue(entry.get().isFinishing());
        entry.pause().stop().destroy();
        // After the full teardown no registered receiver may be an inner class of WXEntryActivity,
        // so any receiver it registers must be gone by destroy.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver.getClass().getEnclosingClass() == WXEntryActivity.class));
    }

    @Test
    public void theWeChatPayAnswerIsPassedToThePayingScreen() {
        // This preference names the broadcast action that the pay entry sends, so the screen
        // listening for that action receives the result.
        SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_Integral");
        PayResp resp = new PayResp();
        // A cancel code differs from the 0 that getIntExtra returns when the extra is missing, so
        // the check below cannot pass by default.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(WXPayEntryActivity.class, resp)).setup().get();
        Intent told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "weChatPay_Integral".equals(i.getAction())).findFirst().orElse(null);
        assertNotNull(told);
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, told.getIntExtra("errCode", 0));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void codesCountDownThenAPictureIsAskedForAndTheAgreementMustBeTicked() throws Exception {
        SignedInUser user = new SignedInUser(); // its first code registered it
        LoginActivity login = openLogin();
        type(login, R.id.LoginActivity_et_Phone, user.phone);
        TextView getCode = login.findViewById(R.id.tv_getverificationcode);
        smsCode(login, R.id.tv_getverificationcode, user.phone, LoginScreensTest::systemKey);
        // After a send the button counts down, first reading "59s" before retry. idleFor then
        // advances the looper's clock by 60 s and runs every pending tick, so the text returns to
        // the get-code label.
        waitFor(() -> "59s后重新获取".equals(getCode.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        // These two sends bring the phone's count to four, including the one that SignedInUser
        // made.
        smsCode(login, R.id.tv_getverificationcode, user.phone, LoginScreensTest::systemKey);
        smsCode(login, R.id.tv_getverificationcode, user.phone, LoginScreensTest::systemKey);

        // Four codes sent: the fifth waits for the picture's letters.
        long sent = smsSent(user.phone);
        // The fifth request first asks for the letters shown in a picture. The count taken just
        // before it shows that no SMS goes out until those letters are right.
        click(login, R.id.tv_getverificationcode);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GraphicValidationDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.et_graph_verification)).setText("wrong");
        captcha.findViewById(R.id.graph_dialog_tv_confim).performClick();
        assertEquals(View.VISIBLE, captcha.findViewById(R.id.tv_graph_verification_erroy).getVisibility());
        assertEquals(sent, smsSent(user.phone));
        ((EditText) captcha.findViewById(R.id.et_graph_verification)).setText(CaptchaUtil.getInstance().getCode());
        captcha.findViewById(R.id.graph_dialog_tv_confim).performClick();
        waitFor(() -> smsSent(user.phone) > sent);

        // Without the agreement ticked nothing is sent.
        type(login, R.id.LoginActivity_et_Pwd, TestServer.lastSmsCode(user.phone));
        click(login, R.id.LoginActivity_btn_Login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.img_agreement_reminder).getVisibility());
        // While the box is unticked, no login4Code request for this phone may appear in the log.
        assertFalse(TestServer.log().stream().anyMatch(line -> line.contains("user/login4Code {") && line.contains(user.phone)));
        // Resets the click timer so the next login click, which comes soon after the refused one,
        // is not dropped.
        BaseActivity.isFastDoubleClick(View.NO_ID);
        click(login, R.id.img_agreement_check);
        click(login, R.id.LoginActivity_btn_Login);
        signedIn(login);
    }

    @Test
    public void theLastThreeAccountsArePickedOrRemoved() throws Exception {
        String[] phones = new String[4];
        // Four accounts sign in one after another, so phones[3] is the most recent.
        for (int i = 0; i < 4; i++) {
            phones[i] = new SignedInUser().phone;
            signedIn(logInByPassword(phones[i], "abc12345"));
        }
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_short_message);
        click(login, R.id.iv_login_down);
        RecyclerView accounts = login.findViewById(R.id.remember_password_recyclerview);
        assertEquals(View.VISIBLE, accounts.getVisibility());
        // Only three of the four accounts are kept, and the list starts with the newest.
        assertEquals(3, accounts.getAdapter().getItemCount());
        // RecyclerView creates no child views until it is measured and laid out, so it is given a
        // 1080 by 1920 frame before its rows are read.
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        accounts.layout(0, 0, 1080, 1920);
        assertEquals(phones[3], ((TextView) accounts.getChildAt(0).findViewById(R.id.tv_login_psw)).getText().toString());

        // Removing the newest row drops it from both the adapter and the stored history, which
        // leaves phones[2] then phones[1]. Row 1 is therefore phones[1].
        accounts.getChildAt(0).findViewById(R.id.rel_remember_delete).performClick();
        assertEquals(2, accounts.getAdapter().getItemCount());
        assertEquals(2, UsersHistory.loadAll().size());
        // Picking a row fills the phone field and hides the list. No password is typed, so the
        // sign-in relies on what picking the account put into the fields.
        accounts.getChildAt(1).findViewById(R.id.rel_remember_item).performClick();
        assertEquals(phones[1], ((EditText) login.findViewById(R.id.LoginActivity_et_Phone)).getText().toString());
        assertEquals(View.GONE, accounts.getVisibility());
        click(login, R.id.img_agreement_check);
        click(login, R.id.LoginActivity_btn_Login);
        signedIn(login);
        assertEquals(phones[1], SharedPrefUtil.getUserString("phoneNumber"));
    }

    @Test
    public void registeringAKnownPhoneOffersLoginAndResettingAnUnknownOneOffersRegistration() throws Exception {
        // A phone that SignedInUser has registered is known to the server, so asking for a code on
        // the register screen offers login instead. Confirming that offer closes the register
        // screen.
        SignedInUser user = new SignedInUser();
        LoginActivity login = openLogin();
        click(login, R.id.LoginActivity_btn_Register);
        Activity register = next(login);
        type(register, R.id.Register_et_Phone, user.phone);
        click(register, R.id.Register_txt_verify);
        confirmPrompt("登录");
        assertTrue(register.isFinishing());

        // The same login screen is used again once the register screen has finished.
        click(login, R.id.LoginActivity_tv_ForgetPwd);
        Activity forget = next(login);
        type(forget, R.id.et_foget_phone, "134" + (10000000 + (int) (Math.random() * 89999999)));
        click(forget, R.id.tv_getforgetpasscode);
        confirmPrompt("注册");
        assertEquals(RegisterInputActivity.class, next(forget).getClass());
    }

    @Test
    public void aFailedPhoneCheckOnTheResetScreenIsToldAndKeepsTheScreen() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_short_message);
        click(login, R.id.LoginActivity_tv_ForgetPwd);
        Activity forget = next(login);
        type(forget, R.id.et_foget_phone, "134" + (10000000 + (int) (Math.random() * 89999999)));
        // The phone check that comes before the send fails once, so the screen shows the network
        // error text and stays open.
        TestServer.failNext("user/checkPhoneNum");
        click(forget, R.id.tv_getforgetpasscode);
        String error = forget.getString(R.string.network_connect_error);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void theFirstLoginAsksForConsentWhoseTitlesOpenTheDocumentsAndRefusingLeaves() throws Exception {
        // Unlike openLogin, this test leaves the preferences alone, so agree_agreement is still
        // unset and the consent dialog appears over the login screen.
        SafeApplication.appInForeground = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.MainActivity_Rel_Message);
        click(main, R.id.tv_toLogin);
        Activity oneKey = next(main);
        click(oneKey, R.id.tv_other_login);
        Activity login = next(oneKey);
        // The consent dialog is picked by type from all shown dialogs rather than taken as the
        // latest one.
        Dialog consent = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AgreementPolicyDialog).findFirst().get();
        assertTrue(consent.isShowing());
        TextView text = consent.findViewById(R.id.tv_content);
        // Offsets 53 to 59 of the content text must fall inside exactly one clickable span, the
        // privacy policy title. If the consent text changes, these offsets must move with it.
        ClickableSpan[] policyTitle = ((Spanned) text.getText()).getSpans(53, 59, ClickableSpan.class);
        assertEquals(1, policyTitle.length);
        // Clicking the span starts PublicWebView from the login screen, titled privacy policy.
        policyTitle[0].onClick(text);
        Intent policy = shadowOf(login).getNextStartedActivity();
        assertEquals(PublicWebView.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra("title"));
        // Refusing closes the dialog, finishes the login screen and stores no consent.
        consent.findViewById(R.id.tv_refuse).performClick();
        assertTrue(!consent.isShowing() && login.isFinishing());
        assertFalse(SharedPrefUtil.getSystemBoolean("agree_agreement", false));
    }

    /** Waits for the prompt with the button and taps it. */
    private static void confirmPrompt(String button) throws InterruptedException {
        // Both the login prompt and the registration prompt are RegisterDialog instances; the
        // button text passed in tells which one is expected.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisterDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.register_dialog_tv_confim);
        assertEquals(button, confirm.getText().toString());
        confirm.performClick();
        // Idling after the click runs whatever the confirm posts, such as finishing the screen or
        // starting the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
