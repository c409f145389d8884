package com.obvato.timelandapp.ui.shop;

import com.obvato.timelandapp.data.remote.response.shop.CartItemResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;

import java.util.Collections;

/**
 * A cart row's actions (the decompiler's lambda 15 of the cart): ticking and the quantity go to the
 * server and the cart is read again; a tap opens the product.
 */
public final class CartItemListener implements CartItemAdapter.Listener {

    private final CartActivity activity;

    public CartItemListener(int index, CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(CartItemResponse item, boolean checked) {
        ShopRepository.getInstance().updateCartSelected(Collections.singletonList(item.getCartItemId()), checked,
                new RefreshAfter(activity));
    }

    @Override
    public void onQuantityChanged(CartItemResponse item, int quantity) {
        ShopRepository.getInstance().updateCartQuantity(item.getCartItemId(), quantity, new RefreshAfter(activity));
    }

    @Override
    public void onItemClick(CartItemResponse item) {
        activity.startActivity(ProductDetailActivity.createIntent(activity, item.getProductId()));
    }

    /** Reads the cart again after a change, or shows why the change failed. */
    static final class RefreshAfter implements ShopRepository.ShopCallback<Void> {
        private final CartActivity activity;

        RefreshAfter(CartActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Void data) {
            activity.refreshCart();
        }

        @Override
        public void onError(int code, String message) {
            activity.showErrorToast(message);
            activity.refreshCart();
        }
    }
}
