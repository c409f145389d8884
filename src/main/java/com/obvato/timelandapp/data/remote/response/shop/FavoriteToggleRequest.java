/*
 * Request body for toggling a favorite. Gson writes productId under the same key, and the field is
 * final, so each request names one product.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 切换收藏请求参数
 */
public class FavoriteToggleRequest {
    @SerializedName("productId")
    private final String productId;

    public FavoriteToggleRequest(String productId) {
        this.productId = productId;
    }

    public String getProductId() { return productId; }
}
