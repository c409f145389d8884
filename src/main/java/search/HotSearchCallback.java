/*
 * Applies the server's hot word list to the unified search page as an array. It does nothing once
 * the page's binding is gone, or when the list is missing or empty. Errors are ignored, so the
 * words already shown stay.
 */
package search;

import com.obvato.timelandapp.data.remote.response.shop.HotSearchResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;

/** The server's hot words replace the built-in ones in the unified search when it sends any. */
public final class HotSearchCallback implements ShopRepository.ShopCallback<HotSearchResponse> {

    private final UnifiedSearchActivity activity;

    public HotSearchCallback(UnifiedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HotSearchResponse data) {
        if (activity.binding != null && data != null && data.getKeywords() != null && !data.getKeywords().isEmpty()) {
            activity.showHotKeywords(data.getKeywords().toArray(new String[0]));
        }
    }

    /**
     * Nothing is shown on an error; the built-in words remain.
     */
    @Override
    public void onError(int code, String message) {
    }
}
