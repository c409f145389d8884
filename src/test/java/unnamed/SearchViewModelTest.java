/*
 * Drives SearchViewModel over a PagedRepository built on a signed-in ComposeSession, calling its
 * actions and waiting on the MallMessageState in stateHolder until a predicate holds. The view
 * model reads its generation from epoch and is notified through epochs, so a test changes both to
 * start a new session. One test follows a message from listed to opened, read and all read; the
 * other covers the type filter, paging, unread-only search, the query length limit and the reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ComposeServer.await;

import android.app.Application;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message list's view model over its repository (PagedRepository) against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchViewModelTest {
    private static final String PHONE = "13800000061";
    @Rule
    public final ComposeServer server = new ComposeServer();
    /**
     * Read through epoch::get as the view model's generation; it is set together with epochs, so
     * the value read matches the one notified.
     */
    private final AtomicLong epoch = new AtomicLong(1);
    /**
     * Wrapped in DelegatingStateFlow; a new value here is what triggers the reset.
     */
    private final MutableStateFlow epochs = new MutableStateFlow(1L);
    private ComposeSession session;

    @Before
    public void start() throws Exception {
        session = new ComposeSession(server, PHONE);
    }

    /** The view model as the container makes it: the session's epoch as its generation, signed in. */
    private SearchViewModel viewModel(OrderFilter filter) {
        // The filter restricts which message types are listed; ORDERS leaves out the welcome
        // message.
        PagedRepository repository = new PagedRepository(server.service(NotificationApi.class), session.transport,
                session.ready, session.renewal, null, filter);
        // The last argument reports the user as signed in every time it is asked.
        return new SearchViewModel(repository, epoch::get, new DelegatingStateFlow(epochs), () -> true);
    }

    private static MallMessageState state(SearchViewModel viewModel) {
        return (MallMessageState) viewModel.stateHolder.getValue();
    }

    /**
     * Linear search by id; returns null when the id is not among the loaded items, which the
     * unread test uses to show a read message was left out.
     */
    private static SearchItem item(List items, String id) {
        for (Object o : items) {
            if (((SearchItem) o).getId().equals(id)) {
                return (SearchItem) o;
            }
        }
        return null;
    }

    @Test(timeout = 60_000)
    public void messagesAreListedOpenedAndMarkedRead() throws Exception {
        server.backend.composeMessage(PHONE, "ORDER", "order shipped", "order/detail?orderNo=1");
        String reply = server.backend.composeMessage(PHONE, "COMMUNITY", "a reply", "community/post/p1");
        SearchViewModel viewModel = viewModel(OrderFilter.ALL);

        viewModel.hideResults();
        // Three unread items: the two composed messages plus the account's welcome message. The
        // reply, composed last, comes first.
        MallMessageState listed = await(() -> state(viewModel), s -> s.loading && Long.valueOf(3).equals(s.unreadCount));
        assertEquals(3, listed.items.size());
        assertEquals(reply, ((SearchItem) listed.items.get(0)).getId());
        assertNull(listed.message);

        viewModel.selectItem(reply);
        MallMessageState opened = await(() -> state(viewModel), s -> !s.pageLoading);
        assertEquals("a reply", opened.selectedItem.getTitle());

        viewModel.openSelected();
        // Opening the message marks it read in both the selection and the list.
        MallMessageState read = await(() -> state(viewModel), s -> !s.submitting && !s.selectedItem.isUnread());
        assertFalse(item(read.items, reply).isUnread());

        viewModel.submitIfReady();
        // submitIfReady marks every message read, leaving an unread count of 0 and nothing to
        // submit.
        MallMessageState allRead = await(() -> state(viewModel), s -> !s.submitting && !s.restoring && Long.valueOf(0).equals(s.unreadCount));
        assertFalse(allRead.canSubmit());
        for (Object o : allRead.items) {
            assertFalse(((SearchItem) o).isUnread());
        }
    }

    @Test(timeout = 60_000)
    public void queriesFiltersPagesAndResets() throws Exception {
        // 21 unread orders plus one read order make 22 orders, more than the 20 on a first page.
        for (int i = 0; i < 21; i++) {
            server.backend.composeMessage(PHONE, "ORDER", "order " + i, "order/detail?orderNo=" + i);
        }
        String read = server.backend.composeMessage(PHONE, "ORDER", "order read", "order/detail?orderNo=read");
        // Marked read through a separate repository before the view model exists, so the list
        // starts with it already read.
        ComposeServer.call(c -> new PagedRepository(server.service(NotificationApi.class), session.transport,
                session.ready, session.renewal, null, OrderFilter.ALL).markRead(read, c));
        SearchViewModel viewModel = viewModel(OrderFilter.ORDERS);

        // The list's type: the welcome message (SYSTEM) is not an order; a full page has a next one.
        viewModel.hideResults();
        MallMessageState first = await(() -> state(viewModel), s -> s.loading);
        assertEquals(20, first.items.size());
        // Loads the next page: 20 + 2 = 22 orders.
        viewModel.refreshSuggestions();
        MallMessageState all = await(() -> state(viewModel), s -> s.items.size() == 22);
        assertNull(all.message);

        // Unread only, and a text over 80 characters refused with its notice.
        viewModel.search(null, null, true);
        MallMessageState unread = await(() -> state(viewModel), s -> s.loading && s.query.includeArchived);
        assertEquals(20, unread.items.size());
        assertNull(item(unread.items, read));
        StringBuilder longText = new StringBuilder();
        // 81 characters, one over the limit: the search is refused, its notice goes to titleHint,
        // and the page token stays empty.
        for (int i = 0; i < 81; i++) {
            longText.append('\u6d88');
        }
        viewModel.search(longText.toString(), null, true);
        assertEquals("\u641c\u7d22\u8bcd\u6700\u591a\u652f\u6301 80 \u4e2a\u5b57\u7b26", state(viewModel).titleHint);
        assertEquals("", state(viewModel).query.pageToken);

        // A new session epoch resets the list.
        epoch.set(2);
        epochs.setValue(2L);
        MallMessageState reset = await(() -> state(viewModel), s -> !s.loading);
        assertTrue(reset.items.isEmpty());
        assertFalse(reset.query.includeArchived);
        assertEquals(2, viewModel.generation);
    }
}
