/*
 * Retrofit declares these suspend calls to the order service. Each call takes its Authorization
 * header value from the caller and yields an ApiResponse wrapping an ApiEnvelope of the decoded
 * body. The reads cover orders with their detail, pieces, parcels, messages and payments, plus
 * after-sale cases; the only writes create a payment and post a case resolution.
 */
package unnamed;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

/**
 * The mall's order service as the trade view model's repository (RemoteRepository) calls it: an
 * order, its parts, its payments and after-sale cases. The order paths are MallApi's; the others
 * sit beside them (no file gives them; the replacement backend's ComposeTradeRoutes serve them).
 */
public interface OrderApi {
    /**
     * Retrofit leaves a null cursor or type out of the query, so a first page can pass null for
     * both; limit is a primitive int and is always sent.
     */
    @GET("api/v1/order/orders")
    Object listOrders(@Header("Authorization") String authorization, @Query("cursor") String cursor, @Query("limit") int limit, @Query("type") String type, Continuation<? super ApiResponse<ApiEnvelope<MallOrderPage>>> continuation);

    /**
     * Retrofit URL-encodes the order argument into {order}, and the same holds for every path
     * parameter below.
     */
    @GET("api/v1/order/orders/{order}")
    Object getOrder(@Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResponse<ApiEnvelope<Account>>> continuation);

    @GET("api/v1/order/orders/{order}/detail")
    Object getOrderDetail(@Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResponse<ApiEnvelope<OrderDetail>>> continuation);

    @GET("api/v1/order/orders/{order}/pieces")
    Object listOrderPieces(@Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResponse<ApiEnvelope<List<MallPiece>>>> continuation);

    @GET("api/v1/order/orders/{order}/parcels")
    Object listParcels(@Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResponse<ApiEnvelope<List<MallTradeParcel>>>> continuation);

    @GET("api/v1/order/orders/{order}/messages")
    Object listMessages(@Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResponse<ApiEnvelope<List<MallTradeMessage>>>> continuation);

    @GET("api/v1/order/orders/{order}/payments")
    Object listPayments(@Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResponse<ApiEnvelope<List<ResultItem>>>> continuation);

    /**
     * The Idempotency-Key header goes with the PaymentRequest body; Retrofit leaves out a header
     * whose value is null.
     */
    @POST("api/v1/order/orders/{order}/payments")
    Object createPayment(@Header("Authorization") String authorization, @Path("order") String order, @Header("Idempotency-Key") String idempotencyKey, @Body PaymentRequest body, Continuation<? super ApiResponse<ApiEnvelope<ResultItem>>> continuation);

    /**
     * After-sale cases sit under aftersales, not under an order, so they are fetched by case id
     * alone.
     */
    @GET("api/v1/order/aftersales/{case}")
    Object getCase(@Header("Authorization") String authorization, @Path("case") String caseId, Continuation<? super ApiResponse<ApiEnvelope<CaseInfo>>> continuation);

    /**
     * Returns a CaseInfo, the same type getCase reads, so the caller can replace its copy of the
     * case with the reply.
     */
    @POST("api/v1/order/aftersales/{case}/resolution")
    Object answerCase(@Header("Authorization") String authorization, @Path("case") String caseId, @Body CaseAnswer body, Continuation<? super ApiResponse<ApiEnvelope<CaseInfo>>> continuation);
}
