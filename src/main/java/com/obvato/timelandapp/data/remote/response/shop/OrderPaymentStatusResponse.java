/*
 * Reports an order's payment status as a String code. Match it against the four constants below
 * with equals, not ==, because Gson builds a new String for each decoded value.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 订单支付状态响应
 * 后端返回: { "orderNo": "...", "status": "PAID", "paidAt": "...", "amount": "..." }
 *
 * status 取值:
 *   PAID      → 支付成功
 *   PENDING_PAY → 待支付
 *   CLOSED    → 已关闭
 *   CANCELLED → 已取消
 */
public class OrderPaymentStatusResponse {

    // 状态常量
    public static final String STATUS_PAID        = "PAID";
    public static final String STATUS_PENDING_PAY = "PENDING_PAY";
    public static final String STATUS_CLOSED      = "CLOSED";
    public static final String STATUS_CANCELLED   = "CANCELLED";

    @SerializedName("orderNo") private String orderNo;
    @SerializedName("status")  private String status;
    @SerializedName("paidAt")  private String paidAt;
    /**
     * Kept as the raw string sent, not a number, so the caller shows or parses it.
     */
    @SerializedName("amount")  private String amount;

    public String getOrderNo() { return orderNo; }
    public String getStatus()  { return status; }
    public String getPaidAt()  { return paidAt; }
    public String getAmount()  { return amount; }
}
