/*
 * Sets the selected flag of several cart items at once, giving every id in cartItemIds the same
 * value of selected. The list is kept by reference and may be empty or null.
 */
package com.obvato.timelandapp.data.remote.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 更新购物车选中状态请求。
 */
public class UpdateCartSelectedRequest {

    @SerializedName("cartItemIds")
    private List<Long> cartItemIds;

    @SerializedName("selected")
    private boolean selected;

    public UpdateCartSelectedRequest(List<Long> cartItemIds, boolean selected) {
        this.cartItemIds = cartItemIds;
        this.selected = selected;
    }

    public List<Long> getCartItemIds() { return cartItemIds; }
    public boolean isSelected() { return selected; }
}
