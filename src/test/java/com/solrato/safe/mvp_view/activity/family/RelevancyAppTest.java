/*
 * Tests for the screen that lists the accounts linked to a wearer, run against TestServer. The
 * setup registers two accounts over HTTP, binds both to one fresh device, and stores the owner's
 * phone and token in preferences for the app's own requests. open launches the screen as the
 * owner, and menu drives the follower row's swipe buttons and confirm dialog. Each test then
 * checks the server's list of linked accounts through linked.
 */
package com.solrato.safe.mvp_view.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrato.safe.lite.R;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

/** The accounts linked to a wearer: the owner binds a watch, a second account binds the same watch and follows. */
@RunWith(RobolectricTestRunner.class)
public class RelevancyAppTest {
    /**
     * The phone and token of the account that binds the device first; its binding response
     * supplies wearUserId.
     */
    private String[] owner;
    private String[] follower;
    private String wearUserId;
    /**
     * Taken from the first entry of the linked list once both accounts are bound, and passed to
     * the screen as its nickNameID extra.
     */
    private int ownerNickNameId;

    @Before
    public void twoAccountsBindOneWatch() throws Exception {
        owner = register();
        follower = register();
        // nanoTime gives a device id unlikely to be taken by an earlier run against the same
        // server.
        String device = "D" + System.nanoTime();
        wearUserId = post("wearUser/addWearUser1", session(owner) + "&deviceId=" + device + "&username=Li&nickName=Mum")
                .getAsJsonObject("data").getAsJsonObject("checkDevice").get("wearUserId").getAsString();
        // The follower binds the same device under its own nickname, with no username.
        post("wearUser/addWearUser1", session(follower) + "&deviceId=" + device + "&nickName=Grandma");
        ownerNickNameId = linked(owner).get(0).getAsJsonObject().get("nickNameId").getAsInt();
        // setContext comes first so the puts below have a context; they store the owner's session
        // in the preferences the screens read.
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
        SharedPrefUtil.putUserString("phone", owner[0]);
        SharedPrefUtil.putUserString("token", owner[1]);
    }

    /** Opened from the device page as its owner (mFlag 1 gives the list its swipe menu); the follower is listed under the owner. */
    private Relevancy_AppActivity open() {
        Intent intent = new Intent().putExtra("wearUserId", wearUserId).putExtra("nickNameID", ownerNickNameId)
                .putExtra("userName", "Li").putExtra("mFlag", 1);
        Relevancy_AppActivity screen = Robolectric.buildActivity(Relevancy_AppActivity.class, intent).setup().get();
        RecyclerView others = screen.findViewById(R.id.App_RecyclerView);
        waitFor(() -> others.getAdapter().getItemCount() == 1);
        // The first list holds the owner's single row and the second holds the follower's.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.App_RecyclerView_first)).getAdapter().getItemCount());
        return screen;
    }

    /** Clicks a button of the follower row's swipe menu (0 transfer, 1 unbind) and confirms. */
    private void menu(Relevancy_AppActivity screen, int button) {
        RecyclerView others = screen.findViewById(R.id.App_RecyclerView);
        // Plain ints used as MeasureSpecs carry mode bits 0, UNSPECIFIED, so the size is not
        // capped; layout then fixes a 1000 by 2000 box.
        others.measure(1000, 2000);
        others.layout(0, 0, 1000, 2000);
        // The first child of the RecyclerView is the follower row, and inside its first child the
        // children after index 0 are the menu buttons, so 0 clicks child 1 and 1 clicks child 2.
        ViewGroup line = (ViewGroup) ((ViewGroup) others.getChildAt(0)).getChildAt(0);
        line.getChildAt(1 + button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ConfimPromptDialog_tv_Confim).performClick();
    }

    @Test
    public void unbindingTheFollowerRemovesItsRowAndItsFollow() {
        Relevancy_AppActivity screen = open();
        // Button 1 is unbind.
        menu(screen, 1);
        RecyclerView others = screen.findViewById(R.id.App_RecyclerView);
        waitFor(() -> others.getAdapter().getItemCount() == 0);
        // After the unbind only the owner is still linked on the server.
        assertEquals(1, linked(owner).size());
    }

    @Test
    public void transferringOwnershipMakesTheFollowerOwnerAndClosesThePage() {
        Relevancy_AppActivity screen = open();
        menu(screen, 0);
        waitFor(screen::isFinishing);
        for (com.google.gson.JsonElement u : linked(owner)) {
            JsonObject user = u.getAsJsonObject();
            // Only the follower's phone must now carry isOwnerUsername "1", and every other linked
            // account "0".
            assertEquals(user.get("phoneNum").getAsString().equals(follower[0]) ? "1" : "0", user.get("isOwnerUsername").getAsString());
        }
        // The screen leaves refresh_family set to 1 in the system preferences.
        assertEquals(1, SharedPrefUtil.getSystemInt("refresh_family"));
    }

    private JsonArray linked(String[] account) {
        // Asks the server, as the given account, for every account linked to the shared wearer.
        return post("wearUser/getAppUserList", session(account) + "&wearUserId=" + wearUserId).getAsJsonObject("data").getAsJsonArray("wearUserInfo");
    }

    private static String session(String[] account) {
        return "phoneNum=" + account[0] + "&token=" + account[1];
    }

    /** A new account over the server's own endpoints: {phone, token}. */
    private static String[] register() throws Exception {
        // 10000000 plus a random int from 0 to 89999998 always gives 8 digits, 10000000 to
        // 99999998, so each phone has 11 digits.
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        String uuid = UUID.randomUUID().toString();
        String nonce = post("checkCode/getPassword", "checkCode=" + uuid).getAsJsonObject("data").get("password").getAsString();
        // Takes the SHA-1 of the uuid followed by the nonce as unsigned hex; %040x restores the
        // leading zeros that BigInteger drops, so the key is always 40 characters.
        String secretKey = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest((uuid + nonce).getBytes(StandardCharsets.UTF_8))));
        post("user/getPasswordValue", "phoneNum=" + phone + "&secretKey=" + secretKey);
        // lastSmsCode supplies the code the server issued for this phone, so registration can
        // complete.
        JsonObject registered = post("user/register", "phoneNum=" + phone + "&checkCode=" + TestServer.lastSmsCode(phone) + "&password=abc12345");
        return new String[]{phone, registered.getAsJsonObject("data").get("token").getAsString()};
    }

    private static JsonObject post(String path, String form) {
        try {
            // TestServer.start() gives the base URL that the path is appended to.
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
            c.setRequestMethod("POST");
            // This must be set before getOutputStream, or HttpURLConnection refuses to write the
            // form body.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // The whole body is parsed as one JSON object; an HTTP error status makes
                // getInputStream throw, which surfaces as UncheckedIOException.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds: the requests go out on Rx's io threads. */
    private static void waitFor(BooleanSupplier condition) {
        // A ten-second deadline, checked before each round, so a condition that never holds fails
        // with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 20 ms sleep gives the background requests time to answer between looper
                // runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure, since the wait cannot go on.
                throw new AssertionError(e);
            }
        }
    }
}
