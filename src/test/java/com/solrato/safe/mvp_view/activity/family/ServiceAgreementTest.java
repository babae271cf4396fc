/*
 * Runs a Robolectric walk-through of signing a watch's service agreement, against the test server.
 * The walk starts from a freshly bound watch with an empty agreement file and passes through the
 * family list, the device detail page, the agreement web page, the handwriting pad and the finish
 * page. Each screen is built from the intent the previous one recorded, either through follow or
 * through a kept ActivityController when the test later pauses and resumes that page. waitFor
 * pumps the main looper while replies arrive from background threads. Finally the test reads the
 * wearer back from the server to check that the agreement is flagged signed with an uploaded file.
 */
package com.solrato.safe.mvp_view.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrato.safe.lite.R;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import solrato.view.autograph.HandwrittenSignatureView;

/** A watch bound without a signed agreement: its page says so, and the agreement is signed by hand from there. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAgreementTest {

    @Test
    public void anUnsignedAgreementIsSignedFromTheWatchsPage() throws Exception {
        // Started first, so the sign-in on the next line and every later request have a server to
        // reach.
        TestServer.start();
        SignedInUser owner = new SignedInUser();
        // The device id is "36" followed by the nanosecond clock modulo 10^13, zero-padded to 13
        // digits, so each run binds a new 15-character id; for example, a nanoTime of 123456789
        // gives "360000123456789".
        String watch = String.format("36%013d", System.nanoTime() % 10000000000000L);
        // Binding with an empty agreementFile is what leaves the agreement unsigned for the detail
        // page to report.
        owner.call("wearUser/addWearUser1", "deviceId", watch, "username", "王芳", "nickName", "外婆", "gender", "2", "agreementFile", "");

        FamilyActivity family = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);
        // layout is re-run on every poll because a RecyclerView binds no row views until it is
        // measured and laid out; the click needs the single watch's row with its bound-state view
        // in place.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && layout(list).findViewById(R.id.Have_Band_Rel) != null);
        layout(list).findViewById(R.id.Have_Band_Rel).performClick();
        DeviceDetailActivity detail = follow(family, DeviceDetailActivity.class);
        TextView agreement = detail.findViewById(R.id.tv_service_agreement_status);
        // The status text arrives with the detail request's reply, so the test polls for it
        // instead of reading it once.
        waitFor(() -> "待签约".equals(agreement.getText().toString()));

        detail.findViewById(R.id.rl_service_agreement).performClick();
        // Built from the intent the row click recorded; the controller is kept so the page can be
        // paused and resumed after signing.
        ActivityController<ServiceAgreementActivity> agreementPage = Robolectric.buildActivity(ServiceAgreementActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        ServiceAgreementActivity page = agreementPage.get();
        // The agreement page's "agree and sign" button calls the app's bridge.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.user_agreementebview)).getJavascriptInterface("Android");
        Method showModal = bridge.getClass().getMethod("showModal");
        // getMethod only finds public methods, but invoking one declared by a class that this
        // package cannot access still fails Java's access check, so the method is made accessible
        // first.
        showModal.setAccessible(true);
        showModal.invoke(bridge);
        // The bridge call started the signing screen; its controller is kept for the same return
        // check as the agreement page.
        ActivityController<SigningActivity> signingPage = Robolectric.buildActivity(SigningActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        SigningActivity signing = signingPage.get();

        HandwrittenSignatureView pad = signing.findViewById(R.id.sign_signatureview);
        // All three events share the down time t, with event times 0, 50 and 100 ms after it, and
        // draw one stroke from (20,20) to (60,40), so the pad holds a signature to save.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 60, 40, 0));
        signing.findViewById(R.id.rel_save_sign).performClick();
        // Saving uploads the signature before the finish page starts, so the test polls; peek
        // leaves the intent in place for follow to take.
        waitFor(() -> shadowOf(signing).peekNextStartedActivity() != null);
        SignAgreementFinishActivity done = follow(signing, SignAgreementFinishActivity.class);
        // Its button closes it, and the signing and agreement pages close as the user comes back through them.
        done.findViewById(R.id.btn_callback).performClick();
        assertTrue(done.isFinishing());
        // Returning is replayed as pause then resume, in back-stack order: the signing page first,
        // then the agreement page.
        signingPage.pause().resume();
        assertTrue(signing.isFinishing());
        agreementPage.pause().resume();
        assertTrue(page.isFinishing());

        // The wearer bound above is taken as the first entry of the user's wear-user list; its
        // nickNameId keys the basic-info lookup.
        String nickNameId = owner.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject().get("nickNameId").getAsString();
        JsonObject care = owner.call("wearUser/getWearUsersAndDeviceBasicInfo", "nickNameId", nickNameId).getAsJsonObject("data").getAsJsonObject("roelCare");
        assertEquals(1, care.get("isSignAgreement").getAsInt());
        // A path containing /uploads/ shows that the server stored the signature file that was
        // sent.
        assertTrue(care.get("agreementFile").getAsString().contains("/uploads/"));
    }

    /**
     * Takes the next started intent, which consumes it, asserts that it targets the expected
     * class, and returns a created, started and resumed activity built from it.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px tall, then lays out at
     * (0,0)–(1080,4000), so rows exist for findViewById; it returns the same list so calls can be
     * chained.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Runs up to 400 rounds, each advancing the looper clock by 50 ms and sleeping 25 ms so
     * background threads can deliver: that is at most about 10 s of real waiting and 20 s of
     * looper time. A final check then fails with "timed out" if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
