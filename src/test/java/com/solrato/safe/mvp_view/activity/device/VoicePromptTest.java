/*
 * Robolectric tests of a wearer's voice prompts and medication reminders, run against a local test
 * server through a signed-in owner. The setup method binds a watch under a fresh device id and
 * keeps the owner, wearer id and nickname id in fields that every test and the state helper reuse.
 * Tests either open screens through the app's own navigation (openVoicePage) or build them
 * directly, then act on rows in laid-out lists. They check results both on screen and through
 * state(), which reads the server's voice settings for the wearer. waitFor keeps the paused main
 * looper running while server replies arrive, and every check that follows a server call depends
 * on it.
 */
package com.solrato.safe.mvp_view.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.voice.MedicationPromptActivity;
import com.solrato.safe.mvp_view.activity.voice.MedicationPromptSetting;
import com.solrato.safe.mvp_view.activity.voice.MedicationReminderActivity;
import com.solrato.safe.mvp_view.activity.voice.VoicePromptManagement;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The watch's voice prompts, opened from its detail page: a broadcast switched off, a medication reminder added
 * and switched; the medication reminder screens the manifest offers, with a wearer's switch on them.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePromptTest {
    /**
     * The signed-in account that binds the watch and makes every direct server call.
     */
    private SignedInUser owner;
    /**
     * The bound wearer's id, read from the bind reply and used in reminder and voice calls.
     */
    private String wearUserId;
    /**
     * The id the detail page is opened with, taken from the wearer list.
     */
    private int nickNameId;

    @Before
    public void bindAWatch() throws Exception {
        TestServer.start();
        owner = new SignedInUser();
        // "36" followed by 13 zero-padded digits from nanoTime, e.g. 1234567 gives
        // "360000001234567", so each test binds its own device id.
        String watch = String.format("36%013d", System.nanoTime() % 10000000000000L);
        wearUserId = owner.call("wearUser/addWearUser1", "deviceId", watch, "username", "孙莉", "nickName", "姥姥", "gender", "2")
                .getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        // The first entry of localRoleObjList is taken as the wearer just bound.
        nickNameId = owner.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList")
                .get(0).getAsJsonObject().get("nickNameId").getAsInt();
    }

    /** The voice page as the watch's detail page opens it, opened from the family list. */
    private ActivityController<VoicePromptManagement> openVoicePage() {
        // The extras are the ones the family list passes when it opens a watch's detail page.
        Intent intent = new Intent().putExtra("nickNameId", nickNameId).putExtra("comefrom", "FamilyActivity").putExtra("source", "familyFragment");
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        // The detail page is loaded once the server log shows a request carrying its nickNameId.
        waitFor(() -> TestServer.log().toString().contains("nickNameId=" + nickNameId));
        // Half a second of looper time lets the page's delayed UI work run before the tap.
        idle(Duration.ofMillis(500));
        detail.findViewById(R.id.rel_phonetic_hints).performClick();
        return Robolectric.buildActivity(VoicePromptManagement.class, shadowOf(detail).getNextStartedActivity()).setup();
    }

    @Test
    public void theNoonBroadcastGoesOffAndAReminderIsAdded() throws Exception {
        ActivityController<VoicePromptManagement> voiceController = openVoicePage();
        VoicePromptManagement voice = voiceController.get();
        ToggleButton noon = voice.findViewById(R.id.tb_zwsee_location);
        // The toggle is checked only after the server's settings have been bound to it.
        waitFor(noon::isChecked);

        // setChecked fires the toggle's listener, which sends the change, and the server then
        // stores "1" for noon.
        noon.setChecked(false);
        waitFor(() -> "1".equals(state().get("noon").getAsString()));

        voice.findViewById(R.id.tv_medicationPrompt_add).performClick();
        Activity setting = Robolectric.buildActivity(MedicationPromptSetting.class, shadowOf(voice).getNextStartedActivity()).setup().get();
        ((EditText) setting.findViewById(R.id.EditText_remarks)).setText("阿司匹林");
        setting.findViewById(R.id.btn_confirm).performClick();
        // The setting screen finishes after its save reply, so waiting for that orders the save
        // before the reload.
        waitFor(setting::isFinishing);
        // Pausing and resuming the page makes it load its reminder list again.
        voiceController.pause().resume();
        RecyclerView prompts = voice.findViewById(R.id.recyclerView_medicationPrompt);
        waitFor(() -> prompts.getAdapter().getItemCount() == 1);
        assertEquals("阿司匹林", state().getAsJsonArray("medicationPromptList").get(0).getAsJsonObject().get("promptMedical").getAsString());
    }

    @Test
    public void aRemindersOwnSwitchIsKeptForThatReminder() throws Exception {
        for (String medicine : new String[]{"阿司匹林", "二甲双胍"}) {
            // Both reminders are created on the server, so the page opens with two rows.
            assertEquals(200, owner.call("wearUser/editPromptMedical", "wearUserId", wearUserId, "promptTime", "08:00",
                    "promptMedical", medicine).get("code").getAsInt());
        }
        VoicePromptManagement voice = openVoicePage().get();
        RecyclerView prompts = voice.findViewById(R.id.recyclerView_medicationPrompt);
        waitFor(() -> prompts.getAdapter().getItemCount() == 2);
        // Position 1 is the second reminder, and only its switch is tapped.
        layout(prompts).getLayoutManager().findViewByPosition(1).findViewById(R.id.img_medicationPrompt_toggle).performClick();
        waitFor(() -> state().getAsJsonArray("medicationPromptList").get(1).getAsJsonObject().get("promptStatus").getAsInt() == 0);
        // The first reminder keeps status 1, so the switch changed only its own entry.
        assertEquals(1, state().getAsJsonArray("medicationPromptList").get(0).getAsJsonObject().get("promptStatus").getAsInt());
    }

    @Test
    public void theMedicationScreensListTheWearersReminders() throws Exception {
        assertEquals(200, owner.call("wearUser/editPromptMedical", "wearUserId", wearUserId, "promptTime", "08:00",
                "promptMedical", "阿司匹林").get("code").getAsInt());
        // As the manifest offers the screen.
        MedicationReminderActivity reminders = Robolectric.buildActivity(MedicationReminderActivity.class).setup().get();
        RecyclerView wearers = reminders.findViewById(R.id.recycler_medication_reminder);
        waitFor(() -> wearers.getAdapter().getItemCount() == 1);
        View wearer = layout(wearers).getLayoutManager().findViewByPosition(0);
        // The row text is built from the wearer's username and nickname given at bind time.
        assertEquals("孙莉（姥姥）的设备提醒", ((TextView) wearer.findViewById(R.id.tv_medicationReminder_name)).getText().toString());

        // Tapping the row opens the wearer's reminder list, which is built from the recorded
        // intent.
        wearer.findViewById(R.id.ll_medicationReminder).performClick();
        MedicationPromptActivity prompts = Robolectric.buildActivity(MedicationPromptActivity.class, shadowOf(reminders).getNextStartedActivity()).setup().get();
        RecyclerView list = prompts.findViewById(R.id.recyclerView_medicationPrompt);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("阿司匹林", ((TextView) layout(list).getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_medicationPrompt_medical)).getText().toString());
    }

    /** A reminder removed elsewhere is refused when its switch is tapped: the message shows and the loading dialog closes. */
    @Test
    public void aRefusedSwitchClosesTheLoadingDialog() throws Exception {
        assertEquals(200, owner.call("wearUser/editPromptMedical", "wearUserId", wearUserId, "promptTime", "08:00",
                "promptMedical", "阿司匹林").get("code").getAsInt());
        // The screen is opened straight on the wearer by passing only its id.
        Intent intent = new Intent().putExtra("wearUserId", wearUserId);
        MedicationPromptActivity prompts = Robolectric.buildActivity(MedicationPromptActivity.class, intent).setup().get();
        RecyclerView list = prompts.findViewById(R.id.recyclerView_medicationPrompt);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapTheSwitchOfItsDeletedReminder(list);
        // The latest dialog is the loading dialog the switch tap opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
    }

    /** Deletes the list's one reminder on the server, then taps its switch, which is refused with 提醒不存在. */
    private void tapTheSwitchOfItsDeletedReminder(RecyclerView list) throws Exception {
        // The promptId is read from the server, since the row shows no id.
        String promptId = state().getAsJsonArray("medicationPromptList").get(0).getAsJsonObject().get("promptId").getAsString();
        assertEquals(200, owner.call("wearUser/deletePromptMedical", "wearUserId", wearUserId, "promptId", promptId).get("code").getAsInt());
        // The row still shows the deleted reminder, so the tap asks the server to switch a
        // reminder it no longer has.
        layout(list).getLayoutManager().findViewByPosition(0).findViewById(R.id.img_medicationPrompt_toggle).performClick();
        waitFor(() -> "提醒不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the work posted after the refusal, such as closing the loading dialog.
        idle(Duration.ZERO);
    }

    /** The same refusal on the voice page: the loading dialog closes, and the next reload claims no success. */
    @Test
    public void aRefusedReminderSwitchOnTheVoicePageClosesTheLoadingDialog() throws Exception {
        assertEquals(200, owner.call("wearUser/editPromptMedical", "wearUserId", wearUserId, "promptTime", "08:00",
                "promptMedical", "阿司匹林").get("code").getAsInt());
        ActivityController<VoicePromptManagement> voiceController = openVoicePage();
        RecyclerView prompts = voiceController.get().findViewById(R.id.recyclerView_medicationPrompt);
        waitFor(() -> prompts.getAdapter().getItemCount() == 1);
        tapTheSwitchOfItsDeletedReminder(prompts);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The reload fetches the list without the deleted reminder.
        voiceController.pause().resume();
        waitFor(() -> prompts.getAdapter().getItemCount() == 0);
        // The latest toast is still the refusal, so the reload showed no success message of its
        // own.
        assertEquals("提醒不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWearersMedicationSwitchGoesOffAndOnAgain() throws Exception {
        // A "37" prefix keeps the second device id apart from the "36" one bound in setup.
        String aunt = owner.call("wearUser/addWearUser1", "deviceId", String.format("37%013d", System.nanoTime() % 10000000000000L),
                "username", "钱芳", "nickName", "大姨", "gender", "2").getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        for (String[] reminder : new String[][]{{wearUserId, "阿司匹林"}, {aunt, "降压药"}}) {
            assertEquals(200, owner.call("wearUser/editPromptMedical", "wearUserId", reminder[0], "promptTime", "07:00",
                    "promptMedical", reminder[1]).get("code").getAsInt());
        }
        MedicationReminderActivity reminders = Robolectric.buildActivity(MedicationReminderActivity.class).setup().get();
        RecyclerView wearers = reminders.findViewById(R.id.recycler_medication_reminder);
        waitFor(() -> wearers.getAdapter().getItemCount() == 2);
        // The switch resources are read only after the list has been drawn with both wearers.
        Frames.draw(reminders, "medication-reminders");
        assertEquals(R.mipmap.ios7_switch_on, switchOf(wearers, 0));
        assertEquals(R.mipmap.ios7_switch_on, switchOf(wearers, 1));

        // A real touch at the switch's centre, instead of performClick, so the switch must be
        // visible on the drawn screen.
        tap(reminders, wearers.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_medicationReminder_toggle));
        waitFor(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server log must show the all-reminders switch call for the first wearer with status
        // 0 and a 200 response.
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("wearUser/allPromptMedicalSwitch") && l.contains("wearUserId=" + wearUserId)
                && l.contains("promptStatus=0") && l.contains(" -> 200 ")));
        Frames.draw(reminders, "medication-reminders-off");
        assertEquals(R.mipmap.ios7_switch_off, switchOf(wearers, 0));
        // The second wearer's switch is untouched, so only the tapped wearer changed.
        assertEquals(R.mipmap.ios7_switch_on, switchOf(wearers, 1));

        tap(reminders, wearers.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_medicationReminder_toggle));
        waitFor(() -> "开启成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("wearUser/allPromptMedicalSwitch") && l.contains("wearUserId=" + wearUserId)
                && l.contains("promptStatus=1") && l.contains(" -> 200 ")));
        Frames.draw(reminders, "medication-reminders-on");
        assertEquals(R.mipmap.ios7_switch_on, switchOf(wearers, 0));
    }

    /** The picture the wearer's card shows on its switch, as its resource. */
    private static int switchOf(RecyclerView wearers, int position) {
        ImageView toggle = wearers.getLayoutManager().findViewByPosition(position).findViewById(R.id.img_medicationReminder_toggle);
        // The shadow drawable records the resource it was created from, so the assertions compare
        // resource ids, not pixels.
        return shadowOf(toggle.getDrawable()).getCreatedFromResId();
    }

    /** A finger's tap at the middle of the view, which must show on the drawn screen. */
    private static void tap(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, e.g. a 40 by 20 view at (100, 200) gives x 120 and y
        // 210.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The view must be shown, have a size, and have its centre above y 470, or the tap fails
        // as not reachable.
        assertTrue("not reachable", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && y < 470);
        View decor = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart go to the decor view, so the window's own
        // touch routing chooses the target.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Measures the list 480 px wide and at most 2000 px tall and lays it out, so
     * findViewByPosition has rows to return.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * Reads the wearer's voice settings from the server and returns the data object.
     */
    private JsonObject state() {
        try {
            return owner.call("wearUser/voice", "wearUserId", wearUserId).getAsJsonObject("data");
        } catch (Exception e) {
            // Checked exceptions are turned into AssertionError so the helper can be called inside
            // waitFor lambdas.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper tasks due within d on the paused clock.
     */
    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /**
     * Polls the condition for up to ten seconds of wall-clock time and fails with "timed out"
     * after that.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Due UI work runs on each round, and the 20 ms sleep leaves room for server replies
            // on other threads.
            idle(Duration.ZERO);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }
}
