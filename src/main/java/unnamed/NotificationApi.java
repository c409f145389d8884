package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface NotificationApi {
    @ry2("api/v1/notification/messages/unread-count")
    @j53({ "X-Notification-App: main" })
    Object getUnreadCount(@f53("Authorization") String authorization, @uj7("type") String type, Continuation<? super ApiResponse<ApiEnvelope<Long>>> continuation);

    @ry2("api/v1/notification/messages")
    @j53({ "X-Notification-App: main" })
    Object listMessages(@f53("Authorization") String authorization, @uj7("cursor") String cursor, @uj7("limit") int limit, @uj7("type") String type, @uj7("q") String query, @uj7("category") String category, @uj7("readStatus") String readStatus, Continuation<? super ApiResponse<ApiEnvelope<MallMessagesPage>>> continuation);

    @ry2("api/v1/notification/messages/{id}")
    @j53({ "X-Notification-App: main" })
    Object getMessage(@f53("Authorization") String authorization, @jj6("id") String id, @uj7("type") String type, Continuation<? super ApiResponse<ApiEnvelope<SearchItem>>> continuation);

    @dg6("api/v1/notification/messages/{id}/read")
    @j53({ "X-Notification-App: main" })
    Object markMessageRead(@f53("Authorization") String authorization, @jj6("id") String id, @uj7("type") String type, Continuation<? super ApiResponse<ApiEnvelope<Integer>>> continuation);

    @dg6("api/v1/notification/messages/read-all")
    @j53({ "X-Notification-App: main" })
    Object markAllRead(@f53("Authorization") String authorization, @uj7("type") String type, Continuation<? super ApiResponse<ApiEnvelope<Integer>>> continuation);
}
