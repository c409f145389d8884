/*
 * Wraps the recommendation-card endpoints of RecommendationApiService in a lazily created
 * singleton and turns each asynchronous Retrofit call into one of three RecommendationCallback
 * outcomes. Every public method enqueues its call and routes the reply the same way. An HTTP
 * success whose body reports isSuccess() gives onSuccess with the payload, and a body that reports
 * failure gives onError with its code and message. A non-2xx or bodiless reply goes to
 * handleErrorResponse, and transport failures reach onFailure with the throwable's message. One
 * callback method fires per request, and the repository keeps no state beyond the shared API
 * service.
 */
package com.obvato.timelandapp.data.repository;

import android.util.Log;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.api.RecommendationApiService;
import com.obvato.timelandapp.data.remote.request.SaveRecommendationRequest;
import com.obvato.timelandapp.data.remote.response.ProductRecommendationResponse;
import com.obvato.timelandapp.data.remote.response.RecommendationActionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品推荐卡片仓库
 * 处理商品推荐卡片相关的网络请求
 */
public class RecommendationRepository {

    /**
     * Written once under the class lock and read without it; volatile makes the fully constructed
     * repository visible to threads that skip the synchronized block.
     */
    private static volatile RecommendationRepository instance;
    private final RecommendationApiService apiService;

    private RecommendationRepository() {
        // Builds the API proxy from the shared Retrofit instance; since only getInstance calls
        // this private constructor, one proxy serves every request.
        apiService = RetrofitClient.getInstance().getRetrofit().create(RecommendationApiService.class);
    }

    /**
     * Double-checked locking: the outer null test avoids locking once the instance exists, and the
     * inner test stops two threads that both saw null from building two repositories.
     */
    public static RecommendationRepository getInstance() {
        if (instance == null) {
            synchronized (RecommendationRepository.class) {
                if (instance == null) {
                    instance = new RecommendationRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 保存推荐卡片
     */
    public void saveRecommendation(SaveRecommendationRequest request, final RecommendationCallback<ProductRecommendationResponse> callback) {
        // The call runs asynchronously, so this method returns at once and the result arrives only
        // through the callback.
        apiService.saveRecommendation(request).enqueue(new Callback<ApiResponse<ProductRecommendationResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<ProductRecommendationResponse>> call, Response<ApiResponse<ProductRecommendationResponse>> response) {
                // Both checks are needed, because isSuccessful only covers the 2xx status and a
                // 2xx reply can still have no parsed body.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<ProductRecommendationResponse> apiResponse = response.body();
                    // The envelope's own flag decides success, so a 2xx reply whose envelope
                    // reports failure becomes onError with the server's code and message.
                    if (apiResponse.isSuccess()) {
                        // getData is passed on without a null check, so callers may receive a null
                        // card.
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    // Non-2xx or bodiless replies first try the error body for a structured
                    // reason; this text is used only if that yields nothing.
                    handleErrorResponse(response, callback, "Failed to save recommendation.");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<ProductRecommendationResponse>> call, Throwable t) {
                // A throwable without a message gets a fixed text, so onFailure never receives
                // null here.
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "Network failure");
            }
        });
    }

    /**
     * 获取用户的所有推荐卡片
     */
    public void getRecommendations(final RecommendationCallback<List<ProductRecommendationResponse>> callback) {
        // Same routing as saveRecommendation; on success the list is forwarded as returned,
        // whether empty or null.
        apiService.getRecommendations().enqueue(new Callback<ApiResponse<List<ProductRecommendationResponse>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<ProductRecommendationResponse>>> call, Response<ApiResponse<List<ProductRecommendationResponse>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<ProductRecommendationResponse>> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    handleErrorResponse(response, callback, "Failed to fetch recommendations.");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<ProductRecommendationResponse>>> call, Throwable t) {
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "Network failure");
            }
        });
    }

    /**
     * 获取单个推荐卡片详情
     */
    public void getRecommendationDetail(String recommendationId, final RecommendationCallback<ProductRecommendationResponse> callback) {
        // recommendationId goes to the API service as given, with no check for null or blank here.
        apiService.getRecommendationDetail(recommendationId).enqueue(new Callback<ApiResponse<ProductRecommendationResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<ProductRecommendationResponse>> call, Response<ApiResponse<ProductRecommendationResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<ProductRecommendationResponse> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    handleErrorResponse(response, callback, "Failed to fetch recommendation detail.");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<ProductRecommendationResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "Network failure");
            }
        });
    }

    /**
     * 收藏推荐卡片
     */
    public void favoriteRecommendation(String recommendationId, final RecommendationCallback<RecommendationActionResponse> callback) {
        // Favoriting and adding to cart both carry a RecommendationActionResponse payload and use
        // the same three-way routing as the other calls.
        apiService.favoriteRecommendation(recommendationId).enqueue(new Callback<ApiResponse<RecommendationActionResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<RecommendationActionResponse>> call, Response<ApiResponse<RecommendationActionResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<RecommendationActionResponse> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    handleErrorResponse(response, callback, "Failed to favorite.");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<RecommendationActionResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "Network failure");
            }
        });
    }

    /**
     * 将推荐卡片加入购物车
     */
    public void addRecommendationToCart(String recommendationId, final RecommendationCallback<RecommendationActionResponse> callback) {
        apiService.addRecommendationToCart(recommendationId).enqueue(new Callback<ApiResponse<RecommendationActionResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<RecommendationActionResponse>> call, Response<ApiResponse<RecommendationActionResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<RecommendationActionResponse> apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(apiResponse.getCode(), apiResponse.getMessage());
                    }
                } else {
                    handleErrorResponse(response, callback, "Failed to add to cart.");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<RecommendationActionResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "Network failure");
            }
        });
    }

    /**
     * Reads the error body as text and parses it with Gson into a raw ApiResponse. The caller gets
     * onError with the parsed code and message only when the parse gives a non-null message. Every
     * other case ends in onFailure with the default message plus the HTTP status: no error body,
     * unparseable JSON, or a missing message. For example, a 500 carrying an HTML page gives
     * "Failed to fetch recommendations. Status code: 500".
     */
    private void handleErrorResponse(Response<?> response, RecommendationCallback<?> callback, String defaultMessage) {
        try {
            if (response.errorBody() != null) {
                // A response body can be consumed only once, so the text is read a single time and
                // kept in errorString.
                String errorString = response.errorBody().string();
                Gson gson = new Gson();
                // Passing the raw ApiResponse class leaves the generic data untyped; only code and
                // message are used afterwards.
                ApiResponse<?> errorResponse = gson.fromJson(errorString, ApiResponse.class);
                if (errorResponse != null && errorResponse.getMessage() != null) {
                    callback.onError(errorResponse.getCode(), errorResponse.getMessage());
                    return;
                }
            }
        } catch (Exception e) {
            // IO and JSON errors are logged and swallowed, so control falls through to the
            // onFailure call below.
            Log.e("RecommendationRepository", "Operation failed", e);
        }
        callback.onFailure(defaultMessage + " Status code: " + response.code());
    }

    /**
     * onError carries a reason the server sent. onFailure carries client-side text: a transport
     * error message, or the default message with the HTTP status.
     */
    public interface RecommendationCallback<T> {
        void onSuccess(T data);
        void onError(int code, String message);
        void onFailure(String errorMessage);
    }
}
