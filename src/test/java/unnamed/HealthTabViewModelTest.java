/*
 * Drives HealthTabViewModel through a HealthTabRepository against the ComposeServer backend,
 * moving the JVM default time zone to change what counts as today. start() signs in a
 * ComposeSession, sets the east zone and builds a view model with viewModel(); stop() restores the
 * captured zone. Most tests post a plan with startPlan(), call onResume, then await a matching
 * state from getState(). server.backend.hold() and release() pause replies so a loading or
 * submitting state can be seen before the response lands. zoneUpdates is the flow the view model
 * receives for zone changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.ComposeServer.await;

import android.app.Application;

import com.obvato.android.healthtab.HealthTabRepository;
import com.obvato.android.healthtab.HealthTabUiState;
import com.obvato.android.healthtab.Plan;
import com.obvato.android.healthtab.PlanAction;
import com.obvato.android.healthtab.ProposalState;
import com.obvato.android.healthtab.ServiceException;
import com.obvato.android.healthtab.SessionExpiredException;
import com.obvato.android.healthtab.UnavailableException;
import com.obvato.android.healthtab.ZoneIdProvider;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.TimeZone;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The health tab's overview for today, loaded, checked in and cleared on a new day, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthTabViewModelTest {
    /** Two zones whose local dates always differ (UTC+14 and UTC-12). */
    private static final String EAST = "Pacific/Kiritimati";
    /**
     * Etc names invert the sign, so Etc/GMT+12 is twelve hours behind UTC.
     */
    private static final String WEST = "Etc/GMT+12";

    @Rule
    public final ComposeServer server = new ComposeServer();
    /**
     * Captured when each test instance is created, so stop() can restore the zone that the tests
     * change.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ComposeSession session;
    private HealthTabViewModel viewModel;
    /**
     * No replay, one buffer slot and DROP_OLDEST: tryEmit never fails or suspends, and only the
     * latest zone is held.
     */
    private final MutableSharedFlow<Object> zoneUpdates = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    @Before
    public void start() throws Exception {
        session = new ComposeSession(server, "13800000071");
        // The zone is set before the view model is built, so the first day it loads is the east
        // zone's date.
        TimeZone.setDefault(TimeZone.getTimeZone(EAST));
        viewModel = viewModel();
    }

    /** The view model as the container would make it, over the signed-in session. */
    private HealthTabViewModel viewModel() {
        // The same repository object fills three of the view model's constructor roles below.
        HealthTabRepository repository = new HealthTabRepository(server.service(RatingApi.class), session.transport,
                session.ready, session.renewal);
        ZoneIdProvider zones = () -> zoneUpdates;
        // The supplier given as () -> 0L always returns 0, and the Dispatcher's callback returns
        // null.
        return new HealthTabViewModel(repository, repository, new Dispatcher(c -> null), () -> 0L, zones,
                repository, Instant::now, System::currentTimeMillis);
    }

    @After
    public void stop() {
        TimeZone.setDefault(zone);
    }

    private void startPlan() throws Exception {
        String json = "{\"title\":\"walk more\",\"actions\":[\"walk 20 minutes\",\"stretch\"]}";
        // Posts the plan over plain OkHttp with the session's bearer token, so the plan exists
        // before the view model loads. The Idempotency-Key is fixed.
        Request request = new Request.Builder().url(server.baseUrl + "api/v1/health/plans")
                .header("Authorization", "Bearer " + session.store.getSession().accessToken)
                .header("Idempotency-Key", "plan-1")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Anything other than 200 fails the test here, before the view model is involved.
            assertEquals(200, response.code());
        }
    }

    private HealthTabUiState state() {
        return viewModel.getState().getValue();
    }

    private static Plan plan(HealthTabUiState state) {
        // Assumes a loaded state; with no baseline this throws a NullPointerException.
        return state.getBaseline().getPlan().getValue();
    }

    @Test(timeout = 60_000)
    public void todaysOverviewLoadsAndANewDayClearsAndReloadsIt() throws Exception {
        startPlan();
        // Holding the backend keeps the request open, so LOADING can be observed before any reply
        // arrives.
        server.backend.hold();
        viewModel.onResume(false);
        assertEquals(ProposalState.LOADING, state().getStatus());
        server.backend.release();

        // The plan has two actions, so two records mean the records map is filled in.
        HealthTabUiState loaded = await(this::state, s -> s.getStatus() == ProposalState.READY && s.getRecords().size() == 2);
        Plan plan = plan(loaded);
        // The overview was loaded while the default zone was the east one, so today is the east
        // zone's date.
        assertEquals(LocalDate.now(ZoneId.of(EAST)), plan.getToday().getDate());
        assertEquals("walk 20 minutes", plan.getToday().getActions().get(0).getTitle());
        // A freshly loaded action has no check-in yet, so its record is UNKNOWN.
        assertEquals(CompletionStatus.UNKNOWN, loaded.getRecords().get(plan.getToday().getActions().get(0).getId()));
        assertTrue(viewModel.isRecentlyLoaded());
        // Messages are polled with every load.
        await(() -> viewModel.getLastMessages() != null);
        assertEquals("walk more", viewModel.getLastMessages().getItems().get(0).title);

        // A resume on the same day keeps the loaded overview and asks for nothing: offline, a reload
        // would fail with the refresh notice.
        server.backend.setReachable(false);
        viewModel.onResume(false);
        // Idles the main looper for about a second, in 5 ms steps, so that any reload the resume
        // started would have time to fail and set an error.
        for (long settle = System.currentTimeMillis() + 1_000; System.currentTimeMillis() < settle; Thread.sleep(5)) {
            ShadowLooper.idleMainLooper();
        }
        assertNull(state().getError());
        server.backend.setReachable(true);

        // The day the overview was loaded for is over: the page is cleared and today's is loaded.
        TimeZone.setDefault(TimeZone.getTimeZone(WEST));
        server.backend.hold();
        viewModel.onResume(false);
        assertEquals(ProposalState.LOADING, state().getStatus());
        // The old day's baseline is dropped before the new day loads, so it is not shown under the
        // new date.
        assertNull(state().getBaseline());
        server.backend.release();
        HealthTabUiState today = await(this::state, s -> s.getStatus() == ProposalState.READY);
        assertEquals(LocalDate.now(ZoneId.of(WEST)), plan(today).getToday().getDate());
        assertNotEquals(plan.getToday().getDate(), plan(today).getToday().getDate());

        // A zone change while started loads the new zone's day.
        TimeZone.setDefault(TimeZone.getTimeZone(EAST));
        // Only the emission tells the view model about the change; no onResume follows.
        zoneUpdates.tryEmit(EAST);
        await(this::state, s -> s.getStatus() == ProposalState.READY
                && plan(s).getToday().getDate().equals(LocalDate.now(ZoneId.of(EAST))));
    }

    @Test(timeout = 60_000)
    public void aCheckInIsRecordedOnceAndNeverForADayThatEnded() throws Exception {
        startPlan();
        viewModel.onResume(false);
        HealthTabUiState loaded = await(this::state, s -> s.getStatus() == ProposalState.READY);
        PlanAction walk = plan(loaded).getToday().getActions().get(0);

        server.backend.hold();
        // The action's id joins the submitting set at once, while the held request is still open.
        viewModel.checkIn(walk.getId(), CompletionStatus.DONE);
        assertTrue(state().getSubmittingIds().contains(walk.getId()));
        server.backend.release();
        // The wait requires both an empty submitting set and a DONE record, so it does not stop on
        // the state from before the reply.
        HealthTabUiState recorded = await(this::state, s -> s.getSubmittingIds().isEmpty()
                && s.getRecords().get(walk.getId()) == CompletionStatus.DONE);
        assertEquals(CompletionStatus.DONE, recorded.findAction(walk.getId()).getResult());
        assertNull(recorded.getError());

        // The same result again, and a result that cannot be recorded, send nothing.
        viewModel.checkIn(walk.getId(), CompletionStatus.DONE);
        // UNKNOWN is the starting value seen after load; checking it in sends nothing.
        viewModel.checkIn(walk.getId(), CompletionStatus.UNKNOWN);
        assertTrue(state().getSubmittingIds().isEmpty());

        // A check-in after the day ended reloads the new day instead of writing to the old one.
        PlanAction stretch = plan(recorded).getToday().getActions().get(1);
        // No resume here: the check-in itself has to notice that the date changed.
        TimeZone.setDefault(TimeZone.getTimeZone(WEST));
        viewModel.checkIn(stretch.getId(), CompletionStatus.DONE);
        assertTrue(state().getSubmittingIds().isEmpty());
        // The check-in drops the old baseline and reloads instead of submitting for the ended day.
        assertNull(state().getBaseline());
        HealthTabUiState today = await(this::state, s -> s.getStatus() == ProposalState.READY);
        assertEquals(LocalDate.now(ZoneId.of(WEST)), plan(today).getToday().getDate());
    }

    @Test(timeout = 60_000)
    public void aFailedRefreshKeepsTheOverviewAndAFailedFirstLoadIsClassified() throws Exception {
        startPlan();
        viewModel.onResume(false);
        HealthTabUiState loaded = await(this::state, s -> s.getStatus() == ProposalState.READY);

        // Signed out: a forced refresh fails, the overview stays with the refresh notice.
        session.store.clear();
        // true forces a reload even though the day has not changed.
        viewModel.onResume(true);
        HealthTabUiState kept = await(this::state, s -> !s.getRefreshing() && s.getError() != null);
        assertEquals(ProposalState.READY, kept.getStatus());
        // The very same baseline object is kept, not a reloaded copy.
        assertSame(loaded.getBaseline(), kept.getBaseline());
        assertEquals("这次没有刷新成功，显示的是刚才的内容", kept.getError());

        // Nothing loaded yet: the failure is the page's.
        viewModel.onStop();
        // A fresh view model has loaded nothing, so the same sign-out failure becomes the page's
        // status and clears the baseline.
        viewModel = viewModel();
        viewModel.onResume(false);
        HealthTabUiState failed = await(this::state, s -> s.getStatus() != ProposalState.LOADING);
        assertEquals(ProposalState.SIGNED_OUT, failed.getStatus());
        assertNull(failed.getBaseline());
        assertEquals("请先登录", failed.getError());

        assertEquals(ProposalState.UNAVAILABLE, HealthTabViewModel.Companion.classifyError(new UnavailableException(null)));
        // ServiceException counts as signed out, like SessionExpiredException; an unrelated
        // exception falls to FAILED.
        assertEquals(ProposalState.SIGNED_OUT, HealthTabViewModel.Companion.classifyError(new ServiceException(null)));
        assertEquals(ProposalState.SIGNED_OUT, HealthTabViewModel.Companion.classifyError(new SessionExpiredException(null)));
        assertEquals(ProposalState.FAILED, HealthTabViewModel.Companion.classifyError(new IllegalStateException()));
        // A closed health space has its own message, while NOT_FOUND gets the generic load-failure
        // text also seen in the comparison test.
        assertEquals("健康数据权限已关闭，重新打开后可以继续。", HealthTabViewModel.Companion.errorMessage(
                new HealthPlanException(ErrorType.HEALTH_SPACE_CLOSED, null, null, null, null, 0)));
        assertEquals("这次没有加载成功", HealthTabViewModel.Companion.errorMessage(
                new HealthPlanException(ErrorType.NOT_FOUND, null, null, null, null, 0)));
    }

    @Test(timeout = 60_000)
    public void theRunningPlansComparisonOpensAndTellsThatItCouldNotBeLoaded() throws Exception {
        startPlan();
        viewModel.onResume(false);
        HealthTabUiState loaded = await(this::state, s -> s.getStatus() == ProposalState.READY);

        // The server has no comparison before the plan ends.
        viewModel.openCurrentComparison();
        assertEquals(StepType2.COMPARISON, state().getCurrentTab());
        assertEquals(plan(loaded).getId(), state().getComparison().getId());
        // Once loading ends, the detail is still null and the generic load-failure message is set.
        HealthTabUiState failed = await(this::state, s -> !s.getLoading());
        assertNull(failed.getComparison().getDetail());
        assertEquals("这次没有加载成功", failed.getError());
    }

    @Test(timeout = 60_000)
    public void aBaselineQuestionnaireIsSentOnlyWhenCompleteAndCompletesItsRequirement() throws Exception {
        // No plan is started: the baseline flow needs only the signed-in session.
        viewModel.openBaseline("SLEEP");
        HealthTabUiState flow = await(this::state, s -> !s.getLoading() && s.getBaselineFlow().getRequirementSet() != null);
        assertEquals(StepType2.BASELINE, flow.getCurrentTab());
        // Before anything is answered, there is no answer text for the questionnaire.
        assertNull(HealthTabViewModel.Companion.lookupAnswerText(flow.getBaselineFlow(), "SLEEP_HABITS"));

        viewModel.startBaselineQuestionnaire("SLEEP_HABITS");
        HealthTabUiState form = await(this::state, s -> !s.getLoading() && s.getBaselineFlow().getQuestionnaire().getForm() != null);
        assertEquals(StepType2.QUESTIONNAIRE, form.getCurrentTab());
        assertEquals(2, form.getBaselineFlow().getQuestionnaire().getForm().getQuestions().size());

        viewModel.answerQuestion("bedtime", "23:00");
        // With one of the two questions answered, submit does nothing and submitting stays false.
        viewModel.submitQuestionnaire();
        assertFalse(state().getSubmitting());
        viewModel.answerQuestion("wakeups", "once");
        server.backend.hold();
        // With both questions answered, the submit is sent, and submitting stays true while the
        // backend is held.
        viewModel.submitQuestionnaire();
        assertTrue(state().getSubmitting());
        server.backend.release();
        HealthTabUiState sent = await(this::state, s -> !s.getSubmitting());
        assertNull(sent.getError());
        // A successful submit returns to the overview tab.
        assertEquals(StepType2.OVERVIEW, sent.getCurrentTab());

        viewModel.openBaseline("SLEEP");
        HealthTabUiState reopened = await(this::state, s -> !s.getLoading() && s.getBaselineFlow().getRequirementSet() != null);
        // The saved answers come back joined by a semicolon and a space.
        assertEquals("23:00; once", HealthTabViewModel.Companion.lookupAnswerText(reopened.getBaselineFlow(), "SLEEP_HABITS"));
    }
}
