/*
 * Each request takes a snapshot of the screen's query and page when it is sent. A reply is used
 * only if the screen still shows that query and page, so a late answer cannot overwrite a newer
 * list. A reply that is used clears the loading flag and advances the page counter, which the
 * scroll listener reads for the next request.
 */
package com.obvato.timelandapp.ui.shop;

import android.view.View;

import com.obvato.timelandapp.data.remote.response.shop.ProductListResponse;
import com.obvato.timelandapp.data.remote.response.shop.ProductResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;

import java.util.Collections;
import java.util.List;

/**
 * A page of shop search results: the first page replaces the list, later ones extend it; paging
 * goes on while the server says there is more. A first page without results shows the empty view.
 */
public final class SearchResultsCallback implements ShopRepository.ShopCallback<ProductListResponse> {

    private final ShopSearchActivity activity;
    private final String query;
    private final int page;

    /**
     * Must be built before the request is sent, while activity.page still names the page being
     * asked for.
     */
    public SearchResultsCallback(ShopSearchActivity activity) {
        this.activity = activity;
        this.query = activity.query;
        this.page = activity.page;
    }

    @Override
    public void onSuccess(ProductListResponse data) {
        // Example: a reply for page 2 of "tea" that arrives after the user searched "rice" fails
        // the query check and returns without clearing loading or touching the views.
        if (!query.equals(activity.query) || page != activity.page) {
            return;
        }
        activity.loading = false;
        activity.binding.progressLoading.setVisibility(View.GONE);
        // A null body or list counts as an empty page, so an empty page 1 clears the adapter and
        // shows the empty view.
        List<ProductResponse> products = data != null && data.getList() != null ? data.getList() : Collections.emptyList();
        if (activity.page == 1) {
            activity.searchAdapter.setProducts(products);
        } else {
            activity.searchAdapter.addProducts(products);
        }
        // Missing pagination counts as no more pages, which stops further scroll requests.
        activity.hasMore = data != null && data.getPagination() != null && data.getPagination().isHasMore();
        // The page advances even when the page held no rows.
        activity.page++;
        boolean empty = activity.searchAdapter.getItemCount() == 0;
        activity.binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.rvSearchResults.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(int code, String message) {
        if (!query.equals(activity.query) || page != activity.page) {
            return;
        }
        activity.loading = false;
        activity.binding.progressLoading.setVisibility(View.GONE);
        activity.showErrorToast(message);
        // The page does not advance, so the next scroll trigger asks for the same page again; rows
        // already shown stay, and the empty view appears only if none were loaded.
        if (activity.searchAdapter.getItemCount() == 0) {
            activity.binding.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }
}
