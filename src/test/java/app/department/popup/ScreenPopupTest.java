package app.department.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.GridView;

import com.solrato.safe.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sort.listener.PairCallback;
import solrato.entitybean.doctor.ChooseDoctorSelectHospitalGradeBean;
import solrato.view.flow.TagFlowLayout;

@RunWith(RobolectricTestRunner.class)
public class ScreenPopupTest {
    private final List<String[]> results = new ArrayList<>();

    private static ChooseDoctorSelectHospitalGradeBean grade(String name) {
        ChooseDoctorSelectHospitalGradeBean bean = new ChooseDoctorSelectHospitalGradeBean();
        bean.setName(name);
        return bean;
    }

    private ScreenPopup open(Activity activity) {
        ScreenPopup popup = ScreenPopup.create(activity, new PairCallback() {
            @Override
            public void onResult(String selectOneName, String selectTowName) {
                results.add(new String[]{selectOneName, selectTowName});
            }
        }, Arrays.asList("儿科", "内科", "外科"), new ArrayList<>(Arrays.asList(grade("三甲"), grade("二甲"), grade("一甲"))));
        popup.showPopup(activity.getWindow().getDecorView());
        return popup;
    }

    @Test
    public void chosenTagsAndGradesReachTheDoctorList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenPopup popup = open(activity);
        TagFlowLayout tags = popup.getContentView().findViewById(R.id.id_screen_flowlayout);
        tags.getChildAt(2).performClick();
        tags.getChildAt(0).performClick();
        GridView grades = popup.getContentView().findViewById(R.id.gv_select_hospital_grade);
        grades.performItemClick(null, 1, 1);
        popup.getContentView().findViewById(R.id.rel_screen_determine).performClick();

        assertEquals("儿科,外科", results.get(0)[0]);
        assertEquals("二甲", results.get(0)[1]);
        assertFalse(popup.isShowing());
    }

    @Test
    public void resetClearsBothChoicesAndNothingChosenReportsNulls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenPopup popup = open(activity);
        TagFlowLayout tags = popup.getContentView().findViewById(R.id.id_screen_flowlayout);
        tags.getChildAt(1).performClick();
        ((GridView) popup.getContentView().findViewById(R.id.gv_select_hospital_grade)).performItemClick(null, 0, 0);
        popup.getContentView().findViewById(R.id.rel_screen_reset).performClick();
        popup.getContentView().findViewById(R.id.rel_screen_determine).performClick();

        assertNull(results.get(0)[0]);
        assertNull(results.get(0)[1]);
    }
}
