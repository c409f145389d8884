package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A phone signed in to a ComposeServer, as the repositories get it from the container: the session
 * store with its tokens, the transport over it, a ready start-up gate, and the sign-in repository
 * that renews the session with its refresh token.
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
    final AuthRepository renewal;

    ComposeSession(ComposeServer server, String phone) throws Exception {
        this.server = server;
        server.signIn(phone);
        renewal = new AuthRepository(server.service(AuthApi.class), transport, store);
        ComposeServer.call(c -> renewal.loginWithCredentials(phone, "secret123", "captcha", AuthSource.PASSWORD,
                store.current().getSessionId(), c));
    }
}
