package com.solrato.safe.mvp_view.activity.help;

import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.testing.HealthSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The signed-in health tab: a wearer's card with the watch's readings and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HealthHomeJobsTest {

    @Test
    public void heartRateOfTheCardOpensItsHealthDynamics() throws Exception {
        HealthSession.signIn("D1001");
        MainActivity main = HealthSession.openHealthTab();
        assertEquals("80%", ((TextView) main.findViewById(R.id.Electricity_percentage_Txt)).getText().toString());

        main.findViewById(R.id.Lin_RealTimeData_HeartRate).performClick();
        Intent dynamics = next(main, HealthDataAnalyzeActivity.class);
        assertEquals("心率健康动态", dynamics.getStringExtra("title"));
        HealthDataAnalyzeActivity page = Robolectric.buildActivity(HealthDataAnalyzeActivity.class, dynamics).setup().get();
        WebView web = page.findViewById(R.id.HealthData_WebView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("health-data?wearUserId=" + HealthSession.wearUserIdOf("D1001")));
    }
}
