/*
 * Declares HTTP endpoints for the catalog, mall, selections, addresses, orders, after-sales and
 * media files as Retrofit methods. Each takes a Continuation last and completes with an ApiResult
 * wrapping an ApiEnvelope, except the media page, which yields a raw ResponseBody. Paths are
 * relative, so Retrofit resolves them against the configured base URL. Calls under api/v1/public
 * take no Authorization header, while selection, address and order calls take one as their first
 * parameter. Four writes (addSelection, removeSelection, createOrder and createAftersale) also
 * send an Idempotency-Key header.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

import java.util.List;
import okhttp3.ResponseBody;

public interface MallApi {
   @GET("api/v1/public/catalog/mall")
   Object getMall(Continuation<? super ApiResult<ApiEnvelope<MallStore>>> continuation);
   @GET("api/v1/public/catalog/merchants/{merchant}/mall/home")
   Object getMallHome(@Path("merchant") String merchant, Continuation<? super ApiResult<ApiEnvelope<MallHome>>> continuation);
   @GET("api/v1/public/catalog/merchants/{merchant}/categories")
   Object listCategories(@Path("merchant") String merchant, Continuation<? super ApiResult<ApiEnvelope<List<MallDirectory>>>> continuation);
   @GET("api/v1/public/catalog/merchants/{merchant}/products")
   Object searchProducts(
      @Path("merchant") String merchant, @Query("q") String query, @Query("category") String category, @Query("page") int page, @Query("size") int size, Continuation<? super ApiResult<ApiEnvelope<MallPage<ProductDto>>>> continuation
   );
   @GET("api/v1/public/catalog/merchants/{merchant}/products/{product}")
   Object getProduct(
      @Path("merchant") String merchant, @Path("product") String product, Continuation<? super ApiResult<ApiEnvelope<ProductDto>>> continuation
   );
   @GET("api/v1/public/catalog/merchants/{merchant}/bundles")
   Object listBundles(@Path("merchant") String merchant, Continuation<? super ApiResult<ApiEnvelope<List<BundleDto>>>> continuation);
   @GET("api/v1/public/catalog/merchants/{merchant}/bundles/{bundle}")
   Object getBundle(
      @Path("merchant") String merchant, @Path("bundle") String bundle, Continuation<? super ApiResult<ApiEnvelope<BundleDto>>> continuation
   );
   @GET("api/v1/catalog/merchants/{merchant}/selections")
   Object listSelections(
      @Header("Authorization") String authorization, @Path("merchant") String merchant, @Query("kind") String kind, Continuation<? super ApiResult<ApiEnvelope<List<NotificationModel>>>> continuation
   );
   /**
    * The idempotency key travels as a header beside the body. The envelope's data is typed Object,
    * so callers get no typed payload back.
    */
   @POST("api/v1/catalog/merchants/{merchant}/selections")
   Object addSelection(
      @Header("Authorization") String authorization,
      @Path("merchant") String merchant,
      @Header("Idempotency-Key") String idempotencyKey,
      @Body MallSelectionWrite body,
      Continuation<? super ApiResult<ApiEnvelope<Object>>> continuation
   );
   /**
    * The selection is addressed by kind and target in the path, and expectedVersion goes in the
    * query; as an int it is always sent.
    */
   @DELETE("api/v1/catalog/merchants/{merchant}/selections/{kind}/{target}")
   Object removeSelection(
      @Header("Authorization") String authorization,
      @Path("merchant") String merchant,
      @Path("kind") String kind,
      @Path("target") String target,
      @Query("expectedVersion") int expectedVersion,
      @Header("Idempotency-Key") String idempotencyKey,
      Continuation<? super ApiResult<ApiEnvelope<Object>>> continuation
   );
   @GET("api/v1/user/addresses")
   Object listAddresses(
      @Header("Authorization") String authorization, Continuation<? super ApiResult<ApiEnvelope<List<MallAddressView>>>> continuation
   );
   /**
    * The quote call takes no idempotency key, unlike createOrder, whose envelope carries an
    * Account.
    */
   @POST("api/v1/order/quotes")
   Object createOrderQuote(
      @Header("Authorization") String authorization, @Body OrderQuoteRequest body, Continuation<? super ApiResult<ApiEnvelope<OrderQuote>>> continuation
   );
   @POST("api/v1/order/orders")
   Object createOrder(
      @Header("Authorization") String authorization,
      @Header("Idempotency-Key") String idempotencyKey,
      @Body OrderCreateRequest body,
      Continuation<? super ApiResult<ApiEnvelope<Account>>> continuation
   );
   /**
    * Orders are paged by a cursor string and an int limit; a null cursor is left out of the query.
    */
   @GET("api/v1/order/orders")
   Object listOrders(
      @Header("Authorization") String authorization, @Query("cursor") String cursor, @Query("limit") int limit, Continuation<? super ApiResult<ApiEnvelope<MallOrderPage>>> continuation
   );
   @GET("api/v1/order/orders/{order}")
   Object getOrder(
      @Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResult<ApiEnvelope<Account>>> continuation
   );
   /**
    * Cancellation posts a MallReason body and returns the order as an Account.
    */
   @POST("api/v1/order/orders/{order}/cancel")
   Object cancelOrder(
      @Header("Authorization") String authorization,
      @Path("order") String order,
      @Body MallReason body,
      Continuation<? super ApiResult<ApiEnvelope<Account>>> continuation
   );
   @GET("api/v1/order/orders/{order}/pieces")
   Object listOrderPieces(
      @Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResult<ApiEnvelope<List<MallPiece>>>> continuation
   );
   @GET("api/v1/order/orders/{order}/aftersales")
   Object listAftersales(
      @Header("Authorization") String authorization, @Path("order") String order, Continuation<? super ApiResult<ApiEnvelope<List<OrderDetails>>>> continuation
   );
   @POST("api/v1/order/orders/{order}/aftersales")
   Object createAftersale(
      @Header("Authorization") String authorization,
      @Path("order") String order,
      @Header("Idempotency-Key") String idempotencyKey,
      @Body MallAfterSaleApply body,
      Continuation<? super ApiResult<ApiEnvelope<OrderDetails>>> continuation
   );
   @GET("api/v1/public/file/media/{file}/businesses/{product}/delivery")
   Object getDeliveryInfo(
      @Path("file") String file, @Path("product") String product, @Query("variant") String variant, Continuation<? super ApiResult<ApiEnvelope<MallImageDelivery>>> continuation
   );
   @Streaming
   @GET("api/v1/public/file/media/{file}/businesses/{product}/pages/1")
   Object getMediaPage(
      @Path("file") String file,
      @Path("product") String product,
      @Query("thumbnail") Boolean thumbnail,
      @Query("variant") String variant,
      @Header("If-None-Match") String ifNoneMatch,
      Continuation<? super ApiResult<ResponseBody>> continuation
   );
}
