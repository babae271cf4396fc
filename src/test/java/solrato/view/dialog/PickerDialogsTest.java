/*
 * Drives the profile screen against a test server and checks what each picker sends. Each test
 * signs a user in, may seed shared preferences, opens the screen and waits for its area request.
 * It then clicks a picker's label and its confirm or cancel button. Results are read from the
 * server's request log and never from the screen. Requests finish off the main thread, so every
 * log check goes through waitFor, which alternates idling the main looper with short sleeps until
 * the condition holds or ten seconds pass.
 */
package solrato.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.PersonalnfoActivity;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import solrato.utilpackage.SharedPrefUtil;

/**
 * The pickers of the profile screen (birthday, gender, address) and its avatar popup: each opens
 * from its label and the picked value is sent to the server as the profile update.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogsTest {

    /**
     * Takes the most recently shown dialog after the label click and asserts it is of the expected
     * class and showing. It then clicks the confirm view, which must dismiss the dialog or the
     * final assertion fails.
     */
    private static Dialog pick(PersonalnfoActivity screen, int label, Class<? extends Dialog> type, int confirm) {
        screen.findViewById(label).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(dialog) && dialog.isShowing());
        dialog.findViewById(confirm).performClick();
        assertTrue(!dialog.isShowing());
        return dialog;
    }

    /** The profile screen, once it has asked the server for its areas. */
    private static PersonalnfoActivity openProfile() {
        // Counts the getArea lines already logged, so the wait below only ends on a request made
        // after this screen opens.
        long areasAsked = TestServer.log().stream().filter(l -> l.contains("getArea")).count();
        PersonalnfoActivity screen = Robolectric.buildActivity(PersonalnfoActivity.class).setup().get();
        waitFor(() -> TestServer.log().stream().filter(l -> l.contains("getArea")).count() > areasAsked);
        // Runs whatever the main looper has queued by then, before the test starts clicking.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void eachPickerOfTheProfileSendsItsChoiceAsTheProfileUpdate() throws Exception {
        // The SignedInUser instance is not kept; only its construction matters here.
        new SignedInUser();
        PersonalnfoActivity screen = openProfile();

        pick(screen, R.id.Personal_Age_Value, YearMonthDayPickerDialog.class, R.id.DatePickerDialog_iv_Confirm);
        // Confirming the date picker untouched is expected to send birthday=1981-01-01.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("user/updateUserInfo") && l.contains("birthday=1981-01-01")));

        pick(screen, R.id.Personal_SEX_Value, GenderPickerDialog4.class, R.id.GenderPickerDialog_iv_Confirm);
        // Gender confirmed untouched is expected to go out as gender=2.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("user/updateUserInfo") && l.contains("gender=2")));

        pick(screen, R.id.Personal_Address_Value, AddressPickerDialog2.class, R.id.AddressPickerDialog_iv_Confirm);
        // With no saved address, the untouched address picker is expected to send
        // provinceId=110000.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("user/updateUserInfo") && l.contains("provinceId=110000")));

        // The avatar opens a PopupWindow rather than a Dialog, so it is found through the
        // application's shadow. Choosing the album must close the popup and start an ACTION_PICK
        // activity for a result.
        screen.findViewById(R.id.Personal_HeadImage).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();
        assertTrue(!popup.isShowing());
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aBirthdayPickedAfterACancelledAddressPickKeepsTheUnsetGenderAndTheSavedAddress() throws Exception {
        // The token is kept so the wait can pick out this user's update request.
        SignedInUser user = new SignedInUser();
        SharedPrefUtil.putUserString("address", "北京市北京市东城区");
        PersonalnfoActivity screen = openProfile();
        screen.findViewById(R.id.Personal_Address_Value).performClick();
        // The address picker is cancelled rather than confirmed, so pick() is not used; the saved
        // address must survive the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.AddressPickerDialog_iv_Cancel).performClick();

        pick(screen, R.id.Personal_Age_Value, YearMonthDayPickerDialog.class, R.id.DatePickerDialog_iv_Confirm);
        // First waits for any update with this token. The assertion then requires one such request
        // to carry the birthday, gender=0 for a gender never set, and the saved address text
        // unchanged.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("user/updateUserInfo") && l.contains("token=" + user.token)));
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("user/updateUserInfo") && l.contains("token=" + user.token)
                && l.contains("birthday=1981-01-01") && l.contains("gender=0") && l.contains("address=北京市北京市东城区")));
    }

    @Test
    public void theSavedAddressIsWhatTheDrawnAddressPickerConfirms() throws Exception {
        new SignedInUser();
        // Saved province, city and district ids seed the picker; the confirmed update must send
        // the same province and city back.
        SharedPrefUtil.putUserInt("provinceId", 440000);
        SharedPrefUtil.putUserInt("cityId", 440300);
        SharedPrefUtil.putUserInt("districtId", 440305);
        PersonalnfoActivity screen = openProfile();
        screen.findViewById(R.id.Personal_Address_Value).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Frames.draw(picker, "address_picker_saved");
        picker.findViewById(R.id.AddressPickerDialog_iv_Confirm).performClick();
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("user/updateUserInfo")
                && l.contains("provinceId=440000") && l.contains("cityId=440300")));
    }

    /** Runs the main looper until the condition holds: the requests go out on Rx's io threads. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, ten seconds from the first call; the assertion fails
        // with "timed out" once it has passed.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs callbacks that finished requests have posted to the main thread; the
            // sleep gives the io threads time, since idle does not wait for them.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
