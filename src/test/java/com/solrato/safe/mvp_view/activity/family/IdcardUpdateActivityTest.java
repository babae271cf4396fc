/*
 * Robolectric tests for the ID-card editor: each one builds the activity through submit, types a
 * number, presses the confirm button, and checks whether the page finishes with the number as its
 * result or stays open with a toast.
 */
package com.solrato.safe.mvp_view.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solrato.safe.lite.R;

import solrato.utilpackage.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The ID-card editor that the insured person's page opens for a result. */
@RunWith(RobolectricTestRunner.class)
public class IdcardUpdateActivityTest {

    /** What SafeApplication.onCreate does for the preferences every screen reads. */
    @Before
    public void startAsTheAppDoes() {
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
    }

    /** Created and started but not resumed: onResume only reports the page to Umeng analytics. */
    private IdcardUpdateActivity submit(String typed) {
        // The page gets an empty idcardNumber extra, and setText below replaces whatever the field
        // showed, so only the typed text is checked.
        Intent intent = new Intent().putExtra("idcardNumber", "");
        IdcardUpdateActivity activity = Robolectric.buildActivity(IdcardUpdateActivity.class, intent).create().start().get();
        ((EditText) activity.findViewById(R.id.Ed_Idcard_id)).setText(typed);
        activity.findViewById(R.id.Btn_True_Band).performClick();
        return activity;
    }

    @Test
    public void aFifteenDigitNumberComesBackInItsEighteenDigitForm() {
        // The surrounding spaces must be dropped, and the 15 digits gain a century and a check
        // character: 110105 + 19 + 491231002 + X gives the 18 expected.
        IdcardUpdateActivity activity = submit(" 110105491231002 ");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("11010519491231002X", shadowOf(activity).getResultIntent().getStringExtra("idcardNumber"));
    }

    @Test
    public void aNumberWithAnImpossibleMonthOrShapeKeepsThePageOpen() {
        // Month 13 in 491331 makes this 15-digit number invalid, which gives the first message.
        IdcardUpdateActivity activity = submit("110105491331002");
        assertFalse(activity.isFinishing());
        assertEquals("身份证不合法", ShadowToast.getTextOfLatestToast());

        // Fourteen digits fit neither length, which gives the other message, about the format.
        activity = submit("11010519491231");
        assertFalse(activity.isFinishing());
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
    }
}
