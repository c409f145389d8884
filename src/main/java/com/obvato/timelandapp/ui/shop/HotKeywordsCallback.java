/*
 * Handles the hot-keyword request of the shop search. A non-empty keyword list from the server is
 * handed to the activity as an array; otherwise the words already shown stay.
 */
package com.obvato.timelandapp.ui.shop;

import com.obvato.timelandapp.data.remote.response.shop.HotSearchResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;

/** The server's hot words replace the built-in ones when it sends any. */
public final class HotKeywordsCallback implements ShopRepository.ShopCallback<HotSearchResponse> {

    private final ShopSearchActivity activity;

    public HotKeywordsCallback(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HotSearchResponse data) {
        // A null response, a null list and an empty list all leave the current words untouched.
        if (data != null && data.getKeywords() != null && !data.getKeywords().isEmpty()) {
            activity.showHotKeywords(data.getKeywords().toArray(new String[0]));
        }
    }

    /**
     * Errors are ignored, so the built-in words remain on screen.
     */
    @Override
    public void onError(int code, String message) {
    }
}
