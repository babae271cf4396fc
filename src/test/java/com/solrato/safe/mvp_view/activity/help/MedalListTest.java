/*
 * Signs in with one watch, opens its analysis page and calls that page's script bridge as the web
 * page would, which starts the medal list for the wearer. The test checks the list's title and the
 * URL its WebView loaded, which is built from the signed-in phone and the wearUserId. It then
 * calls the list page's own "Android" bridge to go on to the medal web screen. Each step builds
 * the next activity from the intent the previous one started, taken with next.
 */
package com.solrato.safe.mvp_view.activity.help;

import static com.solrato.safe.testing.HealthSession.next;
import static com.solrato.safe.testing.HealthSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MedalListActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MedalWebActivity;
import com.solrato.safe.testing.HealthSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import solrato.utilpackage.SharedPrefUtil;

/** A wearer's medals: from the health page's medal link to the medal list, and from there to the user's own medals. */
@RunWith(RobolectricTestRunner.class)
public class MedalListTest {

    @Test
    public void theHealthPageOpensTheWearersMedalsAndThenTheUsersOwn() throws Exception {
        HealthSession.signIn("D1001");
        HealthDetailActivtiy detail = HealthSession.openAnalysisPage();
        Object bridge = HealthSession.scriptBridge(detail);
        String wearUserId = HealthSession.wearUserIdOf("D1001");
        // The argument joins the wearUserId and a display name with "@"; the title asserted below
        // repeats the name that follows the separator.
        bridge.getClass().getMethod("lookMyMedal", String.class).invoke(bridge, wearUserId + "@王芳");

        MedalListActivity medals = Robolectric.buildActivity(MedalListActivity.class, next(detail, MedalListActivity.class)).setup().get();
        assertEquals("王芳已获得勋章", ((TextView) medals.findViewById(R.id.tv_medalList_title)).getText().toString());
        WebView list = medals.findViewById(R.id.medalListWeb_webview);
        // endsWith keeps the check independent of the server's base address; only the path and
        // query, with the stored phone and the wearUserId, are compared.
        assertTrue(shadowOf(list).getLastLoadedUrl().endsWith("medalList?type=1&appUserId=" + SharedPrefUtil.getUserString("phone") + "&wearUserId=" + wearUserId));

        Object medalBridge = shadowOf(list).getJavascriptInterface("Android");
        Method mine = medalBridge.getClass().getMethod("medalLookMy", String.class);
        // The method is made accessible before the call, so reflection still works when the
        // bridge's class is not visible from this package.
        mine.setAccessible(true);
        mine.invoke(medalBridge, "");
        next(medals, MedalWebActivity.class);
    }
}
