/*
 * Drives QuotaViewModel, built on a CredentialClient over HealthApi with the session's store and
 * gate, over sleep records saved directly into the backend. records saves them a day apart and
 * returns their ids newest first, the order the list shows. load(false) loads from the start and
 * load(true) asks for the next page. getSequence changes only when a load starts, which is how
 * loadAll knows when to stop. The tests cover paging up to the 500-record cap, reaching the end of
 * the list, a failed refresh, sign-out and a refused session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ComposeServer.await;

import android.app.Application;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved sleep records' list (QuotaViewModel) over CredentialClient against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuotaViewModelTest {
    private static final String PHONE = "13800000071";
    private static final Instant START = Instant.parse("2026-01-01T22:00:00Z");
    @Rule
    public final ComposeServer server = new ComposeServer();
    private ComposeSession session;

    @Before
    public void start() throws Exception {
        session = new ComposeSession(server, PHONE);
    }

    private QuotaViewModel viewModel() {
        CredentialClient client = new CredentialClient(server.service(HealthApi.class), session.transport,
                session.ready, session.renewal);
        return new QuotaViewModel(client, session.store, session.ready);
    }

    /** Saves count records, a day apart; gives their ids, newest first. */
    private List<String> records(int count) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Record i starts 86,400·i seconds after START and lasts 7 × 3600 = 25,200 seconds.
            Instant start = START.plusSeconds(86_400L * i);
            ids.add(server.backend.composeSleepRecord(PHONE, start, start.plusSeconds(7 * 3600)));
        }
        // Records are saved oldest first and then reversed, so index 0 is the newest, matching the
        // list's order.
        Collections.reverse(ids);
        return ids;
    }

    private static List<String> ids(ArchiveUiState state) {
        List<String> ids = new ArrayList<>();
        for (JsonMap record : state.getItems()) {
            // Each item is identified by its "id" field, which is what the saved ids are compared
            // against.
            ids.add(record.get("id").getAsString());
        }
        return ids;
    }

    /** Loads more pages for as long as the view model starts one; gives the state it stops at. */
    private static ArchiveUiState loadAll(QuotaViewModel viewModel) throws InterruptedException {
        while (true) {
            long before = viewModel.getSequence();
            viewModel.load(true);
            // An unchanged sequence means load(true) started nothing, at the end of the list or at
            // the cap, so the current state is final.
            if (viewModel.getSequence() == before) {
                return viewModel.getState().getValue();
            }
            // Otherwise it waits for that page to finish before asking for the next.
            await(viewModel.getState()::getValue, s -> !s.getLoadingMore());
        }
    }

    @Test(timeout = 120_000)
    public void recordsLoadInPagesOfTenUpTo500() throws Exception {
        // With 505 records, pages of ten reach the 500 cap with 5 still left on the server.
        List<String> saved = records(505);
        QuotaViewModel viewModel = viewModel();

        viewModel.load(false);
        ArchiveUiState first = await(viewModel.getState()::getValue, s -> s.getStatus() == LoadState.AVAILABLE);
        // The first load shows the 10 newest records.
        assertEquals(saved.subList(0, 10), ids(first));
        assertTrue(first.canLoadMore());

        ArchiveUiState all = loadAll(viewModel);
        assertEquals(saved.subList(0, 500), ids(all));
        // More remain on the server, but the list stops at 500 records.
        assertTrue(all.canLoadMore());
        assertNull(all.getMessage());
    }

    @Test(timeout = 60_000)
    public void listEndsWithTheLastPageAndAFailedRefreshKeepsIt() throws Exception {
        List<String> saved = records(12);
        QuotaViewModel viewModel = viewModel();
        viewModel.load(false);
        await(viewModel.getState()::getValue, s -> s.getStatus() == LoadState.AVAILABLE);
        ArchiveUiState all = loadAll(viewModel);
        assertEquals(saved, ids(all));
        assertFalse(all.canLoadMore());

        server.backend.setReachable(false);
        // The backend is made unreachable and held, so the refresh can be seen in LOADING before
        // it is released to fail.
        server.backend.hold();
        viewModel.load(false);
        assertEquals(LoadState.LOADING, viewModel.getState().getValue().getStatus());
        server.backend.release();
        ArchiveUiState failed = await(viewModel.getState()::getValue, s -> s.getStatus() == LoadState.ERROR);
        assertNotNull(failed.getMessage());
        // The failed refresh keeps all 12 loaded items and reports that it still has content.
        assertTrue(failed.getHasContent());
        assertEquals(saved, ids(failed));
    }

    @Test(timeout = 60_000)
    public void signingOutResetsTheListAndARefusedSessionIsCleared() throws Exception {
        records(3);
        QuotaViewModel viewModel = viewModel();
        viewModel.load(false);
        await(viewModel.getState()::getValue, s -> s.getItems().size() == 3);

        session.store.clear();
        ArchiveUiState signedOut = await(viewModel.getState()::getValue, s -> s.getStatus() == LoadState.SIGNED_OUT);
        assertTrue(signedOut.getItems().isEmpty());

        // A session the server no longer knows (its refresh refused too) is signed out.
        session.store.save(new ArchiveRef("u1", "stale-access", "stale-refresh", null, null, Collections.emptySet(), true));
        // Saving a new session first resets the list to IDLE with no items. The next load finds
        // both tokens refused, ends in SIGNED_OUT, and clears the stored session.
        ArchiveUiState idle = await(viewModel.getState()::getValue, s -> s.getStatus() == LoadState.IDLE);
        assertTrue(idle.getItems().isEmpty());
        viewModel.load(false);
        await(viewModel.getState()::getValue, s -> s.getStatus() == LoadState.SIGNED_OUT);
        assertNull(session.store.getSession());
    }
}
