/*
 * Checks RegexValidator's text, phone, ID card and name rules with accepted and rejected examples,
 * then checks that MaxLengthWatcher trims an EditText's text to its limit.
 */
package solrato.utilpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegexValidatorTest {

    @Test
    public void printableTextRejectsEmojiAndEmpty() {
        assertTrue(RegexValidator.isPrintableText("医生您好，请问血压120/80正常吗？"));
        // The escape is a surrogate pair forming one supplementary character, which must make the
        // text fail.
        assertFalse(RegexValidator.isPrintableText("好评\uD83D\uDE00"));
        assertFalse(RegexValidator.isPrintableText(""));
        assertFalse(RegexValidator.isPrintableText(null));
    }

    @Test
    public void phoneIdCardAndNameRules() {
        assertTrue(RegexValidator.isChinaMobile("13912345678"));
        assertFalse(RegexValidator.isChinaMobile("12912345678"));
        assertTrue(RegexValidator.isIdCard("11010519491231002X"));
        // An 18-character number ending in X passes, while a 16-digit one is too short.
        assertFalse(RegexValidator.isIdCard("1101051949123100"));
        assertTrue(RegexValidator.isChineseOrLetterName("张三"));
        assertFalse(RegexValidator.isChineseOrLetterName("张三1"));
        // stripNonDigits drops letters, spaces and the dash, so only 1234 is left.
        assertEquals("1234", RegexValidator.stripNonDigits("Call 12-34"));
    }

    @Test
    public void maxLengthWatcherCutsTypedTextBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText edit = new EditText(activity);
        // The watcher is given the limit of 8 and the field it trims.
        edit.addTextChangedListener(new MaxLengthWatcher(8, edit));
        edit.setText("一二三四五六七八九十");
        // Ten characters set at once are cut to the first 8, and the cursor ends at index 8, the
        // end of the kept text.
        assertEquals("一二三四五六七八", edit.getText().toString());
        assertEquals(8, edit.getSelectionEnd());
    }
}
