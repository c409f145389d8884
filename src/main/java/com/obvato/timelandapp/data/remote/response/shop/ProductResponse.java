/*
 * Describes one product in a list, with the price as both display text and number, plus three
 * flags. Gson fills it from JSON; only isFavorite can change afterwards, through setFavorite, and
 * that change stays in this object.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 商品项响应
 */
public class ProductResponse {
    @SerializedName("id")
    private String id;

    @SerializedName("productName")
    private String productName;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("priceDisplay")
    private String priceDisplay;

    @SerializedName("priceValue")
    private double priceValue;

    /**
     * There is no numeric original price, so any comparison with priceValue needs this string
     * parsed; it is null when the key is absent.
     */
    @SerializedName("originalPriceDisplay")
    private String originalPriceDisplay;

    @SerializedName("currency")
    private String currency;

    /**
     * isNew, isFavorite and isPackage each decode as false when their key is missing.
     */
    @SerializedName("isNew")
    private boolean isNew;

    @SerializedName("isFavorite")
    private boolean isFavorite;

    @SerializedName("isPackage")
    private boolean isPackage;

    public String getId() { return id; }
    public String getProductName() { return productName; }
    public String getBrandName() { return brandName; }
    public String getImageUrl() { return imageUrl; }
    public String getPriceDisplay() { return priceDisplay; }
    public double getPriceValue() { return priceValue; }
    public String getOriginalPriceDisplay() { return originalPriceDisplay; }
    public String getCurrency() { return currency; }
    public boolean isNew() { return isNew; }
    public boolean isFavorite() { return isFavorite; }
    public void setFavorite(boolean favorite) { this.isFavorite = favorite; }
    public boolean isPackage() { return isPackage; }
}
