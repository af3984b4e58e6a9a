/*
 * Checks how the phone-login observer turns raw HTTP answers into ApiCallback calls. A Retrofit
 * service is pointed at a loopback HttpServer, and each test sets that server's status and body
 * just before the call. Outcome records which callbacks fired. Each call waits for onEmpty and for
 * either onData or onFailure. A port closed before the call supplies the connection-failure case.
 */
package com.syvotor.platform;

import static org.junit.Assert.*;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sun.net.httpserver.HttpServer;
import com.syvotor.platform.model.common.bean.MemberBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import app.home.api.MemberObserverA;
import app.home.api.TradeApi;
import app.http.ApiCallback;
import app.http.ApiClient;
import app.http.ApiService;
import app.util2.ApiSigner;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** ApiSubscriber's answer rules, via the phone login's observer, against a local server's set answers. */
@RunWith(RobolectricTestRunner.class)
public class ApiSubscriberTest {

    private HttpServer server;
    /**
     * Volatile because the test thread writes these values while the server's handler thread reads
     * them.
     */
    private volatile int status;
    private volatile String body;

    /**
     * Records what the observer reports instead of asserting it, so each test can inspect it after
     * the wait. code stays null unless onFailure ran, which is how the 1076 success case is told
     * apart.
     */
    static class Outcome extends ApiCallback<MemberBean> {
        MemberBean data;
        boolean succeeded, ended;
        Integer code;
        String message;

        @Override
        public void onData(MemberBean data) {
            this.data = data;
            succeeded = true;
        }

        @Override
        public void onEmpty() {
            ended = true;
        }

        @Override
        public void onFailure(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The shared backend is started as in the other tests. The local server then binds port 0
        // on loopback and so gets a free port.
        Backend.start();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // One handler serves every path and writes the current status and body whatever the
        // request, so whichever endpoint loginPhone hits gets the answer set for it.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, because the bodies hold
            // Chinese text; the header must match the bytes written.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Outcome answer(int status, String body) {
        this.status = status;
        this.body = body;
        // The fields are set before the request is made, because the handler reads them only when
        // the request arrives.
        return call(server.getAddress().getPort());
    }

    private static Outcome call(int port) {
        // A fresh Retrofit is built for each call instead of the app's client, so the base URL can
        // be either the local server or the closed port.
        ApiService service = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
        Outcome outcome = new Outcome();
        // The response travels through ApiClient's subscribe and MemberObserverA into the Outcome.
        ApiClient.getInstance().subscribe(service.loginPhone(ApiSigner.getInstance().apkInfo), new MemberObserverA(TradeApi.getInstance(), outcome));
        // Returns only once onEmpty and one of the result callbacks have both fired. A call that
        // reaches neither keeps the test waiting.
        Wait.until(() -> outcome.ended && (outcome.succeeded || outcome.code != null));
        return outcome;
    }

    @Test
    public void successIsCode2000WithDataOrAnotherSuccessCode() {
        assertEquals("a1", answer(200, "{\"code\":2000,\"msg\":\"成功\",\"data\":{\"member_account\":\"a1\"}}").data.getMember_account());

        // Code 2000 with null data is not a success: it arrives as onFailure carrying 2000 and the
        // server's message.
        Outcome empty = answer(200, "{\"code\":2000,\"msg\":\"无数据\",\"data\":null}");
        assertEquals(2000, (int) empty.code);
        assertEquals("无数据", empty.message);

        Outcome refused = answer(200, "{\"code\":1001,\"msg\":\"账号或密码错误\"}");
        assertEquals(1001, (int) refused.code);
        assertEquals("账号或密码错误", refused.message);

        // Code 1076 counts as success even though it is not 2000: onData fires and onFailure does
        // not.
        Outcome bound = answer(200, "{\"code\":1076,\"msg\":\"已绑定\"}");
        assertTrue(bound.succeeded);
        assertNull(bound.code);
    }

    @Test
    public void transportFailuresCarryTheirCodes() throws Exception {
        // The observer's mapping: an HTTP 500 reports 500, a 200 whose body is not JSON reports
        // 405, and a refused connection reports 403.
        assertEquals(500, (int) answer(500, "oops").code);
        assertEquals(405, (int) answer(200, "<html>not json</html>").code);
        int closed;
        // The socket is bound only to obtain a free port, and it is closed when the try ends, so a
        // connection to that port afterwards is expected to be refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        assertEquals(403, (int) call(closed).code);
    }
}
