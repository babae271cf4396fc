/*
 * Calls HomePresenter.requestHomeData against TestServer and checks the bean it hands to the view
 * callback: code 200, no upgrade flag, and two introductions, the first with its name and route.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.callback.home2.HomeFragmentCallback;
import solrato.entitybean.help.HomeFragmentCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/** The home tab's data: the introductions and the upgrade flag come from the server's tourist home page. */
@RunWith(RobolectricTestRunner.class)
public class HomeDataTest {

    private HomeFragmentCallBackBean received;

    @Before
    public void startAsTheAppDoes() {
        // Started before each test so the presenter's request has a server to reach.
        TestServer.start();
        // SafeApplication hands the preferences their context at start.
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHomeTabGetsTheIntroductionsFromTheServer() throws InterruptedException {
        // The view only stores the bean; the loop below watches that field.
        HomeFragmentCallback view = bean -> received = bean;
        new HomePresenter(RuntimeEnvironment.getApplication(), view).requestHomeData();
        // Up to 100 passes of 50 ms, about five seconds; if no bean arrives, received stays null
        // and the first assertion fails on it.
        for (int i = 0; i < 100 && received == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(200, received.getCode());
        assertFalse(received.getData().isUpgradeVersion());
        assertEquals(2, received.getData().getIntroduction().size());
        HomeFragmentCallBackBean.DataBean.IntroductionBean first = received.getData().getIntroduction().get(0);
        assertEquals("健康监测", first.getName());
        assertEquals("http://127.0.0.1/intro/health.html", first.getRoute());
    }
}
