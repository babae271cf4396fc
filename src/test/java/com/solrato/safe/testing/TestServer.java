package com.solrato.safe.testing;

import com.solrato.safe.server.StandInServer;
import com.solrato.safe.server.Store;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * Starts the stand-in server (stubs/server) once per JVM and points the app at it: the system
 * property safe.api.url (read by app.api.ApiClient2) and safe.wechat.url (WeChat sign-in base).
 * Call {@link #start()} before the first request, e.g. in a test's @Before.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer start() {
        if (server == null) {
            try {
                server = new StandInServer(StandInServer.defaultDataFile()).start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("safe.api.url", server.baseUrl());
            System.setProperty("safe.wechat.url", "http://127.0.0.1:" + server.port() + StandInServer.WECHAT_ROOT);
        }
        return server;
    }

    public static Store store() {
        return start().store();
    }

    /** The last SMS code the server "sent" to the phone, or null. */
    public static String lastSmsCode(String phoneNum) {
        return store().lastSmsCode(phoneNum);
    }

    public static List<String> log() {
        return start().log();
    }
}
