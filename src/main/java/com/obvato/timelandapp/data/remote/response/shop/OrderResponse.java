/*
 * Describes one order with its money figures, an integer status code, timestamps kept as raw
 * strings and its OrderItemResponse lines. The STATUS_ constants give the five codes 0 to 4, which
 * can be compared against getStatus with ==. statusText is a separate server string and is not
 * derived from status here.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单响应
 */
public class OrderResponse {
    // 订单状态常量
    public static final int STATUS_PENDING_PAYMENT = 0;
    public static final int STATUS_PAID            = 1;
    public static final int STATUS_SHIPPING        = 2;
    public static final int STATUS_COMPLETED       = 3;
    public static final int STATUS_CANCELLED       = 4;

    @SerializedName("id")              private long id;
    @SerializedName("orderNo")         private String orderNo;
    /**
     * totalAmount, paidAmount and discountAmount are decoded independently; the class does not
     * check that paid equals total minus discount.
     */
    @SerializedName("totalAmount")     private double totalAmount;
    @SerializedName("paidAmount")      private double paidAmount;
    @SerializedName("discountAmount")  private double discountAmount;
    /**
     * A missing status key decodes as 0, which equals STATUS_PENDING_PAYMENT, so an absent value
     * cannot be told apart from a pending order.
     */
    @SerializedName("status")          private int status;
    @SerializedName("statusText")      private String statusText;
    @SerializedName("memberLevel")     private int memberLevel;
    @SerializedName("remark")          private String remark;
    @SerializedName("cancelReason")    private String cancelReason;
    /**
     * Each timestamp stays the string as sent and is null when its key is absent.
     */
    @SerializedName("paidAt")          private String paidAt;
    @SerializedName("shippedAt")       private String shippedAt;
    @SerializedName("completedAt")     private String completedAt;
    @SerializedName("cancelledAt")     private String cancelledAt;
    @SerializedName("createdAt")       private String createdAt;
    /**
     * Null when the key is absent, so check before iterating.
     */
    @SerializedName("items")           private List<OrderItemResponse> items;
    /** 该订单是否已评价 */
    @SerializedName("reviewed")        private boolean reviewed;

    public long getId()                    { return id; }
    public String getOrderNo()             { return orderNo; }
    public double getTotalAmount()         { return totalAmount; }
    public double getPaidAmount()          { return paidAmount; }
    public double getDiscountAmount()      { return discountAmount; }
    public int getStatus()                 { return status; }
    public String getStatusText()          { return statusText; }
    public int getMemberLevel()            { return memberLevel; }
    public String getRemark()              { return remark; }
    public String getCancelReason()        { return cancelReason; }
    public String getPaidAt()              { return paidAt; }
    public String getShippedAt()           { return shippedAt; }
    public String getCompletedAt()         { return completedAt; }
    public String getCancelledAt()         { return cancelledAt; }
    public String getCreatedAt()           { return createdAt; }
    public List<OrderItemResponse> getItems() { return items; }
    public boolean isReviewed()            { return reviewed; }
}
