// Stand-in for the STOMP client library (ua.naiksoftware.stomp.StompClient): a STOMP 1.2 client over OkHttp's
// WebSocket — CONNECT with the caller's headers and heart-beat, SUBSCRIBE per topic() subscriber (UNSUBSCRIBE
// when it is disposed), MESSAGE frames routed by subscription id (or destination), SEND, DISCONNECT, heart-beats
// both ways, and lifecycle events.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {
    /** A server heart-beat is missed when nothing arrives for this many of its intervals. */
    private static final int MISSED_BEATS = 3;

    private static final class Subscription {
        final String destination;
        final FlowableEmitter<StompMessage> emitter;

        Subscription(String destination, FlowableEmitter<StompMessage> emitter) {
            this.destination = destination;
            this.emitter = emitter;
        }
    }

    private final String url;
    private final Map<String, String> handshakeHeaders;
    private final OkHttpClient okHttpClient;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final BehaviorProcessor<Boolean> connectedState = BehaviorProcessor.createDefault(false);
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();
    private final CompositeDisposable heartbeats = new CompositeDisposable();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private WebSocket webSocket;
    private volatile boolean connected;
    private volatile long lastReceived;
    private boolean closeReported;

    StompClient(String url, Map<String, String> handshakeHeaders, OkHttpClient okHttpClient) {
        this.url = url;
        this.handshakeHeaders = handshakeHeaders;
        this.okHttpClient = okHttpClient;
    }

    /** How often (ms) this client offers to send heart-beats; 0 for none. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** How often (ms) this client wants the server's heart-beats; 0 for none. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public void connect() {
        connect(null);
    }

    /** Opens the WebSocket and, once it is open, sends CONNECT with these headers; a second call while open does nothing. */
    public synchronized void connect(List<StompHeader> headers) {
        if (webSocket != null) return;
        closeReported = false;
        Request.Builder request = new Request.Builder().url(url);
        if (handshakeHeaders != null) {
            for (Map.Entry<String, String> h : handshakeHeaders.entrySet()) request.addHeader(h.getKey(), h.getValue());
        }
        List<StompHeader> connectHeaders = headers == null ? new ArrayList<>() : new ArrayList<>(headers);
        webSocket = okHttpClient.newWebSocket(request.build(), new Listener(connectHeaders));
    }

    /** Messages sent to destination; subscribing sends SUBSCRIBE (now or once connected), disposing sends UNSUBSCRIBE. */
    public Flowable<StompMessage> topic(final String destination) {
        return Flowable.create(emitter -> {
            final String id = UUID.randomUUID().toString();
            synchronized (StompClient.this) {
                subscriptions.put(id, new Subscription(destination, emitter.serialize()));
                if (connected) sendSubscribe(id, destination);
            }
            emitter.setCancellable(() -> {
                synchronized (StompClient.this) {
                    if (subscriptions.remove(id) != null && connected) {
                        sendFrame(new StompMessage("UNSUBSCRIBE", headers("id", id), null));
                    }
                }
            });
        }, BackpressureStrategy.BUFFER);
    }

    /** Sends a SEND frame once connected; completes when the frame is queued on the socket. */
    public Completable send(final String destination, final String payload) {
        return connectedState.filter(isConnected -> isConnected).firstElement().flatMapCompletable(isConnected ->
                Completable.fromAction(() -> {
                    String body = payload == null ? "" : payload;
                    List<StompHeader> headers = headers("destination", destination);
                    headers.add(new StompHeader("content-length", String.valueOf(body.getBytes("UTF-8").length)));
                    if (!sendFrame(new StompMessage("SEND", headers, body))) {
                        throw new IllegalStateException("STOMP socket is closed");
                    }
                }));
    }

    /** Sends DISCONNECT, closes the socket and reports CLOSED. */
    public synchronized void disconnect() {
        WebSocket socket = webSocket;
        if (socket == null) return;
        if (connected) sendFrame(new StompMessage("DISCONNECT", headers("receipt", "disconnect"), null));
        socket.close(1000, "disconnect");
        closed(socket, null);
    }

    private synchronized boolean sendFrame(StompMessage frame) {
        return webSocket != null && webSocket.send(frame.compile());
    }

    private void sendSubscribe(String id, String destination) {
        List<StompHeader> headers = headers("id", id);
        headers.add(new StompHeader("destination", destination));
        headers.add(new StompHeader("ack", "auto"));
        sendFrame(new StompMessage("SUBSCRIBE", headers, null));
    }

    private static List<StompHeader> headers(String key, String value) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(key, value));
        return headers;
    }

    /** The socket ended: forget it and report CLOSED once (an ERROR first when failure is given). */
    private synchronized void closed(WebSocket socket, Throwable failure) {
        if (socket != webSocket) return;
        webSocket = null;
        connected = false;
        connectedState.onNext(false);
        heartbeats.clear();
        if (failure != null) {
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                    failure instanceof Exception ? (Exception) failure : new Exception(failure)));
        }
        if (!closeReported) {
            closeReported = true;
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }
    }

    private synchronized void onConnected(WebSocket socket, StompMessage frame) {
        if (socket != webSocket) return;
        connected = true;
        for (Map.Entry<String, Subscription> s : subscriptions.entrySet()) sendSubscribe(s.getKey(), s.getValue().destination);
        startHeartbeats(socket, frame.findHeader("heart-beat"));
        connectedState.onNext(true);
    }

    /** STOMP 1.2 heart-beat negotiation: each side's interval is the larger of what one offers and the other wants. */
    private void startHeartbeats(final WebSocket socket, String serverHeader) {
        long serverSends = 0, serverWants = 0;
        if (serverHeader != null) {
            String[] parts = serverHeader.split(",");
            try {
                serverSends = Long.parseLong(parts[0].trim());
                serverWants = parts.length > 1 ? Long.parseLong(parts[1].trim()) : 0;
            } catch (NumberFormatException ignored) {
                serverSends = serverWants = 0;
            }
        }
        if (clientHeartbeat > 0 && serverWants > 0) {
            long every = Math.max(clientHeartbeat, serverWants);
            heartbeats.add(Flowable.interval(every, every, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe(tick -> socket.send("\n")));
        }
        if (serverHeartbeat > 0 && serverSends > 0) {
            final long every = Math.max(serverHeartbeat, serverSends);
            lastReceived = System.currentTimeMillis();
            heartbeats.add(Flowable.interval(every, every, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe(tick -> {
                        if (System.currentTimeMillis() - lastReceived > every * MISSED_BEATS) serverHeartbeatFailed(socket);
                    }));
        }
    }

    /** Reports FAILED_SERVER_HEARTBEAT and drops the socket (no CLOSED follows). */
    private synchronized void serverHeartbeatFailed(WebSocket socket) {
        if (socket != webSocket) return;
        closeReported = true;
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
        closed(socket, null);
        socket.cancel();
    }

    private void onFrame(WebSocket socket, StompMessage frame) {
        switch (frame.getStompCommand()) {
            case "CONNECTED":
                onConnected(socket, frame);
                break;
            case "MESSAGE":
                String subscription = frame.findHeader("subscription");
                String destination = frame.findHeader("destination");
                Subscription byId = subscription == null ? null : subscriptions.get(subscription);
                if (byId != null) {
                    byId.emitter.onNext(frame);
                } else {
                    for (Subscription s : subscriptions.values()) {
                        if (s.destination.equals(destination)) s.emitter.onNext(frame);
                    }
                }
                break;
            case "ERROR":
                String message = frame.findHeader("message");
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new Exception((message == null ? "STOMP ERROR" : message) + ": " + frame.getPayload())));
                break;
            default:
                break;
        }
    }

    private final class Listener extends WebSocketListener {
        private final List<StompHeader> connectHeaders;

        Listener(List<StompHeader> connectHeaders) {
            this.connectHeaders = connectHeaders;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            lastReceived = System.currentTimeMillis();
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            // Only STOMP 1.2 is offered in accept-version, whereas the library's client offers
            // both 1.1 and 1.2.
            List<StompHeader> headers = headers("accept-version", "1.2");
            headers.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
            String host = response.request().url().host();
            headers.add(new StompHeader("host", host));
            headers.addAll(connectHeaders);
            socket.send(new StompMessage("CONNECT", headers, null).compile());
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            lastReceived = System.currentTimeMillis();
            for (String part : text.split("\0", -1)) {
                StompMessage frame = StompMessage.from(part);
                if (frame != null) onFrame(socket, frame);
            }
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            onMessage(socket, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            closed(socket, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            closed(socket, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            closed(socket, t);
        }
    }
}
