/*
 * Retrofit interface for the merchant service. Public paths list stores, offers, capabilities and
 * a carousel, and accept traffic events without credentials. Trade paths take an Authorization
 * header. Each suspending method returns an ApiResponse that wraps an ApiEnvelope of the typed
 * payload. Only the cached offers fetch returns a raw HttpCall.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.obvato.android.network.ApiEnvelope;

public interface MerchantApi {
    /**
     * Creating a trade sends both the Authorization header and an Idempotency-Key header chosen by
     * the caller.
     */
    @POST("api/v1/merchant/trades")
    Object createTrade(@Header("Authorization") String str, @Header("Idempotency-Key") String str2, @Body MerchantCreate merchantCreate, Continuation<? super ApiResponse<ApiEnvelope<BuyerTrade>>> continuation2);

    @GET("api/v1/public/merchant/capabilities")
    Object getCapabilities(Continuation<? super ApiResponse<ApiEnvelope<MerchantCapabilities>>> continuation2);

    @GET("api/v1/public/merchant/carousel")
    Object getCarousel(Continuation<? super ApiResponse<ApiEnvelope<MerchantCarousel>>> continuation2);

    @GET("api/v1/public/merchant/stores/{store}/offers/{offer}")
    Object getOffer(@Path("store") String str, @Path("offer") String str2, Continuation<? super ApiResponse<ApiEnvelope<SelectionState>>> continuation2);

    /**
     * Streaming leaves the response body unbuffered. The full URL is given per call, and
     * If-None-Match carries an entity tag for a conditional fetch.
     */
    @Streaming
    @GET
    HttpCall<FileResponse> getStoreOffersCached(@Url String str, @Header("If-None-Match") String str2);

    /**
     * Paging is given by the page and size query parameters, as in getStores and getTrades.
     */
    @GET("api/v1/public/merchant/stores/{store}/offers")
    Object getStoreOffers(@Path("store") String str, @Query("page") int i, @Query("size") int i2, Continuation<? super ApiResponse<ApiEnvelope<MallPage<SelectionState>>>> continuation2);

    @GET("api/v1/public/merchant/stores/{store}")
    Object getStore(@Path("store") String str, Continuation<? super ApiResponse<ApiEnvelope<MerchantStore>>> continuation2);

    @GET("api/v1/public/merchant/stores")
    Object getStores(@Query("page") int i, @Query("size") int i2, Continuation<? super ApiResponse<ApiEnvelope<MallPage<MerchantStore>>>> continuation2);

    /**
     * The envelope carries Unit, so only success or failure is returned.
     */
    @POST("api/v1/public/merchant/traffic-events")
    Object postTrafficEvents(@Body MerchantEvent merchantEvent, Continuation<? super ApiResponse<ApiEnvelope<Unit>>> continuation2);

    /**
     * Cancel and refund are POST requests on the trade's path segment and return the updated
     * BuyerTrade.
     */
    @POST("api/v1/merchant/trades/{trade}/cancel")
    Object cancelTrade(@Header("Authorization") String str, @Path("trade") String str2, Continuation<? super ApiResponse<ApiEnvelope<BuyerTrade>>> continuation2);

    @GET("api/v1/merchant/trades/{trade}")
    Object getTrade(@Header("Authorization") String str, @Path("trade") String str2, Continuation<? super ApiResponse<ApiEnvelope<BuyerTrade>>> continuation2);

    /**
     * Trade history is paged and yields PaymentOrder items rather than BuyerTrade.
     */
    @GET("api/v1/merchant/trades")
    Object getTrades(@Header("Authorization") String str, @Query("page") int i, @Query("size") int i2, Continuation<? super ApiResponse<ApiEnvelope<MallPage<PaymentOrder>>>> continuation2);

    @POST("api/v1/merchant/trades/{trade}/refund")
    Object refundTrade(@Header("Authorization") String str, @Path("trade") String str2, Continuation<? super ApiResponse<ApiEnvelope<BuyerTrade>>> continuation2);
}
