/*
 * Runs the self-diagnosis chat twice: once as a guest from the main screen and once as a signed-in
 * wearer through the analysis page's script bridge. Both go through answerTwoRounds, which taps
 * the first chip of each round and confirms, waiting for the server between rounds. The guest test
 * reads the conclusion from the chat's text tree, collected by texts. The wearer test opens the
 * saved reports, the report page, and then the same report again with its server call made to
 * fail, expecting an error toast.
 */
package com.solrato.safe.mvp_view.activity.help;

import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.testing.HealthSession;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Self-diagnosis: a guest's from the health tab (the questions one round at a time, then the
 * conclusion), and a wearer's from the analysis page's "Android" bridge, kept in the wearer's reports.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfDiagnosisJobsTest {

    @Test
    public void guestAnswersTheQuestionsAndGetsTheConclusion() {
        // The server starts before MainActivity is built, since there is no sign-in step to start
        // it here.
        TestServer.start();
        SafeApplication.appInForeground = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_iv_tourist_diagnosis).performClick();
        SelfDiagnosisActivity chat = Robolectric.buildActivity(SelfDiagnosisActivity.class, next(main, SelfDiagnosisActivity.class)).setup().get();
        ViewGroup symptoms = chat.findViewById(R.id.CompleteLayout_selfDiagnosis_symptom);
        // The first round's symptoms come from the server, so the test waits for chips before
        // reading them.
        waitFor(() -> symptoms.getChildCount() > 0);
        assertEquals("头痛", ((TextView) symptoms.getChildAt(0)).getText().toString());
        answerTwoRounds(chat);

        ViewGroup records = chat.findViewById(R.id.RecyclerView_selfDiagnosis_record);
        // The list is laid out 20000px tall so every chat entry becomes a child view that texts
        // can read.
        records.measure(0, 0);
        records.layout(0, 0, 480, 20000);
        assertTrue(texts(records).contains("可能是紧张性头痛，注意休息、放松情绪"));
    }

    @Test
    public void wearersDiagnosisIsKeptInTheReports() throws Exception {
        HealthSession.signIn("D1001");
        HealthDetailActivtiy detail = HealthSession.openAnalysisPage();
        Object bridge = HealthSession.scriptBridge(detail);
        bridge.getClass().getMethod("intoTalk", String.class).invoke(bridge, "");
        SelfDiagnosisActivity chat = Robolectric.buildActivity(SelfDiagnosisActivity.class, next(detail, SelfDiagnosisActivity.class)).setup().get();
        answerTwoRounds(chat);

        chat.findViewById(R.id.Img_selfDiagnosis_reportList).performClick();
        SelfDiagnosisReportActivity reports = Robolectric.buildActivity(SelfDiagnosisReportActivity.class, next(chat, SelfDiagnosisReportActivity.class)).setup().get();
        RecyclerView list = reports.findViewById(R.id.DiagnosisReportActivity_rv_ReportList);
        // The adapter may be set only after the reports arrive, so both null and empty are waited
        // out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        View first = list.getLayoutManager().findViewByPosition(0);
        // The summary joins the answers picked in the two rounds with "、".
        assertEquals("头痛、不到三天", ((TextView) first.findViewById(R.id.tv_report_symptom)).getText().toString());

        first.findViewById(R.id.ll_report_item).performClick();
        SelfDiagnosisReportDetailActivity report = Robolectric.buildActivity(SelfDiagnosisReportDetailActivity.class,
                next(reports, SelfDiagnosisReportDetailActivity.class)).setup().get();
        WebView reportPage = report.findViewById(R.id.webview_id);
        waitFor(() -> shadowOf(reportPage).getLastLoadedUrl() != null);
        assertTrue(shadowOf(reportPage).getLastLoadedUrl().contains("diagnosis-report?diagnosisId="));

        // A report that fails to load says so.
        TestServer.failNext("health/shareDiagnosisInfo");
        first.findViewById(R.id.ll_report_item).performClick();
        Robolectric.buildActivity(SelfDiagnosisReportDetailActivity.class, next(reports, SelfDiagnosisReportDetailActivity.class)).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is the failure message and must begin with the HTTP status.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("HTTP 500"));
    }

    /** Picks the first symptom of each of the two rounds and waits for the conclusion. */
    private static void answerTwoRounds(SelfDiagnosisActivity chat) {
        ViewGroup symptoms = chat.findViewById(R.id.CompleteLayout_selfDiagnosis_symptom);
        waitFor(() -> symptoms.getChildCount() > 0);
        // Each round taps the first chip and confirms.
        symptoms.getChildAt(0).performClick();
        chat.findViewById(R.id.btn_confirm).performClick();
        // The second round is recognised by its first chip's new text; tapping before it appears
        // would hit a chip of the first round.
        waitFor(() -> "不到三天".contentEquals(((TextView) symptoms.getChildAt(0)).getText()));
        symptoms.getChildAt(0).performClick();
        chat.findViewById(R.id.btn_confirm).performClick();
        // Hiding the choice area marks the end of the questions and the arrival of the conclusion.
        waitFor(() -> chat.findViewById(R.id.ll_diagnosis_contain).getVisibility() == View.GONE);
    }

    /**
     * Collects text depth first, one line per TextView in child order. A TextView, including a
     * Button or EditText, is not searched further, and a view that is neither gives an empty
     * string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
