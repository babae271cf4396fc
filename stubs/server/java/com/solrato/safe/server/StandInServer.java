package com.solrato.safe.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (main-service): a plain HTTP server on 127.0.0.1 that answers the
 * endpoints of app.api.ApiService from what the app has sent it (kept in memory, see {@link Store})
 * and, for content that no call of the app creates, from stubs/server/data.json. Replies are JSON
 * {code, msg, data} in the shapes the app's beans read. SMS codes it "sends" are written to its log.
 * The WeChat sign-in endpoints (WechatApiClient's base) are answered under /sns/ by a plain stand-in.
 * Any other path is an object store standing in for Aliyun OSS (the doctor chat's pictures and voice,
 * with -Dsafe.oss.endpoint=http://127.0.0.1:PORT): PUT /bucket/key keeps the body, GET answers it.
 *
 * Run (after mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt):
 * java -cp target/test-classes:$(cat target/cp.txt) com.solrato.safe.server.StandInServer [port]
 * and point the app at it with -Dsafe.api.url=http://127.0.0.1:PORT/main-service/.
 */
public class StandInServer {

    /** One endpoint: reads the request's fields and returns the reply (a JsonElement or a String). */
    public interface Endpoint {
        Object answer(Request request);
    }

    /** The fields of one request (query string and form body together). */
    public static class Request {
        public final String path;
        public final Map<String, String> fields;

        Request(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }

        public String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public static final String ROOT = "/main-service/";
    public static final String WECHAT_ROOT = "/sns/";
    /**
     * What the server did, for tests in any class loader: GET stand-in/sms?phoneNum=... (last SMS code) and stand-in/log;
     * stand-in/fail?path=... makes the next request on that path answer a server error (HTTP 500), or, for a
     * bucket (e.g. /vendor-backstage/), the next object request in it a refusal (HTTP 403).
     */
    public static final String STATE_ROOT = "/stand-in/";

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final java.util.Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Store store;
    private final JsonObject data;
    private HttpServer http;

    public StandInServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        store = new Store(this);
        new AccountApi(this).register();
        new StartApi(this).register();
        new WearerApi(this).register();
        ShopApi shop = new ShopApi(this, dataFile);
        new PersonalApi(this, shop).register();
        shop.register();
        new ArchivesApi(this, dataFile).register();
        new DeviceApi(this).register();
        new HealthApi(this, dataFile).register();
        new DoctorApi(this).register();
        on(STATE_ROOT + "sms", r -> String.valueOf(store.lastSmsCode(r.get("phoneNum"))));
        on(STATE_ROOT + "log", r -> String.join("\n", log()));
        on(STATE_ROOT + "fail", r -> String.valueOf(failing.add(r.get("path"))));
    }

    /** Finds data.json: the system property safe.server.data, else stubs/server/data.json under the working folder. */
    public static Path defaultDataFile() {
        String p = System.getProperty("safe.server.data");
        return p != null ? Paths.get(p) : Paths.get("stubs", "server", "data.json");
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public Store store() {
        return store;
    }

    /** The content that no call of the app creates (data.json). */
    public JsonObject data() {
        return data;
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        log.add(line);
        System.err.println("[stand-in server] " + line);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + ROOT;
    }

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(ROOT, exchange -> handle(exchange, ROOT));
        http.createContext(WECHAT_ROOT, exchange -> handle(exchange, WECHAT_ROOT));
        http.createContext(STATE_ROOT, exchange -> handle(exchange, STATE_ROOT));
        http.createContext("/", this::object);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        log("listening on " + baseUrl());
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The OSS stand-in: PUT keeps the object under its path, GET answers it (404 when there is none). */
    private void object(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        int status = 200;
        if (failing.remove(path.substring(0, path.indexOf('/', 1) + 1))) {
            status = 403; // refused, as OSS refuses a request (a 5xx the OSS SDK would send again)
            body = new byte[0];
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            objects.put(path, body);
            exchange.getResponseHeaders().set("ETag", "\"" + Store.sha1(path + body.length) + "\"");
            body = new byte[0];
        } else if (objects.containsKey(path)) {
            body = objects.get(path);
        } else {
            status = 404;
            body = new byte[0];
        }
        log(exchange.getRequestMethod() + " object " + path + " -> " + status);
        exchange.getResponseHeaders().set("x-oss-request-id", String.valueOf(objects.size()));
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void handle(HttpExchange exchange, String root) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(root.length()).replaceAll("/+", "/");
        Map<String, String> fields = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), fields);
        Endpoint endpoint = endpoints.get((root.equals(ROOT) ? "" : root) + path);
        int status = 200;
        String body;
        if (endpoint == null) {
            status = 404;
            body = reply(404, "no such endpoint: " + path, null).toString();
        } else if (failing.remove(path)) {
            status = 500;
            body = reply(500, "stand-in failure", null).toString();
        } else {
            try {
                Object answer = endpoint.answer(new Request(path, fields));
                body = answer instanceof JsonElement ? new Gson().toJson((JsonElement) answer) : String.valueOf(answer);
            } catch (RuntimeException e) {
                status = 500;
                body = reply(500, String.valueOf(e), null).toString();
            }
        }
        if (!root.equals(STATE_ROOT)) {
            log(exchange.getRequestMethod() + " " + path + " " + fields + " -> " + status + " " + body);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The reply every bean reads: {code, msg, data}; data is left out when null. */
    public static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(defaultDataFile()).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
