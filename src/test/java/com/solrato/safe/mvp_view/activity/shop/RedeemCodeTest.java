/*
 * Follows a blood-sugar goods page through its exchange button and the wearer list to the
 * redeem-code page, then submits codes against the test server. A submit is refused until the
 * purchase notice is ticked, and a code the server does not know is rejected. A known code places
 * one order and is refused on its second use. Orders are read back through the signed-in user's
 * own server calls, so the count at the end shows the refusal left no order behind.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.firstRow;
import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.next;
import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.openGoods;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import com.google.gson.JsonObject;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A redeem code the server holds pays for its goods once, an unknown one not at all: from the goods page through the wearer to the code page. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeTest {
    @Test
    public void aCodeRedeemsOnceAndThenIsRefused() throws Exception {
        // A fresh user: since exactly one order is found at the end, the order list starts empty.
        SignedInUser user = new SignedInUser();
        ShoppingWebView goods = openGoods(user, "血糖管理");
        // The exchange is tapped once the goods' answer, with its help link, has loaded the page.
        android.webkit.WebView page = goods.findViewById(R.id.webview_id);
        // The exchange button is only tapped once the goods page has loaded its sugar page from
        // the test server.
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("http://127.0.0.1/goods/sugar.html"));
        goods.findViewById(R.id.sugar_exchange).performClick();
        Activity wearers = next(goods);
        firstRow(wearers, R.id.bloodsugar_recyclerview).findViewById(R.id.rel_bolldsugar_main).performClick();
        RedeemCodePaymentActivity redeem = (RedeemCodePaymentActivity) next(wearers);
        // "How to get a code" opens the goods' help page the server named.
        redeem.findViewById(R.id.Check_Redeem_Code).performClick();
        Activity help = next(redeem);
        // The help link opens the help web view on the page the server's goods answer named.
        assertEquals(UserHelpWebView.class, help.getClass());
        assertEquals("http://127.0.0.1/help/bscode.html", shadowOf((android.webkit.WebView) help.findViewById(R.id.userhelp_webview)).getLastLoadedUrl());
        ((EditText) redeem.findViewById(R.id.et_confirm)).setText("SUGAR00001");
        // The code here is a valid one, so the refusal can only come from the unticked purchase
        // notice.
        redeem.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请勾选购买须知", ShadowToast.getTextOfLatestToast());
        redeem.findViewById(R.id.img_sugarBuyReminder).performClick();
        ((EditText) redeem.findViewById(R.id.et_confirm)).setText("SUGAR00009");
        // An unknown code is rejected by the server with its own toast.
        redeem.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) redeem.findViewById(R.id.et_confirm)).setText("SUGAR00001");
        redeem.findViewById(R.id.btn_confirm).performClick();
        // peekNextStartedActivity leaves the intent in place, so its order number can be read
        // before next(redeem) consumes it.
        waitFor(() -> shadowOf(redeem).peekNextStartedActivity() != null);
        String orderNumber = shadowOf(redeem).peekNextStartedActivity().getStringExtra("orderNumber");
        assertEquals(ShoppingRedeemCodeActivity.class, next(redeem).getClass());
        // The newest order on the server carries the same number the code page passed on.
        JsonObject placed = user.call("personalOrderForm/getOrderFormList").getAsJsonObject("data").getAsJsonArray("orderListBean").get(0).getAsJsonObject();
        assertEquals(orderNumber, placed.get("orderNumber").getAsString());

        // The same code again: refused, and no second order.
        redeem.findViewById(R.id.btn_confirm).performClick();
        // The second submit of the used code is refused by the server.
        waitFor(() -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // No new screen opened after the refusal.
        assertNull(shadowOf(redeem).getNextStartedActivity());
        // The order list still holds exactly one order.
        assertEquals(1, user.call("personalOrderForm/getOrderFormList").getAsJsonObject("data").getAsJsonArray("orderListBean").size());
    }
}
