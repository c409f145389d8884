/*
 * Drives OnboardingViewModel2 and its AccountChangeGuard repository through suspend calls against
 * the backend rule, and in one case against a local HTTP server. Each test gets a session for one
 * phone number, and its repositories read the account revision from a shared counter.
 * ComposeServer.call runs one suspend function to its end, and idle() waits for the view model to
 * stop being busy. The cases cover completing onboarding, a failed first load, conflicting saves,
 * a withdrawn storage consent, edits made before the load ends, name length, and an account change
 * during a read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.obvato.android.onboarding.M02Change;
import com.obvato.android.onboarding.M02Need;
import com.obvato.android.onboarding.M02Snapshot;
import com.obvato.android.onboarding.M02Step;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The onboarding flow's view model over its repository (AccountChangeGuard) against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingViewModel2Test {
    @Rule
    public final ComposeServer server = new ComposeServer();
    /**
     * Read through revision::get by every repository here; a test bumps it to make the account
     * appear to change mid-read.
     */
    private final AtomicLong revision = new AtomicLong();
    private ComposeSession session;
    private AccountChangeGuard repository;

    @Before
    public void start() throws Exception {
        // The session's ready gate and renewal are reused by both repositories unless a test
        // passes another gate.
        session = new ComposeSession(server, "13800000041");
        repository = repository(session.ready);
    }

    /**
     * Taking the gate as a parameter lets tests swap in an AuthSession that suspends or bumps the
     * revision.
     */
    private AccountChangeGuard repository(AuthSession gate) {
        return new AccountChangeGuard(server.service(OnboardingApi.class), session.transport, gate, session.renewal,
                revision::get);
    }

    private OnboardingViewModel2 viewModel(AccountChangeGuard repository) {
        // The policy repository always uses the session's own ready gate, so a held gate delays
        // only the onboarding repository.
        return new OnboardingViewModel2(repository, new PolicyRepository(server.service(HealthAuthorizationApi.class),
                session.transport, session.ready, session.renewal, revision::get));
    }

    private static OnboardingUiState state(OnboardingViewModel2 viewModel) {
        return viewModel.getUiState().getValue();
    }

    /** Runs the main looper until the view model's load or action has ended. */
    private static OnboardingViewModel2 idle(OnboardingViewModel2 viewModel) throws InterruptedException {
        // Busy clears whether the load succeeds or fails, so this also returns after a failed
        // load.
        ComposeServer.await(() -> !state(viewModel).busy);
        return viewModel;
    }

    private M02Snapshot onServer() throws Exception {
        // Reads the backend's stored snapshot directly, bypassing the view model, to compare what
        // was saved.
        return ComposeServer.call(c -> repository.fetchSnapshot(c));
    }

    @Test(timeout = 60_000)
    public void onboardingIsCompletedWithTheChosenNeed() throws Exception {
        // The initial load must end first; edits made while it runs are ignored.
        OnboardingViewModel2 viewModel = idle(viewModel(repository));
        viewModel.selectNeed(M02Need.SLEEP);
        ComposeServer.call(c -> viewModel.submitStep(true, false, c));

        assertEquals(new OnboardingResult(true, false, ModeEnum.SLEEP), viewModel.getNeed().getValue());
        assertEquals(M02Step.COMPLETE, state(viewModel).step);
        M02Snapshot saved = onServer();
        assertTrue(saved.getCompleted());
        assertEquals(M02Step.COMPLETE, saved.getStep());
        assertEquals(M02Need.SLEEP, saved.getNeed());
        // A fresh backend starts at revision 0 (the conflict test writes at 0), so 1 means the
        // submit stored one change.
        assertEquals(1L, saved.getRevision());
    }

    @Test(timeout = 60_000)
    public void aFailedFirstLoadEndsTheWaitWithoutACrash() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A coroutine failure can surface on another thread, so uncaught exceptions are collected
        // instead of ending the run; the finally block restores the old handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            // The backend is unreachable before the view model exists, so its very first load
            // fails.
            server.backend.setReachable(false);
            idle(viewModel(repository));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // Comparing with an empty list prints any collected crashes when the test fails.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test(timeout = 60_000)
    public void aRefusedSaveIsAcceptedOnlyWhenTheServerAlreadyHoldsTheSameChange() throws Exception {
        OnboardingViewModel2 viewModel = idle(viewModel(repository));
        viewModel.selectNeed(M02Need.SLEEP);
        // Changes must carry the server's current scope epoch to be applied.
        long epoch = onServer().getScopeEpoch();
        // Another client stores exactly the step and need the view model is about to save, so its
        // refused save matches what the server holds and is taken.
        ComposeServer.call(c -> repository.applyChange(new M02Change("other-1", 0L, epoch, M02Step.NEED, M02Need.SLEEP,
                null, Collections.emptyMap(), false), c));
        ComposeServer.call(c -> viewModel.saveSnapshot(M02Step.NEED, c));
        assertEquals(M02Step.NEED, state(viewModel).step);

        // Now the server holds a different step with an answer, so the next save differs and its
        // 409 reaches the caller unchanged.
        ComposeServer.call(c -> repository.applyChange(new M02Change("other-2", 1L, epoch, M02Step.QUESTION,
                M02Need.SLEEP, null, Collections.singletonMap("sleepHours", "H6_8"), false), c));
        try {
            ComposeServer.call(c -> viewModel.saveSnapshot(M02Step.WATCH, c));
            fail();
        } catch (ApiException refused) {
            assertEquals(409, refused.statusCode);
        }
        assertEquals(M02Step.NEED, state(viewModel).step);
        assertEquals(M02Step.QUESTION, onServer().getStep());
    }

    @Test(timeout = 60_000)
    public void aRefusedSaveAfterTheStorageConsentWasWithdrawnInANewScopeClearsTheDraft() throws Exception {
        AtomicInteger refused = new AtomicInteger();
        // Port 0 picks a free loopback port, read back below to build the base URL.
        HttpServer answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answering.createContext("/", exchange -> {
            int status = 200;
            // Before any refused PUT, the snapshot allows storage in scope epoch 1; after one, it
            // forbids storage in epoch 2.
            String answer = "{\"code\":0,\"data\":{\"revision\":0,\"step\":\"WELCOME\",\"answers\":{},\"completed\":false,"
                    + (refused.get() == 0 ? "\"storageAllowed\":true,\"scopeEpoch\":1}}" : "\"storageAllowed\":false,\"scopeEpoch\":2}}");
            // Each PUT is counted and refused with a 409, which flips later reads to the new
            // scope.
            if (exchange.getRequestMethod().equals("PUT")) {
                refused.incrementAndGet();
                status = 409;
                answer = "{\"code\":40904,\"message\":\"Scope epoch changed\"}";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        answering.start();
        try {
            OnboardingApi api = ServiceBuilder.build("http://127.0.0.1:" + answering.getAddress().getPort() + "/", false, null)
                    .create(OnboardingApi.class);
            // Only the API points at the local server; transport, gate and renewal still come from
            // the session.
            OnboardingViewModel2 viewModel = idle(viewModel(new AccountChangeGuard(api, session.transport, session.ready,
                    session.renewal, revision::get)));
            viewModel.updateName("Ann");
            viewModel.selectNeed(M02Need.SLEEP);
            try {
                // The reload after the 409 shows consent withdrawn in a new scope, so the view
                // model clears its draft and throws instead of retrying.
                ComposeServer.call(c -> viewModel.saveSnapshot(M02Step.QUESTION, c));
                fail();
            } catch (IllegalStateException cleared) {
            }
            // The need is cleared while the name survives.
            assertEquals(M02Step.NEED, state(viewModel).step);
            assertNull(state(viewModel).need);
            assertEquals("Ann", state(viewModel).name);
        } finally {
            answering.stop(0);
        }
    }

    @Test(timeout = 60_000)
    public void editsWaitForTheLoadAndANameIsCutToFortyCharacters() throws Exception {
        Continuation<?>[] held = new Continuation<?>[1];
        // This gate never resumes by itself, so the first load stays suspended and busy.
        AuthSession waiting = new AuthSession() {
            @Override
            public Object ensureSession(Continuation<? super Unit> continuation) {
                held[0] = continuation;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        };
        OnboardingViewModel2 viewModel = viewModel(repository(waiting));
        // Captured before the edits so the test can show they changed nothing.
        String name = state(viewModel).name;
        viewModel.updateName("Ann");
        viewModel.selectNeed(M02Need.SLEEP);
        assertEquals(name, state(viewModel).name);
        assertNull(state(viewModel).need);

        ((Continuation<Object>) held[0]).resumeWith(Unit.INSTANCE);
        // Resuming the held continuation lets the load finish; edits apply from here on.
        idle(viewModel);
        // 41 characters in, the first 40 kept.
        String longName = String.join("", Collections.nCopies(41, "a"));
        viewModel.updateName(longName);
        assertEquals(longName.substring(0, 40), state(viewModel).name);
    }

    @Test(timeout = 60_000)
    public void anAnswerReadAcrossAnAccountChangeIsDropped() throws Exception {
        // Every pass through the gate bumps the shared revision, so the revision moves while the
        // read is under way and the guard drops the answer with an IllegalStateException.
        AuthSession switching = new AuthSession() {
            @Override
            public Object ensureSession(Continuation<? super Unit> continuation) {
                revision.incrementAndGet();
                return Unit.INSTANCE;
            }
        };
        try {
            ComposeServer.call(c -> repository(switching).fetchSnapshot(c));
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
