package com.obvato.timelandapp.ui.shop;

import com.obvato.timelandapp.data.remote.response.shop.SearchHistoryResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;

import java.util.ArrayList;

/**
 * The search history kept by the server joins the one kept here (this device's entries first, at
 * most ten), and the history section is drawn from it.
 */
public final class SearchHistoryCallback implements ShopRepository.ShopCallback<SearchHistoryResponse> {

    /** The most entries the history keeps. */
    public static final int MAX_HISTORY = 10;

    private final ShopSearchActivity activity;

    public SearchHistoryCallback(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SearchHistoryResponse data) {
        ArrayList<String> history = activity.loadSearchHistory();
        if (data != null && data.getKeywords() != null) {
            for (String keyword : data.getKeywords()) {
                if (history.size() >= MAX_HISTORY) {
                    break;
                }
                if (keyword != null && !history.contains(keyword)) {
                    history.add(keyword);
                }
            }
            activity.saveSearchHistory(history);
        }
        ShopSearchActivity.updateHistoryView(activity);
    }

    @Override
    public void onError(int code, String message) {
        ShopSearchActivity.updateHistoryView(activity);
    }
}
