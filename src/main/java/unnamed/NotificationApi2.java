package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface NotificationApi2 {
    @dg6("api/v1/notification/messages/{id}/read")
    @j53({"X-Client: app", "X-Notification-App: main"})
    Object markAsRead(@f53("Authorization") String authorization, @jj6("id") String id, @uj7("type") String type, Continuation<? super f08<ApiEnvelope<Integer>>> continuation);

    @cp1("api/v1/notification/messages/{id}")
    @j53({"X-Client: app", "X-Notification-App: main"})
    Object deleteMessage(@f53("Authorization") String authorization, @jj6("id") String id, Continuation<? super f08<ApiEnvelope<Integer>>> continuation);

    @j53({"X-Client: app", "X-Notification-App: main"})
    @ry2("api/v1/notification/messages")
    Object listMessages(@f53("Authorization") String authorization, @uj7("cursor") String cursor, @uj7("limit") int limit, @uj7("type") String type, Continuation<? super f08<ApiEnvelope<CursorPage<NotificationMessage>>>> continuation);
}
