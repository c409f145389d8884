/*
 * Holds only the search screen, which supplies the context for the detail intent, the string and
 * the toasts; nothing is kept between taps, so every row can share one instance.
 */
package com.obvato.timelandapp.ui.shop;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.ProductResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.util.SearchResultAdapter;

/** A search result: the card or its image opens the product; its button puts one in the cart. */
public final class ResultClickListener implements SearchResultAdapter.OnItemClickListener,
        SearchResultAdapter.OnImageClickListener, SearchResultAdapter.OnActionClickListener {

    private final ShopSearchActivity activity;

    public ResultClickListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ProductResponse product) {
        activity.startActivity(ProductDetailActivity.createIntent(activity, product.getId()));
    }

    @Override
    public void onImageClick(ProductResponse product) {
        // Image taps take the card's path, so changing where a product opens changes both.
        onItemClick(product);
    }

    @Override
    public void onActionClick(ProductResponse product) {
        // The id comes as a string and is parsed to long, so a non-numeric id throws
        // NumberFormatException before any request goes out; the quantity is always 1.
        ShopRepository.getInstance().addToCart(Long.parseLong(product.getId()), 1, new ShopRepository.ShopCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                activity.showSuccessToast(activity.getString(R.string.shop_added_to_cart));
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }
}
