package unnamed;

import java.time.Instant;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A phone signed in to a ComposeServer, as the repositories get it from the container: the session
 * store with its tokens, the transport over it, a ready start-up gate, and the renewal that sends
 * the refresh token to the backend.
 */
final class ComposeSession {
    final ComposeServer server;
    final ArchiveStateStore store = new ArchiveStateStore();
    final MultiModeHelper transport = new MultiModeHelper(store);
    final AuthSession ready = new AuthSession() {
        @Override
        public Object ensureSession(Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    };
    final ReportCoroutine renewal = new ReportCoroutine() {
        @Override
        public Object fetchSession(String credential, Continuation<? super ArchiveRef> continuation) {
            return session(post("api/v1/auth/refresh", "{\"refreshToken\":\"" + credential + "\"}"));
        }
    };

    ComposeSession(ComposeServer server, String phone) throws Exception {
        this.server = server;
        server.signIn(phone);
        store.save(session(post("api/v1/auth/login/password", "{\"phone\":\"" + phone + "\",\"password\":\"secret123\"}")));
    }

    private JsonMap post(String path, String json) {
        Request request = new Request.Builder().url(server.baseUrl + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return mgc.d(response.body().string()).m().y("data");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ArchiveRef session(JsonMap tokens) {
        return new ArchiveRef(tokens.w("userId").q(), tokens.w("accessToken").q(), tokens.w("refreshToken").q(),
                Instant.parse(tokens.w("accessExpiresAt").q()), Instant.parse(tokens.w("refreshExpiresAt").q()),
                Collections.emptySet(), tokens.w("registered").g());
    }
}
