package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.obvato.android.onboarding.M02Snapshot;
import com.obvato.android.onboarding.M02Step;

import java.time.Instant;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The route view model: the first screen the start shows, resolved from the session store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingViewModelTest {
    private final ArchiveStateStore sessions = new ArchiveStateStore();
    private final EntryStore2 entries = new EntryStore2(RuntimeEnvironment.getApplication());
    private final AtomicInteger restores = new AtomicInteger();
    /** What the snapshot source gives (null: no snapshot); an exception is thrown instead. */
    private Object snapshot;
    /** When set, the next load waits here until the test resumes it. */
    private boolean holdNextLoad;
    private Continuation<Object> heldLoad;

    private OnboardingViewModel viewModel() {
        Dispatcher source = new Dispatcher(c -> {
            if (holdNextLoad) {
                holdNextLoad = false;
                heldLoad = (Continuation<Object>) c;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            if (snapshot instanceof RuntimeException) {
                throw (RuntimeException) snapshot;
            }
            return snapshot;
        });
        AuthRepository auth = new AuthRepository(new ComposeServer().service(AuthApi.class),
                new MultiModeHelper(sessions), sessions);
        return new OnboardingViewModel(null, () -> {
            restores.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        }, sessions, auth, entries,
                new LegalDocuments(null, null, null, null, null, null, "legal", null), source);
    }

    /** The state once the route is resolved (a new account's flag is read on the IO dispatcher). */
    private static RouteState state(OnboardingViewModel viewModel) throws InterruptedException {
        return ComposeServer.await(viewModel.getUiState()::getValue, s -> s.route != RouteKind.RESTORING);
    }

    private void signIn(String userId, boolean newAccount) {
        sessions.save(new ArchiveRef(userId, "access", "refresh", Instant.now().plusSeconds(600),
                Instant.now().plusSeconds(6000), Collections.singleton("USER"), newAccount));
    }

    private static M02Snapshot snapshot(long revision, boolean completed) {
        return new M02Snapshot(revision, M02Step.WELCOME, null, null, Collections.emptyMap(), completed, false, 0L);
    }

    @Test
    public void theStartShowsTheRouteOfTheSession() throws Exception {
        OnboardingViewModel viewModel = viewModel();
        // Signed out, privacy not accepted: the privacy prompt, under the store's first session.
        assertEquals(RouteKind.PRIVACY, state(viewModel).route);
        assertEquals(1L, state(viewModel).epoch);

        // Accepting moves the same session's start on to the login.
        viewModel.setLoading(true);
        assertEquals(RouteKind.LOGIN, state(viewModel).route);
        assertEquals(1L, state(viewModel).epoch);

        snapshot = snapshot(3L, true);
        signIn("user-1", false);
        RouteState home = state(viewModel);
        assertEquals(RouteKind.HOME, home.route);
        assertEquals(sessions.currentSession().epoch, home.epoch);
        assertFalse(home.busy);
    }

    @Test
    public void routesFollowTheirOrder() throws Exception {
        OnboardingViewModel viewModel = viewModel();
        // A required account that is missing wins over the privacy prompt.
        viewModel.setRequiresAccount(true);
        sessions.clear();
        assertEquals(RouteKind.ACCOUNT_STATUS, state(viewModel).route);
        viewModel.setRequiresAccount(false);
        viewModel.setLoading(true);

        // A started snapshot resumes onboarding; without one an existing account goes home.
        snapshot = snapshot(2L, false);
        signIn("user-1", false);
        assertEquals(RouteKind.ONBOARDING, state(viewModel).route);
        snapshot = null;
        signIn("user-1", false);
        assertEquals(RouteKind.HOME, state(viewModel).route);

        // A new account without a snapshot: the device's onboarding flag for it decides.
        signIn("user-2", true);
        assertEquals(RouteKind.ONBOARDING, state(viewModel).route);
        ComposeServer.call(c -> entries.edit(new OnboardingFlagFunction(entries, "user-2", 1), c));
        signIn("user-2", true);
        assertEquals(RouteKind.HOME, state(viewModel).route);
    }

    @Test
    public void aStaleResultIsDropped() throws Exception {
        OnboardingViewModel viewModel = viewModel();
        viewModel.setLoading(true);
        holdNextLoad = true;
        signIn("user-1", false);
        ShadowLooper.idleMainLooper();
        assertEquals(RouteKind.RESTORING, viewModel.getUiState().getValue().route);
        assertNotNull(heldLoad);

        // A newer resolution of the same session ends first; the held one's answer comes too late.
        snapshot = snapshot(1L, true);
        viewModel.resolveNavigation(sessions.currentSession(), new Continuation<kotlin.Unit>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        assertEquals(RouteKind.HOME, state(viewModel).route);
        heldLoad.resumeWith(snapshot(2L, false));
        assertEquals(RouteKind.HOME, state(viewModel).route);
    }

    @Test
    public void aFailedRestoreIsRetried() throws Exception {
        snapshot = new IllegalStateException("unreadable");
        OnboardingViewModel viewModel = viewModel();
        viewModel.setLoading(true);
        signIn("user-1", false);
        RouteState failed = state(viewModel);
        assertEquals(RouteKind.RESTORE_FAILED, failed.route);
        assertNotNull(failed.message);

        snapshot = null;
        viewModel.retry();
        RouteState retried = state(viewModel);
        assertEquals(1, restores.get());
        assertEquals(RouteKind.HOME, retried.route);
        assertFalse(retried.busy);
    }
}
