/*
 * Runs one test per shop path, named by the parameter. Each switch case reaches an order page its
 * own way, picks WeChat pay, places the order, and records the success screen and the pay request
 * path it expects. The shared tail waits for that request, reads the new order from the server,
 * broadcasts WeChat's paid answer to the order page, checks the success screen (and for two paths
 * the order detail it opens), then asks the server again and expects the order to be reported
 * unpaid. insuredOrder serves the VIP and insurance paths.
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
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MyInsuranceOrderDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyPregnantOrderDetailActivity;
import com.solrato.safe.testing.SignedInUser;
import com.solrato.safe.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collection;

import solrato.view.dialog.DialogType;

/**
 * Each way from the shop to a beneficiary and its order page: the order is placed on the stand-in
 * server for WeChat pay, WeChat's "paid" answer opens the success page, and the server, which
 * confirms no payment, keeps the order unpaid.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BeneficiaryOrderTest {
    /**
     * The parameter that selects the switch case and names the run.
     */
    private final String path;

    public BeneficiaryOrderTest(String path) {
        this.path = path;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> paths() {
        // Eight runs; each name must match a case in the switch, else default fails the run.
        return Arrays.asList(new Object[][]{{"urine test"}, {"pregnancy"}, {"watch renew"}, {"herbal tea"}, {"3C service"}, {"patent service"}, {"VIP"}, {"insurance"}});
    }

    @Test
    public void theOrderIsPlacedForWeChatAndStaysUnpaid() throws Exception {
        // A new user for each run, so its order list holds only the order placed here.
        SignedInUser user = new SignedInUser();
        Activity order;
        Class<?> success;
        String payPath;
        switch (path) {
            case "urine test": {
                ShoppingWebView goods = openGoods(user, "尿检仪");
                goods.findViewById(R.id.Shopping_Pay_text).performClick();
                Activity wearers = next(goods);
                firstRow(wearers, R.id.recyclerView_urineTest).findViewById(R.id.rel_urineTestChoice).performClick();
                // next builds the activity the wearer row started.
                ShoppingDownOrderUrineTestActivity page = (ShoppingDownOrderUrineTestActivity) next(wearers);
                // The wearer has no address yet: the buyer names the receiver (in Chinese), picks the region and types the street.
                ((EditText) page.findViewById(R.id.Et_watchBuy_userName)).setText("李华");
                // Fills the region as the region picker's callback would: province, city and area
                // codes with the combined name.
                page.onFourFieldSubmit("110000", "110100", "110101", "北京市北京市东城区");
                ((EditText) page.findViewById(R.id.Et_watchBuy_addressDetail)).setText("东四大街1号");
                page.findViewById(R.id.Weixin_Rel).performClick();
                // The pay button places the order for WeChat, chosen on the line above.
                page.findViewById(R.id.Pay_btn).performClick();
                order = page;
                success = ShoppingDownOrderUrineTestSuccessActivity.class;
                payPath = "store/payUrineDevice";
                break;
            }
            case "pregnancy": {
                ShoppingWebView goods = openGoods(user, "孕期服务");
                goods.findViewById(R.id.Shopping_Pay_text).performClick();
                Activity wearers = next(goods);
                firstRow(wearers, R.id.pregnantWearUser_recyclerview).findViewById(R.id.rel_pregnant_main).performClick();
                PregnantPerfectWearerInfoActivity info = (PregnantPerfectWearerInfoActivity) next(wearers);
                info.findViewById(R.id.rel_pregnant_perfect_state).performClick();
                // Answers the state picker directly through its callback with 月子中, which the
                // screen then asks the baby's nickname and date for.
                info.onDialogAccept(DialogType.GENDER, "月子中", null);
                ((EditText) info.findViewById(R.id.et_pregnant_perfectinfo_baby_nickname)).setText("豆豆");
                // A date the save accepts, given through the date dialog's callback.
                info.onDialogSubmit(DialogType.DAY_DATE, "2026-12-01", null);
                info.findViewById(R.id.btn_activity_perfect_save).performClick();
                // Saving reaches the server before the order page starts, so the test waits for
                // that started activity.
                waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
                order = next(info);
                order.findViewById(R.id.rel_weixin_rel).performClick();
                // The purchase notes are accepted before pay is tapped.
                order.findViewById(R.id.tv_purchase_needs).performClick();
                order.findViewById(R.id.rel_payment).performClick();
                success = ShoppingPregnantDownOrderSuccessActivity.class;
                payPath = "store/payService";
                break;
            }
            case "watch renew": {
                ShoppingWebView goods = openGoods(user, "基础服务续费");
                goods.findViewById(R.id.ll_basic_services).performClick();
                Activity wearers = next(goods);
                firstRow(wearers, R.id.renew_recyclerview).findViewById(R.id.rel_watchrenrwal_main).performClick();
                order = next(wearers);
                order.findViewById(R.id.rel_weixin_rel).performClick();
                order.findViewById(R.id.tv_purchase_needs).performClick();
                order.findViewById(R.id.rel_payment).performClick();
                success = ShoppingWatchRenewSuccessActivity.class;
                payPath = "store/payService";
                break;
            }
            case "herbal tea": {
                // The health detail page's "buy tea" bridge opens the receiver choice with the tea's id.
                user.call("wearUser/addWearUser1", "deviceId", "D" + System.nanoTime(), "username", "Li", "nickName", "Mum");
                // The extras a health page's buy-tea bridge would pass: 1 for tea, with the tea's
                // id.
                Intent buyTea = new Intent(RuntimeEnvironment.getApplication(), ShoppingChineseHerbalTeaOrMealsActivity.class)
                        .putExtra("teaOrMeals", 1).putExtra("teaOrMealsId", "T001");
                Activity wearers = Robolectric.buildActivity(ShoppingChineseHerbalTeaOrMealsActivity.class, buyTea).setup().get();
                firstRow(wearers, R.id.recyclerView_herbalTeaChoice).findViewById(R.id.rel_herbalTeaChoice).performClick();
                ShoppingHerbalTeaOrMealsDownOrderActivity page = (ShoppingHerbalTeaOrMealsDownOrderActivity) next(wearers);
                // The title comes from the server's answer for the tea's id.
                waitFor(() -> "菊花枸杞茶".equals(((TextView) page.findViewById(R.id.tv_watchrenew_title)).getText().toString()));
                // The tea's detail link opens its detail dialog with the tea's name.
                page.findViewById(R.id.tv_herbalTea_detail).performClick();
                assertEquals("菊花枸杞茶", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_herbalTea_title)).getText().toString());
                // Closed so the order page is back in front for the taps that follow.
                ShadowDialog.getLatestDialog().dismiss();
                ((EditText) page.findViewById(R.id.Et_watchBuy_userName)).setText("李华");
                page.onFourFieldSubmit("110000", "110100", "110101", "北京市北京市东城区");
                ((EditText) page.findViewById(R.id.Et_watchBuy_addressDetail)).setText("东四大街1号");
                page.findViewById(R.id.rel_weixin_rel).performClick();
                page.findViewById(R.id.rel_payment).performClick();
                order = page;
                success = ShoppingHerbalTeaOrMealsSuccessActivity.class;
                payPath = "store/payTeaDrink";
                break;
            }
            case "3C service": {
                // The health detail page opens the service's goods page for the wearer it shows.
                String wearUserId = user.call("wearUser/addWearUser1", "deviceId", "D" + System.nanoTime(), "username", "Li", "nickName", "Mum")
                        .getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
                // The wearer id comes from the addWearUser1 answer, so the page is for a wearer of
                // this user.
                Intent goods = new Intent(RuntimeEnvironment.getApplication(), ShoppingWebViewFor3C.class)
                        .putExtra("goodsId", "I2021004").putExtra("wearUserId", wearUserId).putExtra("userName", "Li").putExtra("deviceId", "D1");
                Activity page = Robolectric.buildActivity(ShoppingWebViewFor3C.class, goods).setup().get();
                // The goods request must name the goods and carry the user's token before buying
                // is tapped.
                waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("tourists/shop/goods/info") && l.contains("I2021004") && l.contains(user.token)));
                page.findViewById(R.id.Shopping_Pay_text).performClick();
                order = next(page);
                // The order page loads its prices from the server before pay is chosen.
                waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/jumpToTheRechargePage") && l.contains(user.token)));
                order.findViewById(R.id.rel_weixin_rel).performClick();
                order.findViewById(R.id.tv_purchase_needs).performClick();
                order.findViewById(R.id.rel_payment).performClick();
                success = ShoppingServiceFor3cSuccessActivity.class;
                payPath = "store/payService";
                break;
            }
            case "patent service": {
                // The health tab opens the service's goods page for the wearer on its card.
                String wearUserId = user.call("wearUser/addWearUser1", "deviceId", "D" + System.nanoTime(), "username", "Li", "nickName", "Mum")
                        .getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
                // The same kind of goods intent as the 3C case, for the blood sugar service.
                Intent goods = new Intent(RuntimeEnvironment.getApplication(), ShoppingWebViewForPatent.class)
                        .putExtra("goodsId", "I2022bs").putExtra("wearUserId", wearUserId);
                Activity page = Robolectric.buildActivity(ShoppingWebViewForPatent.class, goods).setup().get();
                // The title shows once the goods' answer has filled the page.
                waitFor(() -> "血糖预警服务".equals(((TextView) page.findViewById(R.id.IncludeTitle_tv_centerTitle)).getText().toString()));
                // The upgrade package dialog's first package opens the order page for it.
                page.findViewById(R.id.tv_upgrade_package).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.rel_buy_one).performClick();
                // getNextStartedActivity also removes the package intent, so next(page) below
                // takes the order page and not this one.
                assertEquals(1, shadowOf(page).getNextStartedActivity().getIntExtra("mType", 0));
                page.findViewById(R.id.tv_shopping_buy_now).performClick();
                // The service period dialog opens with the first period chosen.
                ShadowDialog.getLatestDialog().findViewById(R.id.rel_selectmodel_warning_confirm).performClick();
                order = next(page);
                // The price is calculated on the server before WeChat is chosen and pay tapped.
                waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/calcPrice") && l.contains(user.token)));
                order.findViewById(R.id.weixin_rel_patent).performClick();
                order.findViewById(R.id.img_patent_buy_reminder).performClick();
                order.findViewById(R.id.rel_pay_patent).performClick();
                success = ShoppingPatentPaySucceedActivity.class;
                payPath = "store/payService";
                break;
            }
            case "VIP": {
                // VIP and insurance share insuredOrder; they differ in goods and success screen.
                order = insuredOrder(user, "VIP会员");
                success = ShoppingVipPaySucceedActivity.class;
                payPath = "store/payService";
                break;
            }
            case "insurance": {
                // As for VIP, but the insured person's order opens its success page as soon as it is placed.
                order = insuredOrder(user, "意外保险");
                // Effectively final copy of order for the lambda below.
                Activity placing = order;
                waitFor(() -> shadowOf(placing).peekNextStartedActivity() != null);
                success = ShoppingAssurePaySucceedActivity.class;
                payPath = "store/payService";
                break;
            }
            default:
                throw new AssertionError(path);
        }
        // The space after the path makes only that exact path match, not a longer one that starts
        // with it.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains(payPath + " ") && l.contains(user.token)));
        if (!path.equals("insurance")) {
            // The insured person's order has had its answer once its success page opened.
            waitForWeChatHandOff();
        }
        // The user is new, so the first order in the list is the one just placed.
        JsonElement placed = user.call("personalOrderForm/getOrderFormList").getAsJsonObject("data").getAsJsonArray("orderListBean").get(0);
        String orderNumber = placed.getAsJsonObject().get("orderNumber").getAsString();

        // WeChat's answer as WXPayEntryActivity passes it on: paid.
        order.sendBroadcast(new Intent("weChatPay_rechargeVip").putExtra("errCode", 0));
        // The paid answer makes the page ask the server whether this order is paid.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/getPaymentSuccess") && l.contains(orderNumber) && l.contains(user.token)));
        // The success screen is whatever the order page started after that check.
        Activity done = next(order);
        assertEquals(success, done.getClass());
        if (done instanceof ShoppingAssurePaySucceedActivity) {
            done.findViewById(R.id.Check_Electronic_Order).performClick();
            Activity detail = next(done);
            assertEquals(MyInsuranceOrderDetailActivity.class, detail.getClass());
            // The detail screen fills the order number from the server, so it is awaited.
            waitFor(() -> orderNumber.equals(((TextView) detail.findViewById(R.id.Order_Number)).getText().toString()));
        }
        if (done instanceof ShoppingPregnantDownOrderSuccessActivity) {
            // "Check the order" opens the pregnancy order's detail, which the server fills in.
            done.findViewById(R.id.tv_check_codemyorder).performClick();
            // next builds the activity the button started.
            Activity detail = next(done);
            assertEquals(MyPregnantOrderDetailActivity.class, detail.getClass());
            waitFor(() -> orderNumber.equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        }
        JsonObject check = user.call("store/getPaymentSuccess", "orderFormId", orderNumber);
        // 订单未支付 is the server's answer for this order: it still reports the order unpaid.
        assertEquals("订单未支付", check.get("msg").getAsString());
        // The order is tied to a wearer id of the form the server hands out, starting with W.
        assertTrue(placed.toString(), placed.getAsJsonObject().get("wearUserId").getAsString().startsWith("W"));
    }

    /**
     * The goods' order for its first insured person, placed for WeChat pay: the person's profile is completed
     * as its edit screens leave it, then chosen and confirmed.
     */
    private static Activity insuredOrder(SignedInUser user, String goods) throws Exception {
        // The goods page whose buy button leads to the insured-person list.
        ShoppingWebView page = openGoods(user, goods);
        // The first wearer in the VIP wearer list is the one the list screen shows first.
        String wearUserId = user.call("wearUser/getVipWearUserList").getAsJsonObject("data").getAsJsonArray("wearUserList")
                .get(0).getAsJsonObject().get("wearUserId").getAsString();
        // Fills every profile field through the server, as the edit screens would leave them, so
        // the insured screen needs no typing.
        user.call("wearUser/updateWearUserInfo1", "wearUserId", wearUserId, "username", "李华", "gender", "2", "idcard", "110101195001011248",
                "profession", "退休", "diseaseHistory", "2", "address", "北京市北京市东城区 东四大街1号", "provinceId", "110000", "cityId", "110100",
                "areaId", "110101", "wearUserPhoneNum", "13900000001", "stature", "160", "weight", "55", "age", "76", "isAthlete", "0");
        // An emergency contact is added through the server alongside the profile.
        user.call("wearUser/addEmergency", "wearUserId", wearUserId, "emergencyPeople", "李明", "emergencyPhone", "13900000002");
        page.findViewById(R.id.Shopping_Pay_text).performClick();
        Activity wearers = next(page);
        firstRow(wearers, R.id.Assurer_RecyclerView).findViewById(R.id.rel_assure_title).performClick();
        Activity insured = next(wearers);
        // diseaseHistory 2 sent above shows as 高血压 here, which proves the screen has loaded the
        // profile.
        waitFor(() -> "高血压".equals(((TextView) insured.findViewById(R.id.WearUserInfo_MedicalHistory_Value)).getText().toString()));
        insured.findViewById(R.id.btn_next_step).performClick();
        Activity order = next(insured);
        // The price is calculated on the server before the reminder is accepted and pay tapped.
        waitFor(() -> TestServer.log().stream().anyMatch(l -> l.contains("store/calcPrice") && l.contains(user.token)));
        order.findViewById(R.id.img_sugarBuyReminder).performClick();
        order.findViewById(R.id.Weixin_Rel).performClick();
        // Places the order for WeChat, chosen on the line above; the caller waits for the pay
        // request.
        order.findViewById(R.id.Pay_btn).performClick();
        return order;
    }
}
