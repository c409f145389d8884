package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obvato.android.network.ApiEnvelope;
import com.obvato.backend.ReplacementBackend;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServiceBuilderTest {
    private final ReplacementBackend backend = ReplacementBackend.composeApp();
    private String baseUrl;

    @Before
    public void start() throws Exception {
        baseUrl = backend.start();
        System.setProperty("obvato.api.baseUrl", baseUrl);
    }

    @After
    public void stop() {
        backend.stop();
        System.clearProperty("obvato.api.baseUrl");
    }

    private String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(baseUrl + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return mgc.d(response.body().string()).m().y("data").toString();
        }
    }

    /** Signs a new phone in: SMS code, then registration with the ticket it gets. */
    private String signIn(String phone) throws Exception {
        post("api/v1/auth/sms-codes", "{\"phone\":\"" + phone + "\",\"purpose\":\"LOGIN\"}");
        String login = post("api/v1/auth/login/sms", "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + backend.lastSmsCode(phone) + "\"}");
        String ticket = mgc.d(login).m().w("registrationTicket").q();
        String tokens = post("api/v1/auth/register/complete", "{\"registrationTicket\":\"" + ticket + "\",\"password\":\"secret123\"}");
        return "Bearer " + mgc.d(tokens).m().w("accessToken").q();
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> body) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.invoke((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    @Test(timeout = 60_000)
    public void everyAnswerArrivesAsTheAppsResponseWithTheBodyOnlyOn2xx() throws Exception {
        HealthErasureApi api = ServiceBuilder.build(ServerAddresses.api("https://api.service.example/"), false, null)
                .create(HealthErasureApi.class);
        String token = signIn("13800000001");

        ApiResponse<ApiEnvelope<sk4>> ok = call(c -> api.getControlVersions(token, c));
        assertEquals(200, ok.code());
        assertEquals(Integer.valueOf(0), ok.body.getCode());
        assertEquals(0L, ok.b.getData().w("controlRevision").o());

        ApiResponse<ApiEnvelope<sk4>> refused = call(c -> api.getErasure("Bearer stale", "op-1", c));
        assertEquals(401, refused.raw.code());
        assertNull(refused.body());
        assertEquals(40100, mgc.d(refused.errorBody.string()).m().w("code").k());
    }
}
