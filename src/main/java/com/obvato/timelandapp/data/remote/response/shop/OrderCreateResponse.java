/*
 * Holds the result of creating an order. Every field, amount and expireAt included, is a String,
 * so any numeric or time use means parsing it first. orderNo is the same key that the payment and
 * order responses carry.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 创建订单响应
 * 后端返回: { "orderNo": "...", "amount": "...", "status": "...", "productName": "...", "expireAt": "..." }
 */
public class OrderCreateResponse {

    @SerializedName("orderNo")     private String orderNo;
    @SerializedName("amount")      private String amount;
    @SerializedName("status")      private String status;
    @SerializedName("productName") private String productName;
    @SerializedName("expireAt")    private String expireAt;

    public String getOrderNo()     { return orderNo; }
    public String getAmount()      { return amount; }
    public String getStatus()      { return status; }
    public String getProductName() { return productName; }
    public String getExpireAt()    { return expireAt; }
}
