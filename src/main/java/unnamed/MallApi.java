package unnamed;

import kotlin.coroutines.Continuation;
import com.obvato.android.network.ApiEnvelope;

import java.util.List;

public interface MallApi {
   @ry2("api/v1/public/catalog/mall")
   Object getMall(Continuation<? super f08<ApiEnvelope<MallStore>>> continuation);
   @ry2("api/v1/public/catalog/merchants/{merchant}/mall/home")
   Object getMallHome(@jj6("merchant") String merchant, Continuation<? super f08<ApiEnvelope<MallHome>>> continuation);
   @ry2("api/v1/public/catalog/merchants/{merchant}/categories")
   Object listCategories(@jj6("merchant") String merchant, Continuation<? super f08<ApiEnvelope<List<MallDirectory>>>> continuation);
   @ry2("api/v1/public/catalog/merchants/{merchant}/products")
   Object searchProducts(
      @jj6("merchant") String merchant, @uj7("q") String query, @uj7("category") String category, @uj7("page") int page, @uj7("size") int size, Continuation<? super f08<ApiEnvelope<MallPage<ProductDto>>>> continuation
   );
   @ry2("api/v1/public/catalog/merchants/{merchant}/products/{product}")
   Object getProduct(
      @jj6("merchant") String merchant, @jj6("product") String product, Continuation<? super f08<ApiEnvelope<ProductDto>>> continuation
   );
   @ry2("api/v1/public/catalog/merchants/{merchant}/bundles")
   Object listBundles(@jj6("merchant") String merchant, Continuation<? super f08<ApiEnvelope<List<BundleDto>>>> continuation);
   @ry2("api/v1/public/catalog/merchants/{merchant}/bundles/{bundle}")
   Object getBundle(
      @jj6("merchant") String merchant, @jj6("bundle") String bundle, Continuation<? super f08<ApiEnvelope<BundleDto>>> continuation
   );
   @ry2("api/v1/catalog/merchants/{merchant}/selections")
   Object listSelections(
      @f53("Authorization") String authorization, @jj6("merchant") String merchant, @uj7("kind") String kind, Continuation<? super f08<ApiEnvelope<List<NotificationModel>>>> continuation
   );
   @cg6("api/v1/catalog/merchants/{merchant}/selections")
   Object addSelection(
      @f53("Authorization") String authorization,
      @jj6("merchant") String merchant,
      @f53("Idempotency-Key") String idempotencyKey,
      @cb0 MallSelectionWrite body,
      Continuation<? super f08<ApiEnvelope<Object>>> continuation
   );
   @cp1("api/v1/catalog/merchants/{merchant}/selections/{kind}/{target}")
   Object removeSelection(
      @f53("Authorization") String authorization,
      @jj6("merchant") String merchant,
      @jj6("kind") String kind,
      @jj6("target") String target,
      @uj7("expectedVersion") int expectedVersion,
      @f53("Idempotency-Key") String idempotencyKey,
      Continuation<? super f08<ApiEnvelope<Object>>> continuation
   );
   @ry2("api/v1/user/addresses")
   Object listAddresses(
      @f53("Authorization") String authorization, Continuation<? super f08<ApiEnvelope<List<MallAddressView>>>> continuation
   );
   @cg6("api/v1/order/quotes")
   Object createOrderQuote(
      @f53("Authorization") String authorization, @cb0 OrderQuoteRequest body, Continuation<? super f08<ApiEnvelope<OrderQuote>>> continuation
   );
   @cg6("api/v1/order/orders")
   Object createOrder(
      @f53("Authorization") String authorization,
      @f53("Idempotency-Key") String idempotencyKey,
      @cb0 OrderCreateRequest body,
      Continuation<? super f08<ApiEnvelope<Account>>> continuation
   );
   @ry2("api/v1/order/orders")
   Object listOrders(
      @f53("Authorization") String authorization, @uj7("cursor") String cursor, @uj7("limit") int limit, Continuation<? super f08<ApiEnvelope<MallOrderPage>>> continuation
   );
   @ry2("api/v1/order/orders/{order}")
   Object getOrder(
      @f53("Authorization") String authorization, @jj6("order") String order, Continuation<? super f08<ApiEnvelope<Account>>> continuation
   );
   @cg6("api/v1/order/orders/{order}/cancel")
   Object cancelOrder(
      @f53("Authorization") String authorization,
      @jj6("order") String order,
      @cb0 MallReason body,
      Continuation<? super f08<ApiEnvelope<Account>>> continuation
   );
   @ry2("api/v1/order/orders/{order}/pieces")
   Object listOrderPieces(
      @f53("Authorization") String authorization, @jj6("order") String order, Continuation<? super f08<ApiEnvelope<List<MallPiece>>>> continuation
   );
   @ry2("api/v1/order/orders/{order}/aftersales")
   Object listAftersales(
      @f53("Authorization") String authorization, @jj6("order") String order, Continuation<? super f08<ApiEnvelope<List<OrderDetails>>>> continuation
   );
   @cg6("api/v1/order/orders/{order}/aftersales")
   Object createAftersale(
      @f53("Authorization") String authorization,
      @jj6("order") String order,
      @f53("Idempotency-Key") String idempotencyKey,
      @cb0 MallAfterSaleApply body,
      Continuation<? super f08<ApiEnvelope<OrderDetails>>> continuation
   );
   @ry2("api/v1/public/file/media/{file}/businesses/{product}/delivery")
   Object getDeliveryInfo(
      @jj6("file") String file, @jj6("product") String product, @uj7("variant") String variant, Continuation<? super f08<ApiEnvelope<MallImageDelivery>>> continuation
   );
   @l19
   @ry2("api/v1/public/file/media/{file}/businesses/{product}/pages/1")
   Object getMediaPage(
      @jj6("file") String file,
      @jj6("product") String product,
      @uj7("thumbnail") Boolean thumbnail,
      @uj7("variant") String variant,
      @f53("If-None-Match") String ifNoneMatch,
      Continuation<? super f08<i08>> continuation
   );
}
