/*
 * Checks two response transformers that turn a BaseResponse stream into its payload or an error,
 * and a RetrofitManager built against a local MockWebServer. answer wraps a code, message and data
 * into a one-item Observable, so each transformer can be fed a chosen envelope without a network.
 * The cases show that code "0000" passes the data on, "402" becomes a TokenInvalidException, a
 * code such as "1001" becomes a BaseException carrying code and message, and that only
 * NullResponseTransformer accepts null data, by wrapping it in Optional.
 */
package cn.dorsavex.platform.library.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.dorsavex.platform.library.base.api.response.BaseResponse;
import cn.dorsavex.platform.library.base.api.response.NullResponseTransformer;
import cn.dorsavex.platform.library.base.api.response.Optional;
import cn.dorsavex.platform.library.base.api.response.ResponseTransformer;
import cn.dorsavex.platform.library.base.api.response.exception.BaseException;
import cn.dorsavex.platform.library.base.api.response.exception.TokenInvalidException;
import cn.dorsavex.platform.library.base.network.RetrofitManager;
import io.reactivex.Observable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.GET;

/** The response transformers, and the common headers reaching a request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlatformNetworkTest {

    private static <T> Observable<BaseResponse<T>> answer(String code, String msg, T data) {
        return Observable.just(new BaseResponse<>(code, msg, data));
    }

    @Test
    public void successHandsOnThePayload() {
        assertEquals("data", answer("0000", "ok", "data").compose(new ResponseTransformer<>()).blockingFirst());
    }

    @Test
    public void failingCodeIsABaseExceptionWithTheCode() {
        // TokenInvalidException is excluded because it is itself a BaseException; the check pins
        // "1001" to the general case.
        answer("1001", "bad input", "x").compose(new ResponseTransformer<>()).test()
                .assertError(e -> e instanceof BaseException && !(e instanceof TokenInvalidException)
                        && "1001".equals(((BaseException) e).getErrorCode()) && "bad input".equals(e.getMessage()));
        answer("1001", "bad input", (String) null).compose(new NullResponseTransformer<>()).test()
                .assertError(e -> "1001".equals(((BaseException) e).getErrorCode()));
    }

    @Test
    public void nullPayloadIsStillASuccessAsOptional() {
        Optional<String> result = answer("0000", "ok", (String) null).compose(new NullResponseTransformer<>()).blockingFirst();
        assertTrue(result.isEmpty());
        assertNull(result.get());
        assertEquals("v", answer("0000", "ok", "v").compose(new NullResponseTransformer<>()).blockingFirst().get());
        // The plain ResponseTransformer turns the same null-data success into a BaseException, so
        // a call whose data may be null has to use NullResponseTransformer to get a success.
        answer("0000", "ok", (String) null).compose(new ResponseTransformer<>()).test().assertError(BaseException.class);
    }

    @Test
    public void code402EndsTheSession() {
        answer("402", "登录失效", "x").compose(new ResponseTransformer<>()).test()
                .assertError(e -> e instanceof TokenInvalidException && "402".equals(((BaseException) e).getErrorCode()));
        answer("402", "登录失效", (String) null).compose(new NullResponseTransformer<>()).test()
                .assertError(TokenInvalidException.class);
    }

    interface PingApi {
        @GET("tour-api/v1/ping")
        Observable<BaseResponse<String>> ping();
    }

    @Test
    public void commonHeadersReachTheRequest() throws Exception {
        MockWebServer server = new MockWebServer();
        // The JSON names retCode, retMsg and retData are what arrive as BaseResponse's code,
        // message and data, since "pong" comes out as the payload below.
        server.enqueue(new MockResponse().setBody("{\"retCode\":\"0000\",\"retMsg\":\"ok\",\"retData\":\"pong\"}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            RetrofitManager manager = new RetrofitManager.Builder()
                    .baseUrl(server.url("/").toString())
                    .alias("test")
                    .connectTimeout(2_000L)
                    .headersProvider(() -> {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("clientOs", "android");
                        headers.put("token", "t-123");
                        return headers;
                    })
                    .build();
            // The interface's relative path joins the base URL from server.url("/"), which gives
            // the recorded path /tour-api/v1/ping checked below.
            String body = manager.getService(PingApi.class).ping().compose(new ResponseTransformer<>()).blockingFirst();
            assertEquals("pong", body);
            // takeRequest blocks until a request is recorded; it is already there because
            // blockingFirst waited for the response.
            RecordedRequest request = server.takeRequest();
            assertEquals("/tour-api/v1/ping", request.getPath());
            assertEquals("android", request.getHeader("clientOs"));
            assertEquals("t-123", request.getHeader("token"));
        } finally {
            // Shutdown sits in finally so a failed assertion still stops the server and frees its
            // port.
            server.shutdown();
        }
    }
}
