/*
 * Shows ReportScreen inside a ComposeHostView in a Robolectric ComponentActivity, over a
 * CompositeReminderApi built on a signed-in session. One daily report is seeded on the backend
 * first. The open callback stores the clicked id in a MutableState that the composition reads, so
 * clicking a row recomposes the screen into its detail view. await pumps the main looper between
 * the steps. After the test, ReportScreenTest.closeUi releases the activity controller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ComposeServer.await;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.obvato.start.FirstScreen;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A daily report opened from the reports list (ReportScreen's detail view) is loaded from the replacement backend and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyReportDetailTest {
    private static final String PHONE = "13800000072";
    @Rule
    public final ComposeServer server = new ComposeServer();
    private org.robolectric.android.controller.ActivityController<ComponentActivity> controller;

    @After
    public void stop() {
        ReportScreenTest.closeUi(controller);
    }

    /** The text nodes under a node, its own included. */
    private static boolean shows(SemanticsNode node, String text) {
        // getOrElseNullable yields null for nodes without a Text property; the text list's
        // toString is searched for a substring, so partial matches count.
        List<?> own = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (own != null && own.toString().contains(text)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, text)) {
                return true;
            }
        }
        return false;
    }

    @Test(timeout = 60_000)
    public void aReportOpenedFromTheListIsLoadedAndShown() throws Exception {
        ComposeSession session = new ComposeSession(server, PHONE);
        CompositeReminderApi api = new CompositeReminderApi(server.service(PhotoApi.class), session.transport, session.renewal);
        // The backend returns the new report's id, which is compared later with the id the screen
        // reports as opened.
        String reportId = server.backend.composeDailyReport(PHONE, "2026-12-14", "Walked 9000 steps");
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        ComposeHostView host = new ComposeHostView(activity);
        // Because the composition reads this state, each write to it recomposes ReportScreen with
        // the new opened id.
        MutableState<String> opened = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Function0<Unit> none = () -> Unit.INSTANCE;
        host.setContent((composer, changed) -> {
            ReportScreenKt.ReportScreen(api, 1L, opened.getValue(), none, new ReportNavigator() {
            }, none, none, id -> {
                opened.setValue(id);
                return Unit.INSTANCE;
            }, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);

        // The list loads asynchronously, so the looper is run until the report's text shows.
        await(() -> FirstScreen.texts(host).contains("Walked 9000 steps"));
        // The text node itself has no click action, so the match is the first clickable node whose
        // subtree shows the text.
        SemanticsNode row = ReportScreenTest.find(host, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && shows(n, "Walked 9000 steps")).get(0);
        ReportScreenTest.click(row);
        // The detail title appears before the report is loaded, so the content is awaited a second
        // time below.
        await(() -> FirstScreen.texts(host).contains("我的日报"));
        assertEquals(reportId, opened.getValue());
        await(() -> FirstScreen.texts(host).contains("Walked 9000 steps"));
        assertTrue(FirstScreen.texts(host).containsAll(List.of("我的日报", "2026-12-14", "Walked 9000 steps")));
    }
}
