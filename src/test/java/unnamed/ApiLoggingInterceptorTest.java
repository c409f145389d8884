package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvato.android.auth.Profile;
import com.obvato.android.network.ApiEnvelope;

import java.util.List;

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

    private static List<ShadowLog.LogItem> failures() {
        return ShadowLog.getLogsForTag("BrightvaleApi");
    }

    @Test(timeout = 60_000)
    public void aRefusedCallIsLoggedWithItsPathStatusCodeAndTraceIdAndAnAnsweredOneIsNot() throws Exception {
        AuthApi api = ServiceBuilder.build(ServerAddresses.api("https://api.service.example/"), false, new Logger2())
                .create(AuthApi.class);
        ComposeServer.call(c -> api.getCaptchaConfig("LOGIN", c));
        assertTrue(failures().isEmpty());

        ApiResponse<ApiEnvelope<Profile>> refused = ComposeServer.call(c -> api.getProfile("Bearer stale", c));
        assertEquals(401, refused.code());
        assertEquals(1, failures().size());
        String line = failures().get(0).msg;
        assertTrue(line, line.matches("method=GET path=/api/v1/identity/me http=401 code=\\d+ traceId=[0-9a-f-]{36}"));
    }

    @Test
    public void aPhoneNumberOrAnUnsafeTraceIdIsNotLogged() {
        assertEquals("method=POST path=/redacted http=400 code=40003 traceId=redacted",
                new ApiFailureEvent("POST", "/api/v1/users/13812345678", 400, 40003, "t-13812345678").describe());
        assertEquals("method=GET path=/redacted http=0 code=- traceId=-",
                new ApiFailureEvent("GET", "/api/v1/x?phone=1", 0, null, " ").describe());
        assertEquals("method=GET path=/api/v1/x http=500 code=- traceId=redacted",
                new ApiFailureEvent("GET", "/api/v1/x", 500, null, "bad\ntrace").describe());
    }
}
