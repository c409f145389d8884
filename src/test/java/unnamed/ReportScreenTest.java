/*
 * Composes ReportScreen inside a ComposeHostView that becomes the activity's content, with a
 * CompositeReminderApi built in start from a session on the ComposeServer rule, and drives it
 * through its semantics tree. The static helpers find the composed root by walking the view
 * hierarchy, collect nodes by predicate or by role, click through the onClick semantics action and
 * read toggle states. Each UI test seeds data on server.backend, composes, waits on visible text,
 * clicks, and then checks the screen or the reminder settings read back through the same api. stop
 * runs closeUi after every test. The last two tests call readScopeRevision, getReportIdPattern and
 * handleReminderAction directly, without composing anything.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ComposeServer.await;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvato.start.FirstScreen;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The daily reports screen (ReportScreen) composed over the replacement backend: its list, its reminder and its rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportScreenTest {
    /**
     * The account that the session in start signs in as, and for which the tests seed reports on
     * the backend.
     */
    private static final String PHONE = "13800000071";
    /**
     * Gives the backend, its services and the await and call helpers; as a field initializer it is
     * built anew for each test instance.
     */
    @Rule
    public final ComposeServer server = new ComposeServer();
    /**
     * Built in start and shared by the composed screen and the direct calls, so the settings the
     * tests read back are the ones the screen wrote.
     */
    private CompositeReminderApi api;
    /**
     * setup() has already moved the activity to resumed; stop tears it down through closeUi.
     */
    private org.robolectric.android.controller.ActivityController<ComponentActivity> controller;
    private ComponentActivity activity;
    /**
     * Holds the Compose content; it becomes the activity's content view only after setContent,
     * either in showList or in the test itself.
     */
    private ComposeHostView host;

    @Before
    public void start() throws Exception {
        // The session comes first because the api takes its transport and its renewal.
        ComposeSession session = new ComposeSession(server, PHONE);
        api = new CompositeReminderApi(server.service(PhotoApi.class), session.transport, session.renewal);
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = controller.get();
        host = new ComposeHostView(activity);
    }

    @After
    public void stop() {
        closeUi(controller);
    }

    /** Runs what the screen still has queued on the main looper: the UI dispatcher is the
     *  thread's own and would stay waiting for a message that the next test's reset drops. */
    static void closeUi(org.robolectric.android.controller.ActivityController<?> controller) {
        // Destroying the activity lets the composition dispose before the looper is drained below.
        controller.pause().stop().destroy();
        // Pushes pending snapshot writes to their observers, so any recomposition or effect they
        // schedule is queued before the idle that follows.
        Snapshot.Companion.sendApplyNotifications();
        // Advances the paused main looper's clock by one second and runs every message that falls
        // due in that time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Composes the list view: a null report id, no-op callbacks, a navigator that keeps
     * ReportNavigator's defaults, and an open callback that ignores the id.
     */
    private void showList() {
        Function0<Unit> none = () -> Unit.INSTANCE;
        ReportNavigator navigator = new ReportNavigator() {
        };
        host.setContent((composer, changed) -> {
            // 1L is the same value the tests pass to loadReminderSettings and
            // handleReminderAction, so direct calls see this screen's settings.
            ReportScreenKt.ReportScreen(api, 1L, null, none, navigator, none, none, id -> Unit.INSTANCE,
                    (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
    }

    /**
     * Depth-first over the view tree, returning the first view that is a Compose root, or null
     * when none is attached yet. The unmerged root keeps each child's own semantics, so a row's
     * text child stays a separate node, which the open test relies on.
     */
    private static SemanticsNode root(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nodes of the view's Compose tree that pass the test, top to bottom (none before it is composed). */
    static List<SemanticsNode> find(View view, Predicate<SemanticsNode> test) {
        List<SemanticsNode> out = new ArrayList<>();
        SemanticsNode root = root(view);
        // Before setContentView there is no root, so a poll through await sees an empty list
        // instead of a failure.
        if (root != null) {
            find(root, test, out);
        }
        return out;
    }

    /**
     * Pre-order walk: a node is tested before its children, so the list follows tree order, and
     * the tests' fixed indexes into it depend on the screen's layout order.
     */
    private static void find(SemanticsNode node, Predicate<SemanticsNode> test, List<SemanticsNode> out) {
        if (test.test(node)) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            find(child, test, out);
        }
    }

    private static List<SemanticsNode> withRole(View view, String role) {
        return find(view, n -> {
            // Nodes with no role give null and are skipped; a Role's toString is its name, such as
            // Button or Switch.
            Object own = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null);
            return own != null && own.toString().equals(role);
        });
    }

    static List<SemanticsNode> buttons(View view) {
        return withRole(view, "Button");
    }

    private static List<SemanticsNode> switches(View view) {
        return withRole(view, "Switch");
    }

    static void click(SemanticsNode node) {
        // get throws when the node has no onClick action, so a wrong index fails at once instead
        // of silently doing nothing; the action's Boolean result is ignored.
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
    }

    private static ToggleableState state(SemanticsNode node) {
        // Throws for a node without a toggle state; it is used only on the nodes found by the
        // Switch role.
        return node.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
    }

    /**
     * Two seeded reports both appear with their dates and summaries under the heading text; await
     * waits for only one summary, and then all five texts are checked together.
     */
    @Test(timeout = 60_000)
    public void theListShowsTheAccountsReports() throws Exception {
        server.backend.composeDailyReport(PHONE, "2026-12-13", "Slept 7 h");
        server.backend.composeDailyReport(PHONE, "2026-12-14", "Walked 9000 steps");
        showList();
        await(() -> FirstScreen.texts(host).contains("Slept 7 h"));
        assertTrue(FirstScreen.texts(host).containsAll(List.of("我的健康日报", "2026-12-14", "Walked 9000 steps", "2026-12-13", "Slept 7 h")));
    }

    /**
     * Thirty-one reports are more than the first page holds, so the page shows the newest (Day 31)
     * without the oldest; the older-reports button then reaches the oldest, and clearing the date
     * brings the newest back.
     */
    @Test(timeout = 60_000)
    public void aFullPageOffersTheOlderReportsBeforeItsOldestAndClearingTheDateShowsTheNewestAgain() throws Exception {
        java.time.LocalDate first = java.time.LocalDate.parse("2026-11-01");
        // Day n is dated n-1 days after first, so Day 1 is the oldest report and Day 31 the
        // newest.
        for (int day = 0; day < 31; day++) {
            server.backend.composeDailyReport(PHONE, first.plusDays(day).toString(), "Day " + (day + 1));
        }
        showList();
        await(() -> FirstScreen.texts(host).contains("Day 31"));
        assertFalse(FirstScreen.texts(host).contains("Day 1"));

        // The top bar's back and settings, then the older reports' button under the full page.
        List<SemanticsNode> shown = buttons(host);
        // The last button in tree order is the older reports' button that sits under the full
        // page.
        click(shown.get(shown.size() - 1));
        await(() -> FirstScreen.texts(host).contains("Day 1"));
        List<String> older = FirstScreen.texts(host);
        // The older page lists the two oldest dates and Day 1's summary, but not Day 2's text.
        assertTrue(older.containsAll(List.of("2026-11-02", "2026-11-01")));
        assertFalse(older.contains("Day 2"));

        // Index 2 is the first button after the top bar's two; clicking it clears the chosen date,
        // and the newest page returns without Day 1.
        click(buttons(host).get(2));
        await(() -> FirstScreen.texts(host).contains("Day 31"));
        assertFalse(FirstScreen.texts(host).contains("Day 1"));
    }

    /**
     * Opening a report from the list hands its id to the open callback; the test then recomposes
     * with that id to show the detail, and checks the order of back handling.
     */
    @Test(timeout = 60_000)
    public void aReportOpenedFromTheListShowsItsDetailAndBackClosesTheComparisonFirst() throws Exception {
        server.backend.composeDailyReport(PHONE, "2026-12-14", "Walked 9000 steps");
        Function0<Unit> none = () -> Unit.INSTANCE;
        ReportNavigator navigator = new ReportNavigator() {
        };
        AtomicReference<String> opened = new AtomicReference<>();
        host.setContent((composer, changed) -> {
            // Records the id so it can be checked and then passed back as the detail's report id.
            ReportScreenKt.ReportScreen(api, 1L, null, none, navigator, none, none, id -> {
                opened.set(id);
                return Unit.INSTANCE;
            }, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        await(() -> FirstScreen.texts(host).contains("Walked 9000 steps"));
        // Finds the clickable row by a direct child whose text contains the summary. The text
        // property is a list, so its String.valueOf is searched, and a child without text yields
        // the string null, which does not match.
        click(find(host, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && n.getChildren().stream().anyMatch(c -> String.valueOf(c.getConfig().getOrElseNullable(
                        SemanticsProperties.INSTANCE.getText(), () -> null)).contains("Walked 9000 steps"))).get(0));
        // The id must match getReportIdPattern (a date, an underscore and 32 lowercase hex digits,
        // as the pattern test below checks); the assertion message shows the id on failure.
        assertTrue(opened.get(), ReportScreenKt.getReportIdPattern().matches(opened.get()));

        // The host shows the opened report as the screen's detail.
        AtomicInteger backs = new AtomicInteger();
        // Same host with new content: the opened id makes the screen show the detail, and the back
        // callback only counts its calls.
        host.setContent((composer, changed) -> {
            ReportScreenKt.ReportScreen(api, 1L, opened.get(), () -> {
                backs.incrementAndGet();
                return Unit.INSTANCE;
            }, navigator, none, none, id -> Unit.INSTANCE, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        await(() -> FirstScreen.texts(host).containsAll(List.of("我的日报", "2026-12-14", "Walked 9000 steps")));
        // The top bar: back and settings; then the detail's comparison, cached report and settings.
        click(buttons(host).get(2));
        await(() -> FirstScreen.texts(host).contains("与昨天对比"));

        // System back first closes the comparison, so the detail's heading returns and the back
        // callback is not called.
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> FirstScreen.texts(host).contains("我的日报"));
        assertEquals(0, backs.get());
        // The top bar's back button, index 0, does call it, exactly once.
        click(buttons(host).get(0));
        assertEquals(1, backs.get());
    }

    /**
     * A bare date is not an id of the full report form; the screen shows Daily report not found,
     * and afterwards no node carries the loading content description.
     */
    @Test(timeout = 60_000)
    public void aReportThatCannotBeLoadedShowsWhyAndStopsTheSpinner() throws Exception {
        Function0<Unit> none = () -> Unit.INSTANCE;
        ReportNavigator navigator = new ReportNavigator() {
        };
        host.setContent((composer, changed) -> {
            ReportScreenKt.ReportScreen(api, 1L, "2026-12-14", none, navigator, none, none, id -> Unit.INSTANCE,
                    (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        await(() -> FirstScreen.texts(host).contains("Daily report not found"));
        assertTrue(find(host, n -> {
            // Content descriptions are a list, so contains looks for an entry equal to the loading
            // text, not a substring; a null list means the node has none.
            List<String> described = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            return described != null && described.contains("加载中");
        }).isEmpty());
    }

    /**
     * The reminder switch starts off. Turning it on first opens a consent dialog, and only
     * agreeing applies it, which saves enabled together with aiConsentVersion 1.
     */
    @Test(timeout = 60_000)
    public void turningTheReminderOnAsksForAiConsentAndThenAppliesIt() throws Exception {
        showList();
        // Waiting for at least two buttons makes sure the top bar's settings button exists before
        // it is clicked by index.
        await(() -> FirstScreen.texts(host).contains("我的健康日报") && buttons(host).size() >= 2);
        // The top bar: back, then the settings button after the refresh switch.
        click(buttons(host).get(1));
        // The settings show two switches; the first one is the reminder switch checked below.
        await(() -> FirstScreen.texts(host).contains("日报设置") && switches(host).size() == 2);
        assertEquals(ToggleableState.Off, state(switches(host).get(0)));

        click(switches(host).get(0));
        // The dialog is a separate window, so its buttons are found from its decor view rather
        // than from the host.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        List<SemanticsNode> choices = buttons(consent.getWindow().getDecorView());
        // Decline first, agree last.
        click(choices.get(choices.size() - 1));
        await(() -> state(switches(host).get(0)) == ToggleableState.On);

        // Read back through the same api and id, so this checks what the screen actually sent.
        JsonObject settings = ComposeServer.call(c -> api.loadReminderSettings(1L, c));
        assertTrue(settings.get("enabled").getAsBoolean());
        assertEquals(1, settings.get("aiConsentVersion").getAsInt());
    }

    /**
     * With the reminder and the phone reminder already on, turning the reminder off applies at
     * once and opens no dialog.
     */
    @Test(timeout = 60_000)
    public void turningTheReminderOffAppliesItWithoutAskingAgain() throws Exception {
        // Each action is sent with a revision read from the previous response: TURN_ON takes the
        // current settings' revision in both revision slots, and PHONE_ON then takes TURN_ON's
        // reply.
        ScopeRevision current = ReportScreenKt.readScopeRevision(ComposeServer.call(c -> api.loadReminderSettings(1L, c)));
        JsonObject on = ComposeServer.call(c -> api.applyReminderAction(1L, ReminderAction.TURN_ON, current, current, c));
        JsonObject phoneOn = ComposeServer.call(c -> api.applyReminderAction(1L, ReminderAction.PHONE_ON, null,
                ReportScreenKt.readScopeRevision(on), c));
        // Confirms the setup took effect before the screen is composed.
        assertTrue(phoneOn.get("phoneReminder").getAsBoolean());
        showList();
        await(() -> FirstScreen.texts(host).contains("我的健康日报") && buttons(host).size() >= 2);
        click(buttons(host).get(1));
        // Also waits for the switch to show On, so the click below turns it off instead of racing
        // the settings load.
        await(() -> FirstScreen.texts(host).contains("日报设置") && switches(host).size() == 2
                && state(switches(host).get(0)) == ToggleableState.On);

        click(switches(host).get(0));
        await(() -> state(switches(host).get(0)) == ToggleableState.Off);
        // No consent dialog was opened on the way off.
        assertNull(ShadowDialog.getLatestDialog());
        JsonObject settings = ComposeServer.call(c -> api.loadReminderSettings(1L, c));
        assertFalse(settings.get("enabled").getAsBoolean());
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * readScopeRevision accepts only a JSON number for scopeEpoch and a non-blank
     * decisionRevision, and returns null otherwise; the report id pattern rejects uppercase hex.
     */
    @Test
    public void aRevisionNeedsANumericEpochAndARevisionAndAReportIdItsExactForm() {
        assertEquals(new ScopeRevision(7, "r2"), ReportScreenKt.readScopeRevision(json("{\"scopeEpoch\": 7, \"decisionRevision\": \"r2\"}")));
        // A quoted epoch is refused even though its text is numeric.
        assertNull(ReportScreenKt.readScopeRevision(json("{\"scopeEpoch\": \"7\", \"decisionRevision\": \"r2\"}")));
        // A revision made only of whitespace counts as missing.
        assertNull(ReportScreenKt.readScopeRevision(json("{\"scopeEpoch\": 7, \"decisionRevision\": \" \"}")));
        String hex = "0123456789abcdef0123456789abcdef";
        assertTrue(ReportScreenKt.getReportIdPattern().matches("2026-12-14_" + hex));
        assertFalse(ReportScreenKt.getReportIdPattern().matches("2026-12-14_" + hex.toUpperCase()));
    }

    /**
     * Drives handleReminderAction directly with plain snapshot states and a MainScope, checking
     * what each branch changes before any request is sent.
     */
    @Test
    public void turningOnWithoutConsentAsksForItOrReloadsAndPhoneOnOpensItsDialog() {
        // MainScope runs on the main dispatcher; it is cancelled at the end so no launched work
        // outlives the test.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        MutableState<Boolean> phoneDialog = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<JsonObject> settings = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<ScopeRevision> consent = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Boolean> busy = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> notice = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Starts at 0, so one reload request shows up as 1.
        MutableIntState reload = SnapshotIntStateKt.mutableIntStateOf(0);
        // Every call shares the same states, so each step below starts from what the previous one
        // left.
        Runnable turnOn = () -> ReportScreenKt.handleReminderAction(1L, scope, ReminderAction.TURN_ON, api, activity.getLifecycle(),
                phoneDialog, settings, error, consent, busy, notice, reload, notifications, activity);

        // No settings loaded: nothing at all.
        turnOn.run();
        assertNull(error.getValue());
        assertNull(consent.getValue());
        assertFalse(busy.getValue());
        // Settings without a revision to consent against: an error and a reload.
        settings.setValue(json("{\"enabled\": false, \"aiConsentVersion\": 0}"));
        turnOn.run();
        // The bump from 0 to 1 is the single reload request, asking for the settings to be read
        // again.
        assertEquals("暂时读不到最新的日报设置，请重试。", error.getValue());
        assertEquals(1, reload.getIntValue());
        // With one: the consent is asked against it, nothing is sent yet.
        settings.setValue(json("{\"enabled\": false, \"aiConsentVersion\": 0, \"scopeEpoch\": 1, \"decisionRevision\": \"r1\"}"));
        turnOn.run();
        // consent now holds the revision the dialog will consent against; busy stays false because
        // no request has started.
        assertEquals(new ScopeRevision(1, "r1"), consent.getValue());
        assertFalse(busy.getValue());

        // PHONE_ON only opens its dialog here, and busy stays false.
        ReportScreenKt.handleReminderAction(1L, scope, ReminderAction.PHONE_ON, api, activity.getLifecycle(),
                phoneDialog, settings, error, consent, busy, notice, reload, notifications, activity);
        assertTrue(phoneDialog.getValue());
        assertFalse(busy.getValue());
        // Cancelling the scope stops any coroutine still queued on the main dispatcher.
        CoroutineScopeKt.cancel(scope, null);
    }
}
