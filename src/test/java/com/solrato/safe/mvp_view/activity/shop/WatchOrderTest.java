/*
 * Drives the basic-service watch purchase. watchOrderPage opens the goods page, confirms the
 * options dialog as preselected, picks the first wearer and returns the order page.
 * payByWeChatForLiHua fills in receiver, phone and address and pays by WeChat. The tests check the
 * server's order record, the price sent with the pay request, the hand-off from wearer list to
 * order page, and the options dialog's drawing and colour pick. Requests are awaited and inspected
 * in the test server's log, whose lines carry endpoint, parameters and status.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.firstRow;
import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.next;
import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.openGoods;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitForWeChatHandOff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solrato.safe.lite.R;
import androidx.recyclerview.widget.RecyclerView;
import com.solrato.safe.testing.Frames;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import solrato.view.dialog.SelectModelDialog;

/** A watch bought from the shop tab: colour and period, the wearer, the receiver, WeChat pay; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WatchOrderTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWatchIsOrderedForTheChosenWearerWithItsOptionsAndStaysUnpaid() throws Exception {
        // A fresh user: the order read back later at index 0 is the one this test places.
        SignedInUser user = new SignedInUser();
        ShoppingDownOrderActivity order = watchOrderPage(user);
        // Waits for this user's price request before drawing, so the order page shows its price.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/calcPrice") && l.contains(user.token)));
        // Saves the order page as target/screens/watch-order.png and fails on any visible
        // clickable control without text.
        Frames.assertEachControlShowsAWord(Frames.draw(order, "watch-order"));
        payByWeChatForLiHua(order);
        // The space after payDevice keeps endpoints whose names only begin with payDevice from
        // matching.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/payDevice ") && l.contains(user.token)));
        waitForWeChatHandOff();

        // The order is read from the server, not the screen, so the receiver, goods id and wearer
        // are what was actually placed.
        JsonObject placed = user.call("personalOrderForm/getOrderFormList").getAsJsonObject("data").getAsJsonArray("orderListBean").get(0).getAsJsonObject();
        assertEquals("I2019001Y1", placed.get("goodsId").getAsString());
        assertEquals("李华", placed.get("takeDeliveryPerson").getAsString());
        // The order's wearer is the first on the server's basic-service wearer list, the one
        // watchOrderPage tapped.
        assertEquals(user.call("wearUser/getBasicServiceWearUserList").getAsJsonObject("data").getAsJsonArray("wearUserList").get(0)
                .getAsJsonObject().get("wearUserId").getAsString(), placed.get("wearUserId").getAsString());
        // Sends the page the WeChat result broadcast with errCode 0; the page then asks the server
        // about this order number.
        order.sendBroadcast(new Intent("weChatPay_rechargeVip").putExtra("errCode", 0));
        String number = placed.get("orderNumber").getAsString();
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/getPaymentSuccess") && l.contains(number)));
        // The server still reports the order unpaid, so the success broadcast alone does not mark
        // it paid.
        assertEquals("订单未支付", user.call("store/getPaymentSuccess", "orderFormId", number).get("msg").getAsString());
    }

    /** Once the price has come back in hundredths, the order still states the watch's own price in hundredths, not a hundred times it. */
    @Test
    public void theWatchOrderStatesItsPriceInHundredthsAfterThePriceHasComeBack() throws Exception {
        SignedInUser user = new SignedInUser();
        ShoppingDownOrderActivity order = watchOrderPage(user);
        TextView points = order.findViewById(R.id.tv_watchBuy_points);
        // A non-empty points text shows the price answer has arrived before paying.
        waitFor(() -> points.getText().length() > 0);
        payByWeChatForLiHua(order);
        waitForWeChatHandOff();
        // The first payDevice line carrying this user's token is the request this test made.
        String placed = TestServer.log().stream().filter(l -> l.contains("store/payDevice ") && l.contains(user.token)).findFirst().get();
        // The trailing comma matters: a price of 990000 also starts with 9900 but is followed by a
        // 0, not a comma.
        assertTrue(placed, placed.contains("servicePrice=9900,"));
    }

    @Test
    public void buyingTheBasicServiceChoosesTheWearerWhoseOrderPageOpens() throws Exception {
        SignedInUser user = new SignedInUser();
        ShoppingWebView goods = openGoods(user, "基础服务");
        goods.findViewById(R.id.Shopping_Pay_text).performClick();
        Activity wearers = next(goods);
        // The basic service's buy button leads to the basic-service wearer picker.
        assertEquals(ShoppingBaseServiceActivity.class, wearers.getClass());
        RecyclerView list = wearers.findViewById(R.id.rv_choiceWearUser);
        // This user has exactly one wearer for the basic service.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        firstRow(wearers, R.id.rv_choiceWearUser).findViewById(R.id.rel_baseService_User).performClick();
        // The order page's intent is inspected rather than launched.
        Intent order = shadowOf(wearers).getNextStartedActivity();
        assertEquals(ShoppingDownOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order page gets the basic service's goods id and the chosen wearer's id.
        assertEquals("I2019001", order.getStringExtra("goodsId"));
        assertEquals(user.call("wearUser/getBasicServiceWearUserList").getAsJsonObject("data").getAsJsonArray("wearUserList").get(0)
                .getAsJsonObject().get("wearUserId").getAsString(), order.getStringExtra("wearUserId"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOptionsDrawTheirServiceTypesAndTheColourPickedGoesOnToTheWearerChoice() throws Exception {
        ShoppingWebView goods = openGoods(new SignedInUser(), "基础服务");
        WebView page = goods.findViewById(R.id.webview_id);
        // The options tap only opens its dialog once the basic service's page has loaded.
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("http://127.0.0.1/goods/base.html"));
        goods.findViewById(R.id.ll_basic_services).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options instanceof SelectModelDialog && options.isShowing());
        Frames.assertEachControlShowsAWord(Frames.draw(options, "basic-service-options"));
        // The first service-type cell of the grid is read after the dialog has been drawn.
        TextView type = ((GridView) options.findViewById(R.id.gv_select_type)).getChildAt(0).findViewById(R.id.tv_watch_type);
        // Under native graphics the cell must have text, be shown and have a real height, so a
        // type that is present but not drawn fails.
        assertTrue(type.getText().length() > 0 && type.isShown() && type.getHeight() > 0);
        ((ViewGroup) options.findViewById(R.id.select_color_flowgridview)).getChildAt(1).performClick();
        assertEquals("已选香槟金", ((TextView) options.findViewById(R.id.tv_select_colour)).getText().toString());
        options.findViewById(R.id.rel_selectmodel_confirm).performClick();
        // Confirm closes the dialog before the wearer choice starts.
        assertTrue(!options.isShowing());
        Intent wearers = shadowOf(goods).getNextStartedActivity();
        assertEquals(WatchChoiceWearerActivity.class.getName(), wearers.getComponent().getClassName());
        assertEquals("香槟金", wearers.getStringExtra("deviceColorName"));
        // The wearer choice receives both the picked colour's name and its picture address.
        assertEquals("http://127.0.0.1/img/watch-gold.png", wearers.getStringExtra("goodsHeaderImg"));
    }

    /** The basic service's order page for the first wearer, with the colour, period and strap the server marks chosen. */
    private static ShoppingDownOrderActivity watchOrderPage(SignedInUser user) throws Exception {
        ShoppingWebView goods = openGoods(user, "基础服务");
        WebView page = goods.findViewById(R.id.webview_id);
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("http://127.0.0.1/goods/base.html"));
        goods.findViewById(R.id.ll_basic_services).performClick();
        // Confirms the options dialog without touching it, so the options the server marks as
        // chosen are the ones used.
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_selectmodel_confirm).performClick();
        WatchChoiceWearerActivity wearers = (WatchChoiceWearerActivity) next(goods);
        // The first wearer in the watch-choice list is the one the order is placed for.
        firstRow(wearers, R.id.recyclerview_watchchoice).findViewById(R.id.rel_watchchoice).performClick();
        return (ShoppingDownOrderActivity) next(wearers);
    }

    /** The receiver, phone and address typed in, then WeChat pay tapped. */
    private static void payByWeChatForLiHua(ShoppingDownOrderActivity order) {
        ((EditText) order.findViewById(R.id.Et_watchBuy_userName)).setText("李华");
        ((EditText) order.findViewById(R.id.Et_watchBuy_phoneNum)).setText("13900000001");
        // Sets the region by calling the order page's callback directly, with three codes and
        // their combined label.
        order.onFourFieldSubmit("110000", "110100", "110101", "北京市北京市东城区");
        ((EditText) order.findViewById(R.id.Et_watchBuy_addressDetail)).setText("东四大街1号");
        // WeChat is selected as the payment method before the pay button is tapped.
        order.findViewById(R.id.Weixin_Rel).performClick();
        order.findViewById(R.id.Pay_btn).performClick();
    }
}
