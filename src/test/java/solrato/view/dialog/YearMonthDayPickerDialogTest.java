package solrato.view.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solrato.safe.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import solrato.view.dialog.callback.DialogSubmitListener;

@RunWith(RobolectricTestRunner.class)
public class YearMonthDayPickerDialogTest {
    private DialogType submittedType;
    private String submitted;

    @Test
    public void confirmReturnsTheChosenDateToTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YearMonthDayPickerDialog dialog = new YearMonthDayPickerDialog(activity, new DialogSubmitListener() {
            @Override
            public void onDialogSubmit(DialogType dialogType, String bizId, Object resultData) {
                submittedType = dialogType;
                submitted = bizId;
            }
        }, DialogType.DAY_DATE);
        dialog.setDate(new ArrayList<>(Arrays.asList("1999", "2000")), 1, 1, 28);
        dialog.show();
        dialog.findViewById(R.id.DatePickerDialog_iv_Confirm).performClick();
        assertEquals(DialogType.DAY_DATE, submittedType);
        assertEquals("2000-02-29", submitted);
    }
}
