package com.obvato.timelandapp.ui.shop;

import com.obvato.timelandapp.data.remote.response.shop.CartResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;

/**
 * The cart's first load: the lists are put in as they come (no diffing), and from now on each
 * return to the page reads the cart again.
 */
public final class LoadCartCallback implements ShopRepository.ShopCallback<CartResponse> {

    private final CartActivity activity;

    public LoadCartCallback(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CartResponse data) {
        activity.hideLoading();
        activity.isFirstResume = false;
        CartActivity.bindCart(activity, data, true);
    }

    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
        activity.isFirstResume = false;
        activity.showErrorToast(message);
        CartActivity.bindCart(activity, null, true);
    }
}
