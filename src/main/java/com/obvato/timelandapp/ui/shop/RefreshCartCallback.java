package com.obvato.timelandapp.ui.shop;

import com.obvato.timelandapp.data.remote.response.shop.CartResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;

/** The cart read again after a change: only the rows that differ are redrawn. */
public final class RefreshCartCallback implements ShopRepository.ShopCallback<CartResponse> {

    private final CartActivity activity;

    public RefreshCartCallback(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CartResponse data) {
        CartActivity.bindCart(activity, data, false);
    }

    @Override
    public void onError(int code, String message) {
        activity.showErrorToast(message);
    }
}
