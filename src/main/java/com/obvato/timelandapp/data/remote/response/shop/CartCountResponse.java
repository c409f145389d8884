/*
 * Wraps the single cart total count from the server; a missing totalCount key decodes as zero.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 购物车数量响应
 */
public class CartCountResponse {
    @SerializedName("totalCount")
    private int totalCount;

    public int getTotalCount() { return totalCount; }
}
