/*
 * Opens the help article screen with the extras it reads and clicks its share button. It then
 * checks the latest dialog is not a showing ShareDialog and the latest toast is the upgrade
 * notice.
 */
package solrato.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lite edition opens no share panel from a help article's share button (ShareDialog.show): it tells the user to upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void theLiteEditionAnswersAHelpArticlesShareWithTheUpgradeNotice() throws Exception {
        new SignedInUser();
        SafeApplication.appInForeground = true;
        // The extras carry the page url, type and title, plus the share title, text and icon a
        // share would use.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MyUserHelpWebView.class)
                .putExtra("url", "http://127.0.0.1/help?id=1").putExtra("type", 0).putExtra("userTitle", "操作指南详情")
                .putExtra("shareTitle", "操作指南").putExtra("shareInfo", "手表使用").putExtra("shareIcon", "http://127.0.0.1/i.png");
        MyUserHelpWebView page = Robolectric.buildActivity(MyUserHelpWebView.class, start).setup().get();
        page.findViewById(R.id.HealthDetail_Share_Img_userhelp).performClick();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Also passes when no dialog was ever shown, since instanceof is false for null.
        assertFalse(latest instanceof ShareDialog && latest.isShowing());
        // The toast text is compared exactly.
        assertEquals("请升级安顿正式版，体验更多功能！", ShadowToast.getTextOfLatestToast());
    }
}
