/*
 * Runs QuotaRepository against the ComposeServer backend for a signed-in session, covering
 * fetchQuota, hasQuota, reserve, complete and the blocked quota it publishes. reserve returns a
 * token read from the revision supplier. complete takes that token with a result, or with null.
 * The backend's reserved, used and remaining counts show the outcome. Further tests show that the
 * token reflects a revision moved at the gate, and that a completion after the revision moved
 * leaves the reservation in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** A feature's quota checked, a use reserved and reported, against the replacement backend. */
public class QuotaRepositoryTest {
    private static final String CHAT = "health.ai.chat";
    private static final String REPORT = "health.ai.report";
    @Rule
    public final ComposeServer server = new ComposeServer();
    /**
     * Starts at 7, so a reservation made with no change at the gate yields token 7.
     */
    private final AtomicLong revision = new AtomicLong(7);
    private ComposeSession session;
    private QuotaRepository repository;

    @Before
    public void start() throws Exception {
        session = new ComposeSession(server, "13800000032");
        repository = new QuotaRepository(server.service(AppUsageApi.class), session.transport, session.ready,
                session.renewal, revision::get);
    }

    @Test(timeout = 60_000)
    public void aUseIsReservedAndCountedWhenItsResultIsDelivered() throws Exception {
        AppFeatureQuota before = ComposeServer.call(c -> repository.fetchQuota(CHAT, c));
        assertEquals(3, before.remaining);
        assertTrue(before.enforced);
        assertTrue(ComposeServer.<Boolean>call(c -> repository.hasQuota(CHAT, c)));

        Long token = ComposeServer.call(c -> repository.reserve(CHAT, c));
        // The token equals the current revision, 7.
        assertEquals(7L, (long) token);
        assertEquals(1, ((AppFeatureQuota) ComposeServer.call(c -> repository.fetchQuota(CHAT, c))).reserved);
        // Completing with a result turns the reservation into a use: used goes to 1, reserved to
        // 0, and remaining from 3 to 2.
        ComposeServer.call(c -> repository.complete(CHAT, token, "answer", c));

        AppFeatureQuota after = ComposeServer.call(c -> repository.fetchQuota(CHAT, c));
        assertEquals(1, after.used);
        assertEquals(0, after.reserved);
        assertEquals(2, after.remaining);
        Map<String, Integer> limits = ComposeServer.call(c -> repository.fetchMemberDailyLimits(c));
        // The member daily limit for chat is 30, apart from the 3 uses left on this account.
        assertEquals(Integer.valueOf(30), limits.get(CHAT));
    }

    @Test(timeout = 60_000)
    public void aUsedUpQuotaIsRefusedAndPublished() throws Exception {
        // Three reserve-and-complete pairs use up the chat's 3 uses; the blocked quota stays null
        // until a reservation is refused.
        for (int i = 0; i < 3; i++) {
            Long token = ComposeServer.call(c -> repository.reserve(CHAT, c));
            ComposeServer.call(c -> repository.complete(CHAT, token, "answer " + token, c));
        }
        assertNull(repository.getBlockedQuota().getValue());
        try {
            ComposeServer.call(c -> repository.reserve(CHAT, c));
            fail();
        } catch (QuotaExceededException expected) {
        }
        // The refused reserve publishes the chat quota with 0 remaining.
        assertEquals(0, repository.getBlockedQuota().getValue().remaining);
        assertFalse(ComposeServer.<Boolean>call(c -> repository.hasQuota(CHAT, c)));

        // The report's one free use: its own quota is published, not the chat's.
        Long report = ComposeServer.call(c -> repository.reserve(REPORT, c));
        ComposeServer.call(c -> repository.complete(REPORT, report, "report", c));
        try {
            ComposeServer.call(c -> repository.reserve(REPORT, c));
            fail();
        } catch (QuotaExceededException expected) {
        }
        assertEquals(REPORT, repository.getBlockedQuota().getValue().feature);
        assertEquals(0, repository.getBlockedQuota().getValue().remaining);
    }

    @Test(timeout = 60_000)
    public void aUseReservedAfterTheAccountChangedAtTheGateGivesTheNewRevision() throws Exception {
        // While reserve waits at this gate, the revision moves from 7 to 8.
        SuspendGate signingIn = new SuspendGate() {
            @Override
            public Object await(Continuation<? super Unit> continuation) {
                revision.incrementAndGet();
                return Unit.INSTANCE;
            }
        };
        QuotaRepository waiting = new QuotaRepository(server.service(AppUsageApi.class), session.transport, signingIn,
                session.renewal, revision::get);

        Long token = ComposeServer.call(c -> waiting.reserve(CHAT, c));
        // The token is read after the gate, so it is 8; completing under that same revision counts
        // the use, as seen through the original repository.
        assertEquals(8L, (long) token);
        ComposeServer.call(c -> waiting.complete(CHAT, token, "answer", c));
        AppFeatureQuota after = ComposeServer.call(c -> repository.fetchQuota(CHAT, c));
        assertEquals(1, after.used);
        assertEquals(0, after.reserved);
    }

    @Test(timeout = 60_000)
    public void aCancelledUseIsGivenBackAndNothingIsSentAfterTheAccountChanged() throws Exception {
        Long cancelled = ComposeServer.call(c -> repository.reserve(CHAT, c));
        // Completing with a null result gives the reservation back, so no use is counted.
        ComposeServer.call(c -> repository.complete(CHAT, cancelled, null, c));
        Long moved = ComposeServer.call(c -> repository.reserve(CHAT, c));
        // The revision moves after the second reservation, so its completion sends nothing,
        // leaving used at 0 and reserved at 1.
        revision.incrementAndGet();
        ComposeServer.call(c -> repository.complete(CHAT, moved, "answer", c));

        AppFeatureQuota quota = ComposeServer.call(c -> repository.fetchQuota(CHAT, c));
        assertEquals(0, quota.used);
        assertEquals(1, quota.reserved);
    }
}
