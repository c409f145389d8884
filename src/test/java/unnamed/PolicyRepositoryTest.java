package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.time.Instant;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The health authorization policy loaded and saved through the transport against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicyRepositoryTest {
    private final ComposeServer server = new ComposeServer();
    private final ArchiveStateStore store = new ArchiveStateStore();
    private final AtomicLong revision = new AtomicLong();
    private PolicyRepository repository;

    @Before
    public void start() throws Exception {
        server.start();
        server.signIn("13800000031");
        store.save(session(post("api/v1/auth/login/password", "{\"phone\":\"13800000031\",\"password\":\"secret123\"}")));
        AuthSession ready = new AuthSession() {
            @Override
            public Object ensureSession(Continuation<? super Unit> continuation) {
                return Unit.INSTANCE;
            }
        };
        ReportCoroutine renewal = new ReportCoroutine() {
            @Override
            public Object fetchSession(String credential, Continuation<? super ArchiveRef> continuation) {
                try {
                    return session(post("api/v1/auth/refresh", "{\"refreshToken\":\"" + credential + "\"}"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        repository = new PolicyRepository(server.service(HealthAuthorizationApi.class), new MultiModeHelper(store),
                ready, renewal, revision::get);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonMap post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return mgc.d(response.body().string()).m().y("data");
        }
    }

    private static ArchiveRef session(JsonMap tokens) {
        return new ArchiveRef(tokens.w("userId").q(), tokens.w("accessToken").q(), tokens.w("refreshToken").q(),
                Instant.parse(tokens.w("accessExpiresAt").q()), Instant.parse(tokens.w("refreshExpiresAt").q()),
                Collections.emptySet(), tokens.w("registered").g());
    }

    @Test(timeout = 60_000)
    public void policyIsLoadedDecidedAndListedInItsHistory() throws Exception {
        AuthorizationSnapshot first = ComposeServer.call(c -> repository.fetchPolicy(c));
        assertEquals(0L, first.revision);
        assertFalse(first.aiProcessing);
        assertNull(first.decidedAt);

        AuthorizationSnapshot decided = ComposeServer.call(c -> repository.updateSettings(first, true,
                Collections.singleton(ProfileLevel.SAVED_HEALTH_RECORDS), c));
        assertEquals(1L, decided.revision);
        assertTrue(decided.aiProcessing);
        assertEquals(Collections.singleton(ProfileLevel.SAVED_HEALTH_RECORDS), decided.profileSources);
        assertNotNull(decided.decidedAt);

        List<AuthorizationSnapshot> history = ComposeServer.call(c -> repository.fetchAllPolicies(c));
        assertEquals(Collections.singletonList(decided), history);
    }

    @Test(timeout = 60_000)
    public void anExpiredAccessTokenIsRenewedOnceAndTheCallSentAgain() throws Exception {
        ArchiveRef signedIn = store.getSession();
        ArchiveRef expired = new ArchiveRef(signedIn.id, "expired", signedIn.refreshToken, signedIn.accessExpiresAt,
                signedIn.refreshExpiresAt, signedIn.roles, false);
        store.save(expired);

        assertEquals(0L, ((AuthorizationSnapshot) ComposeServer.call(c -> repository.fetchPolicy(c))).revision);
        assertFalse(store.getSession() == expired);
        assertFalse(store.getSession().refreshToken.equals(signedIn.refreshToken));
    }

    @Test(timeout = 60_000)
    public void aDecisionOnAnOutdatedPolicyIsRefusedWithTheBackendsCode() throws Exception {
        AuthorizationSnapshot first = ComposeServer.call(c -> repository.fetchPolicy(c));
        ComposeServer.call(c -> repository.updateSettings(first, true, Collections.emptySet(), c));
        try {
            ComposeServer.call(c -> repository.updateSettings(first, false, Collections.emptySet(), c));
            fail();
        } catch (ApiException e) {
            assertEquals(409, e.getHttpStatus());
            assertEquals(40903, e.getCode());
        }
    }

    @Test(timeout = 60_000)
    public void anAnswerForAnotherAccountScopeIsDropped() throws Exception {
        AuthorizationSnapshot first = ComposeServer.call(c -> repository.fetchPolicy(c));
        AuthSession switching = new AuthSession() {
            @Override
            public Object ensureSession(Continuation<? super Unit> continuation) {
                revision.incrementAndGet();
                return Unit.INSTANCE;
            }
        };
        PolicyRepository moving = new PolicyRepository(repository.getAuthorizationApi(), repository.getMultiModeHelper(),
                switching, repository.getReportCoroutine(), revision::get);
        try {
            ComposeServer.call(c -> moving.updateSettings(first, true, Collections.emptySet(), c));
            fail();
        } catch (IllegalStateException expected) {
        }
        assertSame(null, ((AuthorizationSnapshot) ComposeServer.call(c -> repository.fetchPolicy(c))).decidedAt);
    }

    @Test
    public void onlyAWellFormedPolicyOfTheCurrentVersionIsAccepted() {
        String good = "{\"policyVersion\":\"2026-11-04.m01\",\"revision\":\"3\",\"scopeEpoch\":\"1\",\"aiProcessing\":true,"
                + "\"profileSources\":[\"BASIC_PROFILE\",\"BASIC_PROFILE\"],\"decidedAt\":\"2026-12-01T08:00:00Z\"}";
        AuthorizationSnapshot parsed = repository.parsePolicy((sk4) mgc.d(good).m());
        assertEquals(3L, parsed.revision);
        assertEquals(new HashSet<>(Collections.singletonList(ProfileLevel.BASIC_PROFILE)), parsed.profileSources);

        for (String bad : new String[] {
                good.replace("2026-11-04.m01", "2025-01-01.m01"),
                good.replace("\"revision\":\"3\"", "\"revision\":\"-1\""),
                good.replace("\"aiProcessing\":true", "\"aiProcessing\":\"yes\""),
                good.replace("BASIC_PROFILE\"]", "LOCATION\"]"),
                good.replace("2026-12-01T08:00:00Z", "yesterday")}) {
            assertNull(bad, repository.parsePolicy((sk4) mgc.d(bad).m()));
        }
    }
}
