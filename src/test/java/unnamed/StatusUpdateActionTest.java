/*
 * Loads the profile snapshot through a ConsentViewModel over a Dispatcher4 repository, applies it,
 * selects the sex item, and runs StatusUpdateAction to change the draft held in getStateFlow.
 * Order matters: applySnapshot and loadItem come before the actions, which act on the item being
 * edited. The action's last argument picks the kind of change: 0 sets the answer, 1 the change
 * kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.obvato.android.health.profile.M03Snapshot;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The health profile screen's answer and change-kind actions over its view model against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusUpdateActionTest {
    @Rule
    public final ComposeServer server = new ComposeServer();

    @Test(timeout = 60_000)
    public void aChosenAnswerAndChangeKindReachTheDraft() throws Exception {
        ComposeSession session = new ComposeSession(server, "13800000052");
        Dispatcher4 repository = new Dispatcher4(server.service(DispatchApi.class), session.transport, session.ready,
                session.renewal, () -> 0L);
        ConsentViewModel viewModel = new ConsentViewModel(repository, null);
        // Fetched through the call helper, then applied on the test thread.
        M03Snapshot snapshot = ComposeServer.call(c -> viewModel.loadSnapshot(c));
        viewModel.applySnapshot(snapshot);
        viewModel.loadItem("sex");

        // A choice chip records its option as a known answer.
        new StatusUpdateAction(viewModel, "FEMALE", 0).a();
        M03State draft = viewModel.getStateFlow().getValue();
        assertEquals("KNOWN", draft.status);
        assertEquals("FEMALE", draft.text);
        assertEquals(Collections.singletonList("FEMALE"), draft.listEntries);
        assertNull(draft.error);

        // The change-kind rows take only CHANGE and CORRECTION.
        new StatusUpdateAction(viewModel, "CORRECTION", 1).a();
        assertEquals("CORRECTION", viewModel.getStateFlow().getValue().changeKind);
        // OTHER is not a change kind, so the earlier CORRECTION stays and the item being edited is
        // unchanged.
        new StatusUpdateAction(viewModel, "OTHER", 1).a();
        assertEquals("CORRECTION", viewModel.getStateFlow().getValue().changeKind);
        assertEquals("sex", viewModel.getStateFlow().getValue().editing);
    }
}
