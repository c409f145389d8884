package shopping;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.shop.ProductListResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.shop.FavoritesActivity;

/**
 * A page of favourites: a reset replaces the list, a further page extends it; paging goes on while
 * the server says there is more. None at all shows the empty state.
 */
public final class FavoritesLoadCallback implements ShopRepository.ShopCallback<ProductListResponse> {

    private final FavoritesActivity activity;
    private final boolean reset;

    public FavoritesLoadCallback(FavoritesActivity activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public void onSuccess(ProductListResponse data) {
        finishLoad();
        activity.favoritesAdapter.setProducts(data != null ? data.getList() : null, reset);
        activity.hasMore = data != null && data.getPagination() != null && data.getPagination().isHasMore();
        activity.currentPage++;
        showEmptyIfNone();
    }

    @Override
    public void onError(int code, String message) {
        finishLoad();
        activity.showErrorToast(message);
        showEmptyIfNone();
    }

    private void finishLoad() {
        activity.loading = false;
        activity.swipeRefresh.setRefreshing(false);
    }

    private void showEmptyIfNone() {
        boolean empty = activity.favoritesAdapter.getItemCount() == 0;
        activity.emptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.favoritesList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
