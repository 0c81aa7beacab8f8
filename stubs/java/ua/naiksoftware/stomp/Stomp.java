// Stand-in for the STOMP client library (ua.naiksoftware.stomp.Stomp): makes a STOMP client over OkHttp's WebSocket.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

public class Stomp {
    public enum ConnectionProvider { OKHTTP }

    private Stomp() {
    }

    /** connectHttpHeaders go on the WebSocket handshake request; client may be null for a default one. */
    public static StompClient over(ConnectionProvider provider, String uri, Map<String, String> connectHttpHeaders,
                                   OkHttpClient client) {
        return new StompClient(uri, connectHttpHeaders, client == null ? new OkHttpClient() : client);
    }
}
