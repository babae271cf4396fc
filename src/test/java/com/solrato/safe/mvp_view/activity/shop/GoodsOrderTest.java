/*
 * Walks goods orders through real activities under Robolectric. Each screen is started from the
 * last with next, lists are filled with firstRow, and the tests sync on the server log with
 * waitFor. The @Before step gives each test a new account whose phone is kept in phone. openGoods
 * then adds a wearer and opens a named goods page from MainActivity's shop tab. WeChat's result is
 * fed in two steps: waitForWeChatHandOff confirms the order screen holds its answer, then a
 * weChatPay_rechargeVip broadcast delivers errCode 0. The last test drives DeviceRenewPresenter
 * directly, with this test acting as its listener.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.newSession;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitForWeChatHandOff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyHerbalTeaOrMealsOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyOrderNewActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyWatchRenewalOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.personal.SelectCouponActivity;
import com.solrato.safe.testing.SignedInUser;

import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.device.callback.DeviceRenewListener;
import app.device.presenter.DeviceRenewPresenter;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.view.dialog.HerbalMealsDialog;

/**
 * Orders of goods against the stand-in server: from the shop tab through the goods, the wearer and
 * the order page to WeChat pay and the order list; and the pay endpoint each order form goes to.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest implements DeviceRenewListener {
    /**
     * Phone of the account registered in logIn; the endpoint test matches log lines against it.
     */
    private String phone;
    /**
     * Filled only by onWeChatPayOrderInfo. JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private final List<WeChatPayOrderInfoCallbackBean> weChatOrders = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        phone = newSession();
    }

    /** Walks from the shop tab to a screen's next one: the activity it started, set up and answered. */
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call advances one
        // screen. A caller that only peeked still finds the intent here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            // The class is loaded from the intent's component name, so one helper serves any
            // target screen. asSubclass throws ClassCastException if the target is not an
            // Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Idling runs the main-thread work that setup posted, so callers get a screen that has
            // handled it.
            shadowOf(Looper.getMainLooper()).idle();
            return screen;
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test as an assertion, keeping the helper free of checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    /** The first row of the screen's list, laid out, once the server's answer has filled it. */
    static View firstRow(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // The adapter itself may still be null when this starts, so both the adapter and its item
        // count are polled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // RecyclerView creates row views only during layout, so measuring and laying out at
        // 1080x1920 gives it children. Nothing has scrolled, so child 0 is adapter position 0.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** The shop tab's goods page of the goods named, opened as a signed-in user with one watch. */
    static ShoppingWebView openGoods(SignedInUser user, String goodsName) throws Exception {
        // nanoTime makes the deviceId differ on each call, so repeated opens in one process add
        // distinct watches.
        user.call("wearUser/addWearUser1", "deviceId", "D" + System.nanoTime(), "username", "Li", "nickName", "Mum");
        SafeApplication.appInForeground = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.MainActivity_ll_shopping).performClick();
        // Lets the tab switch run before the goods list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView goods = main.findViewById(R.id.my_value_recycler_View_new);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        // The taller 4000 px layout brings more rows in as children; a row beyond it is not
        // searched.
        goods.measure(1080, 4000);
        goods.layout(0, 0, 1080, 4000);
        // Every row whose title matches is clicked. If none matches, next(main) fails with
        // "nothing started from MainActivity".
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (goodsName.equals(((TextView) goods.getChildAt(i).findViewById(R.id.tv_value_service_title)).getText().toString())) {
                goods.getChildAt(i).findViewById(R.id.rel_item_layout).performClick();
            }
        }
        // The cast fails if the goods row started some other screen.
        return (ShoppingWebView) next(main);
    }

    @Test
    public void aServiceBoughtFromTheShopTabIsOrderedPaidByWeChatAndListedUnpaid() throws Exception {
        SignedInUser user = new SignedInUser();
        ShoppingWebView goods = openGoods(user, "血糖管理");
        goods.findViewById(R.id.Shopping_Pay_text).performClick();
        ShoppingSugarActivity wearers = (ShoppingSugarActivity) next(goods);
        // Picks the first listed wearer once the list has loaded.
        firstRow(wearers, R.id.bloodsugar_recyclerview).findViewById(R.id.rel_bolldsugar_main).performClick();
        ShoppingDownOrderActivity order = (ShoppingDownOrderActivity) next(wearers);
        // Paying waits until the page has asked for its price with this user's token.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/calcPrice") && l.contains(user.token)));
        order.findViewById(R.id.img_sugarBuyReminder).performClick();
        order.findViewById(R.id.Weixin_Rel).performClick();
        order.findViewById(R.id.Pay_btn).performClick();
        // The goods id in the logged request ties the order to the service chosen in the shop tab.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/payService") && l.contains(user.token) && l.contains("goodsId=I2018001")));
        // Without this wait, the broadcast below could arrive before the order screen is ready to
        // take it.
        waitForWeChatHandOff();

        // WeChat's answer as WXPayEntryActivity passes it on: paid. The server has no payment, so the order stays unpaid.
        order.sendBroadcast(new Intent("weChatPay_rechargeVip").putExtra("errCode", 0));
        // The broadcast makes the screen query the payment. The logged reply is the server's
        // not-found message, since nothing was really paid.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/getPaymentSuccess") && l.contains(user.token) && l.contains("未查询到支付结果")));

        // The mine tab opens the order list with no extras.
        MyOrderNewActivity list = Robolectric.buildActivity(MyOrderNewActivity.class).setup().get();
        View row = firstRow(list, R.id.My_Order_Recycler_View);
        // substring(1) drops the first character of the shown order-number text, leaving the id
        // sent back as orderFormId.
        String orderNumber = ((TextView) row.findViewById(R.id.Order_Type_Value_Txt)).getText().toString().substring(1);
        assertEquals("血糖管理", ((TextView) row.findViewById(R.id.Order_Title_Txt)).getText().toString());
        // Asks the server directly whether that order is paid, and expects the unpaid message.
        assertEquals("订单未支付", user.call("store/getPaymentSuccess", "orderFormId", orderNumber).get("msg").getAsString());
    }

    /** With Alipay, the default, the order page asks the price in hundredths, as it does with WeChat. */
    @Test
    public void theOrderPageAsksThePriceInHundredthsWithAlipay() throws Exception {
        SignedInUser user = new SignedInUser();
        ShoppingWebView goods = openGoods(user, "血糖管理");
        goods.findViewById(R.id.Shopping_Pay_text).performClick();
        ShoppingSugarActivity wearers = (ShoppingSugarActivity) next(goods);
        firstRow(wearers, R.id.bloodsugar_recyclerview).findViewById(R.id.rel_bolldsugar_main).performClick();
        // The order page is built only so it sends its calcPrice; the screen itself is not kept.
        next(wearers);
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/calcPrice") && l.contains(user.token) && l.contains("goodsId=I2018001")));
        // The VIP order, as the insured person's page opens it for the wearer.
        String wearUserId = user.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject().get("wearUserId").getAsString();
        Intent vip = new Intent(RuntimeEnvironment.getApplication(), ShoppingDownOrderActivity.class)
                .putExtra("goodsId", "V2017701").putExtra("wearUserId", wearUserId).putExtra("userName", "Li").putExtra("isVip", 1);
        // Built only for its price request, which the wait below catches.
        Robolectric.buildActivity(ShoppingDownOrderActivity.class, vip).setup();
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/calcPrice") && l.contains(user.token) && l.contains("goodsId=V2017701")));
        // Prices in hundredths: 19900 is 199.00 yuan and 29900 is 299.00 yuan.
        for (String[] goodsAndPrice : new String[][]{{"I2018001", "19900"}, {"V2017701", "29900"}}) {
            // The comma after each value stops a longer id or amount with the same prefix from
            // matching. findFirst().get() would throw if no line matched, but the waits above
            // ensure one exists.
            String asked = TestServer.log().stream().filter(l -> l.contains("store/calcPrice") && l.contains(user.token) && l.contains("goodsId=" + goodsAndPrice[0] + ",")).findFirst().get();
            // The logged line is used as the failure message.
            assertTrue(asked, asked.contains("totalMoney=" + goodsAndPrice[1] + ","));
        }
    }

    /** The renewal's order keeps the price after the coupon and opens its own detail page, with the wearer it was bought for. */
    @Test
    public void aCouponChosenForTheRenewalIsTakenOffItsPrice() throws Exception {
        SignedInUser user = new SignedInUser();
        ShoppingWebView goods = openGoods(user, "基础服务续费");
        goods.findViewById(R.id.ll_basic_services).performClick();
        Activity wearers = next(goods);
        firstRow(wearers, R.id.renew_recyclerview).findViewById(R.id.rel_watchrenrwal_main).performClick();
        Activity order = next(wearers);
        TextView coupon = order.findViewById(R.id.tv_available_coupon);
        // Waits until the coupon count has loaded before the coupon row is tapped.
        waitFor(() -> coupon.getText().toString().endsWith("张可用"));

        order.findViewById(R.id.ll_coupon_ntegraldeduction).performClick();
        // The intent sent with startActivityForResult is kept, so receiveResult below can pair the
        // result with it.
        Intent asked = shadowOf(order).getNextStartedActivityForResult().intent;
        SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class, asked).setup().get();
        // Of the coupons, only the 10% one fits the 99 yuan renewal; it is listed first.
        firstRow(select, R.id.coupon_select_swipmenurecyclerview).findViewById(R.id.ll_select_homelayout).performClick();
        select.findViewById(R.id.btn_select_coupon).performClick();
        assertEquals("C102", shadowOf(select).getResultIntent().getStringExtra("discountCouponId"));
        // Hands the selection screen's result intent back to the order page as RESULT_OK.
        shadowOf(order).receiveResult(asked, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The expected discount is 10% of 99.00, which is 9.9.
        waitFor(() -> "- ¥ 9.9".equals(coupon.getText().toString()));
        // realPrice is in hundredths: 9900 − 990 = 8910, that is 89.10 yuan.
        assertTrue(TestServer.log().stream().anyMatch(l -> l.contains("store/calcPrice") && l.contains("discountCouponId=C102") && l.contains("\"realPrice\":8910")));

        order.findViewById(R.id.iv_purchase_needs).performClick();
        order.findViewById(R.id.rel_weixin_rel).performClick();
        order.findViewById(R.id.rel_payment).performClick();
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains(" store/pay") && l.contains(user.token) && l.contains("goodsId=AS01")));
        MyOrderNewActivity list = Robolectric.buildActivity(MyOrderNewActivity.class).setup().get();
        View row = firstRow(list, R.id.My_Order_Recycler_View);
        // The listed order keeps the discounted price, 8910 hundredths shown as ¥89.10.
        assertEquals("¥89.10", ((TextView) row.findViewById(R.id.Order_Price_Txt)).getText().toString());
        row.findViewById(R.id.MyOrder_Rel).performClick();
        Activity detail = next(list);
        // A renewal order must open the watch-renewal detail page, not another order kind's page.
        assertEquals(MyWatchRenewalOrderDetailActivity.class, detail.getClass());
        TextView paid = detail.findViewById(R.id.tv_watchrenewal_realpayment);
        // The paid amount arrives from the server, so it is awaited rather than read at once.
        waitFor(() -> "89.10".equals(paid.getText().toString()));
        // The first wearer's username from the server must match the name on the detail page.
        String wearer = user.call("wearUser/getWearUserList").getAsJsonObject("data").getAsJsonArray("localRoleObjList").get(0).getAsJsonObject().get("username").getAsString();
        assertEquals(wearer, ((TextView) detail.findViewById(R.id.tv_watchrenewal_username)).getText().toString());
    }

    @Test
    public void theMealsRecipeDialogShowsOnTheOrderPageAndOnThePlacedOrdersDetail() throws Exception {
        SignedInUser user = new SignedInUser();
        // This flow skips openGoods, so the wearer is added directly.
        user.call("wearUser/addWearUser1", "deviceId", "D" + System.nanoTime(), "username", "Li", "nickName", "Mum");
        // The health detail page's "buy meals" bridge opens the receiver choice with the goods' id.
        Intent buyMeals = new Intent(RuntimeEnvironment.getApplication(), ShoppingChineseHerbalTeaOrMealsActivity.class)
                .putExtra("teaOrMeals", 2).putExtra("teaOrMealsId", "T001");
        Activity wearers = Robolectric.buildActivity(ShoppingChineseHerbalTeaOrMealsActivity.class, buyMeals).setup().get();
        firstRow(wearers, R.id.recyclerView_herbalTeaChoice).findViewById(R.id.rel_herbalTeaChoice).performClick();
        Activity page = next(wearers);
        TextView detail = page.findViewById(R.id.tv_herbalTea_detail);
        // The link text is read at once. The title comes from the server, so it is awaited.
        assertEquals("查看膳食调养方详情", detail.getText().toString());
        waitFor(() -> "山药薏米粥".equals(((TextView) page.findViewById(R.id.tv_watchrenew_title)).getText().toString()));
        detail.performClick();
        // The latest dialog must be a HerbalMealsDialog, or the cast fails.
        HerbalMealsDialog meals = (HerbalMealsDialog) ShadowDialog.getLatestDialog();
        assertTrue(meals.isShowing());
        assertEquals("山药薏米粥", ((TextView) meals.findViewById(R.id.tv_herbalMeals_title)).getText().toString());
        assertEquals("健脾祛湿", ((TextView) meals.findViewById(R.id.tv_herbalMeals_effect)).getText().toString());
        meals.findViewById(R.id.img_wearingMethod_close).performClick();
        // Tapping close must dismiss the dialog.
        assertTrue(!meals.isShowing());

        // Placed and handed to WeChat, the order's success page opens its detail, whose link shows the same recipe.
        ((EditText) page.findViewById(R.id.Et_watchBuy_userName)).setText("李华");
        ((ShoppingHerbalTeaOrMealsDownOrderActivity) page).onFourFieldSubmit("110000", "110100", "110101", "北京市北京市东城区");
        ((EditText) page.findViewById(R.id.Et_watchBuy_addressDetail)).setText("东四大街1号");
        page.findViewById(R.id.rel_weixin_rel).performClick();
        page.findViewById(R.id.rel_payment).performClick();
        // The trailing space keeps the match to this path, not a longer path starting with it.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/payPorridge ") && l.contains(user.token)));
        waitForWeChatHandOff();
        page.sendBroadcast(new Intent("weChatPay_rechargeVip").putExtra("errCode", 0));
        // The looper is idled inside the condition so each check sees newly posted work. Peeking
        // leaves the intent queued for next(page).
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idle(); return shadowOf(page).peekNextStartedActivity() != null; });
        Activity success = next(page);
        assertEquals(ShoppingHerbalTeaOrMealsSuccessActivity.class, success.getClass());
        success.findViewById(R.id.tv_check_codemyorder).performClick();
        Activity detailPage = next(success);
        assertEquals(MyHerbalTeaOrMealsOrderDetailActivity.class, detailPage.getClass());
        TextView consignee = detailPage.findViewById(R.id.tv_orderdetail_consignee);
        // The consignee prefix shows the order detail has loaded before its link is tapped.
        waitFor(() -> consignee.getText().toString().startsWith("收货人："));
        detailPage.findViewById(R.id.tv_herbalTea_detail).performClick();
        HerbalMealsDialog ordered = (HerbalMealsDialog) ShadowDialog.getLatestDialog();
        // The detail page shows a new dialog instance, not the one shown and closed on the order
        // page.
        assertTrue(ordered != meals && ordered.isShowing());
        assertEquals("山药薏米粥", ((TextView) ordered.findViewById(R.id.tv_herbalMeals_title)).getText().toString());
    }

    @Test
    public void eachWeChatOrderFormGoesToItsOwnEndpoint() {
        // Passing this as the listener routes the presenter's callbacks to the methods below.
        DeviceRenewPresenter pay = new DeviceRenewPresenter(RuntimeEnvironment.getApplication(), this);
        // Herbal tea, then meals (17 arguments, delivery money at 14).
        pay.payWeChatRenewPrice("", "I2022001", 2, 1, 100, "Li", "13900000000", "a b", "1", "2", "3", 0, 100, 0, "", "", 0);
        pay.payWeChatRenewTerm("", "I2022002", 2, 1, 100, "Li", "13900000000", "a b", "1", "2", "3", 0, 100, 0, "", "", 0);
        // Urine test device (16 arguments), then a watch with its delivery address (19 arguments).
        pay.payWeChatRenewOrder("", "I2021001", 2, 1, 100, "Li", "13900000000", "a b", "1", "2", "3", 0, 100, "", "", 0);
        pay.payWeChatRenew("", "I2019001", 2, 1, 9900, "Li", "13900000000", "a b", "1", "2", "3", 0, 9900, "", "", 0, "", 0, null);
        // One callback is expected for each of the four calls.
        waitFor(() -> weChatOrders.size() == 4);
        String[] expected = {"store/payTeaDrink I2022001", "store/payPorridge I2022002", "store/payUrineDevice I2021001", "store/payDevice I2019001"};
        for (String e : expected) {
            // Splits each expected entry into its path and its goods id.
            String[] pathAndGoods = e.split(" ");
            // The trailing space pins the exact path. The phone ties the logged request to this
            // test's account.
            assertTrue(e, TestServer.log().stream().anyMatch(l -> l.contains(pathAndGoods[0] + " ") && l.contains("goodsId=" + pathAndGoods[1]) && l.contains(phone)));
        }
    }

    @Override
    public void onWeChatPayOrderInfo(WeChatPayOrderInfoCallbackBean bean) {
        weChatOrders.add(bean);
    }

    /**
     * Not used by these assertions.
     */
    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean bean) {
    }

    @Override
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean bean) {
    }
}
