/*
 * Holds a newly created payment: its payNo, the orderNo it pays, a qrCode string, the amount and
 * an integer status. amount is a double here, while OrderCreateResponse and
 * OrderPaymentStatusResponse carry amount as a String.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

public class PaymentCreateResponse {
    @SerializedName("payNo")
    private String payNo;

    @SerializedName("orderNo")
    private String orderNo;

    @SerializedName("qrCode")
    private String qrCode;

    @SerializedName("amount")
    private double amount;

    @SerializedName("status")
    private int status;

    public String getPayNo() { return payNo; }
    public String getOrderNo() { return orderNo; }
    public String getQrCode() { return qrCode; }
    public double getAmount() { return amount; }
    public int getStatus() { return status; }
}
