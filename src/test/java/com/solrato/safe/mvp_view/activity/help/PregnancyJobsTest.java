package com.solrato.safe.mvp_view.activity.help;

import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.testing.HealthSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pregnancy settings of a watch's main account: from the analysis page to the prenatal examination schedule. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyJobsTest {

    @Test
    public void pregnancyRecordShowsThePrenatalSchedule() throws Exception {
        HealthSession.signIn("D1003");
        MainActivity main = HealthSession.openHealthTab();
        main.findViewById(R.id.Normal_Rel_layout).performClick();
        HealthDetailActivtiy detail = Robolectric.buildActivity(HealthDetailActivtiy.class, next(main, HealthDetailActivtiy.class)).setup().get();
        WebView page = detail.findViewById(R.id.HealthDetail_WebView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        bridge.getClass().getMethod("setPregnancy", String.class).invoke(bridge, "1");

        HealthMonthsPregnantRecordActivity record = Robolectric.buildActivity(HealthMonthsPregnantRecordActivity.class,
                next(detail, HealthMonthsPregnantRecordActivity.class)).setup().get();
        record.findViewById(R.id.rel_tv_inspection_schedule).performClick();
        PrenatalExaminationTimeActivity schedule = Robolectric.buildActivity(PrenatalExaminationTimeActivity.class,
                next(record, PrenatalExaminationTimeActivity.class)).setup().get();
        RecyclerView list = schedule.findViewById(R.id.rv_prenataexaminationtime_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals("2027-01-10", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_prenata_time)).getText().toString());
        assertTrue(((TextView) schedule.findViewById(R.id.tv_inspection_time_and_days1)).getText().toString().startsWith("距离下次产检时间还有"));
    }
}
