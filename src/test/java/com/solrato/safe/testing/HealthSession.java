package com.solrato.safe.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

import solrato.utilpackage.SharedPrefUtil;

/** Registers a new account on the stand-in server and stores its session as the app does after log in. */
public final class HealthSession {
    private HealthSession() {
    }

    public static void signIn() throws Exception {
        SharedPrefUtil.setContext(RuntimeEnvironment.getApplication());
        TestServer.start();
        String phone = "137" + (10000000 + (int) (Math.random() * 89999999));
        String uuid = UUID.randomUUID().toString();
        String nonce = post("checkCode/getPassword", "checkCode", uuid).getAsJsonObject("data").get("password").getAsString();
        post("user/getPasswordValue", "phoneNum", phone, "type", "1", "secretKey", sha1(uuid + nonce));
        JsonObject data = post("user/register", "phoneNum", phone, "type", "1", "checkCode", TestServer.lastSmsCode(phone),
                "password", "abc12345").getAsJsonObject("data");
        SharedPrefUtil.putUserString("phone", data.getAsJsonObject("userObj").get("appUserId").getAsString());
        SharedPrefUtil.putUserString("token", data.get("token").getAsString());
    }

    private static JsonObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }

    private static String sha1(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
