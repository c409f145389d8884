/*
 * Exercises PolicyRepository against the ComposeServer rule's backend, with a session signed in
 * under a phone number. The repository is built from the HealthAuthorizationApi service, the
 * session's transport, readiness gate and renewal, plus a supplier of the revision counter. That
 * counter marks the account scope: moving it during a call makes the repository drop the answer.
 * The tests cover fetching, updating and listing history, token renewal, refusal after sign-out, a
 * conflict on an outdated revision, and parsePolicy's validation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The health authorization policy loaded and saved through the transport against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicyRepositoryTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    /**
     * Read by the repository through revision::get; the scope test raises it at the gate so that
     * the answer arrives under a different value.
     */
    private final AtomicLong revision = new AtomicLong();
    private ComposeSession session;
    private PolicyRepository repository;

    @Before
    public void start() throws Exception {
        session = new ComposeSession(server, "13800000031");
        repository = new PolicyRepository(server.service(HealthAuthorizationApi.class), session.transport,
                session.ready, session.renewal, revision::get);
    }

    @Test(timeout = 60_000)
    public void policyIsLoadedDecidedAndListedInItsHistory() throws Exception {
        AuthorizationSnapshot first = ComposeServer.call(c -> repository.fetchPolicy(c));
        // A fresh account's policy starts at revision 0, with AI processing off and no decision
        // time.
        assertEquals(0L, first.revision);
        assertFalse(first.aiProcessing);
        assertNull(first.decidedAt);

        AuthorizationSnapshot decided = ComposeServer.call(c -> repository.updateSettings(first, true,
                Collections.singleton(ProfileLevel.SAVED_HEALTH_RECORDS), c));
        // Saving the decision raises the revision from 0 to 1 and sets decidedAt.
        assertEquals(1L, decided.revision);
        assertTrue(decided.aiProcessing);
        assertEquals(Collections.singleton(ProfileLevel.SAVED_HEALTH_RECORDS), decided.profileSources);
        assertNotNull(decided.decidedAt);

        List<AuthorizationSnapshot> history = ComposeServer.call(c -> repository.fetchAllPolicies(c));
        // The history holds only the decided policy, equal to the snapshot updateSettings
        // returned.
        assertEquals(Collections.singletonList(decided), history);
    }

    @Test(timeout = 60_000)
    public void anExpiredAccessTokenIsRenewedOnceAndASignedOutCallIsNotSent() throws Exception {
        ArchiveRef signedIn = session.store.getSession();
        // The same session with its access token replaced by "expired" but its refresh token kept,
        // so renewal has something to use.
        ArchiveRef expired = new ArchiveRef(signedIn.id, "expired", signedIn.refreshToken, signedIn.accessExpiresAt,
                signedIn.refreshExpiresAt, signedIn.roles, false);
        session.store.save(expired);

        assertEquals(0L, ((AuthorizationSnapshot) ComposeServer.call(c -> repository.fetchPolicy(c))).revision);
        // Renewal saved a new session object with a new refresh token, and the fetch still
        // returned revision 0.
        assertFalse(session.store.getSession() == expired);
        assertFalse(session.store.getSession().refreshToken.equals(signedIn.refreshToken));

        // After the session is cleared, the fetch fails with an ApiException carrying status 401.
        session.store.clear();
        try {
            ComposeServer.call(c -> repository.fetchPolicy(c));
            fail();
        } catch (ApiException signedOut) {
            assertEquals(401, signedOut.statusCode);
        }
    }

    @Test(timeout = 60_000)
    public void aDecisionOnAnOutdatedPolicyIsRefusedWithTheBackendsCode() throws Exception {
        AuthorizationSnapshot first = ComposeServer.call(c -> repository.fetchPolicy(c));
        // The first update moves the server to revision 1. The second still sends the revision-0
        // snapshot, so the backend refuses it with status 409 and code 40903.
        ComposeServer.call(c -> repository.updateSettings(first, true, Collections.emptySet(), c));
        try {
            ComposeServer.call(c -> repository.updateSettings(first, false, Collections.emptySet(), c));
            fail();
        } catch (ApiException e) {
            assertEquals(409, e.statusCode);
            assertEquals(40903, e.code);
        }
    }

    @Test(timeout = 60_000)
    public void anAnswerForAnotherAccountScopeIsDropped() throws Exception {
        AuthorizationSnapshot first = ComposeServer.call(c -> repository.fetchPolicy(c));
        // This gate raises the revision on every ensureSession, so the scope read before the call
        // no longer matches the one after it.
        AuthSession switching = new AuthSession() {
            @Override
            public Object ensureSession(Continuation<? super Unit> continuation) {
                revision.incrementAndGet();
                return Unit.INSTANCE;
            }
        };
        // Reuses the first repository's API, transport and renewal through its getters and swaps
        // only the gate.
        PolicyRepository moving = new PolicyRepository(repository.getAuthorizationApi(), repository.getMultiModeHelper(),
                switching, repository.getReportCoroutine(), revision::get);
        try {
            ComposeServer.call(c -> moving.updateSettings(first, true, Collections.emptySet(), c));
            fail();
        } catch (IllegalStateException expected) {
        }
        // Fetched through the unchanged repository, the policy still has no decision time, so the
        // dropped update saved nothing.
        assertNull(((AuthorizationSnapshot) ComposeServer.call(c -> repository.fetchPolicy(c))).decidedAt);
    }

    @Test
    public void onlyAWellFormedPolicyOfTheCurrentVersionIsAccepted() {
        // In the accepted form, revision and scopeEpoch are strings and profileSources lists the
        // same source twice.
        String good = "{\"policyVersion\":\"2026-11-04.m01\",\"revision\":\"3\",\"scopeEpoch\":\"1\",\"aiProcessing\":true,"
                + "\"profileSources\":[\"BASIC_PROFILE\",\"BASIC_PROFILE\"],\"decidedAt\":\"2026-12-01T08:00:00Z\"}";
        AuthorizationSnapshot parsed = repository.parsePolicy((JsonRecord) mgc.d(good).m());
        assertEquals(3L, parsed.revision);
        // The duplicate source collapses into a set of one.
        assertEquals(new HashSet<>(Collections.singletonList(ProfileLevel.BASIC_PROFILE)), parsed.profileSources);

        // Each bad variant changes one field of the good JSON: the policy version, a negative
        // revision, a non-boolean aiProcessing, an unknown source, or an unparseable decidedAt.
        // Each one parses to null, and the string itself is the assertion message.
        for (String bad : new String[] {
                good.replace("2026-11-04.m01", "2025-01-01.m01"),
                good.replace("\"revision\":\"3\"", "\"revision\":\"-1\""),
                good.replace("\"aiProcessing\":true", "\"aiProcessing\":\"yes\""),
                good.replace("BASIC_PROFILE\"]", "LOCATION\"]"),
                good.replace("2026-12-01T08:00:00Z", "yesterday")}) {
            assertNull(bad, repository.parsePolicy((JsonRecord) mgc.d(bad).m()));
        }
    }
}
