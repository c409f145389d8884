package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvato.android.network.ApiEnvelope;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class NotificationApiTest {
    @Rule
    public final ComposeServer server = new ComposeServer();
    private NotificationApi api;
    private String token;

    @Before
    public void start() throws Exception {
        api = server.service(NotificationApi.class);
        token = server.signIn("13800000021");
    }

    private long unread() throws Exception {
        ApiResponse<ApiEnvelope<Long>> r = ComposeServer.call(c -> api.getUnreadCount(token, null, c));
        return r.body().getData();
    }

    private MallMessagesPage page(String readStatus) throws Exception {
        ApiResponse<ApiEnvelope<MallMessagesPage>> r = ComposeServer.call(
                c -> api.listMessages(token, null, 20, null, null, null, readStatus, c));
        return r.body().getData();
    }

    @Test(timeout = 60_000)
    public void aNewAccountsWelcomeMessageIsListedOpenedAndRead() throws Exception {
        assertEquals(1L, unread());
        MallMessagesPage page = page(null);
        assertNull(page.getNextCursor());
        SearchItem welcome = (SearchItem) page.getItems().get(0);
        assertTrue(welcome.isUnread());

        ApiResponse<ApiEnvelope<SearchItem>> opened = ComposeServer.call(c -> api.getMessage(token, welcome.getId(), null, c));
        assertEquals(welcome.getTitle(), opened.body().getData().getTitle());

        ApiResponse<ApiEnvelope<Integer>> read = ComposeServer.call(c -> api.markMessageRead(token, welcome.getId(), null, c));
        assertEquals(1, (int) read.body().getData());
        assertEquals(0L, unread());
        assertTrue(page("UNREAD").getItems().isEmpty());
        ApiResponse<ApiEnvelope<Integer>> all = ComposeServer.call(c -> api.markAllRead(token, null, c));
        assertEquals(0, (int) all.body().getData());
    }

    @Test(timeout = 60_000)
    public void aMessageIsDeletedFromTheList() throws Exception {
        NotificationApi2 messages = server.service(NotificationApi2.class);
        f08<ApiEnvelope<CursorPage<NotificationMessage>>> page = ComposeServer.call(c -> messages.listMessages(token, null, 20, null, c));
        NotificationMessage welcome = page.body().getData().getItems().get(0);
        assertEquals("SYSTEM", welcome.getType());

        f08<ApiEnvelope<Integer>> deleted = ComposeServer.call(c -> messages.deleteMessage(token, welcome.getId(), c));
        assertEquals(1, (int) deleted.body().getData());
        assertTrue(page(null).getItems().isEmpty());
        assertEquals(0L, unread());
    }
}
