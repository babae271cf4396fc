/*
 * Before each test, starts the test server and registers a random phone number through the
 * check-code, password-value and register calls. The returned user id and token are stored in
 * SharedPrefUtil, where the presenters read them. Each test drives a presenter whose callback
 * writes a status code into a one-element array and runs the main looper until that code arrives.
 * It then checks the effect by posting form requests to the server directly.
 */
package app.account.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrato.safe.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import app.callback.personal.ImageCallback;
import solrato.utilpackage.SharedPrefUtil;

/**
 * The personal centre's account jobs against the stand-in server: changing the password (then
 * logging in with it) and editing the profile (kept by the server and in the user's settings).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalAccountTest {

    private String phone;

    @Before
    public void signIn() throws Exception {
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
        TestServer.start();
        // The suffix runs from 10000000 to 99999998 after 139, so each run is unlikely to reuse a
        // number.
        phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        String uuid = UUID.randomUUID().toString();
        // The server returns a nonce for the uuid. The secret key sent next is the SHA-1 hex of
        // the uuid followed by that nonce, and that call must answer 310.
        String nonce = post("checkCode/getPassword", "checkCode", uuid).getAsJsonObject("data").get("password").getAsString();
        assertEquals(310, post("user/getPasswordValue", "phoneNum", phone, "type", "1", "secretKey", sha1(uuid + nonce)).get("code").getAsInt());
        // The check code is read back through TestServer.lastSmsCode for this phone.
        JsonObject data = post("user/register", "phoneNum", phone, "type", "1", "checkCode", TestServer.lastSmsCode(phone),
                "password", "abc12345").getAsJsonObject("data");
        SharedPrefUtil.putUserString("phone", data.getAsJsonObject("userObj").get("appUserId").getAsString());
        SharedPrefUtil.putUserString("token", data.get("token").getAsString());
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        Integer[] result = new Integer[1];
        // The array gives the lambda a slot it can write to, and only the code is kept.
        ModifyPasswordPresenter presenter = new ModifyPasswordPresenter(RuntimeEnvironment.getApplication(), (code, msg) -> result[0] = code);

        presenter.modifyPassword("abc12345", "xyz98765");
        await(result);

        assertEquals(200, (int) result[0]);
        // The change is checked on the server itself: logging in must answer 300 with the new
        // password and 301 with the old one.
        assertEquals(300, post("user/login", "phoneNum", phone, "password", "xyz98765").get("code").getAsInt());
        assertEquals(301, post("user/login", "phoneNum", phone, "password", "abc12345").get("code").getAsInt());
    }

    @Test
    public void wrongOldPasswordKeepsThePassword() throws Exception {
        Integer[] result = new Integer[1];
        ModifyPasswordPresenter presenter = new ModifyPasswordPresenter(RuntimeEnvironment.getApplication(), (code, msg) -> result[0] = code);

        presenter.modifyPassword("wrong000", "xyz98765");
        await(result);

        // A wrong old password must answer 100 and leave the first password still logging in.
        assertEquals(100, (int) result[0]);
        assertEquals(300, post("user/login", "phoneNum", phone, "password", "abc12345").get("code").getAsInt());
    }

    @Test
    public void editedProfileIsKept() throws Exception {
        Integer[] result = new Integer[1];
        UserInfoPresenter presenter = new UserInfoPresenter(RuntimeEnvironment.getApplication(), new ImageCallback() {
            @Override
            public void onImageLoaded(Bitmap bitmap) {
            }

            @Override
            public void onImageError(int statusCode, String messageInfo) {
                result[0] = statusCode;
            }

            @Override
            public void onImageUploadResult(int statusCode, String messageInfo, String imageUrl) {
            }

            @Override
            public void onImageFailed(int statusCode, String messageInfo) {
            }
        });

        // The last three numbers are region ids, and districtId is read back below as the last of
        // them.
        presenter.updateUserInfoFull(SharedPrefUtil.getUserString("phone"), SharedPrefUtil.getUserString("token"), "小明", "", "",
                "1990-05-01", 1, "a@b.example", "北京市东城区", 110000, 110100, 110101);
        await(result);

        // Only onImageError records a code here, so the 304 must come through that callback.
        assertEquals(304, (int) result[0]);
        assertEquals("小明", SharedPrefUtil.getUserString("username"));
        assertEquals(110101, SharedPrefUtil.getUserInt("districtId"));
        // A fresh login returns the stored user object, which shows the server kept the name,
        // birthday and address and not only the local settings.
        JsonObject user = post("user/login", "phoneNum", phone, "password", "abc12345").getAsJsonObject("data").getAsJsonObject("userObj");
        assertEquals("小明", user.get("username").getAsString());
        assertEquals("1990-05-01", user.get("birthday").getAsString());
        assertEquals("北京市东城区", user.get("address").getAsString());
    }

    /** Runs the main looper until the presenter's callback has set result[0] (10 s at most). */
    private static void await(Object[] result) throws InterruptedException {
        // Polls every 20 ms, idling the Robolectric main looper so posted callbacks run. After 10
        // s the assertNotNull fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no answer from the presenter", result[0]);
    }

    private static JsonObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // fields alternates names and values, so ("a", "1", "b", "x y") sends a=1&b=x+y.
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // The string TestServer.start() returns is used as the base that the path is appended to.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            // The whole body is parsed as one JSON object. An HTTP error status makes
            // getInputStream throw, which fails the test.
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }

    private static String sha1(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
            // Each digest byte becomes two lowercase hex digits, giving 40 characters in all.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
