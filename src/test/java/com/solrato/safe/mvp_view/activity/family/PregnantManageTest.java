/*
 * Robolectric tests that drive the pregnancy screens against an account signed in through
 * HealthSession, checking both the views and the config the server then returns for the wearer.
 * Robolectric records started activities instead of launching them, so each next screen is built
 * from the intent taken from the previous one's shadow. Server replies come back off the main
 * thread, so every check that depends on them goes through waitFor, which advances the main looper
 * and sleeps. A saved status of 3 shows as the pregnant state and 0 as switched off.
 */
package com.solrato.safe.mvp_view.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesIdentifySuccessActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPregnantActivity;
import com.solrato.safe.mvp_view.activity.help.LaboratoryStatisticsActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ResultActivity;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/** The mine tab's pregnancy management: the wearers with a pregnancy watch, one's saved state, saving a pregnancy, and switching it off. */
@RunWith(RobolectricTestRunner.class)
public class PregnantManageTest {

    @Test
    public void aPregnancyWearersStateIsShownAndSwitchedOff() throws Exception {
        SignedInUser user = HealthSession.signIn("D1001");
        String wearUserId = HealthSession.wearUserIdOf("D1001");
        // Status 3 is stored on the server before any screen opens, so the details screen has to
        // load it rather than receive it.
        user.call("pregnant/updatePregnantConfig", "wearUserId", wearUserId, "status", "3", "configParam", "{\"expectedDate\":\"2027-03-01\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_mine).performClick();
        idle();
        // Each getNextStartedActivity call removes one queued intent, so the empty loop drains
        // them and the next call returns only what the pregnancy tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened on its own
        }
        main.findViewById(R.id.tv_good_pregnancy_management).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PregnantManageActivity.class.getName(), next.getComponent().getClassName());
        PregnantManageActivity list = Robolectric.buildActivity(PregnantManageActivity.class, next).setup().get();
        RecyclerView wearers = list.findViewById(R.id.pregnant_manage_swiprecy);
        waitFor(() -> wearers.getAdapter().getItemCount() == 1);
        // Without an exact 1080 width and a bounded height the RecyclerView has no size and
        // creates no row views, so the row lookup below would find nothing.
        wearers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        wearers.layout(0, 0, 1080, 4000);
        // findViewById on the RecyclerView returns the first matching row, which here is the only
        // wearer.
        wearers.findViewById(R.id.rel_normal_info).performClick();

        next = shadowOf(list).getNextStartedActivity();
        assertEquals(PregnantManageDetailsActivity.class.getName(), next.getComponent().getClassName());
        PregnantManageDetailsActivity details = Robolectric.buildActivity(PregnantManageDetailsActivity.class, next).setup().get();
        // The title carries the wearer's name from the seeded account.
        assertEquals("王芳的好孕", ((TextView) details.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());
        TextView state = details.findViewById(R.id.tv_pregnant_manage_state);
        // The state text shows the pregnant state only once the saved status 3 has loaded.
        waitFor(() -> "怀孕中".equals(state.getText().toString()));

        // The state row's picker hands the chosen state back to the row.
        details.findViewById(R.id.rel_pregnant_manage_state).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        solrato.view.pickerview.lib.WheelView wheel = picker.findViewById(R.id.pregnant_manage_vheelview);
        // Index 3 of the wheel's own list is selected, and confirming writes that item into the
        // state row.
        wheel.setItemsAndSelect(wheel.getmDataList(), 3);
        picker.findViewById(R.id.GenderPickerDialog_iv_Confirm).performClick();
        assertEquals("月子中", state.getText().toString());

        // Switched off and saved: the wearer's state is cleared and the screen closes.
        details.findViewById(R.id.pregnant_manage_state).performClick();
        // With the switch turned off just above, saving stores status 0 and the screen finishes.
        details.findViewById(R.id.btn_activity_pregnant_manage_save).performClick();
        waitFor(details::isFinishing);
        // Reading the config back from the server checks what was stored, not just what the screen
        // shows.
        JsonObject saved = user.call("pregnant/pregnantConfigInfo", "wearUserId", wearUserId);
        assertEquals(0, saved.getAsJsonObject("data").getAsJsonObject("pregnantConfig").get("status").getAsInt());
    }

    @Test
    public void saveOfAWearerWithNoSavedStateSavesItSwitchedOff() throws Exception {
        SignedInUser user = HealthSession.signIn("D1001");
        String wearUserId = HealthSession.wearUserIdOf("D1001");
        // The account is signed in but no status is written first, unlike the test above.
        PregnantManageDetailsActivity details = openDetails().get();

        // No state was ever saved (status 0), which the screen draws as switched off; saving keeps it off.
        details.findViewById(R.id.btn_activity_pregnant_manage_save).performClick();
        // getLatestDialog may return null or an earlier dialog; instanceof is false on null, and
        // isShowing rules out one already closed.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (shown instanceof solrato.view.dialog.ConfirmDialog && shown.isShowing()) {
            // A prompt to check the data, if one is shown, is confirmed.
            shown.findViewById(R.id.tv_confirm).performClick();
        }
        waitFor(details::isFinishing);
        JsonObject saved = user.call("pregnant/pregnantConfigInfo", "wearUserId", wearUserId);
        assertEquals(0, saved.getAsJsonObject("data").getAsJsonObject("pregnantConfig").get("status").getAsInt());
    }

    /**
     * While pregnant, the due date worked out by the calculator is saved with the other details, once a recognised
     * pregnancy report (a Down's screening sheet with its hCG value) is uploaded from the screen as saving asks.
     */
    @Test
    public void theCalculatedDueDateIsSavedWithThePregnancy() throws Exception {
        SignedInUser user = HealthSession.signIn("D1001");
        String wearUserId = HealthSession.wearUserIdOf("D1001");
        // Seventy days before today, so the expected due date falls 210 days from today.
        LocalDate lastMenses = LocalDate.now().minusDays(70);
        user.call("pregnant/updatePregnantConfig", "wearUserId", wearUserId, "status", "3",
                "configParam", "{\"lastMensesTime\":\"" + lastMenses + "\",\"mensesPeriod\":28}");
        // The controller is kept so the details screen can be paused and stopped while the report
        // screens are on top, and restarted afterwards.
        ActivityController<PregnantManageDetailsActivity> controller = openDetails();
        PregnantManageDetailsActivity details = controller.get();

        // The inspection-report row queues the intent from which the archives screen is built.
        details.findViewById(R.id.ll_title_inspectionReport).performClick();
        ElectronicArchivesPregnantActivity archives = Robolectric.buildActivity(ElectronicArchivesPregnantActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView subjects = archives.findViewById(R.id.laboratory_pregnant_recyclerview);
        // Three subject rows are expected; idling then binds their holders so position 1, the
        // second subject, has an item view to click.
        waitFor(() -> subjects.getAdapter().getItemCount() == 3);
        idle();
        subjects.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_laboratory_preg).performClick();
        LaboratoryStatisticsActivity sheets = Robolectric.buildActivity(LaboratoryStatisticsActivity.class,
                shadowOf(archives).getNextStartedActivity()).setup().get();
        sheets.findViewById(R.id.ll_statistics_upload).performClick();
        // The upload button shows a notice dialog, and its acknowledge row is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_user_know).performClick();
        // Storage write permission is granted to the application before the album button is
        // pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.UploadPopup_btn_Album).performClick();
        HealthSession.pickAndClipFromAlbum(sheets);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, HealthSession.next(sheets, ResultActivity.class)).setup().get();
        // Once the result screen is built, the remaining queued intents are drained so later
        // lookups see only new ones.
        while (shadowOf(sheets).getNextStartedActivity() != null) {
            // the album and the crop screen, started for their results
        }
        result.findViewById(R.id.resultReportImg_btn_identify).performClick();
        // peekNextStartedActivity leaves the intent in the queue for the lookup below instead of
        // removing it.
        waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);

        // The sheet's hCG row, picked from its projects and filled in, with the sheet's title, specimen and report time.
        controller.pause().stop();
        // The details controller has just been paused and stopped, as it would be while this
        // screen covers it.
        ElectronicArchivesIdentifySuccessActivity sheet = Robolectric.buildActivity(ElectronicArchivesIdentifySuccessActivity.class,
                HealthSession.next(result, ElectronicArchivesIdentifySuccessActivity.class)).setup().get();
        ((EditText) sheet.findViewById(R.id.ed_electron_doctorname)).setText("市妇幼保健院");
        ((EditText) sheet.findViewById(R.id.ed_electron_type)).setText("静脉血");
        ((TextView) sheet.findViewById(R.id.tv_relectron_presentationleft)).setText(LocalDate.now().toString());
        ((TextView) sheet.findViewById(R.id.tv_relectron_presentationright)).setText("09:30");
        // The add row creates one project row in rv_electron_nameandnum, which is laid out below
        // so its holder at position 0 exists.
        sheet.findViewById(R.id.rel_electron_add).performClick();
        RecyclerView rows = sheet.findViewById(R.id.rv_electron_nameandnum);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.et_item_electron_num)).setText("100");
        // The spinner click opens a ListPopupWindow, which Robolectric then returns as the latest
        // one.
        row.findViewById(R.id.spinner).performClick();
        // The names' list shows no rows on the JVM, so the tap on its third row (after the blank one) goes to its listener.
        java.lang.reflect.Field tapped = ListPopupWindow.class.getDeclaredField("mItemClickListener");
        // The private mItemClickListener field of ListPopupWindow is read by reflection and called
        // directly with position 2 and id 2, with the parent and view left null.
        tapped.setAccessible(true);
        ((AdapterView.OnItemClickListener) tapped.get(ShadowListPopupWindow.getLatestListPopupWindow())).onItemClick(null, null, 2, 2);
        // Uploading the results closes the sheet screen, and waitFor below waits for that.
        sheet.findViewById(R.id.rel_relectron_uploadresults).performClick();
        waitFor(sheet::isFinishing);
        // restart, start and resume bring the details screen back to the foreground before its
        // buttons are used.
        controller.restart().start().resume();

        // The calculator works the due date out from the last period and the cycle; then the details are saved.
        details.findViewById(R.id.rel_expected_date_childbirth_calculation).performClick();
        details.findViewById(R.id.rel_calculation).performClick();
        details.findViewById(R.id.btn_activity_pregnant_manage_save).performClick();
        // Unlike the switched-off save, this save is expected to show the confirm dialog, and it
        // is clicked without a check.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(details::isFinishing);
        String saved = user.call("pregnant/pregnantConfigInfo", "wearUserId", wearUserId).getAsJsonObject("data")
                .getAsJsonObject("pregnantConfig").get("configParam").getAsString();
        // The due date is 280 days after the last period, so with the period 70 days back the
        // saved expectedDate is 210 days from today; on failure the message shows the stored JSON.
        assertTrue(saved, saved.contains("\"expectedDate\":\"" + lastMenses.plusDays(280) + "\""));
    }

    @Test
    public void aRefreshAfterTheLastWearerIsRemovedEmptiesTheList() throws Exception {
        SignedInUser user = HealthSession.signIn("D1001");
        // Built without extras; the one wearer is expected from the signed-in account.
        PregnantManageActivity list = Robolectric.buildActivity(PregnantManageActivity.class).setup().get();
        RecyclerView wearers = list.findViewById(R.id.pregnant_manage_swiprecy);
        waitFor(() -> wearers.getAdapter().getItemCount() == 1);

        // The wearer is removed from the family, then the list is pulled down again.
        String nickNameId = user.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList")
                .get(0).getAsJsonObject().get("nickNameId").getAsString();
        // Code 200 confirms the server removed the wearer before the refresh.
        assertEquals(200, user.call("wearUser/removeNickName", "nickNameId", nickNameId).get("code").getAsInt());
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) list.findViewById(R.id.pregnant_manage_refresh)).beginRefreshing();
        // The refresh is started on the layout directly, and the list must fall from one row to
        // none.
        waitFor(() -> wearers.getAdapter().getItemCount() == 0);
    }

    /** The pregnancy list's one wearer opened, once its saved state has loaded. */
    private static ActivityController<PregnantManageDetailsActivity> openDetails() throws InterruptedException {
        // Relies on the caller having signed in; the list must show exactly one wearer before its
        // row is clicked.
        PregnantManageActivity list = Robolectric.buildActivity(PregnantManageActivity.class).setup().get();
        RecyclerView wearers = list.findViewById(R.id.pregnant_manage_swiprecy);
        waitFor(() -> wearers.getAdapter().getItemCount() == 1);
        wearers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        wearers.layout(0, 0, 1080, 4000);
        wearers.findViewById(R.id.rel_normal_info).performClick();
        // setup() returns the controller rather than the activity, so callers can drive its
        // lifecycle later.
        ActivityController<PregnantManageDetailsActivity> details = Robolectric.buildActivity(PregnantManageDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        // The latest dialog after setup is the one shown while the saved state loads, and its
        // closing marks the load as done.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return details;
    }

    private static void idle() {
        // Runs the main-looper tasks already due, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 400 rounds: each moves the looper clock 50 ms, running posts due in that
        // span, then sleeps 25 ms so other threads can answer, about 10 s of real time at most.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        // Checked again after the loop, so a condition still false fails the test with "timed
        // out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
