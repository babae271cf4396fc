package com.solrato.safe.mvp_view.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The mine tab's pregnancy management: the wearers with a pregnancy watch, one's saved state, and switching it off. */
@RunWith(RobolectricTestRunner.class)
public class PregnantManageTest {

    @Test
    public void aPregnancyWearersStateIsShownAndSwitchedOff() throws Exception {
        SignedInUser user = HealthSession.signIn("D1001");
        String wearUserId = HealthSession.wearUserIdOf("D1001");
        user.call("pregnant/updatePregnantConfig", "wearUserId", wearUserId, "status", "3", "configParam", "{\"expectedDate\":\"2027-03-01\"}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_mine).performClick();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened on its own
        }
        main.findViewById(R.id.tv_good_pregnancy_management).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PregnantManageActivity.class.getName(), next.getComponent().getClassName());
        PregnantManageActivity list = Robolectric.buildActivity(PregnantManageActivity.class, next).setup().get();
        RecyclerView wearers = list.findViewById(R.id.pregnant_manage_swiprecy);
        waitFor(() -> wearers.getAdapter().getItemCount() == 1);
        wearers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        wearers.layout(0, 0, 1080, 4000);
        wearers.findViewById(R.id.rel_normal_info).performClick();

        next = shadowOf(list).getNextStartedActivity();
        assertEquals(PregnantManageDetailsActivity.class.getName(), next.getComponent().getClassName());
        PregnantManageDetailsActivity details = Robolectric.buildActivity(PregnantManageDetailsActivity.class, next).setup().get();
        assertEquals("王芳的好孕", ((TextView) details.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());
        TextView state = details.findViewById(R.id.tv_pregnant_manage_state);
        waitFor(() -> "怀孕中".equals(state.getText().toString()));

        // The state row's picker hands the chosen state back to the row.
        details.findViewById(R.id.rel_pregnant_manage_state).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        solrato.view.pickerview.lib.WheelView wheel = picker.findViewById(R.id.pregnant_manage_vheelview);
        wheel.setItemsAndSelect(wheel.getmDataList(), 3);
        picker.findViewById(R.id.GenderPickerDialog_iv_Confirm).performClick();
        assertEquals("月子中", state.getText().toString());

        // Switched off and saved: the wearer's state is cleared and the screen closes.
        details.findViewById(R.id.pregnant_manage_state).performClick();
        details.findViewById(R.id.btn_activity_pregnant_manage_save).performClick();
        waitFor(details::isFinishing);
        JsonObject saved = user.call("pregnant/pregnantConfigInfo", "wearUserId", wearUserId);
        assertEquals(0, saved.getAsJsonObject("data").getAsJsonObject("pregnantConfig").get("status").getAsInt());
    }

    @Test
    public void saveOfAWearerWithNoSavedStateSavesItSwitchedOff() throws Exception {
        SignedInUser user = HealthSession.signIn("D1001");
        String wearUserId = HealthSession.wearUserIdOf("D1001");
        PregnantManageActivity list = Robolectric.buildActivity(PregnantManageActivity.class).setup().get();
        RecyclerView wearers = list.findViewById(R.id.pregnant_manage_swiprecy);
        waitFor(() -> wearers.getAdapter().getItemCount() == 1);
        wearers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        wearers.layout(0, 0, 1080, 4000);
        wearers.findViewById(R.id.rel_normal_info).performClick();
        PregnantManageDetailsActivity details = Robolectric.buildActivity(PregnantManageDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        // No state was ever saved (status 0), which the screen draws as switched off; saving keeps it off.
        details.findViewById(R.id.btn_activity_pregnant_manage_save).performClick();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (shown instanceof solrato.view.dialog.ConfirmDialog && shown.isShowing()) {
            // A prompt to check the data, if one is shown, is confirmed.
            shown.findViewById(R.id.tv_confirm).performClick();
        }
        waitFor(details::isFinishing);
        JsonObject saved = user.call("pregnant/pregnantConfigInfo", "wearUserId", wearUserId);
        assertEquals(0, saved.getAsJsonObject("data").getAsJsonObject("pregnantConfig").get("status").getAsInt());
    }

    @Test
    public void aRefreshAfterTheLastWearerIsRemovedEmptiesTheList() throws Exception {
        SignedInUser user = HealthSession.signIn("D1001");
        PregnantManageActivity list = Robolectric.buildActivity(PregnantManageActivity.class).setup().get();
        RecyclerView wearers = list.findViewById(R.id.pregnant_manage_swiprecy);
        waitFor(() -> wearers.getAdapter().getItemCount() == 1);

        // The wearer is removed from the family, then the list is pulled down again.
        String nickNameId = user.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList")
                .get(0).getAsJsonObject().get("nickNameId").getAsString();
        assertEquals(200, user.call("wearUser/removeNickName", "nickNameId", nickNameId).get("code").getAsInt());
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) list.findViewById(R.id.pregnant_manage_refresh)).beginRefreshing();
        waitFor(() -> wearers.getAdapter().getItemCount() == 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
