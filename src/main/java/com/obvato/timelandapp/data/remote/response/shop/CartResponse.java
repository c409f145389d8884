/*
 * Carries the whole cart as two CartItemResponse lists, validItems and invalidItems, plus
 * server-computed totals for the selection. The counts and amounts are taken as sent and are not
 * derived from the lists, so changing an item's selected flag or quantity leaves them unchanged.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 购物车响应
 */
public class CartResponse {
    @SerializedName("validItems")
    private List<CartItemResponse> validItems;

    /**
     * Null if the key is absent, as with validItems, so check before iterating.
     */
    @SerializedName("invalidItems")
    private List<CartItemResponse> invalidItems;

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("selectedCount")
    private int selectedCount;

    @SerializedName("selectedAmount")
    private double selectedAmount;

    @SerializedName("selectedAmountDisplay")
    private String selectedAmountDisplay;

    @SerializedName("allSelected")
    private boolean allSelected;

    public List<CartItemResponse> getValidItems() { return validItems; }
    public List<CartItemResponse> getInvalidItems() { return invalidItems; }
    public int getTotalCount() { return totalCount; }
    public int getSelectedCount() { return selectedCount; }
    public double getSelectedAmount() { return selectedAmount; }
    public String getSelectedAmountDisplay() { return selectedAmountDisplay; }
    public boolean isAllSelected() { return allSelected; }
}
