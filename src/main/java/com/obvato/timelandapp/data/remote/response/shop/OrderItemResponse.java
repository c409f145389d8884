/*
 * Describes one product line inside an OrderResponse, with prices as decoded numbers; nothing here
 * recomputes subtotal from quantity and actualPrice.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 订单商品项响应
 */
public class OrderItemResponse {
    /**
     * Decoded as a long, while ProductResponse and CartItemResponse carry product ids as String,
     * so matching across them needs a conversion.
     */
    @SerializedName("productId")    private long productId;
    @SerializedName("productName")  private String productName;
    @SerializedName("productImage") private String productImage;
    @SerializedName("quantity")     private int quantity;
    @SerializedName("originalPrice") private double originalPrice;
    @SerializedName("actualPrice")  private double actualPrice;
    @SerializedName("subtotal")     private double subtotal;

    public long getProductId()     { return productId; }
    public String getProductName() { return productName; }
    public String getProductImage(){ return productImage; }
    public int getQuantity()       { return quantity; }
    public double getOriginalPrice(){ return originalPrice; }
    public double getActualPrice() { return actualPrice; }
    public double getSubtotal()    { return subtotal; }
}
