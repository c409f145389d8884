/*
 * Describes one recommended product with a quantity, a list price, an actual price and a reason
 * string. price and actualPrice are separate decoded numbers; nothing here computes a discount
 * from them or multiplies either by quantity. productId is a long, as in OrderItemResponse.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 推荐商品项响应
 */
public class RecommendedProductItemResponse {
    @SerializedName("productId")       private long productId;
    @SerializedName("productName")     private String productName;
    @SerializedName("productImage")    private String productImage;
    @SerializedName("quantity")        private int quantity;
    @SerializedName("price")           private double price;
    @SerializedName("actualPrice")     private double actualPrice;
    @SerializedName("recommendReason") private String recommendReason;

    public long getProductId()             { return productId; }
    public String getProductName()         { return productName; }
    public String getProductImage()        { return productImage; }
    public int getQuantity()               { return quantity; }
    public double getPrice()               { return price; }
    public double getActualPrice()         { return actualPrice; }
    public String getRecommendReason()     { return recommendReason; }
}
