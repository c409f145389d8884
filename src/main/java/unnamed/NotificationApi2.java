/*
 * Retrofit service for the notification message endpoints: mark one message read, delete one, and
 * list messages a page at a time by cursor. Every call sends the caller's Authorization value plus
 * two fixed client headers. Each is a suspending call that resolves to an ApiResult wrapping an
 * ApiEnvelope.
 */
package unnamed;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface NotificationApi2 {
    /**
     * id fills the {id} path segment, and type is sent as a query parameter; Retrofit leaves a
     * null query value out of the URL.
     */
    @PUT("api/v1/notification/messages/{id}/read")
    @Headers({"X-Client: app", "X-Notification-App: main"})
    Object markAsRead(@Header("Authorization") String authorization, @Path("id") String id, @Query("type") String type, Continuation<? super ApiResult<ApiEnvelope<Integer>>> continuation);

    @DELETE("api/v1/notification/messages/{id}")
    @Headers({"X-Client: app", "X-Notification-App: main"})
    Object deleteMessage(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super ApiResult<ApiEnvelope<Integer>>> continuation);

    /**
     * cursor and limit page through results, and a null cursor is omitted from the query. The
     * reply carries a CursorPage of NotificationMessage.
     */
    @Headers({"X-Client: app", "X-Notification-App: main"})
    @GET("api/v1/notification/messages")
    Object listMessages(@Header("Authorization") String authorization, @Query("cursor") String cursor, @Query("limit") int limit, @Query("type") String type, Continuation<? super ApiResult<ApiEnvelope<CursorPage<NotificationMessage>>>> continuation);
}
