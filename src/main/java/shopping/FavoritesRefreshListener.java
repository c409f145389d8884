/*
 * Handles the favourites page's pull-to-refresh and the three card clicks from the adapter. A
 * refresh resets the activity's paging state before asking for a reset load, and a card click
 * opens the product detail. The heart and cart buttons call the shop repository and report back
 * through the activity's toasts.
 */
package shopping;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.FavoriteToggleResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.shop.FavoritesActivity;
import com.obvato.timelandapp.ui.shop.ProductDetailActivity;

/**
 * The favourites page's list: pull-to-refresh starts over at page 1; a card opens its product; the
 * heart removes the product from the favourites (and the list); the cart button adds one.
 */
public final class FavoritesRefreshListener implements SwipeRefreshLayout.OnRefreshListener,
        FavoritesAdapter.OnFavoriteClickListener, FavoritesAdapter.OnShopCartClickListener,
        FavoritesAdapter.OnAddToCartListener {

    private final FavoritesActivity activity;

    public FavoritesRefreshListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Paging starts over: the page and the more-flag are reset first, and true makes the load
        // replace the list instead of appending to it.
        activity.currentPage = 1;
        activity.hasMore = true;
        activity.loadFavorites(true);
    }

    @Override
    public void onShopCartClick(ProductResponse product) {
        activity.startActivity(ProductDetailActivity.createIntent(activity, product.getId()));
    }

    @Override
    public void onFavoriteClick(ProductResponse product) {
        ShopRepository.getInstance().toggleFavorite(product.getId(), new ShopRepository.ShopCallback<FavoriteToggleResponse>() {
            @Override
            public void onSuccess(FavoriteToggleResponse data) {
                // Removed only when the server says the product is no longer a favourite, or sends
                // no body; a true answer leaves the card. The empty state shows once the last card
                // goes.
                if (data == null || !data.isFavorite()) {
                    activity.favoritesAdapter.remove(product);
                    boolean empty = activity.favoritesAdapter.getItemCount() == 0;
                    activity.emptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
                activity.showErrorToast(message);
            }
        });
    }

    @Override
    public void onAddToCart(ProductResponse product) {
        // The id string is parsed to a long, so a non-numeric id throws NumberFormatException
        // before any request. One unit is added.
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
