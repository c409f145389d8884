/*
 * Holds one page of ProductResponse items together with a PaginationResponse object; each is null
 * when its key is missing.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品列表响应
 */
public class ProductListResponse {
    @SerializedName("list")
    private List<ProductResponse> list;

    @SerializedName("pagination")
    private PaginationResponse pagination;

    public List<ProductResponse> getList() { return list; }
    public PaginationResponse getPagination() { return pagination; }
}
