/*
 * Turns taps on a product page into actions, with the index given at construction picking one in
 * onClick. Going back and opening the cart act at once. Favouriting and adding to the cart first
 * check that activity.productId is set, then call ShopRepository and react in its callback with a
 * haptic pulse if enabled, and a toast or an icon update. toggleFavorite and showFavorite are
 * static so the double-tap gesture listener can reuse them, and all the state they read and write
 * lives on the activity.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.FavoriteToggleResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.shop.CartActivity;
import com.obvato.timelandapp.ui.shop.ProductDetailActivity;

/**
 * Clicks of a product page, by the decompiler's index of the lambda: 2 back, 3 and 4 favourite
 * or unfavourite (top and bottom bar), 5 the cart, 6 one more in the cart.
 */
public final class ProductDetailClickListener implements View.OnClickListener {

    private final ProductDetailActivity activity;
    /**
     * Fixed per instance; several listeners share one activity, each with its own index.
     */
    private final int index;

    public ProductDetailClickListener(ProductDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 2:
                activity.finish();
                break;
            case 3:
            case 4:
                toggleFavorite(activity);
                break;
            case 5:
                activity.startActivity(new Intent(activity, CartActivity.class));
                break;
            // Any index not matched above, not only 6, adds one unit to the cart.
            default:
                addToCart();
                break;
        }
    }

    /** Asks the server to flip the favourite and shows what it answers. */
    public static void toggleFavorite(ProductDetailActivity activity) {
        if (activity.productId == null) {
            return;
        }
        ShopRepository.getInstance().toggleFavorite(activity.productId, new ShopRepository.ShopCallback<FavoriteToggleResponse>() {
            @Override
            public void onSuccess(FavoriteToggleResponse data) {
                // A null answer still flips the local state: true becomes false and false becomes
                // true.
                activity.isFavorite = data != null ? data.isFavorite() : !activity.isFavorite;
                showFavorite(activity);
                if (activity.hapticEnabled) {
                    activity.triggerHaptic();
                }
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }

    /** The favourite state on both heart buttons. */
    public static void showFavorite(ProductDetailActivity activity) {
        int icon = activity.isFavorite ? R.drawable.ic_favorite_fill : R.drawable.ic_favorite;
        activity.favoriteButton.setImageResource(icon);
        activity.wishIcon.setImageResource(icon);
    }

    private void addToCart() {
        if (activity.productId == null) {
            return;
        }
        // productId is held as a string but the cart call takes a long, so it must parse as a
        // decimal number or parseLong throws before any request is made.
        ShopRepository.getInstance().addToCart(Long.parseLong(activity.productId), 1, new ShopRepository.ShopCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (activity.hapticEnabled) {
                    activity.triggerHaptic();
                }
                activity.showSuccessToast(activity.getString(R.string.shop_added_to_cart));
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }
}
