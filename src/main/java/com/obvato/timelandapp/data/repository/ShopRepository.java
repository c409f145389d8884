/*
 * Exposes the shop, cart, favorites and search endpoints of the shared ApiService as asynchronous
 * calls behind a lazily created singleton. Each public method builds any request object or query
 * value it needs, enqueues the Retrofit call and hands the reply to createCallback, which maps it
 * onto the two-method ShopCallback. Success arrives as onSuccess with the envelope's data. Every
 * other outcome becomes onError with a numeric code: a server-reported failure, a bad HTTP reply
 * or a transport error. The repository holds no state besides the service reference.
 */
package com.obvato.timelandapp.data.repository;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.AddToCartRequest;
import com.obvato.timelandapp.data.remote.request.UpdateCartQuantityRequest;
import com.obvato.timelandapp.data.remote.request.UpdateCartSelectedRequest;
import com.obvato.timelandapp.data.remote.response.shop.CartCountResponse;
import com.obvato.timelandapp.data.remote.response.shop.CartResponse;
import com.obvato.timelandapp.data.remote.response.shop.CheckoutPreviewResponse;
import com.obvato.timelandapp.data.remote.response.shop.FavoriteToggleRequest;
import com.obvato.timelandapp.data.remote.response.shop.FavoriteToggleResponse;
import com.obvato.timelandapp.data.remote.response.shop.HotSearchResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductDetailResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductListResponse;
import com.obvato.timelandapp.data.remote.response.shop.SearchHistoryResponse;
import com.obvato.timelandapp.data.remote.response.shop.SearchSuggestResponse;
import com.obvato.timelandapp.data.remote.response.shop.ShopInitResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商店仓库
 * 处理商店相关的网络请求
 */
public class ShopRepository {

    /**
     * volatile lets threads that read outside the lock see the instance only once it is fully
     * built.
     */
    private static volatile ShopRepository instance;
    private final ApiService apiService;

    private ShopRepository() {
        // Reuses the ApiService held by RetrofitClient instead of creating a new proxy.
        apiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * The inner null check keeps two threads that both passed the outer check from creating two
     * repositories.
     */
    public static ShopRepository getInstance() {
        if (instance == null) {
            synchronized (ShopRepository.class) {
                if (instance == null) {
                    instance = new ShopRepository();
                }
            }
        }
        return instance;
    }

    /**
     * ShopCallback<Void> only signals completion; the data argument is typed Void and so can only
     * be null.
     */
    public void addToCart(long productId, int quantity, ShopCallback<Void> callback) {
        AddToCartRequest request = new AddToCartRequest(productId, quantity);
        apiService.addToCart(request).enqueue(createCallback(callback));
    }

    public void clearInvalidCartItems(ShopCallback<Void> callback) {
        apiService.clearInvalidCartItems().enqueue(createCallback(callback));
    }

    public void clearSearchHistory(ShopCallback<Void> callback) {
        apiService.clearSearchHistory().enqueue(createCallback(callback));
    }

    /**
     * Joins the ids into one comma-separated string, so [5, 9, 12] becomes "5,9,12" and an empty
     * list sends an empty string. A null list throws NullPointerException before any request is
     * made.
     */
    public void deleteCartItems(List<Long> cartItemIds, ShopCallback<Void> callback) {
        StringBuilder idsBuilder = new StringBuilder();
        for (int i = 0; i < cartItemIds.size(); i++) {
            // The comma goes before every id except the first, so there is no trailing separator.
            if (i > 0) {
                idsBuilder.append(",");
            }
            idsBuilder.append(cartItemIds.get(i));
        }
        apiService.deleteCartItems(idsBuilder.toString()).enqueue(createCallback(callback));
    }

    public void getCart(ShopCallback<CartResponse> callback) {
        apiService.getCart().enqueue(createCallback(callback));
    }

    public void getCartCount(ShopCallback<CartCountResponse> callback) {
        apiService.getCartCount().enqueue(createCallback(callback));
    }

    public void getCheckoutPreview(ShopCallback<CheckoutPreviewResponse> callback) {
        apiService.getCheckoutPreview().enqueue(createCallback(callback));
    }

    /**
     * page and pageSize are forwarded unchanged, with no range check here.
     */
    public void getFavoritesList(int page, int pageSize, ShopCallback<ProductListResponse> callback) {
        apiService.getFavoritesList(page, pageSize).enqueue(createCallback(callback));
    }

    public void getHotSearchKeywords(ShopCallback<HotSearchResponse> callback) {
        apiService.getHotSearchKeywords().enqueue(createCallback(callback));
    }

    public void getProductDetail(String productId, ShopCallback<ProductDetailResponse> callback) {
        apiService.getProductDetail(productId).enqueue(createCallback(callback));
    }

    public void getSearchHistory(int limit, ShopCallback<SearchHistoryResponse> callback) {
        apiService.getSearchHistory(limit).enqueue(createCallback(callback));
    }

    public void getSearchSuggestions(String keyword, int limit, ShopCallback<SearchSuggestResponse> callback) {
        apiService.getSearchSuggestions(keyword, limit).enqueue(createCallback(callback));
    }

    public void getShopInitData(ShopCallback<ShopInitResponse> callback) {
        apiService.getShopInitData().enqueue(createCallback(callback));
    }

    public void getShopProducts(String categoryId, int page, int pageSize, ShopCallback<ProductListResponse> callback) {
        apiService.getShopProducts(categoryId, page, pageSize).enqueue(createCallback(callback));
    }

    public void searchProducts(String keyword, int page, int pageSize, ShopCallback<ProductListResponse> callback) {
        apiService.searchShopProducts(keyword, page, pageSize).enqueue(createCallback(callback));
    }

    public void selectAllCart(boolean selected, ShopCallback<Void> callback) {
        apiService.selectAllCart(selected).enqueue(createCallback(callback));
    }

    public void toggleFavorite(String productId, ShopCallback<FavoriteToggleResponse> callback) {
        FavoriteToggleRequest request = new FavoriteToggleRequest(productId);
        apiService.toggleFavorite(request).enqueue(createCallback(callback));
    }

    public void updateCartQuantity(long cartItemId, int quantity, ShopCallback<Void> callback) {
        UpdateCartQuantityRequest request = new UpdateCartQuantityRequest(cartItemId, quantity);
        apiService.updateCartQuantity(request).enqueue(createCallback(callback));
    }

    /**
     * The single selected flag applies to every id in the list.
     */
    public void updateCartSelected(List<Long> cartItemIds, boolean selected, ShopCallback<Void> callback) {
        UpdateCartSelectedRequest request = new UpdateCartSelectedRequest(cartItemIds, selected);
        apiService.updateCartSelected(request).enqueue(createCallback(callback));
    }

    /**
     * Builds one Retrofit callback per request, tying the envelope's type T to the ShopCallback's
     * type so one mapper serves every endpoint.
     */
    private <T> Callback<ApiResponse<T>> createCallback(final ShopCallback<T> callback) {
        return new Callback<ApiResponse<T>>() {
            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<T> apiResponse = response.body();
                    // A 2xx reply with a failure envelope reports the server's own code and
                    // message, which need not match the HTTP status.
                    if (apiResponse.isSuccess()) {
                        // The data is delivered without a null check.
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    // Non-2xx or bodiless replies report the HTTP status with a fixed message; the
                    // error body is not read.
                    callback.onError(response.code(), "Request failed");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                // -1 marks a transport failure rather than an HTTP status; the message is the
                // throwable's own and may be null.
                callback.onError(-1, t.getMessage());
            }
        };
    }

    /**
     * Unlike RecommendationCallback there is no separate failure method, so callers tell transport
     * errors apart by the code -1.
     */
    public interface ShopCallback<T> {
        void onSuccess(T data);
        void onError(int code, String message);
    }
}
