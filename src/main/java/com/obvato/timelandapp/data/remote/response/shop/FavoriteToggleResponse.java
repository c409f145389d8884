/*
 * Reports a product's favorite state after a toggle, as the server sees it; a missing isFavorite
 * key decodes as false.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 切换收藏响应
 * 后端返回: { "productId": "xxx", "isFavorite": true/false }
 */
public class FavoriteToggleResponse {
    @SerializedName("productId")
    private String productId;

    @SerializedName("isFavorite")
    private boolean isFavorite;

    public String getProductId() { return productId; }
    public boolean isFavorite() { return isFavorite; }
}
