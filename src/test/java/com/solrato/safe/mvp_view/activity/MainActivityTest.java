/*
 * Exercises MainActivity as reached through LaunchActivity, against the test server started before
 * each test. launch follows the launch screen to MainActivity, and tab clicks a tab and returns
 * the single visible fragment in the main container. Signed-in tests build a SignedInUser and
 * write system preferences before launching, so that the start-up chain of dialogs reads them.
 * closeTheOperationDialog, medalAfterTheOperationDialog and waitForDialog step through that chain,
 * advancing the looper clock a second at a time. HealthSession.next yields the intent for the
 * activity a click started, and Frames draws each tab and checks its controls.
 */
package com.solrato.safe.mvp_view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.fragment.MyMessageFragment;
import com.solrato.safe.mvp_view.activity.help.HomeFragment;
import com.solrato.safe.mvp_view.activity.new_personal.NewPersonalFragment;
import com.solrato.safe.mvp_view.activity.shop.ShoppingFragment2;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.CouponDialog;
import solrato.view.dialog.MedalGainDialog;
import com.solrato.safe.mvp_view.activity.new_personal.ServiceIntroductionWebView;
import solrato.view.dialog.BandUpdateDialog;
import solrato.view.dialog.NotificationOpenDialog;
import solrato.view.dialog.PregnantPublishDialog;
import solrato.view.dialog.VersionUpdateDialog;
import solrato.view.dialog.VideoGuideDialog;

/**
 * The main screen as LaunchActivity opens it: its four tabs each show their fragment, and the
 * health tab is the introductions for a guest and the wearers' health cards once signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() {
        // Started before each test, because launch sends requests at once.
        TestServer.start();
    }

    /** Follows LaunchActivity to the screen it opens, as the phone does. */
    private static MainActivity launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launch image's answer comes back on another thread; its time on screen then passes.
        HealthSession.waitFor(() -> {
            // Each check moves the looper clock one second ahead, so the launch screen's timer
            // runs out over a few checks once its picture has answered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // peek leaves the intent in the queue, so the next line can still take it.
            return shadowOf(launch).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the launch screen's own intent, keeping whatever extras it
        // passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets posts queued during resume run, so fragments are attached before tab is called.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks a tab and returns the fragment now shown in the container. */
    private static Fragment tab(MainActivity main, int tabId) {
        main.findViewById(tabId).performClick();
        // Lets the fragment transaction started by the click commit before the fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment counts as shown when it sits in the main container and is not hidden.
            // Tabs switch by hiding, not removing, so the previous tab is still in the list.
            if (f.getId() == R.id.MainActivity_fl_FragmentContainer && !f.isHidden()) {
                // Fails if a second visible fragment is found in the container, which would mean a
                // switch left the old tab showing.
                assertTrue("two tabs shown at once", shown == null);
                shown = f;
            }
        }
        // A non-null view proves the fragment's view was created, not just that it was added.
        assertTrue(shown != null && shown.getView() != null);
        return shown;
    }

    @Test
    public void aGuestSwitchesBetweenTheFourTabs() {
        MainActivity main = launch();
        assertTrue(tab(main, R.id.MainActivity_ll_shopping) instanceof ShoppingFragment2);
        assertTrue(tab(main, R.id.MainActivity_ll_Message) instanceof MyMessageFragment);
        assertTrue(tab(main, R.id.MainActivity_ll_mine) instanceof NewPersonalFragment);
        // Ends back on the health tab so that the selection states below reflect a switch away and
        // back.
        assertTrue(tab(main, R.id.MainActivity_ll_health) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.MainActivity_img_health).isSelected());
        assertTrue(!main.findViewById(R.id.MainActivity_img_mine).isSelected());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachTabDrawsItsContentWithAWordOnEachControl() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        // A signed-in start opens the operation dialog first, and it is closed before the health
        // tab is drawn.
        closeTheOperationDialog(main);
        // Each Frames.draw call names its frame, one per tab.
        Frames.assertEachControlShowsAWord(Frames.draw(main, "tab-health"));
        // The role text must be on screen and laid out with a positive height, not merely present.
        assertTrue(main.findViewById(R.id.Health_Role_Txt).isShown() && main.findViewById(R.id.Health_Role_Txt).getHeight() > 0);

        tab(main, R.id.MainActivity_ll_shopping);
        RecyclerView goods = main.findViewById(R.id.my_value_recycler_View_new);
        // The goods list is filled from the server on another thread, so the test waits until the
        // adapter holds at least one item.
        HealthSession.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        Frames.assertEachControlShowsAWord(Frames.draw(main, "tab-shop"));
        // A first child with positive height shows that the rows were laid out, not just counted.
        assertTrue(goods.getChildCount() > 0 && goods.getChildAt(0).getHeight() > 0);

        tab(main, R.id.MainActivity_ll_Message);
        Frames.assertEachControlShowsAWord(Frames.draw(main, "tab-message"));

        tab(main, R.id.MainActivity_ll_mine);
        Frames.assertEachControlShowsAWord(Frames.draw(main, "tab-mine"));
        int[] entries = {R.id.tv_personal_family, R.id.tv_personal_integral, R.id.tv_personal_DoTheTaskAndGetPoints, R.id.tv_personal_SignInAndGetPoints,
                R.id.tv_personal_MyOrder, R.id.tv_personal_MyCollection, R.id.tv_personal_Feedback, R.id.tv_personal_myCustomerService, R.id.tv_personal_SystemSetting};
        for (int entry : entries) {
            TextView word = main.findViewById(entry);
            assertTrue(word.isShown() && word.getHeight() > 0 && word.getText().length() > 0);
        }
        // One label is checked word for word, as the other rows are only checked for being
        // non-empty.
        assertEquals("我的订单", ((TextView) main.findViewById(R.id.tv_personal_MyOrder)).getText().toString());
    }

    @Test
    public void aGuestOpensAFunctionsIntroductionFromTheHealthTab() {
        MainActivity main = launch();
        androidx.recyclerview.widget.RecyclerView functions = main.findViewById(R.id.my_noscroll_recyclerview_home);
        // A guest's health tab lists exactly two function introductions.
        HealthSession.waitFor(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED for both sides. The layout to 1080 by 1920 then binds
        // rows, because findViewHolderForAdapterPosition returns null for rows that were never
        // laid out.
        functions.measure(0, 0);
        functions.layout(0, 0, 1080, 1920);
        // Position 1 is the second introduction, whose page title and address are checked below.
        functions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rel_home_fragmeng_healthy).performClick();
        Activity page = Robolectric.buildActivity(ServiceIntroductionWebView.class, HealthSession.next(main, ServiceIntroductionWebView.class)).setup().get();
        assertEquals("紧急救援功能介绍", ((TextView) page.findViewById(R.id.Title_tv_CenterTitle_service)).getText().toString());
        assertEquals("http://127.0.0.1/intro/sos.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.service_webview)).getLastLoadedUrl());
    }

    @Test
    public void aNewerStoredVersionOffersTheUpdateUntilNoLongerPrompted() throws Exception {
        // The SignedInUser is built only for the account it signs in before launch.
        new SignedInUser();
        SharedPrefUtil.putSystemString("updateTip", "修复已知问题&优化体验");
        // The stored newest version is set one above the installed code (73 becomes 74, for
        // example), so the start treats an update as available.
        SharedPrefUtil.putSystemInt("newVersionCode", SharedPrefUtil.getSystemInt("appVersionCode") + 1);
        launch();
        // The version dialog is the latest dialog right after launch.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof VersionUpdateDialog && update.isShowing());
        update.findViewById(R.id.btn_no_hint).performClick();
        assertTrue(!update.isShowing());
        // The default passed is true, so reading false proves that the click wrote the flag.
        assertTrue(!SharedPrefUtil.getSystemBoolean("nolongerprompt", true));
    }

    @Test
    public void aSignedInStartSendsTheAppsVersion() throws Exception {
        // The account's appUserId is what the app sends as its phone number.
        String phone = new SignedInUser().appUserId;
        launch();
        // The initialization request in the log must carry both this phone number and the app's
        // version.
        HealthSession.waitFor(() -> TestServer.log().stream().anyMatch(l -> l.startsWith("POST initialization")
                && l.contains("phoneNum=" + phone) && l.contains("appVersion=7.3.3")));
        // The server's latest version is this one: the next start offers no update.
        HealthSession.waitFor(() -> SharedPrefUtil.getSystemString("newVersionName").equals("7.3.3"));
        // A second launch in the same test reads the stored version name, which now equals the
        // app's own.
        launch();
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
    }

    /** A user who just earned a medal starts the app and closes the operation dialog; the medal dialog follows. */
    private static Dialog medalAfterTheOperationDialog(MainActivity main) {
        // Each check moves the looper clock a second ahead until the operation overlay becomes
        // visible.
        HealthSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return main.findViewById(R.id.rel_YunYingDevice_main).getVisibility() == View.VISIBLE;
        });
        // Closing the overlay lets the start-up chain go on to its next dialog.
        main.findViewById(R.id.img_YunYingDevice_main_close).performClick();
        // The medal dialog appears only after the close, so the test waits for it instead of
        // checking at once.
        HealthSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MedalGainDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewlyEarnedMedalIsShownAfterTheOperationDialogAndOpensTheMedalPage() throws Exception {
        // Marks a medal as earned on the server before launch, so the start-up chain finds a new
        // medal to show.
        new SignedInUser().call("medal/fulfilMedalTask", "medalIds", "health_investor");
        MainActivity main = launch();
        medalAfterTheOperationDialog(main).findViewById(R.id.medal_dialog_check).performClick();
        // The medal dialog's check link must lead to MedalWebActivity.
        HealthSession.next(main, MedalWebActivity.class);
    }

    @Test
    public void closingTheMedalEndsTheChainWithTheUnusedCouponsWhichOpenMyCoupons() throws Exception {
        new SignedInUser().call("medal/fulfilMedalTask", "medalIds", "health_investor");
        MainActivity main = launch();
        // Closing the medal instead of checking it moves the chain on to the coupon dialog.
        medalAfterTheOperationDialog(main).findViewById(R.id.medal_dialog_close).performClick();
        HealthSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog);
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons.isShowing());
        // The coupon dialog lists the two unused coupons the test server holds for this account.
        assertEquals(2, ((RecyclerView) coupons.findViewById(R.id.coupon_dialog_swipmenurecyclerview)).getAdapter().getItemCount());
        coupons.findViewById(R.id.tv_check_coupon).performClick();
        HealthSession.next(main, MyCouponActivity.class);
    }

    /** Closes the operation dialog a signed-in user sees at start; the start-up chain then goes on. */
    private static void closeTheOperationDialog(MainActivity main) {
        // Same wait as in medalAfterTheOperationDialog. The overlay appears only some looper
        // seconds after launch.
        HealthSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return main.findViewById(R.id.rel_YunYingDevice_main).getVisibility() == View.VISIBLE;
        });
        main.findViewById(R.id.img_YunYingDevice_main_close).performClick();
    }

    /**
     * Waits until the latest dialog is of the given type and showing. An earlier dialog of another
     * type, or one already closed, keeps the wait going.
     */
    private static Dialog waitForDialog(Class<? extends Dialog> type) {
        HealthSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void withNotificationsOffTheChainOffersTheAppsNotificationSettings() throws Exception {
        new SignedInUser();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off before launch, so the chain's check finds them disabled and
        // offers the settings.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = launch();
        closeTheOperationDialog(main);
        Dialog offer = waitForDialog(NotificationOpenDialog.class);
        offer.findViewById(R.id.ll_notification_open).performClick();
        assertTrue(!offer.isShowing());
        Intent settings = shadowOf(main).getNextStartedActivity();
        // The offer opens the system page of this app's notification settings, naming the package
        // in the extra.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // A positive stored time records when the reminder was last shown.
        assertTrue(SharedPrefUtil.getSystemLong("notificationReminderTime") > 0);
    }

    @Test
    public void thePregnantEditionNoticeShowsOnceWhenSwitchedOnAndItsDetailsAskForTheGoods() throws Exception {
        new SignedInUser();
        // The backstage switch is stored before launch, so the start-up chain shows the pregnant
        // edition notice.
        SharedPrefUtil.putSystemBoolean("pregnant_dialog_show_backstage", true);
        MainActivity main = launch();
        closeTheOperationDialog(main);
        Dialog notice = waitForDialog(PregnantPublishDialog.class);
        // Showing the notice writes its flag as false. The default is true, so reading false
        // proves the write.
        assertTrue(!SharedPrefUtil.getSystemBoolean("pregnant_dialog_show", true));
        // The number of goods list requests is counted before the click, so the wait below sees a
        // new one.
        long asked = TestServer.log().stream().filter(l -> l.contains("tourists/shop/list")).count();
        notice.findViewById(R.id.ll_pregnantPublish_seeDetails).performClick();
        assertTrue(!notice.isShowing());
        HealthSession.waitFor(() -> TestServer.log().stream().filter(l -> l.contains("tourists/shop/list")).count() > asked);
    }

    @Test
    public void theWatchGuideAfterBindingOpensItsDetails() throws Exception {
        new SignedInUser();
        // This flag makes the start-up chain show the watch guide.
        SharedPrefUtil.putSystemBoolean("showVideoGuideDialog", true);
        MainActivity main = launch();
        waitForDialog(VideoGuideDialog.class).findViewById(R.id.img_videoGuide_detail).performClick();
        Intent details = HealthSession.next(main, MyUserHelpWebView.class);
        // The guide's detail link opens the guide page in MyUserHelpWebView through its url extra.
        assertEquals("http://127.0.0.1/video/guide.html", details.getStringExtra("url"));
    }

    @Test
    public void closingTheWatchGuideOffersTheUpgradeWhichOpensTheDownloadPage() throws Exception {
        new SignedInUser();
        SharedPrefUtil.putSystemBoolean("showVideoGuideDialog", true);
        MainActivity main = launch();
        // Closing the guide instead of opening its details leads on to the band upgrade dialog.
        waitForDialog(VideoGuideDialog.class).findViewById(R.id.img_videoGuide_close).performClick();
        Dialog upgrade = waitForDialog(BandUpdateDialog.class);
        upgrade.findViewById(R.id.tv_to_update).performClick();
        assertTrue(!upgrade.isShowing());
        DownLoadActivity download = Robolectric.buildActivity(DownLoadActivity.class, HealthSession.next(main, DownLoadActivity.class)).setup().get();
        // DownLoadActivity loads its fixed download page into the WebView.
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.solrato.safe",
                shadowOf((android.webkit.WebView) download.findViewById(R.id.download_app)).getLastLoadedUrl());
        download.findViewById(R.id.download_back).performClick();
        // The page's back button finishes the activity.
        assertTrue(download.isFinishing());
    }

    @Test
    public void updatingFromTheVersionDialogWithoutAnAppStoreOpensTheDownloadPage() throws Exception {
        new SignedInUser();
        SharedPrefUtil.putSystemString("updateTip", "修复已知问题");
        // Like the earlier version test, this makes the stored newest version one above the
        // installed one.
        SharedPrefUtil.putSystemInt("newVersionCode", SharedPrefUtil.getSystemInt("appVersionCode") + 1);
        MainActivity main = launch();
        Dialog update = ShadowDialog.getLatestDialog();
        // With no app store activity on the Robolectric device, the update button falls through to
        // DownLoadActivity.
        update.findViewById(R.id.btn_update).performClick();
        Robolectric.buildActivity(DownLoadActivity.class, HealthSession.next(main, DownLoadActivity.class)).setup();
    }
}
