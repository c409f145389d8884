/*
 * Describes one cart line decoded by Gson, with a ready-made priceDisplay string and a numeric
 * priceValue. Unlike the getter-only fields, selected and quantity have setters, so callers can
 * change them in place on the decoded object.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 购物车项响应
 */
public class CartItemResponse {
    @SerializedName("cartItemId")
    private long cartItemId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("priceDisplay")
    private String priceDisplay;

    /**
     * Numeric price kept beside the display string; a missing key decodes as 0.0.
     */
    @SerializedName("priceValue")
    private double priceValue;

    @SerializedName("currency")
    private String currency;

    @SerializedName("specText")
    private String specText;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("stock")
    private int stock;

    /**
     * A missing key decodes as false, so such an item reads as unavailable.
     */
    @SerializedName("available")
    private boolean available;

    @SerializedName("unavailableReason")
    private String unavailableReason;

    @SerializedName("selected")
    private boolean selected;

    /**
     * Sent by the server and never recomputed, so after setQuantity it still reflects the old
     * quantity.
     */
    @SerializedName("subtotal")
    private double subtotal;

    @SerializedName("tag")
    private String tag;

    public long getCartItemId() { return cartItemId; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getBrandName() { return brandName; }
    public String getImageUrl() { return imageUrl; }
    public String getPriceDisplay() { return priceDisplay; }
    public double getPriceValue() { return priceValue; }
    public String getCurrency() { return currency; }
    public String getSpecText() { return specText; }
    public int getQuantity() { return quantity; }
    public int getStock() { return stock; }
    public boolean isAvailable() { return available; }
    public String getUnavailableReason() { return unavailableReason; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public double getSubtotal() { return subtotal; }
    public String getTag() { return tag; }
    /**
     * Writes only the local field; neither stock nor subtotal is checked or changed here.
     */
    public void setQuantity(int quantity) { this.quantity = quantity; }
}
