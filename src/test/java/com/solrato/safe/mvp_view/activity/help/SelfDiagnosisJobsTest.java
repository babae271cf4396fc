package com.solrato.safe.mvp_view.activity.help;

import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A guest's self-diagnosis from the health tab: the questions one round at a time, then the conclusion. */
@RunWith(RobolectricTestRunner.class)
public class SelfDiagnosisJobsTest {

    @Test
    public void guestAnswersTheQuestionsAndGetsTheConclusion() {
        TestServer.start();
        SafeApplication.appInForeground = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_iv_tourist_diagnosis).performClick();
        SelfDiagnosisActivity chat = Robolectric.buildActivity(SelfDiagnosisActivity.class, next(main, SelfDiagnosisActivity.class)).setup().get();
        ViewGroup symptoms = chat.findViewById(R.id.CompleteLayout_selfDiagnosis_symptom);
        waitFor(() -> symptoms.getChildCount() > 0);
        assertEquals("头痛", ((TextView) symptoms.getChildAt(0)).getText().toString());

        symptoms.getChildAt(0).performClick();
        chat.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "不到三天".contentEquals(((TextView) symptoms.getChildAt(0)).getText()));
        symptoms.getChildAt(0).performClick();
        chat.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> chat.findViewById(R.id.ll_diagnosis_contain).getVisibility() == View.GONE);

        ViewGroup records = chat.findViewById(R.id.RecyclerView_selfDiagnosis_record);
        records.measure(0, 0);
        records.layout(0, 0, 480, 20000);
        assertTrue(texts(records).contains("可能是紧张性头痛，注意休息、放松情绪"));
    }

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
