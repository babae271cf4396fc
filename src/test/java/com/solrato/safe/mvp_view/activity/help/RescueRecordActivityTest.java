/*
 * Starts the rescue record screen directly with a wearUserId extra for one of two watches signed
 * in together. The open helper polls the main looper until the server's answer shows as list rows
 * or as the empty note. One test then reads the first row and checks the note is hidden; the other
 * expects no rows and a visible note.
 */
package com.solrato.safe.mvp_view.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.testing.HealthSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rescue records of a wearer (opened from the community doctor screen with its wearUserId):
 * the first page of the watch's SOS alarms, or the empty note for a wearer without any.
 */
@RunWith(RobolectricTestRunner.class)
public class RescueRecordActivityTest {

    @Before
    public void signIn() throws Exception {
        // Both watches are signed in for every test, so each test only chooses the wearer: one
        // with alarms and one without.
        HealthSession.signIn("D1001", "D1002");
    }

    @Test
    public void recordsOfTheWearerAreListed() {
        RescueRecordActivity activity = open(HealthSession.wearUserIdOf("D1001"));
        RecyclerView list = activity.findViewById(R.id.RescueRecordActivity_rv_RecordList);

        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates the row view that findViewByPosition returns.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("2026-11-30 21:14:05", ((TextView) first.findViewById(R.id.tv_rescue_date)).getText().toString());
        // The count text is checked on the first row only; the list itself has two records.
        assertEquals("次数：2次", ((TextView) first.findViewById(R.id.tv_rescue_count)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.No_RescueRecord_Lin).getVisibility());
    }

    @Test
    public void wearerWithoutRecordsShowsTheEmptyNote() {
        RescueRecordActivity activity = open(HealthSession.wearUserIdOf("D1002"));

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.RescueRecordActivity_rv_RecordList)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.No_RescueRecord_Lin).getVisibility());
    }

    private static RescueRecordActivity open(String wearUserId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RescueRecordActivity.class).putExtra("wearUserId", wearUserId);
        RescueRecordActivity activity = Robolectric.buildActivity(RescueRecordActivity.class, intent).setup().get();
        View empty = activity.findViewById(R.id.No_RescueRecord_Lin);
        RecyclerView list = activity.findViewById(R.id.RescueRecordActivity_rv_RecordList);
        // Polls for up to 10 seconds, idling the main looper so callbacks posted by the response
        // run. The loop stops on either outcome, rows or the empty note, so one helper serves both
        // tests.
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && empty.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Reaching the deadline with neither rows nor the note means no answer arrived.
        assertTrue("no answer from the server", list.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
        return activity;
    }
}
