package com.obvato.timelandapp.ui.shop;

import androidx.recyclerview.widget.DiffUtil;

import com.obvato.timelandapp.data.remote.response.shop.CartItemResponse;

import java.util.List;
import java.util.Objects;

/**
 * Compares two snapshots of the cart's rows: a row is the same item by its cart id, and unchanged
 * while its quantity, tick, price and availability are. The number is the decompiler's index of the
 * lambda.
 */
public final class CartDiffCallback extends DiffUtil.Callback {

    private final List<CartItemResponse> oldItems;
    private final List<CartItemResponse> newItems;

    public CartDiffCallback(List<CartItemResponse> oldItems, int index, List<CartItemResponse> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).getCartItemId() == newItems.get(newPosition).getCartItemId();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        CartItemResponse a = oldItems.get(oldPosition);
        CartItemResponse b = newItems.get(newPosition);
        return a.getQuantity() == b.getQuantity() && a.isSelected() == b.isSelected()
                && a.isAvailable() == b.isAvailable() && Objects.equals(a.getPriceDisplay(), b.getPriceDisplay());
    }
}
