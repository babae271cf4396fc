/*
 * Loads the shop goods through ValueAddedServicePresenter.loadValueAddedServices against
 * TestServer and checks the first answer's code and goods. The callback records each code and bean
 * in step, so index 0 of both lists belongs to the first answer.
 */
package app.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.ValueaddedServicebean;
import solrato.utilpackage.SharedPrefUtil;

/** The shop tab's goods (ShoppingFragment2 and ValueaddedserviceActivity load them through this presenter). */
@RunWith(RobolectricTestRunner.class)
public class ValueAddedServicePresenterTest {
    @Test
    public void theGoodsOfTheStandInServerReachTheView() {
        TestServer.start();
        // Given the context as the app gives it at start, before the presenter runs.
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
        List<ValueaddedServicebean> loaded = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        new ValueAddedServicePresenter(RuntimeEnvironment.getApplication(), (code, message, bean) -> {
            codes.add(code);
            loaded.add(bean);
        }).loadValueAddedServices();
        // Spins until the first callback, idling the main looper each pass and yielding instead of
        // sleeping; after ten seconds the test fails as timed out.
        long end = System.currentTimeMillis() + 10000;
        while (codes.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(200, (int) codes.get(0));
        List<ValueaddedServicebean.DataBean.GoodsBean> goods = loaded.get(0).getData().getGoods();
        // Seven goods, the first checked by its id and a pledge of 29900.
        assertEquals(7, goods.size());
        assertEquals("V2017701", goods.get(0).getId());
        assertEquals(29900, goods.get(0).getGoodsPledge());
    }
}
