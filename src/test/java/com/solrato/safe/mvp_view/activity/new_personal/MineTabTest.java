/*
 * Drives the app's mine tab and the screens behind it under Robolectric: it starts MainActivity,
 * taps views and follows each started Intent into a newly built activity. The helpers chain
 * together. open clicks a view and hands off to follow, which consumes the next started Intent,
 * checks its target class and builds that screen. page does the same for a call on a web page's
 * JavaScript bridge, and waitFor polls a condition while advancing the main looper. The tests then
 * check what the screens show, the requests recorded by TestServer and the preferences read
 * through SharedPrefUtil, so each wait has to come before the state it guards is read.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;
import com.solrato.safe.mvp_view.activity.personal.LogoutFailActivity;
import com.solrato.safe.mvp_view.activity.personal.LogoutSuccessActivity;
import com.solrato.safe.mvp_view.activity.personal.LogoutVerificationCodeActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageDetailActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.public_class.HolidayActivityWebView;
import com.solrato.safe.mvp_view.adapter.personal.SystemMessageAdapter;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.SigninDialog;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The mine tab's screens, reached from MainActivity the way a user reaches them: the guest's way
 * to log in, the help centre's questions by category, account security and the task centre's
 * daily check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Builds and sets up MainActivity, switches to the mine tab and runs the main looper so posted
     * work completes. For a signed-in run a SignedInUser is constructed first and the instance is
     * discarded. appInForeground is set before the build so that setup sees the chosen value.
     */
    static MainActivity mineTab(boolean signedIn) throws Exception {
        if (signedIn) {
            new SignedInUser();
        }
        SafeApplication.appInForeground = signedIn;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the Intent it returns, so this empty loop drains every
        // screen started so far; later calls to follow then see only the screens the test itself
        // opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened on its own
        }
        return main;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myFamilyDrawsTheFamilyMembers() throws Exception {
        // Signs in through HealthSession with the two device ids instead of mineTab's
        // SignedInUser, then repeats mineTab's steps inline.
        HealthSession.signIn("D1001", "D1002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened on its own
        }
        FamilyActivity family = open(main, R.id.tv_personal_family, FamilyActivity.class);
        RecyclerView members = family.findViewById(R.id.Family_RecyclerView_id);
        // At least two members are needed, matching the two names asserted at the end.
        HealthSession.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() >= 2);
        // The whole screen is drawn and passed to the Frames check once, before any scrolling.
        Frames.assertEachControlShowsAWord(Frames.draw(family, "family"));
        // The user scrolls the list from member to member.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < members.getAdapter().getItemCount(); i++) {
            // Each member position is scrolled to and drawn before its rows are read, so a name
            // counts if it is visible at any scroll position.
            members.scrollToPosition(i);
            Frames.draw(family, "family-" + i);
            for (int row = 0; row < members.getChildCount(); row++) {
                TextView name = members.getChildAt(row).findViewById(R.id.User_Name);
                // A name counts only if it is shown, has a nonzero height, and its bottom, offset
                // by its row's top, lies within the list's height. For example, in a list 600
                // high, a name ending at 40 inside a row whose top is 580 gives 620 and is
                // skipped. A name may be appended at several scroll steps, which contains does not
                // mind.
                if (name != null && name.isShown() && name.getHeight() > 0 && members.getChildAt(row).getTop() + name.getBottom() <= members.getHeight()) {
                    shown.append(name.getText()).append(' ');
                }
            }
        }
        // The collected text doubles as the failure message, so a failing run shows which names
        // were seen.
        assertTrue(shown.toString(), shown.toString().contains("王芳") && shown.toString().contains("李强"));
    }

    /** Clicks the view and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) throws Exception {
        // follow reads the started Intent right after the click without idling the looper, so the
        // click must start the screen directly. Callers whose screens start later first wait on
        // peekNextStartedActivity and then call follow.
        from.findViewById(viewId).performClick();
        return follow(from, expected);
    }

    /**
     * Consumes the next Intent the from screen started, asserts that its component names the
     * expected class and builds that class with the Intent so its extras reach the new screen.
     * With no started screen the Intent is null and the call throws.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Polls the condition up to 400 times. Each miss advances the main looper by 50 ms of clock
     * time and sleeps 25 ms of real time, for at most 20 s of looper time and about 10 s of wall
     * time. The final assert checks the condition again, so one that turns true on the last round
     * still passes.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aGuestTappingTheAvatarIsSentToLogIn() throws Exception {
        // With appInForeground false and no SignedInUser, the avatar tap must start the one-key
        // login screen.
        MainActivity main = mineTab(false);
        main.findViewById(R.id.PersonalTop_view).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHelpCentreListsTheQuestionsOfACategory() throws Exception {
        MyCustomerServiceActivity help = open(mineTab(true), R.id.tv_personal_myCustomerService, MyCustomerServiceActivity.class);
        GridView categories = help.findViewById(R.id.gv_classification);
        // Exactly two categories must arrive; the click below picks position 1, the second one.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);

        // performItemClick with a null view, position 1 and row id 1 fires the GridView's item
        // listener as if the second cell were tapped.
        categories.performItemClick(null, 1, 1);
        MyCustomerListActivity list = follow(help, MyCustomerListActivity.class);
        RecyclerView questions = list.findViewById(R.id.customerlist_ecyclerview);
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 1);
        // The list screen's title must read the given category text.
        assertEquals("账号问题", ((TextView) list.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());
    }

    @Test
    public void myFamilyClosedWithItsBackButtonKeepsNoReceiver() throws Exception {
        MainActivity main = mineTab(true);
        main.findViewById(R.id.tv_personal_family).performClick();
        // The screen is built through an ActivityController rather than open, so the helper can
        // later drive its pause, stop and destroy.
        ActivityController<FamilyActivity> family = Robolectric.buildActivity(FamilyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView members = family.get().findViewById(R.id.Family_RecyclerView_id);
        // Teardown waits until the member list has an adapter.
        waitFor(() -> members.getAdapter() != null);
        closeByTheTitlesBackButtonKeepingNoReceiver(family);
    }

    @Test
    public void changePasswordClosedWithItsBackButtonKeepsNoReceiver() throws Exception {
        MySettingActivity settings = open(mineTab(true), R.id.tv_personal_SystemSetting, MySettingActivity.class);
        AccountSecurityActivity security = open(settings, R.id.rel_setting_account_security, AccountSecurityActivity.class);
        security.findViewById(R.id.tv_change_password).performClick();
        // As with the family screen, the controller is kept so the helper can run the rest of the
        // lifecycle.
        ActivityController<ChangePasswordActivity> change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(security).getNextStartedActivity()).setup();
        closeByTheTitlesBackButtonKeepingNoReceiver(change);
    }

    @Test
    public void theHelpCentreSearchFindsQuestionsOfEveryCategoryAndOpensOne() throws Exception {
        MyCustomerServiceActivity help = open(mineTab(true), R.id.tv_personal_myCustomerService, MyCustomerServiceActivity.class);
        MyCustomerServiceSearchActivity search = open(help, R.id.rel_customerservice, MyCustomerServiceSearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.et_servicesearch)).setText(" 手 表 ");
        // The query is typed with spaces around and between its two characters. The log check
        // below expects query=手表 with no spaces, so the search must drop them before sending.
        search.findViewById(R.id.tv_service_searchright).performClick();
        RecyclerView questions = search.findViewById(R.id.my_servicesearch_recyclerview);
        // Two results are expected; the second, at child 1, is opened below.
        waitFor(() -> questions.getAdapter().getItemCount() == 2);
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("user/searchQuestion") && l.contains("query=手表")));
        // measure(0, 0) passes an unspecified spec and layout gives the list a 1080 by 1920 frame,
        // so RecyclerView creates its row views; without a layout pass getChildAt returns null.
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        questions.getChildAt(1).findViewById(R.id.rel_search_customerinfo).performClick();
        Intent question = shadowOf(search).getNextStartedActivity();
        assertEquals(MyUserHelpWebView.class.getName(), question.getComponent().getClassName());
        // The question's page address travels in the url extra.
        assertEquals("http://127.0.0.1/help/102.html", question.getStringExtra("url"));
    }

    @Test
    public void theMineTabsTestButtonsOpenTheTestPages() throws Exception {
        MainActivity main = mineTab(true);
        // Each test page must still be running after setup, not finish at once.
        assertTrue(!open(main, R.id.mytest, MyTestActivity.class).isFinishing());
        // clearClickGuards is called between the two taps on the same MainActivity, before the
        // second button is clicked.
        SignedInUser.clearClickGuards();
        assertTrue(!open(main, R.id.mytest_blueTooth, MyTestBallActivity.class).isFinishing());
    }

    @Test
    public void accountSecurityOffersToBindWeChat() throws Exception {
        MySettingActivity settings = open(mineTab(true), R.id.tv_personal_SystemSetting, MySettingActivity.class);
        AccountSecurityActivity security = open(settings, R.id.rel_setting_account_security, AccountSecurityActivity.class);
        TextView weChat = security.findViewById(R.id.tv_setting_weChatuserinfo);
        // The WeChat row's label is polled until it reads the exact text; if it never does, the
        // timeout assert fails.
        waitFor(() -> "去绑定".equals(weChat.getText().toString()));
    }

    @Test
    public void theLoginPhoneIsChangedAndTheNewPhoneLogsIn() throws Exception {
        MySettingActivity settings = open(mineTab(true), R.id.tv_personal_SystemSetting, MySettingActivity.class);
        AccountSecurityActivity security = open(settings, R.id.rel_setting_account_security, AccountSecurityActivity.class);
        MyLoginPhoneUpdateActivity update = open(security, R.id.rel_current_userPhone, MyLoginPhoneUpdateActivity.class);
        // The current phone is read before any change, so both the SMS lookup and the final login
        // check use the old number.
        String oldPhone = SharedPrefUtil.getUserString("phoneNumber");
        ChangePhoneNumberActivity oldNumber = open(update, R.id.Btn_updatePhone, ChangePhoneNumberActivity.class);
        // There is no earlier key for the first screen, so null lets any non-empty secretKey
        // through. The key returned here is kept so the second screen's fresh key can be told
        // apart from it.
        String oldKey = smsToPhone(oldNumber, oldPhone, null);
        ((TextView) oldNumber.findViewById(R.id.et_changephone_verify)).setText(TestServer.lastSmsCode(oldPhone));
        oldNumber.findViewById(R.id.btn_changephone_next).performClick();
        // Pressing next does not start the following screen at once, so the test peeks without
        // consuming until the screen appears, then lets follow take it.
        waitFor(() -> shadowOf(oldNumber).peekNextStartedActivity() != null);
        ChangePhoneActivity newNumber = follow(oldNumber, ChangePhoneActivity.class);

        // Math.random() * 89999999 truncates to 0 to 89999998, so the suffix runs from 10000000 to
        // 99999998. It always has eight digits, which gives an eleven-digit number such as
        // 13610000000 at the low end.
        String newPhone = "136" + (10000000 + (int) (Math.random() * 89999999));
        ((TextView) newNumber.findViewById(R.id.et_changephone_phone)).setText(newPhone);
        // Passing oldKey makes the wait hold out until the second screen has stored a key
        // different from the first screen's.
        smsToPhone(newNumber, newPhone, oldKey);
        ((TextView) newNumber.findViewById(R.id.et_changephone_verify)).setText(TestServer.lastSmsCode(newPhone));
        newNumber.findViewById(R.id.btn_changephone_next).performClick();
        waitFor(() -> shadowOf(newNumber).peekNextStartedActivity() != null);
        MyLoginPhoneUpdateFinishActivity finish = follow(newNumber, MyLoginPhoneUpdateFinishActivity.class);
        // Reaching the finish screen must have finished the three earlier screens of the change.
        assertTrue(update.isFinishing() && oldNumber.isFinishing() && newNumber.isFinishing());

        finish.findViewById(R.id.Btn_updatePhoneFinish).performClick();
        Intent login = shadowOf(finish).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen must be started with the resetPhone flag set; because getBooleanExtra
        // defaults to false here, a missing extra fails.
        assertTrue(login.getBooleanExtra("resetPhone", false));
        // The two logins must answer codes 300 and 301, so after the change the server treats the
        // new and the old number differently.
        assertEquals(300, SignedInUser.post("user/login", "phoneNum", newPhone, "password", "abc12345").get("code").getAsInt());
        assertEquals(301, SignedInUser.post("user/login", "phoneNum", oldPhone, "password", "abc12345").get("code").getAsInt());
    }

    /** Taps the screen's title back button, destroys the finished screen and checks that none of its receivers is still registered. */
    private static void closeByTheTitlesBackButtonKeepingNoReceiver(ActivityController<? extends Activity> screen) {
        // The back arrow in the shared title bar must finish the screen by itself.
        screen.get().findViewById(R.id.IncludeTitle_iv_Left).performClick();
        assertTrue(screen.get().isFinishing());
        // Driving the lifecycle on to destroy gives the screen its chance to unregister. The check
        // only looks at receivers whose class is nested in the screen's class; getEnclosingClass
        // returns null for top-level receiver classes, so those never match.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(screen.get().getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver.getClass().getEnclosingClass() == screen.get().getClass()));
    }

    /** Once the screen holds a key other than oldKey, asks for the SMS code to the phone; returns the key. */
    private static String smsToPhone(Activity screen, String phone, String oldKey) throws Exception {
        // The key is read from system preferences. equals(null) is false, so with no oldKey only
        // emptiness is checked.
        waitFor(() -> !SharedPrefUtil.getSystemString("secretKey").isEmpty() && !SharedPrefUtil.getSystemString("secretKey").equals(oldKey));
        screen.findViewById(R.id.changephone_txt_verify).performClick();
        // After the tap, the wait needs both a code recorded for this phone and the send button
        // disabled.
        waitFor(() -> TestServer.lastSmsCode(phone) != null && !((TextView) screen.findViewById(R.id.changephone_txt_verify)).isEnabled());
        return SharedPrefUtil.getSystemString("secretKey");
    }

    @Test
    public void theAccountIsCancelledOnceItsPhoneIsVerified() throws Exception {
        PublicWebView apply = cancellationPage(mineTab(true));
        String phone = SharedPrefUtil.getUserString("phoneNumber");
        // The first cancellation page's address arrives as the url extra.
        assertEquals("http://127.0.0.1/logout/apply.html?type=1", apply.getIntent().getStringExtra("url"));
        // The logoutStep1 bridge call must lead from the first page to the verification code
        // screen for this account.
        LogoutVerificationCodeActivity verify = page(apply, "logoutStep1", LogoutVerificationCodeActivity.class);
        // As in smsToPhone, a secretKey must be stored before the send button is pressed.
        waitFor(() -> !SharedPrefUtil.getSystemString("secretKey").isEmpty());
        verify.findViewById(R.id.logout_txt_verify).performClick();
        // Once the send button is disabled, the last code recorded for the phone is typed in.
        waitFor(() -> !verify.findViewById(R.id.logout_txt_verify).isEnabled());
        ((TextView) verify.findViewById(R.id.logout_et_verify)).setText(TestServer.lastSmsCode(phone));
        verify.findViewById(R.id.btn_logoutNext).performClick();
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        PublicWebView notice = follow(verify, PublicWebView.class);
        // Steps 2 and 3 are bridge calls on each following web page, each of which must open
        // another PublicWebView.
        PublicWebView agreement = page(notice, "logoutStep2", PublicWebView.class);
        PublicWebView confirm = page(agreement, "logoutStep3", PublicWebView.class);
        assertEquals("http://127.0.0.1/logout/confirm.html?type=1", confirm.getIntent().getStringExtra("url"));
        // Step 4 on the confirmation page must land on the success screen.
        page(confirm, "logoutStep4", LogoutSuccessActivity.class);
        // Logging in after cancellation must answer errorCode 106 inside the data object, not at
        // the top level.
        assertEquals(106, SignedInUser.post("user/login", "phoneNum", phone, "password", "abc12345")
                .getAsJsonObject("data").get("errorCode").getAsInt());
    }

    @Test
    public void anAccountWithAWatchIsNotCancelled() throws Exception {
        MainActivity main = mineTab(true);
        // Binds device D1001 to the account through the server first, and requires code 200 for
        // it.
        assertEquals(200, SignedInUser.post("wearUser/addWearUser1", "phoneNum", SharedPrefUtil.getUserString("phone"),
                "token", SharedPrefUtil.getUserString("token"), "deviceId", "D1001", "deviceVersion", "1", "nickName", "妈妈",
                "username", "王芳", "gender", "2", "flag", "0", "emergencyBean", "[]").get("code").getAsInt());
        // With a device bound, the same first bridge step must open the failure screen instead of
        // the code screen.
        LogoutFailActivity fail = page(cancellationPage(main), "logoutStep1", LogoutFailActivity.class);
        fail.findViewById(R.id.btn_logoutFail).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(fail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheCancellationPageSendsToTheNetworkSettings() throws Exception {
        MySettingActivity settings = open(mineTab(true), R.id.tv_personal_SystemSetting, MySettingActivity.class);
        AccountSecurityActivity security = open(settings, R.id.rel_setting_account_security, AccountSecurityActivity.class);
        // A null active network makes the connectivity service report no connection before the
        // page opens, so the page is created while offline.
        shadowOf((ConnectivityManager) security.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PublicWebView page = open(security, R.id.tv_logout_account, PublicWebView.class);
        // The page's offline block must be visible.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.userhelpwebview_nonte_lin).getVisibility());
        // Its network-setting link opens the prompt screen, whose title must read the given text.
        NetworkSettingPromptActivity prompt = open(page, R.id.networkSetting_text, NetworkSettingPromptActivity.class);
        assertEquals("检查网络设置", ((TextView) prompt.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());
    }

    /** Settings, account security, "cancel the account": the first page of the cancellation. */
    private static PublicWebView cancellationPage(MainActivity main) throws Exception {
        MySettingActivity settings = open(main, R.id.tv_personal_SystemSetting, MySettingActivity.class);
        AccountSecurityActivity security = open(settings, R.id.rel_setting_account_security, AccountSecurityActivity.class);
        waitFor(() -> !SharedPrefUtil.getUserString("logout_1").isEmpty()); // the pages' addresses have arrived
        // The page is opened only after that preference is filled.
        return open(security, R.id.tv_logout_account, PublicWebView.class);
    }

    /** The web page calls the app's bridge method; returns the screen the app opens for it. */
    private static <T extends Activity> T page(PublicWebView web, String bridgeMethod, Class<T> expected) throws Exception {
        // The WebView's shadow returns the object the screen registered through
        // addJavascriptInterface under the name Android.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.userhelp_webview)).getJavascriptInterface("Android");
        // getMethod finds only public methods taking one String; a misspelt step name throws
        // NoSuchMethodException.
        Method step = bridge.getClass().getMethod(bridgeMethod, String.class);
        // setAccessible lets invoke reach the method even when the bridge's class itself is not
        // public, which getMethod alone does not allow.
        step.setAccessible(true);
        // The step is called with an empty string as its only argument.
        step.invoke(bridge, "");
        // The started screen is peeked at rather than consumed, so follow can still take it.
        waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        return follow(web, expected);
    }

    @Test
    public void openingTheTaskCentreChecksInOnceADay() throws Exception {
        MainActivity main = mineTab(true);
        MyTaskCenterActivity tasks = open(main, R.id.tv_personal_SignInAndGetPoints, MyTaskCenterActivity.class);
        TextView days = tasks.findViewById(R.id.tv_signedDay);
        // The day counter must reach the text for the first day signed.
        waitFor(() -> days.getText().toString().contains("已签到1天"));
        // The latest dialog must be the check-in dialog, showing and mentioning points; its
        // confirm button must close it.
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(points instanceof SigninDialog && points.isShowing());
        assertTrue(((TextView) points.findViewById(R.id.tv_get_points)).getText().toString().contains("积分"));
        points.findViewById(R.id.btn_singnin_confirm).performClick();
        assertTrue(!points.isShowing());

        // Coming back to the screen checks in again: the server answers that today is done, no points dialog.
        Robolectric.buildActivity(MyTaskCenterActivity.class).setup();
        // The second screen is built without an Intent and is not kept. The test waits until the
        // server log records the answer that today is already done.
        waitFor(() -> TestServer.log().toString().contains("今日已签到"));
        // A further second of looper time gives any delayed dialog a chance to appear. If no new
        // dialog was made, getLatestDialog still returns the dismissed one, which is not showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMessageTypeOpensItsMessagesFromTheMessageTabAndAMessageItsDetail() throws Exception {
        MainActivity main = mineTab(true);
        SignedInUser.post("user/submitAdvice", "phoneNum", SharedPrefUtil.getUserString("phone"),
                "token", SharedPrefUtil.getUserString("token"), "advice", "很好用", "file", "");
        // A single advice submission comes before the messages are opened, and the list must then
        // hold exactly one message, whose detail text is checked.
        openFirstMessageType(main);

        MessageActivity messages = follow(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.messageactivity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The unread message opens its detail, which marks it read on the server.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 0's container is the tap target; findViewHolderForAdapterPosition needs the layout
        // pass just above it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performClick();
        MessageDetailActivity detail = follow(messages, MessageDetailActivity.class);
        assertEquals("您的意见反馈已收到，感谢您的支持", ((TextView) detail.findViewById(R.id.MessageDetailActivity_tv_Describe)).getText().toString());
        // The read mark is checked in the server log, in a line that begins with the POST to
        // updateMessageReaded and carries the expected reply text.
        waitFor(() -> TestServer.log().stream().anyMatch(line -> line.startsWith("POST message/updateMessageReaded") && line.contains("已标记为已读")));
    }

    /** The message tab's first message type tapped, once the tab lists its types. */
    private static void openFirstMessageType(MainActivity main) throws InterruptedException {
        // Switching to the message tab brings in its list, so the view lookup is polled until it
        // stops returning null.
        main.findViewById(R.id.MainActivity_ll_Message).performClick();
        waitFor(() -> main.findViewById(R.id.MyMessageActivity_smrv_MsgList) != null);
        RecyclerView types = main.findViewById(R.id.MyMessageActivity_smrv_MsgList);
        // Any count above zero is accepted; only position 0 is tapped.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performClick();
    }

    @Test
    public void anActivityMessageOpensItsActivityPage() throws Exception {
        MainActivity main = mineTab(true);
        main.findViewById(R.id.MainActivity_ll_Message).performClick();
        waitFor(() -> main.findViewById(R.id.MyMessageActivity_smrv_MsgList) != null);
        RecyclerView types = main.findViewById(R.id.MyMessageActivity_smrv_MsgList);
        // Two types must be listed; the second, at position 1, is the one tapped here.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2);
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performClick();

        MessageActivity messages = follow(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.messageactivity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performClick();
        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertEquals(HolidayActivityWebView.class.getName(), opened.getComponent().getClassName());
        // The message's picUrl extra must be 801, the same value the visit-count request later
        // carries as resourceId.
        assertEquals("801", opened.getStringExtra("picUrl"));
        Activity page = Robolectric.buildActivity(HolidayActivityWebView.class, opened).setup().get();
        // Only the start of the loaded address is compared, so further query parameters after
        // type=5 are allowed.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.slidesshow_webview)).getLastLoadedUrl()
                .startsWith("http://127.0.0.1/temporary-activity/health.html?type=5"));
        // Both the read mark and the visit count must reach the server with status 200, in either
        // order.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("message/updateMessageReaded") && l.contains("-> 200")));
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("message/addNumOfVisits") && l.contains("resourceId=801") && l.contains("-> 200")));
    }

    @Test
    public void returningFromAMessageAfterLoadingMoreShowsEachMessageOnce() throws Exception {
        MainActivity main = mineTab(true);
        // Twelve submissions make the exact counts below possible: ten rows first, then twelve
        // after loading more.
        for (int i = 0; i < 12; i++) {
            SignedInUser.post("user/submitAdvice", "phoneNum", SharedPrefUtil.getUserString("phone"),
                    "token", SharedPrefUtil.getUserString("token"), "advice", "第" + i + "条", "file", "");
        }
        openFirstMessageType(main);
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        MessageActivity messages = screen.get();
        RecyclerView list = messages.findViewById(R.id.messageactivity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ((BGARefreshLayout) messages.findViewById(R.id.message_refresh)).beginLoadingMore();
        // The list must reach twelve rows after beginLoadingMore on the refresh layout.
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // A message's detail opens, and the user comes back to the list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performClick();
        follow(messages, MessageDetailActivity.class);
        // Returning from the detail is replayed on the same controller as pause, stop, restart,
        // start and resume.
        screen.pause().stop().restart().start().resume();
        // The wait passes only once the count differs from 12, so the uniqueness check runs on the
        // list shown after the return, not on the one loaded before it.
        waitFor(() -> list.getAdapter().getItemCount() != 12);
        SystemMessageAdapter shown = (SystemMessageAdapter) list.getAdapter();
        // HashSet.add returns false for a uuid already present, so a repeated message fails the
        // assert and names its uuid.
        Set<String> uuids = new HashSet<>();
        for (int i = 0; i < shown.getItemCount(); i++) {
            assertTrue("shown twice: " + shown.getUuidAt(i), uuids.add(shown.getUuidAt(i)));
        }
    }

    @Test
    public void aMessageDeletedByLongPressLeavesTheOtherOnTheList() throws Exception {
        MainActivity main = mineTab(true);
        for (String advice : new String[]{"很好用", "还不错"}) {
            SignedInUser.post("user/submitAdvice", "phoneNum", SharedPrefUtil.getUserString("phone"),
                    "token", SharedPrefUtil.getUserString("token"), "advice", advice, "file", "");
        }
        openFirstMessageType(main);
        MessageActivity messages = follow(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.messageactivity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Frames.draw(messages, "messages-before-delete");
        SystemMessageAdapter shown = (SystemMessageAdapter) list.getAdapter();
        // The uuid at position 1 is taken before position 0 is deleted; after the deletion that
        // message must be the only row left.
        String kept = shown.getUuidAt(1);

        // The first message held down, and its deletion confirmed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ItemMyMessage_rl_Container).performLongClick();
        // The long press brings up a dialog, and its confirm button is pressed on the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        // The list is drawn until the removed row has gone from it.
        waitFor(() -> Frames.draw(messages, "messages-after-delete") != null && list.getChildCount() == 1);
        // getChildAdapterPosition maps the one remaining row back to its adapter position, so the
        // uuid is read for exactly the row on screen.
        assertEquals(kept, shown.getUuidAt(list.getChildAdapterPosition(list.getChildAt(0))));
    }
}
