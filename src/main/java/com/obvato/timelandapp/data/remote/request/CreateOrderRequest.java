/*
 * Request body for an order that carries only a list of product id and quantity pairs, with no
 * address or remark.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateOrderRequest {

    @SerializedName("items")
    private List<OrderItem> items;

    public CreateOrderRequest(List<OrderItem> items) {
        this.items = items;
    }

    public static class OrderItem {
        @SerializedName("productId")
        private long productId;

        @SerializedName("quantity")
        private int quantity;

        public OrderItem(long productId, int quantity) {
            this.productId = productId;
            this.quantity = quantity;
        }
    }
}
