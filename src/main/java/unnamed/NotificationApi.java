/*
 * Retrofit interface for the notification message endpoints: unread count, paged listing, fetching
 * a single message, and marking one or all messages read. Every call sends the caller's
 * Authorization header, a fixed app header and a type query. Each method is a suspend function
 * whose result comes through the Continuation as an ApiResponse wrapping an ApiEnvelope.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

public interface NotificationApi {
    /**
     * The unread count arrives as a Long inside the envelope.
     */
    @GET("api/v1/notification/messages/unread-count")
    @Headers({ "X-Notification-App: main" })
    Object getUnreadCount(@Header("Authorization") String authorization, @Query("type") String type, Continuation<? super ApiResponse<ApiEnvelope<Long>>> continuation);

    @GET("api/v1/notification/messages")
    @Headers({ "X-Notification-App: main" })
    Object listMessages(@Header("Authorization") String authorization, @Query("cursor") String cursor, @Query("limit") int limit, @Query("type") String type, @Query("q") String query, @Query("category") String category, @Query("readStatus") String readStatus, Continuation<? super ApiResponse<ApiEnvelope<MallMessagesPage>>> continuation);

    @GET("api/v1/notification/messages/{id}")
    @Headers({ "X-Notification-App: main" })
    Object getMessage(@Header("Authorization") String authorization, @Path("id") String id, @Query("type") String type, Continuation<? super ApiResponse<ApiEnvelope<SearchItem>>> continuation);

    /**
     * The message id fills the path segment, and the response carries an Integer in the envelope.
     */
    @PUT("api/v1/notification/messages/{id}/read")
    @Headers({ "X-Notification-App: main" })
    Object markMessageRead(@Header("Authorization") String authorization, @Path("id") String id, @Query("type") String type, Continuation<? super ApiResponse<ApiEnvelope<Integer>>> continuation);

    @PUT("api/v1/notification/messages/read-all")
    @Headers({ "X-Notification-App: main" })
    Object markAllRead(@Header("Authorization") String authorization, @Query("type") String type, Continuation<? super ApiResponse<ApiEnvelope<Integer>>> continuation);
}
