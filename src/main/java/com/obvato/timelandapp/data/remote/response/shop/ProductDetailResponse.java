/*
 * Carries the full detail of one product: pictures, price as text and number, specs, efficacy,
 * favorite state, package contents and a review summary. The nested static classes map nested JSON
 * objects and are filled by Gson the same way as the outer class. Only isFavorite can change after
 * decoding, through setFavorite.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * 商品详情响应
 */
public class ProductDetailResponse {
    @SerializedName("id")
    private String id;

    @SerializedName("productName")
    private String productName;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("isNew")
    private boolean isNew;

    @SerializedName("isPackage")
    private boolean isPackage;

    @SerializedName("coverImage")
    private String coverImage;

    /**
     * Separate from coverImage; null when the key is absent, so a gallery built from it must
     * handle null.
     */
    @SerializedName("images")
    private List<String> images;

    @SerializedName("priceDisplay")
    private String priceDisplay;

    @SerializedName("priceValue")
    private double priceValue;

    @SerializedName("discountEnabled")
    private boolean discountEnabled;

    /**
     * A free-form string as sent; no constants for its values are defined in this class.
     */
    @SerializedName("stockStatus")
    private String stockStatus;

    @SerializedName("currency")
    private String currency;

    @SerializedName("specs")
    private List<SpecItem> specs;

    /**
     * Decoded from a JSON object whose values are all strings; Gson uses a LinkedTreeMap for such
     * a Map field, so entries keep the order of the JSON keys.
     */
    @SerializedName("efficacy")
    private Map<String, String> efficacy;

    @SerializedName("description")
    private String description;

    /**
     * A missing key decodes as false; setFavorite lets a caller overwrite it locally, for example
     * with the value from a FavoriteToggleResponse.
     */
    @SerializedName("isFavorite")
    private boolean isFavorite;

    /**
     * Null when the key is absent, whether or not isPackage is set.
     */
    @SerializedName("packageItems")
    private List<PackageItem> packageItems;

    /**
     * If the key is missing, the whole summary is null rather than zeroed, so check it before
     * calling its getters.
     */
    @SerializedName("reviewSummary")
    private ReviewSummary reviewSummary;

    public String getId() { return id; }
    public String getProductName() { return productName; }
    public String getBrandName() { return brandName; }
    public boolean isNew() { return isNew; }
    public boolean isPackage() { return isPackage; }
    public String getCoverImage() { return coverImage; }
    public List<String> getImages() { return images; }
    public String getPriceDisplay() { return priceDisplay; }
    public double getPriceValue() { return priceValue; }
    public boolean isDiscountEnabled() { return discountEnabled; }
    public String getStockStatus() { return stockStatus; }
    public String getCurrency() { return currency; }
    public List<SpecItem> getSpecs() { return specs; }
    public Map<String, String> getEfficacy() { return efficacy; }
    public String getDescription() { return description; }
    public boolean isFavorite() { return isFavorite; }
    public void setFavorite(boolean favorite) { this.isFavorite = favorite; }
    public List<PackageItem> getPackageItems() { return packageItems; }
    public ReviewSummary getReviewSummary() { return reviewSummary; }

    public static class SpecItem {
        @SerializedName("label")
        private String label;

        @SerializedName("value")
        private String value;

        public String getLabel() { return label; }
        public String getValue() { return value; }
    }

    public static class PackageItem {
        /**
         * A long, unlike the String id of the outer class, so comparing the two needs a
         * conversion.
         */
        @SerializedName("productId")
        private long productId;

        @SerializedName("productName")
        private String productName;

        @SerializedName("productImage")
        private String productImage;

        @SerializedName("quantity")
        private int quantity;

        @SerializedName("price")
        private double price;

        public long getProductId() { return productId; }
        public String getProductName() { return productName; }
        public String getProductImage() { return productImage; }
        public int getQuantity() { return quantity; }
        public double getPrice() { return price; }
    }

    public static class ReviewSummary {
        @SerializedName("averageRating")
        private double averageRating;

        @SerializedName("totalCount")
        private int totalCount;

        /**
         * Kept as sent; this class does not fix whether it is a fraction or a percentage.
         */
        @SerializedName("goodRate")
        private double goodRate;

        public double getAverageRating() { return averageRating; }
        public int getTotalCount() { return totalCount; }
        public double getGoodRate() { return goodRate; }
    }
}
