package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obvato.android.network.ApiEnvelope;

import org.junit.Rule;
import org.junit.Test;

public class ServiceBuilderTest {
    @Rule
    public final ComposeServer server = new ComposeServer();

    @Test(timeout = 60_000)
    public void everyAnswerArrivesAsTheAppsResponseWithTheBodyOnlyOn2xx() throws Exception {
        HealthErasureApi api = server.service(HealthErasureApi.class);
        String token = server.signIn("13800000001");

        ApiResponse<ApiEnvelope<sk4>> ok = ComposeServer.call(c -> api.getControlVersions(token, c));
        assertEquals(200, ok.code());
        assertEquals(Integer.valueOf(0), ok.body.getCode());
        assertEquals(0L, ok.b.getData().w("controlRevision").o());

        ApiResponse<ApiEnvelope<sk4>> refused = ComposeServer.call(c -> api.getErasure("Bearer stale", "op-1", c));
        assertEquals(401, refused.raw.code());
        assertNull(refused.body());
        assertEquals(40100, mgc.d(refused.errorBody.string()).m().w("code").k());
    }
}
