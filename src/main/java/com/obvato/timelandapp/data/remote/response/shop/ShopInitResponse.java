/*
 * Gson target for the shop home initialisation reply, with a single banner, a banner list,
 * categories and a recommended-products block. Callers wanting banners should use getBannersList,
 * which merges the two banner fields into one list.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * 首页初始化响应
 */
public class ShopInitResponse {

    @SerializedName("banner")
    private BannerResponse banner;

    @SerializedName("banners")
    private List<BannerResponse> banners;

    @SerializedName("categories")
    private List<CategoryResponse> categories;

    @SerializedName("recommendedProducts")
    private RecommendedProductsResponse recommendedProducts;

    public BannerResponse getBanner() {
        return banner;
    }

    /**
     * Prefers the banners list, and falls back to the single banner when that list is null or
     * empty. The result is never null: e.g. banners empty and banner set gives a one-element
     * immutable list, and neither set gives an immutable empty list.
     */
    public List<BannerResponse> getBannersList() {
        if (banners != null && !banners.isEmpty()) {
            return banners;
        }
        // banners 为空时回退到单个 banner 字段
        if (banner != null) {
            return Collections.singletonList(banner);
        }
        return Collections.emptyList();
    }

    public List<CategoryResponse> getCategories() {
        return categories;
    }

    public RecommendedProductsResponse getRecommendedProducts() {
        return recommendedProducts;
    }
}
