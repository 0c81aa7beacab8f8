// Stand-in for the app's own backend, on OkHttp's MockWebServer: its routes, envelope and seed data.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A small working stand-in for the app's backend: REST under /tour-api, /tour-social-api,
 * /tour-car-api and /tour-payment-api, uploads, the version check and STOMP pushes, all answered
 * from in-memory state. Start it with {@link #start(int)} (0 = a free port) or {@link #main}.
 * The app points at it through the JVM property "app.host" = {@link #url()}.
 *
 * <p>Start command: {@code mvn -o -q test-compile exec:java -Dexec.mainClass=stubs.server.StubServer
 * -Dexec.classpathScope=test -Dexec.args=8080} (MockWebServer 4 needs JUnit on the class path).
 * Tests: {@code new StubServer().start(0)}, then {@link #lastSmsCode}, {@link #markPaid},
 * {@link #advanceTaxiOrder}, {@link #setNewestVersion}, {@link #pushesTo}, {@link #shutdown}.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String OK = "0000";
    /** Marker a handler returns when the envelope carries no retData. */
    static final Object NONE = new Object();

    final MockWebServer web = new MockWebServer();
    final ScheduledExecutorService timer = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "stub-server-timer");
        t.setDaemon(true);
        return t;
    });
    final JsonObject seed;
    final Accounts accounts;
    final Social social;
    final Travel travel;
    final Pay pay;
    final Stomp stomp;
    private final List<Route> routes = new ArrayList<>();
    private ScheduledFuture<?> autoDispatch;

    public StubServer() {
        seed = loadSeed();
        stomp = new Stomp(this);
        accounts = new Accounts(this);
        social = new Social(this);
        travel = new Travel(this);
        pay = new Pay(this);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public StubServer start(int port) {
        try {
            web.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start on port " + port, e);
        }
        return this;
    }

    /** The base URL, e.g. "http://127.0.0.1:PORT/" (the value for the "app.host" property). */
    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    /** The STOMP WebSocket URL derived from the base URL. */
    public String webSocketUrl() {
        return "ws://127.0.0.1:" + web.getPort() + "/tour-wss/websocket/websocket";
    }

    /** Sets the JVM property "app.host" (the app's one host setting) to this server. */
    public StubServer useAsAppHost() {
        System.setProperty("app.host", url());
        return this;
    }

    public int port() {
        return web.getPort();
    }

    public void shutdown() {
        timer.shutdownNow();
        stomp.closeAll();
        try {
            web.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Starts on the port given as the first argument (or a free one), prints the URL, keeps running. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = new StubServer().start(port);
        s.setAutoDispatch(5_000);
        System.out.println("[stub-server] listening on " + s.url());
        System.out.println("[stub-server] STOMP at " + s.webSocketUrl());
        System.out.println("[stub-server] run the app with -Dapp.host=" + s.url());
        Runtime.getRuntime().addShutdownHook(new Thread(s::shutdown));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- hooks for tests

    /** The last SMS code sent to a mobile (also printed to stdout), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (this) {
            return accounts.lastSmsCode(mobile);
        }
    }

    /** Marks a taxi or rental order paid, as the payment provider's callback would. */
    public boolean markPaid(String orderNo) {
        synchronized (this) {
            return pay.markPaid(orderNo);
        }
    }

    /** The stand-in dispatcher moves a paid taxi order one step (1→2→3→5); returns the new state. */
    public int advanceTaxiOrder(String orderNo) {
        synchronized (this) {
            return travel.advance(orderNo);
        }
    }

    /** The stand-in driver cancels the ride (push 307); returns the new state. */
    public int driverCancelTaxiOrder(String orderNo) {
        synchronized (this) {
            return travel.driverCancel(orderNo);
        }
    }

    /** The rental company receives a returned car (state 4 → 5); returns the new state. */
    public int receiveRentalCar(String orderNo) {
        synchronized (this) {
            return travel.receiveCar(orderNo);
        }
    }

    /** Sets the newest app version that GET /tour-api/v1/app/version answers. */
    public void setNewestVersion(int versionCode, String versionName, boolean force, String updateAt, String internalAndroidUrl) {
        synchronized (this) {
            accounts.setVersion(versionCode, versionName, force, updateAt, internalAndroidUrl);
        }
    }

    /** The user id that a token names, or null. */
    public Long uidOfToken(String token) {
        synchronized (this) {
            return accounts.uidOf(token);
        }
    }

    /** Every PushResult (as JSON) pushed to a user so far, connected or not. */
    public List<String> pushesTo(long uid) {
        synchronized (this) {
            return new ArrayList<>(stomp.log(uid));
        }
    }

    /** Advance every paid, running taxi order on a timer (0 stops it); the start command uses 5 s. */
    public synchronized void setAutoDispatch(long periodMillis) {
        if (autoDispatch != null) autoDispatch.cancel(false);
        autoDispatch = null;
        if (periodMillis > 0) {
            autoDispatch = timer.scheduleAtFixedRate(() -> {
                synchronized (StubServer.this) {
                    travel.tick();
                }
            }, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
        }
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    /** An API failure answered inside the envelope (HTTP 200, retCode != "0000"). */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError("9999", msg);
    }

    private MockResponse handle(RecordedRequest request) {
        String fullPath = request.getPath() == null ? "/" : request.getPath();
        String path = fullPath.contains("?") ? fullPath.substring(0, fullPath.indexOf('?')) : fullPath;
        if (path.equals("/tour-wss/websocket/websocket")) return stomp.upgrade();
        String[] parts = path.split("/");
        for (Route route : routes) {
            Map<String, String> vars = route.match(request.getMethod(), parts);
            if (vars == null) continue;
            Req r = new Req(this, request, path, fullPath, vars);
            try {
                Object out;
                synchronized (this) {
                    out = route.handler.handle(r);
                }
                if (out instanceof MockResponse) return (MockResponse) out;
                return envelope(OK, "success", out);
            } catch (ApiError e) {
                return envelope(e.code, e.getMessage(), NONE);
            } catch (NumberFormatException | com.google.gson.JsonParseException | UnsupportedOperationException e) {
                return envelope("9999", "参数错误: " + e.getMessage(), NONE);
            } catch (Exception e) {
                e.printStackTrace();
                return envelope("500", "服务器错误: " + e, NONE);
            }
        }
        return envelope("404", "no such endpoint: " + request.getMethod() + " " + path, NONE).setResponseCode(404);
    }

    static MockResponse envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        if (data != NONE && data != null) o.add("retData", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(o));
    }

    // ---------------------------------------------------------------- requests

    /** One request: path variables, query, body (JSON or form) and the token's user. */
    static final class Req {
        final StubServer s;
        final RecordedRequest raw;
        final String path;
        final Map<String, String> vars;
        final Map<String, String> query = new LinkedHashMap<>();
        private JsonElement body;

        Req(StubServer s, RecordedRequest raw, String path, String fullPath, Map<String, String> vars) {
            this.s = s;
            this.raw = raw;
            this.path = path;
            this.vars = vars;
            int q = fullPath.indexOf('?');
            if (q >= 0) parseForm(fullPath.substring(q + 1), query);
        }

        String var(String name) {
            return vars.get(name);
        }

        long varLong(String name) {
            try {
                return Long.parseLong(vars.get(name));
            } catch (NumberFormatException e) {
                throw fail("参数错误: " + name);
            }
        }

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name, int def) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long qLong(String name) {
            try {
                return Long.parseLong(query.get(name));
            } catch (NumberFormatException e) {
                throw fail("缺少或错误的参数: " + name);
            }
        }

        String header(String name) {
            return raw.getHeader(name);
        }

        byte[] bytes() {
            return raw.getBody().clone().readByteArray();
        }

        /** The body parsed as JSON; a form body becomes an object of strings. */
        JsonElement body() {
            if (body != null) return body;
            String text = raw.getBody().clone().readUtf8().trim();
            if (text.isEmpty()) {
                body = new JsonObject();
            } else if (text.startsWith("{") || text.startsWith("[") || text.startsWith("\"") || Character.isDigit(text.charAt(0)) || text.charAt(0) == '-') {
                body = JsonParser.parseString(text);
            } else {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                JsonObject o = new JsonObject();
                form.forEach(o::addProperty);
                body = o;
            }
            return body;
        }

        JsonObject json() {
            JsonElement b = body();
            return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
        }

        String str(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) throw fail("缺少参数: " + name);
            return v.trim();
        }

        long lng(String name, long def) {
            String v = str(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return new java.math.BigDecimal(v).longValue();
            } catch (NumberFormatException e) {
                throw fail("参数错误: " + name);
            }
        }

        /** The body as a bare number (e.g. the note id the like calls send). */
        long bodyLong() {
            JsonElement b = body();
            if (b.isJsonPrimitive()) return b.getAsLong();
            if (b.isJsonObject()) {
                for (String k : new String[]{"id", "noteId"}) if (b.getAsJsonObject().has(k)) return b.getAsJsonObject().get(k).getAsLong();
            }
            throw fail("参数错误");
        }

        /** The signed-in user, or ApiError "402" (session ended) for a missing or unknown token. */
        long uid() {
            Long uid = optUid();
            if (uid == null) throw new ApiError("402", "登录已失效，请重新登录");
            return uid;
        }

        Long optUid() {
            String token = header("token");
            return token == null || token.isEmpty() ? null : s.accounts.uidOf(token);
        }

        /** A paged slice {items, totalCount} from "page"/"limit" (or "current"/"size"), pages from 1. */
        JsonObject page(List<?> all) {
            int page = Math.max(1, qInt("page", qInt("current", 1)));
            int limit = Math.max(1, qInt("limit", qInt("size", 20)));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
                Object o = all.get(i);
                items.add(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o));
            }
            return pager(items, all.size());
        }
    }

    static JsonObject pager(JsonArray items, int total) {
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalCount", total);
        return o;
    }

    static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- helpers

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    /** seed.json: from the class path if a build copied it there, else from the source folder. */
    private static JsonObject loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException ignored) {
        }
        List<File> tries = new ArrayList<>();
        String prop = System.getProperty("stub.seed");
        if (prop != null) tries.add(new File(prop));
        try {
            File here = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File d = here; d != null; d = d.getParentFile()) tries.add(new File(d, "stubs/server/stubs/server/seed.json"));
        } catch (Exception ignored) {
        }
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            tries.add(new File(d, "stubs/server/stubs/server/seed.json"));
        }
        for (File f : tries) {
            if (f.isFile()) {
                try {
                    return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + f, e);
                }
            }
        }
        throw new IllegalStateException("stubs/server/stubs/server/seed.json not found (set -Dstub.seed=PATH)");
    }
}
