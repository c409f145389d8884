/*
 * Holds order counts per status for display, each an int that decodes as 0 when its key is
 * missing. total is its own server field, not a sum computed here, so read it rather than adding
 * up the other six counts.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

/**
 * 订单各状态数量响应
 * 后端返回: { total, pendingPayment, paid, shipping, completed, cancelled, pendingReview }
 */
public class OrderStatusCountsResponse {
    @SerializedName("total")           private int total;
    @SerializedName("pendingPayment")  private int pendingPayment;
    @SerializedName("paid")            private int paid;
    @SerializedName("shipping")        private int shipping;
    @SerializedName("completed")       private int completed;
    @SerializedName("cancelled")       private int cancelled;
    @SerializedName("pendingReview")   private int pendingReview;

    public int getTotal()           { return total; }
    public int getPendingPayment()  { return pendingPayment; }
    public int getPaid()            { return paid; }
    public int getShipping()        { return shipping; }
    public int getCompleted()       { return completed; }
    public int getCancelled()       { return cancelled; }
    public int getPendingReview()   { return pendingReview; }
}
