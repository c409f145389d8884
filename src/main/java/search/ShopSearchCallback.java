/*
 * Applies one product page to ShopResultsFragment. The constructor records the fragment's keyword
 * and page when the request starts. Each answer first checks that both still match, so an answer
 * to an older search or page is dropped. Then it clears isLoading and, if the view exists, updates
 * the list, hasMore, page and the empty line.
 */
package search;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.shop.ProductListResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;

/**
 * A page of the unified search's products: the first page replaces the list, later ones extend it;
 * paging goes on while the server says there is more. Nothing found shows the empty line.
 */
public final class ShopSearchCallback implements ShopRepository.ShopCallback<ProductListResponse> {

    private final ShopResultsFragment fragment;
    private final String keyword;
    private final int page;

    /**
     * Must be built after the fragment's keyword and page are set for the request.
     */
    public ShopSearchCallback(ShopResultsFragment fragment) {
        this.fragment = fragment;
        this.keyword = fragment.keyword;
        this.page = fragment.page;
    }

    @Override
    public void onSuccess(ProductListResponse data) {
        // For example, if page 2 of one keyword is still loading when a new keyword is searched,
        // the keywords differ and the late answer is ignored.
        if (!keyword.equals(fragment.keyword) || page != fragment.page) {
            return;
        }
        // Cleared before the view check, so a recreated view can still page.
        fragment.isLoading = false;
        if (fragment.getView() == null) {
            return;
        }
        fragment.loadingView.setVisibility(View.GONE);
        // Page 1 replaces the list; later pages append, and a missing list adds nothing.
        if (fragment.page == 1) {
            fragment.adapter.setItems(data != null ? data.getList() : null);
        } else if (data != null && data.getList() != null) {
            fragment.adapter.addProducts(data.getList());
        }
        fragment.hasMore = data != null && data.getPagination() != null && data.getPagination().isHasMore();
        // Advances only on success. An error leaves page as it is, so the next scroll asks for the
        // same page again.
        fragment.page++;
        fragment.emptyView.setVisibility(fragment.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(int code, String message) {
        if (!keyword.equals(fragment.keyword) || page != fragment.page) {
            return;
        }
        fragment.isLoading = false;
        if (fragment.getView() == null) {
            return;
        }
        fragment.loadingView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(fragment.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
