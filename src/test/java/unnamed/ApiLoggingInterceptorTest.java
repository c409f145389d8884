/*
 * Checks that a failed API call is written as one line under the BrightvaleApi log tag, and that
 * an answered call writes nothing; Robolectric's ShadowLog collects the lines. The logger is
 * reached three ways: a built service against the ComposeServer rule, ApiFailureEvent.describe
 * called directly, and an OkHttp client whose last interceptor plays the server. Each line has the
 * form method, path, http status, body code and trace id. A missing value prints as '-', and a
 * value that may not be logged prints as 'redacted'.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.obvato.android.auth.Profile;
import com.obvato.android.network.ApiEnvelope;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiLoggingInterceptorTest {
    @Rule
    public final ComposeServer server = new ComposeServer();

    /**
     * Reads every ShadowLog entry under the tag; the counts below assume it holds only this test's
     * lines.
     */
    private static List<ShadowLog.LogItem> failures() {
        return ShadowLog.getLogsForTag("BrightvaleApi");
    }

    @Test(timeout = 60_000)
    public void aRefusedCallIsLoggedWithItsPathStatusCodeAndTraceIdAndAnAnsweredOneIsNot() throws Exception {
        AuthApi api = ServiceBuilder.build(ServerAddresses.api("https://api.service.example/"), false, new Logger2())
                .create(AuthApi.class);
        // A successful call must leave the log empty.
        ComposeServer.call(c -> api.getCaptchaConfig("LOGIN", c));
        assertTrue(failures().isEmpty());

        // A stale bearer token makes the backend answer 401, and that refusal must produce exactly
        // one line.
        ApiResponse<ApiEnvelope<Profile>> refused = ComposeServer.call(c -> api.getProfile("Bearer stale", c));
        assertEquals(401, refused.code());
        assertEquals(1, failures().size());
        String line = failures().get(0).msg;
        // Any number of digits is accepted for the body code, but the trace id must be exactly 36
        // characters of hex digits and dashes.
        assertTrue(line, line.matches("method=GET path=/api/v1/identity/me http=401 code=\\d+ traceId=[0-9a-f-]{36}"));
    }

    @Test
    public void aPhoneNumberOrAnUnsafeTraceIdIsNotLogged() {
        // With the 11-digit number in them, path and trace id both print as 'redacted', while
        // status and code are kept.
        assertEquals("method=POST path=/redacted http=400 code=40003 traceId=redacted",
                new ApiFailureEvent("POST", "/api/v1/users/13812345678", 400, 40003, "t-13812345678").describe());
        // A query string redacts the path, and status 0, a null code and a blank trace id each
        // print as '-'.
        assertEquals("method=GET path=/redacted http=0 code=- traceId=-",
                new ApiFailureEvent("GET", "/api/v1/x?phone=1", 0, null, " ").describe());
        // A newline in the trace id redacts only the trace id; the plain path is kept as it is.
        assertEquals("method=GET path=/api/v1/x http=500 code=- traceId=redacted",
                new ApiFailureEvent("GET", "/api/v1/x", 500, null, "bad\ntrace").describe());
        // A 257-character path and a 129-character trace id are both redacted.
        assertEquals("method=GET path=/redacted http=500 code=- traceId=redacted",
                new ApiFailureEvent("GET", "/" + "a".repeat(256), 500, null, "t".repeat(129)).describe());
    }

    /** A code in an HTTP 200 answer refuses the call too; the trace id comes from the header when the body has none. */
    @Test
    public void aRefusingCodeInA200AnswerAndATransportFailureAreLoggedToo() throws Exception {
        // A one-element holder lets each step swap the fake server while the client is built only
        // once.
        Interceptor[] server = new Interceptor[1];
        // OkHttp runs application interceptors in the order added, so the logging interceptor
        // wraps the fake and sees its response or exception. No network is reached because the
        // fake never calls proceed.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiLoggingInterceptor(new Logger2()))
                .addInterceptor(chain -> server[0].intercept(chain))
                .build();
        Request get = new Request.Builder().url("http://localhost/api/v1/plans").build();

        // An HTTP 200 whose body carries code 13009 must still be logged, taking its trace id from
        // the body.
        server[0] = chain -> answer(chain, 200, "{\"code\":13009,\"traceId\":\"t-1\"}").build();
        client.newCall(get).execute().close();
        // The body has no trace id here, so the X-Trace-Id header value must appear in the line.
        server[0] = chain -> answer(chain, 500, "{}").header("X-Trace-Id", "t-2").build();
        client.newCall(get).execute().close();
        server[0] = chain -> {
            throw new IOException("reset");
        };
        // The IOException must still reach the caller after it is logged, with http 0 and '-' for
        // code and trace id.
        assertThrows(IOException.class, () -> client.newCall(get).execute());

        assertEquals(3, failures().size());
        assertEquals("method=GET path=/api/v1/plans http=200 code=13009 traceId=t-1", failures().get(0).msg);
        assertEquals("method=GET path=/api/v1/plans http=500 code=- traceId=t-2", failures().get(1).msg);
        assertEquals("method=GET path=/api/v1/plans http=0 code=- traceId=-", failures().get(2).msg);
    }

    private static Response.Builder answer(Interceptor.Chain chain, int code, String json) {
        // Request, protocol, code and message are all set because OkHttp's Response.Builder needs
        // them to build. The builder is returned unbuilt so a caller can add headers first.
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(json, MediaType.get("application/json")));
    }
}
