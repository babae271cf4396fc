/*
 * Tests the health tab's dialogs: HealthSession signs in to given watches and opens the health tab
 * or the pregnancy card on MainActivity. Each test taps a card element, finds the resulting dialog
 * with shown, and checks both the dialog's state and what follows from the choice: a toast, a
 * request recorded in TestServer.log, or the next activity through next. Tests that bind the
 * pregnancy watch keep its owner in a field, and the method run after each test unbinds it.
 */
package com.solrato.safe.mvp_view.activity.help;

import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.device.AddDeviceCheckDeviceActivity;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import solrato.view.dialog.BandReminderDialog;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.PregnantWearingMethodDialog;
import solrato.view.dialog.TemperatureOpenDialog;
import solrato.view.dialog.TemperatureOpenRefuseDialog;
import solrato.view.dialog.TemperatureOpenSuccessDialog;
import solrato.view.dialog.WearingMethodDialog;

/** The dialogs of the signed-in health tab: what the card's state makes it show and what the tab does with the choice. */
@RunWith(RobolectricTestRunner.class)
public class HealthHomeDialogsTest {
    /** The account that bound the pregnancy watch D1005 in a test. */
    private SignedInUser pregnancyWatchOwner;

    /** Frees the pregnancy watch again, so the next test binds it as its main account. */
    @After
    public void unbindThePregnancyWatch() throws Exception {
        // Only tests that bound D1005 set the field; JUnit's fresh instance per test leaves it
        // null for the others.
        if (pregnancyWatchOwner != null) {
            pregnancyWatchOwner.call("device/removeDevice", "wearUserId", HealthSession.wearUserIdOf("D1005"), "id", "2");
        }
    }

    /** The dialog of that kind shown last (the main screen may show its own dialogs above it). */
    private static Dialog shown(Class<? extends Dialog> kind) {
        // Scans every shown dialog and keeps the last one of that kind, returning null when there
        // is none, which the waits below rely on.
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(d)) {
                last = d;
            }
        }
        return last;
    }

    @Test
    public void temperatureServiceIsOpenedByTheWatchsOwnerWithTheExchangeCode() throws Exception {
        // D1002's temperature service is not open: its owner binds it, a second account follows it.
        SignedInUser owner = HealthSession.signIn("D1002");
        // The second sign-in leaves the follower active, and a follower tapping the temperature
        // card gets the refusal dialog.
        HealthSession.signIn("D1002");
        MainActivity main = HealthSession.openHealthTab("亚健康");
        main.findViewById(R.id.Lin_RealTimeData_temperature).performClick();
        Dialog refused = shown(TemperatureOpenRefuseDialog.class);
        assertTrue(refused.isShowing());
        refused.findViewById(R.id.tv_temperatureOpenRefuse_btn).performClick();
        assertFalse(refused.isShowing());

        // Switching back to the owner turns the card's open label visible and makes the same tap
        // offer the exchange-code dialog.
        HealthSession.resume(owner);
        main = HealthSession.openHealthTab("亚健康");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_temperature_open).getVisibility());
        main.findViewById(R.id.Lin_RealTimeData_temperature).performClick();
        Dialog open = shown(TemperatureOpenDialog.class);
        assertTrue(open.isShowing());
        EditText code = open.findViewById(R.id.et_temperature_password);
        // A wrong code brings up the error toast and leaves the dialog open for another try.
        code.setText("WRONG1");
        open.findViewById(R.id.tv_temperatureOpen_btn).performClick();
        waitFor(() -> "兑换口令错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(open.isShowing());

        // The right code replaces the dialog with the success dialog, and the logged request
        // carries the wearer id and the code.
        code.setText("TW2026");
        open.findViewById(R.id.tv_temperatureOpen_btn).performClick();
        waitFor(() -> shown(TemperatureOpenSuccessDialog.class) != null);
        Dialog success = shown(TemperatureOpenSuccessDialog.class);
        assertTrue(success.isShowing() && !open.isShowing());
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("wearUser/openTemperatureServiceNew")
                && l.contains("wearUserId=" + HealthSession.wearUserIdOf("D1002")) && l.contains("temperaturePassword=TW2026")));

        // Its button reloads the card, which now shows the watch's temperature; a tap opens its health dynamics.
        success.findViewById(R.id.tv_temperatureOpenSuccess_btn).performClick();
        MainActivity tab = main;
        waitFor(() -> tab.findViewById(R.id.tv_temperature_value).getVisibility() == View.VISIBLE);
        assertEquals("36.8", ((TextView) tab.findViewById(R.id.tv_temperature_value)).getText().toString());
        // Cleared before a repeated tap on the same view.
        SignedInUser.clearClickGuards();
        tab.findViewById(R.id.Lin_RealTimeData_temperature).performClick();
        next(tab, HealthDataAnalyzeActivity.class);
    }

    @Test
    public void wearingMethodIconsShowHowToWearTheWatch() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        // The standard card's wearing-method icon shows the general dialog, and its close button
        // dismisses it.
        main.findViewById(R.id.Role_WearingMethod).performClick();
        Dialog standard = shown(WearingMethodDialog.class);
        assertTrue(standard.isShowing());
        standard.findViewById(R.id.img_wearingMethod_close).performClick();
        assertFalse(standard.isShowing());

        // The pregnancy watch's card has its own.
        pregnancyWatchOwner = HealthSession.signIn("D1005");
        MainActivity pregnant = HealthSession.openPregnancyCard();
        pregnant.findViewById(R.id.Role_WearingMethod_pregnant).performClick();
        Dialog forPregnancy = shown(PregnantWearingMethodDialog.class);
        assertTrue(forPregnancy.isShowing());
        forPregnancy.findViewById(R.id.img_wearingMethod_close).performClick();
        assertFalse(forPregnancy.isShowing());
    }

    @Test
    public void aFamilyMemberWithoutAWatchIsOfferedBinding() throws Exception {
        SignedInUser user = HealthSession.signIn();
        // Adds a family member without binding a watch, then resumes the session so that a freshly
        // built main screen lists that member.
        user.call("wearUser/addNickName", "nickName", "爷爷", "relationshipId", "1");
        HealthSession.resume(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_health).performClick();
        waitFor(() -> main.findViewById(R.id.tv_health_conclusion) != null
                && "未绑定".contentEquals(((TextView) main.findViewById(R.id.tv_health_conclusion)).getText()));

        // Any health entry for a member without a watch shows the binding reminder; confirming
        // leads to adding a device, with type "1" and the member's nickname as RoleName.
        main.findViewById(R.id.ll_health_health_report).performClick();
        Dialog reminder = shown(BandReminderDialog.class);
        assertTrue(reminder.isShowing());
        reminder.findViewById(R.id.tv_confirm).performClick();
        assertFalse(reminder.isShowing());
        Intent bind = next(main, AddDeviceCheckDeviceActivity.class);
        assertEquals("1", bind.getStringExtra("type"));
        assertEquals("爷爷", bind.getStringExtra("RoleName"));

        // Its other choice leads to the value-added services.
        SignedInUser.clearClickGuards();
        main.findViewById(R.id.ll_health_disease_forecast).performClick();
        // The second entry shows the same dialog instance again, and its cancel button leads to
        // the value-added services.
        assertTrue(reminder.isShowing());
        reminder.findViewById(R.id.tv_cancel).performClick();
        next(main, ValueaddedserviceActivity.class);
    }

    @Test
    public void thePregnancyCardsPromptIsAnsweredAndGoes() throws Exception {
        pregnancyWatchOwner = HealthSession.signIn("D1005");
        MainActivity main = HealthSession.openPregnancyCard();
        View prompt = main.findViewById(R.id.rel_pregnant_status_top_window);
        waitFor(() -> prompt.getVisibility() == View.VISIBLE);

        // Tapping the prompt asks for confirmation, and confirming sends the pregnancy-state check
        // with state=1 for this wearer.
        prompt.performClick();
        Dialog ask = shown(ConfirmDialog.class);
        assertTrue(ask.isShowing());
        assertEquals("即日起将不在这里出现", ((TextView) ask.findViewById(R.id.tv_commonDialog_msg)).getText().toString());
        ask.findViewById(R.id.tv_confirm).performClick();
        assertFalse(ask.isShowing());
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("pregnant/checkHealthPregnantState")
                && l.contains("wearUserId=" + HealthSession.wearUserIdOf("D1005")) && l.contains("state=1")));
        // The card is loaded again, without the answered prompt.
        waitFor(() -> prompt.getVisibility() == View.GONE);
    }
}
