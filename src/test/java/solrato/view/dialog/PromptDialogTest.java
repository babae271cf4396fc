package solrato.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solrato.safe.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import solrato.view.dialog.callback.DialogCallback;

@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {
    private final List<Object[]> calls = new ArrayList<>();
    private PromptDialog dialog;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new PromptDialog(activity, new DialogCallback() {
            @Override
            public void onDialogAction(DialogType dialogType, String requestCode, Object data) {
                calls.add(new Object[]{dialogType, requestCode, data});
            }
        });
    }

    @Test
    public void confirmOfAConfirmDialogReachesTheCallerAndCloses() {
        dialog.showMessage(DialogType.CONFIM_DIALOG, "退出登录？");
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        assertEquals(1, calls.size());
        assertEquals(DialogType.CONFIM_DIALOG, calls.get(0)[0]);
        assertNull(calls.get(0)[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeButtonReportsCloseAndCancelReportsNothing() {
        dialog.showMessage(DialogType.CONFIM_DIALOG, "m");
        dialog.findViewById(R.id.ConfimPromptDialog_tv_Cancel).performClick();
        assertTrue(calls.isEmpty());
        assertFalse(dialog.isShowing());

        dialog.showMessage(DialogType.CONFIM_DIALOG_CLOSE, "m");
        dialog.findViewById(R.id.rel_close_dialog).performClick();
        assertEquals("close", calls.get(0)[1]);
    }

    @Test
    public void confirmOfAPlainPromptOnlyCloses() {
        dialog.showMessage(DialogType.PROMPT_DIALOG, "m");
        dialog.findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
        assertTrue(calls.isEmpty());
        assertFalse(dialog.isShowing());
    }
}
