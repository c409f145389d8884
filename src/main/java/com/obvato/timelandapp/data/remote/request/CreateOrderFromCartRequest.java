/*
 * Request body for an order built from cart lines, with an optional address id and remark. Its
 * OrderItem is a separate type from CreateOrderRequest.OrderItem, although both send the same two
 * keys.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateOrderFromCartRequest {

    @SerializedName("items")
    private List<OrderItem> items;

    /**
     * A boxed Long, so no address can be sent as null; a primitive would send 0.
     */
    @SerializedName("addressId")
    private Long addressId;

    @SerializedName("remark")
    private String remark;

    public CreateOrderFromCartRequest(List<OrderItem> items, Long addressId, String remark) {
        this.items = items;
        this.addressId = addressId;
        this.remark = remark;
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
