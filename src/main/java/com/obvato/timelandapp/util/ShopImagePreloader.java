/*
 * Gathers trimmed, non-blank image URLs from banner and product lists and asks Glide to fetch each
 * one in advance at a fixed 800 by 800 override. The collectors return an empty list for null
 * input and skip null items and blank URLs. preload takes such a list and issues one request per
 * URL without waiting for results.
 */
package com.obvato.timelandapp.util;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.data.remote.response.shop.BannerResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductResponse;

import java.util.ArrayList;
import java.util.List;

public final class ShopImagePreloader {

    /**
     * Width and height passed to override for each preload request.
     */
    private static final int PRELOAD_SIZE_PX = 800;

    private ShopImagePreloader() {
    }

    public static List<String> collectBannerUrls(List<BannerResponse> banners) {
        ArrayList<String> urls = new ArrayList<>();
        if (banners == null) {
            return urls;
        }
        for (BannerResponse banner : banners) {
            // Items with a null or whitespace-only URL are skipped; the trimmed value is what gets
            // added.
            if (banner != null && banner.getImageUrl() != null && !banner.getImageUrl().trim().isEmpty()) {
                urls.add(banner.getImageUrl().trim());
            }
        }
        return urls;
    }

    public static List<String> collectProductUrls(List<ProductResponse> products) {
        ArrayList<String> urls = new ArrayList<>();
        if (products == null) {
            return urls;
        }
        for (ProductResponse product : products) {
            if (product != null && product.getImageUrl() != null && !product.getImageUrl().trim().isEmpty()) {
                urls.add(product.getImageUrl().trim());
            }
        }
        return urls;
    }

    public static void preload(Context context, List<String> imageUrls) {
        if (context == null || imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        // Requests go through the application context, so they follow the app's lifecycle rather
        // than a screen's.
        Context appContext = context.getApplicationContext();
        for (String url : imageUrls) {
            if (url == null || url.trim().isEmpty()) {
                continue;
            }
            try {
                Glide.with(appContext)
                        .load(url.trim())
                        .override(PRELOAD_SIZE_PX, PRELOAD_SIZE_PX)
                        .preload();
            } catch (Exception e) {
                // A failure on one URL is logged and the loop moves on to the next.
                Log.w("ShopImagePreloader", "Failed to preload image", e);
            }
        }
    }
}
