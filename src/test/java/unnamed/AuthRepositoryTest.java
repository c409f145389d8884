package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Compose app's sign-in through AuthRepository against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRepositoryTest {
    private final ComposeServer server = new ComposeServer();
    private final ArchiveStateStore store = new ArchiveStateStore();
    private AuthRepository repository;

    @Before
    public void start() throws Exception {
        server.start();
        repository = new AuthRepository(server.service(AuthApi.class), new MultiModeHelper(store), store);
    }

    @After
    public void stop() {
        server.stop();
    }

    private long id() {
        return store.current().getSessionId();
    }

    @Test(timeout = 60_000)
    public void aNewPhoneSignsInBySmsCodeAndCompletesItsRegistration() throws Exception {
        String phone = "13800000041";
        ComposeServer.call(c -> repository.requestCode(phone, "LOGIN", "captcha", c));
        String code = server.backend.lastSmsCode(phone);
        long id = id();

        TicketToken ticket = (TicketToken) ComposeServer.<Object>call(c -> repository.verifyCode(phone, code, AuthSource.SMS, id, c));
        assertNull(store.getSession());

        AuthenticatedResult result = ComposeServer.call(c -> repository.completeRegistration(ticket.getTicket(), "secret123",
                AuthSource.SMS, id, c));
        assertTrue(result.getShouldSyncBackup());
        assertEquals(result.getSession(), store.getSession().id);
        assertSame(AuthSource.SMS, store.getSource());
    }

    @Test(timeout = 60_000)
    public void aRegisteredPhoneSignsInByPasswordAndAWrongOneIsRefused() throws Exception {
        String phone = "13800000042";
        server.signIn(phone);
        try {
            ComposeServer.call(c -> repository.loginWithCredentials(phone, "wrong", "captcha", AuthSource.PASSWORD, id(), c));
            fail();
        } catch (ApiException e) {
            assertEquals(400, e.statusCode);
            assertEquals(40012, e.code);
        }
        assertNull(store.getSession());

        AuthenticatedResult result = ComposeServer.call(c -> repository.loginWithCredentials(phone, "secret123", "captcha",
                AuthSource.PASSWORD, id(), c));
        assertFalse(result.getShouldSyncBackup());
        assertEquals(result.getSession(), store.getSession().id);
        assertSame(AuthSource.PASSWORD, store.getSource());
    }

    @Test(timeout = 60_000)
    public void theStoredSessionIsRenewedWithItsRefreshTokenOnce() throws Exception {
        String phone = "13800000043";
        server.signIn(phone);
        ComposeServer.call(c -> repository.loginWithCredentials(phone, "secret123", "captcha", AuthSource.PASSWORD, id(), c));
        ArchiveRef before = store.getSession();

        ComposeServer.call(c -> repository.refreshIfNeeded(false, c));
        assertEquals(before.id, store.getSession().id);
        assertNotEquals(before.refreshToken, store.getSession().refreshToken);
        assertTrue(store.getSettled().isCompleted());
        try {
            ComposeServer.call(c -> repository.fetchSession(before.refreshToken, c));
            fail();
        } catch (ApiException rotated) {
            assertEquals(401, rotated.statusCode);
        }
    }

    @Test(timeout = 60_000)
    public void aSignInBegunUnderAnEarlierSessionIsRefused() throws Exception {
        String phone = "13800000044";
        server.signIn(phone);
        long begun = id();
        store.clear();
        try {
            ComposeServer.call(c -> repository.loginWithCredentials(phone, "secret123", "captcha", AuthSource.PASSWORD, begun, c));
            fail();
        } catch (IllegalStateException stale) {
        }
        assertNull(store.getSession());
    }
}
