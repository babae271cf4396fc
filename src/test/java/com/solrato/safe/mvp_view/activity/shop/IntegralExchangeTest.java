/*
 * Checks the points-exchange screens against TestServer. It also holds helpers the other shop
 * tests share: newSession registers a new account and stores its phone and token in
 * SharedPrefUtil, and post sends a form and parses the JSON reply. waitFor and
 * waitForWeChatHandOff poll while idling the main looper. newSession makes three server calls in
 * order: a nonce for a random UUID, a secret key built from both, then registration with the SMS
 * code the server recorded.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import solrato.utilpackage.SharedPrefUtil;

/** Points exchange against the stand-in server: the beneficiary list, then the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeTest {
    /**
     * The new account's phone, used to pick this account's lines from the server log.
     */
    private String phone;

    /** Registers a new account over the server's own endpoints and stores its session as the app does at log in. */
    @Before
    public void logIn() throws Exception {
        phone = newSession();
    }

    /** A new account's phone; its session is stored as the app stores it at log in. */
    static String newSession() throws Exception {
        TestServer.start();
        // The added part runs from 10000000 to 99999998, always eight digits, so the phone always
        // has 11.
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        String uuid = UUID.randomUUID().toString();
        // The server answers the random UUID with a nonce under data.password.
        String nonce = post("checkCode/getPassword", "checkCode=" + uuid).getAsJsonObject("data").get("password").getAsString();
        // SHA-1 gives 20 bytes; BigInteger(1, …) keeps the value positive. %040x zero-pads to 40
        // hex digits even when the digest starts with zero bits.
        String secretKey = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest((uuid + nonce).getBytes(StandardCharsets.UTF_8))));
        post("user/getPasswordValue", "phoneNum=" + phone + "&secretKey=" + secretKey);
        // Registers with the SMS code the server recorded for this phone.
        JsonObject registered = post("user/register", "phoneNum=" + phone + "&checkCode=" + TestServer.lastSmsCode(phone) + "&password=abc12345");
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
        SharedPrefUtil.putUserString("phone", phone);
        SharedPrefUtil.putUserString("token", registered.getAsJsonObject("data").get("token").getAsString());
        return phone;
    }

    @Test
    public void anAccountWithoutWearersIsAskedToBindOne() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IntegralExchangeWearUserActivity.class)
                .putExtra("goodsId", "C001").putExtra("specsId", "S90").putExtra("serviceDays", 90).putExtra("integralCount", 300);
        IntegralExchangeWearUserActivity chooser = Robolectric.buildActivity(IntegralExchangeWearUserActivity.class, start).setup().get();
        // A new account has no wearers, so this toast is expected and awaited.
        waitFor(() -> "还没有佩戴人，快去绑定吧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.Not_wear_Lin).getVisibility());
        assertEquals(View.GONE, chooser.findViewById(R.id.Assurer_RecyclerView).getVisibility());
    }

    @Test
    public void theOrderGoesOutOnlyOnceTheNoticeIsTickedAndTheServersRefusalIsShown() {
        Intent order = new Intent(RuntimeEnvironment.getApplication(), IntegralExchangeDownOrderActivity.class)
                .putExtra("specsId", "S90").putExtra("wearUserId", "someone-else").putExtra("integralCount", 300);
        IntegralExchangeDownOrderActivity confirm = Robolectric.buildActivity(IntegralExchangeDownOrderActivity.class, order).setup().get();
        View pay = confirm.findViewById(R.id.rel_payment);
        pay.performClick();
        // The missing-tick toast comes straight from the click, so no wait is needed.
        assertEquals("请勾选购买须知", ShadowToast.getTextOfLatestToast());

        confirm.findViewById(R.id.tv_purchase_needs).performClick();
        pay.performClick();
        waitFor(() -> "受益人不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one exchange request was logged for this phone, so the unticked click sent none.
        assertEquals(1, TestServer.log().stream().filter(l -> l.contains("credits/goodsExchange") && l.contains(phone)).count());
    }

    @Test
    public void anAccountWithoutWatchesIsSentToBindOneFromThePointsShop() {
        IntegralExchangeActivity shop = Robolectric.buildActivity(IntegralExchangeActivity.class).setup().get();
        GoodsOrderTest.firstRow(shop, R.id.my_value_recycler_View).findViewById(R.id.rel_item_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_integral).performClick();
        // The started intent is taken, not just peeked, and must target FamilyActivity.
        assertEquals(FamilyActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    static JsonObject post(String path, String form) {
        try {
            // The value returned by TestServer.start() is the base URL that the path is appended
            // to.
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws IOException here for an error status, and that surfaces as
            // UncheckedIOException.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Waits until the order screen has its order's answer: that answer names the page (weChat_pay_page) to which
     * WXPayEntryActivity passes WeChat's answer on, with the order number kept. The server's log has the order before the
     * screen has its answer.
     */
    static void waitForWeChatHandOff() {
        waitFor(() -> "weChatPay_rechargeVip".equals(SharedPrefUtil.getUserString("weChat_pay_page")));
    }

    /** Runs the main looper until the condition holds: the requests go out on Rx's io threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked first, so one that already holds returns without idling the
        // looper.
        while (!condition.getAsBoolean()) {
            // Fails once 10 seconds have passed since the call.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 20 ms sleep gives the background threads time to answer before the next
                // check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
