/*
 * Retrofit interface for product recommendations: listing, fetching one by id, adding one to the
 * cart, marking one as a favorite, and saving one. Each method returns a Call that the caller runs
 * with execute or enqueue, and paths are resolved against the client's base URL.
 */
package com.obvato.timelandapp.data.remote.api;

import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.request.SaveRecommendationRequest;
import com.obvato.timelandapp.data.remote.response.ProductRecommendationResponse;
import com.obvato.timelandapp.data.remote.response.RecommendationActionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RecommendationApiService {

    @GET("api/v1/products/recommendations")
    Call<ApiResponse<List<ProductRecommendationResponse>>> getRecommendations();

    /**
     * The id string is put into the path segment in place of {id}.
     */
    @GET("api/v1/products/recommendations/{id}")
    Call<ApiResponse<ProductRecommendationResponse>> getRecommendationDetail(@Path("id") String id);

    @POST("api/v1/products/recommendations/{id}/add-to-cart")
    Call<ApiResponse<RecommendationActionResponse>> addRecommendationToCart(@Path("id") String id);

    @POST("api/v1/products/recommendations/{id}/favorite")
    Call<ApiResponse<RecommendationActionResponse>> favoriteRecommendation(@Path("id") String id);

    /**
     * Adds a literal Timeout header with value 30000 to this request only; the other methods do
     * not send it.
     */
    @Headers({"Timeout: 30000"})
    @POST("api/v1/products/recommendations/save")
    Call<ApiResponse<ProductRecommendationResponse>> saveRecommendation(@Body SaveRecommendationRequest request);
}
