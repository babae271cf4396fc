package com.solrato.safe.testing;

import com.solrato.safe.server.StandInServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the stand-in server (stubs/server) once per JVM and points the app at it through the
 * system properties safe.api.url (read by app.api.ApiClient2), safe.wechat.url (WeChat sign-in
 * base) and safe.oss.endpoint (the doctor chat's OSS uploads). Surefire starts it before the first
 * test ({@link Listener}), so no ApiClient is built
 * against another address; {@link #start()} does the same when a test runs on its own. Robolectric
 * loads test classes in its own class loaders, so tests read the server's state over HTTP.
 */
public final class TestServer {
    private static final String PORT = "safe.server.port";

    private TestServer() {
    }

    /** Starts the server unless this JVM already runs one; returns its main-service base URL. */
    public static synchronized String start() {
        if (System.getProperty(PORT) == null) {
            try {
                StandInServer server = new StandInServer(StandInServer.defaultDataFile()).start(0);
                System.setProperty("safe.api.url", server.baseUrl());
                System.setProperty("safe.wechat.url", "http://127.0.0.1:" + server.port() + StandInServer.WECHAT_ROOT);
                System.setProperty("safe.oss.endpoint", "http://127.0.0.1:" + server.port());
                System.setProperty(PORT, String.valueOf(server.port()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return System.getProperty("safe.api.url");
    }

    /** The last SMS code the server "sent" to the phone, or null. */
    public static String lastSmsCode(String phoneNum) {
        String code = state("sms?phoneNum=" + URLEncoder.encode(phoneNum, StandardCharsets.UTF_8));
        return "null".equals(code) ? null : code;
    }

    /** The server's log: one line per request and per SMS it "sent". */
    public static List<String> log() {
        return Arrays.asList(state("log").split("\n"));
    }

    /** Sets the account's points balance, where a paid recharge would (the stand-in pay service confirms none). */
    public static void setCredits(String phoneNum, int credits) {
        state("credits?phoneNum=" + URLEncoder.encode(phoneNum, StandardCharsets.UTF_8) + "&credits=" + credits);
    }

    /**
     * Makes the server's next answer on the path (e.g. user/checkPhoneNum) a server error, as when it fails;
     * on an OSS bucket (e.g. /vendor-backstage/) it refuses the next object request in it.
     */
    public static void failNext(String path) {
        state("fail?path=" + URLEncoder.encode(path, StandardCharsets.UTF_8));
    }

    private static String state(String query) {
        start();
        try (InputStream in = new URL("http://127.0.0.1:" + System.getProperty(PORT) + StandInServer.STATE_ROOT + query).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Surefire's run listener (pom.xml): the server runs before the first test. */
    public static class Listener extends RunListener {
        @Override
        public void testRunStarted(Description description) {
            start();
        }
    }
}
