package solrato.view.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndunRemindDialogTest {
    @Test
    public void inflatesItsLayoutWithTheAppsIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndunRemindDialog dialog = new AndunRemindDialog(activity);
        dialog.show();
        assertTrue(dialog.findViewById(R.id.AndunRemindDialog_tv_Mood) instanceof TextView);
        assertTrue(dialog.isShowing());
    }
}
