/*
 * Checks CommunityRepository against the ComposeServer backend. The backend composes messages in
 * several categories for one signed-in phone, and the repository's pages must list only the
 * COMMUNITY ones, newest first, 20 to a page. ComposeSession supplies the signed-in store,
 * transport and renewal that the repository is built with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvato.android.network.ApiEnvelope;

import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** The community's notices listed, read and deleted against the replacement backend. */
public class CommunityRepositoryTest {
    private static final String PHONE = "13800000041";
    @Rule
    public final ComposeServer server = new ComposeServer();
    private CommunityRepository repository;
    private String token;

    @Before
    public void start() throws Exception {
        ComposeSession session = new ComposeSession(server, PHONE);
        // The same access token lets unread() call NotificationApi directly, alongside the
        // repository.
        token = "Bearer " + session.store.getSession().accessToken;
        repository = new CommunityRepository(server.service(NotificationApi2.class), session.transport,
                new Dispatcher(c -> Unit.INSTANCE), session.renewal);
    }

    private CommunityPage<CommunityNotice> page(String cursor) throws Exception {
        return ComposeServer.call(c -> repository.fetchCommunityPosts(cursor, c));
    }

    private long unread() throws Exception {
        // Reads the unread COMMUNITY count from the envelope's data.
        ApiResponse<ApiEnvelope<Long>> r = ComposeServer.call(c -> server.service(NotificationApi.class).getUnreadCount(token, "COMMUNITY", c));
        return r.body().getData();
    }

    @Test(timeout = 60_000)
    public void noticesAreListedReadAndDeleted() throws Exception {
        // The ORDER message must not be listed; the two COMMUNITY ones are, with the last composed
        // first.
        server.backend.composeMessage(PHONE, "ORDER", "order shipped", "order/detail?orderNo=1");
        server.backend.composeMessage(PHONE, "COMMUNITY", "new follower", "community/author/u7");
        String reply = server.backend.composeMessage(PHONE, "COMMUNITY", "a reply", "community/post/p1");

        CommunityPage<CommunityNotice> page = page(null);
        List<CommunityNotice> notices = page.items;
        assertEquals(2, notices.size());
        // A community/post/<name> link gives the post name p1 in the fifth field and no author.
        assertEquals(new CommunityNotice(reply, "a reply", null, false, "p1", null), notices.get(0));
        // A community/author/<name> link gives u7 from getPathStorePost and null from isProxy.
        assertEquals("u7", notices.get(1).getPathStorePost());
        assertNull(notices.get(1).isProxy());
        assertFalse(page.hasMore);

        // After fetchSummary on one of the two unread community notices the count is 1, and after
        // fetchItem the list holds one notice.
        ComposeServer.call(c -> repository.fetchSummary(reply, c));
        assertEquals(1, unread());
        ComposeServer.call(c -> repository.fetchItem(reply, c));
        assertEquals(1, page(null).items.size());
    }

    @Test(timeout = 60_000)
    public void aFullPageHasMoreUntilTheLastCursor() throws Exception {
        // Composes 21 notices, one more than the 20 the first page returns, so a second page is
        // needed.
        for (int i = 0; i < 21; i++) {
            server.backend.composeMessage(PHONE, "COMMUNITY", "reply " + i, "community/post/p" + i);
        }
        CommunityPage<CommunityNotice> first = page(null);
        assertEquals(20, first.items.size());
        assertTrue(first.hasMore);
        CommunityPage<CommunityNotice> last = page(first.nextCursor);
        // The second page starts with p0, the first composed and so the oldest.
        assertEquals("p0", last.items.get(0).isProxy());
        assertFalse(last.hasMore);
    }

    @Test(timeout = 60_000)
    public void aNoticeOpensAPostOnlyWhenThePathEndsInAName() throws Exception {
        // A link with a segment after the name gives no post. A name with dashes, dots,
        // underscores and colons is kept whole. Newest-first order puts the second message at
        // index 0.
        server.backend.composeMessage(PHONE, "COMMUNITY", "a comment", "community/post/p1/comments");
        server.backend.composeMessage(PHONE, "COMMUNITY", "a reply", "community/post/p-1.a_b:c");
        List<CommunityNotice> notices = page(null).items;
        assertEquals("p-1.a_b:c", notices.get(0).isProxy());
        assertNull(notices.get(1).isProxy());
    }
}
