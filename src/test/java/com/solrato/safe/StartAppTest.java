/*
 * Drives the app's cold start under Robolectric against the test server that startServer starts
 * before each test. waitFor pumps the main looper and sleeps so that answers produced on other
 * threads reach the UI. launchToFirstScreen builds LaunchActivity, waits for its skip control or
 * its finish, lets its time on screen pass, and then builds whatever activity it started.
 * startTheApp prints that screen's visible view tree and saves a PNG of it. The other tests check
 * the launch picture request, the move to MainActivity, a tap on the picture, a restored login and
 * the login choices.
 */
package com.solrato.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrato.safe.mvp_view.activity.LaunchActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.LaunchAdsPictureWebView;
import com.solrato.safe.testing.TestServer;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import solrato.utilpackage.SharedPrefUtil;

/**
 * The app's start as a phone runs it: SafeApplication, then LaunchActivity, which asks the stand-in
 * server for the launch picture and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Before
    public void startServer() {
        // Runs before every test, because each test below sends requests as soon as LaunchActivity
        // is built.
        TestServer.start();
    }

    /** Runs the main looper until the condition holds, letting background requests answer. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows at most 200 rounds of 25 ms sleep, about five seconds of real time plus the
        // idling. The condition is tested before each round, so a condition that already holds
        // costs nothing.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // idle runs only the tasks already due on the main looper and does not move its clock,
            // so delayed posts stay queued.
            shadowOf(Looper.getMainLooper()).idle();
            // The real sleep gives background threads time to post their results to the looper.
            Thread.sleep(25);
        }
        // Reached with the condition still false only when all 200 rounds have passed.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Launches the app and follows LaunchActivity to the screen it opens. */
    private static Activity launchToFirstScreen() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Either the skip control has appeared, meaning the launch picture arrived, or
        // LaunchActivity is already leaving without it. Both cases end the wait.
        waitFor(() -> launch.findViewById(com.solrato.safe.lite.R.id.tv_launch_skip).getVisibility() == View.VISIBLE || launch.isFinishing());
        // Moves the looper clock five seconds ahead, which runs the delayed posts that end the
        // picture's time on screen and start the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // getNextStartedActivity removes the intent from the queue. A null result means nothing
        // was started, and the launch screen itself is then described.
        Intent next = shadowOf(launch).getNextStartedActivity();
        if (next == null) {
            return launch;
        }
        Class<? extends Activity> screen;
        try {
            // The class is loaded by its name from the intent, so a target that is absent from the
            // build surfaces as ClassNotFoundException instead of a compile error.
            screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // In this case the result falls back to LaunchActivity, so startTheApp still prints
            // and draws a screen.
            System.out.println("LaunchActivity opens " + next.getComponent().getClassName() + ", which is not in the build yet");
            return launch;
        }
        // The screen is built with the started intent so it sees the same extras. setup takes it
        // through create, start and resume.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next).setup();
        // Runs the posts queued during resume before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Walks the tree depth first, one line per view: indent, simple class name, " #" plus the id's
     * entry name when an id is set, and quoted text for a non-empty TextView. Children go two
     * spaces deeper. For example, a LinearLayout #content holding a TextView "OK" prints
     * "LinearLayout #content", then "  TextView \"OK\"".
     */
    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            // Returning before the child loop skips the whole subtree of a view that is not
            // VISIBLE, not just the view itself.
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** The start command: prints the first screen's visible views and texts and writes target/start.png. */
    @Test
    public void startTheApp() throws Exception {
        Activity first = launchToFirstScreen();
        View decor = first.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("First screen: " + first.getClass().getName() + "\n");
        // Starts from the decor view, so window frames and system bars appear in the dump as well
        // as the content.
        describe(decor, "", out);
        System.out.println(out);
        // Each side is at least 1 because Bitmap.createBitmap throws for a zero width or height,
        // which an unmeasured decor view would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Real pixels come only from the class's NATIVE graphics mode.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target folder must already exist
        // there, or FileOutputStream throws.
        try (FileOutputStream png = new FileOutputStream(new File("target", "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    @Test
    public void aGuestIsShownTheLaunchPictureAndThenTheMainScreen() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Unlike launchToFirstScreen, this waits only for the skip control, so a LaunchActivity
        // that leaves without a picture fails here by timing out.
        waitFor(() -> launch.findViewById(com.solrato.safe.lite.R.id.tv_launch_skip).getVisibility() == View.VISIBLE);
        // The server log is searched as one string for the launch picture request.
        assertTrue(TestServer.log().toString().contains("getInitImg"));
        // With no stored login the flag stays false, which the restored-login test below checks
        // for the opposite case.
        assertEquals(false, SafeApplication.appInForeground);

        // Three seconds of looper time are enough here for LaunchActivity's timer to start the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(launch).getNextStartedActivity();
        // The class is compared by its name string.
        assertEquals("com.solrato.safe.mvp_view.activity.MainActivity", next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void tappingTheLaunchPictureOpensItsPageAndBackGoesToTheMainScreen() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> launch.findViewById(com.solrato.safe.lite.R.id.tv_launch_skip).getVisibility() == View.VISIBLE);
        // A tap on the picture replaces the timed move to the main screen with the picture's page.
        launch.findViewById(com.solrato.safe.lite.R.id.iv_launch_ads).performClick();
        Intent ad = shadowOf(launch).getNextStartedActivity();
        assertEquals(LaunchAdsPictureWebView.class.getName(), ad.getComponent().getClassName());
        assertTrue(launch.isFinishing());
        // The statistics request goes out on another thread after the click, so the test waits for
        // it in the log.
        waitFor(() -> TestServer.log().toString().contains("startPageStatistics"));

        // Built from the started intent, whose extras carry the page address that the WebView
        // loads.
        LaunchAdsPictureWebView page = Robolectric.buildActivity(LaunchAdsPictureWebView.class, ad).setup().get();
        android.webkit.WebView web = page.findViewById(com.solrato.safe.lite.R.id.userhelp_webview);
        assertEquals("http://127.0.0.1/ads/launch-1.html", shadowOf(web).getLastLoadedUrl());
        // The title's left icon acts as back, and from this page back leads to MainActivity.
        page.findViewById(com.solrato.safe.lite.R.id.IncludeTitle_iv_Left).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Once home, a later back from the page is an ordinary back.
        assertEquals(false, SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType5", true));
    }

    @Test
    public void aStoredTokenRestoresTheLogin() {
        // The token is stored before LaunchActivity is built, so its create path finds it.
        SharedPrefUtil.putUserString("token", "stored-token");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The flag turning true is what separates a restored login from the guest case above,
        // where it stays false.
        assertTrue(SafeApplication.appInForeground);
    }

    @Test
    public void withoutASimCardTheOtherWaysToLogInOpenLoginActivity() {
        OneKeyLoginActivity oneKey = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        // The Robolectric device has no SIM, so the one-key button starts no activity.
        oneKey.findViewById(com.solrato.safe.lite.R.id.btn_onekey_login).performClick();
        assertEquals(null, shadowOf(oneKey).getNextStartedActivity());

        oneKey.findViewById(com.solrato.safe.lite.R.id.tv_other_login).performClick();
        Intent next = shadowOf(oneKey).getNextStartedActivity();
        // Only the other-login link moves on, and it closes the one-key screen as it does so.
        assertEquals("com.solrato.safe.mvp_view.activity.login.LoginActivity", next.getComponent().getClassName());
        assertTrue(oneKey.isFinishing());
    }
}
