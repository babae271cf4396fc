package solrato.view.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {

    @Test
    public void clicksSelectUpToTheLimitAndResetClears() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout layout = new TagFlowLayout(activity);
        layout.setMaxSelectCount(2);
        TagAdapter<String> adapter = new TagAdapter<String>(Arrays.asList("三甲", "二甲", "社区")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = new TextView(activity);
                view.setText(s);
                return view;
            }
        };
        layout.setAdapter(adapter);
        assertEquals(3, layout.getChildCount());

        layout.getChildAt(2).performClick();
        layout.getChildAt(0).performClick();
        layout.getChildAt(1).performClick();
        assertEquals(new LinkedHashSet<>(Arrays.asList(2, 0)), layout.getSelectedList());
        assertTrue(layout.getChildAt(0).isSelected());

        layout.getChildAt(2).performClick();
        assertEquals(Collections.singleton(0), layout.getSelectedList());

        adapter.reset();
        assertTrue(layout.getSelectedList().isEmpty());
        assertTrue(!layout.getChildAt(0).isSelected());
    }
}
