package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.openGoods;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static org.junit.Assert.assertTrue;

import com.solrato.safe.lite.R;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Sharing a goods page: the share is counted under the point id the server handed out when the share dialog opened. */
@RunWith(RobolectricTestRunner.class)
public class ShareStatisticsTest {

    @Test
    public void aGoodsShareIsRecordedUnderItsPointIdWithThePlatformAndTitle() throws Exception {
        SignedInUser user = new SignedInUser();
        ShoppingWebView goods = openGoods(user, "血糖管理");
        goods.findViewById(R.id.rel_healthdetail).performClick();
        // The point id arrives while the platforms are shown.
        waitFor(() -> ReflectionHelpers.getField(goods, "pointId") != null);
        String pointId = ReflectionHelpers.getField(goods, "pointId");
        ShadowDialog.getLatestDialog().findViewById(R.id.ShareDialog_tv_Sina).performClick();

        // Goods pages share as type 14; Sina is site 4.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("buriedPoint/addBuriedPoint") && l.contains(user.token)));
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("buriedPoint/addBuriedPoint") && l.matches(".*[{ ]id=" + pointId + "[,}].*")
                && l.contains("shareType=14") && l.contains("shareSite=4") && l.contains("shareContent=血糖管理") && l.contains("-> 200")));
    }
}
