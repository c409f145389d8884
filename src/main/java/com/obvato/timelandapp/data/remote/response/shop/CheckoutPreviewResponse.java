/*
 * Describes a checkout preview: the CartItemResponse items to be bought, one flattened address,
 * and the money figures. Three amounts come as both a double and a display string, while shipping
 * fee and subtotal come as display strings only. Every value is taken as sent and no arithmetic
 * happens here, so finalAmount is not checked against totalAmount or discountAmount.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 结算预览响应
 */
public class CheckoutPreviewResponse {
    @SerializedName("items")
    private List<CartItemResponse> items;

    /**
     * itemCount and totalQuantity are separate server values; nothing here ties them to
     * items.size() or to the sum of quantities.
     */
    @SerializedName("itemCount")
    private int itemCount;

    @SerializedName("totalQuantity")
    private int totalQuantity;

    /**
     * One flag for the whole preview; to find the short item, read the items themselves, for
     * example by comparing quantity with stock.
     */
    @SerializedName("hasStockInsufficient")
    private boolean hasStockInsufficient;

    /**
     * The address arrives flattened into these four fields rather than as an AddressResponse; if
     * the keys are absent the strings are null and addressIsDefault is false.
     */
    @SerializedName("addressName")
    private String addressName;

    @SerializedName("addressPhone")
    private String addressPhone;

    @SerializedName("addressDetail")
    private String addressDetail;

    @SerializedName("addressIsDefault")
    private boolean addressIsDefault;

    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("totalAmountDisplay")
    private String totalAmountDisplay;

    @SerializedName("discountAmount")
    private double discountAmount;

    @SerializedName("discountDisplay")
    private String discountDisplay;

    @SerializedName("shippingFeeDisplay")
    private String shippingFeeDisplay;

    @SerializedName("subtotalDisplay")
    private String subtotalDisplay;

    @SerializedName("finalAmount")
    private double finalAmount;

    @SerializedName("finalAmountDisplay")
    private String finalAmountDisplay;

    public List<CartItemResponse> getItems() { return items; }
    public int getItemCount() { return itemCount; }
    public int getTotalQuantity() { return totalQuantity; }
    public boolean isHasStockInsufficient() { return hasStockInsufficient; }
    public String getAddressName() { return addressName; }
    public String getAddressPhone() { return addressPhone; }
    public String getAddressDetail() { return addressDetail; }
    public boolean isAddressIsDefault() { return addressIsDefault; }
    public double getTotalAmount() { return totalAmount; }
    public String getTotalAmountDisplay() { return totalAmountDisplay; }
    public double getDiscountAmount() { return discountAmount; }
    public String getDiscountDisplay() { return discountDisplay; }
    public String getShippingFeeDisplay() { return shippingFeeDisplay; }
    public String getSubtotalDisplay() { return subtotalDisplay; }
    public double getFinalAmount() { return finalAmount; }
    public String getFinalAmountDisplay() { return finalAmountDisplay; }
}
