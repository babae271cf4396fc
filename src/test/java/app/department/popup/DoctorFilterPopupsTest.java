/*
 * Drives ChooseDoctor's four filter tabs under Robolectric and checks each choice through
 * TestServer's request log. open signs in, starts the screen for this test's wear user id and
 * waits until the job titles and departments have been answered. popupOf then taps a tab until its
 * popup shows, click lays out a list and taps one of its rows, and waitFor pumps the main looper
 * while the requests run off it. Each check matches log lines by this test's own wear user id, so
 * lines from other tests' screens cannot satisfy it.
 */
package app.department.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.ChooseDoctor;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import solrato.view.flow.TagFlowLayout;

/**
 * The doctor list's filter popups (screen, sort, department), opened from their tabs on
 * ChooseDoctor: each choice reloads the list with it and shows on the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorFilterPopupsTest {
    /**
     * Unique per test instance through the nanosecond clock; the log checks look for it, so only
     * requests made for this screen count.
     */
    private final String wearUserId = "w" + System.nanoTime();

    private ChooseDoctor open() throws Exception {
        new SignedInUser();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChooseDoctor.class).putExtra("wearUserId", wearUserId);
        ChooseDoctor screen = Robolectric.buildActivity(ChooseDoctor.class, start).setup().get();
        // Both requests must have been answered with 200 before the tabs have data to show.
        waitFor(() -> requested("doctor/positions") && requested("doctor/departmentLinkage"));
        // The condition idles and returns true at once, so this is exactly one pass of the main
        // looper, letting the answered data reach the views before the screen is handed back.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        });
        return screen;
    }

    /** Taps the tab until its popup shows: the screen tab opens nothing until the job titles are in, so a user taps again. */
    private static PopupWindow popupOf(ChooseDoctor screen, int tab) {
        // A one-slot array, because the lambda cannot assign a local variable; it keeps the popup
        // seen after the last tap.
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> {
            screen.findViewById(tab).performClick();
            // Robolectric reports the latest popup of the whole application, so an old popup that
            // is no longer showing does not end the wait.
            popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup[0] != null && popup[0].isShowing();
        });
        assertTrue(popup[0].isShowing());
        return popup[0];
    }

    @Test
    public void screenAndSortChoicesReloadTheListWithThem() throws Exception {
        ChooseDoctor screen = open();
        PopupWindow filter = popupOf(screen, R.id.rel_choose_screen);
        TagFlowLayout titles = filter.getContentView().findViewById(R.id.id_screen_flowlayout);
        // Picks two job titles, the third and then the first; the reload below must carry both in
        // the positions parameter, in the order written there.
        titles.getChildAt(2).performClick();
        titles.getChildAt(0).performClick();
        // The confirm button both closes the popup and starts the reload with the chosen titles.
        filter.getContentView().findViewById(R.id.rel_screen_determine).performClick();
        assertTrue(!filter.isShowing());
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("doctor/consult/list") && l.contains(wearUserId)
                && l.contains("positions=主任医师,主治医师")));

        PopupWindow sort = popupOf(screen, R.id.rel_choose_sort);
        // The second sort row renames the sort tab and adds sortRule=1, and the reload must still
        // carry the titles chosen above, so the filters add up rather than replace each other.
        sort.getContentView().findViewById(R.id.rel_sort_two).performClick();
        assertTrue(!sort.isShowing());
        assertEquals("按距离...", ((TextView) screen.findViewById(R.id.tv_sort)).getText().toString());
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("doctor/consult/list") && l.contains(wearUserId)
                && l.contains("sortRule=1") && l.contains("positions=主任医师,主治医师")));
    }

    @Test
    public void aDepartmentPickedInTwoColumnsReloadsTheListForIt() throws Exception {
        ChooseDoctor screen = open();
        PopupWindow departments = popupOf(screen, R.id.rel_choose_department);
        RecyclerView left = departments.getContentView().findViewById(R.id.swp_select_department_left);
        // The popup shows no rows until the departments are in: the user waits for them.
        waitFor(() -> left.getAdapter().getItemCount() > 0);
        // The last department in the left column fills the right column; picking that column's
        // first entry closes the popup, names the tab and sends departmentName=21.
        click(left, left.getAdapter().getItemCount() - 1, R.id.rel_select_department);
        click(departments.getContentView().findViewById(R.id.swp_select_department_right), 0, R.id.rel_select_department);
        assertTrue(!departments.isShowing());
        assertEquals("妇产科", ((TextView) screen.findViewById(R.id.tv_choose_department)).getText().toString());
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("doctor/consult/list") && l.contains(wearUserId)
                && l.contains("departmentName=21")));
    }

    @Test
    public void aCityPickedUnderItsProvinceReloadsTheListForIt() throws Exception {
        ChooseDoctor screen = open();
        // The province tab needs the area tree as well, so the test waits for its answer and idles
        // once more before tapping.
        waitFor(() -> requested("doctor/areaLinkage"));
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow regions = popupOf(screen, R.id.rel_choose_province);
        RecyclerView provinces = regions.getContentView().findViewById(R.id.swp_select_department_left_reg);
        // The popup shows no rows until the areas are in: the user waits for the provinces.
        waitFor(() -> provinces.getAdapter().getItemCount() > 1);
        // Row 1 is safe because the wait above asked for more than one row; the first city on the
        // right then sends cityCode=110100 and puts the name on the tab.
        click(provinces, 1, R.id.rel_select_department_reg);
        click(regions.getContentView().findViewById(R.id.swp_select_department_right_reg), 0, R.id.rel_select_department_reg);
        assertTrue(!regions.isShowing());
        assertEquals("北京市", ((TextView) screen.findViewById(R.id.choose_tv_province)).getText().toString());
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("doctor/consult/list") && l.contains(wearUserId)
                && l.contains("cityCode=110100")));
    }

    @Test
    public void eachFilterPopupOpensWithRoomForItsLists() throws Exception {
        ChooseDoctor screen = open();
        waitFor(() -> requested("doctor/areaLinkage"));
        // Every tab's popup is checked in turn; dismissing each one makes the next popupOf wait
        // for a popup that is really showing, not the one just checked.
        for (int tab : new int[]{R.id.rel_choose_screen, R.id.rel_choose_sort, R.id.rel_choose_department, R.id.rel_choose_province}) {
            PopupWindow popup = popupOf(screen, tab);
            assertTrue("popup height " + popup.getHeight(), popup.getHeight() > 0);
            popup.dismiss();
        }
    }

    private static void click(RecyclerView list, int position, int row) {
        // Rows have no views until the list is measured and laid out, and
        // findViewHolderForAdapterPosition gives null for a position without one; 540 wide and at
        // most 1920 high leaves room for the first rows only, so a position far down a long list
        // is not reachable.
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 540, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(row).performClick();
    }

    private boolean requested(String path) {
        // A path counts only once a log line shows it answered with 200, not merely sent.
        return TestServer.log().stream().anyMatch(l -> l.contains(path) && l.contains("-> 200"));
    }

    /** Runs the main looper until the condition holds: the requests go out on Rx's io threads. */
    private static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline, checked before every pass; the condition is tested first, so one
        // that already holds costs no looper pass.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives the io threads time to finish their requests; an interrupt fails
                // the test as an AssertionError.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
