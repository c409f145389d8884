/*
 * Request body for ordering a single product with a quantity and a referrer code. Unlike the other
 * order requests, productId here is a String.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

public class CreateOrderV2Request {

    @SerializedName("productId")
    private String productId;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("referrerCode")
    private String referrerCode;

    public CreateOrderV2Request(String productId, int quantity, String referrerCode) {
        this.productId = productId;
        this.quantity = quantity;
        this.referrerCode = referrerCode;
    }

    public String getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReferrerCode() {
        return referrerCode;
    }
}
