/*
 * Drives AuthRepository's sign-in flows against the ComposeServer rule's backend and checks what
 * each flow leaves in ArchiveStateStore. The repository and its MultiModeHelper share one store,
 * and every sign-in call gets the store's current session id from id(). The last test shows that a
 * call carrying an id taken before store.clear() is refused. ComposeServer.call runs each
 * repository call and returns its result or throws its failure, so refusals are caught as
 * exceptions. One test swaps the backend for a local HttpServer that feeds hand-written JSON
 * answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.obvato.android.auth.CaptchaConfig;
import com.obvato.android.auth.SmsSent;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Compose app's sign-in through AuthRepository against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRepositoryTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    private final ArchiveStateStore store = new ArchiveStateStore();
    private AuthRepository repository;

    @Before
    public void start() throws Exception {
        // JUnit makes a new test instance per method, so each test gets a fresh store field and a
        // repository built over it.
        repository = new AuthRepository(server.service(AuthApi.class), new MultiModeHelper(store), store);
    }

    /**
     * Session id the store holds now, passed to sign-in calls as the id they were begun under.
     */
    private long id() {
        return store.current().getSessionId();
    }

    @Test(timeout = 60_000)
    public void aNewPhoneLoadsTheCaptchaGetsAnSmsCodeSignsInAndCompletesItsRegistration() throws Exception {
        String phone = "13800000041";
        CaptchaConfig captcha = ComposeServer.call(c -> repository.captcha("LOGIN", c));
        assertEquals("none", captcha.getProvider());
        // The next allowed send time must lie in the future.
        SmsSent sent = ComposeServer.call(c -> repository.requestCode(phone, "LOGIN", "captcha", c));
        assertTrue(Instant.parse(sent.getNextSendAt()).isAfter(Instant.now()));
        // The SMS code is read back from the backend, since no phone takes part in the test.
        String code = server.backend.lastSmsCode(phone);
        long id = id();

        // An unknown phone gets a registration ticket rather than a session, so the store must
        // still hold none.
        TicketToken ticket = (TicketToken) ComposeServer.<Object>call(c -> repository.verifyCode(phone, code, AuthSource.SMS, id, c));
        assertNull(store.getSession());

        // Completing registration with the ticket stores the session and its source.
        // shouldSyncBackup is true here but false for the plain password login in the next test.
        AuthenticatedResult result = ComposeServer.call(c -> repository.completeRegistration(ticket.getTicket(), "secret123",
                AuthSource.SMS, id, c));
        assertTrue(result.getShouldSyncBackup());
        assertEquals(result.getSession(), store.getSession().id);
        assertSame(AuthSource.SMS, store.getSource());
    }

    @Test(timeout = 60_000)
    public void aRegisteredPhoneSignsInByPasswordAndAWrongOneIsRefused() throws Exception {
        String phone = "13800000042";
        // After server.signIn the backend accepts secret123 for this phone, as the second login
        // below shows.
        server.signIn(phone);
        try {
            // A wrong password must throw an ApiException with HTTP 400 and body code 40012, and
            // store nothing.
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
    public void aRegisteredPhoneSignsInOnceByItsCarriersOneKeyToken() throws Exception {
        String phone = "13800000045";
        server.signIn(phone);
        String token = server.backend.oneKeyToken(phone);

        // The carrier token signs in once; reusing the same token must be refused with 401.
        AuthenticatedResult result = (AuthenticatedResult) ComposeServer.<Object>call(c -> repository.signIn(token,
                AuthSource.ONE_KEY, id(), c));
        assertEquals(result.getSession(), store.getSession().id);
        assertSame(AuthSource.ONE_KEY, store.getSource());
        try {
            ComposeServer.<Object>call(c -> repository.signIn(token, AuthSource.ONE_KEY, id(), c));
            fail();
        } catch (ApiException used) {
            assertEquals(401, used.statusCode);
        }
    }

    @Test(timeout = 60_000)
    public void theStoredSessionIsRenewedWithItsRefreshTokenOnce() throws Exception {
        String phone = "13800000043";
        server.signIn(phone);
        // A password login first stores a session holding a refresh token.
        ComposeServer.call(c -> repository.loginWithCredentials(phone, "secret123", "captcha", AuthSource.PASSWORD, id(), c));
        ArchiveRef before = store.getSession();

        // Renewing keeps the session id but swaps the refresh token and completes the store's
        // settled signal.
        ComposeServer.call(c -> repository.refreshIfNeeded(false, c));
        assertEquals(before.id, store.getSession().id);
        assertNotEquals(before.refreshToken, store.getSession().refreshToken);
        assertTrue(store.getSettled().isCompleted());
        try {
            // The replaced refresh token must now be refused with 401.
            ComposeServer.call(c -> repository.fetchSession(before.refreshToken, c));
            fail();
        } catch (ApiException rotated) {
            assertEquals(401, rotated.statusCode);
        }
    }

    @Test(timeout = 60_000)
    public void onlyAWellFormedRegistrationAnswerGivesATicket() throws Exception {
        // Holds the body the local server sends next, so the handler always answers with whatever
        // the loop set last.
        String[] answer = new String[1];
        // Port 0 lets the system pick a free port, which is read back through getAddress below.
        HttpServer answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 200 with answer[0] as JSON, whatever the request was.
        answering.createContext("/", exchange -> {
            byte[] body = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        answering.start();
        try {
            // A null logger is passed here, and the service talks only to the local server.
            AuthApi api = ServiceBuilder.build("http://127.0.0.1:" + answering.getAddress().getPort() + "/", false, null)
                    .create(AuthApi.class);
            AuthRepository answered = new AuthRepository(api, new MultiModeHelper(store), store);
            String good = "{\"status\":\"REGISTRATION_REQUIRED\",\"registrationTicket\":\"t1\",\"expiresAt\":\"2026-12-01T08:00:00Z\"}";

            // An envelope with code 0 wraps the good registration answer, which must give ticket
            // t1 and its parsed expiry.
            answer[0] = "{\"code\":0,\"data\":" + good + "}";
            TicketToken ticket = (TicketToken) ComposeServer.<Object>call(c -> answered.verifyCode("13800000046", "123456",
                    AuthSource.SMS, id(), c));
            assertEquals("t1", ticket.getTicket());
            assertEquals(Instant.parse("2026-12-01T08:00:00Z"), ticket.getExpiresAt());

            // Each variant breaks one thing: a blank ticket, an unparsable expiry, a tokens object
            // beside the ticket, or a status other than REGISTRATION_REQUIRED. The "{" replace
            // hits only the single opening brace of good, so tokens becomes the first field.
            for (String bad : new String[] {
                    good.replace("\"t1\"", "\" \""),
                    good.replace("2026-12-01T08:00:00Z", "soon"),
                    good.replace("{", "{\"tokens\":{\"userId\":\"u1\"},"),
                    good.replace("REGISTRATION_REQUIRED", "LOCKED")}) {
                // Each variant must fail with IllegalStateException; any other exception escapes
                // and fails the test.
                answer[0] = "{\"code\":0,\"data\":" + bad + "}";
                try {
                    ComposeServer.<Object>call(c -> answered.verifyCode("13800000046", "123456", AuthSource.SMS, id(), c));
                    fail(bad);
                } catch (IllegalStateException refused) {
                }
            }
            // None of the refused answers may have stored a session.
            assertNull(store.getSession());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            answering.stop(0);
        }
    }

    @Test(timeout = 60_000)
    public void aSignInBegunUnderAnEarlierSessionIsRefused() throws Exception {
        String phone = "13800000044";
        server.signIn(phone);
        // Captured before clear(), so it names the session the sign-in was begun under.
        long begun = id();
        store.clear();
        try {
            // The stale id must make the login throw IllegalStateException and store nothing, even
            // though the password is right.
            ComposeServer.call(c -> repository.loginWithCredentials(phone, "secret123", "captcha", AuthSource.PASSWORD, begun, c));
            fail();
        } catch (IllegalStateException stale) {
        }
        assertNull(store.getSession());
    }
}
