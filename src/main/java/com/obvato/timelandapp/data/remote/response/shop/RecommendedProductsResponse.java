/*
 * Groups the recommended items under one numeric recommendationId with an overall reason, while
 * each RecommendedProductItemResponse also has its own recommendReason; items is null when its key
 * is missing.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 推荐商品响应
 */
public class RecommendedProductsResponse {
    @SerializedName("recommendationId") private long recommendationId;
    @SerializedName("items")            private List<RecommendedProductItemResponse> items;
    @SerializedName("reason")           private String reason;

    public long getRecommendationId()                   { return recommendationId; }
    public List<RecommendedProductItemResponse> getItems() { return items; }
    public String getReason()                           { return reason; }
}
