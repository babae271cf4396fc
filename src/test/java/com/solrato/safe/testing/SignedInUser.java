package com.solrato.safe.testing;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.base.BaseFragment2;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import solrato.utilpackage.SharedPrefUtil;

/**
 * A new account registered on the stand-in server (with a fresh phone number) whose session the
 * app keeps, as after logging in; {@link #post} asks the server directly.
 */
public final class SignedInUser {
    public final String phone;
    public final String appUserId;
    public final String token;

    public SignedInUser() throws Exception {
        clearClickGuards();
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
        phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        String uuid = UUID.randomUUID().toString();
        String nonce = post("checkCode/getPassword", "checkCode", uuid).getAsJsonObject("data").get("password").getAsString();
        assertEquals(310, post("user/getPasswordValue", "phoneNum", phone, "type", "1", "secretKey", sha1(uuid + nonce)).get("code").getAsInt());
        JsonObject data = post("user/register", "phoneNum", phone, "type", "1", "checkCode", TestServer.lastSmsCode(phone),
                "password", "abc12345").getAsJsonObject("data");
        appUserId = data.getAsJsonObject("userObj").get("appUserId").getAsString();
        token = data.get("token").getAsString();
        SharedPrefUtil.putUserString("phone", appUserId);
        SharedPrefUtil.putUserString("token", token);
        SharedPrefUtil.putUserString("phoneNumber", phone);
    }

    /**
     * The app drops quick second taps through static guards (BaseActivity: the same control
     * within 1.5 s, and isDebounced's any tap within 0.5 s; BaseFragment2: any tap within 1 s);
     * the test clock starts over in each test, so the guards of the test before are cleared.
     */
    public static void clearClickGuards() throws Exception {
        for (Class<?> guard : new Class<?>[]{BaseActivity.class, BaseFragment2.class}) {
            Field lastClickTime = guard.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            lastClickTime.setLong(null, 0);
        }
        Field lastBackTime = BaseActivity.class.getDeclaredField("lastBackTime");
        lastBackTime.setAccessible(true);
        lastBackTime.setLong(null, 0);
    }

    /** Posts the fields (name, value, ...) to the server's path and returns its JSON answer. */
    public static JsonObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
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
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }

    /** Posts to the server's path in this user's session. */
    public JsonObject call(String path, String... fields) throws Exception {
        String[] all = new String[fields.length + 4];
        all[0] = "phoneNum";
        all[1] = appUserId;
        all[2] = "token";
        all[3] = token;
        System.arraycopy(fields, 0, all, 4, fields.length);
        return post(path, all);
    }

    private static String sha1(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
