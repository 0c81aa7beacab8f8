// Stand-in for the app's own backend: its STOMP push socket.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import static stubs.server.StubServer.GSON;

/**
 * STOMP 1.2 over WebSocket at /tour-wss/websocket/websocket: CONNECT (header customer-token),
 * SUBSCRIBE, UNSUBSCRIBE, SEND, DISCONNECT, heart-beats; pushes PushResult JSON as MESSAGE frames
 * to /user/customer-{uid}/chat.
 */
final class Stomp {
    private final StubServer s;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Map<Long, List<String>> log = new HashMap<>();
    private final AtomicLong messageIds = new AtomicLong();

    Stomp(StubServer s) {
        this.s = s;
    }

    MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new Session());
    }

    List<String> log(long uid) {
        return log.getOrDefault(uid, new ArrayList<>());
    }

    /** Sends a PushResult to every subscription of the user's chat destination. */
    void push(long uid, int type, String typeMessage, String orderNo, Object data) {
        JsonObject p = new JsonObject();
        p.addProperty("pushId", UUID.randomUUID().toString());
        p.addProperty("type", type);
        p.addProperty("typeMessage", typeMessage);
        p.addProperty("orderNo", orderNo);
        p.addProperty("client", "customer");
        JsonArray uids = new JsonArray();
        uids.add(uid);
        p.add("uidList", uids);
        p.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        String json = GSON.toJson(p);
        log.computeIfAbsent(uid, k -> new ArrayList<>()).add(json);
        String destination = "/user/customer-" + uid + "/chat";
        int sent = 0;
        for (Session ss : sessions) {
            if (ss.uid == null || ss.uid != uid) continue;
            for (Map.Entry<String, String> sub : ss.subscriptions.entrySet()) {
                if (!sub.getValue().equals(destination)) continue;
                Map<String, String> h = new LinkedHashMap<>();
                h.put("destination", destination);
                h.put("subscription", sub.getKey());
                h.put("message-id", "m-" + messageIds.incrementAndGet());
                h.put("content-type", "application/json;charset=UTF-8");
                ss.send("MESSAGE", h, json);
                sent++;
            }
        }
        StubServer.log("push " + type + " to uid " + uid + " (" + sent + " subscription(s)) " + orderNo);
    }

    void closeAll() {
        for (Session ss : sessions) ss.close();
    }

    private static String escape(String v) {
        return v.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String v) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c == '\\' && i + 1 < v.length()) {
                char n = v.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else sb.append(c);
        }
        return sb.toString();
    }

    private final class Session extends WebSocketListener {
        WebSocket ws;
        volatile Long uid;
        final Map<String, String> subscriptions = new java.util.concurrent.ConcurrentHashMap<>();
        final StringBuilder buffer = new StringBuilder();
        ScheduledFuture<?> heartbeat;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            sessions.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            ws = webSocket;
            buffer.append(text);
            int nul;
            while ((nul = buffer.indexOf("\0")) >= 0) {
                String frame = buffer.substring(0, nul);
                buffer.delete(0, nul + 1);
                frame(frame.replaceFirst("^[\r\n]+", ""));
            }
            // A buffer of only end-of-lines is a heart-beat.
            if (buffer.toString().trim().isEmpty()) buffer.setLength(0);
        }

        private void frame(String frame) {
            if (frame.isEmpty()) return;
            int headEnd = frame.indexOf("\n\n");
            String head = headEnd < 0 ? frame : frame.substring(0, headEnd);
            String body = headEnd < 0 ? "" : frame.substring(headEnd + 2);
            String[] lines = head.split("\r?\n");
            String command = lines[0].trim();
            Map<String, String> h = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                if (c > 0) h.putIfAbsent(unescape(lines[i].substring(0, c)), unescape(lines[i].substring(c + 1)));
            }
            switch (command) {
                case "CONNECT":
                case "STOMP": {
                    String token = h.get("customer-token");
                    Long who = token == null ? null : s.uidOfToken(token);
                    if (who == null) {
                        error("登录已失效 (unknown customer-token)");
                        return;
                    }
                    uid = who;
                    long[] hb = {0, 0};
                    String chb = h.get("heart-beat");
                    if (chb != null && chb.contains(",")) {
                        String[] p = chb.split(",");
                        hb = new long[]{Long.parseLong(p[0].trim()), Long.parseLong(p[1].trim())};
                    }
                    Map<String, String> out = new LinkedHashMap<>();
                    out.put("version", "1.2");
                    out.put("heart-beat", "1000,1000");
                    out.put("server", "stub-server/1.0");
                    out.put("user-name", String.valueOf(uid));
                    send("CONNECTED", out, "");
                    if (hb[1] > 0) {
                        long every = Math.max(1000, hb[1]);
                        heartbeat = s.timer.scheduleAtFixedRate(() -> ws.send("\n"), every, every, TimeUnit.MILLISECONDS);
                    }
                    StubServer.log("STOMP connected uid " + uid);
                    break;
                }
                case "SUBSCRIBE":
                    if (!connected()) return;
                    if (h.get("destination") == null) {
                        error("SUBSCRIBE needs a destination");
                        return;
                    }
                    subscriptions.put(h.getOrDefault("id", h.get("destination")), h.get("destination"));
                    receipt(h);
                    break;
                case "UNSUBSCRIBE":
                    if (!connected()) return;
                    if (h.get("id") != null) subscriptions.remove(h.get("id"));
                    receipt(h);
                    break;
                case "SEND":
                    if (!connected()) return;
                    StubServer.log("STOMP SEND from uid " + uid + " to " + h.get("destination") + ": " + body);
                    receipt(h);
                    break;
                case "DISCONNECT":
                    receipt(h);
                    close();
                    break;
                default:
                    error("unknown command " + command);
            }
        }

        private boolean connected() {
            if (uid != null) return true;
            error("not connected");
            return false;
        }

        private void receipt(Map<String, String> h) {
            if (h.containsKey("receipt")) {
                Map<String, String> out = new LinkedHashMap<>();
                out.put("receipt-id", h.get("receipt"));
                send("RECEIPT", out, "");
            }
        }

        private void error(String message) {
            Map<String, String> out = new LinkedHashMap<>();
            out.put("message", message);
            send("ERROR", out, message);
            close();
        }

        void send(String command, Map<String, String> headers, String body) {
            StringBuilder sb = new StringBuilder(command).append('\n');
            for (Map.Entry<String, String> e : headers.entrySet()) {
                sb.append(escape(e.getKey())).append(':').append(escape(e.getValue())).append('\n');
            }
            if (!body.isEmpty()) sb.append("content-length:").append(body.getBytes(java.nio.charset.StandardCharsets.UTF_8).length).append('\n');
            sb.append('\n').append(body).append('\0');
            if (ws != null) ws.send(sb.toString());
        }

        void close() {
            if (heartbeat != null) heartbeat.cancel(false);
            sessions.remove(this);
            if (ws != null) ws.close(1000, "bye");
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            close();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (heartbeat != null) heartbeat.cancel(false);
            sessions.remove(this);
        }
    }
}
